/*
 * Turns page requests into screen launches by overriding the handlers of BasePageRouter. Each
 * handler gets a context, an optional bundle and a url, and starts an activity either directly or
 * through one of the intent helper classes. Parameters come either as bundle extras or as an addId
 * value read from the url, which many handlers split on "_" and read by position. The app agent on
 * the user service ("pos", "mall" or "masterplus") is read again on each check and decides which
 * helper opens goods pages and most web views, which go through openWebview. intercept decides by
 * the user's role whether a route is blocked, and getInstance hands out one eager instance that
 * shares the newWebViewFlag field.
 */
package com.mivaro.mobile.goldshopkeeper.base.pagerouter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.SuningPosIntent;
import com.mivaro.mobile.goldshopkeeper.SuningShopIntent;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.AllocationRecordNewListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.CloudWarehouseBillActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui.GsPEStockQueryActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui.StockInOutRecordNewActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui.CloudStorageDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui.GsStockQueryNewActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.StaffFollowUpAnalysisActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.manager.GsLoginManager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol.ComPermisionUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.AppointmentRecoveryBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui.AppointmentRecoveryActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui.RecoveryDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui.RecoveryInfoActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.ui.WaitAuditActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.newest.StorePrototypeManageActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.ui.MemberListActivity;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bean.YunXinCShopBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.pagerouter.base.BasePageRouter;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.H5Helper;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;
import com.mivaro.mobile.study.valvoza.ValvozaStudyShopActivity;
import com.mivaro.mobile.user.payment.ui.PaymentOrToPayActivity;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Besides the shared newWebViewFlag field, handlers keep no state between calls; every other value
 * is read from the bundle, the url or the login and user services at call time.
 */
public class DefaultPageRouter extends BasePageRouter {
    /**
     * Created when the class loads, so getInstance never returns null and its callers share one
     * newWebViewFlag.
     */
    private static DefaultPageRouter instance = new DefaultPageRouter();
    /**
     * Shared by the instance. The web view handlers below reset it to false, then assign it only
     * when a bundle is passed.
     * toNewWebview declares its own local of the same name and does not touch this field.
     */
    boolean newWebViewFlag = false;
    public static final String SEARCH_SCAN_TYPE = "searchScanType";
    public static final String SEARCH_SCAN_TYPE_69 = "3";

