package com.lc.ibps.hanyang;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;

/**
 * 参与组织、单位工程、单位工程拆解
 */
class ProjectPartsApiTest extends ApiTest {

	@Test
	void participationOrgTakesBelongToFromQueryString() throws Exception {
		post("/participation/org/save?belongTo=p1&belongToType=project", "{\"id\":\"o\",\"belongTo\":\"x\"}");
		get("/participation/org/get?id=o").andExpect(jsonPath("$.data.belongTo").value("p1"))
				.andExpect(jsonPath("$.data.belongToType").value("project"));
		post("/participation/org/save?belongToType=project", "{}").andExpect(status().isBadRequest());
	}

	@Test
	void unitProjectQueryExcludesOnlyNamedMembersOfThatType() throws Exception {
		post("/unit/project/save", "{\"id\":\"1\",\"memberA\":\"w1\",\"memberAType\":\"workPoint\"}");
		post("/unit/project/save", "{\"id\":\"2\",\"memberA\":\"w2\",\"memberAType\":\"workPoint\"}");
		post("/unit/project/save", "{\"id\":\"3\",\"memberA\":\"w1\",\"memberAType\":\"project\"}");
		post("/unit/project/save", "{\"id\":\"4\"}");
		post("/unit/project/queryExcludeSomeMemberA?memberAType=workPoint&memberAIds=w1,w9", "{}")
				.andExpect(jsonPath("$.data.totalCount").value(3))
				.andExpect(jsonPath("$.data.dataResult[*].id").value(org.hamcrest.Matchers.containsInAnyOrder("2", "3", "4")));
	}

	@Test
	void unitProjectDecomposeTreeDataIsUnpaged() throws Exception {
		for (int i = 0; i < 3; i++) {
			post("/unit/project/decompose/save", "{\"unitProjectId\":\"u1\",\"parentId\":\"p" + i + "\"}");
		}
		post("/unit/project/decompose/save", "{\"unitProjectId\":\"u2\"}");
		post("/unit/project/decompose/findTreeData", "{\"parameters\":{\"unitProjectId\":\"u1\"},\"limit\":1}")
				.andExpect(jsonPath("$.data.length()").value(3));
	}
}
