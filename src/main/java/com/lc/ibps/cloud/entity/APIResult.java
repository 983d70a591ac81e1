/*
 * Response envelope: state starts at 200, and setExceptionResult sets state, message and cause
 * while data stays unset.
 */
package com.lc.ibps.cloud.entity;

public class APIResult<T> {

	private int state = 200;
	private String message;
	/**
	 * The failing exception's message, filled by setExceptionResult.
	 */
	private String cause;
	private T data;

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getCause() {
		return cause;
	}

	public void setCause(String cause) {
		this.cause = cause;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

}
