/*
 * Shows the merchant's unpaid fee orders in a pull-to-refresh list and starts payment for the rows
 * the user has checked. initData asks ToBePaidPresenter for the list, and the presenter answers
 * through the ToBePaidView callbacks, which replace paymentList and push it to ToBePaidAdapter.
 * The footer's select-all and merge-pay actions read and change the same paymentList. mergePay
 * stores the checked order numbers in orderNos and sends the checked orders to initPayInfo.
 * initPayInfoSuccess later hands orderNos to PayAssistant, so mergePay must run before it.
 */
package com.mivaro.mobile.user.payment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.user.base.widget.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.user.payment.adapter.ToBePaidAdapter;
import com.mivaro.mobile.user.payment.bean.InitPayInfoResp;
import com.mivaro.mobile.user.payment.bean.PaymentBean;
import com.mivaro.mobile.user.payment.custom.PaymentFootView2;
import com.mivaro.mobile.user.payment.presenter.ToBePaidPresenter;
import com.mivaro.mobile.user.payment.util.PaymentUtils;
import com.mivaro.mobile.user.payment.util.server.PayAssistant;
import com.mivaro.mobile.user.payment.view.ToBePaidView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the footer listener, the pull-to-refresh listener and the click
 * handler for the error screen's refresh button.
 */
