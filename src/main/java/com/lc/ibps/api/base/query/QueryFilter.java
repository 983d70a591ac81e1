package com.lc.ibps.api.base.query;

import java.util.Map;

/** Equality conditions (field to value) and the page that a repository's query reads. */
public class QueryFilter {

	private final Map<String, Object> params;
	/**
	 * Counted from 1: page 3 of 10 rows starts at offset 20.
	 */
	private final int pageNo;
	private final int limit;

	public QueryFilter(Map<String, Object> params, int pageNo, int limit) {
		this.params = params;
		this.pageNo = pageNo;
		this.limit = limit;
	}

	public Map<String, Object> getParams() {
		return params;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getLimit() {
		return limit;
	}

}
