/*
 * Reads authorizations from bpm_auth and, after query or get, fills each returned record's
 * authDefs with one definitions lookup per record. The skip flag lives per thread: after
 * setSkipInternal, reads on that thread leave authDefs unset until removeSkipInternal, so each set
 * needs a remove on the same thread or a reused thread keeps skipping.
 */
package com.lc.ibps.bpmn.repository;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.bpmn.domain.BpmAuth;
import com.lc.ibps.bpmn.persistence.entity.BpmAuthPo;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/** Authorizations, built with their definitions unless skipInternal is set on the calling thread. */
@Repository
public class BpmAuthRepository extends AbstractRepository<BpmAuthPo> {

	@Resource
	private BpmAuthDefRepository bpmAuthDefRepository;

	private final ThreadLocal<Boolean> skipInternal = new ThreadLocal<Boolean>();
	private final ThreadLocal<Boolean> forUpdate = new ThreadLocal<Boolean>();
	private final ThreadLocal<Boolean> buildInternal = new ThreadLocal<Boolean>();

	public BpmAuthRepository() {
		super(BpmAuthPo.class, "bpm_auth", "id", "name");
	}

	@Override
	public List<BpmAuthPo> query(QueryFilter queryFilter) {
		List<BpmAuthPo> list = super.query(queryFilter);
		// Only an unset flag builds; the stored value itself is never read.
		if (skipInternal.get() == null) {
			buildInternal(list);
		}
		return list;
	}

	@Override
	public BpmAuthPo get(String id) {
		BpmAuthPo bpmAuthPo = super.get(id);
		// A missing row gives null with no definitions lookup.
		if (bpmAuthPo != null && skipInternal.get() == null) {
			buildInternal(Collections.singletonList(bpmAuthPo));
		}
		return bpmAuthPo;
	}

	public void buildInternal(List<BpmAuthPo> list) {
		for (BpmAuthPo bpmAuthPo : list) {
			// One select per record: a page of 10 costs 10 more queries.
			bpmAuthPo.setAuthDefs(bpmAuthDefRepository.findByAuthId(bpmAuthPo.getId()));
		}
	}

	public BpmAuth newInstance() {
		return newInstance(new BpmAuthPo());
	}

	/**
	 * save on the result writes through this repository.
	 */
	public BpmAuth newInstance(BpmAuthPo bpmAuthPo) {
		return new BpmAuth(this, bpmAuthPo);
	}

	public void setSkipInternal() {
		skipInternal.set(true);
	}

	public void removeSkipInternal() {
		skipInternal.remove();
	}

	public void setForUpdate() {
		forUpdate.set(true);
	}

	public void removeForUpdate() {
		forUpdate.remove();
	}

	public void setBuildInternal() {
		buildInternal.set(true);
	}

	public void removeBuildInternal() {
		buildInternal.remove();
	}

}
