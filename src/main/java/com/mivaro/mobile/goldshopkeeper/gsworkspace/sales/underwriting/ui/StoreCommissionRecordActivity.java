/*
 * Shows the logged-in store's commission settlement records as a paged list of date and amount
 * rows. onCreate builds the views, then initData sets the store code and a first page of 20 and
 * calls loadData, which runs GetStoreCommissionTask; onNetResult merges each page into dataList
 * and refreshes DataAdapter. When the list stops scrolling with its last row visible, the page
 * number in requestBean goes up and another request is sent. An empty or failed page moves that
 * number back. The loading flag and totalPages, written by the request and result paths, decide
 * whether another page may be requested.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.StoreSettleBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.StoreSettleRequestBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.StoreSettlekResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.task.GetStoreCommissionTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店佣金记录
 */
public class StoreCommissionRecordActivity extends SuningLsyBaseActivity {
    private ListView listView;
    /**
     * Holds the request parameters. pageNum, kept as a string, is the only paging cursor: the
     * scroll listener raises it and onNetResult lowers it again on failure.
     */
    private StoreSettleRequestBean requestBean = new StoreSettleRequestBean();
    private PSCCart1ErrorView errorView;
    private LayoutInflater inflater;
    /**
     * DataAdapter reads this list directly, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<StoreSettleBean.DataBean> dataList = new ArrayList<StoreSettleBean.DataBean>();
    private DataAdapter adapter;
    /**
     * Page count from the latest non-empty response. It stays 0 until such a response arrives.
     */
    private int totalPages;
    /**
     * True while a page request is in flight, so repeated idle scrolls at the bottom do not send
     * duplicate requests.
     */
    private boolean loading;

    private void initData() {
        requestBean.setStoreCode(BaseLoginManager.getStoreCode());
        requestBean.setPageNum("1");
        requestBean.setPageSize("20");
        loadData();
    }

    private void initView() {
        inflater = LayoutInflater.from(this);
        listView = findViewById(R.id.lv_data);
        // The empty-state view is set up without a button and is only ever hidden here, when the
        // first non-empty page arrives.
        errorView = findViewById(R.id.error_view);
        errorView.setStatus(2);
        errorView.setErrorContent("暂无数据");
        errorView.setErrorImage(R.drawable.psc_not_enter);
        errorView.hideButton();
        adapter = new DataAdapter();
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Triggers only when scrolling stops with the final row on screen. With 20 rows
                // loaded, the last visible position must be 19.
                if (listView.getLastVisiblePosition() == (listView.getAdapter().getCount() - 1)
                        && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Stops at the last page: with pageNum "3" and totalPages 3, nothing more is
                    // requested.
                    if (!loading && StringUtil.parseIntByString(requestBean.getPageNum()) != totalPages) {
                        requestBean.setPageNum(String.valueOf(StringUtil.parseIntByString(requestBean.getPageNum()) + 1));
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void loadData(){
        // Offline, executeNetTask sends nothing and no result follows, so loading stays false.
        loading = isNetworkAvailable();
        GetStoreCommissionTask task = new GetStoreCommissionTask(requestBean);
        executeNetTask(task);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_commission_record, true);
        setHeaderTitle("门店佣金结算记录");
        setSatelliteMenuVisible(false);
        // initView must run before initData, because the request started there reports to
        // onNetResult, which uses errorView and adapter.
        initView();
        initData();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Reset before the null check, so even a missing result leaves paging free to request
        // again.
        loading = false;
        if (result == null) {
            return;
        }
        if (result.isSuccess() && result.getData() != null && result.getData() instanceof StoreSettlekResp) {
            StoreSettleBean data = ((StoreSettlekResp)result.getData()).getData();
            if (data != null && GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
                errorView.setVisibility(View.GONE);
                totalPages = GeneralUtils.parseInt(data.getTotalPageCount());
                // Page 1 replaces the whole list; each later page is appended after the rows
                // already shown.
                if ("1".equals(requestBean.getPageNum())) {
                    dataList.clear();
                    dataList.addAll(data.getDataList());
                }else {
                    dataList.addAll(data.getDataList());
                }
                adapter.notifyDataSetChanged();
            }else {
                // An empty page undoes the scroll listener's increment: pageNum "4" goes back to
                // "3", so the next bottom scroll asks for page 4 again. Page 1 is never lowered.
                if (GeneralUtils.parseInt(requestBean.getPageNum()) > 1) {
                    requestBean.setPageNum(String.valueOf(GeneralUtils.parseInt(requestBean.getPageNum()) - 1));
                }
                // A response that reports failure is shown to the user; an empty but successful
                // one is silent.
                if (!((StoreSettlekResp)result.getData()).isSuccess()) {
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
            }
        }else {
            // The request itself failed, so the page number is rolled back the same way before the
            // message is shown.
            if (GeneralUtils.parseInt(requestBean.getPageNum()) > 1) {
                requestBean.setPageNum(String.valueOf(GeneralUtils.parseInt(requestBean.getPageNum()) - 1));
            }
            PSCNetBackUtils.showFailedMessage((BaseRespBean)result.getData());
        }
    }

    class DataAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is not reused. A null record
            // leaves the row's texts as the layout sets them.
            View v = inflater.inflate(R.layout.item_store_commission, parent, false);
            if (dataList.get(position) != null) {
                TextView tvMonth = v.findViewById(R.id.tv_mouth);
                TextView tvMoney = v.findViewById(R.id.tv_money);
                tvMonth.setText(dataList.get(position).getDate());
                // The amount is shown as returned, prefixed with the yuan sign.
                tvMoney.setText("￥" + dataList.get(position).getAmount());
            }
            return v;
        }
    }
}
