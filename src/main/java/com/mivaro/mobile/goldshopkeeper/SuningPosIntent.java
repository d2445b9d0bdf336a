/*
 * Opens the app's screens from one stored Context: each public method either builds an Intent and
 * starts it through startIntent or startIntentForResult, or fills a Bundle and hands it to the
 * bridge module manager's page router by a string page code. toCommodityDetail(Intent) reads an
 * "addId" extra, splits it on underscores into goods code, supplier code and guide type, and
 * passes them to the five-argument toCommodityDetail. That method tags the request with sourceType
 * "1" for scanned codes and "0" otherwise. The two constructor fields govern every launch: context
 * decides whether FLAG_ACTIVITY_NEW_TASK is added, and finishAfterLaunch closes the calling
 * Activity right after the next one starts.
 */
package com.mivaro.mobile.goldshopkeeper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.base.guide.ui.GuideActivity;
import com.mivaro.mobile.goldshopkeeper.base.splash.ui.InitialActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.ui.GSReturnAuditDetailActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;
import com.mivaro.mobile.ucwv.utils.WebviewUtils;

public class SuningPosIntent {
    /**
     * Used for every launch; when it is an Activity, intents run in its task and it can be
     * finished or used for results.
     */
    private Context context;
    /**
     * When true, the calling Activity is finished right after each successful start call, so it
     * leaves the back stack.
     */
    private boolean finishAfterLaunch = false;
    public static final String FLAG_B2C = "B2c";
    public static final String FLAG_B2B = "B2b";
    /**
     * Extra key read by toCommodityDetail(Intent) to get the scanned or stored code.
     */
    public static final String ADD_ID = "addId";

    public SuningPosIntent() {
    }

    public SuningPosIntent(Context context) {
        this(context, false);
    }

    public SuningPosIntent(Context context, boolean finishAfterLaunch) {
        this.context = context;
        this.finishAfterLaunch = finishAfterLaunch;
    }

    /**
     * 商品详情页面
     */
    public void toCommodityDetail(String type, String sugGoodsCode, String salesUnit, String isVip) {
        // Defaults the source flag to "0", marking a launch that did not come from a scan.
        toCommodityDetail(type, sugGoodsCode, salesUnit, isVip, "0");
    }

