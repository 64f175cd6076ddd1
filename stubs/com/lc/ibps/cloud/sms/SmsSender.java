package com.lc.ibps.cloud.sms;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 短信发送（stubs/：短信服务的替身，不真正发送，只把短信内容写入日志）
 */
@Component
public class SmsSender {

	private static final Logger LOG = LoggerFactory.getLogger(SmsSender.class);

	public void send(String userName, String text) {
		LOG.info("SMS to {}: {}", userName, text);
	}
}
