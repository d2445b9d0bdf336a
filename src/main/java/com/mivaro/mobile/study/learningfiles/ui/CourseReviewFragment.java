/*
 * Lists the course comments the user has posted, in a pull-to-refresh list fed 20 per page by
 * FragmentCourseReviewPresenter.getCourseCommentsList through the IRequestReviewReplyView
 * callbacks. onCreateView builds the list and requests page 1 at once. Pulling down resets to page
 * 1, and pulling up increments page before requesting. getCourseCommentsListSuccess replaces or
 * extends mList and sets the pull mode from the total page count, and a failure or an empty later
 * page moves page back. Item clicks confirm and delete a comment, which reloads from page 1, or
 * open the course or the comment's replies.
 */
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
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.ILoadingLayout;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.study.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.common.utils.ToastUtil;
import com.mivaro.mobile.study.learningfiles.adapter.CourseReviewAdapter;
import com.mivaro.mobile.study.learningfiles.bean.CourseCommentsBean;
import com.mivaro.mobile.study.learningfiles.bean.MyReplyBean;
import com.mivaro.mobile.study.learningfiles.event.NewsEvent;
import com.mivaro.mobile.study.learningfiles.interfaces.NewsListItemClick;
import com.mivaro.mobile.study.learningfiles.presenter.FragmentCourseReviewPresenter;
import com.mivaro.mobile.study.learningfiles.view.CustomsEmptyView;
import com.mivaro.mobile.study.learningfiles.view.IRequestReviewReplyView;

import java.util.ArrayList;
import java.util.List;

