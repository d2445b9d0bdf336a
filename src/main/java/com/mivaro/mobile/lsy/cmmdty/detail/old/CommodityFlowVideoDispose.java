/*
 * Controls the floating video view found in the activity layout. Construction looks the view up,
 * registers close and completion listeners and sizes it, and each public method forwards to that
 * view after a null check. Closing and finishing both pause, hide and re-size the view before
 * telling the VideoEventProcessor. The sync methods copy position, path or activity results from
 * elsewhere. destroy nulls the activity so that a still-queued sizing pass does nothing.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.old;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mivaro.mobile.components.media.ppvideo.SuningVideoView;
import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.components.view.EbuyFlowIcon;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.SuningIntent;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.CommodityFlowVideoView;
import com.mivaro.service.ebuy.utils.DimenUtils;

public class CommodityFlowVideoDispose {

    /**
     * Optional; it is notified after the view has been paused and hidden on close or completion.
     */
    private VideoEventProcessor videoEventProcessor;

    private SuningLsyBaseActivity activity;

    private CommodityFlowVideoViewHelp flowVideoHelp;

    /**
     * Kept so initFlowVideo can reapply it after reinitFlowVideo; it is still null during the
     * constructor's first call.
     */
    private String videoPath;

    public CommodityFlowVideoDispose(SuningLsyBaseActivity activity){
        this.activity = activity;
        initFlowVideo();
    }

    private void initFlowVideo() {
        // A new helper on each call looks the view up again, so reinitFlowVideo picks up the
        // current layout.
        flowVideoHelp = new CommodityFlowVideoViewHelp(activity);
        if (flowVideoHelp.flowVideoView == null) {
            return;
        }
        if (!TextUtils.isEmpty(videoPath)) {
            flowVideoHelp.flowVideoView.setVideoPath(videoPath);
        }
        flowVideoHelp.flowVideoView.setMediaControllerEnable(false);
        flowVideoHelp.flowVideoView.setCloseOnClickListener(v -> onCloseClicked(v));
        flowVideoHelp.flowVideoView.setVideoCompletionListener(() -> onVideoCompleted());
        adjustLayoutMargins();
    }

    private void adjustLayoutMargins() {
        LinearLayout flowVideoView = flowVideoHelp.flowVideoView;
        if (flowVideoView == null) {
            return;
        }
        // Posted so that sizing runs later on the UI thread. By then destroy may have nulled
        // activity, which the run method rechecks.
        flowVideoView.post(new Runnable() {
            @Override
            public void run() {
                if (activity == null || flowVideoHelp.flowVideoView == null) {
                    return;
                }
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) flowVideoHelp.flowVideoView.getLayoutParams();
                DisplayMetrics dm2 = activity.getResources().getDisplayMetrics();
                int width = dm2.widthPixels;
                // Example: widthPixels 1080 gives videoW 360 and videoH 8*360/12 = 240, so
                // leftMargin is 1080-360-10 = 710 and topMargin is (1080-240)/2 = 420.
                int videoW = width/3;
                int videoH = 8 * videoW/12;
                Rect outRect = new Rect() ;
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
                layoutParams.leftMargin = width - videoW - 10;
                layoutParams.width = videoW;
                layoutParams.height = videoH;
                layoutParams.topMargin = (width-videoH)/2;
                flowVideoHelp.flowVideoView.setLayoutParams(layoutParams);
                // The follow icon and its click listener are set up again after every sizing pass.
                setupFollowingIcon();
            }
        });

    }

    /**
     * Close and completion share the same pause, hide and re-size steps and differ only in the
     * processor callback.
     */
    private void onCloseClicked(View v) {
        stopFlowVideo();
        hideFlowVideo();
        refreshLayoutIfPresent();
        if (videoEventProcessor != null) {
            videoEventProcessor.close();
        }
    }

    private void onVideoCompleted() {
        stopFlowVideo();
        hideFlowVideo();
        refreshLayoutIfPresent();
        if (videoEventProcessor != null) {
            videoEventProcessor.completion();
        }
    }

    private void refreshLayoutIfPresent() {
        LinearLayout flowVideoView = flowVideoHelp.flowVideoView;
        if (flowVideoView == null) {
            return;
        }
        adjustLayoutMargins();
    }

    private void setupFollowingIcon() {
        final int goodsIconSize = DimenUtils.dip2px(activity.getApplicationContext(), 44);
        // When the view has video info, clicking mutes the floating view and then opens the full
        // player with request code 257; without info the click does nothing.
        EbuyFlowIcon.setFollowing(flowVideoHelp.flowVideoView, true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoInfo info = flowVideoHelp.flowVideoView.getVideoInfo();
                if (info == null) {
                    return;
                }
                flowVideoHelp.flowVideoView.setMute(true);
                SuningIntent suningIntent = new SuningIntent(activity);
                suningIntent.toVideoPlayer(info, 257);
            }
        }, 0, 0);
    }

    /**
     * Nulling activity makes a pending sizing runnable return early; the helper and the view are
     * left in place.
     */
    public void destroy() {
        if (flowVideoHelp != null && flowVideoHelp.flowVideoView != null) {
            flowVideoHelp.flowVideoView.destroy();
        }
        activity = null;
    }

    public SuningVideoView getVideoView() {
        if (flowVideoHelp == null || flowVideoHelp.flowVideoView == null) {
            return null;
        }
        return flowVideoHelp.flowVideoView.getVideoView();
    }

    public void hideFlowVideo() {
        if (flowVideoHelp == null || flowVideoHelp.flowVideoView == null) {
            return;
        }
        flowVideoHelp.flowVideoView.setVisibility(View.GONE);
    }

    /**
     * An absent view, or one that is INVISIBLE or GONE, counts as not visible.
     */
    public boolean isFlowVideoVisible() {
        boolean isVis = false;
        if (flowVideoHelp != null && flowVideoHelp.flowVideoView != null) {
            isVis = flowVideoHelp.flowVideoView.getVisibility() == View.VISIBLE;
        }
        return isVis;
    }

    public void pause() {
        if (flowVideoHelp == null || flowVideoHelp.flowVideoView == null) {
            return;
        }
        flowVideoHelp.flowVideoView.pause();
    }

    /**
     * Pauses and hides the current view, then repeats the constructor's setup with a fresh lookup
     * and the stored videoPath.
     */
    public void reinitFlowVideo() {
        stopFlowVideo();
        hideFlowVideo();
        initFlowVideo();
    }

    public void setVideoEventProcessor(VideoEventProcessor videoEventProcessor) {
        this.videoEventProcessor = videoEventProcessor;
    }

    /**
     * When the view is missing the path is not stored, so a later reinitFlowVideo will not apply
     * it.
     */
    public void setViodepath(String viodepath) {
        if (flowVideoHelp.flowVideoView == null) {
            return;
        }
        videoPath = viodepath;
        flowVideoHelp.flowVideoView.setVideoPath(videoPath);
    }

    public void showFlowVideo() {
        if (flowVideoHelp == null || flowVideoHelp.flowVideoView == null) {
            return;
        }
        flowVideoHelp.flowVideoView.setVisibility(View.VISIBLE);
    }

    /**
     * Only pauses, and only when playing; the view stays visible.
     */
    public void stopFlowVideo() {
        if (flowVideoHelp == null || flowVideoHelp.flowVideoView == null) {
            return;
        }
        if (flowVideoHelp.flowVideoView.isPlaying()) {
            flowVideoHelp.flowVideoView.pause();
        }
    }

    /**
     * Continues from the given view, then copies its path; that view's getVideoInfo must be
     * non-null.
     */
    public void syncFlowVideo(SuningVideoView videoView) {
        if (flowVideoHelp == null || flowVideoHelp.flowVideoView == null || videoView == null) {
            return;
        }
        flowVideoHelp.flowVideoView.proceedWith(videoView);
        flowVideoHelp.flowVideoView.setVideoPath(videoView.getVideoInfo().getVideoPath());
    }

    /**
     * Shows the view and restores position and mute from info, starting playback only when info
     * says it was playing; null info changes nothing.
     */
    public void updateFlowVideoStatus(VideoInfo info) {
        if (info == null) {
            return;
        }
        showFlowVideo();
        flowVideoHelp.flowVideoView.seekTo(info.getPlayProgress());
        flowVideoHelp.flowVideoView.setMute(info.isMute());
        if (info.isPlaying()) {
            flowVideoHelp.flowVideoView.start();
        }
    }

    /**
     * Activity results, such as the one for the player launched with request code 257, go to the
     * view unchanged.
     */
    public void syncFlowVideo(int requestCode, int resultCode, Intent data) {
        if (flowVideoHelp == null || flowVideoHelp.flowVideoView == null) {
            return;
        }
        flowVideoHelp.flowVideoView.onActivityResult(requestCode, resultCode, data);
    }

    public void syncFlowVideo(int position) {
        if (flowVideoHelp == null || flowVideoHelp.flowVideoView == null) {
            return;
        }
        flowVideoHelp.flowVideoView.seekTo(position);
    }

    /**
     * Lets the owner react after the floating video has been closed by the user or has finished.
     */
    public interface VideoEventProcessor {
        void close();
        void completion();
    }
}
