/*
 * Turns a page code plus an optional Bundle into navigation: route() records the caller's context,
 * handles a null context or empty code, then dispatchPage() maps each known code string to a
 * helper that builds an Intent or delegates to one of the intent helper classes. The field
 * mContext is shared state that every route() call overwrites, and several helpers read it instead
 * of their context argument, so they depend on route() having run first with a non-null context.
 * Bundle keys read here are the contract with callers, and most helpers copy only selected keys
 * into a fresh Bundle. Codes with no case are reported to statistics as not found and cause no
 * navigation.
 */
package com.mivaro.mobile.goldshopkeeper.base.modulepageroute;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.SuningPosIntent;
import com.mivaro.mobile.goldshopkeeper.SuningShopIntent;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.IntentUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.AllocationRecordNewListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.ui.GsDistributionGoodsDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.ui.GsDistributionGoodsSaleRecordsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui.GsGoodsPricingDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui.StockInOutRecordNewActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui.GsGoodsPurchaseRecordsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui.GsGoodsSaleRecordsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui.GsScanGoodsDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui.GsStockGoodsDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui.CloudStorageDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.GSPriceAuthorizeActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.FunctionManagerActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui.ConfirmRecoveryActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.SntkCrossActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.CountyDetailActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.CountyGeneralReActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.UploadPhotosActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.monitor.ui.NoWifiActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.monitor.ui.SetNameActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.ui.PlatformSelectionActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.ui.SMRSearchActivity;
import com.mivaro.mobile.lsy.base.SuningNetworkActivity;
import com.mivaro.mobile.lsy.base.bean.YunXinCShopBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;
import com.mivaro.mobile.lsy.login.ui.LsyLoginActivity;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;
import com.mivaro.mobile.study.valvoza.ValvozaStudyShopActivity;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * 商城页面路由，按页面编号分发跳转
 */
public class MallPageRouter extends AbsPagerRouter {
    /**
     * Context of the latest route() call; startHome, toIndexTab, toCategorySearch and several web
     * view helpers use it, so calling those public or protected methods directly needs an earlier
     * route() with a non-null context.
     */
    protected Context mContext;

    // 处理路由
    @Override
    public void route(Context context, String pageId, Bundle bundle, int requestCode) {
        // Assigned before the null check, so a null context also leaves mContext null until the
        // next route() call.
        this.mContext = context;
        if (context == null) {
            return;
        }
        // A null or empty code shows the end-of-page toast and opens the home tab instead of being
        // dispatched.
        if (TextUtils.isEmpty(pageId)) {
            startDefaultPage(mContext);
            return;
        }
        dispatchPage(context, pageId, bundle, requestCode);
    }

