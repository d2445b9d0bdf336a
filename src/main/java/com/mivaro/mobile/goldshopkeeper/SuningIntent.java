/*
 * Builds and launches navigation to the app's screens from one Context: explicit Activity intents,
 * web view pages, a plugin chat screen, and string-keyed routes handed to the BridgeFactory module
 * manager. Each instance holds only the Context and a finishAfterStart flag. Most launches go
 * through startIntent or startIntentForResult, which adapt to whether the Context is an Activity
 * and may finish it afterwards; methods that call context.startActivity or a passed Activity or
 * Fragment directly skip that handling. Several entry points take underscore-joined strings from
 * scans or pushes, split them into fields and delegate to a typed overload. Web view launches
 * usually set the user service's app agent and, when the Context is a SuningLsyBaseActivity,
 * attach a statistics source title.
 */
package com.mivaro.mobile.goldshopkeeper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mivaro.dl.ebuy.dynamicload.internal.DLIntent;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.base.guide.ui.GuideActivity;
import com.mivaro.mobile.goldshopkeeper.base.home.view.SelectScreenPopupWindow;
import com.mivaro.mobile.goldshopkeeper.base.share.main.ShareActivity;
import com.mivaro.mobile.goldshopkeeper.base.splash.ui.AdvertisingActivity;
import com.mivaro.mobile.goldshopkeeper.base.splash.ui.InitialActivity;
import com.mivaro.mobile.goldshopkeeper.base.webview.ui.WebViewBaseActivity;
import com.mivaro.mobile.goldshopkeeper.common.search.GSgoSearchActivity;
import com.mivaro.mobile.goldshopkeeper.common.search.GSgoSearchNewActivity;
import com.mivaro.mobile.goldshopkeeper.common.share.CmmdtyShareImpl;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.AdvertisingUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.IntentUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.AllocationDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.MovingCloudStorageActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.ui.GsDistributionGoodsDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.constant.GsGoodsPricingCanstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui.GsGoodsNewPriceManageActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui.GsNewGoodsPricingActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui.StockInOutManagerActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.ui.GSProtoCategoryAnalysisActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.ui.GSProtoHomeActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.GSChangeSimpleActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui.GsScanGoodsDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui.GsStockGoodsDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui.CloudStorageDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model.MSTAdvertiseContentResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.GSLossAuthorizeActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.GSPriceAuthorizeActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui.GSAddMyInfoActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui.GSUnbindStoreActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui.guest.PSCGuestActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.ui.GSSalesDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.ui.CpsMonthListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.ui.CpsReportActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.ui.GSUnderWritingListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.ui.StoreCommissionRecordActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.ui.StorePayBackRecordActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui.GSPurchaseOrderDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui.GSPurchaseOrderLogisticsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui.GSPurchaseSaleDetailActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.ui.GSCashierModeConfigListActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.ui.GSOpenUnionPayActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.ui.GsAlreadyHasPosActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.ui.GsClearDutyDetailActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.ui.GsComplainDetailActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.ui.GsComplaintOrderModifyActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.ui.GsHandleDutyTicketActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui.CustomerComplaintListActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.ui.FillCommentActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.bean.PicVideoBean;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.ui.PicVideoBrowserActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.ui.MonitoringPlaybackActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.ui.AddPOSActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.ui.CloudRebateDetailActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.ui.GsRebateActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.ui.MailingInvoicesActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui.EmployeeType;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui.ModifyEmployeeActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.ui.GSSuperGuideSettingListActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui.GSWeiShopActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.CmmdtyShareInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.miniApp.MiniAppFunUtil;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;
import com.mivaro.mobile.lsy.login.ui.LsyLoginActivity;
import com.mivaro.mobile.ucwv.utils.WebviewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps no state beyond the launching Context and the finish flag, so a new instance can be made
 * for each navigation. The Context passed in decides which task flags are added and whether
 * for-result launches happen at all.
 */
public class SuningIntent {
    /**
     * Extras key read by toModifyPrice, toAddPos and toAddStaffPage, and written by
     * toGSProtoCategoryAnalysisActivity, so the scanned value travels under one shared name.
     */
    public static final String ADD_ID = "addId";
    /**
     * Source of every launch made through startIntent and startIntentForResult; when it is not an
     * Activity, startIntent adds FLAG_ACTIVITY_NEW_TASK and startIntentForResult does nothing.
     */
    private Context context;
    /**
     * Read only by startIntent and startIntentForResult; methods that call context.startActivity
     * directly never finish the caller, even when this is true.
     */
    private boolean finishAfterStart;

    /**
     * Default form: the calling screen stays open after each launch.
     */
    public SuningIntent(Context context) {
        this(context, false);
    }

