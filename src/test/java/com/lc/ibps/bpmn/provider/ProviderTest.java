/*
 * Drives the HTTP providers end to end through MockMvc against the configured database, seeding
 * rows with plain JDBC and checking the JSON replies. Tables are emptied before each test, so
 * expected counts depend only on that test's own rows. Cases cover paging and filtering of
 * approval history, refusal of unknown query fields, rewriting of stored approval text,
 * save-query-get-remove round trips for authorizations and their definitions, and a get after a
 * failed authorization query.
 */
package com.lc.ibps.bpmn.provider;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.lc.ibps.api.base.constants.StateEnum;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class ProviderTest {

	@Resource
	private MockMvc mvc;
	@Resource
	private JdbcTemplate jdbc;

	@BeforeEach
	void clear() {
		for (String table : new String[] { "bpm_approve", "bpm_approve_his", "bpm_auth", "bpm_auth_def" }) {
			jdbc.update("delete from " + table);
		}
	}

	private ResultActions query(String path, String body) throws Exception {
		return mvc.perform(post(path + "/query").contentType(MediaType.APPLICATION_JSON).content(body));
	}

	private ResultActions save(String path, String body) throws Exception {
		// Asserts state 200 itself, so a failed save stops the test there.
		return mvc.perform(post(path + "/save").contentType(MediaType.APPLICATION_JSON).content(body)).andExpect(jsonPath("$.state").value(200));
	}

	@Test
	void approveHisQueryAndGet() throws Exception {
		jdbc.update("insert into bpm_approve_his values ('h1','[1]'),('h2','[2]'),('h3','[2]')");
		jdbc.update("insert into bpm_approve values ('h9','[2]')");
		// Only h2 and h3 match in this table, h9 being live; page 2 of size 1 in id order is h3,
		// and totalCount stays 2.
		query("/bpm/approveHis", "{\"parameters\":{\"qualfieds\":\"[2]\"},\"pageNo\":2,\"limit\":1}")
				.andExpect(jsonPath("$.data.totalCount").value(2)).andExpect(jsonPath("$.data.dataResult[*].id").value("h3"));
		mvc.perform(get("/bpm/approveHis/get?id=h1")).andExpect(jsonPath("$.data.qualfieds").value("[1]"));
	}

	@Test
	void unknownQueryFieldIsAnError() throws Exception {
		// The key is not a column, so the reply must carry ERROR_BPMN, the localized message and
		// no data.
		query("/bpm/approveHis", "{\"parameters\":{\"id=id or 1\":\"x\"}}").andExpect(jsonPath("$.state").value(StateEnum.ERROR_BPMN.getCode()))
				.andExpect(jsonPath("$.message").value("流程引擎出错")).andExpect(jsonPath("$.data").doesNotExist());
	}

	@Test
	void updateOldDataRewritesBothTablesAndLeavesEmptyOnes() throws Exception {
		jdbc.update("insert into bpm_approve_his values ('h1','[ {\"a\" : 1} ]'),('h2','')");
		jdbc.update("insert into bpm_approve values ('a1','[ {\"b\" : [1, 2]} ]'),('a2',null)");
		// Expected: spaces drop out of stored text in both tables, so [ {"a" : 1} ] becomes
		// [{"a":1}], while the empty and null values stay.
		mvc.perform(get("/bpm/approveHis/updateOldData")).andExpect(jsonPath("$.state").value(200));
		// contains is ordered: h1's value, then h2's.
		query("/bpm/approveHis", "{}").andExpect(jsonPath("$.data.dataResult[*].qualfieds").value(contains("[{\"a\":1}]", "")));
		assertEquals("[{\"b\":[1,2]}]", jdbc.queryForObject("select qualfieds from bpm_approve where id='a1'", String.class));
		assertNull(jdbc.queryForObject("select qualfieds from bpm_approve where id='a2'", String.class));
	}

	@Test
	void authDefSaveQueryGetRemove() throws Exception {
		save("/bpm/authDef", "{\"authId\":\"a\",\"defKey\":\"k1\"}");
		save("/bpm/authDef", "{\"authId\":\"a\",\"defKey\":\"k2\"}");
		save("/bpm/authDef", "{\"authId\":\"b\",\"defKey\":\"k3\"}");
		// Ids are generated on insert, so k1's id is read back.
		String id = jdbc.queryForObject("select id from bpm_auth_def where defKey='k1'", String.class);
		// Saving with the id updates in place, leaving a with k2 and k9.
		save("/bpm/authDef", "{\"id\":\"" + id + "\",\"authId\":\"a\",\"defKey\":\"k9\"}");
		query("/bpm/authDef", "{\"parameters\":{\"authId\":\"a\"}}").andExpect(jsonPath("$.data.totalCount").value(2));
		mvc.perform(get("/bpm/authDef/get?id=" + id)).andExpect(jsonPath("$.data.defKey").value("k9"));
		// group_concat gives a's two ids comma-separated for one ids parameter.
		String ids = jdbc.queryForObject("select group_concat(id) from bpm_auth_def where authId='a'", String.class);
		mvc.perform(post("/bpm/authDef/remove?ids=" + ids)).andExpect(jsonPath("$.message").value("删除流程授权定义成功"));
		// Only b's k3 remains.
		query("/bpm/authDef", "{}").andExpect(jsonPath("$.data.dataResult[*].defKey").value("k3"));
	}

	@Test
	void authSaveQueryGetRemove() throws Exception {
		save("/bpm/auth", "{\"name\":\"n1\"}");
		save("/bpm/auth", "{\"name\":\"n2\"}");
		String id = jdbc.queryForObject("select id from bpm_auth where name='n1'", String.class);
		save("/bpm/auth", "{\"id\":\"" + id + "\",\"name\":\"n9\"}");
		// Links a definition to the renamed authorization.
		save("/bpm/authDef", "{\"authId\":\"" + id + "\",\"defKey\":\"k1\"}");
		// Name n9 matches one row, returned with its definition filled.
		query("/bpm/auth", "{\"parameters\":{\"name\":\"n9\"}}").andExpect(jsonPath("$.data.totalCount").value(1))
				.andExpect(jsonPath("$.data.dataResult[0].authDefs[0].defKey").value("k1"));
		mvc.perform(get("/bpm/auth/get?id=" + id)).andExpect(jsonPath("$.data.authDefs[0].defKey").value("k1"));
		// Removing both authorizations in one call leaves a total of 0.
		String ids = jdbc.queryForObject("select group_concat(id) from bpm_auth", String.class);
		mvc.perform(post("/bpm/auth/remove?ids=" + ids)).andExpect(jsonPath("$.message").value("删除流程分管授权成功"));
		query("/bpm/auth", "{}").andExpect(jsonPath("$.data.totalCount").value(0));
	}

	@Test
	void failedAuthQueryLeavesGetBuilt() throws Exception {
		jdbc.update("insert into bpm_auth values ('a1','n1')");
		jdbc.update("insert into bpm_auth_def values ('d1','a1','k1')");
		// defKey is not a bpm_auth column, so this query is refused; the get after it must still
		// list definition k1.
		query("/bpm/auth", "{\"parameters\":{\"defKey\":\"k1\"}}").andExpect(jsonPath("$.state").value(StateEnum.ERROR_BPMN.getCode()));
		mvc.perform(get("/bpm/auth/get?id=a1")).andExpect(jsonPath("$.data.authDefs[0].defKey").value("k1"));
	}

}