    // 页面跳转
    private void dispatchPage(Context context, String pageId, Bundle bundle, int requestCode) {
        // String switch compares with equals, so codes must match exactly: "01001" or " 1001"
        // falls to default. Cases that call bundle.getString directly, such as 1017, 1018, 1019,
        // 2025, 8312 and 8313, need a non-null bundle; the helper-based cases vary and check their
        // own input.
        switch (pageId) {
            case "1001":
                // 通用WebView【请求参数：url（必传）】
                toWebview(context, bundle, requestCode);
                break;
            case "1005":
                launchChatActivityByChannelId(context, bundle);
                break;
            case "1007":
                break;
            case "1008":
                new SuningIntent(context).pageRouteToHome(bundle);
                break;
            case "1009":
                launchNewsListActivity(context);
                break;
            case "1015":
                toScanSearch(context, bundle);
                break;
            case "1017":
                // The same adId value supplies both the type code, through
                // YunXinUtils.getSnstoreTypeCode, and the target parameter for the default
                // router's YUNX page type.
                String pageAdUrl = bundle.getString("adId");
                String pageTip = "-=-=-= pageId:" + pageId + ", adId:" + pageAdUrl;
                com.mivaro.mobile.goldshopkeeper.base.pagerouter.DefaultPageRouter.getInstance()
                        .routePage(context, PageCode.PageType.YUNX_TYPE, YunXinUtils.getSnstoreTypeCode(pageAdUrl), pageAdUrl);
                break;
            case "1018":
                String adId = bundle.getString("adId");
                String logInfo = "-=-=-= pageId:" + pageId + ", adId:" + adId;
                // Removes every tab, carriage return and newline anywhere in adId, then trims the
                // ends; for example "ab\tc\n " becomes "abc". A null or empty adId skips this
                // step.
                if (GeneralUtils.isNotNullOrZeroLenght(adId)) {
                    Pattern p = Pattern.compile("\t|\r|\n");
                    adId = p.matcher(adId).replaceAll("").trim();
                }
                // When logged in, adId opens directly in a web view with title flag "yes".
                // Otherwise the pending target is written to preferences: the old actionAdTypeCode
                // is removed, and the YUNX page type name and adId are stored before the login
                // screen opens.
                if (SuningApplication.getInstance().getUserService().isLogin()) {
                    new SuningIntent(context).toWebview(adId, "yes", false);
                } else {
                    SuningSP.getInstance().removeSP("actionAdTypeCode");
                    SuningSP.getInstance().putPreferencesVal("actionPageType", PageCode.PageType.YUNX_TYPE.name());
                    SuningSP.getInstance().putPreferencesVal("yxOfflineAction", adId);
                    toLogin(context, bundle);
                }
                break;
            case "1019":
                // Like 1017, but the type code comes straight from the adTypeCode key instead of
                // being derived from adId.
                String pageType = bundle.getString("adTypeCode");
                String pageAdId = bundle.getString("adId");
                String info = "-=-=-= pageId:" + pageId + ", adTypeCode:" + pageType + ", adId:" + pageAdId;
                com.mivaro.mobile.goldshopkeeper.base.pagerouter.DefaultPageRouter.getInstance()
                        .routePage(context, PageCode.PageType.YUNX_TYPE, pageType, pageAdId);
                break;
            case "1020":
                toLogin(context, bundle);
                break;
            case "1021":
                toPageRouter(context, bundle);
                break;
            case "1026":
                toAttentionGoodsListActivity(context, bundle);
                break;
            case "1028":
                toCategorySearch(bundle);
                break;
            case "1030":
                // A null bundle makes this case a no-op; a bundle without the "store" key passes a
                // null list on.
                if (null != bundle) {
                    ArrayList<String> list = bundle.getStringArrayList("store");
                    new SuningIntent(context).toUnbindStore(list);
                }
                break;
            case "1031":
                new SuningIntent(context).toFillData();
                break;
            case "1055":
                new SuningIntent(context).toGuest();
                break;
            case "1068":
                // 通用WebView--无标题
                toWebviewWithoutTitle(context, bundle);
                break;
            case "1069":
                // 通用WebView--默认标题
                toWebviewWithDefaultTitle(context, bundle);
                break;
            case "1070":
                // 通用WebView--自定义标题
                toWebViewWithCustomTItle(context, bundle);
                break;
            case "1071":
                toYGWebview(context, bundle);
                break;
            case "1072":
                toWebviewNeedRefresh(context, bundle);
                break;
            case "1074":
                // Code 1074 exits the application instead of opening a page.
                SuningApplication.getInstance().exit();
                break;
            case "1081":
                toNoOpPage(context, bundle);
                break;
            case "2002":
                new SuningPosIntent(context).toPosNewCustomer();
                break;
            case "2003":
                new SuningShopIntent(context).toProtoOutAnalyseActivity(bundle);
                break;
            case "2004":
                // mContext and context hold the same object here because route() has just assigned
                // it.
                new SuningPosIntent(mContext).toPosWebActivity(bundle);
                break;
            case "2005":
                new SuningPosIntent(context).toPosStudy(bundle);
                break;
            case "2011":
                toCommonScan(context, bundle);
                break;
            case "2014":
                toPosCommodityDetail(context, bundle);
                break;
            case "2015":
                new SuningPosIntent(context).toHome();
                break;
            case "2016":
                toShopProductDetail(context, bundle);
                break;
            case "2024":
                new SuningIntent(context).toPosCmdtyShare(bundle);
                break;
            case "2025":
                new SuningPosIntent(context).toWebview(bundle.getString("url"));
                break;
            case "2029":
                new SuningIntent(context).toTabShop();
                break;
            case "2030":
                toHomeScan(context, bundle);
                break;
            case "2031":
                new SuningIntent(context).toHome(bundle);
                break;
            case "2035":
                new SuningIntent(context).toGsSearch(bundle);
                break;
            case "2036":
                toIndexTab();
                break;
            case "2039":
                toPriceAuthorize(context, bundle);
                break;
            case "2040":
                toGoodsPricingDetail(context, bundle);
                break;
            case "2041":
                //云仓详情
                toCloudStorageDetail(context, bundle);
                break;
            case "2042":
                toDistributionSaleRecords(context, bundle);
                break;
            case "2043":
                //库存销售记录
                toGoodsSaleRecords(context, bundle);
                break;
            case "2045":
                //库存采购记录
                toGoodsPurchaseRecords(context, bundle);
                break;
            case "2051":
                toWebviewFromBundle(context, bundle);
                break;
            case "2053":
                //所有功能菜单列表页
                toFunctionManager(context, bundle);
                break;
            case "2055":
                toInvoiceBatchBilling(context, bundle);
                break;
            case "2062":
                // Codes routed through launchActivity forward the whole bundle and always start
                // the screen in a new task.
                launchActivity(context, bundle, SntkCrossActivity.class);
                break;
            case "2201":
                launchActivity(context, bundle, StockInOutRecordNewActivity.class);
                break;
            case "3101":
                //迁移云仓
                toCloudStorageMove(context, bundle);
                break;
            case "3102":
                launchActivity(context, bundle, GSPriceAuthorizeActivity.class);
                break;
            case "3103":
                //上传图片
                launchActivity(context, bundle, UploadPhotosActivity.class);
                break;
            case "3104":
                launchActivity(context, bundle, NoWifiActivity.class);
                break;
            case "3105":
                //修改名称
                launchActivity(context, bundle, SetNameActivity.class);
                break;
            case "3106":
                launchActivity(context, bundle, GsScanGoodsDetailActivity.class);
                break;
            case "3107":
                launchActivity(context, bundle, GsStockGoodsDetailActivity.class);
                break;
            case "3108":
                launchActivity(context, bundle, GsDistributionGoodsDetailActivity.class);
                break;
            case "3111":
                toAllocationDetail(context, bundle);
                break;
            case "3222":
                launchActivity(context, bundle, ConfirmRecoveryActivity.class);
                break;
            case "3300":
                toOrderDetail(context, bundle);
                break;
            case "4016":
                launchActivity(context, bundle, ValvozaStudyShopActivity.class);
                break;
            case "5011":
                toPriceManage(context, bundle);
                break;
            case "6021":
                toAllocationRecordList(context);
                break;
            case "6024":
                new SuningShopIntent(context).toRecycleList(bundle);
                break;
            case "8312":
                // Codes 8312 and 8313 pass the adId value as-is to two different web view starters
                // in GSCommonUtil.
                GSCommonUtil.startNewWebView(context, bundle.getString("adId"));
                break;
            case "8313":
                GSCommonUtil.startNewWebViewJustHaveStoreCode(context, bundle.getString("adId"));
                break;
            case "10005":
                launchActivity(context, bundle, CountyGeneralReActivity.class);
                break;
            case "10006":
                launchActivity(context, bundle, CountyDetailActivity.class);
                break;
            case "10016":
                new SuningShopIntent(context).toPrivacyActivity();
                break;
            case "21014":
                toSMRSearch(context, bundle);
                break;
            case "21016":
                toPlatformSelection(context, bundle);
                break;
            default:
                // Unknown codes are only recorded as NOT_FOUND in statistics; the user stays on
                // the current screen.
                StatisticsToolsUtil.routerCustomData(pageId, "", RouterResult.NOT_FOUND, "");
                break;
        }
    }

