/*
 * Numeric state codes for API results; ERROR_BPMN is 6000.
 */
package com.lc.ibps.api.base.constants;

public enum StateEnum {

	ERROR_BPMN(6000);

	private final int code;

	StateEnum(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

}
