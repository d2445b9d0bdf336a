/*
 * Lists the user's own course comments page by page and lets them toggle two opposing votes on
 * each course, updating the row before the server answers. onCreate builds a recycler that only
 * loads more, attaches an adapter over a shared list and requests page 1; each later onLoad
 * requests the current pageNumber. The presenter answers through the contract callbacks: list
 * results append to the shared list and advance the page, while vote results adjust counts or roll
 * back the flag. freezePosition allows one vote request at a time, and each vote callback resets
 * it to -1.
 */
package com.mivaro.mobile.study.learningfiles.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.commonview.pading.IPullAction;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.CommonUtil;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.common.utils.ToastUtil;
import com.mivaro.mobile.study.learningfiles.adapter.MyCommonListAdapter;
import com.mivaro.mobile.study.learningfiles.bean.CommentsListBean;
import com.mivaro.mobile.study.learningfiles.bean.CommentsListResult;
import com.mivaro.mobile.study.learningfiles.contract.CommentsListContract;
import com.mivaro.mobile.study.learningfiles.customview.MyPullToRefreshRecyclerView;
import com.mivaro.mobile.study.learningfiles.customview.RecycleViewDivider;
import com.mivaro.mobile.study.learningfiles.presenter.MyCommentsListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论列表
 */
public class MyCommentsListActivity extends SuningActivity<MyCommentsListPresenter, CommentsListContract.CommentsListView> implements CommentsListContract.CommentsListView {

