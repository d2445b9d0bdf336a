/*
 * Shows a paged list of stocktaking records and a right-side drawer of filters that narrows it.
 * request() asks the presenter for one page, using the shared reqBean and the current page number.
 * The answer comes back through getStockTakingRecordsSuccess, which replaces or appends rows, or
 * through getStockTakingRecordsError, which rolls the page counter back. Pull-down restarts at
 * page 1, scrolling to the last row fetches the next page while pages remain, and the drawer's
 * confirm button writes type, result, person and dates into reqBean before reloading page 1.
 * Tapping a record's detail view opens CheckDetailActivity with its takeId.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.adapter.StockTakingGridFilterAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.adapter.StockTakingRecordAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.SimpleGridFilterBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.StockTakingRecordsReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.StockTakingRecordsRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.presenter.StockTakingRecordsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.view.IStockTakingRecordsView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.BaseListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StockTakingRecordsActivity extends SuningLsyBaseActivity<StockTakingRecordsPresenter, IStockTakingRecordsView>
        implements IStockTakingRecordsView, View.OnClickListener, BaseListAdapter.OnListItemClickListener<StockTakingRecordsRespBean.StockTakingRecordsBean> {
    private DrawerLayout drawerLayout;
    private LinearLayout rightLayout;
    private TextView filterView;
    private GridView typeGrid;
    private GridView resultGrid;
    private PullToRefreshListView listView;
    private BaseListAdapter adapter;
    private StockTakingGridFilterAdapter typeAdapter;
    private StockTakingGridFilterAdapter resultAdapter;
    private EditText peopleEdit;
    private TextView startTimeView;
    private TextView endTimeView;
    private TimePickerView startPicker;
    private TimePickerView endPicker;
    private Date startDate;
    private Date endDate;
    private TextView resetView;
    private TextView confirmView;
    private LinearLayout emptyLayout;

    /**
     * 1-based page counter, sent as a string. loadMore advances it before the request, and a
     * failed request steps it back, so the next scroll to the bottom asks for the same page again.
     */
    private int page = 1;
    /**
     * Replaced by the response's total page count. Starting at 1 means loadMore fetches nothing
     * before the first response has arrived.
     */
    private int totalPages = 1;
    /**
     * One request object for the whole activity: filters set by confirm or cleared by reset stay
     * in it for every later refresh and page load.
     */
    private StockTakingRecordsReqBean reqBean = new StockTakingRecordsReqBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_taking_records);
        // initView must run first because initData uses drawerLayout and the other views it looks
        // up. initData ends by sending the first request.
        initView();
        this.initData();
    }

    private void initView() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back arrow starts CheckHomeInitActivity and then finishes this
                // screen, instead of only returning to the caller.
                startActivity(new Intent(StockTakingRecordsActivity.this, CheckHomeInitActivity.class));
                finish();
            }
        });
        rightLayout = (LinearLayout) findViewById(R.id.ll_right);
        filterView = (TextView) findViewById(R.id.tv_filter);
        emptyLayout = findViewById(R.id.ll_empty);
        filterView.setOnClickListener(this);
        typeGrid = (GridView) findViewById(R.id.gv_stock_taking_type);
        resultGrid = (GridView) findViewById(R.id.gv_stock_taking_result);
        peopleEdit = (EditText) findViewById(R.id.et_people);
        startTimeView = (TextView) findViewById(R.id.tv_start_time);
        endTimeView = (TextView) findViewById(R.id.tv_end_time);
        resetView = (TextView) findViewById(R.id.tv_reset);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        resetView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    private void initData() {
        // The filter drawer can only be swiped while it is open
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
                // Relocking on close restores the state set above, so the drawer can next be
                // opened only through the filter button in onClick.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        listView = (PullToRefreshListView) findViewById(R.id.list_view);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1 so the success callback replaces rows instead of
                // appending them; the filters in reqBean are kept.
                page = 1;
                request();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires once scrolling stops with the final adapter row visible; with a count of
                // 20 the last visible position must be 19. loadMore then decides whether another
                // page exists.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == SCROLL_STATE_IDLE) {
                    loadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        adapter = new StockTakingRecordAdapter(this);
        listView.getRefreshableView().setAdapter(adapter);
        // Only pull-from-start is enabled, which is why onPullUpToRefresh is empty; paging forward
        // comes from the scroll listener above.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter.setOnCommonClickListener(this);
        // Each filter entry pairs a display label with the code sent to the server. The grid
        // adapter's getCode() is read for the selection when filters are applied.
        List<SimpleGridFilterBean> typeList = new ArrayList<>();
        typeList.add(SimpleGridFilterBean.create("全部盘点", "1"));
        typeList.add(SimpleGridFilterBean.create("部分盘点", "2"));
        typeAdapter = new StockTakingGridFilterAdapter(this);
        typeAdapter.setData(typeList);
        typeGrid.setAdapter(typeAdapter);
        List<SimpleGridFilterBean> resultList = new ArrayList<>();
        // Result codes are not in display order. The label-to-code pairing here is what reaches
        // takeStatus, so reordering entries changes only the grid, while changing a code changes
        // the query.
        resultList.add(SimpleGridFilterBean.create("全部成功", "2"));
        resultList.add(SimpleGridFilterBean.create("部分成功", "4"));
        resultList.add(SimpleGridFilterBean.create("全部失败", "3"));
        resultList.add(SimpleGridFilterBean.create("处理中", "1"));
        resultAdapter = new StockTakingGridFilterAdapter(this);
        resultAdapter.setData(resultList);
        resultGrid.setAdapter(resultAdapter);

        startPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        startPicker.setCyclic(false);
        startPicker.setCancelable(true);
        endPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        endPicker.setCyclic(false);
        endPicker.setCancelable(true);
        startPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The picked Date is kept for the range checks in applyFilters, while its
                // formatted text is what reqBean receives, so the two must stay in step; reset
                // clears both.
                startDate = date;
                startTimeView.setText(BgmUtils.formatDate(date));
            }
        });
        endPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                endDate = date;
                endTimeView.setText(BgmUtils.formatDate(date));
            }
        });
        // The first request goes out with an empty reqBean and page 1.
        request();
    }

    private void loadMore() {
        // Advances only while pages remain. With totalPages 3, scrolls at pages 1 and 2 request
        // pages 2 and 3, and at page 3 nothing happens.
        if (page < totalPages) {
            page++;
            request();
        }
    }


    private void refreshComplete() {
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    @Override
    public StockTakingRecordsPresenter createPresenter() {
        return new StockTakingRecordsPresenter(this);
    }

    @Override
    public void getStockTakingRecordsSuccess(StockTakingRecordsRespBean.StockTakingRecordsListBean response) {
        // Stops the pull-down spinner first, so it ends even when the response is null and nothing
        // else changes.
        refreshComplete();
        if (response == null) {
            return;
        }
        hideEmptyView();
        // The total is parsed from the response on every page, so it follows the server if the
        // record count changes between pages.
        totalPages = GeneralUtils.parseInt(response.getTotalPageCount());
        // Page 1 replaces the rows, or shows the empty layout when there are none. A later page
        // appends; an empty later page goes through the error path, which steps page back and
        // shows the failure message.
        if (page == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(response.getDataList())) {
                adapter.setData(response.getDataList());
            } else {
                showEmptyView();
            }


        } else {
            if (GeneralUtils.isNotNullOrZeroSize(response.getDataList())) {
                adapter.addData(response.getDataList());
            } else {
                getStockTakingRecordsError(null);
            }
        }
    }

    @Override
    public void getStockTakingRecordsError(BaseRespBean errorMsg) {
        refreshComplete();
        // Page 1 is never decremented, so page stays at least 1.
        if (page != 1) {
            page--;
        }
        PSCNetBackUtils.showFailedMessage(errorMsg);
    }

    private void request() {
        // The page number is sent as a string alongside the shared filter object.
        presenter.getStockTakingRecords(reqBean, page + "");
    }

    private void showEmptyView() {
        listView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    private void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Starts the same home screen as the toolbar back arrow after the default back handling.
        startActivity(new Intent(StockTakingRecordsActivity.this, CheckHomeInitActivity.class));
    }

    @Override
    public void onListItemClick(int position, int clickViewId, StockTakingRecordsRespBean.StockTakingRecordsBean datas) {
        // Rows with no data are ignored.
        if (datas == null) {
            return;
        }
        switch (clickViewId) {
            case R.id.tv_detail:

                Intent intent = new Intent(this, CheckDetailActivity.class);
                // The record is passed only by its takeId, under the extra key "takeId".
                intent.putExtra("takeId", datas.getTakeId());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_filter:
                // The statistic is recorded only when the drawer actually opens, not on taps while
                // it is already open.
                if (!drawerLayout.isDrawerOpen(rightLayout)) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_CHECK_FILTER);
                    drawerLayout.openDrawer(rightLayout);
                }
                break;
            case R.id.tv_reset:
                // Reset clears the selections, inputs, dates and the reqBean filters, but sends no
                // request; the list keeps its rows until confirm reloads it.
                typeAdapter.setSelectedPosition(-1);
                resultAdapter.setSelectedPosition(-1);
                peopleEdit.setText("");
                startTimeView.setText("");
                endTimeView.setText("");
                startDate = null;
                endDate = null;
                reqBean.setTakeType("");
                reqBean.setTakeStatus("");
                reqBean.setTakeUser("");
                reqBean.setStartTime("");
                reqBean.setEndTime("");
                reqBean.setTakeId("");
                break;
            case R.id.tv_confirm:
                applyFilters();
                break;
            case R.id.tv_start_time:
                if (!startPicker.isShowing()) {
                    // The picker opens on the date already shown, or on today when the field is
                    // blank. The text is parsed back with BgmUtils, so it must be in the format
                    // formatDate wrote.
                    startPicker.setTime(TextUtils.isEmpty(startTimeView.getText().toString()) ? new Date() : BgmUtils.parseToDate(startTimeView.getText().toString()));
                    startPicker.show();
                }
                break;
            case R.id.tv_end_time:
                if (!endPicker.isShowing()) {
                    endPicker.setTime(TextUtils.isEmpty(endTimeView.getText().toString()) ? new Date() : BgmUtils.parseToDate(endTimeView.getText().toString()));
                    endPicker.show();
                }
                break;
            default:
                break;
        }
    }

    private void applyFilters() {
        Date currentDate = Calendar.getInstance().getTime();
        // Checks run in order and stop at the first failure: a start after now, an end after now,
        // then a start after the end. With start on the 10th and end on the 5th, only the third
        // check fails, its message is shown and nothing is sent.
        if (startDate != null && startDate.after(currentDate)) {
            ToastUtil.showMessage("查询开始时间不能晚于今天！");
            return;
        }
        if (endDate != null && endDate.after(currentDate)) {
            ToastUtil.showMessage("查询结束时间不能晚于今天！");
            return;
        }
        if (startDate != null && endDate != null && startDate.after(endDate)) {
            ToastUtil.showMessage("查询结束时间不能早于开始时间！");
            return;
        }
        // On success the query restarts at page 1, so the response replaces the list. The times
        // come from the text views, empty when no date was picked, and the drawer closes after the
        // request is sent.
        page = 1;
        reqBean.setTakeType(typeAdapter.getCode());
        reqBean.setTakeStatus(resultAdapter.getCode());
        reqBean.setTakeUser(peopleEdit.getText().toString().trim());
        reqBean.setStartTime(startTimeView.getText().toString());
        reqBean.setEndTime(endTimeView.getText().toString());
        request();
        drawerLayout.closeDrawer(rightLayout);
    }
}
