/*
 * Launches the user module's screens in two ways. Some methods build explicit Intents for local
 * activities and pass them to startIntent or startIntentForResult. The rest hand a route code and
 * an optional Bundle to the module manager from BridgeFactory. The context and finishAfterLaunch
 * given at construction are shared by every call, and the finish step always runs after the
 * launch. Result-returning launches need an Activity context; with any other context they start
 * nothing.
 */
package com.mivaro.mobile.user.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.user.advance.ui.AdvanceListActivity;
import com.mivaro.mobile.user.payment.ui.PaymentFineNoticeActivity;
import com.mivaro.mobile.user.payment.ui.PaymentOrToPayActivity;
import com.mivaro.mobile.user.payment.ui.PaymentToComplaintActivity;
import com.mivaro.mobile.user.receiveaddr.ReceiveAddrEditActivity;
import com.mivaro.mobile.user.receiveaddr.ReceiveAddrListActivity;
import com.mivaro.mobile.user.receiveaddr.ReceiveAddressStoreListActivity;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressModel;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressStoreModel;
import com.mivaro.mobile.user.receiveaddr.utils.AddressUtil;
import com.mivaro.mobile.user.shippingaddress.ui.EditShippingAddressActivity;
import com.mivaro.mobile.user.utils.URLUtil;
import com.mivaro.mobile.user.withhold.ui.WithHoldSettingActivity;

import org.jetbrains.annotations.NotNull;

public class UserSuningIntent {
    private Context context;
    /**
     * When true, the calling Activity is finished right after each Intent-based launch; the
     * route-based methods never read it.
     */
    private boolean finishAfterLaunch;

    public UserSuningIntent() {
    }

    public UserSuningIntent(Context context) {
        // Defaults finishAfterLaunch to false, so the calling screen stays open.
        this(context, false);
    }

    public UserSuningIntent(Context context, boolean finishAfterLaunch) {
        this.context = context;
        this.finishAfterLaunch = finishAfterLaunch;
    }

    private void startIntent(final Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
        // context, so the flag is added only in that case.
        boolean isActivity = context instanceof Activity;
        if (!isActivity)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);

