/*
 * Maps the live approval table bpm_approve, columns id and qualfieds.
 */
package com.lc.ibps.bpmn.repository;

import com.lc.ibps.bpmn.domain.BpmApprove;
import com.lc.ibps.bpmn.persistence.entity.BpmApprovePo;

import org.springframework.stereotype.Repository;

/** The live approval table. */
@Repository
public class BpmApproveRepository extends AbstractRepository<BpmApprovePo> {

	public BpmApproveRepository() {
		super(BpmApprovePo.class, "bpm_approve", "id", "qualfieds");
	}

	/**
	 * Returns a record with no data; setData must come before update.
	 */
	public BpmApprove newInstance() {
		return new BpmApprove();
	}

}
