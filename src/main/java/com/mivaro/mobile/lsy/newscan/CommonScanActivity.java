/*
 * Runs a camera scanning screen that decodes codes from the live preview or from a gallery image,
 * then sends the text to a flow chosen by launch extras. onResume and surfaceCreated lead to
 * initCamera, which opens CameraManager and creates the ScanCodeHandler; onPause tears both down,
 * and restartScan re-arms scanning through that handler. handleDecode(Result) returns the text to
 * the caller, asks the presenter to resolve it, or passes it to ScanCodeAnalysis, whose callback
 * starts price-authorisation, cart, sample-display or camera-binding work. Presenter replies come
 * back through the ScanCodeView methods, which route to another page or restart scanning.
 */
package com.mivaro.mobile.lsy.newscan;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.didiglobal.booster.instrument.ShadowMediaPlayer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hikvision.tpopensdk.base.TPOpenSDK;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.newscan.bean.AddCartBean;
import com.mivaro.mobile.lsy.newscan.bean.AddShopCartBean;
import com.mivaro.mobile.lsy.newscan.bean.GSApplyInfoBean;
import com.mivaro.mobile.lsy.newscan.bean.GSCheckSABean;
import com.mivaro.mobile.lsy.newscan.bean.TokenBean;
import com.mivaro.mobile.lsy.newscan.presenter.ScanCodePresenter;
import com.mivaro.mobile.lsy.newscan.task.GetTokenTask;
import com.mivaro.mobile.lsy.newscan.view.ScanCodeView;
import com.mivaro.mobile.lsy.scancode.R;
import com.mivaro.mobile.lsy.scanmod.LsyScanCodeIntent;
import com.mivaro.mobile.lsy.scanmod.statistics.LsyScanCodeCfg;
import com.mivaro.mobile.lsy.scanmod.utils.BitmapUtil;
import com.mivaro.mobile.lsy.scanmod.utils.GSNetBackUtils;
import com.mivaro.mobile.lsy.scanmod.utils.MSTCommonUtil;
import com.mivaro.mobile.lsy.scanmod.view.MyAlertDialog;
import com.mivaro.mobile.lsy.scanmod.zxing.CameraManager;
import com.mivaro.mobile.lsy.scanmod.zxing.InactivityTimer;
import com.mivaro.mobile.lsy.scanmod.zxing.ViewfinderView;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.videogo.util.Base64;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.LocalValidate;
import com.videogo.util.LogUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class CommonScanActivity extends SuningLsyBaseActivity<ScanCodePresenter, ScanCodeView> implements ScanCodeView, SurfaceHolder.Callback, IScanCallBack {

    /**
     * Result code that handleDecode sets when the caller handles results itself; the result intent
     * carries the scanned text in a one-element list under "codelist".
     */
    public static final int SCAN_SUCCESS = 200;
    /**
     * Intent extra key read in onCreate; when true, handleDecode hands the raw text back to the
     * caller instead of analysing it.
     */
    public static final String HANDLE_BY_SELF = "handle_by_self"; //是否自行处理结果
    /**
     * Created in initCamera once the camera opens and cleared in onPause; while it is null,
     * restartScan does nothing.
     */
    public ScanCodeHandler handler;
    public SurfaceHolder surfaceHolder;//相机成像载体
    private ImageView flashButton;
    private ViewfinderView viewfinderView;//扫描etc布局
    private ScanCodeAnalysis scanCodeAnalysis;
    /**
     * True while the preview surface exists: onResume then opens the camera directly, otherwise it
     * waits for surfaceCreated. surfaceDestroyed clears it, so the next onResume registers the
     * callback again.
     */
    private boolean hasSurface;
    /**
     * Starts true, so the flash button works until checkPermission finds the camera permission
     * missing.
     */
    private boolean cameraPermissionGranted = true;
    /**
     * Recomputed in each onResume from the ringer mode; initBeepSound and playBeepSoundAndVibrate
     * both read it.
     */
    private boolean playBeep;
    private boolean vibrate;
    /**
     * Lets onWindowFocusChanged lay out the viewfinder frame and the tip only on the first focus,
     * when view sizes are known.
     */
    private boolean layoutFramePending = true;
    /**
     * Launch origin from the "from_flag" extra. "from_home_page" selects the price-authorisation
     * branch of the analysis callback; "add_monitor_page" selects camera binding and shows the
     * manual serial entry button.
     */
    private String fromFlag;
    private String lastAuthorizeData;
    private boolean handleBySelf;

    private TextView tipTextView;//扫描提示信息
    private String characterSet;
    /**
     * Reset to null in each onResume and passed, together with characterSet, to the
     * ScanCodeHandler constructor.
     */
    private Vector<BarcodeFormat> decodeFormats;
    /**
     * Serial number and verification code of the camera being bound. handleDecode(String) or the
     * manual entry dialog fills them, and line0rOff reads them, possibly after an asynchronous
     * token fetch, so they must be set before the probe starts.
     */
    private String serialNo = null;
    private String serialVerifyCode = null;
    private String deviceType = "";
    private String scanTip = "";
    private boolean onlyScan = false;
    private InactivityTimer inactivityTimer;//不活动定时器
    private MediaPlayer mediaPlayer;//播放器，关联播放音频
    private LocalValidate localValidate = null;
    /**
     * Second part of the authorisation payload; it stays "2" when the payload splits into fewer
     * than two parts.
     */
    private String editPriceFrom = "2";
    private String adId;
    /**
     * Remembered by the checkSA callback so that checkSASuccess can send it to the detail page or
     * the shelf request.
     */
    private String snCmmdtyCode = "";
    /*监听是否播放完成*/
    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {

        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };
    /**
     * 0 for normal scanning and 1 for price-tag scanning. It comes from the "scan_type" extra, the
     * tab group changes it, and ScanCodeAnalysis is built with its current value.
     */
    private int scanType;

    /**
     * 从图库解析二维码图片
     *
     * @param data
     */
    private void decodeGalleryImage(Intent data) {
        // Bitmap loading and decoding run on a background task off the main thread; a decoded
        // result comes back into handleDecode(Result, null).
        Uri currentImageURI = data.getData();
        DecodeImageTask task = new DecodeImageTask(this, currentImageURI);
        task.execute("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks are handled. 101 is the request code used by the photo picker in
        // initView, so cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 101:
                    decodeGalleryImage(data);
                    break;
            }

        }
    }

    /**
     * Static and holding only a weak reference, so a running task does not keep a finished
     * activity alive; a result that arrives after the activity is gone is dropped.
     */
    static class DecodeImageTask extends AsyncTask<String, Integer, Result> {
        private WeakReference<CommonScanActivity> activityRef;
        private Uri imageUri;

        public DecodeImageTask(CommonScanActivity activity, Uri uri) {
            activityRef = new WeakReference<>(activity);
            imageUri = uri;
        }

        @Override
        protected Result doInBackground(String... strings) {
            return decodeQrFromUri(imageUri);
        }

        @Override
        protected void onPostExecute(Result rawResult) {
            super.onPostExecute(rawResult);
            // A null result, from any decode failure, shows a failure toast even if the activity
            // has gone; the preview bitmap argument is null because handleDecode does not use it.
            if (rawResult != null) {
                CommonScanActivity _activity = activityRef.get();
                if (_activity != null) {
                    _activity.handleDecode(rawResult, null);
                }
            } else {
                ToastUtil.showMessage("二维码识别失败");
            }
        }

        /**
         * Looks for QR codes only. The bitmap's ARGB pixels become an RGBLuminanceSource,
         * HybridBinarizer turns that into a black-and-white image, and QRCodeReader searches it
         * with UTF-8 and try-harder hints. Every failure is caught and yields null, including a
         * null bitmap, which makes getWidth throw.
         */
        public Result decodeQrFromUri(Uri uri) {
            if (uri == null) {
                return null;
            }
            QRCodeReader reader = new QRCodeReader();
            Hashtable<DecodeHintType, Object> hintType = new Hashtable<>();
            hintType.put(DecodeHintType.CHARACTER_SET, "UTF8"); //设置二维码内容的编码
            hintType.put(DecodeHintType.TRY_HARDER, Boolean.TRUE); //优化精度
            //获取图片
            Bitmap scanBitmap = BitmapUtil.decodeUri(activityRef.get(), uri, 500, 500);
            try {
                int width = scanBitmap.getWidth();
                int height = scanBitmap.getHeight();
                int[] pixels = new int[width * height];
                scanBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
                BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
                Result result = reader.decode(bitmap1, hintType);
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * 处理用户输入的序列号错误
     */
    private void handleSerialNoError(int resultErrCode) {
        // Maps LocalValidate error codes to messages: one code has its own message, another shows
        // the unidentifiable-code tip, and all others show a generic serial-number error and are
        // logged.
        switch (resultErrCode) {
            case 410026:
                ToastUtil.showMessage(R.string.lsy_scancode_serial_number_is_null);
                break;

            case 410030:
                showUnidentifiableCodeTip();
                break;
            default:
                ToastUtil.showMessage(R.string.lsy_scancode_serial_number_error);
                LogUtil.errorLog(TAG, "handleLocalValidateSerialNoFail-> unkown error, errCode:" + resultErrCode);
                break;
        }
    }

    /**
     * 初始化萤石云sdk
     */
    private void initMonitorSdk(String token) {

        // Initialises the camera SDK with the fetched token. The persisted "monitor_init" flag
        // records the outcome, so later bindings skip the token request after a success and fetch
        // a new token after a failure. Success continues straight into the device probe for the
        // current serialNo.
        TPOpenSDK.initLib(getApplication(), token, new TPOpenSDK.OnInitResultCallBack() {
            @Override
            public void onSuccess() {
                SuningSP.getInstance().putPreferencesVal("monitor_init", true);
                line0rOff();
            }

            @Override
            public void onFail(String s) {
                SuningSP.getInstance().putPreferencesVal("monitor_init", false);

            }
        });
    }

    /**
     * 根据摄像头序列号+验证码查找摄像头
     */
    private void searchCameraBySerialNo() {
        // Runs three checks in order: local serial validation, then network availability, then the
        // probe. The probe starts at once when the stored init flag is set; otherwise it goes
        // through getMonitorToken, onNetResult and initMonitorSdk. Each failed check stops with a
        // toast.
        localValidate = new LocalValidate();
        try {
            localValidate.localValidatSerialNo(serialNo);//序列号检验
            LogUtil.infoLog(TAG, serialNo);
        } catch (BaseException e) {//序列号有误
            handleSerialNoError(e.getErrorCode());

            LogUtil.errorLog(TAG, "searchCameraBySN-> local validate serial no fail, errCode:" + e.getErrorCode());
            return;
        }
        if (!ConnectionDetector.isNetworkAvailable(this)) {
            ToastUtil.showMessage(R.string.lsy_scancode_query_camera_fail_network_exception);
            return;
        }

        if (SuningSP.getInstance().getPreferencesVal("monitor_init", false)) {
            line0rOff();
        } else {
            getMonitorToken();

        }
    }

    /**
     * 调整提示文本的位置参数，使其位于扫码框下方
     */
    private void adjustTipPosition() {
        // Puts the tip 12 dp below the scan frame. With density 3.0 the offset is 36 px, so a
        // frame bottom at 900 gives a topMargin of 936. Without a frame the tip falls back to half
        // the screen height. onWindowFocusChanged calls this after initFrame.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tipTextView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int topOffset = (int) (12 * getResources().getDisplayMetrics().density);
        Rect frame = viewfinderView.getFrame();
        if (frame != null) {
            params.topMargin = frame.bottom + topOffset;
        } else {
            params.topMargin = getScreenHeight() / 2;
        }
        tipTextView.setLayoutParams(params);
    }

    /**
     * 加入商品到购物车
     */
    private void addGoodsToCart(String data) {
        // Parses a JSON array of GoodsBean and fixes each item's warehouse id. It then wraps the
        // list with the cart, store and region codes and sends it as one JSON string in the
        // "content" parameter to presenter.batchAddCart; the answer arrives in onAddSuccess or
        // onAddFail.
        Gson gson = new Gson();
        List<AddCartBean.GoodsBean> goodsBeanList = gson.fromJson(data, new TypeToken<List<AddCartBean.GoodsBean>>() {
        }.getType());
        for (AddCartBean.GoodsBean goodsBean : goodsBeanList) {
            if (GeneralUtils.isNotNullOrZeroLenght(goodsBean.getGoodsType())) {
                // Types "0", "2" and "4" copy the store, cloud or distributor-cloud warehouse id
                // into warehouseId when that id is non-empty. Any other type, or an empty source
                // id, keeps the warehouseId parsed from the JSON.
                switch (goodsBean.getGoodsType()) {
                    case "0"://门店仓库
                        if (!TextUtils.isEmpty(goodsBean.getStoreWarehouseId())) {
                            goodsBean.setWarehouseId(goodsBean.getStoreWarehouseId());
                        }
                        break;
                    case "2"://云仓库
                        if (!TextUtils.isEmpty(goodsBean.getCloudWarehouseId())) {
                            goodsBean.setWarehouseId(goodsBean.getCloudWarehouseId());
                        }
                        break;
                    case "4"://分销云仓库
                        if (!TextUtils.isEmpty(goodsBean.getDistributorCloudWarehouseId())) {
                            goodsBean.setWarehouseId(goodsBean.getDistributorCloudWarehouseId());
                        }
                        break;
                }
            }
            // Set on every item, whatever its goods type.
            goodsBean.setSuperGuideFlag("1");//超级导购标识 加入购物车
        }
        AddCartBean addCartBean = new AddCartBean();
        AddCartBean.CommonParamBean commonParamBean = new AddCartBean.CommonParamBean();
        commonParamBean.setCartCode(MSTCommonUtil.getCartCode());
        commonParamBean.setStoreCode(MSTCommonUtil.getStoreCode());
        commonParamBean.setProvinceCode(MSTCommonUtil.getCurrentStoreInfo().getProvCode());
        commonParamBean.setCityCode(MSTCommonUtil.getCurrentStoreInfo().getCityCode());
        commonParamBean.setDistrictCode(MSTCommonUtil.getCurrentStoreInfo().getDistrictCode());
        commonParamBean.setTownCode(MSTCommonUtil.getCurrentStoreInfo().getTownCode());
        addCartBean.setGoodsList(goodsBeanList);
        addCartBean.setCommonParam(commonParamBean);
        List<NameValuePair> urlParams = new ArrayList<>();
        urlParams.add(new BasicNameValuePair("content", gson.toJson(addCartBean)));
        presenter.batchAddCart(urlParams);
    }

    /**
     * 切换(扫码/样机管理) 底部线条状态
     *
     * @param radioButton
     * @param visible
     */
    private void setIndicatorVisible(RadioButton radioButton, boolean visible) {
        if (visible) {
            // setCompoundDrawables uses the drawable's existing bounds, so the indicator is sized
            // from dimension resources before it is attached below the text.
            Drawable bottomDrawable = getResources().getDrawable(R.drawable.lsy_scancode_shape_indicator_3377ff);
            bottomDrawable.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.public_space_30px), getResources().getDimensionPixelOffset(R.dimen.public_space_8px));
            radioButton.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.public_space_6px));
            radioButton.setCompoundDrawables(null, null, null, bottomDrawable);
        } else {
            radioButton.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 显示不能识别的二维码提示信息
     */
    private void showUnidentifiableCodeTip() {
        // No toast is shown while the activity is finishing.
        if (isFinishing()) {
            return;
        }
        ToastUtil.showMessage(R.string.lsy_scancode_unable_identify_two_dimensional_code_tip);

    }


    private void showScanErrorDialog(String msg) {
        // Confirming the dialog restarts scanning, so the user can try again after an apply-info
        // error.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                restartScan();
            }
        };
        displayAlertMessag(msg, getString(R.string.app_dialog_confirm), listener);
    }

    private void checkPermission() {
        // Runtime permission applies only from API 23, so older devices always take the granted
        // branch. When the permission is denied, a dialog asks the user first, then requests the
        // permission with code 1, which is answered in onRequestPermissionsResult. Until
        // ScanCodeAnalysis exists, handleDecode only restarts scanning.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cameraPermissionGranted = false;
            displayDialog(null, "您还没有打开相机权限，打开相机权限才能扫描哦！", null, null, "我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityCompat.requestPermissions(CommonScanActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                }
            });
        } else {
            cameraPermissionGranted = true;
            scanCodeAnalysis = new ScanCodeAnalysis(this, fromFlag, scanType);
            scanCodeAnalysis.callback(new ScanCodeAnalysis.OldModifyPriceCallback() {
                @Override
                public void onModifyPriceAuthorize(String data) {
                    // Home-page origin: adIdSplitByPush splits the payload, the first part becomes
                    // adId and the second editPriceFrom. getApplyInfo receives the whole payload,
                    // and it runs even when the split returns null.
                    if ("from_home_page".equals(fromFlag)) {
                        lastAuthorizeData = data;
                        String[] split = MSTCommonUtil.adIdSplitByPush(data);
                        if (split != null) {
                            if (split.length > 0) {
                                adId = split[0];
                            }

                            if (split.length > 1) {
                                editPriceFrom = split[1];
                            }
                        }

                        presenter.getApplyInfo(data, editPriceFrom);
                    } else if ("add_monitor_page".equals(fromFlag)) {
                        handleDecode(data);
                    }
                }

                @Override
                public void unCorrectCode() {
                    restartScan();
                }

                @Override
                public void batchAddCart(String data) {
                    addGoodsToCart(data);
                }

                @Override
                public void checkSA(String snCmmdtyCode, String saCode) {
                    // Records a click event and keeps the commodity code for checkSASuccess before
                    // asking the presenter to check it.
                    StatisticsToolsUtil.setClickEvent(LsyScanCodeCfg.GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SCAN);
                    CommonScanActivity.this.snCmmdtyCode = snCmmdtyCode;
                    presenter.checkSA(snCmmdtyCode, saCode);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_scancode_activity_common_scan);
        // Extras must be read before initView, which uses scanTip, fromFlag, scanType and
        // onlyScan.
        fromFlag = getIntent().getStringExtra("from_flag");
        scanTip = getIntent().getStringExtra("scan_tip");
        handleBySelf = getIntent().getBooleanExtra(HANDLE_BY_SELF, false);
        onlyScan = getIntent().getBooleanExtra("onlyScan", false);
        scanType = getIntent().getIntExtra("scan_type", 0);
        // Must run before initView, whose flash sync calls CameraManager.get().
        CameraManager.init(getApplicationContext());
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        initView();

        // One-time consent dialog. Confirming stores the flag and checks the permission, so later
        // launches go straight to checkPermission; choosing exit finishes the screen.
        if (!SuningSP.getInstance().getPreferencesVal("commonscanactivity_gs_camera", false)) {
            displayDialog(null, getResources().getString(R.string.lsy_scancode_permission_scan), false, "退出", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonScanActivity.this.finish();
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

    }

    /**
     * 初始化界面控件及相关事件
     */
    private void initView() {
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);//扫码etc布局

        SuningLog.d(TAG, "initView() ");
        tipTextView = (TextView) findViewById(R.id.tv_QRtext);//扫码提示信息
        // A missing or empty "scan_tip" extra falls back to the default tip resource.
        if (!GeneralUtils.isNotNullOrZeroLenght(scanTip)) {
            scanTip = getResources().getString(R.string.lsy_scancode_scan_tip);
        }
        tipTextView.setText(scanTip);

        findViewById(R.id.capture_back_area).setOnClickListener(new View.OnClickListener() {//左上角返回箭头点击事件
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent("扫码绑定左部返回按钮", "22301001");
                finish();
            }
        });
        flashButton = (ImageView) findViewById(R.id.enable_flash_content);//闪光灯控制
        findViewById(R.id.enable_flash_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SuningLog.d(TAG, "initView onClick() " + flashButton.isSelected());
                // Without the camera permission the flash stays untouched and an alert explains
                // why.
                if (!cameraPermissionGranted) {
                    displayAlertMessag("您还没有打开相机权限，打开相机权限才能扫描哦！", "知道了");
                    return;
                }

                if (flashButton.isSelected()) {
                    flashButton.setImageResource(R.mipmap.scan_light_off);
                    flashButton.setSelected(false);
                    CameraManager.get().disableFlash();
                } else {
                    flashButton.setImageResource(R.mipmap.scan_light_on);
                    flashButton.setSelected(true);
                    CameraManager.get().enableFlash();
                }
            }
        });
        // Brings the flash into line with the button's initial selected state from the layout.
        if (flashButton.isSelected()) {
            flashButton.setImageResource(R.mipmap.scan_light_on);
            CameraManager.get().enableFlash();
        } else {
            flashButton.setImageResource(R.mipmap.scan_light_off);
            CameraManager.get().disableFlash();
        }
        // Binding page only: shows a title and a manual entry button. The button opens a dialog
        // for the serial number and the verification code.
        if ("add_monitor_page".equals(fromFlag)) {
            TextView textView = (TextView) findViewById(R.id.tv_self_edit);
            TextView tv_scan_tile = (TextView) findViewById(R.id.tv_scan_tile);
            tv_scan_tile.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent("扫码绑定手动输入按钮", "22301002");

                    View dialogView = LayoutInflater.from(CommonScanActivity.this).inflate(R.layout.lsy_scancode_dialog_monitor_ed, null);
                    MyAlertDialog alertDialog = new MyAlertDialog(CommonScanActivity.this).builder().setView(dialogView);
                    EditText et_serial_no = (EditText) dialogView.findViewById(R.id.ed_serial_no);
                    EditText ed_serial_code = (EditText) dialogView.findViewById(R.id.ed_serial_code);
                    alertDialog.setPositiveButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatisticsToolsUtil.setClickEvent("输入设备序列号确定按钮", "22303002");
                            String serialNo = et_serial_no.getText().toString();
                            String serialCode = ed_serial_code.getText().toString();
                            if (TextUtils.isEmpty(serialNo)) {
                                ToastUtil.showMessage("设备序列号不能为空");
                            } else if (TextUtils.isEmpty(serialCode)) {
                                ToastUtil.showMessage("设备验证码不能为空");
                            } else {
                                // Manual entry checks only that both fields are non-empty. It
                                // skips the local validation and network check of
                                // searchCameraBySerialNo and goes straight to the probe or the
                                // token fetch.
                                CommonScanActivity.this.serialNo = serialNo;
                                CommonScanActivity.this.serialVerifyCode = serialCode;
                                if (SuningSP.getInstance().getPreferencesVal("monitor_init", false)) {
                                    line0rOff();
                                } else {
                                    getMonitorToken();
                                }
                            }
                        }
                    });
                    alertDialog.setNegativeButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatisticsToolsUtil.setClickEvent("输入设备序列号取消按钮", "22303001");

                        }
                    });

                    alertDialog.setTitle("设备序列号");
                    alertDialog.show();
                }
            });

        }

        View photoPicker = findViewById(R.id.photo_picker);
        photoPicker.setVisibility(View.VISIBLE);
        photoPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lets the user pick any image; the result returns with request code 101 to
                // onActivityResult.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, 101);
            }
        });

        RadioGroup group = (RadioGroup) findViewById(R.id.radio_group);
        RadioButton scanIndicator = (RadioButton) findViewById(R.id.rb_scan);
        RadioButton prototypeIndicator = (RadioButton) findViewById(R.id.rb_prototype);
        // Switching tabs updates both the stored scanType and the live analysis type. If the
        // analysis is not built yet, its later construction reads scanType, so the choice carries
        // over.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_scan) {
                    setIndicatorVisible(scanIndicator, true);
                    setIndicatorVisible(prototypeIndicator, false);
                    scanType = 0;
                    if (scanCodeAnalysis != null) {
                        scanCodeAnalysis.setType(0);
                    }
                    tipTextView.setText(scanTip);
                } else if (i == R.id.rb_prototype) {
                    setIndicatorVisible(scanIndicator, false);
                    setIndicatorVisible(prototypeIndicator, true);
                    scanType = 1;
                    if (scanCodeAnalysis != null) {
                        scanCodeAnalysis.setType(1);
                    }
                    tipTextView.setText("请扫一扫价签二维码");
                }
            }
        });
        // Picks the initial tab from the extra; group.check also fires the listener above. A value
        // other than 0 or 1 leaves no tab checked and keeps the tip set earlier from scanTip.
        switch (scanType) {
            case 0:
                group.check(R.id.rb_scan);
                setIndicatorVisible(scanIndicator, true);
                setIndicatorVisible(prototypeIndicator, false);
                tipTextView.setText(scanTip);
                break;
            case 1:
                group.check(R.id.rb_prototype);
                setIndicatorVisible(prototypeIndicator, true);
                setIndicatorVisible(scanIndicator, false);
                tipTextView.setText("请扫一扫价签二维码");
                break;
        }

        // Scan-only launches hide the tab group, so scanType stays as launched.
        if (onlyScan) {
            group.setVisibility(View.GONE);
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the inactivity timer and releases the beep player, which is otherwise kept across
        // resumes.
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult netResult) {
        super.onNetResult(task, netResult);
        if (task != null && netResult != null) {
            // Only task id 32, the token request set up in getMonitorToken, is handled here.
            // Success needs both transport success and code "000000"; the token is then stored
            // under "monitor_token" and used to initialise the SDK. Business errors and transport
            // errors both record statistics and show a failure message.
            switch (task.getId()) {
                case 32:
                    if (netResult.isSuccess()) {
                        if (netResult.getData() != null) {
                            TokenBean data = (TokenBean) netResult.getData();
                            if ("000000".equals(data.getCode())) {
                                if (data.getData() != null) {
                                    String token = data.getData();
                                    SuningSP.getInstance().putPreferencesVal("monitor_token", token);
                                    initMonitorSdk(token);
                                }
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                GSNetBackUtils.showFailedMessage(data);
                            }
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        GSNetBackUtils.showFailedMessage(null);
                    }
                    break;

            }
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "扫码绑定页_223";
    }

    /**
     * 接收到扫描结果调
     */
    @Override
    public void handleDecode(final Result obj, Bitmap barcode) {
        // The analysis exists only after the camera permission is granted; before that, a decoded
        // frame just re-arms scanning.
        if (scanCodeAnalysis == null) {
            restartScan();
            return;
        }
        // The inactivity timer is reset and the beep plays before the network check, so even a
        // scan rejected for lack of network gives feedback.
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();//发出提示音

        String scanResult = obj.getText();

        String codeFormat = obj.getBarcodeFormat().toString();
        SuningLog.d(TAG, "handleDecode: codeFormat = " + codeFormat + ",scanResult = " + scanResult);

        if (!isNetworkAvailable()) {
            displayToast("网络异常，请稍后再试");
            restartScan();
            return;
        }

        // Handle-by-self launches finish with the text. An empty text neither finishes nor
        // restarts scanning here.
        if (handleBySelf) {
            if (!TextUtils.isEmpty(scanResult)) {
                Intent data = new Intent();
                ArrayList<String> codeList = new ArrayList<>();
                codeList.add(scanResult);
                data.putStringArrayListExtra("codelist", codeList);
                setResult(SCAN_SUCCESS, data);
                finish();
            }
        } else {
            if (!TextUtils.isEmpty(scanResult)) {
                if (scanResult.contains("/mp?")) {
                    String[] strings = scanResult.split("\\?");
                    String t = "";
                    for (int i = 0; i < strings.length; i++) {
                        if (i == 1) {
                            t = strings[i];
                        }
                    }
                    presenter.requestLongConnection(t);
                } else {
                    scanCodeAnalysis.analysisScanCode(scanResult);
                }
            }
        }
    }

    /**
     * 分开绘制
     */
    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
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
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public ScanCodePresenter createPresenter() {
        return new ScanCodePresenter(this);
    }

    @Override
    public void requestFail() {
        // The server could not resolve the code; scanning restarts after a toast.
        ToastUtil.showMessage("服务解析二维码失败");
        restartScan();
    }

    @Override
    public void requestSuccess(String obj) {
        // The server's resolved text goes through the same analysis as a directly scanned code; an
        // empty reply is handled like a failure.
        if (!TextUtils.isEmpty(obj)) {
            scanCodeAnalysis.analysisScanCode(obj);
        } else {
            ToastUtil.showMessage("服务解析二维码失败");
            restartScan();
        }
    }

    /**
     * 初始化Camera
     *
     * @param surfaceHolder
     */
    public void initCamera(SurfaceHolder surfaceHolder) {
        // Opens the camera on the preview surface. An I/O or runtime failure returns with handler
        // still null, so no decoding starts and restartScan has no effect.
        try {

            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // The handler is created at most once per resume, because onPause sets it back to null.
        if (handler == null) {
            handler = new ScanCodeHandler(this, this, decodeFormats,
                    characterSet);
        }
    }

    public void restartScan() {
        if (handler != null) {
            // Posts the restart-preview message with a 1000 ms delay. While the handler is null
            // (paused, or the camera failed to open), nothing happens.
            handler.sendEmptyMessageDelayed(R.id.restart_preview, 1000);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera on the first creation only; the flag also stops onResume from opening
        // it a second time.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * 暂停时停止扫码并关闭相机
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Decoding is stopped and waited for before the camera driver closes, so no decode runs on
        // a released camera.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }

        CameraManager.get().closeDriver();
    }

    /**
     * 播放哔哔声,震动
     */
    private void playBeepSoundAndVibrate() {
        // The sound plays only if initBeepSound prepared a player.
        if (playBeep && mediaPlayer != null) {//播放发出哔的声音
            mediaPlayer.start();
        }
        if (vibrate) {//震动效果
            Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
            if (vibrator != null) {
                // Vibrates for 200 ms when the vibrator service is available.
                vibrator.vibrate(200);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        surfaceHolder = surfaceView.getHolder();

        // If the surface already exists (for example, resuming after a pause), the camera opens
        // now; otherwise surfaceCreated opens it.
        if (hasSurface) {
            initCamera(surfaceHolder);//初始化摄像头
        } else {
            surfaceHolder.addCallback(this); //回调函数中实现surfaceCreated(SurfaceHolder holder)方法
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Any ringer mode other than normal, such as silent or vibrate, mutes the beep.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();//初始化哔声播放器
        vibrate = true;

    }

    /**
     * 初始化哔哔声音乐播放器
     */
    private void initBeepSound() {
        // The player is created once and kept until onDestroy, at 10% volume on the music stream.
        // Any setup failure releases it and sets it to null, so playBeepSoundAndVibrate then skips
        // the sound.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = ShadowMediaPlayer.newMediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(completionListener);
            try {
                AssetFileDescriptor file = getResources().openRawResourceFd(
                        R.raw.beep);
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                // The descriptor can be closed once setDataSource has taken the offset and length.
                file.close();
                mediaPlayer.setVolume(0.10f, 0.10f);
                mediaPlayer.prepare();
            } catch (Exception e) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on the first focus only, when the viewfinder can compute its frame from measured
        // sizes; the tip position depends on that frame.
        if (hasFocus && layoutFramePending) {
            viewfinderView.initFrame();
            adjustTipPosition();
            layoutFramePending = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults counts as a denial. A grant builds the analysis as checkPermission
        // does, with three differences: getApplyInfo receives adId, it runs only when the split is
        // non-null, and checkSA records no click event.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cameraPermissionGranted = true;
            scanCodeAnalysis = new ScanCodeAnalysis(this, fromFlag, scanType);
            scanCodeAnalysis.callback(new ScanCodeAnalysis.OldModifyPriceCallback() {
                @Override
                public void onModifyPriceAuthorize(String data) {
                    if ("from_home_page".equals(fromFlag)) {
                        lastAuthorizeData = data;
                        String[] split = MSTCommonUtil.adIdSplitByPush(data);
                        if (split != null) {
                            if (split.length > 0) {
                                adId = split[0];
                            }

                            if (split.length > 1) {
                                editPriceFrom = split[1];
                            }
                            presenter.getApplyInfo(adId, editPriceFrom);
                        }
                    } else if ("add_monitor_page".equals(fromFlag)) {
                        handleDecode(data);
                    }
                }

                @Override
                public void unCorrectCode() {
                    restartScan();
                }

                @Override
                public void batchAddCart(String data) {
                    addGoodsToCart(data);
                }

                @Override
                public void checkSA(String snCmmdtyCode, String saCode) {
                    CommonScanActivity.this.snCmmdtyCode = snCmmdtyCode;
                    presenter.checkSA(snCmmdtyCode, saCode);
                }
            });
        } else {
            // After a denial the user can exit or open the settings; both choices finish the
            // screen.
            displayDialog(null, "请打开相机权限", "退出", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonScanActivity.this.finish();
                }
            }, "去设置", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LsyScanCodeIntent.toNotification(CommonScanActivity.this);
                    finish();
                }
            });
        }
    }

    @Override
    public void onAddSuccess(AddShopCartBean data) {
        // Success requires the check result "1". The returned cart code is saved when present,
        // then route "2000" opens and the screen finishes. Otherwise the server message, if any,
        // is shown and scanning is not restarted here.
        if (data.getData() != null && data.getData().getCheckResult() != null && "1".equals(data.getData().getCheckResult().getCheckDeficitResult())) {
            if (!TextUtils.isEmpty(data.getData().getCartCode())) {
                MSTCommonUtil.saveCartCode(data.getData().getCartCode());
            }
            BridgeFactory.getInstance().getModuleManager().pageRouter(CommonScanActivity.this, "2000", null);
            finish();
        } else {
            if (!TextUtils.isEmpty(data.getMsg())) {
                ToastUtil.showMessage(data.getMsg());
            }
        }
    }

    @Override
    public void onAddFail() {
        restartScan();
    }

    @Override
    public void getApplyInfoSuccess(GSApplyInfoBean data) {
        // Non-null apply data is passed with adId and editPriceFrom to route "3102" and the screen
        // finishes; otherwise an error dialog restarts scanning on confirm.
        if (GeneralUtils.isNotNull(data.getData())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("APPLY_INFO_BEAN", data);
            bundle.putString("data_from_first_page_scan", adId);
            bundle.putString("EDIT_PRICE_FROM", editPriceFrom);
            BridgeFactory.getInstance().getModuleManager().pageRouter(CommonScanActivity.this, "3102", bundle);
            finish();
        } else {
            showScanErrorDialog(getString(R.string.lsy_scancode_common_scan_error));
        }
    }

    @Override
    public void getApplyInfoFail(String msg) {
        if (GeneralUtils.isNotNullOrZeroLenght(msg)) {
            showScanErrorDialog(msg);
        } else {
            showScanErrorDialog(getString(R.string.lsy_scancode_common_scan_error));
        }
    }

    @Override
    public void checkSASuccess(GSCheckSABean.DataBean data) {
        // Asks the user to confirm the commodity name; "重新扫码" re-arms scanning.
        displayDialog(null, "请核对是否要上样“" + data.getCmmdtyName() + "”", "重新扫码", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                restartScan();
            }
        }, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When saFlag is not "0" or a photo is required, the commodity details and the
                // remembered code go to route "3103". Otherwise the item is shelved directly for
                // the current store, and the result arrives in onShelfSuccess or onShelfFail.
                if (!"0".equals(data.getSaFlag()) || data.isTakePhoto()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cmmdtyName", data.getCmmdtyName());
                    bundle.putString("saFlag", data.getSaFlag());
                    bundle.putString("tag", data.getTag());
                    bundle.putString("imageUrl", data.getImageUrl());
                    bundle.putString("snCmmdtyCode", snCmmdtyCode);
                    BridgeFactory.getInstance().getModuleManager().pageRouter(CommonScanActivity.this, "3103", bundle);
                } else {
                    List<NameValuePair> pairs = new ArrayList<>();
                    pairs.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
                    pairs.add(new BasicNameValuePair("snCmmdtyCode", snCmmdtyCode));
                    presenter.onShelf(pairs);
                }
            }
        });
    }

    @Override
    public void checkSAFail() {
        restartScan();
    }

    @Override
    public void onShelfSuccess(String msg) {
        ToastUtil.showMessage("上样成功，可在“已上样的样机”中查看");
        restartScan();
    }

    @Override
    public void onShelfFail() {
        restartScan();
    }

    public void getMonitorToken() {
        GetTokenTask task = new GetTokenTask();
        // Id 32 must match the case handled in onNetResult, which initialises the SDK with the
        // returned token.
        task.setId(32);
        task.setLoadingType(0);
        executeNetTask(task);
    }

    public void line0rOff() {
        try {
            // Probes the device for serialNo. Success opens route "3105" with the serial and
            // verification code. Failure code 120023 opens route "3104" with the same values,
            // 120020 or 120029 show a dialog that finishes on confirm, and any other code shows
            // the SDK's message. Exceptions from the call are caught and dropped.
            TPOpenSDK.getInstance().probeDeviceInfo(serialNo, new TPOpenSDK.OnProbeDeviceInfo() {
                @Override
                public void onFail(String s, int code) {

                    if (120023 == code) {
                        Bundle bundle = new Bundle();
                        bundle.putString("mSerialNoStr", serialNo);
                        bundle.putString("mSerialVeryCodeStr", serialVerifyCode);
                        BridgeFactory.getInstance().getModuleManager().pageRouter(CommonScanActivity.this, "3104", bundle);
                    } else if (120020 == code || 120029 == code) {
                        StatisticsToolsUtil.setClickEvent("已绑定提示点击我知道了", "22302001");
                        displayDialog(null, getString(R.string.lsy_scancode_bind_tip), null, null, getString(R.string.lsy_scancode_bule_a_help_confirm), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        });
                    } else {
                        ToastUtil.showMessage(s);
                    }
                }

                @Override
                public void onSuccess(EZProbeDeviceInfo ezProbeDeviceInfo) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mSerialNoStr", serialNo);
                    bundle.putString("mSerialVeryCodeStr", serialVerifyCode);
                    BridgeFactory.getInstance().getModuleManager().pageRouter(CommonScanActivity.this, "3105", bundle);
                }
            });

        } catch (Exception e) {
            String msg = e.getMessage();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }


    /**
     * 处理识别结果
     *
     * @param code
     */
    public void handleDecode(String code) {
        // Three content shapes are handled. One URL form returns without changing any fields or
        // restarting the scan. A second URL form carries the fields Base64-encoded after "f=".
        // Anything else is read as line-separated text.
        if (code.startsWith("https://") && code.contains("h5/qrcode/intro")) {
            return;
        } else if (code.startsWith("http://") && code.contains("smart.jd.com")) {//JDScan
            // The fields are cleared so that values from an earlier scan cannot mix with this one.
            serialNo = "";
            serialVerifyCode = "";
            deviceType = "";

            try {
                String decode = URLDecoder.decode(code, "UTF-8");

                // Without "f=", the whole decoded URL is used as the serial number.
                int fIndex = decode.indexOf("f=");
                if (fIndex < 0) {
                    serialNo = decode;
                    searchCameraBySerialNo();
                } else {
                    String qrStr = decode.substring(fIndex + 2);
                    qrStr = qrStr.trim();
                    // The Base64 bytes become a string in the platform default charset; without
                    // "$$$", the whole string is the serial number.
                    qrStr = new String(Base64.decode(qrStr));
                    int spIndex = qrStr.indexOf("$$$");
                    if (spIndex < 0) {
                        serialNo = qrStr;
                        searchCameraBySerialNo();
                    } else {
                        qrStr = qrStr.substring(spIndex + 3);
                        String[] split = qrStr.split("\r\n");
                        if (split.length >= 2) {
                            serialNo = split[1];
                        }
                        if (split.length >= 3) {
                            serialVerifyCode = split[2];
                        }
                        if (split.length >= 4) {
                            deviceType = split[3];
                        }
                        searchCameraBySerialNo();
                    }

                }


            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {


            // Plain text is cut into up to four lines: a skipped first line, then serial number,
            // verification code and device type. For example, "X\r\nSN123\r\nABCDEF\r\nTYPE" gives
            // serial "SN123", code "ABCDEF" and type "TYPE".
            serialNo = "";
            serialVerifyCode = "";
            deviceType = "";

            SuningLog.i(TAG, code);
            String qrStr = code;

            // Separators are tried in list order, not by position, and the first one found wins.
            // The two-character pairs come first, so a CRLF is consumed whole rather than as a
            // lone "\r".
            String split[] = new String[]{"\n\r", "\r\n", "\r", "\n"};
            int split1 = -1;
            int splitLen = 1;
            for (String s : split) {
                if (split1 == -1) {
                    split1 = qrStr.indexOf(s);
                    // A separator in the last two characters does not count as the end of the
                    // first line. For example, "SN123\n" keeps its first line, and the next cut
                    // then yields serialNo "SN123".
                    if (split1 > qrStr.length() - 3) {
                        split1 = -1;
                    }
                    if (split1 != -1) {
                        splitLen = s.length();
                    }
                }
            }

            if (split1 != -1) {
                qrStr = qrStr.substring(split1 + splitLen);
            }

            int split2 = -1;
            for (String s : split) {
                if (split2 == -1) {
                    // The second cut takes the serial number; splitLen now holds this separator's
                    // length.
                    split2 = qrStr.indexOf(s);
                    if (split2 != -1) {
                        serialNo = qrStr.substring(0, split2);
                        splitLen = s.length();
                    }
                }
            }

            // serialNo was reset to an empty string above and only assigned substrings since, so
            // this test always passes.
            if (null != serialNo) {
                if (split2 != -1 && split2 + splitLen <= qrStr.length()) {
                    qrStr = qrStr.substring(split2 + splitLen);
                }
            }

            int split3 = -1;
            for (String s : split) {
                if (split3 == -1) {
                    // The third cut takes the verification code. splitLen is not updated in this
                    // loop, so the next removal uses the second cut's separator length.
                    split3 = qrStr.indexOf(s);
                    if (split3 != -1) {
                        serialVerifyCode = qrStr.substring(0, split3);
                    }
                }
            }

            if (null != serialNo) {
                if (split3 != -1 && split3 + splitLen <= qrStr.length()) {
                    qrStr = qrStr.substring(split3 + splitLen);
                }
            }

            // Whatever remains after the cuts becomes the device type.
            if (null != qrStr && qrStr.length() > 0) {
                deviceType = qrStr;
            }

            // Without a second separator, the remainder is also the serial number. For example,
            // plain "SN123" sets both serialNo and deviceType to "SN123".
            if (split2 == -1) {
                serialNo = qrStr;
            }

            if (null == serialNo) {
                serialNo = code;
            }

            SuningLog.i(TAG, "mSerialNoStr = " + serialNo + ",deviceType = " + deviceType);
            // Every parsed serial goes through local validation before any device probe.
            searchCameraBySerialNo();
        }
    }
}
