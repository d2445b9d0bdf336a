/*
 * Scans barcodes through the camera and routes each decoded text by the "from_flag" intent extra.
 * In the home-page flow the presenter loads apply info for the text, then this screen either opens
 * the price authorization screen or shows an alert. In the monitor-binding flow the text is parsed
 * into a device serial number, verification code and type, the serial is validated locally and the
 * device is probed through the device SDK. The camera opens once the preview surface exists, and
 * the decode handler is quit and dropped on pause. Probing needs an initialised SDK, so when the
 * stored "monitor_init" flag is false a token is fetched over the network, the SDK is initialised
 * with it and probing follows.
 */
package com.mivaro.mobile.goldshopkeeper.common.scan;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.hikvision.tpopensdk.base.TPOpenSDK;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomDialogBuilder;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.zxing.CameraManager;
import com.mivaro.mobile.goldshopkeeper.common.zxing.InactivityTimer;
import com.mivaro.mobile.goldshopkeeper.common.zxing.ViewfinderView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSApplyInfoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.presenter.ApplyPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui.GSPriceAuthorizeActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.ApplyInfoView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean.TokenBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.camera.SupplierTokenRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.ui.NoWifiActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.ui.SetNameActivity;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.videogo.util.Base64;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalValidate;
import com.videogo.util.LogUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Vector;

/**
 * 扫码界面.
 */

public class CommonScanActivity extends SuningActivity implements SurfaceHolder.Callback, ScanCallback, ApplyInfoView {

    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; onResume reads it to choose between
     * opening the camera at once (surface survived a pause) and waiting for the surface callback.
     */
    private boolean hasSurface;
    /**
     * Reset to null on every resume, together with characterSet, before being handed to a newly
     * created capture handler in initCamera.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    /**
     * Told about each successful decode through onActivity and shut down in onDestroy.
     */
    private InactivityTimer captureHelper;
    private MediaPlayer mediaPlayer;
    /**
     * Cleared on resume when the ringer is not in normal mode; that both stops initBeepSound from
     * creating a player and stops playBeepAndVibrate from playing it.
     */
    private boolean playBeep;
    private boolean vibrate;
    private ViewfinderView viewfinderView;
    private ImageView flashIcon;
    /**
     * Receives every non-empty decoded text; the listener attached in onCreate decides what
     * happens next according to fromFlag.
     */
    private ScanResultHandler resultDispatcher;
    private TextView hintText;
    /**
     * Created only by initCamera when null and quit and set to null in onPause; restartPreview
     * posts to it, so while it is null no restart is scheduled.
     */
    public CaptureHandler handler;
    /**
     * Holds the "from_flag" extra; the result listener acts only on "from_home_page" and
     * "add_monitor_page", and does nothing with scanned text for any other value.
     */
    private String fromFlag;
    /**
     * False when the camera probe in onCreate failed; the flash button then shows the permission
     * alert instead of toggling the flash.
     */
    private boolean cameraAvailable = true;
    public SurfaceHolder surfaceHolder;
    /**
     * Makes the framing rectangle and hint position be computed only on the first focus gain, when
     * view sizes are known, not on every later focus change.
     */
    private boolean needsLayout = true;
    /**
     * Text of the most recent home-page scan, passed on to the price authorization screen together
     * with the loaded apply info.
     */
    private String firstPageScanData;
    //================= monitor ======================================
    private String mSerialNoStr = null;// 设备序列号
    /**
     * Serial number, code and type are filled by handleScanText or the manual-entry dialog and
     * read later inside asynchronous SDK callbacks, so those callbacks send whatever values are
     * current when they run.
     */
    private String mSerialVeryCodeStr = null;// 设备序列验证码
    private String deviceType = "";// 设备类型
    /**
     * Replaced with a new instance on each call to checkSerialAndConnect.
     */
    private LocalValidate localValidate = null;

