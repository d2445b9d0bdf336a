/*
 * Runs a keyword course search and shows the results in a two-column grid that can be pulled to
 * refresh and pulled to load more pages. onCreate finds the views, reads the keyword from the
 * intent into a fresh SearchCourseListParam, wires the listeners and makes the first query. Every
 * query goes to the presenter with that shared param object, whose page number pull-to-refresh
 * resets and load-more increments. The presenter's answers come back through courseListInfo,
 * courseListInfoError, loadError and noData. courseListInfo merges each page into
 * commentsListBeansAll and hands the whole list to the adapter. The error view covers the list for
 * three cases: no results, a failed load, and a retry that repeats the current query.
 */
package com.mivaro.mobile.study.list.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.PullBaseView;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.list.adapter.ExcellentCaseAdapter;
import com.mivaro.mobile.study.list.bean.CourseListModel;
import com.mivaro.mobile.study.list.bean.SearchCourseListParam;
import com.mivaro.mobile.study.list.customview.ErrorView;
import com.mivaro.mobile.study.list.customview.SearchBarView;
import com.mivaro.mobile.study.list.presenter.SearchGetCourseListPresenter;
import com.mivaro.mobile.study.list.view.GetCourseListView;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;

import java.util.ArrayList;
import java.util.List;

public class SearchCourseListActivity extends SuningActivity<SearchGetCourseListPresenter, GetCourseListView> implements GetCourseListView {

    private PullToRefreshRecyclerView mPullToRefreshListView;

    private SearchBarView mSearchView;
    private ErrorView mErrorView;

    private ExcellentCaseAdapter mListAdapter;

    private SearchCourseListParam searchCourseListParam;
    /**
     * This "" start value is replaced by getStringExtra in initExtra, which can store null, so
     * later uses check for null or empty.
     */
    private String mKeyWord = "";
    /**
     * A value of 2 makes noData report the search source as "history"; any other value reports
     * "search". The default is 1 when the extra is missing.
     */
    private int mWhereFrom;
    private int mTotalPage;

    /**
     * Holds every course loaded so far across pages. It is cleared only when a page-1 response
     * arrives, and the whole list is passed to the adapter on each update.
     */
    private List<CourseListModel.DataBean.CourseVO> commentsListBeansAll = new ArrayList<>();

    /**
     * Builds a new param object on every call, so onNewIntent drops whatever page position the
     * previous object held. It needs mSearchView to exist already, which is why onCreate calls
     * initView first.
     */
    private void initExtra(Intent intent) {
        searchCourseListParam = new SearchCourseListParam();
        if (intent != null) {
            mKeyWord = intent.getStringExtra("KEY_SEARCH_KEWORD");
            mWhereFrom = intent.getIntExtra("KEY_WHERE_FROM_SEARCH_KEWORD", 1);
            searchCourseListParam.setKeywords(mKeyWord);
        }
        // The search bar is updated only for a non-empty keyword, so a new intent with no keyword
        // leaves the previous text in the bar.
        if (!TextUtils.isEmpty(mKeyWord)) {
            mSearchView.setText(mKeyWord);
            mSearchView.setSelection();
        }
    }

    private void initListView() {
        mListAdapter = new ExcellentCaseAdapter(this);
        mPullToRefreshListView.setPullRefreshEnabled(true);
        mPullToRefreshListView.setPullLoadEnabled(true);
        RecyclerView recyclerView = mPullToRefreshListView.getContentView();
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(mListAdapter);
        recyclerView.setItemAnimator(null);
    }

