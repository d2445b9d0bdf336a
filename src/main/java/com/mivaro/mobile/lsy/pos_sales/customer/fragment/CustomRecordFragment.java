/*
 * Shows a customer's follow-up records in a pull-to-refresh list, fetched ten at a time through
 * the presenter. Each resume rebuilds the adapter over the shared followRecords list, resets
 * pageNumber to 1 and requests the first page. Pull-down repeats that first-page request, while
 * pull-up asks for the next page unless noMoreData is set. loadFollowRecord adds the store code
 * and the customer id read from shared preferences, and the presenter answers through
 * getFollowRecordSuccess, which clears or appends rows and uses the page size to decide whether
 * pull-up stays enabled. refreshListView is bound in onViewCreated, which runs before onResume
 * calls initData.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.FollowRecordResp;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.pos_sales.customer.adapter.CustomerRecordAdapter;
import com.mivaro.mobile.lsy.pos_sales.customer.presenter.CustomerRecordPresenter;
import com.mivaro.mobile.lsy.pos_sales.customer.view.ICustomerRecordMvpView;

import java.util.ArrayList;
import java.util.List;

public class CustomRecordFragment extends SuningLsyBaseFragment<CustomerRecordPresenter, ICustomerRecordMvpView> implements ICustomerRecordMvpView {
    private PullToRefreshListView refreshListView;
    /**
     * Backing list handed to the adapter; rows from successive pages accumulate here and are
     * cleared only when a non-empty first page arrives.
     */
    private List<FollowRecordResp.CustFollowRecordVO> followRecords = new ArrayList<>();
    private CustomerRecordAdapter recordAdapter;
    /**
     * One-based number of the page last requested; getFollowRecordSuccess reads it to choose
     * between replacing and appending rows.
     */
    private int pageNumber = 1;
    /**
     * Set when a page comes back shorter than 10 rows or a request fails; while true, pull-up
     * sends no request.
     */
    private boolean noMoreData = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_pos_sales_fragment_customer_record, parent, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    @Override
    public CustomerRecordPresenter createPresenter() {
        return new CustomerRecordPresenter(this);
    }

    @Override
    public String getPagerStatistics() {
        return "pageid:lsypos01006_pgcate:10009_pgtitle:用户详情-跟进记录_lsyshopid_roleid_companyid";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reloads the first page; the listener
        // is attached after the adapter and mode are set.
        initData();
        initListener();
    }

    private void initView(View view, Bundle savedInstanceState) {
        refreshListView = (PullToRefreshListView) view.findViewById(R.id.lv_customer_record);
    }

    private void initData() {
        // Without a network nothing is requested and the adapter is not replaced, so the list
        // keeps whatever it showed before.
        if (!this.isNetworkAvailable()) {
            return;
        }
        recordAdapter = new CustomerRecordAdapter(getActivity(), followRecords);
        refreshListView.getRefreshableView().setAdapter(recordAdapter);

        // BOTH re-enables pull-up in case an earlier last page switched it off; onRefreshComplete
        // stops any indicator still running.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.onRefreshComplete();

        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // Resetting to 1 makes the success callback clear the old rows instead of appending to
        // them.
        pageNumber = 1;
        nameValuePairs.add(new BasicNameValuePair("pageNumber", pageNumber+""));
        // The page size 10 matches the threshold in getFollowRecordSuccess that detects the last
        // page.
        nameValuePairs.add(new BasicNameValuePair("pageSize", "10"));
        loadFollowRecord(nameValuePairs);
    }

    private void initListener() {
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                List<NameValuePair> nameValuePairs = new ArrayList<>();
                pageNumber = 1;
                nameValuePairs.add(new BasicNameValuePair("pageNumber", pageNumber+""));
                nameValuePairs.add(new BasicNameValuePair("pageSize", "10"));
                loadFollowRecord(nameValuePairs);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Once the last page is known, pull-up is switched off, the spinner stopped and a
                // toast shown, with no request sent.
                if (noMoreData){
                    refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    refreshListView.onRefreshComplete();
                    ToastUtil.showMessage("没有更多数据了");
                }else {
                    // Incremented before the request so the success callback sees the page it
                    // asked for, and rows are appended.
                    pageNumber ++;
                    List<NameValuePair> nameValuePairs = new ArrayList<>();
                    nameValuePairs.add(new BasicNameValuePair("pageNumber", pageNumber+""));
                    nameValuePairs.add(new BasicNameValuePair("pageSize", "10"));
                    loadFollowRecord(nameValuePairs);
                }
            }
        });
    }

    private void loadFollowRecord(List<NameValuePair> nameValuePairs) {
        // Callers pass only the paging pairs; the store code and the customer id are appended
        // here, the id being an empty string when the preference is absent.
        nameValuePairs.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        String custStoreId = SuningSP.getInstance().getPreferencesVal("customer_info_details_custStoreId","");
        nameValuePairs.add(new BasicNameValuePair("custStoreId", custStoreId));
        presenter.getFollowRecord(nameValuePairs);
    }

    @Override
    public void loadError() {
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
        }
    }

    @Override
    public void noData() {
        if (refreshListView != null) {
            refreshListView.onRefreshComplete();
        }
    }

    @Override
    public void getFollowRecordSuccess(List<FollowRecordResp.CustFollowRecordVO> custFollowRecordVOList) {
        // A null or empty result hides the list and leaves only pull-down; rows already in
        // followRecords are not removed.
        if (GeneralUtils.isNotNullOrZeroSize(custFollowRecordVOList)){
            // The first page replaces the rows; later pages are appended after them.
            if (pageNumber == 1){
                followRecords.clear();
            }
            refreshListView.setVisibility(View.VISIBLE);
            followRecords.addAll(custFollowRecordVOList);
            recordAdapter.setFollowRecords(followRecords);
            recordAdapter.notifyDataSetChanged();
            if (refreshListView != null) {
                refreshListView.onRefreshComplete();
            }
            // A page of 7 rows gives 7 < 10, so noMoreData becomes true and only pull-down
            // remains; a full page of 10 keeps both directions open.
            if (custFollowRecordVOList.size() < 10){
                noMoreData = true;
                refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                refreshListView.onRefreshComplete();
            }else {
                noMoreData = false;
                refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                refreshListView.onRefreshComplete();
            }
        }else {
            refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            refreshListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getFollowRecordFail(String errorCode) {
        if (refreshListView != null) {
            // Failure stops further pull-up requests; only a later non-empty success clears
            // noMoreData again.
            noMoreData = true;
            refreshListView.onRefreshComplete();
        }
    }
}
