/*
 * Builds intents for the app's screens and starts them from the Context given at construction.
 * Most methods go through launchIntent, which adds FLAG_ACTIVITY_NEW_TASK when the context is not
 * an Activity and finishes the calling activity after the start if finishAfterNavigate is set.
 * startForResult applies the same finish rule but starts nothing unless the context is an
 * Activity. The scan-result methods reuse the caller's intent, change its target and copy its
 * "addId" extra under the key the target reads. Methods that take their own Context, Activity or
 * Fragment start from that argument and ignore finishAfterNavigate.
 */
package com.mivaro.mobile.goldshopkeeper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.base.guide.ui.GSLoginGuideActivity;
import com.mivaro.mobile.goldshopkeeper.base.guide.ui.GuideActivity;
import com.mivaro.mobile.goldshopkeeper.base.share.main.ShareActivity;
import com.mivaro.mobile.goldshopkeeper.base.splash.ui.InitialActivity;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;
import com.mivaro.mobile.goldshopkeeper.common.scan.CommonScanActivity;
import com.mivaro.mobile.goldshopkeeper.common.search.GSgoSearchActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.ui.GSInputCodeActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.GSPriceAuthorizeActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui.GSEbuyLoginActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.ui.GSSalesDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui.GSPurchaseOrderDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui.GSPurchaseOrderLogisticsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui.GSPurchaseSaleDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.ui.GSCashierModeConfigListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.GSPrizeEditActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.ui.AddPOSActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.ui.CloudRebateDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.ui.GsRebateActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.ui.MailingInvoicesActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.staffmanager.ui.PSCStaffEditActivity;
import com.mivaro.mobile.goldshopkeeper.thirdpartlogin.ui.SuperGuideAuthLoginActivity;
import com.mivaro.mobile.ucwv.utils.WebviewUtils;

public class PageNavigator {

    /**
     * Used to build and start most intents. It stays null with the no-argument constructor, and
     * the methods that take their own Context do not use it.
     */
    private Context context;
    private boolean finishAfterNavigate; // 跳转后是否自动结束调用页面

    public PageNavigator() {

    }

    /**
     * 页面跳转
     */
    public PageNavigator(Context context) {
        // By default the calling page is left open.
        this(context, false);
    }


    /**
     * 启动扫描页
     *
     * @param requestCode     请求码
     * @param fromFlag        该字段在哪个入口进行调用扫一扫功能
     */
    public void startScanActivity(int requestCode, String fromFlag) {
        Intent intent = new Intent(context, CommonScanActivity.class);
        // fromFlag travels as the "from_flag" extra. The one-argument overload passes null.
        intent.putExtra("from_flag", fromFlag);
        startForResult(intent, requestCode);
    }

    /**
     * 扫码后返回结果
     *
     * @param requestCode 请求码
     */
    public void startScanActivity(int requestCode) {
        startScanActivity(requestCode, null);
    }

