/*
 * Keeps login records and answers two yes/no checks against them: whether the user has a record
 * from the current client address, and whether the user has a record with a given custom tag. Both
 * checks go through hasRecord, which lists matching records and reports whether any exist. A
 * separate call sends a random six-digit code to the user name through the SMS sender.
 */
package com.lc.ibps.hanyang.provider;

import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.sms.SmsSender;
import com.lc.ibps.hanyang.api.ILoginRecordService;
import com.lc.ibps.hanyang.persistence.entity.LoginRecordPo;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 登录记录表 服务实现
 */
@RestController
public class LoginRecordProvider extends BaseProvider implements ILoginRecordService {

	/**
	 * Spring injects a proxy that resolves to the request being handled, so checkLoginIp reads
	 * each caller's own address.
	 */
	@Autowired
	private HttpServletRequest request;

	@Autowired
	private SmsSender smsSender;

	private final SecureRandom random = new SecureRandom();

	@Override
	public APIResult<APIPageList<LoginRecordPo>> query(APIRequest apiRequest) {
		return new APIResult<>(dao.query(LoginRecordPo.class, apiRequest));
	}

	@Override
	public APIResult<LoginRecordPo> get(String id) {
		return new APIResult<>(dao.get(LoginRecordPo.class, id));
	}

	@Override
	public APIResult<Void> remove(String[] ids) {
		dao.remove(LoginRecordPo.class, List.of(ids));
		return new APIResult<>();
	}

	@Override
	public APIResult<Void> save(LoginRecordPo loginRecordPo) {
		dao.save(loginRecordPo);
		return new APIResult<>();
	}

	@Override
	public APIResult<Boolean> checkLoginIp(String userName) {
		return hasRecord(Map.of("userName", userName, "loginIp", request.getRemoteAddr()));
	}

	@Override
	public APIResult<Boolean> checkCustomTag(String customIdentificationTag, String userName) {
		return hasRecord(Map.of("userName", userName, "customTag", customIdentificationTag));
	}

	@Override
	public APIResult<Void> getMsgCaptcha(String userName) {
		// nextInt(1_000_000) yields 0 to 999999 and %06d pads with leading zeros, so 42 is sent as
		// 000042 and the code is always six digits.
		smsSender.send(userName, String.format("%06d", random.nextInt(1_000_000)));
		return new APIResult<>();
	}

	/**
	 * Any number of matching records gives true; none gives false.
	 */
	private APIResult<Boolean> hasRecord(Map<String, ?> filter) {
		return new APIResult<>(!dao.list(LoginRecordPo.class, filter, null).isEmpty());
	}
}
