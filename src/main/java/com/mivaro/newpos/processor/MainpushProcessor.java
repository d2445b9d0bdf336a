/*
 * Fetches main-push content and reports it to a Handler. The five-string sendRequest issues a GET
 * through MainpushRequest, and sendRequestJsonPost posts a SearchCmmdtyForJsvParam as JSON through
 * MainpushRequest2. Both use the single DefaultJSONListener made in the constructor, so either
 * response lands in onParseOver(String). That method parses a MainpushResult and sends 876 with
 * its data or 877 with the server's error message. parserJSONError also sends 877, with the text
 * it receives.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.MainpushResult;

import java.util.Map;

public class MainpushProcessor implements IJSONParseOverListener,
		IJSONSetParameterListener {
	private Handler mHandler;
	private HttpListenerAdapter listenerAdapter;

	public MainpushProcessor(Handler handler) {
		mHandler = handler;
		listenerAdapter = new DefaultJSONListener(this);
	}

	// 876: 查询成功，877: 查询失败
	@Override
	public void onParseOver(String json) {
		Gson gson = new Gson();
		MainpushResult mainpush = gson.fromJson(json, MainpushResult.class);
		// Only isOK picks the branch; on failure, the message is read from the error object.
		if (mainpush.isOK) {
			mHandler.sendMessage(mHandler.obtainMessage(
					876, mainpush.data));
		} else {
			mHandler.sendMessage(mHandler.obtainMessage(
					877, mainpush.error.message));
		}
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> jsonMap) {
	}

	@Override
	public void sendRequest(String... params) {

	}

	@Override
	public void parserJSONError(int statuscode, String errorMessage) {
		mHandler.sendMessage(mHandler.obtainMessage(
				877, errorMessage));
	}

	public void sendRequest(String storeCode, String queryAll, String category, String pageNum, String pageSize) {
		MainpushRequest request = new MainpushRequest(listenerAdapter);
		request.setStoreCode(storeCode);
		request.setQueryAll(queryAll);
		request.setParam(category, pageNum, pageSize);
		request.httpGet();
	}

	public void sendRequestJsonPost(String shopCode,String jsvValue,String groupId,String pageNo,String pageSize) {
		MainpushRequest2 request = new MainpushRequest2(listenerAdapter);
		SearchCmmdtyForJsvParam searchCmmdtyForJsvParam = new SearchCmmdtyForJsvParam();
		// pageSize and pageNo must be decimal integer strings. Anything else, null included, makes
		// Integer.parseInt throw NumberFormatException before any request is built.
		searchCmmdtyForJsvParam.setPageSize(Integer.parseInt(pageSize));
		searchCmmdtyForJsvParam.setPageNo(Integer.parseInt(pageNo));
		searchCmmdtyForJsvParam.setJsvValue(jsvValue);
		searchCmmdtyForJsvParam.setGroupId(groupId);
		searchCmmdtyForJsvParam.setShopCode(shopCode);
		request.setSearchCmmdtyForJsvParam(searchCmmdtyForJsvParam);
		request.httpPost();
	}
}
