/*
 * Builds and starts navigation intents for the app's screens: web views, the main tabs, login,
 * share, guide, ads, recovery and a chat plugin, plus page-router jumps by numeric route code. An
 * instance holds a context and a finish flag. Most methods fill an Intent with extras and pass it
 * to launch, which adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity and then
 * finishes the calling Activity if the flag was set. Some methods call startActivity themselves
 * and skip that handling. Web view launches also set the user service's app agent to "mall".
 */
package com.mivaro.mobile.goldshopkeeper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.dl.ebuy.dynamicload.internal.DLIntent;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.base.guide.ui.GuideActivity;
import com.mivaro.mobile.goldshopkeeper.base.home.view.SelectScreenPopupWindow;
import com.mivaro.mobile.goldshopkeeper.base.splash.ui.AdvertisingActivity;
import com.mivaro.mobile.goldshopkeeper.base.splash.ui.InitialActivity;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.permission.PermissionUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.ui.GSProtoOutAnalyseActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model.MSTAdvertiseContentResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol.ui.PrivacyActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui.AppointmentRecoveryActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewHtmlActivity;
import com.mivaro.mobile.lsy.login.ui.LsyLoginActivity;
import com.mivaro.mobile.share.ui.ShareActivity;
import com.mivaro.mobile.ucwv.utils.WebviewUtils;

public class SuningShopIntent {
    /**
     * Source for every intent and start call; methods that build intents need it to be non-null.
     */
    private Context context;
    /**
     * When true, launch finishes the calling Activity right after starting the next screen; a
     * non-Activity context is never finished.
     */
    private boolean finishAfterStart;

    /**
     * Leaves context null, so only methods that take their own context or activity can be used on
     * such an instance.
     */
    public SuningShopIntent() {
    }

    public SuningShopIntent(Context context) {
        // Defaults to keeping the calling screen open.
        this(context, false);
    }

    public SuningShopIntent(Context context, boolean isFinishAfterStart) {
        this.context = context;
        finishAfterStart = isFinishAfterStart;
    }

    /**
     * Opens the my-shop web page. Member and VIP member stores only differ by having the title bar
     * hidden, since both branches load the same URL.
     */
    public void yunxinGoStoreListWebview() {
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        if (BridgeFactory.getInstance().getServiceManager().getPSCUserService().isMemberStore() ||
                BridgeFactory.getInstance().getServiceManager().getPSCUserService().isVipMemberStore()) {
            intent.putExtra("isShowTitle", false);
            intent.putExtra("background", SuningUrl.PSC_BASE_SRCFEWSH5 + "lsy-ruzhu/#/my-shop");
        } else {
            intent.putExtra("background", SuningUrl.PSC_BASE_SRCFEWSH5 + "lsy-ruzhu/#/my-shop");
        }
        intent.putExtra("isShowRightMenu", true);
        // Added on every call, whatever the context type, on top of what launch adds.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("mall");
        launch(intent);
    }


    public void goLoginActivity() {
        Intent intent = new Intent(context, LsyLoginActivity.class);
        launch(intent);
    }
    /**
     * Goes through the module router with route "1024" instead of an explicit class;
     * cart2_product_flag is fixed to "normal".
     */
    public void pageRouterToOrderSuccess(String fxOrderNo, String b2cOrderNo, String sourceFrom, String cart4Type) {
        Bundle bundle = new Bundle();
        bundle.putString("fxOrderNo", fxOrderNo);
        bundle.putString("b2cOrderNo", b2cOrderNo);
        bundle.putString("source_from", sourceFrom);
        bundle.putString("cart4Type", cart4Type);
        bundle.putString("cart2_product_flag", "normal");
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1024", bundle);
    }

    /**
     * 跳转到历史订单
     */
    public void goPaidActivity() {
        // Route "11008" with no extras; toToBePaidActivity reaches the same route after its
        // permission checks.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "11008", null);

    }