    /**
     * Used both as the bundle key and as the url query parameter name; toAllocationRecord tests
     * url.contains with it before parsing the query.
     */
    public static final String ADD_ID = "addId";
    /**
     * Bundle key read by toSearchResult and toSearchKeywords; only the values "0001" and "0002"
     * lead on to a goods detail page.
     */
    public static final String PROTOCOL = "protocol";

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK only for an Application context, via setFlags on an intent that
     * has no flags yet. Other non-activity contexts get no flag here, unlike toInventoryDetails
     * and startActivityFromContext, which check for Activity instead.
     */
    @Override
    protected void toBeReviewed(Context context, Bundle bundle, String url) {
        Intent intent = new Intent(context, WaitAuditActivity.class);
        if (context instanceof Application) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void toGuest(Context context, Bundle bundle, String url) {
        new SuningShopIntent(context).toGuest(true);
    }

    /**
     * Only the first underscore-separated part of addId is passed on, as "status": addId "3_x"
     * gives status "3". The length check matters because an addId made only of underscores, such
     * as "_", splits into an empty array.
     */
    @Override
    protected void toRecycleList(Context context, Bundle bundle, String url) {
        Intent intent = new Intent(context, AppointmentRecoveryActivity.class);

        String addId = GeneralUtils.obtainAddId(url);
        if (!TextUtils.isEmpty(addId)) {
            String[] split = addId.split("_");
            if (split.length >= 1) {
                intent.putExtra("status", split[0]);
            }
        }
        context.startActivity(intent);
    }

    /**
     * Reads up to three addId parts. For "S1_2_Y" the extras are serialNo "S1", type 1 and
     * recyclable "Y". Any second part other than "2", as in "S1_1", gives type 0, and with no
     * second part no type extra is set at all.
     */
    @Override
    protected void toRecycleDetail(Context context, Bundle bundle, String url) {
        Intent intent = new Intent(context, RecoveryDetailActivity.class);
        String addId = GeneralUtils.obtainAddId(url);

        if (!TextUtils.isEmpty(addId)) {
            String[] split = addId.split("_");
            if (split.length >= 1) {
                intent.putExtra("serialNo", split[0]);
            }
            if (split.length >= 2) {
                intent.putExtra("type", TextUtils.equals("2", split[1]) ? 1 : 0);
            }
            if (split.length >= 3) {
                intent.putExtra("recyclable", split[2]);
            }
        }
        context.startActivity(intent);
    }

    /**
     * Runs the base handler first, then opens the order detail. A missing bundle or missing keys
     * become empty strings rather than null.
     */
    @Override
    protected void toPosOrderDetailFromMallOrder(Context context, Bundle bundle, String url) {
        super.toPosOrderDetailFromMallOrder(context, bundle, url);
        String b2bOrderItemCode = "";
        String orderCode = "";
        String storeCode = "";
        if (null != bundle) {
            b2bOrderItemCode = bundle.getString("b2bOrderItemCode", "");
            orderCode = bundle.getString("orderCode", "");
            storeCode = bundle.getString("storeCode", "");
        }
        new PosOrderSuningIntent(context).toOrderDetailFromMallOrder(orderCode, b2bOrderItemCode, storeCode);
    }

    /**
     * The contains test is a plain substring check on the whole url, while the value comes from
     * the parsed query, so the tab index comes from the "addId" query parameter only.
     */
    @Override
    protected void toAllocationRecord(Context context, Bundle bundle, String url) {
        super.toAllocationRecord(context, bundle, url);
        Intent intent = new Intent(context, AllocationRecordNewListActivity.class);
        if(url.contains(ADD_ID)){
            Uri uri = Uri.parse(url);
            String addId = uri.getQueryParameter("addId");
            intent.putExtra("PARAM_TAB_INDEX", GeneralUtils.getParseIntString(addId));
        }
        context.startActivity(intent);
    }

    /**
     * When a bundle is present it is copied into a fresh intent as extras; without one the helper
     * gets an empty intent. toModifyPrice, toAddStaff and toProtoCategoryAnalyze follow the same
     * pattern.
     */
    @Override
    protected void toAddPos(Context context, Bundle bundle, String url) {
        Intent intent = new Intent();
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        new SuningIntent(context).toAddPos(intent);
    }

    @Override
    protected void toAddStaffByLogin(Context context, Bundle bundle, String url) {
        new SuningIntent(context).toFillStaffDataAll();
    }

    /**
     * Asks for CAMERA only when the check fails and the context is an activity; for any other
     * context nothing happens. The result comes back in that activity's permission callback under
     * request code 49.
     */
    @Override
    protected void toCameraPermission(Context context, Bundle bundle, String url) {
        if (!ComPermisionUtils.checkCameraPermision(context)) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 49);
            }
        }
    }

    /**
     * Pos agents are sent to toPProfessionDetail; every other agent goes to toHome with the same
     * bundle.
     */
    @Override
    protected void toAdHome(Context context, Bundle bundle, String url) {
        if (isPosAgent()) {
            toPProfessionDetail(context, bundle, url);
        } else {
            toHome(context, bundle, url);
        }
    }

    /**
     * isShowTitle is "yes" only when no bundle is given. A bundle without that key turns it into
     * null, which openWebview treats as empty, so the overload without a title argument is used.
     */
    @Override
    protected void toNewWebview(Context context, Bundle bundle, String url) {
        url = H5Helper.onProcessingWebParameter(context, url);
        boolean newWebViewFlag = false;
        String isShowTitle = "yes";
        if (null != bundle) {
            isShowTitle = bundle.getString("isShowTitle");
            newWebViewFlag = bundle.getBoolean("PARAM_IS_NEW_WEB_VIEW", false);
        }
        openWebview(context, url, isShowTitle, newWebViewFlag);
    }

    @Override
    protected void toNewWebviewWithStoreCode(Context context, Bundle bundle, String url) {
        StringBuffer stringBuffer = new StringBuffer(url);
        stringBuffer.append("&storeCode=");
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            stringBuffer.append(storeInfo.getStoreCode());
        }
        // Reset before the bundle is read, so a flag set by an earlier call on this shared
        // instance does not carry over when the bundle is null.
        newWebViewFlag = false;
        if (GeneralUtils.isNotNull(bundle)) {
            newWebViewFlag = bundle.getBoolean("PARAM_IS_NEW_WEB_VIEW", false);
        }
        openWebview(context, stringBuffer.toString(), "", newWebViewFlag);
    }

    @Override
    protected void toModifyPrice(Context context, Bundle bundle, String url) {
        Intent intent = new Intent();
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        new SuningIntent(context).toModifyPrice(intent);
    }

    /**
     * Only the addId value from the bundle is passed on; the url is not read.
     */
    @Override
    protected void toModifyLossPrice(Context context, Bundle bundle, String url) {
        new SuningIntent(context).toLossAuth(bundle.getString(ADD_ID));
    }

    /**
     * Four gates must all pass: the agent is not mall, the agent is masterplus, a bundle is
     * present, and either the request came from the home page or the role is neither assistant nor
     * cashier. Then only protocol "0001" or "0002" opens the scanned goods, with from_flag passed
     * along; any other value does nothing.
     */
    @Override
    protected void toSearchResult(Context context, Bundle bundle, String url) {
        if (!isMallAgent() && isMasterPlusAgent() && null != bundle) {

            String from_flag = bundle.getString("from_flag");

            if ("from_home_page".equals(from_flag)
                    || !AuthorityUtils.isAssistantOrCashier()) {// 从首页扫码 不需要扫码权限

                String addId = bundle.getString(ADD_ID);
                String protocol = bundle.getString(PROTOCOL);
                if("0001".equals(protocol)
                        ||"0002".equals(protocol)){
                    new SuningIntent(context).toGoodsDetailForScanCode(addId, from_flag);
                }
            }
        }
    }

    /**
     * Returns false, letting the route go ahead, when the role has permission for this page type
     * and parameter. Otherwise it shows a toast and returns true. The context and code arguments
     * are not used.
     */
    @Override
    protected boolean intercept(Context context, PageCode.PageType type, String pageParam, String code) {
        if (AuthorityUtils.hasPermission(type, pageParam)) {
            return false;
        }
        ToastUtil.showMessage("该用户角色无权限使用");
        return true;
    }

    @Override
    protected void toSuperGuide(Context context, Bundle bundle, String url) {
        new SuningIntent(context).toSuperGuide();
    }

    @Override
    protected void toAllotInStorage(Context context, Bundle bundle, String url) {
        new SuningIntent(context).toAllotInStorage();
    }

    /**
     * Opens only when the url contains "addId=" and the split is non-empty. For an addId of
     * "C1_G2" the extras are commodity code "C1" and goods code "G2"; a single part sets only the
     * first.
     */
    @Override
    protected void toInventoryDetails(Context context, Bundle bundle, String url) {
        if (ObjectUtils.isNotEmpty(url) && url.contains("addId=")) {
            String[] addIdSplit = GeneralUtils.getAddIdSplit(url);
            if (ObjectUtils.isNotEmpty(addIdSplit)) {
                Intent intent = new Intent(context, CloudStorageDetailActivity.class);
                if (addIdSplit.length > 0) {
                    intent.putExtra("storage_detail_cmmdty_code", addIdSplit[0]);
                }
                if (addIdSplit.length > 1) {
                    intent.putExtra("storage_detail_goods_code", addIdSplit[1]);
                }
                if (!(context instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        }
    }

    @Override
    protected void toCloudWarehouseBill(Context context, Bundle bundle, String url) {
        // Runs the base handler, then opens the bill screen with no extras; the bundle and url are
        // not read here.
        super.toCloudWarehouseBill(context, bundle, url);
        Intent intent = new Intent(context, CloudWarehouseBillActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same agent and protocol gates as toSearchResult, but without the home page or role check,
     * and no from_flag is passed on.
     */
    @Override
    protected void toSearchKeywords(Context context, Bundle bundle, String url, String code) {
        if (!isMallAgent() && isMasterPlusAgent() && null != bundle) {
            String addId = bundle.getString(ADD_ID);
            String protocol = bundle.getString(PROTOCOL);
            if("0001".equals(protocol)
                    ||"0002".equals(protocol)){
                new SuningIntent(context).toGoodsDetailForScanCode(addId);
            }
        }
    }

    @Override
    protected void toSaleDetail(Context context, Bundle bundle, String url) {
        // Like toMailingInvoice, toRebateDetail, toBillAudit, toCashMode and toWeiShop, passes
        // only the id that parseAdId takes from the url; the bundle is ignored.
        new SuningIntent(context).gotoGSSalesDetailActivity(context, PageRouterParse.parseAdId(url));
    }

    @Override
    protected void toMailingInvoice(Context context, Bundle bundle, String url) {
        new SuningIntent(context).gotoMailingInvoicesActivity(context, PageRouterParse.parseAdId(url));
    }

    @Override
    protected void toRebateDetail(Context context, Bundle bundle, String url) {
        new SuningIntent(context).gotoCloudRebateDetailActivity(context, PageRouterParse.parseAdId(url));
    }
    @Override
    protected void toReportForm(Context context, Bundle bundle, String url) {
        new SuningIntent(context).toMainReportForm();
    }

    /**
     * Runs the base handler, then opens the prototype manager with type "1" as a string extra.
     */
    @Override
    protected void toPrototypeManagement(Context context, Bundle bundle, String url) {
        super.toPrototypeManagement(context, bundle, url);
        Intent intent = new Intent(context, StorePrototypeManageActivity.class);
        intent.putExtra("type", "1");
        context.startActivity(intent);
    }

    /**
     * Opens only when the context is an activity, because the helper takes one; with any other
     * context nothing opens.
     */
    @Override
    protected void toProtoChange(Context context, Bundle bundle, String url) {
        Intent intent = new Intent();
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            new SuningIntent(context).toGSProtoChangeSample(activity, intent, YunXinUtils.getAddId(url));
        }
    }

    @Override
    protected void toProtoCategoryAnalyze(Context context, Bundle bundle, String url) {
        Intent intent = new Intent();
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        new SuningIntent(context).toGSProtoCategoryAnalysisActivity(intent, YunXinUtils.getAddId(url));
    }

    /**
     * Same flag handling as toNewWebviewWithStoreCode; differs from toWebview only in passing
     * "yes" as the title flag.
     */
    @Override
    protected void toDefaultPage(Context context, Bundle bundle, String url) {
        newWebViewFlag = false;
        if (GeneralUtils.isNotNull(bundle)) {
            newWebViewFlag = bundle.getBoolean("PARAM_IS_NEW_WEB_VIEW", false);
        }
        openWebview(context, url, "yes", newWebViewFlag);
    }

    /**
     * Passes an empty title, so non-pos, non-mall agents get the two-argument web view overload
     * and mall agents get a false title flag.
     */
    @Override
    protected void toWebview(Context context, Bundle bundle, String url) {
        newWebViewFlag = false;
        if (GeneralUtils.isNotNull(bundle)) {
            newWebViewFlag = bundle.getBoolean("PARAM_IS_NEW_WEB_VIEW", false);
        }
        openWebview(context, url, "", newWebViewFlag);
    }

    /**
     * Same as toDefaultPage, with title flag "yes".
     */
    @Override
    protected void toYXWebview(Context context, Bundle bundle, String url) {
        newWebViewFlag = false;
        if (GeneralUtils.isNotNull(bundle)) {
            newWebViewFlag = bundle.getBoolean("PARAM_IS_NEW_WEB_VIEW", false);
        }
        openWebview(context, url, "yes", newWebViewFlag);
    }

    @Override
    protected void toMyInfo(Context context, Bundle bundle, String url) {
        new SuningShopIntent(context).toTabMyInfo();
    }

    /**
     * The four performance handlers ignore their bundle and url and all open the same page through
     * toPerformanceWebview.
     */
    @Override
    protected void toPerformanceFinish(Context context, Bundle bundle, String url) {
        toPerformanceWebview(context);
    }

    @Override
    protected void toPerformanceCreate(Context context, Bundle bundle, String url) {
        toPerformanceWebview(context);
    }

    @Override
    protected void toPerformanceModify(Context context, Bundle bundle, String url) {
        toPerformanceWebview(context);
    }

    @Override
    protected void toPerformanceReward(Context context, Bundle bundle, String url) {
        toPerformanceWebview(context);
    }
    @Override
    protected void toAddStaff(Context context, Bundle bundle, String url) {
        Intent intent = new Intent();
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        new SuningIntent(context).toAddStaffPage(intent);
    }

    /**
     * Channel manage code "1" selects GsPEStockQueryActivity; any other value, null included,
     * selects GsStockQueryNewActivity. The bundle and url are ignored.
     */
    @Override
    protected void toStockQuery(Context context, Bundle bundle, String url) {
        Intent intent = new Intent();
        if ("1".equals(GsLoginManager.getChannelManageCode())) {
            intent.setClass(context, GsPEStockQueryActivity.class);
            startActivityFromContext(context, intent);
        } else {
            intent.setClass(context, GsStockQueryNewActivity.class);
            startActivityFromContext(context, intent);
        }
    }

    @Override
    protected void toBillAudit(Context context, Bundle bundle, String url) {
        new SuningIntent(context).gotoGSPriceAuthorizeActivity(context, PageRouterParse.parseAdId(url));
    }

    @Override
    protected void toMiningSalesList(Context context, Bundle bundle, String url) {
        // Runs the base handler, then jumps through GSCommonUtil with the code "CGD".
        super.toMiningSalesList(context, bundle, url);
        GSCommonUtil.jumpPage(context, "CGD");
    }

    @Override
    protected void toSaleReport(Context context, Bundle bundle, String url) {
        // Builds the analysis page url from the current store code and customer number, then opens
        // it with title flag "no" and no new web view, whatever the agent.
        Map<String, String> params = new HashMap<>();
        params.put("storecd", BaseLoginManager.getStoreInfo().getStoreCode());
        params.put("custno", BaseLoginManager.getCustNo());
        new SuningIntent(context).toWebview(GSCommonUtil.getLSYAnalyzeHtmlUrl("fifthOperation", params), "no", false);
    }

    /**
     * Always starts the screen; with an empty url the data bean is sent with none of its four
     * fields set.
     */
    @Override
    protected void toRecoveryInformation(Context context, Bundle bundle, String url) {
        Intent intent = new Intent(context, RecoveryInfoActivity.class);
        AppointmentRecoveryBean.DataBean data = new AppointmentRecoveryBean.DataBean();

        if (ObjectUtils.isNotEmpty(url)) {
            // Indexes 0 to 3 are read, and a missing part becomes "". A part equal to the literal
            // text "null" also becomes "". For
            // example, "S1_null_G_P" gives an empty phone.
            String[] addIdSplit = GeneralUtils.getAddIdSplit(url);
            String serialNo = addIdPart(addIdSplit, 0);
            serialNo = ObjectUtils.equals(serialNo, "null") ? "" : serialNo;
            data.setSerialNo(serialNo);
            String phone = addIdPart(addIdSplit, 1);
            phone = ObjectUtils.equals(phone, "null") ? "" : phone;
            data.setPhone(phone);
            String goods = addIdPart(addIdSplit, 2);
            goods = ObjectUtils.equals(goods, "null") ? "" : goods;
            data.setGoods(goods);
            String priceId = addIdPart(addIdSplit, 3);
            priceId = ObjectUtils.equals(priceId, "null") ? "" : priceId;
            data.setPriceId(priceId);
        }
        intent.putExtra("data", data);
        startActivityFromContext(context, intent);
    }

    /**
     * Bounds-checked read: a null array or an index past the end gives "". With split ["S1","P"],
     * index 2 returns ""; every caller passes 0 to 3.
     */
    private String addIdPart(String[] split, int index) {
        return split != null && index < split.length ? split[index] : "";
    }

    /**
     * Bundle extras pass through unchanged; the url is not read.
     */
    @Override
    protected void toGstockRecord(Context context, Bundle bundle, String url) {
        Intent intent = new Intent(context, StockInOutRecordNewActivity.class);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected void toStaffFollowUpAnalysis(Context context, Bundle bundle, String url) {
        Intent intent = new Intent(context, StaffFollowUpAnalysisActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void toDefaultPage2C(Context context, Bundle bundle, String url) {
        // Uses the pos helper directly, without the agent check that openWebview makes.
        new SuningPosIntent(context).toWebview(url);
    }

    @Override
    protected void toLYD(Context context, Bundle bundle, String url) {
        // Same flag handling and empty title as toWebview.
        newWebViewFlag = false;
        if (GeneralUtils.isNotNull(bundle)) {
            newWebViewFlag = bundle.getBoolean("PARAM_IS_NEW_WEB_VIEW", false);
        }
        openWebview(context, url, "", newWebViewFlag);
    }

    @Override
    protected void toDefaultPage2B(Context context, Bundle bundle, String url) {
        // Uses the shop helper directly, without the agent check that openWebview makes.
        new SuningShopIntent(context).toWebview(url);
    }

    @Override
    protected void toPenaltyNoticeYX(Context context, Bundle bundle, String url) {
        new SuningShopIntent(context).toToBePaidActivity();
    }

    @Override
    protected void toCashMode(Context context, Bundle bundle, String url) {
        new SuningIntent(context).gotoGSCashierModeConfigListActivity(context, PageRouterParse.parseAdId(url));
    }

    /**
     * Only the last two underscore parts are used, as type code and rule event: for "A_B_C" they
     * are "B" and "C". A single part such as "A" opens nothing. The title is a fixed string.
     */
    @Override
    protected void toRebateRuleYX(Context context, Bundle bundle, String url) {
        String addId = YunXinUtils.getAddId(url);
        if (TextUtils.isEmpty(addId)) return;
        String[] split = addId.split("_");
        if (split != null && split.length > 0) {
            String typeCodeId;
            String ruleEvent;
            String title = "公告详情";
            try {
                if (split.length > 1) {
                    typeCodeId = split[split.length - 2];
                    ruleEvent = split[split.length - 1];
                    new SuningShopIntent(context).toAppRuleRebateActivity(typeCodeId, ruleEvent, title);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void toReturnGoods(Context context, Bundle bundle, String url) {
        // The host is chosen from the environment value: each of the four known values picks one
        // host, and any other value adds none, so the url starts with the path alone.
        StringBuilder url2C = new StringBuilder();
        if (TextUtils.equals("prd", SuningUrl.ENVIRONMENT)) {
            url2C.append("https://returns.example");
        } else if (TextUtils.equals("pre", SuningUrl.ENVIRONMENT)) {
            url2C.append("http://returns-pre.example");
        } else if (TextUtils.equals("prexg", SuningUrl.ENVIRONMENT)) {
            url2C.append("http://returns-prexg.example");
        } else if (TextUtils.equals("sit", SuningUrl.ENVIRONMENT)) {
            url2C.append("http://returns-sit.example");
        }
        url2C.append("/wap/servicefusion/goReturnChangeList_1.do");
        PSCUserService pscUserService = (PSCUserService) BridgeFactory.getInstance().getServiceManager().getService("lsy_account_info");
        // Sets the agent on the service looked up under "lsy_account_info" to "mall" before
        // routing; the cast assumes that service is a PSCUserService.
        pscUserService.setAppAgent("mall");
        Bundle data = new Bundle();
        data.putString("url", url2C.toString());
        data.putBoolean("isShowTitle", true);
        // Routes the built url as page code "1001" with the title shown, through the bridge's
        // module manager rather than this class's own handlers.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1001", data);
    }

    @Override
    protected void toPriceManage(Context context, Bundle bundle, String url) {
        new SuningIntent(context).toPriceManageFromPageRouter(YunXinUtils.getAddId(url));
    }

    /**
     * toHome and toHomeYX hand the bundle to the same home call; toAdHome also ends here for
     * non-pos agents.
     */
    @Override
    protected void toHome(Context context, Bundle bundle, String url) {
        new SuningIntent(context).toHome(bundle);
    }

    @Override
    protected void toHomeYX(Context context, Bundle bundle, String url) {
        new SuningIntent(context).toHome(bundle);
    }

    /**
     * Login state comes from the application's user service, while isVisitor reads the bridge's
     * user service.
     */
    @Override
    protected boolean isLogin() {
        return SuningApplication.getInstance().getUserService().isLogin();
    }

    @Override
    protected boolean isVisitor() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().isVisitor();
    }

    /**
     * Pos agents go through toGoodsDetail2C; otherwise the addId value itself is opened as a web
     * page url with title flag "no".
     */
    @Override
    protected void toGoodsDetail(Context context, Bundle bundle, String url) {
        if (isPosAgent()) {
            toGoodsDetail2C(context, bundle, url);

        } else {
            new SuningIntent(context).toWebview(YunXinUtils.getAddId(url), "no", false);
        }
    }

    /**
     * Only pos agents get a screen. The url's addId is put after the bundle extras, so it replaces
     * any ADD_ID the bundle held.
     */
    @Override
    protected void toGoodsDetailByScan(Context context, Bundle bundle, String url) {
        if (isPosAgent()) {
            Intent intent = new Intent();
            if (null != bundle) {
                intent.putExtras(bundle);
            }
            intent.putExtra(ADD_ID, YunXinUtils.getAddId(url));
            new SuningPosIntent(context).toCommodityDetail(intent);
        }
    }

    /**
     * When a bundle is given, ADD_ID is written into that same bundle object, so the caller's
     * bundle changes too; a null bundle is replaced by a new one.
     */
    @Override
    protected void toGoodsDetail2C(Context context, Bundle bundle, String url) {
        Intent intent = new Intent();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString(ADD_ID, YunXinUtils.getAddId(url));
        intent.putExtras(bundle);
        new SuningPosIntent(context).toCommodityDetail(intent);
    }

    @Override
    protected void toPProfessionDetail2C(Context context, Bundle bundle, String url) {
        toPProfessionDetail(context, bundle, url);
    }

    @Override
    protected void toPProfessionDetail(Context context, Bundle bundle, String url) {

    }

    @Override
    protected void toPayFor(Context context, Bundle bundle, String url) {
        new SuningShopIntent(context).goPaidActivity();
    }

    /**
     * Logged-in users get the url with "&custnum=" and the customer number appended; others go to
     * login. As in toNewWebviewWithStoreCode, the separator is always "&".
     */
    @Override
    protected void toPHB(Context context, Bundle bundle, String url) {
        if (SuningApplication.getInstance().getUserService().isLogin()) {
            StringBuffer stringBuffer = new StringBuffer(url).append("&custnum=")
                    .append(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo());
            new SuningIntent(context).toWebview(stringBuffer.toString(), "no", false);
        } else {
            new SuningIntent(context).toLogin();
        }
    }

    @Override
    protected void toPriceAbnormal(Context context, Bundle bundle, String url) {
        new SuningIntent(context).toAbnormalPricingFragment();
    }

    @Override
    protected void toWeiShop(Context context, Bundle bundle, String url) {
        new SuningIntent(context).gotoGSWeiShopActivity(context, PageRouterParse.parseAdId(url));
    }

    @Override
    protected void toStoreYX(Context context, Bundle bundle, String url) {
        new SuningShopIntent(context).yunxinGoStoreListWebview();
    }

    @Override
    protected void toGuestYX(Context context, Bundle bundle, String url) {
        new SuningShopIntent(context).toGuest();
    }

    /**
     * Requires login, otherwise the login screen opens. jumpType "01" starts chat from the goods
     * page fields, passing the commodity code twice and only the first picture url. Any other
     * value, a missing one included, builds a shop bean from the same parameters.
     */
    @Override
    protected void gotoOnlineService(Context context, Bundle bundle, String url) {
        if (SuningApplication.getInstance().getUserService().isLogin()) {
            Map<String, String> paramsMap = UrlParse.getUrlParams(url);
            String jumpType = paramsMap.get("jumpType");
            if ("01".equals(jumpType)) {
                String commodityCode = paramsMap.get("commodityCode");
                String commodityPrice = paramsMap.get("price");
                String commodityName = paramsMap.get("commodityName");
                String cmmdtyPicUrl = firstValue(paramsMap.get("cmmdtyPicUrl"));
                YunXinUtils.launchChatActivityByChannelIdFromFourGoodPage(context, SuningUrl.YX_CHANNELID, commodityCode,
                        commodityPrice, commodityName, cmmdtyPicUrl, commodityCode);
            } else {
                YunXinUtils.launchChatActivityByProduct(context, buildYunXinShopBean(paramsMap));
            }
        } else {
            new SuningIntent(context).toLogin();
        }
    }

    /**
     * Returns "" for null and otherwise the part before the first comma: "a.jpg,b.jpg" gives
     * "a.jpg" and ",b.jpg" gives "". A value made only of commas, such as ",", splits into an
     * empty array and is returned unchanged.
     */
    private String firstValue(String values) {
        if (values == null) {
            return "";
        }
        if (values.contains(",")) {
            String[] split = values.split(",");
            if (split.length > 0) {
                values = split[0];
            }
        }
        return values;
    }

    /**
     * Maps url parameters onto the chat bean, so a missing key sets null. The commodity code fills
     * both product id and product url, and the picture url is kept whole, commas included, unlike
     * on the "01" path.
     */
    private YunXinCShopBean buildYunXinShopBean(Map<String, String> paramsMap) {
        YunXinCShopBean yunXinCShopBean = new YunXinCShopBean();
        yunXinCShopBean.setShopCode(paramsMap.get("supplierCode"));
        yunXinCShopBean.setShopName(paramsMap.get("supplierName"));
        yunXinCShopBean.setProductImg(paramsMap.get("cmmdtyPicUrl"));
        yunXinCShopBean.setGoodsName(paramsMap.get("commodityName"));
        yunXinCShopBean.setGoods_price(paramsMap.get("price"));
        yunXinCShopBean.setProductId(paramsMap.get("commodityCode"));
        yunXinCShopBean.setComeFrompage(YunXinUtils.YX_FOURGOODPAGE);
        yunXinCShopBean.setProductUrl(paramsMap.get("commodityCode"));
        return yunXinCShopBean;
    }

    @Override
    protected void toApplyProgressYX(Context context, Bundle bundle, String url) {
        // A fixed path under the H5 base url; the bundle and url are ignored.
        String rzUrl = SuningUrl.PSC_BASE_SRCFEWSH5 + "lsy-ruzhu/#/my-shop";
        new SuningShopIntent(context).toWebviewRuzhu(rzUrl);
    }

    @Override
    protected void toLogin(Context context, Bundle bundle, String url) {
        new SuningIntent(context).toLogin();
    }

    /**
     * Returns early on a null or empty url. A non-numeric addId such as "abc" leaves fragment
     * index 0, while "2" gives 2. The new-task flag is added for every context, activity or not.
     */
    @Override
    protected void toPaymentOrToPayActivity(Context context, String url) {
        if (GeneralUtils.isNullOrZeroLenght(url)) return;
        String urlStr = YunXinUtils.getAddId(url);
        int fragmentIndex = 0;
        try {
            fragmentIndex = Integer.parseInt(urlStr);
        } catch (Exception e) {

        }
        Intent request = new Intent();
        request.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        request.setClass(context, PaymentOrToPayActivity.class);
        request.putExtra("fragment_index", fragmentIndex);
        context.startActivity(request);
    }

    @Override
    protected void toStatistic(Context context, Bundle bundle, String url) {
        // Same login gate as toPHB: logged-out users are sent to login instead of the statistics
        // screen.
        if (SuningApplication.getInstance().getUserService().isLogin()) {
            new SuningIntent(context).toStatisticActivity();
        } else {
            new SuningIntent(context).toLogin();
        }
    }

    /**
     * Each agent check reads the app agent again on every call and compares it case-sensitively
     * with one literal, so a null agent gives false.
     */
    private boolean isMallAgent() {
        PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        String appAgent = pscUserService.getAppAgent();
        if ("mall".equals(appAgent)) {
            return true;
        }
        return false;
    }

    private boolean isMasterPlusAgent() {
        PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        String appAgent = pscUserService.getAppAgent();
        if ("masterplus".equals(appAgent)) {
            return true;
        }
        return false;
    }

    private boolean isPosAgent() {
        PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        String appAgent = pscUserService.getAppAgent();
        if ("pos".equals(appAgent)) {
            return true;
        }
        return false;
    }

    public static DefaultPageRouter getInstance() {
        return instance;
    }

    /**
     * Shared by the four performance handlers; the page url is built from the store code and
     * customer number and opened with title flag "no" and no new web view.
     */
    private void toPerformanceWebview(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("storecd", BaseLoginManager.getStoreInfo().getStoreCode());
        params.put("custno", BaseLoginManager.getCustNo());
        new SuningIntent(context).toWebview(GSCommonUtil.getHtmlUrl("performance", params), "no", false);
    }


    /**
     * Routes by agent. Pos passes the title string as it is. Mall turns it into a boolean that is
     * true only for "yes". Any other agent uses the two-argument overload when the title is null
     * or empty and the three-argument one otherwise. So "no" reaches pos as "no" and mall as
     * false.
     */
    private void openWebview(Context context, String url, String isShowTitle, Boolean newWebViewFlag) {
        if (isPosAgent()) {
            new SuningPosIntent(context).toWebview(url, isShowTitle, newWebViewFlag);
        } else if (isMallAgent()) {
            new SuningShopIntent(context).toWebview(url, TextUtils.equals("yes", isShowTitle), newWebViewFlag);
        } else {
            if (TextUtils.isEmpty(isShowTitle)) {
                new SuningIntent(context).toWebview(url, newWebViewFlag);
            } else {
                new SuningIntent(context).toWebview(url, isShowTitle, newWebViewFlag);
            }
        }
    }

    /**
     * Used by toStockQuery and toRecoveryInformation; addFlags keeps any flags already on the
     * intent.
     */
    private void startActivityFromContext(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        }
        context.startActivity(intent);
    }

    /**
     * A bundle takes precedence: its extras go to the search result screen and the url is ignored.
     * Without one, the addId query value of a non-empty url is searched with type "0" and the
     * method returns. If parsing throws, or the url is empty, the search opens with an empty
     * intent.
     */
    @Override
    protected void toSearchDetail2C(Context context, Bundle bundle, String url) {
        Intent intent = new Intent();
        if (null != bundle) {
            intent.putExtras(bundle);
        } else if (!TextUtils.isEmpty(url)) {
            try {
                String paramId = Uri.parse(url).getQueryParameter("addId");
                new com.mivaro.mobile.pscassistant.SuningIntent(context).toSearchResult("0", paramId);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        new com.mivaro.mobile.pscassistant.SuningIntent(context).toSearchResult(intent);
    }

    @Override
    protected void toSpreadData(Context context, Bundle bundle, String url) {

    }

    /**
     * Like toGoodsDetail2C, writes ADD_ID into the caller's bundle when one is given, then copies
     * it into the intent.
     */
    @Override
    protected void toValvozaStudy(Context context, Bundle bundle, String url) {
        Intent intent = new Intent(context, ValvozaStudyShopActivity.class);
        if (null == bundle) {
            bundle = new Bundle();
        }
        bundle.putString(ADD_ID, YunXinUtils.getAddId(url));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void toMall(Context context, Bundle bundle, String url) {
        new SuningShopIntent(context).toTabMall();
    }

    @Override
    protected void toDutyDetail(Context context, Bundle bundle, String url) {
        new SuningIntent(context).toClearDutyDetailByPush(YunXinUtils.getAddId(url));
    }

    @Override
    protected void toUnderWritingDetail(Context context, Bundle bundle, String url) {
        new SuningIntent(context).toGSUnderWritingListActivityByEmpSnCustNo(YunXinUtils.getAddId(url));
    }

    /**
     * Appends the current store's code to the task list url and opens it with title flag "no" on
     * the no-cache web view, with the last argument true.
     */
    @Override
    protected void toPlatformTasks(Context context) {
        new SuningIntent(context).toNoCacheWebview(
                SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/mission-list-page?storeCode=" + AddressUtil.getCurrentStoreInfo().getStoreCode(),
                "no", true);
    }

    @Override
    protected void toMemberList(Context context, Bundle bundle, String url) {
        Intent intent = new Intent(context, MemberListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void toPushRebate(Context context, Bundle bundle, String url) {
        new SuningIntent(context).gotoGsRebateActivity(context);
    }

    @Override
    protected void toComplainDetail(Context context, Bundle bundle, String url) {
        new SuningIntent(context).toClearTaskDetailByPush(YunXinUtils.getAddId(url));
    }

    /**
     * Ignores the incoming url and builds a feedback url from the store code and user type: store
     * "S01" with type "2" ends in "myFeedback?storeCode=S01&storeType=2".
     */
    @Override
    protected void toFeedBack(Context context, Bundle bundle, String url) {
        newWebViewFlag = false;
        if (GeneralUtils.isNotNull(bundle)) {
            newWebViewFlag = bundle.getBoolean("PARAM_IS_NEW_WEB_VIEW", false);
        }
        String url2B = SuningUrl.PSC_BASE_SRCFEWSH5 + "feedBack/#/myFeedback?";

        openWebview(context, url2B + "storeCode=" + BaseLoginManager.getStoreCode() + "&storeType=" + BaseLoginManager.getUserType(), "", newWebViewFlag);
    }

    /**
     * Closes only a WebViewActivity; any other context is left open.
     */
    @Override
    protected void toClose(Context context, Bundle bundle, String url) {
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).finish();
        }
    }

    /**
     * An empty addId stops here without opening anything; otherwise the whole addId is passed as
     * it is.
     */
    @Override
    protected void toQuestionPageYX(Context context, Bundle bundle, String url) {
        String addId = YunXinUtils.getAddId(url);
        if (TextUtils.isEmpty(addId)) return;
        new SuningShopIntent(context).toQuestionInitPage(addId);
    }

    /**
     * Needs exactly four underscore parts, read as type code, group id, extend code and title. For
     * "T1_G1_E1_Notice" all four are passed on. A title that contains "_" makes five parts and
     * nothing opens, and so does an addId with no underscore.
     */
    @Override
    protected void toRebateDetailYX(Context context, Bundle bundle, String url) {
        String addId = YunXinUtils.getAddId(url);
        String typeCodeId = null;
        String groupId = null;
        String extendCode = null;
        String title = null;
        if (!TextUtils.isEmpty(addId)) {
            if (addId.contains("_")) {
                String[] split = addId.split("_");
                SuningLog.e("urlStr.length", "" + split.length);
                if (split != null && split.length == 4) {
                    try {
                        typeCodeId = split[0];
                        groupId = split[1];
                        extendCode = split[2];
                        title = split[3];
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
        // Opens only when a type code was parsed; the last argument to the announcement screen is
        // always null.
        if (TextUtils.isEmpty(typeCodeId)) return;
        new SuningShopIntent(context).toAnnouncementActivity(typeCodeId, groupId, extendCode, title, null);
    }

    /**
     * An empty addId stops here; otherwise the whole addId goes to the reservation goods list.
     */
    @Override
    protected void toBookGoodsPageYX(Context context, Bundle bundle, String url) {
        String addId = YunXinUtils.getAddId(url);
        if (TextUtils.isEmpty(addId)) return;
        new SuningShopIntent(context).toReservationGoodsListActivity(addId);
    }

}
