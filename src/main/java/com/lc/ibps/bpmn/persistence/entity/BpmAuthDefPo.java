/*
 * Definition record tying a defKey to the authorization whose id is authId; fields match column
 * names.
 */
package com.lc.ibps.bpmn.persistence.entity;

public class BpmAuthDefPo extends AbstractPo {

	private String authId;
	private String defKey;

	public String getAuthId() {
		return authId;
	}

	public void setAuthId(String authId) {
		this.authId = authId;
	}

	public String getDefKey() {
		return defKey;
	}

	public void setDefKey(String defKey) {
		this.defKey = defKey;
	}

}
