/*
 * Binds an authorization definition record to its repository, which save and deleteByIds write
 * through.
 */
package com.lc.ibps.bpmn.domain;

import com.lc.ibps.bpmn.persistence.entity.BpmAuthDefPo;
import com.lc.ibps.bpmn.repository.BpmAuthDefRepository;

public class BpmAuthDef extends AbstractDomain<BpmAuthDefPo> {

	public BpmAuthDef(BpmAuthDefRepository repository, BpmAuthDefPo data) {
		super(repository, data);
	}

}
