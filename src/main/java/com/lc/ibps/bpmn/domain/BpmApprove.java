package com.lc.ibps.bpmn.domain;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.bpmn.persistence.entity.BpmApprovePo;
import com.lc.ibps.bpmn.repository.BpmApproveHisRepository;
import com.lc.ibps.bpmn.repository.BpmApproveRepository;

/** An approval record, written back by id to the live table or to the history table. */
public class BpmApprove {

	private BpmApprovePo data;

	public void setData(BpmApprovePo data) {
		this.data = data;
	}

	/**
	 * Needs setData first; writes qualfieds to the row with data's id.
	 */
	public void update() {
		AppUtil.getBean(BpmApproveRepository.class).update(data);
	}

	/**
	 * The same write against bpm_approve_his instead of bpm_approve.
	 */
	public void updateHis() {
		AppUtil.getBean(BpmApproveHisRepository.class).update(data);
	}

}
