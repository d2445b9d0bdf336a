/*
 * Puts a commodity on or off the shelf and reports the result to a Handler. sendRequest builds a
 * ModifyShelfRequst from five strings and sends it through a DefaultJSONListener that calls back
 * here. Success sends message 784 with the commodity code. A failed reply or a parse error sends
 * message 785 with a text.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.newpos.entity.BaseResult;

import java.util.Map;

public class ModifyShelfProcessor implements IJSONParseOverListener,
		IJSONSetParameterListener {

	private Handler mHandler;
	private HttpListenerAdapter listenerAdapter;
	/**
	 * Taken from the first sendRequest argument and read when the reply arrives. A second send
	 * before that reply overwrites it.
	 */
	private String commodityCode;
	
	public ModifyShelfProcessor(Handler handler) {
		mHandler = handler;
		listenerAdapter = new DefaultJSONListener(this);
	}

	@Override
	public void onParseOver(String s) {
		
		Gson gson = new Gson();
		BaseResult baseBean = gson.fromJson(s, BaseResult.class);
		if (baseBean.isOK) {
			mHandler.sendMessage(mHandler.obtainMessage(784,commodityCode));
		} else {
			//处理异常
			String retCode = baseBean.error.code;
			String retMsg = "";
			// Server error codes map to fixed texts. "E1003" shares the branch with "1003", and
			// any other code, such as "9999", falls through to the generic busy text.
			if("1000".equals(retCode)){		//已上架
				retMsg = "该商品已上架";
			}else if("1001".equals(retCode)){		//参数错误
				retMsg = "参数错误";
			}else if("1002".equals(retCode)){		//商品达到上限
				retMsg = "商品达到上限";
			}else if("0001".equals(retCode)){		//操作失败
				retMsg = "操作失败";
			}else if("1003".equals(retCode)||"E1003".equals(retCode)){
				retMsg = "该商品已删除";
			}else{
				retMsg = "服务器繁忙，请稍后再试…";
			}
			mHandler.sendMessage(mHandler.obtainMessage(785,retMsg));
		}

		

	}

	@Override
	public void parserJSONError(int code, String message) {
		mHandler.sendMessage(mHandler.obtainMessage(785, message));
	}

	@Override
	public void sendRequest(String... params) {
		ModifyShelfRequst calcRequest = new ModifyShelfRequst(listenerAdapter);
		// params needs at least five entries, in the order commodityCode, commodityOrder, optFlag,
		// salesShopCode, selectionMode. Fewer entries throw ArrayIndexOutOfBoundsException.
		calcRequest.setParams(params[0], params[1], params[2],params[3],params[4]);
		calcRequest.httpGet();
		commodityCode = params[0];
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> map) {

	}

}
