/*
 * Requests a verification-code ticket for a user name from the passport host by POST. Both
 * encryption hooks return true. A reply counts as success only when it holds result "true" and a
 * non-empty ticket, and the ticket string is then the result's data.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VerifyCodeTicketTask extends SuningJsonTask{
	private String username;

	/**
	 * With this constructor username stays null, so the request body has no fields.
	 */
	public VerifyCodeTicketTask() {
	}

	public VerifyCodeTicketTask(String username) {
		this.username = username;
	}

	@Override
	public String getUrl() {
		return SuningUrl.PASSPORT_SUNING_COM + "ids/iarVerifyCodeTicket";
	}

	@Override
	public int getMethod() {
		// POST
		return 1;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		List<NameValuePair> comBatchParameters = new ArrayList<NameValuePair>();
		// A null or empty user name sends no username field at all.
		if (!TextUtils.isEmpty(username)) {
			NameValuePair nameValuePair = new BasicNameValuePair("username", username);
			comBatchParameters.add(nameValuePair);
		}

		return comBatchParameters;
	}

	@Override
	public boolean encryptRequestBody() {
		return true;
	}

	@Override
	public boolean encryptResponseBody() {
		return true;
	}

	@Override
	public SuningNetResult onNetResponse(Object result) {
		return parseResponse((JSONObject) result);
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		return new BasicNetResult(false);
	}




	public SuningNetResult parseResponse(JSONObject jObj) {

		if (jObj != null) {
			// optString also turns a JSON boolean true into "true", so either form passes; a
			// missing key gives an empty string and fails.
			String success = jObj.optString("result");
			if ("true".equals(success)) {
				String ticket= jObj.optString("ticket");
				// A reply with result "true" but ticket "" still falls through to failure.
				if (!TextUtils.isEmpty(ticket)) {
					return new BasicNetResult(true, ticket);
				}

			}
		}
		return new BasicNetResult(false);
	}
}
