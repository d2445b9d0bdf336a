/*
 * Opens the return and exchange list page, but only for users holding the RETURN_SALE permission;
 * anyone else gets the no-permission message. The page URL is an environment-specific host plus a
 * fixed path, passed to the module router in a bundle, and a click statistic is recorded
 * afterwards.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.permission.PermissionUtils;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;

public class PurchaseJumpHelper {

    public static void onPurchaseReturn(Context context) {
        if (PSCPermissionUtils.hasPermission("RETURN_SALE")) {
            StringBuilder url = new StringBuilder();
            // The host is chosen from the ENVIRONMENT value. Any value other than the four matched
            // here appends no host, so the bundle carries only the path.
            if (TextUtils.equals("prd",SuningUrl.ENVIRONMENT)) {
                url.append("https://return-prod.example");
            } else if (TextUtils.equals("pre",SuningUrl.ENVIRONMENT)) {
                url.append("http://return-stage1.example");
            } else if (TextUtils.equals("prexg",SuningUrl.ENVIRONMENT)) {
                url.append("http://return-stage2.example");
            } else if (TextUtils.equals("sit",SuningUrl.ENVIRONMENT)) {
                url.append("http://return-test.example");
            }

            url.append("/wap/servicefusion/goReturnChangeList_1.do");
            Bundle bundle = new Bundle();
            bundle.putString("background", url.toString());
            bundle.putBoolean("notUseCache", true);
            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1071", bundle);

            StatisticsToolsUtil.setClickEvent(GSCfg.PERSONAL_ORDER_RETURN_STATS);
        } else {
            PermissionUtils.showNoPermissionMsg();
        }

    }

}
