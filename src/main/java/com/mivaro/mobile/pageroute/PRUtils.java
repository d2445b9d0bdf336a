/*
 * Rewrites a route's Bundle so that an ad needing a newer app version than the installed one goes
 * to module 11 with code 110001 and its url as the ad id.
 */
package com.mivaro.mobile.pageroute;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.util.ApkUtil;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

public class PRUtils {

    public static Bundle handleRedirectRouter(Context context, Bundle bundle) {

        // Applies only with a non-null Context and when the CIFAdtypeSwitch value, read with "1"
        // as its second argument, equals "1".
        if (context != null && "1".equals(SwitchManager.getInstance(context).getSwitchValue("CIFAdtypeSwitch", "1"))) {
            if (bundle != null && bundle.containsKey("adAV")) {
                String adAV = bundle.getString("adAV");
                String adUrl = bundle.getString("adUrl");
                String appVersion = ApkUtil.getVersionName(context);
                // app older than the ad's required version: open the ad url in the web view instead
                if (!TextUtils.isEmpty(adAV) && !TextUtils.isEmpty(adUrl) && !TextUtils.isEmpty(appVersion) && adUrl.toLowerCase().contains("examplemall") && ApkUtil.compareVersion(appVersion, adAV) == -1) {
                    // These match PageConstant.WebViewPageCode.PAGE_TO_WEBVIEW and its prefix,
                    // which PRManager reads back after this call; the Bundle is changed in place
                    // and returned, and a null Bundle comes back null.
                    bundle.putInt("adTypeCode", 110001);
                    bundle.putString("adId", adUrl);
                    bundle.putInt("moduleId", 11);
                }
            }
        }
        return bundle;
    }

}
