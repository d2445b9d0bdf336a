/*
 * Shows a paged, pull-to-refresh list of replies addressed to the user. It requests pages through
 * FragmentNewsPresenter and receives the results through the IRequestMyNewsView callbacks. The
 * fields page and mTotalPage are shared paging state: initGetData resets them to page 1, pull-up
 * advances page before requesting, and a success response either replaces or appends to mList and
 * decides whether pull-up stays enabled. Tapping a reply opens an EditCommentDialog whose send
 * button posts through presenter.doReply, and a successful reply reloads the list from page 1.
 */
package com.mivaro.mobile.study.learningfiles.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ListView;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningFragment;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.ILoadingLayout;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.common.utils.ToastUtil;
import com.mivaro.mobile.study.learningfiles.adapter.ReplyListAdapter;
import com.mivaro.mobile.study.learningfiles.bean.PraiseInfo;
import com.mivaro.mobile.study.learningfiles.bean.ReplyMeInfo;
import com.mivaro.mobile.study.learningfiles.event.NewsEvent;
import com.mivaro.mobile.study.learningfiles.interfaces.NewsListItemClick;
import com.mivaro.mobile.study.learningfiles.presenter.FragmentNewsPresenter;
import com.mivaro.mobile.study.learningfiles.view.CustomsEmptyView;
import com.mivaro.mobile.study.learningfiles.view.IRequestMyNewsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 回复我的
 */

public class ReplyFragment extends SuningFragment<FragmentNewsPresenter, IRequestMyNewsView> implements IRequestMyNewsView, NewsListItemClick, PullToRefreshBase.OnRefreshListener2 {
    private LayoutInflater mInflater;
    private CustomsEmptyView mEmptyView;
    public PullToRefreshListView vPullToRefreshListView;
    private EditCommentDialog editCommentDialog;
    /**
     * Rows gathered across all loaded pages; the whole list is passed to the adapter through
     * setDataInfo after every change.
     */
    private List<ReplyMeInfo.DataBean.ReplyBean> mList = new ArrayList<>();
    private ReplyListAdapter mReplyListAdapter;
    private Context mContext;
    private String commentId;

    private String storeIds = "";
    /**
     * One-based page number, sent to the presenter as a string.
     */
    private int page = 1; // 初始化为第1页
    /**
     * Page size, sent to the presenter unchanged.
     */
    private String pageNum = "20"; // 默认20条
    /**
     * Total page count parsed from the last response; it stays 0 until a response supplies one.
     */
    private int mTotalPage;

    public static ReplyFragment newInstance(String shopids) {
        ReplyFragment fragment = new ReplyFragment();
        fragment.storeIds = shopids;
        return fragment;
    }