        // Finishing needs an Activity, so with a non-Activity context the screen still launches
        // but nothing is closed, even when finishAfterLaunch is true.
        if (finishAfterLaunch && isActivity) {
            ((Activity) context).finish();
        }
    }

    private void startIntentForResult(final Intent intent, final int requestCode) {
        // startActivityForResult exists only on Activity, so with any other context the request is
        // dropped without error and no screen opens.
        if (!(context instanceof Activity)) {
            return;
        }

        ((Activity) context).startActivityForResult(intent, requestCode);

        if (finishAfterLaunch) {
            ((Activity) context).finish();
        }
    }

    /**
     * 首页
     */
    public void toHome() {
        // Navigation here goes through the module router by string route code with no extras;
        // which page opens is decided by the router, not by this class.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1008", null);
    }

    /**
     * 登录
     */
    public void goLoginActivity() {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1059", null);
    }

    public void toComplaintActivity(String storeCode, String punishId, int requestCode) {
        Intent intent = new Intent(context, PaymentToComplaintActivity.class);
        // Extra keys are case-sensitive: the id goes under "punishid", the same key
        // toFineNoticeDetailActivity uses.
        intent.putExtra("storeCode", storeCode);
        intent.putExtra("punishid", punishId);
        startIntentForResult(intent, requestCode);
    }

    /**
     * 罚款通知详情
     *
     * @param punishId
     * @param title
     * @param detail
     */
    public void toFineNoticeDetailActivity(String punishId, String title, String detail) {
        Intent intent = new Intent(context, PaymentFineNoticeActivity.class);
        intent.putExtra("punishid", punishId);
        intent.putExtra("title", title);
        intent.putExtra("detail", detail);
        // The store code is added only when a current store exists; the lookup runs twice, once to
        // check it and once to read it.
        if (AddressUtil.getCurrentStoreInfo() != null) {
            intent.putExtra("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode());
        }
        startIntent(intent);
    }

    public void toAttentionListActivity() {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1056", null);
    }

    /**
     * 店招管理
     */
    public void goStoreListWebview() {
        // Uses the refresh route with the right menu off ("0"), while goStoreListWebviewTwo opens
        // its page through the url-keyed, title-less route 1001.
        toWebviewNeedRefresh(SuningUrl.PSC_BASE_SRCFEWSH5 + URLUtil.STORE_LIST_MANAGE, false);
    }

    public void goStoreListWebviewTwo() {
        toWebview(SuningUrl.PSC_BASE_SRCFEWSH5 + URLUtil.STORE_LIST_MANAGE_TWO, false);
    }

    public void toWebviewWithDefaultTitle(String url, boolean showRightOption) {
        Bundle bundle = new Bundle();
        // Same route and key as toWebview(String), but the caller's flag goes into isShowTitle
        // instead of a fixed true.
        bundle.putString("background", url);
        bundle.putBoolean("isShowTitle", showRightOption);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1069", bundle);
    }

    /**
     * 修改收货地址
     *
     * @param shopCode
     * @param shopName
     * @param requestCode
     * @param dataBean
     */
    public void toModifyShippingAdress(String shopCode, String shopName, int requestCode, ReceiveAddressModel.DataBean dataBean) {
        Intent intent = new Intent();
        intent.setClass(context, EditShippingAddressActivity.class);
        intent.putExtra("EXTRA_SHOP_CODE", shopCode);
        intent.putExtra("EXTRA_SHOP_NAME", shopName);
        Bundle bundle = new Bundle();
        // The address travels as a Parcelable in its own Bundle, which is merged into the Intent
        // next to the shop code and name extras.
        bundle.putParcelable("address_data", dataBean);
        intent.putExtras(bundle);
        startIntentForResult(intent, requestCode);
    }

    public void toOrderEvaluation() {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1080", null);
    }

    public void toRefundsRecordActivity() {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1065", null);
    }

    public void toCustomerServiceActivity() {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1064", null);
    }

    public void toPSCOpenInvoiceNewActivity() {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1066", null);
    }

    public void toPrivacyActivity() {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1067", null);
    }

    public void toMiningSalesListActivity(String fromFlag) {
        Bundle bundle = new Bundle();
        // fromFlag is passed through unchanged; a null value is stored as a null string.
        bundle.putString("fromFlag", fromFlag);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1051", bundle);
    }

    public void toPSCInvoiceMainActivity() {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1057", null);
    }

    /**
     * This overload uses route 1058 with invoiceMainType, while the no-argument one uses route
     * 1057 with no extras.
     */
    public void toPSCInvoiceMainActivity(String invoiceMainType) {
        Bundle bundle = new Bundle();
        bundle.putString("invoiceMainType", invoiceMainType);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1058", bundle);
    }

    public void toPSCAlwaysBuyActivity() {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1063", null);
    }

    public void toPaymentOrToPayActivity(int index, String orderNum) {
        Intent intent = new Intent();
        intent.setClass(context, PaymentOrToPayActivity.class);
        intent.putExtra("fragment_index", index);
        intent.putExtra("orderNum", orderNum);
        startIntent(intent);
    }

    public void toPaymentOrToPayActivity(int index) {
        // Passes a null order number, so the orderNum extra is present but holds null.
        toPaymentOrToPayActivity(index, null);
    }

    public void toGuest() {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1055", null);
    }

    public void toCouponUsageActivity() {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1061", null);
    }

    /**
     * A null storeCode is stored as a null extra, and an Activity context is required because this
     * launch goes through startIntentForResult.
     */
    public void toAddressListActivity(String storeCode, @NotNull String type, int requestCode) {
        Intent intent = new Intent(context, ReceiveAddrListActivity.class);
        intent.putExtra("store_code", storeCode);
        intent.putExtra("type", type);
        startIntentForResult(intent, requestCode);
    }

    public void toAddressStoreListActivity(@NotNull String type) {
        Intent intent = new Intent(context, ReceiveAddressStoreListActivity.class);
        intent.putExtra("type", type);
        startIntent(intent);
    }

    public void toAdvanceActivity() {
        Intent intent = new Intent(context, AdvanceListActivity.class);
        startIntent(intent);
    }

    public void toStoreRrebateActivity() {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1062", null);
    }

    public void toWithHoldPay(){
        Intent intent = new Intent();
        intent.setClass(context, WithHoldSettingActivity.class);
        startIntent(intent);
    }

    public void toWebview(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("background", url);
        // Fixes the title flag to true on route 1069 under the background key; the two-argument
        // overload below uses the url key and route 1001 instead.
        bundle.putBoolean("isShowTitle", true);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1069", bundle);
    }

    // 以 url 参数打开网页，不显示标题
    public void toWebview(String url, boolean statelLogin) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isShowTitle", false);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1001", bundle);
    }

    public void toWebviewNeedRefresh(String url, boolean showRightOption) {
        Bundle bundle = new Bundle();
        bundle.putString("background", url);
        // The menu flag is sent as the string "1" or "0", not a boolean, under isShowRightMenu on
        // route 1072.
        bundle.putString("isShowRightMenu", showRightOption ? "1" : "0");
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1072", bundle);
    }

    public void toYGWebview(String url, boolean showRightOption) {
        Bundle bundle = new Bundle();
        bundle.putString("background", url);
        // Puts the string "1" or "0" under isShowTitle, where the other web-view methods store a
        // boolean under that same key.
        bundle.putString("isShowTitle", showRightOption ? "1" : "0");
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1071", bundle);
    }

    public void toWebview(String url, boolean statelLogin, String activityName) {
        Bundle bundle = new Bundle();
        bundle.putString("background", url);
        // Here statelLogin sets isShowTitle, and activityName is added as an extra for route 1070.
        bundle.putBoolean("isShowTitle", statelLogin);
        bundle.putString("activityName", activityName);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1070", bundle);
    }

    /**
     * 编辑收货地址
     * @param from  打开方式
     * @param detail 地址数据
     * @param requestCode start Activity for result
     */
    public void toAddressEditActivity(String from, ReceiveAddressModel.DataBean detail, int requestCode){
        Intent intent = new Intent(context, ReceiveAddrEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", from);
        bundle.putParcelable("address_data", detail);
        intent.putExtras(bundle);
        startIntentForResult(intent, requestCode);
    }

    public void toAddressListActivity(@NotNull String type) {
        // Delegates with no store code and request code 0, so a result from the list comes back to
        // the caller under code 0.
        toAddressListActivity(null, type, 0);
    }

    public void toAddressListActivity(@NotNull String type, int requestCode, ReceiveAddressStoreModel.DataBean addressBean){
        Intent intent = new Intent(context, ReceiveAddrListActivity.class);
        intent.putExtra("address_bean", addressBean);
        // store_code is taken from the bean only when the bean is non-null, but the bean itself is
        // put as an extra either way.
        if(addressBean != null){
            intent.putExtra("store_code", addressBean.getStoreCode());
        }
        intent.putExtra("type", type);

        startIntentForResult(intent, requestCode);
    }

    public void toAddressEditActivity(String type, int requestCode){
        Intent intent = new Intent(context, ReceiveAddrEditActivity.class);
        // Opens the editor with only a type and no address_data, unlike the three-argument
        // overload that passes an existing address.
        intent.putExtra("type", type);

        startIntentForResult(intent, requestCode);
    }

    /**
     * 修改收货地址
     * @param shopCode
     * @param shopName
     * @param requestCode
     */
    public void toModifyShippingAdress(String shopCode, String shopName, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, EditShippingAddressActivity.class);
        // Same extras as the four-argument overload, without the address_data Bundle.
        intent.putExtra("EXTRA_SHOP_CODE", shopCode);
        intent.putExtra("EXTRA_SHOP_NAME", shopName);
        startIntentForResult(intent, requestCode);
    }
}
