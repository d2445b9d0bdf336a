/*
 * Shows a camera preview that decodes barcodes and hands the decoded text back to the caller as a
 * single-entry "codelist" string list in the result intent; a manual-entry dialog returns typed
 * text the same way. The camera is only opened once the preview surface exists: onResume either
 * opens it directly or registers for surfaceCreated, and onPause stops the decode handler and
 * closes the driver. When the "inputCodeScan" extra is "yes", a successful decode only plays
 * feedback and restarts the preview instead of finishing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.ui;

import android.content.Context;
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

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.zxing.CameraManager;
import com.mivaro.mobile.goldshopkeeper.common.zxing.InactivityTimer;
import com.mivaro.mobile.goldshopkeeper.common.zxing.ViewfinderView;
import com.mivaro.mobile.goldshopkeeper.common.scan.CaptureHandler;
import com.mivaro.mobile.goldshopkeeper.common.scan.ScanCallback;
import com.mivaro.mobile.lsy.sales.rebate.view.GSEditInputCodeDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

public class GSInputCodeActivity extends SuningActivity implements SurfaceHolder.Callback, View.OnClickListener, ScanCallback {
    public CaptureHandler scanHandler;
    public SurfaceHolder surfaceHolder;
    private boolean hasSurface;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer captureManager;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    private ViewfinderView viewfinderView;
    private ArrayList<String> codeList = new ArrayList<>();
    private String scanMode = "no";
    private boolean cameraAvailable = true;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gs_input_code);
        // A missing extra leaves scanMode null, which handleDecode treats like any value other
        // than "yes".
        scanMode = getIntent().getStringExtra("inputCodeScan");
        CameraManager.init(getApplicationContext());
        hasSurface = false;
        captureManager = new InactivityTimer(this);
        initView4();
        // The check runs once per creation; on failure only an alert is shown, and the preview
        // setup still proceeds.
        if (!isCameraAvailable()) {
            cameraAvailable = false;
            displayAlertMessag("您还没有打开相机权限，打开相机权限才能扫描哦！", "知道了");
        }
    }

    // Opens the camera once to check that it can be used, then releases it.
    public boolean isCameraAvailable() {
        // Any exception from opening the camera or from the parameter round trip counts as
        // unavailable; a camera that did open is released on both paths.
        Camera camera = null;
        boolean isCameraAvailable = true;
        try {
            camera = Camera.open();
            camera.setParameters(camera.getParameters());
        } catch (Exception e) {
            isCameraAvailable = false;
        }

        if (camera != null) {
            camera.release();
        }
        return isCameraAvailable;
    }
     @Override
     protected void onResume() {
        super.onResume();
        surfaceHolder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
        // hasSurface is still true when the surface outlived the pause, so the camera can be
        // reopened at once; otherwise opening waits for surfaceCreated.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
         AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
         // The beep is limited to normal ringer mode, while vibration is enabled regardless.
         if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
             playBeep = false;
         }
         initBeepSound();
         vibrate = true;
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The handler is stopped before the driver closes and is set to null so that initCamera
        // builds a fresh one on resume.
        if (scanHandler != null) {
            scanHandler.quitSynchronously();
            scanHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    private void initView4() {
        CameraManager.get().initFramingRect();
        TextView tv_back = (TextView) findViewById(R.id.tv_QRtext);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);

        SuningLog.d(TAG, "initView() ");
        findViewById(R.id.capture_back_area).setOnClickListener(GSInputCodeActivity.this);
        findViewById(R.id.tv_manual_input).setOnClickListener(GSInputCodeActivity.this);
    }

    /**
     * Restarts the inactivity timer and gives sound and vibration feedback before the text is
     * checked, so an empty decode still beeps but neither finishes nor restarts the preview.
     */
    public void handleDecode(Result result, Bitmap barcode) {
        captureManager.onActivity();
        playBeepAndVibrate();
        String resultString = result.getText();
        if (!TextUtils.isEmpty(resultString)) {
            // In "yes" mode the decoded text is not stored; the preview restarts after a
            // one-second delay.
            if ("yes".equals(scanMode)) {
                restartPreview();
            } else {
                // Outside "yes" mode the activity finishes straight after this add, so the
                // returned list holds just this code.
                codeList.add(resultString);
                Intent resultIntent = new Intent();
                resultIntent.putStringArrayListExtra("codelist", codeList);
                setResult(RESULT_OK, resultIntent);
                finish();
            }

        }
    }

    /**
     * If the driver fails to open, no handler is created and no decoding takes place until a later
     * resume succeeds.
     */
    public void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // The handler is reused when it already exists, which prevents a second handler when
        // surfaceCreated and onResume both reach this method.
        if (scanHandler == null) {
            scanHandler = new CaptureHandler(GSInputCodeActivity.this, this, decodeFormats, characterSet);
        }
    }
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag keeps a repeated surface creation from opening the driver twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return scanHandler;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }
    /**
     * The player is built only when beeps are allowed and none exists yet, so the player created
     * in the first onResume is reused on later resumes.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepCompletionListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(0.10f, 0.10f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // On a load failure the player is dropped, and playBeepAndVibrate then skips the
                // sound.
                mediaPlayer = null;
            }
        }
    }

    private final MediaPlayer.OnCompletionListener beepCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Rewinds after each play so the next start plays the whole beep again.
            mp.seekTo(0);
        }
    };

    private void playBeepAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 200 milliseconds.
            vibrator.vibrate(200);
        }
    }

    public void restartPreview() {
        if (scanHandler != null) {
            // The message is posted only when a handler exists, so it is dropped after onPause has
            // cleared it.
            scanHandler.sendEmptyMessageDelayed(R.id.restart_preview, 1 * 1000);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.capture_back_area:
                finish();
                break;
            case R.id.tv_manual_input:
                GSEditInputCodeDialog.OnEditInputCodeListener listener = new GSEditInputCodeDialog.OnEditInputCodeListener() {
                    @Override
                    public void editInputCode(String input) {
                        // Empty dialog input is ignored and the scanner stays open; otherwise the
                        // list is cleared so it returns only the typed code.
                        if (!TextUtils.isEmpty(input)) {
                            codeList.clear();
                            codeList.add(input);
                            Intent resultIntent = new Intent();
                            resultIntent.putStringArrayListExtra("codelist", codeList);
                            setResult(RESULT_OK, resultIntent);
                            finish();
                        }
                    }
                };
                GSEditInputCodeDialog.Builder builder = new GSEditInputCodeDialog.Builder();
                builder.setOnEditInputCodeListener(listener);
                builder.show(getSupportFragmentManager());
                break;
        }
    }
}
