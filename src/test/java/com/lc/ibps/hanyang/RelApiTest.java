package com.lc.ibps.hanyang;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * 关系表
 */
class RelApiTest extends ApiTest {

	@BeforeEach
	void relations() throws Exception {
		post("/rel/saveBatch", "[{\"id\":\"1\",\"memberA\":\"x\",\"memberB\":\"y\",\"relationshipType\":\"ROLE_APP\"},"
				+ "{\"id\":\"2\",\"memberA\":\"z\",\"memberB\":\"x\",\"relationshipType\":\"ROLE_APP\"},"
				+ "{\"id\":\"3\",\"memberA\":\"x\",\"memberB\":\"z\",\"relationshipType\":\"APP_DEPEND\"}]");
	}

	@Test
	void findInRelationshipMatchesEitherSideOfOneType() throws Exception {
		get("/rel/findInRelationship?relationship=x&relationshipType=ROLE_APP")
				.andExpect(jsonPath("$.data[*].id").value(containsInAnyOrder("1", "2")));
		get("/rel/findInRelationship?relationship=x").andExpect(status().isBadRequest());
	}

	@Test
	void removeByMemberNeedsBothSidesToMatch() throws Exception {
		post("/rel/removeByMember?idsA=x,q&idsB=y", "");
		post("/rel/query", "{}").andExpect(jsonPath("$.data.dataResult[*].id").value(containsInAnyOrder("2", "3")));
	}

	@Test
	void saveRelationshipsRelReplacesAndQueryExtraChildrenAnswersThem() throws Exception {
		post("/rel/saveRelationshipsRel", "{\"memberA\":\"x\",\"memberAType\":\"application\",\"relationshipType\":\"APP_DEPEND\","
				+ "\"memberBType\":\"application\",\"memberBs\":[\"b1\",\"b2\"]}");
		post("/rel/query", "{\"parameters\":{\"memberA\":\"x\"}}").andExpect(jsonPath("$.data.totalCount").value(3));
		post("/rel/queryExtraChildren?nodeId=x&relTypes=APP_DEPEND", "")
				.andExpect(jsonPath("$.data[*].id").value(containsInAnyOrder("b1", "b2")))
				.andExpect(jsonPath("$.data[0].parentId").value("x")).andExpect(jsonPath("$.data[0].type").value("application"))
				.andExpect(jsonPath("$.data[0].relationshipType").value("APP_DEPEND"));
		post("/rel/queryExtraChildren?nodeId=x&relTypes=ROLE_APP,PORTAL_ROLE", "")
				.andExpect(jsonPath("$.data[*].id").value(containsInAnyOrder("y")));
	}
}
