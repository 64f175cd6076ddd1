package com.lc.ibps.hanyang;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;

/**
 * 项目、功能拆解
 */
class ProjectApiTest extends ApiTest {

	@Test
	void projectKeepsReplacesAndRemovesItsStructures() throws Exception {
		post("/project/save", "{\"id\":\"p\",\"name\":\"P\",\"structures\":[{\"name\":\"s1\"},{\"name\":\"s2\"}]}");
		get("/project/get?id=p").andExpect(jsonPath("$.data.name").value("P"))
				.andExpect(jsonPath("$.data.structures[*].name").value(containsInAnyOrder("s1", "s2")));
		post("/project/save", "{\"id\":\"p\",\"name\":\"P\",\"structures\":[{\"name\":\"s3\"}]}");
		get("/project/get?id=p").andExpect(jsonPath("$.data.structures[*].name").value(containsInAnyOrder("s3")));
		get("/project/queryAll").andExpect(jsonPath("$.data[0].id").value("p"));
		post("/project/queryAll", "").andExpect(status().isMethodNotAllowed());
		post("/project/remove?ids=p", "");
		post("/project/structure/query", "{}").andExpect(jsonPath("$.data.totalCount").value(0));
	}

	@Test
	void queryAllWithStructureAddsWorkPointsOnlyWhenAsked() throws Exception {
		post("/project/save", "{\"id\":\"p\",\"structures\":[{\"name\":\"s\"}]}");
		post("/work/point/save", "{\"projectId\":\"p\",\"name\":\"w\"}");
		post("/project/queryAllWithStructure", "").andExpect(jsonPath("$.data[0].structures[0].name").value("s"))
				.andExpect(jsonPath("$.data[0].workPoints").doesNotExist());
		post("/project/queryAllWithStructure?needWorkPoint=true", "").andExpect(jsonPath("$.data[0].workPoints[0].name").value("w"));
	}

	@Test
	void treeDataFollowsTheFlags() throws Exception {
		post("/project/save", "{\"id\":\"p1\"}");
		post("/project/save", "{\"id\":\"p2\"}");
		post("/work/point/save", "{\"id\":\"w\",\"projectId\":\"p1\"}");
		post("/unit/project/save", "{\"id\":\"u\",\"memberA\":\"w\"}");
		get("/project/treeData").andExpect(jsonPath("$.data.length()").value(2)).andExpect(jsonPath("$.data[0].children").isEmpty());
		get("/project/treeData?needWorkPoint=true&projectIds=p1").andExpect(jsonPath("$.data.length()").value(1))
				.andExpect(jsonPath("$.data[0].children[0].type").value("workPoint"))
				.andExpect(jsonPath("$.data[0].children[0].children").isEmpty());
		get("/project/treeData?needUnitWork=true&projectIds=p1").andExpect(jsonPath("$.data[0].type").value("project"))
				.andExpect(jsonPath("$.data[0].children[0].children[0].id").value("u"))
				.andExpect(jsonPath("$.data[0].children[0].children[0].type").value("unitProject"));
	}

	@Test
	void saveProjectAuthReplacesTheProjectApplications() throws Exception {
		post("/project/saveProjectAuth", "{\"projectId\":\"p\",\"applicationIds\":[\"a1\",\"a2\"]}");
		post("/project/saveProjectAuth", "{\"projectId\":\"p\",\"applicationIds\":[\"a3\"]}");
		post("/rel/query", "{\"parameters\":{\"memberA\":\"p\",\"relationshipType\":\"PROJECT_APP\"}}")
				.andExpect(jsonPath("$.data.dataResult[*].memberB").value(containsInAnyOrder("a3")));
	}

	@Test
	void decomposeSavesBatchesAndImportedTrees() throws Exception {
		post("/decompose/saveBatch", "[]").andExpect(jsonPath("$.state").value(200));
		post("/decompose/saveBatch", "[{\"code\":\"1\"},{\"code\":\"2\"}]");
		post("/decompose/ebsImport", "[{\"id\":\"r\",\"code\":\"3\",\"children\":[{\"code\":\"4\",\"children\":[{\"code\":\"5\"}]}]}]");
		post("/decompose/query", "{}").andExpect(jsonPath("$.data.totalCount").value(5));
		post("/decompose/query", "{\"parameters\":{\"parentId\":\"r\"}}").andExpect(jsonPath("$.data.dataResult[0].code").value("4"));
		String child = jdbc.queryForObject("SELECT id FROM hy_decompose WHERE code = '4'", String.class);
		post("/decompose/query", "{\"parameters\":{\"code\":\"5\"}}").andExpect(jsonPath("$.data.dataResult[0].parentId").value(child));
	}
}