    /**
     * Shared launch path for most methods: it adds the task flag a non-Activity Context needs,
     * starts the screen, then optionally finishes the caller.
     */
    private void startIntent(Intent intent) {
        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            // Starting an Activity from a Context that is not an Activity (application, service,
            // receiver) is refused by the platform unless the intent asks for a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Finishing right after the start makes the new screen replace the current one in the back
        // stack; the isActivity check is there because only an Activity can be finished.
        if (finishAfterStart && isActivity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Results can only be delivered to an Activity, so with any other Context this returns without
     * launching and the caller never gets onActivityResult for requestCode.
     */
    private void startIntentForResult(Intent intent, int requestCode) {
        if (!(context instanceof Activity)) {
            return;
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
        // Behaves like startIntent: when the flag is set, the caller finishes straight after the
        // launch.
        if (finishAfterStart) {
            ((Activity) context).finish();
        }
    }

    /**
     * Pass true to close the calling Activity after each launch made through startIntent or
     * startIntentForResult.
     */
    public SuningIntent(Context context, boolean finishAfterStart) {
        this.context = context;
        this.finishAfterStart = finishAfterStart;
    }

    /**
     * 启动订单咨询
     *
     * @param activity
     * @param orderCode
     * @param orderDatetime
     * @param orderCost
     * @param orderStatus
     * @param orderPorductCode
     */
    public void startYXOnLine(SuningLsyBaseActivity activity, String orderCode, String orderDatetime, String orderCost, String orderStatus, String orderPorductCode) {
        // Order consultation uses the fixed source tag "orderconsult", turns both store flags off
        // and sends empty strings for the group, product and shop fields.
        launchYunxinChat(activity, "orderconsult", false, false, orderCode, orderDatetime, orderCost, orderStatus, orderPorductCode, "", "", "", "", "");
    }

    /**
     * 启动YunX
     *
     * @param activity
     * @param from
     */
    private void launchYunxinChat(final SuningLsyBaseActivity activity,
                                  String from, boolean isSWL, boolean isCStore,
                                  String orderCode, String orderDatetime, String orderCost, String orderStatus, String orderProductCode,
                                  String groupMember,
                                  String productId, String shopCode, String shopName, String goodsName
                                    ) {
        // With no host activity there is nothing that can load the plugin, so the call is dropped.
        if (null == activity)
            return;
        // The target is named by plugin package and class strings and handed to launchPlugin
        // together with the plugin APK file name, instead of by an explicit Class as everywhere
        // else in this class.
        DLIntent intent = new DLIntent();
        // NEW_TASK with CLEAR_TOP means an existing chat instance in the target task is brought
        // forward and the screens above it are removed, instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setPluginPackage("com.mivaro.mobile.yunxin");
        intent.setPluginClass("com.mivaro.mobile.yunxin.activity.ChatActivity");
        // Extra keys must match what the chat screen reads, so keep their exact spelling and mixed
        // case (for example comeFrompage and groupmember).
        intent.putExtra("comeFrompage", from);
        intent.putExtra("isCStore", isCStore);
        intent.putExtra("isSWL", isSWL);
        intent.putExtra("orderCode", orderCode);//订单号
        intent.putExtra("order_datetime", orderDatetime);//订单日期
        intent.putExtra("order_cost", orderCost);//订单金额
        intent.putExtra("order_status", orderStatus);//订单状态
        intent.putExtra("order_productCode", orderProductCode);//商品编码
        intent.putExtra("shopCode",shopCode);
        intent.putExtra("shopName",shopName);
        intent.putExtra("productId",productId);
        intent.putExtra("goodsName",goodsName);
        intent.putExtra("groupmember",groupMember);
        activity.launchPlugin(intent, "libcom_suning_goldshopkeeper_yunxin.apk");

    }

    /**
     * Tab index comes from main_tab_index in the bundle; a null bundle or a missing key gives tab
     * 0.
     */
    public void toHome(Bundle bundle) {
        int index = 0;
        if (null != bundle) {
            index = bundle.getInt("main_tab_index", 0);
        }
        // Already inside MainActivity: switch the tab in place rather than starting another
        // MainActivity on top of it.
        if (context instanceof MainActivity) {
            ((MainActivity) context).setCurrentTab(index);
        } else {
            Intent intent = new Intent();
            intent.setClass(context, MainActivity.class);
            intent.putExtra("main_tab_index", index);
            // setFlags replaces any earlier flags. CLEAR_TOP reuses an existing MainActivity and
            // removes the screens above it; startIntent may still add NEW_TASK afterwards.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Only a launch from InitialActivity carries is_need_add_dm_view, so MainActivity can
            // tell that first-start path apart from other entries.
            if (context instanceof InitialActivity) {
                intent.putExtra("is_need_add_dm_view", true);
            }
            startIntent(intent);
        }
    }

    /**
     * Routes to the splash advert only when all four conditions hold, otherwise to toHome with the
     * same bundle. Example: a null bundle fails the first check, so toHome(null) opens tab 0.
     */
    public void pageRouteToHome(Bundle bundle) {
        // The advert lookup runs before the bundle check, so it is done even when the result will
        // not be used.
        MSTAdvertiseContentResp.DataBean.AdvertisingVO advertisingVO = AdvertisingUtil.getValidAdContent(AdvertisingUtil.SPLASH_AD_CONTENT);
        // Calling equals on the literal "1" keeps a null switch value from throwing; anything
        // except exactly "1" counts as off.
        if (null != bundle && GeneralUtils.isNotNull(advertisingVO) && bundle.getBoolean("need_show_ad", false) && "1".equals(BaseLoginManager.getSplashAdSwitch())) {
            toAdertPage(advertisingVO);
        } else {
            toHome(bundle);
        }
    }

    /**
     * Opens module route "10002" with continuity set to "no" and forwards requestCode through the
     * router; this is the same route and bundle as the Fragment overload of toGsScan.
     */
    public void toScan(Activity activity, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("continuity", "no");
        BridgeFactory.getInstance().getModuleManager().pageRouter(activity,"10002",bundle,requestCode);
    }

    /**
     * Uses startIntent, so a non-Activity Context gets NEW_TASK and finishAfterStart is honoured.
     */
    public void toGuest() {
        startIntent(new Intent(context, PSCGuestActivity.class));
    }

    public void toLogin() {
        Intent intent = new Intent(context, LsyLoginActivity.class);
        // Both flags are set whatever the Context type; CLEAR_TOP reuses an existing login screen
        // and drops the screens above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startIntent(intent);
    }

    /**
     * The whole advert object travels under ad_content_key, so AdvertisingActivity needs no
     * further lookup.
     */
    public void toAdertPage(MSTAdvertiseContentResp.DataBean.AdvertisingVO adResult) {
        Intent intent = new Intent(context, AdvertisingActivity.class);
        intent.putExtra("ad_content_key", adResult);
        startIntent(intent);
    }

    public void toInitActivity() {
        startIntent(new Intent(context, InitialActivity.class));
    }

    /**
     * Activity overload: opens route "10003" with an empty bundle, unlike the Fragment overload
     * below, which uses "10002" with continuity "no". Check which one a caller needs before
     * swapping between them.
     */
    public void toGsScan(Activity fragment, int requestCode) {
        Bundle bundle = new Bundle();
        BridgeFactory.getInstance().getModuleManager().pageRouter(fragment, "10003", bundle, requestCode);
    }

    /**
     * 进入扫码页
     *
     * @param fragment
     * @param requestCode
     */
    public void toGsScan(Fragment fragment, int requestCode) {
        // Same bundle as toScan, but the Fragment is handed to the router in place of an Activity.
        Bundle bundle = new Bundle();
        bundle.putString("continuity", "no");
        BridgeFactory.getInstance().getModuleManager().pageRouter(fragment, "10002", bundle, requestCode);
    }

    public void toScreen(Activity activity, int requestCode) {
        // The intent is built with the stored Context but launched from the passed activity, so
        // the result goes to that activity and finishAfterStart is not applied.
        Intent intent = new Intent(context, SelectScreenPopupWindow.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 通用扫码
     *
     * @param requestCode
     * @param isHandel    true 自己处理扫码结果 false 交给扫码page处理
     */
    public void toCommonScanPage(int requestCode, boolean isHandel) {
        // Route "10001" is shared by both toCommonScanPage overloads and toGsScanWithTip; they
        // differ only in bundle keys: handle_by_self here, from_flag below, and from_flag plus
        // scan_tip in the tip variants.
        Bundle bundle = new Bundle();
        bundle.putBoolean("handle_by_self", isHandel);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "10001", bundle, requestCode);
    }

    /**
     * 通用扫码，带来源标识
     *
     * @param requestCode
     * @param fromFlag
     */
    public void toCommonScanPage(int requestCode, String fromFlag) {
        // Same route as the boolean overload, but the bundle carries only from_flag, so
        // handle_by_self is absent rather than false.
        Bundle bundle = new Bundle();
        bundle.putString("from_flag", fromFlag);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "10001", bundle, requestCode);
    }

    /**
     * 新扫码,带有提示信息
     *
     * @param requestCode
     * @param scanTip
     */
    public void toGsScanWithTip(int requestCode, String scanTip) {
        Bundle bundle = new Bundle();
        // from_flag is fixed to "from_goods" here; only the tip text comes from the caller.
        bundle.putString("from_flag", "from_goods");
        bundle.putString("scan_tip", scanTip);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "10001", bundle, requestCode);
    }

    public void fragmentToGsScanWithTip(Fragment fragment, int requestCode, String scanTip) {
        // Same bundle as toGsScanWithTip, but the Fragment, not the stored Context, is handed to
        // the router.
        Bundle bundle = new Bundle();
        bundle.putString("from_flag", "from_goods");
        bundle.putString("scan_tip", scanTip);
        BridgeFactory.getInstance().getModuleManager().pageRouter(fragment, "10001", bundle, requestCode);
    }

    /**
     * 搜索栏
     *
     * @param activity
     * @param pageKey
     */
    public void toGsSearch(Activity activity, String keyWord, String pageKey, int requestCode) {
        // Delegates with an empty hint, so the search screen always receives a hint_content extra.
        toGsSearch(activity, keyWord, "", pageKey, requestCode);
    }

    /**
     * 进销存搜索
     *
     * @param fragment
     * @param hintContent
     * @param requestCode
     */
    public void toGsStockInOutSearch(Fragment fragment, String keyWord, String hintContent, String pageKey, int requestCode) {
        // The only search launcher that opens GSgoSearchNewActivity;
        // Fragment.startActivityForResult sends the result to that fragment's onActivityResult.
        Intent intent = new Intent(context, GSgoSearchNewActivity.class);
        intent.putExtra("key_word", keyWord);
        intent.putExtra("page_key", pageKey);
        intent.putExtra("hint_content", hintContent);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 搜索栏
     *
     * @param activity
     * @param hintContent
     */
    public void toGsSearch(Activity activity, String keyWord, String hintContent, String pageKey, int requestCode) {
        // Argument order here is keyWord, hintContent, pageKey; the five-argument Fragment
        // overload takes pageKey before hintContent, so swapped arguments compile without warning.
        Intent intent = new Intent(context, GSgoSearchActivity.class);
        intent.putExtra("key_word", keyWord);
        intent.putExtra("page_key", pageKey);
        intent.putExtra("hint_content", hintContent);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 搜索栏
     *
     * @param fragment
     * @param keyWord
     * @param pageKey
     * @param requestCode
     */
    public void toGsSearch(Fragment fragment, String keyWord, String pageKey, int requestCode) {
        // No hint_content extra is put, so the search screen sees the key as absent, not as empty.
        Intent intent = new Intent(context, GSgoSearchActivity.class);
        intent.putExtra("key_word", keyWord);
        intent.putExtra("page_key", pageKey);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 搜索栏
     *
     * @param fragment
     * @param keyWord
     * @param hintContent
     * @param pageKey
     * @param requestCode
     */
    public void toGsSearch(Fragment fragment, String keyWord, String pageKey, String hintContent, int requestCode) {
        // pageKey comes before hintContent in this overload, the reverse of the Activity version.
        Intent intent = new Intent(context, GSgoSearchActivity.class);
        intent.putExtra("key_word", keyWord);
        intent.putExtra("page_key", pageKey);
        intent.putExtra("hint_content", hintContent);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * PageRouter 搜索栏跳转
     *
     * @param bundle
     */
    public void toGsSearch(Bundle bundle) {
        // Router entry: className becomes page_key and tag becomes the request code (0 when
        // missing). The bundle must not be null, and a non-Activity Context drops the launch
        // inside startIntentForResult.
        String className = bundle.getString("className", "");
        int tag = bundle.getInt("tag", 0);

        Intent intent = new Intent(context, GSgoSearchActivity.class);
        intent.putExtra("key_word", "");
        intent.putExtra("page_key", className);
        intent.putExtra("hint_content", "");
        startIntentForResult(intent, tag);
    }

    /*工单调价*/
    public void toModifyPrice(Intent intent) {
        // Reuses the caller's intent, so every extra it already holds is forwarded; only the
        // target class changes, and setFlags replaces its flags with CLEAR_TOP.
        intent.setClass(context, GSPriceAuthorizeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = intent.getExtras();
        // The scanned value stored under ADD_ID is copied to data_from_first_page_scan; with no
        // extras the intent is still launched, just without that key.
        if (null != bundle) {
            intent.putExtra("data_from_first_page_scan", bundle.getString(ADD_ID));
        }
        startIntent(intent);
    }

    /**
     * 挂失授权单
     */
    public void toLossAuth(String string) {
        Intent intent = new Intent();
        intent.setClass(context, GSLossAuthorizeActivity.class);
        intent.putExtra("data_from_first_page_scan", string);
        // Direct startActivity: no NEW_TASK is added and finishAfterStart is ignored, so the
        // Context should be an Activity.
        context.startActivity(intent);
    }

    /*新增人员*/
    public void toAddStaffPage(Intent intent) {

        // Without extras there is no ADD_ID value to prefill, so nothing is opened.
        Bundle bundle = intent.getExtras();
        if (null == bundle)
            return;
        // Add mode for the logged-in store, with the scanned value passed in the ADD_ID position
        // and the remaining fields left empty.
        ModifyEmployeeActivity.startAct(context, EmployeeType.Add, "", BaseLoginManager.getStoreCode(), "", "", bundle.getString(ADD_ID), "", "1");
    }

    /*跳转设备添加*/
    public void toAddPos(Intent intent) {
        // Same pattern as toModifyPrice: reuse the caller's intent, retarget it, replace flags
        // with CLEAR_TOP and copy ADD_ID to data_from_first_page_scan.
        intent.setClass(context, AddPOSActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            intent.putExtra("data_from_first_page_scan", bundle.getString(ADD_ID));
        }
        startIntent(intent);
    }

    /**
     * The slide transition is applied after the launch and casts the stored Context, so callers
     * must construct this with an Activity.
     */
    public void toGuide(int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, GuideActivity.class);
        startIntentForResult(intent, requestCode);
        ((Activity) context).overridePendingTransition(R.anim.activity_slide_right_ins, R.anim.activity_slide_left_out);
    }

    /**
     * Same as toGuide(int) but passes a URI as intent data; the same Activity requirement applies.
     */
    public void toGuide(Uri uri, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, GuideActivity.class);
        intent.setData(uri);
        startIntentForResult(intent, requestCode);
        ((Activity) context).overridePendingTransition(R.anim.activity_slide_right_ins, R.anim.activity_slide_left_out);
    }

    public void toUnbindStore(ArrayList<String> storeList) {
        Intent intent = new Intent(context, GSUnbindStoreActivity.class);
        // The store codes travel as a string ArrayList under the key store.
        intent.putStringArrayListExtra("store", storeList);
        startIntent(intent);
    }

    /**
     * 跳转 WEB
     *
     * @param background
     * @param titleFlag
     */
    public void toWebview(String background, String titleFlag) {
        // Defaults isNewWeb to false; empty or null URLs are still rejected by the three-argument
        // overload.
        toWebview(background, titleFlag, false);
    }

    /**
     * 跳转 WEB，不使用缓存
     *
     * @param backgroundName
     * @param titleFlag
     * @param notUseCache
     */
    public void toNoCacheWebview(String backgroundName, String titleFlag, boolean notUseCache) {
        // The only web view launcher whose cache flag comes straight from the caller; it also
        // shows the title only when titleFlag is exactly "yes".
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", backgroundName);
        intent.putExtra("notUseCache", notUseCache);
        try {
            // Any exception from the service lookup or setAppAgent is swallowed so the page still
            // opens.
            BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("masterplus");
        } catch (Exception e) {
        }
        // Only the exact string "yes" shows the title bar; null or any other value hides it.
        intent.putExtra("isShowTitle", "yes".equals(titleFlag));
        // The statistics source title can only be derived from a SuningLsyBaseActivity; other
        // Contexts send no webview_source.
        if (context instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) context).getPagerStatistics()));
        }
        startIntent(intent);
    }

    /**
     * 跳转 WEB
     *
     * @param backgroundName
     * @param titleFlag
     */
    public void toWebviewForResult(String backgroundName, String titleFlag, int requestCode) {
        // Unlike toNoCacheWebview, setAppAgent here is not inside a try, so an exception from it
        // propagates and no page opens.
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", backgroundName);
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("masterplus");
        intent.putExtra("isShowTitle", "yes".equals(titleFlag));
        if (context instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) context).getPagerStatistics()));
        }
        // For-result launch: with a non-Activity Context nothing starts and no result returns.
        startIntentForResult(intent, requestCode);
    }

    /**
     * 跳转 WEB，空地址时不跳转
     *
     * @param background
     * @param titleFlag  "yes" 显示标题栏
     * @param isNewWeb
     */
    public void toWebview(String background, String titleFlag, boolean isNewWeb) {
        // A null or empty URL returns before anything happens, so the app agent is not set either.
        if (GeneralUtils.isNullOrZeroLenght(background))
            return;
        try {
            BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("masterplus");
        } catch (Exception e) {
        }
        Intent intent = new Intent();
        intent.setClass(this.context, WebViewActivity.class);
        intent.putExtra("background", background);
        intent.putExtra("PARAM_IS_NEW_WEB_VIEW", isNewWeb);
        // TextUtils.equals accepts null, so a missing titleFlag simply hides the title.
        intent.putExtra("isShowTitle", TextUtils.equals("yes", titleFlag));
        if (context instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) context).getPagerStatistics()));
        }
        startIntent(intent);
    }

    public void toWebview(Intent intent, String backgroundName) {
        // The caller's intent is reused, so its existing extras and flags go to the web view along
        // with the URL set here.
        intent.setClass(this.context, WebViewActivity.class);
        intent.putExtra("background", backgroundName);
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("masterplus");
        if (context instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) context).getPagerStatistics()));

        }else if(context instanceof SuningLsyBaseActivity){
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity)context).getPagerStatistics()));
        }
        startIntent(intent);
    }

    /**
     * Every display option comes from the caller; this overload sets no app agent and no
     * statistics source.
     */
    public void toWebview(String backgroundName, boolean notUseCache, boolean isShowTitle, boolean isShowStatus,
                          boolean isEnablePictureMode, boolean isNewWeb) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", backgroundName);
        intent.putExtra("notUseCache", notUseCache);
        intent.putExtra("isShowTitle", isShowTitle);
        intent.putExtra("PARAM_IS_NEW_WEB_VIEW", isNewWeb);
        intent.putExtra("PARAM_IS_ENABLE_PICTURE_MODE", isEnablePictureMode);
        intent.putExtra("IS_SHOW_STATUS", isShowStatus);
        startIntent(intent);
    }

    /**
     * Defaults isNewWeb to false and, unlike the String, String overloads, performs no empty check
     * before launching.
     */
    public void toWebview(String backgroundName) {
        toWebview(backgroundName, false);
    }

    public void toWebview(String backgroundName, boolean isNewWeb) {
        Intent intent = new Intent();
        // The app agent is set before the intent is built; no isShowTitle extra is added, so the
        // web view uses its own default.
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("masterplus");
        intent.setClass(this.context, WebViewActivity.class);
        intent.putExtra("PARAM_IS_NEW_WEB_VIEW", isNewWeb);
        intent.putExtra("background", backgroundName);
        if (context instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) context).getPagerStatistics()));

        }else if(context instanceof SuningLsyBaseActivity){
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity)context).getPagerStatistics()));
        }
        startIntent(intent);
    }

    public void toWebview(Bundle bundle, int requestCode) {
        // A null bundle means nothing to pass, so no page opens.
        if (bundle == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this.context, WebViewActivity.class);
        if (context instanceof SuningLsyBaseActivity) {
            // The statistics title is written into the caller's bundle, so that bundle object is
            // changed by this call.
            bundle.putString("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) context).getPagerStatistics()));
        }
        intent.putExtras(bundle);
        startIntentForResult(intent, requestCode);
    }

    /**
     * Adds activityName on top of the usual URL, title flag and statistics source.
     */
    public void toWebview(String backgroundName, String titleFlag, String activityName) {
        Intent intent = new Intent();
        intent.setClass(this.context, WebViewActivity.class);
        intent.putExtra("background", backgroundName);
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("masterplus");
        intent.putExtra("isShowTitle", "yes".equals(titleFlag));
        intent.putExtra("activityName", activityName);
        if (context instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) context).getPagerStatistics()));
        }
        startIntent(intent);
    }

    public void toAbnormalPricingFragment() {
        Intent intent = new Intent(context, GsNewGoodsPricingActivity.class);
        // Opens the pricing screen on tab index 1 instead of its default tab.
        intent.putExtra("current_tab", 1);
        startIntent(intent);
    }

    public void toFillStaffDataAll() {
        // Prefills the profile form with the customer number, account and password held by
        // BaseLoginManager at call time.
        Intent data = new Intent(context, GSAddMyInfoActivity.class);
        data.putExtra("snCustNo", BaseLoginManager.getSNCustMo());
        data.putExtra("mobile", BaseLoginManager.getYGAccount());
        data.putExtra("password", BaseLoginManager.getYGPSW());
        startIntent(data);

    }

    public void toMainReportForm() {
        // Delegates entirely to MiniAppFunUtil with the stored Context.
        MiniAppFunUtil.toReportPage(context);
    }

    public void toFillData() {
        // Builds the URL from the shared base plus a fixed path and opens it through the
        // no-title-flag overload with isNewWeb false.
        toWebview(SuningUrl.PSC_BASE_SRCFEWSH5+"lsy-ruzhu/#/apply/choose-way", false);
    }

    public void visitorToMall() {
        // Visitor mode is switched on in the user service before MainActivity starts, so the tab
        // opened below already runs as a visitor.
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setVisitor(true);

        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        // Same tab index 2 as toTabShop, with VISITOR_ACCESS set; no CLEAR_TOP is used, unlike
        // toHome.
        intent.putExtra("main_tab_index", 2);
        intent.putExtra("VISITOR_ACCESS", true);
        startIntent(intent);
    }

    /**
     * These tab launchers only set main_tab_index (0, 3 and 2) and add no CLEAR_TOP, so whether a
     * second MainActivity is stacked depends on its launch mode.
     */
    public void toTabHome() {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.putExtra("main_tab_index", 0);
        startIntent(intent);
    }

    public void toTabShopCart() {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.putExtra("main_tab_index", 3);
        startIntent(intent);
    }

    public void toTabShop() {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.putExtra("main_tab_index", 2);
        startIntent(intent);
    }

    /**
     * Like toHome for tab 0 with CLEAR_TOP, but also forwards the wake-up URI as intent data.
     */
    public void wakeupToHome(Uri uri) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.putExtra("main_tab_index", 0);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setData(uri);
        startIntent(intent);
    }

    public void toSuggest(String backgroundName, int suggestCount) {
        // Always shows the title and marks the page as a suggestion page carrying the given
        // suggestCount.
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("masterplus");
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("background", backgroundName);
        intent.putExtra("isSuggest", true);
        intent.putExtra("suggestCount", suggestCount);
        intent.putExtra("isShowTitle", true);
        if (context instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity) context).getPagerStatistics()));
        }
        startIntent(intent);
    }

    /**
     * Uses the passed Context, which shadows the field, so the stored Context and finishAfterStart
     * play no part here.
     */
    public void toGSSalesDetailActivity(Context context, String orderNum) {
        Intent intent = new Intent(context, GSSalesDetailActivity.class);
        intent.putExtra("order_code", orderNum);
        context.startActivity(intent);
    }

    /**
     * 库存调拨订单明细
     */
    public void toAllocationDetail(String orderNo) {
        // The order number goes under orderItemCode; the overload below opens the same screen
        // keyed by allotNo, allotType and allotStatus instead.
        Intent intent = new Intent(context, AllocationDetailActivity.class);
        intent.putExtra("orderItemCode", orderNo);
        context.startActivity(intent);
    }

    /**
     * 库存调拨订单明细
     */
    public void toAllocationDetailByAllotNo(String allotNo,String allotType,String allotStatus) {
        Intent intent = new Intent(context, AllocationDetailActivity.class);
        intent.putExtra("allotNo",allotNo);
        intent.putExtra("allotType",allotType);
        intent.putExtra("allotStatus",allotStatus);
        context.startActivity(intent);
    }

    public void toAllotInStorage() {
        Intent intent = new Intent(context, StockInOutManagerActivity.class);
        // Opens the stock in/out screen on tab index 3; toStorageInoutMange opens it without a tab
        // index.
        intent.putExtra("PARAM_TAB_INDEX", 3);
        startIntent(intent);
    }

    public void toCpsReport() {
        Intent intent = new Intent(context, CpsReportActivity.class);
        startIntent(intent);
    }

    /**
     * value must be channel_bussType_param. Example: "mall_1004_ABC" gives channel mall, type 1004
     * and param ABC. Any other part count, including a param that itself contains "_", is ignored
     * without notice.
     */
    public void toOtherApp(Intent intent, String value) {
        if (!GeneralUtils.isNotNullOrZeroLenght(value)) {
            return;
        }
        // Exceptions thrown while opening the other app are caught and printed, so a failed jump
        // leaves the current screen as it was.
        try {
            String[] words = value.split("_");
            if (words.length == 3) {
                goToOhterApp(intent, words[0], words[1], words[2]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 仅 mall 渠道会跳转，其余渠道不处理
     */
    public void goToOhterApp(Intent intent, String channel, String bussType, String param) {
        switch (channel) {
            case "mall":
                // This branch records a click event, copies param into all five search extras,
                // then opens a search list screen in another package; the cast needs the Context
                // to be a SuningLsyBaseActivity.
                if (TextUtils.equals("1004", bussType)) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_DETAIL_GO_TO_SC_CLICK);
                    intent.putExtra("searchType", "search");
                    intent.putExtra("zsSearchType", "search");
                    intent.putExtra("productCode", param);
                    intent.putExtra("keyWord", param);
                    intent.putExtra("zskeyWord", param);
                    IntentUtils.intentThirdApp((SuningLsyBaseActivity) context, intent, "com.mivaro.mobile.psc",
                            "com.mivaro.mobile.lsy.cmmdty.search.list.ui.PSCSearchListActivity");
                } else if (TextUtils.equals("1006", bussType)) {
                    // Type 1006 stays in this app: param and type go to module route "1013" as
                    // adId and adTypeCode.
                    Bundle bundle = new Bundle();
                    bundle.putString("adId", param);
                    bundle.putString("adTypeCode", bussType);
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1013", bundle);
                } else if (TextUtils.equals("8815", bussType)) {
                    // Type 8815 and every other mall type hand the caller's intent, unchanged, to
                    // a screen in the other package.
                    IntentUtils.intentThirdApp((SuningLsyBaseActivity) context, intent, "com.mivaro.mobile.psc",
                            "com.mivaro.mobile.psc.transaction.pscshoppingcart.cart1.ui.PSCShopcartActivity");
                } else {
                    IntentUtils.intentThirdApp((SuningLsyBaseActivity) context, intent, "com.mivaro.mobile.psc",
                            "com.mivaro.mobile.pscassistant.base.entrance.ui.MainActivity");
                }
                break;
            // These channels and any unknown channel are accepted but open nothing.
            case "master":
            case "POS":
            case "hnbc":
            case "apptv":
                break;
            default:
                break;
        }
    }

    public void toFillCommentActivity(String code, String inspectionId) {
        Intent intent = new Intent();
        intent.setClass(context, FillCommentActivity.class);
        // The first parameter is stored under INSPECTION_PERSON_NAME as written; callers must pass
        // the person name there, not a code.
        intent.putExtra("INSPECTION_PERSON_NAME", code);
        intent.putExtra("INSPECTION_ID", inspectionId);
        startIntent(intent);
    }

    public void toUnionPayAccountList(String storeCode, String type, String payMode) {
        // type is sent as tradeCode and payMode as payType; toAlreadyHasPos uses the same keys,
        // with status as payType.
        Intent intent = new Intent(context, GSOpenUnionPayActivity.class);
        intent.putExtra("storeCode", storeCode);
        intent.putExtra("tradeCode", type);
        intent.putExtra("payType", payMode);
        context.startActivity(intent);
    }

    public void toAlreadyHasPos(String storeCode, String type, String status) {
        Intent intent = new Intent();
        intent.putExtra("storeCode", storeCode);
        intent.putExtra("tradeCode", type);
        intent.putExtra("payType", status);
        intent.setClass(context, GsAlreadyHasPosActivity.class);
        context.startActivity(intent);
    }

    public void toCpsMonthListReport(String storeCode) {
        Intent intent = new Intent(context, CpsMonthListActivity.class);
        intent.putExtra("storeCode", storeCode);
        startIntent(intent);
    }

    public void toShare(String title,
                        String content,
                        String specialTitle,
                        String webpageUrl,
                        String imgUrl,
                        String shareWays,
                        int localUrl,
                        String barcodeTitle,
                        String barcodeUrl,
                        int shareFrom,
                        Boolean isShow) {
        // title, content, specialTitle, isShow and webpageUrl are always sent; the fields below
        // are added only when set, so ShareActivity can tell an absent value from an empty one.
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("specialTitle", specialTitle);
        intent.putExtra("isShow", isShow);
        intent.putExtra("webpageUrl", webpageUrl);
        if (!TextUtils.isEmpty(imgUrl)) {
            intent.putExtra("imgUrl", imgUrl);
        }
        if (!TextUtils.isEmpty(shareWays)) {
            intent.putExtra("shareWays", shareWays);
        }
        // Zero or negative localUrl counts as not set; shareFrom uses -1 to mean not set. Example:
        // localUrl 0 and shareFrom -1 leave both keys out.
        if (localUrl > 0) {
            intent.putExtra("localUrl", localUrl);
        }
        if (shareFrom != -1) {
            intent.putExtra("shareFrom", shareFrom);
        }
        if (!TextUtils.isEmpty(barcodeTitle)) {
            intent.putExtra("barcodeTitle", barcodeTitle);
        }
        if (!TextUtils.isEmpty(barcodeUrl)) {
            intent.putExtra("barcodeUrl", barcodeUrl);
        }
        startIntent(intent);
        // The slide-up entry has no exit animation. An Activity embedded in a parent must override
        // the transition on the parent, otherwise the animation would not apply.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.getParent() != null) {
                activity.getParent().overridePendingTransition(R.anim.activity_slide_up_in, 0);
            } else {
                activity.overridePendingTransition(R.anim.activity_slide_up_in, 0);
            }
        }
    }

    public void toPosCmdtyShare(Bundle bundle) {
        // Only the Parcelable under shareInfo is read; the share image work is handed to the
        // CmmdtyShareImpl singleton with the application Context, and nothing is launched here.
        CmmdtyShareInfo shareInfo = (CmmdtyShareInfo) bundle.getParcelable("shareInfo");
        CmmdtyShareImpl.getInstance().getShareImageUrl(context.getApplicationContext(), shareInfo);
    }

    public void toCmmdtySharePage(CmmdtyShareInfo info) {
        Bundle bundle = new Bundle();
        // The cast requires getImageUrls to return an ArrayList. Goods code and commodity type are
        // each sent under two keys (part_number and goodsCode, type and cmmdtyType), then the
        // bundle goes to route "19001".
        bundle.putStringArrayList("urls", (ArrayList) info.getImageUrls());
        bundle.putString("goods_name", info.getGoodsName());
        bundle.putString("goods_price", info.getGoodsPrice());
        bundle.putString("pg_price", info.getPgPrice());
        bundle.putString("part_number", info.getGoodsCode());
        bundle.putString("vendor_code", info.getSupplierCode());
        bundle.putString("sn_goods_code", info.getSnGoodsCode());
        bundle.putString("type", info.getCmmdtyType());
        bundle.putString("fromShare", info.getFromShare());
        bundle.putParcelable("ShareParamsResult", info.getShareParamsResult());
        bundle.putString("pgCmmdtyType", info.getPgCmmdtyType());
        bundle.putString("activityId", info.getActivityId());
        bundle.putString("goodsCode", info.getGoodsCode());
        bundle.putString("snCmmdtyCode", info.getSnCmmdtyCode());
        bundle.putString("cmmdtyType", info.getCmmdtyType());
        bundle.putString("posCmmdtyType", info.getPosCmmdtyType());
        bundle.putString("combinationFlag", info.getCombinationFlag());
        bundle.putString("recycleFlag", info.getRecycleFlag());
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "19001", bundle);
    }

    public void toStatisticActivity() {

        // Only an alias; statistics navigation follows whatever toManagementAnalysis does.
        toManagementAnalysis();

    }

    public void toPriceManageByPlatform(String cmmdtyCode, String storeCode) {
        Intent intent = new Intent();
        intent.setClass(context, GsGoodsNewPriceManageActivity.class);
        intent.putExtra(GsGoodsPricingCanstants.CMMDTY_CODE, cmmdtyCode);
        // GOODS_TYPE "2" here and "1" in toPriceManageByShop are the only difference between the
        // two methods.
        intent.putExtra("GOODS_TYPE", "2");
        // A null or empty store code falls back to the logged-in store, so the screen always gets
        // a store code.
        if (!GeneralUtils.isNotNullOrZeroLenght(storeCode)) {
            storeCode = BaseLoginManager.getStoreCode();
        }
        intent.putExtra(GsGoodsPricingCanstants.STORE_CODE, storeCode);
        startIntent(intent);
    }

    public void toPriceManageByShop(String cmmdtyCode, String storeCode) {
        Intent intent = new Intent();
        intent.setClass(context, GsGoodsNewPriceManageActivity.class);
        intent.putExtra(GsGoodsPricingCanstants.CMMDTY_CODE, cmmdtyCode);
        intent.putExtra("GOODS_TYPE", "1");
        if (!GeneralUtils.isNotNullOrZeroLenght(storeCode)) {
            storeCode = BaseLoginManager.getStoreCode();
        }
        intent.putExtra(GsGoodsPricingCanstants.STORE_CODE, storeCode);
        startIntent(intent);
    }

    public void toPriceManageFromPageRouter(String code) {
        try {
            // Only the part before the first "_" is used as the commodity code and the store is
            // left blank, so the logged-in store applies. Example: "123_456" prices "123". Any
            // exception, including a null code, is swallowed.
            toPriceManageByShop(code.split("_")[0], "");
        } catch (Exception e) {

        }
    }

    public void toManagementAnalysis() {
        // Stores for which isVipMemberStore is true open the completion analysis page without a
        // title; others open the report home page with a title.
        if(BridgeFactory.getInstance().getServiceManager().getPSCUserService().isVipMemberStore()) {
            String title = "no";
            String url = SuningUrl.PSC_BASE_SRCFEWSH5 + "app-boss-report-2/menu/#/completionanalysis?storecd=" + BaseLoginManager.getStoreCode();
            toWebview(url, title, false);
        }else{
            String title = "yes";
            // HashMap order is not fixed, so the query may come out as ?storecd=S&custno=C or
            // ?custno=C&storecd=S; the first key gets "?" and each later one "&".
            Map map = new HashMap();
            map.put("storecd", BaseLoginManager.getStoreCode());
            map.put("custno", BaseLoginManager.getCustNo());
            StringBuffer strParam = new StringBuffer();
            Set<String> keySet = map.keySet();
            for (String key : keySet) {
                if (strParam.length() > 0) {
                    strParam.append("&" + key + "=" + map.get(key));
                } else {
                    strParam.append("?" + key + "=" + map.get(key));
                }
            }
            // The query string is appended after the "#/" marker, so it sits inside the URL
            // fragment rather than the server query.
            toWebview(SuningUrl.PSC_BASE_SRCFEWSH5 + "app-boss-report-2/home/#/" + strParam, title, false);
        }
    }

    public void toShopAchievements(){
        // Both branches open the same completion analysis path without a title; the non-VIP branch
        // also sends custno.
        if(BridgeFactory.getInstance().getServiceManager().getPSCUserService().isVipMemberStore()) {
            String title = "no";
            String url = SuningUrl.PSC_BASE_SRCFEWSH5 + "app-boss-report-2/menu/#/completionanalysis?storecd=" + BaseLoginManager.getStoreCode();
            toWebview(url, title, false);
        }else{
            String title = "no";
            Map map = new HashMap();
            String url = SuningUrl.PSC_BASE_SRCFEWSH5 + "app-boss-report-2/menu/#/completionanalysis";
            map.put("storecd", BaseLoginManager.getStoreCode());
            map.put("custno", BaseLoginManager.getCustNo());
            StringBuffer strParam = new StringBuffer();
            Set<String> keySet = map.keySet();
            for (String key : keySet) {
                if (strParam.length() > 0) {
                    strParam.append("&" + key + "=" + map.get(key));
                } else {
                    strParam.append("?" + key + "=" + map.get(key));
                }
            }
            toWebview(url + strParam, title, false);
        }
    }

    public void toComplaintModify(String taskId, String storeCode) {
        Intent intent = new Intent();
        intent.setClass(context, GsComplaintOrderModifyActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("storeCode", storeCode);
        // Direct startActivity with taskId and storeCode; no NEW_TASK is added.
        context.startActivity(intent);
    }

    /**
     * 采购销售明细页面跳转
     */
    public void toPurchaseOrderDetail(String orderCode, String orderMode) {
        Intent intent = new Intent(context, GSPurchaseOrderDetailActivity.class);
        // The second argument is sent under b2c_order_no; toPurchaseSalesDetails uses the same two
        // keys for another screen.
        intent.putExtra("order_id", orderCode);
        intent.putExtra("b2c_order_no", orderMode);
        startIntent(intent);
    }

    /**
     * 采购订单销售明细页面跳转
     */
    public void toPurchaseSalesDetails(String orderCode, String orderMode) {
        Intent intent = new Intent(context, GSPurchaseSaleDetailActivity.class);
        intent.putExtra("order_id", orderCode);
        intent.putExtra("b2c_order_no", orderMode);
        startIntent(intent);
    }

    /**
     * 采购订单物流页面跳转
     */
    public void toMiningSalesOrderFollow(ArrayList<MiningSalesOrderDeatils.DataBean.OrderItemListBean> getshouhuoorderitemlist) {
        Intent intent = new Intent(context, GSPurchaseOrderLogisticsActivity.class);
        // The order items travel as a Parcelable ArrayList under order_list.
        intent.putParcelableArrayListExtra("order_list", getshouhuoorderitemlist);
        startIntent(intent);
    }


    /**
     * 商户端 预览图片、视频
     *
     * @param list                   预览数据集
     * @param previewItemPos         预览的起始位置
     */
    public void toPicVideoBrowser(ArrayList<PicVideoBean> list, int previewItemPos) {
        Intent intent = new Intent(context, PicVideoBrowserActivity.class);
        // PIC_VIDEO_POSITION is the index in the list to show first.
        intent.putParcelableArrayListExtra("PIC_VIDEO_DATAS", list);
        intent.putExtra("PIC_VIDEO_POSITION", previewItemPos);
        context.startActivity(intent);
    }

    public void toMonitoringPlayBack(String cameraId) {
        Intent intent = new Intent(context, MonitoringPlaybackActivity.class);
        intent.putExtra("CAMERA_ID", cameraId);
        context.startActivity(intent);
    }

    public void toDistributionGoodsDetail(String snGoodCode, String storeCode){

        // The goods code goes under snGoodsCode; the stock detail method below uses merGoodsCode
        // instead.
        Intent intent = new Intent(context, GsDistributionGoodsDetailActivity.class);
        intent.putExtra("storeCode", storeCode);
        intent.putExtra("snGoodsCode", snGoodCode);

        context.startActivity(intent);

    }

    public void toStockGoodsDetail(String merGoodCode, String storeCode){

        Intent intent = new Intent(context, GsStockGoodsDetailActivity.class);
        intent.putExtra("storeCode", storeCode);
        intent.putExtra("merGoodsCode", merGoodCode);

        context.startActivity(intent);

    }

    public void toScanGoodsDetail(String storeCode, String snGoodsCode, String channelCode, String goodsType) {
        String currentStore = BaseLoginManager.getStoreCode();
        // Scanned goods must belong to the logged-in store: if no store is logged in, or the codes
        // differ, a toast is shown and nothing opens.
        if(!GeneralUtils.isNotNullOrZeroLenght(currentStore) || !currentStore.equals(storeCode)){
            ToastUtil.showMessage("扫码商品不属于该店铺，请登录正确的店铺账号");
            return;
        }
        Intent intent = new Intent(context, GsScanGoodsDetailActivity.class);
        // Keys differ from the parameter names: snGoodsCode goes under snCmmdtyCode and
        // channelCode under distributorCode.
        intent.putExtra("storeCode", storeCode);
        intent.putExtra("snCmmdtyCode", snGoodsCode);
        intent.putExtra("distributorCode", channelCode);
        intent.putExtra("goodsType", goodsType);

        startIntent(intent);

    }

    public void toCloudStorageDetail(String goodsCode, String storeCode) {
        // The store code is sent under storage_detail_goods_code as written, beside the goods code
        // under storage_detail_cmmdty_code.
        Intent intent = new Intent(context, CloudStorageDetailActivity.class);
        intent.putExtra("storage_detail_cmmdty_code", goodsCode);
        intent.putExtra("storage_detail_goods_code", storeCode);
        startIntent(intent);
    }

    /*移库上架跳转*/
    public void toMovingCloudStorage() {
        Intent intent = new Intent(context, MovingCloudStorageActivity.class);
        startIntent(intent);
    }

    /**
     * 超级导购-返点主页
     */
    public void gotoGsRebateActivity(Context context) {
        // Uses the passed Context and always adds NEW_TASK, so the launch works from any Context
        // type.
        Intent intent = new Intent(context, GsRebateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void gotoCloudRebateDetailActivity(Context context, String[] params) {
        Intent intent = new Intent(context, CloudRebateDetailActivity.class);
        // params must hold at least one element: params[0] is read without a length check, and an
        // empty array throws.
        intent.putExtra("ticketBillNo", params[0]);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void gotoMailingInvoicesActivity(Context context, String[] params) {
        Intent intent = new Intent(context, MailingInvoicesActivity.class);
        intent.putExtra("ticketBillNo", params[0]);
        // type is fixed to "1" here; gotoMailingInvoices takes the type from the caller.
        intent.putExtra("type", "1");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void gotoGSWeiShopActivity(Context context, String[] params) {
        Intent intent = new Intent(context, GSWeiShopActivity.class);
        // params[0] is the store code; the String overload below does the same without the array.
        intent.putExtra("storeCode", params[0]);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    public void gotoGSWeiShopActivity(Context context, String storeCode) {
        Intent intent = new Intent(context, GSWeiShopActivity.class);
        intent.putExtra("storeCode", storeCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void gotoGSCashierModeConfigListActivity(Context context, String[] params) {
        Intent intent = new Intent(context, GSCashierModeConfigListActivity.class);
        // cash_mode_is_push is always true from this entry, so the config list knows it came from
        // this path.
        intent.putExtra("cash_mode_storecode", params[0]);
        intent.putExtra("cash_mode_is_push", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    public void gotoGSPriceAuthorizeActivity(Context context, String[] params) {
        Intent intent = new Intent(context, GSPriceAuthorizeActivity.class);
        Bundle bundle = new Bundle();
        // APPLY_INFO_BEAN is put explicitly as null, and params[0] goes in as
        // data_from_first_page_scan, the key toModifyPrice uses.
        bundle.putSerializable(GSPriceAuthorizeActivity.APPLY_INFO_BEAN, null);
        bundle.putString("data_from_first_page_scan", params[0]);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    public void gotoGSSalesDetailActivity(Context context, String[] params) {
        Bundle bundle = new Bundle();
        // Unlike toGSSalesDetailActivity, this goes through route "18021" with the same order_code
        // key.
        bundle.putString("order_code", params[0]);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "18021", bundle);
    }

    public void toCustomerComplaint() {
        Intent intent = new Intent();
        intent.setClass(context, CustomerComplaintListActivity.class);
        context.startActivity(intent);
    }

    public void toGoodsDetailForScanCode(String code) {
        // Null fromPage selects the stock or distribution detail path, never the scan detail path.
        toGoodsDetailForScanCode(code,null);
    }

    public void toGoodsDetailForScanCode(String code, String fromPage) {
        // The split runs before the try, so a null code throws out of this method. Fields fill by
        // position and stay "" when missing. Example: "G_C_S_1" gives goods G, channel C, store S
        // and type 1; parts after the fourth are ignored.
        String[] results = code.split("_");
        String goodsCode = "";
        String channelCode = "";
        String storeCode = "";
        String goodsType = "";
        try {
            for (int i = 0; i < results.length; i++) {
                if (i == 0) {
                    goodsCode = results[i];
                } else if (i == 1) {
                    channelCode = results[i];
                } else if (i == 2) {
                    storeCode = results[i];
                } else if (i == 3) {
                    goodsType = results[i];
                }
            }
            // Only the home page path goes through toScanGoodsDetail, which also checks that the
            // store matches the logged-in one.
            if ("from_home_page".equals(fromPage)) {
                SuningLog.i("SuningIntent_toCommodityDetail","-=-=-=-= 111");
                toScanGoodsDetail(storeCode, goodsCode, channelCode, goodsType);
            } else {
                SuningLog.i("SuningIntent_toCommodityDetail","-=-=-=-= 222");
                // Goods type "1" opens stock goods detail; any other value, including empty, opens
                // distribution goods detail.
                if ("1".equals(goodsType)) {
                    toStockGoodsDetail(goodsCode, storeCode);
                } else {
                    toDistributionGoodsDetail(goodsCode, storeCode);
                }
            }
        } catch (Exception e) {
            SuningLog.e("SuningIntent_toCommodityDetail","超级导购四级页B2c商品二维码内容异常");
        }
    }

    public void toCommodityDetail(String funcKey, String goodsCode, String supplierCode, String keyWord, String sourceType) {
        Bundle bundle = new Bundle();
        bundle.putString("funcKey", funcKey);
        bundle.putString("supplierCode", supplierCode);
        bundle.putString("goodsCode", goodsCode);
        bundle.putString("keyWord", keyWord);
        bundle.putString("sourceType", sourceType);
        // Sends the five fields to module route "2006".
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2006", bundle);
    }

    public void toCommodityDetail(@NonNull String distributorCode, @NonNull String cmmdtyCode) {
        // searchText is sent as null, so route "1013" receives the key with no value.
        toCommodityDetail(distributorCode, cmmdtyCode, null);
    }

    public void toCommodityDetail(@NonNull String distributorCode, @NonNull String cmmdtyCode, String searchText) {
        Bundle bundle = new Bundle();
        bundle.putString("distributorCode", distributorCode);
        bundle.putString("cmmdtyCode", cmmdtyCode);
        bundle.putString("searchText", searchText);
        // Route "1013" also serves the 1006 advert branch of goToOhterApp, with a different
        // bundle.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1013", bundle);
    }

    public void toSamplePurcharse(String categoryCode) {
        Bundle bundle = new Bundle();
        bundle.putString("categoryCode", categoryCode);
        // Only categoryCode is sent, to route "2023".
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2023", bundle);
    }

    public void toHtmlWebview(String titleFlag, String backgroundName) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewBaseActivity.class);
        // The arguments are mapped as written: titleFlag goes into background and backgroundName
        // into activityName. isShowTitle is the string "yes" here, not the boolean the
        // WebViewActivity launchers send.
        intent.putExtra("background", titleFlag);
        intent.putExtra("activityName", backgroundName);
        intent.putExtra("isShowTitle", "yes");
        startIntent(intent);
    }

    public void toClearTaskDetail(String code) {

        Intent intent = new Intent();
        intent.setClass(context, GsComplainDetailActivity.class);
        // Single-argument form sends only the complaint code; the two-argument form also sends the
        // store and adds NEW_TASK.
        intent.putExtra("INENT_TO_COMPLAIN_DETAIL", code);
        context.startActivity(intent);
    }

    public void toClearTaskDetail(String storeCode, String complainId) {
        Intent intent = new Intent();
        intent.setClass(context, GsComplainDetailActivity.class);
        intent.putExtra("INENT_TO_COMPLAIN_DETAIL", complainId);
        intent.putExtra("INENT_STORECODE", storeCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void toClearTaskDetailByPush(String scanData) {
        String complainId = "";
        String storeCode = "";
        // scanData must be storeCode_complainId. Example: "S1_99" gives store S1 and complaint 99;
        // null, empty or any other part count leaves both blank, and the detail screen still
        // opens.
        if (GeneralUtils.isNotNullOrZeroLenght(scanData)) {
            try {
                String[] strPermission = scanData.split("_");
                if (strPermission.length == 2) {
                    storeCode = strPermission[0];
                    complainId = strPermission[1];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        toClearTaskDetail(storeCode, complainId);

    }

    public void toClearDutyDetail(String code) {
        // Defaults fromType to 2 when the caller gives none.
        toClearDutyDetail(code, 2);
    }

    public void toClearDutyDetail(String code, int fromType) {

        Intent intent = new Intent();
        intent.setClass(context, GsClearDutyDetailActivity.class);
        intent.putExtra("INENT_TO_CLEARDUTYDETAIL", code);
        intent.putExtra("INENT_FROMTYPE", fromType);
        context.startActivity(intent);
    }

    public void toClearDutyDetail(String storeCode, String dutyId) {
        // Arguments are store then duty ID, reordered into the three-argument form with fromType
        // 2; overload resolution picks this one only when both arguments are Strings.
        toClearDutyDetail(dutyId, 2, storeCode);
    }

    public void toClearDutyDetail(String dutyId, int fromType, String storeCode) {
        Intent intent = new Intent();
        intent.setClass(context, GsClearDutyDetailActivity.class);
        intent.putExtra("INENT_TO_CLEARDUTYDETAIL", dutyId);
        intent.putExtra("INENT_STORECODE", storeCode);
        // NEW_TASK is always added, so this form can start from a non-Activity Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void toClearDutyDetailByPush(String scanData) {
        String dutyId = "";
        String storeCode = "";
        // Same parsing as toClearTaskDetailByPush: exactly two parts fill store and duty ID,
        // otherwise both stay blank and the screen opens anyway.
        if (GeneralUtils.isNotNullOrZeroLenght(scanData)) {
            try {
                String[] strData = scanData.split("_");
                if (strData.length == 2) {
                    storeCode = strData[0];
                    dutyId = strData[1];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        toClearDutyDetail(storeCode, dutyId);
    }

    public void toHandleResponsibilityTicket(String storeCode, String rsidData, String sysData, String appealFlag) {
        Intent intent = new Intent();
        intent.setClass(context, GsHandleDutyTicketActivity.class);
        // All four values go through unchanged under duty_-prefixed keys.
        intent.putExtra("duty_store_code", storeCode);
        intent.putExtra("duty_rsid_data", rsidData);
        intent.putExtra("duty_sys_data", sysData);
        intent.putExtra("duty_appeal_flag", appealFlag);
        context.startActivity(intent);
    }

    public void toStorageInoutMange(){
        Intent intent = new Intent(context,StockInOutManagerActivity.class);
        startIntent(intent);
    }

    public void toStorePayBackRecordActivity() {
        Intent intent = new Intent(context,StorePayBackRecordActivity.class);
        startIntent(intent);
    }

    public void toStoreCommissionRecordActivity() {
        Intent intent = new Intent(context,StoreCommissionRecordActivity.class);
        startIntent(intent);
    }

    public  void toSuperGuide() {
        Intent intent = new Intent(context,GSSuperGuideSettingListActivity.class);
        startIntent(intent);
    }

    public void toGSProtoChangeSample(Activity activity, Intent data, String sn) {
        try {
            // sn is read as cmmdtyCode_storeCode, so words[1] becomes the store. Example: "C1_S1"
            // opens store S1, commodity C1. Fewer than two parts throws inside the try, and
            // nothing opens.
            String[] words = sn.split("_");
            toGSChangeSimpleActivity(words[1],words[0]);
        } catch (Exception e) {

        }
    }

    public void gotoMailingInvoices(String ticketBillNo,String type) {
        Intent intent = new Intent(context,MailingInvoicesActivity.class);
        // Unlike gotoMailingInvoicesActivity, the type comes from the caller and launching goes
        // through startIntent.
        intent.putExtra("ticketBillNo",ticketBillNo);
        intent.putExtra("type",type);
        startIntent(intent);
    }

    public void toGSUnderWritingListActivityByEmpSnCustNo(String snCustNo) {
        Intent intent = new Intent();
        intent.setClass(context, GSUnderWritingListActivity.class);
        // The customer number is sent under empSnCustNo.
        intent.putExtra("empSnCustNo",snCustNo);
        context.startActivity(intent);
    }

    public void toGSChangeSimpleActivity(String storeCode,String commdtyCode) {
        Intent intent = new Intent();
        intent.setClass(context, GSChangeSimpleActivity.class);
        // Parameter commdtyCode is sent under the key cmmdtyCode.
        intent.putExtra("storeCode",storeCode);
        intent.putExtra("cmmdtyCode",commdtyCode);
        startIntent(intent);
    }

    public void toGSProtoCategoryAnalysisActivity(Intent intent, String scanContent) {
        // Reuses the caller's intent, keeps its extras, and stores the scan content under ADD_ID.
        intent.setClass(context,GSProtoCategoryAnalysisActivity.class);
        intent.putExtra(ADD_ID,scanContent);
        startIntent(intent);
    }

    public void toProtoAnalyzeHome() {

        // Direct startActivity with no extras and no flags.
        Intent intent = new Intent();
        intent.setClass(context,GSProtoHomeActivity.class);
        context.startActivity(intent);
    }

    public void toFrequentPurchaseList() {
    }
}
