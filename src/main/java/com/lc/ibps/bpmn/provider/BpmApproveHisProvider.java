/*
 * Serves approval history records over the API: a paged, filtered list and a single-record lookup,
 * each backed by BpmApproveHisRepository. A maintenance endpoint, updateOldData, walks every
 * history row and then every current approval row, rewriting the qualfieds text. The two query
 * methods share one pattern: they fill an APIResult and turn any exception into an ERROR_BPMN
 * error result with a localized message. updateOldData has no such handling.
 */
package com.lc.ibps.bpmn.provider;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.I18nUtil;
import com.lc.ibps.bpmn.api.IBpmApproveHisService;
import com.lc.ibps.bpmn.domain.BpmApprove;
import com.lc.ibps.bpmn.persistence.entity.BpmApprovePo;
import com.lc.ibps.bpmn.repository.BpmApproveHisRepository;
import com.lc.ibps.bpmn.repository.BpmApproveRepository;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.provider.GenericProvider;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.annotation.Resource;

import net.sf.json.JSONArray;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = { "流程审批" }, value = "流程审批历史控制类")
@Service
public class BpmApproveHisProvider extends GenericProvider implements IBpmApproveHisService{
	
	// Injected repository used by query and get; updateOldData looks up its own repository beans
	// through AppUtil instead.
	@Resource
	private BpmApproveHisRepository bpmApproveHisRepository;
	
	@ApiOperation(value = "【流程审批历史】列表", notes = "【流程审批历史】列表(分页条件查询)数据")
	public APIResult<APIPageList<BpmApprovePo>> query(@ApiParam(name = "request", value = "传入查询请求json字符串", required = true) @RequestBody(required = true) APIRequest request){
		APIResult<APIPageList<BpmApprovePo>> result=new APIResult<APIPageList<BpmApprovePo>>();
		try{
			// getQueryFilter builds the filter from the request's query and paging parameters, and
			// getAPIPageList wraps the returned rows with their paging data.
			QueryFilter queryFilter=getQueryFilter(request);
			List<BpmApprovePo> bpmApproveHisList = bpmApproveHisRepository.query(queryFilter);
			APIPageList<BpmApprovePo> apiPageList= getAPIPageList(bpmApproveHisList);
			result.setData(apiPageList);			
			
		}
		catch(Exception e){
			// The error code is the ERROR_BPMN code, and its message is looked up by that code's
			// string form, so every failure here reports the same code and text.
			setExceptionResult(result, StateEnum.ERROR_BPMN.getCode(), I18nUtil.getMessage(StateEnum.ERROR_BPMN.getCode()+""), e);
		}
		return result;
	}
	
	@ApiOperation(value = "【流程审批历史】明细页面", notes = "根据id查询对象信息")
	public APIResult<BpmApprovePo> get(@ApiParam(name = "id", value = "查询id", required = true) @RequestParam(name = "id", required = true) String id) {
		APIResult<BpmApprovePo> result=new APIResult<BpmApprovePo>();
		try{
			// The data holds whatever the repository returns for the id, so an id with no row
			// gives a result without data rather than an error.
			BpmApprovePo bpmApproveHis=	bpmApproveHisRepository.get(id);
			result.setData(bpmApproveHis);
		}catch(Exception e){
			setExceptionResult(result, StateEnum.ERROR_BPMN.getCode(), I18nUtil.getMessage(StateEnum.ERROR_BPMN.getCode()+""), e);
		}
		return result;
	}
	
	@ApiOperation(value = "格式化旧数据", notes = "格式化旧数据")
	@RequestMapping(value = "/updateOldData", method = RequestMethod.GET)
	public APIResult<Void> updateOldData() {
		APIResult<Void> result = new APIResult<Void>();
		// No try block wraps this method, so a parse or update failure escapes to the caller
		// instead of being written into result.
		BpmApproveHisRepository hisRepository = AppUtil.getBean(BpmApproveHisRepository.class);
		//数据格式化
		List<BpmApprovePo> list = hisRepository.findAllHis();
		// One domain object serves every row: setData swaps in the current record before each
		// updateHis, so updates never overlap.
		BpmApprove hisdomain = hisRepository.newInstance();
		for(BpmApprovePo bpmApprovePo : list) {
			// Rows whose qualfieds is empty are skipped, so JSONArray never parses an empty value.
			if(BeanUtils.isEmpty(bpmApprovePo.getQualfieds())) {
				continue;
			}
			logger.debug(bpmApprovePo.getQualfieds());
			// The stored text is parsed as a JSON array and written back through toString, which
			// stores it in JSONArray's own serialized form. Text that does not parse as an array
			// throws here and stops the loop.
			JSONArray array = JSONArray.fromObject(bpmApprovePo.getQualfieds());
			bpmApprovePo.setQualfieds(array.toString());
			hisdomain.setData(bpmApprovePo);
			hisdomain.updateHis();
		}
		
		// The second pass repeats the same rewrite over the current approval rows, saving each
		// through update rather than updateHis.
		BpmApproveRepository bpmApproveRepository = AppUtil.getBean(BpmApproveRepository.class);
		//数据格式化
		List<BpmApprovePo> allList = bpmApproveRepository.findAll();
		BpmApprove domain = bpmApproveRepository.newInstance();
		for(BpmApprovePo bpmApprovePo : allList) {
			if(BeanUtils.isEmpty(bpmApprovePo.getQualfieds())) {
				continue;
			}
			logger.debug(bpmApprovePo.getQualfieds());
			JSONArray array = JSONArray.fromObject(bpmApprovePo.getQualfieds());
			bpmApprovePo.setQualfieds(array.toString());
			domain.setData(bpmApprovePo);
			domain.update();
		}
		// On success the result carries neither data nor a message.
		return result;
	}

}
