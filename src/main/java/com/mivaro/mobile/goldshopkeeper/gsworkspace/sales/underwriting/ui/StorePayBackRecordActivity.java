/*
 * Lists the logged-in store's rebate settlement records page by page, each row showing a date and
 * an amount. onCreate sets up the views before initData fixes the store code and page size 20 and
 * calls loadData, which sends GetStorePayBackTask; the result comes back through onNetResult,
 * which updates dataList and redraws DataAdapter. Reaching the bottom row when scrolling stops
 * requests the next page, and a failed or empty page returns the page number to its previous
 * value. The loading flag and totalPages, shared by the request and result paths, decide when
 * another page may be fetched.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.task.GetStorePayBackTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店返利结算记录
 */
public class StorePayBackRecordActivity extends SuningLsyBaseActivity {
    private ListView listView;
    /**
     * pageNum here is the paging cursor, stored as a string. It goes up in the scroll listener and
     * comes back down in onNetResult when a page yields nothing.
     */
    private StoreSettleRequestBean requestBean = new StoreSettleRequestBean();
    private PSCCart1ErrorView errorView;
    private LayoutInflater inflater;
    /**
     * Backs DataAdapter directly, so every edit must be followed by notifyDataSetChanged.
     */
    private List<StoreSettleBean.DataBean> dataList = new ArrayList<StoreSettleBean.DataBean>();
    private DataAdapter adapter;
    /**
     * Set from each non-empty response. It is 0 before the first one.
     */
    private int totalPages;
    /**
     * Set while a page request is outstanding, so repeated bottom scrolls cannot queue a second
     * request.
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
        // The empty-state view has its button hidden. This class only hides the view, once a page
        // with rows arrives.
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
                // Requires both an idle scroll state and the final row on screen. With 40 rows
                // loaded, the last visible position must be 39.
                if (listView.getLastVisiblePosition() == (listView.getAdapter().getCount() - 1)
                        && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // With pageNum "2" and totalPages 2 this fails, so no page past the last is
                    // fetched.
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
        GetStorePayBackTask task = new GetStorePayBackTask(requestBean);
        executeNetTask(task);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_pay_back_record, true);
        setHeaderTitle("门店返利结算记录");
        setSatelliteMenuVisible(false);
        // initView runs first because the request sent by initData ends in onNetResult, which
        // needs errorView and adapter.
        initView();
        initData();
    }
    
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Reset ahead of the null check, so a null result cannot leave loading stuck true.
        loading = false;
        if (result == null) {
            return;
        }
        if (result.isSuccess() && result.getData() != null && result.getData() instanceof StoreSettlekResp) {
            StoreSettleBean data = ((StoreSettlekResp)result.getData()).getData();
            if (data != null && GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
                errorView.setVisibility(View.GONE);
                totalPages = GeneralUtils.parseInt(data.getTotalPageCount());
                // On page "1" the list is rebuilt from scratch; any other page is added to the
                // end.
                if ("1".equals(requestBean.getPageNum())) {
                    dataList.clear();
                    dataList.addAll(data.getDataList());
                }else {
                    dataList.addAll(data.getDataList());
                }
                adapter.notifyDataSetChanged();
            }else {
                // No rows came back, so the increment from the scroll listener is undone: "5"
                // becomes "4", and the next bottom scroll retries page 5. Page 1 stays as it is.
                if (GeneralUtils.parseInt(requestBean.getPageNum()) > 1) {
                    requestBean.setPageNum(String.valueOf(GeneralUtils.parseInt(requestBean.getPageNum()) - 1));
                }
                // Only a response flagged as failed produces a message; a successful but empty one
                // does not.
                if (!((StoreSettlekResp)result.getData()).isSuccess()) {
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
            }
        }else {
            // The request failed outright, so the page number is stepped back the same way before
            // the message is shown.
            if (GeneralUtils.parseInt(requestBean.getPageNum()) > 1) {
                requestBean.setPageNum(String.valueOf(GeneralUtils.parseInt(requestBean.getPageNum()) - 1));
            }
            PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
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
            // A new row is inflated for every position, without reusing convertView. A null record
            // leaves the layout's default texts.
            View v = inflater.inflate(R.layout.item_store_pay_back, parent, false);
            if (dataList.get(position) != null) {
                TextView tvMonth = v.findViewById(R.id.tv_mouth);
                TextView tvMoney = v.findViewById(R.id.tv_money);
                tvMonth.setText(dataList.get(position).getDate());
                // The amount text is used as returned, with the yuan sign in front.
                tvMoney.setText("￥" + dataList.get(position).getAmount());
            }
            return v;
        }
    }
}
