/*
 * Shows the selected courses in a pull-to-refresh grid that loads page by page through
 * LessonListPresenter. The page number in requestBean is the shared paging state. Pulling down
 * resets it to 1, scrolling near the bottom raises it by one, and a failed later page lowers it
 * again. The presenter reports back through getSuccess and getFailed, which fill or clear
 * dataList. Tapping a course asks for its link, and getLinkSuccess then opens a web page or a
 * video player depending on the course type.
 */
package com.mivaro.mobile.study.lesson.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.custom.view.EmptyView;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshGridView;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.common.utils.StringUtil;
import com.mivaro.mobile.study.lesson.adapter.LessonListAdapter;
import com.mivaro.mobile.study.lesson.bean.LessonBean;
import com.mivaro.mobile.study.lesson.bean.LessonData;
import com.mivaro.mobile.study.lesson.bean.LessonRequestBean;
import com.mivaro.mobile.study.lesson.presenter.LessonListPresenter;
import com.mivaro.mobile.study.lesson.view.LessonView;
import com.mivaro.mobile.study.professional.bean.MSTGetLinkData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class LessonListActivity extends SuningActivity<LessonListPresenter, LessonView> implements View.OnClickListener,LessonView {

    private PullToRefreshGridView vPullToRefreshListView;
    /**
     * Holds pageNum and pageSize as strings. Every paging step reads and rewrites pageNum here.
     */
    private LessonRequestBean requestBean;
    /**
     * The total page count from the last successful reply; it limits how far scrolling loads more
     * pages.
     */
    private int mTotalPage;
    private LessonListAdapter mAdapter;
    private EmptyView emptyView;
    /**
     * The same list instance is given to the adapter, so it is only changed in place followed by
     * notifyDataSetChanged.
     */
    private List<LessonBean> dataList;
    private String currentCourseType;

    public LessonListActivity() {
        dataList = new ArrayList<>();
    }

    private void getLessonLink(String courseId, String courseType) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("courseId", courseId));
        params.add(new BasicNameValuePair("courseType", courseType));
        // The course type is stored before the request goes out.
        currentCourseType = courseType;
        presenter.getLessonLink(params);
    }

    private void initData() {
        initRequestData();
        requestOrderList();
    }

    private void initListener() {
        vPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                StatisticsToolsUtil.setClickEvent("下滑刷新", "1780103");
                // Going back to page 1 makes getSuccess clear the old items before adding the new
                // ones.
                requestBean.setPageNum("1");
                requestOrderList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
            }
        });
        vPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StatisticsToolsUtil.setClickEvent("课件学习", "1780102");
                // The tapped position indexes dataList directly, because the adapter shows that
                // same list.
                getLessonLink(dataList.get(position).getId(), dataList.get(position).getType());
            }
        });
        vPullToRefreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    //判断是否滚动到底部
                    if (view.getLastVisiblePosition() >= view.getCount() - 2 && StringUtil.parseIntByString(requestBean.getPageNum()) < mTotalPage) {
                        StatisticsToolsUtil.setClickEvent("上滑加载", "1780104");
                        // The page number goes up before the request; getFailed lowers it again if
                        // this page fails.
                        requestBean.setPageNum(String.valueOf(StringUtil.parseIntByString(requestBean.getPageNum()) + 1));
                        requestOrderList();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * 初始化请求数据
     */
    private void initRequestData() {
        requestBean = new LessonRequestBean();
        // Paging starts at page 1 with 10 items per page, both held as strings.
        requestBean.setPageNum("1");
        requestBean.setPageSize("10");
    }

    /**
     * 初始化下拉刷新列表
     */
    private void initView() {
        vPullToRefreshListView = (PullToRefreshGridView) findViewById(R.id.gv_course_list);
        emptyView = (EmptyView) findViewById(R.id.em_view);
        emptyView.setOnLoadRetryListener(new EmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // A retry hides the empty view and reloads from page 1.
                emptyView.setVisibility(View.GONE);
                requestBean.setPageNum("1");
                requestOrderList();
            }
        });
        mAdapter = new LessonListAdapter(this, dataList);
        vPullToRefreshListView.setAdapter(mAdapter);
    }

    @Override
    public void getFailed(BaseRespBean baseRespBean) {
        // If the first page fails, the empty view is shown. If a later page fails, the page number
        // is rolled back so the next scroll asks for the same page again, e.g. a failed page 3
        // sets pageNum back to 2.
        if (StringUtil.parseIntByString(requestBean.getPageNum()) == 1) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            requestBean.setPageNum(String.valueOf(StringUtil.parseIntByString(requestBean.getPageNum()) - 1));
            MSTNetBackUtils.showFailedMessage(this, baseRespBean);
        }
        if(vPullToRefreshListView != null){
            // Ends the refresh indicator whether the failure was on the first page or a later one.
            vPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void getLinkFailed(BaseRespBean baseRespBean) {
        MSTNetBackUtils.showFailedMessage(this, baseRespBean);
    }

    @Override
    public void getLinkSuccess(MSTGetLinkData mstGetLinkData) {
        // Course type "0" opens the link in a web view and "1" plays the MP4 URL. Any other type
        // does nothing.
        if("0".equals(mstGetLinkData.getCourseType())){
            new SuningIntent(this).toWebview(mstGetLinkData.getLinkUrl(),false,mstGetLinkData.getCourseName());
        }else if("1".equals(mstGetLinkData.getCourseType())){
            VideoInfo info = new VideoInfo(mstGetLinkData.getVideoUrlOfMp4());
            new SuningIntent(this).toVideo(info);
        }
    }

    @Override
    public void getSuccess(LessonData lessonData) {
        // For page 1 the old items are cleared first, so a refresh replaces the list instead of
        // adding to it.
        if ("1".equals(requestBean.getPageNum())) {
            dataList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // The total page count is updated on every success, so the scroll check always uses the
        // latest value.
        mTotalPage = StringUtil.parseIntByString(lessonData.getTotalPageCount());
        if (GeneralUtils.isNotNullOrZeroSize(lessonData.getDataList())) {
            dataList.addAll(lessonData.getDataList());
            mAdapter.notifyDataSetChanged();
        } else {
            // An empty page 1 shows the empty view. An empty later page leaves the current items
            // as they are.
            if ("1".equals(requestBean.getPageNum())) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
        if(vPullToRefreshListView != null){
            vPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must come first, because it creates the grid, empty view and adapter that the
        // listeners and getSuccess use. initData comes last because it creates requestBean and
        // starts the first load.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_activity_lesson_list, true);
        setHeaderTitle("精选好课");
        setSatelliteMenuVisible(false);
        initView();
        initListener();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The back statistics event is recorded when the screen is destroyed.
        StatisticsToolsUtil.setClickEvent("返回", "1780101");
    }

    /**
     * 请求课程列表数据
     */
    public void requestOrderList() {
        // The presenter answers through getSuccess or getFailed, which both read requestBean's
        // current page number.
        presenter.getLessonList(requestBean);
    }

    @Override
    public LessonListPresenter createPresenter() {
        return new LessonListPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:AUPL9RaAaA_pgcate:10001_pgtitle:精选课程列表页_lsyshopid_roleid";
    }
}
