/*
 * Scans barcodes through the camera preview and returns the decoded text to the caller as a
 * "codelist" string-list extra with result code 200. onCreate reads the "continuity" and "QR_flag"
 * extras, prepares CameraManager and the views, and probes the camera. onResume then either opens
 * the camera at once or waits for surfaceCreated, and initCamera creates the
 * CaptureActivityHandler that drives decoding and calls back into handleDecode. onPause quits that
 * handler and closes the camera, so every resume starts both again. With QR_flag set only QR codes
 * are accepted; without it only non-QR barcodes are.
 */
package com.mivaro.mobile.goldshopkeeper.common.zxing.view;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.zxing.CameraManager;
import com.mivaro.mobile.goldshopkeeper.common.scan.ScanCallback;
import com.mivaro.mobile.goldshopkeeper.common.zxing.CaptureActivityHandler;
import com.mivaro.mobile.goldshopkeeper.common.zxing.InactivityTimer;
import com.mivaro.mobile.goldshopkeeper.common.zxing.ViewfinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

public class CaptureActivity extends SuningActivity implements SurfaceHolder.Callback, ScanCallback {

    public SurfaceHolder surfaceHolder;
    private boolean playBeep;
    private boolean vibrate;
    /**
     * True between surfaceCreated and surfaceDestroyed, so onResume can open the camera straight
     * away when the surface outlived a pause instead of waiting for the callback.
     */
    private boolean hasSurface;
    /**
     * Null while paused or while the camera failed to open; restartPreview and getHandler depend
     * on this and do nothing useful until initCamera builds a new one.
     */
    public CaptureActivityHandler captureHandler;
    private ViewfinderView viewfinderView;
    private InactivityTimer inactivityTimer;
    private MediaPlayer beepPlayer;
    private String characterSet;
    private Vector<BarcodeFormat> decodeFormats;
    private ArrayList<String> codeList = new ArrayList<>();
    /**
     * Overwritten in onCreate by the intent extra, which may be null; only the exact value "yes"
     * keeps the scanner open after a barcode is read.
     */
    private String continuity = "no";
    /**
     * Any non-empty value switches handleDecode to QR-only mode; only the exact value "QR" also
     * changes the hint text in initView3.
     */
    private String qrFlag;
    private ImageView flashView;
    /**
     * Cleared when the camera probe fails; the flash button then repeats the permission alert
     * instead of switching the flash.
     */
    private boolean hasCameraPermission = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        // Both extras are read before initView3, which uses qrFlag to choose the hint text.
        continuity = getIntent().getStringExtra("continuity");
        qrFlag = getIntent().getStringExtra("QR_flag");
        // Must run before initView3, because initView3 calls CameraManager.get() to set the
        // initial flash state.
        CameraManager.init(getApplicationContext());
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        initView3();

        // 检查预览功能是否可用
        if (!isCameraAvailable()) {
            hasCameraPermission = false;
            displayAlertMessag("您还没有打开相机权限，打开相机权限才能扫描哦！", "知道了");
        }
    }

    /**
     * Tests access by actually opening the default camera and writing its own parameters back; any
     * exception, such as denied permission or a camera held elsewhere, gives false. The camera is
     * released on both paths so that a later openCamera can still get it.
     */
    public boolean isCameraAvailable() {
        Camera camera = null;
        boolean available = true;
        try {
            camera = Camera.open();
            camera.setParameters(camera.getParameters());
        } catch (Exception e) {
            available = false;
        }

        if (camera != null) {
            camera.release();
        }
        return available;
    }

    @Override
    public String getPagerStatistics() {
        return null;
    }


    @Override
    protected void onResume() {
        super.onResume();

        surfaceHolder = ((SurfaceView) findViewById(R.id.preview_view))
                .getHolder();
        // When the surface already exists, open the camera now; otherwise register for the surface
        // callbacks and let surfaceCreated open it.
        if (hasSurface)
            initCamera(surfaceHolder);
        else {
            surfaceHolder.addCallback(this);
            // Push-buffer surfaces are what camera preview needs on older Android versions; newer
            // versions ignore this setting.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // Null formats and character set are passed on to CaptureActivityHandler, leaving the
        // choice to it.
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The beep plays only in normal ringer mode, so silent or vibrate mode disables it until
        // the next resume; vibration stays on in every mode.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The handler is stopped before the camera is closed so decoding ends first; nulling it
        // lets initCamera build a fresh one on the next resume.
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler = null;
        }
        CameraManager.get().closeCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is created once in onCreate and shut down once here; the beep player is
        // released so a new one is built if the activity is created again.
        inactivityTimer.shutdown();
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
    }

    /**
     * Sets the hint text, the back button and the flash toggle. The flash view's selected state
     * stands for "flash on", and the click listener keeps the icon, the selected state and the
     * camera flash in step.
     */
    private void initView3() {
        TextView tv_QRtext = (TextView) findViewById(R.id.tv_QRtext);
        if ("QR".equals(qrFlag)) {
            tv_QRtext.setText("对准二维码到框内即可扫描");
        }
        //扫描闪动横线
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        SuningLog.d(TAG, "initView() ");
        //用户点击页面返回图标按钮事件
        findViewById(R.id.capture_back_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaptureActivity.this.finish();
            }
        });

