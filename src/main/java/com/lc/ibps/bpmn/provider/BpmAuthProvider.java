/*
 * Serves flow delegated-authorization records over the API with four operations: a paged list, a
 * lookup by id, a save and a bulk delete by ids. The list query runs in two phases on the
 * repository. First it fetches rows with the skip-internal and for-update flags set, and clears
 * both afterwards. Then it runs buildInternal over the same list with the build-internal flag set,
 * and returns that list paged. Saves and deletes go through a BpmAuth domain object made by the
 * repository. Every operation turns exceptions into the ERROR_BPMN code with a localized message.
 */
package com.lc.ibps.bpmn.provider;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.core.util.I18nUtil;
import com.lc.ibps.base.framework.request.signature.annotation.Signature;
import com.lc.ibps.bpmn.api.IBpmAuthMgrService;
import com.lc.ibps.bpmn.api.IBpmAuthService;
import com.lc.ibps.bpmn.domain.BpmAuth;
import com.lc.ibps.bpmn.persistence.entity.BpmAuthPo;
import com.lc.ibps.bpmn.repository.BpmAuthRepository;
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

@Api(tags = { "流程分管授权" }, value = "流程分管授权控制类")
@Service
public class BpmAuthProvider extends GenericProvider implements IBpmAuthService , IBpmAuthMgrService{
	
	// The injected repository carries the mode flags that query sets and clears, so their order
	// matters.
	@Resource
	private BpmAuthRepository bpmAuthRepository;
	
	@ApiOperation(value = "【流程分管授权】列表", notes = "【流程分管授权】列表(分页条件查询)数据")
	public APIResult<APIPageList<BpmAuthPo>> query(@ApiParam(name = "request", value = "传入查询请求json字符串", required = true) @RequestBody(required = true) APIRequest request){
		APIResult<APIPageList<BpmAuthPo>> result=new APIResult<APIPageList<BpmAuthPo>>();
		try{
			QueryFilter queryFilter=getQueryFilter(request);
			
			// Both flags are set before the query and so shape how it runs; they must be cleared
			// before the build phase starts.
			bpmAuthRepository.setSkipInternal();
			bpmAuthRepository.setForUpdate();

			List<BpmAuthPo> bpmAuthList;
			try {
				bpmAuthList = bpmAuthRepository.query(queryFilter);
			} finally {
				// The flags are cleared in the reverse order of setting, whether query succeeds or throws.
				bpmAuthRepository.removeForUpdate();
				bpmAuthRepository.removeSkipInternal();
			}
			
			// buildInternal's return value is not used, and the same list objects are paged next,
			// so whatever it fills in lands on those records.
			bpmAuthRepository.setBuildInternal();
			bpmAuthRepository.buildInternal(bpmAuthList);
			bpmAuthRepository.removeBuildInternal();

			// Paging data comes from the filter applied during the query, so the page reflects the
			// fetch and not the build step.
			APIPageList<BpmAuthPo> apiPageList= getAPIPageList(bpmAuthList);
			result.setData(apiPageList);			
			
		}
		catch(Exception e){
			setExceptionResult(result, StateEnum.ERROR_BPMN.getCode(), I18nUtil.getMessage(StateEnum.ERROR_BPMN.getCode()+""), e);
		}
		return result;
	}
	
	@ApiOperation(value = "【流程分管授权】明细页面", notes = "根据id查询对象信息")
	public APIResult<BpmAuthPo> get(@ApiParam(name = "id", value = "查询id", required = true) @RequestParam(name = "id", required = true) String id) {
		APIResult<BpmAuthPo> result=new APIResult<BpmAuthPo>();
		try{
			// A missing id gives a result whose data is whatever the repository returns, with no
			// error set.
			BpmAuthPo bpmAuth=	bpmAuthRepository.get(id);
			result.setData(bpmAuth);
		}catch(Exception e){
			setExceptionResult(result, StateEnum.ERROR_BPMN.getCode(), I18nUtil.getMessage(StateEnum.ERROR_BPMN.getCode()+""), e);
		}
		return result;
	}
	
	@ApiOperation(value = "保存信息", notes = "保存【流程分管授权】信息", extensions = { @Extension(properties = { @ExtensionProperty(name = "submitCtrl", value = "Y") }) })
	@Signature
	public APIResult<Void> save(@ApiParam(name = "bpmAuthPo", value = "保存的数据", required = true) @RequestBody(required = true) BpmAuthPo bpmAuthPo){
		APIResult<Void> result = new APIResult<Void>();
		try {
			// The posted object becomes the domain's data, so save persists exactly what the
			// caller sent.
			BpmAuth bpmAuth = bpmAuthRepository.newInstance(bpmAuthPo);
			bpmAuth.save();
			result.setMessage(I18nUtil.getMessage("com.lc.ibps.bpmn.provider.BpmAuthProvider.save"));
		}catch(Exception e){
			setExceptionResult(result, StateEnum.ERROR_BPMN.getCode(), I18nUtil.getMessage(StateEnum.ERROR_BPMN.getCode()+""), e);
		}
		return result;
	}
	
	@ApiOperation(value = "批量删除", notes = "批量删除【流程分管授权】记录", extensions = { @Extension(properties = { @ExtensionProperty(name = "submitCtrl", value = "Y") }) })
	@Signature
	public APIResult<Void> remove(@ApiParam(name = "ids", value = "查询id数组", required = true) @RequestParam(name = "ids", required = true) String[] ids){
		APIResult<Void> result = new APIResult<Void>();
		try {
			// No data is loaded before deleteByIds, which removes every id in the array in one
			// call.
			BpmAuth bpmAuth = bpmAuthRepository.newInstance();
			bpmAuth.deleteByIds(ids);
			result.setMessage(I18nUtil.getMessage("com.lc.ibps.bpmn.provider.BpmAuthProvider.remove"));
		}catch(Exception e){
			// All failures share the ERROR_BPMN code and its localized text, whichever operation
			// raised them.
			setExceptionResult(result, StateEnum.ERROR_BPMN.getCode(), I18nUtil.getMessage(StateEnum.ERROR_BPMN.getCode()+""), e);
		}
		return result;
	}

}
