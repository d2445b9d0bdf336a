/*
 * Builds and sends the fast-pay network requests. sendNetRequest maps an integer request code to
 * one private builder per operation. Each builder writes a JSON object string by hand from Bundle
 * values and helper maps of device, risk-control and platform data, encrypts it, and posts it as a
 * CashierBeanRequest on the shared VolleyRequestController queue without caching. Most builders
 * use SdkEncrypt's symmetric scheme, while the status query and the cashier call use
 * PaySdkInitCoder public-key encryption. Failures go through handlerErrorListener, except in the
 * cashier call, which takes its error listener from the caller.
 */
package com.mivaro.mobile.paysdk.pay.fastpay.net;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.IfaaSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.JsonUtils;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PaySdkInitCoder;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.net.NeedLogonError;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyErrorHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkNetDataHelperBuilder;
import com.mivaro.mobile.paysdk.pay.common.net.CashierBeanRequest;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * T is the response class handed to getRequestObserver, which decodes the server reply for each
 * request this helper sends.
 */
public class FastPayNetHelper<T> extends SdkNetDataHelperBuilder<T> {

	public static final String TAG = "FastPayNetHelper";
	/**
	 * Read once when the class loads, so later changes to ConfigNetwork's URL are not seen here;
	 * most builders read ConfigNetwork at call time instead, but the SMS request and the cashier
	 * call's return value use this snapshot.
	 */
	private static final String serviceUrl = ConfigNetwork.getInstance().sdkServiceUrl;

