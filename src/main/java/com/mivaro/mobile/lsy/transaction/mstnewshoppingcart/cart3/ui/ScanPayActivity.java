/*
 * Runs a camera QR scanner that takes a customer's payment code, submits it with the order code
 * and price from the launching intent, then polls for the payment outcome. Camera start follows
 * the surface lifecycle: onResume opens the camera at once or waits for surfaceCreated, and
 * onPause tears down the decode handler and the camera driver. A decoded QR code goes to the
 * presenter, a waiting dialog appears and the preview stops. The pay response's serial number
 * starts a one-second poll loop on pollHandler. Success opens the success screen and finishes;
 * failure or timeout shows a reason and a close button whose dismissal restarts scanning.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.mivaro.mobile.lsy.base.bean.PayOnlineParams;
import com.mivaro.mobile.lsy.base.bean.PaymentInfo;
import com.mivaro.mobile.lsy.base.event.PosOrderRefreshEvent;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.presenter.MSTCashCollectionPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.util.IScanCallBack;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.LoopResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PayOnlineResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayOnlineContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.ui.MSTScanPaySuccessActivity;
import com.mivaro.mobile.lsy.scanmod.zxing.CameraManager;
import com.mivaro.mobile.lsy.transaction.zxing.ScanCodeHandler;
import com.mivaro.mobile.lsy.scanmod.zxing.ViewfinderView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Serves both as the scan callback for ScanCodeHandler (viewfinder, handler, decoded result) and
 * as the pay view the presenter reports to, so camera and payment results both land here.
 */
public class ScanPayActivity extends SuningLsyBaseActivity<MSTCashCollectionPresenter, IMSTPayOnlineContract.PayOnlineView> implements SurfaceHolder.Callback, IScanCallBack, View.OnClickListener, IMSTPayOnlineContract.PayOnlineView {
    private ViewfinderView viewfinderView;
    public SurfaceHolder surfaceHolder;
    public ScanCodeHandler scanCodeHandler;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to decide whether the
     * camera can be opened at once or must wait for the surface callback.
     */
    private boolean hasSurface;
    /**
     * Cleared after the first window focus, so the viewfinder frame and hint position are computed
     * once, after layout has sized the views.
     */
    private boolean needsFrameInit = true;
    /**
     * Both are reset to null in onResume and passed unchanged into each new ScanCodeHandler.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    /**
     * 闪光切换
     */
    private ImageView flashView;
    /**
     * 顶部返回箭头
     */
    private ImageView backView;
    /**
     * 状态栏view
     */
    private View statusView;
    /**
     * 顶部提示文字
     */
    private TextView qrTextView;
    /**
     * 是否有权限
     */
    private boolean hasPermission = true;

    /**
     * Read from the launching intent; price is sent as the trade amount, shown in the dialog and
     * forwarded to the success screen as text, without parsing.
     */
    private String orderCode, price;

    /**
     * playBeep is recomputed from the ringer mode on every resume, while vibrate is set to true
     * there.
     */
    private boolean playBeep;
    private boolean vibrate;
    private MediaPlayer beepPlayer;

    /**
     * Built lazily on the first accepted scan and reused afterwards, so its layout is inflated
     * only once.
     */
    private AlertDialog payDialog;

    private android.app.AlertDialog.Builder dialogBuilder;

    private View dialogView;

    private ImageView closeButton, payStatusImage;

    private TextView payNumView, payStatusText, resultText, timeText;

