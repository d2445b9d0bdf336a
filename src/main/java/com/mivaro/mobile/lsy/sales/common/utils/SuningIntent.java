/*
 * Launches the app's sales screens from a single Context. Each public method packs its arguments
 * into Intent extras or a Bundle under fixed string keys, then opens a target screen. Most Intent
 * launches go through the private startActivity helper. That helper adds FLAG_ACTIVITY_NEW_TASK
 * when the stored Context is not an Activity, and finishes the calling activity afterwards if the
 * instance was built with the finish flag. Other screens, such as the home page, shop cart and
 * commodity detail, open through BridgeFactory's module manager pageRouter with a numeric route
 * code and a Bundle. The two web-view entry points also set an app agent on the PSC user service
 * before opening, and that setting stays on the service until the next such call.
 */
package com.mivaro.mobile.lsy.sales.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.config.URLUtil;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageModel;
import com.mivaro.mobile.lsy.sales.coupon.ui.CouponUsageRecordActivity;
import com.mivaro.mobile.lsy.sales.discount.ui.DiscountListActivity;
import com.mivaro.mobile.lsy.sales.invoice.main.ui.InvoiceHomePageActivity;
import com.mivaro.mobile.lsy.sales.invoice.main.ui.InvoiceOrderRecordSearchActivity;
import com.mivaro.mobile.lsy.sales.invoice.main.ui.InvoiceOrderSearchActivity;
import com.mivaro.mobile.lsy.sales.invoice.main.ui.InvoiceSettingActivity;
import com.mivaro.mobile.lsy.sales.invoice.main.ui.PSCInvoiceMainActivity;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.InvoiceInformationActivity;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.PSCOpenInvoiceNewActivity;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.ServiceOrderAndInvoiceActivity;
import com.mivaro.mobile.lsy.sales.purchaselist.ui.PurchaseListActivity;
import com.mivaro.mobile.lsy.sales.purchaselist.ui.PurchaseListSearchActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.CashSubsidyDetailActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.AnnouncementDetailActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.CashRrebateActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.CloudRebateDetailActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.DeductionDetailsActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.DetailsOverdueDeductionActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.FixedFeeRebateActivitiesDetailActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.MailingInvoicesActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.ProcurementRebateDetailsActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.RebateAccountDetailActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.RebateActionMainNewActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.RebateCPSDetailsActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.RebateDetailsActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.RebateDetailsEncapsulationActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.RebateLogisticsDetailsActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.RebateOrderDetailActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.SupplierRebateLogisticsDetailsActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.SupplierRebatePreSellDetailsActivity;
import com.mivaro.mobile.share.ui.ShareActivity;
import com.mivaro.mobile.ucwv.ui.WebViewActivity;
import com.mivaro.mobile.ucwv.utils.WebviewUtils;

/**
 * Holds only the two constructor values, so one instance can launch any number of screens. With
 * the finish flag set, every launch made through the helper also closes the calling activity.
 */
public class SuningIntent {

    /**
     * Source of every launch and pageRouter call. When it is an Activity, the helper neither adds
     * a new-task flag nor skips finishing.
     */
    private Context mContext;
    /**
     * Read only by the private startActivity helper. Launches made through pageRouter or
     * startActivityForResult ignore it.
     */
    private boolean isFinishActivityAfterJump;

    /**
     * Leaves mContext null and the finish flag false; every navigation method below uses mContext.
     */
    public SuningIntent() {
    }

    /**
     * Same as passing false, so the caller stays open after the jump.
     */
    public SuningIntent(Context mContext) {
        this(mContext, false);
    }

    public SuningIntent(Context mContext, boolean isFinishActivityAfterJump) {
        this.mContext = mContext;
        this.isFinishActivityAfterJump = isFinishActivityAfterJump;
    }

    /**
     * 跳转平台订单详情
     */
    public void fromPaltFormToOrderDetail(String orderNo) {
        // The order number travels in a Bundle rather than an Intent, because the target is
        // reached by route code through the bridge's module manager.
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1027", bundle);
    }

