/*
 * Checks the application endpoints against three applications: a1 (sort 2), its child a2 (sort 1)
 * and a3 (sort 3, folder f). Role r is granted a1 and a3, and a1 depends on a2. The tests cover
 * status and sort updates, trees with role checks, lookups by role parameter and role header,
 * publishing, fetching into a project, and restoring from history.
 */
package com.lc.ibps.hanyang;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.empty;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * 应用及其历史：角色 r 有 a1、a3，a1 依赖 a2
 */
class ApplicationApiTest extends ApiTest {

	@BeforeEach
	void applications() throws Exception {
		post("/application/save", "{'id':'a1','sort':2}");
		post("/application/save", "{'id':'a2','sort':1,'parentId':'a1'}");
		post("/application/save", "{'id':'a3','sort':3,'folderId':'f'}");
		post("/rel/saveBatch", "[{'memberA':'r','memberB':'a1','relationshipType':'ROLE_APP'},"
				+ "{'memberA':'r','memberB':'a3','relationshipType':'ROLE_APP'},"
				+ "{'memberA':'a1','memberB':'a2','relationshipType':'APP_DEPEND'}]");
	}

	@Test
	void statusAndSorts() throws Exception {
		// Two ids are switched off, so the status query that follows counts 2.
		post("/application/updateStatus?ids=a1,a2&status=off", null);
		post("/application/query", "{'parameters':{'status':'off'}}").andExpect(data(".totalCount", 2));
		post("/application/updateAppSorts", "[{'id':'a3','sort':0}]");
		// After a3's sort drops to 0, queryAll orders by sort as a3 (0), a2 (1), a1 (2).
		post("/application/queryAll", null).andExpect(data("[*].id", contains("a3", "a2", "a1")));
	}

	@Test
	void treesAndAuthorization() throws Exception {
		// a2 is a child of a1, so only a1 and a3 are roots.
		post("/application/queryTreeAll", null).andExpect(data("[*].id", contains("a1", "a3"))).andExpect(data("[0].children[0].id", "a2"));
		// Role r ticks both roots but not a2, which it reaches only through the dependency.
		post("/application/queryTreeByAppAuthorization?roleId=r", null).andExpect(data("[*].checked", contains(true, true)))
				.andExpect(data("[0].children[0].checked", false));
	}

	/**
	 * Without rel only the two role grants come back; with rel the dependency a2 joins and all
	 * three come in sort order 1, 2, 3. Leaving withRel out is a bad request.
	 */
	@Test
	void findByRoleAndMyApplications() throws Exception {
		get("/application/findByRole?roleId=r&withRel=false").andExpect(data("[*].id", contains("a1", "a3")));
		get("/application/findByRole?roleId=r&withRel=true").andExpect(data("[*].id", contains("a2", "a1", "a3")));
		get("/application/findByRole?roleId=r").andExpect(status().isBadRequest());
		// Roles come from the header as a comma list; the unknown x adds nothing and r gives a1
		// and a3.
		mvc.perform(MockMvcRequestBuilders.post("/application/findMyApplicationList").header("X-Authorization-role-ids", "x,r"))
				.andExpect(data("[*].id", contains("a1", "a3")));
		// folderIds narrows the role's applications to folder f, which leaves a3.
		mvc.perform(MockMvcRequestBuilders.post("/application/findMyApplicationList?folderIds=f").header("X-Authorization-role-ids", "r"))
				.andExpect(data("[*].id", contains("a3")));
		// With no role header the list is empty.
		post("/application/findMyApplicationList", null).andExpect(data("", empty()));
	}

	@Test
	void publishMarksOnlyTheRoleApplications() throws Exception {
		// Only r's applications a1 and a3 become published; a2 does not.
		post("/application/publish?roleId=r", null);
		post("/application/query", "{'parameters':{'status':'published'}}").andExpect(data(".dataResult[*].id", containsInAnyOrder("a1", "a3")));
	}

	@Test
	void fetchCopiesIntoAProject() throws Exception {
		post("/application/fetch?appIds=a1,a2&projectId=p", null);
		get("/application/isFetched?appId=a1&projectId=p").andExpect(data("", true));
		get("/application/isFetched?appId=a3&projectId=p").andExpect(data("", false));
		// totalCount counts both copies in p even though the page limit is 1.
		post("/application/queryByProject", "{'parameters':{'projectId':'p'},'limit':1}").andExpect(data(".totalCount", 2));
		post("/application/queryByProject", "{}").andExpect(data(".totalCount", 3));
		get("/application/findAppType").andExpect(data("", contains("PC", "MOBILE")));
	}

	@Test
	void historyFetchCoversOrAdds() throws Exception {
		post("/application/fetch?appIds=a1&projectId=p", null);
		// The save response's data is the new history row's id, which the following calls reuse.
		String id = JsonPath.read(post("/applicationHistory/save", "{'applicationId':'a1','name':'old','type':'PC'}").andReturn()
				.getResponse().getContentAsString(), "$.data");
		get("/applicationHistory/get?id=" + id).andExpect(data(".name", "old"));
		// With cover and no projectId the history overwrites a1 itself.
		post("/applicationHistory/fetch?cover=true&historyIds=" + id, "");
		get("/application/get?id=a1").andExpect(data(".name", "old"));
		// With a projectId the copy of a1 in p is overwritten instead, so p holds one row named
		// old.
		post("/applicationHistory/fetch?cover=true&projectId=p&historyIds=" + id, "");
		post("/application/query", "{'parameters':{'projectId':'p','name':'old'}}").andExpect(data(".totalCount", 1));
		// Without cover a new application is added whose sourceId is a1 and which has no project.
		post("/applicationHistory/fetch?historyIds=" + id, "");
		post("/application/query", "{'parameters':{'sourceId':'a1','projectId':null}}").andExpect(data(".dataResult[0].name", "old"));
	}
}