	/**
	 * 开通快捷支付
	 */
	private void requestOpenSingleClickPay(Bundle bundle, NetDataListener<CashierBean> netDataListener, Class<T> clazz) {
		// The JSON is joined by hand from fragments, so every fragment after the first needs its
		// leading comma, or the body stops being valid JSON; clientKey is a fresh random value on
		// each call.
		StringBuilder requestParam = new StringBuilder();
		requestParam.append("{");
		requestParam.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payOrderId"), "payOrderId"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByMapObject(riskCtlInfoMap(),
				"riskCtlInfo"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByStrObject("02", "platformType"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByMapObject(platFormInfoMap(bundle),
				"platformInfo"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByStrObject(SdkEncrypt.createRandomPass(), "clientKey"));
		requestParam.append("}");
		LogUtils.d(TAG, "openFastPayNetRequest request");

		String cipherStr = requestParam.toString();
		HashMap parameter = new HashMap<>();
		CashierBeanRequest request = null;
		try {
			// The JSON text is symmetrically encrypted, URL-encoded as UTF-8, then stored in the
			// parameter map by getSymMap; if any step throws, the exception is only logged and
			// request stays null.
			SdkEncrypt.getSymMap(parameter, URLEncoder.encode(SdkEncrypt.symEncrypt(cipherStr), "UTF-8"));
			request = new CashierBeanRequest(Request.Method.POST, ConfigNetwork.getInstance().sdkServiceUrl + "singleClickPay/openSingleClickPay.do?",
					parameter, getRequestObserver(netDataListener, clazz),
					handlerErrorListener(netDataListener));
		} catch (Exception e) {
			LogUtils.e(e.getMessage());
		}
		// The request is queued on the shared controller with caching turned off, and this helper
		// is passed in with it.
		VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
	}

	/**
	 * 鉴权开通并支付下单（短信校验）
	 */
	private void requestOpenAndPay(Bundle bundle, NetDataListener<CashierBean> netDataListener, Class<T> clazz) {
		StringBuilder requestParam = new StringBuilder();
		Map<String, Object> authInfo = new HashMap<>();
		requestParam.append("{");
		requestParam.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("scpUniqueId"), "scpUniqueId"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payOrderId"), "payOrderId"));
		requestParam.append(",");

		// Values come from bundle.getString, which returns null for an absent key, so these six
		// entries go in whether or not the caller set them.
		authInfo.put("singleClickPaySerialNo", bundle.getString("singleClickPaySerialNo")); // 鉴权流水号
		authInfo.put("smsType", bundle.getString("smsType")); // 短信类型
		authInfo.put("smsCode", bundle.getString("smsCode")); // 短信验证码
		authInfo.put("signature", bundle.getString("signature"));
		authInfo.put("signTime", bundle.getString("signTime"));
		authInfo.put("uuidStr", bundle.getString("uuidStr"));
		// Unlike the entries above, smsValidateType is added only when the caller put the key in
		// the bundle.
		if (bundle.containsKey("smsValidateType")) {
			authInfo.put("smsValidateType", bundle.getString("smsValidateType")); // 校验方式
		}

		// The authInfo map carries the SMS proof nested as one object; deviceInfo and riskCtlInfo
		// come from the helper maps of the same name.
		requestParam.append(JsonUtils.buildJsonParamByMapObject(authInfo, "authInfo"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByMapObject(deviceInfoMap(),
				"deviceInfo"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByMapObject(riskCtlInfoMap(),
				"riskCtlInfo"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByStrObject("02", "platformType"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByMapObject(platFormInfoMap(bundle), "platformInfo"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByStrObject(SdkEncrypt.createRandomPass(), "clientKey"));
		requestParam.append("}");
		LogUtils.i(TAG, "paymentSmsNetRequest request");

		String cipherStr = requestParam.toString();
		HashMap parameter = new HashMap<>();
		CashierBeanRequest request = null;
		try {
			// Same symmetric encrypt, URL-encode and getSymMap step as the open request; a thrown
			// exception leaves request null.
			SdkEncrypt.getSymMap(parameter, URLEncoder.encode(SdkEncrypt.symEncrypt(cipherStr), "UTF-8"));
			request = new CashierBeanRequest(Request.Method.POST, ConfigNetwork.getInstance().sdkServiceUrl + "singleClickPay/openAndPay.do?",
					parameter, getRequestObserver(netDataListener, clazz),
					handlerErrorListener(netDataListener));
		} catch (Exception e) {
			LogUtils.e(e.getMessage());
		}
		VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
	}

	/**
	 * 快捷支付状态查询
	 */
	private void queryFastPayStatus(Bundle bundle, NetDataListener<CashierBean> netDataListener, Class<T> clazz) {
		StringBuilder requestParam = new StringBuilder();
		Map<String, Object> querySingleClickPayInfo = new HashMap<>();
		requestParam.append("{");
		// The whole query payload is one string entry, sent under the authInfo key.
		querySingleClickPayInfo.put("querySingleClickPayInfo", bundle.getString("querySingleClickPayInfo"));

		requestParam.append(JsonUtils.buildJsonParamByMapObject(querySingleClickPayInfo, "authInfo"));
		requestParam.append(",");
		// The status query uses the NoImei variants of the device and risk maps and, unlike the
		// other builders, also sends builderVersion.
		requestParam.append(JsonUtils.buildJsonParamByMapObject(deviceInfoNoImeiMap(),
				"deviceInfo"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByMapObject(riskCtlInfoNoImeiMap(),
				"riskCtlInfo"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByStrObject("02",
				"platformType"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByMapObject(platFormInfoMap(bundle),
				"platformInfo"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByStrObject(KernelConfig.BUILDER_VERSION, "builderVersion"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByStrObject(SdkEncrypt.createRandomPass(),
				"clientKey"));
		requestParam.append("}");
		LogUtils.d(TAG, "queryFastPayStatusNetRequest request");

		String cipherStr = requestParam.toString();
		HashMap parameter = new HashMap<>();
		CashierBeanRequest request = null;
		try {
			// Public-key encryption through PaySdkInitCoder replaces the symmetric scheme here,
			// and the result is passed to getAsymMap without URL encoding.
			PaySdkInitCoder.getAsymMap(parameter, PaySdkInitCoder.encryptByPublicKey(cipherStr));
			request = new CashierBeanRequest(Request.Method.POST, ConfigNetwork.getInstance().sdkServiceUrl + "singleClickPay/query.do?",
					parameter, getRequestObserver(netDataListener, clazz),
					handlerErrorListener(netDataListener));
		} catch (Exception e) {
			LogUtils.e(e.getMessage());
		}
		VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
	}

	/**
	 * 关闭快捷支付
	 */
	private void closeFastPay(Bundle bundle, NetDataListener<CashierBean> netDataListener, Class<T> clazz) {
		StringBuilder requestParam = new StringBuilder();
		requestParam.append("{");
		// Only payOrderId and platformType are sent; there is no device, risk or clientKey data.
		requestParam.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payOrderId"), "payOrderId"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByStrObject("02", "platformType"));
		requestParam.append("}");
		LogUtils.d(TAG, "uploadFastPayStatusNetRequest request param:" + requestParam.toString());

		String cipherStr = requestParam.toString();
		HashMap parameter = new HashMap<>();
		CashierBeanRequest request = null;
		try {
			SdkEncrypt.getSymMap(parameter, URLEncoder.encode(SdkEncrypt.symEncrypt(cipherStr), "UTF-8"));
			// Both listeners are built with null, so the caller hears nothing back: errors other
			// than NeedLogonError still show a toast, but no CashierBean is delivered.
			request = new CashierBeanRequest(Request.Method.POST, ConfigNetwork.getInstance().sdkServiceUrl + "singleClickPay/closeSingleClickPay.do?",
					parameter, getRequestObserver(null, clazz),
					handlerErrorListener(null));
		} catch (Exception e) {
			LogUtils.e(e.getMessage());
		}
		VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
	}

	/**
	 * Builds the shared failure handler that each builder except the cashier call hands to its
	 * request; netDataListener may be null.
	 */
	private Response.ErrorListener handlerErrorListener(NetDataListener<CashierBean> netDataListener) {
		return new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				LogUtils.d("mErrorListener");
				// A NeedLogonError is only logged: no toast and no callback. Every other error
				// shows VolleyErrorHelper's message as a toast and, when a listener exists,
				// reaches it as a CashierBean carrying the error.
				boolean isNeedLogonError = volleyError instanceof NeedLogonError;
				if (isNeedLogonError) {
					LogUtils.d(TAG, "NeedLogonError:" + volleyError.getMessage());
				} else {
					ToastUtil.showMessage(VolleyErrorHelper.getMessage(volleyError));
				}
				if (netDataListener != null && !isNeedLogonError) {
					CashierBean unifiedPayRegisterBean = new CashierBean();
					unifiedPayRegisterBean.setError(volleyError);
					netDataListener.onUpdate(unifiedPayRegisterBean);
				}
			}
		};
	}

	/**
	 * 快捷鉴权并支付下单（短信校验以外）
	 */
	private void paymentNetRequest(Bundle bundle, NetDataListener<CashierBean> netDataListener,
								   Class<T> clazz) {
		StringBuilder requestParam = new StringBuilder();
		Map<String, Object> authInfo = new HashMap<>();
		requestParam.append("{");
		requestParam.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("scpUniqueId"), "scpUniqueId"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByStrObject(
				bundle.getString("payOrderId"), "payOrderId"));
		requestParam.append(",");

		// supportSecurityKeyboard is always sent; the password fields below are added only when
		// the caller put their keys in the bundle.
		authInfo.put("supportSecurityKeyboard", PaySwitchUtil.getSupportSecurityKeyboard()); // 是否支持安全键盘的标示
		if (bundle.containsKey("payPwd")) {
			authInfo.put("payPwd", bundle.getString("payPwd"));
		}
		if (bundle.containsKey("pwdType")) {
			authInfo.put("pwdType", bundle.getString("pwdType")); // 密码类型
		}
		// Sending an ifaaMessage also sets needUpdateAuthData to true.
		if (bundle.containsKey("ifaaMessage")) {
			authInfo.put("ifaaMessage", bundle.getString("ifaaMessage"));
			authInfo.put("needUpdateAuthData", true);
		}
		// This check does not depend on ifaaMessage: whenever IfaaSdkHelper reports support for
		// type 1, the device id, a new random UUID as ifaaOutBizNo, the IFAA version and authType
		// "1" are all added.
		if (IfaaSdkHelper.isSupported(1)) {
			authInfo.put("ifaaDeviceId", IfaaSdkHelper.getIfaaDeviceIdByType(1));
			authInfo.put("ifaaOutBizNo", UUID.randomUUID().toString());
			authInfo.put("ifaaVersion", KernelConfig.IFAA_VERSION);
			authInfo.put("authType", "1");
		}
		// encryptAlgorithm is sent only when the switch value is non-empty and pwdType is exactly
		// "1"; with pwdType "2", or with no pwdType, it is left out.
		if (!TextUtils.isEmpty(PaySwitchUtil.encryptAlgorithm) && "1".equals(bundle.getString("pwdType"))) {
			authInfo.put("encryptAlgorithm", PaySwitchUtil.encryptAlgorithm);
		}
		// Always added, even when absent from the bundle, in which case its value is null.
		authInfo.put("singleClickPaySerialNo", bundle.getString("singleClickPaySerialNo")); // 鉴权流水号

		requestParam.append(JsonUtils.buildJsonParamByMapObject(authInfo, "authInfo"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByMapObject(deviceInfoMap(),
				"deviceInfo"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByMapObject(riskCtlInfoMap(),
				"riskCtlInfo"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByStrObject("02", "platformType"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByMapObject(platFormInfoMap(bundle), "platformInfo"));
		requestParam.append(",");
		requestParam.append(JsonUtils.buildJsonParamByStrObject(SdkEncrypt.createRandomPass(), "clientKey"));
		requestParam.append("}");
		LogUtils.d(TAG, "paymentNetRequest request");

		String cipherStr = requestParam.toString();
		HashMap parameter = new HashMap<>();
		CashierBeanRequest request = null;
		try {
			SdkEncrypt.getSymMap(parameter, URLEncoder.encode(SdkEncrypt.symEncrypt(cipherStr), "UTF-8"));
			// Posts to the same openAndPay endpoint as requestOpenAndPay; the two differ only in
			// authInfo, which holds password or IFAA data here and the SMS code there.
			request = new CashierBeanRequest(Request.Method.POST,
					ConfigNetwork.getInstance().sdkServiceUrl + "singleClickPay/openAndPay.do?",
					parameter, getRequestObserver(netDataListener, clazz),
					handlerErrorListener(netDataListener));
		} catch (Exception e) {
			LogUtils.e(e.getMessage());
		}
		VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
	}

	/**
	 * 发送短信验证码
	 */
	private void smsSendNetRequest(Bundle bundle, NetDataListener<CashierBean> netDataListener, Class<T> clazz) {
		StringBuilder requestParam = new StringBuilder();
		requestParam.append("{");
		// The body holds only smsType, with none of the device, risk or platform maps.
		requestParam.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("smsType"), "smsType"));
		requestParam.append("}");
		LogUtils.d(TAG, "smsSendNetRequest request param:" + requestParam.toString());

		String cipherStr = requestParam.toString();
		HashMap parameter = new HashMap<>();
		CashierBeanRequest request = null;
		try {
			// Unlike the other symmetric builders, the ciphertext goes into getSymMap without URL
			// encoding.
			SdkEncrypt.getSymMap(parameter, SdkEncrypt.symEncrypt(cipherStr));
			// Uses the serviceUrl snapshot from class load rather than reading ConfigNetwork
			// again.
			request = new CashierBeanRequest(Request.Method.POST, serviceUrl + "singleClickPay/sendSms.do?",
					parameter, getRequestObserver(netDataListener, clazz),
					handlerErrorListener(netDataListener));
		} catch (Exception e) {
			LogUtils.e(e.getMessage());
		}
		VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
	}

	@Override
	public void sendNetRequest(Bundle bundle, int requestCode, NetDataListener<CashierBean> netDataListener, Class<T> clazz) {
		// 1027 queries status, 1030 sends an SMS code, 1029 opens and pays with SMS, 1050 closes,
		// 1026 pays with password or IFAA, and 1036 opens single-click pay. Any other code sends
		// nothing and never calls the listener.
		switch (requestCode) {
			case 1027:
				//快捷支付状态判定
				queryFastPayStatus(bundle, netDataListener, clazz);
				break;
			case 1030:
				smsSendNetRequest(bundle, netDataListener, clazz);
				break;
			case 1029:
				//鉴权支付开通（短信校验）
				requestOpenAndPay(bundle, netDataListener, clazz);
				break;
			case 1050:
				closeFastPay(bundle, netDataListener, clazz);
				break;
			case 1026:
				//鉴权并支付
				paymentNetRequest(bundle, netDataListener, clazz);
				break;
			case 1036:
				requestOpenSingleClickPay(bundle, netDataListener, clazz);
				break;
			default:
				break;
		}
	}

	/**
	 * The body is empty, so a call through this entry point sends nothing and neither listener is
	 * ever called.
	 */
	@Override
	public void sendNetRequestWithErrorListener(Bundle bundle, int requestCode, NetDataListener<CashierBean> netDataListener, Response.ErrorListener errorListener, Class<T> clazz) {

	}

	/**
	 * 调用收银台接口
	 */
	@Override
	public String sendNetRequestWithErrorListenerBySn(Bundle bundle, int requestCode, NetDataListener<CashierBean> netDataListener, Response.ErrorListener errorListener, Class<T> clazz) {
		// The method returns this class-load snapshot of the base URL, not the full cashier
		// endpoint it posts to.
		String url = serviceUrl;
		StringBuilder stringBuilder = new StringBuilder();
		Map<String, Object> authInfo = new HashMap<>();
		stringBuilder.append("{");
		// Only the first matching key is used: merchantOrderIds, then payOrderId, then
		// businessType, and orderInfo as a fallback. A bundle holding both payOrderId and
		// orderInfo sends only payOrderId, and businessType "2" leaves authInfo empty.
		if (bundle.containsKey("merchantOrderIds")) {
			authInfo.put("merchantOrderIds", bundle.getStringArray("merchantOrderIds"));
		} else if (bundle.containsKey("payOrderId")) {
			authInfo.put("payOrderId", bundle.getString("payOrderId"));
		} else if (bundle.containsKey("businessType")) {
			if ("1".equals(bundle.getString("businessType"))) {
				authInfo.put("orderInfo", bundle.getString("orderInfo"));
			}
		} else {
			authInfo.put("orderInfo", bundle.getString("orderInfo"));
		}
		// The serial number goes first with its own trailing comma, and only when it is non-empty,
		// so the JSON stays valid either way.
		if (!TextUtils.isEmpty(SNPay.getInstance().lastShowCashierSerialNo)) {
			stringBuilder.append(JsonUtils.buildJsonParamByStrObject(SNPay.getInstance().lastShowCashierSerialNo,
					"lastShowCashierSerialNo"));
			stringBuilder.append(",");
		}
		stringBuilder.append(JsonUtils.buildJsonParamByMapObject(authInfo, "authInfo"));
		stringBuilder.append(",");
		stringBuilder.append(JsonUtils.buildJsonParamByMapObject(deviceInfoMap(),
				"deviceInfo"));
		stringBuilder.append(",");
		stringBuilder.append(JsonUtils.buildJsonParamByMapObject(riskCtlInfoMap(),
				"riskCtlInfo"));
		stringBuilder.append(",");
		stringBuilder.append(JsonUtils.buildJsonParamByStrObject("02", "platformType"));
		stringBuilder.append(",");
		stringBuilder.append(JsonUtils.buildJsonParamByMapObject(platFormInfoMap(bundle), "platformInfo"));
		stringBuilder.append(",");
		stringBuilder.append(JsonUtils.buildJsonParamByStrObject(SdkEncrypt.createRandomPass(), "clientKey"));
		stringBuilder.append("}");
		LogUtils.d(TAG, "sendNetRequestWithErrorListenerBySn request");
		String cipherStr = stringBuilder.toString();
		HashMap parameter = new HashMap<>();
		CashierBeanRequest request = null;
		try {
			// Public-key encryption as in the status query; the caller's errorListener is used
			// directly, so handlerErrorListener's toast and callback do not apply here.
			PaySdkInitCoder.getAsymMap(parameter, PaySdkInitCoder.encryptByPublicKey(cipherStr));
			request = new CashierBeanRequest(Request.Method.POST,
					ConfigNetwork.getInstance().sdkServiceUrl + "showNewCashier/sdkShowUnitCashier.do?",
					parameter, getRequestObserver(netDataListener, clazz), errorListener);
		} catch (Exception e) {
			LogUtils.e(e.getMessage());
		}
		// If encryption threw above, request is still null when it is queued here.
		VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
		return url;
	}
}
