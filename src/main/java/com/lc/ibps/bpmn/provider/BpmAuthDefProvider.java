/*
 * Serves flow authorization definitions over the API with four operations: a paged, filtered list,
 * a lookup by id, a save and a bulk delete by ids. Every operation builds its own APIResult and
 * catches any exception, turning it into the ERROR_BPMN code with a localized message. The two
 * write operations carry @Signature and a submitCtrl=Y Swagger extension. They go through a
 * BpmAuthDef domain object made by the repository, while the reads call the repository directly.
 */
package com.lc.ibps.bpmn.provider;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.core.util.I18nUtil;
import com.lc.ibps.base.framework.request.signature.annotation.Signature;
import com.lc.ibps.bpmn.api.IBpmAuthDefMgrService;
import com.lc.ibps.bpmn.api.IBpmAuthDefService;
import com.lc.ibps.bpmn.domain.BpmAuthDef;
import com.lc.ibps.bpmn.persistence.entity.BpmAuthDefPo;
import com.lc.ibps.bpmn.repository.BpmAuthDefRepository;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.provider.GenericProvider;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.Extension;
import io.swagger.annotations.ExtensionProperty;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = { "流程授权定义" }, value = "流程授权定义控制类")
@Service
public class BpmAuthDefProvider extends GenericProvider implements IBpmAuthDefService , IBpmAuthDefMgrService{
	
	// Shared by all four operations; the provider keeps no other state between calls.
	@Resource
	private BpmAuthDefRepository bpmAuthDefRepository;
	
	@ApiOperation(value = "【流程授权定义】列表", notes = "【流程授权定义】列表(分页条件查询)数据")
	public APIResult<APIPageList<BpmAuthDefPo>> query(@ApiParam(name = "request", value = "传入查询请求json字符串", required = true) @RequestBody(required = true) APIRequest request){
		APIResult<APIPageList<BpmAuthDefPo>> result=new APIResult<APIPageList<BpmAuthDefPo>>();
		try{
			// The request's filter and paging settings become a QueryFilter, and the repository's
			// matching rows are wrapped with that paging data by getAPIPageList.
			QueryFilter queryFilter=getQueryFilter(request);
			List<BpmAuthDefPo> bpmAuthDefList = bpmAuthDefRepository.query(queryFilter);
			APIPageList<BpmAuthDefPo> apiPageList= getAPIPageList(bpmAuthDefList);
			result.setData(apiPageList);			
			
		}
		catch(Exception e){
			setExceptionResult(result, StateEnum.ERROR_BPMN.getCode(), I18nUtil.getMessage(StateEnum.ERROR_BPMN.getCode()+""), e);
		}
		return result;
	}
	
	@ApiOperation(value = "【流程授权定义】明细页面", notes = "根据id查询对象信息")
	public APIResult<BpmAuthDefPo> get(@ApiParam(name = "id", value = "查询id", required = true) @RequestParam(name = "id", required = true) String id) {
		APIResult<BpmAuthDefPo> result=new APIResult<BpmAuthDefPo>();
		try{
			// An id with no row sets no error; the result just carries whatever the repository
			// returned.
			BpmAuthDefPo bpmAuthDef=	bpmAuthDefRepository.get(id);
			result.setData(bpmAuthDef);
		}catch(Exception e){
			setExceptionResult(result, StateEnum.ERROR_BPMN.getCode(), I18nUtil.getMessage(StateEnum.ERROR_BPMN.getCode()+""), e);
		}
		return result;
	}
	
	@ApiOperation(value = "保存信息", notes = "保存【流程授权定义】信息", extensions = { @Extension(properties = { @ExtensionProperty(name = "submitCtrl", value = "Y") }) })
	@Signature
	public APIResult<Void> save(@ApiParam(name = "bpmAuthDefPo", value = "保存的数据", required = true) @RequestBody(required = true) BpmAuthDefPo bpmAuthDefPo){
		APIResult<Void> result = new APIResult<Void>();
		try {
			// newInstance(bpmAuthDefPo) wraps the posted object as the domain's data, so save acts
			// on exactly what the caller sent.
			BpmAuthDef bpmAuthDef = bpmAuthDefRepository.newInstance(bpmAuthDefPo);
			bpmAuthDef.save();
			// The success message is set only after save returns; when save throws, the catch
			// writes the error code and message instead.
			result.setMessage(I18nUtil.getMessage("com.lc.ibps.bpmn.provider.BpmAuthDefProvider.save"));
		}catch(Exception e){
			setExceptionResult(result, StateEnum.ERROR_BPMN.getCode(), I18nUtil.getMessage(StateEnum.ERROR_BPMN.getCode()+""), e);
		}
		return result;
	}
	
	@ApiOperation(value = "批量删除", notes = "批量删除【流程授权定义】记录", extensions = { @Extension(properties = { @ExtensionProperty(name = "submitCtrl", value = "Y") }) })
	@Signature
	public APIResult<Void> remove(@ApiParam(name = "ids", value = "查询id数组", required = true) @RequestParam(name = "ids", required = true) String[] ids){
		APIResult<Void> result = new APIResult<Void>();
		try {
			// Deletion needs no loaded data, so a domain object with no data is enough to run
			// deleteByIds over the whole array.
			BpmAuthDef bpmAuthDef = bpmAuthDefRepository.newInstance();
			bpmAuthDef.deleteByIds(ids);
			result.setMessage(I18nUtil.getMessage("com.lc.ibps.bpmn.provider.BpmAuthDefProvider.remove"));
		}catch(Exception e){
			// Every operation reports failure through the same ERROR_BPMN code and message, so
			// callers cannot tell a failed delete from a failed save by code alone.
			setExceptionResult(result, StateEnum.ERROR_BPMN.getCode(), I18nUtil.getMessage(StateEnum.ERROR_BPMN.getCode()+""), e);
		}
		return result;
	}

}
