/*
 * Displays the outcome of a completed refund for one returned order. initData takes the order code
 * from the intent extra returnMoneyOrderCodeKey and sends it, with the logged-in store code, to
 * the presenter. The success callback fills the amount, order, buyer, cashier and refund-method
 * rows, then prints one return receipt at once. The print button prints again from the last loaded
 * bean. A failed load hides the data and shows a refresh row that repeats the same request.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.pay.MSTPayServiceManager;
import com.mivaro.mobile.pscassistant.order.pay.bean.ReturnOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.presenter.MSTReturnMoneySuccessPresenter;
import com.mivaro.mobile.pscassistant.order.retrunchange.utils.MSTReturnChangeUtil;
import com.mivaro.mobile.pscassistant.order.retrunchange.view.MSTReturnSuccessLastView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderPayInfoBean;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;

import java.util.ArrayList;
import java.util.List;

public class MSTReturnMoneySuccessActivity extends SuningLsyBaseActivity<MSTReturnMoneySuccessPresenter, MSTReturnSuccessLastView> implements MSTReturnSuccessLastView, View.OnClickListener{
    private ImageView ivBack;
    private TextView titleText;
    private TextView returnMoneyText;
    private TextView returnOrderIdText;
    private TextView returnMobileText;
    private TextView returnOperatorText;
    private TextView refundAmountText;
    private RelativeLayout refundMethodLayout;
    private TextView refundMethodText;
    private TextView printTicketText;
    private TextView backHomeText;
    private RelativeLayout selfPaidLayout;
    private TextView payWayValueText;
    private RelativeLayout payWayJxLayout;
    private TextView payWayJxValueText;
    private ScrollView dataScrollView;
    private LinearLayout refreshLayout;
    private TextView refreshText;

    /**
     * Set from the intent in initData and null when that extra is absent, so every request is
     * guarded by GeneralUtils.isNotNullOrZeroLenght.
     */
    private String orderCode = "";
    /**
     * Starts as an empty bean, so a print tap before any load succeeds still passes a non-null
     * object. It is replaced by each detail that bindReturnDetail accepts.
     */
    private ReturnOrderDetailBean returnDetailBean = new ReturnOrderDetailBean();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_mstreturn_money_success, R.color.pub_color_545266);
        initBar(false);
        // initViews must run before initData, because the load callbacks write into the views that
        // initViews looks up.
        initViews();
        initData();
    }

    /**
     * Starts count separate print jobs for the same bean through MSTPayServiceManager, so count 2
     * means two calls. A null bean prints nothing. Both callers pass 1.
     */
    private void printReturnInvoices(int count, ReturnOrderDetailBean returnDetailBean) {
        if (returnDetailBean != null) {
            for (int i = 0; i < count; i++) {
                MSTPayServiceManager.startReturnOrderPrinterInvoice(this, returnDetailBean, "-1", "退货", 66);
            }
        }
    }

    private void initData() {
        if (getIntent() != null) {
            orderCode = getIntent().getStringExtra("returnMoneyOrderCodeKey");
        }
        if (GeneralUtils.isNotNullOrZeroLenght(orderCode)) {
            requestReturnDetails(orderCode);
        }
    }

    private void initViews() {

        dataScrollView = (ScrollView) findViewById(R.id.sv_return_success_data);


        ivBack = (ImageView) findViewById(R.id.iv_back);
        // The back arrow is hidden, so the back-home text is the on-screen way out of this page.
        ivBack.setVisibility(View.GONE);
        titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setText(getResources().getString(R.string.pos_order_return_money_success));

        returnMoneyText = (TextView) findViewById(R.id.tv_return_money);
        returnOrderIdText = (TextView) findViewById(R.id.tv_return_orderid);
        returnMobileText = (TextView) findViewById(R.id.tv_return_mobile);
        returnOperatorText = (TextView) findViewById(R.id.tv_return_operator);
        refundAmountText = (TextView) findViewById(R.id.tv_refund_amount);
        refundMethodLayout = (RelativeLayout) findViewById(R.id.rl_refund_method);
        refundMethodText = (TextView) findViewById(R.id.tv_refund_method);
        printTicketText = (TextView) findViewById(R.id.tv_return_print_ticket);
        backHomeText = (TextView) findViewById(R.id.tv_return_back_home);
        refreshLayout = (LinearLayout) findViewById(R.id.lin_refresh);
        refreshText = (TextView) findViewById(R.id.tv_refresh);
        // All three clickable texts share onClick, which dispatches on the view id.
        refreshText.setOnClickListener(this);
        printTicketText.setOnClickListener(this);
        backHomeText.setOnClickListener(this);

        selfPaidLayout = (RelativeLayout) findViewById(R.id.rl_self_paid_pay_way);
        payWayValueText = (TextView) findViewById(R.id.tv_pay_way_value);

        payWayJxLayout = (RelativeLayout) findViewById(R.id.rl_pay_way_jx_value);
        payWayJxValueText = (TextView) findViewById(R.id.tv_pay_way_jx_value);
    }

    /**
     * Sends exactly two parameters, the order code and the store ID from MSTLoginManager. The view
     * callbacks getReturnDetailsDataSuccess and getReturnDetailsDataFailed handle the outcome.
     */
    private void requestReturnDetails(String orderCode){
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("orderCode", orderCode));
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        presenter.getReturnDetails(params);
    }

    /**
     * Splits the payments into pay type "6", shown in the Jx row, and every other type, shown in
     * the self-paid row with its pay name. Both rows stay in their layout state unless both kinds
     * carry a positive amount.
     */
    private void showPayInfos(List<OrderPayInfoBean> list) {
        boolean isJxPay = false;
        boolean isSelfPay = false;
        // Each entry overwrites the flag and text of its kind, so the last entry of each kind
        // decides what is shown.
        for(OrderPayInfoBean bean:list){

            // Integer.valueOf throws NumberFormatException on a non-numeric pay type. Catching it
            // inside the loop skips only that entry, and the rest are still processed.
            try {
               if("6".equals(bean.getPayType())) {
                   isJxPay = GeneralUtils.parseDouble(bean.getPayAmount())>0;
                   payWayJxValueText.setText(getResources().getString(R.string.pos_order_global_yuan)+ SuningTextUtil.getTwoDecimal(bean.getPayAmount()));
                   if(isJxPay){
                       refundMethodText.setText(MSTReturnChangeUtil.showStringByPayState_(this,Integer.valueOf(bean.getPayType())));
                   }

               }else {
                   // The pay name is resolved before anything is written. A bad type therefore
                   // leaves the self-paid text and isSelfPay unchanged for that entry.
                   String payName =  MSTReturnChangeUtil.showStringByPayState_(this,Integer.valueOf(bean.getPayType()));
                   payWayValueText.setText(getResources().getString(R.string.pos_order_global_yuan)+ SuningTextUtil.getTwoDecimal(bean.getPayAmount())+"("+payName+")");
                   isSelfPay = GeneralUtils.parseDouble(bean.getPayAmount())>0;
                   if(isSelfPay){
                       refundMethodText.setText(MSTReturnChangeUtil.showStringByPayState_(this,Integer.valueOf(bean.getPayType())));
                   }
               }

            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

        // Example: entries {"6", "30"} and {"1", "70"} set both flags. Both detail rows appear and
        // the single refund-method row is hidden. If the "6" entry had amount "0", only the
        // refund-method row would stay.
        if (isJxPay && isSelfPay) {
            payWayJxLayout.setVisibility(View.VISIBLE);
            selfPaidLayout.setVisibility(View.VISIBLE);
            refundMethodLayout.setVisibility(View.GONE);
        }
    }




    /**
     * A null detail is ignored, and returnDetailBean keeps its previous value.
     */
    private void bindReturnDetail(ReturnOrderDetailBean returnOrderDetail) {
        if (GeneralUtils.isNotNull(returnOrderDetail)) {
            returnDetailBean = returnOrderDetail;
            returnMoneyText.setText(getResources().getString(R.string.pos_order_global_yuan) + SuningTextUtil.getTwoDecimal(returnOrderDetail.getPayAmount()));
            returnOrderIdText.setText(returnOrderDetail.getOrderCode());
            returnMobileText.setText(returnOrderDetail.getBuyerPhone());
            // The operator is filled only when both the cashier name and phone are non-empty.
            // Otherwise the text keeps its layout default.
            if (!TextUtils.isEmpty(returnOrderDetail.getCashierName()) && !TextUtils.isEmpty(returnOrderDetail.getCashierPhone())) {
                returnOperatorText.setText(returnOrderDetail.getCashierName() + "(" + returnOrderDetail.getCashierPhone() + ")");
            }
            // Shows the same getPayAmount value as the headline amount.
            refundAmountText.setText(getResources().getString(R.string.pos_order_global_yuan) + SuningTextUtil.getTwoDecimal(returnOrderDetail.getPayAmount()));
            if (GeneralUtils.isNotNullOrZeroSize(returnOrderDetail.getPayInfo())) {
                // The first payment sets the refund method through showStringByPayState.
                // showPayInfos then overwrites it through showStringByPayState_ for any entry with
                // a positive amount.
                OrderPayInfoBean orderPayInfoBean = returnOrderDetail.getPayInfo().get(0);
                try {
                    String payName = MSTReturnChangeUtil.showStringByPayState(this, Integer.valueOf(orderPayInfoBean.getPayType()));
                    refundMethodText.setText(payName);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                showPayInfos(returnOrderDetail.getPayInfo());
            }
            // Runs on every successful bind, so a reload after a refresh prints another receipt.
            printReturnInvoices(1, returnOrderDetail);
        }
    }


    @Override
    public MSTReturnMoneySuccessPresenter createPresenter() {
        return new MSTReturnMoneySuccessPresenter(this);
    }

    @Override
    public void getReturnDetailsDataSuccess(ReturnOrderDetailBean bean, int type) {
        // The scroll view is shown and the refresh row hidden around the bind, which undoes a
        // previous failure.
        dataScrollView.setVisibility(View.VISIBLE);
        bindReturnDetail(bean);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void getReturnDetailsDataFailed(int code) {
        // The refresh text inside this row is the only way to retry.
        refreshLayout.setVisibility(View.VISIBLE);
        dataScrollView.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result is passed to MSTPayServiceManager.handlePrintResult, with null as
        // its second argument.
        MSTPayServiceManager.handlePrintResult(this, null, requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_return_print_ticket) {
            printReturnInvoices(1, returnDetailBean);
        } else if (id == R.id.tv_return_back_home) {
            // The statistics click is logged before the navigation to home.
            StatisticsToolsUtil.setClickEvent(NewStsCfg.ISSUE_COUPONS_SUCCESS_BACK);
            PosOrderSuningIntent intent = new PosOrderSuningIntent(this);
            intent.toHome();
        } else if (id == R.id.tv_refresh) {
            // The refresh row is hidden first. A second failure shows it again through
            // getReturnDetailsDataFailed.
            refreshLayout.setVisibility(View.GONE);
            if (GeneralUtils.isNotNullOrZeroLenght(orderCode)) {
                requestReturnDetails(orderCode);
            }
        }
    }

    /**
     * Left empty. Load failures reach the user through getReturnDetailsDataFailed instead.
     */
    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }
}
