/*
 * Builds the request for a product's basic page information and parses the reply into
 * LsyProductBaseInfoResp. The request carries commodity and supplier codes from
 * ReqCmmdtyDetailParams, the logged-in store ID, a device token, device and app details, and a
 * store's region codes. setParams must be called before the body is built, because getRequestBody
 * dereferences the params without a null check. It extends a different base task class than the
 * other tasks shown.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.task;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LsyProductBaseInfoResp;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.ReqCmmdtyDetailParams;
import com.mivaro.service.ebuy.utils.DeviceFpManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description : 商品首页请求信息
 */
public class LsyCmmdtyBasicInfoTask extends PSCSuningJsonTask {
    private static final String TAG = LsyCmmdtyBasicInfoTask.class.getSimpleName();
    private ReqCmmdtyDetailParams detailParams;
    /**
     * Captured once at construction from DeviceFpManager; a null token is replaced by "" when the
     * body is built.
     */
    private String egoAppToken;

    public LsyCmmdtyBasicInfoTask() {
        this.egoAppToken = DeviceFpManager.getToken();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        NameValuePair pair;
        List<NameValuePair> list = new ArrayList<>();
        //商品编码
        pair = new BasicNameValuePair("snCmmdtyCode", detailParams.getCmmdtyCode());
        list.add(pair);
        //商品供应商
        pair = new BasicNameValuePair("distributorCode", detailParams.getSupplierCode());
        list.add(pair);
        // The store code always comes from MSTLoginManager, never from detailParams.
        pair = new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID());
        list.add(pair);

        if (egoAppToken == null) {
            egoAppToken = "";
        }
        pair = new BasicNameValuePair("egoAppToken", egoAppToken);
        list.add(pair);
        //设备标识 androidId
        pair = new BasicNameValuePair("deviceId", CommonUtils.getAndroidID());
        list.add(pair);
        Context context = BridgeFactory.getInstance().getApplicationContext();
        pair = new BasicNameValuePair("packageName", context.getPackageName());
        list.add(pair);

        // Sends the device model and OS release; for example, release 13 gives sysVer "ANDROID
        // 13".
        pair = new BasicNameValuePair("devAlias", android.os.Build.MODEL);
        list.add(pair);
        pair = new BasicNameValuePair("sysVer", "ANDROID " + android.os.Build.VERSION.RELEASE);
        list.add(pair);

        pair = new BasicNameValuePair("appVersionNo", BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().versionName);
        list.add(pair);

        // Region codes come from the params' StoreInfo, falling back to the selected store. With
        // neither, all four codes are sent as empty strings, so the keys are always present.
        StoreInfo storeInfo = detailParams.getStoreInfo();
        if (storeInfo == null) {
            storeInfo = MSTLoginManager.getSelectStoreInfo();
        }
        if (storeInfo != null) {
            pair = new BasicNameValuePair("provinceCode", storeInfo.getProvCode());
            list.add(pair);
            pair = new BasicNameValuePair("cityCode", storeInfo.getCityCode());
            list.add(pair);
            pair = new BasicNameValuePair("districtCode", storeInfo.getDistrictCode());
            list.add(pair);
            // townCode is only assigned in each branch; the shared list.add after the if/else adds
            // it in both cases.
            pair = new BasicNameValuePair("townCode", storeInfo.getTownCode());
        } else {
            pair = new BasicNameValuePair("provinceCode", "");
            list.add(pair);
            pair = new BasicNameValuePair("cityCode", "");
            list.add(pair);
            pair = new BasicNameValuePair("districtCode", "");
            list.add(pair);
            pair = new BasicNameValuePair("townCode", "");

        }
        list.add(pair);
        // With studyFlag added, the body always holds 14 pairs in a fixed order.
        pair = new BasicNameValuePair("studyFlag", "1");
        list.add(pair);

        return list;
    }


    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        url.append("pos-dh/plat4Page/getPlat4PageBasicInfo.tk");
        return url.toString();
    }

    /**
     * Builds the failure result from the error's message instead of a plain false flag.
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public int getMethod() {
        return 0;
    }

    public void setParams(ReqCmmdtyDetailParams params) {
        this.detailParams = params;
    }

    /**
     * Success is decided by the bean's isSuccess() rather than by comparing a code. A non-success
     * bean is returned with the failure, and any exception while parsing is logged and ends in a
     * bare failure.
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.e("\u5546\u54c1\u4fe1\u606f" + response);
        super.onNetResponse(response);
        try {
            LsyProductBaseInfoResp lsyProductBaseInfoResp = GsonHelper.toType(response, LsyProductBaseInfoResp.class);
            if (lsyProductBaseInfoResp == null) {
                return new BasicNetResult(false);
            }
            lsyProductBaseInfoResp.getCode();
            if (lsyProductBaseInfoResp.isSuccess()) {
                return new BasicNetResult(true, lsyProductBaseInfoResp);
            } else {
                return new BasicNetResult(false, lsyProductBaseInfoResp);
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "onNetResponse: "+e);
        }
        return new BasicNetResult(false);
    }
}
