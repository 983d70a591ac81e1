/*
 * Declares the write side of authorization definitions under /bpm/authDef: saving one record and
 * removing several by id.
 */
package com.lc.ibps.bpmn.api;

import com.lc.ibps.bpmn.persistence.entity.BpmAuthDefPo;
import com.lc.ibps.cloud.entity.APIResult;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = "/bpm/authDef")
@ResponseBody
public interface IBpmAuthDefMgrService {

	@RequestMapping(value = "/save", method = RequestMethod.POST)
	APIResult<Void> save(BpmAuthDefPo bpmAuthDefPo);

	/**
	 * ids may come as one comma-separated request parameter, as the test sends.
	 */
	@RequestMapping(value = "/remove", method = RequestMethod.POST)
	APIResult<Void> remove(String[] ids);

}
