/*
 * Covers resources and their menus, the resource relation tree, menu links, login record checks,
 * the SMS code and portal selection. Output capture lets the SMS test read what was printed.
 */
package com.lc.ibps.hanyang;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.matchesPattern;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * 资源、资源菜单关系、菜单链接、登录记录、门户
 */
@ExtendWith(OutputCaptureExtension.class)
class ResourcePortalApiTest extends ApiTest {

	@Test
	void resourcesBatchMenuAndRemoveWithChild() throws Exception {
		// r1 and r2 are roots, r3 sits under r1 and r4 under r3, and r2 is hidden.
		post("/hyResources/saveBatch?applicationId=a&folderId=f", "[{'id':'r1','sort':2},{'id':'r2','sort':1,'hidden':true},"
				+ "{'id':'r3','sort':3,'parentId':'r1'},{'id':'r4','parentId':'r3'}]");
		// o1 belongs to application b, although its parent is r1 of application a.
		post("/hyResources/saveBatch?applicationId=b&folderId=f", "[{'id':'o1','parentId':'r1'}]");
		// The menu is flat: r4 has no sort and comes first, then r1 (2) and r3 (3), and hidden r2
		// is left out.
		post("/hyResources/getMenuData?applicationId=a&folderId=f&needHidden=false", null)
				.andExpect(data("[*].id", contains("r4", "r1", "r3")));
		// With hidden items included, r2 (sort 1) comes before r1.
		post("/hyResources/getMenuData?applicationId=a&folderId=f&needHidden=true", null)
				.andExpect(data("[*].id", contains("r4", "r2", "r1", "r3")));
		// Removing r1 also takes its descendants r3 and r4 but not o1 of the other application,
		// which leaves r2 and o1.
		post("/hyResources/removeWithChild?applicationId=a&folderId=f&ids=r1", null);
		post("/hyResources/query", "{}").andExpect(data(".dataResult[*].id", containsInAnyOrder("r2", "o1")));
	}

	@Test
	void resourceRelationTree() throws Exception {
		// Saves a chain in which 1 holds 2 and 2 holds 3, with sorts 1, 3 and 2. The tree has one
		// root and 3's parentId is 2; ids=1,3 returns just those two nodes; the menu flattens them
		// by sort to 1, 3, 2.
		post("/app/res/rel/saveTree?applicationId=a&folderId=f", "{'id':'1','sort':1,'children':[{'id':'2','sort':3,"
				+ "'children':[{'id':'3','sort':2}]}]}");
		get("/app/res/rel/findTreeData?applicationId=a&folderId=f").andExpect(data(".length()", 1))
				.andExpect(data("[0].children[0].children[0].parentId", "2"));
		get("/app/res/rel/findTreeData?applicationId=a&folderId=f&ids=1,3").andExpect(data("[*].id", contains("1", "3")));
		get("/app/res/rel/getMenuData?applicationId=a&folderId=f").andExpect(data("[*].id", contains("1", "3", "2")));
		// Removing 2 also removes its child 3, leaving 1.
		post("/app/res/rel/removeWithChild?ids=2", null);
		get("/app/res/rel/getMenuData?applicationId=a&folderId=f").andExpect(data("[*].id", contains("1")));
	}

	@Test
	void menuLinkTakesNameAndUrlOfTheResource() throws Exception {
		post("/hyResources/save", "{'id':'r','name':'Home','url':'/home'}");
		post("/menu-link/query", "{'resourceId':'r'}").andExpect(data(".name", "Home")).andExpect(data(".url", "/home"));
		// An unknown resource gives null data; a missing body is a bad request.
		post("/menu-link/query", "{'resourceId':'none'}").andExpect(data("", null));
		post("/menu-link/query", null).andExpect(status().isBadRequest());
	}


	@Test
	void loginChecksMatchTheUsersRecords() throws Exception {
		post("/login/record/save", "{'userName':'u','loginIp':'127.0.0.1','customTag':'t'}");
		post("/login/record/save", "{'userName':'v','loginIp':'elsewhere'}");
		get("/login/record/checkLoginIp?userName=u").andExpect(data("", true));
		get("/login/record/checkLoginIp?userName=v").andExpect(data("", false));
		// The tag travels in a request header; without it the check is a bad request.
		mvc.perform(MockMvcRequestBuilders.get("/login/record/checkCustomTag?userName=u").header("X-Authorization-custom-identification-tag", "t"))
				.andExpect(data("", true));
		get("/login/record/checkCustomTag?userName=u").andExpect(status().isBadRequest());
	}

	@Test
	void captchaIsSentBySms(CapturedOutput output) throws Exception {
		get("/login/record/getMsgCaptcha?userName=bob").andExpect(status().isOk());
		// The printed line must show the user name and exactly six digits followed by a line
		// break; a missing userName is a bad request.
		assertThat(output.getOut(), matchesPattern("(?s).*SMS to bob: \\d{6}\\R.*"));
		get("/login/record/getMsgCaptcha").andExpect(status().isBadRequest());
	}

	@Test
	void portalsByDefaultAndByRole() throws Exception {
		get("/portalInfo/getPortalInfo").andExpect(data("", null));
		// Before any portal exists getPortalInfo returns null data; p1 is saved as the default.
		post("/portalInfo/save", "{'id':'p1','isDefault':true,'sort':3}");
		post("/portalInfo/save", "{'id':'p2','sort':2}");
		post("/portalInfo/save", "{'id':'p3','sort':1}");
		// p1 and p2 are granted to role r as portals; p3's relation is ROLE_APP, so it does not
		// count.
		post("/rel/saveBatch", "[{'memberA':'p1','memberB':'r','relationshipType':'PORTAL_ROLE'},"
				+ "{'memberA':'p2','memberB':'r','relationshipType':'PORTAL_ROLE'},"
				+ "{'memberA':'p3','memberB':'r','relationshipType':'ROLE_APP'}]");
		get("/portalInfo/getPortalInfo").andExpect(data(".id", "p1"));
		// Between p1 (sort 3) and p2 (sort 2) the lower sort wins; with no role header no portal
		// is found.
		mvc.perform(MockMvcRequestBuilders.get("/portalInfo/getPortalInfoByUserOrg").header("X-Authorization-role-ids", "r"))
				.andExpect(data(".id", "p2"));
		get("/portalInfo/getPortalInfoByUserOrg").andExpect(data("", null));
	}
}