    /**
     * 店铺管理
     */
    public void goStoreListWebview() {
        // The store-list page address is the PSC H5 base URL with the store-list path appended.
        // True shows the web view's right menu.
        toWebviewNeedRefresh(SuningUrl.PSC_BASE_SRCFEWSH5 + URLUtil.STORE_LIST_MANAGE,true);
    }

    /**
     * 跳转云抵用详情
     */
    public void gotoCloudDetail(String rebateNo) {
        // The rebate number is the only extra; the detail screen receives nothing else from here.
        Intent intent = new Intent(mContext, CloudRebateDetailActivity.class);
        intent.putExtra("rebateNo", rebateNo);
        startActivity(intent);
    }

    /**
     * 跳转邮寄发票
     */
    public void gotoMailingInvoices(String rebateNo, String type) {
        // The type string is passed through unchanged alongside the rebate number.
        Intent intent = new Intent(mContext, MailingInvoicesActivity.class);
        intent.putExtra("rebateNo", rebateNo);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * 跳转物流详情
     */
    public void gotoRebateLogistics(String rebateNo, String state) {
        // The state string is forwarded as-is under "state".
        Intent intent = new Intent(mContext, RebateLogisticsDetailsActivity.class);
        intent.putExtra("rebateNo", rebateNo);
        intent.putExtra("state", state);
        startActivity(intent);
    }

    public void toAnnouncementActivity(String soaNo, String status, String amount, String time, String title) {
        // Passes the statement's number, status, amount, time and title as five separate string
        // extras.
        Intent intent = new Intent(mContext, AnnouncementDetailActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("status", status);
        intent.putExtra("soaNo", soaNo);
        intent.putExtra("time", time);
        intent.putExtra("title", title);
        // Asks for a new task even when mContext is an Activity; the helper alone would add this
        // flag only for non-Activity contexts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void toAttentionListActivity(int index) {
        // The index selects the opening tab of the purchase list under "fragment_index";
        // toPSCAlwaysBuyActivity is this call with 4.
        Intent intent = new Intent(mContext, PurchaseListActivity.class);
        intent.putExtra("fragment_index", index);
        startActivity(intent);
    }

    public void toCPSRebateDetailsEncapsulationActivity(String accountSerialType, String rebateTypeShow, String orderId, String rebateTime, String rebateAmount) {
        // Opens the same encapsulation screen as toRebateDetailsEncapsulationActivity, but sends
        // type name, time and amount instead of a store id.
        Intent intent = new Intent(mContext, RebateDetailsEncapsulationActivity.class);
        intent.putExtra("rebateType", accountSerialType);//accountSerialType 等同于原rebeteType 接口定义
        intent.putExtra("rebateTypeName", rebateTypeShow);
        intent.putExtra("orderId", orderId);
        intent.putExtra("rebateTime", rebateTime);
        intent.putExtra("rebateAmount", rebateAmount);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Optional values are added only when present, so the share screen cannot tell an omitted
     * value from an absent key. Empty strings, a localUrl of 0 or less, and a shareFrom of -1 are
     * all left out.
     */
    public void toShare(String title, String content, String keyWords, String url, String imgUrl, String shareWays, int localUrl, String barcodeTitle, String barcodeUrl, int shareFrom, Boolean isShow) {
        Intent intent = new Intent(mContext, ShareActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("specialTitle", keyWords);
        // isShow is a boxed Boolean, so Java picks the Serializable overload. The object, or null,
        // is stored as given.
        intent.putExtra("isShow",isShow);
        intent.putExtra("webpageUrl", url);
        if (!TextUtils.isEmpty(imgUrl))
            intent.putExtra("imgUrl", imgUrl);
        if(!TextUtils.isEmpty(shareWays))
            intent.putExtra("shareWays", shareWays);
        // For example, localUrl 0 is treated as "none" and no key is written, while 5 is written
        // as 5.
        if (localUrl > 0) {
            intent.putExtra("localUrl", localUrl);
        }
        // -1 is the only value treated as absent; any other number, including 0, is sent.
        if (shareFrom != -1) {
            intent.putExtra("shareFrom", shareFrom);
        }
        if (!TextUtils.isEmpty(barcodeTitle)) {
            intent.putExtra("barcodeTitle", barcodeTitle);
        }
        if (!TextUtils.isEmpty(barcodeUrl)) {
            intent.putExtra("barcodeUrl", barcodeUrl);
        }
        startActivity(intent);
        // The slide-up animation must follow the launch call to apply to this transition, so it is
        // set after startActivity.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            // An activity hosted inside a parent activity has its transition applied on the
            // parent; otherwise the activity itself takes it.
            if (activity.getParent() != null) {
                activity.getParent().overridePendingTransition(R.anim.activity_slide_up_in, 0);
            } else {
                activity.overridePendingTransition(R.anim.activity_slide_up_in, 0);
            }
        }
    }

    /**
     * Delegates with a fixed distributor code, so callers that have only the product code still
     * reach the same route.
     */
    @Deprecated
    public void toCommodityDetail(@NonNull String cartItemDetailPid) {
        toCommodityDetail("0000000000", cartItemDetailPid);
    }

    public void toCommodityDetail(@NonNull String distributorCode, @NonNull String cmmdtyCode) {
        // A null search text means the searchText key is never put into the bundle.
        toCommodityDetail(distributorCode, cmmdtyCode, null);
    }

    public void toCommodityDetail(@NonNull String distributorCode, @NonNull  String cmmdtyCode, String searchText){
        Bundle bundle = new Bundle();
        bundle.putString("distributorCode",distributorCode);
        bundle.putString("cmmdtyCode", cmmdtyCode);
        // Empty or null search text is omitted, so the detail page sees no key rather than an
        // empty value.
        if (!TextUtils.isEmpty(searchText))
            bundle.putString("searchText",searchText);
        // Route "1013" is resolved by the bridge's module manager, not by an Intent here, so the
        // finish flag does not apply.
        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1013", bundle);
    }

    public void toCouponUsageActivity() {

    }

    public void toCouponUsageRecordActivity(CouponUsageModel.DataBean.PagResListBean.DataListBean bean) {

        // The record bean goes under "params" as one object. Its type must be Parcelable or
        // Serializable for this putExtra call to compile.
        Intent intent = new Intent();
        intent.setClass(mContext, CouponUsageRecordActivity.class);
        intent.putExtra("params", bean);
        startActivity(intent);

    }

    public void toDeductionDetailsActivity(String accountSerialNo, String orderItemId, String storeId, String orderId, String rebateOmsOrderItemNo, String rebateType) {
        // Six string extras, each under the key that matches its parameter name.
        Intent intent = new Intent(mContext, DeductionDetailsActivity.class);
        intent.putExtra("accountSerialNo", accountSerialNo);
        intent.putExtra("orderItemId", orderItemId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("rebateOmsOrderItemNo", rebateOmsOrderItemNo);
        intent.putExtra("rebateType", rebateType);
        startActivity(intent);
    }

    public void toDeductionDetailsActivity(String orderId, String secondOrderId, String orderItemId, String rebateType, String rebateOneOrderItemNo, String rebateTwoOrderItemNo, String accountSerialNo) {
        Intent intent = new Intent(mContext, DeductionDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderId", secondOrderId);
        intent.putExtra("orderItemId", orderItemId);
        intent.putExtra("rebateType", rebateType);
        intent.putExtra("rebateOrderItemNo", rebateOneOrderItemNo);
        intent.putExtra("rebateOmsOrderItemNo", rebateTwoOrderItemNo);
        intent.putExtra("storeId", accountSerialNo);
        startActivity(intent);
    }

    /**
     * The two values are sent under "rebateOmsOrderItemNo" and "storeId" respectively, whatever
     * their parameter names say.
     */
    public void toDetailsOverdueDeductionActivity(String orderId, String secondOrderId) {
        Intent intent = new Intent(mContext, DetailsOverdueDeductionActivity.class);
        intent.putExtra("rebateOmsOrderItemNo", orderId);
        intent.putExtra("storeId", secondOrderId);
        startActivity(intent);
    }

    public void toDiscountActivity() {
        Intent intent = new Intent(mContext, DiscountListActivity.class);
        startActivity(intent);
    }

    /**
     * Opens route "1008" with an empty bundle; toTabHome uses the same route for apps not named
     * "masterplus".
     */
    public void toHome() {
        Bundle bundle = new Bundle();
        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1008", bundle);
    }

    /**
     * Launches for a result, so the chosen information comes back to the calling activity's
     * onActivityResult with the code read from the bundle.
     */
    public void toInvoiceInformation(final Bundle bundle) {
        Intent intent = new Intent(mContext, InvoiceInformationActivity.class);
        // A null bundle launches nothing. With a bundle, a missing "requestCode" reads as 0, and
        // every bundle entry, including requestCode, is copied into the Intent.
        if (bundle != null) {
            int requestCode = bundle.getInt("requestCode");
            intent.putExtras(bundle);
            ((Activity) mContext).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The keyword is passed as "key_word"; the WithHint variant adds "key_word_hint" for the same
     * screen.
     */
    public void toInvoiceOrderRecordSearchActivity(String keyWord){
        Intent intent = new Intent(mContext, InvoiceOrderRecordSearchActivity.class);
        intent.putExtra("key_word", keyWord);
        startActivity(intent);
    }

    public void toInvoiceOrderRecordSearchActivityWithHint(String keyWord, String keyWordHint){
        Intent intent = new Intent(mContext, InvoiceOrderRecordSearchActivity.class);
        intent.putExtra("key_word", keyWord);
        intent.putExtra("key_word_hint", keyWordHint);
        startActivity(intent);
    }

    /**
     * Same keys as the record search, but opens the order search screen; toSearchActivityWithHint
     * adds a hint for it.
     */
    public void toInvoiceOrderSearchActivity(String keyWord){
        Intent intent = new Intent(mContext, InvoiceOrderSearchActivity.class);
        intent.putExtra("key_word", keyWord);
        startActivity(intent);
    }

    public void toInvoiceSettingActivity() {
        Intent intent = new Intent(mContext, InvoiceSettingActivity.class);
        startActivity(intent);
    }

    /**
     * The cash subsidy detail of a store: the subsidy code and name go under the keys
     * CashSubsidyDetailActivity reads ("wholesalerCode", "wholesalerName").
     */
    public void toCashSubsidyDetailActivity(String storeCode, String subsidyCode, String subsidyName) {
        // The store code goes under "storeId", matching the key used by
        // toRebateAccountDetailActivity.
        Intent intent = new Intent(mContext, CashSubsidyDetailActivity.class);
        intent.putExtra("storeId", storeCode);
        intent.putExtra("wholesalerCode", subsidyCode);
        intent.putExtra("wholesalerName", subsidyName);
        startActivity(intent);
    }

    public void toIrregularRebateDetailActivity(String ticketsBillNo) {
        // The bill number is the only extra for the fixed-fee rebate detail screen.
        Intent intent = new Intent(mContext, FixedFeeRebateActivitiesDetailActivity.class);
        intent.putExtra("ticketsBillNo", ticketsBillNo);
        startActivity(intent);
    }

    public void toPSCAlwaysBuyActivity() {
        Intent intent = new Intent(mContext, PurchaseListActivity.class);
        intent.putExtra("fragment_index", 4);
        startActivity(intent);
    }

    /**
     * The no-argument overload opens the invoice home page, while the Bundle overload below opens
     * a different main activity.
     */
    public void toPSCInvoiceMainActivity() {
        Intent intent = new Intent();
        intent.setClass(mContext, InvoiceHomePageActivity.class);
        startActivity(intent);
    }
    /**
     * Caller extras are copied first, then "invoiceMainType" is written as "1". A caller-supplied
     * "2" under that key therefore ends up as "1".
     */
    public void toPSCInvoiceMainActivity(Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(mContext, PSCInvoiceMainActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("invoiceMainType","1");
        startActivity(intent);
    }

    public void toPSCOpenInvoiceNewActivity() {
        // Marks the launch origin with "from" set to "personal".
        Intent intent = new Intent(mContext,PSCOpenInvoiceNewActivity.class);
        intent.putExtra("from", "personal");
        startActivity(intent);
    }

    public void toProcurementRebateDetailsActivity(String orderId, String secondOrderId, String orderItemId, String rebateType, String rebateOneOrderItemNo, String rebateTwoOrderItemNo, String accountSerialNo) {
        Intent intent = new Intent(mContext, ProcurementRebateDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderId", secondOrderId);
        intent.putExtra("orderItemId", orderItemId);
        intent.putExtra("rebateType", rebateType);
        intent.putExtra("rebateOrderItemNo", rebateOneOrderItemNo);
        intent.putExtra("rebateOmsOrderItemNo", rebateTwoOrderItemNo);
        intent.putExtra("storeId", accountSerialNo);
        startActivity(intent);
    }

    /**
     * The index is sent under "type", not "fragment_index" as in the purchase list screen.
     */
    public void toPurchaseListSearchActivity(int index) {
        Intent intent = new Intent(mContext, PurchaseListSearchActivity.class);
        intent.putExtra("type",index);
        startActivity(intent);
    }

    /**
     * toSupplierRrebateActivity forwards here unchanged, so both entry points produce identical
     * intents.
     */
    public void toRebateAccountDetailActivity(String storeId, String wholesalerCode, String wholesalerName) {
        Intent intent = new Intent(mContext, RebateAccountDetailActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("wholesalerCode", wholesalerCode);
        intent.putExtra("wholesalerName", wholesalerName);
        startActivity(intent);
    }

    /**
     * All four rebate detail variants below carry "orderId", "rebateTime" and "rebateAmount" and
     * request a new task; they differ in target screen and in whether a type is sent.
     */
    public void toRebateDetailsActivity(String rebateType, String orderId, String rebateTime, String rebateAmount) {
        Intent intent = new Intent(mContext, RebateDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("rebateType", rebateType);
        intent.putExtra("rebateTime", rebateTime);
        intent.putExtra("rebateAmount", rebateAmount);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Sends the account serial type under "rebateType" to the pre-sell detail screen.
     */
    public void toRebateDetailsActivityAtRebateTypeNine(String accountSerialType, String orderId, String rebateTime, String rebateAmount) {
        Intent intent = new Intent(mContext, SupplierRebatePreSellDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("rebateType", accountSerialType);
        intent.putExtra("rebateTime", rebateTime);
        intent.putExtra("rebateAmount", rebateAmount);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Same extras as the type-nine variant, but targets the logistics detail screen.
     */
    public void toRebateDetailsActivityAtRebateTypeSix(String accountSerialType, String orderId, String rebateTime, String rebateAmount) {
        Intent intent = new Intent(mContext, SupplierRebateLogisticsDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("rebateType", accountSerialType);
        intent.putExtra("rebateTime", rebateTime);
        intent.putExtra("rebateAmount", rebateAmount);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Sends no "rebateType" extra at all; the CPS screen gets only order, time and amount.
     */
    public void toRebateDetailsActivityAtRebateTypeTen(String orderId, String rebateTime, String rebateAmount) {
        Intent intent = new Intent(mContext, RebateCPSDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("rebateTime", rebateTime);
        intent.putExtra("rebateAmount", rebateAmount);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The renewed order id is sent under "orderId", so this screen gets order and store but no
     * time or amount.
     */
    public void toRebateDetailsEncapsulationActivity(String accountSerialType, String renewOrderId, String storeId) {
        Intent intent = new Intent(mContext, RebateDetailsEncapsulationActivity.class);
        intent.putExtra("rebateType", accountSerialType);
        intent.putExtra("orderId", renewOrderId);
        intent.putExtra("storeId", storeId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void toRebateOrderDetailActivity(String storeId) {
        Intent intent = new Intent(mContext, RebateOrderDetailActivity.class);
        intent.putExtra("storeId",storeId);
        startActivity(intent);
    }

    public void toRebateTodayActionActivity(boolean isjoinaction,String storeId) {
        // The join flag is stored as a boolean extra next to the store id.
        Intent intent = new Intent(mContext,RebateActionMainNewActivity.class);
        intent.putExtra("isjoinaction",isjoinaction);
        intent.putExtra("storeId",storeId);
        startActivity(intent);
    }

    public void toSearchActivityWithHint(String keyWord, String keyWordHint) {
        Intent intent = new Intent(mContext, InvoiceOrderSearchActivity.class);
        intent.putExtra("key_word", keyWord);
        intent.putExtra("key_word_hint", keyWordHint);
        startActivity(intent);
    }

    /**
     * The two booleans become the left and right show flags, and the error message is passed
     * alongside them.
     */
    public void toServiceOrderAndInvoiceActivity(boolean serviceType, boolean invoiceType, String errorMsg) {
        Intent intent = new Intent(mContext, ServiceOrderAndInvoiceActivity.class);
        intent.putExtra("constant_left_can_show", serviceType);
        intent.putExtra("constant_right_can_show", invoiceType);
        intent.putExtra("constant_error_msg", errorMsg);
        startActivity(intent);
    }

    /**
     * Opens route "1006" with an empty bundle through the module manager.
     */
    public void toShopCartActivity() {
        Bundle bundle = new Bundle();
        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1006", bundle);
    }

    /**
     * 门店返利
     */
    public void toStoreRrebateActivity() {
        // No extras; the store rebate screen is opened bare.
        Intent intent = new Intent(mContext, CashRrebateActivity.class);
        startActivity(intent);
    }

    /**
     * 商家返利
     */
    public void toSupplierRrebateActivity(String storeId, String wholesalerCode, String wholesalerName) {
        toRebateAccountDetailActivity(storeId, wholesalerCode, wholesalerName);
    }

    /**
     * 跳转首页
     */
    public void toTabHome() {
        // Calling equals on the literal keeps a null APPNAME from throwing; such an app, like any
        // name other than "masterplus", goes to route "1008".
        if ("masterplus".equals(KeyConfig.APPNAME)) {
            Bundle bundle = new Bundle();
            BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "2029", bundle);
        } else {
            Bundle bundle = new Bundle();
            BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1008", bundle);
        }
    }

    /**
     * 请求 pscwebview
     *
     * @param url    url
     * @param loader 是否显示标题
     */
    public void toWebview(String url, String loader) {
        // The "pos" agent is set on the shared user service before routing and stays set until
        // toWebviewNeedRefresh switches it to "mall".
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("pos");
        Bundle bundle = new Bundle();
        // The URL travels under "background", the same key WebViewActivity receives in
        // toWebviewNeedRefresh. The loader string goes under "isShowTitle" as text, not as a
        // boolean.
        bundle.putString("background", url);
        bundle.putString("isShowTitle", loader);
        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1071", bundle);
    }


    /**
     * 请求 Webview
     *  @param url    url
     */
    public void toWebviewNeedRefresh(String url, boolean isShowRightMenu) {
        // Switches the shared app agent to "mall" before the page opens, overriding any earlier
        // "pos" from toWebview.
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("mall");
        Intent intent = new Intent();
        intent.setClass(mContext, WebViewActivity.class);
        intent.putExtra("background", url);
        intent.putExtra("isShowRightMenu", isShowRightMenu);
        // A statistics source title is added only when the caller is the base activity type; other
        // contexts open the page without "webview_source".
        if (mContext instanceof SuningLsyBaseActivity) {
            intent.putExtra("webview_source", WebviewUtils.genWapStatisticTitle(((SuningLsyBaseActivity)mContext).getPagerStatistics()));
        }
        startActivity(intent);
    }

    private void startActivity(Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context, such as an application context.
        boolean isActivity = mContext instanceof Activity;
        if(!isActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
        // Finishing happens only after the launch call and only for an Activity context. A
        // non-Activity context with the flag set just starts the screen.
        if(isFinishActivityAfterJump && isActivity) {
            ((Activity)mContext).finish();
        }
    }


}
