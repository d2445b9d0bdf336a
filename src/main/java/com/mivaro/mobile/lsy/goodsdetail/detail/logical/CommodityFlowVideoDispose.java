/*
 * Drives a small floating video window on the given activity, whose view comes from
 * CommodityFlowVideoViewHelp. The window is one third of the screen width at 16:9, sits near the
 * right edge, and carries a follow icon that opens muted full-screen playback. Closing it or
 * reaching the end pauses, hides and re-lays out the window, then tells the optional
 * VideoEventProcessor. The syncFlowVideo overloads and updateFlowVideoStatus copy playback state
 * into the window from another player, an activity result, a progress value or a VideoInfo. Most
 * public methods do nothing when the helper offers no floating view.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.logical;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.components.media.ppvideo.IPPMediaPlayer;
import com.mivaro.mobile.components.media.ppvideo.SuningVideoView;
import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.components.view.EbuyFlowIcon;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.CommodityFlowVideoViewHelp;
import com.mivaro.mobile.lsy.goodsdetail.pageroute.SuningIntent;
import com.mivaro.service.ebuy.utils.DimenUtils;

/**
 * CommodityFlowVideo 视频组件的业务处理类
 *
 */

public class CommodityFlowVideoDispose {
    private final Activity activity;
    private CommodityFlowVideoViewHelp viewHelp;
    private VideoEventProcessor eventProcessor;
    /**
     * Remembered so that initFlowVideo re-applies it when reinitFlowVideo builds a new helper; it
     * is still null during the first init from the constructor.
     */
    private String videoPath;

    public CommodityFlowVideoDispose(Activity activity) {
        this.activity = activity;
        initFlowVideo();
    }