    public void toYGWebview(String url, boolean showTitle) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", url);
        intent.putExtra("isShowTitle", showTitle);
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("mall");
        if (context instanceof SuningLsyBaseActivity) {
            // The calling page's statistics name is passed so the web page can report where it was
            // opened from; other contexts send no webview_source.
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) context).getPagerStatistics()));
        }
        launch(intent);
    }

    /**
     * Sends no isShowTitle extra, so the web view's own default for the title bar applies.
     */
    public void toJoinWebview(String url) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", url);
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("mall");
        if (context instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) context).getPagerStatistics()));
        }
        launch(intent);
    }

    public void toWebview(String url) {
        // Shows the title and reuses the current web view, with an empty activity name.
        toWebview(url, true, false);
    }

    public void toWebview(String url, boolean showTitle, boolean isNewWebView) {
        toWebview(url, showTitle, "", Boolean.valueOf(isNewWebView));
    }

    public void toWebview(String url, boolean showTitle) {
        // Same as the three-argument form with isNewWebView false.
        toWebview(url, showTitle, "", false);
    }

    public void toWebview(String url, boolean showTitle, String activityName) {
        toWebview(url, showTitle, activityName, false);
    }

    public void fromYxToOrderList(String orderCode) {
    }

    /**
     * @param url
     * @param showTitle
     * @param activityName
     * @param isNewWebView 是否打开新的Web页
     */
    public void toWebview(String url, boolean showTitle, String activityName, Boolean isNewWebView) {
        // Null or empty URLs open nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The restricted orders page needs the "SUNING_DESIGN" permission; without it a
        // no-permission message is shown and no screen starts.
        if (url.contains("fuwu/retail/getOrders.action&mode=restrict")) {
            if (!PSCPermissionUtils.hasPermission("SUNING_DESIGN")) {
                PermissionUtils.showNoPermissionMsg();
                return;
            }
        }
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", url);
        intent.putExtra("isShowTitle", showTitle);
        // An empty string is sent when no activity name was given.
        intent.putExtra("activityName", activityName);
        intent.putExtra("PARAM_IS_NEW_WEB_VIEW", isNewWebView);
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("mall");
        if (context instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) context).getPagerStatistics()));
        } else if (context instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) context).getPagerStatistics()));
        }
        launch(intent);
    }

    /**
     * Opens the HTML web view with only the URL: no app agent change and no statistics source.
     */
    public void toWebviewHtml(String url) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewHtmlActivity.class);
        intent.putExtra("background", url);
        launch(intent);
    }

    /**
     * 打开可显示右侧菜单的webview
     *
     * @param url
     * @param showRightMenu
     */
    public void toWebviewNeedRefresh(String url, boolean showRightMenu) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", url);
        intent.putExtra("isShowRightMenu", showRightMenu);
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("mall");
        if (context instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) context).getPagerStatistics()));
        }
        launch(intent);
    }
    public void toWebviewFeedback(String url, String showTitle) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", url);
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("mall");
        // Only the exact string "yes" shows the title; null, "Yes" or "true" all hide it.
        intent.putExtra("isShowTitle", "yes".equals(showTitle));
        if (context instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) context).getPagerStatistics()));
        }
        launch(intent);
    }

    /**
     * 进入主页面
     */
    public void toHome() {
        // Inside MainActivity the first tab is selected in place, so no new activity starts and
        // finishAfterStart is not applied.
        if (context instanceof MainActivity) {
            ((MainActivity) context).setCurrentTab(0);
        } else {
            Intent intent = new Intent();
            intent.setClass(context, MainActivity.class);
            intent.putExtra("main_tab_index", 0);
            // setFlags replaces earlier flags with CLEAR_TOP so a MainActivity already in the task
            // is brought forward and the screens above it are closed; launch may still add
            // NEW_TASK afterwards.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Coming from the initial splash screen, the home page is told to add its dm view.
            if (context instanceof InitialActivity) {
                intent.putExtra("is_need_add_dm_view", true);
            }
            launch(intent);
        }
    }

    public void toGuest() {
    }

    public void toGuest(boolean flag) {
    }

    /**
     * 进入回收列表页
     */
    public void toRecycleList(Bundle bundle) {
        // A null bundle starts the page without extras.
        Intent intent = new Intent(context, AppointmentRecoveryActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Started directly, so neither NEW_TASK for non-Activity contexts nor finish-after-start
        // applies here.
        context.startActivity(intent);
    }

    public void toSearchResult(String keyWord) {
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1016001", bundle);
    }

    /**
     * 打开筛选页面
     */
    public void toScreen(Activity activity, int onActivityResult) {
        Intent intent = new Intent(context, SelectScreenPopupWindow.class);
        // Started from the given activity rather than the field so the result comes back to that
        // activity's onActivityResult under the given request code.
        activity.startActivityForResult(intent, onActivityResult);
    }

    /**
     * 进入协议管理页面
     */
    public void toPrivacyActivity() {
        // Started directly, bypassing launch like toRecycleList.
        Intent intent = new Intent();
        intent.setClass(context, PrivacyActivity.class);
        context.startActivity(intent);
    }

    public void toAnnouncementActivity(String title, String content, String noticeTime, String announcementuuid, String sessionId) {

    }

    public void toRebateDetailsActivity(String uuid, String title, String subTitle, String noticeTime) {
    }

    public void toQuestionInitPage(String uuid) {
    }

    /**
     * 跳转到系统应用设置界面
     */
    public void toNotification(Context mContext) {

        Intent intent = new Intent();
        // Opens the system list of installed apps; NEW_TASK lets the passed context start it even
        // when it is not an Activity.
        intent.setAction("android.settings.APPLICATION_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Uses the parameter context, not the field, so this works on an instance built with the
        // no-argument constructor.
        mContext.startActivity(intent);

    }

    /**
     * 打开分享页面
     */
    public void toShare(final String title, final String content, final String specialTitle, final String webpageUrl, final String imgUrl, final String shareWays, final int localUrl, final String barCodeTitle, final String barCodeUrl, final int shareFrom, Boolean isShow) {

        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("specialTitle", specialTitle); // 个性化文案
        intent.putExtra("isShow", isShow); // 是否显示个性化文案
        intent.putExtra("webpageUrl", webpageUrl);
        // Optional extras are only added when meaningful, so the share screen sees them as absent
        // otherwise: empty strings are skipped, localUrl only when positive (0 or -5 are omitted,
        // 12 is sent) and shareFrom unless it is exactly -1.
        if (!TextUtils.isEmpty(imgUrl)) {
            intent.putExtra("imgUrl", imgUrl);
        }
        if (!TextUtils.isEmpty(shareWays)) {
            intent.putExtra("shareWays", shareWays);
        }
        if (!(localUrl <= 0)) {
            intent.putExtra("localUrl", localUrl);
        }
        if (!(shareFrom == -1)) {
            intent.putExtra("shareFrom", shareFrom);
        }
        if (!TextUtils.isEmpty(barCodeTitle)) {
            intent.putExtra("barcodeTitle", barCodeTitle);
        }
        if (!TextUtils.isEmpty(barCodeUrl)) {
            intent.putExtra("barcodeUrl", barCodeUrl);
        }
        launch(intent);
        //分享页使用上滑转场
        if (context instanceof Activity) {
            if (((Activity) context).getParent() != null) {
                ((Activity) context).getParent().overridePendingTransition(
                        R.anim.activity_slide_up_in, 0);

            } else {
                ((Activity) context).overridePendingTransition(
                        R.anim.activity_slide_up_in, 0);
            }
        }
    }

    public void toAppRuleRebateActivity(String mobileNumber, String webPage, String suningPageType) {
    }

    /**
     * 首页按钮
     */
    public void toTabHome() {
        // Unlike toHome this always starts MainActivity on tab 0, with no in-place tab switch and
        // no CLEAR_TOP.
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.putExtra("main_tab_index", 0);
        launch(intent);
    }

    public void toTabMall() {
    }

    /**
     * 购物车按钮
     */
    public void toTabShopCart() {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        // Tab index 3 selects the cart.
        intent.putExtra("main_tab_index", 3);
        launch(intent);
    }

    /**
     * 我的按钮
     */
    public void toTabMyInfo() {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        // Tab index 4 selects the my-info tab.
        intent.putExtra("main_tab_index", 4);
        launch(intent);
    }

    /**
     * Same permission gate as toWebview, but there is no empty-URL check before the contains call.
     */
    public void toWebviewRuzhu(String url) {
        if (url.contains("fuwu/retail/getOrders.action&mode=restrict")) {
            if (!PSCPermissionUtils.hasPermission("SUNING_DESIGN")) {
                PermissionUtils.showNoPermissionMsg();
                return;
            }
        }
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", url);
        intent.putExtra("isShowTitle", true);
        // Lets the web view tell this launch came from the settle-in (ruzhu) page.
        intent.putExtra("paramFromPage", "from_page_ruzhu");//标记来源为入驻页面
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("mall");
        if (context instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) context).getPagerStatistics()));
        } else if (context instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) context).getPagerStatistics()));
        }
        launch(intent);
    }

    public void toGuide(Uri data) {
        Intent intent = new Intent();
        intent.setClass(context, GuideActivity.class);
        // The incoming URI is forwarded as the intent data for the guide screen to read.
        intent.setData(data);
        launch(intent);
    }

    public void toAdertPage(MSTAdvertiseContentResp.DataBean.AdvertisingVO vo) {
        Intent intent = new Intent(context, AdvertisingActivity.class);
        // The whole advert object travels under ad_content_key for AdvertisingActivity to read.
        intent.putExtra("ad_content_key", vo);
        launch(intent);
    }

    public void toProtoOutAnalyseActivity(Bundle bundle) {
        Intent intent = new Intent(context, GSProtoOutAnalyseActivity.class);
        // Copies all of the caller's bundle entries onto the intent.
        intent.putExtras(bundle);
        launch(intent);
    }

    public void startYXOnLine(SuningLsyBaseActivity activity, String orderCode, String orderDatetime, String orderCost,
                              String  order_status, String order_productCode) {

                    // Opens the chat plugin for an order consultation with isSWL and isCStore
                    // false and the product, shop and group-member fields empty.
                    launchChatPlugin(activity, "orderconsult",
                            false,false,orderCode,orderDatetime,orderCost,order_status,order_productCode,
                            "","","","","");


    }
    private void launch(Intent intent) {
        // Starting an activity from a non-Activity context such as the application requires
        // NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Finishing comes after startActivity so the next screen is already on its way when the
        // caller closes.
        if (finishAfterStart && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * @param mContext
     * @param comeFrompage
     * @param isSWL
     * @param orderCode
     * @param orderDatetime
     */
    private void launchChatPlugin(SuningLsyBaseActivity mContext, String comeFrompage,
                                  boolean isSWL,boolean isCStore,String orderCode,String orderDatetime,
                                  String orderCost,String orderStatus,String order_productCode,
                                  String groupmember,String productId,String shopCode,
                                  String shopName,String goodsName
                                  ) {
        // Without an activity the plugin cannot be launched, so the call does nothing.
        if (mContext == null)
            return;
        //需要跳转的插件界面的全路径
        DLIntent intent = new DLIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // CLEAR_TOP brings back an existing chat screen in the task instead of stacking another
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setPluginPackage("com.mivaro.mobile.yunxin"); //插件包名
        intent.setPluginClass("com.mivaro.mobile.yunxin." + "activity.ChatActivity"); //插件界面类名
        //传递数据
        intent.putExtra("comeFrompage", comeFrompage);//来源页面
        intent.putExtra("isCStore", isCStore);
        intent.putExtra("isSWL", isSWL);
        intent.putExtra("orderCode", orderCode);//订单编号
        intent.putExtra("order_datetime", orderDatetime);//订单时间
        intent.putExtra("order_cost", orderCost);//    订单总额
        intent.putExtra("order_status", orderStatus);//订单状态
        intent.putExtra("order_productCode", order_productCode);//产品编码
        intent.putExtra("shopCode", shopCode);
        intent.putExtra("shopName", shopName);
        intent.putExtra("productId", productId);
        intent.putExtra("goodsName", goodsName);
        intent.putExtra("groupmember", groupmember);
        //启动插件ChatActivity
        mContext.launchPlugin(intent, "libcom_suning_goldshopkeeper_yunxin.apk");
    }

    public void toOrderList(String orderPageType) {
    }

    public void toReservationGoodsListActivity(String time) {
    }
    /**
     * 跳转到历史订单
     */
    public void toToBePaidActivity() {

        // Only franchisees whose account flag is "0" reach the page, recording a click statistic
        // first; other franchisees and non-franchisees each get a different no-permission toast.
        if (BridgeFactory.getInstance().getServiceManager().getPSCUserService().isFranchisee()) {
            if (BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag().equals("0")) {
                StatisticsToolsUtil.setClickEvent(GSCfg.PERSONAL_WAIT_FEE_STATS);
                BridgeFactory.getInstance().getModuleManager().pageRouter(context, "11008", null);
            } else {
                ToastUtil.showMessage("对不起，您暂无权限");
            }
        } else {
            ToastUtil.showMessage("您没有使用权限");
        }
    }
}
