/*
 * Scans a payment barcode with the camera, submits it as an online payment and then polls for the
 * outcome. onCreate reads the PayOnlineParams from the intent, builds the views and asks for
 * camera permission. onResume opens the camera once the preview surface exists and creates a
 * ScanCodeHandler, which delivers each decode to handleDecode; that path beeps, vibrates and calls
 * payWithCode, which passes the filled-in params to the presenter. The view-contract callbacks
 * then drive polling: loopResult stores the serial bean and starts the loading view, keepLoop
 * re-polls once a second through PayLoopHandler, and success or failure callbacks end the flow.
 * The shared state is payParams, payResultBean and the loading flag, which blocks the back key.
 */
package com.mivaro.mobile.lsy.posscan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.didiglobal.booster.instrument.ShadowMediaPlayer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.PayOnlineParams;
import com.mivaro.mobile.lsy.base.bean.PaymentInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.PosOrderRefreshEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.NetConnectionUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.posscan.bean.LoopResult;
import com.mivaro.mobile.lsy.posscan.bean.PayOnlineResult;
import com.mivaro.mobile.lsy.posscan.presenter.MSTCashCollectionPresenter;
import com.mivaro.mobile.lsy.posscan.view.IMSTPayOnlineContract;
import com.mivaro.mobile.lsy.posscan.view.PayLoadingView;
import com.mivaro.mobile.lsy.scancode.R;
import com.mivaro.mobile.lsy.scanmod.zxing.CameraManager;
import com.mivaro.mobile.lsy.scanmod.zxing.InactivityTimer;
import com.mivaro.mobile.lsy.scanmod.zxing.ViewfinderView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Vector;

public class MSTPayScanActivity extends SuningLsyBaseActivity<MSTCashCollectionPresenter, IMSTPayOnlineContract.PayOnlineView> implements SurfaceHolder.Callback, IScanCallBack, IMSTPayOnlineContract.PayOnlineView {

    /**
     * Intent extra key under which the PayOnlineParams arrive; initData reads it with
     * getParcelableExtra.
     */
    public static final String KEY_PARAMS = "keyScanPayParams";
    public static final String HANDLE_BY_SELF = "handle_by_self";

