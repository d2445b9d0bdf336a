/*
 * JavaScript bridge plugin that answers only the goToProductDetail action. It opens a native
 * product detail screen through the activity captured in pluginInitialize, which must run before
 * execute.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.logical;

import android.app.Activity;

import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.ucwv.plugin.CallbackContext;
import com.mivaro.mobile.ucwv.plugin.Plugin;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 商品详情页
 * webView 的 JSBridge 定义的类
 *
 */
public class Goods extends Plugin {
    protected static final String TAG = "SnappApp";
    Activity activity;


    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Missing arguments become empty strings through optString. A null args or any other
        // action returns false without touching the callback.
        if ("goToProductDetail".equals(action) && args != null) {
            goToProductDetail(args.optString(0), args.optString(1));
            callbackContext.success("");
            return true;
        }
        return false;
    }

    public void goToProductDetail(String productCode,String storeCode) {
        // The detail screen takes the store code first and the product code second, the reverse of
        // the JavaScript argument order.
        new SuningIntent(activity).toCommodityDetail(storeCode, productCode);
    }

    @Override
    protected void pluginInitialize() {
        this.activity = mWebviewInterface.getActivity();
    }
}