    private void initListener() {

        // The listeners need mListAdapter, which initListView creates, so this method must run
        // after initView.
        mSearchView.setmBackCallBack(new SearchBarView.BackCallBack() {
            @Override
            public void back() {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_SEARCH_RESULT_BACK_CLICK);
                StatisticsToolsUtil.setSearchClickEvent("searchPage_%s_handle_back", mKeyWord);
                finish();
            }
        });
        mSearchView.setmGotoSearchCallBack(new SearchBarView.GotoSearchCallBack() {
            @Override
            public void gotoSearch() {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_SEARCH_RESULT_SEARCH_EDITTEXT_CLICK);
                SuningIntent suningIntent = new SuningIntent(SearchCourseListActivity.this);
                // getStringExtra may have left mKeyWord null, so null is turned into "" before it
                // is passed to the search screen.
                suningIntent.goSearch(mKeyWord == null ? "" : mKeyWord);
            }
        });
        mErrorView.setOnLoadRetryListener(new ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int type) {
                StatisticsToolsUtil.setSearchClickEvent("searchPage_%s_handle_refresh", mKeyWord);
                queryData();
            }
        });
        mErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拦截error view的点击事件
            }
        });

        mPullToRefreshListView.setOnRefreshListener(new IPullAction.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(RecyclerView refreshView) {
                // Resetting the page number before querying makes courseListInfo treat the reply
                // as page 1, which clears the accumulated list and replaces it.
                searchCourseListParam.resetPageNum();
                queryData();
            }
        });

        mPullToRefreshListView.setOnLoadListener(new IPullAction.OnLoadListener<RecyclerView>() {
            @Override
            public void onLoad(RecyclerView refreshView) {
                // The page number is raised before the request. If that page comes back empty,
                // completeLoad(false) is called and the list stays as it was.
                searchCourseListParam.pageNumPlus();
                queryData();
            }
        });
        mListAdapter.setOnItemCourseClickListener(new ExcellentCaseAdapter.OnItemCourseClickListener() {
            @Override
            public void onItemCourseClick(CourseListModel.DataBean.CourseVO courseVo, int position) {
                if (courseVo != null) {
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_SEARCH_RESULT_ITEM_CLICK, courseVo.getCourseId(), courseVo.getCourseId(), "");
                    // position is zero-based, so tapping the first card records 1.
                    StatisticsToolsUtil.setSearchClickEvent("listPage_%1$s_pro_%2$s_pic", mKeyWord, position + 1);
                    SuningIntent suningIntent = new SuningIntent(SearchCourseListActivity.this);
                    suningIntent.toCourseDetail(courseVo.getCourseId(), "3", null, null, mKeyWord, "");
                }
            }
        });

    }

    private void initView() {
        mErrorView = (ErrorView) findViewById(R.id.error_view);
        mPullToRefreshListView = (PullToRefreshRecyclerView) findViewById(R.id.course_list_view);
        mSearchView = (SearchBarView) findViewById(R.id.search_view);
        initListView();
    }

    //查询课程列表数据
    private void queryData() {
        // Always sends the shared param object, so its current page number decides how
        // courseListInfo merges the reply.
        presenter.getCourseListList(searchCourseListParam);
    }

    //显示网络异常状态
    private void showNetError() {
        mErrorView.setStatus(4);
        mErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void courseListInfo(CourseListModel data) {
        if (mPullToRefreshListView != null) {
            mPullToRefreshListView.onPullRefreshCompleted();
        }
        CourseListModel.DataBean dataBean = data.getData();
        if (GeneralUtils.isNotNull(dataBean)) {
            List<CourseListModel.DataBean.CourseVO> listRsp = dataBean.getDataList();
            // The branch follows the page number of the most recent request as held in the param,
            // not anything in the response.
            if (searchCourseListParam.getPageNum() == 1) {
                //加载第一页
                commentsListBeansAll.clear();
                if (GeneralUtils.isNullOrZeroSize(listRsp)) {
                    noData();
                } else {
                    //有数据
                    mErrorView.setVisibility(View.GONE);
                    mPullToRefreshListView.setVisibility(View.VISIBLE);
                    commentsListBeansAll.addAll(listRsp);
                    // A short first page turns off load-more. For example, with a page size of 10,
                    // a reply of 7 items disables it, while a reply of exactly 10 keeps it
                    // enabled.
                    if (listRsp.size() < searchCourseListParam.getPageSize()) {
                        //没有更多数据
                        mPullToRefreshListView.setPullLoadEnabled(false);
                    } else {
                        mPullToRefreshListView.setPullLoadEnabled(true);
                    }
                    mListAdapter.setData(commentsListBeansAll);
                }
            } else {
                //加载第x页
                mErrorView.setVisibility(View.GONE);
                if (GeneralUtils.isNullOrZeroSize(listRsp)) {
                    mPullToRefreshListView.completeLoad(false);
                } else {
                    //加载第x页成功
                    commentsListBeansAll.addAll(listRsp);
                    mListAdapter.setData(commentsListBeansAll);
                    mPullToRefreshListView.completeLoad(true);
                }
            }
        } else {
            // A missing data block is shown as "no results" even when a later page was requested.
            noData();
        }
    }

    @Override
    public void courseListInfoError(String errorMessage) {
        loadError();
    }

    @Override
    public StatisticsData getPageStatisticsData() {
        StatisticsData sd = new StatisticsData();
        // The layer page name says "natural search" when the adapter holds items and "no-result
        // page" otherwise, with the keyword placed into the format.
        if (mListAdapter != null && mListAdapter.getItemCount() > 0) {
            sd.setLayerPageName(String.format("10007-null-null/null-搜索结果/自然搜索/%1$s-null-null-null", mKeyWord));
        } else {
            sd.setLayerPageName(String.format("10007-null-null/null-搜索结果/无结果页面/%1$s-null-null-null", mKeyWord));
        }
        return sd;
    }

    @Override
    public String getStatisticsTitle() {
        // Both branches use the same format. A null or empty keyword is replaced by "" so that
        // null is never formatted in.
        if (GeneralUtils.isNotNullOrZeroLenght(mKeyWord)) {
            return StatisticsToolsUtil.setStsDataWithParams("pageid:lsxy003_pgcate:10009_pgtitle:课程搜索结果页_lsyshopid_keyword:%1$s", mKeyWord);
        } else {
            return StatisticsToolsUtil.setStsDataWithParams("pageid:lsxy003_pgcate:10009_pgtitle:课程搜索结果页_lsyshopid_keyword:%1$s", "");
        }

    }

    @Override
    public void loadError() {
        // Status 3 is used for failed loads. This method also ends any pull-refresh in progress so
        // the spinner does not keep running.
        mErrorView.setStatus(3);
        mErrorView.setVisibility(View.VISIBLE);
        if (mPullToRefreshListView != null) {
            mPullToRefreshListView.onPullRefreshCompleted();
        }
    }

    @Override
    public void noData() {
        // Records a no-result search with "0" as its final value. The source is "history" when
        // mWhereFrom is 2 and "search" otherwise.
        StatisticsToolsUtil.statisticsSetSearc(mKeyWord, mWhereFrom == 2 ? "history" : "search", "0");
        mErrorView.setStatus(2);
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setErrorImage(R.mipmap.lsystudy_empty_icon);
        mErrorView.setErrorContent("没有找到您要的课程");

        if (mPullToRefreshListView != null) {
            mPullToRefreshListView.onPullRefreshCompleted();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_lsy_search_layout_courses_list, R.color.pub_color_FAFAFA);
        // The order matters: views must exist before initExtra writes to the search bar, and
        // listeners must exist before the first reply can arrive.
        initView();
        initExtra(getIntent());
        initListener();
        queryData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads the keyword into a new param and queries again. The old list stays visible
        // until the page-1 reply clears it.
        initExtra(intent);
        queryData();
    }

    @Override
    public SearchGetCourseListPresenter createPresenter() {
        return new SearchGetCourseListPresenter(this);
    }

}
