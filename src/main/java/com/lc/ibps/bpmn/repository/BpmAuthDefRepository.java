/*
 * Stores authorization definitions in bpm_auth_def and hands out domain objects bound to this
 * repository.
 */
package com.lc.ibps.bpmn.repository;

import com.lc.ibps.bpmn.domain.BpmAuthDef;
import com.lc.ibps.bpmn.persistence.entity.BpmAuthDefPo;

import java.util.List;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class BpmAuthDefRepository extends AbstractRepository<BpmAuthDefPo> {

	public BpmAuthDefRepository() {
		super(BpmAuthDefPo.class, "bpm_auth_def", "id", "authId", "defKey");
	}

	/**
	 * All definitions of one authorization, in id order; no match gives an empty list.
	 */
	public List<BpmAuthDefPo> findByAuthId(String authId) {
		return find(" where authId=:authId order by id", new MapSqlParameterSource("authId", authId));
	}

	/**
	 * An empty record: its save inserts with a fresh id.
	 */
	public BpmAuthDef newInstance() {
		return newInstance(new BpmAuthDefPo());
	}

	public BpmAuthDef newInstance(BpmAuthDefPo bpmAuthDefPo) {
		return new BpmAuthDef(this, bpmAuthDefPo);
	}

}
