/*
 * Approval record with an id and one text field, qualfieds, kept in a same-named column.
 */
package com.lc.ibps.bpmn.persistence.entity;

public class BpmApprovePo extends AbstractPo {

	private String qualfieds;

	public String getQualfieds() {
		return qualfieds;
	}

	public void setQualfieds(String qualfieds) {
		this.qualfieds = qualfieds;
	}

}
