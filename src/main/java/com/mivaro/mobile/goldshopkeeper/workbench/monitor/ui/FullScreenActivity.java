package com.mivaro.mobile.goldshopkeeper.workbench.monitor.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hikvision.tpopensdk.base.TPOpenSDK;
import com.hikvision.tpopensdk.base.TPPlayer;
import com.hikvision.tpopensdk.play.OnRealPlayCallback;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

/**
 * Plays a camera's live stream full screen. initData reads the serial and channel from the launch
 * intent before the views are built. The surface callback calls startPlay when the surface exists.
 * startPlay asks TPOpenSDK for a player, binds it to the surface and starts real play. The play
 * callbacks move playState from 0 to 1 while preparing and to 2 when playing. An error or a
 * destroyed surface stops and releases the player. The sound and capture buttons act on the
 * current player. Every exit path returns the serial and channel with result code 1002.
 */
public class FullScreenActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private String serialNo;
    private TPPlayer player;
    private int channelNo;
    /**
     * 0 means no player or stopped, 1 means preparing and 2 means playing. The sound button works
     * only at 2.
     */
    private int playState = 0;
    /**
     * Starts true and flips only when the SDK reports that the sound call succeeded.
     */
    private boolean soundOn = true;
    private SurfaceView surfaceView;//播放视图
    //播放准备中
    private TextView progressText;
    //截图按钮
    private ImageView captureButton;
    //返回按钮
    private ImageView backButton;
    //声音按钮
    private ImageView voiceButton;
    //控制栏
    private RelativeLayout controlBar;
    //全屏按钮
    private ImageView fullscreenButton;

    @Override
    protected boolean onBackKeyPressed() {
        // The result is set before finish, so the caller still receives the serial and channel on
        // a back press.
        setResult();
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_iv_back:
                StatisticsToolsUtil.setClickEvent("摄像头列表左部返回按钮", "22101001");
                setResult();
                finish();
                break;
            // The full screen button leaves the page the same way as back, with the same result.
            case R.id.fullscreen_button:
                setResult();
                finish();
                break;

        }
    }


    private void initView() {
        backButton = (ImageView) findViewById(R.id.head_iv_back);
        backButton.setOnClickListener(this);
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        //设置Surface生命周期回调
        surfaceView.getHolder().addCallback(surfaceCallback);
        progressText = (TextView) findViewById(R.id.tvProgress);
        captureButton = (ImageView) findViewById(R.id.img_jietu);
        captureButton.setOnClickListener(captureClickListener);
        voiceButton = (ImageView) findViewById(R.id.img_voice);
        voiceButton.setOnClickListener(voiceClickListener);
        fullscreenButton = (ImageView) findViewById(R.id.fullscreen_button);
        fullscreenButton.setOnClickListener(this);
        controlBar = (RelativeLayout) findViewById(R.id.controlBar);
    }

    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // A player is created each time the surface is created. Playback cannot start earlier
            // because it needs this holder.
            startPlay();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Resets the state, stops play and releases the player, as stopPlay does, so the next
            // surfaceCreated starts a new player.
            if (player != null) {
                playState = 0;
                player.stopRealPlay();
                TPOpenSDK.releasePlayer(player);
                player = null;
            }
        }
    };

    private void startPlay() {
        // The channel defaults to 0 when the extra is missing. In that case, and when the serial
        // is empty, nothing plays and no message is shown.
        if (!TextUtils.isEmpty(serialNo) && channelNo != 0) {
            try {
                TPOpenSDK.createPlayer(FullScreenActivity.this, serialNo, channelNo, new TPOpenSDK.OnCreateTPPlayerCallback() {
                    @Override
                    public void onSuccess(TPPlayer tpPlayer) {
                        //创建成功，进入开始播放流程
                        surfaceView.setVisibility(View.VISIBLE);
                        controlBar.setVisibility(View.VISIBLE);
                        // The player field is set only here. Until this succeeds, stopPlay and the
                        // buttons find null and do nothing.
                        player = tpPlayer;
                        // The player must be bound to the surface holder before real play starts.
                        player.setPlayerView(surfaceView.getHolder());
                        player.startRealPlay(realPlayCallback);
                    }

                    @Override
                    public void onFail(String message) {
                        ToastUtil.showMessage("创建Player失败:" + message);
                        //创建失败，无法开启播放流程
                        progressText.setVisibility(View.GONE);
                        controlBar.setVisibility(View.GONE);
                    }
                });
            } catch (Exception e) {
                // A thrown exception leaves the progress text visible, while onFail hides it. Both
                // hide the control bar.
                progressText.setVisibility(View.VISIBLE);
                controlBar.setVisibility(View.GONE);
                String message = e.getMessage();
                ToastUtil.showMessage("创建Player失败:" + message);
            }
        }
    }

    private void stopPlay() {
        if (player != null) {
            // The state is reset before stopping, so sound clicks that arrive afterwards are
            // ignored.
            playState = 0;
            player.stopRealPlay();
            //释放资源
            TPOpenSDK.releasePlayer(player);
            player = null;
        }
    }

    private OnRealPlayCallback realPlayCallback = new OnRealPlayCallback() {

        @Override
        public void onPrepareProgress(int progress) {
            //播放准备进度回调
            progressText.setVisibility(View.VISIBLE);
            // For example, a callback with 45 shows "45%". Any progress marks the state as
            // preparing.
            progressText.setText(progress + "%");
            playState = 1;
        }

        @Override
        public void onRealPlaySuccess() {
            //播放成功后调用
            progressText.setVisibility(View.GONE);
            playState = 2;
        }

        @Override
        public void onRealPlayError(int errorCode) {
            //播放过程中产生的异常
            progressText.setVisibility(View.VISIBLE);
            progressText.setText("播放异常:" + errorCode);
            // The error code stays on screen while the player is stopped and released.
            stopPlay();
        }
    };
    /**
     * 声音按钮
     */
    private View.OnClickListener voiceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == voiceButton) {
                // Sound clicks are ignored unless a player exists and is actually playing.
                if (player == null || playState != 2) return;
                boolean ret;
                if (soundOn) {
                    ret = player.closeSound();
                    if (ret) voiceButton.setBackgroundResource(R.drawable.close_voice);

                } else {
                    ret = player.openSound();
                    if (ret) voiceButton.setBackgroundResource(R.drawable.voice);

                }
                // The flag flips only when the SDK call returned true. For example, if soundOn is
                // true and closeSound fails, both the flag and the icon stay as they were.
                soundOn = ret ? !soundOn : soundOn;
            }
        }
    };

    /**
     * 截屏按钮
     */
    private View.OnClickListener captureClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (player != null) {
                // A null bitmap means nothing is saved and no message is shown.
                Bitmap bitmap = player.capture();
                if (bitmap != null) {
                    // The frame is saved to the device image store with an empty title and
                    // description.
                    MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "", "");
                    ToastUtil.showMessage("截图成功，请在相册中查看");
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Serial and channel are read before the views and surface callback exist, so startPlay
        // sees them when the surface is created.
        initData();
        setContentView(R.layout.activity_monitor_fullscreen, false);
        initView();
    }

    public void initData() {
        serialNo = getIntent().getStringExtra("mSerialNoStr");
        channelNo = getIntent().getIntExtra("channelNo", 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the surface has been destroyed, the player is already null, and this block is
        // skipped.
        if (player != null) {
            //停止播放及对讲
            player.stopRealPlay();
            player.stopVoiceTalk();
        }
        TPOpenSDK.releasePlayer(player);

    }

    public void setResult() {
        Intent intent = new Intent();
        intent.putExtra("mSerialNoStr",serialNo);
        intent.putExtra("channelNo",channelNo);

        // The caller receives 1002 together with the same serial and channel extras that this page
        // was launched with.
        setResult(1002, intent);
    }
}
