/*
 * Shows the top-level comments of one course inside a parent bottom-sheet dialog, and lets the
 * user post, reply to, like and delete comments. The course id travels in the fragment arguments
 * from newInstance to initData. initData hands it to the presenter before the first request. The
 * presenter answers through the ICourseCommentView callbacks, which fill, append to or clear the
 * adapter and switch the empty layout. Row actions come back from the adapter callback
 * (delComment, replyComment, zanComment, showCommentReply) and are forwarded to the presenter or
 * to the parent dialog. Both the new-comment input and the reply action store their open
 * EditCommentDialog in one field, so the success callbacks can dismiss it.
 */
package com.mivaro.mobile.study.learningfiles.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.learningfiles.adapter.CourseCommentAdapter;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListBean;
import com.mivaro.mobile.study.learningfiles.event.CommentNumEvent;
import com.mivaro.mobile.study.learningfiles.event.RefreshComment;
import com.mivaro.mobile.study.learningfiles.presenter.CourseCommentPresenter;
import com.mivaro.mobile.study.learningfiles.view.ICourseCommentView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.List;

/**
 * 评论页面
 */
public class CourseCommentFragment extends SuningLsyBaseFragment<CourseCommentPresenter, ICourseCommentView> implements ICourseCommentView, View.OnClickListener, CourseCommentAdapter.CourseCommentAdapterCallback {
    /**
     * Argument key shared by newInstance, which writes the course id, and initData, which reads it
     * back.
     */
    private static final String COURSE_ID = "COURSE_ID";
    private TextView mCommentTitleTv;
    private LinearLayout mEmptyCommentLl;
    private PullToRefreshRecyclerView mCommentPtrRv;
    private LinearLayout mCommentInputLl;
    private CourseCommentAdapter mCourseCommentAdapter;
    /**
     * Fallback parent set through setmParentFragment; it is read only on the branches taken when
     * SDK_INT is below JELLY_BEAN_MR1.
     */
    private Fragment mParentFragment;
    private ImageView mCloseIv;
    /**
     * Holds the most recently opened compose dialog, whether a new comment or a reply; each open
     * replaces it, and showCommentSuccess and showSendCommentReplySuccess dismiss whichever one is
     * current.
     */
    private EditCommentDialog editCommentDialog;

    public static CourseCommentFragment newInstance(String courseId) {
        Bundle bundle = new Bundle();
        bundle.putString(COURSE_ID, courseId);
        CourseCommentFragment courseCommentFragment = new CourseCommentFragment();
        courseCommentFragment.setArguments(bundle);
        return courseCommentFragment;
    }

    /**
     * Needs initView to have run, because it binds the adapter to mCommentPtrRv. Without arguments
     * it returns before creating the adapter, which is why callbacks such as zanCommentSuccess
     * check mCourseCommentAdapter for null.
     */
    private void initData() {

        if (getArguments() == null) {
            return;
        }
        // The course id must reach the presenter before initCommentList, since later calls such as
        // showCommentNum read it back with getmCourseId.
        presenter.setmCourseId(getArguments().getString(COURSE_ID));
        mCourseCommentAdapter = new CourseCommentAdapter(getActivity());
        mCourseCommentAdapter.setCourseCommentAdapterCallback(this);
        // The adapter is attached before the first request, so the first showComments call has a
        // list to fill.
        mCommentPtrRv.getContentView().setAdapter(mCourseCommentAdapter);
        presenter.initCommentList();
    }

    private void initListener() {
        mCloseIv.setOnClickListener(this);
        mCommentInputLl.setOnClickListener(this);
        // Only pull-up loading is enabled. Page 1 is reloaded in code through
        // requestCommentList(1) instead of by pull-to-refresh.
        mCommentPtrRv.setPullLoadEnabled(true);
        mCommentPtrRv.setPullRefreshEnabled(false);
        mCommentPtrRv.setOnLoadListener(new IPullAction.OnLoadListener<RecyclerView>() {
            @Override
            public void onLoad(RecyclerView view) {
                // The no-argument request is used for further pages; full reloads elsewhere pass
                // page 1 explicitly.
                presenter.requestCommentList();
            }
        });
    }

