/*
 * Starts the Spring Boot service, scanning every component under com.lc.ibps, including the
 * providers and PoDao.
 */
package com.lc.ibps.hanyang;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 服务启动类
 */
@SpringBootApplication(scanBasePackages = "com.lc.ibps")
public class HanyangApplication {

	public static void main(String[] args) {
		SpringApplication.run(HanyangApplication.class, args);
	}
}
