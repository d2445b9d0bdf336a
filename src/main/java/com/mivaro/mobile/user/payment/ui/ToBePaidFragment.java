/*
 * Shows the merchant's unpaid fee orders inside a host screen, lets the user pay them one at a
 * time or as a batch, and can open a complaint for an order. initData asks ToBePaidListPresenter
 * for the list, and the ToBePaidView callbacks replace paymentList and push it to ToBePaidAdapter.
 * The adapter reports row button presses through OnButtonClickListener. After the first load that
 * contains it, the list scrolls once to an order number passed in the arguments under "orderNum".
 * Payment goes through initPayInfo and then initPayInfoSuccess into PayAssistant, whose result
 * listener reloads the list or shows a toast.
 */
package com.mivaro.mobile.user.payment.ui;

import android.content.Intent;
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

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.user.base.widget.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.user.payment.adapter.ToBePaidAdapter;
import com.mivaro.mobile.user.payment.bean.InitPayInfoResp;
import com.mivaro.mobile.user.payment.bean.PaymentBean;
import com.mivaro.mobile.user.payment.custom.PaymentFootView2;
import com.mivaro.mobile.user.payment.presenter.ToBePaidListPresenter;
import com.mivaro.mobile.user.payment.util.PaymentUtils;
import com.mivaro.mobile.user.payment.util.server.PayAssistant;
import com.mivaro.mobile.user.payment.view.ToBePaidView;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides the presenter, footer and pull-to-refresh roles, also receives each row's pay and
 * complaint buttons from the adapter.
 */
