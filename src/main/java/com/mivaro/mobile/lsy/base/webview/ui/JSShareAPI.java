/*
 * Exposes two methods to WebView JavaScript: a debug log passthrough, and a share call that turns
 * a JSON string into a ShareDataResult and opens a share screen. JavascriptInterface methods run
 * on a WebView bridge thread rather than the UI thread, so the share path posts its toast or
 * activity start through activity.runOnUiThread.
 */
package com.mivaro.mobile.lsy.base.webview.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.ShareDataResult;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

public class JSShareAPI {

    private Activity activity;

    public JSShareAPI(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void log(String log) {
        LogUtils.d("WebViewJS", log);
    }

    /**
     * 第三方分享Javascript
     */
    @JavascriptInterface
    public void otherThirdShared(String otherThirdSharedStr) {
        Bundle extras = new Bundle();
        // A null or empty string only shows the empty-parameter toast; any non-empty string goes
        // on, even one that does not parse.
        if (GeneralUtils.isNotNullOrZeroLenght(otherThirdSharedStr)) {
            SuningLog.d(this, otherThirdSharedStr == null ? "" : otherThirdSharedStr.toString());
            ShareDataResult resultBean = null;
            try {
                resultBean = JSON.parseObject(otherThirdSharedStr, ShareDataResult.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When parsing throws, the exception is only printed, resultBean stays null, and null
            // is stored under shareData, so the activity still starts.
            extras.putSerializable("shareData", resultBean);
            if (activity != null) {
                activity.runOnUiThread(() -> startShareActivity(extras));
            }
        } else {
            if (activity != null) {
                activity.runOnUiThread(() -> ToastUtil.showMessage("参数不能为空！"));
            }
        }
    }


    private void startShareActivity(Bundle extras) {
        try {
            Intent intent = new Intent();
            // The target is named by a class-name string, so a wrong or absent class fails only at
            // runtime, and the empty catch below drops that exception with no message to the user.
            intent.setClassName(activity, "com.mivaro.mobile.goldshopkeeper.common.ui.TuikeShareActivity");
            intent.putExtras(extras);
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
