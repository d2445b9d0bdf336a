/*
 * Shows a paged, pull-to-refresh list of joined rebate activities for one store, filtered by a
 * search keyword and by time range and goods category values. Every load goes through
 * requestJoinedList, which sends a network task tagged with id 34 built from the shared pageNum,
 * the filter fields and the current search text. onNetResult handles the reply, replacing the list
 * on page 1 and appending on later pages. Refresh, search, keyword clearing and filter events
 * reset pageNum to 1 before requesting, while pull-up loading increments it first, so pageNum must
 * match the page being fetched when the reply arrives.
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
import com.mivaro.mobile.lsy.sales.rebate.adapter.RebateActionListJoinedAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionJoinedBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateChooseParamsBean;
import com.mivaro.mobile.lsy.sales.rebate.event.CommitSuccessEvent;
import com.mivaro.mobile.lsy.sales.rebate.task.GetRebateActivityJoinedTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售页面 - 晒单返利活动 - 已参与tab
 */
public class RebateActionJoinedFragment extends SuningLsyBaseFragment implements View.OnClickListener, IPullAction.OnRefreshListener<RecyclerView>, IPullAction.OnLoadListener<RecyclerView> {

    /**
     * 上下文
     */
    private Context context;
    /**
     * 接收参数
     */
    private String storeId;
    private EditText searchEdit;
    private ImageView clearKeywordView;
    private PullToRefreshRecyclerView recyclerView;
    private CustomsEmptyView emptyView;
    private RebateActionListJoinedAdapter adapter;
    /**
     * Page to request and to read the reply against; 1 means the list is replaced. It is
     * incremented before a load-more request and decremented again if that page comes back empty.
     */
    private int pageNum = 1;
    /**
     * Parsed from each successful reply and compared with pageNum to decide whether pull-up
     * loading stays available.
     */
    private int totalPageCount;
    /**
     * Mirror of the rows handed to the adapter: cleared and refilled on page 1, appended to on
     * later pages.
     */
    private  List<RebateActionJoinedBean.DataBean.DataListBean> dataList = new ArrayList<>();
    /**
     * The three filter fields stay null until a commit event sets them, and are passed as they are
     * to every request.
     */
    private String startTime; // 开始时间
    private String endTime;  // 结束时间
    private String goodsTypeCode; // 商品分类id

    /**
     * 初始化布局
     */
    private void initView(View view) {
        // storeId stays null when no arguments bundle was supplied; it is sent with every request
        // either way.
        if (getArguments() != null){
            storeId = getArguments().getString("storeId");
        }
        recyclerView = view.findViewById(R.id.rv_join);
        RelativeLayout searchLayout = view.findViewById(R.id.rl_search);
        searchEdit = view.findViewById(R.id.search_view);
        clearKeywordView = view.findViewById(R.id.mining_clear_keyword);
        emptyView = view.findViewById(R.id.empty_view);
        clearKeywordView.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        recyclerView.setPullLoadEnabled(true);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setOnLoadListener(this);
        // Loading more only starts from an explicit pull-up, which calls onLoad.
        recyclerView.setPullAutoLoadEnabled(false);
        recyclerView.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        adapter = new RebateActionListJoinedAdapter(context);
        RecyclerView refreshableView = recyclerView.getContentView();
        refreshableView.setLayoutManager(layoutManager);
        refreshableView.setItemAnimator(null);
        refreshableView.setAdapter(adapter);
        // The first page is requested as soon as the views exist, using the initial pageNum of 1.
        requestJoinedList();
    }

    /**
     * 请求参与的活动列表
     */
    private void requestJoinedList() {
        // The keyword is read from the search box at request time, so setting its text before
        // calling this is how a search takes effect.
        GetRebateActivityJoinedTask task = new GetRebateActivityJoinedTask(storeId,pageNum,startTime,endTime,goodsTypeCode,searchEdit.getText().toString().trim());
        // The id lets onNetResult pick out replies to this request.
        task.setId(34);
        executeNetTask(task);
    }

