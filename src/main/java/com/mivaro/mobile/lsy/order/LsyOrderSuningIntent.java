/*
 * Builds navigation requests for the order module's screens and launches them from one stored
 * Context. There are two launch paths. Most methods fill an Intent naming a local Activity class
 * and pass it to startIntent or startIntentForResult, which add FLAG_ACTIVITY_NEW_TASK for
 * non-Activity contexts and can finish the calling Activity. The other methods fill a Bundle and
 * pass it with a numeric page code to the module manager from BridgeFactory, bypassing both
 * helpers. Each extra key written here is a plain string the target screen must read back under
 * the same name, so renaming one side alone drops the value. The two toOrderSearch overloads start
 * their activity directly with their own flags and transition.
 */
package com.mivaro.mobile.lsy.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.order.bean.CartItem;
import com.mivaro.mobile.lsy.order.bean.LogisticGoodsBean;
import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.order.ui.AuthorizationLetterActivity;
import com.mivaro.mobile.lsy.order.ui.CShopOrderModifyTimeActivity;
import com.mivaro.mobile.lsy.order.ui.CloudRepaymentActivity;
import com.mivaro.mobile.lsy.order.ui.EmEditPriceActivity;
import com.mivaro.mobile.lsy.order.ui.EmSalePayBillActivity;
import com.mivaro.mobile.lsy.order.ui.EmSalePayBillSuccessActivity;
import com.mivaro.mobile.lsy.order.ui.EvaluateLogisticsActivity;
import com.mivaro.mobile.lsy.order.ui.FreightFreeDetailActivity;
import com.mivaro.mobile.lsy.order.ui.FreightFreeHomeActivity;
import com.mivaro.mobile.lsy.order.ui.FreightOrderDetailActivity;
import com.mivaro.mobile.lsy.order.ui.HnbcSalesDetailsActivity;
import com.mivaro.mobile.lsy.order.ui.LogisticsServiceEvaluationActivity;
import com.mivaro.mobile.lsy.order.ui.MiningSalesListActivity;
import com.mivaro.mobile.lsy.order.ui.MiningSalesOrderAuditTrailActivity;
import com.mivaro.mobile.lsy.order.ui.MiningSalesOrderDetailActivity;
import com.mivaro.mobile.lsy.order.ui.MiningSalesOrderFollowActivity;
import com.mivaro.mobile.lsy.order.ui.MiningSalesOrderListSearchActivity;
import com.mivaro.mobile.lsy.order.ui.MiningSalesOrderPaymentActivity;
import com.mivaro.mobile.lsy.order.ui.NoStockFeedbackRecordActivity;
import com.mivaro.mobile.lsy.order.ui.Order2AddCodesActivity;
import com.mivaro.mobile.lsy.order.ui.OrderMergeRepaymentActivity;
import com.mivaro.mobile.lsy.order.ui.PSCCustomerServiceActivity;
import com.mivaro.mobile.lsy.order.ui.PickUpSubscribeSuccessActivity;
import com.mivaro.mobile.lsy.order.ui.PickUpTicketsActivity;
import com.mivaro.mobile.lsy.order.ui.PriceProtectActivity;
import com.mivaro.mobile.lsy.order.ui.RebateOrderInfoActivity;
import com.mivaro.mobile.lsy.order.ui.RefundsRecordActivity;
import com.mivaro.mobile.lsy.order.ui.RefundsRecordSearchActivity;
import com.mivaro.mobile.lsy.order.ui.SalesDetailsActivity;
import com.mivaro.mobile.lsy.order.ui.SalesReturnDetailsActivity;
import com.mivaro.mobile.lsy.order.ui.SubscribePickUpActivity;
import com.mivaro.mobile.lsy.order.ui.WaitPickUpOrderActivity;
import com.mivaro.mobile.lsy.order.ui.WaitReturnSearchActivity;

import java.util.ArrayList;