public class CourseReviewFragment extends SuningFragment<FragmentCourseReviewPresenter, IRequestReviewReplyView> implements
        IRequestReviewReplyView,
        NewsListItemClick,
        PullToRefreshBase.OnRefreshListener2 {
    private Context mContext;
    private LayoutInflater mInflater;
    public PullToRefreshListView vPullToRefreshListView;
    private CustomsEmptyView mEmptyView;
    private CourseReviewAdapter mCourseReviewAdapter;
    /**
     * Page total from the latest response that carried one; reset to 0 by initGetData.
     */
    private int mTotalPage;
    /**
     * Comments from every page loaded so far; the adapter always receives this whole list.
     */
    private List<CourseCommentsBean.DataBean.CourseCommentVO> mList = new ArrayList<>();
    private String storeIds = "";
    /**
     * One-based number of the page last requested; success and failure callbacks compare it with 1
     * and with mTotalPage.
     */
    private int page = 1;
    /**
     * Page size, passed to the presenter as a string.
     */
    private String pageNum = "20";

    public CourseReviewFragment() {
    }

    public static CourseReviewFragment newInstance(String storeIds) {
        CourseReviewFragment fragment = new CourseReviewFragment();
        fragment.storeIds = storeIds;
        return fragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * mContext and mInflater must be set before initView, which builds the adapter from them;
     * initGetData then requests the first page.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsystudy_lsxy_fragment_course_review, container, false);
        mContext = getActivity();
        mInflater = LayoutInflater.from(mContext);
        initView(view);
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
    public void onShow() {
        super.onShow();
    }

    private void initView(View view) {
        vPullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.lsxy_lv_reply);
        // The false/true pair picks which loading layouts receive these labels; the from-bottom
        // label strings are set on them.
        ILoadingLayout startLabels = vPullToRefreshListView.getLoadingLayoutProxy(false, true);
        startLabels.setLoadingDrawable(null);
        startLabels.setPullLabel(getString(R.string.pull_to_refresh_from_bottom_pull_label));
        startLabels.setRefreshingLabel(getString(R.string.pull_to_refresh_refreshing_label));
        startLabels.setReleaseLabel(getString(R.string.pull_to_refresh_from_bottom_release_label));

        mCourseReviewAdapter = new CourseReviewAdapter(mContext, mInflater, this);
        // 上下拉刷新
        vPullToRefreshListView.setOnRefreshListener(this);

        vPullToRefreshListView.getRefreshableView().setAdapter(mCourseReviewAdapter);
        mEmptyView = (CustomsEmptyView) view.findViewById(R.id.lsxy_view_empty);
        // Shown by dealError when the first page fails or comes back empty.
        mEmptyView.setEmptyMessage("你还没有发表过课程评论");
    }

    /**
     * Resetting page to 1 makes the next success replace mList instead of appending to it.
     */
    private void initGetData() {
        page = 1;
        mTotalPage = 0;
        getShopData();
    }

    private void getShopData() {
        // Requests the page held in page; the callbacks below interpret the reply against that
        // same value.
        presenter.getCourseCommentsList(page + "", pageNum);
    }

    private void doDeleteComment(String commentId) {
        presenter.doDeleteComment(commentId);
    }

    public void onSuningEvent(NewsEvent newsEvent) {
    }


    @Override
    public void noData() {

    }

    /**
     * Shares the comments failure handling, with null code and message.
     */
    @Override
    public void loadError() {
        getCourseCommentsListFail(null, null);
    }

    /**
     * Only swaps visibility; callers clear mList themselves when they need to.
     */
    private void dealError() {
        mEmptyView.setVisibility(View.VISIBLE);
        vPullToRefreshListView.setVisibility(View.GONE);
    }

    @Override
    public FragmentCourseReviewPresenter createPresenter() {
        return new FragmentCourseReviewPresenter(this);
    }

    /**
     * "0" asks for confirmation before deleting, because deleting a comment also deletes its
     * replies; "1" opens course detail with commentId as the course id; other values are ignored.
     */
    @Override
    public void itemClicked(String isDelete, String commentId) {
        if ("0".equals(isDelete)) {//是删除
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LEARNING_FILES_COMMENTS_DELETE);
            // The delete request is sent only from the listener given as the last argument, so
            // cancelling the dialog sends nothing.
            displayDialog(
                    null,
                    "删除评论后，评论下的所有回复都会被删除，确定要删除该评论吗？",
                    getString(R.string.app_dialog_cancel),
                    null,
                    "确认删除",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doDeleteComment(commentId);
                        }
                    });
        } else if ("1".equals(isDelete)) {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LEARNING_FILES_COMMENTS_TO_COURSE);
            new SuningIntent(getActivity()).toCourseDetail(commentId);
        }
    }

    @Override
    public void onItemClickToAlReply(String replyId, String replyName) {
        StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LEARNING_FILES_COMMENTS_TO_REPLY);
        new SuningIntent(getActivity()).toReplyList(replyId, replyName);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        initGetData();
    }

    /**
     * page goes up before the request; if that page fails or comes back empty, page is moved back
     * so the next pull-up asks for the same page again.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page++;
        getShopData();
    }

    /**
     * Stops the spinner. A later page that fails rolls page back and returns, keeping the loaded
     * comments; only a failed first page reaches dealError.
     */
    @Override
    public void getCourseCommentsListFail(String code, String msg) {
        if (vPullToRefreshListView != null)
            vPullToRefreshListView.onRefreshComplete();
        if (page > 1) {
            page--;
            return;
        }
        dealError();
    }

    /**
     * Stops the spinner, sets the pull mode from the total page count, then merges the rows or
     * falls back to the empty view.
     */
    @Override
    public void getCourseCommentsListSuccess(CourseCommentsBean.DataBean dataBean) {
        if (vPullToRefreshListView != null)
            vPullToRefreshListView.onRefreshComplete();
        if (dataBean != null) {
            // A blank count keeps the previous mTotalPage, which is 0 after a reset and so
            // disables loading more.
            if (!TextUtils.isEmpty(dataBean.getTotalPageCount()))
                mTotalPage = Integer.parseInt(dataBean.getTotalPageCount());
            // With a total of 5, pages 1 to 4 allow pulling both ways, and page 5 allows only
            // pull-down and hides the footer view.
            if (mTotalPage <= 1 || page >= mTotalPage) {//没有下一页
                vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                if (vPullToRefreshListView.getFooterLoadingView() != null) {
                    vPullToRefreshListView.getFooterLoadingView().setVisibility(View.GONE);
                }
            } else {
                vPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
            List<CourseCommentsBean.DataBean.CourseCommentVO> courseCommentVO = dataBean.getDataList();
            if (GeneralUtils.isNotNullOrZeroSize(courseCommentVO)) {
                vPullToRefreshListView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                // Later pages append to mList; page 1 replaces it, so a pull-down refresh discards
                // rows from deeper pages.
                if (page > 1) {//加载更多
                    mList.addAll(courseCommentVO);
                } else {//第一页
                    mList.clear();
                    mList.addAll(courseCommentVO);
                }
                mCourseReviewAdapter.setDataInfo(mList);
            } else if (page > 1) {
                // An empty later page keeps the list already loaded.
                page--;
            } else {
                // An empty first page wipes the accumulated list and shows the empty view.
                dealError();
                // The adapter gets the now-empty list so no stale rows remain behind the empty
                // view.
                mList.clear();
                mCourseReviewAdapter.setDataInfo(mList);
            }

        } else {
            // A null body shows the empty view but leaves mList and the adapter untouched.
            dealError();
        }
    }

    @Override
    public void getMyReplyListFail(String code, String msg) {

    }

    @Override
    public void getMyReplyListSuccess(MyReplyBean.DataBean dataBean) {

    }

    /**
     * Reloads from page 1 after the removal, so page numbering starts over against the shortened
     * server list.
     */
    @Override
    public void doDeleteSuccess() {
        ToastUtil.showCenterMsg(getActivity(), "删除成功");
        initGetData();
    }

    /**
     * Shows the server's message when it is non-empty, otherwise a fixed failure text.
     */
    @Override
    public void doDeleteFail(String code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showCenterMsg(getActivity(), msg);
        } else {
            ToastUtil.showCenterMsg(getActivity(), "删除失败");
        }
    }
}