    /**
     * 处理返回结果为空情况
     */
    private void handleEmptyResult(String msg) {
        // An empty first page swaps the list for the empty view. An empty later page keeps the
        // rows already shown and undoes the increment from onLoad, for example an empty page 3
        // rolls pageNum back to 2.
        if (pageNum == 1){
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }else {
            pageNum-=1;
            // Shows the server message, or a default no-more-data string when the message is null
            // or empty.
            ToastUtil.showMessage(!GeneralUtils.isNotNullOrZeroLenght(msg) ? context.getString(R.string.lsy_sales_mining_sales_activity_no_more_data) : msg);
        }
        // 是否还有下一页
        if (totalPageCount > pageNum){
            // Both the refresh and the load indicators are stopped; the flag tells the view
            // whether another page exists.
            recyclerView.completeRefresh(true);
            recyclerView.completeLoad(true);
        }else {
            // With totalPageCount 2 and pageNum rolled back to 2, the check 2 > 2 is false, so
            // both calls get false and further pull-up loading is marked finished.
            recyclerView.completeRefresh(false);
            recyclerView.completeLoad(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the search screen started in onClick with request code 1, returning
        // result code 1, is handled.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            String keyword = data.getStringExtra("key_word");
            searchEdit.setText(keyword);
            // A non-empty keyword reloads from page 1; an empty one only hides the clear button
            // and does not query again.
            if (searchEdit != null && !TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                clearKeywordView.setVisibility(View.VISIBLE);
                pageNum = 1;
                // 关键字查询
                requestJoinedList();
            } else {
                clearKeywordView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.search_view) {
            // 搜索
            Intent intent = new Intent(context, RebateActionSearchActivity.class);
            // This history key differs from the one the main activity passes to the same search
            // screen.
            intent.putExtra("search_history_key", "rebateactionsearchjoined");
            intent.putExtra("key_word",searchEdit.getText().toString().trim());
            intent.putExtra("hint_word",searchEdit.getHint().toString().trim());
            // The chosen keyword comes back through onActivityResult under request code 1.
            startActivityForResult(intent, 1);
        } else if (viewId == R.id.mining_clear_keyword) {
            // 清空搜索框
            if (searchEdit != null) {
                searchEdit.setText("");
            }
            clearKeywordView.setVisibility(View.GONE);
            // Clearing always queries again from page 1, now with an empty keyword.
            pageNum = 1;
            // 关键字查询
            requestJoinedList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_sales_fragment_rebate_action_joined, container, false);
        // context must be set before initView, which uses it for the layout manager and the
        // adapter.
        context = getActivity();
        initView(view);
        return view;
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Anything other than a successful reply to task 34 that carries data falls through to the
        // final branch as an empty result with no message.
        if (result != null && task.getId() == 34 && result.isSuccess() && result.getData() != null) {
            RebateActionJoinedBean bean = (RebateActionJoinedBean) result.getData();
            if (!(GeneralUtils.isNull(bean)) && bean.isSuccess() && !GeneralUtils.isNull(bean.getData())) {
                // totalPageCount is refreshed from every successful body before the paging
                // decisions below use it.
                totalPageCount = StringUtil.parseIntByString(bean.getData().getTotalPageCount());
                if (GeneralUtils.isNullOrZeroSize(bean.getData().getDataList())){
                    handleEmptyResult(bean.getMsg());
                }else {
                    // The page flags are settled and the list made visible before the rows are
                    // applied.
                    hideEmptyView();
                    // Page 1 replaces both dataList and the adapter contents; later pages append
                    // only the new rows to the adapter.
                    if (pageNum == 1){
                        dataList.clear();
                        dataList.addAll(bean.getData().getDataList());
                        adapter.setData(dataList);
                    }else {
                        dataList.addAll(bean.getData().getDataList());
                        adapter.addData(bean.getData().getDataList());
                    }
                }
            } else {
                // A body flagged as unsuccessful or without data is treated like an empty page,
                // passing on its message when the body exists.
                handleEmptyResult(GeneralUtils.isNotNull(bean) ? bean.getMsg() : "");
            }
        } else {
            // 请求失败
            handleEmptyResult("");
        }
    }

    /**
     * 隐藏空置页面
     */
    private void hideEmptyView() {
        // 是否还有下一页
        if (totalPageCount > pageNum){
            recyclerView.completeRefresh(true);
            recyclerView.completeLoad(true);
        }else {
            recyclerView.completeRefresh(false);
            recyclerView.completeLoad(false);
        }
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * 活动参与成功后，刷新页面事件
     */
    public void onSuningEvent(CommitSuccessEvent event) {
        // Only events with this id change the list. They apply the chosen filters, or clear them
        // when no params bean is attached, and reload from page 1.
        if ("3" == event.getId()) {
            if (event.getParamsBean() != null){
                RebateChooseParamsBean chooseParamsBean = event.getParamsBean();
                startTime = chooseParamsBean.getStartTime();
                endTime = chooseParamsBean.getEndTime();
                goodsTypeCode = chooseParamsBean.getGoodsTypeCode();
            }else {
                startTime = "";
                endTime = "";
                goodsTypeCode = "";
            }
            pageNum = 1;
            requestJoinedList();
        }
    }

    @Override
    public void onLoad(RecyclerView refreshView) {
        // Advanced before the request so the reply is appended; handleEmptyResult steps it back if
        // that page is empty.
        pageNum += 1;
        requestJoinedList();
    }

    @Override
    public void onRefresh(RecyclerView refreshView) {
        // Resetting to 1 makes the reply replace the whole list.
        pageNum = 1;
        requestJoinedList();
    }
}
