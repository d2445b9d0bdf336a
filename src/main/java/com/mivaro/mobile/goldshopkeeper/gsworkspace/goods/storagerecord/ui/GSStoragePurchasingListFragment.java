/*
 * Shows a pageable list of purchase order items waiting to be put into stock for the logged-in
 * store. It offers a right-hand drawer for date filtering, a keyword search run in a separate
 * screen, and multi-select submission of items into stock. Every reload goes through
 * loadStorageRecords, which reads the search label, startDate, endDate and pageNum and passes the
 * query to the presenter; results arrive through the view-interface methods, which update the
 * list, the bottom bar or the error view. The drawer edits working fields that applyFilter copies
 * into the confirmed fields, and closing the drawer restores the working fields from the confirmed
 * ones. onViewCreated must seed the dates before initView, because initView already starts the
 * first load.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.util.GSStorageUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.adapter.GSNewStoragePurchasingListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSOrderItemVoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSSaveInStockListReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GsInStockFailListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.event.GsNumEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.event.GsStoragePurchasingEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.presenter.GSStoragePurchasingListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view.GSStoragePurchasingListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.util.DialogUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as its own click listener, pull-to-refresh listener and adapter choice callback, so one
 * instance handles all user input on the screen.
 */
public class GSStoragePurchasingListFragment extends SuningLsyBaseFragment<GSStoragePurchasingListPresenter, GSStoragePurchasingListView> implements GSStoragePurchasingListView, View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView>, GSNewStoragePurchasingListAdapter.OnChooseBtnClick {
    //最后点击的日期按钮
    private String selectedRangeKey = "";
    /**
     * Dates and range key last accepted by applyFilter; the drawer close listener copies these
     * back into the working fields, so closing without confirming discards edits.
     * confirmedRangeKey starts null, which selectDateRange ignores.
     */
    private Date confirmedStartDate;
    private Date confirmedEndDate;
    private String confirmedRangeKey;
    private LinearLayout bottomLayout;
    private TextView chooseContentView;
    private Button confirmButton;
    private String pendingTotal;//待入库条数
    private RelativeLayout commissionTipLayout;
    private ImageView knowImageView;
    private TextView categoryView;
    private RelativeLayout searchLayout;
    private TextView searchText;
    private ImageView cancelSearchView;
    private PullToRefreshListView refreshListView;
    private TextView startTimeView;
    private TextView endTimeView;
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;
    /**
     * Working dates sent with every query; set by the pickers, by a quick range inside
     * applyFilter, or set to null by reset.
     */
    private Date endDate;
    private Date startDate;
    private TextView threeDaysView;
    private TextView sevenDaysView;
    private TextView fifteenDaysView;
    private TextView thirtyDaysView;
    private TextView resetView;
    private TextView confirmView;
    private DrawerLayout drawerLayout;
    private LinearLayout rightDrawerLayout;
    //搜索结果适配器
    private GSNewStoragePurchasingListAdapter adapter;
    private PSCCart1ErrorView errorView;
    private int totalPages;//总页数
    private int pageNum = 1;//当前页
    /**
     * Rows requested per page.
     */
    private int pageSize = 10;
    /**
     * Items currently shown, kept beside the adapter so selection flags can be scanned for totals
     * and submission. On page 1 it becomes the list handed in with the response; later pages are
     * appended to it.
     */
    private List<GSOrderItemVoBean> orderItems = new ArrayList<>();
    /**
     * True while a keyword returned from the search screen is applied; it only decides which
     * empty-state image and text noData shows.
     */
    private boolean searching = false;

