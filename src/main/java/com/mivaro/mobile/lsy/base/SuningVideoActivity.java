/*
 * Plays one video described by the VideoInfo in the "video_info" extra and finishes at once if
 * that extra is missing. It sets up the video view, seeks to the saved progress on the first
 * prepare and hands the view's current VideoInfo back as the activity result when it finishes.
 */
package com.mivaro.mobile.lsy.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.components.media.ppvideo.SuningVideoView;
import com.mivaro.mobile.components.media.view.VideoInfo;

public class SuningVideoActivity extends SuningLsyBaseActivity {
    private SuningVideoView mVideoView;
    private boolean mPrepared;
    private VideoInfo videoInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lsy_base_act_video_player);

        Intent intent = getIntent();
        if (intent == null || intent.getParcelableExtra("video_info") == null) {
            finish();
            return;
        }

        videoInfo = intent.getParcelableExtra("video_info");
        // KEY_FROM defaults to 0 when absent; the value 257 starts playback even when the info
        // says the video was not playing.
        int playType = intent.getIntExtra("KEY_FROM", 0);

        mVideoView = findViewById(R.id.svv);
        mVideoView.setVideoTitle(videoInfo.getVideoTitle());
        mVideoView.attachIn(this);
        mVideoView.setFullScreenEnable(false);
        mVideoView.setTitleLayoutEnable(true);

        mVideoView.setOnBackListener(this::onBackClick);
        mVideoView.setOnPreparedListener(this::onVideoPrepared);
        mVideoView.setVideoPath(videoInfo.getVideoPath());

        if (videoInfo.isPlaying()) {
            mVideoView.startPlay();
        }

        if (playType == 257) {
            mVideoView.startPlay();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onVideoPrepared() {
        // Mute is applied again on every prepare, but the seek happens only on the first, so a
        // later re-prepare does not jump back.
        mVideoView.setMute(videoInfo.isMute());
        if (!mPrepared) {
            mPrepared = true;
            mVideoView.seekTo(videoInfo.getPlayProgress());
        }
        mVideoView.hideCoverImage();
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // 无视频参数时在创建视图前就会结束
        if (mVideoView != null) {
            intent.putExtra("video_info", mVideoView.getVideoInfo());
        }
        // The result is always RESULT_OK, and the extra is missing only when the activity finished
        // before the view was created.
        setResult(RESULT_OK, intent);

        super.finish();
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        return false;
    }
}