    /**
     * Creates a new helper on every call; without a floating view the listeners and layout are
     * never set, which is why the other methods check for it.
     */
    private void initFlowVideo() {
        viewHelp = new CommodityFlowVideoViewHelp(activity);
        if (null == viewHelp.flowVideoView) {
            return;
        }
        if (!TextUtils.isEmpty(videoPath)) {
            viewHelp.flowVideoView.setVideoPath(videoPath);
        }
        viewHelp.flowVideoView.setMediaControllerEnable(false);
        //关闭监听
        viewHelp.flowVideoView.setCloseOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 停止播放
                stopFlowVideo();
                hideFlowVideo();
                // 刷新界面
                refreshLayout();
                // The processor is told only after the window is paused, hidden and re-laid out;
                // with none set, closing just hides the window.
                if (null != eventProcessor) {
                    eventProcessor.close();
                }
            }
        });
        //播放完成
        viewHelp.flowVideoView.setVideoCompletionListener(new IPPMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Same steps as closing, but completion() is reported instead of close().
                stopFlowVideo();
                hideFlowVideo();
                refreshLayout();
                if (null != eventProcessor) {
                    eventProcessor.completion();
                }
            }
        });

        layoutFlowVideo();
    }


    private void layoutFlowVideo() {
        if (null == viewHelp.flowVideoView) {
            return;
        }
        // The sizing runs later from the view's message queue, not inside the constructor or
        // listener that asked for it.
        viewHelp.flowVideoView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHelp.flowVideoView.getLayoutParams();
                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                int screenWidth = displayMetrics.widthPixels;
                // For a 1080 px wide screen the window is 360 px wide and 360 * 9 / 16 = 202 px
                // high, the integer division dropping the half pixel.
                int flowWith = screenWidth / 3;
                int flowHeight = (flowWith * 9) / 16;
                //可见区域
                Rect r = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                // With width 1080 this gives leftMargin 1080-360-10 = 710 and topMargin 1080-200 =
                // 880, kept so the view's bottom stays inside the visible frame.
                params.leftMargin = screenWidth - flowWith - 10;
                params.width = flowWith;
                params.height = flowHeight;
                // Example: with a visible frame ending at 700 and a height of 202, r.bottom -
                // flowHeight is 498, below the 880 cap, so the window sits at 498; a negative
                // result is raised to 0.
                params.topMargin = Math.max(0, Math.min(screenWidth - 200, r.bottom - flowHeight));

                viewHelp.flowVideoView.setLayoutParams(params);
                // Re-applied on every layout pass, so refreshLayout after close or completion sets
                // the follow icon again.
                showFollowIcon();
            }
        });
    }

    private void refreshLayout() {
        if (null == viewHelp.flowVideoView) {
            return;
        }
        layoutFlowVideo();
    }

    private void showFollowIcon() {
        int sizeIDp = 44;
        // 44 dp is converted to pixels and used for both the icon's width and height.
        int size = DimenUtils.dip2px(this.activity.getApplicationContext(), sizeIDp);
        EbuyFlowIcon.setFollowing(viewHelp.flowVideoView, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoInfo flowInfo = viewHelp.flowVideoView.getVideoInfo();
                if (flowInfo == null) {
                    return;
                }
                //静音后打开全屏播放
                viewHelp.flowVideoView.setMute(true);
                // The full-screen player opens with request code 257; results that the activity
                // forwards to syncFlowVideo(int, int, Intent) go to the window's onActivityResult.
                new SuningIntent(activity).toVideoPlayer(flowInfo, 257);
            }
        }, size, size);
    }

    /**
     * 获取悬浮播放组建
     */
    public SuningVideoView getVideoView() {
        return (viewHelp != null && viewHelp.flowVideoView != null) ? viewHelp.flowVideoView.getVideoView() : null;
    }


    /**
     * 隐藏悬浮播放组件
     */
    public void hideFlowVideo() {
        if (viewHelp != null && viewHelp.flowVideoView != null) {
            viewHelp.flowVideoView.setVisibility(View.GONE);
        }
    }


    /**
     * 悬浮组件是否可见
     */
    public boolean isFlowVideoVisible() {
        return (viewHelp != null && viewHelp.flowVideoView != null && viewHelp.flowVideoView.getVisibility() == View.VISIBLE);
    }


    /**
     * 暂停播放
     */
    public void pause() {
        if (null == viewHelp || null == viewHelp.flowVideoView) {
            return;
        }
        viewHelp.flowVideoView.pause();
    }

    public void reinitFlowVideo() {
        // Pausing and hiding act on the old helper's view before initFlowVideo replaces the
        // helper.
        stopFlowVideo();
        hideFlowVideo();
        initFlowVideo();
    }

    /**
     * 视频播放的事件副作用处理器
     *
     * @param eventProcessor
     */
    public void setVideoEventProcessor(VideoEventProcessor eventProcessor) {
        this.eventProcessor = eventProcessor;
    }

    public void setViodepath(String videoPath) {
        // When there is no floating view the path is not stored either, so a later reinitFlowVideo
        // will not apply it.
        if (null == viewHelp.flowVideoView) {
            return;
        }
        this.videoPath = videoPath;
        viewHelp.flowVideoView.setVideoPath(videoPath);
    }

    public void showFlowVideo() {
        if (viewHelp != null && viewHelp.flowVideoView != null) {
            viewHelp.flowVideoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 停止播放
     */
    public void stopFlowVideo() {
        // Stopping is a pause taken only while playing, so the position is kept and a window that
        // is not playing is left untouched.
        if (viewHelp != null && viewHelp.flowVideoView != null && viewHelp.flowVideoView.isPlaying()) {
            viewHelp.flowVideoView.pause();
        }
    }

    public interface VideoEventProcessor {
        void close();

        void completion();
    }

    public void syncFlowVideo(SuningVideoView videoView) {
        if (null == viewHelp || null == viewHelp.flowVideoView || null == videoView) {
            return;
        }
        // The window is first handed the other player, then pointed at that player's video path.
        viewHelp.flowVideoView.proceedWith(videoView);
        viewHelp.flowVideoView.setVideoPath(videoView.getVideoInfo().getVideoPath());
    }

    public void updateFlowVideoStatus(VideoInfo videoInfo) {
        if (null == videoInfo) {
            return;
        }
        // Order matters: show, seek to the saved progress, copy mute, and resume if it was
        // playing; a completed video then overrides this by rewinding to 0 and pausing.
        showFlowVideo();
        viewHelp.flowVideoView.seekTo(videoInfo.getPlayProgress());
        viewHelp.flowVideoView.setMute(videoInfo.isMute());
        if (videoInfo.isPlaying()) {
            viewHelp.flowVideoView.start();
        }
        if (videoInfo.isCompleted()) {
            //回到开始位置，然后暂停
            viewHelp.flowVideoView.seekTo(0);
            viewHelp.flowVideoView.pause();
        }
    }


    public void syncFlowVideo(int requestCode, int resultCode, Intent data) {
        if (null == viewHelp || null == viewHelp.flowVideoView) {
            return;
        }
        viewHelp.flowVideoView.onActivityResult(requestCode, resultCode, data);
    }

    public void syncFlowVideo(int progress) {
        if (null == viewHelp || null == viewHelp.flowVideoView) {
            return;
        }
        viewHelp.flowVideoView.seekTo(progress);
    }
}