    /**
     * Returning the apply presenter here is what lets the home-page listener cast presenter to
     * ApplyPresenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return createScanPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_scan);
        // Read before initView2 and before the result handler is built, because both branch on
        // this flag.
        fromFlag = getIntent().getStringExtra("from_flag");
        // Must run before initView2, which calls CameraManager.get() to apply the initial flash
        // state.
        CameraManager.init(getApplicationContext());
        hasSurface = false;
        captureHelper = new InactivityTimer(this);
        initView2();
        // A failed camera probe only marks the camera unavailable and shows an alert; the activity
        // stays open and the preview setup in onResume still runs.
        if (!checkCameraPermission()) {
            cameraAvailable = false;
            displayAlertMessag("您还没有打开相机权限，打开相机权限才能扫描哦！", "知道了");
        }
        resultDispatcher = new ScanResultHandler(this, fromFlag);
        resultDispatcher.setResultListener(new ScanResultHandler.ResultListener() {
            @Override
            public void handleResult(String result) {
                // The apply-info reply comes back through showApplyInfo or showApplyInfoError,
                // which use firstPageScanData stored here.
                if ("from_home_page".equals(fromFlag)) { // 首页扫码
                    firstPageScanData = result;
                    ((ApplyPresenter) presenter).loadApplyInfo(result);
                } else if ("add_monitor_page".equals(fromFlag)) {// 绑定监控扫码
                    // Monitor binding parses the text into serial, code and type and then
                    // validates and connects.
                    handleScanText(result);
                }
            }
        });
    }

    /**
     * Opens the default camera and writes its own parameters back; any exception, not only a
     * permission denial, makes the result false. The camera is released whenever it was opened, so
     * the camera manager can open it again afterwards.
     */
    public boolean checkCameraPermission() {
        boolean isOpened = true;
        Camera camera = null;
        try {
            camera = Camera.open();
            Camera.Parameters param = camera.getParameters();
            camera.setParameters(param);
        } catch (Exception e) {
            isOpened = false;
        }
        if (camera != null) {
            camera.release();
        }
        return isOpened;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        surfaceHolder = surfaceView.getHolder();
        // Surface callbacks are registered only when no surface exists; surfaceCreated then opens
        // the camera, guarded by hasSurface so it opens once per surface.
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // 初始化声音
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        // Silent or vibrate ringer modes disable only the beep; vibrate is set back to true on
        // every resume regardless.
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Quitting and dropping the handler makes initCamera build a fresh one after the next
        // resume, and the camera is closed while the screen is not visible.
        if (handler != null) {
            handler.quit();
            handler = null;
        }
        CameraManager.get().closeCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The beep player is released only here, not on pause, so it is reused across pause and
        // resume.
        captureHelper.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Looks up the platform "status_bar_height" dimension by name; an identifier of 0 means it was
     * not found and the height is reported as 0.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void initView2() {
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        SuningLog.d(TAG, "initView() ");
        hintText = (TextView) findViewById(R.id.tv_QRtext);
        // The back area only records a click event and finishes the activity.
        findViewById(R.id.capture_back_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent("扫码绑定左部返回按钮", "22301001");
                CommonScanActivity.this.finish();
            }
        });

