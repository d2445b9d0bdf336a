/*
 * Confirms an order before payment. It loads the cart's settlement data through the presenter,
 * shows address, products, delivery, invoice, coupons, discounts and totals, and lets the user
 * pick a payment mode and submit. Control runs onCreate, then initView, then initData, then
 * getShopCart2List. The presenter answers through the view callbacks, mainly showShopCartData,
 * which stores the response in shopCartData and binds it to the views. Choosing a payment way runs
 * getUnifiedSign, getUnifiedSignSuccess, an optional PayAssistant query, the pay way dialog,
 * selectPayWay and updatePayModelSuccess, which reloads the cart. Submitting runs submitOrder, the
 * presenter and then one commit callback; each commit callback collects the order numbers and
 * hands off to a payment SDK, another screen or the success page.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.PayResultParams;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.transaction.CommonUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;
import com.mivaro.mobile.lsy.transaction.config.PSCStsCfg;
import com.mivaro.mobile.lsy.transaction.paytool.server.PayAssistant;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCBaseResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCSettleFailedProductData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCTipsDialog;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.ActivityInfoVO;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.CommitEngineMachineOrderRespBean;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderIds;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCart2DeliveryDTO;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCart2PayModels;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2Data;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PayOnLineVo;
import com.mivaro.mobile.lsy.order.utils.PayResult;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.UnionPayInfoResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.PSCBookProtocolDialog;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.PSCPayWayDialog;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.PSCProductInventoryDialog;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.RemarksInputFilter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.event.CouponNumberListEvent;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter.PSCShopCart2Presenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestShopCart2View;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui.PSCPayHsrInstalmentInfoActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui.PSCPayModeEnterpriseWithholdActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui.PSCPayModeInstalmentInfoActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui.PSCPayModePrestoredActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModeStamp;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view, as the click listener for the clickable rows and as the pay way
 * dialog's adapter listener. All three kinds of callback therefore arrive on this one instance and
 * share its fields, such as payModels, selectedPayModel and the order number strings.
 */
