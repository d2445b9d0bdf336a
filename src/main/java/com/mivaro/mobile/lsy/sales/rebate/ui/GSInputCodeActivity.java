/*
 * Reads one barcode with the camera, or takes a code typed into a dialog, and returns it to the
 * caller with RESULT_OK. The code is returned as the string list "codelist". onResume gets the
 * preview surface. The camera is opened either at once, if the surface already exists, or later in
 * surfaceCreated; a GSInputCodeActivityHandler is then built to drive decoding. handleDecode
 * receives each result and beeps and vibrates; when the "inputCodeScan" extra is "yes" it only
 * schedules a restart instead of finishing. onPause quits the handler and closes the camera
 * driver, so every resume goes through the open path again.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowMediaPlayer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.rebate.view.GSEditInputCodeDialog;
import com.mivaro.mobile.lsy.sales.rebate.view.GSInputCodeActivityHandler;
import com.mivaro.mobile.lsy.scanmod.zxing.CameraManager;
import com.mivaro.mobile.lsy.scanmod.zxing.InactivityTimer;
import com.mivaro.mobile.lsy.sales.zxing.ViewfinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

/**
 * 扫条码界面
 */

public class GSInputCodeActivity extends SuningLsyBaseActivity implements SurfaceHolder.Callback, View.OnClickListener {
    /**
     * Created in initCamera and set to null in onPause; restartScan and getHandler read it, so it
     * is null whenever the camera is closed.
     */
    public GSInputCodeActivityHandler handler;
    private ViewfinderView viewfinderView;
    /**
     * True while the preview surface exists: set in surfaceCreated, cleared in surfaceDestroyed.
     * onResume uses it to choose between opening the camera now and waiting for the surface.
     */
    private boolean cameraInitialized;
    /**
     * Reset to null, together with characterSet, on every resume before being passed to a new
     * handler.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    public SurfaceHolder surfaceHolder;
    private boolean vibrate;
    /**
     * A scan appends to this list without clearing it, while manual input clears it first; both
     * paths finish right after adding one code.
     */
    private ArrayList<String> codeList = new ArrayList<String>();
    /**
     * Replaced in onCreate by the intent extra, which may be null; null, like any value other than
     * "yes", leads to returning the scanned code.
     */
    private String inputCodeScanFlag = "no";

    private final MediaPlayer.OnCompletionListener beepCompletionListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds after each play so the next start replays the beep from the beginning.
            mediaPlayer.seekTo(0);
        }
    };

    private void initBeepSound() {
        // Builds the player at most once while one exists; it is skipped entirely when onResume
        // has turned playBeep off.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = ShadowMediaPlayer.newMediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepCompletionListener);
            try {
                AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(0.1f, 0.1f);
                mediaPlayer.prepare();
            } catch (Exception e) {
                // On any setup error the player is dropped, so playBeepSoundAndVibrate plays no
                // sound but can still vibrate.
                mediaPlayer = null;
            }
        }
    }

    private void initView() {
        CameraManager.get().enableFlash();
        TextView tvQR = (TextView) findViewById(R.id.tv_QRtext);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        SuningLog.d(TAG, "initView() ");
        findViewById(R.id.capture_back_area).setOnClickListener(this);
        findViewById(R.id.tv_manual_input).setOnClickListener(this);
    }

    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // Vibrates for 200 ms; onResume always sets vibrate to true.
            vibrator.vibrate(200L);
        }
    }


    public void drawViewfinder() {
        viewfinderView.drawViewfinder();

    }

    public Handler getHandler() {
        return handler;
    }


    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }


    public void handleDecode(Result rawResult, Bitmap barcode) {
        // Resets the inactivity timer and gives feedback before the text is checked, so even an
        // empty result beeps.
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        String resultString = rawResult.getText();
        // An empty decode neither finishes nor restarts the scan.
        if (!TextUtils.isEmpty(resultString)) {
            if ("yes".equals(inputCodeScanFlag)) {
                // In "yes" mode the code is not returned; scanning resumes after the delay set in
                // restartScan.
                restartScan();
            } else {
                codeList.add(resultString);
                Intent intent = new Intent();
                intent.putStringArrayListExtra("codelist", codeList);
                this.setResult(Activity.RESULT_OK, intent);
                this.finish();
            }
        }
    }


    public void initCamera(SurfaceHolder surfaceHolder) {
        try {
            // If opening fails with an IOException or RuntimeException, no handler is built, so
            // nothing is decoded and restartScan does nothing.
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // Only one handler is built per open camera; onPause nulls it so the next open creates a
        // fresh one.
        if (handler == null) {
            handler = new GSInputCodeActivityHandler(this, this, decodeFormats, characterSet);
        }
    }

    public boolean isCameraCanUse() {
        // Probes the camera by opening it and writing back its own parameters; any exception means
        // it is unusable. The camera is released whether or not the probe succeeded, so the later
        // driver open can acquire it.
        boolean canUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            canUse = false;
        }

        if (mCamera != null) {
            mCamera.release();
        }
        return canUse;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.capture_back_area) {
            this.finish();
        } else if (v.getId() == R.id.tv_manual_input) {
            GSEditInputCodeDialog.OnEditInputCodeListener onEditInputCodeListener = new GSEditInputCodeDialog.OnEditInputCodeListener() {
                @Override
                public void editInputCode(String code) {
                    if (!TextUtils.isEmpty(code)) {
                        // Clearing first means a typed code replaces anything a scan may have
                        // added.
                        codeList.clear();
                        codeList.add(code);
                        Intent intent = new Intent();
                        intent.putStringArrayListExtra("codelist", codeList);
                        GSInputCodeActivity.this.setResult(Activity.RESULT_OK, intent);
                        GSInputCodeActivity.this.finish();
                    }
                }
            };
            GSEditInputCodeDialog.Builder gsEditInputCodeDialog = new GSEditInputCodeDialog.Builder();
            gsEditInputCodeDialog.setOnEditInputCodeListener(onEditInputCodeListener);
            gsEditInputCodeDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_gs_input_code, R.color.pub_color_FFFFFF);
        inputCodeScanFlag = getIntent().getStringExtra("inputCodeScan");
        // Must come before initView, which already calls CameraManager.get().
        CameraManager.init(getApplicationContext());
        cameraInitialized = false;
        inactivityTimer = new InactivityTimer(this);
        initView();

        // Only shows a warning; the activity stays open.
        if (!isCameraCanUse()) {
            displayAlertMessag("您还没有打开相机权限，打开相机权限才能扫描哦！", "知道了");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the inactivity timer and releases the beep player; the field is nulled so it is
        // not released twice.
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            // Decoding is stopped before the camera driver closes.
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }


    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        surfaceHolder = surfaceView.getHolder();
        // When the surface survived the pause, surfaceCreated will not fire again, so the camera
        // is opened here directly.
        if (cameraInitialized) {
            initCamera(surfaceHolder);
        } else {
            // Otherwise the camera waits until surfaceCreated supplies the new surface.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Any ringer mode other than normal, such as silent or vibrate, disables the beep for this
        // resume.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    public void restartScan() {
        if (handler != null) {
            // Posts the restart_preview message after 1000 ms; it does nothing when the camera is
            // closed and the handler is null.
            handler.sendEmptyMessageDelayed(R.id.restart_preview, 1000);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard stops a repeated surfaceCreated from opening the camera a second time.
        if (!cameraInitialized) {
            cameraInitialized = true;
            initCamera(holder);
        }
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Makes the next onResume register the callback and wait for a new surface.
        cameraInitialized = false;
    }
}
