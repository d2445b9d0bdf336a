/*
 * Centralizes in-app navigation: each to* method builds an Intent or a Bundle for a target screen
 * and hands it to launchActivity, launchActivityForResult or the bridge module router, and several
 * then record a click statistic. An instance holds the launching Context and a finishAfterStart
 * flag, both fixed at construction; the flag makes the launch helpers finish the calling Activity
 * once the new screen starts. Every web page goes to WebViewActivity with its URL under the
 * "background" extra, plus title and statistics-source extras. The static toWebView needs no
 * instance and checks the URL first.
 */
package com.mivaro.mobile.lsy.pos_sales.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;
import com.mivaro.mobile.lsy.pos_sales.activities.ui.HelpActActivity;
import com.mivaro.mobile.lsy.pos_sales.bonus.ui.MSTBonusListActivity;
import com.mivaro.mobile.lsy.pos_sales.commission.ui.CommissionGoodsListActivity;
import com.mivaro.mobile.lsy.pos_sales.commission.ui.CommissionTwoPhaseActivity;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.coupons.ui.CouponsListActivity;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.ui.MSTMyCustomerListActivity;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.ui.MSTNewAddCustomerActivity;
import com.mivaro.mobile.ucwv.utils.WebviewUtils;

/**
 * 程序内部启动activity统一管理类
 */
public class SuningIntent {
    /**
     * Launching Context, which may be an Activity or any other Context. The no-arg constructor
     * leaves it null, so launchActivity then throws a NullPointerException and
     * launchActivityForResult returns without doing anything.
     */
    private Context context;

    /**
     * Compared with String isShowTitle arguments: only exactly "yes" (case-sensitive) becomes a
     * true boolean extra, so "YES" or null give false.
     */
    public static final String WEBVIEW_TITLE_YES = "yes";

    private boolean finishAfterStart; // 启动后即finish掉自身

    public SuningIntent() {

    }

    /**
     * Delegates with finishAfterStart set to false, so the caller stays on the back stack.
     */
    public SuningIntent(Context context) {
        this(context, false);

    }

    public SuningIntent(Context context, boolean finishAfterStart) {
        super();
        this.context = context;
        this.finishAfterStart = finishAfterStart;
    }

