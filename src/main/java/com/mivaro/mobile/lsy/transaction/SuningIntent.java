/*
 * Starts other pages from a stored Context. Four methods build explicit Intents to activities in
 * this module and pass them to launch. launch adds FLAG_ACTIVITY_NEW_TASK when the context is not
 * an Activity and can finish the calling Activity afterwards. The other methods fill a Bundle, or
 * take one from the caller, and hand it with a numeric route key to the module manager from
 * BridgeFactory, which decides the target page. Every method reads the stored context, so it has
 * to be set through a constructor.
 */
package com.mivaro.mobile.lsy.transaction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.bean.PayOnlineParams;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.event.GetStoreEvent;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.CommitEngineMachineOrderSuccessActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.EngineMachineConfirmOrderInfoActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.ui.PSCOrderSubmitSuccessActivity;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class SuningIntent {
    private Context context;//上下文
    /**
     * This flag applies only to methods that go through launch. Calls routed through pageRouter
     * never read it.
     */
    private boolean finishAfterLaunch;

    private void launch(Intent intent) {
        // Starting an activity from a context that is not an Activity, such as the Application,
        // requires FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
        boolean activityAlive = context instanceof Activity;
        if (!activityAlive) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // The Activity is finished only after startActivity, so the next page has already been
        // requested when the current one closes.
        if (finishAfterLaunch) {
            if (activityAlive) {
                ((Activity) context).finish();
            }

        }
    }

    /**
     * This constructor leaves context null, yet every navigation method below reads context.
     */
    public SuningIntent() {
    }

    public SuningIntent(Context context) {
        // By default the calling Activity stays open after launch.
        this(context, false);
    }

    public SuningIntent(Context context, boolean finishAfterLaunch) {
        this.context = context;
        this.finishAfterLaunch = finishAfterLaunch;
    }

    /**
     * 订单成功页面
     *
     * @param b2cOrderNo     订单号
     * @param cart2ProductFlag 订单类型
     * @param cart4Type
     */
    public void toOrderSuccess(String b2cOrderNo, String cart2ProductFlag, String cart4Type) {
        Intent intent = new Intent(context, PSCOrderSubmitSuccessActivity.class);
        intent.putExtra("b2cOrderNo", b2cOrderNo);
        intent.putExtra("cart2_product_flag", cart2ProductFlag);
        intent.putExtra("cart4Type", cart4Type);
        launch(intent);
    }

    /**
     * 订单成功页面
     *
     * @param fxOrderNo     订单号
     * @param b2cOrderNo    订单号
     * @param sourceFrom    路由来源
     * @param cart4Type
     */
    public void toOrderSuccess(String fxOrderNo, String b2cOrderNo, String sourceFrom, String cart4Type) {
        Intent intent = new Intent(context, PSCOrderSubmitSuccessActivity.class);
        intent.putExtra("fxOrderNo", fxOrderNo);
        intent.putExtra("b2cOrderNo", b2cOrderNo);
        intent.putExtra("source_from", sourceFrom);
        intent.putExtra("cart4Type", cart4Type);
        // This overload always sends "normal" as the product flag, while the three-argument
        // overload forwards the caller's value.
        intent.putExtra("cart2_product_flag", "normal");
        launch(intent);
    }

    /**
     * 统一收款扫一扫
     */
    public void toPOConfirmOrderScan(String QRFlag) {
        Bundle bundle = new Bundle();
        bundle.putString("QR_flag", QRFlag);
        // The route key selects the target page inside the module manager. The bundle keys set
        // here must match the keys that page reads.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2020", bundle);
    }

    /**
     * 首页
     */
    public void toHome(Activity activity) {
        Bundle bundle = new Bundle();
        // Routing uses the stored context, while the Activity passed in is the one finished after
        // the route call.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2031", bundle);
        activity.finish();
    }

    /**
     * 订单列表
     */
    public void toOrderList(String fromFlag) {
        // The store event is posted before routing, so listeners receive it before the order list
        // is requested.
        EventBusProvider.postEvent(new GetStoreEvent("2", ""));
        Bundle bundle = new Bundle();
        bundle.putString("fromFlag", fromFlag);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1051", bundle);
    }

    /**
     * 地址列表界面
     */
    public void toAddressListActivityForResult(@NotNull String type, String addresscode, int requestcode) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("address_selected_addresscode", addresscode);
        // The request code travels inside the bundle. toPOSExtendedWarranty is the only method
        // here that passes it as a pageRouter argument instead.
        bundle.putInt("requestCode", requestcode);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1075", bundle);
    }

    /**
     * PO配件确认出货码
     *
     * @param cartItemCode
     */
    //PO配件出货码
    public void toPOSInputCode(String cartItemCode) {
        Bundle bundle = new Bundle();
        bundle.putString("cartItemCode", cartItemCode);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2019", bundle);
    }

    /**
     * 商详
     *
     * @param distributorCode
     * @param cmmdtyCode
     */
    public void toCommodityDetail(@NonNull String distributorCode, @NonNull String cmmdtyCode) {
        Bundle bundle = new Bundle();
        bundle.putString("distributorCode", distributorCode);
        bundle.putString("cmmdtyCode", cmmdtyCode);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1004", bundle);
    }

    /**
     * po端商详详情 这个是PO端购买的路由
     *
     * @param funcKey
     * @param goodsCode
     * @param supplierCode
     * @param keyWord
     */
    public void toPOSCommodityDetail(String funcKey, String goodsCode, String supplierCode, String keyWord) {
        Bundle bundle = new Bundle();
        bundle.putString("funcKey", funcKey);
        bundle.putString("goodsCode", goodsCode);
        bundle.putString("supplierCode", supplierCode);
        bundle.putString("keyWord", keyWord);
        // sourceType is fixed to "0" on every call.
        bundle.putString("sourceType", "0");
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2006", bundle);
    }

    /**
     * 商壳
     *
     * @param courseId
     */
    public void toLSDetail(String courseId) {
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2034", bundle);
    }

    /**
     * 在线支付页
     *
     * @param payOnlineParams
     */
    public void toScanPay(@NonNull PayOnlineParams payOnlineParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("keyScanPayParams", payOnlineParams);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2021", bundle);
    }

    /**
     * H5
     *
     * @param url
     */
    public void toWebview(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1001", bundle);
    }

    public void toWebview(String url, boolean isShowTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isShowTitle", isShowTitle);
        // When the title flag is given, a different route key is used than in the one-argument
        // overload.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2051", bundle);
    }
    /**
     * 打开购物车
     */
    public void toTabShopCart() {
        Bundle bundle = new Bundle();
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1023", bundle);
    }

    /**
     * PO延保试点入口
     *
     * @param bundle
     * @param requestCode
     */
    public void toPOSExtendedWarranty(Bundle bundle, int requestCode) {
        // The caller's bundle is passed on unchanged, with no keys added here.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "10004", bundle, requestCode);
    }

    /**
     * 配件进销存售后退货成功页面
     *
     * @param orderId
     */
    public void toReturnMoneySuccess(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("returnMoneyOrderCodeKey", orderId);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2022", bundle);
    }

    /**
     * P卓首页
     *
     * @param activity
     */
    public void toPSCHome(Activity activity) {
        Bundle bundle = new Bundle();
        // KeyConfig.APPNAME chooses the route. "masterplus" uses one home route and finishes the
        // activity, while any other name uses another route and leaves the activity open.
        if ("masterplus".equals(KeyConfig.APPNAME)) {
            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2029", bundle);
            activity.finish();
        } else {
            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1008", bundle);
        }
    }

    /**
     * PO 首页
     */
    public void toPosHome(Activity activity) {
        Bundle bundle = new Bundle();
        // The "from" key is always true for this route.
        bundle.putBoolean("from", true);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2028", bundle);
        activity.finish();
    }

    /**
     * 选择售票信息页面
     *
     * @param bundle
     */
    public void toInvoiceInformationActivityForResult(Bundle bundle) {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2058", bundle);
    }

    /**
     * 批量开票选取商品发票界面
     *
     * @param isCartInvoice
     * @param useditems
     * @param cartItemIds
     * @param requestcode
     */
    public void toBatchBillingActivityForResult(@NotNull String isCartInvoice, String useditems, String cartItemIds, int requestcode) {
        Bundle bundle = new Bundle();
        bundle.putString("isCartInvoice", isCartInvoice);
        bundle.putString("invoice", useditems);
        bundle.putString("CART_HEAD_ID", cartItemIds);
        bundle.putInt("requestCode", requestcode);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2055", bundle);
    }

    /**
     * 零售云工程机购物车，订单确认页面
     *
     * @param productListId
     */
    public void toCommitEngineMachineOrderActivity(String productListId) {
        // The cart id reaches the target activity through a static field, not as an Intent extra.
        // It must therefore be set before launch, and it stays set after the page closes.
        EngineMachineConfirmOrderInfoActivity.cartHeadId = productListId;
        Intent intent = new Intent();
        intent.setClass(context, EngineMachineConfirmOrderInfoActivity.class);
        intent.putExtra("constant_is_engine_machine", true);
        launch(intent);
    }

    /**
     * @param orderIds 工程机订单号集合
     * 零售云工程机购物车，订单提交成功
     */
    public void toCommitEngineMachineOrderSuccessActivity(ArrayList<String> orderIds, String orderCodes) {
        Intent intent = new Intent();
        intent.setClass(context, CommitEngineMachineOrderSuccessActivity.class);
        intent.putStringArrayListExtra("constant_order_id", orderIds);
        // business_no is added only when GeneralUtils.isNotNullOrZeroLenght accepts orderCodes.
        // Otherwise the receiving page finds no such extra.
        if (GeneralUtils.isNotNullOrZeroLenght(orderCodes)) {
            intent.putExtra("business_no", orderCodes);
        }
        launch(intent);
    }
}
