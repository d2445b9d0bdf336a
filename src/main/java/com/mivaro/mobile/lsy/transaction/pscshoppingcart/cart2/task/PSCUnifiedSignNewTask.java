/*
 * Sends the submit type, the self-support distribution choice, the store, the cart id and device
 * details to the unified-sign endpoint, and maps the reply into a PSCUnifiedSignResp. setParams
 * must run before getRequestBody, because the package name and app version are read through the
 * stored Context. The device token is captured once, when the task is constructed. The store, IP
 * address, device ID, OS version and cart id are read each time the body is built.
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoNewActivity;
import com.mivaro.mobile.util.ApkUtil;
import com.mivaro.service.ebuy.utils.DeviceFpManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCUnifiedSignNewTask extends PSCSuningJsonTask {
    private String selfSupportDistribution;
    private String submitType;
    /**
     * Used only to read the package name and app version; null until setParams runs.
     */
    private Context context;

    public void setParams(String selfSupportDistribution, String submitType, Context context){
        this.selfSupportDistribution = selfSupportDistribution;
        this.submitType = submitType;
        this.context = context;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Uses the current store rather than the cart address and sends only its store code;
        // without a store, storeCode is omitted.
        StoreInfo info = AddressUtil.getCurrentStoreInfo();
        params.add(new BasicNameValuePair("selfSupportDistribution", selfSupportDistribution));
        params.add(new BasicNameValuePair("submitType", submitType));
        if (info != null) {
            params.add(new BasicNameValuePair("storeCode", info.getStoreCode()));
        }
        // Static cart id from the newer confirmation screen, read at build time.
        params.add(new BasicNameValuePair("cartHeadId", PSCConfirmOrderInfoNewActivity.cartHeadId));
        // Fixed values sent unchanged with every request.
        params.add(new BasicNameValuePair("platformType", "02"));
        params.add(new BasicNameValuePair("terminalType", "02"));
        // Device details are gathered fresh on each body build.
        params.add(new BasicNameValuePair("ip", GeneralUtils.getLocalIpAddress()));
        params.add(new BasicNameValuePair("deviceId", CommonUtils.getAndroidID()));
        params.add(new BasicNameValuePair("sysVer", BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getOsVersion()));
        // Throws if setParams has not supplied a Context first.
        params.add(new BasicNameValuePair("packageName", context.getPackageName()));
        params.add(new BasicNameValuePair("appVersionNo", ApkUtil.getVersionName(context)));
        // The token field is already set here, since field initializers run during construction
        // even though it is declared below this method.
        params.add(new BasicNameValuePair("egoAppToken",token));
        return params;
    }

    /**
     * Captured once per task instance, so a token that changes later is not picked up by this
     * instance.
     */
    private String token = DeviceFpManager.getToken();

    @Override
    public String getUrl() {
        // Always the same endpoint; no flag selects another.
        return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART2_UNIFIED_SIGN;
    }

    @Override
    public int getMethod() {
        // Returns the method code 0, the same value every task in this package returns.
        return 0;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // Base handling runs first; success then depends only on mapping into a
        // PSCUnifiedSignResp.
        super.onNetResponse(response);
        PSCUnifiedSignResp result = null;
        SuningNetResult netResult;
        try {
            result = GsonHelper.toType(response, PSCUnifiedSignResp.class);
            if (result != null) {
                netResult = new BasicNetResult(true, result);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Mapping exceptions are logged and reported as an unsuccessful result.
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network errors always yield an unsuccessful result with no data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
