/*
 * Opens order-related screens from one Context, by two routes: an explicit Intent to an Activity
 * class of this module, or a Bundle handed to the bridge module manager's pageRouter under a
 * numeric route key. Explicit Intents either go through startIntent, which applies the
 * context-type and finishAfterStart rules, or are started directly with context.startActivity,
 * which skips both rules. The context and finishAfterStart are fixed at construction and shared by
 * every method. Several list launchers also record a click statistic after starting the screen,
 * and a few methods first reshape their input, such as the scanned pick-up code or a reused search
 * Intent.
 */
package com.mivaro.mobile.pscassistant.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.CpsGoodsDetailParam;
import com.mivaro.mobile.lsy.base.bean.PayOnlineParams;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.ScanPayParams;
import com.mivaro.mobile.pscassistant.order.repair.ui.MaintenanceGuidanceActivity;
import com.mivaro.mobile.pscassistant.order.repair.ui.MaintenanceServiceActivity;
import com.mivaro.mobile.pscassistant.order.retrunchange.ui.MSTReturnChangeRecorderActivity;
import com.mivaro.mobile.pscassistant.order.retrunchange.ui.MSTReturnDetailsActivity;
import com.mivaro.mobile.pscassistant.order.retrunchange.ui.MSTReturnMoneySuccessActivity;
import com.mivaro.mobile.pscassistant.order.storagemanage.ui.MSTOutOrInStockListActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderPayInfoBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.NewOrderListRequestBean;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.InstallingOrderActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTDelayInsuranceDetailActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTFaultServiceDetailActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTNewFaultServiceActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTOrderDetailActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTOrderPickUpActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTSNOrderSearchActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTSNSortOrderListActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTSortOrderSearchActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.PosOrderListActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.ReceivingOrderActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.TuoKeSalesOrderActivity;

import java.util.ArrayList;

/**
 * 页面跳转工具类
 */
public class PosOrderSuningIntent {
    /**
     * Used for every launch; its runtime type also decides in startIntent whether
     * FLAG_ACTIVITY_NEW_TASK is added.
     */
    private Context context;
    /**
     * Honoured only by startIntent and only when context is an Activity; pageRouter calls and
     * direct context.startActivity calls never finish the caller.
     */
    private boolean finishAfterStart;

    /**
     * Delegates with finishAfterStart false, so the calling screen stays on the back stack.
     */
    public PosOrderSuningIntent(Context context) {
        this(context, false);
    }

    public PosOrderSuningIntent(Context context, boolean finishAfterStart) {
        this.context = context;
        this.finishAfterStart = finishAfterStart;
    }

    /**
     * 非Activity上下文以新任务启动；需要时启动后关闭当前Activity
     */
    private void startIntent(Intent intent) {
        // Starting an Activity from a non-Activity context such as an Application needs
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // finish runs after startActivity so the new screen is already requested; the cast is
        // guarded by isActivity, so a non-Activity context never reaches it.
        if (finishAfterStart && isActivity) {
            ((Activity) context).finish();
        }
    }

    /**
     * 跳转到小店list
     */
    public void toMSTSortOrderListActivity() {
        // No extras are set, so the list screen gets none of the show-all, personal-sales or CPS
        // values that the overloads below add.
        Intent intent = new Intent();
        intent.setClass(context, PosOrderListActivity.class);
        startIntent(intent);
        // The click statistic is recorded after the launch call, and the same event is shared by
        // every order-list overload and the TuoKe list.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_SHOP_ORDER);
    }

