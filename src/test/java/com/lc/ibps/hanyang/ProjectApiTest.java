/*
 * Exercises the project-side endpoints: participation orgs, unit projects and their decomposition,
 * projects with structures, work points and trees, project application grants, decomposition
 * imports and relation queries. Each test builds its own rows through the save endpoints and
 * checks them through query or get.
 */
package com.lc.ibps.hanyang;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;

/**
 * 项目及其组成部分、功能拆解、关系
 */
class ProjectApiTest extends ApiTest {

	@Test
	void participationOrgTakesBelongToFromQueryString() throws Exception {
		// The query string's belongTo p1 wins over the body's x.
		post("/participation/org/save?belongTo=p1&belongToType=project", "{'id':'o','belongTo':'x'}");
		get("/participation/org/get?id=o").andExpect(data(".belongTo", "p1")).andExpect(data(".belongToType", "project"));
		// Without belongTo in the query string the save is rejected.
		post("/participation/org/save?belongToType=project", "{}").andExpect(status().isBadRequest());
	}

	@Test
	void unitProjectQueryExcludesOnlyNamedMembersOfThatType() throws Exception {
		post("/unit/project/save", "{'id':'1','memberA':'w1','memberAType':'workPoint'}");
		post("/unit/project/save", "{'id':'2','memberA':'w2','memberAType':'workPoint'}");
		post("/unit/project/save", "{'id':'3','memberA':'w1','memberAType':'project'}");
		post("/unit/project/save", "{'id':'4'}");
		// Only row 1 has both type workPoint and a listed id. Row 3 names w1 with another type,
		// row 4 has neither, and w9 matches nothing, so 2, 3 and 4 remain.
		post("/unit/project/queryExcludeSomeMemberA?memberAType=workPoint&memberAIds=w1,w9", "{}")
				.andExpect(data(".dataResult[*].id", containsInAnyOrder("2", "3", "4")));
	}

	@Test
	void unitProjectDecomposeTreeDataIsUnpaged() throws Exception {
		post("/unit/project/decompose/save", "{'unitProjectId':'u1'}");
		post("/unit/project/decompose/save", "{'unitProjectId':'u1'}");
		post("/unit/project/decompose/save", "{'unitProjectId':'u2'}");
		// The limit of 1 is not applied: both u1 rows come back as a plain list and the u2 row is
		// left out.
		post("/unit/project/decompose/findTreeData", "{'parameters':{'unitProjectId':'u1'},'limit':1}").andExpect(data(".length()", 2));
	}

	@Test
	void projectKeepsReplacesAndRemovesItsStructures() throws Exception {
		post("/project/save", "{'id':'p','name':'P','structures':[{'name':'s1'},{'name':'s2'}]}");
		get("/project/get?id=p").andExpect(data(".structures[*].name", containsInAnyOrder("s1", "s2")));
		// Resaving p with only s3 replaces its structures rather than adding to them.
		post("/project/save", "{'id':'p','structures':[{'name':'s3'}]}");
		get("/project/get?id=p").andExpect(data(".structures[*].name", containsInAnyOrder("s3")));
		get("/project/queryAll").andExpect(data("[*].id", containsInAnyOrder("p")));
		// queryAll answers only GET, so POST is refused with 405.
		post("/project/queryAll", null).andExpect(status().isMethodNotAllowed());
		post("/project/remove?ids=p", null);
		// Removing p also removes its structures, leaving none.
		post("/project/structure/query", "{}").andExpect(data(".totalCount", 0));
	}

	@Test
	void queryAllWithStructureAddsWorkPointsOnlyWhenAsked() throws Exception {
		post("/project/save", "{'id':'p','structures':[{'name':'s'}]}");
		post("/work/point/save", "{'projectId':'p','name':'w'}");
		// Without needWorkPoint the workPoints field stays null, not an empty list.
		post("/project/queryAllWithStructure", null).andExpect(data("[0].structures[0].name", "s")).andExpect(data("[0].workPoints", null));
		post("/project/queryAllWithStructure?needWorkPoint=true", null).andExpect(data("[0].workPoints[0].name", "w"));
	}

	/**
	 * With no flags both projects come back without children. needWorkPoint with projectIds=p1
	 * returns only p1 and its work point, which has no children. needUnitWork alone still builds
	 * the work point level, so the unit project appears two levels down.
	 */
	@Test
	void treeDataFollowsTheFlags() throws Exception {
		post("/project/save", "{'id':'p1'}");
		post("/project/save", "{'id':'p2'}");
		post("/work/point/save", "{'id':'w','projectId':'p1'}");
		// The unit project hangs off work point w through memberA.
		post("/unit/project/save", "{'memberA':'w'}");
		get("/project/treeData").andExpect(data(".length()", 2)).andExpect(data("[0].children", empty()));
		get("/project/treeData?needWorkPoint=true&projectIds=p1").andExpect(data("[*].id", contains("p1")))
				.andExpect(data("[0].children[0].type", "workPoint")).andExpect(data("[0].children[0].children", empty()));
		get("/project/treeData?needUnitWork=true&projectIds=p1").andExpect(data("[0].children[0].children[0].type", "unitProject"));
	}

