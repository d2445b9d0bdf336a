/*
 * Changes a commodity's alias and reports the result to a Handler. sendRequest records the alias
 * and code in fields, then sends a GET through ModifyAliasRequest using the DefaultJSONListener
 * from the constructor. onParseOver(String) parses a BaseResult and sends either 786 with a Pair,
 * or 787 with a text chosen from the error code. parserJSONError sends 787 with the text it
 * receives.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;
import android.util.Pair;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.BaseResult;

import java.util.Map;

public class ModifyAliasProcessor implements IJSONParseOverListener,
		IJSONSetParameterListener {
	private HttpListenerAdapter listenerAdapter;
	private Handler mHandler;
	private String commodityCode = "";
	private String commodityAlias = "";

	public ModifyAliasProcessor(Handler handler) {
		mHandler = handler;
		listenerAdapter = new DefaultJSONListener(this);
	}

	// 786: 修改别名成功，787: 修改别名失败
	@Override
	public void onParseOver(String json) {
		Gson gson = new Gson();
		BaseResult result = gson.fromJson(json, BaseResult.class);
		if (result.isOK) {
			mHandler.sendMessage(mHandler.obtainMessage(
					786, new Pair<String, String>(commodityCode,
							commodityAlias)));
		} else {
			String msg = "";
			// "0001" and "0002" each get their own text; any other code falls through to a generic
			// server-busy text.
			if ("0001".equals(result.error.code)) {
				msg = "修改失败";
			} else if ("0002".equals(result.error.code)) {
				msg = "不能输入特殊字符";
			} else {
				msg = "服务器繁忙，请稍后重试";
			}
			mHandler.sendMessage(mHandler.obtainMessage(
					787, msg));
		}
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> jsonMap) {
	}

	@Override
	public void sendRequest(String... params) {
		// params[0] is the alias and params[1] is the code, so at least two values are needed. The
		// fields are set before sending so that the success Pair, built as (code, alias), can
		// report them. That Pair holds whatever the most recent call stored.
		commodityAlias = params[0];
		commodityCode = params[1];
		ModifyAliasRequest modifyAliasRequest = new ModifyAliasRequest(
				listenerAdapter);
		modifyAliasRequest.setParams(params[0], params[1]);
		modifyAliasRequest.httpGet();
	}

	@Override
	public void parserJSONError(int statuscode, String errorMessage) {
		mHandler.sendMessage(mHandler.obtainMessage(
				787, errorMessage));

	}

}
