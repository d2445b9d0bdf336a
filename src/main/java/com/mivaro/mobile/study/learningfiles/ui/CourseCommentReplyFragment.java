/*
 * Shows the replies under one main comment, with its own input for replying and its own delete and
 * like actions. newInstance puts the course id and the serialized main comment in the arguments.
 * initData seeds the presenter with both, sets the title from the main comment's reply count,
 * builds the adapter around the main comment and starts the first reply request. Replies load in
 * pages by pull-up only, and the presenter reports back through the ICourseCommentReplyView
 * callbacks. Successful sends and deletes post RefreshComment so that the comment list can reload.
 * Leaving the screen pops the activity's fragment back stack.
 */
package com.mivaro.mobile.study.learningfiles.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.learningfiles.adapter.CourseCommentReplyAdapter;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListBean;
import com.mivaro.mobile.study.learningfiles.event.RefreshComment;
import com.mivaro.mobile.study.learningfiles.presenter.CourseCommentReplyPresenter;
import com.mivaro.mobile.study.learningfiles.view.ICourseCommentReplyView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.List;

/**
 * 评论回复
 */
public class CourseCommentReplyFragment extends SuningLsyBaseFragment<CourseCommentReplyPresenter, ICourseCommentReplyView> implements ICourseCommentReplyView, CourseCommentReplyAdapter.CourseCommentReplyAdapterCallback {
    private static final String COURSE_ID = "COURSE_ID";
    /**
     * Argument key for the main comment, stored as a Serializable by newInstance and cast back in
     * initData.
     */
    private static final String MAIN_COMMENT = "MAIN_COMMENT";
    private TextView mAnswerTitleTv;
    private PullToRefreshRecyclerView mAnswerPtrRv;
    private LinearLayout mEmptyLl;
    /**
     * Declared as a plain View because only its click listener is used.
     */
    private View mCommentInputLl;
    private TextView mCommentInputTv;
    private CourseCommentReplyAdapter mCourseCommentReplyAdapter;
    private ImageView mBackIv;
    /**
     * The dialog currently open for the main-comment input or a row reply; showReplyCommentSuccess
     * dismisses it.
     */
    private EditCommentDialog editCommentDialog;

    public static CourseCommentReplyFragment newInstance(String courseId, MainCommentsListBean mainComment) {

        Bundle args = new Bundle();
        args.putString(COURSE_ID, courseId);
        args.putSerializable(MAIN_COMMENT, mainComment);
        CourseCommentReplyFragment courseCommentReplyFragment = new CourseCommentReplyFragment();
        courseCommentReplyFragment.setArguments(args);
        return courseCommentReplyFragment;
    }

    private void initData() {
        if (getArguments() == null) {
            return;
        }
        MainCommentsListBean mainComment = (MainCommentsListBean) getArguments().getSerializable(MAIN_COMMENT);
        String course = getArguments().getString(COURSE_ID);
        // Both the main comment and the course id are required. Without either one, no adapter is
        // bound and no request is made.
        if (mainComment == null || course == null) {
            return;
        }
        presenter.setCourseId(course);
        presenter.setMainComment(mainComment);
        // The reply count arrives as a string and is shown as-is, for example "5" becomes "5条回复".
        showReplyNum(mainComment.getReplyNum());
        mCourseCommentReplyAdapter = new CourseCommentReplyAdapter(getActivity(), mainComment);
        mCourseCommentReplyAdapter.setCourseCommentReplyAdapterCallback(this);
        mAnswerPtrRv.getContentView().setAdapter(mCourseCommentReplyAdapter);

        // The bottom input row shows a page-specific hint naming the main comment's author. The
        // dialog opened from it uses the regular reply hint.
        mCommentInputTv.setText(getString(R.string.lsystudy_reply_comment_hint_page, mainComment.getAuthorName()));

        presenter.initReplyList();
    }

