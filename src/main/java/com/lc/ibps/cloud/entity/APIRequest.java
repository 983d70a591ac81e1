package com.lc.ibps.cloud.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/** Body of a query: equality conditions (field to value), the page number from 1 and the page size. */
public class APIRequest {

	/**
	 * An empty body keeps these defaults: no conditions, page 1, 10 rows.
	 */
	private Map<String, Object> parameters = new LinkedHashMap<String, Object>();
	private int pageNo = 1;
	private int limit = 10;

	public Map<String, Object> getParameters() {
		return parameters;
	}

	public void setParameters(Map<String, Object> parameters) {
		this.parameters = parameters;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

}