    private void initData() {
        orderCode = getIntent().getStringExtra("order_code");
        price = getIntent().getStringExtra("price");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_activity_scan_pay);
        qrTextView = findViewById(R.id.tv_QRtext);
        viewfinderView = findViewById(R.id.viewfinder_view);
        statusView = findViewById(R.id.v_status);
        backView = findViewById(R.id.iv_back);
        flashView = findViewById(R.id.iv_flash);
        backView.setOnClickListener(this);
        flashView.setOnClickListener(this);
        // The consent flag is stored only when the user confirms, so this explanatory dialog keeps
        // appearing until then; choosing exit finishes the activity without ever requesting the
        // camera.
        if (!SuningSP.getInstance().getPreferencesVal("commonscanactivity_gs_camera", false)) {
            displayDialog(null, getResources().getString(R.string.lsy_transaction_gs_common_permission_scan), false, "退出", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }, "确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuningSP.getInstance().putPreferencesVal("commonscanactivity_gs_camera", true);
                    checkPermission();
                }
            }, 3);
        } else {
            checkPermission();
        }
        // Runs regardless of the consent and permission outcome, before the first onResume reaches
        // CameraManager.get().
        CameraManager.init(getApplicationContext());
        hasSurface = false;
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending poll tick so no presenter call or dialog update happens after
        // destruction; the beep player is released and nulled for the same reason.
        pollHandler.removeCallbacksAndMessages(null);
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
    }

    private void checkPermission() {
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        // Before API 23 permissions are granted at install, so the request dialog appears only on
        // newer systems when the camera is missing; hasPermission then gates the flash button.
        if (permission != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hasPermission = false;
            String msg = "您还没有打开相机权限，打开相机权限才能扫描哦！";
            displayDialog(null, msg, null, null, "我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityCompat.requestPermissions(ScanPayActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                }
            });
        } else {
            hasPermission = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is read, whatever the request code, and it is treated as the
        // camera answer.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            hasPermission = true;
            adjustQrTextPosition();
        } else {
            // Either choice finishes the activity; the settings choice first opens this app's
            // details page so the camera permission can be granted there.
            displayDialog(null, "请打开相机权限", "退出", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }, "去设置", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toNotification(ScanPayActivity.this);
                    finish();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The handler is quit and nulled first, so initCamera builds a fresh one on the next
        // resume once the driver is reopened.
        if (scanCodeHandler != null) {
            scanCodeHandler.quitSynchronously();
            scanCodeHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = findViewById(R.id.preview_view);
        surfaceHolder = surfaceView.getHolder();
        // If the surface survived the pause, surfaceCreated will not fire again, so the camera is
        // opened here; otherwise opening waits for that callback.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // This call is ignored from API 11 onward, where the surface type is set
            // automatically.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Silent and vibrate ringer modes both turn the beep off, but vibration stays on.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    /**
     * Opens this app's system details page; any failure to start it is only printed, and the
     * caller carries on (the denial dialog finishes the activity right after).
     */
    public static void toNotification(Context context) {
        try {
            Intent intent = new Intent();
            // Required because the context may not be an activity, and starting an activity from a
            // non-activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guarded so a repeated callback cannot open the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera itself is closed in onPause; this flag only tells the next onResume to wait
        // for a new surface.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void handleDecode(Result result, Bitmap barcode) {
        // Sound and vibration fire for every decode, including ones rejected below.
        playBeepSoundAndVibrate();
        String scanResult = result.getText();
        String codeFormat = result.getBarcodeFormat().toString();
        SuningLog.d(TAG, "handleDecode: codeFormat = " + codeFormat + "," + "scanResult = " + scanResult);
        //判断是否有网络
        if (!isNetworkAvailable()) {
            // Without network the code is not submitted; scanning restarts after the toast.
            displayToast("网络异常，请稍后再试");
            restartScan();
        } else if (!TextUtils.isEmpty(scanResult) && "QR_CODE".equals(codeFormat)) {
            submitPayOnline(scanResult);
            showPayDialog();
            //暂停扫码
            CameraManager.get().stopPreview();
        } else {
            restartScan();
        }
    }

    /**
     * 提交线上支付
     */
    private void submitPayOnline(String authCode) {
        // Builds one request with a single payment entry: the scanned code becomes the payment
        // code and the intent price the trade amount, tagged with fixed origin and pay-type
        // constants, the same pay type later used for polling.
        PayOnlineParams payOnlineParams = new PayOnlineParams();
        payOnlineParams.setStoreCode(MSTCommonUtil.getStoreID());
        payOnlineParams.setOrderCode(orderCode);
        payOnlineParams.setTradeOriginal("UNIONPOS");
        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.setPayTypeCode("UNIONPAY");
        paymentInfo.setTradeAmount(price);
        paymentInfo.setPaymentCode(authCode);
        List<PaymentInfo> list = new ArrayList<>();
        list.add(paymentInfo);
        payOnlineParams.setPaymentInfos(list);
        // payOnline returns nothing; loopResult is the callback that accepts a pay response and
        // begins polling.
        presenter.payOnline(payOnlineParams);
    }

    private void initBeepSound() {
        // Skipped when the ringer is not normal, and created at most once, so repeated resumes
        // reuse the prepared player.
        if (playBeep && beepPlayer == null) {
            // Play the beep on the music stream.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = ShadowMediaPlayer.newMediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(beepCompletionListener);
            try {
                AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
                beepPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                        file.getLength());
                file.close();
                // Plays at a tenth of full volume.
                beepPlayer.setVolume(0.10f, 0.10f);
                beepPlayer.prepare();
            } catch (Exception e) {
                // Any failure while loading the raw resource leaves beepPlayer null, which
                // playBeepSoundAndVibrate treats as no sound.
                beepPlayer.release();
                beepPlayer = null;
            }
        }
    }

    private final MediaPlayer.OnCompletionListener beepCompletionListener = new android.media.MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds after each play so the next start() begins at the start of the clip.
            mediaPlayer.seekTo(0);
        }
    };

    private void playBeepSoundAndVibrate() {
        if (playBeep && beepPlayer != null) {
            beepPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null) {
                // A 200 ms pulse; a missing vibrator service is skipped.
                vibrator.vibrate(200L);
            }
        }
    }

    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public Handler getScanCodeHandler() {
        // Null while the camera is paused or failed to open; callers receive it as it is.
        return scanCodeHandler;
    }

    @Override
    public void goToSuccessPage() {
        // Stops polling before leaving: removing message 1 and clearing polling prevents another
        // result request after the success screen starts.
        hideLoadingView();
        pollHandler.removeMessages(1);
        polling = false;
        navigateToSuccessPage();
    }

    private void navigateToSuccessPage() {
        // Posts the refresh event with code 1114 to subscribers before opening the success screen.
        EventBusProvider.postEvent(new PosOrderRefreshEvent(1114));
        Intent intent = new Intent(ScanPayActivity.this, MSTScanPaySuccessActivity.class);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("store_name", MSTCommonUtil.getCurrentStoreInfo().getStoreName());
        intent.putExtra("REAL_PAY", price);
        startActivity(intent);
        // The dismiss listener is removed first; otherwise dismissing would call restartScan and
        // reopen the preview while the activity finishes.
        if (payDialog != null) {
            payDialog.setOnDismissListener(null);
            payDialog.dismiss();
        }
        finish();
    }

    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();

    }

    public void initCamera(SurfaceHolder surfaceHolder) {
        // If the driver cannot open, the method returns without a decode handler, so nothing is
        // decoded until a later resume succeeds.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // Created once per resume cycle, since onPause nulls it.
        if (scanCodeHandler == null) {
            scanCodeHandler = new ScanCodeHandler(this, this, decodeFormats, characterSet);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Frame geometry depends on measured view sizes, which are known by the first window
        // focus; the flag keeps later focus changes, such as from dialogs, from recomputing it.
        if (hasFocus && needsFrameInit) {
            viewfinderView.initFrame();
            adjustQrTextPosition();
            needsFrameInit = false;
        }
    }

    private void adjustQrTextPosition() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) qrTextView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 12 dp converted to pixels with the display density.
        int marginTop = (int) (12 * getResources().getDisplayMetrics().density);
        int marginTopTop = getResources().getDimensionPixelOffset(R.dimen.public_space_42px);
        Rect rect = viewfinderView.getFrame();
        if (rect != null) {
            // Places the hint above the frame: with a frame top of 600 px, density 2 (24 px), a
            // dimension resolving to 42 px and a 50 px status view, topMargin is 600 - 24 - 42 -
            // 50 = 484.
            params.topMargin = rect.top - marginTop - marginTopTop - statusView.getLayoutParams().height;
        } else {
            // Without a frame the hint falls back to the middle of the screen.
            params.topMargin = getScreenHeight() / 2;
        }
        qrTextView.setLayoutParams(params);
        qrTextView.setVisibility(View.VISIBLE);
    }

    public void restartScan() {
        // The preview restarts at once, but the decode handler's restart message is delayed one
        // second, giving a pause before decoding resumes.
        CameraManager.get().startPreview();
        // With no handler, because the camera is paused or failed to open, only the preview
        // restarts.
        if (scanCodeHandler != null) {
            scanCodeHandler.sendEmptyMessageDelayed(R.id.restart_preview, 1000L);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_flash) {
            // Flash is blocked until the camera permission is granted; the icon's selected state
            // is the only record of whether the flash is on.
            if (!hasPermission) {
                displayAlertMessag("您还没有打开相机权限，打开相机权限才能扫描哦！", "知道了");
                return;
            }
            if (flashView.isSelected()) {
                flashView.setImageResource(R.drawable.lsy_transaction_scan_light_off);
                flashView.setSelected(false);
                CameraManager.get().disableFlash();
            } else {
                flashView.setImageResource(R.drawable.lsy_transaction_scan_light_on);
                flashView.setSelected(true);
                CameraManager.get().enableFlash();
            }
        }
    }

    private void showPayDialog() {
        // Builder, dialog and content view are created once and reused; every call then resets the
        // content to the waiting state: close button hidden, amount shown, wait icon and text,
        // empty result.
        if (null == dialogBuilder) {
            dialogBuilder = new AlertDialog.Builder(this);
        }

        if (null == payDialog) {
            payDialog = dialogBuilder.create();
        }

        if (dialogView == null) {
            dialogView = LayoutInflater.from(this).inflate(R.layout.lsy_transaction_item_scan_pay, null);
            payDialog.setView(dialogView);
            // A BitmapDrawable with no bitmap draws nothing, so only the inflated layout is
            // visible, without the default dialog background.
            payDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
            // Touches outside do not close it; the layout's close button, hidden until a failure
            // or timeout, is the way to dismiss it.
            payDialog.setCanceledOnTouchOutside(false);

            closeButton = dialogView.findViewById(R.id.iv_close);
            payNumView = dialogView.findViewById(R.id.tv_scan_pay_num);
            payStatusImage = dialogView.findViewById(R.id.iv_scan_pay_status);
            payStatusText = dialogView.findViewById(R.id.tv_scan_pay_status);
            resultText = dialogView.findViewById(R.id.tv_result);
            timeText = dialogView.findViewById(R.id.tv_time);

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (payDialog != null) {
                        payDialog.dismiss();
                    }
                }
            });
        }

        if (closeButton != null) {
            closeButton.setVisibility(View.GONE);
        }

        if (payNumView != null) {
            payNumView.setText("￥" + price);
        }

        if (payStatusImage != null) {
            payStatusImage.setImageResource(R.drawable.icon_status_wait);
        }

        if (payStatusText != null) {
            payStatusText.setText("顾客支付中，请耐心等待…");
        }
        if (resultText != null) {
            resultText.setText("");
        }
        payDialog.show();
        // Set on every show; any dismissal restarts scanning, which is how a failed payment leads
        // back to the camera.
        payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                restartScan();
            }
        });
        // The fixed width is written to the dialog window after show(), once that window has been
        // set up.
        ViewGroup.LayoutParams layoutParams = payDialog.getWindow().getAttributes();
        layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
        payDialog.getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
    }


    /**
     * Polling state shared by loopResult, pollHandler and the failure callbacks: maxPollCount is
     * the tick limit, pollCount the ticks so far, polling whether a result request is in flight,
     * and pollingTime the limit as text, with "-1" meaning not yet set.
     */
    private int maxPollCount = 60;
    private int pollCount = 0;
    private boolean polling = false;
    /**
     * pollingTime is never reset to "-1", so the first value it takes (a server value or the "60"
     * default) is kept for later payments in this activity.
     */
    private String pollingTime = "-1";

    @Override
    public void loopResult(PayOnlineResult.PayOnlineResultBean payOnlineResultBean) {
        // Starts a new round: the first result request goes out at once, is marked in flight, and
        // the tick counter restarts from zero.
        polling = true;
        pollCount = 0;
        serialNo = payOnlineResultBean.getSerialNo();
        presenter.loopResult(serialNo, "UNIONPAY");
        if ("-1".equals(pollingTime) && !TextUtils.isEmpty(payOnlineResultBean.getPollingTime())) {
            pollingTime = payOnlineResultBean.getPollingTime();
        }
        // A missing server value falls back to 60 ticks, and a non-numeric one also gives 60 in
        // the catch below.
        if ("-1".equals(pollingTime)) {
            pollingTime = "60";
        }
        // Ticks are one second apart, so the limit works out roughly in seconds; the first tick is
        // scheduled one second after this call.
        try {
            maxPollCount = Integer.parseInt(pollingTime);
        } catch (Exception e) {
            maxPollCount = 60;
        }
        // 轮询
        pollHandler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public void getPayResultFailed(String code, String msg) {
        // All three failure callbacks use the same display: pending ticks are removed, polling
        // stops, the close button appears so dismissing restarts scanning, and the status switches
        // to the failure icon and text. This variant shows the message as given.
        hideLoadingView();
        pollHandler.removeCallbacksAndMessages(null);
        polling = false;
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
        }
        payStatusImage.setImageResource(R.drawable.icon_status_failed);
        payStatusText.setText("收款失败");
        resultText.setText(msg);
    }

    @Override
    public void loopFailed(LoopResult loopResult) {
        hideLoadingView();
        pollHandler.removeCallbacksAndMessages(null);
        polling = false;
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
        }
        payStatusImage.setImageResource(R.drawable.icon_status_failed);
        payStatusText.setText("收款失败");
        // Falls back to a fixed support message when the response, its data or its failure tip is
        // missing.
        if (loopResult != null && loopResult.getData() != null && loopResult.getData().getEppPayFailedTips() != null) {
            resultText.setText("失败原因：" + loopResult.getData().getEppPayFailedTips());
        } else {
            resultText.setText("请联系客服处理4000000000");
        }
    }

    @Override
    public void getPayResultFailed(PayOnlineResult loopResult) {
        hideLoadingView();
        pollHandler.removeCallbacksAndMessages(null);
        polling = false;
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
        }
        payStatusImage.setImageResource(R.drawable.icon_status_failed);
        payStatusText.setText("收款失败");
        if (loopResult != null && loopResult.getData() != null && loopResult.getData().getEppPayFailedTips() != null) {
            resultText.setText("失败原因：" + loopResult.getData().getEppPayFailedTips());
        } else {
            resultText.setText("请联系客服处理4000000000");
        }
    }

    @Override
    public void keepLoop() {
        // Marks the previous request as finished without a final result, so the next tick sends
        // another; ticks keep coming from pollHandler itself.
        polling = false;
    }


    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @SuppressLint("HandlerLeak")
    private Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The post-increment compares the old count: with maxPollCount 60, ticks at
                    // counts 0 to 59 continue, and the 61st tick, about 61 seconds after
                    // loopResult, times out. No further tick is scheduled after that.
                    if (pollCount++ == maxPollCount) {
                        pollCount = 0;
                        hideLoadingView();
                        if (resultText != null) {
                            resultText.setText("失败原因：请求超时，请重新扫码");
                        }
                        polling = false;
                        if (closeButton != null) {
                            closeButton.setVisibility(View.VISIBLE);
                        }
                        payStatusImage.setImageResource(R.drawable.icon_status_failed);
                        payStatusText.setText("收款失败");
                    } else {
                        // The polling flag keeps at most one result request outstanding; a slow
                        // response only causes ticks to be skipped.
                        if (!polling) {
                            polling = true;
                            presenter.loopResult(serialNo, "UNIONPAY");
                        }
                        // 轮询
                        pollHandler.sendEmptyMessageDelayed(1, 1000);
                    }
                    break;
            }
        }
    };

    /**
     * Set from the pay response in loopResult and reused by every poll request.
     */
    private String serialNo;

    @Override
    public MSTCashCollectionPresenter createPresenter() {
        // Passes this activity as the view whose callbacks above receive the payment and polling
        // results.
        return new MSTCashCollectionPresenter(this);
    }
}