    /**
     * A non-Activity Context such as the Application needs FLAG_ACTIVITY_NEW_TASK to start an
     * activity. Finishing is only possible when the context is an Activity, so it needs both that
     * and finishAfterStart.
     */
    private void launchActivity(Intent intent) {
        boolean isActivity = false;
        if (context instanceof Activity) {
            isActivity = true;
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (finishAfterStart && isActivity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Results can only be delivered to an Activity, so with any other Context this returns without
     * launching anything.
     */
    private void launchActivityForResult(Intent intent, int requestCode) {
        if (!(context instanceof Activity)) {
            return;
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
        if (finishAfterStart) {
            ((Activity) context).finish();
        }
    }

    /**
     * Puts the title flag as a boolean extra and adds no webview_source extra.
     */
    public void toWebview(String url, boolean title) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", url);
        intent.putExtra("isShowTitle", title);
        launchActivity(intent);
    }

    /**
     * A null or empty URL, as judged by GeneralUtils, shows a toast and returns without launching.
     * It calls startActivity directly, so no NEW_TASK flag is added and the caller is never
     * finished.
     */
    public static void toWebView(Context context, String url, boolean notUseCache, boolean isShowTitle, boolean isShowStatus) {
        if (GeneralUtils.isNullOrZeroLenght(url)) {
            ToastUtil.showMessage("地址为空！");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", url);
        intent.putExtra("notUseCache", notUseCache);
        intent.putExtra("isShowTitle", isShowTitle);
        intent.putExtra("IS_SHOW_STATUS", isShowStatus);
        context.startActivity(intent);

    }

    /**
     * Stores isShowTitle as a String extra, whereas the three-argument overload stores a boolean
     * under the same key. webview_source is added only when the context is a
     * SuningLsyBaseActivity, built from its statistics title.
     */
    public void toWebview(String url, String isShowTitle) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", url);
        intent.putExtra("isShowTitle", isShowTitle);
        if (context instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) context).getStatisticsTitle()));
        }
        launchActivity(intent);
    }

    /**
     * activityName is passed through unchanged; the title flag becomes a boolean by comparison
     * with "yes".
     */
    public void toWebview(String url,String  isShowTitle,String activityName) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", url);
        intent.putExtra("isShowTitle", WEBVIEW_TITLE_YES.equals(isShowTitle));
        intent.putExtra("activityName", activityName);
        if (context instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) context).getStatisticsTitle()));
        }
        launchActivity(intent);
    }

    /**
     * Reuses the caller's Intent with its extras; setClass replaces any component it already
     * targeted.
     */
    public void toWebview(Intent intent, String url) {
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", url);
        if (context instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) context).getStatisticsTitle()));
        }
        launchActivity(intent);
    }

    public void toWebviewForResult(String url, String isShowTitle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", url);
        // Sets the user service's app agent to "masterplus" even when the context is not an
        // Activity and nothing is launched.
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("masterplus");
        intent.putExtra("isShowTitle", WEBVIEW_TITLE_YES.equals(isShowTitle));
        if (context instanceof SuningLsyBaseActivity) {
            // Uses getPagerStatistics rather than getStatisticsTitle, unlike the other webview
            // overloads.
            intent.putExtra("webview_source",
                    WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) context).getPagerStatistics()));
        }
        launchActivityForResult(intent, requestCode);

    }

    /**
     * 跳转到扫码统一页面
     *
     * @param requestCode
     * @param handleBySelf
     */
    public void toNewCommonScanPage(int requestCode, boolean handleBySelf) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("handle_by_self", handleBySelf);
        // Route "10001" with the request code passed to the router as a separate argument.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "10001", bundle, requestCode);
    }

    /**
     * 跳转到扫码统一页面
     *
     * @param requestCode
     * @param bundle
     */
    public void toNewCommonScanPage(int requestCode, Bundle bundle) {
        // The caller's bundle is forwarded as-is, so it alone decides the options.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "10001", bundle, requestCode);
    }

    /**
     * 跳转到扫码统一页面
     *
     * @param requestCode
     * @param handleBySelf
     */
    public void toCommonScanPage(int requestCode, boolean handleBySelf) {
        Bundle bundle = new Bundle();
        // Unlike toNewCommonScanPage, the request code travels inside the bundle under
        // "requestCode", and the router overload without a request code is used.
        bundle.putInt("requestCode", requestCode);
        bundle.putBoolean("handle_by_self", handleBySelf);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "10001", bundle);
    }

    /**
     * 跳转到扫码统一页面
     *
     * @param requestCode
     */
    public void toCommonScanPage(int requestCode) {
        // handleBySelf defaults to false.
        toCommonScanPage(requestCode, false);
    }


    /**
     * 跳转到扫码赚取页面
     */
    public void toEarnGoodsPage() {
        Intent intent = new Intent();
        intent.setClass(context, MSTBonusListActivity.class);
        launchActivity(intent);
        // The statistic is recorded after the launch call returns.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_BONUS);
    }

    /**
     * 跳转到优惠券页面
     */
    public void toCouponPage() {
        Intent intent = new Intent();
        intent.setClass(context, CouponsListActivity.class);
        launchActivity(intent);
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_COUPON);
    }

    /**
     * 跳转到我的赚取页面
     */
    public void toMyEarnPage(int index) {
        Intent intent = new Intent(context, CommissionTwoPhaseActivity.class);
        // The no-arg overload passes 0 here.
        intent.putExtra("fragment_index", index);
        launchActivity(intent);
        StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_4_WODETICHENG);
    }

    /**
     * 跳转到我的赚取页面
     */
    public void toMyEarnPage() {
        toMyEarnPage(0);
    }

    /**
     * 跳转到新建顾客页面
     */
    public void toNewAddCustomerPage() {
        Intent intent = new Intent();
        intent.setClass(context, MSTNewAddCustomerActivity.class);
        launchActivity(intent);
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ADD_GUEST);
    }

    /**
     * 跳转到我的顾客页面
     */
    public void toMyCustomerPage() {
        Intent intent = new Intent();
        intent.setClass(context, MSTMyCustomerListActivity.class);
        launchActivity(intent);
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_MY_GUEST);
    }

    /**
     * to01分润页
     */
    public void toCommissionGoodsList() {
        Intent intent = new Intent(context, CommissionGoodsListActivity.class);
        // Starts directly, bypassing launchActivity: no NEW_TASK flag, finishAfterStart is ignored
        // and no statistic is recorded.
        context.startActivity(intent);
    }

    /**
     * to拉新活动
     */
    public void toPullNewActivities() {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_11_LAXIN);
        // Sets the app agent to "pos" before the page opens.
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("pos");
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(SuningUrl.PSC_BASE_SRCFEWSH5);
        stringBuffer.append("snrc-laxin-snapp/#/pos/laxin-activity");
        // Values are appended as their string forms without URL encoding; with store "S1",
        // customer "C1" and role "R1" the query becomes "?storecd=S1&custno=C1&roleid=R1".
        stringBuffer.append("?storecd=").append(MSTLoginManager.getStoreID());
        stringBuffer.append("&custno=").append(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getSnCustNum());
        stringBuffer.append("&roleid=").append(MSTLoginManager.getMaxRoleCode());
        // The boolean overload with true, so the page shows a title and goes through
        // launchActivity.
        toWebview(stringBuffer.toString(), true);

    }

    public void toHelp() {
        // Like toCommissionGoodsList, it bypasses launchActivity, so no NEW_TASK flag is added and
        // finishAfterStart is ignored.
        Intent intent = new Intent(context, HelpActActivity.class);
        context.startActivity(intent);

    }
}
