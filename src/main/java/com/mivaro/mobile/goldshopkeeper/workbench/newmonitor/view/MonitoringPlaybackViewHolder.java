/*
 * Abstract view holder for the monitoring playback screen: a subclass's init binds the public view
 * fields from the activity, then initListener wires them to the activity's presenter for reload,
 * seeking, play/pause, volume and definition switching. The show and hide methods toggle the
 * overlay layers stacked over the player, and hideAllLayer returns every one of them to hidden,
 * which the loading paths use to show a single layer at a time. Seek bar progress, total time and
 * record time are treated as milliseconds and printed as HH:MM:SS by convertProgress. The control
 * bar hides itself three seconds after it is shown through a scheduled task, and the loading icon
 * spins with one reused rotation animator.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.TaskUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.config.NewStsCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.view.VideoFrameLayout;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.ui.MonitoringPlaybackActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.Locale;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 监控回放界面视图处理
 */
public abstract class MonitoringPlaybackViewHolder {

    /**
     * Held as a plain Activity for string, resource and audio service lookups; the constructor
     * receives the concrete playback activity.
     */
    protected Activity activity;

    /**
     * 模式根布局，用户统一控制竖屏下view的显隐
     */
    public View mModeRootV;
    public RelativeLayout mTitleContainerRl;
    public ImageView mTitleBackIv;
    public TextView mTitleTv;
    public FrameLayout mPlayerFl;
    public VideoFrameLayout videoFrameLayout;

    /**
     * 加载中
     */
    public LinearLayout mVideoLoadingLl;
    public TextView mLoadingTxtTv;
    public ImageView mVideoLoadingIv;
    /**
     * 加载失败
     */
    public LinearLayout mLoadFailLl;
    public TextView mLoadFailMsgTv;
    public TextView mLoadVideoAgainTv;

    /**
     * 无视频、提示
     */
    public TextView mTodayNoVideoTv;

    /**
     * 控制工具栏
     */
    public RelativeLayout mVideoControlRl;
    public TextView mCurrentPlayTimeTv, mTotalTimeTv;
    public SeekBar mVideoControlSb;
    public ImageView mChangeVolumeIv, mVideoOrientationChangeIv, mPlayPauseControlIv;
    public TextView mVideoFtTv;
    public FrameLayout mDefinitionLayerFl;

    /**
     * 拖动SeekBar时出现的View
     */
    public LinearLayout mSeekbarDragLayerLl;
    public SeekBar mSeekbarDragProgressSb;
    public TextView mSeekbarDragProgressTv;

    /**
     * 音量拖动
     */
    public FrameLayout mVideoVolumeChangeLayerFl;
    public SeekBar mVolumeChangeSb;

    /**
     * 截图
     */
    public TextView mScreenShotTv;

    /**
     * 视频录制中
     */
    public FrameLayout mVideoRecordLayerFl;
    public ImageView mVideoRecordFrameIconIv;
    public TextView mCurrentRecordTimeLengthTv;
    public TextView mVideoRecordTv;

    /**
     * 截图/录制完成 结果到相册
     */
    public FrameLayout mScreenShotRecordResultLayerFl;
    public ImageView mVideoFrameIv;

    /**
     * 画质
     */
    public TextView mHdTv,mSdTv;

    /**
     * Order matters: init must assign every view field before initListener attaches listeners to
     * them, or those calls hit null fields. Subclass field initializers run only after this super
     * call returns, so init and initListener cannot rely on them.
     */
    public MonitoringPlaybackViewHolder(MonitoringPlaybackActivity activity) {
        this.activity = activity;
        init(activity);
        initListener(activity);
    }

    /**
     * Implementations look up each view from the activity layout; initListener dereferences
     * mLoadVideoAgainTv, mVolumeChangeSb, mHdTv, mSdTv, mDefinitionLayerFl and the other wired
     * views without null checks, so each must be set here.
     */
    public abstract void init(MonitoringPlaybackActivity activity);

