/*
 * Shows a store's paged list of rebate orders and lets the user narrow it by order-number search,
 * a date range and one rebate type. Every change to the query edits the shared requestBean and
 * ends in request(), which stamps the current pageNum on it and hands it to the presenter. Results
 * come back through getRebateOrderDetailSuccess or getRebateOrderDetailError. pageNum is raised
 * before a load-more request and lowered again when that page fails or comes back empty, so it
 * falls back to the last page shown. firstLoad makes an empty or failed first answer replace the
 * whole data area with a full-page message instead of the empty-list view.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.SimpleGridFilterBean;
import com.mivaro.mobile.lsy.sales.rebate.adapter.RebateFilterAdapter;
import com.mivaro.mobile.lsy.sales.rebate.adapter.RebateOrderDetailAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.GetRebateOrderDetailReqBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.GetRebateOrderDetailRespBean;
import com.mivaro.mobile.lsy.sales.rebate.presenter.RebateOrderDetailPresenter;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;
import com.mivaro.mobile.lsy.sales.rebate.view.IRebateOrderDetailView;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RebateOrderDetailActivity extends SuningLsyBaseActivity<RebateOrderDetailPresenter, IRebateOrderDetailView> implements IRebateOrderDetailView, View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Most recently requested page, counted from 1; every new query (search, clearing the search,
     * applying the filter, pull-down) resets it to 1, and only onLoadMore raises it.
     */
    private int pageNum = 1;                            // 页数
    /**
     * Taken from each successful response; onLoadMore stops asking once pageNum reaches it, and
     * the starting value of 1 means no extra page is requested before the first response arrives.
     */
    private int totalPage = 1;                          // 总页数
    private LinearLayout filterRightLayout;             // 右侧筛选栏容器
    /** 请求参数 **/
    private GetRebateOrderDetailReqBean requestBean = new GetRebateOrderDetailReqBean();

    /**
     * Passed to startActivityForResult in openSearch and checked in onActivityResult, so only
     * results from the search screen are read there.
     */
    public static final int CONSTANT_REQUEST_CODE_SEARCH = 1;   // 搜索请求码
    /**
     * Filled from the "storeId" extra in initData; it keeps its initial value when the launching
     * intent has no extras.
     */
    private String storeId = "";                        // 店铺id

    /** 头部搜索区域 **/
    private DrawerLayout drawerLayout;                  // 筛选抽屉
    private RelativeLayout searchLayout;                // 搜索区域
    private TextView searchText;                        // 搜索文案
    private LinearLayout searchTagLayout;               // 搜索条件布局
    private TextView searchTagText;                     // 搜索条件文案
    private ImageView deleteSearchButton;               // 删除搜索键
    private TextView filterButton;                      // 打开筛选键

    /** 列表信息区域 **/
    private PullToRefreshListView listView;             // 列表
    private LinearLayout dataLayout;                    // 数据根布局
    private LinearLayout emptyDataLayout;               // 空数据布局
    /**
     * Shown in place of dataLayout by showErrorView; only that method changes these two layouts,
     * so once shown the full-page message stays for the life of the screen.
     */
    private LinearLayout totalEmptyLayout;              // 总体空布局（加载异常）
    private ImageView errorImage;                       // 加载异常图标
    private TextView errorDescText;                     // 加载异常文案
    private CommonListAdapter<GetRebateOrderDetailRespBean.RebateOrderItemBean> listAdapter;    // 列表适配器
    /**
     * Stays true until a first response is neither missing nor empty; while it is true, an empty
     * answer or an error goes to showErrorView instead of the list.
     */
    private boolean firstLoad = true;                   // 第一次是否进入页面

    /** 底部功能区域 **/
    private TextView filterResetText;                   // 重置键
    private TextView filterConfirmText;                 // 确认键

    /** 筛选区域 **/
    private TextView startTimeText;                     // 开始时间
    private TextView endTimeText;                       // 结束时间
    private GridView rebateTypeGrid;                    // 返利类型
    private RebateFilterAdapter filterAdapter;          // 筛选适配器

    private TimePickerView startTimePicker;             // 开始时间选择器
    private TimePickerView endTimePicker;               // 结束时间选择器
    /**
     * The picked dates are kept only for validation in applyFilter, which sends the displayed
     * texts instead; resetFilter clears both.
     */
    private Date startDate;                             // 已选开始时间
    private Date endDate;                               // 已选结束时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_rebate_order_detail, R.color.pub_color_FFFFFF);

        // initView has to run first because initData ends in request(), and the response handlers
        // use the list and layout views that initView looks up.
        initView();
        initData();
    }

    /**
     * 隐藏空数据提示区域，显示列表区域
     */
    private void hideEmptyView() {
        emptyDataLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化数据
     */
    private void initData(){
        Intent intent = getIntent();
        if(null != intent && null != intent.getExtras()){
            storeId = intent.getExtras().getString("storeId");
        }
        // Every request field starts with a value, so the first load asks for page 1 of this store
        // with no search or filter condition and a fixed page size of 10.
        requestBean.setStoreCode(storeId);

        requestBean.setOrderNumber("");
        requestBean.setBeginTime("");
        requestBean.setEndTime("");
        requestBean.setRebateType("");

        requestBean.setPageNum(pageNum + "");
        requestBean.setPageSize("10");
        requestBean.setMerchantCustNo("");
        request();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RebateOrderDetailActivity.this.finish();
            }
        });

        drawerLayout = findViewById(R.id.drawer_layout);
        // The drawer starts locked closed so it cannot be swiped open; only the filter button
        // opens it, through openFilterDrawer. While open it is unlocked so it can be swiped shut,
        // and closing locks it again.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        searchLayout = findViewById(R.id.rl_search);
        searchText = findViewById(R.id.tv_search);
        searchTagLayout = findViewById(R.id.ll_search_tag);
        searchTagText = findViewById(R.id.tv_search_tag);
        deleteSearchButton = findViewById(R.id.iv_delete_search_txt);
        searchLayout.setOnClickListener(this);
        deleteSearchButton.setOnClickListener(this);

        filterButton = findViewById(R.id.tv_filter);
        filterButton.setOnClickListener(this);

        filterRightLayout = findViewById(R.id.ll_filter_right);
        // The empty listener takes taps on the drawer panel so they do not fall through to the
        // list underneath.
        filterRightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //屏蔽点击穿透效果
            }
        });

        /** 初始化列表区域 **/
        listView = findViewById(R.id.lv_list);
        dataLayout = findViewById(R.id.ll_data);
        emptyDataLayout = findViewById(R.id.ll_data_empty);
        totalEmptyLayout = findViewById(R.id.ll_total_empty);
        errorImage = findViewById(R.id.iv_total_error_img);
        errorDescText = findViewById(R.id.tv_total_error_desc);

        // Only the pull-down gesture is enabled; further pages are fetched by the scroll listener
        // below, which is why onPullUpToRefresh does nothing.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.getRefreshableView().setDivider(null);
        listView.getRefreshableView().setDividerHeight(0);
        listAdapter = new RebateOrderDetailAdapter(this);
        listView.getRefreshableView().setAdapter(listAdapter);
        listView.setOnRefreshListener(this);

        //配合onLoadMore()方法实现分页
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Load-more fires when scrolling stops with the adapter's last row on screen; with
                // 10 rows, a last visible position of 9 equals 10 - 1, so an idle stop there calls
                // onLoadMore.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1) {
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        onLoadMore();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        /** 底部功能区域 **/
        filterResetText = findViewById(R.id.tv_filter_reset);
        filterConfirmText = findViewById(R.id.tv_filter_confirm);

        /** 筛选区域 **/
        startTimeText = findViewById(R.id.tv_filter_start_time);
        endTimeText = findViewById(R.id.tv_filter_end_time);
        rebateTypeGrid = findViewById(R.id.gv_rebate_type);

        // 类型筛选标签初始化
        List<SimpleGridFilterBean> typeList = new ArrayList<>();
        // Each tag pairs a label with the code that applyFilter copies into the request's rebate
        // type through filterAdapter.getCode().
        typeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("单品达量返", "1"));
        typeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("多单品达量返", "9"));
        typeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("品牌达量返", "10"));
        typeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("物流返利", "3"));
        typeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("预售返利", "5"));
        typeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("运费补贴", "7"));
        typeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("货速融返息", "12"));
        typeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("延迟理赔", "25"));
        typeList.add(SimpleGridFilterBean.createSimpleGridFilterBean("无货理赔", "26"));

        filterAdapter = new RebateFilterAdapter(this, this, typeList);
        rebateTypeGrid.setAdapter(filterAdapter);
        rebateTypeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a tag only marks it in the adapter; the request changes when the user
                // confirms the filter.
                filterAdapter.setSelectedPosition(position);
            }
        });

        // 时间选择器初始化
        startTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        startTimePicker.setCyclic(false);
        startTimePicker.setCancelable(true);
        endTimePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        endTimePicker.setCyclic(false);
        endTimePicker.setCancelable(true);
        startTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The text written here, formatted by RebateUtil.formatDate, is what applyFilter
                // later sends as the begin time and what reopening the picker parses back.
                startDate = date;
                startTimeText.setText(RebateUtil.formatDate(date));
            }
        });
        endTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                endDate = date;
                endTimeText.setText(RebateUtil.formatDate(date));
            }
        });

        filterResetText.setOnClickListener(this);
        filterConfirmText.setOnClickListener(this);
        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        // Once the last page is reached nothing is sent; with pageNum 3 and totalPage 3 a further
        // scroll does nothing.
        if (pageNum < totalPage) {
            // Raised before request() so the new page number is stamped on the request; the
            // response handlers lower it again if that page fails or is empty.
            pageNum ++;
            request();
        }
    }

    /**
     * 应用刷选条件
     */
    private void applyFilter() {
        // 校验日期
        Date curDate = Calendar.getInstance().getTime();
        // The checks run before anything is changed, so a rejected filter leaves the request, the
        // page and the drawer as they were; a start date later than the end date, for example,
        // only shows a message.
        if (startDate != null && startDate.after(curDate)) {
            ToastUtil.showMessage("查询开始时间不能晚于今天！");
            return;
        }
        if (endDate != null && endDate.after(curDate)) {
            ToastUtil.showMessage("查询结束时间不能晚于今天！");
            return;
        }
        if (startDate != null && endDate != null && startDate.after(endDate)) {
            ToastUtil.showMessage("查询结束时间不能早于开始时间！");
            return;
        }

        // The request gets the displayed texts, not the Date objects, so after a reset both times
        // are sent empty.
        String startTime = startTimeText.getText().toString().trim();
        String endTime = endTimeText.getText().toString().trim();
        requestBean.setBeginTime(startTime);
        requestBean.setEndTime(endTime);

        if (!drawerLayout.isDrawerOpen(filterRightLayout)) {
            drawerLayout.closeDrawer(filterRightLayout);
        }

        requestBean.setRebateType(filterAdapter.getCode());
        // New conditions change the result set, so loading restarts from page 1.
        pageNum = 1;

        // The filter button turns dark when no date or type is set and blue when any of them is,
        // so the user can see that a filter is active.
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime) && TextUtils.isEmpty(filterAdapter.getCode())) {
            filterButton.setTextColor(Color.parseColor("#222222"));
        } else {
            filterButton.setTextColor(Color.parseColor("#3377FF"));
        }

        // 刷新数据
        request();

        // The drawer is closed after the request has been sent.
        if (drawerLayout.isDrawerOpen(filterRightLayout)) {
            drawerLayout.closeDrawer(filterRightLayout);
        }
    }

    /**
     * 打开搜索界面
     */
    private void openSearch() {
        // Repeated fast taps are ignored so a double tap does not open two search screens.
        if (TimesUtils.isFastDoubleClick()) {
            return;
        }

        Intent searchIntent = new Intent(this, RebateOrderDetailSearchActivity.class);
        // The current word is handed to the search screen under the same extra name that
        // onActivityResult reads back.
        if (searchTagText.getVisibility() == View.VISIBLE) {
            searchIntent.putExtra("constant_search_word", searchTagText.getText().toString());
        }
        startActivityForResult(searchIntent, CONSTANT_REQUEST_CODE_SEARCH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CONSTANT_REQUEST_CODE_SEARCH) {
            // A cancelled search leaves the current query and list untouched.
            if (RESULT_OK != resultCode) {
                return;
            }

            String constantSearchWord = data.getStringExtra("constant_search_word");
            // An empty word changes nothing; a non-empty one replaces the search hint with a
            // removable tag, becomes the order-number condition and reloads from page 1.
            if (!TextUtils.isEmpty(constantSearchWord)) {
                searchText.setVisibility(View.GONE);
                searchTagLayout.setVisibility(View.VISIBLE);
                searchTagText.setText(constantSearchWord);
                requestBean.setOrderNumber(constantSearchWord);
                pageNum = 1;

                request();
            }
        }
    }

    /**
     * 刷新数据
     */
    private void request() {
        // Stamping the page here means every path that reloads or pages sends the current pageNum
        // as a string.
        requestBean.setPageNum(pageNum + "");
        presenter.getRebateOrderDetail(requestBean);
    }

    /**
     * 重置筛选
     */
    private void resetFilter() {
        // Reset only clears the drawer controls; the request keeps its old dates and type until
        // applyFilter is confirmed.
        startTimeText.setText("");
        endTimeText.setText("");
        startDate = null;
        endDate = null;
        // Position -1 clears the type selection in the adapter.
        filterAdapter.setSelectedPosition(-1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_search) {
            openSearch();
        } else if (v.getId() == R.id.iv_delete_search_txt) {
            // Removing the search tag restores the hint, drops the order-number condition and
            // reloads from page 1.
            searchText.setVisibility(View.VISIBLE);
            searchTagLayout.setVisibility(View.GONE);
            searchTagText.setText("");
            requestBean.setOrderNumber("");
            pageNum = 1;

            request();
        } else if (v.getId() == R.id.tv_filter){
            openFilterDrawer();
        } else if (v.getId() == R.id.tv_filter_reset) {
            resetFilter();
        } else if (v.getId() == R.id.tv_filter_confirm) {
            applyFilter();
        } else if (v.getId() == R.id.tv_filter_start_time) {
            if (!startTimePicker.isShowing()) {
                // The picker opens on the date already shown, or on today when the field is empty;
                // the isShowing check keeps a second tap from reopening it.
                Date date = TextUtils.isEmpty(startTimeText.getText().toString()) ? new Date() : RebateUtil.parseToDate(startTimeText.getText().toString());
                startTimePicker.setTime(date);
                startTimePicker.show();
            }
        } else if (v.getId() == R.id.tv_filter_end_time) {
            if (!endTimePicker.isShowing()) {
                Date date = TextUtils.isEmpty(endTimeText.getText().toString()) ? new Date() : RebateUtil.parseToDate(endTimeText.getText().toString());
                endTimePicker.setTime(date);
                endTimePicker.show();
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down reloads page 1 with the current search and filter conditions.
        pageNum = 1;
        request();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    /**
     * 打开筛选抽屉
     */
    private void openFilterDrawer() {
        drawerLayout.openDrawer(filterRightLayout);
    }

    @Override
    public void getRebateOrderDetailSuccess(GetRebateOrderDetailRespBean.GetRebateOrderDetailBean responseBean) {
        // The refresh indicator is stopped whatever the response holds.
        listView.onRefreshComplete();

        // 首次进入页面不能展示空数据，需展示总体异常提示
        if (firstLoad && (null == responseBean || (null != responseBean && GeneralUtils.isNullOrZeroSize(responseBean.getStoreData())))) {
            showErrorView(1);
            return;
        }

        firstLoad = false;
        // A missing body after the first load means the requested page was not shown, so a
        // load-more page is rolled back; pageNum 3 becomes 2, and the next scroll asks for page 3
        // again.
        if (responseBean == null) {
            if (pageNum != 1) {
                pageNum--;
            }
            return;
        }

        // Runs before the page check so an earlier empty-list view is cleared; an empty first page
        // shows it again just below.
        hideEmptyView();

        totalPage = GeneralUtils.parseInt(responseBean.getTotalPage());
        // Page 1 replaces the adapter's rows and shows the empty-list view when there are none; a
        // later page is appended, and when it is empty the page number is rolled back.
        if (pageNum == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(responseBean.getStoreData())) {
                listAdapter.setDataList(responseBean.getStoreData());
            } else {
                showEmptyView();
            }
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(responseBean.getStoreData())) {
                listAdapter.addDataList(responseBean.getStoreData());
            } else {
                if (pageNum != 1) {
                    pageNum--;
                }
            }
        }
    }

    private void showEmptyView(){
        emptyDataLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    @Override
    public void getRebateOrderDetailError(BaseRespBean baseRespBean) {
        listView.onRefreshComplete();

        // The first failure shows the full-page network message and keeps firstLoad set, so the
        // next response is also handled as a first load.
        if (firstLoad) {
            showErrorView(2);
            return;
        }

        firstLoad = false;
        // Later failures show the server's message and roll a load-more page back, as in the
        // success handler.
        PSCNetBackUtils.showFailedMessage(baseRespBean);

        if (pageNum != 1) {
            pageNum--;
        }
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }

    @Override
    public RebateOrderDetailPresenter createPresenter() {
        // The presenter is built with this activity, which implements the view interface whose
        // callbacks are above.
        return new RebateOrderDetailPresenter(this);
    }

    /**
     * 显示加载出错提示
     *
     * @param type：1表示无返利订单；2表示加载异常
     */
    private void showErrorView(int type) {
        // Both types hide the whole data area and show the same full-page layout, differing only
        // in text and image; any other value leaves the screen unchanged.
        if (type == 1) {
            dataLayout.setVisibility(View.GONE);
            totalEmptyLayout.setVisibility(View.VISIBLE);
            errorDescText.setText("还没有返利订单");
            errorImage.setBackgroundResource(R.drawable.lsy_sales_rebate_order_empty);
        } else if (type == 2) {
            dataLayout.setVisibility(View.GONE);
            totalEmptyLayout.setVisibility(View.VISIBLE);
            errorDescText.setText("网络异常");
            errorImage.setBackgroundResource(R.drawable.lsy_sales_rebate_net_error);
        }
    }
}
