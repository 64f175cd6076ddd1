/*
 * Runs the same save, get, query and remove round trip against each of fourteen resource paths. It
 * also checks that rows saved to a file database are still there after the application restarts.
 */
package com.lc.ibps.hanyang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.lc.ibps.hanyang.api.IProjectStructureService;
import com.lc.ibps.hanyang.persistence.entity.ProjectStructurePo;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * 每个资源的增删改查往返；文件库重启后保留数据
 */
class CrudApiTest extends ApiTest {

	@ParameterizedTest
	@ValueSource(strings = { "/project/structure", "/work/point", "/participation/org", "/unit/project", "/unit/project/decompose",
			"/project", "/decompose", "/rel", "/application", "/applicationHistory", "/hyResources", "/app/res/rel", "/login/record",
			"/portalInfo" })
	void saveGetQueryRemove(String base) throws Exception {
		// belongTo and belongToType go to every path because the participation org save rejects a
		// request without belongTo.
		String save = base + "/save?belongTo=b&belongToType=t";
		post(save, "{'id':'a'}").andExpect(status().isOk());
		// Saving a twice and {} once leaves two rows: the repeated id updates a, and {} gets its
		// own id.
		post(save, "{}");
		post(save, "{'id':'a'}");
		get(base + "/get?id=a").andExpect(data(".id", "a"));
		// The unknown parameter is expected to be ignored rather than filter everything out.
		post(base + "/query", "{'parameters':{'id':'a','unknown':1}}").andExpect(data(".totalCount", 1)).andExpect(data(".dataResult[0].id", "a"));
		// Page 2 with limit 1 holds one of the two rows, while totalCount still reports both.
		post(base + "/query", "{'pageNo':2,'limit':1}").andExpect(data(".totalCount", 2)).andExpect(data(".dataResult.length()", 1));
		// Without a body the query is a bad request.
		post(base + "/query", null).andExpect(status().isBadRequest());
		// The unknown id none is passed along with a. Afterwards a is gone and only the {} row
		// remains.
		post(base + "/remove?ids=a,none", null);
		get(base + "/get?id=a").andExpect(data("", null));
		post(base + "/query", "{}").andExpect(data(".totalCount", 1));
	}

	@Test
	void savedRowsSurviveARestart(@TempDir Path dir) {
		// Port 0 picks a free port, and both runs point H2 at the same file under the temporary
		// directory, so the second context reads what the first wrote.
		String[] args = { "--server.port=0", "--spring.datasource.url=jdbc:h2:file:" + dir.resolve("db") };
		try (ConfigurableApplicationContext app = SpringApplication.run(HanyangApplication.class, args)) {
			ProjectStructurePo po = new ProjectStructurePo();
			po.setId("s1");
			po.setName("A");
			// The service bean is called directly, without going through HTTP.
			app.getBean(IProjectStructureService.class).save(po);
		}
		try (ConfigurableApplicationContext app = SpringApplication.run(HanyangApplication.class, args)) {
			assertEquals("A", app.getBean(IProjectStructureService.class).get("s1").getData().getName());
		}
	}
}
