/*
 * Shows one merchant's payment records, requested with payment status "3", in a pull-to-refresh
 * list, and can scroll to an order number passed in its arguments. onCreateView builds the list
 * and adapter in initView, and onViewCreated then calls initData. Pulling down or tapping the
 * error view's refresh text calls initData again, and the presenter answers through
 * showDataGetSuccess, showDataGetFailed or loadError. targetPosition links successful loads to
 * scrollToOrder, and the adapter calls btnClicked to open an order's electronic invoice page.
 */
package com.mivaro.mobile.user.payment.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.user.base.widget.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.user.config.UserSuningIntent;
import com.mivaro.mobile.user.payment.adapter.PaymentCanceledRecordAdapter;
import com.mivaro.mobile.user.payment.bean.PaymentBean;
import com.mivaro.mobile.user.payment.interfaces.BtnElectronicInvoiceClick;
import com.mivaro.mobile.user.payment.presenter.PaymentRecordListPresenter;
import com.mivaro.mobile.user.payment.util.PaymentUtils;
import com.mivaro.mobile.user.payment.view.PaymentRecordView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.utils.URLUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费记录的取消记录列表fragment
 */
public class PaymentCanceledRecordFragment extends SuningLsyBaseFragment<PaymentRecordListPresenter, PaymentRecordView>
        implements PaymentRecordView, View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView>
        ,BtnElectronicInvoiceClick {

    private TextView emptyText;
    private PullToRefreshListView listView;
    /**
     * Built in initView over paymentList with this fragment as its BtnElectronicInvoiceClick, so
     * its invoice buttons land in btnClicked.
     */
    private PaymentCanceledRecordAdapter adapter;

    private List<PaymentBean> paymentList = new ArrayList<>();

    private TextView refreshText;
    private LinearLayout errorLayout;
    /**
     * Scroll state: -2 means no matching order has been scrolled to yet, so each successful load
     * retries scrollToOrder. A found index is stored here, and the idle-scroll listener sets it to
     * -1 once the correction scroll is issued, which stops further attempts.
     */
    private int targetPosition = -2;

    /**
     * Finds the first loaded bean whose order number equals the "orderNum" argument and
     * smooth-scrolls to it, offset by the list's header views; nothing happens without that
     * argument or when no bean matches.
     */
    private void scrollToOrder() {
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("orderNum"))) {
            String orderNum = getArguments().getString("orderNum");
            int target = -1;
            // Header views sit before the adapter rows in the ListView, so a row index plus this
            // count gives its list position.
            int headerCount = listView.getRefreshableView().getHeaderViewsCount();
            for (int index = 0; index < paymentList.size(); index++) {
                PaymentBean paymentBean = paymentList.get(index);
                if (paymentBean != null && TextUtils.equals(paymentBean.getOrderNo(), orderNum)) {
                    target = index;
                    break;
                }
            }

            if (target > -1 && listView != null && listView.getRefreshableView() != null) {
                targetPosition = target;
                // When the 500 ms scroll below settles, the first idle event scrolls again to the
                // same position over 200 ms so the row ends at the top. It then sets -1, so later
                // idle events from user scrolling do nothing.
                listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                        if (scrollState == SCROLL_STATE_IDLE) {
                            if (targetPosition != -1 && listView != null && listView.getRefreshableView() != null) {
                                ListView actualListView = listView.getRefreshableView();
                                actualListView.smoothScrollToPositionFromTop(targetPosition + headerCount, 0, 200);
                            }
                            targetPosition = -1;
                        }
                    }

                    @Override
                    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

                    }
                });

                // Example: a match at index 3 with 1 header gives position 4. With 10 adapter rows
                // it scrolls to 4; with 4 rows it clamps to 3, the last adapter index.
                if (adapter != null && adapter.getCount() > (targetPosition + headerCount)) {
                    listView.getRefreshableView().smoothScrollToPositionFromTop(targetPosition + headerCount, 0, 500);
                } else if (adapter != null && adapter.getCount() <= (targetPosition + headerCount)) {
                    listView.getRefreshableView().smoothScrollToPositionFromTop(adapter.getCount() - 1, 0, 500);
                }
            }
        }
    }

    /**
     * Requests the records for the merchant customer number held by the user service with payment
     * status "3"; results come back later through the PaymentRecordView callbacks.
     */
    private void initData() {
        List<NameValuePair> params = new ArrayList<>();
        String merchantCustNo = getPSCUserService().getMerchantCustNo();
        //请求参数：商家客户号、缴费状态
        params.add(new BasicNameValuePair("merchantCustNo", merchantCustNo));
        params.add(new BasicNameValuePair("paymentStatus", "3"));
        presenter.getPaymentRecord(params);
    }

    private void initView(View view) {
        listView = view.findViewById(R.id.lv_pay_record);
        adapter = new PaymentCanceledRecordAdapter(getActivity(), paymentList, this);
        listView.setAdapter(adapter);
        emptyText = view.findViewById(R.id.empty_text);
        listView.setEmptyView(emptyText);

        errorLayout = view.findViewById(R.id.main_error_ll);
        refreshText = view.findViewById(R.id.tv_refresh);
        refreshText.setOnClickListener(this);

        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // 设置下拉刷新监听器
        listView.setOnRefreshListener(this);
        // Any account flag other than "0" forces the empty text visible from the start.
        String accountFlag = getPSCUserService().getAccountFlag();
        if (!"0".equals(accountFlag)) {
            emptyText.setVisibility(View.VISIBLE);
        }
        emptyText.setText(R.string.user_no_payment_cancel_record);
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
        // A failed load ends the pull-to-refresh animation and empties both the field list and the
        // adapter, so stale rows are not kept.
        listView.onRefreshComplete();
        listView.setVisibility(View.VISIBLE);
        paymentList.clear();
        adapter.updateShowList(paymentList);
    }

    @Override
    public void showDataGetSuccess(List<PaymentBean> data, int refresh) {
        // Only a response with refresh == 1 and at least one item is applied; anything else leaves
        // the list as it was.
        if (refresh == 1 && GeneralUtils.isNotNullOrZeroSize(data)) {
            listView.onRefreshComplete();
            listView.setVisibility(View.VISIBLE);
            adapter.clearData();
            paymentList.clear();
            // The field is replaced by the list PaymentUtils.cutRepeat returns, and that same list
            // goes to the adapter, so both hold one reference.
            paymentList = PaymentUtils.cutRepeat(data);
            adapter.updateShowList(paymentList);
            // Runs the scroll only until a matching order has been found; see targetPosition.
            if(targetPosition == -2){
                scrollToOrder();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_refresh) {
            // Hides the error view before retrying; loadError shows it again if the new request
            // fails.
            errorLayout.setVisibility(View.GONE);
            initData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_activity_pay_record, container, false);
        // initView has to run before initData in onViewCreated, because the presenter callbacks
        // use listView and adapter.
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeaderTitleVisible(false);
        setSatelliteMenuVisible(false);
        initData();
    }

    @Override
    public PaymentRecordListPresenter createPresenter() {
        return new PaymentRecordListPresenter(this);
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
        buffer.append("orderNo=").append(orderNo);
        //跳转h5页面-电子发票
        UserSuningIntent userSuningIntent = new UserSuningIntent(getActivity());
        userSuningIntent.toWebview(buffer.toString());
    }

    @Override
    public String getPagerStatistics() {
        // Fixed page statistics string, identical to the one PaymentRecordActivity returns from
        // getStatisticsTitle.
        return "pageid:lsysh0062_pgcate:10009_pgtitle:个人中心-缴费记录_lsyshopid_roleid";
    }
}
