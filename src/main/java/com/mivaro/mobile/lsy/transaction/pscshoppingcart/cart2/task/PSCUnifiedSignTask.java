/*
 * Builds the unified-sign request for the cart and turns its reply into a result, by overriding
 * the hooks of PSCSuningJsonTask. A caller first passes selfSupportDistribution, submitType and a
 * Context through setParams. getRequestBody then mixes those values with state read at build time:
 * the current store, the static cartHeadId on PSCConfirmOrderInfoActivity, and device facts such
 * as IP, Android ID, OS version, package name and app version. onNetResponse maps the reply to
 * PSCUnifiedSignResp. A null mapping, a parse exception or a network error each give a failed
 * BasicNetResult with no payload.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.config.InterfaceURL;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCUnifiedSignResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoActivity;
import com.mivaro.mobile.util.ApkUtil;
import com.mivaro.service.ebuy.utils.DeviceFpManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCUnifiedSignTask extends PSCSuningJsonTask {
	private Context context;
	private String selfSupportDistribution ;
    /**
     * The token is read once, when the task object is created, so a token that changes later is
     * not seen by this instance.
     */
    private String deviceToken = DeviceFpManager.getToken();
	private String submitType;
	/**
	 * Returns method code 0, as QuickCreditPayConfirmTask does, while the update tasks in this
	 * package return 1.
	 */
	@Override
	public int getMethod() {
		return 0;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		List<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();
		// The store is looked up on every body build, not in setParams. When there is no current
		// store, the storeCode pair is left out rather than sent empty.
		StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
		nameValuePairList.add(new BasicNameValuePair("selfSupportDistribution", selfSupportDistribution));
		nameValuePairList.add(new BasicNameValuePair("submitType",submitType));
		if (storeInfo != null) {
			nameValuePairList.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
		}
		// cartHeadId comes from a static field on the confirm-order screen, so the request carries
		// whatever that field holds when the body is built.
		nameValuePairList.add(new BasicNameValuePair("cartHeadId",PSCConfirmOrderInfoActivity.cartHeadId));
		nameValuePairList.add(new BasicNameValuePair("platformType", "02"));
		nameValuePairList.add(new BasicNameValuePair("terminalType", "02"));
		nameValuePairList.add(new BasicNameValuePair("ip", GeneralUtils.getLocalIpAddress()));
		nameValuePairList.add(new BasicNameValuePair("deviceId", CommonUtils.getAndroidID()));
		nameValuePairList.add(new BasicNameValuePair("sysVer", BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getOsVersion()));
		// context is only assigned in setParams, so building the body before setParams throws a
		// NullPointerException here.
		nameValuePairList.add(new BasicNameValuePair("packageName", context.getPackageName()));
		nameValuePairList.add(new BasicNameValuePair("appVersionNo", ApkUtil.getVersionName(context)));
		nameValuePairList.add(new BasicNameValuePair("egoAppToken", deviceToken));
		return nameValuePairList;
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject json) {
		// The base handler runs first, but its return value is discarded and the result built
		// below is returned instead.
		super.onNetResponse(json);
		SuningNetResult result;
		try {
			// Success only requires a non-null mapped object; fields inside the response are not
			// checked. A null return and any thrown exception both end in a failed result.
			PSCUnifiedSignResp unifiedSignResp = GsonHelper.toType(json, PSCUnifiedSignResp.class);
			if (null != unifiedSignResp) {
				result = new BasicNetResult(true, unifiedSignResp);
			} else {
				result = new BasicNetResult(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = new BasicNetResult(false);
		}
		return result;
	}

	@Override
	public String getUrl() {
		return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART2_UNIFIED_SIGN;
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		// Every network error, whatever its kind, becomes the same failed result with no payload.
		super.onNetErrorResponse(error);
		SuningNetResult result = new BasicNetResult(false);
		return result;
	}

	/**
	 * 设置参数
	 */
	public void setParams(String selfSupportDistribution,String submitType,Context context){
		this.selfSupportDistribution = selfSupportDistribution;
		this.submitType = submitType;
		this.context = context;
    }
}
