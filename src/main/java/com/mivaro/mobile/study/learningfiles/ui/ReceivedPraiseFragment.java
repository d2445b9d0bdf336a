package com.mivaro.mobile.study.learningfiles.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningFragment;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.learningfiles.adapter.PraiseListAdapter;
import com.mivaro.mobile.study.learningfiles.bean.PraiseInfo;
import com.mivaro.mobile.study.learningfiles.bean.ReplyMeInfo;
import com.mivaro.mobile.study.learningfiles.event.NewsEvent;
import com.mivaro.mobile.study.learningfiles.interfaces.NewsListItemClick;
import com.mivaro.mobile.study.learningfiles.presenter.FragmentPraisePresenter;
import com.mivaro.mobile.study.learningfiles.view.CustomsEmptyView;
import com.mivaro.mobile.study.learningfiles.view.IRequestMyNewsView;

import java.util.ArrayList;
import java.util.List;

/**
 * List of praises the user has received, paged from the server. Pulling down reloads page 1;
 * pulling up, when enabled, appends the next page.
 */
public class ReceivedPraiseFragment extends SuningFragment<FragmentPraisePresenter, IRequestMyNewsView> implements IRequestMyNewsView, NewsListItemClick, PullToRefreshBase.OnRefreshListener2 {

    public PullToRefreshListView vPullToRefreshListView;
    private PraiseListAdapter mPraiseListAdapter;
    private List<PraiseInfo.DataBean.ReplyBean> mList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    private CustomsEmptyView mEmptyView;
    private String storeIds = "";
    /**
     * 1-based. Any value above 1 makes a response append to mList instead of replacing it.
     */
    private int page = 1;//当前页数
    private int mTotalPage;//总页数
    /**
     * Page size, sent to the presenter as a string along with the page number.
     */
    private String pageNum = "20";//页面容量条数


    @Override
    public FragmentPraisePresenter createPresenter() {
        return new FragmentPraisePresenter(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsystudy_lsxy_fragment_praise, container, false);
        mContext = getActivity();
        mInflater = LayoutInflater.from(mContext);
        initView(view);
        // Runs each time the view is built, so every new instance from the activity fetches page 1
        // again.
        initGetData();
        return view;
    }

    @Override
    public void onShow() {
        super.onShow();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    private void initView(View view) {
        vPullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.lsxy_lv_reply);
        mPraiseListAdapter = new PraiseListAdapter(mContext, mInflater, this);
        vPullToRefreshListView.setOnRefreshListener(this);
        vPullToRefreshListView.getRefreshableView().setAdapter(mPraiseListAdapter);
        // Starts with pull-down only. Pull-up is enabled once a response reports more pages.
        vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mEmptyView = (CustomsEmptyView) view.findViewById(R.id.lsxy_view_empty);
        mEmptyView.setEmptyMessage("还没有人赞过你");
    }

    /**
     * storeId is kept only in a field, not in the fragment arguments.
     */
    public static ReceivedPraiseFragment newInstance(String storeId) {
        ReceivedPraiseFragment fragment = new ReceivedPraiseFragment();
        fragment.storeIds = storeId;
        return fragment;
    }

    private void initGetData() {
        // Resets paging, so an empty totalPageCount in the reply leaves mTotalPage at 0 and
        // pull-up off.
        page = 1;
        mTotalPage = 0;
        getShopData();
    }

    private void getShopData() {
        presenter.getPraisesList(page + "", pageNum);
    }

    public void onSuningEvent(NewsEvent event) {
    }

    @Override
    public void loadError() {
        getPraisesListFail(null, null);
    }

    @Override
    public void onItemClickToAlReply(String id, String type) {
        StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LEARNING_FILES_NEWS_PRAISE_TO_REPLY);
        new SuningIntent(getActivity()).toReplyList(id, type);

    }

    @Override
    public void itemClicked(String type, String id) {
        // Type "0" does nothing. Only "1" opens the course detail page.
        if ("0".equals(type)) {

        } else if ("1".equals(type)) {//跳转课程详情页
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LEARNING_FILES_NEWS_PRAISE_TO_COURSE);
            new SuningIntent(getActivity()).toCourseDetail(id);
        }
    }

    /**
     * Used for load errors and for empty results alike. The empty view takes the list's place.
     */
    private void dealError() {
        mEmptyView.setVisibility(View.VISIBLE);
        vPullToRefreshListView.setVisibility(View.GONE);
    }

    @Override
    public void getPraisesListSuccess(PraiseInfo.DataBean dataBean) {
        if (vPullToRefreshListView != null) {
            // Stops the refresh spinner whatever the outcome below.
            vPullToRefreshListView.onRefreshComplete();
        }
        if (dataBean != null) {
            if (!TextUtils.isEmpty(dataBean.getTotalPageCount())) {
                // parseInt throws NumberFormatException on a non-numeric value.
                mTotalPage = Integer.parseInt(dataBean.getTotalPageCount());
            }

            // For example, with 3 pages in total, pages 1 and 2 allow pull-up. At page 3 only
            // pull-down remains and the footer is hidden.
            if (mTotalPage > 1 && page < mTotalPage) {
                vPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                if (vPullToRefreshListView.getFooterLoadingView() != null) {
                    vPullToRefreshListView.getFooterLoadingView().setVisibility(View.GONE);
                }
            }
            List<PraiseInfo.DataBean.ReplyBean> list = dataBean.getDataList();

            if (GeneralUtils.isNotNullOrZeroSize(list)) {
                vPullToRefreshListView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                if (page > 1) {
                    mList.addAll(list);

                } else {
                    mList.clear();
                    mList.addAll(list);

                }
                mPraiseListAdapter.setDataInfo(mList);
            } else if (page <= 1) {
                // An empty first page clears everything already shown.
                dealError();
                mList.clear();
                mPraiseListAdapter.setDataInfo(mList);
            }

        } else {
            dealError();
        }

    }

    @Override
    public void getPraisesListFail(String errorCode, String errorMsg) {
        if (vPullToRefreshListView != null) {
            vPullToRefreshListView.onRefreshComplete();
        }
        if (page > 1) {
            page--;
        } else {
            dealError();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        initGetData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advanced before the request, so the response is appended as page > 1.
        page++;
        getShopData();
    }

    @Override
    public void doReplyFail(String errorCode, String errorMsg) {

    }

    @Override
    public void doReplySuccess() {

    }

    @Override
    public void getReplyListFail(String errorCode, String errorMsg) {

    }

    @Override
    public void getReplyListSuccess(ReplyMeInfo.DataBean dataBean) {

    }

    @Override
    public void noData() {

    }

}
