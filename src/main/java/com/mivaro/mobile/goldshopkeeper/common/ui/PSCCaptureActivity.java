/*
 * Runs a camera QR-scanning screen that collects decoded code text and either hands it back to the
 * caller or looks up apply info for it. onCreate reads the intent extras and prepares
 * CameraManager. The camera opens once the preview surface exists, either in onResume or later in
 * surfaceCreated, and initCamera then creates the CaptureActivityHandler that delivers results to
 * handleDecode. In add-POS mode the codes go back with result code 200. Otherwise the latest code
 * goes to ApplyPresenter, whose callbacks open GSPriceAuthorizeActivity or show an alert that
 * restarts the preview. hasSurface and captureHandler are shared between the lifecycle and surface
 * callbacks.
 */
package com.mivaro.mobile.goldshopkeeper.common.ui;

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
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.view.CameraManager;
import com.mivaro.mobile.goldshopkeeper.common.scan.ScanCallback;
import com.mivaro.mobile.goldshopkeeper.common.view.CaptureActivityHandler;
import com.mivaro.mobile.goldshopkeeper.common.view.PSCViewfinderView;
import com.mivaro.mobile.goldshopkeeper.common.zxing.InactivityTimer;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSApplyInfoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.presenter.ApplyPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.GSPriceAuthorizeActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.ApplyInfoView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Description:自定义扫描界面
 */

public class PSCCaptureActivity extends SuningActivity implements SurfaceHolder.Callback, ScanCallback, ApplyInfoView {

    /**
     * Compared against scanMode, which comes from the FROM_FLAG extra. Any value other than
     * MODE_ADD_POS takes the home branch.
     */
    public static int MODE_HOME = 0;
    public static int MODE_ADD_POS = 1;
    public static String FROM_FLAG="from_flag";

    /**
     * Created only in initCamera, and only when null. onPause sets it back to null, so getHandler
     * and restartPreview see null between a pause and the next camera open.
     */
    public CaptureActivityHandler captureHandler;
    /**
     * True from surfaceCreated until surfaceDestroyed. onResume uses it to open the camera at once
     * instead of waiting for the surface callback.
     */
    private boolean hasSurface;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    private PSCViewfinderView viewfinderView;
    public SurfaceHolder surfaceHolder;
    private String continuity = "no";
    private TextView clearAllButton;
    private TextView codesGetButton;
    private TextView selectNumView;
    /**
     * Gets every non-empty QR text in decode order. It is emptied only by the clear button and is
     * returned under the "codelist" extra.
     */
    private ArrayList<String> scannedCodes = new ArrayList<>();
    private String qrFlag;
    private ImageView flashView;
    private TextView scanCodeTipView;
    private TextView scanCodeTitleView;
    /**
     * Set to false when the startup camera probe fails. The flash button then repeats the
     * permission alert instead of toggling the flash.
     */
    private boolean cameraPermitted = true;
    private int scanMode;
    /**
     * The code most recently sent for lookup. It is forwarded to GSPriceAuthorizeActivity.
     */
    private String firstPageCode;