        flashIcon = (ImageView) findViewById(R.id.enable_flash_content);
        // The icon's selected state is the flash state: selected means flash on, and each tap
        // flips both the icon and the camera flash together.
        findViewById(R.id.enable_flash_content).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SuningLog.d(TAG, "initView onClick() " + flashIcon.isSelected());
                if (!cameraAvailable) {
                    displayAlertMessag("您还没有打开相机权限，打开相机权限才能扫描哦！", "知道了");
                } else {
                    if (flashIcon.isSelected()) {
                        flashIcon.setImageResource(R.mipmap.flash_close);
                        flashIcon.setSelected(false);
                        CameraManager.get().turnOffFlash();
                    } else {
                        flashIcon.setImageResource(R.mipmap.flash_normal);
                        flashIcon.setSelected(true);
                        CameraManager.get().turnOnFlash();
                    }
                }
            }
        });

        // Applies whatever selected state the icon starts with to both the icon image and the
        // camera flash.
        if (flashIcon.isSelected()) {
            flashIcon.setImageResource(R.mipmap.flash_normal);
            CameraManager.get().turnOnFlash();
        } else {
            flashIcon.setImageResource(R.mipmap.flash_close);
            CameraManager.get().turnOffFlash();
        }

        // The title and manual-entry button are shown only in the monitor-binding flow; the dialog
        // lets the user type the serial number and verification code instead of scanning.
        if ("add_monitor_page".equals(fromFlag)) {
            final TextView customEditEtv = (TextView) findViewById(R.id.tv_self_edit);
            TextView title = (TextView) findViewById(R.id.tv_scan_tile);
            title.setVisibility(View.VISIBLE);
            customEditEtv.setVisibility(View.VISIBLE);
            customEditEtv.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     StatisticsToolsUtil.setClickEvent("扫码绑定手动输入按钮", "22301002");
                                                     LayoutInflater inflater = LayoutInflater.from(CommonScanActivity.this);
                                                     View view = inflater.inflate(R.layout.dialog_monitor_ed, null);
                                                     CustomDialogBuilder alertDialog = new CustomDialogBuilder(CommonScanActivity.this).builder().setView(view);
                                                     final EditText edSerialNo = view.findViewById(R.id.ed_serial_no);
                                                     final EditText edSerialCode = view.findViewById(R.id.ed_serial_code);

                                                     // Both fields must be non-empty before anything
                                                     // happens; the values then go straight to probing or
                                                     // the token request, without the local serial
                                                     // validation and network check that scanned codes go
                                                     // through.
                                                     alertDialog.setPositiveButton("", new View.OnClickListener() {
                                                         @Override
                                                         public void onClick(View view) {
                                                             StatisticsToolsUtil.setClickEvent("输入设备序列号确定按钮", "22303002");
                                                             String edSerialNoStr = edSerialNo.getText().toString();
                                                             String edSerialCodeStr = edSerialCode.getText().toString();
                                                             if (TextUtils.isEmpty(edSerialNoStr)) {
                                                                 ToastUtil.showMessage("设备序列号不能为空");
                                                             } else if (TextUtils.isEmpty(edSerialCodeStr)) {
                                                                 ToastUtil.showMessage("设备验证码不能为空");
                                                             } else {
                                                                 mSerialNoStr = edSerialNoStr;
                                                                 mSerialVeryCodeStr = edSerialCodeStr;
                                                                 // An initialised SDK allows probing at once;
                                                                 // otherwise a token request runs first and its reply
                                                                 // leads to SDK initialisation and then probing.
                                                                 if (SuningSP.getInstance().getPreferencesVal("monitor_init", false)) {
                                                                     probeDevice();
                                                                 } else {
                                                                     requestMonitorToken();
                                                                 }
                                                             }

                                                         }

                                                     });
                                                     // The cancel button only records a click event.
                                                     alertDialog.setNegativeButton("", new View.OnClickListener() {

                                                         @Override
                                                         public void onClick(View view) {
                                                             StatisticsToolsUtil.setClickEvent("输入设备序列号取消按钮", "22303001");

                                                         }
                                                     });

                                                     alertDialog.setTitle("设备序列号");
                                                     alertDialog.show();


                                                 }
                                             }
            );
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs once, on the first focus gain, since the framing rectangle depends on measured view
        // sizes.
        if (hasFocus && needsLayout) {
            viewfinderView.initFramingRect();
            updateHintLayout();
            needsLayout = false;
        }

    }

    /**
     * 设置扫码框下方的提示文字的位置.
     */
    private void updateHintLayout() {
        // A missing layout params object is replaced by a wrap-content one so a top margin can
        // still be set.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) hintText.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The hint sits 20 dp above the scan frame; for example density 3 gives a 60 px gap, and
        // with frame.top 600 and a 72 px status bar the top margin is 600 - 72 - 60 = 468 px.
        int gap = (int) (this.getResources().getDisplayMetrics().density * 20);
        int statusBarHeight = getStatusBarHeight();
        Rect frame = viewfinderView.getFramingRect();
        if (frame != null) {
            layoutParams.topMargin = frame.top - statusBarHeight - gap;
        } else {
            // Without a framing rectangle the hint falls back to half the screen height.
            layoutParams.topMargin = getScreenHeight() / 2;
        }
        hintText.setLayoutParams(layoutParams);
    }

    /**
     * 处理拍取的照片中的二维码，解析成字符串.
     */
    @Override
    public void handleDecode(Result result, Bitmap barcode) {
        // Every decode, even one with empty text, resets the inactivity timer and triggers the
        // beep and vibration before the text is checked.
        captureHelper.onActivity();
        playBeepAndVibrate();
        String scanResult = result.getText();
        String codeFormat = result.getBarcodeFormat().toString();
        SuningLog.d(TAG, "handleDecode: codeFormat = " + codeFormat + ",scanResult = " + scanResult);
        // Empty decoded text is dropped here and never reaches the result handler.
        if (!TextUtils.isEmpty(scanResult)) {
            resultDispatcher.handleScanResult(scanResult);
        }
    }

    /**
     * If the camera cannot be opened the method returns without creating a handler, so no decoding
     * takes place and restartPreview has nothing to post to.
     */
    public void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openCamera(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // The null check keeps an existing handler, so a second successful open while one exists
        // does not create a duplicate.
        if (handler == null) {
            handler = new CaptureHandler(this, this, decodeFormats, characterSet);
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard ignores repeated creation callbacks while a surface is already recorded.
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
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    /**
     * The player is built only when beeping is allowed and none exists yet, so a resume in normal
     * ringer mode after a silent one creates it then. Volume stays at 0.1 on both channels.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            // Play the beep on the music stream.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepCompletionListener);

            // The descriptor is closed right after handing its range to the player; if any step
            // throws IOException the player is dropped and later decodes only vibrate.
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(0.1f, 0.1f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    /**
     * 扫到二维码之后的震动和声音.
     */
    private void playBeepAndVibrate() {
        // Vibration lasts 200 milliseconds and is skipped when no vibrator service is returned.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        }
    }

    /**
     * Posts the restart message with a one-second delay, so confirming an alert resumes scanning a
     * second later; with no handler, such as while paused, nothing happens.
     */
    public void restartPreview() {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(R.id.restart_preview, 1000);
        }
    }

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    @Override
    public String getPagerStatistics() {
        return "扫码绑定页_223";
    }

    /**
     * The presenter gets this activity as its apply-info view, so replies land in showApplyInfo
     * and showApplyInfoError.
     */
    public ApplyPresenter createScanPresenter() {
        return new ApplyPresenter(this);
    }

    public void onScanPaused() {

    }

    public void onLoadStarted() {

    }

    @Override
    public void showApplyInfo(GSApplyInfoBean infoBean) {
        // Missing data gives a scan-error alert; an apply status of "1" gives the no-authority
        // alert; any other case opens the price authorization screen with the bean and the scanned
        // text and finishes this screen. Only the alert paths restart scanning.
        if (GeneralUtils.isNotNull(infoBean.getData())) {
            if (GeneralUtils.isNotNull(infoBean.getData().getApplyInfo()) && "1".equals(infoBean.getData().getApplyInfo().getApplyStatus())) {
                String text = getString(R.string.gs_apply_no_authority);
                showAlert(text);
            } else {
                Intent intent = new Intent(CommonScanActivity.this, GSPriceAuthorizeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable(GSPriceAuthorizeActivity.APPLY_INFO_BEAN, infoBean);
                bundle.putString("data_from_first_page_scan", firstPageScanData);
                intent.putExtras(bundle);
                startActivity(intent);
                CommonScanActivity.this.finish();
            }
        } else {
            String text = getString(R.string.common_scan_error);
            showAlert(text);
        }
    }

    @Override
    public void showApplyInfoError(String text) {
        // The text passed in is ignored; a fixed scan-error message is shown instead.
        showAlert(getString(R.string.common_scan_error));
    }

    /**
     * Confirming the alert calls restartPreview, which is how scanning resumes after a failed
     * home-page lookup.
     */
    private void showAlert(String text) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartPreview();
            }
        };
        displayAlertMessag(text, getString(R.string.app_dialog_confirm), clickListener);
    }

    @Override
    public void onDealApplySuccess() {

    }

    @Override
    public void showDealApplyError(String msg) {

    }

    // ================= monitor ======================
    public void handleScanText(String result) {
        // Intro page links are ignored.
        if (result.startsWith("https://") && result.contains("h5/qrcode/intro")) {
            // Returning here leaves the fields from any previous scan untouched and attempts no
            // connection.
            return;
        }
        if (result.startsWith("http://") && result.contains("smart.jd.com")) {
            // 京东的二维码
            mSerialNoStr = "";
            // Clearing all three fields first keeps values from an earlier scan out of this one.
            mSerialVeryCodeStr = "";
            deviceType = "";
            try {
                String str = URLDecoder.decode(result, "UTF-8");
                int fIndex = str.indexOf("f=");
                // Without "f=", or below without "$$$", the whole decoded text becomes the serial
                // and the local validation decides whether it is usable.
                if (fIndex < 0) {
                    mSerialNoStr = str;
                    checkSerialAndConnect();
                    return;
                }
                fIndex += "f=".length();
                str = str.substring(fIndex);
                // The decoded bytes become a string in the platform default charset before the
                // "$$$" search.
                String b64str = new String(Base64.decode(str.trim()));
                int findex = b64str.indexOf("$$$");
                if (findex < 0) {
                    mSerialNoStr = b64str;
                    checkSerialAndConnect();
                    return;
                }

                findex += "$$$".length();
                b64str = b64str.substring(findex);
                String[] strs = b64str.split("\r\n");
                // Fewer than two lines leave the serial empty, which is then passed to local
                // validation.
                if (strs.length >= 2) {
                    mSerialNoStr = strs[1];
                }
                if (strs.length >= 3) {
                    mSerialVeryCodeStr = strs[2];
                }
                if (strs.length >= 4) {
                    deviceType = strs[3];
                }
                checkSerialAndConnect();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            // Plain text is read line by line: a first line (header) is skipped, the next line is
            // the serial, the one after is the code, and the rest is the type.
            mSerialNoStr = "";
            mSerialVeryCodeStr = "";
            deviceType = "";
            SuningLog.i(TAG, result);
            String needle[] = {"\n\r", "\r\n", "\r", "\n"};
            int reg = -1;
            // line end of the serial number, -1 if there is none
            int i = 0;
            int len = 1;
            String start = null;
            // The separators are tried in list order and the first one found anywhere wins, not
            // the one at the earliest position; a match in the last two characters is ignored.
            for (String n : needle) {
                if (reg == -1) {
                    reg = result.indexOf(n);
                    if (reg > result.length() - 3) reg = -1;
                    if (reg != -1) len = n.length();
                }
            }

            if (reg != -1) {
                // Example: "HEAD\r\nSN123\r\nCODE9\r\nTYPE" has "\r\n" at 4, so start becomes
                // "SN123\r\nCODE9\r\nTYPE".
                start = result.substring(reg + len);
            } else {
                start = result;
            }
            reg = -1;
            for (String n : needle) {
                if (reg == -1) {
                    reg = start.indexOf(n);
                    if (reg != -1) {
                        // Continuing the example, the serial becomes "SN123" and start becomes
                        // "CODE9\r\nTYPE"; then the code becomes "CODE9" and the leftover "TYPE"
                        // becomes the type.
                        this.mSerialNoStr = start.substring(0, reg);
                        len = n.length();
                    }
                }
            }
            // Remembers whether a line end followed the serial; -1 means none did and the
            // remaining text is used as the serial below.
            i = reg;
            if (mSerialNoStr != null && reg != -1) {
                if (reg + len <= start.length()) {
                    start = start.substring(reg + len);
                }

            }
            reg = -1;
            for (String n : needle) {
                if (reg == -1) {
                    reg = start.indexOf(n);
                    if (reg != -1) {
                        this.mSerialVeryCodeStr = start.substring(0, reg);
                    }
                }
            }
            if (mSerialNoStr != null && reg != -1) {
                if (reg + len <= start.length()) {
                    // This cut reuses the separator length recorded for the serial line.
                    start = start.substring(reg + len);
                }
            }
            // The leftover text becomes the type; a single line "SN123" therefore ends up as both
            // the type and, via the check below, the serial, with an empty code.
            if (start != null && start.length() > 0) {
                deviceType = start;
            }
            if (i == -1) {
                mSerialNoStr = start;
            }
            if (mSerialNoStr == null) {
                mSerialNoStr = result;
            }
            SuningLog.i(TAG, "mSerialNoStr = " + mSerialNoStr + ",mSerialVeryCodeStr = " + mSerialVeryCodeStr + ",deviceType = " + deviceType);
            // Every path through the plain-text parse ends here, so the local validation sees
            // whatever serial was extracted.
            checkSerialAndConnect();
        }
    }

    /**
     * Local serial validation runs first; on failure the matching message is shown, the preview
     * restarts after one second and the method returns. A missing network also shows a message and
     * restarts the preview; otherwise the path is the same as manual entry: probe when
     * initialised, else request a token.
     */
    private void checkSerialAndConnect() {
        localValidate = new LocalValidate();
        try {
            localValidate.localValidatSerialNo(mSerialNoStr);
            LogUtil.infoLog(TAG, mSerialNoStr);
        } catch (BaseException e) {
            handleValidateError(e.getErrorCode());
            restartPreview();
            LogUtil.errorLog(TAG, "searchCameraBySN-> local validate serial no fail, errCode:" + e.getErrorCode());
            return;
        }

        if (!ConnectionDetector.isNetworkAvailable(CommonScanActivity.this)) {
            ToastUtil.showMessage(R.string.query_camera_fail_network_exception);
            restartPreview();
        } else {
            if (SuningSP.getInstance().getPreferencesVal("monitor_init", false)) {
                probeDevice();
            } else {
                requestMonitorToken();
            }
        }
    }

    /**
     * Two specific SDK error codes get their own messages; every other code shows a generic serial
     * error and is logged.
     */
    private void handleValidateError(int errCode) {
        switch (errCode) {
            case 410026:
                ToastUtil.showMessage(R.string.serial_number_is_null);
                break;
            case 410030:
                // 设备序列号无法识别
                showUnidentifiableTip();
                break;
            default:
                // 未知错误
                ToastUtil.showMessage(R.string.serial_number_error);
                LogUtil.errorLog(TAG, "handleLocalValidateSerialNoFail-> unkown error, errCode:" + errCode);
                break;
        }
    }

    private void showUnidentifiableTip() {
        // No message is shown once the activity is finishing.
        if (this.isFinishing()) {
            return;
        }
        ToastUtil.showMessage(R.string.unable_identify_two_dimensional_code_tip);
    }

    /**
     * Success opens the naming screen with serial and code while this screen stays open. On
     * failure one code opens the no-Wi-Fi screen with the same extras, two codes show the
     * already-bound dialog whose confirm finishes this screen, and any other code shows the SDK
     * message. None of these branches calls restartPreview.
     */
    public void probeDevice() {
        try {
            TPOpenSDK.getInstance().probeDeviceInfo(mSerialNoStr, new TPOpenSDK.OnProbeDeviceInfo() {
                @Override
                public void onSuccess(final EZProbeDeviceInfo ezProbeDeviceInfo) {
                    Intent intent = new Intent(CommonScanActivity.this, SetNameActivity.class);
                    intent.putExtra("mSerialNoStr", mSerialNoStr);
                    intent.putExtra("mSerialVeryCodeStr", mSerialVeryCodeStr);
                    CommonScanActivity.this.startActivity(intent);
                }

                @Override
                public void onFail(String s, int code) {
                    if (120023 == code) {
                        Intent intent = new Intent(CommonScanActivity.this, NoWifiActivity.class);
                        intent.putExtra("mSerialNoStr", mSerialNoStr);
                        intent.putExtra("mSerialVeryCodeStr", mSerialVeryCodeStr);
                        intent.putExtras(intent);
                        CommonScanActivity.this.startActivity(intent);
                    } else if (120020 == code || 120029 == code) {
                        StatisticsToolsUtil.setClickEvent("已绑定提示点击我知道了", "22302001");
                        CommonScanActivity.this.displayDialog(null, CommonScanActivity.this.getString(R.string.bind_tip)
                                , null, null, CommonScanActivity.this.getString(R.string.bule_a_help_confirm), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CommonScanActivity.this.finish();
                            }
                        });
                    } else {
                        ToastUtil.showMessage(s);
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The task id 32 is what onNetResult matches to handle this reply.
     */
    public void requestMonitorToken() {
        SupplierTokenRequest tokenRequest = new SupplierTokenRequest();
        tokenRequest.setId(32);
        tokenRequest.setLoadingType(0);//设置不显示菊花
        executeNetTask(tokenRequest);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task == null || result == null) {
            return;
        }
        switch (task.getId()) {
            case 32:
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        TokenBean tokenBean = (TokenBean) result.getData();
                        if ("000000".equals(tokenBean.getCode())) {
                            if (tokenBean.getData() != null) {
                                String token = tokenBean.getData();
                                // The token is persisted under "monitor_token" before the SDK is
                                // initialised with it.
                                SuningSP.getInstance().putPreferencesVal("monitor_token", token);
                                initTPSdk(token);
                            }

                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            GSNetBackUtils.showFailedMessage(tokenBean);
                        }
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    GSNetBackUtils.showFailedMessage(null);
                }
                break;
        }
    }

    private void initTPSdk(String token) {
        // Success persists "monitor_init" as true, so later binds probe directly without fetching
        // a token, and then probes with the serial held at that moment. Failure stores false, so
        // the next bind requests a token again; no message is shown.
        TPOpenSDK.initLib(SuningApplication.getInstance(), token, new TPOpenSDK.OnInitResultCallBack() {
            @Override
            public void onSuccess() {
                SuningSP.getInstance().putPreferencesVal("monitor_init", true);
                probeDevice();
            }

            @Override
            public void onFail(String s) {
                SuningSP.getInstance().putPreferencesVal("monitor_init", false);
            }
        });
    }
}