    /**
     * Does nothing when the intent has no extras or addId is empty; an addId with no underscore is
     * treated as a URL and opened in the web view.
     */
    public void toCommodityDetail(Intent intent) {
        Bundle bundle = intent.getExtras();
        String addId;
        if (null != bundle) {
            addId = bundle.getString(ADD_ID);
            if (!TextUtils.isEmpty(addId) && addId.contains("_")) {//String camera保存键内容，没有下划线的判定为Url网址
                // The checks are case-sensitive and run in order "B2c", "B2b", "b2c", "b2b", so a
                // code holding both "B2c" and "B2b" is read as B2c.
                if (addId.contains(FLAG_B2C)) {
                    if (addId.startsWith(FLAG_B2C)) {
                        String[] strArray = addId.split("_");
                        // Catches a too-short split: "B2c_" splits to ["B2c"] because trailing
                        // empty strings are dropped, so strArray[1] throws, the error is logged
                        // and no page opens.
                        try {
                            String goodCode = strArray[1];
                            forScanCodeToCommodityDetail(FLAG_B2C, goodCode, "", "");
                        } catch (Exception e) {
                            SuningLog.e("SuningIntent_toCommodityDetail", "超级导购四级页B2c商品二维码内容异常");
                        }
                    } else {
                        String[] strArray = addId.split("_");
                        try {
                            String goodCode = "";
                            String guideType = "";
                            // Picking fields by index in a loop leaves missing ones as "" instead
                            // of throwing; for "12345_B2c_superGuide" goodCode is "12345" and
                            // guideType is "superGuide".
                            for (int i = 0; i < strArray.length; i++) {
                                if (i == 0) {
                                    goodCode = strArray[i];
                                } else if (i == 2) {
                                    guideType = strArray[i];
                                }
                            }
                            // Only the exact guide type "superGuide" marks the launch as a scan
                            // (sourceType "1"); any other or missing value opens it with "0".
                            if ("superGuide".equals(guideType)) {
                                forScanCodeToCommodityDetail(FLAG_B2C, goodCode, "", "");
                            } else {
                                toCommodityDetail(FLAG_B2C, goodCode, "", "");
                            }
                        } catch (Exception e) {
                            SuningLog.e("SuningIntent_toCommodityDetail", "超级导购四级页B2c商品二维码内容异常");
                        }
                    }
                } else if (addId.contains(FLAG_B2B)) {
                    // Prefixed form carries supplier at index 1 and goods at index 2:
                    // "B2b_0070_123456" gives supplier "0070" and goods "123456", passed goods
                    // first.
                    if (addId.startsWith(FLAG_B2B)) {
                        String[] strArray = addId.split("_");
                        try { //兼容925版本以及以前地址
                            String supplierCode = strArray[1];
                            String sugGoodsCode = strArray[2];
                            forScanCodeToCommodityDetail(FLAG_B2B, sugGoodsCode, supplierCode, "");
                        } catch (Exception e) {
                            SuningLog.e("SuningIntent_toCommodityDetail", "超级导购925之前版本四级页B2b商品二维码内容异常");
                        }
                    } else {
                        //兼容925之后版本四级页
                        String[] strArray = addId.split("_");
                        try {
                            String goodCode = "";
                            String supplierCode = "";
                            String guideType = "";
                            // Non-prefixed form: index 0 is goods, 1 is supplier, 3 is guide type
                            // and index 2 is skipped, so "123456_0070_B2b_superGuide" opens goods
                            // "123456" from supplier "0070" as a scan.
                            for (int i = 0; i < strArray.length; i++) {
                                if (i == 0) {
                                    goodCode = strArray[i];
                                } else if (i == 1) {
                                    supplierCode = strArray[i];
                                } else if (i == 3) {
                                    guideType = strArray[i];
                                }
                            }
                            if ("superGuide".equals(guideType)) {
                                forScanCodeToCommodityDetail(FLAG_B2B, goodCode, supplierCode, "");
                            } else {
                                toCommodityDetail(FLAG_B2B, goodCode, supplierCode, "");
                            }
                        } catch (Exception e) {
                            SuningLog.e("SuningIntent_toCommodityDetail", "超级导购925之后版本四级页商品二维码内容异常");
                        }
                    }
                } else if (addId.contains("b2c")) {
                    if (addId.startsWith("b2c")) {
                        String[] strArray = addId.split("_");
                        try {
                            String goodCode = strArray[1];
                            forScanCodeToCommodityDetail(FLAG_B2C, goodCode, "", "");
                        } catch (Exception e) {
                            SuningLog.e("SuningIntent_toCommodityDetail", "超级导购四级页B2c商品二维码内容异常");
                        }
                    } else {
                        String[] strArray = addId.split("_");
                        try {
                            String goodCode = "";
                            String guideType = "";
                            for (int i = 0; i < strArray.length; i++) {
                                if (i == 0) {
                                    goodCode = strArray[i];
                                } else if (i == 2) {
                                    guideType = strArray[i];
                                }
                            }
                            if ("superGuide".equals(guideType)) {
                                forScanCodeToCommodityDetail(FLAG_B2C, goodCode, "", "");
                            } else {
                                toCommodityDetail(FLAG_B2C, goodCode, "", "");
                            }
                        } catch (Exception e) {
                            SuningLog.e("SuningIntent_toCommodityDetail", "超级导购四级页B2c商品二维码内容异常");
                        }
                    }
                } else if (addId.contains("b2b")) {
                    if (addId.startsWith("b2b")) {
                        String[] strArray = addId.split("_");
                        try { //兼容925版本以及以前地址
                            String supplierCode = strArray[1];
                            String sugGoodsCode = strArray[2];
                            // Here the longer of the two fields is taken as the goods code, so
                            // order does not matter: "b2b_123456789_0070" has 9 characters against
                            // 4 and opens goods "123456789" with supplier "0070"; equal lengths
                            // keep index 2 as goods.
                            if (supplierCode != null && sugGoodsCode != null && supplierCode.length() > sugGoodsCode.length()) {
                                forScanCodeToCommodityDetail(FLAG_B2B, supplierCode, sugGoodsCode, "");
                            } else {
                                forScanCodeToCommodityDetail(FLAG_B2B, sugGoodsCode, supplierCode, "");
                            }
                        } catch (Exception e) {
                            SuningLog.e("SuningIntent_toCommodityDetail", "超级导购925之前版本四级页B2b商品二维码内容异常");
                        }
                    } else {
                        //兼容925之后版本四级页
                        String[] strArray = addId.split("_");
                        try {
                            String goodCode = "";
                            String supplierCode = "";
                            String guideType = "";
                            for (int i = 0; i < strArray.length; i++) {
                                if (i == 0) {
                                    goodCode = strArray[i];
                                } else if (i == 1) {
                                    supplierCode = strArray[i];
                                } else if (i == 3) {
                                    guideType = strArray[i];
                                }
                            }
                            if ("superGuide".equals(guideType)) {
                                forScanCodeToCommodityDetail(FLAG_B2B, goodCode, supplierCode, "");
                            } else {
                                toCommodityDetail(FLAG_B2B, goodCode, supplierCode, "");
                            }
                        } catch (Exception e) {
                            SuningLog.e("SuningIntent_toCommodityDetail", "超级导购925之后版本四级页商品二维码内容异常");
                        }
                    }
                } else {
                    // With no type marker the first two fields are compared by length and the
                    // longer becomes the goods code: "0070_123456" opens goods "123456" with
                    // supplier "0070"; "abc_" splits to one element and throws into the log.
                    String[] strArray = addId.split("_");
                    try { //兼容925版本以及以前地址
                        String supplierCode = strArray[1];
                        String sugGoodsCode = strArray[0];
                        if (supplierCode != null && sugGoodsCode != null && supplierCode.length() > sugGoodsCode.length()) {
                            forScanCodeToCommodityDetail(FLAG_B2B, supplierCode, sugGoodsCode, "");
                        } else {
                            forScanCodeToCommodityDetail(FLAG_B2B, sugGoodsCode, supplierCode, "");
                        }
                    } catch (Exception e) {
                        SuningLog.e("SuningIntent_toCommodityDetail", "超级导购925之前版本四级页B2b商品二维码内容异常");
                    }
                }
            } else if (GeneralUtils.isNotNullOrZeroLenght(addId)) {
                toWebview(addId);
            }
        }
    }

