/*
 * Declares the HTTP contract for reading approval history: a paged POST query and a GET by id,
 * both returning results as response bodies.
 */
package com.lc.ibps.bpmn.api;

import com.lc.ibps.bpmn.persistence.entity.BpmApprovePo;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = "/bpm/approveHis")
@ResponseBody
public interface IBpmApproveHisService {

	@RequestMapping(value = "/query", method = RequestMethod.POST)
	APIResult<APIPageList<BpmApprovePo>> query(APIRequest request);

	/**
	 * id arrives as a query parameter, as in get?id=h1.
	 */
	@RequestMapping(value = "/get", method = RequestMethod.GET)
	APIResult<BpmApprovePo> get(String id);

}