    private void initListener() {
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAnswerPtrRv.setPullLoadEnabled(true);
        // Auto-loading is off, so further pages load only on an explicit pull-up.
        mAnswerPtrRv.setPullAutoLoadEnabled(false);
        mAnswerPtrRv.setPullRefreshEnabled(false);
        mAnswerPtrRv.setOnLoadListener(new IPullAction.OnLoadListener<RecyclerView>() {
            @Override
            public void onLoad(RecyclerView view) {
                presenter.loadReplyList();
            }
        });

        mCommentInputLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The main comment is read from the presenter at tap time, and the tap does
                // nothing if the presenter has none.
                if (presenter.getMainComment() != null) {
                    final MainCommentsListBean mainCommentsListBean = presenter.getMainComment();
                    editCommentDialog = new EditCommentDialog(getActivity(), R.style.dialog_soft_input);
                    editCommentDialog.setmButtonListener(new EditCommentDialog.ButtonListener() {
                        @Override
                        public void send(String text) {
                            presenter.reqSendReplyComment(mainCommentsListBean, text);
                            // Records the same statistic as sending a top-level comment. Replies
                            // to rows through replyComment record none.
                            StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_COMMENT_COURSE);
                        }
                    });
                    editCommentDialog.show();
                    editCommentDialog.setHintText(getString(R.string.lsystudy_reply_comment_hint, mainCommentsListBean.getAuthorName()));
                }

            }
        });
    }

    private void initView(View view) {
        mAnswerTitleTv = view.findViewById(R.id.answer_title_tv);
        mBackIv = view.findViewById(R.id.back_iv);
        mAnswerPtrRv = view.findViewById(R.id.answer_ptr_rv);
        mEmptyLl = view.findViewById(R.id.empty_comment_ll);
        mCommentInputLl = view.findViewById(R.id.comment_input_ll);
        mCommentInputTv = view.findViewById(R.id.comment_input_tv);
        mAnswerPtrRv.getContentView().setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void commentEmpty() {
        // Unlike the comment list, the list is hidden while the empty layout is shown.
        mEmptyLl.setVisibility(View.VISIBLE);
        mAnswerPtrRv.setVisibility(View.GONE);
    }

    @Override
    public void delComment(final MainCommentsListBean bean) {
        // presenter.isMainComment picks the message: deleting the main comment warns that all its
        // replies go too, while deleting a reply asks a shorter question.
        displayDialog(null, presenter.isMainComment(bean) ? "删除评论后，评论下的所有回复都会被删除，确定要删除该评论吗？" : "确定删除该评论吗？", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, "确认删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.reqDelComment(bean);
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_DEL_COMMENT);
            }
        });
    }

    @Override
    public void delCommentFail(String errorMsg) {
        ToastUtil.showMessage(errorMsg);
    }

    @Override
    public void delCommentReplySuccess(MainCommentsListBean comment) {
        // The reply is removed locally and the list is reloaded from the start. RefreshComment is
        // posted so the comment list refreshes its counts.
        mCourseCommentReplyAdapter.delComment(comment);
        presenter.initReplyList();
        EventBusProvider.postEvent(new RefreshComment());
    }

    @Override
    public void delMainCommentSuccess() {
        // The title drops the count and the empty layout replaces the list. The screen stays open
        // until the user leaves it.
        mAnswerTitleTv.setText("回复");
        mEmptyLl.setVisibility(View.VISIBLE);
        mAnswerPtrRv.setVisibility(View.GONE);
        EventBusProvider.postEvent(new RefreshComment());
    }

    public void finish() {
        // getActivity() is used without a check, so this must run while the fragment is attached.
        getActivity().getSupportFragmentManager().popBackStack();
        StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_CLOSE_REPLY_COMMENT);
    }

    @Override
    public void loadError() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inf, @Nullable ViewGroup parent, Bundle state) {
        return inf.inflate(R.layout.lsystudy_fragment_course_comment_reply, parent, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();
        initData();
    }

    @Override
    public void noData() {

    }

    @Override
    public void replyComment(final MainCommentsListBean bean) {
        editCommentDialog = new EditCommentDialog(getActivity(), R.style.dialog_soft_input);
        editCommentDialog.setmButtonListener(new EditCommentDialog.ButtonListener() {
            @Override
            public void send(String text) {
                presenter.reqSendReplyComment(bean, text);
            }
        });
        editCommentDialog.show();
        editCommentDialog.setHintText(getString(R.string.lsystudy_reply_comment_hint, bean.getAuthorName()));
    }

    @Override
    public void replyCommentFail(String errorMsg) {
        ToastUtil.showMessage(errorMsg);
    }

    @Override
    public void reqReplyListFail(String errorMsg) {

        // Both the load and the refresh indicators are ended, whichever one was showing, before
        // the error is shown.
        mAnswerPtrRv.onPullLoadCompleted();
        mAnswerPtrRv.onPullRefreshCompleted();
        ToastUtil.showMessage(errorMsg);
    }

    @Override
    public void reqReplyListSuccess(List<MainCommentsListBean> data, boolean isHasNext, int page) {

        // Page 1 replaces the adapter contents, and other pages append. For example, page 2 with
        // no items clears nothing, leaves visibility unchanged and only updates the has-next
        // state.
        if (page == 1) {
            mCourseCommentReplyAdapter.clear();
        }
        mCourseCommentReplyAdapter.addComments(data);
        if (data != null && !data.isEmpty()) {
            mEmptyLl.setVisibility(View.GONE);
            mAnswerPtrRv.setVisibility(View.VISIBLE);
        }
        mAnswerPtrRv.completeLoad(isHasNext);
    }

    @Override
    public void showReplyCommentSuccess() {

        if (editCommentDialog != null) {
            editCommentDialog.dismiss();
        }
        // Bumps the main comment's reply count by one in the adapter, then reloads page 1 so the
        // new reply appears.
        mCourseCommentReplyAdapter.increaseMainReply(1);
        ToastUtil.showMessage("发送成功");
        presenter.requestReplyList(1);
        EventBusProvider.postEvent(new RefreshComment());
    }

    @Override
    public void showReplyIsDel(String message) {
        // Confirming the alert leaves the screen, since the reply no longer exists.
        displayAlertMessag(message, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showReplyNum(String commentNum) {
        mAnswerTitleTv.setText(commentNum + "条回复");
    }

    @Override
    public void showZanCommentFail(String errorMsg) {
        ToastUtil.showMessage(errorMsg);
    }

    @Override
    public void zanComment(MainCommentsListBean bean) {
        presenter.zanComment(bean);
    }

    @Override
    public void zanCommentSuccess() {
        // Redraws the whole list, because the callback does not say which row changed.
        mCourseCommentReplyAdapter.notifyDataSetChanged();
    }

    @Override
    public CourseCommentReplyPresenter createPresenter() {
        // Passes this fragment as the view that receives presenter results.
        return new CourseCommentReplyPresenter(this);
    }
}