    @Override
    public FragmentNewsPresenter createPresenter() {
        return new FragmentNewsPresenter(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Resizes the window when the soft keyboard opens, for example while the reply dialog's
        // input has focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsystudy_lsxy_fragment_reply, container, false);
        // mContext must be set before initView, because the inflater and the adapter are built
        // from it there.
        mContext = getActivity();
        mInflater = LayoutInflater.from(mContext);
        // Views are wired before the first request, because the response callbacks use
        // vPullToRefreshListView and mEmptyView.
        initView(view);
        initListen();
        initGetData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView(View view) {
        vPullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.lsxy_lv_reply);
        ListView refreshableView = vPullToRefreshListView.getRefreshableView();
        // The loading layout returned for these flags gets no drawable and the from-bottom pull
        // and release labels.
        ILoadingLayout loadingLayoutProxy = vPullToRefreshListView.getLoadingLayoutProxy(false, true);
        loadingLayoutProxy.setLoadingDrawable(null);
        loadingLayoutProxy.setPullLabel(getString(R.string.pull_to_refresh_from_bottom_pull_label));
        loadingLayoutProxy.setRefreshingLabel(getString(R.string.pull_to_refresh_refreshing_label));
        loadingLayoutProxy.setReleaseLabel(getString(R.string.pull_to_refresh_from_bottom_release_label));
        mReplyListAdapter = new ReplyListAdapter(mContext, mInflater, this);
        vPullToRefreshListView.setOnRefreshListener(this);
        refreshableView.setAdapter(mReplyListAdapter);
        // Only pull-down is allowed at first; getReplyListSuccess switches to BOTH while more
        // pages remain.
        vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        mEmptyView = (CustomsEmptyView) view.findViewById(R.id.lsxy_view_empty);
        mEmptyView.setEmptyMessage("还没有人回复过你");
    }

    private void initListen() {
        // Both scroll callbacks are empty, so scrolling loads nothing; further pages come only
        // from pull-up.
        vPullToRefreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    //初始化数据
    private void initGetData() {
        // Resetting page makes getReplyListSuccess replace mList instead of appending to it.
        page = 1;
        mTotalPage = 0;
        getShopData();
    }

    private void getShopData() {
        // For example, page 3 sends "3" together with "20".
        presenter.getReplyList(page + "", pageNum);
    }

    public void onSuningEvent(NewsEvent event) {

    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void noData() {
        // noData shows the same reply-failure toast that doReplyFail falls back to.
        ToastUtil.showCenterMsg(getActivity(), "回复失败");
    }

    @Override
    public void loadError() {
        // Uses the failure path with null code and message, so page rollback and the empty view
        // apply here too.
        getReplyListFail(null, null);
    }


    @Override
    public void getPraisesListSuccess(PraiseInfo.DataBean tbReplyList) {
    }

    @Override
    public void getPraisesListFail(String errorCode, String errorMsg) {
    }

    @Override
    public void getReplyListSuccess(ReplyMeInfo.DataBean replyListInfo) {
        if (vPullToRefreshListView != null) {
            // The refresh indicator is ended first, whatever the response holds.
            vPullToRefreshListView.onRefreshComplete();
        }
        if (replyListInfo != null) {
            if (!TextUtils.isEmpty(replyListInfo.getTotalPageCount())) {
                // A non-empty count must be numeric, or parseInt throws NumberFormatException; an
                // empty count keeps the previous mTotalPage.
                mTotalPage = Integer.parseInt(replyListInfo.getTotalPageCount());
            }
            // With mTotalPage 3, pages 1 and 2 enable pull-up, and page 3 falls back to pull-down
            // only and hides the footer; a total of 0 or 1 never enables pull-up.
            if (mTotalPage > 1 && page < mTotalPage) {
                vPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                if (vPullToRefreshListView.getFooterLoadingView() != null) {
                    vPullToRefreshListView.getFooterLoadingView().setVisibility(View.GONE);
                }
            }
            List<ReplyMeInfo.DataBean.ReplyBean> datas = replyListInfo.getDataList();
            if (GeneralUtils.isNotNullOrZeroSize(datas)) {
                vPullToRefreshListView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                // Later pages append to mList; page 1 replaces its contents.
                if (page > 1) {
                    mList.addAll(datas);
                } else {
                    mList.clear();
                    mList.addAll(datas);
                }
                mReplyListAdapter.setDataInfo(mList);
            } else {
                // An empty page, whatever its page number, shows the empty view and clears every
                // row gathered so far.
                dealError();
                mList.clear();
                mReplyListAdapter.setDataInfo(mList);
            }
        } else {
            // A null body shows the empty view but leaves mList and the adapter as they were.
            dealError();
        }
    }

    @Override
    public void getReplyListFail(String errorCode, String errorMsg) {
        if (vPullToRefreshListView != null) {
            vPullToRefreshListView.onRefreshComplete();
        }
        // For example, a pull-up that moved page from 1 to 2 and then failed sets it back to 1 and
        // keeps the list; only a failure on the first page shows the empty view.
        if (page > 1) {
            page--;
            return;
        }
        dealError();
    }

    /**
     * Swaps the list for the empty view; a later success with rows swaps them back.
     */
    private void dealError() {
        mEmptyView.setVisibility(View.VISIBLE);
        vPullToRefreshListView.setVisibility(View.GONE);
    }

    @Override
    public void itemClicked(String type, String id) {
        //打开回复弹框
        if ("0".equals(type)) {
            // Kept in a field so that the dialog's send callback replies to this comment; each
            // click builds a new dialog and overwrites editCommentDialog.
            commentId = id;
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LEARNING_FILES_NEWS_REPLY);
            editCommentDialog = new EditCommentDialog(getActivity(), R.style.dialog_soft_input);
            editCommentDialog.setmButtonListener(new EditCommentDialog.ButtonListener() {
                @Override
                public void send(String commentContent) {
                    replyTask(commentId, commentContent);
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_REPLY_COMMENT);
                }
            });
            editCommentDialog.show();
            // The hint is filled after show(), using the name the adapter holds for this id; types
            // other than "0" and "1" do nothing.
            editCommentDialog.setHintText(getString(R.string.lsystudy_reply_comment_hint, mReplyListAdapter.getReplayName(id)));
        } else if ("1".equals(type)) {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LEARNING_FILES_NEWS_TO_COURSE);
            new SuningIntent(getActivity()).toCourseDetail(id);
        }
    }

    @Override
    public void onItemClickToAlReply(String id, String courseType) {
        StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LEARNING_FILES_NEWS_TO_REPLY);
        new SuningIntent(getActivity()).toReplyList(id, courseType);
    }

    private void replyTask(String commentId, String commentContent) {
        presenter.doReply(commentId, commentContent);
    }

    @Override
    public void doReplySuccess() {
        // Only the most recently created dialog is dismissed; initGetData then reloads from page 1
        // and replaces the list.
        ToastUtil.showCenterMsg(getActivity(), "回复成功");
        if (editCommentDialog != null) {
            editCommentDialog.dismiss();
        }
        initGetData();
    }

    @Override
    public void doReplyFail(String errorCode, String errorMsg) {
        // The server message is shown when present, otherwise the generic failure text.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.showCenterMsg(getActivity(), errorMsg);
        } else {
            ToastUtil.showCenterMsg(getActivity(), "回复失败");
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down always restarts from page 1.
        initGetData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is advanced before the request. A failed request moves it back.
        page++;
        getShopData();
    }
}
