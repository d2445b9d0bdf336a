/*
 * Queries a transaction's result. The three-argument sendRequest posts a QryEppResultRequest, and
 * replies come back through the DefaultJSONListener. When the reply is OK and has data, message
 * 862 carries the state parsed to an int. Otherwise, and on any parser error, an empty 863 is
 * sent. The varargs sendRequest does nothing, so the three-argument overload is the entry point.
 */
package com.mivaro.payment.processor;

import android.os.Handler;

import com.google.gson.Gson;
import com.mivaro.framework.http.DefaultJSONListener;
import com.mivaro.framework.http.HttpListenerAdapter;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.IJSONParseOverListener;
import com.mivaro.framework.json.IJSONSetParameterListener;
import com.mivaro.payment.processor.request.QryEppResultRequest;
import com.mivaro.payment.processor.result.QryEppResult;

import java.util.Map;

public class QryEppResultProcessor implements IJSONParseOverListener,IJSONSetParameterListener{
	private HttpListenerAdapter mListener;
	private Handler mHandler;
	
	public QryEppResultProcessor(Handler handler) {		
		mHandler = handler;
		mListener = new DefaultJSONListener(this);
	}
	
	@Override
	public void onParseOver(String json) {
		Gson gson = new Gson();
		QryEppResult result = gson.fromJson(json, QryEppResult.class);
		// Both isOK and non-null data are required, so an OK reply without data also sends 863.
		if(result.isOK && result.data != null){	
			//状态为"5"时延迟2s再通知
			if("5".equals(result.data.state)){
				// State "5" is delivered 2000 ms later as the int 5, while another state such as
				// "3" is sent at once as 3. Integer.parseInt needs the state to be a numeric
				// string.
				mHandler.sendMessageDelayed(mHandler.obtainMessage(862,
						Integer.parseInt(result.data.state)), 2000L);
			}else{
				mHandler.sendMessage(mHandler.obtainMessage(862,
						Integer.parseInt(result.data.state)));
			}
			
		}else{
			mHandler.sendEmptyMessage(863);
		}
	}

	@Override
	public void onParseOver(Map<String, DefaultJSONParser.JSONDataHolder> datas) {
		
	}
	
	@Override
	public void parserJSONError(int code, String msg) {
		mHandler.sendEmptyMessage(863);
	}

	@Override
	public void sendRequest(String... param) {

	}
	
	public void sendRequest(String transNo,String storeCode,String transType) {
		QryEppResultRequest request = new QryEppResultRequest(mListener);
		request.setParams(transNo,storeCode,transType);
		request.httpPost();	
	}

}
