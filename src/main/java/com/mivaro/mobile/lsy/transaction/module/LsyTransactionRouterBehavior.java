/*
 * Maps page-code strings to transaction screens and actions. dispatchInternalRouter and
 * dispatchOutSideRouter each switch on the code. They either call a private opener, which copies
 * chosen bundle keys into a new Intent and starts the screen, or hand the whole bundle to the
 * startActivity helper. Each call returns RouterResult.SUCCESS or NOT_FOUND, and an unmatched code
 * yields NOT_FOUND. The class keeps no state of its own: permission, agent and user checks go
 * through the bridge's user service, and some values come from the preferences store rather than
 * from the bundle.
 */
package com.mivaro.mobile.lsy.transaction.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.module.IRouterDispatchBehavior;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.SuningIntent;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.ui.MSTEditPriceAuditDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.ui.MSTNewEditPriceActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.ui.MSTNewShopcartActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.ui.MSTNewGuestInfoActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.ui.MSTCashCollectionActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.ui.MSTNewPaymentOptionsActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.ui.MSTTuoKeCartThreeActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.ui.ScanPayActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.ui.ScanUnionPayActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.ui.MSTNewPaySuccessActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.MSTPayServiceManager;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.local.AppendPayParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.local.RefundCashierParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PaymentValidateResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.ui.MSTAppendPayActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.ui.MSTRefundCashierActivity;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.ui.MSTScanPaySuccessActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.ui.PSCShopcartActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoNewActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCCouponListNewActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.QuickCreditPayConfirmActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui.PSCPayHsrInstalmentInfoActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui.PSCPayModeEnterpriseWithholdActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui.PSCPayModeInstalmentInfoActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui.PSCPayModePrestoredActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.ui.PSCOrderSubmitSuccessActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModeStamp;

/**
 * Description 交易的业务路由调度器
 */
public class LsyTransactionRouterBehavior implements IRouterDispatchBehavior {

    /**
     * Rebuilds the append-pay parameters from the JSON string under toAppendPayParams and hands
     * them to the screen as a parcelable extra under the same key; a null bundle starts nothing,
     * and a missing key is parsed as an empty string.
     */
    private void openAppendPay(Context context, Bundle bundle) {
        if (bundle != null) {
            Intent intent = new Intent(context, MSTAppendPayActivity.class);
            Bundle params = new Bundle();
            params.putParcelable("toAppendPayParams", GsonHelper.toTypeFromString(bundle.getString("toAppendPayParams", ""), AppendPayParams.class));
            intent.putExtras(params);
            context.startActivity(intent);
        }
    }