public class ToBePaidFragment extends SuningLsyBaseFragment<ToBePaidListPresenter, ToBePaidView> implements
        ToBePaidView, View.OnClickListener, PaymentFootView2.FootViewListener,
        PullToRefreshBase.OnRefreshListener2<ListView>, ToBePaidAdapter.OnButtonClickListener {

    private PullToRefreshListView pullToRefreshListView;
    private ToBePaidAdapter adapter;
    private List<PaymentBean> paymentList = new ArrayList<>();
    private View emptyView;
    private LinearLayout errorLayout;
    private TextView refreshText;
    /**
     * Set only by onGoToPayClick and read by initPayInfoSuccess, so a batch payment from mergePay
     * passes whatever order the last row click stored.
     */
    private String selectedOrderNo;
    // -2: no scroll to the requested order attempted yet, -1: done
    private int scrollPosition = -2;
    /**
     * Used as the request code when opening the complaint screen, and onActivityResult also
     * expects it as the result code.
     */
    public static final int REQUEST = 1;

    /**
     * Finds the index of the order named by the "orderNum" argument; without that argument, or
     * when no row matches, nothing happens and scrollPosition stays -2, so the next successful
     * load tries again.
     */
    private void scrollToOrder() {
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("orderNum"))) {
            String orderno = getArguments().getString("orderNum");
            int position = -1;
            for (int i = 0; i < paymentList.size(); i++) {
                PaymentBean paymentBean = paymentList.get(i);
                if (paymentBean != null && TextUtils.equals(paymentBean.getOrderNo(), orderno)) {
                    position = i;
                    break;
                }
            }
            // Header rows sit before the data rows in the ListView, so every target position adds
            // this count to the index in paymentList.
            final int headerViewCount = pullToRefreshListView.getRefreshableView().getHeaderViewsCount();
            if (position > -1 && pullToRefreshListView != null && pullToRefreshListView.getRefreshableView() != null) {
                // Once an order is found, scrollPosition is no longer -2, so showDataGetSuccess
                // will not call this method again.
                this.scrollPosition = position;
                // Replaces any scroll listener already on the ListView. The first time scrolling
                // settles, it scrolls to the target again in 200 ms to correct where the first
                // animation stopped, then sets scrollPosition to -1 so later idle events do
                // nothing.
                pullToRefreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView absListView, int i) {
                        if (i == SCROLL_STATE_IDLE) {
                            if (scrollPosition != -1) {
                                if (pullToRefreshListView != null && pullToRefreshListView.getRefreshableView() != null) {
                                    pullToRefreshListView.getRefreshableView().smoothScrollToPositionFromTop(scrollPosition + headerViewCount, 0, 200);
                                }
                            }
                            scrollPosition = -1;
                        }
                    }

                    @Override
                    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

                    }
                });
                // With the order at index 3 and one header, the target is 4: an adapter count of
                // 10 scrolls to 4, while a count of 4 or less scrolls to the last row instead.
                if (adapter != null && adapter.getCount() > scrollPosition + headerViewCount) {
                    pullToRefreshListView.getRefreshableView().smoothScrollToPositionFromTop(scrollPosition + headerViewCount, 0, 500);
                } else if (adapter != null && adapter.getCount() <= scrollPosition + headerViewCount) {
                    pullToRefreshListView.getRefreshableView().smoothScrollToPositionFromTop(adapter.getCount() - 1, 0, 500);
                }
            }
        }
    }

    /**
     * Always requests payment status "1" for the current merchant customer number, with no page
     * number, so each call reloads the full list.
     */
    private void initData() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("merchantCustNo", getPSCUserService().getMerchantCustNo()));
        params.add(new BasicNameValuePair("paymentStatus", "1"));
        presenter.getToBePaidList(params);
    }

    @Override
    public ToBePaidListPresenter createPresenter() {
        return new ToBePaidListPresenter(this);
    }

    @Override
    public void showDataGetSuccess(List<PaymentBean> data, int pageNum) {
        // Only a non-empty first page updates the list and ends the refresh indicator; other
        // results leave everything as it was.
        if (pageNum == 1 && GeneralUtils.isNotNullOrZeroSize(data)) {
            pullToRefreshListView.onRefreshComplete();
            pullToRefreshListView.setVisibility(View.VISIBLE);
            if (GeneralUtils.isNotNullOrZeroSize(paymentList)) {
                // Runs before the old rows are cleared, so it sees both the fresh data and the
                // previous rows.
                PaymentUtils.setCheckStatus(data, paymentList);
            }
            adapter.clearData();
            paymentList.clear();
            paymentList = PaymentUtils.cutRepeat(data);
            adapter.updateShowList(paymentList);
            // Scrolls only after the new rows are in the adapter, because scrollToOrder searches
            // paymentList and checks the adapter's count.
            if (scrollPosition == -2) {
                scrollToOrder();
            }
        }
    }

    @Override
    public void showDataGetFailed(int pageNum) {
        pullToRefreshListView.onRefreshComplete();
        pullToRefreshListView.setVisibility(View.VISIBLE);
        // A failed load empties the list, so the empty view shows.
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

    /**
     * Sends every checked row as one JSON array under "orderLists"; with nothing checked it sends
     * "[]". Unlike onGoToPayClick, it does not set selectedOrderNo.
     */
    @Override
    public void mergePay() {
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
        params.add(new BasicNameValuePair("orderLists", new Gson().toJson(jsonArray)));
        initPayInfo(params);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void selectAll(boolean isAll) {
        if (GeneralUtils.isNotNullOrZeroSize(paymentList)) {
            for (PaymentBean paymentBean : paymentList) {
                // Select-all only changes rows whose showPayFlag is "1"; other rows keep their
                // checked state, and null rows are skipped.
                if (paymentBean != null && "1".equals(paymentBean.getShowPayFlag())) {
                    paymentBean.setChecked(isAll);
                }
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

    private void initView(View view) {
        pullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.lv_to_be_paid);
        // Passing this makes the fragment the receiver of each row's go-to-pay and complaint
        // clicks.
        adapter = new ToBePaidAdapter(getActivity(), paymentList, this);
        pullToRefreshListView.setAdapter(adapter);
        emptyView = view.findViewById(R.id.empty_text);
        pullToRefreshListView.setEmptyView(emptyView);
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefreshListView.setOnRefreshListener(this);
        errorLayout = (LinearLayout) view.findViewById(R.id.main_error_ll);
        refreshText = (TextView) view.findViewById(R.id.tv_refresh);
        refreshText.setOnClickListener(this);
        // Any account flag other than "0" shows the empty view straight away.
        if (!"0".equals(getPSCUserService().getAccountFlag())) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }


    private void showAlertMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            // Closing this alert reloads the list; an empty message shows no alert.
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
        // A non-empty failList means some order was refused, so only the server's message is shown
        // and no payment starts.
        if (dataBean.getFailList() != null && dataBean.getFailList().size() > 0) {
            showAlertMessage(dataBean.getResultMsg());
        } else {
            PayAssistant payAssistant = new PayAssistant(getActivity());
            // Runs in the host activity's context, and the listener is attached after the call, on
            // the same PayAssistant instance.
            payAssistant.turnToyfbSDK(dataBean.getSuccessStr(), getActivity(), selectedOrderNo);
            payAssistant.setOnPayResultListener(payResultListener);
        }
    }

    @Override
    public void initPayInfoError(String msg) {
        // Shows an alert only for a non-empty message; unlike showAlertMessage, closing it does
        // not reload the list.
        if (!TextUtils.isEmpty(msg)) {
            displayAlertMessag(msg, "我知道了");
        }
    }

    @Override
    public void initPayInfoFail() {
        ToastUtil.showMessage(getActivity(), getString(R.string.user_pay_order_fail));
    }

    private PayAssistant.OnPayResultListener payResultListener = new PayAssistant.OnPayResultListener() {
        @Override
        public boolean onPaySuccess(PayAssistant payAssistant) {
            // The fragment may already be detached when the payment result arrives; in that case
            // no reload happens and no screen opens.
            if (getActivity() != null) {
                initData();
                Intent intent = new Intent();
                intent.setClass(getActivity(), PaymentSuccessActivity.class);
                // Started through the host activity with request code 2, so the result goes to the
                // activity and not to onActivityResult here.
                getActivity().startActivityForResult(intent, 2);
            }
            return false;
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String code, String msg, Object orderID) {
            ToastUtil.showMessage(getActivity(), msg);
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String payRet, String errString) {
            // Returns early when detached, since getString and the toast both need an attached
            // context.
            if (getActivity() == null) {
                return;
            }
            String errorTip = "";
            if (TextUtils.isEmpty(errString)) {
                errorTip = getString(R.string.user_pay_order_fail);
            } else {
                errorTip = errString;
            }
            ToastUtil.showMessage(getActivity(), errorTip);
        }

        @Override
        public void onPayCancel(PayAssistant payAssistant) {

        }
    };

    /**
     * Pays a single row: it stores its order number for initPayInfoSuccess and sends a one-element
     * array, for example [{"orderNo":"A1","orderTypeCode":"x"}].
     */
    @Override
    public void onGoToPayClick(PaymentBean paymentBean) {
        if (paymentBean != null) {
            selectedOrderNo = paymentBean.getOrderNo();
            List<NameValuePair> params = new ArrayList<>();
            JsonArray jsonArray = new JsonArray();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("orderNo", paymentBean.getOrderNo());
            jsonObject.addProperty("orderTypeCode", paymentBean.getOrderTypeCode());
            jsonArray.add(jsonObject);
            params.add(new BasicNameValuePair("orderLists", new Gson().toJson(jsonArray)));
            initPayInfo(params);
        }
    }

    @Override
    public void onComplaintClick(PaymentBean paymentBean) {
        // Passes the row's store code and punishment id to the complaint screen, started from this
        // fragment so that onActivityResult here receives its result.
        if (getActivity() != null && paymentBean != null) {
            Intent intent = new Intent(getActivity(), PaymentToComplaintActivity.class);
            intent.putExtra("storeCode", paymentBean.getStoreCode());
            intent.putExtra("punishid", paymentBean.getStorePunishId());
            startActivityForResult(intent, REQUEST);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The list and adapter are built here, before onViewCreated triggers the first load whose
        // callbacks use them.
        View view = inflater.inflate(R.layout.user_activity_to_be_paid, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is hidden because the host screen supplies its own.
        setHeaderTitleVisible(false);
        setSatelliteMenuVisible(false);
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when the complaint screen ends with result code 1 as well; any
        // other result code leaves the list unchanged.
        if (requestCode == REQUEST && resultCode == REQUEST) {
            initData();
        }
    }

    @Override
    public String getPagerStatistics(){
        return "pageid:lsysh0061_pgcate:10009_pgtitle:个人中心-待缴费用_lsyshopid_roleid";
    }
}
