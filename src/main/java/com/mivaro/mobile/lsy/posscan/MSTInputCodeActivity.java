/*
 * Runs a camera barcode scanner with a manual-entry fallback and returns the code to the caller
 * through setResult. onCreate initializes CameraManager and, once the user has confirmed a stored
 * consent flag, checks camera permission. onResume opens the camera either immediately or when the
 * preview surface is created, building the MSTInputCodeActivityHandler, and handleDecode takes
 * each decoded Result. A decoded or typed code is returned with cartItemCode and the activity
 * finishes, unless the intent selects the yes mode, where scanning restarts after a second.
 * onPause tears down the handler and camera, so opening must repeat on each resume.
 */
package com.mivaro.mobile.lsy.posscan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.didiglobal.booster.instrument.ShadowMediaPlayer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.posscan.view.MSTEditInputCodeDialog;
import com.mivaro.mobile.lsy.posscan.view.MSTInputCodeActivityHandler;
import com.mivaro.mobile.lsy.scancode.R;
import com.mivaro.mobile.lsy.scanmod.zxing.CameraManager;
import com.mivaro.mobile.lsy.scanmod.zxing.InactivityTimer;
import com.mivaro.mobile.lsy.scanmod.zxing.ViewfinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

public class MSTInputCodeActivity extends SuningLsyBaseActivity implements
        SurfaceHolder.Callback, View.OnClickListener{
    /**
     * The beep plays at one tenth of full volume on both channels, and vibration lasts 200
     * milliseconds.
     */
    private static final float BEEP_VOLUME = 0.10f;
    private static final long VIBRATE_DURATION = 200L;
    /**
     * Created in initCamera only when null, and cleared in onPause, so each resume builds a fresh
     * one once the camera opens; restartScan does nothing while it is null.
     */
    public MSTInputCodeActivityHandler handler;
    private ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed; it decides whether onResume can open the
     * camera at once or must wait for the surface callback.
     */
    private boolean hasSurface;
    /**
     * Both are reset to null on every resume and never assigned anything else here, so the handler
     * always receives null for both.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    /**
     * Codes returned to the caller; the manual path clears it first, while the scan path only
     * appends before finishing.
     */
    private ArrayList<String> codeList = new ArrayList<>();
    /**
     * Read from the launching intent and echoed back unchanged in every result Intent.
     */
    private String cartItemCode;

    public SurfaceHolder surfaceHolder;

    /**
     * onCreate replaces this default with the intent extra, which is null when absent;
     * handleDecode compares with the constant first, so null behaves like the no value.
     */
    private String inputCodeScan = MSTOutOrInStockListConstants.INPUT_CODE_NO;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_scancode_activity_mstinput_code);
        inputCodeScan = getIntent().getStringExtra(MSTOutOrInStockListConstants.INPUT_CODE);

        // 初始化 CameraManager
        CameraManager.init(getApplicationContext());
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        cartItemCode = getIntent().getStringExtra("cartItemCode");
        // Must run after CameraManager.init above, because initView calls CameraManager.get().
        initView();

        // The flag is stored true only when the user confirms the dialog below, so the dialog
        // reappears on each launch until then; exit finishes the activity. onResume still tries to
        // open the camera while the dialog is up.
        boolean permissionStatusCamera = SuningSP.getInstance().getPreferencesVal(
                "mstinputcodeactivity_camera", false);

        if (permissionStatusCamera) {
            checkPermission();
        } else {
            // 弹框提示应用所需要的相关权限
            displayDialog(null, "\u96f6\u552e\u4e91\u9700\u8981\u5982\u4e0b\u6743\u9650\u4ee5\u4f7f\u7528\u626b\u4e00\u626b\u529f\u80fd\n\n\u00b7\u76f8\u673a\u6743\u9650\n\u00b7\u4f7f\u7528\u5916\u90e8\u5b58\u50a8\u6743\u9650\n\n\u5982\u60a8\u5df2\u6388\u6743\uff0c\u53ef\u76f4\u63a5\u4f7f\u7528\uff1b\u60a8\u4e5f\u53ef\u4ee5\u5728APP\u8bbe\u7f6e-\u9690\u79c1\u8bbe\u7f6e\u6216\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u7ba1\u7406", false,
                    getString(R.string.lsy_scancode_app_dialog_exit),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    }, getString(R.string.lsy_scancode_confirm),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SuningSP.getInstance().putPreferencesVal("mstinputcodeactivity_camera", true);
                            checkPermission();
                        }
                    }, 3);
        }
    }

    // 检查相机权限，没有的话则提示并请求权限
    private void checkPermission() {
        // Prompts only when camera access is missing on API 23 or later, where runtime grants
        // exist; when access is already granted, nothing happens. The request uses request code 1.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            displayAlertMessag("\u60a8\u8fd8\u6ca1\u6709\u6253\u5f00\u76f8\u673a\u6743\u9650\uff0c\u6253\u5f00\u76f8\u673a\u6743\u9650\u624d\u80fd\u626b\u63cf\u54e6\uff01", "知道了", new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View view) {
                    ActivityCompat.requestPermissions(MSTInputCodeActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            1);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initCameraAndConifg();
    }

    // 初始化相机摄像头，并且设置扫描条码的规则
    private void initCameraAndConifg() {
        SurfaceView surfaceView = findViewById(R.id.preview_view);
        surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists.
            // Therefore surfaceCreated() won't be called, so init the camera
            // here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
            // Android 3.0 and later ignore this call and set the type automatically; it only
            // matters on older platforms.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // A silent or vibrate ringer mode disables the beep for this resume, while vibration stays
        // on regardless.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    private void initView() {
        CameraManager.get().enableFlash();
        TextView tv_QRtext = findViewById(R.id.tv_QRtext);

        viewfinderView = findViewById(R.id.viewfinder_view);
        SuningLog.d(TAG, "initView() ");

        findViewById(R.id.capture_back_area).setOnClickListener(this);
        findViewById(R.id.tv_manual_input).setOnClickListener(this);
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any request code lands here. An empty result array, which Android returns when the
        // request is interrupted, or a denial of the first permission closes the screen.
        if (grantResults.length <= 0
                || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // quitSynchronously stops decoding before closeDriver releases the camera; nulling the
        // handler makes the next initCamera build a new one.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The beep player is released here rather than in onPause, since initBeepSound reuses an
        // existing player across resumes.
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @SuppressLint("DefaultLocale")
    public void handleDecode(Result obj, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        String resultString = obj.getText();
        if (!TextUtils.isEmpty(resultString)) {
            // In yes mode the code is not returned, and scanning resumes after restartScan's
            // one-second delay; any other value, including a missing extra, returns the code.
            if (MSTOutOrInStockListConstants.INPUT_CODE_YES.equals(inputCodeScan)) {
                restartScan();
            } else {

                // Only appends, unlike the manual path; the list goes back under CODE_LIST with
                // RESULT_OK.
                codeList.add(resultString);
                Intent data = new Intent();
                data.putStringArrayListExtra(MSTOutOrInStockListConstants.CODE_LIST, codeList);
                data.putExtra("cartItemCode", cartItemCode);
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    private void initBeepSound() {
        // Builds the player once: this is skipped when beeps are off or when a player already
        // exists from an earlier resume.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = ShadowMediaPlayer.newMediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            try {
                AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                // The descriptor can be closed once setDataSource returns, because the player
                // keeps its own reference.
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (Exception e) {
                // Any failure releases and nulls the player, so playBeepSoundAndVibrate silently
                // skips the sound.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds after each play, so the next start() plays the beep from the beginning
            // instead of from the end.
            mediaPlayer.seekTo(0);
        }
    };

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.capture_back_area) {
            finish();

        } else if (id == R.id.tv_manual_input) {
            MSTEditInputCodeDialog.OnEditInputCodeListener editInputCodeListener = new MSTEditInputCodeDialog.OnEditInputCodeListener() {
                @Override
                public void editInputCode(String str) {
                    // Empty input is ignored; otherwise the list is cleared so the result holds
                    // exactly the typed code, e.g. typing 123 returns [123] together with
                    // cartItemCode.
                    if (!TextUtils.isEmpty(str)) {
                        codeList.clear();
                        codeList.add(str);
                        Intent data = new Intent();
                        data.putStringArrayListExtra(MSTOutOrInStockListConstants.CODE_LIST, codeList);
                        data.putExtra("cartItemCode", cartItemCode);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
            };

            MSTEditInputCodeDialog.Builder mstEditInputCodeBuild = new MSTEditInputCodeDialog.Builder();
            mstEditInputCodeBuild.title("输入商品标识码").contentLength(20).setOnEditInputCodeListener(editInputCodeListener);
            mstEditInputCodeBuild.show(getSupportFragmentManager());
        }
    }

    /**
     * These three methods match IScanCallBack's drawViewfinder, getViewfinderView and getHandler,
     * though this class does not declare that interface.
     */
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * An IOException or RuntimeException from openDriver returns without creating a handler, so no
     * decoding starts until the next resume.
     */
    public void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (handler == null) {
            handler = new MSTInputCodeActivityHandler(this, this, decodeFormats,
                    characterSet);
        }
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // The guard keeps a repeated callback from opening the camera twice; surfaceDestroyed
        // clears the flag, so the next resume waits for a new surface.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * Nothing is done on surface changes; the preview is not reconfigured here.
     */
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    /**
     * 一秒后重新开始预览扫码
     */

    public void restartScan() {
        // Posts restart_preview to the handler after 1000 ms; while paused the handler is null, so
        // the restart is dropped.
        if (handler != null) {
            handler.sendEmptyMessageDelayed(R.id.restart_preview, 1000L);
        }
    }
}
