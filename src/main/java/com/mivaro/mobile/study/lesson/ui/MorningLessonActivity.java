/*
 * Shows a grouped, paged list of lessons in a pull-to-refresh RecyclerView, fetched through
 * MorningLessonPresenter and drawn by MorningLessonAdapter. onCreate finds the views, then
 * attaches listeners, then calls initData, which builds the first LessonRequestBean and asks for
 * page 1. Pull-to-refresh, the error view's retry, the month picker and the scroll listener all
 * lead back to requestOrderList, each with a changed page number or publish time. Results come
 * back through getMorningLessonSuccess or getMorningLessonFailed. These clear isLoading, update
 * isLoadAllData, and either replace or extend dataList depending on whether page "1" was
 * requested. While the list scrolls, a floating header shows the month name of the group at the
 * top and is pushed up by the next group's header.
 */
package com.mivaro.mobile.study.lesson.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.CommonUtil;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.common.utils.StringUtil;
import com.mivaro.mobile.lsy.order.utils.TimesUtils;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.study.lesson.adapter.MorningLessonAdapter;
import com.mivaro.mobile.study.lesson.bean.LessonRequestBean;
import com.mivaro.mobile.study.lesson.bean.MorningLessonBean;
import com.mivaro.mobile.study.lesson.presenter.MorningLessonPresenter;
import com.mivaro.mobile.study.lesson.view.MorningLessonView;
import com.mivaro.mobile.study.list.customview.ErrorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 展示 "微课早九点" 界面
 *
 */
public class MorningLessonActivity extends SuningActivity<MorningLessonPresenter, MorningLessonView> implements MorningLessonView, MorningLessonAdapter.OnTitleCallBack {

    /**
     * Floating header laid over the list. It is hidden while row 0 is fully visible, and it is
     * shifted by a negative top margin when the next group's header reaches it.
     */
    private View layoutFixedHeader;

    /**
     * Text inside the floating header: it shows the month name of the group at the top of the list
     * and opens the month picker when tapped.
     */
    private TextView tvFixedHeaderDate;

    /**
     * Pull-to-refresh wrapper. Its content view is the RecyclerView that the scroll listener and
     * calculateItemPosition read.
     */
    private PullToRefreshRecyclerView mRefreshRecyclerView;
    /**
     * Shared by showErrorView and showEmptyView, and each of them replaces its retry listener and
     * its text.
     */
    private ErrorView mErrorView;
    private MorningLessonAdapter mAdapter;
    /**
     * Created in the constructor, before onCreate, so initView can pass it to the adapter. The
     * success callback clears it for page 1 and appends to it for later pages, then calls
     * notifyDataSetChanged.
     */
    private List<MorningLessonBean.DataBean.DataListBean> dataList;
    // 请求bean
    private LessonRequestBean requestBean;
    // 总页数
    private int mTotalPage;

    /**
     * Stops the scroll listener from requesting further pages; getMorningLessonSuccess sets it
     * when the last page arrives.
     */
    private boolean isLoadAllData;

    /**
     * True while a list request is waiting for its response.
     */
    private boolean isLoading;

    // 时间选择器
    private TimePickerView pvTime;
    // 默认查询当前日期
    private String publishTime;

    /**
     * First visible adapter position from the previous calculateItemPosition call. A change resets
     * the header's top margin to 0 before any new push offset is applied.
     */
    private int lastFirstVisibleItem;


    public MorningLessonActivity() {
        super();
        dataList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_activity_morning_lesson, true);
        setHeaderTitle("微课早九点");
        setSatelliteMenuVisible(false);

