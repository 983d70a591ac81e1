/*
 * Authorization record with a name column; authDefs is not a column and is set by the repository's
 * buildInternal from the definitions table.
 */
package com.lc.ibps.bpmn.persistence.entity;

import java.util.List;

public class BpmAuthPo extends AbstractPo {

	private String name;
	// Filled only when the record is built.
	private List<BpmAuthDefPo> authDefs;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<BpmAuthDefPo> getAuthDefs() {
		return authDefs;
	}

	public void setAuthDefs(List<BpmAuthDefPo> authDefs) {
		this.authDefs = authDefs;
	}

}
