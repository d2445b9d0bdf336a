/*
 * Maps scan and cashier page codes to Activities for the module router. Codes routed inside the
 * app go to dispatchInternalRouter, which passes the target class, the Bundle and a request code
 * to startActivity, and fills in default request codes for some cashier pages. Codes from outside
 * go to dispatchOutSideRouter, which builds its own Intents for SuperGuideAuthLoginActivity. Any
 * code not listed returns RouterResult.NOT_FOUND.
 */
package com.mivaro.mobile.lsy.scanmod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mivaro.mobile.lsy.base.module.IRouterDispatchBehavior;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.newscan.CommonScanActivity;
import com.mivaro.mobile.lsy.newscan.ScanCodeAddDevicesActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.GSInputCodeActivity;
import com.mivaro.mobile.lsy.newscan.ui.ScanExtendedWarrantyActivity;
import com.mivaro.mobile.lsy.posscan.MSTInputCodeActivity;
import com.mivaro.mobile.lsy.posscan.MSTNewConfirmOrderScanActivity;
import com.mivaro.mobile.lsy.posscan.MSTPayScanActivity;
import com.mivaro.mobile.goldshopkeeper.common.zxing.view.CaptureActivity;
import com.mivaro.mobile.lsy.thirdpartlogin.ui.SuperGuideAuthLoginActivity;

/**
 * 扫码路由触发类
 */
public class LsyScanCodeRouterBehavior implements IRouterDispatchBehavior {

    /**
     * The object argument is passed through unchanged. A requestCode of -1 means "none given" in
     * the cashier cases below.
     */
    @Override
    public RouterResult dispatchInternalRouter(Object object, String pageCode, Bundle bundle, int requestCode) {
        switch (pageCode) {
//                扫码
            case "10001":
                return startActivity(object, bundle, requestCode, CommonScanActivity.class);
            case "10002":
                return startActivity(object, bundle, requestCode, CaptureActivity.class);
            case "10003":
                return startActivity(object, bundle, requestCode, GSInputCodeActivity.class);
            case "10004":
                return startActivity(object, bundle, requestCode, ScanExtendedWarrantyActivity.class);
            case "16666":
                return startActivity(object, bundle, requestCode, ScanCodeAddDevicesActivity.class);

            //收银
            case "2021":
            case "2012":
                return startActivity(object, bundle, requestCode, MSTPayScanActivity.class);
            case "2018":
                // With no explicit request code, the caller's bundle may carry one under
                // "requestCode". Example: a requestCode of -1 with bundle requestCode 7 starts
                // with 7, while a null bundle leaves -1.
                int actInt = bundle == null ? -1 : bundle.getInt("requestCode", -1);
                return startActivity(object, bundle, requestCode == -1 ? actInt : requestCode, MSTInputCodeActivity.class);
            case "2019":
                // Opens the same input page as 2018, but defaults to request code 6 instead of
                // reading the bundle.
                return startActivity(object, bundle, requestCode == -1 ? 6 : requestCode, MSTInputCodeActivity.class);
            case "2020":
                // A bundle is created when none is given, so QR_flag can always be set. A caller's
                // bundle is modified in place, and the default request code is 100.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putString("QR_flag", "QR");
                return startActivity(object, bundle, requestCode == -1 ? 100 : requestCode, MSTNewConfirmOrderScanActivity.class);
        }
        return RouterResult.NOT_FOUND;
    }

    @Override
    public RouterResult dispatchOutSideRouter(Context context, String pageCode, Bundle bundle, String ready, PageCode.PageType pageType) {
        switch (pageCode) {
            case "1026": //超级导购页面
                toGuideLogin(context, bundle, ready);
                return RouterResult.SUCCESS;
            case "1025"://超级导购页面 （出库 ，入库，查询 过滤）
                toInOrOutSearchResult(context, bundle, ready);
                return RouterResult.SUCCESS;
        }
        return RouterResult.NOT_FOUND;
    }

    /**
     * Copies the caller's extras, then re-exposes the "addId" value under
     * data_from_super_guide_app, storing null there when addId is missing. setFlags replaces any
     * earlier flags with CLEAR_TOP. With a null bundle, getExtras returns null and the extra is
     * skipped.
     */
    protected void toGuideLogin(Context context, Bundle bundle, String fixedStoreCode) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setClass(context, SuperGuideAuthLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle extras = intent.getExtras();
        //data_from_super_guide_app
        if (extras != null) {
            intent.putExtra("data_from_super_guide_app", extras.getString("addId"));
        }
        launchIntent(context, intent);
    }

    /**
     * Builds the same Intent as toGuideLogin but without FLAG_ACTIVITY_CLEAR_TOP, so no Activities
     * above an existing login page are cleared.
     */
    protected void toInOrOutSearchResult(Context context, Bundle bundle, String fixedStoreCode) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setClass(context, SuperGuideAuthLoginActivity.class);
        Bundle extras = intent.getExtras();
        //data_from_super_guide_app
        if (extras != null) {
            intent.putExtra("data_from_super_guide_app", extras.getString("addId"));
        }
        launchIntent(context, intent);
    }

    /**
     * Starting an Activity from a non-Activity Context requires FLAG_ACTIVITY_NEW_TASK. The flag
     * is added rather than set, so CLEAR_TOP from toGuideLogin is kept.
     */
    private void launchIntent(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

}
