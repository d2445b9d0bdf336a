/*
 * Shows a paged, pull-to-refresh list of return-audit orders for the logged-in store, with a
 * search box that narrows the list to one buyer phone number. onCreate wires the views, listeners
 * and adapter, then reloadAllOrders starts the first load. Every load path sets pageNum (and
 * usually searchType) and then calls requestAuditList, which hands a request to the presenter. The
 * presenter answers through getAuditList, noData or loadError: getAuditList fills the adapter,
 * replacing rows on page 1 and appending on later pages, while the other two switch to the empty
 * view through showEmptyState. getClickedItem keeps the item the adapter reports, and
 * onSuningEvent later rewrites that item's review state and redraws the list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.adapter.GSReturnAuditMainAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditMainReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditMainResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.custom.DrawableCenterEditText;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.event.AuditListRefreshEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.presenter.GSReturnAuditMainPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.view.GSReturnAuditMainListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.List;

/**
 * @类名 GSReturnAuditListActivity
 */

public class GSReturnAuditListActivity extends SuningLsyBaseActivity<GSReturnAuditMainPresenter, GSReturnAuditMainListView> implements GSReturnAuditMainListView, SuningNetTask.OnResultListener, GSReturnAuditMainAdapter.ItemClickBack {
    /**
     * Holds this activity. It is assigned in onCreate before any listener can fire, and the toast
     * calls in the search listeners read it.
     */
    private Context context;

    /**
     * 列表
     */
    private PullToRefreshListView orderList;

    /**
     * 适配器
     */
    private GSReturnAuditMainAdapter mainAdapter;
    /**
     * 空视图
     */
    private CustomsEmptyView emptyView;

    /**
     * 搜索框
     */
    private DrawableCenterEditText searchEditText;

    /**
     * 取消/搜索
     */
    private TextView cancelSearchText;
    /**
     * 清除搜索
     */
    private ImageView clearKeywordView;
    /**
     * 搜索前额
     */
    private View searchForeheadView;

    /**
     * 返回
     */
    private ImageView backView;

    /**
     * 切换
     */
    private TextView cutText;

    /**
     * 分割线
     */
    private View lineView;
    /**
     * 标题
     */
    private TextView titleView;