    /**
     * Switches MainActivity to tab 0 in place when it is already the context, so no second copy is
     * started.
     */
    public void toHome() {
        if (context instanceof MainActivity) { // 已经处于MainActivity
            ((MainActivity) context).setCurrentTab(0);
        } else {
            Intent intent = new Intent();
            intent.setClass(context, MainActivity.class);
            intent.putExtra("main_tab_index", 0);
            // CLEAR_TOP brings an existing MainActivity forward and removes activities above it
            // instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The extra is set only when the caller is InitialActivity, so other callers never
            // request the extra view.
            if (context instanceof InitialActivity) {
                //新版本第一次启动，需要添加扩展页面
                intent.putExtra("is_need_add_dm_view", true);
            }
            startIntent(intent);
        }
    }

    /**
     * forScanCodeToCommodityDetail
     *
     * @param type
     * @param sugGoodsCode
     * @param salesUnit
     * @param isVip
     */
    public void forScanCodeToCommodityDetail(String type, String sugGoodsCode, String salesUnit, String isVip) {
        // Same page as toCommodityDetail but tagged with sourceType "1" for scan launches.
        toCommodityDetail(type, sugGoodsCode, salesUnit, isVip, "1");
    }

    /**
     * The caller's salesUnit is stored under "supplierCode" and isVip under "keyWord"; the router
     * then opens the page registered for code "2006" with this Bundle.
     */
    public void toCommodityDetail(String type, String sugGoodsCode, String salesUnit, String isVip, String isFromScan) {
        Bundle bundle = new Bundle();
        bundle.putString("funcKey", type);
        bundle.putString("goodsCode", sugGoodsCode);
        bundle.putString("supplierCode", salesUnit);
        bundle.putString("keyWord", isVip);
        bundle.putString("sourceType", isFromScan);//标识此次打开商品详情页面来源
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2006", bundle);
    }
    //分类分析
    public void toCategoryAnalyse(String title){
    }
    /**
     * 分类
     */
    public void toCategory(){

    }

