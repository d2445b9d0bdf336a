/*
 * Hold-to-record video capture view. Pressing the start button asks the record controller to write
 * an mp4 into the cache video directory, and lifting the finger stops it. The controller reports
 * back through PublisherCallBack events, which become Handler messages that switch between the
 * idle, recording and preview layouts and move the progress bar every 100 ms. A take under 1000
 * time units is discarded with a two-second notice, while a longer one loops in a MediaPlayer on
 * the preview surface until the user sends or cancels it. initRecord must run before the first
 * press, and onReleaseRecord tears everything down; mStatusRecord, mCurrentRecordTime and
 * mRecordFile carry state between these paths.
 */
package com.mivaro.mobile.yunxin.record;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowMediaPlayer;
import com.prirara.utils.IEvent;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.utils.common.FilesUtils;

import java.io.File;
import java.util.UUID;

/**
 * Serves as its own MediaPlayer prepared listener and SurfaceHolder callback, so the preview
 * player and the preview surface meet in one instance whichever becomes ready first.
 */
public class VideoRecordView extends LinearLayout implements MediaPlayer.OnPreparedListener, SurfaceHolder.Callback {

    private static final String TAG = "VideoRecordView";
    
    /**
     * Cap compared with the controller's timestamps, and also the progress bar maximum, so the bar
     * is full exactly when the cap stops recording.
     */
    public static final int MAX_RECORD_TIMEOUT = 15200;
    
    /**
     * Handler message codes: start and finish are posted from controller events, while the
     * progress message reschedules itself.
     */
    private static final int MSG_WHAT_START_RECORD = 1000;
    private static final int MSG_WHAT_FINISH_RECORD = 1001;
    private static final int MSG_WHAT_UPDATE_RECORD_PROGRESS = 1002;
    
    /**
     * Capture size handed to the controller in initRecord.
     */
    private final int RECORD_WIDTH = 720;
    private final int RECORD_HEIGHT = 1280;

    public FrameLayout mFlTimeShort;
    private Button mBtnStartRecord;
    private LinearLayout mLlRecordVideoCircle;
    private VideoProcessView mVpsRecordVideo;//录制进度条
    private TextView mTvPressRecord;//提示信息
    private SurfaceView mSvVideoPreview;
    private SurfaceHolder mSurfaceHolder;
    private MediaPlayer mPreviewVideoPlayer;
    private Button mBtnSendVideo;//录制完成后的发送按钮
    private Button mBtnCancelRecord;//录制完成后的取消按钮

    /**
     * Target of the current or last take. It is set by createRecordVideoFile, handed to
     * onRecordSuccess on send, and nulled only when releasePreViewVideo deletes the file.
     */
    private File mRecordFile = null;

    private RecordController mReController = new RecordController();
    /**
     * True from the moment startRecord is issued until the controller's end event. It gates
     * stopRecord, timestamp updates, progress rescheduling and the send button.
     */
    private boolean mStatusRecord = false;//是否正在录制
    /**
     * Latest controller timestamp, checked against 1000 for the too-short case and against
     * MAX_RECORD_TIMEOUT for the cap.
     */
    private int mCurrentRecordTime = 0;//当前正在录制时间
    /**
     * Rotation passed to startRecord, kept current by the orientation listener and 0 until it
     * first reports.
     */
    private int mOrientationRecord;
    private OrientationEventListener mOrientationListener;
    private OnRecordListener mOnRecordListener;
    
    public VideoRecordView(Context context) {
        this(context, null);
    }

