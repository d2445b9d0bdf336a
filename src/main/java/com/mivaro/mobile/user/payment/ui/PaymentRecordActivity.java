/*
 * Shows the merchant's payment records, requested with payment status "2", in a pull-to-refresh
 * list, with a header action that opens the invoice screen. onCreate sets the layout, builds the
 * list and adapter in initView, and then calls initData. Pulling down or tapping the error view's
 * refresh text calls initData again, and the presenter replies through showDataGetSuccess,
 * showDataGetFailed or loadError. The adapter calls btnClicked with an order number to open that
 * order's electronic invoice web page.
 */
package com.mivaro.mobile.user.payment.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.user.base.widget.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.user.config.UserSuningIntent;
import com.mivaro.mobile.user.payment.adapter.PaymentRecordAdapter;
import com.mivaro.mobile.user.payment.bean.PaymentBean;
import com.mivaro.mobile.user.payment.interfaces.BtnElectronicInvoiceClick;
import com.mivaro.mobile.user.payment.presenter.PaymentRecordPresenter;
import com.mivaro.mobile.user.payment.util.PaymentUtils;
import com.mivaro.mobile.user.payment.view.PaymentRecordView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.utils.URLUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费记录
 */
public class PaymentRecordActivity extends SuningLsyBaseActivity<PaymentRecordPresenter, PaymentRecordView>
        implements PaymentRecordView, View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView>
        , BtnElectronicInvoiceClick {
    private PullToRefreshListView listView;
    private PaymentRecordAdapter adapter;
    private List<PaymentBean> paymentList = new ArrayList<>();
    /**
     * Holds this activity for the anonymous header action listener, which builds a
     * UserSuningIntent with it.
     */
    private Context context;
    private View emptyView;

    private TextView refreshText;
    private LinearLayout errorLayout;

    /**
     * Sends the merchant customer number from the user service and payment status "2"; the reply
     * arrives later through the PaymentRecordView callbacks.
     */
    private void initData() {
        List<NameValuePair> params = new ArrayList<>();
        String merchantCustNo = getPSCUserService().getMerchantCustNo();
        //请求参数：商家客户号、缴费状态
        params.add(new BasicNameValuePair("merchantCustNo", merchantCustNo));
        params.add(new BasicNameValuePair("paymentStatus", "2"));
        presenter.getPaymentRecord(params);
    }

    private void initView() {
        listView = findViewById(R.id.lv_pay_record);
        adapter = new PaymentRecordAdapter(this, paymentList, this);
        listView.setAdapter(adapter);
        emptyView = findViewById(R.id.empty_text);
        listView.setEmptyView(emptyView);

        errorLayout = findViewById(R.id.main_error_ll);
        refreshText = findViewById(R.id.tv_refresh);
        refreshText.setOnClickListener(this);

        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // 设置下拉刷新监听器
        listView.setOnRefreshListener(this);
        String accountFlag = getPSCUserService().getAccountFlag();
        // Any account flag other than "0" forces the empty view visible from the start.
        if (!"0".equals(accountFlag)) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void showDataGetFailed(int refresh) {
        // On failure the refresh animation ends and the list is emptied in both the field and the
        // adapter, so no stale rows remain.
        listView.onRefreshComplete();
        listView.setVisibility(View.VISIBLE);
        paymentList.clear();
        adapter.updateShowList(paymentList);

    }

    @Override
    public void showDataGetSuccess(List<PaymentBean> data, int refresh) {
        // Applied only for refresh == 1 with a non-empty list; other responses change nothing.
        if (refresh == 1 && GeneralUtils.isNotNullOrZeroSize(data)) {
            listView.onRefreshComplete();
            listView.setVisibility(View.VISIBLE);
            adapter.clearData();
            paymentList.clear();
            // The field becomes the list cutRepeat returns, which is also passed to the adapter,
            // so both share one list.
            paymentList = PaymentUtils.cutRepeat(data);
            adapter.updateShowList(paymentList);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_refresh) {
            // The error view is hidden before retrying; loadError makes it visible again on a new
            // failure.
            errorLayout.setVisibility(View.GONE);
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.user_activity_pay_record, true);
        setHeaderTitle(R.string.user_payment_record);
        setSatelliteMenuVisible(false);
        // initView must come before initData, because the presenter callbacks use listView and
        // adapter.
        initView();
        initData();
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        super.onCreateHeader(builder);
        // Adds a header text action that opens the invoice main screen with the argument "1",
        // using the stored context.
        builder.addTextAction(R.string.user_to_billing, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UserSuningIntent(context).toPSCInvoiceMainActivity("1");
            }
        }).setTextColor(getResources().getColor(R.color.pub_color_444444));
    }

    @Override
    public PaymentRecordPresenter createPresenter() {
        return new PaymentRecordPresenter(this);
    }

    @Override
    public void loadError() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {

    }

    @Override
    public void btnClicked(String orderNo) {
        //先拼接h5url
        StringBuffer buffer = new StringBuffer(SuningUrl.PAYMENT_E_INVOICE_BASE_URL
                + URLUtil.PAYMENT_E_INVOICE_URL);
        // The order number follows "orderNo=" after the fixed invoice base URL and path, and the
        // result is opened in a web view.
        buffer.append("orderNo=").append(orderNo);
        //跳转h5页面-电子发票
        UserSuningIntent userSuningIntent = new UserSuningIntent(this);
        userSuningIntent.toWebview(buffer.toString());
    }

    @Override
    public String getStatisticsTitle() {
        // Same statistics string as PaymentCanceledRecordFragment.getPagerStatistics.
        return "pageid:lsysh0062_pgcate:10009_pgtitle:个人中心-缴费记录_lsyshopid_roleid";
    }

}
