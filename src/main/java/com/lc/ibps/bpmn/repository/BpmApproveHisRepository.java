/*
 * Reads and writes approval history rows in bpm_approve_his, with the same id and qualfieds
 * columns as the live table.
 */
package com.lc.ibps.bpmn.repository;

import com.lc.ibps.bpmn.domain.BpmApprove;
import com.lc.ibps.bpmn.persistence.entity.BpmApprovePo;

import java.util.List;

import org.springframework.stereotype.Repository;

/** The approval history table. */
@Repository
public class BpmApproveHisRepository extends AbstractRepository<BpmApprovePo> {

	public BpmApproveHisRepository() {
		super(BpmApprovePo.class, "bpm_approve_his", "id", "qualfieds");
	}

	/**
	 * Same rows as findAll: every history row, by id.
	 */
	public List<BpmApprovePo> findAllHis() {
		return findAll();
	}

	public BpmApprove newInstance() {
		return new BpmApprove();
	}

}
