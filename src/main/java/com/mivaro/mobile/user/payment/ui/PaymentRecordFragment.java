/*
 * Shows the merchant's payment records in a pull-to-refresh list and, when the arguments carry an
 * orderNum, scrolls to that order after the first successful load that contains it. initView wires
 * the adapter, empty view and error layout. initData asks the presenter for records, and the
 * presenter answers through showDataGetSuccess, showDataGetFailed or loadError. Pull-down and the
 * error layout's refresh button both call initData again. Each row can open its electronic invoice
 * in a web view through btnClicked.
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
import com.mivaro.mobile.user.payment.adapter.PaymentRecordAdapter;
import com.mivaro.mobile.user.payment.bean.PaymentBean;
import com.mivaro.mobile.user.payment.interfaces.BtnElectronicInvoiceClick;
import com.mivaro.mobile.user.payment.presenter.PaymentRecordListPresenter;
import com.mivaro.mobile.user.payment.util.PaymentUtils;
import com.mivaro.mobile.user.payment.view.PaymentRecordView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.utils.URLUtil;

import java.util.ArrayList;
import java.util.List;

public class PaymentRecordFragment extends SuningLsyBaseFragment<PaymentRecordListPresenter, PaymentRecordView> implements PaymentRecordView, View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView>,
        BtnElectronicInvoiceClick {
    //    Layout
    private LinearLayout errorLayout;
    //    views
    private TextView refreshButton;
    private PullToRefreshListView refreshListView;
    private View emptyView;

    //    Data
    private List<PaymentBean> paymentBeans = new ArrayList<>();
    private PaymentRecordAdapter recordAdapter;

    /**
     * Scroll state. -2 means no order has been found yet, so showDataGetSuccess calls
     * scrollToOrder. A found index is stored here until the follow-up scroll on idle, and -1 means
     * that follow-up is done. If the order is not found the value stays -2, so the next successful
     * load tries again.
     */
    private int pendingScrollIndex = -2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.user_activity_pay_record, container, false);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeaderTitleVisible(false);
        setSatelliteMenuVisible(false);
        initData();
    }

    /**
     * Finds the first record whose order number equals the orderNum argument and smooth-scrolls to
     * it over 500 ms, offset by the list's header count. For example, with the order at index 3
     * and one header the target is position 4. If the adapter holds only 4 items the target
     * becomes position 3. A scroll listener then repeats the scroll once, over 200 ms, when
     * scrolling next becomes idle.
     */
    private void scrollToOrder() {
        if (getArguments() == null || TextUtils.isEmpty(getArguments().getString("orderNum"))) {
            return;
        }

        String orderNum = getArguments().getString("orderNum");
        int scrollIndex = -1;
        for (int index = 0; index < paymentBeans.size(); index++) {
            PaymentBean bean = paymentBeans.get(index);
            if (bean != null && TextUtils.equals(bean.getOrderNo(), orderNum)) {
                scrollIndex = index;
                break;
            }
        }
        int headerView = refreshListView.getRefreshableView().getHeaderViewsCount();
        //滑动到有效位置
        if (scrollIndex > -1 && refreshListView != null && refreshListView.getRefreshableView() != null) {
            pendingScrollIndex = scrollIndex;
            refreshListView.getRefreshableView()
                    .setOnScrollListener(new AbsListView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(AbsListView view, int scrollState) {
                            // Fires on every idle state, but the reset to -1 below makes the
                            // repeat scroll happen only once; later idles just write -1 again.
                            if (scrollState == SCROLL_STATE_IDLE) {
                                if (pendingScrollIndex != -1 && refreshListView != null && refreshListView.getRefreshableView() != null) {
                                    refreshListView.getRefreshableView()
                                            .smoothScrollToPositionFromTop(pendingScrollIndex + headerView,
                                                    0,
                                                    200);
                                }
                                pendingScrollIndex = -1;
                            }
                        }

                        @Override
                        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        }
                    });
        } else {
            return;
        }
        // A target at or past the adapter count is clamped to the last adapter position.
        if (recordAdapter != null && recordAdapter.getCount() > scrollIndex + headerView) {
            refreshListView.getRefreshableView()
                    .smoothScrollToPositionFromTop(scrollIndex + headerView, 0, 500);
        } else if (recordAdapter != null && recordAdapter.getCount() <= scrollIndex + headerView) {
            refreshListView.getRefreshableView()
                    .smoothScrollToPositionFromTop(recordAdapter.getCount() - 1, 0, 500);
        }
    }

    private void initData() {
        List<NameValuePair> params = new ArrayList<>();
        // Each call builds a fresh parameter list, so pull-to-refresh and retry send the same
        // request as the first load.
        params.add(new BasicNameValuePair("merchantCustNo", getPSCUserService().getMerchantCustNo()));
        params.add(new BasicNameValuePair("paymentStatus", "2"));
        presenter.getPaymentRecord(params);
    }

    private void initView(View rootView) {
        //refreshListView
        refreshListView = (PullToRefreshListView) rootView.findViewById(R.id.lv_pay_record);
        // The adapter gets this fragment as its BtnElectronicInvoiceClick, so invoice buttons in
        // the rows call btnClicked.
        recordAdapter = new PaymentRecordAdapter(getActivity(), paymentBeans, this);
        refreshListView.setAdapter(recordAdapter);
        emptyView = rootView.findViewById(R.id.empty_text);
        refreshListView.setEmptyView(emptyView);

        errorLayout = (LinearLayout) rootView.findViewById(R.id.main_error_ll);
        refreshButton = (TextView) rootView.findViewById(R.id.tv_refresh);
        refreshButton.setOnClickListener(this);
        // Only pull-down is enabled, which is why onPullUpToRefresh is left empty.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.setOnRefreshListener(this);
        // Any flag other than "0", including null, makes the empty view visible before any data
        // arrives.
        if (!"0".equals(getPSCUserService().getAccountFlag())) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getPagerStatistics() {
        return "pageid:lsysh0062" +
                "_pgcate:10009" +
                "_pgtitle:个人中心-缴费记录" +
                "_lsyshopid_roleid";
    }

    @Override
    public void showDataGetSuccess(List<PaymentBean> beans, int type) {
        // Only a type 1 response with a non-empty list is handled. Any other type or an empty list
        // leaves the rows and the refresh indicator as they are.
        if (type == 1 && GeneralUtils.isNotNullOrZeroSize(beans)) {
            refreshListView.onRefreshComplete();
            refreshListView.setVisibility(View.VISIBLE);
            recordAdapter.clearData();
            paymentBeans.clear();

            paymentBeans = PaymentUtils.cutRepeat(beans);
            recordAdapter.updateShowList(paymentBeans);
            // The value stays -2 only until an order has been found, so refreshes after that keep
            // their scroll position.
            if (pendingScrollIndex == -2) {
                scrollToOrder();
            }
        }
    }

    @Override
    public void showDataGetFailed(int type) {
        refreshListView.onRefreshComplete();
        refreshListView.setVisibility(View.VISIBLE);
        // Clears the rows, so the list's empty view takes their place instead of showing stale
        // records.
        paymentBeans.clear();
        recordAdapter.updateShowList(paymentBeans);
    }

    @Override
    public void loadError() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_refresh) {
            // The error layout is hidden before refetching; loadError shows it again.
            errorLayout.setVisibility(View.GONE);
            initData();
        }
    }

    @Override
    public void btnClicked(String orderNo) {
        // The order number is appended as given after the base URL and invoice path.
        StringBuffer urlBuilder = new StringBuffer(SuningUrl.PAYMENT_E_INVOICE_BASE_URL + URLUtil.PAYMENT_E_INVOICE_URL);
        urlBuilder.append("orderNo=")
                .append(orderNo);
        new UserSuningIntent(getActivity()).toWebview(urlBuilder.toString());
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public PaymentRecordListPresenter createPresenter() {
        return new PaymentRecordListPresenter(this);
    }
}