    private void initView(View view) {
        mCommentTitleTv = view.findViewById(R.id.comment_title_tv);
        mCloseIv = view.findViewById(R.id.close_iv);
        mCommentPtrRv = view.findViewById(R.id.comment_ptr_rv);
        mEmptyCommentLl = view.findViewById(R.id.empty_comment_ll);
        mCommentInputLl = view.findViewById(R.id.comment_input_ll);
        // A vertical LinearLayoutManager is set here, ahead of the adapter that initData attaches.
        mCommentPtrRv.getContentView().setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void commentEmpty() {
        // The list stays visible while the empty layout is shown, so the two are displayed
        // together.
        mCommentPtrRv.setVisibility(View.VISIBLE);
        mEmptyCommentLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void delComment(final MainCommentsListBean bean) {
        // The cancel listener is empty. Only the confirm action starts the delete request and
        // records the delete statistic.
        displayDialog(null, "删除评论后，评论下的所有回复都会被删除，确定要删除该评论吗？", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, "确认删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestDelComment(bean);
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_DEL_COMMENT);
            }
        });
    }

    @Override
    public void delCommentFail(String errorMsg) {
        ToastUtil.showMessage(errorMsg);
    }

    @Override
    public void delCommentSuccess(MainCommentsListBean bean) {
        // Removes the row locally; the list is not reloaded.
        mCourseCommentAdapter.delComment(bean);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_iv) {
            // On JELLY_BEAN_MR1 and above the parent comes from getParentFragment, and below that
            // from the field set by setmParentFragment. Either way the parent is dismissed only if
            // it is a CourseDetailCommentBottomDialog, and the close statistic is recorded in both
            // cases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Fragment fragment = getParentFragment();
                if (fragment instanceof CourseDetailCommentBottomDialog) {
                    ((CourseDetailCommentBottomDialog) fragment).dismiss();
                }
            } else {
                if (mParentFragment instanceof CourseDetailCommentBottomDialog) {
                    ((CourseDetailCommentBottomDialog) mParentFragment).dismiss();
                }
            }
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_CLOSE_COMMENT);
        } else if (v.getId() == R.id.comment_input_ll) {
            // Each tap builds a new dialog, so the callback from the previous one is not reused.
            editCommentDialog = new EditCommentDialog(getActivity(), R.style.dialog_soft_input);
            editCommentDialog.setmButtonListener(new EditCommentDialog.ButtonListener() {
                @Override
                public void send(String text) {
                    presenter.reqSendComment(text);
                    StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_COMMENT_COURSE);
                }
            });
            editCommentDialog.show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inf, @Nullable ViewGroup parent, Bundle state) {
        // The view is not attached here (attachToRoot is false), because the fragment manager adds
        // the returned view to the container.
        return inf.inflate(R.layout.lsystudy_fragment_course_comment, parent, false);
    }

    /**
     * 收到刷新事件后重新加载评论列表
     *
     * @param data 刷新事件
     */
    public void onSuningEvent(RefreshComment data) {
        // Reloads from page 1, for example after the reply screen posts RefreshComment when a
        // reply is sent or deleted.
        presenter.requestCommentList(1);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the listeners and the data setup both use views found in initView, and
        // initData starts the first request.
        initView(view);
        initListener();
        initData();
    }

    @Override
    public void replyComment(final MainCommentsListBean bean) {
        editCommentDialog = new EditCommentDialog(getActivity(), R.style.dialog_soft_input);
        editCommentDialog.setmButtonListener(new EditCommentDialog.ButtonListener() {
            @Override
            public void send(String text) {
                presenter.reqSendReplyComment(bean, text);
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_REPLY_COMMENT);
            }
        });
        editCommentDialog.show();
        // The hint is set after show(), naming the author being replied to.
        editCommentDialog.setHintText(getString(R.string.lsystudy_reply_comment_hint, bean.getAuthorName()));
    }

    @Override
    public void requestCommentListFail(String errorMsg) {
        // Passing true ends the loading state while still treating more pages as available, so
        // another pull-up can retry. The error message is not shown.
        mCommentPtrRv.completeLoad(true);
    }

    public void setmParentFragment(Fragment parentFragment) {
        mParentFragment = parentFragment;
    }

    @Override
    public void showCommentFail(String errorMsg) {
        ToastUtil.showMessage(errorMsg);
    }

    @Override
    public void showCommentNum(int nums) {

        // The count is formatted into the title string resource and posted as a CommentNumEvent
        // with the course id, with the number sent as text, for example 12 becomes "12".
        mCommentTitleTv.setText(getActivity().getString(R.string.lsystudy_comment_title, nums));
        EventBusProvider.postEvent(new CommentNumEvent(nums + "", presenter.getmCourseId()));
    }

    @Override
    public void showCommentReply(MainCommentsListBean bean) {
        // Uses the same parent choice as closing: the reply screen opens only when the parent is a
        // CourseDetailCommentBottomDialog, and the statistic is recorded regardless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Fragment fragment = getParentFragment();
            if (fragment instanceof CourseDetailCommentBottomDialog) {
                ((CourseDetailCommentBottomDialog) fragment).showCommentReply(presenter.getmCourseId(), bean);
            }
        } else {
            if (mParentFragment instanceof CourseDetailCommentBottomDialog) {
                ((CourseDetailCommentBottomDialog) mParentFragment).showCommentReply(presenter.getmCourseId(), bean);
            }
        }
        StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_SHOW_COMMENT_REPLY);
    }

    @Override
    public void showCommentSuccess(MainCommentsListBean mainCommentsListBean) {
        ToastUtil.showMessage("发送成功");
        if (editCommentDialog != null) {
            editCommentDialog.dismiss();
        }
        // With a returned comment the list is updated in place. The empty layout is hidden only if
        // the adapter was empty, and the new comment is inserted at the top. A null comment
        // instead triggers a full page-1 reload. If the adapter is null but a comment came back,
        // nothing further happens.
        if (mCourseCommentAdapter != null && mainCommentsListBean != null) {
            if (mCourseCommentAdapter.isEmpty()) {
                mEmptyCommentLl.setVisibility(View.GONE);
            }
            mCourseCommentAdapter.addCommentToHeader(mainCommentsListBean);
            // The scroll is posted so it runs after the RecyclerView has processed the insertion,
            // keeping the new first row in view.
            mCommentPtrRv.getContentView().post(new Runnable() {
                @Override
                public void run() {
                    mCommentPtrRv.getContentView().scrollToPosition(0);
                }
            });
        } else if (mainCommentsListBean == null) {
            presenter.requestCommentList(1);
        }

    }

    @Override
    public void showComments(List<MainCommentsListBean> beans, boolean isHasNext, boolean isRefresh) {
        // A refresh clears the adapter first. If a refresh brings no items, only the empty layout
        // is shown, and the method returns before completeLoad runs. A load-more page with no
        // items leaves visibility unchanged and appends nothing.
        if (isRefresh) {
            if (mCourseCommentAdapter != null) {
                mCourseCommentAdapter.clear();
            }
        }
        if (isRefresh && GeneralUtils.isNullOrZeroSize(beans)) {
            mEmptyCommentLl.setVisibility(View.VISIBLE);
            return;
        }
        mCommentPtrRv.completeLoad(isHasNext);
        if (GeneralUtils.isNotNullOrZeroSize(beans)) {
            mEmptyCommentLl.setVisibility(View.GONE);
            mCommentPtrRv.setVisibility(View.VISIBLE);
        }
        mCourseCommentAdapter.addComments(beans);
    }

    @Override
    public void showSendCommentReplySuccess(MainCommentsListBean mainComment, MainCommentsListBean replyComment) {

        ToastUtil.showMessage("发送成功");
        if (editCommentDialog != null) {
            editCommentDialog.dismiss();
        }
        // Page 1 is reloaded, and the reply is also swapped into its main comment locally when
        // both the adapter and the reply are present.
        presenter.requestCommentList(1);
        if (mCourseCommentAdapter != null && replyComment != null) {
            mCourseCommentAdapter.replace(mainComment, replyComment);
        }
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
        if (mCourseCommentAdapter != null) {
            // The success callback does not say which comment changed, so the whole list is
            // redrawn.
            mCourseCommentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public CourseCommentPresenter createPresenter() {
        // The fragment passes itself as the view, so presenter results come back to the callbacks
        // above.
        return new CourseCommentPresenter(this);
    }
}