    private PayLoadingView loadingView;
    /**
     * True from showLoading until a failure callback or hideLoading; while it is set,
     * onBackKeyPressed swallows back presses so polling is not abandoned.
     */
    private boolean loading = false;
    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepCompletionListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };
    public static final int SCAN_SUCCESS = 200;
    private ViewfinderView viewfinderView;
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; onResume uses it to choose between
     * opening the camera at once and waiting for the surface callback.
     */
    private boolean hasSurface;
    /**
     * Both are reset to null in every onResume and handed to the ScanCodeHandler constructor in
     * initCamera.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer beepPlayer;
    private boolean playBeep;
    private boolean vibrate;
    private PayOnlineParams payParams;
    public SurfaceHolder surfaceHolder;
    /**
     * Created in initCamera only when null, and quit and nulled in onPause, so each resume with a
     * working camera gets a fresh handler.
     */
    public ScanCodeHandler handler;

    private TextView amountText;
    private ImageView flashToggle;
    /**
     * A static handler holding only a weak reference, so delayed poll messages do not keep a
     * destroyed activity reachable; onDestroy also clears its queue.
     */
    private PayLoopHandler loopHandler = new PayLoopHandler(this);
    private static class PayLoopHandler extends Handler {
        WeakReference<MSTPayScanActivity> activityRef;
        PayLoopHandler(MSTPayScanActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef.get() == null) {
                return;
            }
            MSTPayScanActivity mstPayScanActivity = activityRef.get();
            // Message 1 is the only one handled; keepLoop posts it with a 1000 ms delay to trigger
            // the next poll.
            if (msg.what == 1) {
                mstPayScanActivity.loopPayResult();
            }
        }
    }

    /**
     * The latest bean from loopResult; its serial number is what every poll sends, and while it is
     * null loopPayResult does nothing.
     */
    private PayOnlineResult.PayOnlineResultBean payResultBean;

    @Override
    public MSTCashCollectionPresenter createPresenter() {
        return new MSTCashCollectionPresenter(this);
    }

    /**
     * Clears the flag and stops the loading view; the failure callbacks getPayResultFailed clear
     * only the flag.
     */
    private void hideLoading(){
        loading = false;
        if(loadingView!=null) {
            loadingView.stopLoading();
        }
    }

    private void initBeepSound() {
        // Builds the player at most once, and only when onResume has allowed beeping based on the
        // ringer mode.
        if (playBeep && beepPlayer == null) {
            // Makes the volume keys adjust the music stream, the same stream the beep plays on.
            MSTPayScanActivity.this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = ShadowMediaPlayer.newMediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(beepCompletionListener);

            try {
                AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
                beepPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                // The descriptor is closed right after its offset and length are handed to
                // setDataSource.
                file.close();
                beepPlayer.setVolume(0.10f, 0.10f);
                beepPlayer.prepare();
            } catch (Exception e) {
                beepPlayer.release();
                beepPlayer = null;
            }
        }
    }

    private void initData() {
        payParams = getIntent().getParcelableExtra(KEY_PARAMS);
        // Missing params show a dialog whose only button finishes the activity; until then
        // handleDecode refuses to pay because it checks payParams for null.
        if (payParams == null) {
            displayAlertMessag("参数错误", "返回", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MSTPayScanActivity.this.finish();
                }
            });
        }
    }

    private void initView() {
        loadingView = findViewById(R.id.loading_view);
        viewfinderView = findViewById(R.id.viewfinder_view);
        findViewById(R.id.capture_back_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent("点击返回", "1050201");
                MSTPayScanActivity.this.finish();
            }
        });
        amountText = findViewById(R.id.tv_amount_title);
        if (payParams != null) {
            // Reads the first PaymentInfo, so the params must carry at least one entry;
            // payWithCode and goToSuccessPage rely on the same entry.
            amountText.setText("收款  " + getString(R.string.lsy_scancode_renmingbi) + " " + payParams.getPaymentInfos().get(0).getTradeAmount());
        }
        flashToggle = findViewById(R.id.enable_flash_content);
        flashToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission the tap only triggers a new permission request and
                // leaves the flash state unchanged.
                if (!checkCameraPermission()) {
                    return;
                }
                // The view's selected state records whether the flash is on; each tap flips it,
                // swaps the icon and switches the camera flash to match.
                if (flashToggle.isSelected()) {
                    flashToggle.setImageResource(R.mipmap.flash_normal);
                    flashToggle.setSelected(false);
                    CameraManager.get().disableFlash();
                } else {
                    flashToggle.setImageResource(R.mipmap.flash_close);
                    flashToggle.setSelected(true);
                    CameraManager.get().enableFlash();
                }
            }
        });
    }

    private void playBeepSoundAndVibrate() {
        if (playBeep && beepPlayer != null) {
            beepPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        }
    }

    private boolean checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is the one onRequestPermissionsResult checks.
            ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.CAMERA }, 1);
            return false;
        } else {
            return true;
        }

    }

    private void showFailure(String errorTips) {
        // Unlike the getPayResultFailed callbacks, this also stops the loading view before showing
        // the dialog.
        hideLoading();
        showError(errorTips);
    }

    private void loopPayResult() {
        if (payResultBean != null) {
            // Polls by the serial number from the last loopResult, using the presenter's call that
            // shows no loading indicator of its own.
            presenter.loopResultWithoutLoading(payResultBean.getSerialNo(), "EPP1000");
        }
    }

    private void showError(String errorMessage) {
        // Failure dialog: the first button finishes the activity, the second calls restartScan so
        // another code can be scanned.
        displayDialog("收银失败", errorMessage, "取消收银", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MSTPayScanActivity.this.finish();
            }
        }, "重新扫码", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartScan();
            }
        });
    }

    private void showLoading(int pollingTime) {
        loading = true;
        if (loadingView != null) {
            // Stopping before starting lets a repeated loopResult restart the loading view with
            // the new polling time instead of stacking runs.
            loadingView.stopLoading();
            loadingView.startLoading(pollingTime);
        }
    }

    private void payWithCode(String barCode) {
        // Without a network the default failure dialog appears and the params are left untouched.
        if (!NetConnectionUtils.isNetworkConnected(this)) {
            showError(getString(R.string.lsy_scancode_scan_pay_failed_msg_default));
            return;
        }
        // Writes the scanned code into the first PaymentInfo of the shared params, so a rescan
        // overwrites the previous code before the next payOnline call.
        payParams.getPaymentInfos().get(0).setPaymentCode(barCode);
        presenter.payOnline(payParams);
    }


    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void getPayResultFailed(PayOnlineResult result) {
        String errorTips;
        // Uses the server's failure tip only when the result, its data and the tip are all present
        // and non-empty; otherwise the default failure string.
        if (result != null && result.getData() != null && GeneralUtils.isNotNullOrZeroLenght(result.getData().getEppPayFailedTips())) {
            errorTips = result.getData().getEppPayFailedTips();
        } else {
            errorTips = getString(R.string.lsy_scancode_scan_pay_failed_msg_default);
        }
        // Clears only the flag; the loading view is not stopped here.
        loading = false;
        showError(errorTips);
    }

    @Override
    public void getPayResultFailed(String errorCode, String errorMessage) {
        // The error code and message are ignored; the user always sees the default failure text.
        String errorTips = getString(R.string.lsy_scancode_scan_pay_failed_msg_default);
        loading = false;
        showError(errorTips);

    }

    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public void goToSuccessPage() {
        // On success: stop loading, drop pending scan messages, toast, post an order-refresh
        // event, route onward with the order code, current store code and amount, then finish.
        hideLoading();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ToastUtil.showMessage("支付成功");
        EventBusProvider.postEvent(new PosOrderRefreshEvent(1114));
        Bundle bundle = new Bundle();
        bundle.putString("orderCode", payParams.getOrderCode());
        bundle.putString("store_name", AddressUtil.getCurrentStoreInfo().getStoreCode());
        bundle.putString("REAL_PAY", payParams.getPaymentInfos().get(0).getTradeAmount());
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "3110", bundle);
        finish();
    }

    @Override
    public void handleDecode(Result rawResult, Bitmap barcode) {
        // Each decode counts as activity for the inactivity timer, then gives audible and haptic
        // feedback.
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        String resultStr = rawResult.getText();
        // An empty decode text or missing params sends no payment request.
        if (!TextUtils.isEmpty(resultStr) && payParams != null) {
            payWithCode(resultStr);
        }
    }

    /**
     * Initialize the camera.
     *
     * @param surfaceHolder holder of the preview surface
     */
    public void initCamera(SurfaceHolder surfaceHolder) {
        try {
            // If opening the camera fails, no ScanCodeHandler is created, so nothing is decoded
            // until a later resume succeeds.
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // 初始化ScanCodeHandler
        if (handler == null) {
            handler = new ScanCodeHandler(this, this, decodeFormats, characterSet);
        }
    }

    public boolean isCameraCanUse() {
        // Probes the default camera by opening it and writing back its own parameters; any
        // exception yields false, and the camera is released either way.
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
    public void keepLoop() {
        // The loading view decides when the polling window has run out; until then each call
        // schedules one poll 1000 ms later, so polls come roughly once per second plus request
        // time.
        boolean isLoopFinish = loadingView.isFinish();
        if (isLoopFinish) {
            showFailure(getString(R.string.lsy_scancode_scan_pay_failed_msg_default));
        } else {
            loopHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void loopFailed(LoopResult result) {
        String errorTips;
        if (result != null && result.getData() != null && GeneralUtils.isNotNullOrZeroLenght(result.getData().getEppPayFailedTips())) {
            errorTips = result.getData().getEppPayFailedTips();
        } else {
            errorTips = getString(R.string.lsy_scancode_scan_pay_failed_msg_default);
        }
        showFailure(errorTips);
    }

    @Override
    public void loopResult(PayOnlineResult.PayOnlineResultBean payResultBean) {
        // Stores the bean first so the immediate poll and later PayLoopHandler polls use its
        // serial number; a null bean makes the poll a no-op and shows no loading.
        this.payResultBean = payResultBean;
        loopPayResult();
        if (payResultBean != null) {
            // The polling time arrives as a string and is parsed with GeneralUtils.parseInt before
            // it sizes the loading view.
            showLoading(GeneralUtils.parseInt(payResultBean.getPollingTime()));
        }
    }

    @Override
    protected boolean onBackKeyPressed() {
        // Returning true consumes the back press while a payment is being polled.
        if (loading) {
            return true;
        }
        return super.onBackKeyPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_scancode_activity_pay_scan);
        // 初始化 CameraManager
        CameraManager.init(getApplicationContext());
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        initData();
        initView();
        // Asked at start-up; a denial is handled in onRequestPermissionsResult by finishing.
        checkCameraPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        inactivityTimer.shutdown();
        // Releases the beep player and drops queued poll messages so no poll runs after
        // destruction.
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
        if(loopHandler!=null){
            loopHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            // The scan handler is stopped before the camera driver closes, and nulled so
            // initCamera builds a new one on resume.
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (1 == requestCode) {
            // Checks the current permission state instead of grantResults; without camera access
            // the screen finishes.
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = findViewById(R.id.preview_view);
        surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Beeping stays enabled only in normal ringer mode; silent or vibrate mode turns it off.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    public void restartScan() {
        if (handler != null) {
            // Asks the scan handler to restart the preview after one second; does nothing if the
            // camera never opened and no handler exists.
            handler.sendEmptyMessageDelayed(R.id.restart_preview, 1000);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against initialising the camera twice for the same surface when onResume has
        // already done it.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    @Override
    public void noData() {
    }

    @Override
    public String getStatisticsTitle() {
        return "扫描页_105";
    }

}
