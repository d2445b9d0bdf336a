/*
 * Maps three page-type codes to their own handlers and ignores every other code. Two handlers read
 * an ad id from the bundle and forward it to the pagerouter DefaultPageRouter singleton as a
 * YUNX_TYPE page. The third opens a web view with that id.
 */
package com.mivaro.mobile.goldshopkeeper.base.modulepageroute;

import android.content.Context;
import android.os.Bundle;

import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

public class DefaultPageRouter extends AbsPagerRouter {

    @Override
    public void route(Context context, String pageType, Bundle data, int requestCode) {
        // Switching on a String throws NullPointerException when pageType is null.
        switch (pageType) {
            case "1017":
                toYunxin(context, data);
                break;
            case "1018":
                toYunxinWebView(context, data);
                break;
            case "1019":
                toYunxinNoHtml(context, data);
                break;

            default:
                break;
        }
    }
    /**
     * YunXinUtils splits the single adId string into a type code and an id, and the bundle must be
     * non-null here.
     */
    protected void toYunxin(Context context, Bundle data) {
        String adId = data.getString("adId");
        com.mivaro.mobile.goldshopkeeper.base.pagerouter.DefaultPageRouter.getInstance()
                .routePage(context, PageCode.PageType.YUNX_TYPE, YunXinUtils.getSnstoreTypeCode(adId), YunXinUtils.getAddId(adId));
    }

    /**
     * Takes the type code and the id as separate bundle entries instead of splitting one adId.
     */
    protected void toYunxinNoHtml(Context context, Bundle data) {
        String adId = data.getString("adId");
        String adTypeCode = data.getString("adTypeCode");
        com.mivaro.mobile.goldshopkeeper.base.pagerouter.DefaultPageRouter.getInstance()
                .routePage(context, PageCode.PageType.YUNX_TYPE, adTypeCode, adId);
    }

    protected void toYunxinWebView(Context context, Bundle data) {
        // A null bundle opens the web view with an empty adId.
        String adId = "";
        if (data != null)
            adId = data.getString("adId");

        new SuningIntent(context).toWebview(adId, "yes", false);
    }
}