    /**
     * Shows the edit-price audit dialog over the current screen. pageCode carries the applyId and
     * the edit-price type joined by an underscore, and the bundle supplies the requester's name,
     * image and customer number. Returns SUCCESS when the dialog is shown or skipped for the
     * user's own request, and NOT_FOUND for a null bundle, too few code parts or any exception.
     */
    private RouterResult showEditPriceAudit(Context context, Bundle bundle, String pageCode) {
        if (bundle != null) {
            try {
                String name = bundle.getString("name");
                String img = bundle.getString("img");
                String snCustNum = bundle.getString("snCustNum");
                PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
                // 判断代表是否是自己
                if (snCustNum != null && snCustNum.equals(pscUserService.getSnCustNum())) {
                    // A matching customer number ends here with success and no dialog; a null
                    // number never matches, so the dialog path continues.
                    return RouterResult.SUCCESS;
                }
                String[] params = splitParams(pageCode);
                // Needs at least two parts. "abc_1" gives applyId "abc" and type "1", and
                // "abc_1_x" ignores the "x". "abc" and "abc_" each yield one part, because split
                // drops the trailing empty part, so the method falls through to NOT_FOUND.
                if (params != null && params.length > 1) {
                    String applyId = params[0];
                    String editPriceType = params[1];
                    MSTEditPriceAuditDialog editPriceAuditDialog = new MSTEditPriceAuditDialog();
                    Bundle param = new Bundle();
                    param.putString("KEY_NAME_PARAM", name);
                    param.putString("KEY_IMG_PARAM", img);
                    param.putString("KEY_APPLY_ID_PARAM", applyId);
                    param.putString("KEY_EDIT_PRICE_TYPE", editPriceType);
                    editPriceAuditDialog.setArguments(param);
                    // The context must be an AppCompatActivity to reach its support fragment
                    // manager; any other context throws ClassCastException, which the catch below
                    // turns into NOT_FOUND.
                    AppCompatActivity appCompatActivity = (AppCompatActivity) context;
                    editPriceAuditDialog.show(appCompatActivity.getSupportFragmentManager(), MSTEditPriceAuditDialog.class.getSimpleName());
                    return RouterResult.SUCCESS;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return RouterResult.NOT_FOUND;
            }
        }
        return RouterResult.NOT_FOUND;
    }

    /**
     * Passes the caller's bundle through intact, nested as the CART_BUNDLE extra rather than
     * merged into the intent's own extras; a null bundle is stored as a null extra.
     */
    private void openConfirmOrder(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PSCConfirmOrderInfoActivity.class);
        intent.putExtra("CART_BUNDLE", bundle);
        context.startActivity(intent);
    }