/**
 * One instance holds a launch origin and a finish policy, and can fire any number of navigations;
 * every Intent-based method ends in one of the two private helpers except toOrderSearch.
 */
public class LsyOrderSuningIntent {

    /**
     * When true, an Activity context is finished right after startIntent or startIntentForResult
     * launches. It has no effect on router-based methods, on toOrderSearch, or on a non-Activity
     * context, which cannot be finished.
     */
    private boolean finishAfterLaunch;

    /**
     * Launch origin for every navigation; whether it is an Activity decides the task flag, whether
     * a result launch is possible and whether it can be finished.
     */
    private Context context;
    /**
     * Defaults to keeping the caller open after launching.
     */
    public LsyOrderSuningIntent(Context context) {
        this(context, false);
    }

    public LsyOrderSuningIntent(Context context, boolean isNeedFinish) {
        this.context = context;
        this.finishAfterLaunch = isNeedFinish;
    }

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from an Application or Service
     * context, so the flag is added only in that case; an Activity context keeps the new screen in
     * its own task. The caller is finished only after startActivity, so the new screen is already
     * requested when the caller leaves the back stack.
     */
    private void startIntent(Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if(finishAfterLaunch && (context instanceof Activity)) {
            ((Activity)context).finish();
        }
    }

    /**
     * Only an Activity can start for a result and receive onActivityResult, so for any other
     * context this returns without launching anything and without signalling the caller.
     */
    private void startIntentForResult(Intent intent, int requestCode) {
        if (!(context instanceof Activity)) {
            return;
        }
        ((Activity)context).startActivityForResult(intent, requestCode);
        if(finishAfterLaunch) {
            ((Activity)context).finish();
        }
    }

    /**
     * Delegates with request code -1; that value reaches the router unchanged.
     */
    public void toOrderSuccess(String fxOrderNo, String b2cOrderNo, String sourceFrom, String cart4Type) {
        toOrderSuccess(fxOrderNo, b2cOrderNo, sourceFrom, cart4Type, -1);
    }

    /**
     * Routes to page code 1024 with the order numbers, source and cart type, plus a fixed
     * cart2_product_flag of normal. The requestCode goes to the router's four-argument pageRouter,
     * so result handling depends on that router, not on startIntentForResult.
     */
    public void toOrderSuccess(String fxOrderNo, String b2cOrderNo, String sourceFrom, String cart4Type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("fxOrderNo", fxOrderNo);
        bundle.putString("b2cOrderNo", b2cOrderNo);
        bundle.putString("source_from", sourceFrom);
        bundle.putString("cart4Type", cart4Type);
        bundle.putString("cart2_product_flag", "normal");
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1024" ,bundle, requestCode);
    }

    /**
     * Passes a null searchText, so the searchText key is not written.
     */
    public void toCommodityDetail(@NonNull String distributorCode, @NonNull String cmmdtyCode) {
        toCommodityDetail(distributorCode, cmmdtyCode, null);
    }

    /**
     * 跳转商详页面
     * @param distributorCode
     * @param cmmdtyCode
     */
    public void toCommodityDetail(@NonNull String distributorCode, @NonNull String cmmdtyCode, String searchText) {
        Bundle bundle = new Bundle();
        bundle.putString("distributorCode", distributorCode);
        bundle.putString("cmmdtyCode", cmmdtyCode);
        // TextUtils.isEmpty treats null and "" alike, so both leave the key out of the Bundle; the
        // page sees the key absent rather than empty.
        if(!TextUtils.isEmpty(searchText)) {
            bundle.putString("searchText", searchText);
        }
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1013" ,bundle);
    }

    /**
     * Serves callers that know only the commodity code; it fills distributorCode with a fixed
     * literal and then delegates.
     */
    @Deprecated
    public void toCommodityDetail(@NonNull String cmmdtyCode) {
        toCommodityDetail("0000000000", cmmdtyCode);
    }

    /**
     * Forwards the caller's Bundle to route 1025 as is, so the caller must already have put in the
     * keys that page reads.
     */
    public void toPSCPayModeInstalmentInfoActivity(Bundle bundle) {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1025" ,bundle);
    }