//用户扫描页面用户点击闪光灯事件
        flashView = (ImageView) findViewById(R.id.enable_flash_content);

        findViewById(R.id.enable_flash_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SuningLog.d(TAG, "initView onClick() " + flashView.isSelected());
                if (!hasCameraPermission) {
                    displayAlertMessag("您还没有打开相机权限，打开相机权限才能扫描哦！", "知道了");
                } else {
                    if (flashView.isSelected()) {
                        flashView.setImageResource(R.mipmap.flash_close);
                        flashView.setSelected(false);
                        CameraManager.get().turnOffFlash();
                    } else {
                        flashView.setImageResource(R.mipmap.flash_normal);
                        flashView.setSelected(true);
                        CameraManager.get().turnOnFlash();
                    }
                }
            }
        });
        // Brings the flash into line with the view's starting selected state, which comes from the
        // layout.
        if (flashView.isSelected()) {
            flashView.setImageResource(R.mipmap.flash_normal);
            CameraManager.get().turnOnFlash();
        } else {
            flashView.setImageResource(R.mipmap.flash_close);
            CameraManager.get().turnOffFlash();
        }

    }


    /**
     * Beeps and vibrates first, then branches. In QR mode, a QR_CODE with non-empty text is added
     * to codeList and returned, and any other format shows an alert whose confirm button restarts
     * the preview. In normal mode, a QR_CODE gets an alert and a restart, while a barcode with
     * non-empty text is returned, or, when continuity is "yes", triggers a delayed restart and the
     * activity stays open. Empty text does nothing and schedules no restart.
     */
    public void handleDecode(Result result, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepAndVibrate();
        String resultString = result.getText();
        // Compared against "QR_CODE", the name of the BarcodeFormat enum constant.
        String type = result.getBarcodeFormat().toString();
        if (!TextUtils.isEmpty(qrFlag)) {
            if ("QR_CODE".equals(type)) {
                if (!TextUtils.isEmpty(resultString)) {
                    codeList.add(resultString);
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("codelist", codeList);
                    // 200 is the result code the caller receives for a successful scan.
                    setResult(200, intent);
                    finish();
                }
            } else {
                displayAlertMessag("请使用二维码扫描", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CaptureActivity.this.restartPreview();
                    }
                });
            }
        } else {
            if ("QR_CODE".equals(type)) {
                displayAlertMessag("暂不支持二维码扫描，请使用条形码扫描", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CaptureActivity.this.restartPreview();
                    }
                });
            } else {
                if (!TextUtils.isEmpty(resultString)) {
                    if ("yes".equals(continuity)) {
                        restartPreview();
                    } else {
                        codeList.add(resultString);
                        Intent intent = new Intent();
                        intent.putStringArrayListExtra("codelist", codeList);
                        setResult(200, intent);
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Asks the handler to restart the preview after 1000 ms; while paused the handler is null and
     * nothing happens.
     */
    public void restartPreview() {
        if (captureHandler != null) {
            captureHandler.sendEmptyMessageDelayed(R.id.restart_preview, 1000L);
        }
    }

    /**
     * If openCamera throws, the method returns without creating a handler, so no decoding runs
     * until the next resume or surfaceCreated. A handler is built only when none exists, which
     * after onPause is always the case.
     */
    public void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openCamera(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(this, this,
                    decodeFormats, characterSet);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against repeated callbacks opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is not closed here; onPause closes it.
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Returns null while the activity is paused.
     */
    public Handler getHandler() {
        return captureHandler;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }


    /**
     * Loads the raw beep into a MediaPlayer on the music stream at 10% volume. On IOException the
     * player stays null, so playBeepAndVibrate skips the sound. Binding the volume keys to the
     * music stream lets the user adjust the beep while this screen is showing.
     */
    private void initBeepSound() {
        if (playBeep && beepPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(beepCompletionListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                beepPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                beepPlayer.setVolume(0.1f, 0.1f);
                beepPlayer.prepare();
            } catch (IOException e) {
                beepPlayer = null;
            }
        }
    }

    /**
     * Vibration length in milliseconds for each decoded code.
     */
    private static final long VIBRATE_DURATION = 200L;

    private void playBeepAndVibrate() {
        if (playBeep && beepPlayer != null) {
            beepPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }


    /**
     * Rewinds after each beep so the next start() plays from the beginning.
     */
    private final MediaPlayer.OnCompletionListener beepCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mp.seekTo(0);
        }
    };

}
