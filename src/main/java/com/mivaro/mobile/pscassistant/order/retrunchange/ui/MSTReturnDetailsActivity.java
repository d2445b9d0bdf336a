/*
 * Shows the details of one return order and lets staff act on it: cancel the return, open the
 * refund cashier or refund-way flow, print a receipt, or fetch an after-sales WeChat code.
 * onCreate looks up the views, then reads the order code and status from the intent and calls
 * requestReturnDetails. The presenter answers through the MSTReturnDetailsView callbacks, and a
 * successful load runs bindDetails, which hands off to updateButtonsByState, bindPayInfo and
 * bindReturnRecord. The returnDetail, firstPayInfo and orderStatus fields are written while
 * binding and read later by click handlers, finish and getStatisticsTitle. A cancellation, a
 * successful epay refund and received refresh events all call requestReturnDetails again, so the
 * screen reloads from the server rather than patching its views.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.event.PosOrderRefreshEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.OrderDetailOrderInfoItem;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.pay.MSTPayServiceManager;
import com.mivaro.mobile.pscassistant.order.pay.bean.ReturnOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.pay.bean.ReturnRecord;
import com.mivaro.mobile.pscassistant.order.retrunchange.adapter.MSTReturnDetailsAdapter;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.RefundWayRespBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.model.IRefundPayListener;
import com.mivaro.mobile.pscassistant.order.retrunchange.presenter.MSTReturnDetailsPresenter;
import com.mivaro.mobile.pscassistant.order.retrunchange.utils.MSTReturnChangeUtil;
import com.mivaro.mobile.pscassistant.order.retrunchange.view.DividerItemDecoration;
import com.mivaro.mobile.pscassistant.order.retrunchange.view.MSTCopyWxCodeDialog;
import com.mivaro.mobile.pscassistant.order.retrunchange.view.MSTReturnDetailsView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderPayInfoBean;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.MenuPopupWindow;
import com.mivaro.mobile.pscassistant.order.storeorder.event.RefundResultEvent;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.ProductDetailUtils;
import com.mivaro.mobile.pscassistant.order.utils.MSTPayUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that is also its own presenter view: MSTReturnDetailsPresenter calls back into the
 * MSTReturnDetailsView methods below, and this class is the shared click listener for the fixed
 * action buttons.
 */
