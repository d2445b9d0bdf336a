/*
 * Shows the instalment plans in a payment stamp passed through the intent, split by repayment-type
 * code into two grids, and hides a grid's section when it has no plans. Tapping a plan in either
 * grid calls that grid's adapter listener, which copies the plan into the one shared
 * InstalMentInfoReq and rewrites that section's total text. Confirm sends the request as JSON
 * through the presenter: it initialises payment for an existing order when source_from is the
 * order-list value, and commits a new order otherwise. Presenter callbacks hand the pay info to
 * PayAssistant, and its result listener opens a success page or shows a failure or cancel dialog.
 * initView must run before initData, because initData writes into the views and adapters that
 * initView creates.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;
import com.mivaro.mobile.lsy.transaction.paytool.server.PayAssistant;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCSettleFailedProductData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderIds;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.PSCProductInventoryDialog;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.adapter.PSCInstalmentInfoAdapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.InstalMentInfoReq;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.PSCCustomGridView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.presenter.PSCShopCart3Presenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.view.PSCIRequestShopCart3View;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModeInstalmentInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModeStamp;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分期付款
 *
 */
public class PSCPayModeInstalmentInfoActivity extends SuningLsyBaseActivity<PSCShopCart3Presenter, PSCIRequestShopCart3View>
        implements OnClickListener, PSCIRequestShopCart3View {
    /**
     * Starts empty, so the order-list checks are false until initData reads the extra. Those
     * checks call equals on the literal, so a null extra takes the new-order branch.
     */
    private String sourceFrom = "";
    /**
     * These defaults are overwritten by intent extras in initData. payType goes only to
     * presenter.initPayInfo, and cart4Type only to the success-page intents.
     */
    private String b2cOrderNo, totalAmountNum, payType = "1", cart4Type = "01";
    private String orderId;
    private TextView goodsTotalAmountText, paymentBalanceText, lendReturnActualTotalText, principalInterestActualTotalText; //商品金额  余额支付 任意提前还款实际支付总额

    private PSCCustomGridView lendReturnGrid, principalInterestGrid;  //任意提前还款列表 等本等息列表
    private LinearLayout lendReturnTitleLayout, principalInterestTitleLayout;

    private PSCInstalmentInfoAdapter lendReturnAdapter, principalInterestAdapter;
    private RelativeLayout lendReturnDividerLayout, principalInterestDividerLayout;
    private LinearLayout lendReturnWayLayout, principalInterestWayLayout;
    private ImageView lendReturnSelectIcon, principalInterestSelectIcon;

    private Button confirmButton;
    /**
     * Both values are forwarded to the presenter unchanged when confirm is tapped.
     * selectedPayWayCode is used by both the initPayInfo and commitOrder paths.
     */
    private String remarks, selectedPayWayCode;                                      //string：备注  选中的支付方式
    /**
     * Comma-joined strings built by joinOrderIds. b2cOrderNos feeds the cart success page, and
     * fxOrderNos is passed to turnToleyeSDK.
     */
    private String b2cOrderNos, fxOrderNos;                                   //string：所有b2c订单号  所有父订单号
    /**
     * Holds the stamp's channel codes and queryBizNo from initData, plus the fields of the last
     * tapped plan from either grid listener. If no plan was tapped before confirm, only the
     * initData fields are set when it is serialised.
     */
    private InstalMentInfoReq instalmentReq;                                  //实体类：封装任意提前还款和等本等息中所需要的提交参数
    /**
     * Saved by commitOrderToLEYEPay so the cancel dialog's pay-again button can repeat the same
     * SDK launch.
     */
    private String leyePayInfo;
    private List<OrderIds> orderIdList;

    enum REPAYMENT_WAY {LRA, PI};
    /**
     * onClick only acts when the other option's icon is tapped, so repeated taps on the current
     * option do not re-run the layout swap or notifySelect.
     */
    private REPAYMENT_WAY repaymentWay = REPAYMENT_WAY.LRA;                   //枚举：用来标识当前还款方式是 任意提前还款 还是  等本等息，默认任意还款
    /**
     * Forwarded to commitOrder; initData restores "0" when the extra is absent.
     */
    private String prototypeFlag = "0";//样机标志

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_psc_pay_mode_instalmentinfo_list, true);
        setHeaderTitle(R.string.lsy_transaction_cart3_leye_payment);
        setSatelliteMenuVisible(false);
        // Order matters: initData sets text on goodsTotalAmountText and paymentBalanceText and
        // fills the adapters, which would all still be null if initView had not run.
        initView();
        initData();
    }

    @Override
    public PSCShopCart3Presenter createPresenter() {
        return new PSCShopCart3Presenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Created before the intent check, so the listeners and confirm always find a request
        // object even without extras.
        instalmentReq = new InstalMentInfoReq();
        if (getIntent() != null) {
            sourceFrom = getIntent().getExtras().getString("source_from");
            b2cOrderNo = getIntent().getExtras().getString("b2cOrderNo");
            orderId = getIntent().getExtras().getString("order_id");
            // This amount is shown in the goods-total text and later on the confirm button,
            // whichever plan is chosen.
            totalAmountNum = (String) getIntent().getSerializableExtra("totalAmountNum");
            payType = getIntent().getExtras().getString("paytype");
            cart4Type = getIntent().getExtras().getString("cart4Type");
            PayModeStamp payModeStamp = (PayModeStamp) getIntent().getParcelableExtra("PayModeStamp");
            remarks = (String) getIntent().getSerializableExtra("remarks");
            selectedPayWayCode = (String) getIntent().getSerializableExtra("selectedPayWayCode");
            prototypeFlag = (String) getIntent().getSerializableExtra("prototype_flag");
            if (prototypeFlag == null) {
                prototypeFlag = "0";
            }
            // queryBizNo is copied even when no stamp is present; the stamp-derived codes below
            // are copied only when one is.
            instalmentReq.setQueryBizNo((String) getIntent().getSerializableExtra("queryBizNo"));
            if (payModeStamp != null) {
                // Neither grid listener writes these four channel codes, so they stay the same
                // whichever plan is tapped later.
                instalmentReq.setPayTypeCode(payModeStamp.getPayTypeCode());
                instalmentReq.setRcsCode(payModeStamp.getRcsCode());
                instalmentReq.setProviderCode(payModeStamp.getProviderCode());
                instalmentReq.setPayChannelCode(payModeStamp.getPayChannelCode());
            }

            goodsTotalAmountText.setText(getString(R.string.lsy_transaction_psc_cart_price_flag, totalAmountNum));
            if (payModeStamp != null) {
                // The balance uses the same two-decimal helper with the same second argument as
                // the plan totals in the listeners.
                paymentBalanceText.setText(getString(R.string.lsy_transaction_cart2_payment_balance,
                        GeneralUtils.formatDoubleReservedTwo(payModeStamp.getBalance(), 100)));

                if (GeneralUtils.isNotNullOrZeroSize(payModeStamp.getInstalmentInfos())) {

                    ArrayList<PayModeInstalmentInfo> lendReturnList = new ArrayList<>();
                    ArrayList<PayModeInstalmentInfo> principalInterestList = new ArrayList<>();

                    // Null entries and any repayment type other than the two codes are dropped.
                    // Each list keeps the order of the stamp's list.
                    for (PayModeInstalmentInfo mode : payModeStamp.getInstalmentInfos()) {
                        if (mode != null) {
                            if ("R9926".equals(mode.getRepaymentType())) {          //等本等息
                                principalInterestList.add(mode);
                            } else if ("R9928".equals(mode.getRepaymentType())) {   //任意提前还款
                                lendReturnList.add(mode);
                            }
                        }
                    }

                    // Example: a stamp holding only R9926 plans hides the whole lend-return
                    // section and fills only the principal-interest grid. repaymentWay still stays
                    // LRA in that case.
                    if (lendReturnList.isEmpty()) {                                 //任意提前还款方式为空 隐藏任意提前还款方式
                        hideLendReturnSection();
                    } else {
                        lendReturnAdapter.notifyData(lendReturnList);
                    }

                    if (principalInterestList.isEmpty()) {                          //等本等息方式为空 隐藏等本等息方式
                        hidePrincipalInterestSection();
                    } else {
                        principalInterestAdapter.notifyData(principalInterestList);
                    }

                } else {
                    // With no instalment list, both grids stay empty and neither section is
                    // hidden.
                    ToastUtil.showMessage("支付方式空");
                }
            }
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        lendReturnGrid = (PSCCustomGridView) findViewById(R.id.cart3_lend_return_anytime_instalmentinfo_grid);
        // Each grid's adapter gets its own listener, so a tap updates only that grid's total text,
        // while both write into the same request.
        lendReturnAdapter = new PSCInstalmentInfoAdapter(this, lendReturnListener);
        lendReturnGrid.setAdapter(lendReturnAdapter);

        goodsTotalAmountText = (TextView) findViewById(R.id.cart3_goods_total_amount_num);
        paymentBalanceText = (TextView) findViewById(R.id.cart3_payment_balance);
        lendReturnActualTotalText = (TextView) findViewById(R.id.cart3_lend_return_anytime_actual_total_amount_num);

        principalInterestGrid = (PSCCustomGridView) findViewById(R.id.cart3_principal_interest_instalmentinfo_grid);
        principalInterestAdapter = new PSCInstalmentInfoAdapter(this, principalInterestListener);
        principalInterestGrid.setAdapter(principalInterestAdapter);
        principalInterestActualTotalText = (TextView) findViewById(R.id.cart3_principal_interest_actual_total_amount_num);

        lendReturnDividerLayout = (RelativeLayout) findViewById(R.id.lend_return_anytime_open_divider_rl);
        principalInterestDividerLayout = (RelativeLayout) findViewById(R.id.principal_interest_divider_open_rl);

        lendReturnSelectIcon = (ImageView) findViewById(R.id.lend_return_anytime_select_iv);
        principalInterestSelectIcon = (ImageView) findViewById(R.id.principal_interest_select_iv);

        lendReturnWayLayout = (LinearLayout) findViewById(R.id.lend_return_anytime_way_ll);
        principalInterestWayLayout = (LinearLayout) findViewById(R.id.principal_interest_way_ll);
        lendReturnTitleLayout = (LinearLayout) findViewById(R.id.lend_return_anytime_title_ll);
        principalInterestTitleLayout = (LinearLayout) findViewById(R.id.principal_interest_title_ll);

        confirmButton = (Button) findViewById(R.id.cart3_leye_payment_confirm);
        // One activity-level onClick serves the confirm button and both radio icons, branching on
        // the view id.
        confirmButton.setOnClickListener(this);
        lendReturnSelectIcon.setOnClickListener(this);
        principalInterestSelectIcon.setOnClickListener(this);
    }

    //任意提前还款选择还款期数
    PSCInstalmentInfoAdapter.OnAdapterListener lendReturnListener = new PSCInstalmentInfoAdapter.OnAdapterListener() {
        // Called by the adapter with the tapped plan. It overwrites every plan field of the shared
        // request, so the most recent tap in either grid decides what is submitted.
        @Override
        public void setInstalMentInfo(PayModeInstalmentInfo mode) {
            if (mode == null) {
                return;
            }

            if (instalmentReq == null) {
                instalmentReq = new InstalMentInfoReq();
            }
            instalmentReq.setPayMoney(mode.getFinalPayAmount());
            // The instalment count is turned into a string by concatenating it with an empty
            // string.
            instalmentReq.setInstalment(mode.getInstalments() + "");
            instalmentReq.setRepaymentType(mode.getRepaymentType());
            instalmentReq.setRepaymentDay(mode.getRepaymentDay());
            instalmentReq.setProjectCode(mode.getProjectCode());
            instalmentReq.setRate(mode.getActualRate());
            instalmentReq.setRateType(mode.getRateType());
            instalmentReq.setQuotaType(mode.getQuotaType());

            //处理实际总额文本
            StringBuffer lendReturnActualTotal = new StringBuffer(getString(R.string.lsy_transaction_loan_should_return_total));
            // The text is label, total amount, middle text, fee and tail text. The length is
            // recorded before and after each number to give span bounds. Example: a 4-char label
            // and amount "1200.00" give the range [4, 11).
            int totalAmountIndex = lendReturnActualTotal.length();
            lendReturnActualTotal.append(GeneralUtils.formatDoubleReservedTwo(mode.getTotalAmount(), 100));
            int totalAmountEndIndex = lendReturnActualTotal.length();
            lendReturnActualTotal.append(getString(R.string.lsy_transaction_actual_total_amount_num_one));
            int interestIndex = lendReturnActualTotal.length();
            lendReturnActualTotal.append(GeneralUtils.formatDoubleReservedTwo(mode.getTotalFee(), 100));
            int totalEndIndex = lendReturnActualTotal.length();
            StringBuffer sb = lendReturnActualTotal.append(getString(R.string.lsy_transaction_actual_total_amount_num_two));
            SpannableStringBuilder actualTotalAmountNumStyle = new SpannableStringBuilder(sb.toString());
            // Only the two number ranges get the colour span. SPAN_EXCLUSIVE_EXCLUSIVE keeps the
            // colour from spreading to text inserted at either edge.
            actualTotalAmountNumStyle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_color_FF3300)), totalAmountIndex,
                    totalAmountEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            actualTotalAmountNumStyle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_color_FF3300)), interestIndex, totalEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            lendReturnActualTotalText.setText(actualTotalAmountNumStyle);

            // The button shows the intent's totalAmountNum, not this plan's final pay amount or
            // total.
            confirmButton.setText(getString(R.string.lsy_transaction_leye_paymeng_amount, totalAmountNum));
        }
    };

    //等本等息选择还款期数
    PSCInstalmentInfoAdapter.OnAdapterListener principalInterestListener = new PSCInstalmentInfoAdapter.OnAdapterListener() {
        // Same steps as the lend-return listener, but the styled total goes to
        // principalInterestActualTotalText.
        @Override
        public void setInstalMentInfo(PayModeInstalmentInfo mode) {
            if (mode == null) {
                return;
            }

            if (instalmentReq == null) {
                instalmentReq = new InstalMentInfoReq();
            }
            instalmentReq.setPayMoney(mode.getFinalPayAmount());
            instalmentReq.setInstalment(mode.getInstalments() + "");
            instalmentReq.setRepaymentType(mode.getRepaymentType());
            instalmentReq.setRepaymentDay(mode.getRepaymentDay());
            instalmentReq.setProjectCode(mode.getProjectCode());
            instalmentReq.setRate(mode.getActualRate());
            instalmentReq.setRateType(mode.getRateType());
            instalmentReq.setQuotaType(mode.getQuotaType());

            //处理实际总额文本
            StringBuffer principalInterestActualTotal = new StringBuffer(getString(R.string.lsy_transaction_loan_should_return_total));
            int totalAmountIndex = principalInterestActualTotal.length();
            principalInterestActualTotal.append(GeneralUtils.formatDoubleReservedTwo(mode.getTotalAmount(), 100));
            int totalAmountEndIndex = principalInterestActualTotal.length();
            principalInterestActualTotal.append(getString(R.string.lsy_transaction_actual_total_amount_num_one));
            int interestIndex = principalInterestActualTotal.length();
            principalInterestActualTotal.append(GeneralUtils.formatDoubleReservedTwo(mode.getTotalFee(), 100));
            int totalEndIndex = principalInterestActualTotal.length();
            StringBuffer sb = principalInterestActualTotal.append(getString(R.string.lsy_transaction_actual_total_amount_num_two));
            SpannableStringBuilder actualTotalAmountNumStyle = new SpannableStringBuilder(sb.toString());
            actualTotalAmountNumStyle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_color_FF3300)), totalAmountIndex,
                    totalAmountEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            actualTotalAmountNumStyle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_color_FF3300)), interestIndex, totalEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            principalInterestActualTotalText.setText(actualTotalAmountNumStyle);

            confirmButton.setText(getString(R.string.lsy_transaction_leye_paymeng_amount,totalAmountNum));
        }
    };

    //点击事件
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cart3_leye_payment_confirm) {
            // Ignores a rapid second tap so one press does not submit twice.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }

            if("订单列表".equals(sourceFrom)){
                // Existing-order path; the presenter replies through initPayInfoSuccess or
                // initPayInfoFail.
                presenter.initPayInfo(orderId,selectedPayWayCode,this ,GsonHelper.toJson(instalmentReq),payType);
            }else{
                // New-order path. It passes the review flag from the user service, and the
                // presenter replies through the view callbacks below.
                presenter.commitOrder(remarks,selectedPayWayCode, getPSCUserService().isReviewNeeded(),this,prototypeFlag,GsonHelper.toJson(instalmentReq));
            }

        }else if (id == R.id.lend_return_anytime_select_iv) {            //点击任意提前还款单选框
            // Switching shows this option's divider and plan layouts, hides the other's, swaps the
            // icons and calls notifySelect on the newly shown adapter. The request is not changed
            // here, so it keeps the last tapped plan's fields until a plan in this grid is tapped.
            if (repaymentWay != REPAYMENT_WAY.LRA) {
                repaymentWay = REPAYMENT_WAY.LRA;
                lendReturnDividerLayout.setVisibility(View.VISIBLE);
                principalInterestDividerLayout.setVisibility(View.GONE);

                lendReturnWayLayout.setVisibility(View.VISIBLE);
                principalInterestWayLayout.setVisibility(View.GONE);

                lendReturnSelectIcon.setImageResource(R.drawable.lsy_transaction_cart3_leye_payment_selected);
                principalInterestSelectIcon.setImageResource(R.drawable.lsy_transaction_cart3_leye_payment_unselect);

                lendReturnAdapter.notifySelect();
            }
        } else if (id == R.id.principal_interest_select_iv) {            //点击等本等息单选框
            // Mirror of the branch above for the principal-interest option.
            if (repaymentWay != REPAYMENT_WAY.PI) {
                repaymentWay = REPAYMENT_WAY.PI;
                lendReturnDividerLayout.setVisibility(View.GONE);
                principalInterestDividerLayout.setVisibility(View.VISIBLE);

                lendReturnWayLayout.setVisibility(View.GONE);
                principalInterestWayLayout.setVisibility(View.VISIBLE);

                lendReturnSelectIcon.setImageResource(R.drawable.lsy_transaction_cart3_leye_payment_unselect);
                principalInterestSelectIcon.setImageResource(R.drawable.lsy_transaction_cart3_leye_payment_selected);

                principalInterestAdapter.notifySelect();
            }
        }
    }

    /**跳转至订单页面*/
    private void goToOrderSuccessPage() {
        // Relies on b2cOrderNos, so joinOrderIds must run first. Both callers
        // (commitOrderWithoutPayway, and onPaySuccess after commitOrderToLEYEPay) do so.
        SuningIntent intent = new SuningIntent(PSCPayModeInstalmentInfoActivity.this);
        intent.toOrderSuccess(b2cOrderNos , "normal" , cart4Type);
        // Every exit path in this class sets result code 105 before finishing.
        setResult(105);
        finish();
    }

    /**汇总b2c订单和父订单*/
    private void joinOrderIds(List<OrderIds> mOrderIds) {
        // Reset first so a second call does not append to the previous result. An empty or null
        // list leaves both strings empty.
        b2cOrderNos = "";
        fxOrderNos = "";
        if(GeneralUtils.isNotNullOrZeroSize(mOrderIds)){
            for(OrderIds oids : mOrderIds){
                if(oids != null){
                    // Example: ids with b2c numbers A and B build "A,B,", and the trim below gives
                    // "A,B". Null entries are skipped.
                    b2cOrderNos = b2cOrderNos + oids.getB2cOrderNo();
                    b2cOrderNos = b2cOrderNos + ",";
                    fxOrderNos = fxOrderNos + oids.getFxOrderNo();
                    fxOrderNos = fxOrderNos + ",";
                }
            }
        }
        // Drops only the trailing comma; an empty string is left as it is.
        if(GeneralUtils.isNotNullOrZeroLenght(b2cOrderNos)){
            b2cOrderNos = b2cOrderNos.substring(0,b2cOrderNos.length() - 1);
        }
        if(GeneralUtils.isNotNullOrZeroLenght(fxOrderNos)){
            fxOrderNos = fxOrderNos.substring(0,fxOrderNos.length() - 1);
        }
    }

    /**隐藏任意提前还款方式*/
    private void hideLendReturnSection() {
        // Hides the divider, plan list and title, so the lend-return option cannot be picked.
        lendReturnDividerLayout.setVisibility(View.GONE);
        lendReturnWayLayout.setVisibility(View.GONE);
        lendReturnTitleLayout.setVisibility(View.GONE);
    }

    /**隐藏等本等息方式*/
    private void hidePrincipalInterestSection() {
        principalInterestDividerLayout.setVisibility(View.GONE);
        principalInterestWayLayout.setVisibility(View.GONE);
        principalInterestTitleLayout.setVisibility(View.GONE);
    }

    /**跳转至订单列表页面*/
    private void goToOrderListSuccessPage(){
        // Uses the single orderId and b2cOrderNo from the intent, not the joined strings, and
        // passes the order-list label instead of "normal".
        SuningIntent intent = new SuningIntent(PSCPayModeInstalmentInfoActivity.this);
        intent.toOrderSuccess(orderId, b2cOrderNo,"订单列表", cart4Type);
        setResult(105);
        finish();
    }

    /**
     * Order-list launch: gives the SDK the existing orderId, whereas commitOrderToLEYEPay gives it
     * fxOrderNos. Both paths share payResultListener.
     */
    private void initPayInfo(String data) {
        PayAssistant payAssistant = new PayAssistant(this);
        payAssistant.turnToleyeSDK( data, this,orderId);
        payAssistant.setOnPayResultListener(payResultListener);
    }

    private void showCancelPayDialog() {
        // Leaving routes to page "1051" with the not-paid tab label and a cart source, then closes
        // this page.
        OnClickListener onClickChangeLis = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("fromFlag",getString(R.string.lsy_transaction_mining_sales_tab_not_pay));
                bundle.putString("source_from","购物车");
                BridgeFactory.getInstance().getModuleManager().pageRouter(PSCPayModeInstalmentInfoActivity.this, "1051", bundle);
                setResult(105);
                finish();
            }
        };
        OnClickListener onClickTyLis = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pay-again replays the SDK launch with the pay info and ids saved by the last
                // commitOrderToLEYEPay call.
                commitOrderToLEYEPay(leyePayInfo,orderIdList);
            }
        };
        CustomDialog.Builder payBuilder = new CustomDialog.Builder().setMessage(
                getString(R.string.lsy_transaction_psc_act_cart2_cancel_pay)).setLeftButton(
                getString(R.string.lsy_transaction_psc_act_cart2_to_pay),
                onClickTyLis).setRightButton(
                getString(R.string.lsy_transaction_psc_act_cart2_leave), onClickChangeLis);
        // Not cancelable, so the user must choose either to pay again or to leave.
        payBuilder.setCancelable(false);
        showDialog(payBuilder.create());
    }

    private void showPayFailDialog(String msg) {

        // A null or empty message is replaced by the default commit-failure text.
        if (GeneralUtils.isNullOrZeroLenght(msg)) {
            msg = getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail);
        }
        // Confirming the alert goes to the same route and bundle as the cancel dialog's leave
        // button, then finishes.
        OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("fromFlag",getString(R.string.lsy_transaction_mining_sales_tab_not_pay));
                bundle.putString("source_from","购物车");
                BridgeFactory.getInstance().getModuleManager().pageRouter(PSCPayModeInstalmentInfoActivity.this,
                        "1051", bundle);
                setResult(105);
                finish();
            }
        };
        displayAlertMessag(msg,getString(R.string.lsy_transaction_btn_ok),backListener);
    }

    @Override
    public void commitOrderWithoutPayway(List<OrderIds> mOrderIds) {
        // Opens the success page directly after joining the ids, without launching PayAssistant.
        joinOrderIds(mOrderIds);
        goToOrderSuccessPage();
    }

    @Override
    public void commitOrderToLEYEPay(String payInfoJson, List<OrderIds> mOrderIds) {
        // Saved before launching so the cancel dialog can repeat this exact call.
        leyePayInfo = payInfoJson;
        orderIdList = mOrderIds;
        joinOrderIds(mOrderIds);
        PayAssistant payAssistant = new PayAssistant(this);
        payAssistant.turnToleyeSDK(payInfoJson, this,fxOrderNos);
        payAssistant.setOnPayResultListener(payResultListener);
    }

    @Override
    public void initPayInfoSuccess(String info) {
        initPayInfo(info);
    }

    @Override
    public void initPayInfoFail(String errorCode, String errorMsg) {
        // Shows the failure, with a default init-failure text as fallback, and stays on this page,
        // so confirm can be tapped again.
        PSCNetBackUtils.showFailedMessage(errorCode,errorMsg,getString(R.string.lsy_transaction_pay_order_init_fail));
    }

    @Override
    public void getPayWayFail(String msg) {
        showPayFailDialog(msg);
    }

    @Override
    public void commitOrderFail(String msg) {
        // Shows a toast only and keeps the page open, so the user can retry confirm.
        if (GeneralUtils.isNullOrZeroLenght(msg)) {
            msg = getString(R.string.lsy_transaction_pay_order_fail);
        }
        displayToast(msg);
    }

    @Override
    public void cart2FailedProds(List<PSCSettleFailedProductData> failedProductData) {
        // Lists the products that failed settlement. Closing just dismisses the dialog, while
        // going back finishes with result code 105.
        PSCProductInventoryDialog dialog = new PSCProductInventoryDialog(this);
        dialog.setData(failedProductData);
        dialog.setStatus(1);
        dialog.show();
        dialog.setCloseListener(new PSCProductInventoryDialog.GoBackListener() {
            @Override
            public void close() {
                dialog.dismiss();
            }

            @Override
            public void goBackToShopCart() {
                setResult(105);
                finish();
            }
        });

    }

    /**
     * Shared by both SDK launch paths; each outcome branches on sourceFrom the same way the
     * confirm button does.
     */
    private PayAssistant.OnPayResultListener payResultListener = new PayAssistant.OnPayResultListener() {
        @Override
        public void onPayFail(PayAssistant payAssistant, String s, String s1,
                              Object o) {

        }
        @Override
        public boolean onPaySuccess(PayAssistant payAssistant) {
            // Picks the success page by source: order-list orders use the intent's ids, and cart
            // orders use the joined ids.
            if("订单列表".equals(sourceFrom)) {
                goToOrderListSuccessPage();
            } else {
                goToOrderSuccessPage();
            }
            return false;
        }
        @Override
        public void onPayFail(PayAssistant payAssistant, String errCode, String errMsg) {
            // On the order-list path the user only sees a toast and stays here. On the cart path
            // the dialog's OK leaves the page.
            if("订单列表".equals(sourceFrom)) {
                ToastUtil.showMessage(PSCPayModeInstalmentInfoActivity.this, "订单支付失败");
            } else {
                showPayFailDialog(getString(R.string.lsy_transaction_psc_cart2_yfb_commit_fail));
            }
        }
        @Override
        public void onPayCancel(PayAssistant payAssistant) {
            // Cancelling on the order-list path does nothing; on the cart path it offers pay-again
            // or leave.
            if(!("订单列表".equals(sourceFrom))) {
                showCancelPayDialog();
            }
        }
    };

}
