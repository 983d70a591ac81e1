/*
 * Binds an authorization record to its repository so save and delete can run.
 */
package com.lc.ibps.bpmn.domain;

import com.lc.ibps.bpmn.persistence.entity.BpmAuthPo;
import com.lc.ibps.bpmn.repository.BpmAuthRepository;

public class BpmAuth extends AbstractDomain<BpmAuthPo> {

	public BpmAuth(BpmAuthRepository repository, BpmAuthPo data) {
		super(repository, data);
	}

}
