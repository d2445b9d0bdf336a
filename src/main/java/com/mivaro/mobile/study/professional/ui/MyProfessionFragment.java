/*
 * Shows the same paged, pull-to-refresh list of enrolled professions as a fragment, driven by
 * MyProfessinalNewPresenter. It uses a separate no-data layout (lnNoda) alongside the retry
 * EmptyView. Views are built in onCreateView, and each onResume rebuilds the request at page 1 and
 * fetches it. Scrolling near the end fetches further pages until mTotalPage is reached. Success
 * callbacks replace or append rows and mark the first group of each page as expanded. Failure
 * callbacks show the retry view or roll pageNum back, and item actions lead to course detail or
 * ExamStateActivity.
 */
package com.mivaro.mobile.study.professional.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningFragment;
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
import com.mivaro.mobile.study.professional.presenter.MyProfessinalNewPresenter;
import com.mivaro.mobile.study.professional.view.IProfessionalInterface;
import com.mivaro.mobile.study.professional.view.ProfessinalMyView;

import java.util.ArrayList;
import java.util.List;

public class MyProfessionFragment extends SuningFragment<MyProfessinalNewPresenter, ProfessinalMyView> implements View.OnClickListener, ProfessinalMyView, IProfessionalInterface {

    private PullToRefreshListView vPullToRefreshListView;
    /**
     * Shared with the adapter by reference and changed only in place; notifyDataSetChanged must
     * follow each change.
     */
    private List<MSTMyProfessionalGroup> dataList = new ArrayList<>();
    private MSTMyProfessionalListAdapter mAdapter;
    private EmptyView emptyView;
    /**
     * Shown when page 1 returns no groups or noData is called. The retry EmptyView is kept for
     * failures and loadError.
     */
    private LinearLayout lnNoda;
    private String currentCourseType;
    /**
     * The page number as a string, shared by the refresh, scroll, success and failure paths. It
     * stays null until onResume first builds it.
     */
    private MyProfessinalRequestBean requestBean;
    /**
     * Stays 0 until the first successful response, which blocks scroll loading before then.
     */
    private int mTotalPage;
    /**
     * Saved by checkExam for the intent built in checkExamSuccess.
     */
    private String professinalId;
    private String levelId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Uses the same layout as the activity version; lnNoda is looked up in it by id.
        View view = inflater.inflate(R.layout.lsystudy_activity_my_professional, container, false);
        initView(view);
        // The listeners need the list view that initView has already found.
        initListener();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //返回
        StatisticsToolsUtil.setClickEvent("返回", "1730101");
        // Both back-click statistics events are sent whenever the fragment is destroyed.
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
                // Going back to page 1 makes getSuccess clear the list before adding.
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
                // The check fires when scrolling stops with one of the final two rows visible;
                // with 20 rows, a last visible position of 18 or 19 passes.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 2) {// 当停止滚动时
                    // At pageNum "1" with mTotalPage 2, pageNum becomes "2" and a request is sent.
                    // At "2" nothing more is requested.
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
     * A fresh bean on each onResume discards any deeper page position, so loading restarts at page
     * 1 with 10 per page.
     */
    private void initRequestData() {
        requestBean = new MyProfessinalRequestBean();
        requestBean.setPageNum("1");
        requestBean.setPageSize("10");
    }

    private void initView(View mView) {
        vPullToRefreshListView = (PullToRefreshListView) mView.findViewById(R.id.my_professinal_list);
        // The host activity is the adapter's context, and this fragment handles the item
        // callbacks.
        mAdapter = new MSTMyProfessionalListAdapter(getActivity(), this, dataList);
        vPullToRefreshListView.setAdapter(mAdapter);

        emptyView = (EmptyView) mView.findViewById(R.id.em_view);
        lnNoda = (LinearLayout) mView.findViewById(R.id.ln_nodata);
        emptyView.setOnLoadRetryListener(new EmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // The retry resends the current request, which is page 1 after a first-page
                // failure.
                emptyView.setVisibility(View.GONE);
                requestOrderList();
            }
        });
    }


    public void requestOrderList() {
        presenter.getMine(requestBean);
    }

    @Override
    public MyProfessinalNewPresenter createPresenter() {
        return new MyProfessinalNewPresenter(this);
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
        // A page-1 response replaces the list instead of appending.
        if ("1".equals(requestBean.getPageNum())) {
            dataList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // The no-data and retry views are hidden before the result is checked, so a successful
        // reload after an empty or failed one clears them.
        lnNoda.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        mTotalPage = StringUtil.parseIntByString(data.getTotalPageCount());

        if (GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
            // The first group of every returned page is flagged, not just page 1. After two full
            // pages of 10, the groups at positions 0 and 10 are both expanded.
            data.getDataList().get(0).setExpand(true);
            dataList.addAll(data.getDataList());
            mAdapter.notifyDataSetChanged();
        } else if ("1".equals(requestBean.getPageNum())) {
            lnNoda.setVisibility(View.VISIBLE);
        }

        // The pull-to-refresh indicator is stopped on every success.
        if (null != vPullToRefreshListView) {
            vPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void getFailed(BaseRespBean baseRespBean) {
        // A page-1 failure shows the retry view. A later-page failure steps pageNum back by one so
        // the same page is requested again on the next scroll: "4" becomes "3".
        if (StringUtil.parseIntByString(requestBean.getPageNum()) == 1) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            requestBean.setPageNum(String.valueOf(StringUtil.parseIntByString(requestBean.getPageNum()) - 1));
            MSTNetBackUtils.showFailedMessage(getActivity(), baseRespBean);
        }
        if (null != vPullToRefreshListView) {
            vPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void loadError() {
        // Shows the retry view without changing pageNum or stopping the refresh indicator.
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {
        // Shows the no-data layout only; it leaves the list and the retry view unchanged.
        lnNoda.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first data load happens here rather than in onCreateView, and it repeats each time
        // the fragment resumes.
        initData();
    }

    @Override
    public void checkExam(String schemeId, String professinalId, String levelId) {
        this.professinalId = professinalId;
        this.levelId = levelId;
        // The saved ids are read back when the presenter reports success through checkExamSuccess.
        presenter.checkExam(schemeId);
    }

    @Override
    public void getLinkSuccess(MSTGetLinkData mGetLinkData) {
        // Course detail is opened from the host activity with the course id returned by the link
        // request.
        new SuningIntent(getActivity()).toCourseDetail(mGetLinkData.getCourseId());
    }

    @Override
    public void checkExamSuccess(String schemaCode) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ExamStateActivity.class);
        // The exam screen receives the scheme code from the response plus the ids stored by
        // checkExam.
        intent.putExtra("schemaCode", schemaCode);
        intent.putExtra("professionId", professinalId);
        intent.putExtra("levelId", levelId);
        this.startActivity(intent);
    }

    @Override
    public void checkExamFailed(BaseRespBean baseRespBean) {
        MSTNetBackUtils.showFailedMessage(getActivity(), baseRespBean);
    }

    @Override
    public void getLinkFailed(BaseRespBean baseRespBean) {
        MSTNetBackUtils.showFailedMessage(getActivity(), baseRespBean);
    }

}
