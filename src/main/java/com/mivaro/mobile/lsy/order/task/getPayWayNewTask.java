/*
 * Requests the pay-way options for the given B2B order numbers and converts the reply into an
 * OrderPayWayInfoNew. A device token is read once in the constructor. setParams must be called
 * before the request is built, because getRequestBody dereferences the stored context for the
 * package name and app version. The order numbers and pay type go out as name-value pairs,
 * together with fixed platform and terminal codes and device details such as IP, Android ID and OS
 * version.
 */
package com.mivaro.mobile.lsy.order.task;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.OrderPayWayInfoNew;
import com.mivaro.mobile.util.ApkUtil;
import com.mivaro.service.ebuy.utils.DeviceFpManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class getPayWayNewTask extends PSCSuningJsonTask {
     private String b2bOrderNos;
     private String payType;
     private Context context;
     private String egoAppToken;

     public getPayWayNewTask() {
        // Captured at construction, so the token sent is the one current when the task was
        // created, not when it executes.
        egoAppToken = DeviceFpManager.getToken();
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("b2bOrderNos", b2bOrderNos));
        nameValuePairs.add(new BasicNameValuePair("payType", payType));
        nameValuePairs.add(new BasicNameValuePair("platformType", "02"));
        nameValuePairs.add(new BasicNameValuePair("terminalType", "02"));
        nameValuePairs.add(new BasicNameValuePair("ip", GeneralUtils.getLocalIpAddress()));
        nameValuePairs.add(new BasicNameValuePair("deviceId", CommonUtils.getAndroidID()));
        nameValuePairs.add(new BasicNameValuePair("sysVer", BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getOsVersion()));
        // The context comes only from setParams; without that call this line has no context to
        // read from.
        nameValuePairs.add(new BasicNameValuePair("packageName", context.getPackageName()));
        nameValuePairs.add(new BasicNameValuePair("appVersionNo", ApkUtil.getVersionName(context)));
        nameValuePairs.add(new BasicNameValuePair("egoAppToken", egoAppToken));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append("pay/v8/getPayWay.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base class still receives the error before this task reports a plain failure with no
        // payload.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(String b2bOrderNo, String payType, Context applicationContext) {

        this.b2bOrderNos = b2bOrderNo;
        this.payType = payType;
        this.context = applicationContext;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // The base class handles the reply first. A null conversion result, or any exception
        // during conversion, falls through to the failure result at the end.
        super.onNetResponse(response);
        try {
                OrderPayWayInfoNew payWayInfoNew = GsonHelper.toType(response, OrderPayWayInfoNew.class);
                if (payWayInfoNew != null) {
                    return new BasicNetResult(true, payWayInfoNew);
                }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
