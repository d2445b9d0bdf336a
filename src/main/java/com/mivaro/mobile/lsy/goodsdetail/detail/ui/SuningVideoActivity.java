/*
 * Player screen that receives a VideoInfo through the intent extra "video_info", plays it, and
 * returns the player's current VideoInfo as its result when it finishes. Playback resumes from the
 * stored progress once, on the first prepare, with the stored mute state applied.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.components.media.ppvideo.IPPMediaPlayer;
import com.mivaro.mobile.components.media.ppvideo.SuningVideoView;
import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.SuningSwipeActivity;

/**
 * 文件（功能）说明：ppvideo用的
 *
 */
public class SuningVideoActivity extends SuningSwipeActivity {
    private SuningVideoView videoView;
    private VideoInfo videoInfo;
    /**
     * Guards the one-time seek, so a later prepare does not jump back to the saved progress.
     */
    private boolean seekDone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_act_video_player);
        Intent intent = getIntent();
        // Without the extra there is nothing to play, so the screen closes; videoView stays null,
        // and finish checks for that.
        if(intent==null||intent.getParcelableExtra("video_info")==null){
            finish();
            return;
        }
        videoInfo = intent.getParcelableExtra("video_info");
        // Defaults to 0 when the extra is absent.
        int from = intent.getIntExtra("KEY_FROM", 0);
        videoView = (SuningVideoView) findViewById(R.id.svv);
        videoView.setVideoTitle(videoInfo.getVideoTitle());
        videoView.attachIn(this);
        videoView.setFullScreenEnable(false);
        videoView.setTitleLayoutEnable(true);
        videoView.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoView.setOnPreparedListener(new IPPMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // The mute state is reapplied on every prepare, unlike the seek.
                videoView.setMute(videoInfo.isMute());
                if(!seekDone) {
                    seekDone = true;
                    videoView.seekTo(videoInfo.getPlayProgress());
                }
                videoView.hideCoverImage();
            }
        });
        videoView.setVideoPath(videoInfo.getVideoPath());
        videoView.startPlay();
        // When KEY_FROM is 257, startPlay is called a second time right after the first.
        if(from== 257){
            videoView.startPlay();
        }
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        return false;
    }

    @Override
    public void finish() {
        // RESULT_OK is set in every case; when onCreate returned early, the intent carries no
        // video_info extra.
        Intent intent = new Intent();
        // 未收到视频信息时播放器尚未创建
        if (videoView != null) {
            intent.putExtra("video_info", videoView.getVideoInfo());
        }
        setResult(RESULT_OK,intent);
        super.finish();
    }
}