    /**
     * Same nesting under the same CART_BUNDLE key as openConfirmOrder, but starts
     * PSCConfirmOrderInfoNewActivity.
     */
    private void openConfirmOrderNew(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PSCConfirmOrderInfoNewActivity.class);
        intent.putExtra("CART_BUNDLE", bundle);
        context.startActivity(intent);
    }


    private void openEngineMachineOrder(Context context, Bundle bundle) {
        // A null bundle yields an empty cartHeadId, while a bundle lacking the key yields null.
        String cartHeadId = bundle != null ? bundle.getString("cartHeadId") : "";
        new SuningIntent(context).toCommitEngineMachineOrderActivity(cartHeadId);
    }

    /**
     * Forwards order code and price, each defaulting to an empty string; a null bundle starts
     * nothing.
     */
    private void openCashCollection(Context context, Bundle bundle) {
        if (bundle != null) {
            Intent intent = new Intent();
            intent.setClass(context, MSTCashCollectionActivity.class);
            intent.putExtra("order_code", bundle.getString("order_code", ""));
            intent.putExtra("price", bundle.getString("price", ""));
            // Unlike the two keys above, this one has no default, so it arrives as null when the
            // caller omits it.
            intent.putExtra("showOutVoucherNoFlag", bundle.getString("showOutVoucherNoFlag"));
            context.startActivity(intent);
        }
    }

    /**
     * 改价功能
     */
    private void openEditPrice(Context context, Bundle bundle, int requestCode) {
        // Copies the edit-price fields one by one, and absent values arrive as the Bundle
        // defaults. EDIT_PRICE_TYPE becomes 0, localMode becomes false and the other strings
        // become null, while the two order codes default to empty strings. The context must be an
        // Activity because a result is expected back.
        if (bundle != null) {
            Intent intent = new Intent();
            intent.putExtra("ORDER_ITEM_CODE", bundle.getString("ORDER_ITEM_CODE", ""));
            intent.putExtra("ORDER_CODE", bundle.getString("ORDER_CODE", ""));
            intent.putExtra("EDIT_PRICE_TYPE", bundle.getInt("EDIT_PRICE_TYPE"));
            intent.putExtra("CART_ITEM_CODE", bundle.getString("CART_ITEM_CODE"));
            intent.putExtra("localMode", bundle.getBoolean("localMode"));
            intent.putExtra("name", bundle.getString("name"));
            intent.putExtra("price", bundle.getString("price"));
            intent.putExtra("extendedWarrantyFlag", bundle.getString("extendedWarrantyFlag"));
            intent.putExtra("bxGoodsImage", bundle.getString("bxGoodsImage"));
            intent.putExtra("insuranceId", bundle.getString("insuranceId"));
            intent.setClass(context, MSTNewEditPriceActivity.class);
            Activity activity = (Activity) context;
            // A requestCode key in the bundle overrides the dispatcher's value: with an argument
            // of 5 and no key the screen starts with 5, and with the key set to 7 it starts with
            // 7.
            requestCode = bundle.getInt("requestCode", requestCode);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private void openPaySuccess(Context context, Bundle bundle) {
        if (bundle != null) {
            Intent intent = new Intent(context, MSTNewPaySuccessActivity.class);
            // The pay_result JSON string is parsed into a result bean and passed as an object
            // extra under the same key, so the receiving screen gets the parsed bean rather than
            // text.
            PaymentValidateResult.ResultDataBean resultDataBean = GsonHelper.toTypeFromString(bundle.getString("pay_result", ""), PaymentValidateResult.ResultDataBean.class);
            intent.putExtra("pay_result", resultDataBean);
            intent.putExtra("store_name", bundle.getString("store_name", ""));
            context.startActivity(intent);
        }
    }

    /**
     * Forwards the countdown tip, remaining time, order code, item count and price, each as a
     * string defaulting to empty; a null bundle starts nothing.
     */
    private void openPaymentOptions(Context context, Bundle bundle) {
        if (bundle != null) {
            Intent intent = new Intent();
            intent.setClass(context, MSTNewPaymentOptionsActivity.class);
            intent.putExtra("remainTimeTip", bundle.getString("remainTimeTip", ""));
            intent.putExtra("remainTime", bundle.getString("remainTime", ""));
            intent.putExtra("order_code", bundle.getString("order_code", ""));
            intent.putExtra("total_count", bundle.getString("total_count", ""));
            intent.putExtra("price", bundle.getString("price", ""));
            context.startActivity(intent);
        }
    }

    /**
     * Reads the bundle without a null check, so a bundle is required. Copies the pay-mode stamp
     * and order fields unchanged and adds a fixed source_from label. Starts the instalment screen
     * for a result with the fixed request code 100 rather than the dispatcher's requestCode, so
     * the context must be an Activity.
     */
    private void openInstalmentInfo(Context context, Bundle bundle) {
        PayModeStamp payModeStamp = (PayModeStamp) bundle.getParcelable("PayModeStamp");
        String queryBizNo = bundle.getString("queryBizNo");
        String totalAmountNum = bundle.getString("totalAmountNum");
        String order_id = bundle.getString("order_id");
        String b2cOrderNo = bundle.getString("b2cOrderNo");
        String selectedPayWayCode = bundle.getString("selectedPayWayCode");
        String payType = bundle.getString("paytype");
        String cart4Type = bundle.getString("cart4Type");
        Intent intent = new Intent(context, PSCPayModeInstalmentInfoActivity.class);
        intent.putExtra("PayModeStamp", payModeStamp);
        intent.putExtra("queryBizNo", queryBizNo);
        intent.putExtra("totalAmountNum", totalAmountNum);
        intent.putExtra("order_id", order_id);
        intent.putExtra("b2cOrderNo", b2cOrderNo);
        intent.putExtra("selectedPayWayCode", selectedPayWayCode);
        intent.putExtra("source_from", "订单列表");
        intent.putExtra("paytype", payType);
        intent.putExtra("cart4Type", cart4Type);
        Activity activity = (Activity) context;
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Takes no bundle, so the new cart screen always starts without extras.
     */
    private void openShopcartNew(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MSTNewShopcartActivity.class);
        context.startActivity(intent);
    }

    /**
     * Works like openAppendPay: the JSON under toRefundCashierParams is parsed into
     * RefundCashierParams and passed as a parcelable under the same key.
     */
    private void openRefundCashier(Context context, Bundle bundle) {
        if (bundle != null) {
            Intent intent = new Intent(context, MSTRefundCashierActivity.class);
            Bundle params = new Bundle();
            params.putParcelable("toRefundCashierParams", GsonHelper.toTypeFromString(bundle.getString("toRefundCashierParams", ""), RefundCashierParams.class));
            intent.putExtras(params);
            context.startActivity(intent);
        }
    }

    /**
     * Closes the current screen and opens the order-submit success page. Order number, source and
     * cart4 type are read from the preferences store, so they must have been saved there
     * beforehand; missing ones become empty strings. fxOrderNo is always empty and
     * cart2_product_flag always "normal". Only a context that is the shared base activity is
     * handled, and any other context returns NOT_FOUND and starts nothing.
     */
    private RouterResult finishToOrderSubmitSuccess(Context context, Bundle bundle, String b2cOrderNo) {
        String source_from = SuningSP.getInstance().getPreferencesVal("source_from", "");
        String b2cOrderNo1 = SuningSP.getInstance().getPreferencesVal("b2cOrderNo", "");
        String cart4Type = SuningSP.getInstance().getPreferencesVal("cart4Type", "");
        if (context instanceof SuningLsyBaseActivity) {
            SuningLsyBaseActivity activity = (SuningLsyBaseActivity) context;
            Bundle bundle2 = new Bundle();
            bundle2.putString("fxOrderNo", "");
            bundle2.putString("b2cOrderNo", b2cOrderNo1);
            bundle2.putString("source_from", source_from);
            bundle2.putString("cart4Type", cart4Type);
            String cart2_product_flag = "normal";
            bundle2.putString("cart2_product_flag", cart2_product_flag);
            // The success page is requested before setResult and finish() run on the current
            // activity.
            startActivity(context, bundle2, -1, PSCOrderSubmitSuccessActivity.class);
            // The activity that opened this one sees an OK result.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            return RouterResult.SUCCESS;
        } else {
            return RouterResult.NOT_FOUND;
        }
    }

    /**
     * Never returns null: when GeneralUtils.isNotNullOrZeroLenght rejects pageCode the empty array
     * comes back, and otherwise the underscore-split parts, with trailing empty parts dropped by
     * String.split.
     */
    private String[] splitParams(String pageCode) {
        String[] params = new String[]{};
        if (GeneralUtils.isNotNullOrZeroLenght(pageCode)) {
            params = pageCode.split("_");
        }
        return params;
    }

    /**
     * Mall-agent users get the permission-checked shopping cart, and otherwise a POS device gets
     * the new cart with the caller's bundle. When neither holds nothing opens, yet the dispatcher
     * still reports SUCCESS.
     */
    private void openShopcartOrPos(Context context, Bundle bundle, String pageCode) {
        if (isMallAgent()) {
            openShoppingCart(context);
        } else if (MSTPayServiceManager.isPos()) {
            startActivity(context, bundle, -1, MSTNewShopcartActivity.class);
        }
    }

    private void openShoppingCart(Context context) {
        // Only users with the SHOPPING permission reach the cart; others see the no-authority
        // toast and no screen opens.
        if (PSCPermissionUtils.hasPermission("SHOPPING")) {
            Intent intent = new Intent();
            intent.setClass(context, PSCShopcartActivity.class);
            context.startActivity(intent);
        } else {
            showNoAuthorityToast();
        }
    }

    /**
     * 拓客三级购物车页面
     */
    private void openTuoKeCart(Context context, Bundle bundle) {
        // Forwards the same five order and countdown fields as openPaymentOptions plus
        // share-button, contact-button and phone values, all strings defaulting to empty; a null
        // bundle starts nothing.
        if (bundle != null) {
            Intent intent = new Intent();
            intent.setClass(context, MSTTuoKeCartThreeActivity.class);
            intent.putExtra("remainTimeTip", bundle.getString("remainTimeTip", ""));
            intent.putExtra("remainTime", bundle.getString("remainTime", ""));
            intent.putExtra("order_code", bundle.getString("order_code", ""));
            intent.putExtra("total_count", bundle.getString("total_count", ""));
            intent.putExtra("price", bundle.getString("price", ""));
            intent.putExtra("constant_show_share_btn", bundle.getString("constant_show_share_btn", ""));
            intent.putExtra("constant_show_contact_boss_btn", bundle.getString("constant_show_contact_boss_btn", ""));
            intent.putExtra("BOSS_PHONE", bundle.getString("BOSS_PHONE", ""));
            context.startActivity(intent);
        }
    }

    /**
     * 主扫付款
     */
    private void openScanPay(Context context, Bundle bundle) {
        // Passes only order code and price, each defaulting to empty, and starts the screen
        // without expecting a result.
        if (bundle != null) {
            String orderCode = bundle.getString("order_code", "");
            String price = bundle.getString("price", "");
            Intent intent = new Intent(context, ScanPayActivity.class);
            intent.putExtra("order_code", orderCode);
            intent.putExtra("price", price);
            context.startActivity(intent);
        }
    }

    /**
     * 扫码付款
     */
    private void openScanUnionPay(Context context, Bundle bundle) {
        // Forwards order code, price, type and trade code, then starts for a result with the
        // bundle's requestCode, which is 0 when absent. The dispatcher's requestCode is not
        // consulted, and the context must be an Activity.
        if (bundle != null) {
            String orderCode = bundle.getString("order_code", "");
            String price = bundle.getString("price", "");
            String type = bundle.getString("type", "");
            String tradeCode = bundle.getString("tradeCode", "");
            Intent intent = new Intent(context, ScanUnionPayActivity.class);
            intent.putExtra("order_code", orderCode);
            intent.putExtra("price", price);
            intent.putExtra("type", type);
            intent.putExtra("tradeCode", tradeCode);
            int requestCode = bundle.getInt("requestCode");
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private boolean isMallAgent() {
        String currentAppAgent = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAppAgent();
        // Comparing from the literal keeps a null agent from throwing and simply returns false.
        return "mall".equals(currentAppAgent);
    }

    private void showNoAuthorityToast() {
        // A non-empty message saved under no_authority_tips_msg takes precedence; otherwise the
        // built-in fallback text is shown.
        if (GeneralUtils.isNotNullOrZeroLenght(getNoAuthorityTipsMsg())) {
            ToastUtil.showMessage(getNoAuthorityTipsMsg());
        } else {
            ToastUtil.showMessage("对不起，您暂无权限");
        }
    }

    private String getNoAuthorityTipsMsg() {
        return SuningSP.getInstance().getPreferencesVal("no_authority_tips_msg", "");
    }


    /**
     * 按pageCode分发页面跳转
     *
     * @param target      当前上下文
     * @param pageCode    页面code
     * @param bundle      页面间传递的信息
     * @param requestCode 请求码
     * @return 路由结果
     */
    @Override
    public RouterResult dispatchInternalRouter(Object target, String pageCode, Bundle bundle, int requestCode) {
        // Switching on a String throws NullPointerException for a null pageCode. Most branches
        // cast target to Context, which throws ClassCastException for any other object. Cases that
        // return startActivity's own result can report something other than SUCCESS. The rest
        // report SUCCESS even when their opener started nothing, such as for a null bundle.
        switch (pageCode) {
            // Both codes open the same permission-checked shopping cart.
            case "1006":
            case "1023":
                openShoppingCart((Context) target);
                return RouterResult.SUCCESS;
            case "1022":
                openConfirmOrder((Context) target, bundle);
                return RouterResult.SUCCESS;
            case "1033":
                openConfirmOrderNew((Context) target, bundle);
                return RouterResult.SUCCESS;
            // The success page receives the caller's requestCode, but the helper's result is
            // dropped and SUCCESS is returned regardless.
            case "1024":
                startActivity(target, bundle, requestCode, PSCOrderSubmitSuccessActivity.class);
                return RouterResult.SUCCESS;
            case "1025":
                openInstalmentInfo((Context) target, bundle);
                return RouterResult.SUCCESS;
            case "3302":
                return startActivity(target, bundle, requestCode, PSCCouponListNewActivity.class);
            case "2050":
                openEngineMachineOrder((Context) target, bundle);
                return RouterResult.SUCCESS;
            case "18013":
                openEditPrice((Context) target, bundle, requestCode);
                return RouterResult.SUCCESS;
            case "18014":
                openCashCollection((Context) target, bundle);
                return RouterResult.SUCCESS;
            case "18015":
                openPaymentOptions((Context) target, bundle);
                return RouterResult.SUCCESS;
            case "3110":
                startActivity((Context) target, bundle, -1, MSTScanPaySuccessActivity.class);
                return RouterResult.SUCCESS;
            case "10019":
                return startActivity(target, bundle, requestCode, QuickCreditPayConfirmActivity.class);
            case "18016":
                openTuoKeCart((Context) target, bundle);
                return RouterResult.SUCCESS;
            case "18017":
                openAppendPay((Context) target, bundle);
                return RouterResult.SUCCESS;
            case "18018":
                openRefundCashier((Context) target, bundle);
                return RouterResult.SUCCESS;
            case "2000":
                openShopcartNew((Context) target);
                return RouterResult.SUCCESS;
            case "18019":
                openPaySuccess((Context) target, bundle);
                return RouterResult.SUCCESS;
            case "2052":
                openScanPay((Context) target, bundle);
                return RouterResult.SUCCESS;
            case "2059":
                openScanUnionPay((Context) target, bundle);
                return RouterResult.SUCCESS;
            case "18024":
                return startActivity(target, bundle, requestCode, MSTNewGuestInfoActivity.class);
            // The three pay-mode pages 1076, 1079 and 1082 all pass -1 rather than the caller's
            // requestCode and return SUCCESS whatever the helper reports.
            case "1076":
                startActivity((Context) target, bundle, -1, PSCPayHsrInstalmentInfoActivity.class);
                return RouterResult.SUCCESS;
            case "1079":
                startActivity(target, bundle, -1, PSCPayModePrestoredActivity.class);
                return RouterResult.SUCCESS;
            case "1082":
                startActivity(target, bundle, -1, PSCPayModeEnterpriseWithholdActivity.class);
                return RouterResult.SUCCESS;
            default:
                return RouterResult.NOT_FOUND;
        }
    }

    @Override
    public RouterResult dispatchOutSideRouter(Context context, String pageCode, Bundle bundle, String pageCodeExtra, PageCode.PageType pageType) {
        // Here pageCodeExtra carries per-code data, such as the underscore-joined audit parameters
        // for 2300; a null pageCode throws just as in the internal router.
        switch (pageCode) {
            case "8815":
                openShopcartOrPos(context, bundle, pageCodeExtra);
                return RouterResult.SUCCESS;
            case "8816":
                return finishToOrderSubmitSuccess(context, bundle, pageCodeExtra);
            case "2300":
                return showEditPriceAudit(context, bundle, pageCodeExtra);
            // Not a page: this code initialises the payment service manager with the given context
            // and reports success.
            case "INIT_MST_PAY_SERVICE_MANAGER":
                MSTPayServiceManager.init(context);
                return RouterResult.SUCCESS;
            case "7001":
                // Unlike 1006, this opens the cart through the helper with the caller's bundle,
                // and no SHOPPING permission check runs here.
                return startActivity(context, bundle, -1, PSCShopcartActivity.class);
            default:
                return RouterResult.NOT_FOUND;
        }
    }
}