    /**
     * 添加城市码参数
     *
     * @param bridgeParam 路由传过来的参数
     * @return 返回拼接好的url
     */
    public static String addVisitorCityCodeUrl(String bridgeParam) {
        // Returns the input unchanged when it is null or empty, or when the user is not a visitor.
        // For a visitor, "a/b" becomes "a/b?cityCode=X" and "a/b?x=1" becomes
        // "a/b?x=1&cityCode=X", where X is the visitor city code; a URL with '?' that already
        // contains "cityCode=" is left as it is.
        if (TextUtils.isEmpty(bridgeParam)) {
            return bridgeParam;
        }
        String result = bridgeParam;
        if (VisitorUtils.isVisitor()) {
            if (bridgeParam.contains("?")) {
                if (!bridgeParam.contains("cityCode=")) {
                    result = bridgeParam + "&cityCode=" + BridgeFactory.getInstance().getServiceManager().getPSCUserService().getVisitorCityCode();
                }
            } else {
                result = bridgeParam + "?cityCode=" + BridgeFactory.getInstance().getServiceManager().getPSCUserService().getVisitorCityCode();
            }
        }
        return result;
    }

    // 启动苏宁商城商品列表页
    protected void toCategorySearch(Bundle bundle) {
        // Acts only when the latest route() context is a SuningNetworkActivity; any other context
        // makes this a silent no-op. The target screen is addressed by explicit package and class
        // name strings through IntentUtils.intentThirdApp, with the bundle copied in as extras.
        if (mContext instanceof SuningNetworkActivity) {
            Intent intent = new Intent();
            intent.putExtras(bundle);
            IntentUtils.intentThirdApp((SuningNetworkActivity) mContext, intent,
                    "com.mivaro.mobile.psc", "com.mivaro.mobile.lsy.cmmdty.search.list.ui.PSCSearchListActivity");
        }
    }