public class MSTReturnDetailsActivity extends SuningLsyBaseActivity<MSTReturnDetailsPresenter, MSTReturnDetailsView>
        implements MSTReturnDetailsView, View.OnClickListener {

    private ScrollView dataScrollView;
    private RelativeLayout topLayout;
    private OrderDetailOrderInfoItem orderStateItem;
    private TextView cancelReturnsButton;
    private TextView returnMoneyButton;
    private TextView printButton;
    private LinearLayout refundedLayout;
    private OrderDetailOrderInfoItem refundAmountItem;
    private OrderDetailOrderInfoItem refundMethodItem;
    private OrderDetailOrderInfoItem checkItem;
    private OrderDetailOrderInfoItem checkNameItem;
    private TextView returnOrderIdValue;
    private TextView customerVdianText;
    private TextView phoneNumValue;
    private TextView buildTimeValue;
    private TextView operatorValue;
    private RecyclerView goodsRecyclerView;
    private TextView returnsNumValue;
    private TextView refundAmountValue;
    private TextView returnsReasonValue;
    private TextView affectSalesValue;
    private TextView returnsRemarksValue;
    private RelativeLayout returnRecordLayout;
    private AppCompatTextView refundReminderText;
    private TextView auditStatusValue;
    private TextView reviewNameLabel;
    private TextView reviewNameValue;
    private TextView reviewRemarkValue;
    private RelativeLayout reviewRemarkLayout;
    private TextView refundMethodValue;
    private TextView bankNumLabel;
    private TextView bankNumValue;
    private LinearLayout refreshLayout;
    private TextView refreshButton;

    /**
     * Starts as an empty bean so handlers that run before the first load find a non-null object.
     * It is replaced wholesale by getReturnDetailsDataSuccess and bindDetails on every reload.
     */
    private ReturnOrderDetailBean returnDetail = new ReturnOrderDetailBean();
    private String orderCode;
    private MSTReturnDetailsAdapter goodsAdapter;
    private TextView paymentTipText;
    private ImageView payTipsIcon;
    private TextView refundButton;
    private TextView sendWxButton;
    private TextView selfPaidPayText;
    private TextView selfPaidPayWayText;
    private OrderDetailOrderInfoItem selfPaidPayWayItem;
    private TextView jxPayWayLabel;
    private TextView jxPayWayValue;
    private OrderDetailOrderInfoItem jxPayWayItem;
    private TextView refundMethodLabel;
    /**
     * Set in bindDetails only when the loaded detail has at least one payment entry. The print
     * button does nothing while this is null.
     */
    private OrderPayInfoBean firstPayInfo; //第一次支付的付款信息
    /**
     * First read from the intent, then overwritten with the server's order state in bindDetails.
     * finish and getStatisticsTitle parse it as an integer.
     */
    private String orderStatus; //订单状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the layout before initView runs, because every findViewById in initView depends
        // on it.
        setContentView(R.layout.pos_order_activity_mstreturn_details, true);
        setHeaderTitle(R.string.pos_order_return_details);
        setSatelliteMenuVisible(false);
        // initView must come before initData, because initData starts the request whose callbacks
        // write into the views found here.
        initView();
        initData();
    }

    @Override
    public MSTReturnDetailsPresenter createPresenter() {
        return new MSTReturnDetailsPresenter(this);
    }

    @Override
    protected void onCreateHeader(final HeaderBuilder headerBuilder) {
        super.onCreateHeader(headerBuilder);
        headerBuilder.addIconAction(getResources().getDrawable(R.drawable.pos_order_icon_more), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Vertical offset for the popup is the header height plus the status bar height.
                // For example, 120 px + 60 px = 180 px, so the menu opens just below the header at
                // the top-right corner.
                int heightMax = headerBuilder.getHeaderView().getHeight() + ProductDetailUtils.getStatusBarHeight(MSTReturnDetailsActivity.this);
                MenuPopupWindow filterPopupWindow = new MenuPopupWindow(MSTReturnDetailsActivity.this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                filterPopupWindow.setFilterPopupItemClickListener(new MenuPopupWindow.onFilterItemClickListener() {
                    @Override
                    public void onFeedBack() {
                        new PosOrderSuningIntent(MSTReturnDetailsActivity.this)
                                .toFeedbackAddPage(MSTReturnDetailsActivity.this);
                    }
                });
                filterPopupWindow.showAtLocation(headerBuilder.getHeaderView(), Gravity.TOP | Gravity.RIGHT, 0, heightMax);
            }
        });
    }

    /**
     * Reads the "order_code" and "order_status" extras and starts the first load. A missing code
     * is sent to the request as null.
     */
    private void initData() {
        orderCode = getIntent().getStringExtra("order_code");
        orderStatus = getIntent().getStringExtra("order_status");
        requestReturnDetails();
    }

    /**
     * Caches every view used by the binding methods. Cancel, return-money, print, refresh and
     * send-WeChat route to onClick here. refundButton and payTipsIcon get their listeners later in
     * bindDetails, because whether they act depends on the loaded data.
     */
    private void initView() {
        topLayout = findViewById(R.id.rl_top);
        dataScrollView = findViewById(R.id.sv_order_detail_data);
        orderStateItem = findViewById(R.id.attr_order_state);
        cancelReturnsButton = findViewById(R.id.tv_cancel_returns);
        returnMoneyButton = findViewById(R.id.tv_order_detail_return_money);
        refundButton = findViewById(R.id.tv_refund);
        printButton = findViewById(R.id.tv_return_order_detail_print);
        cancelReturnsButton.setOnClickListener(this);
        returnMoneyButton.setOnClickListener(this);
        printButton.setOnClickListener(this);
        refundedLayout = findViewById(R.id.ll_return_details_refunded);
        refundAmountItem = findViewById(R.id.return_details_refund_amount);
        refundMethodItem = findViewById(R.id.return_details_refund_method);
        checkItem = findViewById(R.id.return_details_check);
        checkNameItem = findViewById(R.id.return_details_check_name);
        returnOrderIdValue = findViewById(R.id.tv_return_details_returns_order_id_value);
        customerVdianText = findViewById(R.id.tv_order_customer_vdian);
        phoneNumValue = findViewById(R.id.tv_return_details_phone_num_value);
        buildTimeValue = findViewById(R.id.tv_return_details_build_time_value);
        operatorValue = findViewById(R.id.tv_return_details_operator_value);
        goodsRecyclerView = findViewById(R.id.rv_return_details_goods);
        returnsNumValue = findViewById(R.id.tv_return_details_returns_num_value);
        refundAmountValue = findViewById(R.id.tv_return_details_refund_amount_value);
        returnsReasonValue = findViewById(R.id.tv_return_details_returns_reason_value);
        affectSalesValue = findViewById(R.id.tv_return_details_is_affect_sales_value);
        returnsRemarksValue = findViewById(R.id.tv_return_details_returns_remarks_value);
        returnRecordLayout = findViewById(R.id.rl_return_record);
        refundReminderText = findViewById(R.id.refund_reminder_tv);
        auditStatusValue = findViewById(R.id.tv_return_details_audit_status_value);
        reviewNameLabel = findViewById(R.id.tv_return_change_review_name);
        reviewNameValue = findViewById(R.id.tv_return_change_review_name_value);
        reviewRemarkValue = findViewById(R.id.tv_return_change_review_remark_value);
        reviewRemarkLayout = findViewById(R.id.rl_return_change_review_remark);
        refundMethodValue = findViewById(R.id.tv_return_refund_method_value);
        paymentTipText = findViewById(R.id.return_order_payment_tip);
        bankNumLabel = findViewById(R.id.tv_return_bank_num);
        bankNumValue = findViewById(R.id.tv_return_bank_num_value);
        refreshLayout = findViewById(R.id.lin_refresh);
        refreshButton = findViewById(R.id.tv_refresh);
        refreshButton.setOnClickListener(this);
        selfPaidPayWayItem = findViewById(R.id.self_paid_pay_way);
        jxPayWayItem = findViewById(R.id.pay_way_jx_value);
        selfPaidPayText = findViewById(R.id.tv_self_paid_pay);
        selfPaidPayWayText = findViewById(R.id.tv_self_paid_pay_way);
        jxPayWayLabel = findViewById(R.id.tv_jx_pay_way);
        jxPayWayValue = findViewById(R.id.tv_jx_pay_way_value);
        refundMethodLabel = findViewById(R.id.tv_return_refund_method);
        payTipsIcon = findViewById(R.id.iv_order_pay_tips);
        sendWxButton = findViewById(R.id.tv_send_wx);
        sendWxButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id. Each branch is independent and reads the most
        // recently bound returnDetail.
        int id = v.getId();
        if (id == R.id.tv_cancel_returns) {// 取消退货
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_DETAIL_CANCEL_RETURN);
            showCancelConfirmDialog();
        } else if (id == R.id.tv_refresh) {
            // The refresh layout is hidden before the retry. If the request fails again, the
            // failure callbacks show it again.
            refreshLayout.setVisibility(View.GONE);
            requestReturnDetails();
        } else if (id == R.id.tv_order_detail_return_money) {// 退款
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_NEED_DETAIL_TO_PAY);
            // Checks every payment on the return before opening the cashier. The first pay type
            // POS cannot handle stops the loop with a toast naming that type. For example, with
            // payments [A, B] where B is unsupported, the staff member is sent to the original
            // cashier and nothing is opened.
            if (returnDetail != null && GeneralUtils.isNotNullOrZeroSize(returnDetail.getPayInfo())) {
                List<OrderPayInfoBean> payInfo = returnDetail.getPayInfo();
                for (int i = 0; i < payInfo.size(); i++) {
                    String payType = payInfo.get(i).getPayType();
                    if (!MSTPayServiceManager.isPosSupportedPayMethod(this, payType)) { // 部分支付方式不支持pos收银，需要去原订单收银台进行退款
                        ToastUtil.showMessage(getString(R.string.pos_order_please_to_cashier_desk,
                                MSTPayUtils.getReadablePayType(this, payType)));
                        return;
                    }
                }
                // Runs only when every pay type passed. The whole payment list and the detail are
                // turned into cashier parameters in a single call.
                MSTPayUtils.toRefundCashier(this, MSTPayUtils.createRefundCashierParams(payInfo, returnDetail));
            } else {
                ToastUtil.showMessage(getString(R.string.pos_order_refund_info_error));
                SuningLog.e(TAG, "getOriginalOrderDetailSuccess: 退款信息有误，订单详情bean为空");
            }
        } else if (id == R.id.tv_return_order_detail_print) { // 打印
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_DETAIL_PRINT_INFO);
            // Printing needs firstPayInfo, which exists only after a detail with at least one
            // payment has been bound. The order type "-1" and its label are passed together with
            // the request code.
            if (returnDetail != null && firstPayInfo != null) {
                String orderType = "-1";
                String orderTypeText = "退货";
                MSTPayServiceManager.startReturnOrderPrinterInvoice(this, returnDetail, orderType, orderTypeText,
                        66);
            }
        } else if (id == R.id.tv_send_wx) {  //发送微信码
            // GeneralUtils.isNull guards the detail even though the field starts non-null, because
            // getReturnDetailsDataSuccess may assign whatever bean the presenter delivers.
            if (GeneralUtils.isNull(returnDetail)) {
                ToastUtil.showMessage(this.getString(R.string.pos_order_get_account_error));
                return;
            }
            List<OrderItemBean> itemInfo = returnDetail.getItemInfo();
            if (GeneralUtils.isNullOrZeroSize(itemInfo)) {
                ToastUtil.showMessage(this.getString(R.string.pos_order_returned_goods_infor_cannot_empty));
                return;
            }
            // 取第一个商品
            OrderItemBean orderItemBean = itemInfo.get(0);
            // Only the first returned item supplies the product name and image. dealNull replaces
            // missing order code, name, store code or image URL before the presenter call, whose
            // result arrives in generateWechatPassSuccess.
            presenter.generateWechatPass(GeneralUtils.dealNull(returnDetail.getOrderCode()),
                    GeneralUtils.dealNull(orderItemBean.cmmdtyName),
                    GeneralUtils.dealNull(returnDetail.getStoreCode()),
                    GeneralUtils.dealNull(orderItemBean.getImageUrl())
            );
        }
    }

    /**
     * Builds the cancel request from the loaded detail's order and store codes rather than the
     * intent's orderCode, plus the logged-in customer number as account. It is reached only from
     * the confirm button of showCancelConfirmDialog.
     */
    private void sendCancelRefundRequest() {
        //取消退货
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("orderCode", returnDetail.getOrderCode()));
        params.add(new BasicNameValuePair("storeCode", returnDetail.getStoreCode()));
        params.add(new BasicNameValuePair("account", MSTLoginManager.getCustNo()));
        presenter.cancelRefundOrder(params);
    }

    /**
     * Every reload goes through here, always with the intent's orderCode and the logged-in store
     * ID. Results arrive in getReturnDetailsDataSuccess or one of the failure callbacks.
     */
    private void requestReturnDetails() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("orderCode", orderCode));
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        presenter.getReturnDetails(params);
    }

    // 确认取消退货
    private void showCancelConfirmDialog() {
        // The dialog has an empty title. The negative button only records a click statistic. The
        // positive button records its own statistic and then sends the cancel request.
        displayDialog("", this.getString(R.string.pos_order_return_details_confirm_cancellation),
                this.getString(R.string.pos_order_pub_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_DETAIL_TO_CANCEL);
                    }
                }, this.getString(R.string.pos_order_pub_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_DETAIL_TO_CONFIRM);
                        sendCancelRefundRequest();
                    }
                });

    }

    /**
     * Binds one loaded return detail into every section of the screen. The helper methods read the
     * returnDetail field instead of a parameter.
     */
    private void bindDetails(ReturnOrderDetailBean returnInfo) {
        // Must be assigned first, because updateButtonsByState and the rest of this method read
        // returnDetail, not returnInfo.
        returnDetail = returnInfo; // 先赋值，后面会调用
        // Keeps orderStatus in step with the server, so finish and getStatisticsTitle use the
        // current state rather than the one passed in the intent.
        orderStatus = returnInfo.getOrderState();
        if (returnInfo != null) {
            // The tips icon appears only when the flag is "1". The tip text is captured at bind
            // time, so the dialog shows the text from the latest load.
            if (TextUtils.equals("1", returnInfo.getWdOrderPayTipsBtn())) { //wdOrderPayTipsBtn
                payTipsIcon.setVisibility(View.VISIBLE);
                final String payTips = returnInfo.getWdOrderPayTips(); //wdOrderPayTips
                payTipsIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        displayDialog("提示", payTips, "", null, "我知道了", null);
                    }
                });
            } else {
                payTipsIcon.setVisibility(View.GONE);
            }
            // sendMessageBtn  发送售后微信码
            sendWxButton.setVisibility(TextUtils.equals("1", returnInfo.getSendMessageBtn()) ? View.VISIBLE : View.GONE);
            // The reminder banner appears only when the server sends non-empty return tips.
            // Otherwise it is removed from the layout.
            if (ObjectUtils.isNotEmpty(returnInfo.getReturnTips())) {
                refundReminderText.setVisibility(View.VISIBLE);
                refundReminderText.setText(returnInfo.getReturnTips());
            } else {
                refundReminderText.setVisibility(View.GONE);
            }

        }

        // 退款按钮
        if (returnDetail != null) {
            // The refund button shows only when refundPayBtn is "1". Its listener asks the
            // presenter for the available refund ways, and the answer comes back in
            // getRefundWayListSuccess.
            if (TextUtils.equals("1", returnDetail.getRefundPayBtn())) {//refundPayBtn
                refundButton.setVisibility(View.VISIBLE);
                refundButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (returnDetail != null) {
                            presenter.getRefundWayList(returnDetail.getOrderCode());//orderCode
                        }
                    }
                });
            } else {
                refundButton.setVisibility(View.GONE);
            }
        } else {
            refundButton.setVisibility(View.GONE);
        }

        // Integer.valueOf throws NumberFormatException for a null or non-numeric payState. The
        // catch then hides topLayout, so the state section and its buttons stay hidden instead of
        // showing stale values.
        try {
            if (GeneralUtils.isNotNullOrZeroSize(returnDetail.getPayInfo())) {
                // Records the first payment for the print check and the state tips, then binds all
                // payments for the mixed-payment rows.
                firstPayInfo = returnDetail.getPayInfo().get(0);
                updateButtonsByState(Integer.valueOf(returnDetail.getPayState()), returnDetail.getPayInfo().get(0)); // 订单付款状态
                bindPayInfo(returnDetail.getPayInfo());
            } else {
                // With no payments, the state still drives the buttons, but every check that needs
                // firstPayInfo inside updateButtonsByState is skipped.
                updateButtonsByState(Integer.valueOf(returnDetail.getPayState()), null);
            }

            topLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            topLayout.setVisibility(View.GONE);
        }
        // 核实退货单
        if (TextUtils.isEmpty(returnDetail.getWriteOffFlag())) {  //writeOffFlag
            // An empty writeOffFlag hides both verification rows. Otherwise "1" shows 是 and any
            // other value shows 否, and the name row appears only when a verifier name is present.
            checkItem.setVisibility(View.GONE);
            checkNameItem.setVisibility(View.GONE);
        } else {
            checkItem.setVisibility(View.VISIBLE);
            //核实退货单（是/否) writeOffFlag
            checkItem.setRightText("1".equals(returnDetail.getWriteOffFlag()) ? "是" : "否");
            checkNameItem.setVisibility(TextUtils.isEmpty(returnDetail.getWriteOffName()) ? View.GONE : View.VISIBLE);
            checkNameItem.setRightText(returnDetail.getWriteOffName());
        }
        // 审核状态
        auditStatusValue.setText(returnDetail.getReviewInfo() != null ? returnDetail.getReviewInfo().getReviewStateText() : "");

        // The reviewer row appears only when showOperatorValue, given name and phone, returns
        // non-empty text. Empty strings stand in for both when reviewInfo is null.
        if (GeneralUtils.isNotNullOrZeroLenght(MSTReturnChangeUtil.showOperatorValue(
                returnDetail.getReviewInfo() != null ? returnDetail.getReviewInfo().getReviewName() : "",
                returnDetail.getReviewInfo() != null ? returnDetail.getReviewInfo().getReviewPhone() : ""))) {
            reviewNameLabel.setVisibility(View.VISIBLE);
            reviewNameValue.setVisibility(View.VISIBLE);
            reviewNameValue.setText(MSTReturnChangeUtil.showOperatorValue(returnDetail.getReviewInfo().getReviewName(),
                    returnDetail.getReviewInfo().getReviewPhone()));
        } else {
            reviewNameLabel.setVisibility(View.GONE);
            reviewNameValue.setVisibility(View.GONE);
        }

        // The review remark row is hidden unless reviewInfo exists and carries a non-empty remark.
        if (GeneralUtils.isNotNullOrZeroLenght(returnDetail.getReviewInfo() != null ? returnDetail.getReviewInfo().getReviewRemark() : "")) {
            reviewRemarkValue.setText(returnDetail.getReviewInfo().getReviewRemark());
            reviewRemarkLayout.setVisibility(View.VISIBLE);
        } else {
            reviewRemarkLayout.setVisibility(View.GONE);
        }

        // returnShowString formats each plain text field before display.
        returnOrderIdValue.setText(MSTReturnChangeUtil.returnShowString(returnDetail.getOrderCode()));
        // 微店标签
        if ("2".equals(returnDetail.getOrderChannel())) {
            // Shown only for order channel "2". Every other channel value, including null, hides
            // the label.
            customerVdianText.setVisibility(View.VISIBLE);
        } else {
            customerVdianText.setVisibility(View.GONE);
        }


        phoneNumValue.setText(MSTReturnChangeUtil.returnShowString(returnDetail.getBuyerPhone()));
        buildTimeValue.setText(MSTReturnChangeUtil.returnShowString(returnDetail.getOrderTime()));
        // The operator cell combines the salesperson's name and phone through the same helper used
        // for the reviewer.
        operatorValue.setText(MSTReturnChangeUtil.showOperatorValue(returnDetail.getSalemanName(), returnDetail.getSalemanPhone()));
        // 退款方式，及可能存在的卡号
        if (GeneralUtils.isNotNullOrZeroSize(returnDetail.getPayInfo())
                && GeneralUtils.isNotNullOrZeroLenght(returnDetail.getPayInfo().get(0).getPayType())) {
            // Builds the refund method text from the first payment's type text, with payWayTips in
            // parentheses when present, for example type text "X" and tips "Y" give "X(Y)". This
            // runs after bindPayInfo, so it replaces any text bindPayInfo put into
            // refundMethodValue.
            StringBuilder refundMethod = new StringBuilder();
            refundMethod.append(returnDetail.getPayInfo().get(0).getPayTypeText());

            String payWayTips = returnDetail.getPayInfo().get(0).getPayWayTips();
            if (!TextUtils.isEmpty(payWayTips)) {
                refundMethod.append("(");
                refundMethod.append(payWayTips);
                refundMethod.append(")");
            }
            refundMethodValue.setText(refundMethod.toString());

            // Bank card rows appear only for first-payment type "4" that carries a card number. A
            // missing or empty payment list also hides them.
            if ("4".equals(returnDetail.getPayInfo().get(0).getPayType())
                    && GeneralUtils.isNotNullOrZeroLenght(returnDetail.getPayInfo().get(0).getBankCard())) { // 退款方式为银行卡，则展示
                bankNumLabel.setVisibility(View.VISIBLE);
                bankNumValue.setVisibility(View.VISIBLE);
                bankNumValue.setText(returnDetail.getPayInfo().get(0).getBankCard());
            } else {
                bankNumLabel.setVisibility(View.GONE);
                bankNumValue.setVisibility(View.GONE);
            }
        } else {
            bankNumLabel.setVisibility(View.GONE);
            bankNumValue.setVisibility(View.GONE);
        }
        // A new adapter is built on every bind. The divider is added only when none exists, so
        // repeated reloads do not stack dividers.
        if (GeneralUtils.isNotNullOrZeroSize(returnDetail.getItemInfo())) {
            goodsRecyclerView.setVisibility(View.VISIBLE);
            goodsAdapter = new MSTReturnDetailsAdapter(returnDetail.getItemInfo(), this);
            goodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            goodsRecyclerView.setAdapter(goodsAdapter);
            if (goodsRecyclerView.getItemDecorationCount() == 0) {
                goodsRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0));
            }
        } else {
            goodsRecyclerView.setVisibility(View.GONE);
        }
        if (returnDetail.getReviewInfo() != null) { // 退货记录
            returnRecordLayout.setVisibility(View.VISIBLE);
            // The order-level remark is copied into the review record before binding, so the
            // record's remark row shows it.
            returnDetail.getReviewInfo().setRemark(returnDetail.getRemark());
            bindReturnRecord(returnDetail.getReviewInfo());
        } else {
            returnRecordLayout.setVisibility(View.GONE);
        }

    }

    // 多种支付方式的展示
    private void bindPayInfo(List<OrderPayInfoBean> payInfo) {
        // Splits payments into type "6" and all others. A later entry of the same kind overwrites
        // the earlier entry's text and flag, so each flag reflects the last entry of its kind. The
        // mixed breakdown appears only when both flags end up true.
        boolean tempJxPayType = false, payTypeOther = false;
        for (OrderPayInfoBean orderPayInfoBean : payInfo) {
            try {
                if ("6".equals(orderPayInfoBean.getPayType())) {
                    // An entry counts only with a parsed amount above zero. For example, "6" with
                    // "0.00" still fills the amount text but leaves the flag false.
                    tempJxPayType = GeneralUtils.parseDouble(orderPayInfoBean.getPayAmount()) > 0;
                    jxPayWayItem.setRightText(getResources().getString(R.string.pos_order_global_yuan) + SuningTextUtil.getTwoDecimal(orderPayInfoBean.getPayAmount()));
                    jxPayWayValue.setText(getResources().getString(R.string.pos_order_global_yuan) + SuningTextUtil.getTwoDecimal(orderPayInfoBean.getPayAmount()));
                    if (tempJxPayType) {
                        refundMethodItem.setRightText(orderPayInfoBean.getPayTypeText());
                        refundMethodValue.setText(orderPayInfoBean.getPayTypeText());
                    }
                } else {//其他支付
                    // Integer.valueOf on a non-numeric pay type throws NumberFormatException. The
                    // catch below skips the rest of that entry and moves on to the next payment.
                    String showTextView = MSTReturnChangeUtil.showStringByPayState_(this, Integer.valueOf(orderPayInfoBean.getPayType()));
                    selfPaidPayWayItem.setRightText(getResources().getString(R.string.pos_order_global_yuan) + SuningTextUtil.getTwoDecimal(orderPayInfoBean.getPayAmount()) + "(" + showTextView + ")");
                    selfPaidPayWayText.setText(getResources().getString(R.string.pos_order_global_yuan) + SuningTextUtil.getTwoDecimal(orderPayInfoBean.getPayAmount()) + "(" + showTextView + ")");

                    // A positive amount also makes this payment's type text, plus any payWayTips
                    // in parentheses, the refund method text.
                    payTypeOther = GeneralUtils.parseDouble(orderPayInfoBean.getPayAmount()) > 0;
                    if (payTypeOther) {
                        refundMethodItem.setRightText(orderPayInfoBean.getPayTypeText());
                        StringBuilder refundMethod = new StringBuilder();
                        refundMethod.append(orderPayInfoBean.getPayTypeText());
                        String payWayTips = orderPayInfoBean.getPayWayTips();
                        if (!TextUtils.isEmpty(payWayTips)) {
                            refundMethod.append("(");
                            refundMethod.append(payWayTips);
                            refundMethod.append(")");
                        }
                        refundMethodValue.setText(refundMethod.toString());

                    }
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
        // Only a mixed payment swaps the single refund-method rows for the two breakdown rows.
        // With only one kind, these views keep whatever visibility they already have.
        if (tempJxPayType && payTypeOther) { //只有混合支付时才需要展示
            jxPayWayItem.setVisibility(View.VISIBLE);
            jxPayWayLabel.setVisibility(View.VISIBLE);
            jxPayWayValue.setVisibility(View.VISIBLE);
            refundMethodItem.setVisibility(View.GONE);
            refundMethodLabel.setVisibility(View.GONE);
            refundMethodValue.setVisibility(View.GONE);
            selfPaidPayWayItem.setVisibility(View.VISIBLE);
            selfPaidPayText.setVisibility(View.VISIBLE);
            selfPaidPayWayText.setVisibility(View.VISIBLE);
        }
    }

    // 退货记录
    private void bindReturnRecord(ReturnRecord returnRecord) {
        // Fills the return record block: quantity, amount with the currency prefix, and the reason
        // and stock-effect labels mapped by MSTReturnChangeUtil from their codes.
        returnsNumValue.setText(MSTReturnChangeUtil.returnShowString(returnRecord.getQuantity()));
        refundAmountValue.setText(this.getString(R.string.pos_order_renmingbi)
                + SuningTextUtil.getTwoDecimal(returnRecord.getPayAmount()));
        returnsReasonValue.setText(MSTReturnChangeUtil.showReason(MSTReturnDetailsActivity.this, returnRecord.getReturnReason()));
        affectSalesValue.setText(MSTReturnChangeUtil.showIsAffectSalesValue(this, returnRecord.getReturnRepo()));
        returnsRemarksValue.setText(MSTReturnChangeUtil.returnShowString(returnRecord.getRemark()));
    }

    /**
     * Works in two stages: first it colours the state text by the orderState string, then it sets
     * button and row visibility by the numeric payState. The firstPayInfo parameter hides the
     * field of the same name within this method.
     */
    private void updateButtonsByState(int payState, OrderPayInfoBean firstPayInfo) {
        orderStateItem.setRightText(returnDetail.getOrderStateText());

        // States "4" and "5" use #3377FF, "8" uses #FF0000, "-1" uses #999999, and every other
        // value, including null, uses #333333.
        if (TextUtils.equals("5", returnDetail.getOrderState()) || TextUtils.equals("4", returnDetail.getOrderState())) {
            orderStateItem.setRightTextColor(Color.parseColor("#3377FF"));
        } else if (TextUtils.equals("8", returnDetail.getOrderState())) {
            orderStateItem.setRightTextColor(Color.parseColor("#FF0000"));
        } else if (TextUtils.equals("-1", returnDetail.getOrderState())) {
            orderStateItem.setRightTextColor(Color.parseColor("#999999"));
        } else {
            orderStateItem.setRightTextColor(Color.parseColor("#333333"));
        }

        // 订单状态为4时审核状态显示为蓝色
        if (TextUtils.equals("4", returnDetail.getOrderState())) {
            // State "4" also highlights the audit status and refund amount and gives the cancel
            // button a filled background. Other states use dark text and an outlined cancel
            // button.
            auditStatusValue.setTextColor(Color.parseColor("#3377FF"));
            //退货金额的金额颜色为 FF3300
            refundAmountValue.setTextColor(Color.parseColor("#ff3300"));
            cancelReturnsButton.setBackground(getResources().getDrawable(R.drawable.pos_order_shape_bg_radius_16px_3377ff));
            cancelReturnsButton.setTextColor(getResources().getColor(R.color.pub_color_FFFFFF));
        } else {
            auditStatusValue.setTextColor(Color.parseColor("#333333"));
            refundAmountValue.setTextColor(Color.parseColor("#333333"));
            cancelReturnsButton.setBackground(getResources().getDrawable(R.drawable.pos_order_shape_ffffff_r_16_s_1_3377ff));
            cancelReturnsButton.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
        }

        switch (payState) {
            case -1://  已取消
                // Cancelled: every action button and the refunded section are hidden.
                refundedLayout.setVisibility(View.GONE);
                cancelReturnsButton.setVisibility(View.GONE);
                sendWxButton.setVisibility(View.GONE);
                returnMoneyButton.setVisibility(View.GONE);
                printButton.setVisibility(View.GONE);

                orderStateItem.setLeftText(getString(R.string.pos_order_return_details_order_state));
                break;
            case 0://  待退款
                refundedLayout.setVisibility(View.VISIBLE);
                // The cancel button follows the detail's showCancelBtn. When cancelling is not
                // offered, the WeChat button is hidden as well.
                if (returnDetail.showCancelBtn()) { //cancelBtn
                    cancelReturnsButton.setVisibility(View.VISIBLE);
                } else {
                    cancelReturnsButton.setVisibility(View.GONE);
                    sendWxButton.setVisibility(View.GONE);
                }

                // Return-money shows only when all of these hold: the stored "ispos" preference is
                // true, the account type is "1", items exist, a review record exists with state
                // "1", and the order is not a WD order.
                if (SuningSP.getInstance().getPreferencesVal("ispos", false)
                        && ("1".equals(MSTLoginManager.getAccountType()))
                        && GeneralUtils.isNotNullOrZeroSize(returnDetail.getItemInfo())
                        && returnDetail.getReviewInfo() != null
                        && "1".equals(returnDetail.getReviewInfo().getReviewState())
                        && !returnDetail.isWdOrder()) {
                    returnMoneyButton.setVisibility(View.VISIBLE);
                } else {
                    returnMoneyButton.setVisibility(View.GONE);
                }
                printButton.setVisibility(View.GONE);
                // The payment tip is shown for channel "2" or a first payment of type "1". It is
                // never hidden here, so it stays visible if a previous bind showed it.
                if (GeneralUtils.isNotNull(firstPayInfo) && ("2".equals(returnDetail.getOrderChannel())
                        || "1".equals(firstPayInfo.getPayType()))) {
                    paymentTipText.setVisibility(View.VISIBLE);
                }
                refundAmountItem.setVisibility(View.GONE);
                refundMethodItem.setVisibility(View.GONE);
                orderStateItem.setLeftText(getString(R.string.pos_order_return_details_order_state));
                break;
            case 1://  已退款
                refundedLayout.setVisibility(View.VISIBLE);
                cancelReturnsButton.setVisibility(View.GONE);
                sendWxButton.setVisibility(View.GONE);
                returnMoneyButton.setVisibility(View.GONE);
                // After a refund, printing is offered only under the same "ispos" and account-type
                // "1" conditions used for return-money.
                if (SuningSP.getInstance().getPreferencesVal("ispos", false)
                        && ("1".equals(MSTLoginManager.getAccountType()))) {
                    printButton.setVisibility(View.VISIBLE);
                } else {
                    printButton.setVisibility(View.GONE);
                }
                refundAmountItem.setVisibility(View.VISIBLE);
                refundMethodItem.setVisibility(View.VISIBLE);

                orderStateItem.setLeftText(getString(R.string.pos_order_return_details_order_state));
                refundAmountItem.setLeftText(getString(R.string.pos_order_return_details_refund_amount));

                // The refunded amount comes from the review record's payAmount, formatted to two
                // decimals. It falls back to the currency prefix plus "0.00" when there is no
                // payment, no review record or an empty amount.
                if (GeneralUtils.isNotNull(firstPayInfo)) {
                    if (GeneralUtils.isNotNull(returnDetail) && returnDetail.getReviewInfo() != null
                            && GeneralUtils.isNotNullOrZeroLenght(returnDetail.getReviewInfo().getPayAmount())) {
                        refundAmountItem.setRightText(this.getString(R.string.pos_order_renmingbi) + SuningTextUtil.getTwoDecimal(returnDetail.getReviewInfo().getPayAmount()));
                    } else {
                        refundAmountItem.setRightText(this.getString(R.string.pos_order_renmingbi) + "0.00");
                    }
                } else {
                    refundAmountItem.setRightText(this.getString(R.string.pos_order_renmingbi) + "0.00");
                }

                refundMethodItem.setLeftText(getString(R.string.pos_order_return_details_refund_method));

                // Every path with a payment shows the first payment's type text, and the row is
                // blank without one.
                if (GeneralUtils.isNotNull(firstPayInfo)) {
                    if (GeneralUtils.isNotNullOrZeroLenght(firstPayInfo.getPayType())) {
                        try {
                            refundMethodItem.setRightText(firstPayInfo.getPayTypeText());
                        } catch (Exception e) {
                            e.printStackTrace();
                            refundMethodItem.setRightText(firstPayInfo.getPayTypeText());
                        }
                    } else {
                        refundMethodItem.setRightText(firstPayInfo.getPayTypeText());
                    }
                } else {
                    refundMethodItem.setRightText("");
                }

                break;
            default:
                // For any other payState, only the WeChat button is hidden, and the remaining
                // views keep their previous visibility.
                sendWxButton.setVisibility(View.GONE);
                break;
        }

        // Runs after the switch for every payState, so a WD pay-way tip always shows. For example,
        // tip "T" becomes "(T)" and overrides the earlier tip text.
        if (firstPayInfo != null && !TextUtils.isEmpty(firstPayInfo.getWdPayWayTips())) {//微店支付方式提示语
            paymentTipText.setText("(" + firstPayInfo.getWdPayWayTips() + ')');
            paymentTipText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getReturnDetailsDataSuccess(ReturnOrderDetailBean returnInfo, int returnsType) {
        // Assigned here as well as in bindDetails. The scroll view is shown before binding, and
        // the retry layout is hidden once binding finishes.
        returnDetail = returnInfo;
        dataScrollView.setVisibility(View.VISIBLE);
        bindDetails(returnInfo);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void getReturnDetailsDataFailed(int returnsType) {
        // A failed load swaps the content for the retry layout, and its refresh button calls
        // requestReturnDetails again.
        dataScrollView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {
        // An empty result is handled the same way as a failure: the content is hidden and the
        // retry layout is shown.
        dataScrollView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadError() {
        // A load error also falls back to the retry layout.
        dataScrollView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void generateWechatPassSuccess(String wechatQrcode) {

        // An empty code only shows a toast. Otherwise the code is passed to the copy dialog under
        // the key "WX_CODE".
        if (TextUtils.isEmpty(wechatQrcode)) {
            ToastUtil.showMessage(getString(R.string.pos_order_wechett_pass_null));
        } else {
            /** 售后服务微信码弹框 **/
            MSTCopyWxCodeDialog dialog = new MSTCopyWxCodeDialog();
            Bundle bundle = new Bundle();
            bundle.putString("WX_CODE", wechatQrcode);// 存放微信码
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), MSTCopyWxCodeDialog.class.getSimpleName());
        }
    }


    @Override
    public void getRefundWayListSuccess(RefundWayRespBean.RefundWayBean data) {
        // 只有一种现金退款方式时直接走现金退款
        if (data != null && GeneralUtils.isNotNullOrZeroSize(data.getRefundTypeList())) {
            if (data.getRefundTypeList().size() == 1) {
                RefundWayRespBean.RefundWayItemBean refundWayItemBean = data.getRefundTypeList().get(0);
                if (refundWayItemBean != null) {
                    if (TextUtils.equals("CASH", refundWayItemBean.getRefundTypeCode())) {
                        MSTReturnChangeUtil.goToCashRefund(this, refundWayItemBean, new IRefundPayListener() {
                            @Override
                            public void refundPay(RefundWayRespBean.RefundWayItemBean refundWayBean, String content, String paycategory, String refundType, String device) {
                                // Both flows finish the same way: the chosen refund way and the
                                // device details are forwarded to the refund result screen with an
                                // empty final argument.
                                MSTReturnChangeUtil.toRefundResultActivity(refundWayBean,content,paycategory,refundType,device,
                                        MSTReturnDetailsActivity.this,"");
                            }
                        }, this.getScreenWidth(), this.getScreenHeight(), data.getOrderCode(),
                                data.getOrigOrderCode(), data.getRefundAmount(), data.getRefundRemark());
                        // Returning here keeps the chooser below from opening after the cash flow
                        // has started.
                        return;

                    }
                }

            }
            MSTReturnChangeUtil.goToRefund(this, data.getRefundTypeList(),
                    new IRefundPayListener() {
                        @Override
                        public void refundPay(RefundWayRespBean.RefundWayItemBean refundWayBean, String content, String paycategory, String refundType, String device) {
                            MSTReturnChangeUtil.toRefundResultActivity(refundWayBean,content,paycategory,refundType,device,
                                    MSTReturnDetailsActivity.this,"");
                        }
                    }, this.getScreenWidth(), this.getScreenHeight(), data.getOrderCode(), data.getOrigOrderCode(), data.getRefundAmount(), data.getRefundRemark());
            return;
        }
        // A null bean is passed, so PSCNetBackUtils chooses the message without server details.
        PSCNetBackUtils.showFailedMessage(null);

    }

    @Override
    public void getRefundWayListError(BaseRespBean baseRespBean) {
        // The server's response bean is forwarded so its failure message can be shown.
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }


    @Override
    public void refundOrderByEpayFailed() {
        // The epay refund failure only shows a toast, and the screen is not reloaded.
        ToastUtil.showMessage(this, this.getString(R.string.pos_order_refund_order_by_epay));
    }

    @Override
    public void refundOrderByEpaySuccess() {
        // A successful epay refund reloads the detail so the new pay state redraws the buttons.
        requestReturnDetails();
    }

    @Override
    public void cancelOrderFailed(String message) {
        // Shows the server message when present, otherwise a generic network retry text.
        if (GeneralUtils.isNotNullOrZeroLenght(message)) {
            ToastUtil.showMessage(this, message);
        } else {
            ToastUtil.showMessage(this, getString(R.string.pos_order_network_exception_please_try_again));
        }
    }

    @Override
    public void cancelOrderFailedNeedRefresh(String message) {
        // A non-empty message means the server state may have changed, so the detail is reloaded.
        // A null or empty message does nothing.
        if (GeneralUtils.isNotNullOrZeroLenght(message)) { // 取消失败，且刷新状态
            requestReturnDetails();
        }
    }

    @Override
    public void cancelOrderSuccess(int returnsType) {
        // Reloads this screen, shows the success toasts, and posts a PosOrderRefreshEvent of type
        // 1112 on the event bus.
        requestReturnDetails();
        ToastUtil.showMessage(R.string.pos_order_return_details_cancel_success);
        PosOrderRefreshEvent refreshEvent = new PosOrderRefreshEvent(1112);
        ToastUtil.showMessage(R.string.pos_order_cancel_return_success);
        EventBusProvider.postEvent(refreshEvent);
    }

    public void onSuningEvent(RefundResultEvent message) {
        // Any refund result event reloads the detail so the refunded state shows.
        requestReturnDetails();
    }


    /**
     * 收到刷新事件时重新加载退货详情
     *
     * @param event
     */
    public void onSuningEvent(PosOrderRefreshEvent event) {
        // Only event type 1115 triggers a reload. Other types, including the 1112 this activity
        // posts after cancelling, are ignored.
        if (1115 == event.getType()) {
            requestReturnDetails();
        }
    }

    @Override
    public void finish() {
        // Records a statistics click for the last known status before closing: -1, the 4/5 pair
        // and 7 each have their own event, and other statuses record nothing.
        if (GeneralUtils.isNotNullOrZeroLenght(orderStatus)) {
            switch (Integer.valueOf(orderStatus)) {
                case -1: //已取消
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_DETAIL_CANCELED_RETURN);
                    break;
                case 4:
                case 5:
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_DETAIL_NEED_RETURN);
                    break;
                case 7://已完成
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_DETAIL_COMPLETED_RETURN);
                    break;
            }
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the print result handler with a null second
        // argument, whatever request started it.
        MSTPayServiceManager.handlePrintResult(this, null, requestCode, resultCode, data);
    }

    @Override
    public String getStatisticsTitle() {
        // Returns the page title for statuses 0, 1 and -1. Any other status, an empty status or a
        // parse failure returns the empty string.
        String title = "";
        if (GeneralUtils.isNotNullOrZeroLenght(orderStatus)) {
            try {
                switch (Integer.valueOf(orderStatus)) {
                    case 0:
                        title = "pageid:lsypos00044_pgcate:10009_pgtitle:\u5f85\u9000\u6b3e\u8be6\u60c5\u9875_lsyshopid_roleid";
                        break;
                    case 1:
                        title = "pageid:lsypos00045_pgcate:10009_pgtitle:\u5df2\u9000\u6b3e\u8be6\u60c5\u9875_lsyshopid_roleid";
                        break;
                    case -1:
                        title = "pageid:lsypos00046_pgcate:10009_pgtitle:\u5df2\u53d6\u6d88\u9000\u8d27\u5355\u8be6\u60c5\u9875_lsyshopid_roleid";
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return title;
    }

}