    /**
     * Route "18014" with only order_code and price; the three-argument overload adds
     * showOutVoucherNoFlag, which is simply absent here.
     */
    public void goToCashPayActivity(String orderId, String totalPrice) {
        Bundle bundle = new Bundle();
        bundle.putString("order_code", orderId);
        bundle.putString("price", totalPrice);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "18014", bundle);
    }

    public void goToCashPayActivity(String orderId, String totalPrice, String showOutVoucherNoFlag) {
        Bundle bundle = new Bundle();
        bundle.putString("order_code", orderId);
        bundle.putString("price", totalPrice);
        bundle.putString("showOutVoucherNoFlag", showOutVoucherNoFlag);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "18014", bundle);
    }

    /**
     * 跳转到小店list
     */
    public void toMSTSortOrderListActivity(boolean showAllOrder) {
        // Same target as the no-argument version, plus the constant_show_all_order boolean.
        Intent intent = new Intent();
        intent.setClass(context, PosOrderListActivity.class);
        intent.putExtra("constant_show_all_order", showAllOrder);
        startIntent(intent);
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_SHOP_ORDER);
    }


    /**
     * 跳转到小店list 显示全部订单/个人销售订单
     */
    public void toMSTSortOrderListActivity(boolean showAllOrder, boolean firstShowPersonalSalesList) {
        // Adds constant_first_show_personal_sales_list next to constant_show_all_order; both are
        // booleans read by PosOrderListActivity.
        Intent intent = new Intent();
        intent.setClass(context, PosOrderListActivity.class);
        intent.putExtra("constant_show_all_order", showAllOrder);
        intent.putExtra("constant_first_show_personal_sales_list", firstShowPersonalSalesList);
        startIntent(intent);
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_SHOP_ORDER);
    }

    public void toMSTSortOrderListActivity(boolean showAllOrder, String cpsStoreCode, String timeYear,
                                           String timeMonth, String promoterName, String promoterCode) {
        // Tags the launch with constant_from_flag set to constant_from_cps and passes the store
        // code, year, month and promoter name and code as separate string extras.
        Intent intent = new Intent();
        intent.setClass(context, PosOrderListActivity.class);
        intent.putExtra("constant_from_flag",
            "constant_from_cps");
        intent.putExtra("constant_show_all_order", showAllOrder);
        intent.putExtra("constant_cps_store_code", cpsStoreCode);
        intent.putExtra("constant_time_year", timeYear);
        intent.putExtra("constant_time_month", timeMonth);
        intent.putExtra("constant_promoter_name", promoterName);
        intent.putExtra("constant_promoter_code", promoterCode);
        startIntent(intent);
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_SHOP_ORDER);
    }

    /**
     * 跳转到小店-拓客list
     */
    public void toTuoKeSalesOrderListActivity() {
        // Opens TuoKeSalesOrderActivity with constant_flag_tuo_ke set to true, and records the
        // same click event as the shop order lists.
        Intent intent = new Intent();
        intent.setClass(context, TuoKeSalesOrderActivity.class);
        intent.putExtra("constant_flag_tuo_ke", true);
        startIntent(intent);
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_SHOP_ORDER);
    }

    /**
     * 跳转到小店-拓客支付方式页面
     */
    public void toTuoKePaymentOptionsActivity(String seconds, String totalPrice, String orderId, String totalQty, String storeCode, String showShareBtn,String showContactBossBtn,String bossPhone) {
        // Arguments are put under keys by position, not by name: seconds goes to remainTimeTip,
        // totalPrice to remainTime, orderId to order_code, totalQty to total_count and storeCode
        // to price. The first five keys match toMSTNewPaymentOptionsActivity; this route, "18016",
        // adds the share and contact-boss flags and BOSS_PHONE.
        Bundle bundle = new Bundle();
        bundle.putString("remainTimeTip", seconds);
        bundle.putString("remainTime", totalPrice);
        bundle.putString("order_code", orderId);
        bundle.putString("total_count", totalQty);
        bundle.putString("price", storeCode);
        bundle.putString("constant_show_share_btn", showShareBtn);
        bundle.putString("constant_show_contact_boss_btn", showContactBossBtn);
        bundle.putString("BOSS_PHONE", bossPhone);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "18016", bundle);

    }

    /**
     * 跳转到小店待退款订单列表
     */
    public void toWaitToRefundOrderList(boolean showAllOrder) {
        // Same list activity with constant_show_wait_refund_order_list set to true; unlike the
        // other list launchers it records no click statistic.
        Intent intent = new Intent();
        intent.setClass(context, PosOrderListActivity.class);
        intent.putExtra("constant_show_all_order", showAllOrder);
        intent.putExtra("constant_show_wait_refund_order_list", true);
        startIntent(intent);
    }

    /**
     * 跳转到小店list  带标示的跳转，从待审核 小店按钮跳转过来
     */
    public void toMSTSortOrderListActivityFromWaitAudit(boolean showAllOrder) {
        // Same list activity with constant_show_wait_pay set to true, and no click statistic.
        Intent intent = new Intent();
        intent.setClass(context, PosOrderListActivity.class);
        intent.putExtra("constant_show_all_order", showAllOrder);
        intent.putExtra("constant_show_wait_pay", true);
        startIntent(intent);
    }

    /**
     * 跳转到易购物list
     */
    public void toMSTSNSortOrderListActivity() {
        // Opens the other order list, MSTSNSortOrderListActivity, and records CLICK_YG_ORDER
        // instead of CLICK_SHOP_ORDER.
        Intent intent = new Intent();
        intent.setClass(context, MSTSNSortOrderListActivity.class);
        startIntent(intent);
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_YG_ORDER);
    }


    /**
     * 跳转到小店订单搜索
     */
    public void toMSTSortOrderSearchActivity(String startTime, String endTime, String userCode) {
        // The search criteria travel as one NewOrderListRequestBean with order channel "2" plus
        // the time range and user code; SALE_ORDER_TYPE "0" and SALE_ORDER_STATE "1" go as
        // separate string extras.
        NewOrderListRequestBean requestBean = new NewOrderListRequestBean();
        requestBean.setOrderChannel("2");
        requestBean.setStartTime(startTime);
        requestBean.setEndTime(endTime);
        requestBean.setUserCode(userCode);
        Intent intent = new Intent(context, MSTSortOrderSearchActivity.class);
        intent.putExtra("oder_search_reuest_bean", requestBean);
        intent.putExtra("SALE_ORDER_TYPE", "0");
        intent.putExtra("SALE_ORDER_STATE", "1");

        startIntent(intent);
    }

    /**
     * 跳转到易购物订单搜索
     */
    public void toMSTSNOrderSearchActivity(String startTime, String endTime, String userCode) {
        // Unlike the shop search above, no request bean is built: only the time range is passed,
        // under constant_start_time and constant_end_time, with SALE_ORDER_TYPE "1"; userCode is
        // not put into the Intent.
        Intent intent = new Intent(context, MSTSNOrderSearchActivity.class);
        intent.putExtra("SALE_ORDER_TYPE", "1");
        intent.putExtra("constant_start_time", startTime);
        intent.putExtra("constant_end_time", endTime);

        startIntent(intent);
    }


    public void toWebview(String url) {

        // 设置参数
        ((PSCUserService) BridgeFactory.getInstance().getServiceManager().getService("lsy_account_info")).setAppAgent("KeyConfig.POS");
        // The account service's app agent is set before the Bundle is routed, so the agent value
        // is already in place when route "2025" opens the url.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2025", bundle);
    }

    /**
     * 跳转到维修指导书
     */
    public void toMaintenanceGuidanceActivity(String orderCode, String orderStatus) {
        // Reads the SP_ORDER_DETAIL_IS_FIRST preference, which defaults to false when it was never
        // stored; true sends the user straight to order detail, false opens the guidance screen
        // with the same two extras.
        boolean isFirsto2oOrder = SuningSP.getInstance()
            .getPreferencesVal("SP_ORDER_DETAIL_IS_FIRST", false);
        if (isFirsto2oOrder) {
            toMSTOrderDetailActivity(orderCode, orderStatus);
        } else {
            Intent intent = new Intent(context, MaintenanceGuidanceActivity.class);
            intent.putExtra("order_code", orderCode);
            intent.putExtra("order_status", orderStatus);
                // Started directly, not through startIntent, so finishAfterStart and the NEW_TASK
                // rule do not apply here.
                context.startActivity(intent);

        }

    }

    /**
     * 跳转到订单详情
     */
    public void toMSTOrderDetailActivity(String orderCode, String orderStatus) {
        // Started directly, so finishAfterStart is ignored; the to-guidance branch above reuses
        // this method.
        Intent intent = new Intent(context, MSTOrderDetailActivity.class);
        intent.putExtra("order_code", orderCode);
        intent.putExtra("order_status", orderStatus);
        context.startActivity(intent);
    }

    /**
     * 跳转到服务单列表页面
     */
    public void toMaintenanceServiceActivity(String orderCode, String serviceCode,
                                             String serviceStatus) {
        // The serviceCode argument is stored under the key orderItemCode, next to orderCode and
        // serviceStatus.
        Intent intent = new Intent(context, MaintenanceServiceActivity.class);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("orderItemCode", serviceCode);
        intent.putExtra("serviceStatus", serviceStatus);
        context.startActivity(intent);
    }

    /**
     * 跳转到订单详情
     */
    public void toOrderDetail(String orderCode) {
        // Always adds FLAG_ACTIVITY_NEW_TASK, whatever the context type, and passes no
        // order_status, unlike toMSTOrderDetailActivity.
        Intent intent = new Intent(context, MSTOrderDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("order_code", orderCode);
        context.startActivity(intent);
    }

    /**
     * 跳转到全平台订单详情
     */
    public void toOrderDetailFromMallOrder(String orderCode, String b2bOrderItemCode, String storeCode) {
        // Same detail activity, extended with b2b_order_item_code and constant_store_code for a
        // mall order item.
        Intent intent = new Intent(context, MSTOrderDetailActivity.class);
        intent.putExtra("b2b_order_item_code", b2bOrderItemCode);
        intent.putExtra("order_code", orderCode);
        intent.putExtra("constant_store_code", storeCode);
        context.startActivity(intent);
    }

    /**
     * 跳转到退货详情
     */
    public void toReturnDetail(String orderCode) {
        // Like toOrderDetail: always a new-task launch and only order_code, while
        // toMSTReturnDetailsActivity also passes order_status.
        Intent intent = new Intent(context, MSTReturnDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("order_code", orderCode);
        context.startActivity(intent);
    }

    /**
     * 跳转到退货详情
     */
    public void toMSTReturnDetailsActivity(String orderCode, String orderStatus) {
        Intent intent = new Intent(context, MSTReturnDetailsActivity.class);
        intent.putExtra("order_code", orderCode);
        intent.putExtra("order_status", orderStatus);
        context.startActivity(intent);
    }

    /**
     * 跳转到退款成功页面
     */
    public void toMSTReturnMoneySuccessActivity(String returnMoneyOrderCode) {
        // Goes through startIntent, so a caller built with finishAfterStart true is closed after
        // the success page opens.
        Intent intent = new Intent(context, MSTReturnMoneySuccessActivity.class);
        intent.putExtra("returnMoneyOrderCodeKey", returnMoneyOrderCode);
        startIntent(intent);
    }

    /**
     * 扫码提货
     */
    public void toOrderPickUp(Intent data) {
        // 二维码格式为 storeId_order_code
        Bundle bundle = data.getExtras();
        // The scanned text comes from the "addId" extra and must contain an underscore; for
        // "1234_5678" the split yields storeId "1234" and order code "5678", and with more
        // underscores only the second segment is used.
        if (bundle != null) {
            String orderStr = bundle.getString("addId");
            if (!TextUtils.isEmpty(orderStr) && orderStr.contains("_")) {
                // String.split drops trailing empty strings, so an input such as "1234_" yields a
                // one-element array and results[1] throws; the catch below handles that.
                String[] results = orderStr.split("_");
                try {
                    String storeId = results[0];
                    String orderNum = results[1];

                    // Only a code whose store part equals the logged-in store ID opens the pick-up
                    // screen; any other store gets a toast and no navigation.
                    if (MSTLoginManager.getStoreID().equals(storeId)) {
                        // 本店订单提货
                        Intent intent = new Intent(context, MSTOrderPickUpActivity.class);
                        intent.putExtra("order_code", orderNum);
                        startIntent(intent);
                    } else {
                        // 非本店订单，提示不能提货
                        ToastUtil.showMessage("非本店订单");
                    }
                } catch (Exception e) {
                    // Any exception in the block, such as the index error above, is only logged;
                    // the user sees no message.
                    SuningLog.e("SuningIntent_toOrderPickUp", "微店订单二维码异常");
                }
            }
        }
    }

    /**
     * 跳转到出入库管理
     */
    public void toMSTOutOrInStockListActivity() {
        Intent intent = new Intent();
        intent.setClass(context, MSTOutOrInStockListActivity.class);
        startIntent(intent);
        // Records CLICK_IN_OUT after opening the stock in/out list.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_IN_OUT);
    }

    /**
     * 跳转到出入库订单搜索之后列表
     */
    public void toInOrOutSearchResultPage(Intent intent) {
        // Reuses the caller's Intent and retargets it to the stock list, so all of its existing
        // extras travel along.
        intent.setClass(context, MSTOutOrInStockListActivity.class);
        // setFlags replaces every existing flag with FLAG_ACTIVITY_CLEAR_TOP; it must run before
        // startIntent, or the NEW_TASK flag added there for a non-Activity context would be wiped.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = intent.getExtras();
         if (bundle != null) {
             // Copies the scanned "addId" value into search_content; with no extras at all,
             // search_content is not set.
             intent.putExtra("search_content",
                     bundle.getString("addId"));
         }
        startIntent(intent);
    }

    /**
     * 跳转到安装中订单
     */
    public void toInstallingOrderActivity() {
        Intent intent = new Intent();
        // Opens the installing-order list with no extras, through startIntent.
        intent.setClass(context, InstallingOrderActivity.class);
        startIntent(intent);
    }

    /**
     * 跳转到收货订单
     */
    public void toReceivingOrderActivity() {
        Intent intent = new Intent();
        // Opens the receiving-order list with no extras, through startIntent.
        intent.setClass(context, ReceivingOrderActivity.class);
        startIntent(intent);
    }

    /**
     * 商家服务
     */
    public void toNewFaultServiceActivity(String serviceCode, String orderItemCode,
                                          boolean hasDeferInsurance) {
        Intent intent = new Intent(context, MSTNewFaultServiceActivity.class);
        // The serviceCode argument is stored under orderCode, and hasDeferInsurance under
        // newServiceFlag.
        intent.putExtra("orderCode", serviceCode);
        intent.putExtra("orderItemCode", orderItemCode);
        intent.putExtra("newServiceFlag", hasDeferInsurance);
        context.startActivity(intent);
    }

    /**
     * 商家服务详情
     */
    public void toFaultServiceDetailActivity(String serviceCode, String orderItemCode) {
        Intent intent = new Intent(context, MSTFaultServiceDetailActivity.class);
        // Unlike the method above, serviceCode is stored under its own name, serviceCode.
        intent.putExtra("serviceCode", serviceCode);
        intent.putExtra("orderItemCode", orderItemCode);
        context.startActivity(intent);
    }

    /**
     * 延保单详情
     */
    public void toMSTDelayInsuranceDetailActivity(String orderCode, String orderStatus) {
        Intent intent = new Intent(context, MSTDelayInsuranceDetailActivity.class);
        // Same order_code and order_status pair as the order detail screens, started directly.
        intent.putExtra("order_code", orderCode);
        intent.putExtra("order_status", orderStatus);
        context.startActivity(intent);
    }

    /**
     * 跳转到退货补销页面(原始)
     */
    public void toMSTReturnChangeRecorder(String orderItemCode, String orderCode,
                                          ArrayList<OrderPayInfoBean> beans, String autoRenewPayFlag) {
        Intent intent = new Intent();
        intent.setClass(context, MSTReturnChangeRecorderActivity.class);
        intent.putExtra("orderItemCode", orderItemCode);
        intent.putExtra("orderCode", orderCode);
        // The pay-info list goes under order_detail_bean, and autoRenewPayFlag under
        // auto_extended_warranty_order_code.
        intent.putExtra("order_detail_bean", beans);
        intent.putExtra("auto_extended_warranty_order_code", autoRenewPayFlag);
        startIntent(intent);
    }


    /**
     * 跳转到退货补销页面
     */
    public void toMSTReturnChangeRecorder(String orderItemCode, String orderCode,
                                          ArrayList<OrderPayInfoBean> beans, String autoRenewPayFlag, String storeCode) {
        Intent intent = new Intent();
        // Identical to the four-argument overload except for the extra constant_store_code.
        intent.setClass(context, MSTReturnChangeRecorderActivity.class);
        intent.putExtra("orderItemCode", orderItemCode);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("order_detail_bean", beans);
        intent.putExtra("auto_extended_warranty_order_code", autoRenewPayFlag);
        intent.putExtra("constant_store_code", storeCode);
        startIntent(intent);
    }

    /**
     * 扫一扫商品
     */
    public void toCommonScanPage(int requestCode) {
        // Delegates with false, which the two-argument overload stores as handle_by_self.
        this.toCommonScanPage(requestCode, false);
    }

    /**
     * 跳转到扫码页面
     */
    public void toCommonScanPage(int requestCode, boolean delModifyFlag) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("requestCode", requestCode);
        // delModifyFlag is passed under the key handle_by_self; requestCode travels only inside
        // the Bundle for route "2011".
        mBundle.putBoolean("handle_by_self", delModifyFlag);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2011", mBundle);
    }

    /**
     * 跳转到卡号输入页面
     */
    public void toInputCareCodeActivity(int requestCode, String cardGoodsCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("requestCode", requestCode);
        bundle.putBoolean("localMode", true);
        bundle.putString("cardGoodsCode", cardGoodsCode);
        // The only route call here that passes requestCode both in the Bundle and as a fourth
        // pageRouter argument; localMode is always set to true.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "10004", bundle, requestCode);
    }

    /**
     * 改价界面
     */
    public void toMSTNewEditPriceActivity(String orderItemCode, String orderCode, int des, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ITEM_CODE", orderItemCode);
        bundle.putString("ORDER_CODE", orderCode);
        // des is the edit type, stored as EDIT_PRICE_TYPE, while requestCode goes only into the
        // Bundle.
        bundle.putInt("EDIT_PRICE_TYPE", des);
        bundle.putInt("requestCode", requestCode);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "18013", bundle);
    }

    /**
     * 支付方式选择界面
     */
    public void toMSTNewPaymentOptionsActivity(String remainTimeTip, String remainTime, String orderCode, String totalCount, String price) {
        Bundle bundle = new Bundle();
        // Route "18015"; it uses the same key set as the first five keys of
        // toTuoKePaymentOptionsActivity, with each argument under its own name.
        bundle.putString("remainTimeTip", remainTimeTip);
        bundle.putString("remainTime", remainTime);
        bundle.putString("order_code", orderCode);
        bundle.putString("total_count", totalCount);
        bundle.putString("price", price);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "18015", bundle);
    }

    /**
     * 跳转到CPS商品详情
     */
    public void toCpsGoodsDetailPage(CpsGoodsDetailParam goodsDetailParams) {
        Bundle bundle = new Bundle();
        // The parameter object travels as a Parcelable under goods_params to route "2013".
        bundle.putParcelable("goods_params", goodsDetailParams);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2013", bundle);
    }

    /**
     * 跳转到手动输码页面
     */
    public void toMSTInputCodeActivity(int requestCode) {
        Bundle bundle = new Bundle();
        // Only the request code is passed to route "2018".
        bundle.putInt("requestCode", requestCode);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2018", bundle);
    }

    /**
     * UMS支付界面
     */
    public void toUmsActivity(String orderCode, String totalCount, String tradeCode) {
        Bundle bundle = new Bundle();
        bundle.putString("order_code", orderCode);
        // totalCount is stored under price, and type is always "01".
        bundle.putString("price", totalCount);
        bundle.putString("type", "01");
        bundle.putString("tradeCode", tradeCode);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context,"2059",bundle);
    }

    public void toUnionPayActivity(String orderCode, String totalCount) {
        Bundle bundle = new Bundle();
        bundle.putString("order_code", orderCode);
        bundle.putString("price", totalCount);
        // Same order_code and price keys as the UMS route, but for route "2052" and without type
        // or tradeCode.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2052", bundle);
    }

    public void toScanPay(@NonNull ScanPayParams params) {
        Bundle bundle = new Bundle();
        // Shares the keyScanPayParams key with toScanPayOnline; the two differ in parameter class
        // and route ("2012" here, "2021" there).
        bundle.putParcelable("keyScanPayParams", params);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2012", bundle);
    }

    public void toScanPayOnline(PayOnlineParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("keyScanPayParams", params);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2021", bundle);
    }

    /**
     * 跳转至商品详情页，入参为商品编码，店铺编码使用默认值
     */
    public void toCommodityDetail(String goodsCode) {
        // Delegates to the two-argument overload with a fixed shop code, so it also ends at route
        // "2016".
        toCommodityDetail("0000000000", goodsCode);
    }

    /**
     * 跳转至商品详情页
     *
     * @param shopCode    店铺编码
     * @param productCode 商品编码
     */
    public void toCommodityDetail(String shopCode, String productCode) {
        Bundle bundle = new Bundle();
        bundle.putString("shopCode", shopCode);
        bundle.putString("productCode", productCode);
        // Route "2016" with shopCode and productCode, separate from the four-argument variant's
        // route "2014".
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2016", bundle);
    }

    /**
     * 跳转至商品详情页
     *
     * @param funcKey       函数索引
     * @param goodsCode     商品编码
     * @param supplierCode  供应商编码
     * @param sourceSysCode 关键字
     */
    public void toCommodityDetail(String funcKey, String goodsCode, String supplierCode,
                                  String sourceSysCode) {
        Bundle bundle = new Bundle();
        bundle.putString("funcKey", funcKey);
        bundle.putString("goodsCode", goodsCode);
        bundle.putString("supplierCode", supplierCode);
        // sourceSysCode is stored under keyWord, and sourceType is always "0".
        bundle.putString("keyWord", sourceSysCode);
        bundle.putString("sourceType", "0");
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2014", bundle);
    }

    /**
     * 打开配送单
     */
    public void toFreightOrderDetail(String orderNo) {
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_ORDER_NO", orderNo);
        // The order number goes under PARAM_ORDER_NO to route "5009".
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "5009", bundle);
    }

    /**
     * 大图展示清晰图
     */
    public void toFullScreenImageDisplayPage(int selectedIndex, ArrayList<String> urls) {
        Bundle bundle = new Bundle();
        bundle.putInt("selectedIndex", selectedIndex);
        // selectedIndex picks which of the urls is shown first; both are passed as given, without
        // a range check.
        bundle.putStringArrayList("urls", urls);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2017", bundle);
    }

    /**
     * 跳转到B端订单详情
     */
    public void toBOrderDetail(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("oms_order_id", orderId);
        // access_control is always false for this route.
        bundle.putBoolean("access_control", false);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2033", bundle);
    }

    /**
     * 跳转到反馈列表
     */
    public void toFeedbackListPage(Context context) {
        // Uses the context parameter rather than the instance field, so the caller decides which
        // context opens the feedback list.
        CommonUtils.toMyFeedBack(context);
    }

    /**
     * 跳转到反馈新增页面
     */
    public void toFeedbackAddPage(final Context context) {
        // Like toFeedbackListPage, this ignores the field and uses the passed context.
        CommonUtils.toFeedBack(context);
    }

    public void toHome() {
        // Passes a null Bundle, so route "2015" gets no parameters.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2015", null);
    }
}
