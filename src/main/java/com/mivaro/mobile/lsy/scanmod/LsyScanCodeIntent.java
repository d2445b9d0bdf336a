/*
 * Turns scan requests and scan results into page launches. It either starts Activities directly
 * from the held Context or asks BridgeFactory's module manager to route a page code with a Bundle.
 * Direct launches go through startIntent or startIntentForResult, which adapt to whether the
 * Context is an Activity and can finish that Activity afterwards. toGoodsDetailForScanCode parses
 * an underscore-separated code and picks one of three goods pages, and only one of them first
 * checks the current store through AddressUtil.
 */
package com.mivaro.mobile.lsy.scanmod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.newscan.CommonScanActivity;
import com.mivaro.mobile.lsy.posscan.barcodelogin.ui.MSTBarcodeLoginActivity;

/**
 * 扫码的意图管理类
 */

public class LsyScanCodeIntent {
    final private Context context;
    /**
     * When true, each direct launch finishes the calling Activity right after starting the new
     * one. It defaults to false.
     */
    private boolean finishAfterStart;

    public LsyScanCodeIntent(Context context) {
        this.context = context;
    }

    /**
     * A non-Activity Context such as the application Context needs FLAG_ACTIVITY_NEW_TASK to start
     * an Activity. Finishing is attempted only when the Context is an Activity.
     */
    private void startIntent(Intent intent) {

        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);

        if (finishAfterStart && isActivity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Results can only come back to an Activity, so with any other Context this silently does
     * nothing. A request code of 65536 or more is replaced with 1010 to keep it within 16 bits:
     * 70000 becomes 1010, while 42 passes through unchanged.
     */
    private void startIntentForResult(Intent intent, int requestCode) {

        if (!(context instanceof Activity)) {
            return;
        }

        ((Activity) context).startActivityForResult(intent, requestCode >= 65536 ? 1010 : requestCode);

        if (finishAfterStart) {
            ((Activity) context).finish();
        }
    }

    /**
     * Opens the system app-details settings screen for this package, and any device at API 9 or
     * later takes the first branch. NEW_TASK is set because the Context may not be an Activity.
     * Any failure to start, such as no matching Activity, is swallowed.
     */
    public static void toNotification(Context context) {

		try{
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= 9) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
            }
            context.startActivity(intent);
        }catch (Exception e) {

		}
    }

