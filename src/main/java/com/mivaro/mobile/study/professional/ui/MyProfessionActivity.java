/*
 * Shows the user's enrolled professions as a paged, pull-to-refresh list, drawn by an adapter over
 * the shared dataList and loaded through the presenter. Each onResume rebuilds the request at page
 * 1 and fetches it. A pull-down also refetches page 1, and stopping the scroll near the end
 * fetches the next page while pageNum is below mTotalPage. The getSuccess and getFailed callbacks
 * either replace the list (page 1) or append to it, and on a later-page failure they roll pageNum
 * back. Item actions reach getLessonLink and checkExam, whose success callbacks open course detail
 * or ExamStateActivity.
 */
package com.mivaro.mobile.study.professional.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.custom.view.EmptyView;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.common.utils.StringUtil;
import com.mivaro.mobile.study.exam.ui.ExamStateActivity;
import com.mivaro.mobile.study.professional.adapter.MSTMyProfessionalListAdapter;
import com.mivaro.mobile.study.professional.bean.MSTGetLinkData;
import com.mivaro.mobile.study.professional.bean.MSTMyProfessionalData;
import com.mivaro.mobile.study.professional.bean.MSTMyProfessionalGroup;
import com.mivaro.mobile.study.professional.bean.MyProfessinalRequestBean;
import com.mivaro.mobile.study.professional.presenter.MyProfessinalPresenter;
import com.mivaro.mobile.study.professional.view.IProfessionalInterface;
import com.mivaro.mobile.study.professional.view.ProfessinalMyView;

import java.util.ArrayList;
import java.util.List;

public class MyProfessionActivity extends SuningActivity<MyProfessinalPresenter, ProfessinalMyView> implements View.OnClickListener, ProfessinalMyView, IProfessionalInterface {

