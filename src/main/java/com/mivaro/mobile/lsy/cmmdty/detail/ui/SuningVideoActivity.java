/*
 * Plays one video described by a VideoInfo parcelable extra and hands the player's state back as
 * the activity result when it closes. onCreate finishes at once if that extra is missing.
 * Otherwise it configures the view, sets the path and may start playback. When the view reports it
 * is prepared, the saved mute state is applied and playback seeks to the saved progress a single
 * time. finish always sets RESULT_OK, adding the current video info only when the view was
 * initialised.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.components.media.ppvideo.SuningVideoView;
import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.R;

public class SuningVideoActivity extends SuningLsyBaseActivity {
    /**
     * 播放器组件
     */
    private SuningVideoView videoView;
    /**
     * 视频信息
     */
    private VideoInfo videoInfo;

    /**
     * 是否设置了seek标志
     */
    private boolean seeked;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cydl_act_video_player);
        Intent intent = getIntent();
        if (intent == null || intent.getParcelableExtra("video_info") == null) {
            finish();
            return;
        }
        videoInfo = (VideoInfo) intent.getParcelableExtra("video_info");
        int from = intent.getIntExtra("KEY_FROM", 0);
        videoView = (SuningVideoView) findViewById(R.id.svv);
        videoView.setVideoTitle(videoInfo.getVideoTitle());
        videoView.attachIn(this);
        videoView.setFullScreenEnable(false);
        videoView.setTitleLayoutEnable(true);
        videoView.setOnBackListener((View v) -> onBackButtonClick(v));
        videoView.setOnPreparedListener(() -> onVideoPrepared());
        videoView.setVideoPath(videoInfo.getVideoPath());
        // Playback starts immediately if the passed info says it was playing, or when KEY_FROM
        // equals 257.
        if (videoInfo.isPlaying()) {
            videoView.startPlay();
        }

        if (from == 257) {
            videoView.startPlay();
        }
    }

    private void onBackButtonClick(View v) {
        this.finish();
    }

    /**
     * 视频预加载完成事件
     */
    private void onVideoPrepared() {
        videoView.setMute(videoInfo.isMute());
        // Seeks only on the first prepare event, so a later one does not jump back to the saved
        // progress.
        if (!seeked) {
            seeked = true;
            videoView.seekTo(videoInfo.getPlayProgress());
        }
        // The cover image is hidden on every prepare, after mute and seek are applied.
        videoView.hideCoverImage();
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        return false;
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // 未带视频信息启动时播放器尚未初始化
        if (videoView != null) {
            intent.putExtra("video_info", videoView.getVideoInfo());
        }
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