	@Test
	void saveProjectAuthReplacesTheProjectApplications() throws Exception {
		post("/project/saveProjectAuth", "{'projectId':'p','applicationIds':['a1','a2']}");
		// The second grant replaces the first, so a3 is the only PROJECT_APP member of p.
		post("/project/saveProjectAuth", "{'projectId':'p','applicationIds':['a3']}");
		post("/rel/query", "{'parameters':{'memberA':'p','relationshipType':'PROJECT_APP'}}")
				.andExpect(data(".dataResult[*].memberB", containsInAnyOrder("a3")));
	}

	@Test
	void decomposeSavesBatchesAndImportedTrees() throws Exception {
		// An empty batch is accepted.
		post("/decompose/saveBatch", "[]").andExpect(status().isOk());
		post("/decompose/saveBatch", "[{'code':'1'},{'code':'2'}]");
		// The import adds one row per code 3, 4 and 5, each child linked to its parent by
		// parentId; with the two batch rows that makes five.
		post("/decompose/ebsImport", "[{'id':'r','code':'3','children':[{'code':'4','children':[{'code':'5'}]}]}]");
		post("/decompose/query", "{}").andExpect(data(".totalCount", 5));
		post("/decompose/query", "{'parameters':{'parentId':'r'}}").andExpect(data(".dataResult[0].code", "4"));
		// Code 4 was saved without an id, so its generated id is read from the table to check code
		// 5's parent.
		String child = jdbc.queryForObject("SELECT id FROM hy_decompose WHERE code = '4'", String.class);
		post("/decompose/query", "{'parameters':{'code':'5'}}").andExpect(data(".dataResult[0].parentId", child));
	}

	@Test
	void relationsByMemberAndType() throws Exception {
		// Rows 1 and 2 have x on either side with type ROLE_APP and row 3 has no type, so
		// findInRelationship returns 1 and 2. Leaving out the type is a bad request.
		post("/rel/saveBatch", "[{'id':'1','memberA':'x','memberB':'y','relationshipType':'ROLE_APP'},"
				+ "{'id':'2','memberA':'z','memberB':'x','relationshipType':'ROLE_APP'},{'id':'3','memberA':'x','memberB':'z'}]");
		get("/rel/findInRelationship?relationship=x&relationshipType=ROLE_APP").andExpect(data("[*].id", containsInAnyOrder("1", "2")));
		get("/rel/findInRelationship?relationship=x").andExpect(status().isBadRequest());
		// A row goes only when its memberA is in idsA and its memberB is in idsB. Row 1 (x, y)
		// matches; row 2 has memberA z and row 3 has memberB z, so both stay.
		post("/rel/removeByMember?idsA=x,q&idsB=y,x", null);
		post("/rel/query", "{}").andExpect(data(".dataResult[*].id", containsInAnyOrder("2", "3")));
	}

	@Test
	void saveRelationshipsRelReplacesAndQueryExtraChildrenAnswersThem() throws Exception {
		post("/rel/save", "{'memberA':'x','memberB':'y','relationshipType':'ROLE_APP'}");
		post("/rel/save", "{'memberA':'x','memberB':'old','relationshipType':'APP_DEPEND'}");
		// Replaces x's APP_DEPEND members (old) with b1 and b2 and leaves the ROLE_APP row to y as
		// it is.
		post("/rel/saveRelationshipsRel", "{'memberA':'x','relationshipType':'APP_DEPEND','memberBType':'app','memberBs':['b1','b2']}");
		// Each child node carries x as parentId, the memberBType as its type, and the relation
		// type.
		post("/rel/queryExtraChildren?nodeId=x&relTypes=APP_DEPEND", null).andExpect(data("[*].id", containsInAnyOrder("b1", "b2")))
				.andExpect(data("[0].parentId", "x")).andExpect(data("[0].type", "app")).andExpect(data("[0].relationshipType", "APP_DEPEND"));
		// relTypes takes a comma list; PORTAL_ROLE matches nothing here, so only y comes back.
		post("/rel/queryExtraChildren?nodeId=x&relTypes=ROLE_APP,PORTAL_ROLE", null).andExpect(data("[*].id", containsInAnyOrder("y")));
	}
}
