/*
 * Wraps a SuningVideoView and a close ImageView in a LinearLayout so the goods detail screen can
 * embed a streaming video with a close button. Every constructor runs initView, which inflates the
 * layout and looks up both children. The public methods each null-check the looked-up view and
 * then pass the call straight to it, so callers can use this view without checking that the layout
 * contained the expected ids. Playback order (path, start, pause, seek) is left entirely to the
 * caller.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import com.mivaro.mobile.components.media.ppvideo.IPPMediaPlayer;
import com.mivaro.mobile.components.media.ppvideo.SuningVideoView;
import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.lsy.goodsdetail.R;

/**
 * 商品详情 流媒体播放 View
 */
public class CommodityFlowVideoView extends LinearLayout {

    /**
     * Taken from the inflated layout by id; every delegating method returns early or a default
     * value when it is null.
     */
    private SuningVideoView videoView;

    /**
     * Only used to attach the caller's close listener.
     */
    private ImageView closeImageView;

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

    /**
     * The four-argument superclass constructor exists only from API 21, hence the annotation; it
     * still inflates the same layout.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommodityFlowVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Width fills this layout and height follows the video content; these params replace
        // whatever the layout root declares, because it is inflated without a parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflating with a null root and then adding the view means findViewById below can search
        // this view's own subtree for the two children.
        addView(LayoutInflater.from(context).inflate(R.layout.pos_commodity_view_flow_video_view, null), params);
        videoView = findViewById(R.id.commodity_flow_video_view);
        closeImageView = findViewById(R.id.commodity_flow_video_view_close);
    }

    /**
     * With no video view this returns a new VideoInfo built from an empty string rather than null,
     * so callers can read it without a null check.
     */
    public VideoInfo getVideoInfo() {
        if (videoView == null) {
            return new VideoInfo("");
        }
        return videoView.getVideoInfo();
    }

    /**
     * Exposes the inner player itself, for example as the source passed to another view's
     * proceedWith.
     */
    public SuningVideoView getVideoView() {
        return videoView;
    }

    public boolean hasStart() {
        if (videoView == null) {
            return false;
        }
        return videoView.hasStart();
    }

    public boolean isPlaying() {
        if (videoView == null) {
            return false;
        }
        return videoView.isPlaying();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (videoView == null) {
            return;
        }
        videoView.onActivityResult(requestCode, resultCode, data);
    }

    public void pause() {
        if (videoView == null) {
            return;
        }
        videoView.pause();
    }

    /**
     * Does nothing if either player is missing; otherwise the inner player receives the source
     * player through proceedWith.
     */
    public void proceedWith(SuningVideoView sourceView) {
        if (videoView == null || sourceView == null) {
            return;
        }
        videoView.proceedWith(sourceView);
    }

    public void seekTo(int position) {
        if (videoView == null) {
            return;
        }
        videoView.seekTo(position);
    }

    public void setCloseOnClickListener(OnClickListener listener) {
        if (closeImageView == null) {
            return;
        }
        closeImageView.setOnClickListener(listener);
    }

    public void setMediaControllerEnable(boolean enable) {
        if (videoView == null) {
            return;
        }
        videoView.setMediaControllerEnable(enable);
    }

    /**
     * Takes a boxed Boolean and passes it unchanged to the inner player.
     */
    public void setMute(Boolean enable) {
        if (videoView == null) {
            return;
        }
        videoView.setMute(enable);
    }

    public void setVideoCompletionListener(IPPMediaPlayer.OnCompletionListener listener) {
        if (videoView == null) {
            return;
        }
        videoView.setOnCompletionListener(listener);
    }

    public void setVideoPath(String videoPath) {
        if (videoView == null) {
            return;
        }
        videoView.setVideoPath(videoPath);
    }

    public void start() {
        if (videoView == null) {
            return;
        }
        videoView.start();
    }

}