    /**
     * 初始化页面
     */
    private void initViews() {
        // Views must be looked up before initListener and initData run, because both use these
        // fields without null checks.
        emptyView = findViewById(R.id.empty_view);
        searchEditText = findViewById(R.id.et_mining_sales_go_search);
        clearKeywordView = findViewById(R.id.mining_clear_keyword);
        orderList = findViewById(R.id.mining_sales_order_list);
        searchForeheadView = findViewById(R.id.view_order_search_forehead);
        cancelSearchText = findViewById(R.id.tv_cancel_search_order);
        backView = findViewById(R.id.head_iv_back);
        cutText = findViewById(R.id.tv_cut);
        titleView = findViewById(R.id.cashier_mode_store_tv_title);
        lineView = findViewById(R.id.view_line);
        //隐藏切换
        cutText.setVisibility(View.GONE);
        //返回
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化内容
     */
    private void initData() {
        titleView.setText(R.string.audit_title);
        mainAdapter = new GSReturnAuditMainAdapter(this, this);
        orderList.getRefreshableView().setAdapter(mainAdapter);
        // The list starts with pull-down only; getAuditList switches it to BOTH when a loaded page
        // is not the last, which enables load-more.
        orderList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }

    /**
     * 设置监听
     */
    private void initListener() {
        orderList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always restarts from page 1 but keeps the text in the search box.
                // requestAuditList sends that text as the buyer phone, so an active phone search
                // stays filtered.
                pageNum = 1;
                //下拉刷新
                requestAuditList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (pageNum != totalPages) {
                    // Load-more requests the next page. Because pageNum is then no longer 1,
                    // getAuditList appends the rows instead of replacing them.
                    pageNum = pageNum + 1;
                    //加载更多
                    requestAuditList();
                }
            }
        });
        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN enters search mode and logs the click. Returning false leaves
                // the event unconsumed, so the EditText's own touch handling still runs.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_RETURN_AUDIT_SEARCH_NAME);
                    //展示
                    setSearchMode(true, true);
                }
                return false;
            }
        });
        //键盘搜索键监听
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. The trimmed text must pass
                // GSCommonUtil.isMobilePhone; otherwise a toast asks for the number again and
                // false is returned so the editor keeps its default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //手机号
                    if (GSCommonUtil.isMobilePhone(searchEditText.getText().toString().trim())) {
                        searchForeheadView.setVisibility(View.GONE);
                        searchByPhone();
                        // Returning true consumes the search action once the phone search has
                        // started.
                        return true;
                    } else {
                        ToastUtil.showMessage(context, context.getString(R.string.please_input_phone_again));
                    }
                }
                return false;
            }
        });
        //text文本监控
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //检测输入改变
                if (s.toString().length() > 0) {
                    clearKeywordView.setVisibility(View.VISIBLE);
                    //输入满11位时可搜索
                    if (s.toString().length() == 11) {
                        cancelSearchText.setText(getResources().getString(R.string.search_tab));
                    } else {
                        cancelSearchText.setText(getResources().getString(R.string.pub_cancel));
                    }
                } else {
                    cancelSearchText.setText(getResources().getString(R.string.pub_cancel));
                    clearKeywordView.setVisibility(View.GONE);
                }
            }
        });
        //点击收回键盘
        searchForeheadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard2();
                searchForeheadView.setVisibility(View.GONE);
            }
        });
        //取消/搜索
        cancelSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                if (cancelSearchText.getText().equals(getResources().getString(R.string.pub_cancel))) {
                    setSearchMode(false, false);
                } else {
                    //手机号
                    if (GSCommonUtil.isMobilePhone(searchEditText.getText().toString().trim())) {
                        searchForeheadView.setVisibility(View.GONE);
                        searchByPhone();
                    } else {
                        ToastUtil.showMessage(context, context.getString(R.string.please_input_phone_again));
                    }
                }

            }
        });
        //清除搜索
        clearKeywordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearKeywordView.setVisibility(View.GONE);
                // setSearchMode empties the text before reloadAllOrders builds its request, so
                // clearing always reloads the unfiltered list.
                setSearchMode(false, true);
            }
        });
    }

    /**
     * 搜索模式
     *
     * @param searchView 视图
     * @param loadData   数据
     */
    private void setSearchMode(boolean searchView, boolean loadData) {
        // The layout params are changed in place and reassigned at the end so the RelativeLayout
        // rule takes effect. addRule with 0 removes CENTER_IN_PARENT and addRule with TRUE sets
        // it. Entering search mode un-centres the box and shows the overlay and cancel button;
        // leaving hides them, hides the keyboard, empties the box and re-centres it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) searchEditText.getLayoutParams();
        if (searchView) {
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            searchForeheadView.setVisibility(View.VISIBLE);
            cancelSearchText.setVisibility(View.VISIBLE);
            searchEditText.setCenterInParent(false);
        } else {
            hideKeyboard2();
            // The text is emptied before any reload so the request built afterwards carries an
            // empty buyer phone.
            searchEditText.setText("");
            searchEditText.setCenterInParent(true);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            searchForeheadView.setVisibility(View.GONE);
            cancelSearchText.setVisibility(View.GONE);
            if (loadData) {
                reloadAllOrders();
            }
        }
        searchEditText.setLayoutParams(layoutParams);
    }

    /**
     * 根据手机号搜索
     */
    private void searchByPhone() {
        // searchType "1" makes a later empty result show the search-no-result message instead of
        // the no-orders message. The phone itself is read from the search box inside
        // requestAuditList.
        pageNum = 1;
        searchType = "1";
        requestAuditList();
    }

    /**
     * 隐藏空视图
     */
    private void hideEmptyView() {
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj046_pgcate:10006_pgtitle:退货审核列表页_lsyshopid_roleid_companyid";
    }

    /**
     * 网络回调
     *
     * @param task       网络任务
     * @param suningNetResult 网络回调结果
     */
    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult suningNetResult) {

    }

    /**
     * 重新请求
     */
    private void reloadAllOrders() {
        // searchType "0" marks an unfiltered load. This method runs on first load, on clearing the
        // search and on retry after an error.
        pageNum = 1;
        searchType = "0";
        requestAuditList();
    }

    /**
     * 列表数据
     */
    private void requestAuditList() {
        // Without a store code nothing is requested, and the no-store empty state is shown instead.
        if (!TextUtils.isEmpty(BaseLoginManager.getStoreCode())) {
            GSReturnAuditMainReq gsReturnAuditMainReq = new GSReturnAuditMainReq();
            // The buyer phone is whatever the search box holds when the request is built, and the
            // page number is sent as its decimal string, for example "2".
            gsReturnAuditMainReq.setBuyerPhone(searchEditText.getText().toString().trim());
            gsReturnAuditMainReq.setPageNum(String.valueOf(pageNum));
            gsReturnAuditMainReq.setStoreCode(BaseLoginManager.getStoreCode());
            presenter.getAuditList(gsReturnAuditMainReq);
        } else {
            showEmptyState(1);
        }
    }

    /**
     * 总页数
     */
    private int totalPages;

    /**
     * 页数
     */
    private int pageNum;

    /**
     * 搜索类型："1" 手机号搜索，"0" 全部
     */
    private String searchType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_returnaudit_list, R.color.pub_color_F9F9F9);
        //上下文
        context = this;
        // initViews must run first because the other two methods use the views. reloadAllOrders
        // runs last so the adapter already exists when the first result arrives.
        initViews();
        initListener();
        initData();
        //加载数据
        reloadAllOrders();
    }

    /**
     * 获取审核列表
     *
     * @param data       审核列表
     * @param totalPages 总页数
     */
    @Override
    public void getAuditList(List<GSReturnAuditMainResp.DataBean.ResultObjectBean> data, String totalPages) {
        hideEmptyView();
        orderList.setVisibility(View.VISIBLE);
        //第一页替换数据，其余页追加
        if (1 == pageNum) {
            mainAdapter.setData(data);
        } else {
            mainAdapter.addData(data);
        }
        //刷新完成
        if (orderList != null) {
            orderList.onRefreshComplete();
        }
        //下拉刷新状态
        if (String.valueOf(pageNum).equals(totalPages)) {
            //设置刷新模式
            orderList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            //设置刷新模式 下拉刷新与上拉加载
            orderList.setMode(PullToRefreshBase.Mode.BOTH);
        }

    }

    /**
     * Holds the item last reported through getClickedItem. onSuningEvent changes the review state
     * on this same object.
     */
    private GSReturnAuditMainResp.DataBean.ResultObjectBean clickedItem;

    /**
     * 获取点击条目
     *
     * @param bean 条目
     */
    @Override
    public void getClickedItem(GSReturnAuditMainResp.DataBean.ResultObjectBean bean) {
        clickedItem = bean;
    }

    /**
     * 加载错误
     */
    @Override
    public void loadError() {
        showEmptyState(3);
    }

    /**
     * 无数据
     */
    @Override
    public void noData() {
        showEmptyState(2);
    }

    /**
     * 空状态
     *
     * @param type 状态
     */
    private void showEmptyState(int type) {
        // type 1 means no store code, 2 means no matching orders and 3 means a load failure. Any
        // other value hides the list and shows the empty view with whatever content it already
        // has. onRefreshComplete runs last so a pending pull gesture is released in every case.
        if (orderList != null) {
            orderList.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            if (1 == type) {
                //无门店
                emptyView.setEmptyMessage(getString(R.string.register_no_store));
                emptyView.setImage(R.drawable.psc_bg_cart1_empty);
                emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
                    @Override
                    public void onLoadRetry() {

                    }
                });
                emptyView.showRetryBetton();
            } else if (2 == type) {
                //无订单
                if (searchType.equals("1")) {
                    emptyView.setEmptyMessage(getString(R.string.search_no_result));
                    emptyView.setImage(R.drawable.search_result_none);
                } else {
                    emptyView.setEmptyMessage(getString(R.string.audit_no_sale_detail));
                    emptyView.setImage(R.drawable.psc_no_order);
                }
            } else if (3 == type) {
                //加载失败
                emptyView.setEmptyMessage(getString(R.string.get_data_fail));
                emptyView.setImage(R.drawable.psc_load_error);
                emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
                    @Override
                    public void onLoadRetry() {
                        //重新加载
                        reloadAllOrders();
                    }
                });
                emptyView.showRetryBetton();
            }
        }
        if (orderList != null) {
            orderList.onRefreshComplete();
        }
    }

    /**
     * 刷新点击条目的审核状态
     *
     * @param event 事件
     */
    public void onSuningEvent(AuditListRefreshEvent event) {
        if (null == event) {
            return;
        }
        // Event type 1 sets review state "1" on the stored item and any other type sets "-1";
        // notifyDataSetChanged then redraws the rows. This relies on getClickedItem having stored
        // an item before the event arrives.
        if (1 == event.getType()) {
            clickedItem.setReviewState("1");
        } else {
            clickedItem.setReviewState("-1");
        }
        mainAdapter.notifyDataSetChanged();
    }

    @Override
    public GSReturnAuditMainPresenter createPresenter() {
        return new GSReturnAuditMainPresenter(this);
    }
}
