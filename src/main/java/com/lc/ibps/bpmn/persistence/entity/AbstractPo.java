package com.lc.ibps.bpmn.persistence.entity;

/** A stored record, found by its id. */
public abstract class AbstractPo {

	/**
	 * Null or empty marks a record not yet stored; save then assigns a UUID.
	 */
	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

}