    //选中右侧日期快捷按钮
    private void selectDateRange(String rangeKey) {
        // A null or empty key leaves the current selection as it is, which is what happens when no
        // quick range was ever confirmed.
        if (GeneralUtils.isNullOrZeroLenght(rangeKey)) {
            return;
        }
        // The key is stored first, then the explicit date labels are cleared because a quick range
        // replaces them; exactly one of the four buttons is highlighted. An unknown key still
        // clears the labels but changes no button.
        selectedRangeKey = rangeKey;
        clearTimeTexts();
        switch (rangeKey) {
            case "three":
                threeDaysView.setBackgroundResource(R.drawable.btn_bg_blue_text);
                sevenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                break;
            case "seven":
                threeDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                sevenDaysView.setBackgroundResource(R.drawable.btn_bg_blue_text);
                fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                break;
            case "fifteen":
                threeDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                sevenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_blue_text);
                thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                break;
            case "thirty":
                threeDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                sevenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
                thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_blue_text);
                break;
        }
    }

    /**
     * The adapter gets the store code before the first load.
     */
    private void initData() {
        adapter.setShopCode(BaseLoginManager.getStoreCode());
        loadStorageRecords();

    }

    /**
     * 初始化布局
     *
     * @param view 根布局
     */
    private void initView(View view) {
        // Binds every view and listener, sets up the drawer and list, and ends by starting the
        // first load, so the date fields must already hold values.
        confirmButton = view.findViewById(R.id.btn_confirm);
        bottomLayout = view.findViewById(R.id.ll_bottom);
        chooseContentView = view.findViewById(R.id.tv_choose_content);
        categoryView = view.findViewById(R.id.tv_choice_commdty_category);
        categoryView.setOnClickListener(this);
        searchLayout = view.findViewById(R.id.rl_input_search);
        searchLayout.setOnClickListener(this);
        searchText = view.findViewById(R.id.tv_search);
        cancelSearchView = view.findViewById(R.id.cancel_search);
        cancelSearchView.setOnClickListener(this);
        refreshListView = view.findViewById(R.id.lv_storage_purchaing);
        errorView = view.findViewById(R.id.single_pricing_error_view);
        rightDrawerLayout = view.findViewById(R.id.ll_right);
        startTimeView = view.findViewById(R.id.tv_start_time);
        startTimeView.setOnClickListener(this);
        endTimeView = view.findViewById(R.id.tv_end_time);
        endTimeView.setOnClickListener(this);
        threeDaysView = view.findViewById(R.id.tv_three_days);
        sevenDaysView = view.findViewById(R.id.tv_seven_days);
        fifteenDaysView = view.findViewById(R.id.tv_fifteen_days);
        thirtyDaysView = view.findViewById(R.id.tv_thirty_days);
        commissionTipLayout = view.findViewById(R.id.rl_commission_first);
        knowImageView = view.findViewById(R.id.iv_iknow);

        knowImageView.setOnClickListener(this);
        threeDaysView.setOnClickListener(this);
        sevenDaysView.setOnClickListener(this);
        fifteenDaysView.setOnClickListener(this);
        thirtyDaysView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        resetView = view.findViewById(R.id.tv_reset);
        confirmView = view.findViewById(R.id.tv_confirm);
        resetView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        drawerLayout = view.findViewById(R.id.drawer_layout);
        //禁止滑动打开抽屉
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The drawer is only ever opened from code; it is unlocked while open so it can be dragged
        // shut, and locked again once closed.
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
                // Restores the confirmed state on every close: buttons are greyed, the confirmed
                // dates are written to the labels, and selectDateRange then reapplies a confirmed
                // quick range, which empties the labels again when one was set.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                //  右侧弹窗关闭后
                resetRangeButtons();
                clearTimeTexts();
                startTimeView.setText(BgmUtils.formatDate(confirmedStartDate));
                endTimeView.setText(BgmUtils.formatDate(confirmedEndDate));
                selectDateRange(confirmedRangeKey);
                // 重置为上次确定的值
                startDate = confirmedStartDate;
                endDate = confirmedEndDate;
                selectedRangeKey = confirmedRangeKey;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // One adapter is reused for every page, and this fragment receives its item choice
        // callbacks.
        adapter = new GSNewStoragePurchasingListAdapter(getActivity(), this);
        // Only pull-down refresh is enabled; further pages are loaded by the scroll listener
        // below.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.setAdapter(adapter);
        refreshListView.setOnRefreshListener(this);
        refreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 当滚动到底部并停止滚动时，加载更多数据
                if (refreshListView.getRefreshableView().getLastVisiblePosition() == refreshListView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == SCROLL_STATE_IDLE) {
                    // Loads the next page only while pages remain: with totalPages 3 and pageNum 2
                    // it loads page 3 and then stops. Without network pageNum is not advanced and
                    // loadStorageRecords only shows the offline toast.
                    if (totalPages > pageNum) {
                        if (isNetworkAvailable()) {
                            pageNum++;
                        }
                        loadStorageRecords();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // First load uses the dates seeded in onViewCreated and an empty keyword.
        initData();
    }

    /**
     * Creates the fragment with an empty argument bundle; no arguments are read back.
     */
    public static GSStoragePurchasingListFragment newInstance() {
        final Bundle args = new Bundle();
        final GSStoragePurchasingListFragment instance = new GSStoragePurchasingListFragment();
        instance.setArguments(args);
        return instance;
    }

    /**
     * Shows the pending count with zero selected and disables confirmation until onChooseItemClick
     * finds a positive quantity; a null or empty total displays as 0.
     */
    private void showBottomBar(String total) {
        if (GeneralUtils.isNullOrZeroLenght(total)) {
            total = "0";
        }
        bottomLayout.setVisibility(View.VISIBLE);
        String strBuilder = "合计：" +
                "待入库 " +
                total +
                "  已选：" +
                "入库 " +
                "0";
        chooseContentView.setText(strBuilder);
        confirmButton.setEnabled(false);
    }

    /**
     * Clears the quick-range key and greys all four buttons; used when an explicit date is picked,
     * on reset, and before restoring state on drawer close.
     */
    private void resetRangeButtons() {
        selectedRangeKey = "";
        threeDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
        sevenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
        fifteenDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
        thirtyDaysView.setBackgroundResource(R.drawable.btn_bg_gray_999999);
    }

    /**
     * Empties both date labels; applyFilter reads empty labels as no explicit date range.
     */
    private void clearTimeTexts() {
        startTimeView.setText("");
        endTimeView.setText("");
    }

    //筛选接口实行
    private void applyFilter() {
        // 设置起止日期（优先使用快捷按钮，其次使用日期选择器）
        if (GeneralUtils.isNotNullOrZeroLenght(selectedRangeKey)) {// 使用快捷时间按钮
            // A quick range ends now; GSStorageUtil.getBeginDate derives the start from a copy of
            // the calendar and the range key.
            Calendar cal = Calendar.getInstance();
            endDate = cal.getTime();
            cal = (Calendar) cal.clone();
            startDate = GSStorageUtil.getBeginDate(cal, selectedRangeKey);
        } else {
            //如果不涉及时间段选择就不进行校验，否则进行校验
            if ((GeneralUtils.isNullOrZeroLenght(startTimeView.getText().toString().trim())) && (GeneralUtils.isNullOrZeroLenght(endTimeView.getText().toString().trim()))) {
                //用户未输入时间

            } else if ((!GeneralUtils.isNotNullOrZeroLenght(startTimeView.getText().toString().trim()))) {
                // Start label empty while the end label is filled: prompt and return, so nothing
                // is saved and the drawer stays open; the next branch mirrors this for the end
                // label.
                ToastUtil.showMessage(getString(R.string.gs_please_choose_begin_time));
                return;
            } else if ((!GeneralUtils.isNotNullOrZeroLenght(endTimeView.getText().toString().trim()))) {
                ToastUtil.showMessage(getString(R.string.gs_please_choose_end_time));
                return;
            } else {
                // Both labels filled: the picked dates must be in order, and equal dates pass.
                // When both labels are empty, the dates already held (seeded, confirmed, or null
                // after reset) are used unchanged.
                if (endDate.getTime() < startDate.getTime()) {
                    SuningToast.showMessage(getActivity(), R.string.gs_purchase_data_error);
                    return;
                }
            }
        }
        // 保存确认值
        confirmedStartDate = startDate;
        confirmedEndDate = endDate;
        confirmedRangeKey = selectedRangeKey;
        // A new filter always restarts at page 1 before querying; the drawer then closes and its
        // listener redisplays the values just confirmed.
        pageNum = 1;
        loadStorageRecords();
        drawerLayout.closeDrawer(rightDrawerLayout);
    }

    private void loadStorageRecords() {
        // With no network a toast is shown and any refresh indicator is stopped. No presenter
        // callback follows, so nothing changes pageNum back.
        if (!isNetworkAvailable()) {
            refreshListView.onRefreshComplete();
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        } else {
            // The keyword is read from the search label each time, so a search set by
            // onActivityResult applies to every later page and refresh as well.
            List<NameValuePair> list = new ArrayList<>();
            list.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
            list.add(new BasicNameValuePair("orderItemName", searchText.getText().toString().trim()));
            list.add(new BasicNameValuePair("startDate", BgmUtils.formatDate(startDate)));
            list.add(new BasicNameValuePair("endDate", BgmUtils.formatDate(endDate)));
            list.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
            list.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));
            presenter.getStorageRecordList(list);
        }
    }

    /**
     * Builds the two date-only pickers once; each selection updates both the label and the working
     * date, which applyFilter checks later.
     */
    private void initTimePickers() {
        //开始日期选择器
        startTimePicker = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        startTimePicker.setCyclic(false);
        startTimePicker.setCancelable(true);
        endTimePicker = new TimePickerView(getActivity(), TimePickerView.Type.YEAR_MONTH_DAY);
        endTimePicker.setCyclic(false);
        endTimePicker.setCancelable(true);
        startTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            public void onTimeSelect(Date date) {
                startTimeView.setText(BgmUtils.formatDate(date));
                startDate = date;
            }
        });
        endTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            public void onTimeSelect(Date date) {
                endDate = date;
                endTimeView.setText(BgmUtils.formatDate(date));
            }
        });
    }

    /**
     * Gathers every selected item across all loaded pages into one request stamped with the
     * current store code, sent as a single JSON-encoded parameter. The request is built before the
     * network check, so without network it is dropped after the toast.
     */
    private void submitInStock() {
        List<GSSaveInStockListReq> req = new ArrayList<>();

        for (int i = 0; i < orderItems.size(); i++) {
            if (orderItems.get(i).isSelect()) {
                GSSaveInStockListReq bean = new GSSaveInStockListReq();
                bean.setCmmdtyCode(orderItems.get(i).getCmmdtyCode());
                bean.setCmmdtyName(orderItems.get(i).getCmmdtyName());
                bean.setOperateUser(orderItems.get(i).getOperator());
                bean.setOrderItemNo(orderItems.get(i).getOrderItemNo());
                bean.setOrderNo(orderItems.get(i).getOrderNo());
                bean.setPurchaseTime(orderItems.get(i).getCreateTime());
                bean.setSupplier(orderItems.get(i).getSupplier());
                bean.setSupplierCode(orderItems.get(i).getSupplierCode());
                bean.setStoreCode(BaseLoginManager.getStoreCode());
                req.add(bean);
            }
        }
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        } else {
            List<NameValuePair> list = new ArrayList<>();
            list.add(new BasicNameValuePair("reqVoList", GsonHelper.toJson(req)));
            presenter.saveInStock(list);
        }
    }

    /**
     * Every response first hides the error view, stops the refresh indicator and posts a count
     * event with the total, even when the list turns out empty. A null or empty list goes to
     * noData, which on a later page steps pageNum back.
     */
    @Override
    public void getStoragePurchasingList(List<GSOrderItemVoBean> orderItemList, String total, String totalPage, String pendingTotal) {
        errorView.setVisibility(View.GONE);
        refreshListView.onRefreshComplete();
        refreshListView.setVisibility(View.VISIBLE);
        SuningApplication.getInstance().postEvent(new GsNumEvent(0, total));
        if (GeneralUtils.isNotNullOrZeroSize(orderItemList)) {
            // totalPages changes only when the page has rows, so an empty response keeps the
            // previous page count.
            totalPages = StringUtil.parseIntByString(totalPage);

            // A first page replaces both the rows and their selection flags, and resets the bottom
            // bar to the new pending count with nothing selected.
            if (1 == pageNum) {
                this.pendingTotal = pendingTotal;
                showBottomBar(pendingTotal);
                adapter.clearData();
                orderItems.clear();
                // orderItems now refers to the response list itself, so later pages are appended
                // to that same list.
                orderItems = orderItemList;
                adapter.setData(orderItemList);
            } else {
                orderItems.addAll(orderItemList);
                adapter.addData(orderItemList);
            }

            // On the last page, for example pageNum 3 with totalPage "3", the list is set to
            // pull-down only.
            if (String.valueOf(pageNum).equals(totalPage)) {
                refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }

        } else {
            noData();
        }
    }

    @Override
    public void getStoragePurchasingListError() {
        // A list error is shown the same way as an empty result.
        noData();
    }

    /**
     * A failed first page swaps the list for a retry view whose button reloads page 1. A failed
     * later page undoes the increment made before the request, so scrolling to the end again
     * retries that page.
     */
    @Override
    public void loadError() {
        refreshListView.onRefreshComplete();
        if (1 == pageNum) {
            showBottomBar("");
            refreshListView.setVisibility(View.GONE);
            //显示错误视图，展示获取失败的提示
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("数据获取失败");
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    loadStorageRecords();
                }
            });
        } else if (pageNum > 1) {
            pageNum = pageNum - 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        refreshListView.onRefreshComplete();
        if (1 == pageNum) {
            // showBottomBar resets the summary text and disables confirm before the bar is hidden,
            // so no earlier selection count is kept.
            showBottomBar("");
            bottomLayout.setVisibility(View.GONE);
            refreshListView.setVisibility(View.GONE);
            //显示无数据视图
            errorView.setVisibility(View.VISIBLE);
            // 0数据
            errorView.setStatus(2);
            if (searching) {
                errorView.setErrorContent(getString(R.string.dont_find_commodity_by_search));
                errorView.setErrorImage(R.drawable.search_result_none);
            } else {
                errorView.setErrorImage(R.drawable.psc_not_enter);
                errorView.setErrorContent(getString(R.string.gs_dont_in_commodity));
            }
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    loadStorageRecords();
                }
            });
        } else if (pageNum > 1) {
            pageNum = pageNum - 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 111) {
            if (data != null) {
                String keyWord = data.getStringExtra("key_word");
                searchText.setText(keyWord);
                // An empty keyword behaves like clearing the search: the clear icon hides and the
                // empty view shows no-stock wording.
                if (GeneralUtils.isNotNullOrZeroLenght(keyWord)) {
                    cancelSearchView.setVisibility(View.VISIBLE);
                    searching = true;
                } else {
                    cancelSearchView.setVisibility(View.GONE);
                    searching = false;
                }
                // A new keyword reloads from the first page.
                pageNum = 1;
                loadStorageRecords();
            }
        }
    }

    @Override
    public void onChooseItemClick(GSOrderItemVoBean orderItemVoBean) {
        int totalNum = 0;
        if (orderItemVoBean.isSelect()) {
            orderItemVoBean.setSelect(false);
        } else {
            orderItemVoBean.setSelect(true);
        }
        adapter.notifyDataSetChanged();
        for (int i = 0; i < orderItems.size(); i++) {
            if (orderItems.get(i).isSelect()) {
                int m = GeneralUtils.getParseIntString(orderItems.get(i).getPurchaseNum());
                int n = GeneralUtils.getParseIntString(orderItems.get(i).getInStockNum());
                totalNum += m - n;
            }
        }
        bottomLayout.setVisibility(View.VISIBLE);
        String strBuilder = "合计：" +
                "待入库 " +
                pendingTotal +
                "  已选：" +
                "入库 " +
                totalNum;
        chooseContentView.setText(strBuilder);
        if (totalNum > 0) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_three_days:
                // Each quick-range button clears the explicit labels; the range only takes effect
                // once applyFilter confirms it.
                clearTimeTexts();
                selectDateRange("three");
                break;
            case R.id.tv_seven_days:
                clearTimeTexts();
                selectDateRange("seven");
                break;
            case R.id.tv_fifteen_days:
                clearTimeTexts();
                selectDateRange("fifteen");
                break;
            case R.id.tv_thirty_days:
                clearTimeTexts();
                selectDateRange("thirty");
                break;
            case R.id.tv_start_time:
                if (!startTimePicker.isShowing()) {
                    // The picker opens on the date in the label, or today when the label is empty;
                    // opening it drops any quick range so applyFilter uses explicit dates.
                    startTimePicker.setTime(TextUtils.isEmpty(startTimeView.getText().toString()) ? new Date() : BgmUtils.parseToDate(startTimeView.getText().toString()));
                    startTimePicker.show();
                    resetRangeButtons();
                }
                break;
            case R.id.tv_end_time:
                if (!endTimePicker.isShowing()) {
                    endTimePicker.setTime(TextUtils.isEmpty(endTimeView.getText().toString()) ? new Date() : BgmUtils.parseToDate(endTimeView.getText().toString()));
                    endTimePicker.show();
                    resetRangeButtons();
                }
                break;
            case R.id.tv_reset:
                // Reset only clears the drawer's working state; nothing reloads until confirm, and
                // closing the drawer brings back the confirmed values.
                resetRangeButtons();
                clearTimeTexts();
                startDate = null;
                endDate = null;
                break;
            case R.id.tv_confirm:
                applyFilter();
                break;
            case R.id.iv_iknow:
                commissionTipLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_choice_commdty_category:
                //打开筛选抽屉
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_IN_LIST_CHOOSE_CLICK);
                if (!drawerLayout.isDrawerOpen(rightDrawerLayout)) {
                    drawerLayout.openDrawer(rightDrawerLayout);
                }
                break;
            case R.id.rl_input_search:
                //搜索
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_IN_LIST_SEARCH_BTN_CLICK);
                // Opens the search screen with the current keyword under request code 1000, which
                // onActivityResult matches.
                new SuningIntent(getActivity()).toGsSearch(this, searchText.getText().toString().trim(), getClass().getSimpleName(), 1000);
                break;
            case R.id.cancel_search:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_IN_LIST_SEARCH_CLEAR_CLICK);
                // Clearing the search reloads page 1 with an empty keyword.
                searchText.setText("");
                searching = false;
                cancelSearchView.setVisibility(View.GONE);
                pageNum = 1;
                loadStorageRecords();
                break;
            case R.id.btn_confirm:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_IN_LIST_ALL_CLICK);
                //确认入库
                String title = "是否确认入库？";
                String message = getString(R.string.gs_purchase_in_stock_content);
                String cancel = getString(R.string.gs_purchase_in_stock_cancle);
                String confirm = getString(R.string.gs_purchase_in_stock_ok);
                // submitInStock runs only from the dialog's confirm listener.
                displayDialog(title, message, cancel, null, confirm, new View.OnClickListener() {
                    public void onClick(View v) {
                        submitInStock();
                    }
                });
                break;
            case R.id.tv_cut:
                // This click only records a statistics event.
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_IN_LIST_CHANGE_SHOP_CLICK);
                break;
            default:
                break;

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout without attaching it; the views are bound later in onViewCreated
        // through initView.
        return LayoutInflater.from(getActivity()).inflate(R.layout.activity_gs_storage_purchaing_list, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A statistics event is recorded when the fragment is destroyed.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_IN_LIST_BACK_CLICK);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // 下拉刷新会重置列表
        pageNum = 1;
        loadStorageRecords();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Advances to the next page before loading; an empty or failed response steps pageNum back
        // in noData or loadError.
        pageNum = pageNum + 1;
        loadStorageRecords();
    }

    /**
     * An event of type 1 reloads from page 1; every other type is ignored.
     */
    public void onSuningEvent(GsStoragePurchasingEvent event) {
        if (1 == event.getType()) {
            pageNum = 1;
            loadStorageRecords();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 默认选周期为最近一个月
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Counting today, going 29 days back covers 30 calendar days; confirmedRangeKey stays
        // null, so no quick button is highlighted for this default.
        cal.add(Calendar.DAY_OF_MONTH, -29);
        startDate = cal.getTime();
        endDate = new Date();
        // Seeding the confirmed dates means closing the drawer before any confirm restores this
        // default range.
        confirmedStartDate = startDate;
        confirmedEndDate = endDate;
        // Dates are set before initView because it starts the first load; the pickers are built
        // right after, before any click can reach them.
        initView(view);
        initTimePickers();
    }

    @Override
    public GSStoragePurchasingListPresenter createPresenter() {
        // The presenter is given this fragment as its view.
        return new GSStoragePurchasingListPresenter(this);
    }

    @Override
    public void saveInStockSuccess(GsInStockFailListBean listBean) {
        // Reloads page 1 first, then shows a dialog listing the failed items when the response
        // carries any; otherwise it shows a success toast.
        pageNum = 1;
        loadStorageRecords();

        if (GeneralUtils.isNotNull(listBean) && GeneralUtils.isNotNullOrZeroSize(listBean.getData())) {
            DialogUtil.showInStockFailDialog(getActivity(), listBean.getData());
        } else {
            ToastUtil.showMessage(getString(R.string.gs_purchase_in_stock_success));
        }
    }

    @Override
    public void saveInStockFail() {

    }
}