    protected void initListener(MonitoringPlaybackActivity activity) {
        mLoadVideoAgainTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.getPresenter().loadAgain();
            }
        });
        mVideoVolumeChangeLayerFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideVolumeLayer();
            }
        });
        // Drag flow: touch down shows the drag overlay and pauses, each user move refreshes all
        // progress views, and release hides the overlay, seeks to the final progress and resumes.
        // Only fromUser changes are echoed, so the setProgress inside updateVideoProgress does not
        // loop back into itself.
        mVideoControlSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    String logOut = "seek to:" + progress;
                    updateVideoProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                showDragVideoSbLayer();
                activity.getPresenter().pausePlay();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                hideDragVideoSbLayer();
                activity.getPresenter().seekToPlay(seekBar.getProgress());
                activity.getPresenter().resumePlay();
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MONITOR_PLAYBACK_CLICK_TIME);
            }
        });
        // The bar's max is set to the music stream's max in showVolumeLayer, so progress maps
        // directly to a stream volume level; FLAG_PLAY_SOUND plays a feedback tone on each change.
        mVolumeChangeSb.setOnSeekBarChangeListener(new NoOpSeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    AudioManager value = (AudioManager) activity.getApplication().getSystemService(Context.AUDIO_SERVICE);
                    value.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_PLAY_SOUND);
                }
            }
        });
        mChangeVolumeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVolumeLayer();
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MONITOR_PLAYBACK_CLICK_VOLUME);
            }
        });
        mPlayPauseControlIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.getPresenter().playOrPause();
            }
        });
        //清晰度按钮点击事件设置
        this.mVideoFtTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the other layers first so the definition picker is the only overlay on
                // the player.
                hideAllLayer();
                showDefinitionLayer();
            }
        });
        this.mHdTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter starts the switch while the loading layer shows a tip naming the
                // chosen definition; that tip runs hideAllLayer, which also closes the picker.
                activity.getPresenter().changeFtHD();
                showSwitchingDefinitionTip(activity.getString(R.string.monitoring_playback_hd));
            }
        });
        this.mSdTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.getPresenter().changeFtSD();
                showSwitchingDefinitionTip(activity.getString(R.string.monitoring_playback_sd));
            }
        });
        // 以下空点击事件用于拦截点击，避免穿透到下层
        this.mLoadFailLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        this.mTodayNoVideoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        this.mVideoLoadingLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Tapping the picker's backdrop closes it without changing the definition.
        this.mDefinitionLayerFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDefinitionLayer();
            }
        });
        this.mVideoRecordLayerFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * 画质选择layer不显示
     */
    private void hideDefinitionLayer(){
        mDefinitionLayerFl.setVisibility(View.GONE);
    }

    /**
     * 显示画质选择的layer
     */
    public void showDefinitionLayer(){
        mDefinitionLayerFl.setVisibility(View.VISIBLE);
    }

    public void showLoadingView() {
        showLoadingView(activity.getString(R.string.video_loading_wait));
    }

    /**
     * With openHide false the current layers, such as the control bar, stay on screen and the
     * loading layer is added on top.
     */
    public void showLoadingView(String t, boolean openHide) {
        if (openHide) {
            hideAllLayer();
        }
        mLoadingTxtTv.setText(t);
        showLoadingAnimation();
    }

    public void showLoadingView(String t) {
        showLoadingView(t, true);
    }
    /**
     * Always clears the other layers first; the styled text keeps its color spans in the loading
     * label.
     */
    public void showLoadingView(SpannableStringBuilder builder) {
        hideAllLayer();
        mLoadingTxtTv.setText(builder);
        showLoadingAnimation();
    }

    public void showLoadingView(boolean openHide) {
        showLoadingView(activity.getString(R.string.video_loading_wait), openHide);
    }

    /**
     * Cancels the rotation as well, so a hidden icon does not keep animating; loadingAnimator is
     * null until showLoadingAnimation first runs, hence the check.
     */
    public void hideLoadingView() {
        mVideoLoadingLl.setVisibility(View.GONE);
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
    }

    public void hideLoadFail() {
        mLoadFailLl.setVisibility(View.GONE);
    }

    /**
     * Also drops any pending auto-hide; cancel(false) lets a run already under way finish, and
     * that run only posts another hide on an already hidden bar.
     */
    public void hideControlToolsBar() {
        mVideoControlRl.setVisibility(View.GONE);
        if (hideControlTask != null && !hideControlTask.isCancelled() && !hideControlTask.isDone()) {
            hideControlTask.cancel(false);
        }
    }

    public void hideVolumeLayer() {
        mVideoVolumeChangeLayerFl.setVisibility(View.GONE);
    }

    public void hideDragVideoSbLayer() {
        mSeekbarDragLayerLl.setVisibility(View.GONE);
    }

    /**
     * The showRecordButton hook is called only for NormalMonitoringPlaybackViewHolder instances,
     * restoring that variant's record button from its stop state.
     */
    public void hideVideoRecordLayer() {
        mVideoRecordLayerFl.setVisibility(View.GONE);
        if (this instanceof NormalMonitoringPlaybackViewHolder) {
            showRecordButton();
        }
    }

    /**
     * Hides the failure, loading, recording, control bar, drag, volume and definition layers plus
     * the no-video tip; the control bar hide also cancels its timer and the loading hide stops the
     * spinner.
     */
    public void hideAllLayer() {
        hideLoadFail();
        hideLoadingView();
        hideVideoRecordLayer();
        hideControlToolsBar();
        hideDragVideoSbLayer();
        hideVolumeLayer();
        hideDefinitionLayer();//隐藏画质选择的layer
        mTodayNoVideoTv.setVisibility(View.GONE);
    }

    public void resetViewStatus() {
        hideAllLayer();
        if (this instanceof NormalMonitoringPlaybackViewHolder) {
            showRecordButton();
        }
    }

    public void showDragVideoSbLayer() {
        mSeekbarDragLayerLl.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the control bar first so the recording layer has the player to itself; the
     * NormalMonitoringPlaybackViewHolder variant then swaps in its stop button.
     */
    public void showVideoRecordLayer() {
        hideControlToolsBar();
        mVideoRecordLayerFl.setVisibility(View.VISIBLE);
        if (this instanceof NormalMonitoringPlaybackViewHolder) {
            showStopRecordButton();
        }
    }

    /**
     * A null or empty message falls back to the generic retry text; other layers are left as they
     * are.
     */
    public void showLoadFail(String errorMsg) {
        if (TextUtils.isEmpty(errorMsg)) {
            mLoadFailMsgTv.setText(R.string.video_load_fail_try_again);
        } else {
            mLoadFailMsgTv.setText(errorMsg);
        }
        mLoadFailLl.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the control bar and the spinner but leaves a load-failure layer untouched.
     */
    public void showTip(String text) {
        hideControlToolsBar();
        hideLoadingView();
        mTodayNoVideoTv.setVisibility(View.VISIBLE);
        mTodayNoVideoTv.setText(text);
    }

    /**
     * Reads the music stream's max and current volume each time it opens, so changes made with
     * hardware keys show up. setMax runs before setProgress so a current level above the bar's
     * previous max is not clamped; e.g. max 15, current 7 puts the thumb near the middle.
     */
    public void showVolumeLayer() {
        mVideoControlRl.setVisibility(View.GONE);
        mVideoVolumeChangeLayerFl.setVisibility(View.VISIBLE);
        AudioManager value = (AudioManager) activity.getApplication().getSystemService(Context.AUDIO_SERVICE);
        int max = value.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = value.getStreamVolume(AudioManager.STREAM_MUSIC);
        mVolumeChangeSb.setMax(max);
        mVolumeChangeSb.setProgress(current);
    }

    /**
     * Keeps the control bar, its time label and the drag overlay's bar and label in step; progress
     * is in milliseconds, e.g. 65000 shows 00:01:05.
     */
    public void updateVideoProgress(int progress) {
        String progressStr = convertProgress(progress);
        mVideoControlSb.setProgress(progress);
        mCurrentPlayTimeTv.setText(progressStr);
        // 滑动进度条时出现的控件更新
        mSeekbarDragProgressSb.setProgress(progress);
        mSeekbarDragProgressTv.setText(progressStr);
    }

    public void updateVideoRecordTime(int time) {
        mCurrentRecordTimeLengthTv.setText(convertProgress(time));
    }

    public void showTotalTime(int total) {
        mTotalTimeTv.setText(convertProgress(total));
    }

    /**
     * Pending auto-hide for the control bar; null until the bar is first shown, replaced on each
     * showControlBarWithAutoHide.
     */
    private ScheduledFuture hideControlTask;

    /**
     * Tap toggle: a visible bar hides at once, a hidden one shows and starts a fresh three-second
     * timer.
     */
    public void hideOrShowControlView() {
        if (mVideoControlRl.getVisibility() == View.VISIBLE) {
            hideControlToolsBar();
        } else {
            showControlBarWithAutoHide();
        }
    }

    /**
     * Cancels the previous timer before scheduling, so repeated shows push the hide to three
     * seconds after the latest one. The task posts the hide through the bar's post so the view
     * change runs on the UI thread whichever thread the scheduler uses.
     */
    private void showControlBarWithAutoHide() {
        mVideoControlRl.setVisibility(View.VISIBLE);
        if (hideControlTask != null && !hideControlTask.isCancelled() && !hideControlTask.isDone()) {
            hideControlTask.cancel(false);
        }

        hideControlTask = TaskUtils.schedule(new Runnable() {
            @Override
            public void run() {
                mVideoControlRl.post(new Runnable() {
                    @Override
                    public void run() {
                        hideControlToolsBar();
                    }
                });
            }
        }, 3, TimeUnit.SECONDS);
    }

    /**
     * Only asks the presenter for the capture and logs the click; the result animation is the
     * separate showScreenShotAni call.
     */
    public void screenShot(final MonitoringPlaybackActivity activity) {
        activity.getPresenter().screenShot();
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MONITOR_PLAYBACK_CLICK_SCREENSHOT);
    }

    /**
     * Branches on the presenter's recording flag; the layer is switched before the request so the
     * UI reacts at once, and each branch logs its own click event.
     */
    public void videoRecord(final MonitoringPlaybackActivity activity) {
        if (activity.getPresenter().isRecordingFlag()) {//录制中，点击停止录制
            hideVideoRecordLayer();
            activity.getPresenter().requestRecordVideoFinish();
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MONITOR_PLAYBACK_CLICK_RECORD_END);
        } else {//点击开始录制
            showVideoRecordLayer();
            activity.getPresenter().requestRecordVideo();
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MONITOR_PLAYBACK_CLICK_RECORD_START);
        }
    }

    /**
     * Empty hooks here; hideVideoRecordLayer, showVideoRecordLayer and resetViewStatus call them
     * only on NormalMonitoringPlaybackViewHolder instances.
     */
    public void showRecordButton() {

    }

    /**
     * 是否绘制停止录制按钮
     */
    public void showStopRecordButton() {

    }

    /**
     * Implementations enable or disable their own record and screenshot controls.
     */
    public abstract void setEnableRecord(boolean enable);

    public abstract void setEnableScreenShotOrRecord(boolean enable);

    /**
     * Empty base so the volume bar listener overrides only onProgressChanged.
     */
    private class NoOpSeekBarListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar arg0) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar arg0) {

        }

    }

    /**
     * 截图动画
     *
     * @param url 视频封面图地址
     */
    public void showScreenShotAni(String url) {
        mVideoRecordFrameIconIv.setVisibility(View.GONE);
        mScreenShotRecordResultLayerFl.setVisibility(View.VISIBLE);
        // FrameLayout 宽高都至少减去 30dp，最终缩小到映射到 190*110dp
        int playerW = (int) (mPlayerFl.getWidth() - activity.getResources().getDimension(R.dimen.public_space_30px) * 2);
        int playerH = (int) (mPlayerFl.getHeight() - activity.getResources().getDimension(R.dimen.public_space_30px) * 2);
        int targetW = (int) activity.getResources().getDimension(R.dimen.public_space_190px);
        int targetH = (int) activity.getResources().getDimension(R.dimen.public_space_110px);
        //fixme 将横向适配的设计稿PX转为 scale 之后，缩放之后的高度不能保证一定等于目标高度
        float scaleX = 1f * targetW / playerW, scaleY = scaleX;
        ImageLoaderUtil.getInstance().displayImage(mVideoFrameIv.getContext(), url, mVideoFrameIv, false);
        // Scale and translation are reset to identity first so a repeated call starts from full
        // size rather than from the last shrunk state.
        mVideoFrameIv.setScaleX(1f);
        mVideoFrameIv.setScaleY(1f);
        mVideoFrameIv.setTranslationX(0);
        mVideoFrameIv.setTranslationY(0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(mVideoFrameIv, View.SCALE_X, 1, scaleX),
                ObjectAnimator.ofFloat(mVideoFrameIv, View.SCALE_Y, 1, scaleY),
                // 以左上角为基准，缩小 scaleX 倍数后，向左侧偏移后才能保证水平剧中
                ObjectAnimator.ofFloat(mVideoFrameIv, View.TRANSLATION_X, 0, -(int) ((playerW - playerW * scaleX) / 2f)),
                // 缩小 scaleY 倍数后，垂直居中的向下便宜高度
                ObjectAnimator.ofFloat(mVideoFrameIv, View.TRANSLATION_Y, 0, (int) ((playerH - playerH * scaleY) / 2f)));
        // The 600 ms shrink begins after the 400 ms start delay; when it ends the result layer
        // stays 2 s before hiding.
        animatorSet.setDuration(600);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mScreenShotRecordResultLayerFl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mScreenShotRecordResultLayerFl.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });
        animatorSet.setStartDelay(400);
        animatorSet.start();
    }

    /**
     * 显示视频录制完成动画
     *
     * @param url 视频封面图地址
     */
    public void showVideoRecordAni(String url) {
        mVideoRecordFrameIconIv.setVisibility(View.GONE);
        mScreenShotRecordResultLayerFl.setVisibility(View.VISIBLE);
        // FrameLayout 宽高都至少减去 30dp，最终缩小到映射到 190*110dp
        int playerW = (int) (mPlayerFl.getWidth() - activity.getResources().getDimension(R.dimen.public_space_30px) * 2);
        int playerH = (int) (mPlayerFl.getHeight() - activity.getResources().getDimension(R.dimen.public_space_30px) * 2);
        int targetW = (int) activity.getResources().getDimension(R.dimen.public_space_190px);
        int targetH = (int) activity.getResources().getDimension(R.dimen.public_space_110px);
        //fixme 将横向适配的设计稿PX转为 scale 之后，缩放之后的高度不能保证一定等于目标高度
        float scaleX = 1f * targetW / playerW, scaleY = 1f * targetH / playerH;
        ImageLoaderUtil.getInstance().displayImage(mVideoFrameIv.getContext(), url, mVideoFrameIv, false);
        mVideoFrameIv.setScaleX(1f);
        mVideoFrameIv.setScaleY(1f);
        mVideoFrameIv.setTranslationX(0);
        mVideoFrameIv.setTranslationY(0);
        ImageLoaderUtil.getInstance().displayImage(mVideoFrameIv.getContext(), url, mVideoFrameIv);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(mVideoFrameIv, View.SCALE_X, 1, scaleX),
                ObjectAnimator.ofFloat(mVideoFrameIv, View.SCALE_Y, 1, scaleY),
                // 以左上角为基准，缩小 scaleX 倍数后，向左侧偏移后才能保证水平剧中
                ObjectAnimator.ofFloat(mVideoFrameIv, View.TRANSLATION_X, 0, -(int) ((playerW - playerW * scaleX) / 2f)),
                // 缩小 scaleY 倍数后，垂直居中的向下便宜高度
                ObjectAnimator.ofFloat(mVideoFrameIv, View.TRANSLATION_Y, 0, (int) ((playerH - playerH * scaleY) / 2f)));
        // The 400 ms shrink follows a 400 ms delay; when it ends the record icon appears over the
        // thumbnail, and both hide 2 s later.
        animatorSet.setDuration(400);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mVideoRecordFrameIconIv.setVisibility(View.VISIBLE);
                mScreenShotRecordResultLayerFl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mVideoRecordFrameIconIv.setVisibility(View.GONE);
                        mScreenShotRecordResultLayerFl.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });
        animatorSet.setStartDelay(400);
        animatorSet.start();
    }

    /**
     * Treats progress as milliseconds and first drops whole days, so hours stay in 0 to 23; e.g.
     * 3725000 gives 1 h, 2 min, 5 s and prints 01:02:05.
     */
    public static String convertProgress(int progress) {
        long d = progress % (1000 * 60 * 60 * 24);
        long h = d / (1000 * 60 * 60);
        long m = d % (1000 * 60 * 60) / (1000 * 60);
        long s = d % (1000 * 60) / (1000);
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s); //todo 考虑本地化？
    }

    /**
     * Created lazily on the first showLoadingAnimation and reused afterwards; hideLoadingView
     * cancels it.
     */
    private ObjectAnimator loadingAnimator;

    /**
     * One animator is reused across calls: one linear 360° turn per second, repeating without
     * end. It stops while the icon is detached from the window.
     */
    private void showLoadingAnimation() {
        mVideoLoadingLl.setVisibility(View.VISIBLE);
        if (loadingAnimator == null) {
            loadingAnimator = ObjectAnimator.ofFloat(mVideoLoadingIv, View.ROTATION, 0, 360);
            loadingAnimator.setDuration(1000);
            loadingAnimator.setInterpolator(new LinearInterpolator());
            loadingAnimator.setRepeatMode(ValueAnimator.RESTART);
            loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mVideoLoadingIv.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // On reattach the spin resumes only if the loading layer is still visible and
                    // the animator was not already running.
                    if (mVideoLoadingLl.getVisibility() == View.VISIBLE && !loadingAnimator.isStarted()) {
                        loadingAnimator.start();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    loadingAnimator.cancel();
                }
            });
        }
        // Cancel then start restarts the turn from 0° even when it is already running.
        loadingAnimator.cancel();
        loadingAnimator.start();
    }

    /**
     * Builds a fixed prefix, the definition name colored with the FF6431 resource across its full
     * length, and a fixed suffix, then shows it via the span-aware showLoadingView.
     */
    private void showSwitchingDefinitionTip(String def){
        SpannableStringBuilder builder =new SpannableStringBuilder();
        builder.append("正在切换到");
        ForegroundColorSpan redForegroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.pub_color_FF6431));
        SpannableString textForSpannable = new SpannableString(def);
        textForSpannable.setSpan(redForegroundColorSpan, 0, def.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(textForSpannable);
        builder.append(",请稍后...");
        showLoadingView(builder);
    }

    /**
     * Prints convertProgress(1000), which yields 00:00:01.
     */
    public static void main(String[] args) {
        System.out.println("args = [" + convertProgress(1000) + "]");
    }

}
