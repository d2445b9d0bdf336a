/*
 * Shows the order-confirmation step of the cart: the delivery address, products, coupons, totals
 * and pay way of a loaded cart, which the user reviews and submits. onCreate binds the views,
 * reads the intent extras and asks the presenter for the cart data. The presenter answers through
 * the PSCIRequestShopCart2View callbacks, which cache the data in shopCartData and redraw the
 * page. Pay-way choices pass through getUnifiedSign, the PayAssistant listeners and
 * PSCPayWayDialog, and each new choice is saved on the server before the cart reloads. After
 * commitOrder, each result callback joins the returned order ids with fillOrderIds, then opens a
 * payment SDK, a pay page or the success page. When isEngineMachine is set, the address, delivery,
 * pay-way and remarks edits are blocked, and submitting creates an application instead of an
 * order.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui;

import android.annotation.SuppressLint;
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter.PSCShopCart2Presenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestShopCart2View;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui.PSCPayHsrInstalmentInfoActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui.PSCPayModeEnterpriseWithholdActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui.PSCPayModeInstalmentInfoActivity;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui.PSCPayModePrestoredActivity;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModeStamp;
import com.mivaro.mobile.util.TimesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 确认订单信息页
 */
public class EngineMachineConfirmOrderInfoActivity
        extends SuningLsyBaseActivity<PSCShopCart2Presenter, PSCIRequestShopCart2View>
        implements View.OnClickListener, PSCIRequestShopCart2View, PSCPayWayDialog.OnAdapterListener {
    private LinearLayout couponLayout;
    private LinearLayout bookProtocolLayout;

    private TextView freightDiscount;
    private TextView couponArrow;
    private TextView couponFlag;
    private TextView discountApply;
    private TextView couponDetail;

    private TextView finalPriceLabel;
    private TextView shopAddressText;
    private TextView receiverMobileText;
    private TextView addressText;

    private View shopListLine;
    private View payModeDivider;
    private View couponLine;
    private View totalAmountLine;
    private View discountLine;

    private ImageView bookProtocolIcon;
    private View freightLine;
    private ImageView couponIcon;

    private ImageView payWayTipIcon;
    private View tipsView;
    private TextView goodsDiscountLabel;

    private TextView goodsDiscountNum;
    private TextView deliveryArrow;
    private RelativeLayout remarksContainer;

    private RelativeLayout payModeLayout;
    private View payModeLine;
    private TextView paySelectText;
    private TextView payHintText;
    private RelativeLayout productListLayout;
    private EditText remarksEdit;
    private TextView goodsTotalText;
    private RelativeLayout addressLayout;
    private PSCCart2OrderView orderView;
    private PSCCart2DeliveryView deliveryView;

    private TextView freightText;
    private TextView totalPriceText;
    private RelativeLayout normalAmountLayout;
    private PSCCart2BookView bookView;
    private CheckBox bookCheckBox;
    private TextView bookProtocolText;
    private TextView submitButton;

    /**
     * Cart id taken from the launching bundle. Being public and static, it is shared by every
     * instance of this class and keeps its last value after the page closes.
     */
    public static String cartHeadId = "";
    /**
     * Pay-mode code used by submitOrder and the pay callbacks. It starts as "01" in initData and
     * is replaced by the model whose select flag is "1" each time cart data is bound, or by a
     * choice the user confirms in the dialog.
     */
    private String selectedPayWayCode;
    private String addressId;
    /**
     * Passed unchanged to the presenter and to the delivery and coupon pages. It defaults to "0"
     * when the bundle gives no non-empty value.
     */
    private String prototypeFlag = "0";
    /**
     * Read once from the intent extra in initData. When true, the page makes no address, delivery,
     * remarks or pay-way changes, and the address shown comes from the server's delivery data.
     */
    private boolean isEngineMachine = false;
    /**
     * Created lazily by showPayWayDialog and reused afterwards, so its selection callbacks always
     * reach this activity.
     */
    private PSCPayWayDialog payWayDialog;
    /**
     * Last cart returned by the presenter or by a page that returns result 103. Several methods,
     * isBookSubmitType among them, read it without a null check, so they must only run after data
     * has been bound.
     */
    private PSCShopCart2Data shopCartData;
    /**
     * Model picked in the dialog. It is applied only once updatePayModelSuccess confirms the
     * server accepted it.
     */
    private PSCCart2PayModels selectedPayModel;
    /**
     * Pay models shown in the dialog. getUnifiedSignSuccess replaces the whole list, and later
     * callbacks edit or prune the "07" entry in place before the dialog is shown again.
     */
    private List<PSCCart2PayModels> payModelList = new ArrayList<>();
    /**
     * Kept with orderIdList so the cancel dialog can restart the same payment without submitting
     * the order again.
     */
    private String payOrderNo;
    /**
     * Taken from each bound cart and sent with commitOrder and the engine-machine success page. It
     * is null until the first data arrives.
     */
    private String businessNo;
    /**
     * Comma-joined order numbers built by fillOrderIds. They are used by the success page and the
     * payment-result parameters.
     */
    private String b2cOrderNos;
    /**
     * Comma-joined order numbers, also built by fillOrderIds. They are sent to the payment SDKs
     * and pay pages as the order reference.
     */
    private String fxOrderNos;
    private List<OrderIds> orderIdList;
    /**
     * One shared filter array, set on the remarks field in initData.
     */
    private InputFilter[] remarksFilters = {new RemarksInputFilter()};

    /**
     * Receives the payment outcome started by commitOrderToYFBPay. Success goes to the success
     * page, a failure opens the fail dialog that leads to the order center, and a cancel offers to
     * pay again or leave.
     */
    private PayAssistant.OnPayResultListener payResultListener = new PayAssistant.OnPayResultListener() {
        @Override
        public boolean onPaySuccess(PayAssistant paySessionId) {
            gotoOrderSuccess();
            return false;
        }

        @Override
        public void onPayFail(PayAssistant paySessionId, String errorCode, String errMessage) {
            showCommitFailDialog(getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail));
        }

        @Override
        public void onPayFail(PayAssistant paySessionId, String errorCode, String errMessage, Object errorNode) {

        }

        @Override
        public void onPayCancel(PayAssistant paySessionId) {
            showCancelPayDialog();
        }
    };
    /**
     * Used when requestPayModes runs with flag 18 (tapping the pay-way row). Every branch ends by
     * showing the dialog. An unavailable or failed query removes the "07" model, while the two
     * usable/unusable branches keep it and record the balance or the reason.
     */
    private PayAssistant.QueryPayModeResultListener queryPayModeResultListener = new PayAssistant.QueryPayModeResultListener() {
        @Override
        public void leyePayUnShow() {
            removeLeyePayModel();
            showPayWayDialog();
        }

        @Override
        public void leyePayUsable(String balance) {
            updateLeyePaySupport("1", balance);
            showPayWayDialog();
        }

        @Override
        public void leyePayUnusable(String reason) {
            updateLeyePaySupport("0", reason);
            showPayWayDialog();
        }

        @Override
        public void queryFail() {
            removeLeyePayModel();
            showPayWayDialog();
        }
    };
    /**
     * Used when requestPayModes runs with flag 19 (submit with pay mode "07"). On success it opens
     * the instalment page with the stamp, the totals, the trimmed remarks and a cart4 type: "04"
     * for a booking cart, "06" when APPNAME is "hnbc", otherwise "01". Results come back through
     * request code 100.
     */
    private PayAssistant.QueryInstalmentInfosResultListener instalmentInfosResultListener = new PayAssistant.QueryInstalmentInfosResultListener() {
        @Override
        public void queryFail(String strShowMsg) {
            ToastUtil.showMessage(GeneralUtils.isNullOrZeroLenght(strShowMsg) ? getString(R.string.lsy_transaction_leye_paymeng_unsupport) : strShowMsg);
        }

        @Override
        public void querySuccess(PayModeStamp paySessionId, String additionParams) {
            Intent mIntent = new Intent(EngineMachineConfirmOrderInfoActivity.this, PSCPayModeInstalmentInfoActivity.class);
            mIntent.putExtra("PayModeStamp", paySessionId);
            mIntent.putExtra("queryBizNo", additionParams);
            mIntent.putExtra("totalAmountNum", GeneralUtils.formatDoubleReservedTwo(shopCartData.getTotalOrderAmt()));
            mIntent.putExtra("remarks", remarksEdit.getText().toString().trim());
            mIntent.putExtra("selectedPayWayCode", selectedPayWayCode);
            if (isBookSubmitType()) {
                mIntent.putExtra("cart4Type", "04");
            } else {
                if ("hnbc".equals(KeyConfig.APPNAME)) {
                    mIntent.putExtra("cart4Type", "06");
                } else {
                    mIntent.putExtra("cart4Type", "01");
                }
            }
            startActivityForResult(mIntent, 100);
        }
    };

    /**
     * Lives on the thread that builds the activity, so payV2's worker thread can hand its result
     * here and UI work runs on that thread. Only message 1, built by payV2, is handled.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        // The message object is the map returned by PayTask.payV2. "9000" goes to the success
        // page, "5000" does nothing, and "6001" and every other status show the commit-fail
        // dialog.
        public void handleMessage(android.os.Message message) {
            switch (message.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) message.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        gotoOrderSuccess();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        showCommitFailDialog(getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail));
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                    } else {
                        showCommitFailDialog(getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail));
                    }
                    break;
                default:
                    break;
            }
        };
    };

    /**
     * Drops the first pay model with mode "07" and stops. The early break keeps the loop clear of
     * the index shift the removal would cause.
     */
    private void removeLeyePayModel() {
        if (GeneralUtils.isNullOrZeroSize(payModelList)) {
            return;
        }
        for (int i=0;i<payModelList.size();i++) {
            PSCCart2PayModels payModels = payModelList.get(i);
            if (payModels!=null && "07".equals(payModels.getPayMode())) {
                payModelList.remove(payModels);
                break;
            }
        }
    }

    /**
     * Resets every non-null model's select flag to "0", so that only the newly confirmed model
     * ends up marked "1".
     */
    private void clearSelectFlags() {
        if (GeneralUtils.isNotNullOrZeroSize(payModelList)) {
            for (int i = 0; i < payModelList.size(); i++) {
                PSCCart2PayModels payModels = payModelList.get(i);
                if (payModels != null) {
                    payModels.setSelectFlag("0");
                }
            }
        }
    }

    /**
     * Draws the four fixed divider lines in the same grey through WaterMarkUtils. bindShopCartData
     * calls it last, after the visible sections are set.
     */
    private void applyWaterMarkLines() {
        WaterMarkUtils.setEncryptionLine(shopListLine, getResources().getColor(R.color.pub_color_E3E3E3));
        WaterMarkUtils.setEncryptionLine(payModeDivider, getResources().getColor(R.color.pub_color_E3E3E3));
        WaterMarkUtils.setEncryptionLine(couponLine, getResources().getColor(R.color.pub_color_E3E3E3));
        WaterMarkUtils.setEncryptionLine(totalAmountLine, getResources().getColor(R.color.pub_color_E3E3E3));
    }

    /**
     * Records the balance-query outcome on every "07" model. A support flag of "1" stores info as
     * the balance and clears the tips; any other flag clears the balance and stores info as the
     * tips.
     */
    private void updateLeyePaySupport(String supportFlag, String info) {
        if (GeneralUtils.isNullOrZeroSize(payModelList)) {
            return;
        }
        for (int i=0;i<payModelList.size();i++) {
            PSCCart2PayModels payModels = payModelList.get(i);
            if (payModels!=null && "07".equals(payModels.getPayMode())) {
                payModels.setSupportFlag(supportFlag);
                if ("1".equals(supportFlag)) {
                    payModels.setBalance(info);
                    payModels.setTips("");
                } else {
                    payModels.setBalance("");
                    payModels.setTips(info);
                }
            }
        }
    }

    /**
     * The freight-discount text appears only when the value is non-empty and not zero. The
     * discount label, value, icon, divider lines and, when APPNAME is "hnbc", the apply marker are
     * shown together when the discount message has a non-empty total, and are hidden together
     * otherwise.
     */
    private void updateDiscountViews(PSCShopCart2Data shopCartData) {
        if (GeneralUtils.isNotNullOrZeroLenght(shopCartData.getAllDiscountFreight()) && !GeneralUtils.isZero(shopCartData.getAllDiscountFreight())) {
            freightDiscount.setVisibility(View.VISIBLE);
            freightDiscount.setText(getString(R.string.lsy_transaction_goods_freight_discount, shopCartData.getAllDiscountFreight()));
        } else {
            freightDiscount.setVisibility(View.GONE);
        }
        if (shopCartData.getCart2DiscountMessageVO() != null && GeneralUtils.isNotNullOrZeroLenght(shopCartData.getCart2DiscountMessageVO().getAllDiscount())) {
            goodsDiscountLabel.setVisibility(View.VISIBLE);
            goodsDiscountNum.setVisibility(View.VISIBLE);
            if ("hnbc".equals(KeyConfig.APPNAME)) {
                discountApply.setVisibility(View.VISIBLE);
            } else {
                discountApply.setVisibility(View.GONE);
            }
            couponIcon.setVisibility(View.VISIBLE);
            freightLine.setVisibility(View.VISIBLE);
            WaterMarkUtils.setEncryptionLine(freightLine, getResources().getColor(R.color.pub_color_E3E3E3));

            goodsDiscountNum.setText(shopCartData.getCart2DiscountMessageVO().getAllDiscount());
            discountLine.setVisibility(View.VISIBLE);
            WaterMarkUtils.setEncryptionLine(discountLine, getResources().getColor(R.color.pub_color_E3E3E3));
        } else {
            goodsDiscountLabel.setVisibility(View.GONE);
            goodsDiscountNum.setVisibility(View.GONE);
            couponIcon.setVisibility(View.GONE);
            freightLine.setVisibility(View.GONE);
            discountApply.setVisibility(View.GONE);
            discountLine.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the pay-mode row visible once data has arrived. It stays hidden until the first
     * successful load.
     */
    private void showContentViews() {
        payModeLayout.setVisibility(View.VISIBLE);
        payModeLine.setVisibility(View.VISIBLE);
        WaterMarkUtils.setEncryptionLine(payModeLine, getResources().getColor(R.color.pub_color_E3E3E3));
    }

    /**
     * Three cases: on the first call the dialog is built and shown; if it is already showing, only
     * its data is refreshed, so repeat queries don't stack windows; otherwise the existing dialog
     * is loaded and shown again.
     */
    private void showPayWayDialog() {
        if (payWayDialog==null) {
            payWayDialog = new PSCPayWayDialog(this,this);
            payWayDialog.setData(payModelList);
            payWayDialog.show();
        } else if (payWayDialog.isShowing()) {
            payWayDialog.updateData(payModelList);
        } else {
            payWayDialog.setData(payModelList);
            payWayDialog.show();
        }
    }

    /**
     * Overlays a one-time guide image on the window's decor view until the stored preference says
     * it was seen. The image fills the screen width, and its height keeps a 750:335 ratio, so a
     * 1080 px width gives 335/750 × 1080 = 482.4, stored as 482. The vertical position is set in a
     * posted runnable because the pay row has no on-screen location until layout has run.
     */
    private void showPayWayTips() {
        boolean isShowed = SuningSP.getInstance().getPreferencesVal("shopcart2PaywayFirstShow",false);
        if (!isShowed) {
            final FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
            LayoutInflater inflater = LayoutInflater.from(this);
            tipsView = inflater.inflate(R.layout.lsy_transaction_psc_activity_cart2_tips,null,false);
            payWayTipIcon = (ImageView) tipsView.findViewById(R.id.lsy_transaction_pay_way);
            decorView.addView(tipsView);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) payWayTipIcon.getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            params.width=displayMetrics.widthPixels;
            params.height= (int) (335/(750*1.0)*params.width);
            payWayTipIcon.setLayoutParams(params);
            tipsView.setOnClickListener(this);

            payModeLayout.post(new Runnable() {
                @Override
                public void run() {
                    int[] location = new int[2];
                    payModeLayout.getLocationOnScreen(location);
                    int y = location[1];
                    payWayTipIcon.setY(y);
                }
            });
        }
    }

    /**
     * Order matters here: the views must be bound by initView before initData writes to them and
     * starts the cart request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_em_cart2,true);
        setHeaderTitle(R.string.lsy_transaction_act_cart2_settle_info);
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }

    /**
     * Removes the overlay added by showPayWayTips and stores the preference, so the guide is not
     * shown on later visits.
     */
    public void removeBackgroundTips() {
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(tipsView);
        SuningSP.getInstance().putPreferencesVal("shopcart2PaywayFirstShow",true);
    }

    /**
     * Binds every view and routes the clickable ones to onClick. The branches there compare
     * against these ids.
     */
    private void initView() {
        shopAddressText = (TextView) findViewById(R.id.tv_cart2_delivery_shop_address);
        receiverMobileText = (TextView) findViewById(R.id.tv_cart2_delivery_user_mobile);
        addressText = (TextView) findViewById(R.id.tv_cart2_delivery_address);
        orderView = (PSCCart2OrderView) findViewById(R.id.cart2Order_view);
        deliveryArrow = (TextView) findViewById(R.id.tv_cart2_delivery_arrow);
        payModeLayout = (RelativeLayout) findViewById(R.id.ll_cart2_pay_mode);
        payModeLine = findViewById(R.id.pay_mode_line);
        paySelectText = (TextView) findViewById(R.id.tv_cart2_pay_select);
        payHintText = (TextView) findViewById(R.id.tv_pay_hint);
        remarksEdit = (EditText) findViewById(R.id.remarks);
        goodsTotalText = (TextView) findViewById(R.id.goods_total_amount_num);
        freightText = (TextView) findViewById(R.id.goods_freight_num);
        totalPriceText = (TextView) findViewById(R.id.tv_cart2_total_price);
        submitButton = (TextView) findViewById(R.id.tv_cart2_submit);
        productListLayout = (RelativeLayout) findViewById(R.id.product_list);
        addressLayout = (RelativeLayout) findViewById(R.id.address_rl);
        deliveryView = (PSCCart2DeliveryView) findViewById(R.id.delivery_info_view);
        normalAmountLayout = (RelativeLayout) findViewById(R.id.normal_product_goods_amount);
        bookView = (PSCCart2BookView) findViewById(R.id.cart2_book_view);
        bookProtocolLayout = (LinearLayout) findViewById(R.id.ll_cart2_book_protocol);
        bookCheckBox = (CheckBox) findViewById(R.id.cb_cart2_book);
        bookProtocolText = (TextView) findViewById(R.id.cart2_book_protocol);
        bookProtocolIcon = (ImageView)findViewById(R.id.cart2_book_protocol_icon);
        finalPriceLabel = (TextView) findViewById(R.id.shoppingcart_final_price);
        couponLayout = (LinearLayout) findViewById(R.id.ll_cart2_coupon);
        couponFlag = (TextView) findViewById(R.id.cart2_coupon_flag);
        couponDetail = (TextView) findViewById(R.id.cart2_coupon_detail);
        couponArrow = (TextView) findViewById(R.id.cart2_coupon_arrow);
        goodsDiscountLabel = (TextView) findViewById(R.id.goods_discount);
        goodsDiscountNum = (TextView) findViewById(R.id.goods_discount_num);
        freightDiscount = (TextView) findViewById(R.id.goods_freight_discount);
        couponIcon = ((ImageView)findViewById(R.id.cart_coupon_icon));
        freightLine = findViewById(R.id.goods_freight_line);
        discountApply = (TextView) findViewById(R.id.goods_discount_apply);

        shopListLine = findViewById(R.id.shop_list_line);
        payModeDivider = findViewById(R.id.v_pay_mode_line);
        couponLine = findViewById(R.id.line_coupon);
        totalAmountLine = findViewById(R.id.goods_total_amount_line);
        discountLine = findViewById(R.id.goods_discount_line);
        remarksContainer = (RelativeLayout) findViewById(R.id.rl_remarks_container);

        payModeLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        productListLayout.setOnClickListener(this);
        orderView.setOnClickListener(this);
        deliveryView.setOnClickListener(this);
        couponLayout.setOnClickListener(this);
        couponIcon.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        bookProtocolIcon.setOnClickListener(this);
    }

    /**
     * Reads the launch extras before anything else, because getShopCart2List sends prototypeFlag
     * and isEngineMachine. The engine-machine block runs last so that its title, button text and
     * disabled address row override the values set earlier in this method.
     */
    private void initData() {
        if ("hnbc".equals(KeyConfig.APPNAME)) {
            submitButton.setText(getString(R.string.lsy_transaction_order_commint_apply));
        } else {
            submitButton.setText(getString(R.string.lsy_transaction_order_commint));
        }
        // The cart id and the prototype flag are taken only when present and non-empty, so missing
        // extras keep the defaults.
        Bundle bundle = getIntent().getBundleExtra("CART_BUNDLE");
        if (bundle!=null && GeneralUtils.isNotNullOrZeroLenght(bundle.getString("CART_HEAD_ID"))) {
            cartHeadId = bundle.getString("CART_HEAD_ID");
        }
        if (bundle != null && GeneralUtils.isNotNullOrZeroLenght(bundle.getString("prototype_flag"))) {
            prototypeFlag = bundle.getString("prototype_flag");
        }
        if (getIntent().hasExtra("constant_is_engine_machine")) {
            isEngineMachine = getIntent().getBooleanExtra("constant_is_engine_machine", false);
        }

        // Default shown until the first cart binding. updateSelectedPayWay replaces both values
        // with the model the server marks as selected.
        paySelectText.setText("苏宁支付");
        selectedPayWayCode = "01";

        getShopCart2List();

        showPayWayTips();
        refreshDeliveryAddress();
        // Franchisee users cannot change the delivery address, so the arrow is hidden and the row
        // ignores taps.
        if (getPSCUserService().isFranchisee()){
            deliveryArrow.setVisibility(View.GONE);
            addressLayout.setClickable(false);
        } else {
            deliveryArrow.setVisibility(View.VISIBLE);
            addressLayout.setClickable(true);
        }

        remarksEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //备注输入框点击埋点
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_REMARK_DELIVERY);
            }
        });
        remarksEdit.setFilters(remarksFilters);

        // 预约协议
        bookCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PSCBookProtocolDialog dialog = new PSCBookProtocolDialog(EngineMachineConfirmOrderInfoActivity.this);
                dialog.hideLeftBtn();
                dialog.setRightBtnTextColor(getResources().getColor(R.color.pub_color_FF8A00));
                dialog.setRightBtnText(getString(R.string.lsy_transaction_i_have_know));
                dialog.show();
                dialog.setBtnListener(new PSCBookProtocolDialog.BtnListener() {
                    @Override
                    public void righBtnLister() {
                        dialog.dismiss();
                    }

                    @Override
                    public void leftBtnLister() {

                    }
                });
            }
        });

        if (isEngineMachine) {
            setHeaderTitle("确认申请单");
            submitButton.setText("提交申请");
            remarksContainer.setVisibility(View.GONE);
            deliveryArrow.setVisibility(View.GONE);
            addressLayout.setClickable(false);
        }
    }

    /**
     * Loads the cart only when a cart address is stored. Otherwise it calls loadError, which does
     * nothing here, so the page stays without data.
     */
    private void getShopCart2List() {
        if (AddressUtil.getCart2Address() != null) {
            presenter.getShopCart2List(prototypeFlag, isEngineMachine);
        } else {
            loadError();
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    protected void onCreateHeader(HeaderBuilder headerBuilder) {
        headerBuilder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected boolean onBackKeyPressed() {
        return super.onBackKeyPressed();
    }

    /**
     * Handles every click route set in initView. Submitting checks the permission first, then
     * ignores fast repeat taps, and then, for a booking cart whose protocol box is unchecked, asks
     * for agreement before calling submitOrder.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cart2_submit) {
            if (!PSCPermissionUtils.hasPermission("SUBMIT_ORDERS")) {
                PSCPermissionUtils.showNoPermissionMsg();
                return;
            }
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            if (shopCartData != null && isBookSubmitType() && !bookCheckBox.isChecked()) {
                showBookProtocolDialog();
            } else {
                submitOrder();
            }
        } else if (id == R.id.ll_cart2_pay_mode) {
            if (isEngineMachine) {
                return;
            }
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART2_CLICK_PAY_WAY_CODE);
            if (shopCartData != null) {
                // Flag 18 makes getUnifiedSignSuccess use queryPayModeResultListener, which ends
                // in the pay-way dialog rather than the instalment page.
                presenter.getUnifiedSign(shopCartData.getSelfSupportDistribution(),shopCartData.getSubmitType(),18,this);
            }
        } else if (id == R.id.cart2Order_view) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART2_CLICK_SHOP_LIST_CODE);
            // The product list page opens only when the cart holds more than one product.
            if (shopCartData != null && GeneralUtils.isNotNullOrZeroSize(shopCartData.getCart2Products()) && shopCartData.getCart2Products().size() > 1) {
                Intent mIntent = new Intent(EngineMachineConfirmOrderInfoActivity.this, PSCProductsListActivity.class);
                mIntent.putExtra("cart2_product_flag", "normal");
                mIntent.putExtra("constant_is_engine_machine", isEngineMachine);
                startActivity(mIntent);

            }
        } else if (id == R.id.delivery_info_view) {
            if (isEngineMachine) { //申请单不支持修改配送方式
                return;
            }
            if (shopCartData != null && GeneralUtils.isNotNullOrZeroSize(shopCartData.getCart2Products())) {
                // Delivery way "2" cannot be changed, so the tap is ignored.
                if ("2".equals(shopCartData.getDeliveryWay())) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART2_CLICK_DELIVERY_INFO_CODE);
                Intent intent = new Intent(EngineMachineConfirmOrderInfoActivity.this, PSCDeliveryInfoListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("prototype_flag", prototypeFlag);
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);
            }
        } else if (id == R.id.address_rl) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART2_CLICK_ADDRESS_CODE);
            // Request 101 comes back to onActivityResult, which compares the returned address code
            // with addressId.
            new SuningIntent(this).toAddressListActivityForResult("cart2", addressId, 101);
        } else if (id == R.id.ll_cart2_coupon) {
            if (shopCartData == null) {
                return;
            }
            Intent couponList = new Intent(this, EngineMachineCouponListActivity.class);
            // The cast requires the list returned by getDiscounts to be Serializable, or a
            // ClassCastException is thrown.
            couponList.putExtra("cart2CouponListData", (Serializable) shopCartData.getDiscounts());
            couponList.putExtra("prototype_flag", prototypeFlag);
            startActivityForResult(couponList, 100);
        } else if (id == R.id.cart_coupon_icon) {
            if (shopCartData == null || shopCartData.getCart2DiscountMessageVO() == null) {
                return;
            }
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_COUPON_ICON);
            PSCTipsDialog pscTipsDialog = new PSCTipsDialog(EngineMachineConfirmOrderInfoActivity.this);
            pscTipsDialog.showView(pscTipsDialog.list_view);
            pscTipsDialog.showView(pscTipsDialog.title);
            pscTipsDialog.hideView(pscTipsDialog.cartDiscountFreight);
            pscTipsDialog.setData(shopCartData.getCart2DiscountMessageVO().getDiscountDetailList());
            pscTipsDialog.show();
        } else if (id == R.id.cart2_book_protocol_icon) {
            PSCBookProtocolDialog dialog = new PSCBookProtocolDialog(EngineMachineConfirmOrderInfoActivity.this);
            dialog.hideLeftBtn();
            dialog.setRightBtnTextColor(getResources().getColor(R.color.pub_color_FF8A00));
            dialog.setRightBtnText(getString(R.string.lsy_transaction_i_have_know));
            dialog.show();
            dialog.setBtnListener(new PSCBookProtocolDialog.BtnListener() {
                @Override
                public void righBtnLister() {
                    dialog.dismiss();
                }

                @Override
                public void leftBtnLister() {
                }
            });
        } else if (id == R.id.fl_cart2_background) {
            removeBackgroundTips();
        }
    }

    /**
     * Fills the address text and addressId from the stored cart address. Engine-machine mode skips
     * this, because bindShopCartData writes the address from the server's delivery data instead.
     */
    private void refreshDeliveryAddress() {
        if (isEngineMachine) {
            return;
        }
        StoreInfo address = AddressUtil.getCart2Address();
        if (address != null) {
            addressText.setText(address.getProvName() + address.getCityName() + address.getDistrictName() + address.getTownName() + " " + address.getDetailAddress());
            addressId = address.getAddressId();
        }
    }

    /**
     * Request 100 is shared by the delivery, coupon, instalment and pay pages. Result 102 reloads
     * the cart, 103 shows the cart passed back without a network call, 104 shows the failed
     * products, and 105 closes the page. Request 101 reloads only when the address really changed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) { //购物车2刷新
            if (resultCode == 102) {
                getShopCart2List();
            } else if (resultCode == 103) {
                if (data != null) {
                    PSCShopCart2Data shopCart2Data = (PSCShopCart2Data) data.getSerializableExtra("pscShopCart2Data");
                    showShopCartData(shopCart2Data);
                }
                return;
            } else if (resultCode == 104) {
                if (data != null) {
                    @SuppressWarnings("unchecked")
                    List<PSCSettleFailedProductData> failedProds = (List<PSCSettleFailedProductData>) data.getSerializableExtra("cart2FailedProdses");
                    cart2FailedProds(failedProds);
                }
            } else if (resultCode==105) { //提交成功
                finish();
            }
            return;
        }

        if (requestCode == 101) {
            if (resultCode == RESULT_OK && data != null) {
                // 选择的地址
                String addressSelected = data.getStringExtra("address_selected_addresscode");
                // 当前选择的是否维护地址
                boolean isFromModifyAddress = data.getBooleanExtra("address_modify", false);
                // Reloads when the returned code is non-empty and differs from addressId, or when
                // the address was edited. For example, with addressId "A", returning "A" without
                // an edit does nothing, while returning "B" refreshes both the address text and
                // the cart.
                if ((GeneralUtils.isNotNullOrZeroLenght(addressSelected) && !addressSelected.equals(addressId)) || isFromModifyAddress) {
                    refreshDeliveryAddress();
                    getShopCart2List();
                }
            }
        }
    }

    /**
     * The right button both ticks the protocol box and submits, so agreeing here needs no second
     * tap on the submit button.
     */
    private void showBookProtocolDialog() {
        PSCBookProtocolDialog dialog = new PSCBookProtocolDialog(EngineMachineConfirmOrderInfoActivity.this);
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
     * Checks first that the app needed for pay codes "16" and "17" is installed. With the
     * JUMP_PAYMENT permission and pay code "07", the order is not committed here: flag 19 leads to
     * the instalment query and its page. Every other case commits directly with the trimmed
     * remarks and the jump flag.
     */
    private void submitOrder() {
        //未安装对应APP时提示安装
        if(TextUtils.equals("16",selectedPayWayCode)){
            if (!CommonUtil.isAppInstalled("com.tencent.mm")){
                ToastUtil.showMessage("请安装微信APP后再发起支付");
                return;
            }
        }else if(TextUtils.equals("17",selectedPayWayCode)){
            if (!CommonUtil.isAppInstalled("com.eg.android.AlipayGphone")){
                ToastUtil.showMessage("请安装支付宝APP后再发起支付");
                return;
            }
        }
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_CART2_COMMIT_ORDER_DELIVERY);
        if (PSCPermissionUtils.hasPermission("JUMP_PAYMENT")) { //有跳转支付权限
            if ("07".equals(selectedPayWayCode)) {
                if (shopCartData!=null) {
                    presenter.getUnifiedSign(shopCartData.getSelfSupportDistribution(),shopCartData.getSubmitType(),19,this);
                }
            } else {
                presenter.commitOrder(remarksEdit.getText().toString().trim(), selectedPayWayCode,getJumpPaymentFlag(),this,prototypeFlag,isEngineMachine,businessNo);
            }
        } else { //无跳转支付权限
            presenter.commitOrder(remarksEdit.getText().toString().trim(), selectedPayWayCode,getJumpPaymentFlag(),this,prototypeFlag,isEngineMachine,businessNo);
        }
    }

    /**
     * Called by the presenter and by the result-103 path. It caches the data before binding, since
     * later methods read shopCartData.
     */
    @Override
    public void showShopCartData(PSCShopCart2Data shopCart2Data) {
        shopCartData = shopCart2Data;
        showContentViews();
        bindShopCartData(shopCart2Data);
    }

    /**
     * Does nothing when the data is null. The booking branch runs after the total is written and
     * then overwrites totalPriceText with the deposit amount, so the step order decides which
     * amount is shown.
     */
    private void bindShopCartData(PSCShopCart2Data shopCartData) {
        if (shopCartData != null) {
            // Saved even when null, so the next commit sends the business number of the most
            // recently bound cart.
            businessNo = shopCartData.getBusinessNo();
            //配送信息
            PSCCart2DeliveryDTO pscCart2DeliveryDTO = shopCartData.getCart2DeliveryDTO();
            if (pscCart2DeliveryDTO != null) {
                shopAddressText.setText(GeneralUtils.showNLengthCharacter(pscCart2DeliveryDTO.getReceiverName(),20));
                receiverMobileText.setText(pscCart2DeliveryDTO.getReceiverMobile());

                if (isEngineMachine) {
                    String provinceName = pscCart2DeliveryDTO.getProvinceName();
                    String cityName = pscCart2DeliveryDTO.getCityName();
                    String districtName = pscCart2DeliveryDTO.getDistrictName();
                    String townName = pscCart2DeliveryDTO.getTownName();
                    String detailAddress = pscCart2DeliveryDTO.getDetailAddress();

                    addressText.setText(provinceName + cityName + districtName + townName + " " + detailAddress);
                }
            }
            //商品列表
            orderView.updateOrderView(shopCartData.getCart2Products(), "normal");
            //配送方式
            deliveryView.updateDeliveryView(shopCartData);
            //支付方式
            updateSelectedPayWay(shopCartData.getCart2PayModels());
            //总金额
            goodsTotalText.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(shopCartData.getTotalOriginalProductAmt())));
            WaterMarkUtils.setPriceCoverLayer(goodsTotalText);
            //配送金额
            if(GeneralUtils.isContainNumber(shopCartData.getFreightShow())){
                freightText.setText(shopCartData.getFreightShow());
                freightText.setTextColor(getResources().getColor(R.color.cart2_price_num));
            }else {
                freightText.setText(shopCartData.getFreightShow());
                freightText.setTextColor(getResources().getColor(R.color.pub_color_333333));
            }

            //商品优惠和折扣
            updateDiscountViews(shopCartData);
            //总实付金额
            totalPriceText.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(shopCartData.getTotalOrderAmt())));
            WaterMarkUtils.setPriceCoverLayer(totalPriceText);
            //优惠券
            if (GeneralUtils.isNullOrZeroSize(shopCartData.getDiscounts())) {
                couponFlag.setVisibility(View.GONE);
                couponArrow.setVisibility(View.GONE);
                couponDetail.setText(getString(R.string.lsy_transaction_cart2_no_coupon_use));
                couponDetail.setTextColor(getResources().getColor(R.color.act_myebuy_text_gray));
                couponLayout.setClickable(false);
            } else {
                couponFlag.setVisibility(View.VISIBLE);
                couponArrow.setVisibility(View.VISIBLE);
                couponLayout.setClickable(true);
                if (shopCartData.isAllSelected()) {//如果默认全部选中
                    couponFlag.setText(getString(R.string.lsy_transaction_cart2_coupon_max));
                } else {
                    couponFlag.setText(getString(R.string.lsy_transaction_cart2_coupon_more));
                }
                StringBuffer info = new StringBuffer(getString(R.string.lsy_transaction_cart2_use_coupon_save_money));
                int couponStartIndex = info.length();
                info.append(getString(R.string.lsy_transaction_price_flag)).append(GeneralUtils.formatDoubleReservedTwo(shopCartData.getTotalDiscountsAmts()));
                int couponEndIndex = info.length();
                SpannableStringBuilder spanBuilder = new SpannableStringBuilder(info.toString());
                spanBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cart2_price_num)), couponStartIndex, couponEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                couponDetail.setText(spanBuilder);
            }
            // 收银台
            if (!isBookSubmitType()) {
                normalAmountLayout.setVisibility(View.VISIBLE);
                bookView.setVisibility(View.GONE);
                bookProtocolLayout.setVisibility(View.GONE);
                finalPriceLabel.setText(getString(R.string.lsy_transaction_shoppingcart_final_price));
            } else {
                ActivityInfoVO activityInfoVO = shopCartData.getActivityInfoVO();
                normalAmountLayout.setVisibility(View.GONE);
                bookView.setVisibility(View.VISIBLE);
                bookProtocolLayout.setVisibility(View.VISIBLE);
                if (activityInfoVO != null) {
                    //预约收银台
                    bookView.setData(activityInfoVO,shopCartData.getFreightShow(), GeneralUtils.formatDoubleReservedTwo(shopCartData.getTotalOrderAmt()));
                    finalPriceLabel.setText(getString(R.string.lsy_transaction_cart2_book_deposit_amount));
                    totalPriceText.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, GeneralUtils.formatDoubleReservedTwo(activityInfoVO.getUnitDepsit())));
                    WaterMarkUtils.setPriceCoverLayer(totalPriceText);
                    String text = getString(R.string.lsy_transaction_cart2_book_protocol);
                    // The colour span covers the text between the first "(" and the first ")". In
                    // "ab(xy)" it runs from 3 to 5 and covers "xy". The protocol string must
                    // contain ")" after "(", or setSpan gets a bad range and throws.
                    int startIndex = text.indexOf("(") + 1;
                    int endIndex = text.indexOf(")");
                    SpannableStringBuilder spanBuilder = new SpannableStringBuilder(text.toString());
                    spanBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_color_ff8a00)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    bookProtocolText.setText(spanBuilder);
                }
            }
            //额外的屏上水印
            applyWaterMarkLines();
        }
    }

    /**
     * Rebuilds both order-number strings from scratch on each call, skipping null items and
     * dropping the trailing comma. Two items with numbers A1 and A2 give "A1,A2,", trimmed to
     * "A1,A2". A null or empty list leaves both strings empty.
     */
    private void fillOrderIds(List<OrderIds> orderIds) {
        b2cOrderNos = "";
        fxOrderNos = "";
        if (GeneralUtils.isNotNullOrZeroSize(orderIds)) {
            for (OrderIds item: orderIds) {
                if (item != null) {
                    b2cOrderNos += item.getB2cOrderNo();
                    b2cOrderNos += ",";
                    fxOrderNos += item.getFxOrderNo();
                    fxOrderNos += ",";
                }
            }
        }
        if (GeneralUtils.isNotNullOrZeroLenght(b2cOrderNos)) {
            b2cOrderNos = b2cOrderNos.substring(0,b2cOrderNos.length()-1);
        }
        if (GeneralUtils.isNotNullOrZeroLenght(fxOrderNos)) {
            fxOrderNos = fxOrderNos.substring(0,fxOrderNos.length()-1);
        }
    }

    /**
     * Submit type "4" marks a booking cart. It needs shopCartData to be set.
     */
    private boolean isBookSubmitType() {
        return "4".equals(shopCartData.getSubmitType());
    }

    /**
     * If several models are flagged "1", the last one wins. If none is flagged, the earlier code
     * stays. The hint shows only for pay code "10" when cloud storage is "1".
     */
    private void updateSelectedPayWay(List<PSCCart2PayModels> models) {
        if (GeneralUtils.isNotNullOrZeroSize(models)) {
            for (int i = 0; i < models.size(); i++) {
                PSCCart2PayModels item = models.get(i);
                if (item != null) {
                    if ("1".equals(item.getSelectFlag())) {
                        paySelectText.setText(item.getPayName());
                        selectedPayWayCode = item.getPayMode();
                    }
                }
            }
        }
        if ("10".equals(selectedPayWayCode) && "1".equals(shopCartData.getCloudStorage())) {
            payHintText.setVisibility(View.VISIBLE);
        } else {
            payHintText.setVisibility(View.GONE);
        }
    }


    /**
     * Called by the dialog adapter. Only the server update is requested here; the local selection
     * waits for updatePayModelSuccess.
     */
    @Override
    public void selectPayWay(PSCCart2PayModels model) {
        selectedPayModel =model;
        presenter.updatePayModel(model.getPayMode());
    }

    /**
     * Marks the confirmed model, updates the dialog and the row text, closes the dialog, and then
     * reloads the cart so totals match the new pay way. It relies on payWayDialog existing, which
     * holds because the selection came from that dialog.
     */
    @Override
    public void updatePayModelSuccess() {
        clearSelectFlags();
        if (selectedPayModel!=null) {
            selectedPayModel.setSelectFlag("1");
            payWayDialog.updateData(payModelList);
            paySelectText.setText(selectedPayModel.getPayName());
            selectedPayWayCode = selectedPayModel.getPayMode();
            payWayDialog.dismissDialog();
        }
        getShopCart2List();
    }

    /**
     * Replaces the list before looking for a "07" model. If one is found, showing the dialog waits
     * for the PayAssistant query chosen by flag. Otherwise the dialog opens at once. An empty
     * result shows nothing.
     */
    @Override
    public void getUnifiedSignSuccess(List<PSCCart2PayModels> payModels, int flag) {
        payModelList.clear();
        payModelList.addAll(payModels);
        if (GeneralUtils.isNotNullOrZeroSize(payModels)) {
            for (int i=0;i<payModels.size();i++) {
                PSCCart2PayModels payModels7 = payModels.get(i);
                if (payModels7!=null && "07".equals(payModels7.getPayMode())) {
                    requestPayModes(payModels7.getUnifiedSign(),flag);
                    return;
                }
            }
            showPayWayDialog();
        }
    }

    /**
     * Walks the list backwards so that removing an entry does not skip the next one. Every null
     * entry and every mode except "01" is removed, and then the dialog shows what remains.
     */
    @Override
    public void getUnifiedSignFailed() {
        if (GeneralUtils.isNotNullOrZeroSize(payModelList)) {
            for (int i=payModelList.size()-1;i>=0;i--) {
                PSCCart2PayModels payModels = payModelList.get(i);
                if (payModels==null || !"01".equals(payModels.getPayMode())) {
                    payModelList.remove(payModels);
                }
            }
        }
        showPayWayDialog();
    }

    /**
     * Always passes 19, whatever flag arrives, so this path ends in the instalment query.
     */
    @Override
    public void getCommitOrderUnifiedSignSuccess(List<PSCCart2PayModels> payModels, int flag) {
        getUnifiedSignSuccess(payModels,19);
    }

    @Override
    public void commitOrderFail(String commitMsg) {
        displayToast(GeneralUtils.isNullOrZeroLenght(commitMsg) ? getString(R.string.lsy_transaction_pay_order_fail) : commitMsg);
    }

    @Override
    public void getPriceChangeShow(String info) {
        ToastUtil.showMessage(info);
    }

    @Override
    public void noData() {
        displayToast(getString(R.string.lsy_transaction_psc_commit_fail));
        finish();
    }

    /**
     * The alert's OK button closes the page. A blank message falls back to the default
     * load-failure text.
     */
    @Override
    public void getCart2DataError(String errorMsg) {
        String info = GeneralUtils.isNullOrZeroLenght(errorMsg) ? getString(R.string.lsy_transaction_psc_cart2_get_order_fail) :errorMsg;
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        displayAlertMessag(info,getString(R.string.lsy_transaction_btn_ok),listener);
    }

    @Override
    public void getPayWayFail(String errorMsg) {
        showCommitFailDialog(errorMsg);
    }

    /**
     * The dialog can send the user back to the cart, which closes this page, or just dismiss
     * itself.
     */
    @Override
    public void cart2FailedProds(final List<PSCSettleFailedProductData> failedProdses) {
        final PSCProductInventoryDialog productInventoryDialog = new PSCProductInventoryDialog(this);
        productInventoryDialog.setData(failedProdses);
        productInventoryDialog.setStatus(1);
        productInventoryDialog.show();
        productInventoryDialog.setCloseListener(new PSCProductInventoryDialog.GoBackListener() {
            @Override
            public void goBackToShopCart() {
                finish();
            }

            @Override
            public void close() {
                productInventoryDialog.dismiss();
            }
        });
    }

    /**
     * Keeps the pay number and ids, builds the order strings, and starts PayTask on a worker
     * thread through payV2.
     */
    @Override
    public void commitOrderToAlipay(String payOrderNo, List<OrderIds> orderIds) {
        this.payOrderNo = payOrderNo;
        this.orderIdList = orderIds;
        fillOrderIds(orderIds);
        payV2(payOrderNo);
    }

    /**
     * Opens the prestored pay page. The deposit amount comes from the model chosen in the dialog
     * or, when none was chosen this session, from the cart model matching selectedPayWayCode; if
     * neither exists, the extra is left out.
     */
    @Override
    public void commitOrderToPayNum(List<OrderIds> orderIds) {
        Intent commitIntent = new Intent(EngineMachineConfirmOrderInfoActivity.this, PSCPayModePrestoredActivity.class);
        fillOrderIds(orderIds);
        commitIntent.putExtra("b2bOrderNo",fxOrderNos);
        commitIntent.putExtra("b2cOrderNo", b2cOrderNos);
        PSCCart2PayModels payModel = selectedPayModel != null ? selectedPayModel : findCartPayModel(selectedPayWayCode);
        if (payModel != null) {
            commitIntent.putExtra("preDeposit",GeneralUtils.formatDoubleReservedTwo(payModel.getAccountAmount()));
        }
        commitIntent.putExtra("totalPay",GeneralUtils.formatDoubleReservedTwo(shopCartData.getTotalOrderAmt()));
        commitIntent.putExtra("source_from", "购物车");
        startActivityForResult(commitIntent, 100);
    }

    /**
     * Returns the first cart pay model whose mode equals payMode, or null when there is no data or
     * no match.
     */
    private PSCCart2PayModels findCartPayModel(String payMode) {
        if (shopCartData == null || GeneralUtils.isNullOrZeroSize(shopCartData.getCart2PayModels())) {
            return null;
        }
        for (PSCCart2PayModels item : shopCartData.getCart2PayModels()) {
            if (item != null && TextUtils.equals(payMode, item.getPayMode())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Opens the instalment page with cart4 type "01", whatever the submit type or app name.
     */
    @Override
    public void commitOrderToHsr(List<OrderIds> orderIds) {
        Intent commitIntent = new Intent(EngineMachineConfirmOrderInfoActivity.this, PSCPayHsrInstalmentInfoActivity.class);
        fillOrderIds(orderIds);
        commitIntent.putExtra("order_id",fxOrderNos);
        commitIntent.putExtra("b2cOrderNo",b2cOrderNos);
        commitIntent.putExtra("selectedPayWayCode", selectedPayWayCode);
        commitIntent.putExtra("cart4Type","01");
        commitIntent.putExtra("source_from", "购物车");
        startActivityForResult(commitIntent, 100);
    }

    /**
     * No payment step follows, so the ids go straight to the success page.
     */
    @Override
    public void commitOrderToPosOnDelivery(List<OrderIds> orderIds) {
        fillOrderIds(orderIds);
        gotoOrderSuccess();
    }

    /**
     * Stores the pay number and ids before starting, so the cancel dialog's pay-again button can
     * call this method again with the same values.
     */
    @Override
    public void commitOrderToYFBPay(String payOrderNo, List<OrderIds> orderIds) {
        this.payOrderNo = payOrderNo;
        this.orderIdList = orderIds;
        fillOrderIds(orderIds);
        PayAssistant turnToyfbSDKHelper = new PayAssistant(EngineMachineConfirmOrderInfoActivity.this);
        turnToyfbSDKHelper.turnToyfbSDK(payOrderNo,EngineMachineConfirmOrderInfoActivity.this,fxOrderNos);
        turnToyfbSDKHelper.setOnPayResultListener(payResultListener);
    }

    @Override
    public void commitEngineMachineOrderFailure(BaseRespBean respBean) {
        ToastUtil.showMessage("服务器开小差，请您稍后再试");
    }

    /**
     * A null bean shows the generic failure message. Otherwise the application numbers (an empty
     * list when there are none) and businessNo go to the engine-machine success page, and this
     * page closes.
     */
    @Override
    public void commitEngineMachineOrderSuccess(CommitEngineMachineOrderRespBean.CommitEngineMachineOrderBean commitEngineMachineOrderBean) {
        if (commitEngineMachineOrderBean != null) {
            ArrayList<String> applyOrderNos = new ArrayList<>();
            if (GeneralUtils.isNotNullOrZeroSize(commitEngineMachineOrderBean.getApplyOrderNos())) {
                applyOrderNos.addAll(commitEngineMachineOrderBean.getApplyOrderNos());
            }
            new SuningIntent(this).toCommitEngineMachineOrderSuccessActivity(applyOrderNos, businessNo);
            finish();
        } else {
            PSCNetBackUtils.showFailedMessage(null);
        }
    }

    @Override
    public void commitOrderToPayEnterpriseWithhold(List<OrderIds> orderIds) {
        Intent commitIntent = new Intent(this, PSCPayModeEnterpriseWithholdActivity.class);
        fillOrderIds(orderIds);
        commitIntent.putExtra("b2bOrderNo", fxOrderNos);
        commitIntent.putExtra("b2cOrderNo", b2cOrderNos);
        commitIntent.putExtra("totalPay", GeneralUtils.formatDoubleReservedTwo(shopCartData.getTotalOrderAmt()));
        commitIntent.putExtra("source_from", "购物车");
        startActivityForResult(commitIntent, 100);
    }

    /**
     * Builds the order strings and sends them, with the pay type, to page route "10019", then
     * closes. The values read from payOnLineVo are not added to the bundle.
     */
    @Override
    public void commitQuickCreditPay(String payOrderNo, List<OrderIds> orderIds, String payType, PayOnLineVo payOnLineVo) {
        this.payOrderNo = payOrderNo==null ? "":payOrderNo;
        this.orderIdList = orderIds;
        fillOrderIds(orderIds);
        String TotalPriceStr="";
        String submitTimeStr="";
        String psfOrderIdStr="";
        if (payOnLineVo!=null) {
            TotalPriceStr = payOnLineVo.getTotalPrice();
            submitTimeStr=payOnLineVo.getSubmitTime();
            psfOrderIdStr=payOnLineVo.getCreator();
        }
        Bundle bundle = new Bundle();
        bundle.putString("b2bOrderNos", fxOrderNos);
        bundle.putString("b2cOrderNo", b2cOrderNos);
        bundle.putString("payType", payType);
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "10019", bundle);
        finish();
    }

    /**
     * Only prepares the order strings. The presenter's answer arrives in notifyUnionPayInfoResult,
     * which starts the payment.
     */
    @Override
    public void commitUnionAliPay(String payOrderNo, List<OrderIds> orderIds, String payType) {
        this.payOrderNo = payOrderNo==null ? "":payOrderNo;
        this.orderIdList = orderIds;
        fillOrderIds(orderIds);
        presenter.initUnionPayInfo(fxOrderNos, payType);
    }

    /**
     * Hands the joined order numbers to CommonUtil's mini-program launcher. No success or failure
     * page is opened from here.
     */
    @Override
    public void commitUnionWechatPay(String payOrderNo, List<OrderIds> orderIds, String payType) {
        this.payOrderNo = payOrderNo==null ? "":payOrderNo;
        this.orderIdList = orderIds;
        fillOrderIds(orderIds);
        CommonUtil.launchUnionPayWeChatMini(fxOrderNos);
    }

    /**
     * Sends the order numbers, the current store code and name, and the online-pay fields to the
     * presenter. The result returns in notifyBestPayInfoResult.
     */
    @Override
    public void commitBestPay(String payOrderNo, List<OrderIds> orderIds, String payType, PayOnLineVo payOnLineVo) {
        this.payOrderNo = payOrderNo==null ? "":payOrderNo;
        this.orderIdList = orderIds;
        fillOrderIds(orderIds);
        String TotalPriceStr = "";
        String submitTimeStr = "";
        String creatorStr = "";
        if (payOnLineVo!=null) {
            TotalPriceStr = payOnLineVo.getTotalPrice();
            submitTimeStr=payOnLineVo.getSubmitTime();
            creatorStr=payOnLineVo.getCreator();
        }
        presenter.initBestPayInfo(fxOrderNos, payType, AddressUtil.getCurrentStoreInfo().getStoreCode(),
                AddressUtil.getCurrentStoreInfo().getStoreName(),
                TotalPriceStr, submitTimeStr, creatorStr);
    }

    /**
     * With no pay URL it shows responseMsg, or else msg, and stays on the page. Otherwise it
     * stores the result parameters under APP_PAY_RESULT_PARAMS, opens an H5 jump page through
     * route "1001" with URL-encoded order fields and the pay URL appended, and closes.
     */
    @Override
    public void notifyBestPayInfoResult(BestPayInfoResp bestPayInfoResp) {
        BestPayInfoResp.BestPayInfo payInfo = bestPayInfoResp == null ? null : bestPayInfoResp.getData();
        String msg = bestPayInfoResp == null ? null : bestPayInfoResp.getMsg();
        String payUrl = payInfo == null ? "" : payInfo.obtainPayUrl();
        String responseMsg = payInfo == null ? "" : payInfo.getResponseMsg();
        String b2bOrderNos = "";
        String payPlatform = "";
        String storeName = "";
        String amount = "";
        String orderTime = "";
        String purchaser = "";
        if (bestPayInfoResp != null) {
            b2bOrderNos = bestPayInfoResp.getB2bOrderNos();
            payPlatform = bestPayInfoResp.getPayPlatform();
            bestPayInfoResp.getStoreCode();
            storeName = bestPayInfoResp.getStoreName();
            amount = bestPayInfoResp.getAmount();
            orderTime = bestPayInfoResp.getOrderTime();
            purchaser = bestPayInfoResp.getPurchaser();
        }
        if (TextUtils.isEmpty(payUrl)) {
            if (!TextUtils.isEmpty(responseMsg)) {
                ToastUtil.showMessage(responseMsg);
            } else if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showMessage(msg);
            }
            return;
        }
        PayResultParams payResultParams = new PayResultParams();
        payResultParams.setB2cOrderNo(b2cOrderNos);
        payResultParams.setFxOrderNo("");
        payResultParams.setCart2ProductFlag("normal");
        payResultParams.setSourceFrom("");
        // Same cart4 choice as gotoOrderSuccess: "04" for a booking cart, "06" when APPNAME is
        // "hnbc", otherwise "01".
        if (isBookSubmitType()) {
            payResultParams.setCart4Type("04");
        } else {
            if ("hnbc".equals(KeyConfig.APPNAME)) {
                payResultParams.setCart4Type("06");
            } else {
                payResultParams.setCart4Type("01");
            }
        }
        SuningSP.getInstance().putObject("APP_PAY_RESULT_PARAMS", payResultParams);
        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_SRCFEWSH5).append("lsyboss-h5/#/payment-jump?")
                .append("amount=").append(CommonUtils.urlEncode(amount))
                .append("&orderNo=").append(CommonUtils.urlEncode(b2bOrderNos))
                .append("&storeName=").append(CommonUtils.urlEncode(storeName))
                .append("&purchaser=").append(CommonUtils.urlEncode(purchaser))
                .append("&orderTime=").append(CommonUtils.urlEncode(orderTime))
                .append("&paymentWay=").append(CommonUtils.urlEncode(payPlatform))
                .append("&jumpUrl=").append(payUrl);
        Bundle bundle = new Bundle();
        bundle.putString("background", url.toString());
        bundle.putBoolean("notUseCache", true);
        bundle.putBoolean("isShowTitle", false);
        bundle.putBoolean("IS_SHOW_STATUS", true);
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1001", bundle);
        finish();
    }

    /**
     * An empty pay request shows the message and stops, as does a missing wallet app. Otherwise
     * the result parameters are stored and UnifyPayPlugin is started with channel "04". A result
     * code of "0000" leads to the success page; any other code shows the fail dialog.
     */
    @Override
    public void notifyUnionPayInfoResult(UnionPayInfoResp unionPayInfoResp) {
        String appPayRequest = unionPayInfoResp == null ? "" : unionPayInfoResp.getAppPayRequest();
        String msg = unionPayInfoResp == null ? "" : unionPayInfoResp.getMsg();
        // Falls back to responseMsg when msg is empty, so the toast has text whenever either field
        // is set.
        if (TextUtils.isEmpty(msg)) {
            msg = unionPayInfoResp == null ? "" : unionPayInfoResp.getResponseMsg();
        }
        if (TextUtils.isEmpty(appPayRequest)) {
            ToastUtil.showMessage(msg);
            return;
        }
        if (!CommonUtil.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastUtil.showMessage("未安装支付宝客户端");
            return;
        }
        PayResultParams payResultParams = new PayResultParams();
        payResultParams.setB2cOrderNo(b2cOrderNos);
        payResultParams.setFxOrderNo("");
        payResultParams.setCart2ProductFlag("normal");
        payResultParams.setSourceFrom("");
        if (isBookSubmitType()) {
            payResultParams.setCart4Type("04");
        } else {
            if ("hnbc".equals(KeyConfig.APPNAME)) {
                payResultParams.setCart4Type("06");
            } else {
                payResultParams.setCart4Type("01");
            }
        }
        SuningSP.getInstance().putObject("APP_PAY_RESULT_PARAMS", payResultParams);
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "04";
        payRequest.payData = appPayRequest;
        UnifyPayPlugin payPlugin = UnifyPayPlugin.getInstance(this);
        payPlugin.setListener(new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultInfo) {
                ToastUtil.showMessage(resultInfo);
                if (TextUtils.equals("0000", resultCode)) {
                    gotoOrderSuccess();
                } else {
                    showCommitFailDialog(getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail));
                }
            }
        });
        payPlugin.sendPayRequest(payRequest);
        finish();
    }

    /**
     * Shows the server message or a default, and closes the page after 2000 ms so the toast stays
     * readable first.
     */
    @Override
    public void dealFailedOMS(PSCBaseResp baseBean) {
        if (GeneralUtils.isNotNullOrZeroLenght(baseBean.getMsg())) {
            ToastUtil.showMessage(baseBean.getMsg());
        } else {
            ToastUtil.showMessage("订单生成失败，请重试");
        }
        submitButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    /**
     * Always "0" when APPNAME is "hnbc". Otherwise it is "1" only with the JUMP_PAYMENT
     * permission.
     */
    private String getJumpPaymentFlag() {
        String jumpPaymentFlag = "0";
        if ("hnbc".equals(KeyConfig.APPNAME)) {
            return jumpPaymentFlag;
        }
        if (PSCPermissionUtils.hasPermission("JUMP_PAYMENT")) {
            jumpPaymentFlag = "1";
        }
        return jumpPaymentFlag;
    }

    /**
     * Flag 19 attaches the instalment listener and flag 18 the pay-mode listener. Any other flag
     * attaches no listener, so the query result is not handled.
     */
    private void requestPayModes(String unifiedSign,int flag) {
        PayAssistant sdk = new PayAssistant(this);
        sdk.getPayModesRequest(unifiedSign);
        if (19==flag) {
            sdk.setInstalmentInfosResultListener(instalmentInfosResultListener);
        }
        if (18==flag) {
            sdk.setQueryPayModeResultListener(queryPayModeResultListener);
        }
    }

    /**
     * Chooses cart4 type "04" for booking carts, "06" when APPNAME is "hnbc", otherwise "01", and
     * passes the joined b2c numbers. This page then closes.
     */
    private void gotoOrderSuccess() {
        if (isBookSubmitType()) {
            new SuningIntent(this).toOrderSuccess(b2cOrderNos,"normal","04");
        } else {
            if ("hnbc".equals(KeyConfig.APPNAME)) {
                new SuningIntent(this).toOrderSuccess(b2cOrderNos,"normal","06");
            } else {
                new SuningIntent(this).toOrderSuccess(b2cOrderNos,"normal","01");
            }
        }
        finish();
    }

    /**
     * PayTask.payV2 blocks until the payment ends, so it runs on a new thread. Its result map goes
     * back to payHandler as message 1.
     */
    public void payV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(EngineMachineConfirmOrderInfoActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Treated the same as an order without a pay way: build the order strings and open the success
     * page.
     */
    @Override
    public void applyOrder(List<OrderIds> fxOrderIds) {
        commitOrderWithoutPayway(fxOrderIds);
    }

    @Override
    public void commitOrderWithoutPayway(List<OrderIds> fxOrderIds) {
        fillOrderIds(fxOrderIds);
        gotoOrderSuccess();
    }


    /**
     * A blank message falls back to the default commit-fail text. Tapping OK leads to the order
     * center and closes this page.
     */
    private void showCommitFailDialog(String failMsg) {
        failMsg = GeneralUtils.isNullOrZeroLenght(failMsg) ? getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail):failMsg;
        View.OnClickListener okListener =new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToOrderCenter();
            }
        };
        displayAlertMessag(failMsg,getString(R.string.lsy_transaction_btn_ok),okListener);
    }

    /**
     * Opens route "1051" on the not-paid tab, so an unpaid order can be found again, and closes
     * this page.
     */
    private void goToOrderCenter() {
        Bundle bundle = new Bundle();
        bundle.putString("fromFlag", getString(R.string.lsy_transaction_mining_sales_tab_not_pay));
        bundle.putString("source_from", "购物车");
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1051", bundle);
        finish();
    }

    /**
     * Cannot be dismissed by back or outside taps, so the user must pick a button. The left button
     * restarts the payment with the stored pay number and ids, and the right one goes to the order
     * center.
     */
    private void showCancelPayDialog() {
        View.OnClickListener leaveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToOrderCenter();
            }
        };
        View.OnClickListener toPayListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitOrderToYFBPay(payOrderNo,orderIdList);
            }
        };

        CustomDialog.Builder builder = new CustomDialog.Builder().
                setMessage(getString(R.string.lsy_transaction_psc_act_cart2_cancel_pay)).
                setLeftButton(getString(R.string.lsy_transaction_psc_act_cart2_to_pay), toPayListener).
                setRightButton(getString(R.string.lsy_transaction_psc_act_cart2_leave), leaveListener);
        builder.setCancelable(false);
        CustomDialog commonDialog = builder.create();
        showDialog(commonDialog);
    }

    @Override
    public PSCShopCart2Presenter createPresenter() {
        return new PSCShopCart2Presenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsysh0004_pgcate:10009_pgtitle:购物车2_lsyshopid_roleid";
    }

    /**
     * Dismisses the pay-way dialog if it has been created; before then it does nothing.
     */
    @Override
    public void cancleDilog() {
        if (payWayDialog!=null) {
            payWayDialog.dismiss();
        }
    }

}