public class PSCConfirmOrderInfoActivity extends SuningLsyBaseActivity<PSCShopCart2Presenter, PSCIRequestShopCart2View>
        implements View.OnClickListener, PSCIRequestShopCart2View, PSCPayWayDialog.OnAdapterListener {

    /**
     * Static, so every instance shares it and it outlives this screen. initData overwrites it only
     * when the launch bundle carries a non-empty CART_HEAD_ID; otherwise the earlier value stays
     * and is sent to the invoice screen.
     */
    public static String cartHeadId = "";

    private TextView shopAddress;
    private TextView userMobile;
    private TextView deliveryAddress;
    private PSCCart2OrderView orderView;
    private TextView deliveryArrow;
    private RelativeLayout payModeLayout;
    private TextView payIcon;
    private TextView paySelect;
    private TextView payHint;
    private EditText remarks;
    private TextView goodsTotalAmount;
    private TextView freightNum;
    private TextView totalPrice;
    private TextView submitButton;
    private RelativeLayout productList;
    private RelativeLayout addressLayout;
    private PSCCart2DeliveryView deliveryView;
    private RelativeLayout normalGoodsAmount;
    private PSCCart2BookView bookView;
    private LinearLayout bookProtocolLayout;
    private CheckBox bookCheckBox;
    private TextView bookProtocol;
    private ImageView bookProtocolIcon;
    private LinearLayout couponLayout;
    private RelativeLayout invoiceLayout;
    private TextView invoiceDetail;
    private TextView invoiceTips;
    private TextView couponFlag;
    private TextView couponDetail;
    private TextView couponArrow;
    private ImageView payWayImage;
    /**
     * Last cart response stored by showShopCartData. It stays null until the first load succeeds,
     * so isBookingOrder, submitOrder and several click handlers check it before use.
     */
    private PSCShopCart2Data shopCartData;
    /**
     * Pay modes shown in the pay way dialog. getUnifiedSignSuccess replaces its contents, and the
     * query listeners and getUnifiedSignFailed then edit or prune it in place before the dialog is
     * shown, so the dialog always gets this same list object.
     */
    private List<PSCCart2PayModels> payModels = new ArrayList<>();
    /**
     * Created on first use in showPayWayDialog and reused after that; it stays null until the pay
     * way dialog has been shown once.
     */
    private PSCPayWayDialog payWayDialog;
    /**
     * Pay mode code sent at submit. initData sets it to "01"; updatePayModeSelection replaces it
     * with the mode the response flags as selected, and updatePayModelSuccess replaces it with the
     * model the user picked.
     */
    private String selectedPayWayCode;
    private PSCCart2PayModels selectedPayModel;
    /**
     * Sign info and order ids of the last commit. showCancelPayDialog reuses them to start the
     * same payment again through commitOrderToYFBPay.
     */
    private String payOrderInfo;
    private List<OrderIds> orderIds;
    /**
     * Passed unchanged to every cart reload, to the instalment, delivery and coupon screens and to
     * commitOrder. It defaults to "0" and is replaced only by a non-empty prototype_flag from the
     * launch bundle.
     */
    private String prototypeFlagValue = "0";
    /**
     * Overlay that showPayWayTips adds to the window's decor view and removeBackgroundTips removes
     * again.
     */
    private View tipsView;

    /**
     * Comma-joined order numbers from the latest commit, built by collectOrderNos. b2cOrderNos
     * goes to the success and result pages, and fxOrderNos goes to the payment calls and page
     * routes.
     */
    private String b2cOrderNos;
    private String fxOrderNos;
    /**
     * Address id of the current cart2 address, set by loadAddress. It is passed to the address
     * list and compared with the returned code in onActivityResult to decide whether to reload.
     */
    private String addressId;
    /**
     * Taken from each bound response. It goes to commitOrder and to the engine machine success
     * page.
     */
    private String businessNo;
    /**
     * Read from the launch intent in initData. When true, the screen works as an application form:
     * the address comes from the response, the address and pay mode rows ignore taps, remarks are
     * hidden, and the title and button text change.
     */
    private boolean engineMachine = false;
    /**
     * Coupon numbers filled by onSuningEvent. They are sent with each cart reload, and handed to
     * the coupon list only when couponsSelectedValue is "1".
     */
    private ArrayList<String> couponNumberList = new ArrayList<>();
    /**
     * Starts at "0". onActivityResult updates it from the couponsSelectedModified extra of any
     * request-100 result, and the value is sent with every cart reload.
     */
    private String couponsSelectedValue = "0";

    private TextView goodsDiscount;
    private TextView goodsDiscountNum;
    private TextView goodsFreightDiscount;
    private ImageView cartCouponIcon;
    private View freightLine;
    /**
     * 商品优惠申请
     */
    private TextView goodsDiscountApply;
    /**
     * 商品列表下面的分割线
     */
    private View shopListLine;
    /**
     * 支付线上方式的divider
     */
    private View payModeDivider;
    private View invoiceLine;
    private View couponLine;
    private View payModeLine;
    private View totalAmountLine;
    private TextView finalPriceLabel;
    private View discountLine;
    private RelativeLayout remarksContainer;

    /**
     * Starts a PayAssistant query for the given sign, then attaches the listener that matches the
     * caller. Code 19, used on the submit path, gets the instalment listener; code 18, from the
     * pay mode row, gets the pay mode listener. Any other code attaches neither.
     */
    private void queryPayModes(String unifiedSign, int requestCode) {
        // 开始支付流程
        PayAssistant payAssistant = new PayAssistant(this);
        payAssistant.getPayModesRequest(unifiedSign);
        // 分期流程
        if (19 == requestCode) {
            payAssistant.setInstalmentInfosResultListener(instalmentListenerImpl);
        }
        if (18 == requestCode) {
            payAssistant.setQueryPayModeResultListener(payModeListenerImpl);
        }
    }

    /**
     * Shown when the payment SDK reports a cancel. The dialog is not cancelable, so the user must
     * either retry the payment or leave for the cart.
     */
    private void showCancelPayDialog() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToCart();
            }
        };

        View.OnClickListener onClickListenerPay = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the sign and order ids stored by the last commitOrderToYFBPay, so the
                // retry pays the orders already created instead of committing new ones.
                commitOrderToYFBPay(payOrderInfo, orderIds);
            }
        };

        CustomDialog.Builder builder = new CustomDialog.Builder()
                .setMessage(getString(R.string.lsy_transaction_psc_act_cart2_cancel_pay))
                .setLeftButton(getString(R.string.lsy_transaction_psc_act_cart2_to_pay), onClickListenerPay)
                .setRightButton(getString(R.string.lsy_transaction_psc_act_cart2_leave), onClickListener);
        builder.setCancelable(false);
        showDialog(builder.create());
    }

    /**
     * Removes only the first model whose pay mode is "07". The loop breaks right after the
     * removal, so the index shift that removal causes never affects the iteration.
     */
    private void removeYfbPayMode() {
        if (GeneralUtils.isNullOrZeroSize(payModels)) {
            return;
        }
        for (int i = 0; i < payModels.size(); i++) {
            PSCCart2PayModels model = payModels.get(i);
            if (model != null && "07".equals(model.getPayMode())) {
                payModels.remove(model);
                break;
            }
        }
    }

    /**
     * 清空 payModels 的支付方式的选中状态
     */
    private void clearPayModeSelection() {
        // Runs before updatePayModelSuccess flags the newly chosen model "1", so at most that one
        // model ends up selected. Null entries are skipped.
        if (GeneralUtils.isNotNullOrZeroSize(payModels)) {
            for (int i = 0; i < payModels.size(); i++) {
                PSCCart2PayModels model = payModels.get(i);
                if (model != null) {
                    model.setSelectFlag("0");
                }
            }
        }
    }

    /**
     * Paints the four always-visible divider lines with the same grey through WaterMarkUtils.
     * bindShopCartData calls it at the end of every bind.
     */
    private void applyDividerColors(){
        WaterMarkUtils.setEncryptionLine(shopListLine,getResources().getColor(R.color.pub_color_E3E3E3));
        WaterMarkUtils.setEncryptionLine(payModeDivider,getResources().getColor(R.color.pub_color_E3E3E3));
        WaterMarkUtils.setEncryptionLine(couponLine,getResources().getColor(R.color.pub_color_E3E3E3));
        WaterMarkUtils.setEncryptionLine(totalAmountLine,getResources().getColor(R.color.pub_color_E3E3E3));
    }

    /**
     * Updates every "07" model, not only the first. With supportFlag "1", the text becomes the
     * balance and the tip is cleared; with any other flag, the text becomes the tip and the
     * balance is cleared, so the dialog shows one or the other.
     */
    private void updateYfbSupport(String supportFlag, String supportText) {
        if (GeneralUtils.isNullOrZeroSize(payModels)) {
            return;
        }
        for (int i = 0; i < payModels.size(); i++) {
            PSCCart2PayModels model = payModels.get(i);
            if (model != null && "07".equals(model.getPayMode())) {
                model.setSupportFlag(supportFlag);
                if ("1".equals(supportFlag)) {
                    model.setBalance(supportText);
                    model.setTips("");
                } else {
                    model.setBalance("");
                    model.setTips(supportText);
                }
            }
        }
    }

    /**
     * Created without a Looper argument during field initialization, on the thread that constructs
     * the activity, the main thread, so handleMessage runs there. payV2 posts the pay SDK result
     * to it from a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 1 is the only message code payV2 sends. msg.obj is the result map returned by
                // PayTask.payV2.
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult(); // 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知.
                        navigateToOrderSuccess();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        showPayFailDialog(getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail));
                    } else if (TextUtils.equals(resultStatus, "5000")) {

                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        showPayFailDialog(getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail));
                    }
                    break;
            }
        }
    };

    /**
     * Attached by commitOrderToYFBPay. Success opens the order success page, the three-argument
     * failure shows the failure dialog, the four-argument failure does nothing, and cancel offers
     * a retry or a return to the cart.
     */
    private PayAssistant.OnPayResultListener payResultListenerImpl = new PayAssistant.OnPayResultListener() {
        @Override
        public boolean onPaySuccess(PayAssistant payAssistant) {
            navigateToOrderSuccess();
            return false;
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String errorCode, String errorMsg) {
            showPayFailDialog(getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail));
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String errorCode, String errorMsg, Object obj) {

        }

        @Override
        public void onPayCancel(PayAssistant payAssistant) {
            showCancelPayDialog();
        }
    };

    /**
     * Attached for request code 18. Every outcome ends in showPayWayDialog: usable and unusable
     * results write the returned text into the "07" models, while hidden or failed queries drop
     * the "07" mode from the list.
     */
    private PayAssistant.QueryPayModeResultListener payModeListenerImpl = new PayAssistant.QueryPayModeResultListener() {
        @Override
        public void leyePayUsable(String responseDesc) {
            updateYfbSupport("1", responseDesc);
            showPayWayDialog();
        }

        @Override
        public void leyePayUnusable(String responseDesc) {
            updateYfbSupport("0", responseDesc);
            showPayWayDialog();
        }

        @Override
        public void leyePayUnShow() {
            removeYfbPayMode();
            showPayWayDialog();
        }

        @Override
        public void queryFail() {
            removeYfbPayMode();
            showPayWayDialog();
        }
    };

    /**
     * Attached for request code 19. On success it opens the instalment screen with the order
     * total, trimmed remarks, selected pay code, prototype flag and cart4Type. That screen reports
     * back under request code 100. On failure it shows the message, or a default text when the
     * message is empty.
     */
    private PayAssistant.QueryInstalmentInfosResultListener instalmentListenerImpl = new PayAssistant.QueryInstalmentInfosResultListener() {
        @Override
        public void querySuccess(PayModeStamp mPayModeStamp, String queryBizNo) {
            Intent intent = new Intent(PSCConfirmOrderInfoActivity.this, PSCPayModeInstalmentInfoActivity.class);
            intent.putExtra("PayModeStamp", mPayModeStamp);
            intent.putExtra("queryBizNo", queryBizNo);
            intent.putExtra("totalAmountNum", GeneralUtils.formatDoubleReservedTwo(shopCartData.getTotalOrderAmt()));
            intent.putExtra("remarks",remarks.getText().toString().trim());
            intent.putExtra("selectedPayWayCode",selectedPayWayCode);
            intent.putExtra("prototype_flag",prototypeFlagValue);
            // Precedence, repeated in navigateToOrderSuccess and both notify callbacks: a booking
            // order gets "04" even in the hnbc app, otherwise hnbc gets "06", and anything else
            // gets "01".
            if(isBookingOrder()){
                intent.putExtra("cart4Type", "04");
            }else if("hnbc".equals(KeyConfig.APPNAME)){
                intent.putExtra("cart4Type", "06");
            }else {
                intent.putExtra("cart4Type", "01");
            }
            startActivityForResult(intent,100);
        }

        @Override
        public void queryFail(String failMessage) {
            if(GeneralUtils.isNullOrZeroLenght(failMessage)){
                failMessage = getString(R.string.lsy_transaction_leye_paymeng_unsupport);
            }
            ToastUtil.showMessage(failMessage);
        }
    };

    /**
     * 展示支付方式栏
     */
    private void showPayModeLayout() {
        payModeLayout.setVisibility(View.VISIBLE);
        payModeLine.setVisibility(View.VISIBLE);
        WaterMarkUtils.setEncryptionLine(payModeLine,getResources().getColor(R.color.pub_color_E3E3E3));
    }

    /**
     * Returns at once when the activity is finishing or destroyed, because a dialog cannot be
     * shown on a dead window. Otherwise a visible dialog is refreshed in place, and a hidden one
     * gets the data set again and is shown.
     */
    private void showPayWayDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (payWayDialog == null) {
            payWayDialog = new PSCPayWayDialog(this, this);
            payWayDialog.setData(payModels);
            payWayDialog.show();
        } else if (payWayDialog.isShowing()) {
            payWayDialog.updateData(payModels);
        } else {
            payWayDialog.setData(payModels);
            payWayDialog.show();
        }
    }

    /**
     * The preference flag is written only by removeBackgroundTips. The overlay therefore appears
     * on every visit until the user taps it once.
     */
    private void showPayWayTips() {
        if (SuningSP.getInstance().getPreferencesVal("shopcart2PaywayFirstShow", false)) {
            return;
        }

        FrameLayout baseLayout = (FrameLayout) getWindow().getDecorView();
        tipsView = LayoutInflater.from(this).inflate(R.layout.lsy_transaction_psc_activity_cart2_tips, null, false);
        payWayImage = (ImageView) tipsView.findViewById(R.id.lsy_transaction_pay_way);
        baseLayout.addView(tipsView);

        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) payWayImage.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        imageParams.width = dm.widthPixels;
        // Keeps the image at a 750:335 ratio across the full screen width. For example, a width of
        // 1080 px gives 1080 / 750 * 335 = 482.4, cast to 482 px high.
        imageParams.height = (int) (imageParams.width / 750d * 335d);
        payWayImage.setLayoutParams(imageParams);
        tipsView.setOnClickListener(this);
        // Posted to the pay mode row so it runs after layout, when getLocationOnScreen returns the
        // row's real position. Run directly from initData, it would read coordinates before the
        // row is laid out.
        payModeLayout.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout paywayLayout = payModeLayout;
                int[] location = new int[2];
                paywayLayout.getLocationOnScreen(location);
                int y = location[1] - 0;
                payWayImage.setY(y);
            }
        });
    }

    /**
     * A null or empty message falls back to the default failure text. The OK button returns to the
     * cart through backToCart.
     */
    private void showPayFailDialog(String message) {
        if (GeneralUtils.isNullOrZeroLenght(message)) {
            message = getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail);
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToCart();
            }
        };

        displayAlertMessag(message, getString(R.string.lsy_transaction_btn_ok), onClickListener);
    }

    /**
     * Routes to page "1051" with the from flag and source, then finishes this screen, so pressing
     * back does not return to an order that was already submitted.
     */
    private void backToCart() {
        Bundle bundle = new Bundle();
        bundle.putString("fromFlag", getString(R.string.lsy_transaction_mining_sales_tab_not_pay));
        bundle.putString("source_from", "购物车");
        BridgeFactory.getInstance().getModuleManager().pageRouter(this,
                "1051", bundle);
        PSCConfirmOrderInfoActivity.this.finish();
    }

    private void loadAddress() {
        // For engine machine orders, bindShopCartData fills the address from the response instead.
        // A null stored address leaves both the text and addressId unchanged.
        if(!engineMachine){
            StoreInfo storeInfo = AddressUtil.getCart2Address();
            if (storeInfo != null) {
                deliveryAddress.setText(
                        storeInfo.getProvName() + storeInfo.getCityName()
                                + storeInfo.getDistrictName() + storeInfo.getTownName() + " "
                                + storeInfo.getDetailAddress());
                addressId = storeInfo.getAddressId();
            }
        }
    }

    /**
     * If several models are flagged "1", the last one wins; a null or empty list keeps the current
     * selection. The hint is shown only for code "10" when the cart's cloud storage flag is "1",
     * which needs shopCartData to be set already.
     */
    private void updatePayModeSelection(List<PSCCart2PayModels> list) {
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            for (int i = 0; i < list.size(); i++) {
                PSCCart2PayModels model = list.get(i);
                if (model != null) {
                    if ("1".equals(model.getSelectFlag())) {
                        selectedPayModel = model;
                        paySelect.setText(model.getPayName());
                        selectedPayWayCode = model.getPayMode();
                    }
                }
            }
        }

        if ("10".equals(selectedPayWayCode) && "1".equals(shopCartData.getCloudStorage())) {
            payHint.setVisibility(View.VISIBLE);
        } else {
            payHint.setVisibility(View.GONE);
        }
    }

    /**
     * Called from showShopCartData after shopCartData is stored. isBookingOrder reads that field,
     * so the store must come first; a null response binds nothing.
     */
    private void bindShopCartData(PSCShopCart2Data data) {
        if (data == null) {
            return;
        }

        businessNo = data.getBusinessNo();

        PSCCart2DeliveryDTO deliveryDTO = data.getCart2DeliveryDTO();
        if (deliveryDTO != null) {
            // Cuts the receiver name to 20 characters through showNLengthCharacter.
            shopAddress.setText(GeneralUtils.showNLengthCharacter(deliveryDTO.getReceiverName(), 20));
            userMobile.setText(deliveryDTO.getReceiverMobile());
            if(engineMachine){//如果是设备，地址在请求接口返回的值中去有
                String provinceName = deliveryDTO.getProvinceName();
                String cityName = deliveryDTO.getCityName();
                String districtName = deliveryDTO.getDistrictName();
                String townName = deliveryDTO.getTownName();
                String detailAddress = deliveryDTO.getDetailAddress();
                deliveryAddress.setText(provinceName + cityName
                        + districtName + townName + " "
                        + detailAddress);
            }
        }
        orderView.updateOrderView(data.getCart2Products(), "normal");
        showInvoiceInfo(data);
        deliveryView.updateDeliveryView(data);
        updatePayModeSelection(data.getCart2PayModels());

        goodsTotalAmount.setText(
                getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils
                        .formatDoubleReservedTwo(data.getTotalOriginalProductAmt())));
        WaterMarkUtils.setPriceCoverLayer(goodsTotalAmount);

        // Freight text that contains a digit, such as an amount, is drawn in the price color. Text
        // without digits is drawn in dark grey.
        if (GeneralUtils.isContainNumber(data.getFreightShow())) {
            freightNum.setText(data.getFreightShow());
            freightNum.setTextColor(getResources().getColor(R.color.cart2_price_num));
        } else {
            freightNum.setText(data.getFreightShow());
            freightNum.setTextColor(getResources().getColor(R.color.pub_color_333333));
        }
        showDiscountInfo(data);

        totalPrice.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(data.getTotalOrderAmt())));
        WaterMarkUtils.setPriceCoverLayer(totalPrice);
        //如果同时没有平台券和店铺券，那么显示无可用优惠券
        if (GeneralUtils.isNullOrZeroSize(data.getDiscounts()) && GeneralUtils.isNullOrZeroSize(data.getCouponList())) {
            couponFlag.setVisibility(View.GONE);
            couponArrow.setVisibility(View.GONE);
            couponDetail.setText(getString(R.string.lsy_transaction_cart2_no_coupon_use));
            couponDetail.setTextColor(getResources().getColor(R.color.act_myebuy_text_gray));
            // initView already set a click listener, which made the row clickable. Clearing
            // clickable afterwards stops taps on it when there is no coupon to choose, and the
            // else branch turns it back on.
            couponLayout.setClickable(false);
        } else {
            couponFlag.setVisibility(View.VISIBLE);
            couponArrow.setVisibility(View.VISIBLE);
            couponLayout.setClickable(true);
            if (data.isAllSelected()) {
                couponFlag.setText(getString(R.string.lsy_transaction_cart2_coupon_max));
            } else {
                couponFlag.setText(getString(R.string.lsy_transaction_cart2_coupon_more));
            }

            // Colors only the currency flag and the amount. startIndex is the prefix length and
            // endIndex the full length, so a 6-character prefix, a 1-character flag and the amount
            // "12.50" give a span from 6 to 12.
            StringBuffer couponDiscountStringBuffer = new StringBuffer(getString(R.string.lsy_transaction_cart2_use_coupon_save_money));
            int startIndex = couponDiscountStringBuffer.length();
            couponDiscountStringBuffer.append(getString(R.string.lsy_transaction_price_flag
            ));
            couponDiscountStringBuffer.append(GeneralUtils.formatDoubleReservedTwo(data.getTotalDiscountsAmts()));
            int endIndex = couponDiscountStringBuffer.length();
            SpannableStringBuilder couponDiscountSSB = new SpannableStringBuilder(couponDiscountStringBuffer.toString());
            couponDiscountSSB.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cart2_price_num)),
                    startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            couponDetail.setText(couponDiscountSSB);
        }

        // For booking orders, the normal amount row is replaced by the booking view and the
        // protocol row, and the deposit replaces the total set above. If ActivityInfoVO is null,
        // these rows show with their previous content and the total stays the order total.
        if (!isBookingOrder()) {
            normalGoodsAmount.setVisibility(View.VISIBLE);
            bookView.setVisibility(View.GONE);
            bookProtocolLayout.setVisibility(View.GONE);
            finalPriceLabel.setText(getString(R.string.lsy_transaction_shoppingcart_final_price));
        } else {
            ActivityInfoVO activityInfoVO = data.getActivityInfoVO();
            normalGoodsAmount.setVisibility(View.GONE);
            bookView.setVisibility(View.VISIBLE);
            bookProtocolLayout.setVisibility(View.VISIBLE);
            if (activityInfoVO != null) {
                bookView.setData(activityInfoVO
                        , data.getFreightShow()
                        , GeneralUtils.formatDoubleReservedTwo(data.getTotalOrderAmt()));
                finalPriceLabel.setText(getString(R.string.lsy_transaction_cart2_book_deposit_amount));
                totalPrice.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(activityInfoVO.getUnitDepsit())));
                WaterMarkUtils.setPriceCoverLayer(totalPrice);
                String agreementContent = getString(R.string.lsy_transaction_cart2_book_protocol);
                // Requires the protocol string to contain "(" before ")". Only the characters
                // between them are colored: "ab(cd)" gives start 3 and end 5, which colors "cd".
                int start = agreementContent.indexOf("(") + 1;
                int end = agreementContent.indexOf(")");
                SpannableStringBuilder spannableString = new SpannableStringBuilder(agreementContent.toString());
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_color_ff8a00)),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                bookProtocol.setText(spannableString);
            }
        }
        applyDividerColors();
    }

    /**
     * Calls the presenter only when a cart2 address is stored, and calls loadError otherwise.
     * Every reload sends the prototype flag, the engine machine flag, the coupon numbers and the
     * coupon selection value.
     */
    private void getShopCart2List() {
        if (AddressUtil.getCart2Address() != null) {
            presenter.getShopCart2List(prototypeFlagValue,engineMachine,couponNumberList,couponsSelectedValue);
        } else {
            loadError();
        }
    }

    private void initData() {
        if ("hnbc".equals(KeyConfig.APPNAME)) {
            submitButton.setText(getString(R.string.lsy_transaction_order_commint_apply));
        } else {
            submitButton.setText(getString(R.string.lsy_transaction_order_commint));
        }

        // The bundle may be missing; both keys are read only when it is present and the value is
        // non-empty, so defaults stay in place otherwise.
        Bundle bundle = getIntent().getBundleExtra("CART_BUNDLE");
        if (bundle != null && GeneralUtils.isNotNullOrZeroLenght(bundle.getString("CART_HEAD_ID"))) {
            PSCConfirmOrderInfoActivity.cartHeadId = bundle.getString("CART_HEAD_ID");
        }

        if (bundle != null && GeneralUtils.isNotNullOrZeroLenght(bundle.getString("prototype_flag"))) {
            prototypeFlagValue = bundle.getString("prototype_flag");
        }
        // Read before getShopCart2List and loadAddress below, because both branch on
        // engineMachine.
        if(getIntent().hasExtra("constant_is_engine_machine")) {
            engineMachine = getIntent().getBooleanExtra("constant_is_engine_machine", false);
        }
        // Default mode shown until the cart response flags another mode as selected.
        paySelect.setText("苏宁支付");
        selectedPayWayCode = "01";
        getShopCart2List();
        showPayWayTips();
        loadAddress();

        deliveryArrow.setVisibility(View.VISIBLE);
        addressLayout.setClickable(true);

        remarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_REMARK_DELIVERY);
            }
        });
        // remarksFilters is a field initializer, so it already holds its filter when onCreate
        // reaches this line.
        remarks.setFilters(remarksFilters);

        // Tapping the box still toggles it as a CheckBox normally does. The dialog only informs;
        // its single button closes it.
        bookCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final PSCBookProtocolDialog dialog = new PSCBookProtocolDialog(PSCConfirmOrderInfoActivity.this);
                dialog.hideLeftBtn();
                dialog.setRightBtnTextColor(getResources().getColor(R.color.pub_color_FF8A00));
                dialog.setRightBtnText(getString(R.string.lsy_transaction_i_have_know));
                dialog.show();
                dialog.setBtnListener(new PSCBookProtocolDialog.BtnListener() {
                    @Override
                    public void leftBtnLister() {

                    }

                    @Override
                    public void righBtnLister() {
                        dialog.dismiss();
                    }
                });
            }
        });

        // Applied last so these values override the button text, arrow and clickable address row
        // set earlier in this method.
        if(engineMachine){
            setHeaderTitle("确认申请单");
            submitButton.setText("提交申请");
            remarksContainer.setVisibility(View.GONE);
            deliveryArrow.setVisibility(View.GONE);
            addressLayout.setClickable(false);
            payIcon.setVisibility(View.INVISIBLE);
        }
    }

    private InputFilter[] remarksFilters = {new RemarksInputFilter()};

    /**
     * Looks up every view and wires the clickable rows to onClick. Must run before initData, which
     * writes to these views.
     */
    private void initView() {
        shopAddress = (TextView) findViewById(R.id.tv_cart2_delivery_shop_address);
        userMobile = (TextView) findViewById(R.id.tv_cart2_delivery_user_mobile);
        deliveryAddress = (TextView) findViewById(R.id.tv_cart2_delivery_address);
        orderView = (PSCCart2OrderView) findViewById(R.id.cart2Order_view);
        deliveryArrow = (TextView) findViewById(R.id.tv_cart2_delivery_arrow);
        payModeLayout = (RelativeLayout) findViewById(R.id.ll_cart2_pay_mode);
        payIcon = (TextView) findViewById(R.id.iv_pay);
        payModeLine = findViewById(R.id.pay_mode_line);
        paySelect = (TextView) findViewById(R.id.tv_cart2_pay_select);
        payHint = (TextView) findViewById(R.id.tv_pay_hint);
        remarks = (EditText) findViewById(R.id.remarks);
        goodsTotalAmount = (TextView) findViewById(R.id.goods_total_amount_num);
        freightNum = (TextView) findViewById(R.id.goods_freight_num);
        totalPrice = (TextView) findViewById(R.id.tv_cart2_total_price);
        submitButton = (TextView) findViewById(R.id.tv_cart2_submit);
        productList = (RelativeLayout) findViewById(R.id.product_list);
        addressLayout = (RelativeLayout) findViewById(R.id.address_rl);
        deliveryView = (PSCCart2DeliveryView) findViewById(R.id.delivery_info_view);
        normalGoodsAmount = (RelativeLayout) findViewById(R.id.normal_product_goods_amount);
        bookView = (PSCCart2BookView) findViewById(R.id.cart2_book_view);
        bookProtocolLayout = (LinearLayout) findViewById(R.id.ll_cart2_book_protocol);
        bookCheckBox = (CheckBox) findViewById(R.id.cb_cart2_book);
        bookProtocol = (TextView) findViewById(R.id.cart2_book_protocol);
        bookProtocolIcon = (ImageView) findViewById(R.id.cart2_book_protocol_icon);
        finalPriceLabel = (TextView) findViewById(R.id.shoppingcart_final_price);
        couponLayout = (LinearLayout) findViewById(R.id.ll_cart2_coupon);
        couponFlag = (TextView) findViewById(R.id.cart2_coupon_flag);
        couponDetail = (TextView) findViewById(R.id.cart2_coupon_detail);
        couponArrow = (TextView) findViewById(R.id.cart2_coupon_arrow);
        invoiceLayout = (RelativeLayout) findViewById(R.id.rl_cart2_invoice);
        invoiceDetail = (TextView) findViewById(R.id.cart2_invoice_detail);
        invoiceLine = findViewById(R.id.line_invoice);
        invoiceTips = (TextView) findViewById(R.id.cart2_invoice_tips);

        goodsDiscount = (TextView) findViewById(R.id.goods_discount);
        goodsDiscountNum = (TextView) findViewById(R.id.goods_discount_num);
        goodsFreightDiscount = (TextView) findViewById(R.id.goods_freight_discount);
        cartCouponIcon = (ImageView) findViewById(R.id.cart_coupon_icon);
        freightLine = findViewById(R.id.goods_freight_line);
        /**
         * 商品优惠申请
         */
        goodsDiscountApply=(TextView)findViewById(R.id.goods_discount_apply);

        /**
         * 商品列表下面的分割线
         */
        shopListLine=findViewById(R.id.shop_list_line);
        /**
         * 支付线上方式的divider
         */
        payModeDivider=findViewById(R.id.v_pay_mode_line);
        couponLine=findViewById(R.id.line_coupon);
        totalAmountLine = findViewById(R.id.goods_total_amount_line);
        discountLine = findViewById(R.id.goods_discount_line);
        remarksContainer = (RelativeLayout)findViewById(R.id.rl_remarks_container);


        payModeLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        productList.setOnClickListener(this);
        orderView.setOnClickListener(this);
        deliveryView.setOnClickListener(this);
        couponLayout.setOnClickListener(this);
        cartCouponIcon.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        bookProtocolIcon.setOnClickListener(this);
        invoiceLayout.setOnClickListener(this);
    }

    /**
     * Shown when a booking order is submitted with the box unchecked. Confirming checks the box
     * and submits; the left button closes the dialog without submitting.
     */
    private void showBookProtocolConfirm() {
        final PSCBookProtocolDialog dialog = new PSCBookProtocolDialog(this);
        dialog.show();
        dialog.setBtnListener(new PSCBookProtocolDialog.BtnListener() {
            @Override
            public void leftBtnLister() {
                dialog.dismiss();
            }

            @Override
            public void righBtnLister() {
                bookCheckBox.setChecked(true);
                submitOrder();
                dialog.dismiss();
            }
        });
    }

    /**
     * A null or empty flag, "3" or any other unknown value hides the invoice row and its line.
     * "0", "1" and "2" show the row with the type description and the tip.
     */
    private void showInvoiceInfo(PSCShopCart2Data data) {
        if (TextUtils.isEmpty(data.getInvoiceTypeFlag())) {
            invoiceLayout.setVisibility(View.GONE);
            invoiceLine.setVisibility(View.GONE);
            return;
        }
        switch (data.getInvoiceTypeFlag()) {
            case "1":
            case "0":
            case "2":
                invoiceLayout.setVisibility(View.VISIBLE);
                invoiceLine.setVisibility(View.VISIBLE);
                WaterMarkUtils.setEncryptionLine(invoiceLine,getResources().getColor(R.color.pub_color_E3E3E3));
                invoiceDetail.setText(data.getInvoiceTypeDesc());
                invoiceTips.setText(data.getInvoiceTip());
                break;
            case "3":
            default:
                invoiceLayout.setVisibility(View.GONE);
                invoiceLine.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Codes "16" and "17" first require a specific app package; if it is missing, a toast is shown
     * and nothing is submitted. With JUMP_PAYMENT permission, code "07" asks for a unified sign
     * with request code 19, silently skipped before the cart loads. Every other case commits the
     * order with trimmed remarks.
     */
    private void submitOrder() {
        if(TextUtils.equals("16",selectedPayWayCode)){
            if (!CommonUtil.isAppInstalled("com.tencent.mm")) {
                ToastUtil.showMessage("请安装微信APP后再发起支付");
                return;
            }
        }else if(TextUtils.equals("17",selectedPayWayCode)){
            if (!CommonUtil.isAppInstalled("com.eg.android.AlipayGphone")) {
                ToastUtil.showMessage("请安装支付宝APP后再发起支付");
                return;
            }
        }
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_COMMIT_ORDER_DELIVERY);

        if (PSCPermissionUtils.hasPermission("JUMP_PAYMENT")) {
            if ("07".equals(selectedPayWayCode)) {//创建乐业付
                if (shopCartData != null) {
                    presenter.getUnifiedSign(shopCartData.getSelfSupportDistribution()
                            , shopCartData.getSubmitType()
                            , 19
                            , PSCConfirmOrderInfoActivity.this);
                }
            } else {
                presenter.commitOrder(remarks.getText().toString().trim()
                    , selectedPayWayCode
                    , getPermissionFlag()
                    , PSCConfirmOrderInfoActivity.this
                    ,prototypeFlagValue
                    ,engineMachine
                    ,businessNo);
            }
        } else {
            presenter.commitOrder(remarks.getText().toString().trim()
                , selectedPayWayCode
                , getPermissionFlag()
                , PSCConfirmOrderInfoActivity.this
                ,prototypeFlagValue
                ,engineMachine
                ,businessNo);
        }

    }

    /**
     * Opens the success page with the joined b2c order numbers and closes this screen.
     * collectOrderNos must run first so that b2cOrderNos holds the current orders.
     */
    private void navigateToOrderSuccess(){
        if(isBookingOrder()){
            new SuningIntent(PSCConfirmOrderInfoActivity.this).toOrderSuccess(b2cOrderNos
                    , "normal", "04");
        }else if("hnbc".equals(KeyConfig.APPNAME)){
            new SuningIntent(PSCConfirmOrderInfoActivity.this).toOrderSuccess(b2cOrderNos
                    , "normal", "06");
        }else{
            new SuningIntent(PSCConfirmOrderInfoActivity.this).toOrderSuccess(b2cOrderNos
                    , "normal", "01");
        }
        finish();
    }

    /**
     * Resets both strings, joins the numbers with commas and drops the trailing comma. Orders
     * A1/F1 and A2/F2 give "A1,A2" and "F1,F2". Null entries are skipped, and a null or empty list
     * leaves both strings empty.
     */
    private void collectOrderNos(List<OrderIds> orderIds) {
        b2cOrderNos = "";
        fxOrderNos = "";
        if (GeneralUtils.isNotNullOrZeroSize(orderIds)) {
            for (OrderIds orderId : orderIds) {
                if (orderId != null) {
                    b2cOrderNos += orderId.getB2cOrderNo();
                    b2cOrderNos += ",";

                    fxOrderNos += orderId.getFxOrderNo();
                    fxOrderNos += ",";
                }
            }
        }

        if (GeneralUtils.isNotNullOrZeroLenght(b2cOrderNos)) {
            b2cOrderNos = b2cOrderNos.substring(0, b2cOrderNos.length() - 1);
        }

        if (GeneralUtils.isNotNullOrZeroLenght(fxOrderNos)) {
            fxOrderNos = fxOrderNos.substring(0, fxOrderNos.length() - 1);
        }
    }

    /**
     * A booking order has submit type "4". Before the cart loads, this always returns false.
     */
    private boolean isBookingOrder() {
        if (shopCartData != null) {
            return "4".equals(shopCartData.getSubmitType());
        }
        return false;
    }

    /**
     * The hnbc app always sends "0"; other apps send "1" only with JUMP_PAYMENT permission.
     */
    private String getPermissionFlag() {
        if ("hnbc".equals(KeyConfig.APPNAME)) {
            return "0";
        }
        return PSCPermissionUtils.hasPermission("JUMP_PAYMENT") ? "1" : "0";
    }

    @Override
    public void loadError() {
    }

    @Override
    public PSCShopCart2Presenter createPresenter() {
        return new PSCShopCart2Presenter(this);
    }

    /**
     * Shows the commit failure toast and closes the screen.
     */
    @Override
    public void noData() {
        displayToast(getString(R.string.lsy_transaction_psc_commit_fail));
        finish();
    }

    @Override
    public void applyOrder(List<OrderIds> orderIds) {
        // Handled exactly like a commit that needs no payment: order numbers are collected and the
        // success page opens.
        commitOrderWithoutPayway(orderIds);
    }

    @Override
    public void cancleDilog() {
        // The dialog exists only after showPayWayDialog has run once, hence the null check.
        if (payWayDialog != null) {
            payWayDialog.dismiss();
        }
    }

    @Override
    public void commitOrderWithoutPayway(List<OrderIds> orderIds) {
        collectOrderNos(orderIds);
        navigateToOrderSuccess();
    }

    @Override
    public void commitQuickCreditPay(String signInfo, List<OrderIds> orderIds, String platForm, PayOnLineVo payOnLineVo) {
        payOrderInfo = signInfo == null ? "" : signInfo;
        this.orderIds = orderIds;
        collectOrderNos(orderIds);

        String totalPrice = "";
        String submitTime = "";
        String creator = "";
        if (payOnLineVo != null) {
            totalPrice = payOnLineVo.getTotalPrice();
            submitTime = payOnLineVo.getSubmitTime();
            creator = payOnLineVo.getCreator();
        }
        Bundle bundle = new Bundle();
        bundle.putString("b2bOrderNos", fxOrderNos);
        bundle.putString("b2cOrderNo", b2cOrderNos);
        bundle.putString("payType", platForm);
        BridgeFactory.getInstance().getModuleManager().pageRouter(PSCConfirmOrderInfoActivity.this,
                "10019", bundle);
        finish();
    }

    /**
     * Sends the fx order numbers, the platform, the current store's code and name and the
     * PayOnLineVo values to the presenter; those values are empty strings when PayOnLineVo is
     * null. The answer arrives in notifyBestPayInfoResult.
     */
    @Override
    public void commitBestPay(String signInfo, List<OrderIds> orderIds, String platForm, PayOnLineVo payOnLineVo) {
        payOrderInfo = signInfo == null ? "" : signInfo;
        this.orderIds = orderIds;
        collectOrderNos(orderIds);

        String totalPrice = "";
        String submitTime = "";
        String creator = "";
        if (payOnLineVo != null) {
            totalPrice = payOnLineVo.getTotalPrice();
            submitTime = payOnLineVo.getSubmitTime();
            creator = payOnLineVo.getCreator();
        }
        presenter.initBestPayInfo(fxOrderNos
                , platForm
                , AddressUtil.getCurrentStoreInfo().getStoreCode()
                , AddressUtil.getCurrentStoreInfo().getStoreName()
                , totalPrice
                , submitTime
                , creator);
    }

    @Override
    public void commitOrderToAlipay(String signInfo, List<OrderIds> orderIds) {
        // Passes the sign info as received to payV2, which reports back through payHandler.
        payOrderInfo = signInfo;
        this.orderIds = orderIds;
        collectOrderNos(orderIds);
        payV2(signInfo);
    }

    @Override
    public void commitUnionWechatPay(String signInfo, List<OrderIds> orderIds, String platForm) {
        payOrderInfo = signInfo == null ? "" : signInfo;
        this.orderIds = orderIds;
        collectOrderNos(orderIds);

        // Only fxOrderNos go to the mini program launch, and this screen stays open.
        CommonUtil.launchUnionPayWeChatMini(fxOrderNos);
    }

    @Override
    public void commitUnionAliPay(String signInfo, List<OrderIds> orderIds, String platForm) {
        payOrderInfo = signInfo == null ? "" : signInfo;
        this.orderIds = orderIds;
        collectOrderNos(orderIds);

        // The presenter fetches the app pay request; its answer arrives in
        // notifyUnionPayInfoResult.
        presenter.initUnionPayInfo(fxOrderNos, platForm);
    }

    @Override
    public void commitOrderToPosOnDelivery(List<OrderIds> orderIds) {
        // Pay on delivery has no payment step, so the success page opens at once.
        collectOrderNos(orderIds);
        navigateToOrderSuccess();
    }

    @Override
    public void commitOrderToYFBPay(String signInfo, List<OrderIds> orderIds) {
        // Stores the sign and order ids for the retry in showCancelPayDialog, then hands off to
        // the SDK with fxOrderNos. payResultListenerImpl receives the outcome.
        payOrderInfo = signInfo;
        this.orderIds = orderIds;
        collectOrderNos(orderIds);
        PayAssistant assistant = new PayAssistant(this);
        assistant.turnToyfbSDK(signInfo, this, fxOrderNos);
        assistant.setOnPayResultListener(payResultListenerImpl);
    }

    @Override
    public void commitOrderToHsr(List<OrderIds> orderIds) {
        // Opens the instalment screen, which reports back under request code 100. Unlike the other
        // paths, cart4Type here is always "01", even for booking orders or the hnbc app.
        Intent intent = new Intent(PSCConfirmOrderInfoActivity.this, PSCPayHsrInstalmentInfoActivity.class);
        collectOrderNos(orderIds);
        intent.putExtra("order_id", fxOrderNos);
        intent.putExtra("b2cOrderNo", b2cOrderNos);
        intent.putExtra("selectedPayWayCode", selectedPayWayCode);
        intent.putExtra("cart4Type", "01");
        intent.putExtra("source_from", "购物车");
        startActivityForResult(intent, 100);
    }

    @Override
    public void commitOrderToPayNum(List<OrderIds> orderIds) {
        // Opens the prestored payment screen with the pre-deposit amount of the selected mode and
        // the order total, each formatted to two decimals.
        Intent intent = new Intent(this, PSCPayModePrestoredActivity.class);
        collectOrderNos(orderIds);
        intent.putExtra("b2bOrderNo", fxOrderNos);
        intent.putExtra("b2cOrderNo", b2cOrderNos);
        // selectedPayModel is assigned in selectPayWay or from the mode the cart response flags as
        // selected.
        intent.putExtra("preDeposit", GeneralUtils.formatDoubleReservedTwo(selectedPayModel.getAccountAmount()));
        intent.putExtra("totalPay", GeneralUtils.formatDoubleReservedTwo(shopCartData.getTotalOrderAmt()));
        intent.putExtra("source_from", "购物车");
        startActivityForResult(intent, 100);
    }

    @Override
    public void commitOrderToPayEnterpriseWithhold(List<OrderIds> orderIds) {
        // Same hand-off as the prestored path, without a pre-deposit amount.
        Intent intent = new Intent(this, PSCPayModeEnterpriseWithholdActivity.class);
        collectOrderNos(orderIds);
        intent.putExtra("b2bOrderNo", fxOrderNos);
        intent.putExtra("b2cOrderNo", b2cOrderNos);
        intent.putExtra("totalPay", GeneralUtils.formatDoubleReservedTwo(shopCartData.getTotalOrderAmt()));
        intent.putExtra("source_from", "购物车");
        startActivityForResult(intent, 100);
    }

    @Override
    public void commitEngineMachineOrderFailure(BaseRespBean baseRespBean) {
        // Shows one fixed message whatever the response holds; the screen stays open.
        ToastUtil.showMessage("服务器开小差，请您稍后再试");
    }

    @Override
    public void commitEngineMachineOrderSuccess(CommitEngineMachineOrderRespBean.CommitEngineMachineOrderBean applyOrderResultData) {
        // Copies the application order numbers into a new list, which stays empty when none are
        // returned, and opens the success page with businessNo. A null result shows the generic
        // failure message.
        if(applyOrderResultData != null){
            ArrayList<String> arrayList = new ArrayList<String>();
            if(GeneralUtils.isNotNullOrZeroSize(applyOrderResultData.getApplyOrderNos())){
                arrayList.addAll(applyOrderResultData.getApplyOrderNos());
            }
            SuningIntent suningIntent = new SuningIntent(PSCConfirmOrderInfoActivity.this);
            suningIntent.toCommitEngineMachineOrderSuccessActivity(arrayList,businessNo);
            finish();
        } else {
            PSCNetBackUtils.showFailedMessage(null);
        }
    }

    @Override
    public void commitOrderFail(String error) {
        // A null or empty error falls back to the default text. The screen stays open so the user
        // can submit again.
        if(GeneralUtils.isNullOrZeroLenght(error)){
            error = getString(R.string.lsy_transaction_pay_order_fail);
        }
        displayToast(error);
    }

    @Override
    public void notifyBestPayInfoResult(BestPayInfoResp bestPayInfoResp) {
        // Every field is read null-safely. Without a pay URL, the response message is shown if
        // present, then the outer msg, otherwise nothing. With a URL, result params are stored, an
        // H5 address is built and routed as page "1001", and the screen closes.
        BestPayInfoResp.BestPayInfo bestPayInfo = bestPayInfoResp == null ? null : bestPayInfoResp.getData();
        String msg = bestPayInfoResp == null ? null : bestPayInfoResp.getMsg();
        String url = bestPayInfo == null ? "" : bestPayInfo.obtainPayUrl();
        String respMsg = bestPayInfo == null ? "" : bestPayInfo.getResponseMsg();
        String b2bOrderNos = "";
        String payType = "";
        String storeCode = "";
        String storeName = "";
        String amount = "";
        String orderTime = "";
        String purchaser = "";
        if (bestPayInfoResp != null) {
            b2bOrderNos = bestPayInfoResp.getB2bOrderNos();
            payType = bestPayInfoResp.getPayPlatform();
            storeCode = bestPayInfoResp.getStoreCode();
            storeName = bestPayInfoResp.getStoreName();
            amount = bestPayInfoResp.getAmount();
            orderTime = bestPayInfoResp.getOrderTime();
            purchaser = bestPayInfoResp.getPurchaser();
        }

        if (TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(respMsg)) {
                ToastUtil.showMessage(respMsg);
            } else if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showMessage(msg);
            }
        } else {
            PayResultParams resultParams = new PayResultParams();
            resultParams.setB2cOrderNo(b2cOrderNos);
            resultParams.setFxOrderNo("");
            resultParams.setCart2ProductFlag("normal");
            resultParams.setSourceFrom("");
            if(isBookingOrder()){
                resultParams.setCart4Type("04");
            }else if("hnbc".equals(KeyConfig.APPNAME)){
                resultParams.setCart4Type("06");
            }else{
                resultParams.setCart4Type("01");
            }
            // Written to preferences under APP_PAY_RESULT_PARAMS before leaving the screen. The fx
            // order number is stored empty and only the b2c numbers are kept.
            SuningSP.getInstance().putObject("APP_PAY_RESULT_PARAMS", resultParams);

            // Each query value is URL-encoded except jumpUrl, which is appended as received.
            StringBuilder builder = new StringBuilder(SuningUrl.PSC_BASE_SRCFEWSH5).append("lsyboss-h5/#/payment-jump?");
            String background = builder.append("amount=")
                    .append(CommonUtils.urlEncode(amount))
                    .append("&orderNo=")
                    .append(CommonUtils.urlEncode(b2bOrderNos))
                    .append("&storeName=")
                    .append(CommonUtils.urlEncode(storeName))
                    .append("&purchaser=")
                    .append(CommonUtils.urlEncode(purchaser))
                    .append("&orderTime=")
                    .append(CommonUtils.urlEncode(orderTime))
                    .append("&paymentWay=")
                    .append(CommonUtils.urlEncode(payType))
                    .append("&jumpUrl=")
                    .append(url).toString();
            Bundle bundle = new Bundle();
            bundle.putString("background", background);
            bundle.putBoolean("notUseCache", true);
            bundle.putBoolean("isShowTitle",false);
            bundle.putBoolean("IS_SHOW_STATUS", true);
            BridgeFactory.getInstance().getModuleManager().pageRouter(PSCConfirmOrderInfoActivity.this
                    , "1001"
                    , bundle);
            finish();
        }
    }

    @Override
    public void notifyUnionPayInfoResult(UnionPayInfoResp unionPayInfoResp) {
        // The message prefers msg and falls back to responseMsg. With no request, only the message
        // is shown. With a request, the app package is checked, result params are stored, the
        // request is sent on channel "04" and the screen closes; the plugin listener treats "0000"
        // as success.
        String request = unionPayInfoResp == null ? "" : unionPayInfoResp.getAppPayRequest();
        String msg = unionPayInfoResp == null ? "" : unionPayInfoResp.getMsg();
        if (TextUtils.isEmpty(msg)) {
            msg = unionPayInfoResp == null ? "" : unionPayInfoResp.getResponseMsg();
        }
        if (TextUtils.isEmpty(request)) {
            ToastUtil.showMessage(msg);
        } else {
            if (!CommonUtil.isAppInstalled("com.eg.android.AlipayGphone")) {
                ToastUtil.showMessage("未安装支付宝客户端");
                return;
            }

            PayResultParams resultParams = new PayResultParams();
            resultParams.setB2cOrderNo(b2cOrderNos);
            resultParams.setFxOrderNo("");
            resultParams.setCart2ProductFlag("normal");
            resultParams.setSourceFrom("");
            if(isBookingOrder()){
                resultParams.setCart4Type("04");
            }else if("hnbc".equals(KeyConfig.APPNAME)){
                resultParams.setCart4Type("06");
            }else{
                resultParams.setCart4Type("01");
            }
            SuningSP.getInstance().putObject("APP_PAY_RESULT_PARAMS", resultParams);

            UnifyPayRequest unifyPayRequest = new UnifyPayRequest();
            unifyPayRequest.payChannel = "04";
            unifyPayRequest.payData = request;
            UnifyPayPlugin payPlugin = UnifyPayPlugin.getInstance(this);
            payPlugin.setListener(new UnifyPayListener() {
                @Override
                public void onResult(String resultCode, String resultInfo) {
                    ToastUtil.showMessage(resultInfo);
                    if (TextUtils.equals("0000", resultCode)) {
                        navigateToOrderSuccess();
                    } else {
                        showPayFailDialog(getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail));
                    }
                }
            });
            payPlugin.sendPayRequest(unifyPayRequest);
            finish();
        }
    }

    @Override
    public void getUnifiedSignSuccess(List<PSCCart2PayModels> payModels, int requestCode) {
        // Replaces payModels with the response. If a "07" mode exists, only the first one's sign
        // is queried, and the dialog opens from the query listener. Otherwise it opens at once. An
        // empty response clears the list and opens nothing.
        this.payModels.clear();
        this.payModels.addAll(payModels);
        if (GeneralUtils.isNotNullOrZeroSize(payModels)) {
            for (int i = 0; i < payModels.size(); i++) {
                PSCCart2PayModels model = payModels.get(i);
                if (model != null && "07".equals(model.getPayMode())) {
                    queryPayModes(model.getUnifiedSign(), requestCode);
                    return;
                }
            }
            showPayWayDialog();
        }
    }

    @Override
    public void getCommitOrderUnifiedSignSuccess(List<PSCCart2PayModels> payModels, int requestCode) {
        // Always passes 19 whatever requestCode arrives, so this path ends in the instalment
        // listener.
        getUnifiedSignSuccess(payModels, 19);
    }

    @Override
    public void getUnifiedSignFailed() {
        // Keeps only "01" models. A null entry falls into the else branch and is removed as well.
        if (GeneralUtils.isNotNullOrZeroSize(payModels)) {
            // 倒序遍历，删除元素时不会跳过后续元素
            for (int i = payModels.size() - 1; i >= 0; i--) {
                PSCCart2PayModels model = payModels.get(i);
                if (model != null && "01".equals(model.getPayMode())) {
                    /**仅仅保留苏宁支付*/
                } else {
                    payModels.remove(model);
                }
            }
        }
        showPayWayDialog();
    }

    @Override
    public void selectPayWay(PSCCart2PayModels model) {
        // Only remembers the model and tells the presenter. The label, the code and the dialog
        // change in updatePayModelSuccess once the presenter confirms.
        selectedPayModel = model;
        presenter.updatePayModel(model.getPayMode());
    }

    @Override
    public void getPayWayFail(String error) {
        showPayFailDialog(error);
    }

    @Override
    public void showShopCartData(PSCShopCart2Data data) {
        // Also called from onActivityResult with a cart returned under result code 103. The pay
        // mode row is shown before binding.
        shopCartData = data;

        showPayModeLayout();
        bindShopCartData(shopCartData);
    }

    @Override
    public void updatePayModelSuccess() {
        // Clears every flag, marks the chosen model, refreshes and closes the dialog, and updates
        // the label and code. It then reloads the cart through getShopCart2List, whose response
        // rebinds the whole screen.
        clearPayModeSelection();
        if (selectedPayModel != null) {
            selectedPayModel.setSelectFlag("1");
            payWayDialog.updateData(payModels);
            paySelect.setText(selectedPayModel.getPayName());
            selectedPayWayCode = selectedPayModel.getPayMode();
            payWayDialog.dismissDialog();
        }

        getShopCart2List();
    }

    @Override
    public void getPriceChangeShow(String show) {
        ToastUtil.showMessage(show);
    }

    @Override
    public void getCart2DataError(String show) {
        // A null or empty text falls back to the default message. Pressing OK closes the screen,
        // because there is no cart to confirm.
        String message = show;
        if(GeneralUtils.isNullOrZeroLenght(message)){
            message = getString(R.string.lsy_transaction_psc_cart2_get_order_fail);
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PSCConfirmOrderInfoActivity.this.finish();
            }
        };

        displayAlertMessag(message, getString(R.string.lsy_transaction_btn_ok), onClickListener);
    }

    @Override
    public void dealFailedOMS(PSCBaseResp baseResp) {
        // Shows the server message, or a fixed text when it is empty. The screen then closes after
        // 2000 ms through a runnable posted on submitButton, so the toast shows before the screen
        // goes.
        if (GeneralUtils.isNotNullOrZeroLenght(baseResp.getMsg())) {
            ToastUtil.showMessage(baseResp.getMsg());
        } else {
            ToastUtil.showMessage("订单生成失败，请重试");
        }
        submitButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                PSCConfirmOrderInfoActivity.this.finish();
            }
        }, 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs before initData because initData writes to the views that initView looks
        // up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_psc_activity_cart2, true);
        setHeaderTitle(R.string.lsy_transaction_act_cart2_settle_info);
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected boolean onBackKeyPressed() {
        return super.onBackKeyPressed();
    }

    @Override
    protected void onCreateHeader(HeaderBuilder headBuilder) {
        headBuilder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsysh0004_pgcate:10009_pgtitle:购物车2_lsyshopid_roleid";
    }

    @Override
    public void onClick(View v) {
        // Each branch matches one view id registered in initView or on the tips overlay.
        int id = v.getId();
        if (id == R.id.tv_cart2_submit) {
            // Submitting needs SUBMIT_ORDERS permission. TimesUtils then drops rapid repeat taps,
            // and a booking order also needs the protocol box checked.
            if (!PSCPermissionUtils.hasPermission("SUBMIT_ORDERS")) {
                PSCPermissionUtils.showNoPermissionMsg();
            } else {
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                if (!isBookingOrder()) {
                    submitOrder();
                } else {
                    if (bookCheckBox.isChecked()) {
                        submitOrder();
                    } else {
                        showBookProtocolConfirm();
                    }
                }
            }
        } else if (id == R.id.ll_cart2_pay_mode) {
            // Engine machine orders cannot change the pay mode. Otherwise the unified sign is
            // requested with code 18, which ends in the pay way dialog.
            if (!engineMachine){
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART2_CLICK_PAY_WAY_CODE);
                if (shopCartData != null) {
                    presenter.getUnifiedSign(shopCartData.getSelfSupportDistribution()
                            , shopCartData.getSubmitType()
                            , 18
                            , PSCConfirmOrderInfoActivity.this);
                }
            }
        } else if (id == R.id.cart2Order_view) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART2_CLICK_SHOP_LIST_CODE);
            // The full product list opens only when there is more than one product.
            if (shopCartData != null && GeneralUtils.isNotNullOrZeroSize(shopCartData.getCart2Products())
                    && shopCartData.getCart2Products().size() > 1) {
                Intent intent = new Intent(PSCConfirmOrderInfoActivity.this, PSCProductsListActivity.class);
                intent.putExtra("cart2_product_flag", "normal");
                intent.putExtra("constant_is_engine_machine",engineMachine);
                PSCConfirmOrderInfoActivity.this.startActivity(intent);
            }
        } else if (id == R.id.delivery_info_view) {
            if(!engineMachine){
                if (shopCartData != null && GeneralUtils.isNotNullOrZeroSize(shopCartData.getCart2Products())) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART2_CLICK_DELIVERY_INFO_CODE);
                    Intent intent = new Intent(PSCConfirmOrderInfoActivity.this, PSCDeliveryInfoListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("prototype_flag", prototypeFlagValue);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 100);
                }
            }
        } else if (id == R.id.address_rl) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART2_CLICK_ADDRESS_CODE);
            // Franchisees open the address list in "cart3" mode and others in "cart2" mode; both
            // report back under request code 101.
            if (getPSCUserService().isFranchisee()) {
                new SuningIntent(PSCConfirmOrderInfoActivity.this).toAddressListActivityForResult("cart3", addressId, 101);
            } else {
                new SuningIntent(PSCConfirmOrderInfoActivity.this).toAddressListActivityForResult("cart2", addressId, 101);
            }
        } else if (id == R.id.ll_cart2_coupon) {
            Intent intent = new Intent(PSCConfirmOrderInfoActivity.this, PSCCouponListActivity.class);
            intent.putExtra("cart2CCouponListData", shopCartData);
            intent.putExtra("prototype_flag", prototypeFlagValue);
            // The selected coupon numbers are passed only after the coupon list has reported a
            // selection value of "1".
            if ("1".equals(couponsSelectedValue)){
                intent.putStringArrayListExtra("couponNumberList",couponNumberList);
            }
            startActivityForResult(intent, 100);
        } else if (id == R.id.cart_coupon_icon) {
            if (shopCartData != null && shopCartData.getCart2DiscountMessageVO() != null) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_COUPON_ICON);
                PSCTipsDialog tipsDialog = new PSCTipsDialog(PSCConfirmOrderInfoActivity.this);
                tipsDialog.showView(tipsDialog.list_view);
                tipsDialog.showView(tipsDialog.title);
                tipsDialog.hideView(tipsDialog.cartDiscountFreight);
                tipsDialog.setData(shopCartData.getCart2DiscountMessageVO().getDiscountDetailList());
                tipsDialog.show();
            }
        } else if (id == R.id.cart2_book_protocol_icon) {
            final PSCBookProtocolDialog dialog = new PSCBookProtocolDialog(PSCConfirmOrderInfoActivity.this);
            dialog.hideLeftBtn();
            dialog.setRightBtnTextColor(getResources().getColor(R.color.pub_color_FF8A00));
            dialog.setRightBtnText(getString(R.string.lsy_transaction_i_have_know));
            dialog.show();
            dialog.setBtnListener(new PSCBookProtocolDialog.BtnListener() {
                @Override
                public void leftBtnLister() {

                }

                @Override
                public void righBtnLister() {
                    dialog.dismiss();
                }
            });
        } else if (id == R.id.fl_cart2_background) {
            // Removes the first-visit overlay and records that it was seen.
            removeBackgroundTips();
        } else if (id == R.id.rl_cart2_invoice) {
            // The invoice screen gets request code 106 and the shared cartHeadId. onActivityResult
            // reloads the cart for any 106 result.
            Bundle bundle = new Bundle();
            bundle.putInt("requestCode", 106);
            bundle.putString("cartHeadId", cartHeadId);
            new SuningIntent(PSCConfirmOrderInfoActivity.this).toInvoiceInformationActivityForResult(bundle);
        }
    }

    public void payV2(final String signInfo) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask.payV2 blocks until payment finishes, so it runs on this new thread. Its
                // result map goes to payHandler as message 1, which handles it on the main thread.
                PayTask alipay = new PayTask(PSCConfirmOrderInfoActivity.this);
                Map<String, String> result = alipay.payV2(signInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Writes the preference that stops showPayWayTips from adding the overlay again.
     */
    public void removeBackgroundTips() {
        FrameLayout baseLayout = (FrameLayout) getWindow().getDecorView();
        baseLayout.removeView(tipsView);
        SuningSP.getInstance().putPreferencesVal("shopcart2PaywayFirstShow", true);
    }

    /**
     * A null event changes nothing, and an event with a null list clears the numbers. Nothing
     * reloads here; the next getShopCart2List sends the new numbers.
     */
    public void onSuningEvent(CouponNumberListEvent couponNumberListEvent){
        if (couponNumberListEvent != null){
            couponNumberList.clear();
            if (couponNumberListEvent.getCouponNumberList() != null){
                couponNumberList.addAll(couponNumberListEvent.getCouponNumberList());
            }
        }
    }

    private void showDiscountInfo(PSCShopCart2Data data) {
        // Freight discount shows only when it is non-empty and not zero. The discount rows show
        // when the discount total is non-empty, and the apply button shows only in the hnbc app.
        if (GeneralUtils.isNotNullOrZeroLenght(data.getAllDiscountFreight()) && !GeneralUtils.isZero(data.getAllDiscountFreight())) {
            goodsFreightDiscount.setVisibility(View.VISIBLE);
            goodsFreightDiscount.setText(getString(R.string.lsy_transaction_goods_freight_discount, data.getAllDiscountFreight()));
        } else {
            goodsFreightDiscount.setVisibility(View.GONE);
        }
        if (data.getCart2DiscountMessageVO() != null && GeneralUtils.isNotNullOrZeroLenght(data.getCart2DiscountMessageVO().getAllDiscount())) {
            goodsDiscount.setVisibility(View.VISIBLE);
            goodsDiscountNum.setVisibility(View.VISIBLE);
            /**
             * 仅 hnbc 应用显示商品优惠申请
             */
            if("hnbc".equals(KeyConfig.APPNAME)){
                goodsDiscountApply.setVisibility(View.VISIBLE);
            }else{
                goodsDiscountApply.setVisibility(View.GONE);
            }
            cartCouponIcon.setVisibility(View.VISIBLE);
            freightLine.setVisibility(View.VISIBLE);
            WaterMarkUtils.setEncryptionLine(freightLine,getResources().getColor(R.color.pub_color_E3E3E3));
            goodsDiscountNum.setText(data.getCart2DiscountMessageVO().getAllDiscount());
            discountLine.setVisibility(View.VISIBLE);
            WaterMarkUtils.setEncryptionLine(discountLine,getResources().getColor(R.color.pub_color_E3E3E3));
        } else {
            goodsDiscount.setVisibility(View.GONE);
            goodsDiscountNum.setVisibility(View.GONE);
            cartCouponIcon.setVisibility(View.GONE);
            freightLine.setVisibility(View.GONE);
            goodsDiscountApply.setVisibility(View.GONE);
            discountLine.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is shared by the instalment, prestored, withhold, delivery and coupon
        // screens. The coupon selection value is taken first, then result 102 reloads, 103 rebinds
        // the returned cart, 104 shows the failed products and 105 closes this screen.
        if(requestCode==100){
            if(data != null){
                String couponsSelectedValue = data.getStringExtra("couponsSelectedModified");
                if (couponsSelectedValue != null){
                    this.couponsSelectedValue = couponsSelectedValue;
                }
            }
            if(resultCode==102){
                getShopCart2List();
            }else if(resultCode==103 && data!=null){
                showShopCartData((PSCShopCart2Data) data.getSerializableExtra("pscShopCart2Data"));
            }else if(resultCode==104 && data!=null){
                cart2FailedProds((List<PSCSettleFailedProductData>)data.getSerializableExtra("cart2FailedProdses"));
            } else if (resultCode == 105) {
                finish();
            }
        }else if(requestCode == 101){
            if (resultCode == Activity.RESULT_OK && data != null) {
                boolean addressEdit = data.getBooleanExtra("address_modify",false);
                String changeAddressCode = data.getStringExtra("address_selected_addresscode");
                // Reloads when a non-empty returned code differs from addressId, or when the edit
                // flag is set. For example, "A2" against "A1" reloads, "A1" against "A1" with an
                // edit reloads, and "A1" against "A1" without an edit does nothing.
                if((GeneralUtils.isNotNullOrZeroLenght(changeAddressCode) && !changeAddressCode.equals(addressId)||addressEdit)){
                    loadAddress();
                    getShopCart2List();
                }
            }
        } else if (requestCode == 106) {
            getShopCart2List();
        }
    }

    @Override
    public void cart2FailedProds(List<PSCSettleFailedProductData> failedProdsDatas) {
        // Resets the current store info to the default receive address when their ids differ, then
        // shows the failed products. Closing the dialog keeps this screen; going back to the cart
        // closes it.
        String storeCode = AddressUtil.getCurrentStoreInfo().getAddressId();
        String storeDefCode = AddressUtil.getDefReceiveAddress().getAddressId();
        if (!storeCode.equals(storeDefCode)) {
            AddressUtil.putCurrentStoreInfo(AddressUtil.getDefReceiveAddress());
        }
        final PSCProductInventoryDialog dialog = new PSCProductInventoryDialog(this);
        dialog.setData(failedProdsDatas);
        dialog.setStatus(1);
        dialog.show();
        dialog.setCloseListener(new PSCProductInventoryDialog.GoBackListener() {

            @Override
            public void close() {
                dialog.dismiss();
            }

            @Override
            public void goBackToShopCart() {
                PSCConfirmOrderInfoActivity.this.finish();
            }

        });
    }
}
