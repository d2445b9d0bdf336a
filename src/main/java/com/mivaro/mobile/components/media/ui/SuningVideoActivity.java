/*
 * Plays a video from the VideoInfo in the launching intent in a full-screen window with no title
 * bar. On close, it hands the video view's latest VideoInfo back as the activity result. Setup,
 * listeners, autoplay and the free-flow badge follow the same sequence as the portrait player. The
 * badge reads a stored flag at start and on each matching broadcast, and the receiver is
 * registered at the end of onCreate and removed in onDestroy. Unlike that player, it does not lock
 * orientation, sets no error text and shows the cover with the view's default scaling.
 */
package com.mivaro.mobile.components.media.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivaro.mobile.components.media.R;
import com.mivaro.mobile.components.media.ppvideo.IPPMediaPlayer;
import com.mivaro.mobile.components.media.ppvideo.SuningVideoView;
import com.mivaro.mobile.components.media.view.VideoInfo;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;

public class SuningVideoActivity extends AppCompatActivity {
    private static final String FREE_FLOW_ACTION = "free_flow_flag_change_action";
    private static final String FREE_FLOW_FLAG_SP = "free_flow_flag_sp";
    private VideoInfo videoInfo;
    private SuningVideoView mVideoView;
    /**
     * Guards the one-time seek to the saved progress; stays false while the saved progress is 0.
     */
    private boolean mPrepared = false;
    private String mImgCoverUrl;
    private ImageView mImgFlowFree;
    /**
     * False when onCreate finished early, so onDestroy knows not to unregister.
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
     * Example: "/storage/clip.mp4" is local and returns true, while any path not starting with "/"
     * returns false, as do a null info and an empty path.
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
     * The flag defaults to "1" when unset, so the toast and badge appear only after "0" has been
     * stored and only for non-local videos. Each matching broadcast re-runs this, showing the
     * toast again if the flag is still "0".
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
        // mVideoView is null when finish comes from onCreate's early exit, and the result intent
        // then goes back without video_info.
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
        // Window features must be requested before setContentView, so these two calls stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cpt_activity_ppvideo_player);
        Intent intent = getIntent();
        // Closing here skips all setup, so the receiver is never registered for this instance.
        if (intent == null || intent.getParcelableExtra("video_info") == null) {
            finish();
            return;
        }
        videoInfo = intent.getParcelableExtra("video_info");
        mImgCoverUrl = intent.getStringExtra("imgCoverUrl");
        mVideoView = (SuningVideoView) findViewById(R.id.svv);
        mVideoView.setVideoTitle(videoInfo.getVideoTitle());
        mVideoView.attachIn(SuningVideoActivity.this);
        mVideoView.setFullScreenEnable(false);
        mVideoView.setTitleLayoutEnable(true);
        mVideoView.showCoverImage(mImgCoverUrl);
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
                mVideoView.setMute(videoInfo.isMute());
                // Example: with saved progress 8000, the first prepare seeks to 8000 and sets
                // mPrepared, so a re-prepare after a reload starts where the player is instead of
                // jumping back.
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
                    // Checked because the callback reaches back into the field rather than the
                    // captured view.
                    mVideoView.showCoverImage(mImgCoverUrl);
                }
            }
        });
        mVideoView.setVideoPath(videoInfo.getVideoPath());
        // A video handed over in a paused state only loads its path and shows the cover.
        if (videoInfo.isPlaying()) {
            mVideoView.startPlay();
        }
        mImgFlowFree = (ImageView) findViewById(R.id.img_video_free_flow_vertical);
        // Ordering matters: the badge view is found first and the receiver registered last, so
        // broadcasts always find mImgFlowFree set.
        showFreeFlow();
        registerFreeReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipping unregister when nothing was registered avoids the exception unregisterReceiver
        // raises for unknown receivers.
        if (mFreeFlowReceiver != null && mReceiverRegistered) {
            unregisterReceiver(mFreeFlowReceiver);
            mReceiverRegistered = false;
        }
    }
}
