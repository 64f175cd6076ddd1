/*
 * Base for the endpoint tests. Before each test every table in the PUBLIC schema is emptied;
 * helpers send requests through MockMvc and check fields under the response's data node.
 */
package com.lc.ibps.hanyang;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.hamcrest.Matcher;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.ResultMatcher;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * 接口测试基类：内存库，每个测试前清空所有表；请求体中的单引号当作双引号
 */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class ApiTest {

	@Autowired
	protected MockMvc mvc;

	/**
	 * Used by clean and by tests that read generated ids straight from a table.
	 */
	@Autowired
	protected JdbcTemplate jdbc;

	@BeforeEach
	void clean() {
		// Rows are deleted but the tables stay, so the schema is ready for the next test.
		jdbc.queryForList("SELECT table_name FROM information_schema.tables WHERE table_schema = 'PUBLIC'", String.class)
				.forEach(table -> jdbc.update("DELETE FROM " + table));
	}

	protected ResultActions post(String url, String json) throws Exception {
		MockHttpServletRequestBuilder request = MockMvcRequestBuilders.post(url);
		// A null json sends no body and no content type, which the tests use to get 400 from
		// endpoints that need a body. Otherwise single quotes become double quotes, so {'id':'a'}
		// is sent as {"id":"a"}.
		return mvc.perform(json == null ? request : request.contentType(MediaType.APPLICATION_JSON).content(json.replace('\'', '"')));
	}

	protected ResultActions get(String url) throws Exception {
		return mvc.perform(MockMvcRequestBuilders.get(url));
	}

	@SuppressWarnings("unchecked")
	protected static ResultMatcher data(String path, Object expected) {
		// A Matcher is applied to the value at the path; anything else is compared for equality.
		// The path is appended to $.data, so "" checks the data itself and ".id" its id field.
		return expected instanceof Matcher ? jsonPath("$.data" + path).value((Matcher<Object>) expected) : jsonPath("$.data" + path).value(expected);
	}
}