    private void startForResult(Intent intent, int requestCode) {
        // Only an Activity can start for a result, so with any other context nothing is started.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
            if (finishAfterNavigate) {
                ((Activity) context).finish();
            }
        }
    }

    /**
     * 扫一扫超级导购授权登录
     */
    public void startSuperGuideLogin(Intent intent) {
        // The caller's intent is reused, so its existing extras reach the target. CLEAR_TOP
        // removes activities stacked above an existing instance of the target.
        intent.setClass(context, SuperGuideAuthLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // The "addId" value is copied under "data_from_super_guide_app", and the original
            // "addId" extra stays on the intent as well.
            intent.putExtra("data_from_super_guide_app",extras.getString("addId"));
        }
        launchIntent(intent);
    }

    /**
     * 扫一扫员工编辑
     */
    public void startStaffEdit(Intent intent) {
        // Same pattern as startSuperGuideLogin, but the id is stored under
        // "data_from_first_page_scan". startPriceAuthorize and startAddPos use that key too.
        intent.setClass(context, PSCStaffEditActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            intent.putExtra("data_from_first_page_scan",extras.getString("addId"));
        }
        launchIntent(intent);
    }

    /**
     * 扫一扫价格授权
     */
    public void startPriceAuthorize(Intent intent) {
        intent.setClass(context, GSPriceAuthorizeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            intent.putExtra("data_from_first_page_scan",extras.getString("addId"));
        }
        launchIntent(intent);
    }

    /**
     * 扫一扫新增扫码设备
     */
    public void startAddPos(Intent intent) {
        intent.setClass(context, AddPOSActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            intent.putExtra("data_from_first_page_scan",extras.getString("addId"));
        }
        launchIntent(intent);
    }

    /**
     * 页面跳转
     *
     * @param finishAfterNavigate 跳转后是否自动结束调用页面
     */
    public PageNavigator(Context context, boolean finishAfterNavigate) {
        this.context = context;
        this.finishAfterNavigate = finishAfterNavigate;
    }

    private void launchIntent(Intent intent) {
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        boolean isActivity = context instanceof Activity;
        // 不是Activity,添加
        if (!isActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Finishing is skipped for non-Activity contexts because there is no calling page to
        // close.
        if (finishAfterNavigate && isActivity) {
            ((Activity) context).finish();
        }
    }

    /**
     * 打开首页
     */
    public void openHome() {
        // When already inside MainActivity, the navigator only switches to tab 0 and starts
        // nothing, so finishAfterNavigate does not apply.
        if (context instanceof MainActivity) {
            ((MainActivity) context).setCurrentTab(0);
        } else {
            Intent intent = new Intent();
            intent.setClass(context, MainActivity.class);
            intent.putExtra("main_tab_index", 0);
            // CLEAR_TOP removes pages stacked above an existing MainActivity. Coming from
            // InitialActivity also sets "is_need_add_dm_view" to true.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (context instanceof InitialActivity) {
                intent.putExtra("is_need_add_dm_view", true);
            }
            launchIntent(intent);
        }
    }

    /**
     * 跳转到奖品编辑页
     */
    public void openPrizeEdit(String storeCode,String couponCode,String couponValue,String prizeType) {
        Intent intent = new Intent();
        intent.setClass(context, GSPrizeEditActivity.class);
        intent.putExtra("couponCode",couponCode);
        intent.putExtra("storeCode",storeCode);
        intent.putExtra("couponValue",couponValue);
        intent.putExtra("prizeType",prizeType);
        launchIntent(intent);
    }

    /**
     * 跳转首页第二个tab
     */
    public void openSecondMainTab() {
        // Unlike openHome, this adds no CLEAR_TOP flag and has no shortcut for a caller that is
        // already MainActivity. It always starts MainActivity with tab index 1.
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.putExtra("main_tab_index", 1);
        launchIntent(intent);
    }

    public void openWebView(String background, String isShowTitle) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", background);
        // Only the exact string "yes" turns the title on. Null or any other value gives false.
        intent.putExtra("isShowTitle", "yes".equals(isShowTitle));

        // From a SuningActivity, its page statistics name goes through
        // WebviewUtils.genWapStatisticTitle and is sent as "webview_source". Other contexts send
        // no source.
        if (context instanceof SuningActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningActivity) context).getPagerStatistics()));
        }
        launchIntent(intent);
    }

    public void openWebViewWithActivityName(String background, String isShowTitle, String activityName) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", background);
        intent.putExtra("isShowTitle", "yes".equals(isShowTitle));
        intent.putExtra("activityName", activityName);
        if (context instanceof SuningActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningActivity) context).getPagerStatistics()));
        }
        launchIntent(intent);
    }

    public void openShare(String shareTitle, String content, String shareType, String shareUrl, String specialChannelName, String channelArray,
                          int rebateType, String pageTitle, String url,int from, Boolean isShowShareTile) {
        Intent intent = new Intent(context, ShareActivity.class);
        //传递分享数据
        intent.putExtra("title", shareTitle);
        intent.putExtra("content", content);
        intent.putExtra("specialTitle", shareType);
        intent.putExtra("isShow", isShowShareTile);
        intent.putExtra("webpageUrl", shareUrl);
        // Optional extras are added only when they carry a value. Null or empty strings are
        // skipped, rebateType is sent only when positive, and from is sent unless it is -1. For
        // example, rebateType 0 with from 3 sends "shareFrom"=3 and no "localUrl".
        if (!TextUtils.isEmpty(specialChannelName)) {
            intent.putExtra("imgUrl", specialChannelName);
        }
        if (!TextUtils.isEmpty(channelArray)) {
            intent.putExtra("shareWays", channelArray);
        }
        if (rebateType > 0) {
            intent.putExtra("localUrl",rebateType);
        }
        if (from != -1) {
            intent.putExtra("shareFrom", from);
        }
        if (!TextUtils.isEmpty(pageTitle)) {
            intent.putExtra("barcodeTitle", pageTitle);
        }
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("barcodeUrl", url);
        }

        launchIntent(intent);
        // The slide-up animation is applied to the parent activity when the caller is embedded in
        // one, and otherwise to the caller. It is called after launchIntent so it affects this
        // transition.
        if (context instanceof Activity){
            if (((Activity)context).getParent() != null){
                ((Activity)context).getParent().overridePendingTransition(R.anim.activity_slide_up_in, 0);
            }else {
                ((Activity)context).overridePendingTransition(R.anim.activity_slide_up_in, 0);
            }
        }
    }

    public void openGuide() {
        Intent intent = new Intent();
        intent.setClass(context, GuideActivity.class);
        // The slide animation is set right after the start call, so it applies to the transition
        // into GuideActivity.
        launchIntent(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_slide_right_ins, R.anim.activity_slide_left_out);
    }

    public void openGuideWithUri(Uri data) {
        Intent intent = new Intent();
        intent.setClass(context, GuideActivity.class);
        // The Uri is passed as the intent's data for GuideActivity to read.
        intent.setData(data);
        launchIntent(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_slide_right_ins, R.anim.activity_slide_left_out);
    }

    /**
     * 选择登录页面
     */
    public void openLoginGuide() {
        Intent intent = new Intent();
        intent.setClass(context, GSLoginGuideActivity.class);
        launchIntent(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_slide_right_ins, R.anim.activity_slide_left_out);
    }

    public void openPurchaseOrderDetail(String shopCode, String purchaseOrderId) {
        Intent intent = new Intent(context, GSPurchaseOrderDetailActivity.class);
        // The shopCode argument goes into "order_id" and purchaseOrderId into "b2c_order_no".
        intent.putExtra("order_id", shopCode);
        intent.putExtra("b2c_order_no", purchaseOrderId);
        launchIntent(intent);
    }

    public void openPurchaseOrderLogistics(String shopCode) {
        Intent intent = new Intent(context, GSPurchaseOrderLogisticsActivity.class);
        intent.putExtra("order_id", shopCode);
        launchIntent(intent);
    }

    public void openPurchaseSaleDetail(String orderId, String staffOrder) {
        Intent intent = new Intent(context, GSPurchaseSaleDetailActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("b2c_order_no", staffOrder);
        launchIntent(intent);
    }

    public void openInputCode(Activity activity, int requestCode){
        // The intent is built with the stored context but started from the given activity. The
        // result therefore returns to that activity, and finishAfterNavigate is ignored.
        Intent intent = new Intent(context, GSInputCodeActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public void openSearch(Activity activity, String key, String header, int requestCode){
        Intent intent = new Intent(context, GSgoSearchActivity.class);
        intent.putExtra("key_word",key);
        intent.putExtra("page_key",header);
        activity.startActivityForResult(intent, requestCode);
    }

    public void openSearchFromFragment(Fragment fragment, String key, String header, int requestCode){
        Intent intent = new Intent(context, GSgoSearchActivity.class);
        intent.putExtra("key_word",key);
        intent.putExtra("page_key",header);
        // Starting from the fragment sends the result to the fragment's own onActivityResult.
        fragment.startActivityForResult(intent, requestCode);
    }

    public void openEbuyLogin() {
        Intent intent = new Intent(context, GSEbuyLoginActivity.class);
        // NEW_TASK is set here in every case, not only when launchIntent adds it for non-Activity
        // contexts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launchIntent(intent);
    }
    /**
     * 跳转到发票邮寄
     *
     */
    public void openMailingInvoices(String orderId, String type) {
        Intent intent = new Intent(context, MailingInvoicesActivity.class);
        intent.putExtra("ticketBillNo",orderId);
        intent.putExtra("type",type);
        launchIntent(intent);

    }

    /**
     * 跳销售详情
     */
    public void openSalesDetail(Context context, String[] param) {
        // These context-taking methods use their argument instead of the stored context, always
        // add NEW_TASK and never finish the caller. They read the id from param[0], so param needs
        // at least one element.
        Intent getIntent = new Intent(context, GSSalesDetailActivity.class);
        getIntent.putExtra("order_code", param[0]);
        getIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(getIntent);
    }

    /**
     * 跳返利页面
     */
    public void openRebate(Context context) {
        Intent getIntent = new Intent(context, GsRebateActivity.class);
        getIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(getIntent);
    }
    /**
     * 跳转到发票邮寄
     */
    public void openMailingInvoicesFromContext(Context context, String[] param) {
        Intent getIntent = new Intent(context, MailingInvoicesActivity.class);
        getIntent.putExtra("ticketBillNo",param[0]);
        // The type is fixed to "1" here, while openMailingInvoices takes it from the caller.
        getIntent.putExtra("type","1");
        getIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(getIntent);
    }

    /**
     * 跳转到云返利详情
     */
    public void openCloudRebateDetail(Context context, String[] param) {
        Intent getIntent = new Intent(context, CloudRebateDetailActivity.class);
        getIntent.putExtra("ticketBillNo",param[0]);
        getIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(getIntent);
    }

    /**
     * 跳转到价格授权
     */
    public void openPriceAuthorize(Context context, String[] param) {
        Intent getIntent = new Intent(context, GSPriceAuthorizeActivity.class);
        Bundle bundle = new Bundle();
        // APPLY_INFO_BEAN is put as null on purpose. The scanned id from param[0] uses the same
        // "data_from_first_page_scan" key as startPriceAuthorize.
        bundle.putSerializable(GSPriceAuthorizeActivity.APPLY_INFO_BEAN, null);
        bundle.putString("data_from_first_page_scan", param[0]);
        getIntent.putExtras(bundle);
        getIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(getIntent);
    }

    /**
     * 跳转到收银模式配置页
     */
    public void openCashierModeConfig(Context context, String[] param) {
        Intent getIntent = new Intent(context, GSCashierModeConfigListActivity.class);
        getIntent.putExtra("cash_mode_storecode", param[0]);
        // "cash_mode_is_push" is always true when the page is opened this way.
        getIntent.putExtra("cash_mode_is_push", true);
        getIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(getIntent);
    }
}