    /**
     * The int argument is stored under "suggestCount"; the statistics source extra is added only
     * when the context is a SuningLsyBaseActivity, which supplies the title.
     */
    public void toSuggest(String url, int mineIsLogon) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("background", url);
        intent.putExtra("isSuggest", true);
        intent.putExtra("suggestCount" , mineIsLogon);
        if (context instanceof SuningLsyBaseActivity) {
            SuningLsyBaseActivity baseActivity = (SuningLsyBaseActivity) context;
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(baseActivity.getStatisticsTitle()));
        }
        startIntent(intent);
    }
    //供应链学习
    public void toPosStudy(Bundle extras) {
        // extras must be non-null; the URL under "spLearningUrl" is handed to PageRouterParse,
        // which picks the destination from the URL itself.
        String url = extras.getString("spLearningUrl");
        PageRouterParse.getInstance().gotoDestPage(context, url);
    }

    //采购订单-客户新建
    public void toPosNewCustomer() {
        // Routes to page code "21003" with no Bundle; toNewCustomerActivity below makes the
        // identical call.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "21003", null);//跳转到新建客户页面
    }
    //采购订单-客户新建
    public void toNewCustomerActivity() {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "21003", null);//跳转到新建客户页面
    }

    /**
     * Copies every caller extra into the web view intent, so the caller must supply keys such as
     * "background" itself.
     */
    public void toPosWebActivity(Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtras(extras);
        startIntent(intent);
    }

    /**
     * WEBVIEW
     */
    public void toWebview(String url, String isShowTitle, Boolean isNewWebview) {
        // Unlike the other overloads, isShowTitle is stored as a String here and isNewWebview as a
        // boxed Boolean, so the receiver must read them with matching types.
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", url);
        intent.putExtra("isShowTitle", isShowTitle);
        intent.putExtra("PARAM_IS_NEW_WEB_VIEW", isNewWebview);
        if (context instanceof SuningLsyBaseActivity) {
            SuningLsyBaseActivity baseActivity = (SuningLsyBaseActivity) context;
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(baseActivity.getStatisticsTitle()));
        }
        startIntent(intent);
    }

    public void toWebview(String url,String isShowTitle, String activityName){
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", url);
        // Only the exact string "yes" gives true; null or any other value, including "YES", gives
        // false.
        intent.putExtra("isShowTitle", "yes".equals(isShowTitle)? true: false);
        intent.putExtra("activityName", activityName);
        if(context instanceof  SuningLsyBaseActivity){
            SuningLsyBaseActivity baseActivity = (SuningLsyBaseActivity) context;
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(baseActivity.getStatisticsTitle()));
        }
        startIntent(intent);
    }

    /**
     * Sets the title flag directly and adds no statistics source extra, whatever the context.
     */
    public void toWebview(String url, boolean showTitle) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", url);
        intent.putExtra("isShowTitle", showTitle);
        startIntent(intent);
    }

    /**
     * Reuses the caller's intent so its extras survive, but overwrites its target class and
     * "background" URL.
     */
    public void toWebview(Intent intent, String url) {
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", url);
        if (context instanceof SuningLsyBaseActivity) {
            SuningLsyBaseActivity baseActivity = (SuningLsyBaseActivity) context;
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(baseActivity.getStatisticsTitle()));
        }
        startIntent(intent);
    }

    //承载h5页面
    public void toWebview(String url) {
        // Used by toCommodityDetail(Intent) for codes without an underscore.
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", url);
        if (context instanceof SuningLsyBaseActivity) {
            SuningLsyBaseActivity baseActivity = (SuningLsyBaseActivity) context;
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(baseActivity.getStatisticsTitle()));
        }
        startIntent(intent);
    }


    /**
     * Override PendingTransition
     *
     * @param requestCode
     */
    public void toGuide(int requestCode) {
        // The slide animation is applied right after the start call, the point at which
        // overridePendingTransition affects the new activity's entrance.
        Intent intent = new Intent();
        intent.setClass(context, GuideActivity.class);
        startIntentForResult(intent, requestCode);
        ((Activity) context).overridePendingTransition(R.anim.activity_slide_right_ins, R.anim.activity_slide_left_out);
    }

    /**
     * Same as toGuide(int) but forwards a data Uri to GuideActivity.
     */
    public void toGuide(Uri data, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, GuideActivity.class);
        intent.setData(data);
        startIntentForResult(intent, requestCode);
        ((Activity) context).overridePendingTransition(R.anim.activity_slide_right_ins, R.anim.activity_slide_left_out);
    }

    /**
     * Unlike toHome, always starts a new intent even from MainActivity, so the data Uri reaches
     * it, and it never adds the InitialActivity extra.
     */
    public void wakeupToHome(Uri data) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.putExtra("main_tab_index", 0);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setData(data);
        startIntent(intent);
    }


    /**
     * startActivity INTERNAL
     *
     * @param intent
     */
    private void startIntent(Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity context, since
        // there is no task to join.
        boolean isActivityFlag = context instanceof Activity;
        if (!isActivityFlag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Finishing only applies to an Activity; other contexts are left as they are even when
        // finishAfterLaunch is true.
        if (finishAfterLaunch && isActivityFlag) {
            ((Activity) context).finish();
        }
    }

    /**
     * startActivityForResult INTERNAL
     *
     * @param intent
     */
    private void startIntentForResult(Intent intent, int requestCode) {
        // Results can only be delivered to an Activity, so other contexts launch nothing and
        // finish nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
        if (finishAfterLaunch) {
            ((Activity) context).finish();
        }
    }

    /**
     * Copies all caller extras into the return audit detail screen's intent, which is started like
     * any other launch.
     */
    public void toReturnExamineGood(Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(context, GSReturnAuditDetailActivity.class);
        intent.putExtras(extras);
        startIntent(intent);
    }
}
