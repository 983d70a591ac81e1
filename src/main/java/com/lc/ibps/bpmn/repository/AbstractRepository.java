/*
 * Turns a table name and column list into SQL strings run through Spring's named-parameter JDBC
 * template. Every read goes through find, which maps columns to record properties by name, and
 * insert and update bind the record's getters by the same names. query issues two statements, a
 * count and then the page, over one shared parameter map.
 */
package com.lc.ibps.bpmn.repository;

import com.lc.ibps.api.base.query.PageList;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.bpmn.persistence.entity.AbstractPo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;

/** JDBC access to one table whose columns are named as the record's fields, id first; rows come by id. */
public abstract class AbstractRepository<P extends AbstractPo> {

	@Resource
	private NamedParameterJdbcTemplate namedParameterJdbcTemplate;

	private final String table;
	private final List<String> columns;
	private final RowMapper<P> rowMapper;

	/**
	 * update skips the first column and keys on id, so id must be listed first.
	 */
	protected AbstractRepository(Class<P> type, String table, String... columns) {
		this.table = table;
		this.columns = Arrays.asList(columns);
		this.rowMapper = new BeanPropertyRowMapper<P>(type);
	}

	// One page of the rows equal to every condition, with the total; a field the record lacks is refused.
	public List<P> query(QueryFilter queryFilter) {
		// 1=1 lets each condition begin with and; no conditions selects all rows.
		StringBuilder where = new StringBuilder(" where 1=1");
		MapSqlParameterSource args = new MapSqlParameterSource(queryFilter.getParams());
		for (String field : queryFilter.getParams().keySet()) {
			// Field names go into the SQL text, so only listed columns pass; values stay bound.
			if (!columns.contains(field)) {
				throw new IllegalArgumentException("Unknown field: " + field);
			}
			where.append(" and ").append(field).append("=:").append(field);
		}
		PageList<P> page = new PageList<P>(namedParameterJdbcTemplate.queryForObject("select count(*) from " + table + where, args, Long.class));
		// limit and offset are added after counting, so the count binds only the conditions.
		args.addValue("limit", queryFilter.getLimit());
		// pageNo counts from 1: pageNo 2 with limit 1 gives offset 1, the second row.
		args.addValue("offset", (queryFilter.getPageNo() - 1) * queryFilter.getLimit());
		page.addAll(find(where + " order by id limit :limit offset :offset", args));
		return page;
	}

	public P get(String id) {
		List<P> list = find(" where id=:id", new MapSqlParameterSource("id", id));
		// null when no row has the id.
		return list.isEmpty() ? null : list.get(0);
	}

	public List<P> findAll() {
		return find(" order by id", new MapSqlParameterSource());
	}

	protected List<P> find(String where, SqlParameterSource args) {
		return namedParameterJdbcTemplate.query("select * from " + table + where, args, rowMapper);
	}

	public void insert(P po) {
		// For example bpm_auth gives insert into bpm_auth (id,name) values (:id,:name), read from
		// the record's getters.
		namedParameterJdbcTemplate.update("insert into " + table + " (" + String.join(",", columns) + ") values (:" + String.join(",:", columns) + ")", new BeanPropertySqlParameterSource(po));
	}

	public void update(P po) {
		List<String> sets = new ArrayList<String>();
		for (String column : columns.subList(1, columns.size())) {
			sets.add(column + "=:" + column);
		}
		namedParameterJdbcTemplate.update("update " + table + " set " + String.join(",", sets) + " where id=:id", new BeanPropertySqlParameterSource(po));
	}

	public void deleteByIds(String... ids) {
		// Spring expands the list into one placeholder per id.
		namedParameterJdbcTemplate.update("delete from " + table + " where id in (:ids)", Collections.singletonMap("ids", Arrays.asList(ids)));
	}

}
