/*
 * Routes home-module page codes to screens. dispatchInternalRouter serves in-app codes and
 * dispatchOutSideRouter serves codes that arrive with a url and page type. Both switch on the code
 * string and then open an activity, start the share flow or return NOT_FOUND. Codes "1060" and
 * "1061" open the same screens on both paths, and "1053" rebuilds its url before handing it to
 * WebViewActivity.
 */
package com.mivaro.mobile.home.mod;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.home.bean.PromotionActivityVO;
import com.mivaro.mobile.home.ui.CalendarNoticeActivity;
import com.mivaro.mobile.home.ui.FrequentPurchaseListActivity;
import com.mivaro.mobile.home.ui.MainProductsActivity;
import com.mivaro.mobile.home.ui.PSCMallActivity;
import com.mivaro.mobile.home.ui.PrototypeRecommendationActivity;
import com.mivaro.mobile.home.ui.controller.PersonalInfoController;
import com.mivaro.mobile.home.utils.LsyH5Utils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.module.IRouterDispatchBehavior;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.LineEncryption;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;

import java.net.URLEncoder;

/**
 * Dispatches the home module's router page codes.
 */
class HomeRouterDispatcher implements IRouterDispatchBehavior {
    /**
     * context must be an android Context, since each branch casts it. path must be non-null, since
     * switching on a null String throws NullPointerException. requestCode is not read.
     */
    @Override
    public RouterResult dispatchInternalRouter(Object context, String path, Bundle param, int requestCode) {
        switch (path) {
            case "1001001":
                return handlePromotionShare((Context) context, param);
            case "1060":
                MainProductsActivity.startAct((Context) context,
                        MainProductsActivity.TopMenuType.MainPush);
                return RouterResult.SUCCESS;
            case "1061":
                FrequentPurchaseListActivity.startAct((Context) context,
                        MainProductsActivity.TopMenuType.RegularPurchase);
                return RouterResult.SUCCESS;

            default:
                return RouterResult.NOT_FOUND;
        }
    }

    /**
     * path must be non-null here too. Only "lsyh5", "1053" and "1044" read url, only "1005" reads
     * type, and only "1005" and "6014" pass param on.
     */
    @Override
    public RouterResult dispatchOutSideRouter(Context context, String path, Bundle param, String url, PageCode.PageType type) {
        switch (path) {
            case "lsyh5":
                // When the url fails this check nothing opens, yet the branch still returns
                // SUCCESS.
                if (GeneralUtils.isNotNullOrZeroLenght(url)) {
                    LsyH5Utils.startH5(context, url);
                }
                return RouterResult.SUCCESS;

            case "1053": {
                // ObjectUtils.isEmpty is true for null and for an empty string, so both return
                // ERRO before any url work.
                if (ObjectUtils.isEmpty(url)) {
                    return RouterResult.ERRO;
                }
                // Removes the marker only in its exact "&snstoreTypeCode=1053" form. Example:
                // "?a=1&snstoreTypeCode=1053&provCode=32" becomes "?a=1&provCode=32", and the
                // checks below then see provCode and append storeCode, cityCode, districtCode,
                // town, addrDetail and machineCode in that order.
                String substring = url.replace("&snstoreTypeCode=1053", "");
                StringBuilder sb = new StringBuilder(substring);
                // Each check tests the original url for "&name=", so a parameter written directly
                // after '?' is not seen and is appended again.
                if (!url.contains("&storeCode=")) {
                    sb.append("&storeCode=")
                            .append(AddressUtil.getCurrentStoreInfo().getStoreCode());
                }
                if (!url.contains("&provCode=")) {
                    sb.append("&provCode=")
                            .append(BaseLoginManager.getProvCode());
                }
                if (!url.contains("&cityCode=")) {
                    sb.append("&cityCode=")
                            .append(BaseLoginManager.getCityCode());
                }
                if (!url.contains("&districtCode=")) {
                    sb.append("&districtCode=")
                            .append(BaseLoginManager.getDistrictCode());
                }
                if (!url.contains("&town=")) {
                    sb.append("&town=")
                            .append(BaseLoginManager.getTownCode());
                }
                if (!url.contains("&addrDetail=")) {
                    // Only this value is URL-encoded, with the platform default charset; the
                    // others are appended as returned.
                    sb.append("&addrDetail=")
                            .append(URLEncoder.encode(
                                    BaseLoginManager.getStoreInfo().getDetailAddress()));
                }
                if (!url.contains("&machineCode=")) {
                    sb.append("&machineCode=")
                            .append(LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt()));
                }
                // A new Bundle replaces param, so nothing the caller put in param reaches the web
                // page.
                Bundle bundle = new Bundle();
                //新web框架标志位
                bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", false);
                //是否不使用缓存
                bundle.putBoolean("notUseCache", false);
                // The rebuilt url is passed under the key "background", not "url".
                bundle.putString("background", sb.toString());
                return startActivity(context, bundle, -1, WebViewActivity.class);
            }

            case "1005":
                // YUNX_TYPE yields NOT_FOUND, while any other type opens PSCMallActivity with the
                // caller's param.
                if (type == PageCode.PageType.YUNX_TYPE) {
                    return RouterResult.NOT_FOUND;
                }
                return startActivity(context, param, -1, PSCMallActivity.class);

            case "1044":
                return startCalendarNotice(context, url);

            case "1060":
                MainProductsActivity.startAct(context,
                        MainProductsActivity.TopMenuType.MainPush);
                return RouterResult.SUCCESS;

            case "1061":
                FrequentPurchaseListActivity.startAct(context,
                        MainProductsActivity.TopMenuType.RegularPurchase);
                return RouterResult.SUCCESS;

            case "6014":
                return startActivity(context, param, -1,
                        PrototypeRecommendationActivity.class);

            default:
                return RouterResult.NOT_FOUND;
        }
    }

    /**
     * Acts only when context is a SuningLsyBaseActivity; for any other context nothing happens and
     * SUCCESS is still returned. param must be non-null, as its getters are called directly.
     */
    private RouterResult handlePromotionShare(Context context, Bundle param) {
        if (context instanceof SuningLsyBaseActivity) {
            String activityCode = param.getString("activityCode");
            String activityName = param.getString("activityName");
            PromotionActivityVO shareActivity = (PromotionActivityVO) param.getSerializable("activityShare");
            // With a share object, the dialog goes through runOnUiThread, which runs it at once on
            // the UI thread and posts it otherwise. Without one, the staff flag for activityCode
            // is checked directly on the calling thread.
            if (shareActivity != null) {
                ((SuningLsyBaseActivity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PersonalInfoController controller = new PersonalInfoController();
                        controller.setActivity((SuningLsyBaseActivity) context);
                        controller.setActivityName(activityName);
                        controller.showPromoteShareDialog(shareActivity);
                    }
                });
            } else {
                PersonalInfoController controller = new PersonalInfoController();
                controller.setActivity((SuningLsyBaseActivity) context);
                controller.setActivityName(activityName);
                controller.checkShowSharerStaffFlag(activityCode);
            }
        }

        return RouterResult.SUCCESS;
    }

    /**
     * Opens the calendar notice page with the given url.
     */
    private RouterResult startCalendarNotice(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        return startActivity(context, bundle, -1,
                CalendarNoticeActivity.class);
    }
}