        // The order matters: initListener uses the views found by initView, and initData sends the
        // first request, whose callbacks use mAdapter and mRefreshRecyclerView.
        initView();
        initListener();
        initData();
    }

    @Override
    public MorningLessonPresenter createPresenter() {
        // The presenter is built with this activity, and its results arrive through the
        // MorningLessonView callbacks implemented further down.
        return new MorningLessonPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:an07iFaAaA_pgcate:10001_pgtitle:微课早九点_lsyshopid";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    // ********************** 初始化数据   ***********************************************
    private void initView() {
        mRefreshRecyclerView = findViewById(R.id.rv_morning_course_list);
        layoutFixedHeader = findViewById(R.id.layout_fixed_header);
        tvFixedHeaderDate = findViewById(R.id.tv_item_storage_detail_head_time);
        mErrorView = findViewById(R.id.error_view);



        // This activity is passed as the first argument and again as the OnTitleCallBack, so a
        // title tap in a row reaches onTitleClickListner.
        mAdapter = new MorningLessonAdapter(this, dataList, this);

        // Only pull-down refresh stays on. The wrapper's two load-more modes are turned off.
        mRefreshRecyclerView.setPullLoadEnabled(false);
        mRefreshRecyclerView.setPullRefreshEnabled(true);
        mRefreshRecyclerView.setPullAutoLoadEnabled(false);

        // A vertical, non-reversed linear manager. onScrolled casts getLayoutManager() to
        // LinearLayoutManager, so that cast depends on this type.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRefreshRecyclerView.getContentView().setLayoutManager(layoutManager);
        mRefreshRecyclerView.getContentView().setAdapter(mAdapter);
    }

    private void initListener() {

        mRefreshRecyclerView.setOnRefreshListener(new IPullAction.OnRefreshListener<RecyclerView>() {


            @Override
            public void onRefresh(RecyclerView refreshView) {

                // A refresh keeps the current publishTime and page size and only rewinds to page
                // 1.
                getFirstPageData();
            }
        });

        mRefreshRecyclerView.getContentView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                SuningLog.i(TAG, "onScrolled: dx:" + dx + ",dy" + dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                SuningLog.i(TAG, "firstCompletelyVisibleItemPosition: " + firstCompletelyVisibleItemPosition);
                // Row 0 fully visible means the list is at its top, so the floating header is
                // hidden; any other first position shows it.
                if (firstCompletelyVisibleItemPosition == 0) {
                    SuningLog.i(TAG, "滑动到顶部");
                    layoutFixedHeader.setVisibility(View.GONE);
                } else {
                    layoutFixedHeader.setVisibility(View.VISIBLE);
                }

                SuningLog.i(TAG, "mAdapter.getGroupPosBitSet():" + mAdapter.getGroupIndexAndAdapterPos());
                // An empty list reports NO_POSITION. Returning here stops calculateItemPosition
                // from reading group data that does not exist. It also skips the paging check,
                // where both sides of the comparison would be -1 when there are no items.
                if (linearLayoutManager.findFirstVisibleItemPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // 计算Item位置
                calculateItemPosition(recyclerView, linearLayoutManager.findFirstVisibleItemPosition());
                // The next page is requested once the last item is fully visible. Pull-to-load is
                // switched off in initView, so this scroll check is the only paging trigger.
                // onScrolled fires on every scroll step, so isLoadAllData and isLoading are both
                // checked before loadMoreData.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
                    SuningLog.i(TAG, "滑动到底部");
                    //加载更多功能的代码
                    if (!isLoadAllData && !isLoading) {
                        loadMoreData();
                    }
                }
            }
        });

        tvFixedHeaderDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does the same thing as a group title tap in onTitleClickListner: opens the
                // picker preset to today.
                setQueryTime();
                // 打点
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.MORNING_LESSON_FILTER);
            }
        });

    }

    /**
     * 获取第一页数据
     */
    private void getFirstPageData() {
        // Keeps requestBean, including its page size, and publishTime. Only the page and the
        // all-loaded flag are reset, so the refresh reloads the date that is currently chosen.
        isLoadAllData = false;
        requestBean.setPageNum("1");
        requestOrderList();
    }


    /**
     * 设置查询时间
     */
    private void setQueryTime() {
        // The picker is reset to the current date each time, not to the last date chosen. pvTime
        // is created in initData, so this needs onCreate to have finished.
        pvTime.setTime(new Date());
        pvTime.show();
    }

    private void initData() {
        // The first request uses today's date. pvTime is built after it, which is fine because
        // pvTime is read only on a tap.
        initRequestData(new Date());
        //时间选择器
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        pvTime.setCyclic(false);
        //设置点击屏幕的控件是否关闭
        pvTime.setCancelable(true);
        //回调监听
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Starts from the current moment and overwrites only the year and the month, so
                // the day of month and the time of day come from now. Date.getYear() counts from
                // 1900, and getMonth() is zero-based like Calendar.MONTH. Picking March 2020 gives
                // 120 + 1900 = 2020 and month 2.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, date.getYear() + 1900);
                cal.set(Calendar.MONTH, date.getMonth());
                // A new selection throws away the old request bean and starts again at page 1.
                initRequestData(cal.getTime());
            }
        });
    }


    private void initRequestData(Date date) {
        isLoadAllData = false;
        // A fresh bean replaces the old one, so any page number left over from paging or from a
        // failed load is dropped.
        requestBean = new LessonRequestBean();
        requestBean.setPageNum("1");
        // The page size stays "10" for refreshes and later pages, because getFirstPageData and
        // loadMoreData change only the page number.
        requestBean.setPageSize("10");
        // publishTime is kept in the field, not in the bean, and requestOrderList reads it from
        // there for every page.
        publishTime = TimesUtils.getTimeString(date.getTime());
        requestOrderList();
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // 根据滑动位置加载下一页的数据
        requestBean.setPageNum(String.valueOf(StringUtil.parseIntByString(requestBean.getPageNum()) + 1));
        // 刷新
        requestOrderList();

    }


    /**
     * 计算Item位置，以及移动悬浮头
     *
     * @param recyclerView
     * @param firstVisibleItem
     */
    private void calculateItemPosition(final RecyclerView recyclerView, int firstVisibleItem) {
        SuningLog.d("calculateItemPosition", "-------------------------------------------------------------");
        SuningLog.d("calculateItemPosition", "firstVisibleItem:" + firstVisibleItem);
        // Walks back from the first visible row to the nearest adapter position that starts a
        // group, and takes that group's index. For example, with group starts {0:0, 4:1, 9:2} and
        // firstVisibleItem 6, it checks 6, 5 and 4 and gets section 1.
        int section = getSectionForPosition(firstVisibleItem);// 索引值
        // The adapter position where the following group begins: 9 in the example above. It is -1
        // when section is the last group, and -1 never matches firstVisibleItem + 1 below.
        int nextSecPosition = getPositionForSection(section + 1);// SectionHeader的位置
        SuningLog.d("calculateItemPosition", "section:" + section);
        SuningLog.d("calculateItemPosition", "nextSecPosition:" + nextSecPosition);
        SuningLog.d("calculateItemPosition", "date:" + mAdapter.getmDataList().get(section).getMonth());
        // The adapter's data list is indexed by group number here, so the entry at section
        // supplies the month name.
        tvFixedHeaderDate.setText(mAdapter.getmDataList().get(section).getMonthName());
        // firstVisibleItem 是指当前可见的 item 在列表中的位置，即从 0 开始的索引。
        if (firstVisibleItem != lastFirstVisibleItem) {
            ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) this.layoutFixedHeader.getLayoutParams();
            mLayoutParams.topMargin = 0;
            this.layoutFixedHeader.setLayoutParams(mLayoutParams);
        }
        // The push applies only when the top row is the last row of its group, that is, when the
        // next group's header sits directly below it.
        if (nextSecPosition == firstVisibleItem + 1) {
            // Child 0 is the topmost attached view, which for this vertical LinearLayoutManager is
            // the row at firstVisibleItem.
            View childView = recyclerView.getChildAt(0);
            if (childView != null) {
                int titleHeight = this.layoutFixedHeader.getHeight();
                int bottom = childView.getBottom();
                ViewGroup.MarginLayoutParams mLayoutParams = (ViewGroup.MarginLayoutParams) this.layoutFixedHeader.getLayoutParams();
                // When that row's bottom edge rises above the header's height, the header moves up
                // by the difference. A height of 60 and a bottom of 25 give topMargin -35, so the
                // header's bottom lines up with the row's bottom and the next header appears to
                // push it out.
                if (bottom < titleHeight) {

                    float pushedDistance = bottom - titleHeight;
                    mLayoutParams.topMargin = (int) pushedDistance;
                    this.layoutFixedHeader.setLayoutParams(mLayoutParams);
                } else {
                    // The params are rewritten only while a push offset is still set, which avoids
                    // a layout request on every scroll step.
                    if (mLayoutParams.topMargin != 0) {
                        mLayoutParams.topMargin = 0;
                        this.layoutFixedHeader.setLayoutParams(mLayoutParams);
                    }
                }
            }
        }
        lastFirstVisibleItem = firstVisibleItem;
    }

    /**
     * 获取section对应的Position
     *
     * @param position
     * @return
     */
    private int getPositionForSection(int position) {
        // A reverse lookup over the same map: it returns the adapter position whose group index
        // equals the argument. It scans every entry in turn and prints each one it visits to
        // standard output.
        for (Map.Entry<Integer, Integer> entry : mAdapter.getGroupIndexAndAdapterPos().entrySet()) {
            System.out.println(entry.getKey() + "--->" + entry.getValue());
            if (position == entry.getValue()) {
                return entry.getKey();
            }
        }
        // -1 means no group has that index, for example one past the last group.
        return -1;
    }

    /**
     * 获取对应position对象的section分组
     *
     * @param position
     * @return
     */
    private int getSectionForPosition(int position) {
        while (true) {
            // The keys are the adapter positions where groups start, so stepping down finds the
            // group that contains the position. This needs a key at or below every visible
            // position, such as position 0.
            if (mAdapter.getGroupIndexAndAdapterPos().get(position) == null) {
                position = position - 1;
                continue;
            } else {
                return mAdapter.getGroupIndexAndAdapterPos().get(position);
            }
        }
    }


    // ************************* 请求接口相关   ********************************

    /**
     * 请求微课列表
     */
    public void requestOrderList() {
        // Builds the four form parameters from the store code, the publishTime field and the
        // bean's page values. The local variable named publishTime shadows the field, hence
        // this.publishTime.
        List<NameValuePair> requestParams = new ArrayList<>();
        BasicNameValuePair storeCode = new BasicNameValuePair("storeCode", CommonUtil.getStoreCode());
        BasicNameValuePair publishTime = new BasicNameValuePair("publishTime", this.publishTime);
        BasicNameValuePair pageNum = new BasicNameValuePair("pageNum", requestBean.getPageNum());
        BasicNameValuePair pageSize = new BasicNameValuePair("pageSize", requestBean.getPageSize());
        requestParams.add(storeCode);
        requestParams.add(publishTime);
        requestParams.add(pageNum);
        requestParams.add(pageSize);
        // Set before the handoff, so the scroll listener does not ask for another page while this
        // one is pending; both result callbacks clear it.
        isLoading = true;
        presenter.getMorningLesson(requestParams);
    }


    // ******************************** 数据展示相关  *******************************************
    @Override
    public void loadError() {

    }

    /**
     * This view callback leaves the screen unchanged. An empty first page is handled in
     * getMorningLessonSuccess instead.
     */
    @Override
    public void noData() {

    }

    // 获取服务器数据
    @Override
    public void getMorningLessonSuccess(MorningLessonBean.DataBean body) {
        // Cleared first, so paging can resume whatever the response contains.
        isLoading = false;

        mTotalPage = StringUtil.parseIntByString(body.getTotalPageCount());
        // Once the requested page equals the total page count, load-more stops. Only
        // getFirstPageData and initRequestData clear the flag again.
        if (StringUtil.parseIntByString(requestBean.getPageNum()) == mTotalPage) {
            // 已经加载完数据了
            isLoadAllData = true;
        }

        // For a non-empty page, page "1" replaces the list and any later page appends to it.
        if (GeneralUtils.isNotNullOrZeroSize(body.getDataList())) {
            mErrorView.setVisibility(View.GONE);
            // 根据page是否是1，判断是否清除数据列表
            if ("1".equals(requestBean.getPageNum())) {
                // 刷新，清空数据列表
                dataList.clear();
            }
            dataList.addAll(body.getDataList());

            mAdapter.notifyDataSetChanged();
        } else {
            // 数据为空
            if ("1".equals(requestBean.getPageNum())) {
                // An empty first page clears the old rows and shows the empty view. An empty later
                // page leaves the list as it was.
                dataList.clear();
                mAdapter.notifyDataSetChanged();
                showEmptyView();
            }
        }
        if (mRefreshRecyclerView != null) {
            // The page number decides which wrapper state to close. Page 1 comes from a refresh or
            // a new query, and later pages come from scroll paging.
            if ("1".equals(requestBean.getPageNum())) {
                mRefreshRecyclerView.onPullRefreshCompleted();
            } else {
                mRefreshRecyclerView.onPullLoadCompleted();
            }
        }

    }


    @Override
    public void getMorningLessonFailed() {
        isLoading = false;
        // A failed page 1 shows the retry view. For later pages the number is rolled back, so the
        // next scroll to the bottom asks for the same page again. For example, a failed page 3
        // returns pageNum to "2", and the next load asks for 3 again.
        if (StringUtil.parseIntByString(requestBean.getPageNum()) == 1) {
            // 如果是第一页，提示需要进行重试
            showErrorView();
        } else {
            //如果加载下一页数据失败后，当前页码需要恢复上一页的页码
            requestBean.setPageNum(String.valueOf(StringUtil.parseIntByString(requestBean.getPageNum()) - 1));
        }
        if (mRefreshRecyclerView != null) {
            // This check runs after any rollback, so a failed page 2 reverts to "1" and closes the
            // refresh state rather than the load state.
            if ("1".equals(requestBean.getPageNum())) {
                mRefreshRecyclerView.onPullRefreshCompleted();
            } else {
                mRefreshRecyclerView.onPullLoadCompleted();
            }
        }


    }

    /**
     * 点击Title出发的回调
     *
     * @param title
     */
    @Override
    public void onTitleClickListner(String title) {
        // A group title tap opens the same picker as the floating header's date.
        setQueryTime();
    }

    @Override
    public void finish() {
        super.finish();
        // The back statistic is recorded after super.finish, on each call to finish().
        StatisticsToolsUtil.setClickEvent(StudyStsCfg.MORNING_LESSON_BACK);
    }

    private void showErrorView() {
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.showButton();
        // Retry reloads page 1 with the current publishTime. This listener replaces whatever
        // showEmptyView set earlier.
        mErrorView.setOnLoadRetryListener(new ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int retryType) {
                getFirstPageData();
            }
        });
        mErrorView.setErrorContent(getString(R.string.lsy_search_act_cart1_load_fail));
    }

    /**
     * 显示空数据页面
     */
    private void showEmptyView() {
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.showButton();
        mErrorView.setRetryButton("重置筛选条件");
        // The retry listener only hides the error view. It sends no request and leaves publishTime
        // and the list unchanged.
        mErrorView.setOnLoadRetryListener(new ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int retryType) {
                mErrorView.setVisibility(View.GONE);
            }
        });
        mErrorView.setErrorContent("没有找到符合条件的课程");
    }

    private MorningLessonBean getMockData() {
        String logisticsResponse = "{\"code\":\"000000\",\"msg\":\"处理成功\",\"data\":{\"cmmdtyCode\":\"758392525\",\"cmmdtyName\":\"Apple iPhone 11 128G 黑色 移动联通电信4G全网通手机\",\"imageUrl\":null,\"inventoryDetail\":{\"cloudStorageNum\":\"32\",\"sotreStorageNum\":\"64\",\"storeNormalNum\":\"123\",\"storeFreeSimpleNum\":\"64\",\"storeSimpleNum\":\"212\",\"storeBadNum\":\"643\"},\"inventoryFlowList\":[{\"date\":\"2020-03-12\",\"dailyInventoryFlowList\":[{\"flowType\":\"1\",\"flowTypeName\":\"采购入库\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"4\",\"inventoryNum\":\"34\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"},{\"flowType\":\"2\",\"flowTypeName\":\"销售出库\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"34\",\"inventoryNum\":\"23\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"},{\"flowType\":\"3\",\"flowTypeName\":\"移入普通样机\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"12\",\"inventoryNum\":\"54\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"}]},{\"date\":\"2020-03-11\",\"dailyInventoryFlowList\":[{\"flowType\":\"1\",\"flowTypeName\":\"采购入库\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"4\",\"inventoryNum\":\"34\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"},{\"flowType\":\"4\",\"flowTypeName\":\"移出常规库\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"4\",\"inventoryNum\":\"34\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"}]},{\"date\":\"2020-03-10\",\"dailyInventoryFlowList\":[{\"flowType\":\"1\",\"flowTypeName\":\"采购入库\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"4\",\"inventoryNum\":\"34\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"}]},{\"date\":\"2020-03-09\",\"dailyInventoryFlowList\":[{\"flowType\":\"2\",\"flowTypeName\":\"销售出库\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"34\",\"inventoryNum\":\"23\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"},{\"flowType\":\"3\",\"flowTypeName\":\"移入普通样机\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"12\",\"inventoryNum\":\"54\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"},{\"flowType\":\"1\",\"flowTypeName\":\"采购入库\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"4\",\"inventoryNum\":\"34\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"}]},{\"date\":\"2020-03-08\",\"dailyInventoryFlowList\":[{\"flowType\":\"1\",\"flowTypeName\":\"采购入库\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"4\",\"inventoryNum\":\"34\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"},{\"flowType\":\"2\",\"flowTypeName\":\"销售出库\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"34\",\"inventoryNum\":\"23\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"},{\"flowType\":\"3\",\"flowTypeName\":\"移入普通样机\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"12\",\"inventoryNum\":\"54\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"}]},{\"date\":\"2020-03-07\",\"dailyInventoryFlowList\":[{\"flowType\":\"1\",\"flowTypeName\":\"采购入库\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"4\",\"inventoryNum\":\"34\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"},{\"flowType\":\"1\",\"flowTypeName\":\"采购入库\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"4\",\"inventoryNum\":\"34\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"},{\"flowType\":\"2\",\"flowTypeName\":\"销售出库\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"34\",\"inventoryNum\":\"23\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"},{\"flowType\":\"3\",\"flowTypeName\":\"移入普通样机\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"12\",\"inventoryNum\":\"54\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"}]},{\"date\":\"2020-03-06\",\"dailyInventoryFlowList\":[{\"flowType\":\"1\",\"flowTypeName\":\"采购入库\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"4\",\"inventoryNum\":\"34\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"},{\"flowType\":\"1\",\"flowTypeName\":\"采购入库\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"4\",\"inventoryNum\":\"34\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"}]},{\"date\":\"2020-03-05\",\"dailyInventoryFlowList\":[{\"flowType\":\"2\",\"flowTypeName\":\"销售出库\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"34\",\"inventoryNum\":\"23\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"},{\"flowType\":\"3\",\"flowTypeName\":\"移入普通样机\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"12\",\"inventoryNum\":\"54\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"},{\"flowType\":\"1\",\"flowTypeName\":\"采购入库\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"4\",\"inventoryNum\":\"34\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"}]},{\"date\":\"2020-03-04\",\"dailyInventoryFlowList\":[{\"flowType\":\"1\",\"flowTypeName\":\"采购入库\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"4\",\"inventoryNum\":\"34\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"}]},{\"date\":\"2020-03-03\",\"dailyInventoryFlowList\":[{\"flowType\":\"1\",\"flowTypeName\":\"采购入库\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"4\",\"inventoryNum\":\"34\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"},{\"flowType\":\"1\",\"flowTypeName\":\"采购入库\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"4\",\"inventoryNum\":\"34\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"},{\"flowType\":\"1\",\"flowTypeName\":\"采购入库\",\"flowTime\":\"2020-02-12 10:34:22\",\"flowNum\":\"4\",\"inventoryNum\":\"34\",\"orderNo\":\"5839205032235\",\"orderItemNo\":\"03253525235235\"}]}]}}";
        Gson gson = new Gson();
        // Parses the embedded JSON sample into a MorningLessonBean with Gson, with no network call
        // and no change to the activity's fields.
        MorningLessonBean logisticsResult = gson.fromJson(logisticsResponse, MorningLessonBean.class);

        return logisticsResult;

    }

}
