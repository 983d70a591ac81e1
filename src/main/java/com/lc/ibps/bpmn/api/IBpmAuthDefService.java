/*
 * Declares the read side of authorization definitions, sharing the /bpm/authDef prefix with the
 * write contract: a paged POST query and a GET by id.
 */
package com.lc.ibps.bpmn.api;

import com.lc.ibps.bpmn.persistence.entity.BpmAuthDefPo;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = "/bpm/authDef")
@ResponseBody
public interface IBpmAuthDefService {

	/**
	 * Returns one page plus the total count of matching rows.
	 */
	@RequestMapping(value = "/query", method = RequestMethod.POST)
	APIResult<APIPageList<BpmAuthDefPo>> query(APIRequest request);

	@RequestMapping(value = "/get", method = RequestMethod.GET)
	APIResult<BpmAuthDefPo> get(String id);

}
