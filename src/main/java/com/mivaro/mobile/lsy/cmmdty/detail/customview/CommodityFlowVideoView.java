/*
 * Wraps one inflated video player and a close button, and forwards playback control and queries to
 * that player. Every forwarding method checks the player field first. If the layout lacked the
 * expected ids, calls do nothing and queries return defaults instead of throwing. All three
 * constructors run the same inflation once.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.mobile.components.media.ppvideo.IPPMediaPlayer;
import com.mivaro.mobile.components.media.ppvideo.SuningVideoView;
import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.R;

/**
 * 详情视频模块view
 */
public class CommodityFlowVideoView extends LinearLayout {
    private SuningVideoView videoView;
    private ImageView closeView;

    public CommodityFlowVideoView(Context context) {
        super(context);
        initView(context);
    }

    public CommodityFlowVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommodityFlowVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Inflated with no parent and then added explicitly, so the full-width, content-height
        // params apply. findViewById then searches the newly added subtree.
        View video = View.inflate(context, R.layout.cydl_commodity_view_flow_video_view, null);
        addView(video, param);
        // Either lookup yields null if the layout lacks that id, and that is the case the null
        // guards below cover.
        videoView = (SuningVideoView) findViewById(R.id.commodity_flow_video_view);
        closeView = (ImageView) findViewById(R.id.commodity_flow_video_view_close);
    }

    /**
     * 销毁播放视频缓存资源
     */
    public void destroy() {
        if (videoView != null)
            videoView.destory();
    }

    public VideoInfo getVideoInfo() {
        // Returns a fresh VideoInfo instead of null when there is no player.
        return videoView == null ? new VideoInfo("") : videoView.getVideoInfo();
    }

    public SuningVideoView getVideoView() {
        // May return null, so callers that need the player directly must check it, unlike the
        // guarded methods here.
        return videoView;
    }

    public boolean hasStart() {
        // Reports false, not an error, when no player exists, the same as isPlaying.
        return videoView == null ? false : videoView.hasStart();
    }

    public boolean isPlaying() {
        return videoView == null ? false : videoView.isPlaying();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (videoView == null) return;
        videoView.onActivityResult(requestCode, resultCode, data);
    }

    public void pause() {
        if (videoView == null) return;
        videoView.pause();
    }

    public void proceedWith(SuningVideoView suningVideoView) {
        // Needs both players present; if either is null, the hand-over is skipped without notice.
        if (videoView != null && suningVideoView != null)
            videoView.proceedWith(suningVideoView);
    }

    public void seekTo(int position) {
        if (videoView == null) return;
        videoView.seekTo(position);
    }

    public void setCloseOnClickListener(OnClickListener onClickListener) {
        if (closeView == null) return;
        closeView.setOnClickListener(onClickListener);
    }

    public void setMediaControllerEnable(boolean enable) {
        if (videoView == null) return;
        videoView.setMediaControllerEnable(enable);
    }

    public void setMute(Boolean isMute) {
        if (videoView == null) return;
        videoView.setMute(isMute);
    }

    public void setVideoCompletionListener(IPPMediaPlayer.OnCompletionListener listener) {
        if (videoView == null) return;
        videoView.setOnCompletionListener(listener);
    }

    public void setVideoPath(String videoPath) {
        if (videoView == null) return;
        videoView.setVideoPath(videoPath);
    }

    public void start() {
        if (videoView == null) return;
        videoView.start();
    }
}
