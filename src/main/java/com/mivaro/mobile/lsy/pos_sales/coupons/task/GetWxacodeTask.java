/*
 * Asks the share-image service for a mini-program code used to promote a coupon. The body mixes
 * the caller's scene and scene type with the current store's service type and store id, which are
 * read from app-wide state at the moment the body is built. A reply is accepted only when it
 * parses into WxacodeResp with code "000000"; everything else gives a bare failure.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.common.bean.WxacodeResp;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取优惠券推广用的小程序码
 */
public class GetWxacodeTask extends PSCSuningJsonTask {

    /**
     * Prefixed with the store id to form the "scene" parameter.
     */
    private String scene;
    /**
     * Only compared with "C"; any other value, including null, is sent as "5".
     */
    private String sceneType;

    public GetWxacodeTask(int id, String scene, String sceneType) {
        this.scene = scene;
        this.sceneType = sceneType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // "C" maps to "4"; every other sceneType maps to "5".
        params.add(new BasicNameValuePair("sceneType", "C".equals(sceneType) ? "4" : "5"));
        // The service type comes from the current store held by the user service when the body is
        // built, not from the constructor.
        params.add(new BasicNameValuePair("storeType", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreServiceType()));
        // With store id "7012" and scene "T100", the parameter becomes "7012-T100".
        params.add(new BasicNameValuePair("scene", MSTLoginManager.getStoreID() + "-" + scene));
        return params;
    }

    @Override
    public int getMethod() {
        // Method code 1, unlike the list queries, which use 0.
        return 1;
    }

    @Override
    public String getUrl() {
        // Uses MST_SDIPWD_BASE_URL rather than the base URL shared by the other coupon tasks.
        return new StringBuffer(SuningUrl.MST_SDIPWD_BASE_URL).append("shareImgs/getwxacode.do").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError volleyError) {
        super.onNetErrorResponse(volleyError);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult mBasicNetResult;
        try {
            WxacodeResp mWxacodeResp = GsonHelper.toType(response, WxacodeResp.class);
            // A reply without a code throws NullPointerException on getCode(); the catch turns it
            // into a failed result.
            if (GeneralUtils.isNotNull(mWxacodeResp) && mWxacodeResp.getCode().equals("000000")) {
                mBasicNetResult = new BasicNetResult(true, mWxacodeResp);
            } else {
                mBasicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mBasicNetResult = new BasicNetResult(false);
        }
        return mBasicNetResult;
    }

}
