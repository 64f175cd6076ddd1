package com.lc.ibps.hanyang;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lc.ibps.hanyang.api.IProjectStructureService;
import com.lc.ibps.hanyang.persistence.entity.ProjectStructurePo;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * 文件库在重启后保留数据
 */
class RestartTest {

	@Test
	void savedRowsSurviveARestart(@TempDir Path dir) {
		String[] args = { "--server.port=0", "--spring.datasource.url=jdbc:h2:file:" + dir.resolve("db") };
		try (ConfigurableApplicationContext app = SpringApplication.run(HanyangApplication.class, args)) {
			ProjectStructurePo po = new ProjectStructurePo();
			po.setId("s1");
			po.setName("A");
			app.getBean(IProjectStructureService.class).save(po);
		}
		try (ConfigurableApplicationContext app = SpringApplication.run(HanyangApplication.class, args)) {
			assertEquals("A", app.getBean(IProjectStructureService.class).get("s1").getData().getName());
		}
	}
}
