/*
 * Shows a real-time camera stream full screen for the serial number and channel passed in by the
 * launching screen, and hands the same two values back as the result when the user leaves.
 * Playback follows the surface lifecycle: once the surface exists, a player is created
 * asynchronously, bound to the surface holder and started; when the surface is destroyed, the
 * player is stopped and released. The player field and playState are shared by the play callbacks
 * and the sound and capture buttons. Both buttons act only while a player is held, and the sound
 * toggle also requires state 2.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.ui;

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
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

public class FullScreenActivity extends SuningActivity implements View.OnClickListener {

    private ImageView backButton;
    private ImageView captureButton;//截图
    private ImageView voiceButton;
    private ImageView fullScreenButton;


    private int playState=0;//播放状态：0初始状态,1视频准备,2视频播放
    private SurfaceView surfaceView;//播放
    private TextView progressText; //开始播放进度
    private TPPlayer player;//当前的播放器返回信息管理类
    private boolean soundOn=true;//打开或关闭声音

    private String serialNo;
    private int channelNo;
    private RelativeLayout controlBar;//截图，开启关闭声音，全屏控制栏

    /**
     * Passed to setResult as the result code, so the caller receives 1002 rather than a standard
     * result code.
     */
    private final static int resultCode = 1002;//传递回activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readIntent runs before the layout and views are set up, so serialNo and channelNo are
        // already filled when the surface callback calls startPlay.
        readIntent();
        setContentView(R.layout.activity_monitor_fullscreen,false);
        initViews();

    }
    private void initViews(){
        backButton = findViewById(R.id.head_iv_back);
        backButton.setOnClickListener(this);
        surfaceView=findViewById(R.id.surfaceView);
        // Registering this callback means playback starts only once the surface has been created,
        // never directly from onCreate.
        surfaceView.getHolder().addCallback(surfaceCallback);
        progressText = findViewById(R.id.tvProgress);
        captureButton = findViewById(R.id.img_jietu);
        captureButton.setOnClickListener(captureClickListener);
        voiceButton = findViewById(R.id.img_voice);
        voiceButton.setOnClickListener(voiceClickListener);
        fullScreenButton = findViewById(R.id.fullscreen_button);
        fullScreenButton.setOnClickListener(this);
        controlBar = findViewById(R.id.controlBar);
    }

    /**
     * Missing extras leave serialNo null and channelNo 0, which makes startPlay return without
     * creating a player.
     */
    public void readIntent() {
        serialNo = getIntent().getStringExtra("mSerialNoStr");
        channelNo = getIntent().getIntExtra("channelNo",0);
    }

    private SurfaceHolder.Callback surfaceCallback=new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            startPlay();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Setting player to null and playState to 0 makes the button listeners ignore the
            // released player; a later surfaceCreated builds a fresh one.
            if(player != null){
                player.stopRealPlay();//当页面不可见时，stopRealPlay
                TPOpenSDK.releasePlayer(player); //当相应的surfaceview销毁时，释放掉播放器
                player = null;
                playState = 0;
            }
        }
    };

    @Override
    protected boolean onBackKeyPressed() {
        // The back key and both buttons call returnResult before finish, so the caller always gets
        // the serial and channel back.
        returnResult();
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_iv_back:
                StatisticsToolsUtil.setClickEvent("摄像头列表左部返回按钮", "22101001");
                returnResult();
                finish();
                break;

            case R.id.fullscreen_button:
                returnResult();
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Echoes the received values under the same extra keys, so the launching screen can resume the
     * same stream.
     */
    public void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("mSerialNoStr", serialNo);
        intent.putExtra("channelNo", channelNo);
        setResult(resultCode, intent);
    }



    private OnRealPlayCallback realPlayCallback=new OnRealPlayCallback() {
        @Override
        public void onRealPlaySuccess() {
            progressText.setVisibility(View.GONE);//隐藏进度条控件~
            // State 2 is the only state in which the sound toggle acts.
            playState = 2;
        }

        @Override
        public void onRealPlayError(int i) {
            progressText.setVisibility(View.VISIBLE);
            progressText.setText("播放异常:" + i);
            // stopPlay releases the player and resets playState to 0, while the error code stays
            // on screen.
            stopPlay();
        }

        @Override
        public void onPrepareProgress(int i) {
            progressText.setVisibility(View.VISIBLE);//进度条控件变成可见~
            progressText.setText(i + "%");
            // During state 1, sound clicks are ignored, but capture still runs because it checks
            // only for a player.
            playState = 1;
        }
    };

    private void startPlay(){
        // An empty serial or a channel of 0 counts as no camera: nothing is made visible and no
        // player is created.
        if (TextUtils.isEmpty(serialNo) || channelNo==0) {
            return;
        }
        try {
            // The result arrives through the callback, and player is assigned only in onSuccess,
            // so until then both buttons do nothing.
            TPOpenSDK.createPlayer(this, serialNo, channelNo, new TPOpenSDK.OnCreateTPPlayerCallback() {
                @Override
                public void onSuccess(TPPlayer tpPlayer) {
                    surfaceView.setVisibility(View.VISIBLE);
                    controlBar.setVisibility(View.VISIBLE);
                    player= tpPlayer;
                    // The holder is bound before startRealPlay so the stream has a surface to draw
                    // on.
                    player.setPlayerView(surfaceView.getHolder());
                    player.startRealPlay(realPlayCallback);
                }

                @Override
                public void onFail(String s) {
                    ToastUtil.showMessage("创建Player失败:" + s);
                    progressText.setVisibility(View.GONE);
                    controlBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception ex) {
            // When creation throws, the progress text is made visible and the control bar is
            // hidden, unlike onFail, which hides both.
            progressText.setVisibility(View.VISIBLE);
            controlBar.setVisibility(View.GONE);
            ToastUtil.showMessage("创建Player失败:" + ex.getMessage());
        }
    }

    private void stopPlay() {
        if(player != null){
            playState = 0;
            player.stopRealPlay();
            TPOpenSDK.releasePlayer(player);
            player = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stopRealPlay();
            player.stopVoiceTalk();
        }
        // Runs even when player is null; after surfaceDestroyed has already released the player,
        // the field is null here.
        TPOpenSDK.releasePlayer(player);
    }

    private View.OnClickListener voiceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v==voiceButton){
                if(player!=null&&playState == 2){
                    // openOrClose records whether the sound call succeeded; the icon and soundOn
                    // change only on success. Example: soundOn true and closeSound returns true
                    // gives the close_voice icon and soundOn false.
                    boolean openOrClose=false;
                    if(soundOn){
                        openOrClose=player.closeSound();
                        if(openOrClose){
                            voiceButton.setBackgroundResource(R.drawable.close_voice);
                        }
                    }else{
                        openOrClose=player.openSound();
                        if(openOrClose){
                            voiceButton.setBackgroundResource(R.drawable.voice);
                        }
                    }
                    soundOn=openOrClose?!soundOn:soundOn;
                }
            }
        }
    };

    private View.OnClickListener captureClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(player!=null){
                Bitmap bitmap = player.capture();
                if(bitmap!=null){
                    // Saves the bitmap to the device image store with an empty title and
                    // description; the toast shows whenever capture returns a bitmap, whatever
                    // insertImage returns.
                    MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "", "");
                    ToastUtil.showMessage("截图成功，请在相册中查看");
                }
            }
        }
    };
}
