/*
 * Sends trust-login requests to the configured trustLoginToEppUrl and reports the outcome through
 * a NetDataListener<String>. Both public methods build a form parameter list and wrap it in a
 * CommonBeanRequest whose success and error callbacks come from the two private factories. They
 * then hand the request to the VolleyRequestController queue chosen by the SNPayCookieType
 * argument. The listener receives the raw response body on success and null on any Volley error,
 * so null is the failure signal; a null listener is allowed and is simply skipped.
 */
package com.mivaro.mobile.paysdk.kernel.trustlogin.net;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.config.SNPayCookieType;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class TrustLoginNetDataHelper extends NetDataHelper {

	/**
	 * Wraps the caller's listener so the response body string is forwarded unchanged; no parsing
	 * or status check happens here.
	 */
	private Response.Listener<String> getRequestObserver(final NetDataListener<String> callbackListener)
	{
	    return new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                if (callbackListener != null)
                {
                    callbackListener.onUpdate(response);
                }
            }
        };
	}

	/**
	 * The VolleyError is not passed on: whatever the kind of failure, the listener only receives
	 * null after the debug log line.
	 */
	private Response.ErrorListener handlerErrorListener(final NetDataListener<String> callbackListener)
	{
	    return new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                LogUtils.d("mErrorListener");
                if (callbackListener != null)
                {
                    callbackListener.onUpdate(null);
                }
            }
        };
	}

	/**
	 * 信任登录交易接口
	 * @param targetUrl 交易链接
	 */
	public void sendJsonTrustLoginRequest(SNPayCookieType Sdk, String targetUrl, NetDataListener<String> callbackListener) {
		// Differs from sendTrustLoginRequest only in its parameters: viewType=json and
		// agentType=app here, versus mode=restrict there; sysCode=epp and targetUrl are common to
		// both.
		List<NameValuePair> paramsList = new ArrayList<>();
		paramsList.add(new BasicNameValuePair("sysCode", "epp"));
		paramsList.add(new BasicNameValuePair("viewType", "json"));
		paramsList.add(new BasicNameValuePair("agentType", "app"));
		paramsList.add(new BasicNameValuePair("targetUrl", targetUrl));
		CommonBeanRequest request = new CommonBeanRequest(ConfigNetwork.getInstance().trustLoginToEppUrl, paramsList,
				getRequestObserver(callbackListener), handlerErrorListener(callbackListener));

		// The queue depends on the SNPayCookieType, and only these five constants enqueue the
		// request. A null Sdk throws NullPointerException at the switch, and any other constant
		// leaves the request unsent and the listener never called.
		switch (Sdk)
		{
		case IFAASDK:
			VolleyRequestController.getInstance().addToIfaaRequestQueueWithoutCache(request, this);
			break;
		case PWDSDK:
			VolleyRequestController.getInstance().addToPwdRequestQueueWithoutCache(request, this);
			break;
		case UNFREEZESDK:
			VolleyRequestController.getInstance().addToUnFreezeRequestQueueWithoutCache(request, this);
			break;
		case AUTHSDK:
			VolleyRequestController.getInstance().addToAuthRequestQueueWithoutCache(request, this);
			break;
		case PAYSDK:
			VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
			break;

		}


	}

	/**
	 * 信任登录交易接口
	 * @param targetUrl 交易链接
	 */
	public void sendTrustLoginRequest(SNPayCookieType Sdk, String targetUrl, NetDataListener<String> callbackListener) {
		List<NameValuePair> paramsList = new ArrayList<>();
		paramsList.add(new BasicNameValuePair("sysCode", "epp"));
		paramsList.add(new BasicNameValuePair("mode", "restrict"));
		paramsList.add(new BasicNameValuePair("targetUrl", targetUrl));
		CommonBeanRequest request = new CommonBeanRequest(ConfigNetwork.getInstance().trustLoginToEppUrl, paramsList,
				getRequestObserver(callbackListener), handlerErrorListener(callbackListener));


		// Same queue selection as in sendJsonTrustLoginRequest, so a new SDK type with its own
		// queue needs a case in both methods.
		switch (Sdk)
		{
		case IFAASDK:
			VolleyRequestController.getInstance().addToIfaaRequestQueueWithoutCache(request, this);
			break;
		case PWDSDK:
			VolleyRequestController.getInstance().addToPwdRequestQueueWithoutCache(request, this);
			break;
		case UNFREEZESDK:
			VolleyRequestController.getInstance().addToUnFreezeRequestQueueWithoutCache(request, this);
			break;
		case AUTHSDK:
			VolleyRequestController.getInstance().addToAuthRequestQueueWithoutCache(request, this);
			break;
		case PAYSDK:
			VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
			break;

		}


	}
}