public class ToBePaidActivity extends SuningLsyBaseActivity<ToBePaidPresenter, ToBePaidView> implements
        ToBePaidView, View.OnClickListener, PaymentFootView2.FootViewListener,
        PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * Holds this activity for the anonymous payResultListener, where a bare this would mean the
     * listener itself.
     */
    private ToBePaidActivity activity;
    private PullToRefreshListView pullToRefreshListView;
    private ToBePaidAdapter adapter;
    /**
     * Replaced by a new list on each non-empty first-page load, so the adapter is given the
     * current list through updateShowList each time.
     */
    private List<PaymentBean> paymentList = new ArrayList<>();
    private View emptyView;
    private LinearLayout errorLayout;
    private TextView refreshText;
    /**
     * Comma-joined order numbers from the last mergePay; initPayInfoSuccess passes them on to
     * PayAssistant.
     */
    private String orderNos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.user_activity_to_be_paid, true);
        setHeaderTitle(R.string.user_to_be_paid_title);
        setSatelliteMenuVisible(false);
        // The views must exist before initData, because the presenter's callbacks use
        // pullToRefreshListView, adapter and errorLayout.
        initView();
        initData();
    }

    /**
     * The request always asks for payment status "1" for the current merchant customer number,
     * with no page number, so each call reloads the whole list.
     */
    private void initData() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("merchantCustNo", getPSCUserService().getMerchantCustNo()));
        params.add(new BasicNameValuePair("paymentStatus", "1"));
        presenter.getToBePaidList(params);
    }

    @Override
    public ToBePaidPresenter createPresenter() {
        return new ToBePaidPresenter(this);
    }

    @Override
    public void showDataGetSuccess(List<PaymentBean> data, int pageNum) {
        // Only a non-empty first page changes anything; an empty result or a later page leaves the
        // list and the refresh indicator as they are.
        if (pageNum == 1 && GeneralUtils.isNotNullOrZeroSize(data)) {
            pullToRefreshListView.onRefreshComplete();
            pullToRefreshListView.setVisibility(View.VISIBLE);
            if (GeneralUtils.isNotNullOrZeroSize(paymentList)) {
                // Runs while the old list still holds its rows, so it sees both the fresh data and
                // the previous rows before they are dropped.
                PaymentUtils.setCheckStatus(data, paymentList);
            }
            adapter.clearData();
            paymentList.clear();
            // cutRepeat returns the list that is kept, so paymentList now points to a new object
            // rather than the one first given to the adapter.
            paymentList = PaymentUtils.cutRepeat(data);
            adapter.updateShowList(paymentList);
        }
    }

    @Override
    public void showDataGetFailed(int pageNum) {
        pullToRefreshListView.onRefreshComplete();
        pullToRefreshListView.setVisibility(View.VISIBLE);
        // A failed load empties the list, so the empty view takes its place.
        paymentList.clear();
        adapter.updateShowList(paymentList);
    }

    @Override
    public void loadError() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {

    }

    @Override
    public void mergePay() {
        // The first checked order is written alone and each later one gets a leading comma; for
        // example, checked orders A1 and B2 give "A1,B2", and nothing checked gives an empty
        // string.
        StringBuffer stringBuffer = new StringBuffer();
        for (PaymentBean paymentBean : paymentList) {
            if (paymentBean.isChecked()) {
                if (TextUtils.isEmpty(stringBuffer)) {
                    stringBuffer.append(paymentBean.getOrderNo());
                } else {
                    stringBuffer.append(",");
                    stringBuffer.append(paymentBean.getOrderNo());
                }
            }
        }
        orderNos = stringBuffer.toString();
        List<NameValuePair> params = new ArrayList<>();
        JsonArray jsonArray = new JsonArray();
        for (PaymentBean paymentBean : paymentList) {
            if (paymentBean.isChecked()) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("orderNo", paymentBean.getOrderNo());
                jsonObject.addProperty("orderTypeCode", paymentBean.getOrderTypeCode());
                jsonArray.add(jsonObject);
            }
        }
        // The orders are sent as one JSON array string, for example
        // [{"orderNo":"A1","orderTypeCode":"x"}]; with nothing checked the string is "[]" and the
        // request is still sent.
        params.add(new BasicNameValuePair("orderLists", new Gson().toJson(jsonArray)));
        initPayInfo(params);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pulling down reloads from scratch; pulling up does nothing, because the mode set in
        // initView only allows pulling from the start.
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void selectAll(boolean isAll) {
        // Sets the flag on every row, then redraws; does nothing while the list is null or empty.
        if (GeneralUtils.isNotNullOrZeroSize(paymentList)) {
            for (PaymentBean paymentBean : paymentList) {
                paymentBean.setChecked(isAll);
            }
            adapter.updateShowList(paymentList);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_refresh) {
            errorLayout.setVisibility(View.GONE);
            initData();
        }
    }

    private void initView() {
        pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.lv_to_be_paid);
        adapter = new ToBePaidAdapter(this, paymentList);
        pullToRefreshListView.setAdapter(adapter);
        emptyView = findViewById(R.id.empty_text);
        pullToRefreshListView.setEmptyView(emptyView);
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefreshListView.setOnRefreshListener(this);
        errorLayout = (LinearLayout) findViewById(R.id.main_error_ll);
        refreshText = (TextView) findViewById(R.id.tv_refresh);
        refreshText.setOnClickListener(this);
        // Any account flag other than "0" makes the empty view visible straight away.
        if (!"0".equals(getPSCUserService().getAccountFlag())) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void showAlertMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            // Closing the alert reloads the list, so orders that have already changed state drop
            // out; an empty message shows no alert at all.
            displayAlertMessag(message, "我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initData();
                }
            });
        }
    }

    public void initPayInfo(List<NameValuePair> params) {
        presenter.initPayInfo(params);
    }

    @Override
    public void initPayInfoSuccess(InitPayInfoResp.DataBean dataBean) {
        // If any order in the batch failed, only the server's message is shown and no payment
        // starts.
        if (dataBean.getFailList() != null && dataBean.getFailList().size() > 0) {
            showAlertMessage(dataBean.getResultMsg());
        } else {
            PayAssistant payAssistant = new PayAssistant(this);
            // The listener is attached after the payment call, on the same PayAssistant instance.
            payAssistant.turnToyfbSDK(dataBean.getSuccessStr(), this, orderNos);
            payAssistant.setOnPayResultListener(payResultListener);
        }
    }

    @Override
    public void initPayInfoError(String msg) {

    }

    @Override
    public void initPayInfoFail() {
        ToastUtil.showMessage(this, getString(R.string.user_pay_order_fail));
    }

    private PayAssistant.OnPayResultListener payResultListener = new PayAssistant.OnPayResultListener() {
        @Override
        public boolean onPaySuccess(PayAssistant payAssistant) {
            // Reloads the list before opening the success screen, so the paid orders are gone when
            // the user comes back.
            initData();
            Intent intent = new Intent();
            intent.putExtra("isNeedReLogin", true);
            intent.setClass(activity, PaymentSuccessActivity.class);
            activity.startActivity(intent);
            return false;
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String code, String msg, Object orderID) {
            ToastUtil.showMessage(activity, msg);
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String payRet, String errString) {
            // Falls back to the generic failure text when the payment layer gives an empty error
            // string.
            String errorTip = "";
            if (TextUtils.isEmpty(errString)) {
                errorTip = getString(R.string.user_pay_order_fail);
            } else {
                errorTip = errString;
            }
            ToastUtil.showMessage(activity, errorTip);
        }

        @Override
        public void onPayCancel(PayAssistant payAssistant) {

        }
    };

    @Override
    public String getStatisticsTitle(){
        return "pageid:lsysh0061_pgcate:10009_pgtitle:个人中心-待缴费用_lsyshopid_roleid";
    }

}
