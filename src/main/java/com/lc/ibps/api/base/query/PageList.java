package com.lc.ibps.api.base.query;

import java.util.ArrayList;

/** One page of a query's rows, with the total count of the rows that match. */
public class PageList<T> extends ArrayList<T> {

	private static final long serialVersionUID = 1L;

	/**
	 * Count of all matching rows, not of this page, which may hold fewer.
	 */
	private final long total;

	public PageList(long total) {
		this.total = total;
	}

	public long getTotal() {
		return total;
	}

}
