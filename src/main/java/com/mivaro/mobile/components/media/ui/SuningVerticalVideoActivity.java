/*
 * Plays a single video in a portrait-locked screen from the VideoInfo passed in the launching
 * intent. When the screen closes, it returns the video view's latest VideoInfo as the activity
 * result. onCreate configures the view and wires back, prepared and completion listeners. It then
 * sets the path and starts playback only if the incoming state says the video was playing. A
 * free-flow badge and toast follow a stored flag, which is read once at start and again whenever
 * the matching broadcast arrives. The receiver for that broadcast is registered at the end of
 * onCreate and released in onDestroy.
 */
package com.mivaro.mobile.components.media.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivaro.mobile.components.media.R;
import com.mivaro.mobile.components.media.ppvideo.IPPMediaPlayer;
import com.mivaro.mobile.components.media.ppvideo.SuningVideoView;
import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;

public class SuningVerticalVideoActivity extends AppCompatActivity {
    /**
     * Action the receiver reacts to; each broadcast carrying it makes the badge re-read the stored
     * flag.
     */
    private static final String FREE_FLOW_ACTION = "free_flow_flag_change_action";
    private static final String FREE_FLOW_FLAG_SP = "free_flow_flag_sp";
    private VideoInfo videoInfo;
    private SuningVideoView mVideoView;
    /**
     * Set once the saved progress has been restored, so later prepare callbacks do not seek back
     * again.
     */
    private boolean mPrepared = false;
    private String mImgCoverUrl;
    private ImageView mImgFlowFree;
    /**
     * Tracks whether the receiver is live, since onCreate can return early before registering it.
     */
    private boolean mReceiverRegistered = false;
    private BroadcastReceiver mFreeFlowReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (FREE_FLOW_ACTION.equals(intent.getAction())) {
                showFreeFlow();
            }
        }
    };

    /**
     * A path starting with "/" counts as a file on the device, so "/sdcard/a.mp4" gives true and a
     * network URL gives false; null info or an empty path also give false.
     */
    private boolean isLocalVideo() {
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getVideoPath())) {
            return videoInfo.getVideoPath().startsWith("/");
        } else {
            return false;
        }
    }

    private void registerFreeReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(FREE_FLOW_ACTION);
        registerReceiver(mFreeFlowReceiver, filter);
        mReceiverRegistered = true;
    }

    /**
     * Shows the badge and a short toast only for a non-local video whose stored flag is exactly
     * "0". A missing flag defaults to "1" and hides the badge, and any local path hides it too.
     * Needs mImgFlowFree already looked up, so it must run after the findViewById in onCreate.
     */
    private void showFreeFlow() {
        if (!isLocalVideo()) {
            String flag = SuningSP.getInstance().getPreferencesVal(FREE_FLOW_FLAG_SP, "1");
            if ("0".equals(flag)) {
                Toast.makeText(this, R.string.cpt_play_ppvideo_free_flow_tip, Toast.LENGTH_SHORT).show();
                mImgFlowFree.setVisibility(View.VISIBLE);
            } else {
                mImgFlowFree.setVisibility(View.GONE);
            }
        } else {
            mImgFlowFree.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        // Also runs from onCreate's early exit, before mVideoView exists; the result then has no
        // video_info extra, and otherwise carries the view's current playback state back to the
        // caller.
        Intent intent = new Intent();
        if (mVideoView != null) {
            intent.putExtra("video_info", mVideoView.getVideoInfo());
        }
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cpt_activity_ppvideo_player);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Intent intent = getIntent();
        // Without a VideoInfo there is nothing to play, so the activity closes before any view
        // setup or receiver registration.
        if (intent == null || intent.getParcelableExtra("video_info") == null) {
            finish();
            return;
        }
        videoInfo = intent.getParcelableExtra("video_info");
        mImgCoverUrl = intent.getStringExtra("imgCoverUrl");
        mVideoView = (SuningVideoView) findViewById(R.id.svv);
        mVideoView.setVideoTitle(videoInfo.getVideoTitle());
        mVideoView.attachIn(SuningVerticalVideoActivity.this);
        mVideoView.setErrorText(getString(R.string.cpt_play_ppvideo_reload));
        mVideoView.setFullScreenEnable(false);
        mVideoView.setTitleLayoutEnable(true);
        mVideoView.showCoverImage(mImgCoverUrl, ImageView.ScaleType.FIT_CENTER);
        mVideoView.setMuteControlEnable(videoInfo.isMuteEnable());
        mVideoView.enableKeepScreenOn(true);
        if (!TextUtils.isEmpty(videoInfo.getPlayScene())) {
            mVideoView.setPlayScene(videoInfo.getPlayScene());
        }

        mVideoView.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mVideoView.setOnPreparedListener(new IPPMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Mute is applied on every prepare callback, while the seek below happens at most
                // once. With playProgress 15000, the first prepare seeks to 15000 and sets
                // mPrepared, and later prepares leave the position alone. A progress of 0 never
                // seeks.
                mVideoView.setMute(videoInfo.isMute());
                if (!mPrepared && videoInfo.getPlayProgress() > 0) {
                    mPrepared = true;
                    mVideoView.seekTo(videoInfo.getPlayProgress());
                }
            }
        });
        mVideoView.setOnCompletionListener(new IPPMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                if (mVideoView != null) {
                    // Putting the cover back after playback ends returns the view to how it looked
                    // before playing.
                    mVideoView.showCoverImage(mImgCoverUrl, ImageView.ScaleType.FIT_CENTER);
                }
            }
        });
        mVideoView.setVideoPath(videoInfo.getVideoPath());
        // Only a video that was playing when handed over starts automatically; otherwise it waits
        // behind the cover.
        if (videoInfo.isPlaying()) {
            mVideoView.startPlay();
        }
        mImgFlowFree = (ImageView) findViewById(R.id.img_video_free_flow_vertical);
        // The badge view is found and set before the receiver is registered, so no broadcast can
        // reach showFreeFlow with a null mImgFlowFree.
        showFreeFlow();
        registerFreeReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws for a receiver that was never registered, which this flag
        // prevents when onCreate exited early.
        if (mFreeFlowReceiver != null && mReceiverRegistered) {
            unregisterReceiver(mFreeFlowReceiver);
            mReceiverRegistered = false;
        }
    }
}