//  扫码
    public void toCommonScanPage(int requestCode, String fromFlag) {
        Intent intent = new Intent(context, CommonScanActivity.class);
        intent.putExtra("from_flag", fromFlag);
        // Needs an Activity Context; with any other Context no scan page opens.
        startIntentForResult(intent, requestCode);
    }

    /**
     * //补货订单经销商商品购销信息
     */
    public void toDistributionGoodsDetail(String snGoodsCode, String storeCode, String superGuideFlag) {
        Bundle bundle = new Bundle();
        bundle.putString("storeCode", storeCode);
        bundle.putString("snGoodsCode", snGoodsCode);
        bundle.putString("superGuideFlag", superGuideFlag);
        // Routed pages such as this one bypass startIntent, so finishAfterStart and the Activity
        // check do not apply to them.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "3108", bundle);
    }

    /**
     * 二维码详情页跳转
     */
    public void toGoodsDetailForScanCode(String scanResult) {
        // Passes no fromPage and a superGuideFlag of "0", so the non-home-page branch of the
        // three-argument overload runs.
        toGoodsDetailForScanCode(scanResult, null, "0");
    }

    //跳转到支付回收确认订单
    public void toRouterConfirmRecoveryActivity(Bundle intent) {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "3222", intent);
    }

    /**
     * 扫码 门店商品 和配送商品详情页
     */
    public void toScanGoodsDetail(String storeCode, String snCmmdtyCode, String distributorCode, String goodsType,String superGuideFlag) {
        // Opens goods detail (page 3106) only when the current store code is non-empty and equals
        // the scanned store code; otherwise it only shows a toast. Example: current store S1 and
        // scanned store S2 give the toast.
        String mStoreCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        if (GeneralUtils.isNotNullOrZeroLenght(mStoreCode) && mStoreCode.equals(storeCode)) {
           Bundle bundle = new Bundle();
            bundle.putString("storeCode",storeCode);
            bundle.putString("snCmmdtyCode", snCmmdtyCode);
            bundle.putString("distributorCode", distributorCode);
            bundle.putString("goodsType", goodsType);
            bundle.putString("superGuideFlag", superGuideFlag);
            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "3106", bundle);
        } else {
            ToastUtil.showMessage("扫码商品不属于该店铺，请登录正确的店铺账号");
        }
    }

    /**
     * 扫码登录MST页面
     */
    public void toScanLoginMobileActivity(Bundle intent) {
        Intent toMstIntent = new Intent(context, MSTBarcodeLoginActivity.class);
        toMstIntent.putExtras(intent);
        startIntent(toMstIntent);
    }

    /**
     * "imeiId":imeiId,
     * "storeCode":storeCode
     * 跳转回收扫码查询界面
     */
    public void toScanSearchActivity(String imeiId, String mStoreCode) {
        String storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        // Same store gate as toScanGoodsDetail. A null current store, or one that differs from
        // mStoreCode, shows a toast and routes nothing.
        if (storeCode != null && storeCode.equals(mStoreCode)) {
            Bundle bundle = new Bundle();
            bundle.putString("imeiId",imeiId);
            bundle.putString("storeCode", mStoreCode);
            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "3109",bundle);
        } else {
            ToastUtil.showMessage("您还不是该店铺员工，请先加入店铺!");
        }
    }

    /**
     * //自采订单经销商商品购销信息
     */
    public void toStockGoodsDetail(String merGoodsCode, String storeCode,String superGuideFlag) {
        Bundle bundle = new Bundle();
        bundle.putString("storeCode", storeCode);
        bundle.putString("merGoodsCode", merGoodsCode);
        bundle.putString("superGuideFlag", superGuideFlag);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "3107", bundle);
    }

    /**
     * 二维码详情页跳转
     *
     * @param scanResult 扫码结果
     */
    public void toGoodsDetailForScanCode(String scanResult, String fromPage, String superGuideFlag) {
        // Splits on "_" and takes up to four positional fields; extra fields are ignored and
        // missing ones stay empty. Example: "C1_D2_S3_1" gives commodity C1, distributor D2, store
        // S3 and type 1.
        String[] flags = scanResult.split("_");
        String commodityCode = "";
        String distributorCode = "";
        String storeCode = "";
        String goodType = "";
        try {
            for (int i = 0; i < flags.length; i++) {
                if (i == 0) {
                    commodityCode = flags[i];
                } else if (i == 1) {
                    distributorCode = flags[i];
                } else if (i == 2) {
                    storeCode = flags[i];
                } else if (i == 3) {
                    goodType = flags[i];
                }
            }
            // The home-page path goes through the store gate in toScanGoodsDetail. Other callers
            // get stock goods for type "1" and distribution goods for any other type, including a
            // missing one, with no store check.
            if ("from_home_page".equals(fromPage)) {
                SuningLog.i("SuningIntent_toCommodityDetail", "-=-=-=-= 111");
                toScanGoodsDetail(storeCode, commodityCode, distributorCode, goodType, superGuideFlag);
            } else {
                SuningLog.i("SuningIntent_toCommodityDetail", "-=-=-=-= 222");
                if ("1".equals(goodType)) {
                    toStockGoodsDetail(commodityCode, storeCode,superGuideFlag);
                } else {
                    toDistributionGoodsDetail(commodityCode, storeCode,superGuideFlag);
                }
            }
        } catch (Exception e) {
            // An exception thrown while routing is logged rather than rethrown.
            SuningLog.e("SuningIntent_toCommodityDetail", "超级导购四级页B2c商品二维码内容异常");
        }
    }
}