    public VideoRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoRecordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.video_recorder_view, this);

        mFlTimeShort = findViewById(R.id.fl_time_short);
        mTvPressRecord = findViewById(R.id.tv_press_record);
        mLlRecordVideoCircle = findViewById(R.id.ll_record_video_circle);
        mVpsRecordVideo = findViewById(R.id.vps_record_video);
        mVpsRecordVideo.setMax(VideoRecordView.MAX_RECORD_TIMEOUT);
        mBtnCancelRecord = findViewById(R.id.btn_cancel_record);
        mBtnStartRecord = findViewById(R.id.btn_start_record);
        mBtnSendVideo = findViewById(R.id.btn_send_video);

        // Every touch hides the tip. Returning true consumes ACTION_DOWN, so the matching
        // ACTION_UP reaches this listener and stops recording, which makes the button
        // hold-to-record.
        mBtnStartRecord.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();

                mTvPressRecord.setVisibility(View.GONE);
                if (action == MotionEvent.ACTION_DOWN) {

                    startRecordVideo();

                } else if (action == MotionEvent.ACTION_UP) {
                    finishRecordVideo();
                }
                return true;
            }
        });

        // Registering this view on the preview holder lets surfaceCreated store the holder for the
        // preview player.
        try {
            mSvVideoPreview = findViewById(R.id.sv_preview_video);
            final SurfaceHolder surfaceHolder = mSvVideoPreview.getHolder();
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            startPressRecordTipAnimation();//开始播放提示信息动画

        } catch (Exception e) {
            SuningLog.i("VideoRecordView", "_fun#VideoRecordView:Exception=" + e.getMessage());
        }

        // The listener is told first; changePreRecordVideoLayout then releases the player and
        // deletes the recorded file before the tip animation runs again.
        mBtnCancelRecord.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnRecordListener != null) {
                    mOnRecordListener.onBackRecord();//取消录制
                }
                changePreRecordVideoLayout();//释放控件
                startPressRecordTipAnimation();
            }
        });

        mBtnSendVideo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Send is ignored while a take is in progress, and the file handed over is not
                // deleted by this view.
                if (!mStatusRecord) {
                    if (mOnRecordListener != null) {
                        mOnRecordListener.onRecordSuccess(mRecordFile);
                    }
                }
            }
        });
    }

    /**
     * Must run before the first press, because it initializes the controller that startRecordVideo
     * and finishRecordVideo call. Disabling any earlier listener first keeps repeated calls from
     * leaving several orientation listeners enabled.
     */
    public void initRecord(Activity activity) {//初始化录像功能

        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        mOrientationListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int orientation) {

                // Maps sensor degrees to a record rotation in 40-degree bands: 90 gives 270, 180
                // gives 180 and 270 gives 90. Readings near upright, outside 20..350 (including -1
                // for unknown), or between bands such as 130 all give 0.
                if ((orientation <= 350) && (orientation >= 20)) {
                    if (orientation > 70 && orientation < 110) {
                        mOrientationRecord = 270;
                    } else if (orientation > 160 && orientation < 200) {
                        mOrientationRecord = 180;
                    } else if (orientation > 250 && orientation < 290) {
                        mOrientationRecord = 90;
                    } else {
                        mOrientationRecord = 0;
                    }
                } else {
                    mOrientationRecord = 0;
                }
            }
        };
        // The listener is enabled only when the sensor can report orientation; otherwise
        // mOrientationRecord keeps its initial 0.
        if (mOrientationListener.canDetectOrientation() == false) {
            mOrientationListener.disable();
        } else {
            mOrientationListener.enable();
        }

        // This PublisherCallBack instance receives the controller's events, which drive the
        // handler below.
        mReController.init(activity, RECORD_WIDTH, RECORD_HEIGHT, 1, 1, new PublisherCallBack());

        // The encoder surface may be null, and every later access checks for that. Inserting it at
        // index 0 places it beneath the other children of fl_record_video.
        if (mReController.getCoderSurfaceView() != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            FrameLayout fl = findViewById(R.id.fl_record_video);
            fl.addView(mReController.getCoderSurfaceView(), 0, params);
        }
    }

    /**
     * Only builds the target File object and makes sure its directory exists; writing the file is
     * left to the controller. The name is the cache directory plus a UUID with its dashes stripped
     * (32 hex characters) and .mp4. Returns false when storage is not mounted or any step throws.
     */
    private boolean createRecordVideoFile() {

        try {
            if (FilesUtils.isSDCardMounted()) {
                File dir = new File(FilesUtils.cacheVideoDirectory());
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                mRecordFile = new File(FilesUtils.cacheVideoDirectory() + UUID.randomUUID().toString().replaceAll("-", "") + ".mp4");

                SuningLog.d(TAG, "_fun#createRecordDir:" + mRecordFile.getAbsolutePath());
                return true;
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#createRecordVideoFile:exception = " + e);
        }
        return false;
    }

    private void startRecordVideo() {//开始录制
        SuningLog.i(TAG, "_fun#record:start record");
        // onRecording fires before the file is set up, so a setup failure reports onRecording and
        // then onRecordFailed.
        if (mOnRecordListener != null) {
            mOnRecordListener.onRecording();
        }

        boolean result = createRecordVideoFile();
        SuningLog.i(TAG, "_fun#record:start record result = " + result);
        if (!result) {
            if (mOnRecordListener != null) {
                mOnRecordListener.onRecordFailed();
            }
        } else {
            // Zeroed so the previous take's time cannot trip the cap or skew the too-short check.
            mCurrentRecordTime = 0;

            String path = mRecordFile.getAbsolutePath();
            // Set before startRecord so that timestamp events arriving at once are accepted.
            mStatusRecord = true;
            mReController.startRecord(path, mOrientationRecord);
        }
    }

    /**
     * Only asks the controller to stop; mStatusRecord is cleared by the controller's end event,
     * not here.
     */
    private void finishRecordVideo() {
        if (mStatusRecord) {
            mReController.stopRecord();//录制结束
        }
    }
    
    /**
     * Runs the UI side of the controller events. Progress ticks reschedule themselves every 100 ms
     * while mStatusRecord is true, and the end event removes any pending tick.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            final int what = msg.what;

            if (MSG_WHAT_START_RECORD == what) {//开始录制
                changeRecordingVideoLayout();//更新界面
                handler.sendEmptyMessageDelayed(MSG_WHAT_UPDATE_RECORD_PROGRESS, 100);//更新进度条

            } else if (MSG_WHAT_UPDATE_RECORD_PROGRESS == what) {//更新进度条
                // Rescheduling depends on mStatusRecord, so the loop ends by itself after the end
                // event, and the last tick still draws the final time.
                if (mStatusRecord) {
                    handler.sendEmptyMessageDelayed(MSG_WHAT_UPDATE_RECORD_PROGRESS, 100);
                }
                mVpsRecordVideo.setProgress(mCurrentRecordTime);//更新进度条

            } else if (MSG_WHAT_FINISH_RECORD == what) {
                mVpsRecordVideo.setProgress(0);//复位进度条

                if (mCurrentRecordTime < 1000) {//时间过短
                    SuningLog.w(TAG, "_fun#onRecordFinish:record time too short!");
                    if (mOnRecordListener != null) {
                        mOnRecordListener.onRecordTimeTooShort();
                    }
                    changePreRecordVideoLayout();//更新界面
                    
                    mFlTimeShort.setVisibility(View.VISIBLE);
                    mFlTimeShort.postDelayed(new Runnable() {//时间过短，显示提示2秒后隐藏
                        @Override
                        public void run() {
                            mFlTimeShort.setVisibility(View.GONE);
                        }
                    }, 2000L);
                    
                    // The short take's file is deleted, but mRecordFile keeps its path, so the
                    // exists check in releasePreViewVideo skips it later.
                    if (mRecordFile != null) {
                        mRecordFile.delete();
                    }
                } else {
                    // A long enough take is previewed only if the controller actually wrote the
                    // file.
                    if (mRecordFile != null && mRecordFile.exists()) {
                        changePreviewVideoLayout();
                        previewVideo();
                    } else {
                        SuningLog.w(TAG, "_fun#onRecordFinish:record file is not exist");
                        if (mOnRecordListener != null) {
                            mOnRecordListener.onRecordFailed();
                        }
                    }
                }
            }
        }
    };

    /**
     * Turns the controller's event Bundle, with the code under "event" and the payload under
     * "arg1", into state changes and handler messages.
     */
    class PublisherCallBack implements IEvent {
        @Override
        public void onEvent(Bundle arg2) {
            int type = arg2.getInt("event");
            SuningLog.e("recordTrace", "-----type------:" + type);
            switch (type) {
                case 513://录制开始
                    handler.sendEmptyMessage(MSG_WHAT_START_RECORD);
                    break;

                case 515://录制结束
                    // Cleared before posting so that later timestamps are ignored and the progress
                    // loop stops. The clamp makes a final timestamp such as 15350 display and
                    // count as 15200.
                    mStatusRecord = false;
                    if (mCurrentRecordTime > MAX_RECORD_TIMEOUT) {
                        mCurrentRecordTime = MAX_RECORD_TIMEOUT;
                    }
                    // Drops a queued tick so it cannot redraw after the finish message resets the
                    // bar.
                    handler.removeMessages(MSG_WHAT_UPDATE_RECORD_PROGRESS);
                    Message msg = new Message();
                    msg.what = MSG_WHAT_FINISH_RECORD;
                    handler.sendMessage(msg);
                    break;

                case 531://忽略
                    break;

                case 543://录制时间戳
                    if (!mStatusRecord) {
                        break;
                    }
                    long _timestamp = arg2.getLong("arg1");
                    SuningLog.e("recordTrace", "_timestamp:" + _timestamp);
                    mCurrentRecordTime = (int) _timestamp;
                    // For example, a timestamp of 15200 calls finishRecordVideo, the same stop
                    // path as lifting the finger.
                    if (mCurrentRecordTime >= MAX_RECORD_TIMEOUT) {//超过最大录制时间，结束录制
                        finishRecordVideo();
                    }
                    break;

                default:
                    SuningLog.e(TAG, "OnEvent unkonw msg arg1:" + arg2.getInt("arg1"));
                    break;
            }
        }
    }

    /**
     * prepareAsync returns at once, and onPrepared starts playback. If the surface does not exist
     * yet, surfaceCreated attaches it later. Any setup failure releases the player so none is left
     * half-configured.
     */
    private void previewVideo() {//视频录制完成后进行播放预览
        mPreviewVideoPlayer = ShadowMediaPlayer.newMediaPlayer();
        try {
            mPreviewVideoPlayer.setDataSource(mRecordFile.getAbsolutePath());
            mPreviewVideoPlayer.setOnPreparedListener(this);
            if (mSurfaceHolder != null) {
                mPreviewVideoPlayer.setDisplay(mSurfaceHolder);
            }
            mPreviewVideoPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            SuningLog.i(TAG, "_fun#playVideo:Exception = " + e.getMessage());
            if (mPreviewVideoPlayer != null) {
                if (mPreviewVideoPlayer.isPlaying()) {
                    mPreviewVideoPlayer.stop();
                }
                mPreviewVideoPlayer.release();
                mPreviewVideoPlayer = null;
            }
        }
        SuningLog.i(TAG, "_fun#playVideo:finish");
    }

    /**
     * Called at construction and after each cancel. The hint shows, plays the loaded animation,
     * then clears it and hides itself when the animation ends.
     */
    public void startPressRecordTipAnimation() {
        mTvPressRecord.setVisibility(View.VISIBLE);
        AlphaAnimation aani = (AlphaAnimation) AnimationUtils.loadAnimation(getContext(),
                R.anim.video_double_click);
        mTvPressRecord.startAnimation(aani);
        aani.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mTvPressRecord.clearAnimation();
                mTvPressRecord.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Teardown for the host: stops the progress loop and orientation listener, releases the
     * preview player, stops a take still running, then releases the controller. Player errors are
     * swallowed so the controller release still runs.
     */
    public void onReleaseRecord() {
        handler.removeMessages(MSG_WHAT_UPDATE_RECORD_PROGRESS);
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        try {
            if (mPreviewVideoPlayer != null) {
                if (mPreviewVideoPlayer.isPlaying()) {
                    mPreviewVideoPlayer.stop();
                }
                mPreviewVideoPlayer.release();
                mPreviewVideoPlayer = null;
            }
        } catch (Exception e) {
        }
        if (mStatusRecord) {
            mReController.stopRecord();
        }
        mReController.onRelease();
    }

    /**
     * Shrinks the surface to fit the screen while keeping the aspect ratio. For example, a
     * 1000x1000 video on a 500x800 screen gives ratios 2 and 1.25, so both sides are divided by 2
     * and the surface becomes 500x500. A video that already fits keeps the layout's size. Playback
     * then loops until the player is released.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mPreviewVideoPlayer = mediaPlayer;
        SuningLog.i(TAG, "_fun#onPrepared = " + mediaPlayer);
        int vWidth = mediaPlayer.getVideoWidth();
        int vHeight = mediaPlayer.getVideoHeight();
        WindowManager mWindowManager = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = mWindowManager.getDefaultDisplay().getHeight();
        int screenWidth = mWindowManager.getDefaultDisplay().getWidth();
        try {
            if (vWidth > screenWidth || vHeight > screenHeight) {
                float heightWidth = vWidth;
                float heightHeight = vHeight;
                float max = Math.max(heightWidth / (float) screenWidth, heightHeight / (float) screenHeight);
                vWidth = (int) Math.ceil(heightWidth / max);
                vHeight = (int) Math.ceil(heightHeight / max);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(vWidth, vHeight);
                mSvVideoPreview.setLayoutParams(lp);

                SuningLog.i(TAG, "_fun#onPrepared:onPreparedAfter vWidth = " + vWidth + ",vHeight = " + vHeight);
            }
            mPreviewVideoPlayer.start();
            mPreviewVideoPlayer.setLooping(true);
        } catch (Exception e) {
            SuningLog.i(TAG, "_fun#onPrepared:Exception=" + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
        SuningLog.i(TAG, "_fun#surfaceChanged = " + arg0);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        SuningLog.i(TAG, "#fun=surfaceCreated:srefaceCreated called");
        mSurfaceHolder = surfaceHolder;
        if (mPreviewVideoPlayer != null) {
            mPreviewVideoPlayer.setDisplay(surfaceHolder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        try {
            SuningLog.i(TAG, "#fun=surfaceDestroyed:surfaceDestroyed called");
            // After this the view receives no more callbacks from this holder until the preview
            // is shown again.
            surfaceHolder.removeCallback(this);
            mSurfaceHolder = null;
            if (mPreviewVideoPlayer != null) {
                if (mPreviewVideoPlayer.isPlaying()) {
                    mPreviewVideoPlayer.stop();
                }
                mPreviewVideoPlayer.release();
                mPreviewVideoPlayer = null;
            }

        } catch (Exception e) {
            SuningLog.i(TAG, "#fun=surfaceDestroyed Exception=" + e.getMessage());
        }
    }

    /**
     * Because releasePreViewVideo deletes mRecordFile, returning to the idle layout after a
     * finished take discards that take.
     */
    private void changePreRecordVideoLayout() {//释放预览界面的控件，显示初始界面
        releasePreViewVideo();
        findViewById(R.id.fl_record_video).setVisibility(View.VISIBLE);
        if (mReController.getCoderSurfaceView() != null) {
            mReController.getCoderSurfaceView().setVisibility(View.VISIBLE);
        }
        mBtnSendVideo.setVisibility(View.GONE);
        mBtnCancelRecord.setVisibility(View.GONE);
        mLlRecordVideoCircle.setVisibility(View.GONE);
        mBtnStartRecord.setVisibility(View.VISIBLE);
    }

    private void changePreviewVideoLayout() {//显示预览的界面
        // Re-adds this view as surface callback, since surfaceDestroyed removed it, before making
        // the surface visible so that surfaceCreated fires for the new surface.
        mSvVideoPreview.getHolder().addCallback(this);
        mSvVideoPreview.setVisibility(View.VISIBLE);
        findViewById(R.id.fl_record_video).setVisibility(View.GONE);
        if (mReController.getCoderSurfaceView() != null) {
            mReController.getCoderSurfaceView().setVisibility(View.GONE);
        }
        mBtnSendVideo.setVisibility(View.VISIBLE);
        mBtnCancelRecord.setVisibility(View.VISIBLE);
        mLlRecordVideoCircle.setVisibility(View.GONE);
        mBtnStartRecord.setVisibility(View.GONE);
    }

    /**
     * Only swaps the start button for the recording circle; both preview and idle layouts hide the
     * circle again.
     */
    private void changeRecordingVideoLayout() {//显示正在录制的界面
        mBtnStartRecord.setVisibility(View.GONE);
        mLlRecordVideoCircle.setVisibility(View.VISIBLE);
    }

    /**
     * Stops and releases the player, hides the preview surface, and deletes the recorded file,
     * then nulls mRecordFile.
     */
    private void releasePreViewVideo() {
        try {
            if (mPreviewVideoPlayer != null) {
                if (mPreviewVideoPlayer.isPlaying()) {
                    mPreviewVideoPlayer.stop();
                }
                mPreviewVideoPlayer.release();
                mPreviewVideoPlayer = null;
            }
            mSvVideoPreview.setVisibility(View.GONE);
            if (mRecordFile != null && mRecordFile.exists()) {
                mRecordFile.delete();
                mRecordFile = null;
            }
            SuningLog.i(TAG, "#fun=mRecordFile=" + mRecordFile);
        } catch (Exception e) {
            SuningLog.i(TAG, "#fun=initData Exception=" + e.getMessage());
        }
    }

    /**
     * Holds a single listener: a later call replaces it, and null silences every callback because
     * each call site checks for null.
     */
    public void setOnRecordListener(OnRecordListener listener) {
        mOnRecordListener = listener;
    }

    /**
     * Lifecycle callbacks: onRecording on press, then onRecordFailed, onRecordTimeTooShort or a
     * preview, after which onRecordSuccess comes on send and onBackRecord on cancel.
     */
    public interface OnRecordListener {
        void onRecordSuccess(File file);

        void onRecording();

        void onRecordTimeTooShort();

        void onRecordFailed();

        void onBackRecord();
    }
}
