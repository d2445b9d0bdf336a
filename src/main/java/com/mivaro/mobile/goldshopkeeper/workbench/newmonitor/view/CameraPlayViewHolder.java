/*
 * Binds and drives the overlay layers on the camera player: the control bar, volume, definition
 * switch, loading spinner, load failure and the screenshot preview. A subclass looks up the views
 * in init, which the constructor calls before it sets the shared listeners, so every view those
 * listeners use must be set there. Taps go to the activity's presenter, and the show and hide
 * methods switch which layers are visible. Hiding the loading view brings back the control bar
 * with a 3-second auto-hide, whose pending task is held in hideControlFuture. The spinner's
 * animator is kept in one field so it can be cancelled when loading ends or the icon leaves the
 * window.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.view.VideoFrameLayout;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.ui.CameraLiveActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class CameraPlayViewHolder {

    /**
     * Set before init runs, and used for string, dimension and audio service lookups.
     */
    protected Activity activity;
    /**
     * The pending delayed hide from scheduleControlHide. It stays null until the first schedule
     * and is cancelled when the bar is hidden by hand or the timer restarts.
     */
    private ScheduledFuture hideControlFuture;

    /**
     * The running spinner rotation, or null once hideLoadingView has stopped it. The attach
     * listener restarts it only while it is non-null.
     */
    private ObjectAnimator loadingAnimator;

    public View mModeRootV;

    public FrameLayout mPlayerFl;

    public VideoFrameLayout videoFrameLayout;

    //视频控制层
    public RelativeLayout mVideoControlRl;
    public ImageView mPlayPauseControlIv;
    public ImageView mChangeVolumeIv;
    public ImageView mVideoFrameIv;
    public TextView mVideoFtTv;

    public LinearLayout mTitleContainerRl;
    public ImageView mTitleBackIv;
    public TextView mTitleTv;

    // 清晰度切换
    public FrameLayout mDefinitionLayerFl;
    public TextView mHdTv;
    public TextView mSdTv;

    public ImageView mVideoOrientationChangeIv;

    //视频加载
    public ImageView mVideoLoadingIv;
    public LinearLayout mVideoLoadingLl;
    public TextView mLoadingTxtTv;

    //音量调节
    public FrameLayout mVideoVolumeChangeLayerFl;
    public SeekBar mVolumeChangeSb;

    //加载失败页面
    public LinearLayout mLoadFailLl;
    public TextView mLoadFailMsgTv;
    public TextView mLoadVideoAgainTv;

    // 截图、录像操作时、效果展示半透明层
    public FrameLayout mScreenShotRecordResultLayerFl;


    /**
     * init must run before initListener, because the listeners are set on views that init looks
     * up. A subclass field initializer would run after this constructor returns and overwrite what
     * init assigned, so subclass view fields must have no initializers.
     */
    public CameraPlayViewHolder(CameraLiveActivity activity) {
        this.activity = activity;
        init(activity);
        initListener(activity);
    }

    public abstract void init(CameraLiveActivity activity);

    /**
     * Wires the shared controls to the presenter and to this holder's layer methods. The
     * overriding subclasses call super first and then add their own buttons.
     */
    protected void initListener(final CameraLiveActivity activity) {

        mLoadVideoAgainTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is told to reload before the activity restarts the camera stream.
                activity.getPresenter().loadAgain();
                activity.streamPlayByCamera();
            }
        });

        // Tapping the volume layer's backdrop closes it.
        mVideoVolumeChangeLayerFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideVolumeLayer();
            }
        });

        mVolumeChangeSb.setOnSeekBarChangeListener(new TrackingTouchListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user change the system volume. setProgress in showVolumeLayer
                // arrives with fromUser false, so syncing the bar never writes the volume back.
                // FLAG_PLAY_SOUND makes the system play a sound at the new level.
                if (fromUser) {
                    AudioManager audioManager = (AudioManager) activity.getApplication().getSystemService(Context.AUDIO_SERVICE);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_PLAY_SOUND);
                }
            }
        });

        mChangeVolumeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVolumeLayer();
            }
        });

        mPlayPauseControlIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.getPresenter().playOrPause();
            }
        });

        // 高清
        mHdTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter switches first, and then the loading layer shows the switching
                // text with the chosen definition highlighted.
                activity.getPresenter().changeFtHD();
                showDefinitionSwitching(activity.getString(R.string.monitoring_playback_hd));
            }
        });
        // 标清
        mSdTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.getPresenter().changeFtSD();
                showDefinitionSwitching(activity.getString(R.string.monitoring_playback_sd));
            }
        });

        // These empty listeners make the failure and loading layers clickable, so taps on them are
        // consumed here instead of reaching the views beneath.
        mLoadFailLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mVideoLoadingLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The endless spinner stops while the icon is off the window, e.g. when the screen is
        // closed during loading, and starts again if the icon comes back while loading shows.
        mVideoLoadingIv.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (loadingAnimator != null && mVideoLoadingLl.getVisibility() == View.VISIBLE) {
                    loadingAnimator.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (loadingAnimator != null) {
                    loadingAnimator.cancel();
                }
            }
        });

        // Tapping the definition layer's backdrop closes it without switching.
        mDefinitionLayerFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideDefinitionLayer();
            }
        });

    }

    /**
     * Only forwards the request to the presenter. Nothing is drawn here until showScreenShotAni is
     * called.
     */
    public void screenShot(CameraLiveActivity liveActivity) {
        liveActivity.getPresenter().screenShot();
    }

    public abstract void setEnableScreenShotOrRecord(boolean enable);

    public abstract void setEnableRecord(boolean enable);

    /**
     * The message is not drawn here. This only hides the control bar and cancels its pending
     * auto-hide.
     */
    public void showTip(String message) {
        hideControlToolsBar();
    }

    public void showVolumeLayer() {
        // The bar is hidden by visibility alone, so its pending auto-hide still runs later and
        // just sets it GONE again.
        mVideoControlRl.setVisibility(View.GONE);
        mVideoVolumeChangeLayerFl.setVisibility(View.VISIBLE);

        AudioManager audioManager = (AudioManager) activity.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // 获取总音量
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // 获取当前播放音量
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // setMax comes before setProgress so the current level is clamped against the stream's
        // range, not the bar's previous maximum. For example, max 15 and current 7 put the thumb
        // at 7 of 15.
        mVolumeChangeSb.setMax(max);
        mVolumeChangeSb.setProgress(current);
    }

    public void showLoadFail(String message) {
        // A null or empty message falls back to the default retry text.
        if (TextUtils.isEmpty(message)) {
            mLoadFailMsgTv.setText(R.string.video_load_fail_try_again);
        } else {
            mLoadFailMsgTv.setText(message);
        }
        mLoadFailLl.setVisibility(View.VISIBLE);
    }

    public void hideLoadFail() {
        mLoadFailLl.setVisibility(View.GONE);
    }

    public void showDefinitionLayer() {
        mDefinitionLayerFl.setVisibility(View.VISIBLE);
    }

    private void hideDefinitionLayer() {
        mDefinitionLayerFl.setVisibility(View.GONE);
    }

    public void showLoadingView() {
        showLoadingView(activity.getString(R.string.video_loading_wait));
    }

    /**
     * With containOperate false, the other layers stay as they are and only the loading layer is
     * shown, with the default text.
     */
    public void showLoadingView(boolean containOperate) {
        showLoadingView(activity.getString(R.string.video_loading_wait), containOperate);
    }

    public void showLoadingView(String msg) {
        showLoadingView(msg, true);
    }

    /**
     * Always clears every other layer first. Used for the styled definition-switching text.
     */
    public void showLoadingView(SpannableStringBuilder sb) {
        hideAllLayer();
        mLoadingTxtTv.setText(sb);
        showLoadingAnimation();
    }

    /**
     * With containOperate true, every other layer is cleared first, which also leaves the control
     * bar hidden with its auto-hide cancelled (see hideAllLayer).
     */
    public void showLoadingView(String msg, boolean containOperate) {
        if (containOperate) {
            hideAllLayer();
        }
        mLoadingTxtTv.setText(msg);
        showLoadingAnimation();
    }

    /**
     * Replaces any running rotation with a new endless one (-1 is INFINITE), one linear turn per
     * 1000 ms, so the spinner doesn't ease at each turn.
     */
    private void showLoadingAnimation() {
        mVideoLoadingLl.setVisibility(View.VISIBLE);

        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(mVideoLoadingIv, View.ROTATION, 0, 360);
        loadingAnimator = animator;
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setRepeatCount(-1);
        animator.start();
    }

    public void hideLoadingView() {
        mVideoLoadingLl.setVisibility(View.GONE);
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
            // Clearing the field keeps the attach listener from restarting the spinner later.
            loadingAnimator = null;
        }
        // The end of a load shows the control bar and starts its 3-second auto-hide.
        scheduleControlHide();
    }

    /**
     * Order matters here. hideLoadingView makes the control bar visible and schedules its hide, so
     * hideControlToolsBar must come after it to leave the bar hidden and the timer cancelled.
     */
    public void hideAllLayer() {
        hideLoadFail();
        hideLoadingView();
        hideControlToolsBar();
        hideVolumeLayer();
        hideDefinitionLayer();
    }

    /**
     * cancel(false) only drops a hide that is still pending; it never interrupts one that has
     * begun.
     */
    public void hideControlToolsBar() {
        mVideoControlRl.setVisibility(View.GONE);
        // 取消延时任务
        if (hideControlFuture != null && !hideControlFuture.isCancelled() && !hideControlFuture.isDone()) {
            hideControlFuture.cancel(false);
        }
    }

    /**
     * Each call restarts the 3-second window, so repeated shows keep the bar up until 3 seconds
     * after the latest one.
     */
    private void scheduleControlHide() {
        mVideoControlRl.setVisibility(View.VISIBLE);
        // 取消延时任务
        if (hideControlFuture != null && !hideControlFuture.isCancelled() && !hideControlFuture.isDone()) {
            hideControlFuture.cancel(false);
        }
        //延时隐藏控制栏
        hideControlFuture = TaskUtils.schedule(new Runnable() {
            @Override
            public void run() {
                // The timer's task posts the hide to the view's thread, because views may only be
                // changed on the UI thread.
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
     * A visible bar is hidden at once. A hidden bar is shown with the 3-second auto-hide.
     */
    public void hideOrShowControlView() {
        if (mVideoControlRl.getVisibility() == View.VISIBLE) {
            hideControlToolsBar();
        } else {
            scheduleControlHide();
        }
    }

    public void hideVolumeLayer() {
        mVideoVolumeChangeLayerFl.setVisibility(View.GONE);
    }

    private void showDefinitionSwitching(String definition) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("正在切换到");
        ForegroundColorSpan fcsIntro = new ForegroundColorSpan(activity.getResources().getColor(R.color.pub_color_FF6431));
        SpannableString sDefinition = new SpannableString(definition);
        // The span covers only the definition name; a 2-character name gives a span from 0 to 2
        // within sDefinition. Appending to sb keeps the span, shifted past the prefix.
        sDefinition.setSpan(fcsIntro, 0, definition.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.append(sDefinition);
        sb.append(",请稍后...");
        showLoadingView(sb);
    }

    public void showScreenShotAni(String url) {
        mScreenShotRecordResultLayerFl.setVisibility(View.VISIBLE);

        // 计算左右各缩进30px后需要的最大宽
        int layerWidth = (int) (mPlayerFl.getWidth() - activity.getResources().getDimension(R.dimen.public_space_30px) * 2);
        // 计算上下各缩进30px后需要的最大高
        int layerHeight = (int) (mPlayerFl.getHeight() - activity.getResources().getDimension(R.dimen.public_space_30px) * 2);
        // 截图显示区域的宽
        int imgLayerWidth = (int) activity.getResources().getDimension(R.dimen.public_space_190px);
        // 截图显示区域的高
        int imgLayerHeight = (int) activity.getResources().getDimension(R.dimen.public_space_110px);

        // Both axes use the width ratio, so the frame keeps its aspect. For example, a 1080 px
        // wide player with 30 px margins gives layerWidth 1020, and a 190 px box gives a
        // shrinkValue of about 0.186.
        float shrinkValue = imgLayerWidth * 1.0f / layerWidth;
        ImageLoaderUtil.getInstance().displayImage(mVideoFrameIv.getContext(), url, mVideoFrameIv);

        // These reset the frame so a second screenshot starts from full size, not from the last
        // shrunk pose.
        mVideoFrameIv.setScaleX(1);
        mVideoFrameIv.setScaleY(1);
        mVideoFrameIv.setTranslationX(0);
        mVideoFrameIv.setTranslationY(0);

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(mVideoFrameIv, View.SCALE_X, 1, shrinkValue);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(mVideoFrameIv, View.SCALE_Y, 1, shrinkValue);
        // The frame moves left by half the width it loses and down by half the height it loses, so
        // it ends near the bottom-left corner. With layerWidth 1020 and layerHeight 548, that is
        // about -415 px and 222 px.
        ObjectAnimator translationXAnim = ObjectAnimator.ofFloat(mVideoFrameIv, View.TRANSLATION_X, 0, -(int) ((layerWidth - layerWidth * shrinkValue) / 2));
        ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(mVideoFrameIv, View.TRANSLATION_Y, 0, (int) ((layerHeight - layerHeight * shrinkValue) / 2));

        animatorSet.playTogether(scaleXAnim, scaleYAnim, translationXAnim, translationYAnim);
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
        // The frame stays full size for 400 ms, shrinks over 600 ms, and then the layer stays up
        // for 2000 ms before it hides.
        animatorSet.setStartDelay(400);
        animatorSet.start();
    }


    /**
     * A no-op SeekBar listener, so a caller overrides only the callbacks it needs.
     */
    class TrackingTouchListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }
}
