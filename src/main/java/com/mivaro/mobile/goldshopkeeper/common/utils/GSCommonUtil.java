/*
 * Static helpers that turn page codes and push types into navigation, record a click statistic per
 * workbench code, format display strings, and build report URLs with store and customer
 * parameters. Navigation opens one of three kinds of target: an activity intent, a module route
 * given as a numeric string, or a web view. The main path is jumpPage. It records the click
 * through pointBury, then either follows a pending URL held in the static lsyUrl or switches on
 * the page code. The YJHXKD entry runs a chain: network, GPS and permission checks, one location
 * reading, a server check, copying session cookies into the POS manager, then opening its home
 * page. Many helpers read the logged-in store, and the loading and dialog helpers cast the context
 * to the shared base activity class.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.PermissionUtils;
import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.CheckIsStorePromoterResp;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.CheckUserResp;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.CheckUserV2Resp;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.WithHoldOpenStatusBean;
import com.mivaro.mobile.goldshopkeeper.base.entrance.event.WithHoldOpenStatusEvent;
import com.mivaro.mobile.goldshopkeeper.base.entrance.task.AddPusherTask;
import com.mivaro.mobile.goldshopkeeper.base.entrance.task.CheckUserTask;
import com.mivaro.mobile.goldshopkeeper.base.entrance.task.CheckUserV2Task;
import com.mivaro.mobile.goldshopkeeper.base.entrance.task.GetPusherTask;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.CloudWarehouseBillActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.ui.GsDistributionGoodsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui.GsNewGoodsPricingActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pepricemanage.ui.GsPEPriceManageActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui.GsPEStockQueryActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui.GsStockGoodsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.GsStockGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui.GsStockQueryNewActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui.CheckHomeInitActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui.FreezeDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.StaffFollowUpAnalysisActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.manager.GsLoginManager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui.AppointmentRecoveryActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.ui.GSBlueAQureyActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.ui.GSCommissionListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.ui.TuoKeCommissionActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.ui.TuoKeCommissionDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.ui.GsMarketingActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.ui.GSReturnAuditListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.newest.StorePrototypeManageActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.ui.NewPrototypeScoreActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.ui.PrototypeScoreActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.ui.GSCashierModeConfigListActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.ui.CheckBillActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.ui.CollectionReconciliationActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.ui.CloudGoodsShelvesActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.ui.CloudShelfExplosionActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.ui.GSDayFundsRecordListTabActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.ui.EvaluateManageActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.monitor.ui.MonitorActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.ui.MonthlyInspectionActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.ui.POSManagerActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.ui.GSMyRebateActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.ui.GsRebateActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.ui.GSstaffManageListActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.ui.StoreManagerRecActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.ui.GSSuperGuideSettingListActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.ui.MoneyManagerActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.ui.GSWeiShopModifyActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui.GSWeiShopActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.MyCenterSwitchBean;
import com.mivaro.mobile.lsy.base.bean.PSCChannal;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.db.EmFunctionType;
import com.mivaro.mobile.lsy.base.db.PSCFunctionAuthority;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.service.user.util.ChannelManager;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.H5Helper;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;
import com.mivaro.mobile.lsy.base.webview.utils.CreateShortcutUtil;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.ui.GSCommodityMoveActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.ui.GSSalesPickUpOutStockListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.ui.GSInStockListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.ui.GSStoragePurchasingListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.ui.GSSalesOrderListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.ui.GSPurchaseListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.ui.PurchaseReturnListActivity;
import com.mivaro.mobile.lsy.login.manager.LsyLoginManager;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.ui.DouyinCouponListActivity;
import com.mivaro.newpos.PosManager;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.net.HttpCookie;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Cookie;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

/**
 * Holds only static members, so linkUrl and lsyUrl are shared process-wide: a value set by one
 * caller is seen by every later call, whichever screen makes it.
 */
public class GSCommonUtil {

    /**
     * Log tag used when reading the manifest meta-data fails in getAppEnvService.
     */
    private static final String TAG = GSCommonUtil.class.getSimpleName();
    public static boolean isByYG = true;
    /**
     * Link handed to the module router by the WGGL entry in jumpPage. While it is still empty at
     * that point, the entry stores a fixed default in it; a non-empty value set by other code is
     * used as is.
     */
    public static String linkUrl = "";
    /**
     * Pending destination read by the two-argument jumpPage. When non-empty it takes priority over
     * the page code, and every branch that follows it resets it to an empty string, so the next
     * call goes back to page-code routing.
     */
    public static String lsyUrl = "";
    public static final int SCAN_CODE_ANALYZE = 333;

    //将推送拼接的Id按下划线拆分为数组
    public static String[] adIdSplitByPush(String str){
        // Starts as an empty array, so null or empty input yields zero IDs rather than null;
        // callers hand the result straight to intent helpers that index into it.
        String[] adIds = new String[]{};
        if(GeneralUtils.isNotNullOrZeroLenght(str)){
            // String.split drops trailing empty strings but keeps inner ones: 'a_b_c' gives [a, b,
            // c], 'a__b' gives [a, "", b], and 'a_b_' gives [a, b].
            adIds = str.split("_");
        }
        return adIds;
    }

    /**
     * Routes a push message by its potentialType code. Depending on the type, url is a full web
     * address, a raw value handed on as is, or underscore-joined IDs that adIdSplitByPush turns
     * into an array for the target screen. A null type returns with no feedback, an unknown one
     * shows a toast.
     */
    public static void jumpPageByGalveDor(Context context, String potentialType, String url){
        if(potentialType == null){
            return ;
        }
        // Cases compare strings with equals, so a type must match exactly; '1001 ' with a trailing
        // space falls to the default toast.
        switch (potentialType) {
            case "1000": {
                // Both parameters come from the logged-in user; getStoreInfo() is dereferenced
                // directly, so this branch needs a store in the login state.
                Map<String,String> map= new HashMap<String,String>();
                map.put("storecd",BaseLoginManager.getStoreInfo().getStoreCode());
                map.put("custno",BaseLoginManager.getCustNo());
                new SuningIntent(context).toWebview(GSCommonUtil.getLSYAnalyzeHtmlUrl("fifthOperation",map),"no");
                break;
            }
            case "1001":
                // The IDs in url are split on underscores before the screen opens: '12_34' reaches
                // it as the array [12, 34].
                new SuningIntent(context).gotoGSSalesDetailActivity(context , adIdSplitByPush(url));
                break;
            case "1002":
                // The web page is opened with url exactly as pushed; the second argument is 'yes'
                // here, while the two report branches pass 'no'.
                new SuningIntent(context).toWebview(url,"yes");
                break;
            case "1005":
                new SuningIntent(context).gotoGSCashierModeConfigListActivity(context , adIdSplitByPush(url));
                break;
            case "1007":
                new SuningIntent(context).gotoGsRebateActivity(context);
                break;
            case "1008":
                new SuningIntent(context).gotoMailingInvoicesActivity(context , adIdSplitByPush(url));
                break;
            case "1009":
                new SuningIntent(context).gotoCloudRebateDetailActivity(context , adIdSplitByPush(url));
                break;
            // The four types share one performance report; which of them arrived is not passed on
            // to the page.
            case "1010":
            case "1011":
            case "1012":
            case "1013": {
                //业绩
                Map<String,String> map4= new HashMap<String,String>();
                map4.put("storecd",BaseLoginManager.getStoreInfo().getStoreCode());
                map4.put("custno",BaseLoginManager.getCustNo());
                new SuningIntent(context).toWebview(GSCommonUtil.getHtmlUrl("performance",map4),"no");
                break;
            }
            case "1020":
                new SuningIntent(context).gotoGSWeiShopActivity(context , adIdSplitByPush(url));
                break;
            case "1027":
                new SuningIntent(context).gotoGSPriceAuthorizeActivity(context,adIdSplitByPush(url));
                break;
            // Recognized but handled by doing nothing, so this type does not fall through to the
            // default toast.
            case "1102":
                break;
            case "5001":
                // Types 5001 to 5005 hand url over unsplit to helper methods of the intent helper.
                new SuningIntent(context).toClearTaskDetailByPush(url);
                break;
            case "5004":
                new SuningIntent(context).toClearDutyDetailByPush(url);
                break;
            case "5005":
                new SuningIntent(context).toPriceManageFromPageRouter(url);
                break;
            case "5006":
                new SuningIntent(context).toSuperGuide();
                break;
            case "5007":
                new SuningIntent(context).toAbnormalPricingFragment();
                break;
            // 8312 lets H5Helper add its own parameters; 8313 appends only the store code with
            // '&', so its url needs an existing query string.
            case "8312":
                startNewWebView(context, url);
                break;
            case "8313":
                startNewWebViewJustHaveStoreCode(context, url);
                break;
            default:
                // Any type with no case, including empty strings, ends here with the cannot-open
                // message from resources.
                ToastUtil.showMessage(context.getString(R.string.gs_push_dont_open));
                break;
        }
    }

