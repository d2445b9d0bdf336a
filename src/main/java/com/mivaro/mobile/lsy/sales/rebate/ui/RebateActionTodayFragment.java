/*
 * Shows today's rebate activities for one store in a pull-to-refresh list and pages through
 * results from GetRebateActivityTodayTask. Every reload sets pageNo and calls requestData, which
 * sends the store id, the page, the filter fields and the trimmed search text. onNetResult handles
 * responses with id 33: it replaces the list on page 1 and appends to it on later pages. Tapping
 * the search field opens RebateActionSearchActivity, and the keyword it returns restarts at page
 * 1, as do filter events and the clear button. onLoad raises pageNo before requesting, and
 * handleNoData lowers it again when a later page returns nothing.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.lsy.sales.rebate.adapter.RebateActionListTodayAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionToadyBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateChooseParamsBean;
import com.mivaro.mobile.lsy.sales.rebate.event.CommitSuccessEvent;
import com.mivaro.mobile.lsy.sales.rebate.task.GetRebateActivityTodayTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利活动-今日活动列表
 */
public class RebateActionTodayFragment extends SuningLsyBaseFragment implements IPullAction.OnRefreshListener<RecyclerView>, View.OnClickListener, IPullAction.OnLoadListener<RecyclerView> {

    private Context context;
    private TextView tipView;
    private PullToRefreshRecyclerView refreshView;
    /**
     * pageNo counts from 1; totalPageCount comes from the latest response and decides whether
     * loading more is still allowed.
     */
    private int pageNo = 1, totalPageCount;
    private CustomsEmptyView emptyView;
    private RebateActionListTodayAdapter adapter;
    /**
     * Mirrors what the adapter shows: it is replaced on page 1 and appended to on later pages.
     */
    private List<RebateActionToadyBean.DataBean.DataListBean> dataList = new ArrayList();
    private EditText searchEdit;
    private ImageView clearKeywordView;
    /**
     * storeId comes from the fragment arguments; startTime and goodsTypeCode stay null until a
     * filter event sets them.
     */
    private String storeId, startTime, goodsTypeCode;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_sales_fragment_rebate_action_today, container, false);
        context = getActivity();
        initView(view);
        return view;
    }

    /**
     * Load-more stays enabled only while pages remain. Example: with totalPageCount 3, page 2
     * enables it and page 3 disables it.
     */
    private void hideEmptyView() {
        tipView.setVisibility(View.VISIBLE);
        refreshView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        if (totalPageCount > pageNo) {
            refreshView.completeRefresh(true);
            refreshView.completeLoad(true);
        } else {
            refreshView.completeRefresh(false);
            refreshView.completeLoad(false);
        }
    }

    /**
     * 请求网络，数据
     */
    private void requestData() {
        // Reads pageNo and the search text at call time, so callers must set pageNo before
        // calling.
        GetRebateActivityTodayTask getTask = new GetRebateActivityTodayTask(storeId, pageNo, startTime, goodsTypeCode, searchEdit.getText().toString().trim());
        // This id is how onNetResult picks out this task's response.
        getTask.setId(33);
        executeNetTask(getTask);
    }

    /**
     * 初始化界面元素
     */
    private void initView(View view) {
        if (getArguments() != null) {
            storeId = getArguments().getString("storeId");
        }
        tipView = (TextView) view.findViewById(R.id.tv_rebate_tip);
        refreshView = (PullToRefreshRecyclerView) view.findViewById(R.id.rv_today);
        RelativeLayout llSearch = (RelativeLayout) view.findViewById(R.id.rl_search);
        searchEdit = (EditText) view.findViewById(R.id.search_view);
        clearKeywordView = view.findViewById(R.id.mining_clear_keyword);
        emptyView = (CustomsEmptyView) view.findViewById(R.id.empty_view);

        clearKeywordView.setOnClickListener(this);
        searchEdit.setOnClickListener(this);

        refreshView.setPullLoadEnabled(true);
        refreshView.setPullRefreshEnabled(true);
        refreshView.setOnLoadListener(this);
        // Automatic loading is off, so a further page is requested only when the user pulls up.
        refreshView.setPullAutoLoadEnabled(false);
        refreshView.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        adapter = new RebateActionListTodayAdapter(context);
        RecyclerView view1 = refreshView.getContentView();
        view1.setLayoutManager(layoutManager);
        view1.setItemAnimator(null);
        view1.setAdapter(adapter);
        // The first page is requested as soon as the views are bound.
        requestData();
    }

    /**
     * 无数据时的处理
     */
    private void handleNoData(String msg) {
        // An empty first page shows the empty view. An empty later page steps pageNo back so the
        // next pull asks for the same page again. Example: a pull to page 3 that returns nothing
        // sets pageNo back to 2 and shows a toast.
        if (pageNo == 1) {//第一页显示空白页面
            refreshView.setVisibility(View.GONE);
            tipView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {//修改页码值
            pageNo -= 1;
            ToastUtil.showMessage(GeneralUtils.isNotNullOrZeroLenght(msg) ? msg : context.getString(R.string.lsy_sales_mining_sales_activity_no_more_data));
        }
        //判断是否显示加载更多文字
        if (totalPageCount > pageNo) {
            refreshView.completeRefresh(true);
            refreshView.completeLoad(true);
        } else {
            refreshView.completeRefresh(false);
            refreshView.completeLoad(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from startActivityForResult below, and result code 1 is
        // SEARCH_KEY_RESULT.
        if (requestCode == RebateActionSearchActivity.SEARCH_KEY_RESULT && resultCode == RebateActionSearchActivity.SEARCH_KEY_RESULT && data != null) {
            String keyWord = data.getStringExtra(RebateActionSearchActivity.SEARCH_KEY_WORD);
            searchEdit.setText(keyWord);
            // The clear button and a page-1 reload happen only for a non-blank keyword; a blank
            // keyword just hides the button.
            if (searchEdit != null && !TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                clearKeywordView.setVisibility(View.VISIBLE);
                pageNo = 1;
                requestData();
            } else {
                clearKeywordView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_view) {
            //跳转搜索页
            Intent intent = new Intent(context, RebateActionSearchActivity.class);
            // A fixed history key, so this list's searches have their own history.
            intent.putExtra(RebateActionSearchActivity.SEARCH_HISTORY_KEY, "rebateactionsearchtoday");
            intent.putExtra(RebateActionSearchActivity.SEARCH_KEY_WORD, searchEdit.getText().toString().trim());
            intent.putExtra(RebateActionSearchActivity.HINT_WORD, searchEdit.getHint().toString().trim());
            // Request code 1 is the value onActivityResult checks for.
            startActivityForResult(intent, 1);
        } else if (id == R.id.mining_clear_keyword) {
            if (searchEdit != null) {
                // Clearing the keyword reloads page 1 without a search filter.
                searchEdit.setText("");
            }
            clearKeywordView.setVisibility(View.GONE);
            pageNo = 1;
            requestData();
        }
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A failed result, another task id or a missing payload all go to handleNoData with an
        // empty message, which falls back to the default no-more-data text on later pages.
        if (result != null && task.getId() == 33 && result.isSuccess() && result.getData() != null) {
            RebateActionToadyBean actionToadyBean = (RebateActionToadyBean) result.getData();
            if (GeneralUtils.isNull(actionToadyBean)
                    || !actionToadyBean.isSuccess()
                    || GeneralUtils.isNull(actionToadyBean.getData())) {
                handleNoData(GeneralUtils.isNotNull(actionToadyBean) ? actionToadyBean.getMsg() : "");
                return;
            }


            // totalPageCount is updated before the empty-list check, so handleNoData decides on
            // load-more using the newest count.
            totalPageCount = StringUtil.parseIntByString(actionToadyBean.getData().getTotalPageCount());

            if (GeneralUtils.isNullOrZeroSize(actionToadyBean.getData().getDataList())) {
                handleNoData(actionToadyBean.getMsg());
                return;
            }

            // Restores the list views and sets load-more from the current pageNo before the data
            // is applied.
            hideEmptyView();
            if (pageNo == 1) {
                // Page 1 replaces the whole list; later pages append to both dataList and the
                // adapter.
                dataList.clear();
                dataList.addAll(actionToadyBean.getData().getDataList());
                adapter.setData(dataList);
            } else {
                dataList.addAll(actionToadyBean.getData().getDataList());
                adapter.addData(actionToadyBean.getData().getDataList());
            }
        } else {
            handleNoData("");
        }
    }

    /**
     * 筛选
     */
    public void onSuningEvent(CommitSuccessEvent event) {
        if ("2" == event.getId()) {
            // A null params bean resets both filters to empty strings; either way the list
            // restarts at page 1.
            if (event.getParamsBean() != null) {
                RebateChooseParamsBean bean = event.getParamsBean();
                startTime = bean.getStartTime();
                goodsTypeCode = bean.getGoodsTypeCode();
            } else {
                startTime = "";
                goodsTypeCode = "";
            }
            pageNo = 1;
            requestData();
        }
    }

    /**
     * 下拉  刷新
     */
    @Override
    public void onRefresh(RecyclerView view) {
        // A pull-down always restarts from the first page.
        pageNo = 1;
        requestData();
    }

    /**
     * 上拉  加载更多
     */
    @Override
    public void onLoad(RecyclerView view) {
        // pageNo is raised before the request; handleNoData lowers it again if that page comes
        // back empty.
        pageNo += 1;
        requestData();
    }
}
