/*
 * Shows one course's video page and relays user actions to StudyCourseDetailVideoPresenter, which
 * calls back into the show* methods here to update the screen. onViewCreated looks up the views
 * and loads the video into its container, then wires listeners, then reads the CourseDetailBean
 * from the arguments and fills in the flags and counters. Touches on an overlay view go to a
 * GestureDetector: a double tap plays a like animation, and a single tap switches between the
 * bottom operation bar and the playback control bar. The shared isVisible flag, set by
 * setUserVisibleHint, gates autoplay both after data loads and when playback completes.
 */
package com.mivaro.mobile.study.learningfiles.ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.learningfiles.bean.CourseDetailBean;
import com.mivaro.mobile.study.learningfiles.event.CommentNumEvent;
import com.mivaro.mobile.study.learningfiles.presenter.StudyCourseDetailVideoPresenter;
import com.mivaro.mobile.study.learningfiles.view.IStudyCourseDetailVideoView;
import com.mivaro.mobile.study.live.utils.TaskUtil;
import com.mivaro.mobile.study.live.utils.TimeHelper;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Acts both as the click listener for its own buttons and as the view interface the presenter
 * drives, so every UI update for this screen passes through this class.
 */
public class StudyCourseDetailVideoFragment extends SuningLsyBaseFragment<StudyCourseDetailVideoPresenter, IStudyCourseDetailVideoView> implements View.OnClickListener, IStudyCourseDetailVideoView {
    private ImageView mVideoCollectIconIv;
    private TextView mVideoCollectTxtTv;
    private LinearLayout mVideoCollectLl;
    private ImageView mPlayControlIv;
    private TextView mCurrentProgressTv;
    private TextView mVideoTotalProgressTv;
    private SeekBar mVideoControlSb;
    private FrameLayout mRelevanceCmmdtyFl;
    private TextView mRelevanceCmmdtyNumTv;
    private LinearLayout mVideoCommentPageLl;
    private TextView mVideoCommentNumTv;
    private View mEmptyClickV;
    private RelativeLayout mVideoPlayControlRl;
    private FrameLayout mBottomOperationRl;
    /**
     * Argument key under which newInstance stores the bean and initData reads it back; the two
     * must use the same key.
     */
    private static final String COURSE_DETAIL = "COURSE_DETAIL";
    private TextView mThumbsUpNumTv;
    private TextView mThumbsDownNumTv;
    private FrameLayout mThumbsUpFl;
    private FrameLayout mThumbsDownFl;
    private View mRootView;
    private SeekBar mVideoShowSb;
    private FrameLayout mVideoFl;
    private ImageView mThumbsUpIconIv;
    private ImageView mThumbsDownIconIv;
    private TextView mVideoDescribeTv;
    /**
     * Pending task that brings the bottom operation bar back 5 seconds after a single tap. Each
     * single tap and onDetach cancel it.
     */
    private ScheduledFuture hideVideControlSf;
    /**
     * Last value passed to setUserVisibleHint. It starts false, so the video does not autoplay
     * until the fragment has been marked visible.
     */
    private boolean isVisible = false;
    private ImageView mFirstFrameIv;
    /**
     * Its background is cast to AnimationDrawable in showPraiseAni and drives the like animation.
     */
    private ImageView mZanAniIv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsystudy_fragment_study_video_course_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initView must run first, because initListener and initData both use the views it looks
        // up.
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();
        initData();
    }

    private void initData() {
        // Without arguments or a bean, the views keep their layout defaults and the presenter gets
        // no course detail or video URL.
        if (getArguments() == null) return;
        CourseDetailBean courseDetail = (CourseDetailBean) getArguments().getSerializable(COURSE_DETAIL);
        if (courseDetail == null) return;
        presenter.setCourseDetail(courseDetail);
        presenter.setmCourseVideoUrl(courseDetail.getVideoUrlOfMp4());
        showCourseName(courseDetail.getCourseName());
        showCollectFlag(courseDetail.getCollectFlag());
        showCommentNum(courseDetail.getCommentsNum());
        showPraiseFlag(courseDetail.getPraiseFlag());
        showPraiseNum(courseDetail.getPraiseNum());
        showTreadFlag(courseDetail.getTreadFlag());
        showTreadNum(courseDetail.getTreadNum());
        // Only the flag "1" shows the related-items button. Any other value, including null, hides
        // it.
        if ("1".equals(courseDetail.getCourseCmmdtyFlag())) {
            mRelevanceCmmdtyFl.setVisibility(View.VISIBLE);
            mRelevanceCmmdtyNumTv.setText(courseDetail.getCourseCmmdtyNum());
        } else {
            mRelevanceCmmdtyFl.setVisibility(View.GONE);
        }

        // setUserVisibleHint may already have marked the fragment visible before the data arrived,
        // so playback is started here in that case.
        if (isVisible) {
            presenter.playVideo();
        }
    }

    private void initListener() {
        mPlayControlIv.setOnClickListener(this);
        mVideoCollectLl.setOnClickListener(this);
        mRelevanceCmmdtyFl.setOnClickListener(this);
        mVideoCommentPageLl.setOnClickListener(this);
        mThumbsDownFl.setOnClickListener(this);
        mThumbsUpFl.setOnClickListener(this);
        // Taps on the overlay view go to mRootGd; its return value decides whether the touch
        // counts as consumed.
        mEmptyClickV.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mRootGd.onTouchEvent(event);
            }
        });
        mVideoControlSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the user lets go of the thumb, not on every progress change
                // while dragging. Progress uses the same scale as the max set in
                // showVideoTotalTime.
                presenter.seekVideo(seekBar.getProgress());
            }
        });
    }

    private void initView(View view) {
        mRootView = view;
        mEmptyClickV = view.findViewById(R.id.empty_click_v);
        mZanAniIv = view.findViewById(R.id.zan_ani);
        mVideoFl = view.findViewById(R.id.video_fl);
        mVideoDescribeTv = view.findViewById(R.id.video_describe_tv);
        mVideoPlayControlRl = view.findViewById(R.id.video_play_control_rl);
        mPlayControlIv = view.findViewById(R.id.play_control_iv);
        mCurrentProgressTv = view.findViewById(R.id.current_progress_tv);
        mVideoTotalProgressTv = view.findViewById(R.id.video_total_time_tv);
        mVideoControlSb = view.findViewById(R.id.video_control_sb);
        mBottomOperationRl = view.findViewById(R.id.bottom_operation_rl);
        mRelevanceCmmdtyFl = view.findViewById(R.id.relevance_cmmdty_btn_fl);
        mRelevanceCmmdtyNumTv = view.findViewById(R.id.relevance_cmmdty_num_tv);
        mVideoCommentPageLl = view.findViewById(R.id.video_comment_page_ll);
        mVideoCommentNumTv = view.findViewById(R.id.video_comment_num_tv);
        mVideoCollectLl = view.findViewById(R.id.video_collect_ll);
        mVideoCollectIconIv = view.findViewById(R.id.video_collect_icon_iv);
        mVideoCollectTxtTv = view.findViewById(R.id.video_collect_txt_tv);
        mThumbsDownFl = view.findViewById(R.id.thumbs_down_fl);
        mThumbsDownNumTv = view.findViewById(R.id.study_video_thumbs_down_num_tv);
        mThumbsUpFl = view.findViewById(R.id.thumbs_up_fl);
        mThumbsUpNumTv = view.findViewById(R.id.study_video_thumbs_up_num_tv);
        mVideoShowSb = view.findViewById(R.id.video_progress_bottom_sb);
        mThumbsUpIconIv = view.findViewById(R.id.thumbs_up_icon_iv);
        mThumbsDownIconIv = view.findViewById(R.id.thumbs_down_icon_iv);
        mFirstFrameIv = view.findViewById(R.id.first_frame_iv);
        // The video is loaded into its container as soon as the views exist, before initData hands
        // the presenter the course detail and the MP4 URL.
        presenter.loadVideo(mVideoFl);  //加载视频
    }

    @Override
    public StudyCourseDetailVideoPresenter createPresenter() {
        return new StudyCourseDetailVideoPresenter(this);
    }

    @Override
    public void showToast(String msg) {
        displayToast(msg);
    }

    @Override
    public void showVideoLoading() {

    }

    @Override
    public void hideLoadingVideoView() {

    }

    @Override
    public void playCompleted() {
        // Starts playback again after completion only while the fragment is visible, so a visible
        // page keeps replaying its video.
        if (isVisible) {
            presenter.playVideo();
        }
    }

    /**
     * Creates the fragment with the bean stored as a Serializable argument under COURSE_DETAIL,
     * where initData reads it.
     */
    public static StudyCourseDetailVideoFragment newInstance(CourseDetailBean courseDetail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(COURSE_DETAIL, courseDetail);
        StudyCourseDetailVideoFragment studyCourseDetailVideoFragment = new StudyCourseDetailVideoFragment();
        studyCourseDetailVideoFragment.setArguments(bundle);
        return studyCourseDetailVideoFragment;
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void showPlayControlIvStatus(int playStatus) {
        // The first-frame cover is hidden on every status update. Status 0 sets the pause icon and
        // 1 sets the play icon; any other value leaves the icon as it was.
        mFirstFrameIv.setVisibility(View.GONE);
        if (0 == playStatus) {
            mPlayControlIv.setImageResource(R.drawable.lsystudy_course_detail_video_pause_icon);
        } else if (1 == playStatus) {
            mPlayControlIv.setImageResource(R.drawable.lsystudy_course_detail_video_play_icon);
        }
    }

    @Override
    public void showTreadNum(int treadNum) {
        // Caps the displayed count: 1000 shows "999+", while 999 shows "999".
        if (treadNum > 999) {
            mThumbsDownNumTv.setText("999+");
        } else {
            mThumbsDownNumTv.setText(String.valueOf(treadNum));
        }
    }

    @Override
    public void showTreadFlag(String treadFlag) {
        // "0" shows the plain icon and "1" the selected one. Any other value, including null,
        // leaves the current icon.
        if ("0".equals(treadFlag)) {
            mThumbsDownIconIv.setImageResource(R.drawable.study_video_thumbs_down_icon);
        } else if ("1".equals(treadFlag)) {
            mThumbsDownIconIv.setImageResource(R.drawable.study_video_selected_thumbs_down_icon);
        }
    }

    @Override
    public void showPraiseFlag(String praiseFlag) {
        if ("0".equals(praiseFlag)) {
            mThumbsUpIconIv.setImageResource(R.drawable.study_video_thumbs_up_icon);
        } else if ("1".equals(praiseFlag)) {
            mThumbsUpIconIv.setImageResource(R.drawable.study_video_selected_thumbs_up_icon);
        }
    }

    @Override
    public void showPraiseNum(int praiseNum) {
        // Same cap as the tread count: 1000 or more shows "999+".
        if (praiseNum > 999) {
            mThumbsUpNumTv.setText("999+");
        } else {
            mThumbsUpNumTv.setText(String.valueOf(praiseNum));
        }
    }

    @Override
    public void showCollectFlag(String treadFlag) {
        // "0" shows the not-collected icon and label, "1" the collected ones. Other values change
        // nothing.
        if ("0".equals(treadFlag)) {
            mVideoCollectIconIv.setImageResource(R.drawable.study_video_un_collect_icon);
            mVideoCollectTxtTv.setText("收藏");
        } else if ("1".equals(treadFlag)) {
            mVideoCollectIconIv.setImageResource(R.drawable.study_video_had_collect_icon);
            mVideoCollectTxtTv.setText("已收藏");
        }
    }

    @Override
    public void showCourseName(String courseName) {
        mVideoDescribeTv.setText(courseName);
    }

    @Override
    public void showVideoProgress(int currentPosition) {
        // The same value drives the time text, the draggable control bar and the thin bar at the
        // bottom, so all three stay in step.
        mCurrentProgressTv.setText(TimeHelper.formatHHmmss(currentPosition));
        mVideoControlSb.setProgress(currentPosition);
        mVideoShowSb.setProgress(currentPosition);
    }

    @Override
    public void showVideoTotalTime(int totalTime) {
        // Both bars get the same max so that one progress value maps to the same position on each.
        mVideoShowSb.setMax(totalTime);
        mVideoControlSb.setMax(totalTime);
        mVideoTotalProgressTv.setText(TimeHelper.formatHHmmss(totalTime));
    }

    @Override
    public void showRelevanceCmmdtyNum(String relevanceCmmdtyNum) {
        // Null, empty or "0" hides the button. This differs from initData, which decides
        // visibility from the course's flag field instead.
        if (TextUtils.isEmpty(relevanceCmmdtyNum) ||
                "0".equals(relevanceCmmdtyNum)) {
            mRelevanceCmmdtyFl.setVisibility(View.GONE);
        } else {
            mRelevanceCmmdtyFl.setVisibility(View.VISIBLE);
            mRelevanceCmmdtyNumTv.setText(relevanceCmmdtyNum);
        }
    }

    @Override
    public void showBottomOperationView() {
        // The two bars are shown one at a time; this method and showVideoControlBarView each show
        // one and hide the other.
        mBottomOperationRl.setVisibility(View.VISIBLE);
        mVideoPlayControlRl.setVisibility(View.GONE);
    }

    @Override
    public void showVideoControlBarView() {
        mBottomOperationRl.setVisibility(View.GONE);
        mVideoPlayControlRl.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCommentNum(String commentNum) {
        mVideoCommentNumTv.setText(commentNum);
    }

    //点赞动画
    @Override
    public void showPraiseAni() {
        AnimationDrawable background = (AnimationDrawable) mZanAniIv.getBackground();
        // Returns early while the animation is still running, so repeated double taps do not
        // restart it.
        if (background == null || background.isRunning()) {
            return;
        }
        background.start();
        mZanAniIv.setVisibility(View.VISIBLE);
        // The animation view is hidden again 640 ms after it starts.
        mZanAniIv.postDelayed(new Runnable() {
            @Override
            public void run() {
                mZanAniIv.setVisibility(View.GONE);
            }
        }, 640);
    }

    public void onSuningEvent(CommentNumEvent event) {
        // Updates the comment count only when the event's course id matches the presenter's
        // current course, so events for other courses are ignored.
        if (presenter != null && presenter.getCourseId().equals(event.getCourseId())) {
            showCommentNum(event.getNum());
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Each id matches one of the views registered in
        // initListener.
        if (R.id.play_control_iv == v.getId()) {
            presenter.stopOrPlay();
        } else if (R.id.video_collect_ll == v.getId()) {
            presenter.collectCourse();

        } else if (R.id.relevance_cmmdty_btn_fl == v.getId()) {
            // The dialog is shown through the child fragment manager, so it belongs to this
            // fragment rather than to the activity.
            RelevanceCmmdtyBottomDialog relevanceCmmdtyBottomDialog = RelevanceCmmdtyBottomDialog.newInstance(presenter.getCourseId(),presenter.getRelCmmdtyNum());
            relevanceCmmdtyBottomDialog.show(getChildFragmentManager(), "RelevanceCmmdtyBottomDialog");
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_SHOW_RELEVANCE_CMMDTY);

        } else if (R.id.video_comment_page_ll == v.getId()) {
            CourseDetailCommentBottomDialog courseDetailCommentBottomDialog = CourseDetailCommentBottomDialog.newInstance(presenter.getCourseDetail().getCourseId());
            courseDetailCommentBottomDialog.show(getChildFragmentManager(), "CourseDetailCommentBottomDialog");

        } else if (R.id.thumbs_down_fl == v.getId()) {
            presenter.clickThumbsDown();
        } else if (R.id.thumbs_up_fl == v.getId()) {
            presenter.clickThumbsUp();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused whenever the fragment pauses.
        presenter.onPause();

    }

    /**
     * Interprets the taps forwarded from the overlay view, telling single taps apart from double
     * taps.
     */
    GestureDetector mRootGd = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {

            // The animation plays on every double tap. The thumbs-up request and the statistics
            // event are sent only when the course is not already praised, so a double tap never
            // undoes a like.
            showPraiseAni();
            if (!presenter.isPraise()) {
                presenter.clickThumbsUp();
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.COURSE_DETAIL_DOUBLE_CLICK_ZAN);
            }

            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Cancels any earlier restore timer, so an old timer cannot switch the bars partway
            // through a new cycle.
            if (hideVideControlSf != null) {
                hideVideControlSf.cancel(true);
            }
            // If the bottom bar is showing, switch to the control bar and schedule the bottom bar
            // to return after 5 seconds; otherwise switch straight back to the bottom bar.
            if (mBottomOperationRl.getVisibility() == View.VISIBLE) {
                showVideoControlBarView();
                // Restore the bottom operation bar after 5 seconds
                hideVideControlSf = (ScheduledFuture) TaskUtil.executors.schedule(new Runnable() {
                    @Override
                    public void run() {

                        // This runs on the executor's thread, so it checks again that the fragment
                        // is attached, the bottom bar has not already returned and an activity
                        // exists. The view change is then posted to the UI thread.
                        if (!isDetached() && mBottomOperationRl.getVisibility() != View.VISIBLE && getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showBottomOperationView();
                                }
                            });
                        }
                    }
                }, 5, TimeUnit.SECONDS);
            } else {
                showBottomOperationView();
            }
            return super.onSingleTapConfirmed(e);
        }

    });

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        System.out.println("StudyCourseDetailVideoFragment isVisibleToUser = [" + isVisibleToUser + "]");
        // Stores the flag before checking the presenter, so that initData and playCompleted can
        // act on it later even when the presenter is not ready yet.
        this.isVisible = isVisibleToUser;
        if (presenter != null) {
            if (isVisibleToUser) {
                // Becoming visible starts playback, and becoming hidden pauses it.
                presenter.playVideo();
            } else {
                presenter.onPause();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels the pending bottom-bar restore so it does not run for a fragment that is no
        // longer attached.
        if (hideVideControlSf != null) {
            hideVideControlSf.cancel(true);
        }
    }
}