    /**
     * Maps a workbench page code to a click statistic and fires it. jumpPage calls this before any
     * navigation, so a click is counted even when the page then refuses for lack of permission.
     * Null or empty codes return at once; codes without a case, including the Chinese-name labels
     * jumpPage accepts, record nothing, so a new page added to jumpPage is untracked until a case
     * is added here.
     */
    public static void pointBury(String pageCode) {
        if (TextUtils.isEmpty(pageCode)) {
            return;
        }
        switch (pageCode) {
            case "LXBDGL":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_PULL_NEW_BD_MANAGE);
                break;
            case "POSJGL":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_WB_POS_MANAGE);
                break;
            case "YLSKZH":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_UNION_PAY_ACCOUNT);
                break;
            case "GZ":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_STAR_GOODS);
                break;
            case "KD":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_BILLING);
                break;
            case "TJ":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_PRICE_ADJUSTMENT);
                break;
            case "WD":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_WORK_BENCH_WEI_SHOP);
                break;
            case "CGD":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_PURCHASE_ORDER);
                break;
            case "HSR":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_HUOSURONG);
                break;
            case "LYD":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_LEYE_CREDIT);
                break;
            case "XSD":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_STORE_ORDER);
                break;
            case "YCK":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_PRE_DEPOSIT);
                break;
            case "YHJ":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_WORK_BENCH_SUPER_GUIDE);
                break;
            case "CGFX":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_PROCUREMENT_ANALYZE);
                break;
            case "CGQD":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_REGULAR_LIST);
                break;
            case "CGTH":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_AFTER_SALE);
                break;
            case "DPZL":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_STORE_INFO);
                break;
            case "DYTC":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_SALE_COMMISSION);
                break;
            case "DZTJ":
                StatisticsToolsUtil.setClickEvent(GSCfg.HOMEPAGE_CLICK_MANAGER_REC);
                break;
            case "FPGL":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_INVOICE);
                break;
            // FWDD fires two statistics for one tap, the workbench click and a personal service
            // order stat.
            case "FWDD":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_SERVICE_ORDER);
                StatisticsToolsUtil.setClickEvent(GSCfg.PERSONAL_SERVICE_ORDER_STATS);
                break;
            case "FYGL":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_PAYMENT_MANAGEMENT);
                break;
            case "HDLP":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_HDLP);
                break;
            case "HJBK":
                StatisticsToolsUtil.setClickEvent(GSCfg.HOMEPAGE_CLICK_SHELF_EXPLOSION);
                break;
            case "HJZP":
                StatisticsToolsUtil.setClickEvent(GSCfg.HOMEPAGE_CLICK_GOODS_SHELVES);
                break;
            case "JZYX":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_SALE_MARKETING_ACTIVITY);
                break;
            case "KCCX":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_GS_STOCK_QUERY_MODULE);
                break;
            case "KCFX":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_INVENTORY_ANALYSIS);
                break;
            case "KCSP":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_GS_GOODS_STOCK_MODULE);
                break;
            case "KJHD":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_KJHD);
                break;
            case "LACX":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_BLUE_A_QUERY);
                break;
            case "LXHD":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_PULL_NEW_ACTIVITIES);
                break;
            case "PSSP":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_GS_GOODS_PEISONG_MODULE);
                break;
            case "SHDZ":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_SHIPPING_ADDRESS);
                break;
            case "SKDZ":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_WB_FUNDS);
                break;
            case "SYPZ":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_WB_CASHIER_MODE);
                break;
            case "TCSP":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_COMMISSION_GOODS);
                break;
            case "THHH":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_RETURN_EXCHANGE_GOODS);
                break;
            case "THSH":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_SALE_RETURN_AUDIT);
                break;
            case "WDDP":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_MY_STORE);
                break;
            case "WDFL":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_REBATE);
                break;
            case "WDGK":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_MY_CUSTOMERS);
                break;
            case "WDYJ":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_MY_COMMISSION);
                break;
            case "WLPJ":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_EVALUATION);
                break;
            case "XNFX":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_EFFICIENCY_ANALYZE);
                break;
            // Both codes record the same statistic, in step with jumpPage, which opens the same
            // sales report for them.
            case "XSFX":
            case "XSZB":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_SALE_ZANBAO);
                break;
            case "XZGK":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_ADD_CUSTOMERS);
                break;
            case "YCDX":
                StatisticsToolsUtil.setClickEvent(GSCfg.HOMEPAGE_CLICK_PRE_DEPOSIT);
                break;
            case "YCXD":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_WORK_BENCH_MONITOR);
                break;
            case "YGGL":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_WB_STAFF_MANAGE);
                break;
            case "YJFX":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_GS_PROTO_MANAGE);
                break;
            case "YSYY":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_YSYY);
                break;
            case "ZJJK":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_WB_FUND_DAY);
                break;
            case "ZLHD":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_ZLHD);
                break;
            case "MDQGL":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_POS_SALE_PRE_STORE_VOUCHER_MANAGER);
                break;
            case "TSRWD":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_WORK_BENCH_COMPLAINT_ORDER);
                break;
            case "YHJTG":
                StatisticsToolsUtil.setClickEvent(GSCfg.HOMEPAGE_CLICK_YHJTG);
                break;
            case "YHQFF":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_POS_SALE_COUPON);
                break;
            case "DKQYZF":
                StatisticsToolsUtil.setClickEvent(GSCfg.WORKBENCH_CLICK_NEW_WITHHOLDING_CONTRACT_PAYMENT);
                break;
            case "GRXSZB":
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_DATA_SALE_MAN);
                break;
            default:
                break;
        }
    }

    /**
     * 判断手机号码
     *
     * @param str
     * @return
     */
    public static boolean isMobilePhone(String str) {

        if (!TextUtils.isEmpty(str)) {
            // The length test uses the trimmed text, so ' 13812345678 ' passes; the anchored
            // pattern then needs a leading 1, a second digit from 3 to 9, and nine more digits.
            // 13812345678 is true, 12812345678 false, and any other length returns false without
            // running the regex.
            if (str.trim().length() == 11) {
                Pattern p = Pattern
                        .compile("^1[3456789]\\d{9}$");// 验证手机号
                Matcher matcher = p.matcher(str.trim());
                boolean b = matcher.matches();
                return b;
            }
        }
        return false;
    }

    /**
     * 判断是否11为号码
     *
     * @param num
     * @return boolean
     */
    public static boolean getIsElevenNum(String num) {
        // Counts characters only, with no trim and no digit check, so an 11-letter word also
        // returns true.
        boolean isElevenNum = false;
        if (GeneralUtils.isNotNullOrZeroLenght(num)) {
            if (num.length() == 11) {
                isElevenNum = true;
            }
        }
        return isElevenNum;
    }

    /**
     *    11位或者12位
     * @param num
     * @return
     */
    public static boolean getIsElevenOrTwelvenNum(String num) {
        // Accepts a length of 11 or 12 inclusive; like getIsElevenNum it checks neither digits nor
        // surrounding whitespace.
        boolean isElevenOrTwelvenNum = false;
        if (GeneralUtils.isNotNullOrZeroLenght(num)) {
            if (num.length() >= 11 && num.length() <= 12) {
                isElevenOrTwelvenNum = true;
            }
        }
        return isElevenOrTwelvenNum;
    }

    /**
     * 未读消息条数处理
     *
     * @param num
     * @return
     */
    public static String getNewsNum(String num) {
        // Formats an unread count for a badge: zero or below gives an empty string so no badge
        // shows, 1 to 9 gives the number itself, and anything larger gives '9+'. For example '3'
        // gives '3', '15' gives '9+', and '0' gives ''.
        String newsNum;
        try {
            // Parsing is delegated to GeneralUtils; any exception it throws is caught below and
            // also yields an empty badge.
            int number = GeneralUtils.getParseIntString(num);
            if (number <= 0) {
                newsNum = "";
            } else if (9 >= number && number > 0) {
                newsNum = String.valueOf(number);
            } else {
                newsNum = "9+";
            }
        } catch (Exception e) {
            newsNum = "";
        }
        return newsNum;
    }

    /**
     * 判断有没有值
     *
     * @param res
     * @return
     */
    public static String returnShowString(String res) {
        // Returns the input unchanged when GeneralUtils accepts it as non-empty, otherwise an
        // empty string, so callers can concatenate the result without printing 'null'.
        String showString = "";
        if (GeneralUtils.isNotNullOrZeroLenght(res)) {
            showString = res;
        }
        return showString;
    }

    /**
     * 判断有没有值(特指处理金额和数量展示)
     *
     * @param res
     * @return
     */
    public static String returnShowStringForNum(String res) {
        // Same rule as returnShowString with '0' as the fallback, for amounts and quantities that
        // must never show blank.
        String showNum = "0";
        if (GeneralUtils.isNotNullOrZeroLenght(res)) {
            showNum = res;
        }
        return showNum;
    }

    /**
     * Function：判断有没有值
     *
     * @param res
     * @return String
     */
    public static String returnHomeShowString(String res) {
        // Same rule with a fixed no-data text as the fallback, for home-page fields.
        String showString = "暂无数据";
        if (GeneralUtils.isNotNullOrZeroLenght(res)) {
            showString = res;
        }
        return showString;
    }

    /**
     * Function：判断有没有值
     *
     * @param res
     * @return String
     */
    public static String returnHomeShowStringNoPoint(String res) {
        // Cuts at the first dot without rounding: '12.95' gives '12', '7' stays '7', and '.5'
        // gives an empty string because the dot sits at index 0. Null or empty input gives '0'.
        String showString = "0";
        if (GeneralUtils.isNotNullOrZeroLenght(res)) {
            if (res.contains(".")) {
                showString = res.substring(0, res.indexOf("."));
            } else {
                showString = res;
            }
        }
        return showString;
    }

    /**
     * Function：判断有没有值
     *
     * @param res
     * @return String
     */
    public static String returnShowStringLine(String res) {
        // Same rule with a dash as the fallback, for table cells.
        String showString = "-";
        if (GeneralUtils.isNotNullOrZeroLenght(res)) {
            showString = res;
        }
        return showString;
    }

    /**
     * Like returnShowString but with a caller-chosen fallback; the fallback is returned as given,
     * so a null fallback gives null.
     */
    public static String showSecondString(String res, String showSecondString) {
        String showString;
        if (GeneralUtils.isNotNullOrZeroLenght(res)) {
            showString = res;
        } else {
            showString = showSecondString;
        }
        return showString;
    }

    public static List<String> getPermissionList() {
        // A new mutable list on each call, so callers can add permissions without changing what
        // other callers get; it starts with external storage read only.
        return new ArrayList<>(Arrays.asList(
                Manifest.permission.READ_EXTERNAL_STORAGE//存储(包括相册读写权限)
        ));
    }

    /***获取周  一 二 三 四 。。。*/
    public static ArrayList<String> getWeekList(Context context) {
        // Copies the week_change_format string array into a fresh list in resource order; the list
        // belongs to the caller.
        Resources res = context.getResources();
        ArrayList<String> defaultTab = new ArrayList<>();
        String[] tempArray = res.getStringArray(R.array.week_change_format);
        for (String str : tempArray) {
            defaultTab.add(str);
        }
        return defaultTab;
    }

    /**
     * 判断当前状态是否是经理以上  6 7 1
     *
     * @return 是：true  否 ：false
     */
    public static boolean checkRole() {
        // Matches by substring on the role code, so any code containing 1, 6 or 7, or the text
        // 'null', passes: '6' and '16' are true, '23' is false, and '10' is true because it
        // contains '1'. The role code is fetched anew for each of the four tests.
        return BaseLoginManager.getRoleCode().contains("null") || BaseLoginManager.getRoleCode().contains("1") ||
                BaseLoginManager.getRoleCode().contains("6") || BaseLoginManager.getRoleCode().contains("7");
    }

    public static String getNowTime() {
        // SimpleDateFormat keeps mutable state, so a new instance per call avoids sharing one
        // across threads; the date follows the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date()).toString();
    }

    /**
     * 去除数字前面的0
     */
    public static String trimStartZero(String pricePre) {
        if (GeneralUtils.isNotNullOrZeroLenght(pricePre)) {
            // The anchored regex removes every leading zero: '00120' gives '120', '0.50' gives
            // '.50', and '000' gives ''. Null or empty input also gives ''.
            return pricePre.replaceAll("^(0+)", "");
        }
        return "";
    }

    /***
     * 去除数字前面的0并保留两位小数点  用于人民币
     *
     * @param priceRmb
     * @return
     */
    public static String conversionRrimStartZero(String priceRmb) {
        if (GeneralUtils.isNotNullOrZeroLenght(priceRmb)) {
            // Leading zeros are stripped first and GsStockGoodsUtils.formatPrice then does the
            // price formatting; empty input skips both steps and returns '0'.
            final String tempPrice = priceRmb.replaceAll("^(0+)", "");
            return GsStockGoodsUtils.formatPrice(tempPrice);
        }
        return "0";
    }

    /**
     * With a single key the loop always emits '?storecd=' followed by the store code, so the
     * prototype analysis route gets exactly one query parameter.
     */
    public static String getProtoAnalysisUrl() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("storecd", BaseLoginManager.getStoreCode());
        StringBuffer sbHtmlUrl = new StringBuffer();
        for (String key : map.keySet()) {
            if (sbHtmlUrl.length() > 0) {
                sbHtmlUrl.append("&" + key + "=" + map.get(key));
            } else {
                sbHtmlUrl.append("?" + key + "=" + map.get(key));
            }
        }
        return SuningUrl.PSC_BASE_SRCFEWSH5 + "app-boss-report-2/prototype/#/prototypeAnalysis" + sbHtmlUrl;
    }

    public static void addPublicCookie(String key, String value) {
        String doMain = "";
        // Only the exact value 'prd' of the environment constant selects the production domain;
        // every other value, including null, selects the test domain.
        if ("prd".equals(SuningUrl.ENVIRONMENT)) {
            doMain = ".retail.example";
        } else {
            doMain = ".retail-test.example";
        }
        // An empty or null value adds nothing, so any cookie already stored under that key stays
        // as it was.
        if (!TextUtils.isEmpty(value)) {
            SuningCaller.getInstance().addPublicCookie(key, value, doMain);
        }
    }


    /**
     * Appends the map as a query string: the first pair gets '?', each later one '&'. HashMap
     * iteration order is unspecified, so parameter order can vary between runs, and neither keys
     * nor values are URL-encoded. For example {storecd=S1, custno=C9} may give
     * '?custno=C9&storecd=S1'. An empty map adds no query at all.
     */
    public static String getHtmlUrl(String URL, Map<String, String> map) {
        StringBuffer sbHtmlUrl = new StringBuffer();
        for (String key : map.keySet()) {
            if (sbHtmlUrl.length() > 0) {
                sbHtmlUrl.append("&" + key + "=" + map.get(key));
            } else {
                sbHtmlUrl.append("?" + key + "=" + map.get(key));
            }
        }
        return SuningUrl.PSC_STSTISTIC_URL + "dpms-web/jzg.htm#/" + URL + sbHtmlUrl.toString();
    }

    /**
     * 获取分析报表H5链接
     *
     * @param URL
     * @param map
     * @return
     */
    public static String getLSYAnalyzeHtmlUrl(String URL, Map<String, String> map) {
        // Same query building as getHtmlUrl on the analysis report base; URL is the hash route, so
        // 'stock' with {storecd=S1} gives 'index.html#/stock?storecd=S1' after the base.
        StringBuffer sbHtmlUrl = new StringBuffer();
        for (String key : map.keySet()) {
            if (sbHtmlUrl.length() > 0) {
                sbHtmlUrl.append("&" + key + "=" + map.get(key));
            } else {
                sbHtmlUrl.append("?" + key + "=" + map.get(key));
            }
        }
        return SuningUrl.BASE_URL_LSY_BOSS_WAP + "srcskf/fifthreport/index.html#/" + URL + sbHtmlUrl.toString();
    }

    /**
     * 获取经分会员数据分析  报表地址
     *
     * @param URL
     * @param map
     * @return
     */
    public static String getLSYMemberAnalyzeHtmlUrl(String URL, Map<String, String> map) {
        // Same query building on the member analysis route; order and encoding behave as in
        // getHtmlUrl.
        StringBuffer sbHtmlUrl = new StringBuffer();
        for (String key : map.keySet()) {
            if (sbHtmlUrl.length() > 0) {
                sbHtmlUrl.append("&" + key + "=" + map.get(key));
            } else {
                sbHtmlUrl.append("?" + key + "=" + map.get(key));
            }
        }
        return SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/" + URL + sbHtmlUrl.toString();
    }

    /**
     * Same query building on the store entry route; order and encoding behave as in getHtmlUrl.
     */
    public static String getLWeiXinHtmlUrlNew(String URL, Map<String, String> map) {
        StringBuffer sbHtmlUrl = new StringBuffer();
        for (String key : map.keySet()) {
            if (sbHtmlUrl.length() > 0) {
                sbHtmlUrl.append("&" + key + "=" + map.get(key));
            } else {
                sbHtmlUrl.append("?" + key + "=" + map.get(key));
            }
        }
        return SuningUrl.PSC_BASE_SRCFEWSH5 + "wd-ruzhu-2/#/" + URL + sbHtmlUrl.toString();

    }

    /**
     * 报表 H5链接
     *
     * @param URL
     * @param map
     * @return
     */
    public static String getWSHH5HtmlUrl(String URL, Map<String, String> map) {
        // No route prefix is added, so URL must carry its full path below the H5 base, and the
        // query is appended directly after it.
        StringBuffer sbHtmlUrl = new StringBuffer();
        for (String key : map.keySet()) {
            if (sbHtmlUrl.length() > 0) {
                sbHtmlUrl.append("&" + key + "=" + map.get(key));
            } else {
                sbHtmlUrl.append("?" + key + "=" + map.get(key));
            }
        }
        return SuningUrl.PSC_BASE_SRCFEWSH5 + URL + sbHtmlUrl.toString();
    }

    /**
     * 拼接带"地址："前缀的门店地址，空值按""处理
     *
     * @return 地址
     */
    public static String getStoreAddDetail(String prov, String city, String district, String town, String AddressDetail) {
        // Concatenates the parts after a fixed address prefix with no separator between them; null
        // or empty parts vanish. With prov 'A', city 'B' and the rest null, the result is the
        // prefix followed by 'AB'.
        StringBuffer sb = new StringBuffer();
        sb.append("地址：");
        sb.append(returnShowString(prov));
        sb.append(returnShowString(city));
        sb.append(returnShowString(district));
        sb.append(returnShowString(town));
        sb.append(returnShowString(AddressDetail));
        return sb.toString();
    }

    /**
     * 拼接门店地址，空值按""处理
     *
     * @return 地址
     */
    public static String getStoreAddDetail1(String prov, String city, String district, String town, String AddressDetail) {
        // Same concatenation as getStoreAddDetail without the prefix, so all-empty input returns
        // ''.
        StringBuffer sb = new StringBuffer();
        sb.append(returnShowString(prov));
        sb.append(returnShowString(city));
        sb.append(returnShowString(district));
        sb.append(returnShowString(town));
        sb.append(returnShowString(AddressDetail));
        return sb.toString();
    }

    /**
     * 校验服务是否对应
     *
     * @param errorMsg
     * @param defaultStr
     * @return String
     */
    public static String showServiceError(String errorMsg, String defaultStr) {
        // errorMsg must be non-null, since contains is called on it directly. Only messages
        // containing DAS_SYS are replaced by a fixed server-busy text; any other message returns
        // the caller's default.
        if (errorMsg.contains("DAS_SYS")) {
            defaultStr = "服务器开小差了，请稍后再试。";
        }
        return defaultStr;
    }


    /**
     * 加载loading条
     *
     * @param mContext
     */
    public static void showLoadingView(Context mContext) {
        // The cast requires the context to be the shared base activity class and throws
        // ClassCastException otherwise; the null check only covers a null context.
        SuningLsyBaseActivity lsyBaseActivity = (SuningLsyBaseActivity) mContext;
        if (lsyBaseActivity != null) {
            lsyBaseActivity.showLoadingView(true);
        }
    }

    /**
     * 消除loading条
     *
     * @param mContext
     */
    public static void hideLoadingView(Context mContext) {
        // The cast sits outside the try, so only exceptions from hideLoadingView itself are
        // swallowed here.
        SuningLsyBaseActivity lsyBaseActivity = (SuningLsyBaseActivity) mContext;
        if (lsyBaseActivity != null) {
            try {
                lsyBaseActivity.hideLoadingView();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Puts a small badge naming the build environment in the bottom-left corner of the activity's
     * decor view; an empty name adds nothing. Any failure, including a decor view that is not a
     * FrameLayout, is logged under the activity's class name instead of being thrown.
     */
    public static void addEnvView(@NonNull Activity activity, String appEnvService) {
        try {
            if (TextUtils.isEmpty(appEnvService)) {
                return;
            }
            FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
            final int childCount = decorView.getChildCount();
            int index = -1;
            // Only the first TextView child is removed, so calling this again on the same activity
            // replaces an earlier badge instead of stacking a second one.
            for (int i = 0; i < childCount; i++) {
                View childView = decorView.getChildAt(i);
                if (childView instanceof TextView) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                decorView.removeViewAt(index);
            }
            TextView textView = new TextView(activity);
            textView.setText("当前环境\n" + appEnvService);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setTextSize(10);
            // The badge is a square whose side comes from public_space_120px, raised from the
            // bottom edge by public_space_100px, with white 10sp text centered on it.
            final int dimension = (int) activity.getResources().getDimension(R.dimen.public_space_120px);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dimension, dimension);
            lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
            //添加Margin
            final int marginBottom = (int) activity.getResources().getDimension(R.dimen.public_space_100px);
            lp.bottomMargin = marginBottom;
            textView.setBackgroundResource(R.drawable.lsy_base_env_view_bg);
            textView.setLayoutParams(lp);
            decorView.addView(textView);
        } catch (Exception e) {
            SuningLog.e(activity.getClass().getSimpleName(), "addEnvView: " + e);
        }
    }

    /**
     * 该应用Application构建类型是否是ALL
     *
     * @param context
     * @return
     */
    public static boolean isAppBuildTypeAll(Context context) {
        // True only for the exact, case-sensitive value 'all'; a missing meta-data entry gives
        // null, and so false.
        String appEnvService = getAppEnvService(context);
        return "all".equals(appEnvService);
    }

    /**
     * 获取当前应用的构建类型  在manifest md中配置
     *
     * @param context
     * @return appEnvService
     */
    public static String getAppEnvService(Context context) {
        ApplicationInfo appInfo = null;
        try {
            // Reads the ENV_SERVICE string from the application's manifest meta-data; a lookup
            // failure is logged and, like a missing bundle or key, ends in null.
            appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);

        } catch (PackageManager.NameNotFoundException e) {
            SuningLog.e(TAG, e);
        }
        if (appInfo != null && appInfo.metaData != null) {
            String appEnvService = appInfo.metaData.getString("ENV_SERVICE");
            return appEnvService;
        }
        return null;
    }

    //校验开单权限并设置POS登录cookie
    private static void jumpToPosHome(final Context context) {
        // Checks the user's billing right with CheckUserTask; the work continues in the result
        // callback once the task finishes. Only flag '1' in the response prepares the POS session,
        // while a failed call, a missing data object or any other flag all show the same tips
        // dialog.
        SuningNetTask netTask = new CheckUserTask();
        netTask.setLoadingType(1);
        netTask.setOnResultListener(new SuningNetTask.OnResultListener() {

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResult(SuningNetTask suningNetTask, SuningNetResult result) {
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof CheckUserResp) {
                    CheckUserResp checkUserResp = (CheckUserResp) result.getData();

                    if (com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNull(checkUserResp.getData())) {
                        if ("1".equals(checkUserResp.getData().getFlag())) {

                            //还要处理cookie
                            showLoadingView(context);

                            // The listener is registered before the cookies are handed over, and
                            // it is what closes the loading view shown just above: on load finish,
                            // or on invalid login, which also shows a toast and clears the POS
                            // manager.
                            PosManager.getInstance().setListener(new PosManager.PosManagerListener() {
                                @Override
                                public void loadStart() {
                                }

                                @Override
                                public void loadFinish() {
                                    hideLoadingView(context);
                                }

                                @Override
                                public void loginInvalid(String s) {
                                    ToastUtil.showMessage("登录失效，请重新登录！");
                                    PosManager.getInstance().clean();
                                    hideLoadingView(context);
                                }
                            });

                            // Each session cookie of the network caller is copied into an OkHttp
                            // Cookie, so the POS manager can reuse the same login.
                            List<HttpCookie> cookies = SuningCaller.getInstance().getCookies();

                            List<Cookie> cookieList = new ArrayList<>();
                            for (HttpCookie cookie : cookies) {
                                Cookie.Builder cookieBuilder = new Cookie.Builder();
                                cookieBuilder.value(cookie.getValue());
                                if (!TextUtils.isEmpty(cookie.getDomain())) {
                                    // OkHttp's builder expects a bare host, so a leading dot is
                                    // removed first: '.a.b' becomes 'a.b'.
                                    if (cookie.getDomain().startsWith(".")) {
                                        cookieBuilder
                                                .domain(cookie.getDomain().substring(1, cookie.getDomain().length()));
                                    } else {
                                        cookieBuilder.domain(cookie.getDomain());
                                    }
                                }
                                cookieBuilder.name(cookie.getName());
                                cookieBuilder.path(cookie.getPath());
                                cookieBuilder.value(cookie.getValue());
                                // Every copied cookie is marked secure and HTTP-only, whatever
                                // flags the source cookie had.
                                cookieBuilder.secure();
                                cookieBuilder.httpOnly();
                                cookieList.add(cookieBuilder.build());
                            }

                            PosManager.getInstance().setCookies(cookieList);

                        } else {
                            showTips(context, "暂未开通合伙人权限，请联系老板申请");
                        }

                    } else {
                        showTips(context, "暂未开通合伙人权限，请联系老板申请");
                    }

                } else {
                    showTips(context, "暂未开通合伙人权限，请联系老板申请");
                }
            }
        });
        netTask.execute();

    }

    /**
     * Billing check reached from locationPermission once location permission is held. It takes one
     * location reading, sends it with CheckUserV2Task, and on flag '1' passes cookies and store
     * codes to the POS manager, which opens its home page. The loading view shown here is hidden
     * by the POS listener or by each failure branch.
     */
    private static void jumpToPosHomeV2(final Context context) {
        // The location library requires this consent flag before a client is constructed, so it is
        // set first.
        LocationClient.setAgreePrivacy(true);
        showLoadingView(context);

        try {
            // The application context keeps the client from holding a reference to the calling
            // activity.
            LocationClient locationClient = new LocationClient(context.getApplicationContext());
            // Options and the listener are applied after start(); the reading that triggers the
            // server check arrives through the listener registered below.
            locationClient.start();
            //声明LocationClientOption对象
            LocationClientOption option = new LocationClientOption();
            //开启GPS
            option.setOpenGps(true);
            //设置返回经纬度坐标类型
            //国测局经纬度坐标系：gcj02
            //百度墨卡托坐标系：bd09
            //百度经纬度坐标系：bd09ll（标准）
            option.setCoorType("bd09ll");
            //设置发起定位请求的间隔(ms)
            option.setScanSpan(1000);
            //设置定位参数
            locationClient.setLocOption(option);
            //注册定位监听
            locationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    // The client is stopped as soon as a reading arrives, ending the 1000 ms
                    // periodic scan set in the options.
                    double latitude = bdLocation.getLatitude();
                    double lontitude = bdLocation.getLongitude();
                    locationClient.stop();
                    SuningLog.i("latitude === " + latitude + ",longitude ===" + lontitude);
                    CheckUserV2Task netTask2 = new CheckUserV2Task();
                    // Longitude goes first, then latitude, in the order setParam takes them.
                    netTask2.setParam(lontitude, latitude);
                    netTask2.setLoadingType(1);
                    netTask2.setOnResultListener(new SuningNetTask.OnResultListener() {

                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onResult(SuningNetTask suningNetTask, SuningNetResult result) {
                            // Only a successful result with a CheckUserV2Resp body goes on; any
                            // other result hides the loading view and shows the no-permission
                            // tips.
                            if (result.isSuccess() && result.getData() != null && result.getData() instanceof CheckUserV2Resp) {
                                CheckUserV2Resp checkUserResp = (CheckUserV2Resp) result.getData();
                                CheckUserV2Resp.DataBean bean = checkUserResp.getData();
                                if (GeneralUtils.isNotNull(bean)) {
                                    // Flag '1' grants billing: the listener is set, cookies are
                                    // copied, and the POS home is opened; any other flag hides
                                    // loading and shows the no-permission tips.
                                    if ("1".equals(bean.getFlag())) {
                                        //还要处理cookie

                                        PosManager.getInstance().setListener(new PosManager.PosManagerListener() {
                                            @Override
                                            public void loadStart() {
                                            }

                                            @Override
                                            public void loadFinish() {
                                                hideLoadingView(context);
                                            }

                                            @Override
                                            public void loginInvalid(String s) {
                                                hideLoadingView(context);
                                                if (!TextUtils.isEmpty(s)) {
                                                    SuningLog.i("登录失效===" + s);
                                                }
                                                ToastUtil.showMessage("登录失效，请重新登录！");
                                                PosManager.getInstance().clean();
                                                hideLoadingView(context);
                                            }
                                        });

                                        // Same cookie copy as jumpToPosHome: leading dots are
                                        // stripped from domains and every cookie is marked secure
                                        // and HTTP-only.
                                        List<HttpCookie> cookies = SuningCaller.getInstance().getCookies();

                                        List<Cookie> cookieList = new ArrayList<>();
                                        for (HttpCookie cookie : cookies) {
                                            Cookie.Builder cookieBuilder = new Cookie.Builder();
                                            cookieBuilder.value(cookie.getValue());
                                            if (!TextUtils.isEmpty(cookie.getDomain())) {
                                                if (cookie.getDomain().startsWith(".")) {
                                                    cookieBuilder
                                                            .domain(cookie.getDomain().substring(1, cookie.getDomain().length()));
                                                } else {
                                                    cookieBuilder.domain(cookie.getDomain());
                                                }
                                            }
                                            cookieBuilder.name(cookie.getName());
                                            cookieBuilder.path(cookie.getPath());
                                            cookieBuilder.value(cookie.getValue());
                                            cookieBuilder.secure();
                                            cookieBuilder.httpOnly();
                                            cookieList.add(cookieBuilder.build());
                                        }

                                        PosManager.getInstance().setCookies(cookieList);


                                        // Four store codes from the response go to the POS manager
                                        // with the fixed 'LSY' tag; the loading view stays up
                                        // until the listener's loadFinish or loginInvalid runs.
                                        String snStoreCode = bean.getSnStoreCode();
                                        String dsStoreCode = bean.getDsStoreCode();
                                        String jbStoreCode = bean.getStoreCode();
                                        String storeCompanyCode = bean.getStoreCompanyCode();
                                        PosManager.getInstance().jumpToPosHome(context, "LSY", true, snStoreCode, dsStoreCode,
                                                jbStoreCode, storeCompanyCode, true);
                                    } else {
                                        hideLoadingView(context);
                                        showTips(context, "您未开通以旧换新开单权限，请联系老板处理");
                                    }
                                } else {
                                    // With no data object, the server's own message is shown when
                                    // present, otherwise the default tips text.
                                    if (GeneralUtils.isNotNull(checkUserResp.getMsg())) {
                                        hideLoadingView(context);
                                        showTips(context, checkUserResp.getMsg());
                                    } else {
                                        hideLoadingView(context);
                                        showTips(context, "您未开通以旧换新开单权限，请联系老板处理");
                                    }
                                }

                            } else {
                                hideLoadingView(context);
                                showTips(context, "您未开通以旧换新开单权限，请联系老板处理");
                            }
                        }
                    });
                    // The server call runs inside the location callback, so no check is sent until
                    // a reading arrives.
                    netTask2.execute();
                }
            });
        } catch (Exception e) {
            // An exception while setting up the client ends the flow here: loading is hidden and a
            // location-failure toast is shown. Exceptions inside the callbacks happen later and
            // are not caught by this block.
            hideLoadingView(context);
            SuningLog.i("latitude Exception === " + e.toString());
            ToastUtil.showMessage("获取定位信息失败！");
        }


    }

    /**
     * Gate before jumpToPosHomeV2, tested in order: a network connection, then the GPS provider
     * enabled, then coarse and fine location permissions, asking for the LOCATION group when they
     * are not granted. Each failed gate gives its own message.
     */
    private static void locationPermission(final Context context) {
        if (!com.mivaro.mobile.lsy.base.util.NetConnectionUtils.isNetworkConnected(context)) {
            // Without a network connection the flow stops with a server-busy toast before touching
            // location.
            com.mivaro.mobile.study.common.utils.ToastUtil.showMessage(context, "服务器开小差了，请稍后再试");
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; network-based location being on does not count.
        boolean isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPS) {
            // The loading view goes up before the permission request, so the denial branch must
            // hide it again.
            showLoadingView(context);
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                jumpToPosHomeV2(context);
            } else {
                // The whole location group is requested and the callback runs after the user
                // answers; granting continues exactly like the already-granted path.
                PermissionUtils.permissionGroup("LOCATION").callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        jumpToPosHomeV2(context);
                    }

                    @Override
                    public void onDenied() {
                        hideLoadingView(context);
                        // On denial a two-button dialog is shown: the left button's listener is
                        // empty, and the right one routes to module 10016.
                        displayAlertMessag(context, "未能获取定位权限，您可点击\"设置\"或者在我->设置->隐私设置中打开.", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }, "设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hideLoadingView(context);
                                BridgeFactory.getInstance().getModuleManager().pageRouter(context, "10016", null);
                            }
                        });

                    }
                }).request();
            }
        } else {
            //这里，系统定位服务没有开
            showTips(context, "手机未开启定位服务，无法开单，请在设置中打开定位服务");
        }


    }

    /**
     * Builds a two-button CustomDialog: the left button takes buttonText and listener, the right
     * one rightbuttonText and rightlistener. The context is cast to the shared base activity
     * class, whose showDialog displays it.
     */
    public static void displayAlertMessag(Context context, CharSequence hint, CharSequence buttonText, View.OnClickListener listener, CharSequence rightbuttonText, View.OnClickListener rightlistener) {
        CustomDialog.Builder builder = new CustomDialog.Builder();
        CustomDialog dialog = builder.setMessage(hint).setRightButton(rightbuttonText, rightlistener).setLeftButton(buttonText, listener).create();
        ((SuningLsyBaseActivity) context).showDialog(dialog);
    }

    /**
     * Shows a single-button dialog built from dialog_gs_tchhr with the given content; its button
     * only dismisses it.
     */
    private static void showTips(Context context, String content) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_gs_tchhr, null);
        // show() comes before setContentView because AlertDialog installs its own content when
        // first shown, which would replace a view set earlier.
        dialog.show();
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show, and the width
            // is fixed at public_space_540px.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = context.getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(lp);
        }
        TextView btn = (TextView) dialogView.findViewById(R.id.tv_dialog_customize_button);
        TextView tv_content = (TextView) dialogView.findViewById(R.id.tv_dialog_customize_content);
        tv_content.setText(content);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //未开通采购时校验推客身份，必要时添加推客，再打开对应页面
    private static void verifySntk(final Context context) {
        // A null store counts as not opened; only purchase status '1' returns at once, without any
        // check or navigation.
        StoreInfo storeInfo = BaseLoginManager.getStoreInfo();
        String purchaseStatus = storeInfo != null ? storeInfo.getPurchaseStatus() : "";
        if ("1".equals(purchaseStatus)) {
            return;
        }

        // The promoter check runs asynchronously, and route 2062 is opened right below without
        // waiting for its result.
        SuningNetTask netTask = new GetPusherTask();
        netTask.setLoadingType(1);
        netTask.setOnResultListener(new SuningNetTask.OnResultListener() {

            @Override
            public void onResult(SuningNetTask suningNetTask, SuningNetResult result) {
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof CheckIsStorePromoterResp) {

                    CheckIsStorePromoterResp resp = (CheckIsStorePromoterResp) result.getData();

                    if (com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNull(resp.getData())) {

                        // 校验结果为2时添加推客
                        if ("2".equals(resp.getData().getCheckResult())) {
                            // Failed calls and other check results end here; the navigation below
                            // has already been triggered either way.
                            addPusher();
                        }
                    }
                }
            }
        });
        netTask.execute();

        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2062", new Bundle());


    }

    /**
     * Fire-and-forget: the result listener is empty, so success or failure of AddPusherTask is
     * neither reported nor retried.
     */
    private static void addPusher() {

        SuningNetTask netTask = new AddPusherTask();
        netTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public void onResult(SuningNetTask suningNetTask, SuningNetResult result) {

            }
        });
        netTask.execute();
    }

    public static void startNewWebView(Context context, String urlStr) {
        String addHttpUrl;
        // H5Helper.onProcessingWebParameter runs before the web view opens, so any parameters it
        // adds reach the page.
        addHttpUrl = H5Helper.onProcessingWebParameter(context, urlStr);
        new SuningIntent(context).toWebview(addHttpUrl);
    }

    /**
     * Always appends with '&', so urlStr needs an existing query: 'p?a=1' becomes
     * 'p?a=1&storeCode=S1'. With no stored store info the parameter is sent empty.
     */
    public static void startNewWebViewJustHaveStoreCode(Context context, String urlStr) {
        StringBuffer sbHtmlUrl = new StringBuffer(urlStr);
        sbHtmlUrl.append("&storeCode=");
        StoreInfo storeInfo = BaseLoginManager.getStoreInfo();
        if (storeInfo != null) {
            sbHtmlUrl.append(storeInfo.getStoreCode());
        }
        new SuningIntent(context).toWebview(sbHtmlUrl.toString());
    }

    /**
     * Builds, but does not start, an intent for WebViewActivity with the URL in the 'background'
     * extra. A URL already containing 'cityCode=' is passed through untouched. Otherwise location,
     * user, channel and role parameters are appended, filled from the logged-in state or left
     * empty when logged out. Each call also sets the app agent to 'masterplus'.
     */
    public static Intent advertStartNewWebView(Context context, String urlStr) {
        StringBuffer sbHtmlUrl = new StringBuffer(urlStr);
        // Every appended pair starts with '&', so urlStr is expected to carry a query already.
        if (!urlStr.contains("cityCode=")) {
            if (SuningApplication.getInstance().getUserService().isLogin()) {
                StoreInfo storeInfo = BaseLoginManager.getStoreInfo();
                if (storeInfo != null) {
                    sbHtmlUrl.append("&provCode=");
                    sbHtmlUrl.append(storeInfo.getProvCode());
                    sbHtmlUrl.append("&cityCode=");
                    sbHtmlUrl.append(storeInfo.getCityCode());
                    sbHtmlUrl.append("&districtCode=");
                    sbHtmlUrl.append(storeInfo.getDistrictCode());
                    sbHtmlUrl.append("&town=");
                    sbHtmlUrl.append(storeInfo.getTownCode());
                    sbHtmlUrl.append("&addrDetail=");
                    // Only the detail address is URL-encoded, with the platform default charset of
                    // the one-argument URLEncoder.encode; the codes are appended raw.
                    sbHtmlUrl.append(URLEncoder.encode(storeInfo.getDetailAddress()));
                    sbHtmlUrl.append("&storeCode=");
                    sbHtmlUrl.append(storeInfo.getStoreCode());
                } else {
                    // Without store info the keys are still sent with empty values, so the page
                    // gets the same parameter set.
                    sbHtmlUrl.append("&provCode=");
                    sbHtmlUrl.append("&cityCode=");
                    sbHtmlUrl.append("&districtCode=");
                    sbHtmlUrl.append("&town=");
                    sbHtmlUrl.append("&addrDetail=");
                    sbHtmlUrl.append("&storeCode=");
                }
                sbHtmlUrl.append("&custNo=");
                sbHtmlUrl.append(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo());
                sbHtmlUrl.append("&employeeStore=");
                sbHtmlUrl.append(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo());
                sbHtmlUrl.append("&channelCode=");
                PSCChannal.ChannelTempletBean channelInfo = ChannelManager.getChannelInfo();
                // A missing channel leaves channelCode empty.
                if (channelInfo != null) {
                    sbHtmlUrl.append(channelInfo.getChannelCode());
                }

                // priceRole and cartRole are '1' or '0' from two function authorities.
                if (PSCFunctionAuthority.hasFunctionAuthority(SuningApplication.getInstance().getApplicationContext(),
                        EmFunctionType.f_shop_goods_detail))
                    sbHtmlUrl.append("&priceRole=1");
                else
                    sbHtmlUrl.append("&priceRole=0");

                if (PSCFunctionAuthority.hasFunctionAuthority(SuningApplication.getInstance().getApplicationContext(),
                        EmFunctionType.f_shop_add_shopcar))
                    sbHtmlUrl.append("&cartRole=1");
                else
                    sbHtmlUrl.append("&cartRole=0");

            } else {
                // A logged-out user gets every key empty and both roles '0'; only the position of
                // channelCode and employeeStore differs from the logged-in branch.
                sbHtmlUrl.append("&provCode=");
                sbHtmlUrl.append("&cityCode=");
                sbHtmlUrl.append("&districtCode=");
                sbHtmlUrl.append("&town=");
                sbHtmlUrl.append("&addrDetail=");
                sbHtmlUrl.append("&storeCode=");
                sbHtmlUrl.append("&custNo=");
                sbHtmlUrl.append("&channelCode=");
                sbHtmlUrl.append("&employeeStore=");
                sbHtmlUrl.append("&priceRole=0");
                sbHtmlUrl.append("&cartRole=0");

            }
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("background", sbHtmlUrl.toString());
        // Set on every call, including when the URL was passed through unchanged.
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("masterplus");
        return intent;
    }

    /**
     * Intent-returning form of startNewWebViewJustHaveStoreCode: the same '&storeCode=' rule, with
     * the same 'background' extra and app-agent side effect as advertStartNewWebView.
     */
    public static Intent advertStartNewWebViewJustHaveStoreCode(Context context, String urlStr) {
        StringBuffer sbHtmlUrl = new StringBuffer(urlStr);
        sbHtmlUrl.append("&storeCode=");
        StoreInfo storeInfo = BaseLoginManager.getStoreInfo();
        if (storeInfo != null) {
            sbHtmlUrl.append(storeInfo.getStoreCode());
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("background", sbHtmlUrl.toString());
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("masterplus");
        return intent;

    }

    /**
     * 生成白色背景的截图
     *
     * @param context
     * @param view
     * @return
     */
    public static Bitmap getCacheBitmapFromView(Context context, View view) {
        // Renders the view through its drawing cache, copies the result, and draws the copy over a
        // white ARGB_8888 canvas so transparent areas come out white. Returns null when the view
        // yields no drawing cache.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        final Bitmap drawingCache = view.getDrawingCache();
        if (drawingCache != null) {
            // The cached bitmap is copied before caching is turned off, since turning it off can
            // discard the cached bitmap.
            final Bitmap bitmap = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);
            Bitmap finalBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(finalBitmap);
            canvas.drawColor(context.getResources().getColor(android.R.color.white));
            canvas.drawBitmap(bitmap, 0, 0, new Paint());
            return finalBitmap;
        } else {
            return null;
        }
    }

    /**
     * Shows title with a drawable resource in front of it, or the plain title when imgId is -1.
     * The resource id travels through the HTML as text: imgId 12 becomes src="12", and the image
     * getter parses it back to 12 to load that drawable.
     */
    public static void showTitleWithIcon(final Context mActivity, TextView view, String title, int imgId) {
        String sourceText;
        if (-1 != imgId) {
            Html.ImageGetter imgGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    int resId = GeneralUtils.getParseIntString(source);
                    //根据id从资源文件中获取图片对象
                    Drawable drawable = mActivity.getResources().getDrawable(resId);
                    if (drawable != null) {
                        // Bounds must be set or the span draws the image at zero size; the
                        // intrinsic size keeps its natural dimensions.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    }
                    return drawable;
                }
            };
            // title goes into the HTML unescaped, so any markup characters in it are read by
            // Html.fromHtml.
            sourceText = "<img src=\"" + imgId + "\"> " + title;
            view.setText(Html.fromHtml(sourceText, imgGetter, null));
        } else {
            view.setText(title);
        }
    }

    public static void jumpPage(Context context, String pageCode, String url) {
        // Stores url in the shared lsyUrl before delegating, so the two-argument jumpPage follows
        // the URL instead of the page code.
        lsyUrl = url;
        jumpPage(context, pageCode);
    }

    public static void jumpPage(Context context, String pageCode) {
        // The click is recorded first, whichever way the call is then routed, and even when the
        // pending URL wins over the code.
        pointBury(pageCode);
        if (!TextUtils.isEmpty(lsyUrl)) {
            // Routes containing LSYRN or lsyrn have that token lowercased and go to the page
            // router. A mixed casing such as 'LsyRn' matches neither test and reaches the final
            // router branch unchanged.
            if (lsyUrl.contains("LSYRN") || lsyUrl.contains("lsyrn")) {
                String urlStr = lsyUrl.replace("LSYRN", "lsyrn");
                PageRouterParse.getInstance().gotoDestPage(context, urlStr);
                lsyUrl = "";
            } else if (lsyUrl.contains("LSYH5") || lsyUrl.contains("lsyH5") || lsyUrl.contains("lsyh5")) {
                // H5 routes open in a no-cache web view with the current store code added and a
                // title read from the URL.
                StringBuilder urlSB = new StringBuilder(lsyUrl);
                // storeCode is always added. "…/page?a=1" becomes "…/page?a=1&storeCode=S1",
                // while "…/page" becomes "…/page?storeCode=S1".
                if (!lsyUrl.contains("?")) {
                    urlSB.append("?storeCode=" + AddressUtil.getCurrentStoreInfo().getStoreCode());
                } else {
                    urlSB.append("&storeCode=" + AddressUtil.getCurrentStoreInfo().getStoreCode());
                }
                // 'no' is the title used when no webviewTitle parameter is found.
                String title = "no";
                if (lsyUrl.contains("webviewTitle")) {
                    // Splits on '?' and '&' and takes the first exact webviewTitle=value pair from
                    // lsyUrl: 'p?webviewTitle=Sales&x=1' gives 'Sales'. A value containing '='
                    // splits into more than two parts and is skipped, and the value is used
                    // without URL-decoding.
                    String[] urlStrArr = lsyUrl.split("[?&]");
                    for (String words : urlStrArr) {
                        String[] str = words.split("=");
                        if (str.length == 2 && str[0].equals("webviewTitle")) {
                            title = str[1];
                            break;
                        }
                    }
                }
                new SuningIntent(context).toNoCacheWebview(urlSB.toString(), title, true);
                lsyUrl = "";
            } else {
                // Any other non-empty URL goes to the page router exactly as stored.
                PageRouterParse.getInstance().gotoDestPage(context, lsyUrl);
                lsyUrl = "";
            }
        } else {
            // With no pending URL a null code stops here; pointBury has already ignored it.
            if (pageCode == null) {
                return;
            }

            switch (pageCode) {
                case "LXBDGL":
                    // toCpaDetail ignores rapid repeat taps.
                    toCpaDetail(context);
                    break;
                case "MDYCZT":
                    // Numeric strings are module route ids resolved by the bridge's module
                    // manager; a null bundle sends no extras.
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "14118", null);
                    break;
                case "MDYJZL": {
                    Intent prototypeIntent = new Intent(context, StorePrototypeManageActivity.class);
                    prototypeIntent.putExtra("type", "1");
                    context.startActivity(prototypeIntent);
                    break;
                }
                case "MDYYWS": {
                    Map<String, String> mapNoSale = new HashMap<String, String>();
                    mapNoSale.put("storecd", BaseLoginManager.getStoreInfo().getStoreCode());
                    new SuningIntent(context).toWebview(getWSHH5HtmlUrl("app-boss-report-2/prototype/#/noSaleAnalyse?", mapNoSale), "no");
                    break;
                }
                case "POSJGL": {
                    Intent posIntent = new Intent();
                    posIntent.setClass(context, POSManagerActivity.class);
                    context.startActivity(posIntent);
                    break;
                }
                case "TKTCSP":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "21000", null);
                    break;
                case "TKWDGK":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "21001", null);
                    break;
                case "TKWDTC":
                case "TKXSZB": {
                    Intent tuoKeDetailIntent = new Intent();
                    tuoKeDetailIntent.setClass(context, TuoKeCommissionDetailActivity.class);
                    // Both TKWDTC and TKXSZB open the same detail screen with a from-home flag
                    // extra.
                    tuoKeDetailIntent.putExtra("constant_tuo_ke_detail_from_flag", "constant_tuo_ke_detail_from_home");
                    context.startActivity(tuoKeDetailIntent);
                    break;
                }
                case "YCFFFH":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2057", null);
                    break;
                case "YJHXKD":
                    // Starts the network, GPS and permission checks that end in jumpToPosHomeV2.
                    locationPermission(context);
                    break;
                case "YLSKZH":
                    // getStoreInfo() is dereferenced without a null check here and in the other
                    // cases that build URLs from it, so a store must be present in the login
                    // state.
                    new SuningIntent(context).toWebview(SuningUrl.PSC_BASE_SRCFEWSH5 + "wd-ruzhu-2/#/unionOpen_state?storecode="
                            + BaseLoginManager.getStoreInfo().getStoreCode(), "no");
                    break;
                case "ZJZHGL":
                    context.startActivity(new Intent(context, MoneyManagerActivity.class));
                    break;
                case "ZTJL01":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "30001", null);
                    break;
                case "LSYTKTCSP": {
                    Intent tuoKeIntent = new Intent();
                    tuoKeIntent.setClass(context, TuoKeCommissionActivity.class);
                    context.startActivity(tuoKeIntent);
                    break;
                }
                case "GZ":
                    // Permission-gated cases share one pattern: PSCPermissionUtils.hasPermission
                    // with a fixed key, otherwise the common no-permission message.
                    if (PSCPermissionUtils.hasPermission("MY_FOCUS")) {
                        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "14110", null);
                    } else {
                        com.mivaro.mobile.goldshopkeeper.common.utils.permission.PermissionUtils.showNoPermissionMsg();
                    }
                    break;
                case "KD":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2028", null);
                    break;
                case "商品定价":
                case "TJ":
                    // Channel manage code '1' selects the PE pricing screen and any other value
                    // the standard one; KCCX applies the same test to stock query.
                    if ("1".equals(GsLoginManager.getChannelManageCode())) {
                        Intent gsPEPriceManageIntent = new Intent();
                        gsPEPriceManageIntent.setClass(context, GsPEPriceManageActivity.class);
                        context.startActivity(gsPEPriceManageIntent);
                    } else {
                        Intent showStockDataIntent = new Intent();
                        showStockDataIntent.setClass(context, GsNewGoodsPricingActivity.class);
                        context.startActivity(showStockDataIntent);
                    }
                    break;
                case "WD": {
                    Intent weiShopIntent = new Intent();
                    weiShopIntent.setClass(context, GSWeiShopActivity.class);
                    context.startActivity(weiShopIntent);
                    break;
                }
                case "CGD":
                    if (PSCPermissionUtils.hasPermission("ORDERS")) {
                        Bundle orderBundle = new Bundle();
                        orderBundle.putString("fromFlag", "全部订单");
                        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "17001", orderBundle);
                    } else {
                        com.mivaro.mobile.goldshopkeeper.common.utils.permission.PermissionUtils.showNoPermissionMsg();
                    }
                    break;
                case "CRK":
                    new SuningIntent(context).toStorageInoutMange();
                    break;
                case "DCC":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "14116", null);
                    break;
                case "GCJ": {
                    Bundle bundle1 = new Bundle();
                    // The store code here comes from AddressUtil's current store, as in the other
                    // cases that read it from AddressUtil.
                    bundle1.putString("url", SuningUrl.PSC_BASE_SRCFEWSH5 + "engineering-product/#/home?storeCode="
                            + AddressUtil.getCurrentStoreInfo().getStoreCode() + "&showNavBar=1&newEngineering=true");
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1001", bundle1);
                    break;
                }
                case "HSR":
                    if (PSCPermissionUtils.hasPermission("PLEDGED_LOAN")) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("url", SuningUrl.LSY_PLEDGE);
                        // The app agent is set before routing to 1001, the same order LYD, WDDP
                        // and FWDD use.
                        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("masterplus");
                        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1001", bundle2);
                    } else {
                        com.mivaro.mobile.goldshopkeeper.common.utils.permission.PermissionUtils.showNoPermissionMsg();
                    }
                    break;
                case "LYD":
                    if (PSCPermissionUtils.hasPermission("LEYE_CREDIT")) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("url", SuningUrl.PURCHASE_LOAN_URL);
                        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("masterplus");
                        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1001", bundle2);
                    } else {
                        com.mivaro.mobile.goldshopkeeper.common.utils.permission.PermissionUtils.showNoPermissionMsg();
                    }
                    break;
                case "XSD": {
                    Bundle check = new Bundle();
                    // showAllOrder is the negation of the sales-prohibit flag.
                    check.putBoolean("showAllOrder", !GsLoginManager.isSalesProhibit());
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "18002", check);
                    break;
                }
                case "YCK": {
                    MyCenterSwitchBean switchData = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMyCenterSwitchData();
                    // Opens only when switch data exists and its pre-deposit switch is '1';
                    // missing data counts as no permission.
                    if (switchData != null && "1".equals(switchData.getPreDepositSwitch())) {
                        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "11006", null);
                    } else {
                        com.mivaro.mobile.goldshopkeeper.common.utils.permission.PermissionUtils.showNoPermissionMsg();
                    }
                    break;
                }
                case "YHJ": {
                    Intent superGuideIntent = new Intent();
                    superGuideIntent.setClass(context, GSSuperGuideSettingListActivity.class);
                    context.startActivity(superGuideIntent);
                    break;
                }
                case "CGFX": {
                    Map<String, String> mapList = new HashMap<String, String>();
                    mapList.put("storecd", BaseLoginManager.getStoreInfo().getStoreCode());
                    mapList.put("custno", BaseLoginManager.getCustNo());
                    // CGFX, KCFX and XNFX build the same kind of report link and differ only in
                    // the hash route: 'fifthPurchase', 'stock' and 'potency'.
                    new SuningIntent(context).toWebview(GSCommonUtil.getLSYAnalyzeHtmlUrl("fifthPurchase", mapList), "no");
                    break;
                }
                case "CGQD":
                    if (PSCPermissionUtils.hasPermission("REGULAR_LIST")) {
                        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "14113", null);
                    } else {
                        com.mivaro.mobile.goldshopkeeper.common.utils.permission.PermissionUtils.showNoPermissionMsg();
                    }
                    break;
                case "CGTH":// 采购退货
                    // From an activity, camera and storage permissions are checked first and
                    // requested instead of opening when missing; any other context skips the check
                    // and opens directly.
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        ArrayList<String> list = new ArrayList<>(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE));
                        if (CreateShortcutUtil.permissionIsOpen(activity, list)) {
                            PurchaseJumpHelper.onPurchaseReturn(context);
                        } else {
                            CreateShortcutUtil.checkCameraAndPhotoPermission(activity);
                        }
                    } else {
                        PurchaseJumpHelper.onPurchaseReturn(context);
                    }
                    break;
                case "DBJL":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "6021", null);
                    break;
                case "DPZL": {
                    Intent modifyIntent = new Intent();
                    modifyIntent.setClass(context, GSWeiShopModifyActivity.class);
                    modifyIntent.putExtra("storeCode", BaseLoginManager.getStoreInfo().getStoreCode());
                    context.startActivity(modifyIntent);
                    break;
                }
                case "DYTC": {
                    Intent commissionIntent = new Intent();
                    commissionIntent.setClass(context, GSCommissionListActivity.class);
                    context.startActivity(commissionIntent);
                    break;
                }
                case "DZTJ":
                    context.startActivity(new Intent(context, StoreManagerRecActivity.class));
                    break;
                case "FPGL":
                    if (PSCPermissionUtils.hasPermission("INVOICE")) {
                        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "14111", null);
                    } else {
                        com.mivaro.mobile.goldshopkeeper.common.utils.permission.PermissionUtils.showNoPermissionMsg();
                    }
                    break;
                case "FPSZ":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "21010", null);
                    break;
                case "FWDD":
                    // Either SERVICE_ORDER or INVOICE is enough; only lacking both blocks the
                    // entry.
                    if (!PSCPermissionUtils.hasPermission("SERVICE_ORDER") && !PSCPermissionUtils.hasPermission("INVOICE")) {
                        com.mivaro.mobile.goldshopkeeper.common.utils.permission.PermissionUtils.showNoPermissionMsg();
                    } else {
                        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("masterplus");
                        // The route receives an error text: the login manager's no-authority
                        // message when non-empty, else the generic permission-denied string.
                        String noAuthError = GeneralUtils.isNotNullOrZeroLenght(LsyLoginManager.getNoAuthorityMsg())
                                ? LsyLoginManager.getNoAuthorityMsg()
                                : SuningApplication.getInstance().getString(R.string.lsy_base_permission_deny);
                        Bundle serviceBundle = new Bundle();
                        serviceBundle.putString("errorMsg", noAuthError);
                        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "14112", serviceBundle);
                    }
                    break;
                case "FYGL":
                    if (PSCPermissionUtils.hasPermission("PAYMENT_MANAGEMENT")) {
                        Bundle paymentBundle = new Bundle();
                        paymentBundle.putInt("fragment_index", 0);
                        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "11003", paymentBundle);
                    } else {
                        com.mivaro.mobile.goldshopkeeper.common.utils.permission.PermissionUtils.showNoPermissionMsg();
                    }
                    break;
                case "HBFX":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "21015", null);
                    break;
                case "HDLP":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "21020", null);
                    break;
                case "HJBK":
                    context.startActivity(new Intent(context, CloudShelfExplosionActivity.class));
                    break;
                case "HJZP":
                    context.startActivity(new Intent(context, CloudGoodsShelvesActivity.class));
                    break;
                case "HKDB":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "17008", null);
                    break;
                case "HYFX": {
                    Bundle rnBundle = new Bundle();
                    rnBundle.putString("RnUrl", "https://ns.retail.example");
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "31001", rnBundle);
                    break;
                }
                case "JXYJ":
                    context.startActivity(new Intent(context, GsRebateActivity.class));
                    break;
                case "JZYX":
                    context.startActivity(new Intent(context, GsMarketingActivity.class));
                    break;
                case "库存查询":
                case "KCCX":
                    if ("1".equals(GsLoginManager.getChannelManageCode())) {
                        Intent intent4 = new Intent();
                        intent4.setClass(context, GsPEStockQueryActivity.class);
                        context.startActivity(intent4);
                    } else {
                        Intent intent4 = new Intent();
                        intent4.setClass(context, GsStockQueryNewActivity.class);
                        context.startActivity(intent4);
                    }
                    break;
                case "KCFX": {
                    Map<String, String> mapStock = new HashMap<String, String>();
                    mapStock.put("storecd", BaseLoginManager.getStoreInfo().getStoreCode());
                    mapStock.put("custno", BaseLoginManager.getCustNo());
                    new SuningIntent(context).toWebview(getLSYAnalyzeHtmlUrl("stock", mapStock), "no");
                    break;
                }
                case "KCPD":
                    context.startActivity(new Intent(context, CheckHomeInitActivity.class));
                    break;
                // The home grid and the purchase and goods tabs hand on their entries' names
                case "采购明细":
                    context.startActivity(new Intent(context, GSPurchaseListActivity.class));
                    break;
                case "采购退货明细":
                    context.startActivity(new Intent(context, PurchaseReturnListActivity.class));
                    break;
                case "采购入库":
                    context.startActivity(new Intent(context, GSStoragePurchasingListActivity.class));
                    break;
                case "销售提货":
                    context.startActivity(new Intent(context, GSSalesPickUpOutStockListActivity.class));
                    break;
                case "销售退货":
                    context.startActivity(new Intent(context, GSInStockListActivity.class));
                    break;
                case "商品移库":
                    context.startActivity(new Intent(context, GSCommodityMoveActivity.class));
                    break;
                case "销售明细":
                    context.startActivity(new Intent(context, GSSalesOrderListActivity.class));
                    break;
                case "库存商品":
                case "KCSP": {
                    Intent intent5 = new Intent();
                    intent5.setClass(context, GsStockGoodsActivity.class);
                    context.startActivity(intent5);
                    break;
                }
                case "KJHD":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "21017", null);
                    break;
                case "LACX": {
                    Intent blueAIntent = new Intent();
                    blueAIntent.setClass(context, GSBlueAQureyActivity.class);
                    context.startActivity(blueAIntent);
                    break;
                }
                case "LXHD":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "21005", null);
                    break;
                case "MDJX":
                    new SuningIntent(context).toShopAchievements();
                    break;
                case "PJGL": {
                    Intent FirstSkipintent = new Intent();
                    FirstSkipintent.setClass(context, EvaluateManageActivity.class);
                    context.startActivity(FirstSkipintent);
                    break;
                }
                case "配送商品":
                case "PSSP": {
                    Intent purchaseIntent = new Intent();
                    purchaseIntent.setClass(context, GsDistributionGoodsActivity.class);
                    context.startActivity(purchaseIntent);
                    break;
                }
                case "PTRW":
                    new SuningIntent(context).toNoCacheWebview(SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/mission-list-page?storeCode=" + AddressUtil.getCurrentStoreInfo().getStoreCode(), "no", true);
                    break;
                case "SHDZ":
                    if (PSCPermissionUtils.hasPermission("SHIPPING_ADDRESS")) {
                        // Franchisees go to route 11004; others go to 11005 with type 'my_info'.
                        if (BridgeFactory.getInstance().getServiceManager().getPSCUserService().isFranchisee()) {
                            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "11004", null);
                        } else {
                            Bundle addressBundle = new Bundle();
                            addressBundle.putString("type", "my_info");
                            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "11005", addressBundle);
                        }
                    } else {
                        com.mivaro.mobile.goldshopkeeper.common.utils.permission.PermissionUtils.showNoPermissionMsg();
                    }
                    break;
                case "SHXX":
                    new SuningIntent(context).toNoCacheWebview(SuningUrl.PSC_BASE_SRCFEWSH5 + "/lsy-ruzhu/#/franchise/merchant-info", "yes", true);
                    break;
                case "资金对账":
                case "SKDZ": {
                    Intent intent = new Intent();
                    intent.setClass(context, CollectionReconciliationActivity.class);
                    context.startActivity(intent);
                    break;
                }
                case "SKJL": {
                    Intent checkIntent = new Intent();
                    checkIntent.setClass(context, CheckBillActivity.class);
                    context.startActivity(checkIntent);
                    break;
                }
                case "SPJK":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "10009", null);
                    break;
                case "SYPZ": {
                    Intent installmentIntent = new Intent();
                    installmentIntent.setClass(context, GSCashierModeConfigListActivity.class);
                    context.startActivity(installmentIntent);
                    break;
                }
                case "TCSP":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "21002", null);
                    break;
                case "THHH":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "18003", null);
                    break;
                case "退货审核":
                case "THSH": {
                    Intent returnAuditIntent = new Intent();
                    returnAuditIntent.setClass(context, GSReturnAuditListActivity.class);
                    context.startActivity(returnAuditIntent);
                    break;
                }
                case "WDDP":
                    if (PSCPermissionUtils.hasPermission("MY_SHOP")) {
                        String urlNoAuth = SuningUrl.PSC_BASE_SRCFEWSH5 + "lsy-ruzhu/#/my-shop";
                        String url = SuningUrl.PSC_BASE_SRCFEWSH5 + "lsy-ruzhu/#/my-shop";

                        if (!BridgeFactory.getInstance().getServiceManager().getPSCUserService().isFranchisee()) {
                            url = urlNoAuth;
                        }
                        Bundle bundleWdsk = new Bundle();
                        bundleWdsk.putString("url", url);
                        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("masterplus");
                        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1001", bundleWdsk);
                    } else {
                        com.mivaro.mobile.goldshopkeeper.common.utils.permission.PermissionUtils.showNoPermissionMsg();
                    }
                    break;
                case "WDFL":
                    if (PSCPermissionUtils.hasPermission("REBATE")) {
                        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "14114", null);
                    } else {
                        com.mivaro.mobile.goldshopkeeper.common.utils.permission.PermissionUtils.showNoPermissionMsg();
                    }
                    break;
                case "WDGK":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "21004", null);
                    break;
                case "WDTC":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "21006", null);
                    break;
                case "WDTS": {
                    Bundle disputeBundle = new Bundle();
                    disputeBundle.putString("url", SuningUrl.CSFS + "myClaims.html#/dispute?sourceType=2&b2cOrderId=");
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1001", disputeBundle);
                    break;
                }
                case "WDYJ":
                    context.startActivity(new Intent(context, GSMyRebateActivity.class));
                    break;
                case "WGGL": {//违规管理
                    // The default is stored back into linkUrl, so later calls reuse it until other
                    // code changes the field.
                    if (linkUrl.isEmpty()) {
                        linkUrl = "https://ns.retail.example?snstoreTypeCode=lsyrn&bundleName=coupon-goods&initRouteName=ViolationManagement";
                    }
                    Bundle bundleYXFC = new Bundle();
                    bundleYXFC.putString("RnUrl", linkUrl);
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "31004", bundleYXFC);
                    break;
                }
                case "WLPJ":
                    if (PSCPermissionUtils.hasPermission("EVALUATE")) {
                        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "17002", null);
                    } else {
                        com.mivaro.mobile.goldshopkeeper.common.utils.permission.PermissionUtils.showNoPermissionMsg();
                    }
                    break;
                case "WTDD":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "17003", null);
                    break;
                case "WXCD":
                    new SuningIntent(context).toNoCacheWebview(SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/create-repair-order?storeCode=" + AddressUtil.getCurrentStoreInfo().getStoreCode(), "no", true);
                    break;
                case "WXDD":
                    new SuningIntent(context).toNoCacheWebview(SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/repair-order-list?storeCode=" + AddressUtil.getCurrentStoreInfo().getStoreCode(), "no", true);
                    break;
                case "WXYY":
                    new SuningIntent(context).toNoCacheWebview(SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/appoint-order-list?storeCode=" + AddressUtil.getCurrentStoreInfo().getStoreCode(), "no", true);
                    break;
                case "XNFX": {
                    Map<String, String> mapHui = new HashMap<String, String>();
                    mapHui.put("storecd", BaseLoginManager.getStoreInfo().getStoreCode());
                    mapHui.put("custno", BaseLoginManager.getCustNo());
                    new SuningIntent(context).toWebview(getLSYAnalyzeHtmlUrl("potency", mapHui), "no");
                    break;
                }
                case "销售总览":
                case "XSFX":
                case "销售战报":
                // Four labels share this case and open one sales report with the store code.
                case "XSZB": {//销售战报
                    Map<String, String> mapZB = new HashMap<String, String>();
                    mapZB.put("storecd", BaseLoginManager.getStoreInfo().getStoreCode());
                    new SuningIntent(context).toWebview(getWSHH5HtmlUrl("app-boss-report-2/menu/#/saleReport?", mapZB), "no");
                    break;
                }
                case "XZGK":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "21003", null);
                    break;
                case "YCDR":
                    new SuningIntent(context).toMovingCloudStorage();
                    break;
                case "YCDX":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "21011", null);
                    break;
                case "YCXD": {
                    Intent monitorIntent = new Intent();
                    monitorIntent.setClass(context, MonitorActivity.class);
                    context.startActivity(monitorIntent);
                    break;
                }
                case "YCZD":
                    context.startActivity(new Intent(context, CloudWarehouseBillActivity.class));
                    break;
                case "YDXJ":
                    context.startActivity(new Intent(context, MonthlyInspectionActivity.class));
                    break;
                case "YGGL": {
                    Intent staffIntent = new Intent();
                    staffIntent.setClass(context, GSstaffManageListActivity.class);
                    context.startActivity(staffIntent);
                    break;
                }
                case "YJFX":
                    // Uses getProtoAnalysisUrl, which reads the store code from
                    // BaseLoginManager.getStoreCode() rather than from the store info.
                    new SuningIntent(context).toWebview(getProtoAnalysisUrl(), "no");
                    break;
                case "YJGL":
                    context.startActivity(new Intent(context, NewPrototypeScoreActivity.class));
                    break;
                case "YJPF":
                    context.startActivity(new Intent(context, PrototypeScoreActivity.class));
                    break;
                case "YSYY":
                    context.startActivity(new Intent(context, AppointmentRecoveryActivity.class));
                    break;
                case "YYGL": {
                    Bundle bookingBundle = new Bundle();
                    bookingBundle.putString("url", SuningUrl.PSC_BASE_SRCFEWSH5 + "shop-booking/#/home?storeCode="
                            + AddressUtil.getCurrentStoreInfo().getStoreCode() + "&showNavBar=1");
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1001", bookingBundle);
                    break;
                }
                case "资金监控":
                case "ZJJK": {
                    Intent fundsIntent = new Intent();
                    fundsIntent.setClass(context, GSDayFundsRecordListTabActivity.class);
                    context.startActivity(fundsIntent);
                    break;
                }
                case "ZLHD":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "21008", null);
                    break;
                case "ZPRZ":
                    if (PSCPermissionUtils.hasPermission("INCREASED_TICKET_CERTIFICATION")) {
                        MyCenterSwitchBean invoiceSwitchBean = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMyCenterSwitchData();
                        // An invoice page switch of '1' routes to 14115 and breaks out of the
                        // switch early; otherwise the merchant type picks a web page.
                        if (invoiceSwitchBean != null && TextUtils.equals("1", invoiceSwitchBean.getInvoicePageSwitch())) {
                            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "14115", null);
                            break;
                        }
                        String ygMerchantType = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getYgMerchantType();
                        if (!TextUtils.isEmpty(ygMerchantType)) {
                            String vatUrl;
                            // Type '2' also fires a statistic and opens the personal page; any
                            // other non-empty type opens the qualification page, and an empty type
                            // shows a failure toast.
                            if (TextUtils.equals("2", ygMerchantType)) {
                                StatisticsToolsUtil.setClickEvent(GSCfg.PERSONAL_ORDER_IRENTIFICATIONO_STATS);
                                vatUrl = SuningUrl.MY_SUNING_COM + "wap/personalVat1.do";
                            } else {
                                vatUrl = SuningUrl.MY_SUNING_COM + "wap/vatQualification1_app.do";
                            }
                            Bundle vatBundle = new Bundle();
                            vatBundle.putString("background", vatUrl);
                            vatBundle.putBoolean("isShowTitle", true);
                            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1069", vatBundle);
                        } else {
                            ToastUtil.showMessage("获取增票认证信息失败");
                        }
                    } else {
                        com.mivaro.mobile.goldshopkeeper.common.utils.permission.PermissionUtils.showNoPermissionMsg();
                    }
                    break;
                case "ZTJL":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "21013", null);
                    break;
                case "DYQHD":
                case "SFMHD":
                    context.startActivity(new Intent(context, DouyinCouponListActivity.class));
                    break;
                // These two codes are accepted and do nothing, which keeps them out of the default
                // toast.
                case "HHRSQ":
                case "TCHHR":
                    break;
                case "MDQGL":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "21012", null);
                    break;
                case "TKXSD":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "18001", null);
                    break;
                case "TSRWD":
                    new SuningIntent(context).toCustomerComplaint();
                    break;
                case "XYGDB": {
                    Bundle sourceBundle = new Bundle();
                    sourceBundle.putString("source", "2");
                    // XYGDB uses route 17008, as HKDB does, but adds source '2'.
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "17008", sourceBundle);
                    break;
                }
                case "YHJTG":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "31003", null);
                    break;
                case "YHQFF":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "21007", null);
                    break;
                case "YHQGL":
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "21009", null);
                    break;
                case "LSYHFFX":
                    context.startActivity(new Intent(context, StaffFollowUpAnalysisActivity.class));
                    break;
                case "LSYLMTK":
                    // verifySntk may open nothing at all when the purchase status is '1'.
                    verifySntk(context);
                    break;
                case "CPSXSZB":
                    new SuningIntent(context).toCpsReport();
                    break;
                case "DJKCXQ":
                    context.startActivity(new Intent(context, FreezeDetailActivity.class));
                    break;
                case "DKQYZF": {
                    MyCenterSwitchBean switchData = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMyCenterSwitchData();
                    // Needs the withhold switch to be '1', then reads the cached
                    // WithHoldOpenStatusBean from preferences; the cast and the calls on it assume
                    // the cache holds a non-null object of that type.
                    if (switchData != null && "1".equals(switchData.getWithholdSwitch())) {
                        WithHoldOpenStatusBean openStatusBean = (WithHoldOpenStatusBean) SuningSP.getInstance().getPreferencesObj("with_hold_open_status");
                        // Status '1' opens route 11007. Status '0' depends on the enterprise
                        // status: '1' posts WithHoldOpenStatusEvent for a subscriber and returns,
                        // '0' also opens 11007. Any other combination does nothing.
                        if (TextUtils.equals(openStatusBean.getOpenStatus(), "1")) {
                            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "11007", null);
                        } else if (TextUtils.equals(openStatusBean.getOpenStatus(), "0")) {
                            if (TextUtils.equals(openStatusBean.getEnterpriseOpenStatus(), "1")) {
                                EventBusProvider.postEvent(new WithHoldOpenStatusEvent());
                                return;
                            } else if (TextUtils.equals(openStatusBean.getEnterpriseOpenStatus(), "0")) {
                                BridgeFactory.getInstance().getModuleManager().pageRouter(context, "11007", null);
                            }
                        }
                    } else {
                        com.mivaro.mobile.goldshopkeeper.common.utils.permission.PermissionUtils.showNoPermissionMsg();
                    }
                    break;
                }
                case "GRXSZB": {//个人销售战报
                    Map<String, String> mapGdZB = new HashMap<String, String>();
                    mapGdZB.put("storecd", BaseLoginManager.getStoreInfo().getStoreCode());
                    new SuningIntent(context).toWebview(getWSHH5HtmlUrl("app-boss-report-2/menu/#/saleReportEmp?", mapGdZB), "no");
                    break;
                }
                default:
                    // Codes with no case, Chinese labels included, get a coming-soon toast instead
                    // of navigation.
                    SuningToaster.showMessage(context, "新功能开发中，敬请期待~");
                    break;
            }
        }
    }

    private static void toCpaDetail(Context context) {
        // A second call within TimesUtils' fast-click window returns before anything is built.
        if (TimesUtils.isFastDoubleClick()) {
            return;
        }
        // Sends store, customer and highest role code, with authFlag present but empty.
        String url = new StringBuffer(SuningUrl.PSC_BASE_SRCFEWSH5 + "/snrc-laxin-snapp/#/boss/invitation-activity?")
                .append("storecd=").append(BaseLoginManager.getStoreCode())
                .append("&custno=").append(BaseLoginManager.getCustNo())
                .append("&authFlag=")
                .append("&roleid=").append(BaseLoginManager.getMaxRoleCode())
                .toString();
        new SuningIntent(context).toWebview(url, "yes");
    }

    /**
     * Marked deprecated; it routes to 2023 with an empty bundle.
     */
    @Deprecated
    private static void toHotSellingAround(Context context) {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2023", new Bundle());
    }

    /**
     * Opens the system details screen for this app, where its notification settings can be
     * reached. FLAG_ACTIVITY_NEW_TASK lets any context start it, not only an activity, and any
     * exception, such as no matching activity, is swallowed.
     */
    public static void toNotification(Context context) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // GINGERBREAD is API 9 and FROYO API 8, so exactly one branch applies at every API
            // level: 9 and up uses the app details action with a package URI, and 8 and below uses
            // the older settings class.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
            }
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
