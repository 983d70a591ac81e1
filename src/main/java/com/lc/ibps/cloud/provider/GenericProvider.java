/*
 * Shared helpers for HTTP providers: turning a request body into a query filter, wrapping a query
 * page into the response page shape, and recording a failure in a result.
 */
package com.lc.ibps.cloud.provider;

import com.lc.ibps.api.base.query.PageList;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class GenericProvider {

	protected final Logger logger = LoggerFactory.getLogger(getClass());

	protected QueryFilter getQueryFilter(APIRequest request) {
		return new QueryFilter(request.getParameters(), request.getPageNo(), request.getLimit());
	}

	// The list is a repository query's page, which carries the total count of matching rows.
	protected <T> APIPageList<T> getAPIPageList(List<T> list) {
		APIPageList<T> apiPageList = new APIPageList<T>();
		apiPageList.setDataResult(list);
		// For example, a page of 1 row out of 2 matches reports totalCount 2.
		apiPageList.setTotalCount(((PageList<T>) list).getTotal());
		return apiPageList;
	}

	/**
	 * Logs with the stack trace, then fills state, message and cause, leaving data untouched.
	 */
	protected void setExceptionResult(APIResult<?> result, int state, String message, Exception e) {
		logger.error(message, e);
		result.setState(state);
		result.setMessage(message);
		result.setCause(e.getMessage());
	}

}