    /**
     * Page size sent with each request; a first page shorter than this turns off further loading.
     */
    private static final int PAGE_SIZE = 20;
    private int index = 0;
    /**
     * Next page to request, starting at 1; it goes up after every successful response, even an
     * empty one, and stays the same on failure, so the same page is requested again.
     */
    private int pageNumber = 1;
    private MyPullToRefreshRecyclerView mPullRefreshLoadRecyclerView;
    private List<CommentsListBean> mCommentsListBeanList;
    private MyCommonListAdapter mAdapter;

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsxy012_pgcate:10009_pgtitle:我评价的课程_lsyshopid";
    }

    /**
     * 点蔡前的点赞按钮状态
     */
    private String freezePosPreStatus;
    /**
     * 点击的item索引
     */
    private int freezePosition = -1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        CommonUtil.init(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_activity_my_comments_list, R.color.pub_color_FAFAFA);
        mEmptyView = findViewById(R.id.rl_empty_view_group);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPullRefreshLoadRecyclerView = (MyPullToRefreshRecyclerView) findViewById(R.id.rv_my_comments_list);
        mPullRefreshLoadRecyclerView.setPullAutoLoadEnabled(true);
        // Only pull-up loading is on and there is no pull-to-refresh, so the list is never reset
        // after the first page.
        mPullRefreshLoadRecyclerView.setPullRefreshEnabled(false);
        // 设置加载监听事件
        mPullRefreshLoadRecyclerView.setOnLoadListener(new IPullAction.OnLoadListener<RecyclerView>() {

            @Override
            public void onLoad(RecyclerView view) {
                SuningLog.e(TAG, "onLoad: ");
                // Requests the page pageNumber points at; the result arrives in
                // getCommentsListSuccess or getCommentsListFail.
                presenter.getCommentsList(pageNumber + "", PAGE_SIZE + "");
            }
        });

        // 设置显示数据的RecyclerView
        RecyclerView recyclerView = mPullRefreshLoadRecyclerView.getContentView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, getResources().getDrawable(R.drawable.lsystudy_comments_list_divider)));
        mCommentsListBeanList = new ArrayList<>();
        mAdapter = new MyCommonListAdapter(MyCommentsListActivity.this, mCommentsListBeanList);
        mAdapter.setEventListener(new MyCommonListAdapter.EventListener() {
            @Override
            public void clickZan(int position) {
                // Ignores taps while a vote request is pending; freezePosition stays set until a
                // vote callback clears it.
                if (freezePosition != -1) {
                    return;
                }
                CommentsListBean commentsListBean = mCommentsListBeanList.get(position);
                // The flag from before the tap is kept so the success callback can work out count
                // changes and the fail callback can restore it; the flags handled are "1", "0" and
                // "-1".
                freezePosPreStatus = commentsListBean.getEvaluatedFlag();
                boolean zan = commentsListBean.isChoiceZan();
                // The flag changes before the server answers: it becomes "-1" when isChoiceZan()
                // is true, otherwise "1", and the row redraws at once.
                commentsListBean.setEvaluatedFlag(zan ? "-1" : "1");
                mAdapter.notifyItemChanged(position);
                freezePosition = position;
                // The request direction comes from the saved flag, not the new one: a prior "1"
                // sends "0", anything else sends "1". Example: a prior "0" sends "1", and
                // likeSuccess then takes its last branch, adding one favorite and removing one
                // unfavorite.
                boolean choiceZan = "1".equals(freezePosPreStatus);
                if (choiceZan) {
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_MY_COMMENTS_LESSEN_CANCEL_ZAN);
                } else {
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_MY_COMMENTS_LESSEN_ZAN);
                }
                presenter.like(mCommentsListBeanList.get(position).getCourseId(), choiceZan ? "0" : "1");
            }

            @Override
            public void clickCai(int position) {
                if (freezePosition != -1) {
                    return;
                }
                CommentsListBean commentsListBean = mCommentsListBeanList.get(position);
                freezePosPreStatus = commentsListBean.getEvaluatedFlag();
                boolean cai = commentsListBean.isChoiceCai();
                // Mirror of clickZan for the opposing vote: the flag becomes "-1" when
                // isChoiceCai() is true, otherwise "0".
                commentsListBean.setEvaluatedFlag(cai ? "-1" : "0");
                mAdapter.notifyItemChanged(position);
                freezePosition = position;
                // A prior "0" sends "0" through unLike; any other prior flag sends "1".
                boolean choiceCai = "0".equals(freezePosPreStatus);
                if (choiceCai) {
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_MY_COMMENTS_LESSEN_CANCEL_CAI);
                } else {
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_MY_COMMENTS_LESSEN_CAI);
                }
                presenter.unLike(mCommentsListBeanList.get(position).getCourseId(), choiceCai ? "0" : "1");
            }

            @Override
            public void clickLessenItem(int position) {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_MY_COMMENTS_LESSEN_TO_LESSEN);
                SuningIntent suningIntent = new SuningIntent(MyCommentsListActivity.this);
                // Opening the course detail does not check the vote lock, so it works while a vote
                // is pending.
                suningIntent.toCourseDetail(mCommentsListBeanList.get(position).getCourseId());
            }
        });
        recyclerView.setAdapter(mAdapter);
        presenter.getCommentsList(pageNumber + "", PAGE_SIZE + "");
    }

    @Override
    protected boolean onBackKeyPressed() {
        return super.onBackKeyPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Logs the list-back statistic on every destroy, not only after back presses.
        StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_MY_COMMENTS_LIST_BACK);
    }

    /**
     * Builds PAGE_SIZE sample beans starting at index, e.g. index 0 gives lessons 0 to 19 with
     * counts i*12 and i*6, and appends them without notifying the adapter.
     */
    private void addData() {
        for (int i = index; i < index + PAGE_SIZE; i++) {
            CommentsListBean commentsListBean = new CommentsListBean();
            commentsListBean.setCommentsCount(i * 12).setCompletedCount(i * 12)
                    .setEvaluatedFlag(i % 2 == 0 ? "0" : "1").setFavoriteCount(i * 12)
                    .setLessonName("课程" + i).setCourseType(i % 2 == 0 ? "0" : "1")
                    .setUnFavoriteCount(i * 6);
            mCommentsListBeanList.add(commentsListBean);
        }
        index += PAGE_SIZE;
    }

    private View mEmptyView;

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void getCommentsListSuccess(CommentsListResult.Data listData) {
        // Despite its name, this holds the page just received and may be null or empty.
        List<CommentsListBean> emptyList = listData.getListBean();
        // Page 1 chooses between the empty view and the list; later pages only append.
        if (pageNumber == 1) {
            if (GeneralUtils.isNullOrZeroSize(emptyList)) {
                mEmptyView.setVisibility(View.VISIBLE);
                mPullRefreshLoadRecyclerView.setVisibility(View.GONE);
            } else {
                mEmptyView.setVisibility(View.GONE);
                mPullRefreshLoadRecyclerView.setVisibility(View.VISIBLE);
                mCommentsListBeanList.addAll(emptyList);
                // A first page under PAGE_SIZE, e.g. 7 items, means nothing more is left to fetch,
                // so pull loading is turned off.
                if (emptyList.size() < PAGE_SIZE) {
                    mPullRefreshLoadRecyclerView.setPullLoadEnabled(false);
                }
                // The list was empty before page 1, so the inserted range starts at 0 and covers
                // everything just added.
                mAdapter.notifyItemRangeInserted(0, mCommentsListBeanList.size());
            }
        } else {
            if (GeneralUtils.isNullOrZeroSize(emptyList)) {
                mPullRefreshLoadRecyclerView.completeLoad(false);
            } else {

                // The old size is read before addAll so the notification starts at the first new
                // row, e.g. 20 existing rows plus 20 new notify positions 20 to 39.
                int length = mCommentsListBeanList.size();
                mCommentsListBeanList.addAll(emptyList);
                mAdapter.notifyItemRangeInserted(length, emptyList.size());
                mPullRefreshLoadRecyclerView.completeLoad(true);
            }
        }
        // Advancing even after an empty page means the next load asks for the page after it.
        pageNumber++;
    }

    @Override
    public void getCommentsListFail(String errorMsg) {
        // Only a failed first page swaps the list for the empty view; later failures keep the rows
        // already shown.
        if (pageNumber == 1) {
            mEmptyView.setVisibility(View.VISIBLE);
            mPullRefreshLoadRecyclerView.setVisibility(View.GONE);
        }
        mPullRefreshLoadRecyclerView.completeLoad(true);
    }

    @Override
    public void likeSuccess() {
        // Reads the row locked by clickZan; freezePosition must still be set when this runs.
        CommentsListBean commentsListBean = mCommentsListBeanList.get(freezePosition);
        if (commentsListBean != null) {
            // Count changes depend on the flag before the tap: "1" removes one favorite, "-1" adds
            // one, and any other value moves one count from unfavorite to favorite.
            if ("1".equals(freezePosPreStatus)) {
                commentsListBean.setFavoriteCount(commentsListBean.getFavoriteCount() - 1);
                ToastUtil.showMessage(this, "您取消了赞");
            } else if ("-1".equals(freezePosPreStatus)) {
                commentsListBean.setFavoriteCount(commentsListBean.getFavoriteCount() + 1);
                ToastUtil.showMessage(this, "你赞了该课程");
            } else {
                commentsListBean.setFavoriteCount(commentsListBean.getFavoriteCount() + 1);
                commentsListBean.setUnFavoriteCount(commentsListBean.getUnFavoriteCount() - 1);
                ToastUtil.showMessage(this, "你赞了该课程");
            }
            mAdapter.notifyItemChanged(freezePosition);
        }
        // Clears the vote lock so the next tap is accepted.
        freezePosition = -1;
    }

    @Override
    public void unlikeSuccess() {
        CommentsListBean commentsListBean = mCommentsListBeanList.get(freezePosition);
        if (commentsListBean != null) {
            // Mirror of likeSuccess with the counts swapped: "0" removes one unfavorite, "-1" adds
            // one, and any other value moves one count from favorite to unfavorite.
            if ("0".equals(freezePosPreStatus)) {
                commentsListBean.setUnFavoriteCount(commentsListBean.getUnFavoriteCount() - 1);
                ToastUtil.showMessage(this, "您取消了踩");
            } else if ("-1".equals(freezePosPreStatus)) {
                commentsListBean.setUnFavoriteCount(commentsListBean.getUnFavoriteCount() + 1);
                ToastUtil.showMessage(this, "你踩了该课程");
            } else {
                commentsListBean.setUnFavoriteCount(commentsListBean.getUnFavoriteCount() + 1);
                commentsListBean.setFavoriteCount(commentsListBean.getFavoriteCount() - 1);
                ToastUtil.showMessage(this, "你踩了该课程");
            }
            mAdapter.notifyItemChanged(freezePosition);
        }
        freezePosition = -1;
    }

    @Override
    public void likeFail(String errorMsg) {
        CommentsListBean commentsListBean = mCommentsListBeanList.get(freezePosition);
        if (commentsListBean != null) {
            // Sets the flag back to its value before the tap; the counts were not changed on tap,
            // so nothing else needs undoing.
            commentsListBean.setEvaluatedFlag(freezePosPreStatus);
            mAdapter.notifyItemChanged(freezePosition);
        }
        freezePosition = -1;
    }

    @Override
    public void unLikeFail(String errorMsg) {
        CommentsListBean commentsListBean = mCommentsListBeanList.get(freezePosition);
        if (commentsListBean != null) {
            // Same rollback as likeFail, for the opposing vote.
            commentsListBean.setEvaluatedFlag(freezePosPreStatus);
            mAdapter.notifyItemChanged(freezePosition);
        }
        freezePosition = -1;
    }

    @Override
    public MyCommentsListPresenter createPresenter() {
        // Supplies the presenter that sends list and vote requests, with this activity as its
        // view.
        return new MyCommentsListPresenter(this);
    }
}
