/*
 * Scans a customer's payment QR code with the camera and submits it as an online payment for an
 * order whose code, amount and type arrive as intent extras. It then polls the payment result
 * behind a countdown dialog. onCreate asks for consent and camera permission, and onResume opens
 * the camera through the SurfaceHolder callbacks and builds a ScanCodeHandler that reports decodes
 * to handleDecode. A decoded QR code goes to the presenter, whose loopResult callback starts the
 * one-second pollHandler ticks. The success, keep-polling and failure callbacks stop or continue
 * those ticks and finish with a payState extra or open the success screen.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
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
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.presenter.MSTCashCollectionYLPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.util.IScanCallBack;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.view.CommonDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.LoopResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PayOnlineResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayOnlineYLContract;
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
 * Serves both as the presenter's PayOnlineView, receiving payment and polling callbacks, and as
 * the IScanCallBack that receives decoded barcodes; the surface callback and click listener are
 * also this object.
 */
public class ScanUnionPayActivity extends SuningLsyBaseActivity<MSTCashCollectionYLPresenter, IMSTPayOnlineYLContract.PayOnlineView>
        implements SurfaceHolder.Callback, IScanCallBack, View.OnClickListener, IMSTPayOnlineYLContract.PayOnlineView{
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume reads it to decide whether to
     * open the camera at once or wait for the surface callback.
     */
    private boolean hasSurface;
    /**
     * Both decode settings are never given a non-null value in this class, so the ScanCodeHandler
     * is always built with null for them.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    /**
     * Recomputed in every onResume from the ringer mode, so a change made while paused takes
     * effect on return.
     */
    private boolean playBeep;
    private boolean vibrate;
    private MediaPlayer mediaPlayer;
    /**
     * Built in initCamera only when null and quit then nulled in onPause, so each resume gets a
     * fresh handler; restartScan posts to it.
     */
    public ScanCodeHandler scanCodeHandler;
    public SurfaceHolder surfaceHolder;
    private ViewfinderView mViewfinder;
    private TextView amountView;

    private View statusView;
    /**
     * Order code and amount come straight from the intent; price is sent unchanged as the trade
     * amount and shown in the amount label.
     */
    private String orderCode;
    private String price;
    private TextView qrText;
    private ImageView mIvBack;
    private ImageView mIvFlash;
    //第一次获取焦点
    private boolean isFirstFocus = true;
    //是否允许打开相机
    private boolean isIntentAllowed = true;

    /**
     * orderType is compared with these constants via constant.equals, so a missing or null type
     * extra falls into the non-repair branches.
     */
    public static final String TYPE_ORDER_SALES = "01";//类型：01-正常订单，02-维修单，03-预售单
    public static final String TYPE_ORDER_REPAIR = "02";
    public static final String TYPE_ORDER_PRE = "03";
    private String orderType = "";
    private String tradeCode = "";
    /**
     * Overwritten by initData on every start, so this initial value is never sent.
     */
    private String oriSys = "SDIPCSC";

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * Serial number from the first payment response; each poll query reuses it.
     */
    private String serialNo;

    /**
     * Number of one-second ticks before polling gives up; pollCount counts ticks since the current
     * countdown started.
     */
    private int pollingTimeout = 60;
    private int pollCount = 0;

    /**
     * True while a result query is outstanding; keepLoop clears it so the next tick sends a new
     * query, which keeps queries from overlapping.
     */
    private boolean isPolling = false;
    /**
     * "-1" means no polling time has been recorded yet; loopResult copies the first non-empty
     * server value and keeps it for later calls.
     */
    private String pollingTime = "-1";
    private AlertDialog mDialogBuilderPlaceholderUnused;
    /**
     * Builder, dialog view and mTvTime are created lazily by showScanDialog and reused, so
     * repeated scans show the same dialog.
     */
    private AlertDialog.Builder mDialogBuilder;
    private View mView;
    private TextView mTvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The consent dialog does not block, so camera setup and initData below run whether or not
        // the user has answered it yet.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_activity_scan_union_pay);
        qrText = ((TextView)findViewById(R.id.tv_QRtext));
        amountView = ((TextView)this.findViewById(R.id.tv_amount));
        this.mViewfinder = ((ViewfinderView)this.findViewById(R.id.viewfinder_view));
        statusView = findViewById(R.id.v_status);
        mIvBack = findViewById(R.id.iv_back);
        mIvFlash = findViewById(R.id.iv_flash);
        mIvBack.setOnClickListener(this);
        mIvFlash.setOnClickListener(this);
        // The consent flag is stored in preferences; the dialog appears until the user confirms
        // once, after which the permission check runs directly. Choosing exit finishes the screen.
        if (!SuningSP.getInstance().getPreferencesVal("commonscanactivity_gs_camera", false)) {
            this.displayDialog(null,
                    this.getResources().getString(R.string.lsy_transaction_gs_common_permission_scan),
                    false, "退出", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    }, "确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SuningSP.getInstance().putPreferencesVal("commonscanactivity_gs_camera", true);

                            checkPermission();

                        }
                    }, 3);
        } else {
            checkPermission();
        }
        // CameraManager must be initialised here, before onResume, because onResume and the
        // surface callbacks call CameraManager.get().
        CameraManager.init(this.getApplicationContext());
        this.hasSurface = false;

        initData();
    }

    /**
     * On API 23 and later without the camera grant, flash use is blocked and a dialog offers the
     * system permission request with request code 1; older versions grant permissions at install,
     * so they count as allowed.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isIntentAllowed = false;
            this.displayDialog(null, "您还没有打开相机权限，打开相机权限才能扫描哦！", null, null,
                    "我知道了",new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityCompat.requestPermissions(ScanUnionPayActivity.this, new String[]{android.Manifest.permission.CAMERA},
                                    1);
                        }
                    });
        } else {
            isIntentAllowed = true;
        }
    }

    /**
     * Builds the beep player once; any failure while loading or preparing the raw beep releases
     * the player and sets it to null, which playBeepSoundAndVibrate treats as no sound.
     */
    private void initBeepSound() {
        if (this.playBeep && this.mediaPlayer == null) {
            // The volume keys adjust the beep stream while this screen is open.
            this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            this.mediaPlayer = ShadowMediaPlayer.newMediaPlayer();
            this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.mediaPlayer.setOnCompletionListener(this.beepListener);

            try {
                AssetFileDescriptor e = this.getResources().openRawResourceFd(R.raw.beep);
                this.mediaPlayer.setDataSource(e.getFileDescriptor(), e.getStartOffset(), e.getLength());
                e.close();
                this.mediaPlayer.setVolume(0.1F, 0.1F);
                this.mediaPlayer.prepare();
            } catch (Exception ex) {
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
        }

    }

    /**
     * Runs on message 1 once a second after loopResult starts it. Each tick either reports failure
     * at the timeout or sends a query when none is outstanding, then schedules the next tick and
     * updates the countdown text.
     */
    @SuppressLint("HandlerLeak")
    private Handler pollHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Post-increment compares the old count, so with pollingTimeout 60 the failure
                // fires on the 61st tick, about 61 s after polling starts. Ticks 1 to 60 show
                // "59s" down to "0s". pollCount is reset here and when a countdown starts.
                if (pollCount++ == pollingTimeout) {
                    pollCount = 0;
                    hideLoadingView();
                    dismissLoadingDialog();
                    showPayFailedDialog();
                } else {
                    // The flag keeps several scanned codes, or slow replies, from starting
                    // overlapping queries: a new query goes out only after keepLoop has cleared
                    // it.
                    if (!isPolling) {
                        isPolling = true; // 一次性扫多个支付码，只进入一次轮询
                        presenter.loopResult(serialNo, "CHINAUMS");
                    }

                    pollHandler.sendEmptyMessageDelayed(1, 1000);
                    mTvTime.setText((pollingTimeout - pollCount) + "s");
                }
            }
        }
    };


    /**
     * A missing or empty trade code falls back to "CHINAUMS". The origin system is "SDIPCSC" only
     * for type "02" and "SDIPMOC" for every other value, including null.
     */
    private void initData() {

        orderCode = getIntent().getStringExtra("order_code");
        price = getIntent().getStringExtra("price");
        orderType = getIntent().getStringExtra("type");
        tradeCode = getIntent().getStringExtra("tradeCode");
        if (TextUtils.isEmpty(tradeCode)) {
            tradeCode = "CHINAUMS";
        }
        if (TYPE_ORDER_REPAIR.equals(orderType)) { //维修单
            oriSys = "SDIPCSC";
        } else {
            oriSys = "SDIPMOC";
        }
        amountView.setText("订单金额：¥" + price);

    }

    /**
     * Beeps only when a player was prepared and the ringer is normal; vibration lasts 200 ms
     * whenever vibrate is set.
     */
    private void playBeepSoundAndVibrate() {
        if (this.playBeep && this.mediaPlayer != null) {
            this.mediaPlayer.start();
        }

        if (this.vibrate) {
            Vibrator vibrator = (Vibrator)this.getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        }

    }

    public ViewfinderView getViewfinderView() {
        return this.mViewfinder;
    }

    public Handler getScanCodeHandler() {
        return this.scanCodeHandler;
    }

    public void drawViewfinder() {
        this.mViewfinder.drawViewfinder();
    }

    private AlertDialog loadingDialog;

    /**
     * Does nothing when the dialog was never built or is already hidden, so failure paths can call
     * it whether or not a scan dialog was shown.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void handleDecode(Result obj, Bitmap barcode) {
        playBeepSoundAndVibrate();
        String scanResult = obj.getText();
        String codeFormat = obj.getBarcodeFormat().toString();
        SuningLog.d(TAG, "handleDecode: codeFormat = " + codeFormat + ",scanResult = " + scanResult);
        if (!isNetworkAvailable()) {
            displayToast("网络异常，请稍后再试");
            restartScan();
        } else {
            if (!TextUtils.isEmpty(scanResult) && "QR_CODE".equals(codeFormat)) {
                payByOrderType(scanResult);
                // showScanDialog runs in this same call, before the first pollHandler tick that is
                // posted one second after loopResult, and that tick writes the countdown into
                // mTvTime.
                showScanDialog();
                CameraManager.get().stopPreview();
            } else {
                restartScan();
            }
        }
    }

    /**
     * Repair orders ("02") go through payOnline with trade origin "SDIPCSC"; every other type uses
     * payOnlineYL with "UNIONPOS".
     */
    private void payByOrderType(String scanResult) {
        if (TYPE_ORDER_REPAIR.equals(orderType)) {  //维修单
            payOnlineByCode(scanResult);
        } else {
            payOnlineYl(scanResult);
        }
    }

    @Override
    public void getPayResultFailed(String authType, String s1) {
        hideLoadingView();
        pollHandler.removeCallbacksAndMessages(null);
        isPolling = false;
        dismissLoadingDialog();
        showPayFailedDialog();
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    private void showPayFailedDialog() {
        // Confirming restarts scanning on this screen; the dismiss listener finishes with payState
        // "2", so dismissing the dialog ends the screen as a failed collection.
        CommonDialog dialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "收银失败");
        bundle.putString("content", "如果顾客实际已扣款成功，钱款将在稍后退还至顾客的付款账户。当前需重新发起收款。");
        bundle.putString("confirm", "重新收银");
        bundle.putString("cancel", "取消收银");
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), CommonDialog.class.getSimpleName());
        dialog.setListener(new CommonDialog.OnConfirmedListener() {
            @Override
            public void onConfirmed() {
                restartScan();
            }
        });
        dialog.setDismissListener(new CommonDialog.OnDismissListener() {
            @Override
            public void onDismiss() {
                finishWithResult("2");
            }
        });
    }

    /**
     * Reuses the dialog across scans; the view is attached and mTvTime is looked up only on the
     * first call. The width is set after show() and fixed to the public_space_540px dimension.
     */
    private void showScanDialog() {
        if (mDialogBuilder == null) {
            mDialogBuilder = new AlertDialog.Builder(this);
        }
        if (loadingDialog == null) {
            loadingDialog = mDialogBuilder.create();
        }
        if (mView == null) {
            mView = LayoutInflater.from(this).inflate(R.layout.lsy_transaction_item_scan_union_pay, null);
            loadingDialog.setView(mView);
            // An empty BitmapDrawable gives the window a transparent background so only the
            // inflated layout is visible; touches outside do not cancel it.
            loadingDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
            loadingDialog.setCanceledOnTouchOutside(false);
            mTvTime = (TextView) mView.findViewById(R.id.tv_time);
        }
        loadingDialog.show();
        WindowManager.LayoutParams params = loadingDialog.getWindow().getAttributes();
        params.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
        loadingDialog.getWindow().setAttributes(params);
    }


    /**
     * The preview restarts at once, and decoding is asked to resume one second later through the
     * restart_preview message. While paused the handler is null, so only the preview restarts.
     */
    public void restartScan() {
        CameraManager.get().startPreview();
        if (this.scanCodeHandler != null) {
            this.scanCodeHandler.sendEmptyMessageDelayed(R.id.restart_preview, 1000L);
        }

    }

    /**
     * Wraps the scanned code in a single PaymentInfo, with tradeCode as pay type and the intent
     * price as amount, and sends it through the repair payment call.
     */
    private void payOnlineByCode(String orderBarCode) {
        PayOnlineParams params = new PayOnlineParams();
        params.setStoreCode(MSTCommonUtil.getStoreID());
        params.setOrderCode(orderCode);
        params.setTradeOriginal("SDIPCSC");
        params.setOriSys(oriSys);
        params.setOrderOriType(orderType);

        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.setPayTypeCode(tradeCode);
        paymentInfo.setTradeAmount(price);
        paymentInfo.setPaymentCode(orderBarCode);

        List<PaymentInfo> paymentInfos = new ArrayList<>();
        paymentInfos.add(paymentInfo);

        params.setPaymentInfos(paymentInfos);
        presenter.payOnline(params);
    }

    @Override
    public void goToSuccessPage() { // 订单支付成功
        hideLoadingView();
        // The scan dialog is closed too, so finishing does not leak its window.
        dismissLoadingDialog();
        pollHandler.removeMessages(1);
        isPolling = false;

        if (TYPE_ORDER_REPAIR.equals(orderType)) {
            finishWithResult("1");
        } else {
            goToPaySuccessPage();
        }
    }

    @Override
    public void keepLoop() { // 继续轮询
        isPolling = false;
    }

    @Override
    public MSTCashCollectionYLPresenter createPresenter() {
        return new MSTCashCollectionYLPresenter(this);
    }

    /**
     * Same request shape as payOnlineByCode, but with trade origin "UNIONPOS" and the presenter's
     * payOnlineYL call.
     */
    private void payOnlineYl(String orderBarCode) {
        PayOnlineParams params = new PayOnlineParams();
        params.setStoreCode(MSTCommonUtil.getStoreID());
        params.setOrderCode(orderCode);
        params.setTradeOriginal("UNIONPOS");
        params.setOriSys(oriSys);
        params.setOrderOriType(orderType);

        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.setPayTypeCode(tradeCode);
        paymentInfo.setTradeAmount(price);
        paymentInfo.setPaymentCode(orderBarCode);

        List<PaymentInfo> paymentInfos = new ArrayList<>();
        paymentInfos.add(paymentInfo);

        params.setPaymentInfos(paymentInfos);
        presenter.payOnlineYL(params);
    }

    @Override
    public void loopResult(PayOnlineResult.PayOnlineResultBean resultBean) {
        isPolling = true;
        serialNo = resultBean.getSerialNo();
        presenter.loopResult(serialNo, "CHINAUMS");

        if ("-1".equals(pollingTime) && !TextUtils.isEmpty(resultBean.getPollingTime())) {
            pollingTime = resultBean.getPollingTime();
        }

        if ("-1".equals(pollingTime)) {
            pollingTime = "60";

            try {
                pollingTimeout = Integer.parseInt("60");
            } catch (Exception e) {
                pollingTimeout = 60;
            }
        }

        // Resetting here means a second response restarts the countdown from 59s instead of
        // continuing the old count.
        pollCount = 0;
        pollHandler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public void loopFailed(LoopResult resultBean) {
        hideLoadingView();
        pollHandler.removeCallbacksAndMessages(null);
        isPolling = false;
        dismissLoadingDialog();
        showPayFailedDialog();
    }

    @Override
    public void getPayResultFailed(PayOnlineResult result) {
        hideLoadingView();
        pollHandler.removeCallbacksAndMessages(null);
        isPolling = false;
        dismissLoadingDialog();
        showPayFailedDialog();
    }

    /**
     * Both outcomes use RESULT_OK, so callers must read the payState extra: "1" for a paid repair
     * order, "2" for a cancelled or failed collection.
     */
    private void finishWithResult(String resultCode) {
        Intent intent = new Intent();
        intent.putExtra("payState", resultCode);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void goToPaySuccessPage() {
        // Tells other screens to refresh their order list before the success screen opens; this
        // screen then finishes so back does not return to the scanner.
        EventBusProvider.postEvent(new PosOrderRefreshEvent(1114));
        Intent intent = new Intent(this, MSTScanPaySuccessActivity.class);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("store_name", MSTCommonUtil.getCurrentStoreInfo().getStoreName());
        intent.putExtra("REAL_PAY", price);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithResult("2");
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (!this.hasSurface) {
            this.hasSurface = true;
            this.initCamera(surfaceHolder);
        }

    }

    /**
     * If the driver cannot open, a toast is shown and no ScanCodeHandler is built, so nothing
     * decodes until the camera opens on a later resume.
     */
    public void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException e) {
            displayToast("相机打开失败，请检查相机权限或稍后再试");
            return;
        } catch (RuntimeException e) {
            displayToast("相机打开失败，请检查相机权限或稍后再试");
            return;
        }

        if (this.scanCodeHandler == null) {
            this.scanCodeHandler = new ScanCodeHandler(this,this, this.decodeFormats, this.characterSet);
        }

    }

    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    /**
     * Clearing the flag makes the next onResume register for the surface callback instead of
     * opening the camera on a surface that is gone.
     */
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.hasSurface = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView)this.findViewById(R.id.preview_view);
        this.surfaceHolder = surfaceView.getHolder();
        // When the surface survived the pause the camera opens now; otherwise it opens in
        // surfaceCreated after the callback is added.
        if (this.hasSurface) {
            this.initCamera(this.surfaceHolder);
        } else {
            this.surfaceHolder.addCallback(this);
            this.surfaceHolder.setType(3);
        }

        this.decodeFormats = null;
        this.characterSet = null;
        this.playBeep = true;
        AudioManager audioService = (AudioManager)this.getSystemService(AUDIO_SERVICE);
        // In silent or vibrate mode no beep is played.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            this.playBeep = false;
        }

        this.initBeepSound();
        this.vibrate = true;
    }

    @Override
    protected void onPause() {
        // The decode handler is stopped before the camera driver closes, and it is set to null so
        // initCamera builds a new one on resume.
        super.onPause();
        if (this.scanCodeHandler != null) {
            this.scanCodeHandler.quitSynchronously();
            this.scanCodeHandler = null;
        }

        CameraManager.get().closeDriver();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && isFirstFocus) {
            this.mViewfinder.initFrame();
            layoutQrText();
            layoutAmountView();
            isFirstFocus = false;
        }
    }

    /**
     * Places the amount label at the viewfinder's bottom edge; for example, a frame bottom of 900
     * px gives a top margin of 900. Without a frame it falls back to half the screen height plus
     * the public_space_280px dimension.
     */
    private void layoutAmountView() {
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) amountView.getLayoutParams();
        if (mlp == null) {
            mlp = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Rect rect = mViewfinder.getFrame();
        if (rect != null) {
            mlp.topMargin = rect.bottom;
        } else {
            mlp.topMargin = getScreenHeight() / 2 + getResources().getDimensionPixelOffset(R.dimen.public_space_280px);
        }
        amountView.setLayoutParams(mlp);
        amountView.setVisibility(View.VISIBLE);
    }

    /**
     * Places the hint text above the frame: frame top minus a 12 dp gap, the text height and the
     * status view height. For example, with density 3 (gap 36), a text height of 42, a status
     * height of 60 and a top of 500, the margin is 500 - 36 - 42 - 60 = 362.
     */
    private void layoutQrText() {
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) qrText.getLayoutParams();
        if (mlp == null) {
            mlp = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int gap = (int) (getResources().getDisplayMetrics().density * 12);
        int height = getResources().getDimensionPixelOffset(R.dimen.public_space_42px);
        Rect rect = mViewfinder.getFrame();
        if (rect != null) {
            mlp.topMargin = rect.top - gap - height - statusView.getLayoutParams().height;
        } else {
            mlp.topMargin = getResources().getDimensionPixelOffset(R.dimen.public_space_350px) + getResources().getDimensionPixelOffset(R.dimen.public_space_65px);
        }
        qrText.setLayoutParams(mlp);
        qrText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            isIntentAllowed = true;
            layoutQrText();
            layoutAmountView();
        } else {
            displayDialog(null, "请打开相机权限", "退出", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            }, "去设置", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toNotification(ScanUnionPayActivity.this);
                    finish();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            this.finish();
        } else if (v.getId() == R.id.iv_flash) {
            if (!isIntentAllowed) {
                displayAlertMessag("您还没有打开相机权限，打开相机权限才能扫描哦！", "知道了");
                return;
            }
            if (mIvFlash.isSelected()) {
                mIvFlash.setImageResource((R.drawable.lsy_transaction_scan_light_off));
                mIvFlash.setSelected(false);
                CameraManager.get().disableFlash();
            } else {
                mIvFlash.setImageResource((R.drawable.lsy_transaction_scan_light_on));
                mIvFlash.setSelected(true);
                CameraManager.get().enableFlash();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pollHandler.removeCallbacksAndMessages(null);
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    /**
     * Opens the system app-details settings page for this package, using the settings action with
     * a package URI on API 9 and later and an explicit settings component on older versions.
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it, and failures are only printed.
     */
    public static void toNotification(Context context) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= 9) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
