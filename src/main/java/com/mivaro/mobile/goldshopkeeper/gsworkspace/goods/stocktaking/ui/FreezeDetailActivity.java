/*
 * Shows a paged, searchable list of frozen stock items and lets the user check items and submit an
 * unfreeze request for them. Each query goes through the presenter with the current page number, a
 * fixed page size and the last applied search keyword. The answer comes back through
 * queryFreezeDetailSuccess, noData or loadError, which replace the list, append a page, step the
 * page counter back or show the error view. pageIndex is shared state: pull-down, search, retry
 * and a successful submit reset it to 1, the scroll listener raises it, and the failure callbacks
 * lower it again. Checkbox changes reach onCheck through the adapter listener, which rebuilds the
 * code string that submit sends.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.adapter.FreezeDetailAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.QueryFreezeDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.presenter.FreezeDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view.FreezeDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.List;

public class FreezeDetailActivity extends SuningLsyBaseActivity<FreezeDetailPresenter,FreezeDetailView> implements
        View.OnClickListener, FreezeDetailView, FreezeDetailAdapter.FreezeDetailLister {

    /**
     * One-based page counter; a response for page 1 replaces the adapter data and resets the
     * selection, while any higher page is appended.
     */
    private int pageIndex = 1;
    /**
     * Kept as a string because the presenter query takes its paging values as strings.
     */
    private String pageSize = "10";     //每页展示数据数量
    /**
     * Set only when a response carries a non-empty page count, so it stays 0 until then and
     * scrolling to the end requests nothing more.
     */
    private int totalPages;             //总页数
    private String keyword;             //搜索关键词
    /**
     * Changes only when a search is run, so text typed but not confirmed does not affect what
     * refresh and paging query.
     */
    private String searchedKeyword = "";    //当前生效的搜索关键词
    private boolean checkMode = false;  //多选模式
    /**
     * Goods codes of the checked rows joined with commas, e.g. "A1,B2"; an empty string means
     * nothing is selected and submit does nothing.
     */
    private String selectedGoodsCodes = "";  //选择的商品列表

    private TextView promptView;        //提示文案
    private PullToRefreshListView refreshListView;
    private PSCCart1ErrorView errorView;
    private EditText searchEdit;        //搜索框
    private ImageView clearSearchView;  //一键清空

    private ImageView backView;         //左上角返回键
    private TextView freezeRecordView;  //解冻记录
    private TextView selectCountView;   //已选多少商品
    private TextView submitView;        //提交
    private TextView selectView;        //选品解冻

    private RelativeLayout bottomLayout;    //多选操作区域

    private FreezeDetailAdapter adapter;

    private void initData() {
        // This sends the keyword of the last search, so pull-down refresh, paging and reloads
        // after submit keep the current search results filtered.
        presenter.queryFreezeDetail(pageIndex + "", pageSize, searchedKeyword);  //查询冻结详情
    }

    private void initView() {
        backView = findViewById(R.id.iv_back);              //返回键
        freezeRecordView = findViewById(R.id.tv_freeze_record);    //解冻记录
        selectCountView = findViewById(R.id.tv_select_shop_num);    //已选多少商品
        submitView = findViewById(R.id.tv_submit);         //提交
        bottomLayout = findViewById(R.id.rl_bottom);        //多选操作区域布局

        // Inflated without a parent and added as a list header, so it scrolls with the rows and
        // counts in the adapter total used by the bottom-of-list check.
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_header_freeze_detail, null, false);       //头部提示信息
        selectView = headView.findViewById(R.id.tv_select);         //选品解冻
        promptView = headView.findViewById(R.id.tv_prompt);      //警示提示
        errorView = findViewById(R.id.freeze_detail_error_view);

        refreshListView = findViewById(R.id.lv_freeze_detail);      //列表
        refreshListView.getRefreshableView().addHeaderView(headView);
        adapter = new FreezeDetailAdapter(this);
        adapter.setFreezeDetailLister(this);
        refreshListView.getRefreshableView().setAdapter(adapter);
        // Only pull-down is enabled; further pages are loaded by the scroll listener instead of a
        // pull-up gesture.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);    //下拉刷新
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        refreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The ListView's adapter count includes the header row, so with a header and 10
                // items the count is 11 and loading triggers when position 10 is visible and
                // scrolling has stopped.
                if(refreshListView.getRefreshableView().getLastVisiblePosition() ==
                        refreshListView.getRefreshableView().getAdapter().getCount() - 1 && scrollState ==
                        AbsListView.OnScrollListener.SCROLL_STATE_IDLE) { //已经滑到低部
                    // With totalPages 3 and pageIndex 2 this requests page 3; at pageIndex 3
                    // nothing is requested.
                    if(totalPages > pageIndex) {
                        pageIndex++;
                        initData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        //关键字搜索
        searchEdit = headView.findViewById(R.id.et_search);                             //搜索框
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only tracks the text and the clear icon; no query is sent while typing.
                keyword = searchEdit.getText().toString();         //搜索关键字
                if(TextUtils.isEmpty(keyword)) {    //添加关键字展示
                    clearSearchView.setVisibility(View.GONE);
                }else {
                    clearSearchView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Assigned after the watcher is registered, which works because the watcher only runs on
        // later text changes.
        clearSearchView = headView.findViewById(R.id.iv_clear_search);          //一键清空
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        clearSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, which hides the clear icon, and the
                // empty-keyword search then reloads the unfiltered first page.
                searchEdit.setText("");
                searchFreezeDetail("");     //根据搜索条件获取冻结库存信息
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId==EditorInfo.IME_ACTION_SEARCH){//修改回车键功能
                    searchFreezeDetail(keyword);    //根据搜索条件获取冻结库存信息
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        //关键字搜索--end

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //解冻记录
        freezeRecordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FreezeDetailActivity.this, UnFreezeRecordsActivity.class);//解冻记录页面
                startActivity(intent);
            }
        });

        //点击选品解冻
        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling only switches the bottom bar, the button label and the adapter's check
                // boxes; the selection string is reset only by a first-page load or rebuilt by
                // onCheck.
                if(checkMode) {     //当前为多选模式，点击后切换为非多选模式
                    checkMode = false;
                    bottomLayout.setVisibility(View.GONE);
                    selectView.setText("选品解冻");
                    adapter.setShowCheck(false);
                }else {             //当前为非多选模式，点击后切换为多选模式
                    checkMode = true;
                    bottomLayout.setVisibility(View.VISIBLE);
                    selectView.setText("取消");
                    adapter.setShowCheck(true);
                }
            }
        });
        //提交解冻
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming in the dialog sends the request; its cancel button does nothing
                // further.
                if(!TextUtils.isEmpty(selectedGoodsCodes)) {        //如果选中商品列表不为空，执行提交操作
                    displayDialog(null, "提交后，将由大区县总进行后续审核。可在解冻记录中查询解冻进度，是否确认提交？",
                            "取消", null, "确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //提交解冻
                                    submitUnfreeze();
                                }
                            }
                    );
                }
            }
        });
    }

    /**
     * 提交解冻
     */
    private void submitUnfreeze() {
        // The outcome arrives in commitUnfreezeSuccess or commitUnfreezeFail.
        presenter.commitUnfreeze(selectedGoodsCodes);   //提交解冻申请
    }

    /**
     * 根据搜索条件获取冻结库存信息
     */
    private void searchFreezeDetail(String keyword) {
        pageIndex  = 1;
        // Normalised so later initData calls never send null; this first request sends the
        // argument as given.
        searchedKeyword = keyword == null ? "" : keyword;
        presenter.queryFreezeDetail(pageIndex + "", pageSize, keyword);     //根据搜索条件获取冻结库存信息
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freeze_detail);
        initView();
        // initView must run first so the presenter callbacks find the views and adapter already
        // assigned.
        initData();
    }

    @Override
    public FreezeDetailPresenter createPresenter() {
        return new FreezeDetailPresenter(this);
    }

    @Override
    public void queryFreezeDetailSuccess(QueryFreezeDetailBean.DataBean data) {
        // The spinner is stopped before the null check so an empty response does not leave the
        // refresh indicator running.
        if ( refreshListView != null && refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        if (data == null) {
            return;
        }
        refreshListView.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(data.getTotalPageCount())) {
            // Parsed from the response string; the previous value is kept when the field is empty.
            this.totalPages = Integer.valueOf(data.getTotalPageCount());        //总页数
        }
        if(!TextUtils.isEmpty(data.getPromptMessage())) {
            promptView.setText(data.getPromptMessage());        //提示语
            promptView.setVisibility(View.VISIBLE);
        }else {
            promptView.setVisibility(View.GONE);
        }
        // Fresh rows arrive for page 1, so the selection label and code string are reset, and an
        // empty list swaps the list for the empty-state view.
        if (1 == pageIndex) {
            selectCountView.setText("共选取0个商品");    //第一页，还未选中商品
            selectedGoodsCodes = "";
            adapter.setData(data.getCmmdtyList());
            if (GeneralUtils.isNullOrZeroSize(data.getCmmdtyList())) {
                refreshListView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                errorView.setStatus(2);
                errorView.setErrorContent("暂无冻结库存");
                errorView.setErrorImage(R.drawable.icon_empty_no_data);
                errorView.hideButton();
            } else {
                refreshListView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
            }
        } else if (data.getCmmdtyList() != null && data.getCmmdtyList().size() > 0) {
            adapter.addData(data.getCmmdtyList());      //分页展示数据拼接
        }
        // When the page just loaded equals the server's page count, the spinner is stopped and
        // pull-down mode is applied again.
        if (String.valueOf(pageIndex).equals(data.getTotalPageCount())) {
            refreshListView.onRefreshComplete();
            refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    /**
     * 勾选或取消勾选商品时触发的事件
     */
    @Override
    public void onCheck() {
        // Rescans every row held by the adapter, appended pages included, so the count and code
        // string always match the current check state rather than a running delta.
        List<QueryFreezeDetailBean.DataBean.CmmdtyListBean> list = adapter.getDataList();   //全部数据列表
        int selectCount = 0;        //选中商品数
        selectedGoodsCodes = "";    //清空历史选中商品列表
        for(int index = 0 ; index < list.size() ; index++) {
            if(list.get(index).isCheck()) {      //标识商品为选中状态
                selectCount++;
                if(TextUtils.isEmpty(selectedGoodsCodes)) {
                    selectedGoodsCodes = list.get(index).getGoodsCode();
                }else {
                    selectedGoodsCodes += "," + list.get(index).getGoodsCode();
                }
            }
        }
        // Clickability is a second guard next to the empty-string check in the submit handler.
        if(selectCount > 0) {       //选中商品数大于零，已选取商品可以提交
            submitView.setClickable(true);
        }else {                     //选中商品数等于零，已选取商品不可以提交
            submitView.setClickable(false);
        }
        selectCountView.setText("共选取" + selectCount + "个商品");    //对已选中商品数量进行计数展示
    }

    /**
     * 提交解冻成功
     */
    @Override
    public void commitUnfreezeSuccess(String loadSuccessMessage) {
        // Reloading page 1 refreshes the list after submission and, through the first-page branch,
        // clears the selection.
        ToastUtil.showMessage("提交解冻申请成功");
        pageIndex = 1;
        initData();
    }

    /**
     * 提交解冻失败
     */
    @Override
    public void commitUnfreezeFail(String loadFailedMsg) {
        // A generic message is shown when the presenter gives none.
        if(TextUtils.isEmpty(loadFailedMsg)) {
            loadFailedMsg = "提交解冻申请失败";
        }
        ToastUtil.showMessage(loadFailedMsg);
    }

    @Override
    public void loadError() {
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        // A failed first page shows the error view with a retry button that resets to page 1 and
        // reloads with the last searched keyword.
        if (pageIndex == 1) {       //第一页没有获取到数据，显示错误页面
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("数据获取失败");
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageIndex = 1;
                    initData();
                }
            });
        } else {        //加载更多失败，回退页码
            // The counter steps back so the next idle scroll at the bottom asks for the same page
            // again, e.g. a failed page 3 returns pageIndex to 2 and the next attempt requests 3.
            pageIndex--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        // Mirrors loadError, but an empty first page shows the empty-state view without a button.
        if (pageIndex == 1) {       //第一页没有获取到数据，显示错误页面
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent("暂无冻结库存");
            errorView.setErrorImage(R.drawable.icon_empty_no_data);
            errorView.hideButton();
        } else {        //分页展示数据，翻到不存在的页数
            pageIndex--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }
}
