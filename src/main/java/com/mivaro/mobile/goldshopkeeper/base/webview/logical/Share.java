/*
 * Passes a web page's share request to native product sharing. execute accepts the
 * "callNativeShare" action and hands its ninth argument, a JSON string, to callNativeShare.
 * callNativeShare parses that string into PgShareInfo, copies the fields into a CmmdtyShareInfo
 * with fixed type and source codes, and passes it to CmmdtyShareImpl with the application context.
 * That context comes from the activity captured in pluginInitialize, so pluginInitialize must run
 * before any share call.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.logical;

import android.app.Activity;

import com.google.gson.Gson;
import com.mivaro.mobile.goldshopkeeper.base.webview.model.PgShareInfo;
import com.mivaro.mobile.goldshopkeeper.common.share.CmmdtyShareImpl;
import com.mivaro.mobile.lsy.base.bean.CmmdtyShareInfo;
import com.mivaro.mobile.ucwv.plugin.CallbackContext;
import com.mivaro.mobile.ucwv.plugin.Plugin;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 商品分享
 */

public class Share extends Plugin {

    protected static final String TAG = "SnappApp";

    Activity activity;

    public void callNativeShare(String jsonStr) { // 分享功能

        // Gson returns null for an empty string, and the method then stops at the check below.
        // Malformed JSON makes Gson throw, and that exception is caught neither here nor in
        // execute.
        PgShareInfo shareInfo = new Gson().fromJson(jsonStr, PgShareInfo.class);

        if (shareInfo == null) {
            return;
        }

        CmmdtyShareInfo cmmdtyShareInfo = new CmmdtyShareInfo();

        cmmdtyShareInfo.setGoodsCode(shareInfo.getProductCode());//商品编码
        cmmdtyShareInfo.setSnGoodsCode(shareInfo.getProductCode());//苏宁商品编码
        cmmdtyShareInfo.setSupplierCode(shareInfo.getDistributorCode());//供应商Code
        cmmdtyShareInfo.setPgPrice(shareInfo.getPgSelfPrice());//拼购价
        cmmdtyShareInfo.setCmmdtyType("1");//商品类型
        cmmdtyShareInfo.setFromShare("6");//来源
        cmmdtyShareInfo.setActivityId(shareInfo.getActivityId());//活动ID
        // 拼购价为"0"时类型为3，否则为2
        cmmdtyShareInfo.setPgCmmdtyType("0".equals(shareInfo.getPgSelfPrice()) ? "3" : "2");

        CmmdtyShareImpl.getInstance().getShareImageUrl(activity.getApplicationContext(), cmmdtyShareInfo);
    }


    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        // Other actions, and calls with fewer than nine arguments, do nothing. The method still
        // returns true in every case.
        if ("callNativeShare".equals(action) && args.length() >= 9) {
            callNativeShare(args.optString(8));
        }

        return true;
    }

    @Override
    protected void pluginInitialize() {
        activity = mWebviewInterface.getActivity();
    }


}