    /**
     * Uses route 1006 like toTabShopCart; the two differ only in passing null versus an empty
     * Bundle, so any difference in behaviour lies with the router.
     */
    public void toShopCartActivity() {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1006" ,null);
    }

    public void toTabShopCart() {
        Bundle bundle = new Bundle();
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1006" ,bundle);
    }

    /**
     * Sets the app agent on the account service registered as lsy_account_info before routing, so
     * the agent is in place when the web page opens. The cast throws ClassCastException if that
     * service is not a PSCUserService.
     */
    public void toWebview(String url) {
        ((PSCUserService) BridgeFactory.getInstance().getServiceManager().getService("lsy_account_info")).setAppAgent("KeyConfig.MALL");
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // Identical to toWebViewNoTitle except this flag, which is true here and false there.
        bundle.putBoolean("isShowTitle", true);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1001" ,bundle);
    }

    public void toWebViewNoTitle(String url) {
        ((PSCUserService) BridgeFactory.getInstance().getServiceManager().getService("lsy_account_info")).setAppAgent("KeyConfig.MALL");
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isShowTitle", false);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1001" ,bundle);
    }

    /******************************************************************************************
     *********************************  订单模块分割线 *******************************************
     ******************************************************************************************/

    public void toOrderList(String fromFlag) {
        // Writes only fromFlag; skipToOrderList below also writes source_from for the same screen.
        Intent intent = new Intent();
        intent.setClass(context, MiningSalesListActivity.class);
        intent.putExtra("fromFlag", fromFlag);
        startIntent(intent);
    }

    public void skipToOrderList(String fromFlag, String sourceFrom) {
        Intent intent = new Intent();
        intent.setClass(context, MiningSalesListActivity.class);
        intent.putExtra("fromFlag", fromFlag);
        intent.putExtra("source_from", sourceFrom);
        startIntent(intent);
    }

    /**
     * 跳转到订单详情
     *
     * @param orderId
     * @param b2cOrderNo
     * @param omsOrderId
     */
    public void toMiningSalesOrderDetail(String orderId, String b2cOrderNo, String omsOrderId) {
        // Writes three identifiers and no order_item_bean; the overload below adds the list item
        // itself.
        Intent intent = new Intent(context, MiningSalesOrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("b2c_order_no", b2cOrderNo);
        intent.putExtra("oms_order_id", omsOrderId);
        startIntent(intent);
    }

    public void toMiningSalesOrderDetail(String orderId, String b2cOrderNo, String omsOrderId, MiningSalesListBean.DataBean.OrderListBean item) {
        Intent intent = new Intent(context, MiningSalesOrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("b2c_order_no", b2cOrderNo);
        // A non-null item's own OMS number replaces omsOrderId. For example, an item with
        // omsOrderNo A and an argument B sends A, while a null item sends B and puts a null bean.
        intent.putExtra("oms_order_id", item != null ? item.getOmsOrderNo() : omsOrderId);
        intent.putExtra("order_item_bean", item);
        startIntent(intent);
    }

    /**
     * 云货无忧商品详情
     * @param orderItemCode
     */
    public void toFreightFreeDetailActivityByItem(String orderItemCode, String allotNo) {
        // FreightFreeDetailActivity has two entries with different keys: this one writes
        // orderItemCode, from set to 1 and allotNo, while toFreightFreeDetailActivity writes only
        // PARAM_ORDER_NO.
        Intent intent = new Intent(context, FreightFreeDetailActivity.class);
        intent.putExtra("orderItemCode", orderItemCode);
        intent.putExtra("from", 1);
        intent.putExtra("allotNo", allotNo);
        startIntent(intent);
    }

    public void toPosSalesOrderDetail(String b2bOrderItemCode, String storeCode) {
        // Shares route 2054 with toPosSalesOrderDetailByOrderCode, which writes the same two keys
        // plus orderCode.
        Bundle bundle = new Bundle();
        bundle.putString("b2bOrderItemCode", b2bOrderItemCode);
        bundle.putString("storeCode", storeCode);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2054" ,bundle);
    }

    public void toPosSalesOrderDetailByOrderCode(String orderCode, String b2bOrderItemCode, String storeCode) {
        Bundle bundle = new Bundle();
        bundle.putString("orderCode", orderCode);
        bundle.putString("b2bOrderItemCode", b2bOrderItemCode);
        bundle.putString("storeCode", storeCode);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2054" ,bundle);
    }

    /**
     * h店宾采链接跳转
     * @param orderId
     * @param b2cOrderNo
     * @param orderItemNo
     */
    public void toHnbcSalesDetails(String orderId, String b2cOrderNo, String orderItemNo) {
        // Writes the same three keys as toSalesDetails, but to a different screen.
        Intent intent = new Intent(context, HnbcSalesDetailsActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("b2c_order_no", b2cOrderNo);
        intent.putExtra("orderItemNo", orderItemNo);
        startIntent(intent);
    }

    /**
     * 跳转到退货详情
     *
     * @param orderId
     * @param b2cOrderNo
     * @param orderItemNo
     */
    public void toSalesDetails(String orderId, String b2cOrderNo, String orderItemNo) {
        // SalesDetailsActivity is also reached by toSalesDetailsFromFreeFreight, which writes only
        // deliveryNo.
        Intent intent = new Intent(context, SalesDetailsActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("b2c_order_no", b2cOrderNo);
        intent.putExtra("orderItemNo", orderItemNo);
        startIntent(intent);
    }

    /**
     * 跳转退货详情
     * @param deliveryNo
     */
    public void toSalesDetailsFromFreeFreight(String deliveryNo) {
        // Writes none of the order_id, b2c_order_no or orderItemNo keys that toSalesDetails sends
        // to the same screen.
        Intent intent = new Intent(context, SalesDetailsActivity.class);
        intent.putExtra("deliveryNo", deliveryNo);
        startIntent(intent);
    }

    /**
     * 退货进度
     */
    public void toSalesReturnDetail(String b2bOrderItemCode) {
        Intent intent = new Intent(context, SalesReturnDetailsActivity.class);
        intent.putExtra("b2bOrderItemCode", b2bOrderItemCode);
        startIntent(intent);
    }

    /**
     * 跳转到物流跟踪
     */
    public void toMiningSalesOrderFollow(ArrayList<LogisticGoodsBean> list) {
        Intent intent = new Intent(context, MiningSalesOrderFollowActivity.class);
        // The list travels inside the Intent through Binder, so a very large list can exceed the
        // transaction size limit when the activity starts.
        intent.putParcelableArrayListExtra("list", list);
        startIntent(intent);
    }

    /**
     * 跳转到云贷还款
     *
     * @param orderNo
     */
    public void toCloudRepaymentActivity(String orderNo) {
        Intent intent = new Intent(context, CloudRepaymentActivity.class);
        intent.putExtra("PARAM_ORDER_NO", orderNo);
        startIntent(intent);
    }

    public void toCloudRepaymentActivityCreditGo(String orderNo, String b2cOrderNo) {
        // Differs from toCloudRepaymentActivity by also sending the B2C order number and CREDIT_GO
        // as the string 1, not a boolean.
        Intent intent = new Intent(context, CloudRepaymentActivity.class);
        intent.putExtra("PARAM_ORDER_NO", orderNo);
        intent.putExtra("PARAM_B2C_ORDER_NO", b2cOrderNo);
        intent.putExtra("CREDIT_GO", "1");
        startIntent(intent);
    }

    /**
     * 跳转到 申请保价
     *
     * @param orderNo
     */
    public void toApplyPriceProtect(String orderNo, String b2cOrderNo, String omsOrderNo) {
        // Mixes the PARAM_ key style with the oms_order_id key that the order detail screen also
        // uses.
        Intent intent = new Intent(context, PriceProtectActivity.class);
        intent.putExtra("PARAM_ORDER_NO", orderNo);
        intent.putExtra("PARAM_B2C_ORDER_NO", b2cOrderNo);
        intent.putExtra("oms_order_id", omsOrderNo);
        startIntent(intent);
    }

    /**
     * 售后整单还款页面
     *
     * @param b2bOrderNo
     */
    public void toOrderMergeRepayment(String b2bOrderNo) {
        // OrderMergeRepaymentActivity has two entries: this one writes constant_b2bOrderNo, and
        // toOrderMergeRepaymentByDeliveryNo writes deliveryNo instead.
        Intent intent = new Intent();
        intent.setClass(context, OrderMergeRepaymentActivity.class);
        intent.putExtra("constant_b2bOrderNo", b2bOrderNo);

        startIntent(intent);
    }

    /**
     * 售后整单还款页面
     */
    public void toOrderMergeRepaymentByDeliveryNo(String deliveryNo) {
        Intent intent = new Intent();
        intent.setClass(context, OrderMergeRepaymentActivity.class);
        intent.putExtra("deliveryNo", deliveryNo);

        startIntent(intent);
    }

    /**
     * 跳转待补订单
     *
     * @param omsOrderNo
     */
    public void toOrder2AddCodes(String omsOrderNo) {
        // The OMS order number is written under the key orderNo, not omsOrderNo.
        Intent intent = new Intent(context, Order2AddCodesActivity.class);
        intent.putExtra("orderNo", omsOrderNo);
        startIntent(intent);
    }

    /**
     * 现金台页面
     */
    public void toCashRegister(String order_id, String b2cOrderNo, String cart4Type, String selectedPayWayCode, String source_from) {
        // Routes to page 1076 without a request code; the next overload writes the same five keys
        // and forwards requestCode to the router.
        Bundle bundle = new Bundle();
        bundle.putString("order_id", order_id);
        bundle.putString("b2cOrderNo", b2cOrderNo);
        bundle.putString("cart4Type", cart4Type);
        bundle.putString("selectedPayWayCode", selectedPayWayCode);
        bundle.putString("source_from", source_from);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1076" ,bundle);
    }

    public void toCashRegister(String order_id, String b2cOrderNo, String cart4Type, String selectedPayWayCode, String source_from, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", order_id);
        bundle.putString("b2cOrderNo", b2cOrderNo);
        bundle.putString("cart4Type", cart4Type);
        bundle.putString("selectedPayWayCode", selectedPayWayCode);
        bundle.putString("source_from", source_from);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1076" ,bundle, requestCode);
    }

    /**
     * 填写物流评价
     */
    public void toPublishEvaluationActivity(String omsOrderNo) {
        Intent intent = new Intent(context, EvaluateLogisticsActivity.class);
        // The key comes from the target's own constant, so renaming it on the Activity keeps both
        // sides in step.
        intent.putExtra(EvaluateLogisticsActivity.CONSTANT_OMS_ORDER_NO, omsOrderNo);
        startIntent(intent);
    }

    /**
     * 还款
     */
    public void toMiningSalesOrderRepay(String orderNo, String orderItemNo, String b2cOrderNo) {
        // All three identifiers use the PARAM_ key prefix read by MiningSalesOrderPaymentActivity.
        Intent intent = new Intent(context, MiningSalesOrderPaymentActivity.class);
        intent.putExtra("PARAM_ORDER_NO", orderNo);
        intent.putExtra("PARAM_ORDER_ITEM_NO", orderItemNo);
        intent.putExtra("PARAM_B2C_ORDER_NO", b2cOrderNo);
        startIntent(intent);
    }

    /**
     * 跳转返利订单信息页
     *
     * @param omsOrderItemNo
     * @param storeId
     */
    public void toRebateOrderInfoActivity(String omsOrderItemNo, String storeId) {
        // The OMS item number uses the constant_ prefix, while storeId has none, the same pairing
        // as toSubscribePickUp.
        Intent intent = new Intent();
        intent.setClass(context, RebateOrderInfoActivity.class);
        intent.putExtra("constant_omsOrderItemNo", omsOrderItemNo);
        intent.putExtra("storeId", storeId);
        startIntent(intent);
    }


    /**
     * 跳转至预约提货成功页
     */
    public void toPickUpSubscribeSuccess(String omsOrderNo) {
        // Writes the same constant_omsOrderNo key as toPickUpTickets.
        Intent intent = new Intent();
        intent.setClass(context, PickUpSubscribeSuccessActivity.class);
        intent.putExtra("constant_omsOrderNo", omsOrderNo);
        startIntent(intent);
    }

    /**
     * 跳转至提货券页
     */
    public void toPickUpTickets(String omsOrderNo) {
        // The extra is put before setClass; the order makes no difference because both only fill
        // the same Intent.
        Intent intent = new Intent();
        intent.putExtra("constant_omsOrderNo", omsOrderNo);
        intent.setClass(context, PickUpTicketsActivity.class);
        startIntent(intent);
    }

    public void toMiningSalesOrderSearch(String keyWord) {
        // Plain launch without the single-top flags or transition that toOrderSearch applies to
        // the same search screen.
        Intent intent = new Intent(context, MiningSalesOrderListSearchActivity.class);
        intent.putExtra("key_word", keyWord);
        startIntent(intent);
    }

    /**
     * 进入提货页面
     */
    public void toSubscribePickUp(String b2bOrderNo, String storeId) {
        // Writes the same key pair as toEmSalePayBillActivity, but to the pick-up screen.
        Intent intent = new Intent();
        intent.setClass(context, SubscribePickUpActivity.class);
        intent.putExtra("constant_b2bOrderNo", b2bOrderNo);
        intent.putExtra("storeId", storeId);
        startIntent(intent);
    }

    /**
     * 跳转提货订单列表
     */
    public void toWaitPickUpOrderActivity(int tabIndex, int subTabIndex) {
        // Both indexes are sent as ints, so the target must read them with getIntExtra.
        Intent intent = new Intent();
        intent.setClass(context, WaitPickUpOrderActivity.class);
        intent.putExtra("constant_tab_index", tabIndex);
        intent.putExtra("constant_sub_tab_index", subTabIndex);
        startIntent(intent);
    }

    /**
     * 物流服务评价
     */
    public void toLogisticsServiceEvaluationActivity() {
        // Launches with no extras; only the context's type and finishAfterLaunch affect it.
        Intent intent = new Intent(context, LogisticsServiceEvaluationActivity.class);
        startIntent(intent);
    }

    /**
     * 预付款主流程 采购 改价页面
     */
    public void toEmEditPriceActivityForResult(CartItem item, int requestCode) {
        // Goes through startIntentForResult, so from a non-Activity context nothing launches and
        // no result arrives. The item is stored under KEY_EM_ORDER_ITEM for the price-edit screen.
        Intent intent = new Intent();
        intent.setClass(context, EmEditPriceActivity.class);
        intent.putExtra("KEY_EM_ORDER_ITEM", item);
        startIntentForResult(intent, requestCode);
    }

    /**
     * 预付款主流程 采购单支付
     */
    public void toEmSalePayBillActivity(String b2bOrderNo, String storeId) {
        // Sends the B2B order number under constant_b2bOrderNo together with storeId.
        Intent intent = new Intent();
        intent.setClass(context, EmSalePayBillActivity.class);
        intent.putExtra("constant_b2bOrderNo", b2bOrderNo);
        intent.putExtra("storeId", storeId);
        startIntent(intent);
    }

    /**
     * 预付款主流程 采购支付成功
     */
    public void toEmSalePayBillSuccessActivity() {
        // Launches with no extras.
        Intent intent = new Intent();
        intent.setClass(context, EmSalePayBillSuccessActivity.class);
        startIntent(intent);
    }

    /**
     * 缺货反馈记录
     */
    public void toNoStockFeedbackRecordActivity() {
        // Launches with no extras.
        Intent intent = new Intent();
        intent.setClass(context, NoStockFeedbackRecordActivity.class);
        startIntent(intent);
    }

    /**
     * 新零售收银台
     */
    public void toPrePay(Bundle bundle) {
        // Forwards the caller's Bundle to route 1079 unchanged.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1079", bundle);
    }

    /**
     * 售后订单详情入口待商家确认
     *
     * @param b2bOrderItemCode
     */
    public void toCShopOrderModify(ArrayList<String> b2bOrderItemCode) {
        Intent intent = new Intent();
        intent.setClass(context, CShopOrderModifyTimeActivity.class);
        // Sent as a string ArrayList under a plural key even though the parameter name is
        // singular.
        intent.putStringArrayListExtra("constant_orderItemNos", b2bOrderItemCode);
        startIntent(intent);
    }

    /*===================================授权采购 授权函商品跳转授权函页面=========================================*/

    /**
     * @param omsOrderNo            (授权采购)授权函商品跳转授权函页面
     * @param attorneyLetterModifyFlag (授权采购) 是否可以编辑 Y-编辑  N-查看
     */
    public void toAuthorizationLetter(String omsOrderNo, String attorneyLetterModifyFlag) {
        Intent intent = new Intent(context, AuthorizationLetterActivity.class);
        intent.putExtra("omsOrderNo", omsOrderNo);
        // The flag string is passed through as given; the documented values are Y to edit and N to
        // view.
        intent.putExtra("attorneyLetterModifyFlag", attorneyLetterModifyFlag);
        startIntent(intent);
    }

    /**
     * 企业代扣
     * @param b2bOrderNo
     * @param b2cOrderNo
     * @param totalPay
     */
    public void toEnterpriseWithholding(String b2bOrderNo, String b2cOrderNo, String totalPay) {
        Bundle bundle = new Bundle();
        bundle.putString("b2bOrderNo", b2bOrderNo);
        bundle.putString("b2cOrderNo", b2cOrderNo);
        bundle.putString("totalPay", totalPay);
        // totalPay travels as a String, so the page receives whatever formatting the caller used.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1082", bundle);
    }

    /**
     * 跳转云货无忧中心
     */
    public void toFreightHomeActivity() {
        // Launches with no extras.
        Intent intent = new Intent(context, FreightFreeHomeActivity.class);
        startIntent(intent);
    }

    /**
     * 跳转云货无忧详情
     * @param orderNo
     */
    public void toFreightFreeDetailActivity(String orderNo) {
        Intent intent = new Intent(context, FreightFreeDetailActivity.class);
        // Uses the same PARAM_ORDER_NO key as toFreightOrderDetailActivity, but a different
        // screen.
        intent.putExtra("PARAM_ORDER_NO", orderNo);
        startIntent(intent);
    }

    /**
     * 跳转运费保订单详情
     * @param orderNo
     */
    public void toFreightOrderDetailActivity(String orderNo) {
        Intent intent = new Intent(context, FreightOrderDetailActivity.class);
        // Same key and shape as toFreightFreeDetailActivity, but a different screen.
        intent.putExtra("PARAM_ORDER_NO", orderNo);
        startIntent(intent);
    }

    public void fromYxToOrderList(String applyId) {
        Intent intent = new Intent();
        intent.setClass(context, MiningSalesListActivity.class);
        // fromFlag is fixed to the same literal that toNotPayOrderList sends, and the apply id is
        // added under yunxin_route_apply_id.
        intent.putExtra("fromFlag", "待支付");
        intent.putExtra("yunxin_route_apply_id", applyId);
        startIntent(intent);
    }

    /**
     * 退货列表搜索
     * @param keyWord
     */
    public void toRefundsRecordSearch(String keyWord) {
        // Writes the same key_word key as the order search, but to the refunds search screen.
        Intent intent = new Intent(context, RefundsRecordSearchActivity.class);
        intent.putExtra("key_word", keyWord);
        startIntent(intent);
    }

    /**
     * 退货列表搜索
     * @param keyWord
     */
    public void toWaitReturnSearch(String keyWord) {
        // Writes the same key_word key to the wait-return search screen.
        Intent intent = new Intent(context, WaitReturnSearchActivity.class);
        intent.putExtra("key_word", keyWord);
        startIntent(intent);
    }

    /**
     * 订单跳转详情
     * @param orderId
     */
    public void toOrderDetailPage(String orderId) {
        Intent intent = new Intent(context,MiningSalesOrderDetailActivity.class);
        intent.putExtra("order_id",orderId);
        // Adds FLAG_ACTIVITY_NEW_TASK itself, so the flag is set even from an Activity context;
        // startIntent adding it again for a non-Activity context changes nothing, because flags
        // are OR-ed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntent(intent);
    }

    /**
     * 订单审计几点页面
     * @param processInstanceId
     * @param orderId
     * @param auditStatus
     * @param selfPickup
     */
    public void toMiningSalesAuditTrail(String processInstanceId, String orderId,
                                        String auditStatus, String selfPickup) {
        Intent intent = new Intent(context, MiningSalesOrderAuditTrailActivity.class);
        // The audit status is written under prototypeAuditStatus, and the process instance id
        // under process_id.
        intent.putExtra("process_id", processInstanceId);
        intent.putExtra("order_id", orderId);
        intent.putExtra("prototypeAuditStatus", auditStatus);
        intent.putExtra("selfPickup", selfPickup);
        startIntent(intent);
    }

    public void toRefundsRecordActivity() {
        // Launches with no extras.
        Intent intent = new Intent(context, RefundsRecordActivity.class);
        startIntent(intent);
    }

    /**
     * 跳转客服
     */
    public void toCustomerServiceActivity() {
        // Launches with no extras.
        Intent intent = new Intent(context, PSCCustomerServiceActivity.class);
        startIntent(intent);
    }

    /**
     * 跳转至未付款(待支付)订单列表
     */
    public void toNotPayOrderList() {
        // Reuses toOrderList with its fixed pending-payment label, the same literal
        // fromYxToOrderList sends.
        toOrderList("待支付");
    }

    /**
     * 跳转至未发货(待发货)订单列表
     */
    public void toWaitSendOrderList() {
        // Reuses toOrderList with the pending-shipment label.
        toOrderList("待发货");
    }

    /**
     * 跳转至订单搜索
     */
    public void toOrderSearch(Activity context, String keyword, int requestCode) {
        // Uses the Activity parameter, which shadows the field, so the stored context and
        // finishAfterLaunch are ignored. setFlags replaces any earlier flags with SINGLE_TOP and
        // CLEAR_TOP. If the search screen is already in the task, screens above it are removed and
        // the existing instance receives this Intent instead of a second copy being created.
        Intent intent = new Intent(context, MiningSalesOrderListSearchActivity.class);
        intent.putExtra("key_word", keyword);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivityForResult(intent, requestCode);
        // overridePendingTransition takes effect when called right after startActivityForResult,
        // replacing the default animation with the dialog-style enter and exit.
        context.overridePendingTransition(R.anim.lsy_order_dialog_anim_in, R.anim.lsy_order_dialog_anim_out);
    }
    public void toOrderSearch(String keyword) {
        // Same flags as the Activity overload, but launched from the stored context. It finishes
        // nothing, and no result comes back because it uses startActivity.
        Intent intent = new Intent(context, MiningSalesOrderListSearchActivity.class);
        intent.putExtra("key_word", keyword);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // overridePendingTransition exists only on Activity, so a non-Activity context keeps the
        // default animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.lsy_order_dialog_anim_in, R.anim.lsy_order_dialog_anim_out);
        }
    }
}
