package com.lc.ibps.hanyang;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * 每个资源的增删改查往返
 */
class CrudApiTest extends ApiTest {

	@ParameterizedTest
	@ValueSource(strings = { "/project/structure", "/work/point", "/participation/org", "/unit/project",
			"/unit/project/decompose", "/project", "/decompose", "/rel" })
	void saveGetQueryRemove(String base) throws Exception {
		String save = base + "/save?belongTo=b&belongToType=t";
		post(save, "{\"id\":\"a\",\"name\":\"one\"}").andExpect(jsonPath("$.state").value(200));
		post(save, "{\"name\":\"two\"}").andExpect(status().isOk());
		post(save, "{\"id\":\"a\",\"name\":\"first\"}").andExpect(status().isOk());
		get(base + "/get?id=a").andExpect(jsonPath("$.data.id").value("a"));
		post(base + "/query", "{\"parameters\":{\"id\":\"a\",\"unknown\":1}}").andExpect(jsonPath("$.data.totalCount").value(1))
				.andExpect(jsonPath("$.data.dataResult[0].id").value("a"));
		post(base + "/query", "{\"pageNo\":2,\"limit\":1}").andExpect(jsonPath("$.data.totalCount").value(2))
				.andExpect(jsonPath("$.data.dataResult.length()").value(1));
		mvc.perform(MockMvcRequestBuilders.post(base + "/query"))
				.andExpect(status().isBadRequest());
		post(base + "/remove?ids=a,none", "").andExpect(status().isOk());
		get(base + "/get?id=a").andExpect(jsonPath("$.data").doesNotExist());
		post(base + "/query", "{}").andExpect(jsonPath("$.data.totalCount").value(1));
	}
}