    private void toAllocationRecordList(Context context) {
        // The Intent is built with mContext but started with context; after route() both refer to
        // the same object.
        Intent intent = new Intent(mContext, AllocationRecordNewListActivity.class);
        context.startActivity(intent);
    }

    private void toNoOpPage(Context context, Bundle bundle) {
        // 不做跳转
    }

    private void toFunctionManager(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FunctionManagerActivity.class);
        context.startActivity(intent);
    }

    /**
     * Forwards every bundle extra to the cloud storage detail screen.
     */
    private void toCloudStorageDetail(Context context, Bundle bundle) {
        Intent intent = new Intent(mContext, CloudStorageDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void toShopProductDetail(Context context, Bundle bundle) {
        String shopCode = bundle.getString("shopCode");
        String productCode = bundle.getString("productCode");
    }

    /**
     * Ignores both arguments and opens the common scan page with the same values as the fallback
     * branch of toScanSearch.
     */
    private void toHomeScan(Context context, Bundle bundle) {
        new SuningIntent(mContext).toCommonScanPage(1001, "from_home_page");
    }

    /**
     * Returns without navigating on a null bundle. A missing requestCode becomes 0 and a missing
     * handle_by_self becomes false.
     */
    private void toCommonScan(Context context, Bundle bundle) {
        if (null == bundle) {
            return;
        }
        int requestCode = bundle.getInt("requestCode");
        boolean handleBySelf = bundle.getBoolean("handle_by_self");
        int fromWhere = bundle.getInt("from_where", -1);
        new SuningIntent(context).toCommonScanPage(requestCode, handleBySelf);
    }

    private void toWebviewFromBundle(Context context, Bundle bundle) {
        if (null == bundle) {
            return;
        }
        // The boolean title flag, which defaults to false, is turned into the "yes" or "no" string
        // that this web view entry takes.
        String url = bundle.getString("url");
        boolean isShowTitle = bundle.getBoolean("isShowTitle", false);
        new SuningIntent(mContext).toWebview(url, isShowTitle ? "yes" : "no", false);
    }

    /**
     * 分销分发记录界面
     *
     * @param context
     * @param bundle
     */
    private void toDistributionSaleRecords(Context context, Bundle bundle) {
        Intent intent = new Intent(context, GsDistributionGoodsSaleRecordsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 价格授权
     *
     * @param context
     * @param bundle
     */
    private void toPriceAuthorize(Context context, Bundle bundle) {
        // Opens the price authorize screen only when applyId is non-empty; otherwise nothing
        // happens. Only two values go into a new Bundle: applyId as data_from_first_page_scan and
        // editPriceType as EDIT_PRICE_FROM, so other incoming keys are dropped.
        Intent intent = new Intent(mContext, GSPriceAuthorizeActivity.class);
        Bundle pageBundle = new Bundle();
        String applyId = bundle.getString("applyId");
        if (!TextUtils.isEmpty(applyId)) {
            pageBundle.putString("data_from_first_page_scan", applyId);
            pageBundle.putString("EDIT_PRICE_FROM", bundle.getString("editPriceType"));
            intent.putExtras(pageBundle);
            context.startActivity(intent);
        }
    }

    /**
     * 迁移云仓
     *
     * @param context
     * @param bundle
     */
    private void toCloudStorageMove(Context context, Bundle bundle) {
        // Opens the cloud storage move screen; the bundle is not read.
        new SuningIntent(context).toMovingCloudStorage();
    }

    /**
     * 订单详情
     *
     * @param context
     * @param bundle
     */
    private void toOrderDetail(Context context, Bundle bundle) {
        String b2bOrderItemCode = "";
        String orderCode = "";
        String storeCode = "";
        // Each code defaults to an empty string, and getString with a default also returns that
        // default when the key maps to null. As a result, a null bundle still opens order detail,
        // with three empty codes.
        if (bundle != null) {
            b2bOrderItemCode = bundle.getString("b2bOrderItemCode", "");
            orderCode = bundle.getString("orderCode", "");
            storeCode = bundle.getString("storeCode", "");
        }
        new PosOrderSuningIntent(context).toOrderDetailFromMallOrder(orderCode, b2bOrderItemCode, storeCode);

    }

    /**
     * 定价
     *
     * @param context
     * @param bundle
     */
    private void toGoodsPricingDetail(Context context, Bundle bundle) {
        Intent intent = new Intent(context, GsGoodsPricingDetailActivity.class);
        intent.putExtras(bundle);
        // NEW_TASK is added only for a non-Activity context, because Android needs that flag to
        // start an activity outside an activity. From an Activity the screen joins the current
        // task, unlike launchActivity, which always sets the flag.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * pos 商品详情，启动pos的商详
     *
     * @param context
     * @param bundle
     */
    private void toPosCommodityDetail(Context context, Bundle bundle) {
        String funcKey = bundle.getString("funcKey");
        String goodsCode = bundle.getString("goodsCode");
        String supplierCode = bundle.getString("supplierCode");
        String keyword = bundle.getString("keyWord");
        String sourceType = bundle.getString("sourceType");

        // Only funcKey, goodsCode, supplierCode and keyWord are forwarded to the POS commodity
        // detail; the bundle must be non-null.
        new SuningPosIntent(context).toCommodityDetail(funcKey, goodsCode, supplierCode, keyword);

    }

    /**
     * 库存采购记录
     */
    private void toGoodsPurchaseRecords(Context context, Bundle bundle) {
        Intent intent = new Intent(context, GsGoodsPurchaseRecordsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 库存销售记录
     */
    private void toGoodsSaleRecords(Context context, Bundle bundle) {
        Intent intent = new Intent(context, GsGoodsSaleRecordsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * 通用页面跳转启动
     *
     * @param context
     * @param bundle
     */
    private void launchActivity(Context context, Bundle bundle, Class className) {
        // Generic launcher that copies all bundle extras and replaces any existing flags with
        // FLAG_ACTIVITY_NEW_TASK. It does this even when context is an Activity, so every launched
        // screen starts in a new task.
        Intent intent = new Intent(context, className);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //------------------------------云信------------------------------
    protected void launchChatActivityByChannelId(Context context, Bundle bundle) {
        // A null bundle, or a distributorCode equal to "0000000000", opens chat on the configured
        // YX_CHANNELID channel. Any other value, including a missing code, which gives null,
        // builds a shop bean from distributorCode, shopName and comeFrompage and opens a product
        // chat.
        if (bundle == null) {
            YunXinUtils.launchChatActivityByChannelId(mContext, SuningUrl.YX_CHANNELID);
        } else {
            String shopCode = bundle.getString("distributorCode");
            if ("0000000000".equals(shopCode)) {
                YunXinUtils.launchChatActivityByChannelId(mContext, SuningUrl.YX_CHANNELID);
            } else {
                YunXinCShopBean bean = new YunXinCShopBean();
                bean.setShopCode(shopCode);
                bean.setShopName(bundle.getString("shopName"));
                bean.setComeFrompage(bundle.getString("comeFrompage"));
                YunXinUtils.launchChatActivityByProduct(context, bean);
            }
        }
    }

    protected void launchNewsListActivity(Context context) {
        // Uses mContext rather than the argument, so it relies on route() having set the field.
        YunXinUtils.launchNewsListActivity(mContext);
    }
    //------------------------------云信------------------------------

    protected void startDefaultPage(Context context) {
        // Shows the end-of-page string resource as a toast, then opens the home tab through
        // startHome.
        ToastUtil.showMessage(context.getResources().getString(R.string.barcode_activity_over));
        startHome();
    }

    /**
     * 启动首页
     */
    public void startHome() {
        // Opens MainActivity on tab 0 with CLEAR_TOP and NEW_TASK. If MainActivity is already
        // running in the task, the activities above it are closed instead of a second copy being
        // stacked. It uses mContext, so route() must have run first.
        Intent intent = new Intent();
        intent.setClass(mContext, MainActivity.class);
        intent.putExtra("main_tab_index", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 调拨详情
     *
     * @param context
     * @param bundle
     */
    public void toAllocationDetail(Context context, Bundle bundle) {
        // A null bundle does nothing. An allNoType of exactly "1" opens detail by allotment number
        // using orderItemCode, allotNo and allotType. Any other value, including a missing one,
        // opens detail by orderItemCode alone.
        if (null != bundle) {
            if (bundle.getString("allNoType") != null && bundle.getString("allNoType").equals("1")) {
                new SuningIntent(context).toAllocationDetailByAllotNo(bundle.getString("orderItemCode"),
                        bundle.getString("allotNo"),
                        bundle.getString("allotType"));
            } else {
                new SuningIntent(context).toAllocationDetail(bundle.getString("orderItemCode"));
            }
        }
    }

    public void toIndexTab() {
        // Unlike startHome, this selects MainActivity.TAB_INDEX_PRE and sets no flags, so the
        // current back stack is kept.
        Intent intent = new Intent();
        intent.setClass(mContext, MainActivity.class);
        intent.putExtra("main_tab_index", MainActivity.TAB_INDEX_PRE);
        mContext.startActivity(intent);
    }

    /**
     * 到登录页面
     */
    protected void toLogin(Context context, Bundle bundle) {
        // A non-empty loginId opens LsyLoginActivity with that id and a bottom slide animation. On
        // that path context must be an Activity, because it is cast for overridePendingTransition.
        // A null bundle or empty loginId goes to the shop helper's standard login flow instead.
        Intent intent = new Intent(context, LsyLoginActivity.class);
        String loginId = "";
        if (bundle != null) {
            loginId = bundle.getString("loginId");
        }
        if (!TextUtils.isEmpty(loginId)) {
            intent.putExtra("loginId", loginId);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_bottom_out);
        } else {
            new SuningShopIntent(context).goLoginActivity();
        }
    }

    /**
     * 按路由url跳转
     *
     * @param bundle 携带路由url的参数
     */
    protected void toPageRouter(Context context, Bundle bundle) {
        // Reads the target URL from key_page_route_url and hands it, with an empty second argument
        // and the whole bundle, to PageRouterParse. The bundle must be non-null.
        String pageUrl = bundle.getString("key_page_route_url");
        PageRouterParse.getInstance().gotoDestPage(context, pageUrl, "", bundle);
    }

    /**
     * Builds a new Bundle instead of forwarding the original. Missing strings become "",
     * posterType becomes 0 and is_exchange becomes false. Fixed markers are then added: selection
     * source "4", category code "FXHB", a constant category name and enter_share_bill true.
     */
    public void toPlatformSelection(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PlatformSelectionActivity.class);
        String activityId = bundle.getString("enter_share_bill_activity_id", "");
        String cmmdtyId = bundle.getString("cmmdtyId", "");
        String goodsName = bundle.getString("goodsName", "");
        String startTime = bundle.getString("startTime", "");
        String endTime = bundle.getString("endTime", "");
        String singlePosterGoodCode = bundle.getString("singlePosterGoodCode", "");
        int posterType = bundle.getInt("posterType");
        boolean isExchange = bundle.getBoolean("is_exchange", false);

        Bundle resultBundel = new Bundle();
        resultBundel.putString("store_manager_is_from_selection", "4");
        resultBundel.putString("store_manager_category_code", "FXHB");
        resultBundel.putString("store_manager_category_name", "\u5206\u4eab\u6d77\u62a5");
        resultBundel.putBoolean("enter_share_bill", true);
        resultBundel.putBoolean("is_exchange", isExchange);
        resultBundel.putString("startTime", startTime);
        resultBundel.putString("endTime", endTime);
        resultBundel.putString("cmmdtyId", cmmdtyId);
        resultBundel.putString("singlePosterGoodCode", singlePosterGoodCode);
        resultBundel.putString("goodsName", goodsName);
        resultBundel.putInt("posterType", posterType);
        resultBundel.putString("enter_share_bill_activity_id", activityId);

        intent.putExtras(resultBundel);
        context.startActivity(intent);
    }

    protected void toPriceManage(Context context, Bundle bundle) {
        // GOODS_TYPE exactly "2" opens price management by platform with an empty second argument.
        // Any other value, or a missing key, uses the page-router variant. Both paths use
        // cmmdtyCode, and the bundle must be non-null.
        if ("2".equals(bundle.getString("GOODS_TYPE"))) {
            new SuningIntent(context).toPriceManageByPlatform(bundle.getString("cmmdtyCode"), "");
        } else {
            new SuningIntent(context).toPriceManageFromPageRouter(bundle.getString("cmmdtyCode"));
        }
    }

    //--推客推荐选品列表搜索入口
    public void toSMRSearch(Context context, Bundle bundle) {
        // Sets the same fixed share-bill markers as toPlatformSelection but forwards only the
        // activity id, cmmdtyId and is_exchange. Keep the markers in both methods the same if they
        // change.
        Intent intent = new Intent(context, SMRSearchActivity.class);
        String activityId = bundle.getString("enter_share_bill_activity_id", "");
        String cmmdtyId = bundle.getString("cmmdtyId", "");
        boolean isExchange = bundle.getBoolean("is_exchange", false);

        Bundle resultBundel = new Bundle();
        resultBundel.putString("store_manager_is_from_selection", "4");
        resultBundel.putString("store_manager_category_code", "FXHB");
        resultBundel.putString("store_manager_category_name", "\u5206\u4eab\u6d77\u62a5");
        resultBundel.putBoolean("enter_share_bill", true);
        resultBundel.putBoolean("is_exchange", isExchange);
        resultBundel.putString("cmmdtyId", cmmdtyId);
        resultBundel.putString("enter_share_bill_activity_id", activityId);
        intent.putExtras(resultBundel);
        context.startActivity(intent);
    }

    public void toInvoiceBatchBilling(Context context, Bundle bundle) {
        // 不做跳转
    }

    /**
     * 扫码界面
     *
     * @param context
     * @param bundle
     */
    protected void toScanSearch(Context context, Bundle bundle) {
        // The scan_for_discount value picks the scan mode: "discount" and "storespot" open the tip
        // scan with their own request codes. A null bundle or any other value opens the common
        // scan page through mContext.
        if (null != bundle && "discount".equals(bundle.getString("scan_for_discount"))) {
            new SuningIntent(context).toGsScanWithTip(200, "");
        } else if (null != bundle && "storespot".equals(bundle.getString("scan_for_discount"))) {
            new SuningIntent(context).toGsScanWithTip(2000, "");
        } else {
            new SuningIntent(mContext).toCommonScanPage(1001, "from_home_page");
        }

    }

    /**
     * webview--标题自定义
     *
     * @param context
     * @param bundle
     */
    protected void toWebViewWithCustomTItle(Context context, Bundle bundle) {
        // Like the other 1068 to 1071 web view helpers, this reads the URL from the "background"
        // key, not "url". A missing isShowTitle means no title. A null bundle is a no-op.
        if (bundle != null) {
            String bridgeParam = bundle.getString("background");
            boolean isShowTitle = bundle.getBoolean("isShowTitle");
            String activityName = bundle.getString("activityName");
            new SuningShopIntent(context).toWebview(bridgeParam, isShowTitle, activityName);
        }
    }

    /**
     * 隐藏标题
     *
     * @param context
     * @param bundle
     */
    protected void toWebviewWithoutTitle(Context context, Bundle bundle) {
        if (bundle != null) {
            String bridgeParam = bundle.getString("background");
            // Both flags passed as false, so the page opens without a title.
            new SuningShopIntent(context).toWebview(bridgeParam, false, false);
        }
    }

    /**
     * 需要刷新的webview
     *
     * @param context
     * @param bundle
     */
    protected void toWebviewNeedRefresh(Context context, Bundle bundle) {
        if (bundle != null) {
            String bridgeParam = bundle.getString("background");
            String isShowRightMenu = bundle.getString("isShowRightMenu");
            boolean isShow = false;
            // The right menu is shown only when isShowRightMenu is exactly "1"; a missing value,
            // "0" or "true" all leave it hidden.
            if (!TextUtils.isEmpty(isShowRightMenu) && "1".equals(isShowRightMenu)) {
                isShow = true;
            }
            new SuningShopIntent(context).toWebviewNeedRefresh(bridgeParam, isShow);
        }
    }

    /**
     * webview--默认标题样式
     *
     * @param context
     * @param bundle
     */
    protected void toWebviewWithDefaultTitle(Context context, Bundle bundle) {
        if (bundle != null) {
            String bridgeParam = bundle.getString("background");
            // A missing isShowTitle gives false, so the title shows only when the caller sets it
            // explicitly.
            boolean isShowTitle = bundle.getBoolean("isShowTitle");
            new SuningShopIntent(context).toWebview(bridgeParam, isShowTitle, false);
        }
    }

    /**
     * YG webview
     *
     * @param context
     * @param bundle
     */
    protected void toYGWebview(Context context, Bundle bundle) {
        if (bundle != null) {
            String bridgeParam = bundle.getString("background");
            //标题隐藏标志位，默认显示
            String isShowTitle = bundle.getString("isShowTitle");
            // String flag whose default is to show the title: a null or empty value shows it, "0"
            // hides it, and any other text, for example "1" or "false", also shows it.
            boolean showTitle = TextUtils.isEmpty(isShowTitle);
            if (!showTitle) {
                if ("0".equals(isShowTitle)) {
                    showTitle = false;
                } else {
                    showTitle = true;
                }
            }
            new SuningShopIntent(context).toYGWebview(bridgeParam, showTitle);
        }
    }

    /**
     * 通用WebView
     *
     * @param context
     * @param bundle
     */
    protected void toWebview(Context context, Bundle bundle, int requestCode) {
        // A null bundle does nothing. All the optional flags are read first, but only the event
        // calendar branch passes them on.
        if (bundle == null) {
            return;
        }
        String bridgeParam = bundle.getString("url");
        boolean isParams = bundle.getBoolean("isParams");
        boolean isPsc = bundle.getBoolean("PARAM_IS_NEW_WEB_VIEW", false);

        // 活动日历webview
        boolean isEventCalendar = bundle.getBoolean("EventCalendarType", false);

        boolean isDisableCache = bundle.getBoolean("notUseCache", false);
        boolean isTitleVisible = bundle.getBoolean("isShowTitle", true);
        boolean isPictureMode = bundle.getBoolean("PARAM_IS_ENABLE_PICTURE_MODE", false);
        boolean isShowStatusBar = bundle.getBoolean("IS_SHOW_STATUS", true);

        // With a non-empty URL, the visitor city code is appended, then the app agent decides the
        // path. "pos" always goes to the POS web view, even for an event calendar. "mall" without
        // the calendar flag goes to the shop web view. The calendar flag then gets the full-option
        // web view. Any remaining case gets the plain web view.
        if (GeneralUtils.isNotNullOrZeroLenght(bridgeParam)) {
            bridgeParam = addVisitorCityCodeUrl(bridgeParam);
            if ("pos".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAppAgent())) {
                new SuningPosIntent(mContext).toWebview(bridgeParam);
            } else if ("mall".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAppAgent())
                    && !isEventCalendar) {
                new SuningShopIntent(mContext).toWebview(bridgeParam);
            } else if (isEventCalendar) {
                new SuningIntent(mContext).toWebview(
                        bridgeParam, isDisableCache, isTitleVisible, isShowStatusBar,
                        isPictureMode, isPsc);
            } else {
                new SuningIntent(mContext).toWebview(bridgeParam, false);
            }
        } else {
            // An empty or missing URL hands the whole bundle and the caller's requestCode to the
            // bundle-based web view entry.
            new SuningIntent(mContext).toWebview(bundle, requestCode);
        }
    }

    protected void toAttentionGoodsListActivity(Context context, Bundle bundle) {
    }
}