    @Override
    public BasePresenter createPresenter() {
        // Delegates to newPresenter, so the presenter field holds an ApplyPresenter, which the
        // cast in handleDecode depends on.
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.psc_activity_capture);
        continuity = getIntent().getStringExtra("continuity");
        qrFlag = getIntent().getStringExtra("QR_flag");
        // Defaults to 0 (MODE_HOME) when the caller sets no FROM_FLAG extra.
        scanMode = getIntent().getIntExtra(FROM_FLAG, 0);
        // Must run before initViews, because initViews calls CameraManager.get() to set the
        // initial flash state.
        CameraManager.init(getApplicationContext());
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        initViews();
        // On probe failure the screen stays open but only shows the permission alert. initCamera
        // will still try to open the driver later.
        if(!isCameraAvailable()) {
            cameraPermitted = false;
            displayAlertMessag("您还没有打开相机权限，打开相机权限才能扫描哦！","知道了");
        }
    }

    // 读取相机权限
    public boolean isCameraAvailable(){
        // Probes access by opening the camera and writing its own parameters back. Any exception,
        // such as a denied permission or a camera held by another app, yields false.
        boolean result = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            result = false;
        }

        // Release runs on both paths, for example when open succeeded but getParameters threw, so
        // that the scanner can open the camera afterwards.
        if (mCamera != null) {
            mCamera.release();
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        surfaceHolder = surfaceView.getHolder();
        // On a resume where the surface was never destroyed, surfaceCreated will not fire again,
        // so the camera is opened here instead.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // Push-buffer surfaces were needed for camera preview on old Android versions; newer
            // versions ignore this setting.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The beep plays only in normal ringer mode; silent or vibrate mode turns it off.
        // Vibration is re-enabled on every resume whatever the ringer mode.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // Must follow the playBeep assignment, because initBeep builds the player only when
        // playBeep is true.
        initBeep();
        vibrate = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops decoding before the driver closes. Nulling the handler makes initCamera build a
        // fresh one on the next open.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The media player is released only here, so the same prepared player is reused across
        // pause and resume.
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void initViews() {
        viewfinderView = (PSCViewfinderView) findViewById(R.id.viewfinder_view);
        selectNumView = (TextView) findViewById(R.id.select_num);
        clearAllButton = (TextView) findViewById(R.id.clear_all_codes);
        codesGetButton = (TextView) findViewById(R.id.codes_get);
        scanCodeTipView = (TextView) findViewById(R.id.tv_scan_code_tip);
        scanCodeTitleView= (TextView) findViewById(R.id.tv_scan_code_title);
        // Add-POS mode blanks the title and shows its own tip text. Every other mode gets the home
        // title and tip.
        if(scanMode==MODE_ADD_POS){
            scanCodeTitleView.setText("");
            scanCodeTipView.setText(getString(R.string.gs_add_pos_scan_code_tip));
        }else{
            scanCodeTitleView.setText(getString(R.string.gs_home_scan_title));
            scanCodeTipView.setText(getString(R.string.gs_home_scan_code_tip));
        }
        findViewById(R.id.codes_get).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("codelist",scannedCodes);
                // The caller must test for result code 200, not RESULT_OK (-1). The list holds
                // every code scanned so far.
                setResult(200,intent);
                finish();
            }
        });
        findViewById(R.id.clear_all_codes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the counter label, for example to "已扫描（0）".
                scannedCodes.clear();
                selectNumView.setText("已扫描（" + scannedCodes.size() + "）");
            }
        });
        findViewById(R.id.capture_back_area).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        flashView =(ImageView) findViewById(R.id.enable_flash_content);
        findViewById(R.id.enable_flash_content).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                SuningLog.d(TAG,"initView onClick() "+flashView.isSelected());
                if(!cameraPermitted){
                    displayAlertMessag("您还没有打开相机权限，打开相机权限才能扫描哦！","知道了");
                }else if(flashView.isSelected()){
                    flashView.setImageResource(R.mipmap.flash_close);
                    flashView.setSelected(false);
                    CameraManager.get().turnOffFlash();
                }else{
                    flashView.setImageResource(R.mipmap.flash_normal);
                    flashView.setSelected(true);
                    CameraManager.get().turnOnFlash();
                }
            }
        });
        // Brings the icon and the camera flash in line with whatever selected state the view
        // starts with.
        if(flashView.isSelected()) {
            flashView.setImageResource(R.mipmap.flash_normal);
            CameraManager.get().turnOnFlash();
        }else{
            flashView.setImageResource(R.mipmap.flash_close);
            CameraManager.get().turnOffFlash();
        }
    }

    public void handleDecode(Result result, Bitmap barcode) {
        // Resets the inactivity timer and gives beep and vibration feedback on every decode,
        // including formats rejected just below.
        inactivityTimer.onActivity();
        playBeepAndVibrate();
        String scanResult = result.getText();
        // Only QR codes are accepted. For other formats, confirming the alert restarts the preview
        // after one second.
        if (!"QR_CODE".equals(result.getBarcodeFormat().toString())) {
            displayAlertMessag("请使用二维码扫描", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restartPreview();
                }
            });
        } else {
            // Empty decoded text is dropped with no alert and no preview restart.
            if (!TextUtils.isEmpty(scanResult)) {
                scannedCodes.add(scanResult);
                // Finishes after the first accepted code. The returned list also holds any codes
                // collected earlier.
                if(scanMode==MODE_ADD_POS){
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("codelist",scannedCodes);
                    setResult(200,intent);
                    finish();
                } else {
                    // Always uses the latest stored code and keeps it in
                    // firstPageCode for the next screen.
                    if(GeneralUtils.isNotNullOrZeroSize(scannedCodes) && GeneralUtils.isNotNullOrZeroLenght(scannedCodes.get(scannedCodes.size() - 1))) {
                        // The lookup answers through showApplyInfo on success or
                        // showApplyInfoError on failure.
                        firstPageCode = scannedCodes.get(scannedCodes.size() - 1);
                        ((ApplyPresenter)presenter).loadApplyInfo(firstPageCode);
                    } else {
                        ToastUtil.showMessage("无效二维码，请重新扫描！");
                    }
                }
            }
        }
    }

    /**
     * Opens the driver on the given surface. On an IOException or a RuntimeException it returns
     * with no handler, so no decoding starts. An existing handler is kept, not rebuilt.
     */
    public void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        }catch (IOException ioe) {
            return;
        }catch (RuntimeException e) {
            return;
        }
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(this, this, decodeFormats, characterSet);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against a second open when the callback repeats while the surface is already
        // known.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Makes the next onResume register for surfaceCreated instead of opening the camera on a
        // dead surface.
        hasSurface = false;
    }

    public PSCViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Returns null while paused or when the camera failed to open.
     */
    public Handler getHandler() {
        return captureHandler;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    private void initBeep() {
        // Builds the player once, and only when beeping is allowed. The volume keys are pointed at
        // the music stream so that they adjust the beep.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepCompletionListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                // The descriptor can be closed once setDataSource has been given its offset and
                // length.
                file.close();
                // Plays at one tenth of full volume on both channels.
                mediaPlayer.setVolume(0.1f, 0.1f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // On failure the player is discarded, so playBeepAndVibrate silently skips the
                // sound.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * Length of the vibration on each decode, in milliseconds.
     */
    private static final long VIBRATE_DURATION = 200L;
    private final MediaPlayer.OnCompletionListener beepCompletionListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds after each play so that the next start() replays the beep from the
            // beginning.
            mediaPlayer.seekTo(0);
        }
    };

    private void playBeepAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    public void restartPreview() {
        if (captureHandler != null) {
            // Asks the decode handler to restart the preview after 1000 ms. Nothing happens while
            // the handler is null.
            captureHandler.sendEmptyMessageDelayed(R.id.restart_preview, 1000L);
        }
    }

    /**
     * 返回一个ApplyPresenter
     */
    public ApplyPresenter newPresenter() {
        // Binds this activity as the ApplyInfoView that receives the lookup callbacks.
        return new ApplyPresenter(this);
    }

    public void onRequestStart() {

    }

    @Override
    public void showApplyInfo(GSApplyInfoBean gsApplyInfoBean) {
        // An apply status of "1" shows the no-authority alert and restarts scanning. Any other
        // status, or missing data or apply info, opens the authorization screen.
        if(GeneralUtils.isNotNull(gsApplyInfoBean.getData()) && GeneralUtils.isNotNull(gsApplyInfoBean.getData().getApplyInfo())
                && "1".equals(gsApplyInfoBean.getData().getApplyInfo().getApplyStatus())) {
            showAlert(getString(R.string.gs_apply_no_authority));
        } else {
            Intent intent = new Intent(PSCCaptureActivity.this, GSPriceAuthorizeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(GSPriceAuthorizeActivity.APPLY_INFO_BEAN, gsApplyInfoBean);
            // Passes the scanned code along with the apply bean. This activity then finishes, so
            // back does not return to the scanner.
            bundle.putString("data_from_first_page_scan", firstPageCode);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();

        }
    }

    /**
     * Every alert shown through here restarts the preview when confirmed, so scanning resumes
     * after an error or a refusal.
     */
    private void showAlert(String message) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //继续扫描，重新开启扫描摄像头
                restartPreview();
            }
        };
        displayAlertMessag(message, getString(R.string.app_dialog_confirm), listener);
    }

    @Override
    public void showDealApplyError(String msg) {

    }

    @Override
    public void showApplyInfoError(String msg) {
        // Uses the server message when there is one, otherwise a generic query-failure text.
        if(GeneralUtils.isNotNullOrZeroLenght(msg)) {
            showAlert(msg);
        } else {
            showAlert(getString(R.string.gs_query_product_info_fail));
        }
    }

    @Override
    public void onDealApplySuccess() {

    }

    public void onDismiss() {

    }
}
