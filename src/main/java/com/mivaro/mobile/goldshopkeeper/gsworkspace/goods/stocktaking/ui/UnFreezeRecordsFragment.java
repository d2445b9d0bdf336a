/*
 * Lists one tab's unfreeze records as a paged, pull-to-refresh list for the query condition given
 * to newInstance. loadRecords asks the presenter for page pageIndex. Results come back through the
 * UnFreezeRecordsView callbacks: queryUnFreezeRecordsSuccess, loadError and noData. Pulling down
 * resets pageIndex to 1, and stopping a scroll on the last row moves it up while it stays within
 * totalPages. A success on page 1 replaces the rows and a later page appends them, while a failed
 * later page moves pageIndex back. The root view is cached, so views are built and the first load
 * runs only once per fragment instance.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.adapter.UnFreezeRecordsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.UnFreezeRecordsBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.presenter.UnFreezeRecordsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view.UnFreezeRecordsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

public class UnFreezeRecordsFragment extends SuningLsyBaseFragment<UnFreezeRecordsPresenter, UnFreezeRecordsView> implements UnFreezeRecordsView, UnFreezeRecordsAdapter.Listener {
    private View rootView;
    private PullToRefreshListView listView;
    /**
     * Given to the adapter in initData; showRequestErrorLayout clears it and then notifies the
     * adapter.
     */
    private List<UnFreezeRecordsBean.DataBean.ResultObject> records = new ArrayList<UnFreezeRecordsBean.DataBean.ResultObject>();
    private UnFreezeRecordsAdapter adapter;
    /**
     * Pages are 1-based. totalPages starts at 1, so scrolling requests no second page until a
     * response supplies the real count.
     */
    private int pageIndex = 1;
    private int totalPages = 1;
    private String pageSize = "10";
    private PSCCart1ErrorView errorView;
    private String queryCondition;
    /**
     * These two codes tell a load failure, which offers retry, from an empty result, which hides
     * the button.
     */
    private int loadErrorCode = 0;
    private int noDataCode = 1;
    private LayoutInflater inflater;

    /**
     * Used only by loadRecords, which ends a pull refresh 100 ms later when there is no network.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            listView.onRefreshComplete();
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept for initData, which gives it to the adapter to inflate rows.
        this.inflater = inflater;
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_gs_unfreeze_records, container, false);
            initView();
            initListener();
            initData();
            loadRecords();
        }
        // A view can have only one parent, so the cached root is detached before it is returned
        // again. Otherwise re-adding it would throw an IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        errorView = (PSCCart1ErrorView) rootView.findViewById(R.id.error_view);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.unfreeze_records_list);
        // Only pull-down refresh is enabled; the next page is loaded by the scroll listener, not
        // by pulling up.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        errorView.setVisibility(View.GONE);
        errorView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
    }

    private void initListener() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the next success replace the list instead of appending.
                pageIndex = 1;
                loadRecords();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when the adapter's last row is visible and scrolling has stopped.
                // With totalPages 3 and pageIndex 3, the index becomes 4, fails the check and goes
                // back to 3, so no request is sent.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 &&
                        scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                    pageIndex++;
                    if (pageIndex <= totalPages) {
                        loadRecords();
                    } else {
                        pageIndex--;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }
    private void initData() {
        adapter = new UnFreezeRecordsAdapter(getActivity(), records, inflater);
        adapter.setListener(this);
        listView.getRefreshableView().setAdapter(adapter);
    }
    private void loadRecords() {
        // Without a network no request is made; a toast is shown and any running pull refresh is
        // closed through refreshHandler.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage("网络开小差了,请检查网络");
            if (listView.isRefreshing()) {
                refreshHandler.sendEmptyMessageDelayed(1,100);
            }
            return;
        }
        // The presenter takes page number and size as strings; queryCondition is passed unchanged
        // from newInstance.
        presenter.queryUnFreezeRecords(queryCondition,pageIndex+"", pageSize);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public static UnFreezeRecordsFragment newInstance(String queryCondition) {
        UnFreezeRecordsFragment unFreezeRecordsFragment =  new UnFreezeRecordsFragment();
        unFreezeRecordsFragment.queryCondition = queryCondition;
        return unFreezeRecordsFragment;
    }
    /**
     * The parameter hides the field of the same name and is compared with the field's value 0.
     * Only a load failure gets a retry listener that reloads from page 1; no data hides the
     * button. Both show the same text.
     */
    private void showRequestErrorLayout(int loadErrorCode) {
        if (pageIndex == 1) {
            if (loadErrorCode == this.loadErrorCode) {
                errorView.setErrorContent("暂无解冻记录");
                errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
                    @Override
                    public void onLoadRetry(int loadErrorCode) {
                        pageIndex = 1;
                        loadRecords();
                    }
                });
            } else {
                errorView.setErrorContent("暂无解冻记录");
                errorView.hideButton();
            }
            errorView.setErrorImage(R.drawable.icon_empty_no_data);
            errorView.setVisibility(View.VISIBLE);
            listView.onRefreshComplete();
            records.clear();
            adapter.notifyDataSetChanged();
        } else pageIndex--;
    }

    @Override
    public UnFreezeRecordsPresenter createPresenter() {
        return new UnFreezeRecordsPresenter(this);
    }

    @Override
    public void onLookClicked(String orderNO) {
        // Opens the detail screen, passing the clicked record's number as the "orderNO" extra.
        Intent intent = new Intent(getActivity(), UnFreezeDetailActivity.class);
        intent.putExtra("orderNO", orderNO);
        startActivity(intent);
    }

    @Override
    public void queryUnFreezeRecordsSuccess(UnFreezeRecordsBean.DataBean dataBean) {
        // The refresh indicator is closed before the null check, so a null response still ends the
        // pull.
        if (listView != null && listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        if (dataBean == null) {
            return;
        }
        listView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        // totalPages changes only when the response carries a non-empty count; otherwise the last
        // known value stays.
        if (!TextUtils.isEmpty(dataBean.getTotalPageCount())){
            totalPages = Integer.valueOf(dataBean.getTotalPageCount());
        }
        // Page 1 always replaces the data, even with an empty result; later pages append only
        // non-empty results.
        if (1 == pageIndex) {
            adapter.setData(dataBean.getResultObject());
        } else if (dataBean.getResultObject() != null && dataBean.getResultObject().size() > 0) {
            adapter.addData(dataBean.getResultObject());
        }

        // The page number is compared as text with the reported count. When they match, refresh is
        // completed and the mode is set back to pull-from-start.
        if (String.valueOf(pageIndex).equals(dataBean.getTotalPageCount())){
            listView.onRefreshComplete();
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void loadError() {
        // Passes the load-failure code, so showRequestErrorLayout sets the retry listener.
        showRequestErrorLayout(loadErrorCode);
    }

    @Override
    public void noData() {
        // Passes the no-data code, so showRequestErrorLayout hides the retry button.
        showRequestErrorLayout(noDataCode);
    }
}