    private PullToRefreshListView vPullToRefreshListView;
    /**
     * Handed to the adapter by reference and never reassigned; it is cleared and filled in place,
     * so the adapter sees changes once notifyDataSetChanged is called.
     */
    private List<MSTMyProfessionalGroup> dataList = new ArrayList<>();
    private MSTMyProfessionalListAdapter mAdapter;
    private EmptyView emptyView;
    private String currentCourseType;
    /**
     * Holds the current page number as a string and is shared by the refresh, scroll, success and
     * failure paths. It stays null until the first onResume creates it.
     */
    private MyProfessinalRequestBean requestBean;
    /**
     * Total pages from the last successful response. It is 0 before any response, so the
     * scroll-to-load check cannot fire until one arrives.
     */
    private int mTotalPage;
    /**
     * Remembered by checkExam so that checkExamSuccess can pass it on to the exam screen.
     */
    private String professinalId;
    private String levelId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_activity_my_professional, true);
        setHeaderTitle("在学专业");
        setSatelliteMenuVisible(false);
        // initView must run before initListener, because the listeners attach to the list view
        // that initView looks up.
        initView();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //返回
        StatisticsToolsUtil.setClickEvent("返回", "1730101");
        // Both back-click statistics events are sent whenever the activity is destroyed, whatever
        // caused it.
        StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_PROFESSION_ON_STUDY_BACK);
    }

    private void initData() {
        initRequestData();
        requestOrderList();
    }

    private void initListener() {
        vPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Resetting to page 1 makes getSuccess clear the old rows before adding the fresh
                // ones.
                requestBean.setPageNum("1");
                requestOrderList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {


            }
        });
        vPullToRefreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The check fires once scrolling stops with the last visible row among the final
                // two; with 12 rows, a last visible position of 10 or 11 passes.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 2) {// 当停止滚动时
                    // With pageNum "2" and mTotalPage 3, pageNum becomes "3" and a request is
                    // sent. At "3" nothing more is requested.
                    if (StringUtil.parseIntByString(requestBean.getPageNum()) < mTotalPage) {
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
     * Recreated on every onResume, so coming back to the screen always restarts at page 1 with a
     * page size of 10.
     */
    private void initRequestData() {
        requestBean = new MyProfessinalRequestBean();
        requestBean.setPageNum("1");
        requestBean.setPageSize("10");
    }

    private void initView() {
        vPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.my_professinal_list);
        mAdapter = new MSTMyProfessionalListAdapter(MyProfessionActivity.this, this, dataList);
        vPullToRefreshListView.setAdapter(mAdapter);

        emptyView = (EmptyView) findViewById(R.id.em_view);
        // The retry resends the current requestBean; after a first-page failure that is page 1
        // again.
        emptyView.setOnLoadRetryListener(new EmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                emptyView.setVisibility(View.GONE);
                requestOrderList();
            }
        });
    }

    @Override
    public MyProfessinalPresenter createPresenter() {
        return new MyProfessinalPresenter(this);
    }

    public void requestOrderList() {
        presenter.getMine(requestBean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void getLessonLink(String courseId, String courseType) {
        List<NameValuePair> arguments = new ArrayList<>();
        arguments.add(new BasicNameValuePair("courseId", courseId));
        arguments.add(new BasicNameValuePair("courseType", courseType));
        currentCourseType = courseType;
        presenter.getLessonLink(arguments);
    }

    @Override
    public void getSuccess(MSTMyProfessionalData data) {
        // Page 1 marks a fresh load, so earlier rows are dropped before the new ones are added.
        if ("1".equals(requestBean.getPageNum())) {
            dataList.clear();
            mAdapter.notifyDataSetChanged();
        }
        mTotalPage = StringUtil.parseIntByString(data.getTotalPageCount());

        // An empty later page leaves the list as it is; only an empty page 1 shows the empty view.
        if (GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
            emptyView.setVisibility(View.GONE);
            dataList.addAll(data.getDataList());
            mAdapter.notifyDataSetChanged();
        } else if ("1".equals(requestBean.getPageNum())) {
            emptyView.setVisibility(View.VISIBLE);
        }

        // The refresh indicator is stopped on both success and failure.
        if (null != vPullToRefreshListView) {
            vPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void getFailed(BaseRespBean baseRespBean) {
        // A page-1 failure shows the retry view. A later-page failure steps pageNum back, so the
        // next scroll asks for the same page again: a failure loading "3" resets it to "2".
        if (StringUtil.parseIntByString(requestBean.getPageNum()) == 1) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            requestBean.setPageNum(String.valueOf(StringUtil.parseIntByString(requestBean.getPageNum()) - 1));
            MSTNetBackUtils.showFailedMessage(this, baseRespBean);
        }
        if (null != vPullToRefreshListView) {
            vPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The first load also happens here, right after onCreate, and it repeats on every return
        // to the screen.
        initData();
    }

    @Override
    public void checkExam(String schemeId, String professinalId, String levelId) {
        this.professinalId = professinalId;
        this.levelId = levelId;
        // The ids saved above are read back in checkExamSuccess once the presenter answers.
        presenter.checkExam(schemeId);
    }

    @Override
    public void getLinkSuccess(MSTGetLinkData mGetLinkData) {
        // Opens course detail using the course id that came back from the link request.
        new SuningIntent(this).toCourseDetail(mGetLinkData.getCourseId());
    }

    @Override
    public void checkExamSuccess(String schemaCode) {
        Intent intent = new Intent();
        intent.setClass(this, ExamStateActivity.class);
        // ExamStateActivity receives the scheme code from the response plus the profession and
        // level ids saved by checkExam.
        intent.putExtra("schemaCode", schemaCode);
        intent.putExtra("professionId", professinalId);
        intent.putExtra("levelId", levelId);
        this.startActivity(intent);
    }

    @Override
    public void checkExamFailed(BaseRespBean baseRespBean) {
        MSTNetBackUtils.showFailedMessage(this, baseRespBean);
    }

    @Override
    public void getLinkFailed(BaseRespBean baseRespBean) {
        MSTNetBackUtils.showFailedMessage(this, baseRespBean);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsxy018_pgcate:10009_pgtitle:在学专业列表_lsyshopid";
    }
}
