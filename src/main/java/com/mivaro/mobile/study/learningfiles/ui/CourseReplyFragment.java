/*
 * Lists the user's replies in a pull-to-refresh list, fetched 20 per page through
 * FragmentCourseReplyPresenter and answered through the IRequestReviewReplyView callbacks.
 * onCreateView builds the list and requests page 1 at once. Pulling down resets to page 1, and
 * pulling up increments page before requesting. The success callback replaces or extends mList and
 * switches the pull mode from the total page count, while the failure callback moves page back.
 * Item clicks either confirm and delete a reply, which reloads from page 1, or open a course or a
 * reply list.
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
import com.mivaro.mobile.study.learningfiles.adapter.CourseReplyAdapter;
import com.mivaro.mobile.study.learningfiles.bean.CourseCommentsBean;
import com.mivaro.mobile.study.learningfiles.bean.MyReplyBean;
import com.mivaro.mobile.study.learningfiles.event.NewsEvent;
import com.mivaro.mobile.study.learningfiles.interfaces.NewsListItemClick;
import com.mivaro.mobile.study.learningfiles.presenter.FragmentCourseReplyPresenter;
import com.mivaro.mobile.study.learningfiles.view.CustomsEmptyView;
import com.mivaro.mobile.study.learningfiles.view.IRequestReviewReplyView;

import java.util.ArrayList;
import java.util.List;

public class CourseReplyFragment extends SuningFragment<FragmentCourseReplyPresenter, IRequestReviewReplyView> implements
        IRequestReviewReplyView,
        NewsListItemClick,
        PullToRefreshBase.OnRefreshListener2 {
    private Context mContext;
    private LayoutInflater mInflater;
    public PullToRefreshListView vPullToRefreshListView;
    private CustomsEmptyView mEmptyView;
    private CourseReplyAdapter mCourseReplyAdapter;
    /**
     * Page total parsed from the response; 0 until a response supplies one.
     */
    private int mTotalPage;
    /**
     * Rows from every page loaded so far, handed whole to the adapter after each change.
     */
    private List<MyReplyBean.DataBean.ReplyBean> mList = new ArrayList<>();
    private String storeIds = "";
    /**
     * One-based number of the page last requested; callbacks read it to decide between append and
     * replace.
     */
    private int page = 1;
    /**
     * Page size, sent as a string.
     */
    private String pageNum = "20";

    public CourseReplyFragment() {
    }

    public static CourseReplyFragment newInstance(String storeIds) {
        CourseReplyFragment fragment = new CourseReplyFragment();
        fragment.storeIds = storeIds;
        return fragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * mContext and mInflater are set before initView because the adapter is built from them;
     * initGetData then fires the first request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsystudy_lsxy_fragment_course_reply, container, false);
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
        // The false/true pair picks which loading layouts get these labels; the from-bottom label
        // strings are what is set here.
        ILoadingLayout startLabels = vPullToRefreshListView.getLoadingLayoutProxy(false, true);
        startLabels.setLoadingDrawable(null);
        startLabels.setPullLabel(getString(R.string.pull_to_refresh_from_bottom_pull_label));
        startLabels.setRefreshingLabel(getString(R.string.pull_to_refresh_refreshing_label));
        startLabels.setReleaseLabel(getString(R.string.pull_to_refresh_from_bottom_release_label));

        mCourseReplyAdapter = new CourseReplyAdapter(mContext, mInflater, this);
        // 上下拉刷新
        vPullToRefreshListView.setOnRefreshListener(this);

        vPullToRefreshListView.getRefreshableView().setAdapter(mCourseReplyAdapter);
        mEmptyView = (CustomsEmptyView) view.findViewById(R.id.lsxy_view_empty);
        // This message shows whenever dealError swaps the list for the empty view.
        mEmptyView.setEmptyMessage("还没有人回复过别人");
    }

    /**
     * Resets page and the total before requesting, so the response is handled as a first page and
     * replaces mList.
     */
    private void initGetData() {
        page = 1;
        mTotalPage = 0;
        getShopData();
    }

    private void getShopData() {
        presenter.getMyReplyList(page + "", pageNum);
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
     * Routes to the reply failure handler with null code and message, so the same page rollback
     * applies.
     */
    @Override
    public void loadError() {
        getMyReplyListFail(null, null);
    }

    /**
     * Only toggles visibility; it leaves mList and the adapter as they are.
     */
    private void dealError() {
        mEmptyView.setVisibility(View.VISIBLE);
        vPullToRefreshListView.setVisibility(View.GONE);
    }

    @Override
    public FragmentCourseReplyPresenter createPresenter() {
        return new FragmentCourseReplyPresenter(this);
    }

    /**
     * isDelete "0" opens a confirm dialog whose listener sends the delete; "1" treats commentId as
     * a course id and opens course detail; other values do nothing.
     */
    @Override
    public void itemClicked(String isDelete, String commentId) {
        if ("0".equals(isDelete)) {//是删除
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LEARNING_FILES_RESPONSES_DELETE);
            displayDialog(null, "确定要删除该评论吗？", getString(R.string.app_dialog_cancel), null, "确认删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doDeleteComment(commentId);
                }
            });
        } else if ("1".equals(isDelete)) {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LEARNING_FILES_RESPONSES_TO_COURSE);
            new SuningIntent(getActivity()).toCourseDetail(commentId);
        }
    }

    @Override
    public void onItemClickToAlReply(String replyId, String replyName) {
        StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_LEARNING_FILES_RESPONSES_TO_REPLY);
        new SuningIntent(getActivity()).toReplyList(replyId, replyName);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        initGetData();
    }

    /**
     * page is incremented before the request; a failure moves it back, so after page 2 fails page
     * is 1 again and the next pull-up asks for page 2 once more.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page++;
        getShopData();
    }

    @Override
    public void getCourseCommentsListFail(String code, String msg) {

    }

    @Override
    public void getCourseCommentsListSuccess(CourseCommentsBean.DataBean dataBean) {

    }

    /**
     * onRefreshComplete stops the pull spinner. A failed later page only rolls back the counter
     * and keeps the loaded rows on screen, while a failed first page shows the empty view.
     */
    @Override
    public void getMyReplyListFail(String code, String msg) {
        if (vPullToRefreshListView != null)
            vPullToRefreshListView.onRefreshComplete();
        if (page > 1) {
            page--;
        } else {
            dealError();
        }
    }

    /**
     * Stops the spinner, then picks the pull mode and merges the rows; a null body shows the empty
     * view.
     */
    @Override
    public void getMyReplyListSuccess(MyReplyBean.DataBean dataBean) {
        if (vPullToRefreshListView != null)
            vPullToRefreshListView.onRefreshComplete();
        if (dataBean != null) {
            // An empty count string leaves mTotalPage at its previous value, which is 0 after
            // initGetData, so that case counts as having no next page.
            if (!TextUtils.isEmpty(dataBean.getTotalPageCount()))
                mTotalPage = Integer.parseInt(dataBean.getTotalPageCount());
            // With a total of 3, page 1 or 2 enables BOTH, and page 3 allows only pull-down and
            // hides the footer.
            if (mTotalPage <= 1 || page >= mTotalPage) {//没有下一页
                vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                if (vPullToRefreshListView.getFooterLoadingView() != null) {
                    vPullToRefreshListView.getFooterLoadingView().setVisibility(View.GONE);
                }
            } else {
                vPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
            List<MyReplyBean.DataBean.ReplyBean> storeListVOs = dataBean.getDataList();
            if (GeneralUtils.isNotNullOrZeroSize(storeListVOs)) {
                vPullToRefreshListView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                // Later pages append and page 1 replaces, so a refresh drops rows from earlier
                // pages.
                if (page > 1) {//加载更多
                    mList.addAll(storeListVOs);
                } else {//第一页
                    mList.clear();
                    mList.addAll(storeListVOs);
                }
                mCourseReplyAdapter.setDataInfo(mList);
            } else {
                // An empty page, first or later, shows the empty view and clears every loaded row.
                dealError();
                mList.clear();
                mCourseReplyAdapter.setDataInfo(mList);
            }

        } else {
            dealError();
        }
    }


    /**
     * Reloads from page 1, so the list matches the server after the removal.
     */
    @Override
    public void doDeleteSuccess() {
        ToastUtil.showCenterMsg(getActivity(), "删除成功");
        initGetData();
    }

    /**
     * Shows the server message when there is one, otherwise a default text.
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
