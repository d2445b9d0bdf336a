/*
 * Runs the point-of-sale scanning screen: it reads barcodes and QR codes from the camera, or from
 * the typed input field, and sends each result to one of many flows chosen by the launch intent.
 * These flows include merged payment codes, coupons, product lookup, member codes, adding items to
 * the shop cart, printer pairing and machine-number capture. onCreate and refreshScanShopCartData
 * read the intent extras into mode flags and set titles and visibility. handleDecode(String) then
 * checks those flags in a fixed priority order. Network replies come back through mHandler or
 * JsonCallBack callbacks, which update memberInfo and addCmmdtyResultModel and restart decoding
 * through reScan or resetScan. The camera opens only after surfaceCreated obtains permission and
 * initCamera succeeds; on the four device models tested through NetPrinterUtil, the screen shows a
 * GIF hint instead of a preview and relies on typed input.
 */
package com.mivaro.newpos.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.didiglobal.booster.instrument.ShadowMediaPlayer;
import com.google.gson.JsonSyntaxException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.permission.PermissionsController;
import com.mivaro.mobilepos.libsmartpos.utils.AESUtil;
import com.mivaro.mobilepos.libsmartpos.utils.AppUtil;
import com.mivaro.mobilepos.libsmartpos.utils.FileUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.barcode.BitmapLuminanceSource;
import com.mivaro.newpos.barcode.CameraManager;
import com.mivaro.newpos.barcode.CaptureActivityHandler;
import com.mivaro.newpos.barcode.DecodeFormatManager;
import com.mivaro.newpos.barcode.InactivityTimer;
import com.mivaro.newpos.barcode.ViewfinderView;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.MemberController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.control.ShopCarController;
import com.mivaro.newpos.control.WarrantyController;
import com.mivaro.newpos.entity.AddCmmdtyResult;
import com.mivaro.newpos.entity.AddShopCarParams;
import com.mivaro.newpos.entity.BarCodeContentBean;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CheckLbsResult;
import com.mivaro.newpos.entity.EditShopCartParam;
import com.mivaro.newpos.entity.InputMemberFinishEvent;
import com.mivaro.newpos.entity.ModifyCmmityPriceResult;
import com.mivaro.newpos.entity.ModifyNameResult;
import com.mivaro.newpos.entity.ModifyQtyResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.Promotion;
import com.mivaro.newpos.entity.QrCodeInfo;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QueryMemberData;
import com.mivaro.newpos.entity.QueryMemberParams;
import com.mivaro.newpos.entity.QueryMemberResult;
import com.mivaro.newpos.entity.RedBayShopCartResult;
import com.mivaro.newpos.entity.SNStoreActualMemberInput;
import com.mivaro.newpos.entity.ScanIntentParam;
import com.mivaro.newpos.entity.VerifyMemberResult;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.entity.commmodity.CmmdthyListModel;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.processor.CheckLBS;
import com.mivaro.newpos.processor.MemberVerifyRequest;
import com.mivaro.newpos.processor.interf.RespOnErrorListener;
import com.mivaro.newpos.utils.ActualUtil;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.NetPrinterUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.RedBabyDeliveryUtil;
import com.mivaro.newpos.utils.ResultUtil;
import com.mivaro.newpos.utils.ScanUtil;
import com.mivaro.newpos.utils.StoreOfflinePriceShareUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.EditCmmdtyDialog;
import com.mivaro.newpos.view.MaxQtyDialog;
import com.mivaro.newpos.view.UnionCmmdtyDialog;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.entity.BTOpenScanParam;
import com.mivaro.payment.entity.CollectCode;
import com.mivaro.payment.entity.QRPrinterInfo;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanActivity extends BaseActivity implements View.OnClickListener, SurfaceHolder.Callback,
        UnionCmmdtyDialog.UnionCmmdtyHelper, EditCmmdtyDialog.EditCmmdtyHelper,
        RedBabyDeliveryUtil.ShopCartInterface, ScanUtil.ScanRequestErrorListener, ScanUtil.PublicMemberListener {
    /**
     * Path of the beep file under the external storage directory, in a folder named after the app
     * package. createSoundFile copies the raw beep resource here once and reuses the existing file
     * on later launches.
     */
    public static final String SOUND_FILE = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator
            + AppUtil.getAppPackageName() + File.separator + "beep.ogg";
    /**
     * Request code for the shop cart screen; onActivityResult reads the updated member and cart
     * model back from it.
     */
    private static final int REQUEST_CODE = 1001;
    /**
     * onActivityResult handles this code by reading MEMBER_INFO and HANDLE_TO_SCAN from the
     * returned data.
     */
    private static final int REQUEST_CODE_HANDEL_INPUT = 1002;
    /**
     * Volume factor applied to both channels of the beep player, a tenth of full volume.
     */
    private static final float BEEP_VOLUME = 0.10f;
    private static final long VIBRATE_DURATION = 200L;

    /**
     * Decoding handler for the running camera. It is null while no camera session exists;
     * initCamera or reScan creates it, and onPause quits it and clears it.
     */
    private CaptureActivityHandler handler;
    private ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed. If the surface survived a pause, onResume
     * can open the camera directly instead of waiting for the callback.
     */
    private boolean hasSurface;
    /**
     * Both fields are reset to null on every initSurfaceView and passed to each new
     * CaptureActivityHandler.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    /**
     * Decided in initSurfaceView: false when the ringer is not in normal mode or the screen was
     * opened from the payment page. initBeepSound only builds the player when this is true.
     */
    private boolean playBeep;
    private boolean vibrate;
    private ImageView cmmdtyIcon, floatImg;
    private ImageView gifImg;
    private TextView gifTipTV;
    private RelativeLayout rlStoreShopSwitch;
    private LinearLayout llStoreShopInputSwitch;
    private LinearLayout llInputMemberSwitch;
    private LinearLayout goWxScanLayout;

    private TextView cmmdtyDes, cmmdtyPrice, cmmdtyNum, shopCartNum, shopCartPayAmount, custName, scanTitle, tv_change_mode, verify_code_switch_tv;
    private WebView mWebView;
    private boolean isfromPayActivity = false;
    private boolean isfromCoupon = false;
    private LinearLayout llShopCart;
    private RelativeLayout switchModel, shopCart;
    private RelativeLayout shopDescription;
    private boolean isFromSale = false;
    /**
     * Latest cart returned by the server. getTotalGoodNum counts items from it, and its payOrderId
     * is sent with every add or edit so new items join the same order.
     */
    private AddCmmdtyResultModel addCmmdtyResultModel = null;
    private RelativeLayout titleRL;
    private UnionCmmdtyDialog unionCmmdtyDialog;
    private MaxQtyDialog maxQtyDialog;
    private EditCmmdtyDialog editCmmdtyDialog;
    /**
     * Current member. Its fields fill the add-to-cart and edit requests with empty strings when it
     * is null, and it is passed on to the cart and input screens.
     */
    private QryMemberResult.MemberInfo memberInfo;
    /**
     * Barcode of the last add-to-cart request, so addShopCart(supplierCode) can resend it after a
     * supplier is picked.
     */
    private String cmmdtyCode = "";
    private LinearLayout verifyCodeSwitch;
    private String mSearchType;
    private boolean scanProductFromSearch;
    private boolean scanPrinterInfo;
    private boolean fromScanMachineNumber;
    /**
     * Last non-empty decoded text, attached to the statistics event in setSwitchQueryMember.
     */
    private String scanResult;
    /**
     * Member card number from the pay-verify launch, filled by fromPayScanVerify and used as
     * custNum in memberScanVerify.
     */
    private String memInCardNo;
    private EditText mScanCodeView;
    /**
     * Name and price entered in the edit dialog, stored by addShopCart(name, price, bean, qty)
     * before editShopCart sends them.
     */
    private String modifyName;
    private String modifyPrice;
    private boolean fromScanInputMember;
    /**
     * Store-member-input state read from the intent. While it is in member-input mode without a
     * result, a scanned member code switches this screen into cart-adding mode.
     */
    private SNStoreActualMemberInput snStoreActualMemberInput;
    private ScanRefreshReceiver scanRefreshReceiver;
    private RedBayShopCartResult redBayShopCartResult;
    private boolean searchCartToScan;
    private boolean redBabyDeliveryScan;
    private BTOpenScanParam btOpenScanParam;
    private CommonDialog commonDialog;
    private String pageSource;
    private ScanIntentParam scanIntentParam;
    private Intent scanIntent;
    /**
     * Set only by the granted permission callback. initCamera returns without touching the camera
     * until it is true.
     */
    private boolean hasPermission;

    /**
     * Error callback handed to the coupon exchange; it shows the message and resumes decoding
     * three seconds later through resetScan.
     */
    private final RespOnErrorListener onErrorListener = new RespOnErrorListener() {
        @Override
        public void onError(String msg) {
            displayErrorToast(msg);
            resetScan();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    /**
     * Left empty; onCreate wires all listeners and views directly.
     */
    @Override
    protected void setEventListener() {

    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        // The screen uses no presenter; all requests are made from this class.
        return null;
    }

    @Override
    protected void loadData() {

    }

    /**
     * Sets up the views, receivers and camera manager, then chooses titles by launch mode. Pay,
     * coupon and printer modes take priority, in that order; the remaining modes are configured by
     * refreshScanShopCartData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatisticsTitle("扫一扫", "ail7uaAAAa");
        scanIntent = getIntent();
        findViewById(R.id.btn_scan_back).setOnClickListener(this);
        // CameraManager must be initialised here before initCamera and onPause call
        // CameraManager.get().
        CameraManager.init(this);
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        // Any "previewException" broadcast makes mReceiver finish this screen.
        IntentFilter filter = new IntentFilter("previewException");
        registerReceiver(mReceiver, filter);

        // Listens for the refresh action, which clears the cart state and reconfigures the screen
        // from the launch intent.
        scanRefreshReceiver = new ScanRefreshReceiver();
        IntentFilter scanRefreshIntentFilter = new IntentFilter();
        scanRefreshIntentFilter.addAction("BROADCAST_SCAN_REFRESH_ACTION");
        registerReceiver(scanRefreshReceiver, scanRefreshIntentFilter);

        viewfinderView = findViewById(R.id.viewfinder_view);
        llShopCart = findViewById(R.id.ll_shop_cart);
        switchModel = findViewById(R.id.rl_scan_switch);
        titleRL = findViewById(R.id.titleRL);
        tv_change_mode = findViewById(R.id.tv_change_mode);
        verify_code_switch_tv = findViewById(R.id.verify_code_switch_tv);
        gifImg = findViewById(R.id.gifImg);
        gifTipTV = findViewById(R.id.gifTipTV);

        switchModel.setOnClickListener(this);
        shopCart = findViewById(R.id.rl_scan_shop_cart);
        shopCart.setOnClickListener(this);
        shopDescription = findViewById(R.id.rl_shop_descr);
        cmmdtyDes = findViewById(R.id.tv_shop_des);
        cmmdtyPrice = findViewById(R.id.tv_price);
        cmmdtyNum = findViewById(R.id.tv_num);
        cmmdtyIcon = findViewById(R.id.iv_shop);
        floatImg = findViewById(R.id.floatImg);

        // On these four device models, a hint overlay is shown the first time the screen opens.
        // The flag is written as soon as the overlay appears, so it shows once per stored
        // preference.
        if (NetPrinterUtil.isUBXI900() || NetPrinterUtil.isLANDIA8S() || NetPrinterUtil.isP960orN700Device() || NetPrinterUtil.isNewLandN910S()) {
            // 首次打开扫一扫时显示提示浮层
            boolean isFirst = mHelper.getBoolean("first_open_scan", false);
            if (!isFirst) {
                // Two of the models get a different overlay image; the other two keep the layout
                // default.
                if (NetPrinterUtil.isLANDIA8S() || NetPrinterUtil.isNewLandN910S()) {
                    floatImg.setImageDrawable(getResources().getDrawable(R.drawable.pos_float_a8s));
                }
                // Tapping the overlay hides it; nothing else dismisses it.
                floatImg.setVisibility(View.VISIBLE);
                floatImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        floatImg.setVisibility(View.GONE);
                    }
                });
                mHelper.setBoolean("first_open_scan", true);
            }
        }

        shopCartNum = findViewById(R.id.tv_scan_shop_cart_num);
        shopCartPayAmount = findViewById(R.id.tv_pay_amount);
        custName = findViewById(R.id.cust_name);
        scanTitle = findViewById(R.id.scan_title);
        rlStoreShopSwitch = findViewById(R.id.rl_store_shop_switch);
        llStoreShopInputSwitch = findViewById(R.id.store_shop_switch);
        llStoreShopInputSwitch.setOnClickListener(this);
        findViewById(R.id.nonmember_pay).setOnClickListener(this);
        llInputMemberSwitch = findViewById(R.id.ll_input_member_switch);
        llInputMemberSwitch.setOnClickListener(this);

        goWxScanLayout = findViewById(R.id.layout_wx_scan);
        goWxScanLayout.setOnClickListener(this);

        // A hidden WebView is used only to follow short-URL redirects. mWebViewClient intercepts
        // each redirected URL and passes it to handleShortUrl.
        mWebView = new WebView(this);
        mWebView.setVisibility(View.GONE);
        mWebView.setWebViewClient(mWebViewClient);
        // Stops the WebView from offering to save form passwords.
        mWebView.getSettings().setSavePassword(false);

        isfromCoupon = scanIntent.getBooleanExtra("isfromCoupon", false);
        isfromPayActivity = scanIntent.getBooleanExtra("isfromPayActivity", false);
        isFromSale = scanIntent.getBooleanExtra("isFromSale", false);
        mSearchType = scanIntent.getStringExtra("search_type");
        scanProductFromSearch = scanIntent.getBooleanExtra("product_search_history_scan", false);
        scanPrinterInfo = scanIntent.getBooleanExtra("scan_printer_info", false);
        verifyCodeSwitch = findViewById(R.id.verify_code_switch);
        verifyCodeSwitch.setOnClickListener(this);
        mScanCodeView = findViewById(R.id.inputEditText);
        // Any IME action sends the typed text to the same dispatcher as a camera result; returning
        // false lets the default editor action still run.
        mScanCodeView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                handleDecode(mScanCodeView.getText().toString());
                return false;
            }
        });
        // pageSource stays null unless the extra is present. Only the value
        // "page_source_lsy_native" changes behaviour: it hides the member-input entrances and
        // routes member codes through checkLbs.
        if (scanIntent.hasExtra("pageSource")) {
            pageSource = getIntent().getStringExtra("pageSource");
        }
        if (isFromSale) {
            setStatisticsTitle("实物销售商品扫码录入页", "AILbveaaaa");
        }
        if (isfromPayActivity) {
            // For merged pay, the bottom caption comes from the stored "merge_pay_name"
            // preference. The two bank variants clear the caption, and the plain pay case uses a
            // fixed string.
            if (scanIntent.getBooleanExtra("mergeScan", false)) {
                viewfinderView.setBottom_title(mHelper.getString("merge_pay_name", ""));
            } else if (scanIntent.getBooleanExtra("icbcScan", false)) {
                viewfinderView.setBottom_title("");
            } else if (scanIntent.getBooleanExtra("jhsh", false)) {
                viewfinderView.setBottom_title("");
            } else {
                viewfinderView.setBottom_title(getString(R.string.go_snjr_pay));
            }
            viewfinderView.flag_topTitle = true;
        } else if (isfromCoupon) {
            viewfinderView.setBottom_title(getString(R.string.pos_scan_exchange_coupon));
            viewfinderView.flag_topTitle = true;
        } else if (scanPrinterInfo) {
            viewfinderView.setTopTitle(getString(R.string.please_scan_printcode));
            viewfinderView.setBottom_title("");
        } else {
            scanTitle.setText(getString(R.string.scan_tl));
            // Both checks have side effects: fromProofActivity loads memberInfo and
            // fromPayScanVerify loads memInCardNo from the intent, so later member verification
            // has a customer number.
            if (fromProofActivity() || fromPayScanVerify()) {
                setStatisticsTitle("会员扫码页", "AiL8utAAaa");
                scanTitle.setText(getString(R.string.pos_member_code));
                viewfinderView.setTopTitle(getString(R.string.please_scan_custcode));
                viewfinderView.setBottom_title("");
                verifyCodeSwitch.setVisibility(View.VISIBLE);
            } else if (isShowView()) {
                viewfinderView.setTopTitle(getString(R.string.default_top_title));
                viewfinderView.setBottom_title("");
            } else {
                // All other modes, such as sale, member input, machine number and printer pairing,
                // are configured from the intent here.
                refreshScanShopCartData(scanIntent);
                if (TextUtils.equals(pageSource, "page_source_lsy_native")) {
                    llInputMemberSwitch.setVisibility(View.GONE);
                    goWxScanLayout.setVisibility(View.GONE);
                    viewfinderView.setTopTitle("请出示云店定位码，", "路径：云店小程序->我的->我的定位码");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the back button and the verify-code switch simply close the screen.
        if (id == R.id.btn_scan_back || id == R.id.verify_code_switch) {
            finish();
        } else if (id == R.id.rl_scan_switch) {
            // Sends a different statistics event depending on whether the screen is in any
            // member-scanning mode.
            if (scanInputMember()) {
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                        new String[]{"ail7uaAAAa", "1o4x49y", "2"});
            } else {
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                        new String[]{"AILbveaaaa", "0admxld", "2"});
            }
            // The manual-input screen receives the current member and cart so items typed there
            // join the same order.
            PluginIntent intent = new PluginIntent(this, HandleInputActivity.class.getName());
            intent.putExtra(Common.MEMBER_INFO, memberInfo);
            if (addCmmdtyResultModel != null) {
                intent.putExtra(Common.ORDER_RESULT, addCmmdtyResultModel);
            }
            if (redBabyDeliveryScan) {
                intent.putExtra("red_baby_scan_to_input", true);
                intent.putExtra("red_baby_shop_cart_result", redBayShopCartResult);
            }
            openActivity(intent);
        } else if (id == R.id.rl_scan_shop_cart) {
            // Opened for a result with REQUEST_CODE, so changes made on the cart screen come back
            // through onActivityResult.
            PluginIntent intent = new PluginIntent(this, ActualShopCartActivity.class.getName());
            if (memberInfo != null) {
                intent.putExtra(Common.MEMBER_INFO, memberInfo);
            }
            // The two cart kinds are exclusive: the normal cart model is passed only when not in
            // the redBabyDeliveryScan flow, and that flow passes its own cart result instead.
            if (!redBabyDeliveryScan) {
                intent.putExtra(Common.SCAN_TO_SHOP_CART, true);
                if (addCmmdtyResultModel != null) {
                    intent.putExtra(Common.ORDER_RESULT, addCmmdtyResultModel);
                }
            }
            if (redBabyDeliveryScan) {
                intent.putExtra("red_baby_scan_to_shop_cart", true);
                intent.putExtra("red_baby_shop_cart_result", redBayShopCartResult);
            }
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"AILbveaaaa", "0admxld", "3"});
            openActivityForResult(intent, REQUEST_CODE);
        } else if (id == R.id.store_shop_switch) {
            // Clears the electronic-member collect code that setSwitchQueryMember may have set, so
            // it does not carry into the flow about to start.
            PayUtils.collectCode = null;
            // In store member-input mode, ScanUtil handles the switch and this screen stays open.
            // Otherwise the temp-member flag is cleared and the input-member screen replaces this
            // one.
            if (snStoreActualMemberInput != null && snStoreActualMemberInput.isActualMemberInput()) {
                ScanUtil.getInstance().snStoreActual2InputMember(this, true, null);
                return;
            }
            Common.isTempMember = false;
            PluginIntent intent = new PluginIntent(this, InputMemberActivity.class.getName());
            intent.putExtra("store_shop_scan_input_member", true);
            openActivity(intent);
            finish();
        } else if (id == R.id.ll_input_member_switch) {
            PayUtils.collectCode = null;
            ScanUtil.getInstance().handleInputMember(this, scanIntent);
        } else if (id == R.id.nonmember_pay) {
            // Looks up the store's public member; ScanUtil calls back backPublicMember with the
            // member code.
            ScanUtil.getInstance().queryPublicMember(this, ParamUtil.getStoreCode(this), this);
        } else if (id == R.id.layout_wx_scan) {
            PayUtils.collectCode = null;
            ScanUtil.getInstance().toWXScanInputMember(this, scanIntent);
        }
    }

    /**
     * scanIntent is replaced so later checks read the new extras. getIntent() is not changed here,
     * so code that reads getIntent(), such as the coupon extra in handleDecode and
     * ScanRefreshReceiver, still sees the launch intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        scanIntent = intent;
        refreshScanShopCartData(intent);
        if (TextUtils.equals(pageSource, "page_source_lsy_native")) {
            llInputMemberSwitch.setVisibility(View.GONE);
            goWxScanLayout.setVisibility(View.GONE);
            viewfinderView.setTopTitle("请出示云店定位码，", "路径：云店小程序->我的->我的定位码");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, or without data, are ignored and the current member and
        // cart are kept.
        if (resultCode == RESULT_OK && data != null) {
            // For request 5, the chosen address is forwarded unchanged to this screen's caller and
            // the screen closes.
            if (requestCode == 5) {
                OrderResult.AddressInfo addressInfo = data.getParcelableExtra("address_flag");
                Intent intent = new Intent();
                intent.putExtra("address_flag", addressInfo);
                setResult(RESULT_OK, intent);
                finish();
            } else if (requestCode == REQUEST_CODE) {
                // Coming back from the cart, the member and cart model are overwritten, becoming
                // null if the cart screen left them out.
                memberInfo = data.getParcelableExtra(Common.INPUT2SCAN);
                addCmmdtyResultModel = data.getParcelableExtra(Common.SHOP＿CART2SCAN);
            } else if (requestCode == REQUEST_CODE_HANDEL_INPUT) {
                memberInfo = data.getParcelableExtra(Common.MEMBER_INFO);
                addCmmdtyResultModel = data.getParcelableExtra(Common.HANDLE_TO_SCAN);
            }
        }
    }

    /**
     * Callback for searchActualInfo, acted on only in actual-goods scan mode. A product with a
     * commodity code is either returned to the calling search-history page or opened in the
     * product search screen, and this screen closes either way.
     */
    @Override
    public void onSuccess(BaseResultT<Product> result) {
        if (ScanUtil.getInstance().checkActualScan(mSearchType)) {
            if (result.isOK && result.data != null && !TextUtils.isEmpty(result.data.getCmmdtyCode())) {
                if (scanProductFromSearch) {
                    Intent intent = new Intent();
                    intent.putExtra("scan_actual_info", result.data);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
                PluginIntent intent = new PluginIntent(this, ProductSearchActivity.class.getName());
                intent.putExtra("search_type", mSearchType);
                intent.putExtra("scan_actual_info", result.data);
                openActivity(intent);
                overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                finish();
                return;
            }
            // When no usable product came back, only the server error is shown; decoding is not
            // restarted from here.
            BaseResultT.Error error = result.error;
            if (error != null) {
                displayErrorToast(error.message);
            }
        }
    }

    /**
     * The alternate member-scan entrance is shown only when the DJZS switch is off and the
     * scan-member switch is on, and it is always hidden for the sundry member-input launch.
     */
    private void showGoWxScanLayout() {
        if (!CacheData.checkDJZSSwitch(this) && CacheData.getScanMemberSwitch(this)) {
            goWxScanLayout.setVisibility(View.VISIBLE);
        } else {
            goWxScanLayout.setVisibility(View.GONE);
        }
        if (ScanUtil.getInstance().fromSundryScanInputMember(getIntent())) {
            goWxScanLayout.setVisibility(View.GONE);
        }
    }

    private void showCustName() {
        // A null member shows an empty name instead of clearing the view by other means.
        String userName = memberInfo == null ? "" : memberInfo.partyName;
        custName.setText(userName);
    }

    /**
     * Request failures reported by ScanUtil restart the preview after the usual two-second delay.
     */
    @Override
    public void onError() {
        backReScan();
    }

    /**
     * Reads the mode extras from the given intent and applies the first matching layout. The order
     * is: store member input awaiting a result, store member input with a result, sale or
     * redBabyDeliveryScan, member input, machine number, store order or cart member update,
     * generic member input, and finally printer pairing or scanIntentParam modes.
     */
    private void refreshScanShopCartData(Intent intent) {
        snStoreActualMemberInput = intent.getParcelableExtra("sn_store_actual_member_input");
        fromScanInputMember = intent.getBooleanExtra(Common.SCAN_INPUT_MEMBER, false);
        // memberInfo is replaced on every call and becomes null when the intent has no INPUT2SCAN
        // extra.
        memberInfo = intent.getParcelableExtra(Common.INPUT2SCAN);
        if (snStoreActualMemberInput != null) {
            boolean hasInputResult = snStoreActualMemberInput.isScanMemberResult();
            // Still waiting for a member: only the member-input UI is shown, and the cart bar is
            // hidden.
            if (snStoreActualMemberInput.isActualMemberInput() && !hasInputResult) {
                scanTitle.setText(getString(R.string.scan_input_member));
                viewfinderView.setTopTitle(getString(R.string.scan_input_top_title));
                viewfinderView.setBottom_title("");
                llShopCart.setVisibility(View.GONE);
                showRlModeEntrance(true);
                showGoWxScanLayout();
                return;
            }

            // A member has been scanned: the screen switches to sale mode so that handleDecode
            // adds scanned items to the cart of that member.
            if (hasInputResult) {
                isFromSale = true;
                scanTitle.setText(getString(R.string.scan_tl));
                viewfinderView.setTopTitle(getString(R.string.auto_scan));
                viewfinderView.setBottom_title("");
                llShopCart.setVisibility(View.VISIBLE);
                rlStoreShopSwitch.setVisibility(View.GONE);
                llInputMemberSwitch.setVisibility(View.GONE);
                goWxScanLayout.setVisibility(View.GONE);
                showCustName();
                addCmmdtyResultModel = intent.getParcelableExtra(Common.SHOP＿CART2SCAN);
                int totalGoodNum = getTotalGoodNum();
                setViewShow(totalGoodNum);
                return;
            }
        }
        // Outside store member input, sale mode comes from IS_FROM_SALE, and the cart-search
        // launch also forces it on.
        isFromSale = intent.getBooleanExtra(Common.IS_FROM_SALE, false);
        searchCartToScan = intent.getBooleanExtra("search_cart_to_scan", false);
        if (searchCartToScan) {
            isFromSale = true;
        }
        redBabyDeliveryScan = intent.getBooleanExtra("red_baby_delivery_to_scan", false);
        // In sale mode the existing cart is counted from the intent's cart model. In the
        // redBabyDeliveryScan flow, the cart display is delegated to RedBabyDeliveryUtil, which
        // calls back addShopCartBack.
        if (judgeFromSale()) {
            scanTitle.setText(getString(R.string.scan_tl));
            viewfinderView.setTopTitle(getString(R.string.auto_scan));
            viewfinderView.setBottom_title("");
            llShopCart.setVisibility(View.VISIBLE);
            rlStoreShopSwitch.setVisibility(View.GONE);
            llInputMemberSwitch.setVisibility(View.GONE);
            goWxScanLayout.setVisibility(View.GONE);
            showCustName();
            if (isFromSale) {
                addCmmdtyResultModel = intent.getParcelableExtra(Common.SHOP＿CART2SCAN);
                int totalGoodNum = getTotalGoodNum();
                setViewShow(totalGoodNum);
            } else if (redBabyDeliveryScan) {
                redBayShopCartResult = intent.getParcelableExtra("red_baby_shop_cart_result");
                RedBabyDeliveryUtil.getInstance().setShopCartInterface(this);
                RedBabyDeliveryUtil.getInstance().showShopCart(redBayShopCartResult, shopCartNum, shopCartPayAmount, this);
            }
        } else if (fromScanInputMember) {
            showMemberTopTitle();
            viewfinderView.setBottom_title("");
        } else if (fromScanMachineNumber = RedBabyDeliveryUtil.getInstance().fromScanMachineNumber(intent)) {
            // 扫描上机码
            scanTitle.setText(getString(R.string.scan_tl));
            viewfinderView.setTopTitle(getString(R.string.scan_machine_number_top_title));
            viewfinderView.setBottom_title("");
        } else if (ScanUtil.getInstance().fromStoreShopOnOrder(intent)
                || Common.fromShopCartUpdateMember) {
            setStatisticsTitle("会员扫码页", "AiL8utAAaa");
            scanTitle.setText(getString(R.string.scan_input_member_code));
            viewfinderView.setTopTitle(getString(R.string.default_top_title));
            viewfinderView.setBottom_title("");
            showRlModeEntrance(true);
            goWxScanLayout.setVisibility(View.VISIBLE);
            if (ScanUtil.getInstance().fromSundryScanInputMember(getIntent())) {
                goWxScanLayout.setVisibility(View.GONE);
            }
        } else if (ScanUtil.getInstance().fromScanInputMember(intent)) {
            scanTitle.setText(getString(R.string.scan_input_member));
            showMemberTopTitle();
            viewfinderView.setBottom_title("");
            llShopCart.setVisibility(View.GONE);
            if (snStoreActualMemberInput != null && snStoreActualMemberInput.isActualMemberInput()) {
                showRlModeEntrance(true);
                showGoWxScanLayout();
            } else {
                setStatisticsTitle("会员扫码页", "AiL8utAAaa");
                showRlModeEntrance(false);
                showGoWxScanLayout();
            }
        } else {
            // Printer-pairing mode is chosen by the "bt_open_to_scan" parcel; handleDecode then
            // expects a printer serial number or a JSON payload with a MAC address.
            btOpenScanParam = intent.getParcelableExtra("bt_open_to_scan");
            if (btOpenScanParam != null && btOpenScanParam.isBtOpenScan()) {
                scanTitle.setText(getString(R.string.scan_tl));
                viewfinderView.setTopTitle(getString(R.string.please_scan_printcode));
                viewfinderView.setBottom_title("");
            } else {
                // Only two ScanIntentParam cases change the layout; other values leave the layout
                // from onCreate unchanged.
                scanIntentParam = intent.getParcelableExtra("pos_san_intent_param");
                if (scanIntentParam != null) {
                    if (scanIntentParam.isFromCarrefourCartUpdateMember()) {
                        scanTitle.setText(getString(R.string.scan_tl));
                        viewfinderView.setTopTitle(getString(R.string.pos_scan_custom_member));
                        viewfinderView.setBottom_title("");
                        llInputMemberSwitch.setVisibility(View.VISIBLE);
                    } else if (scanIntentParam.isFromSearchOrder()) {
                        scanTitle.setText(getString(R.string.scan_tl));
                        viewfinderView.setTopTitle(getString(R.string.please_scan_custcode));
                        viewfinderView.setBottom_title("");
                    }
                }
            }
        }
    }

    private void showMemberTopTitle() {
        // A cached switch from the payment module decides whether the member prompt advertises the
        // new-customer coupon.
        if (com.mivaro.payment.config.CacheData.getYiGoScanSwitch(this)) {
            viewfinderView.setTopTitle(getString(R.string.pos_scan_newcustom_coupon));
        } else {
            viewfinderView.setTopTitle(getString(R.string.please_scan_custcode));
        }
    }

    /**
     * isStoreInput shows the store-switch row and picks which of the two entrances is visible;
     * when the GBLR switch is on, both entrances are hidden whatever the argument.
     */
    private void showRlModeEntrance(boolean isStoreInput) {
        rlStoreShopSwitch.setVisibility(isStoreInput ? View.VISIBLE : View.GONE);
        if (CacheData.getGBLRSwitch(this)) {// 开关打开时隐藏门店购物和手动录入入口
            llStoreShopInputSwitch.setVisibility(View.GONE);
            llInputMemberSwitch.setVisibility(View.GONE);
        } else {
            if (isStoreInput) {
                llStoreShopInputSwitch.setVisibility(View.VISIBLE);
                llInputMemberSwitch.setVisibility(View.GONE);
            } else {
                llInputMemberSwitch.setVisibility(View.VISIBLE);
                llStoreShopInputSwitch.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sums the num field of every commodity in every promotion of the current cart, skipping null
     * or empty promotions. For example, promotions holding items with nums "2" and "1", and "3",
     * give 6; a null cart gives 0.
     */
    private int getTotalGoodNum() {
        if (addCmmdtyResultModel == null) {
            return 0;
        }
        List<Promotion> list = addCmmdtyResultModel.getPromotionList();
        int num = 0;
        if (!CommUtil.isEmpty(list)) {
            for (Promotion promotion : list) {
                if (promotion == null || CommUtil.isEmpty(promotion.getCmmdty())) {
                    continue;
                }
                List<CmmdtyListBean> cmlist = promotion.getCmmdty();
                for (CmmdtyListBean bean : cmlist) {
                    num += StringUtil.parseInt(bean.getNum());
                }
            }
        }
        return num;
    }

    private boolean isShowView() {
        // True for the three product-search types and for the two search launches; in these modes
        // onCreate shows only the default prompt.
        return ("type_normal".equals(mSearchType)
                || "type_sample".equals(mSearchType)
                || "type_actual".equals(mSearchType))
                || ScanUtil.getInstance().fromStoreHomeScanSearch(scanIntent)
                || ScanUtil.getInstance().fromSearchScan(scanIntent);
    }

    /**
     * Called several times per scan. Each time it returns true it also reloads memberInfo from
     * "verify_member_info", overwriting any member set since.
     */
    private boolean fromProofActivity() {
        Intent intent = scanIntent;
        if (intent.hasExtra("verify_member") && intent.getBooleanExtra("verify_member", false)) {
            memberInfo = intent.getParcelableExtra("verify_member_info");
            return true;
        }
        return false;
    }

    /**
     * Each true result also reloads memInCardNo from the intent.
     */
    private boolean fromPayScanVerify() {
        Intent intent = scanIntent;
        if (intent.hasExtra("from__pay_scan_verify") && intent.getBooleanExtra("from__pay_scan_verify", false)) {
            memInCardNo = intent.getStringExtra("pay_scan_verify_card");
            return true;
        }
        return false;
    }

    /**
     * Covers every member-code scanning mode; because it calls the two verify checks, it also
     * refreshes memberInfo and memInCardNo as a side effect.
     */
    private boolean scanInputMember() {
        return fromScanInputMember
                || ScanUtil.getInstance().fromStoreShopOnOrder(scanIntent)
                || judgeScan()
                || ScanUtil.getInstance().fromScanInputMember(scanIntent)
                || fromProofActivity()
                || fromPayScanVerify();
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any broadcast received with this action closes the screen.
            if (action.equals("previewException")) {
                finish();
            }

        }
    };

    /**
     * Opens the payment screen for a merged-payment code. isPosQr is passed as SWING_CARD_QRCODE,
     * and this screen closes with a slide transition.
     */
    private void toPosPayActivity(QrCodeInfo qrCodeInfo, boolean isPosQr) {
        PluginIntent intent = new PluginIntent(ScanActivity.this, "com.mivaro.payment.activity.PayActivity");
        intent.putExtra("posMergeId", qrCodeInfo.getPosMergeId());
        intent.putExtra("memInCardNo", qrCodeInfo.getMemInCardNo());
        intent.putExtra("businessType", "");
        intent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
        intent.putExtra(Common.SWING_CARD_QRCODE, isPosQr);
        this.openActivity(intent);
        overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
        finish();
    }

    /**
     * Accepts only text containing ".html" with something before it. The commodity number is
     * pulled out by ScanUtil and returned to the caller; otherwise an error is shown and the
     * preview restarts. For example, a product URL without ".html" goes straight to the error.
     */
    private void dealSuningProduct(String scanResult) {
        String result = "";
        int index = scanResult.indexOf(".html");
        if (index != -1) {
            result = scanResult.substring(0, index);
        }
        if (!TextUtils.isEmpty(result)) {
            String sunningProductNo = ScanUtil.getInstance().getCmmdtyFromSuninUrl(scanResult);
            if (!TextUtils.isEmpty(sunningProductNo)) {
                Intent productIntent = new Intent(this, ProductSearchActivity.class);
                productIntent.putExtra("result", sunningProductNo);
                setResult(Activity.RESULT_OK, productIntent);
                finish();
            } else {
                displayErrorToast(getString(R.string.scan_sngoods_code));
                reScan();
            }
        } else {
            displayErrorToast(getString(R.string.scan_sngoods_code));
            reScan();
        }
    }

    /**
     * Verifies a member code against a customer. In pay-verify mode the customer number is
     * memInCardNo; otherwise it is memberInfo.custNum, or empty with no member. A positive result
     * returns RESULT_OK to the caller without data.
     */
    private void memberScanVerify(String codeNumber) {
        displayLoading("");
        MemberVerifyRequest memberVerifyRequest = new MemberVerifyRequest();
        memberVerifyRequest.setCodeNumber(codeNumber);
        if (fromPayScanVerify()) {
            memberVerifyRequest.setCustNum(memInCardNo);
        } else {
            memberVerifyRequest.setCustNum(memberInfo != null ? memberInfo.custNum : "");
        }
        WarrantyController.getInstance().verifyElectronicMember(memberVerifyRequest, new JsonCallBack<BaseResultT<VerifyMemberResult>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                cancelLoading();
                // On failure the preview restarts after two seconds, and a statistics event is
                // logged only when there is a message.
                reScan();
                if (!TextUtils.isEmpty(msg)) {
                    displayErrorToast(msg);
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errMsg"},
                            new String[]{"AiL8utAAaa", "04psya3", "1", msg});
                }
            }

            @Override
            public void onSuccess(BaseResultT<VerifyMemberResult> baseResultT, Call call, Response response) {
                super.onSuccess(baseResultT, call, response);
                cancelLoading();
                // Decoding is scheduled to resume before the result is checked, so it resumes
                // three seconds later whether or not verification passed.
                resetScan();
                if (baseResultT == null) {
                    return;
                }
                if (baseResultT.isOK) {
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    BaseResultT.Error error = baseResultT.error;
                    if (error != null && !TextUtils.isEmpty(error.message)) {
                        displayErrorToast(error.message);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the camera is reopened after onPause closed it.
        initSurfaceView();
    }

    /**
     * Prepares the preview surface, then resets decode options and the beep and vibrate flags;
     * these are re-evaluated on every resume.
     */
    @SuppressLint("SetTextI18n")
    private void initSurfaceView() {
        SurfaceView surfaceView = findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            if (NetPrinterUtil.isUBXI900() || NetPrinterUtil.isLANDIA8S() || NetPrinterUtil.isP960orN700Device() || NetPrinterUtil.isNewLandN910S()) {
                // On these four models no surface callback is installed, so surfaceCreated never
                // opens a camera. The screen shows a looping GIF hint and light-coloured controls,
                // and input comes from the text field.
                surfaceView.setBackgroundColor(getResources().getColor(R.color.white));
                gifImg.setVisibility(View.VISIBLE);
                gifTipTV.setVisibility(View.VISIBLE);
                viewfinderView.setVisibility(View.GONE);
                titleRL.setBackgroundColor(getResources().getColor(R.color.common_green));
                ((ImageView) findViewById(R.id.btn_scan_back)).setBackground(getResources().getDrawable(R.drawable.common_navbar_ico_back));
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .centerCrop()
                        .priority(Priority.HIGH);
                // Two models use one GIF and the other two use the alternative.
                int resId = NetPrinterUtil.isUBXI900() || NetPrinterUtil.isP960orN700Device() ? R.drawable.pos_gif : R.drawable.pos_gif_a8s;
                Glide.with(this)
                        .asGif()
                        .load(getUriFromDrawableRes(this, resId))
                        .apply(requestOptions)
                        .into(new SimpleTarget<GifDrawable>() {
                            @Override
                            public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                                // A loop count of -1 makes the GIF repeat forever.
                                resource.setLoopCount(-1);
                                gifImg.setImageDrawable(resource);
                                resource.start();
                            }
                        });
                tv_change_mode.setTextColor(getResources().getColor(R.color.color_333333));
                verify_code_switch_tv.setTextColor(getResources().getColor(R.color.color_333333));
                verifyCodeSwitch.setBackground(getResources().getDrawable(R.drawable.scan_shop_switch_f5));
                switchModel.setBackground(getResources().getDrawable(R.drawable.scan_shop_switch_f5));
                shopCart.setBackground(getResources().getDrawable(R.drawable.scan_shop_cart_bg_f5));
                findViewById(R.id.store_shop_switch).setBackground(getResources().getDrawable(R.drawable.scan_shop_switch_f5));
                shopCartPayAmount.setTextColor(getResources().getColor(R.color.color_333333));
                shopCartNum.setTextColor(getResources().getColor(R.color.color_787878));
            } else {
                // The activity itself receives the surface callbacks, and surfaceCreated then
                // requests camera permission.
                surfaceHolder.addCallback(this);
                // Push-buffer type is required for camera preview on old Android versions and
                // ignored on newer ones.
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }
        }
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Silent and vibrate ringer modes suppress the beep.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        /** 从支付页进入时不播放提示音 */
        if (isfromPayActivity) {
            playBeep = false;
        }

        // Must follow the playBeep decision, because the player is only built when playBeep is
        // true.
        initBeepSound();
        vibrate = true;
    }

    public Uri getUriFromDrawableRes(Context context, int id) {
        Resources resources = context.getResources();
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + getPackageName() + "/" + resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The decode handler is stopped before the camera driver is closed, so no decode runs
        // against a closed camera; any exception from closing is ignored.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        try {
            CameraManager.get().closeDriver();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // Releases the inactivity timer, the beep player and both receivers, then dismisses any
        // open dialog. Dialog errors are swallowed so teardown finishes.
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (null != mReceiver) {
            unregisterReceiver(mReceiver);
        }
        if (scanRefreshReceiver != null) {
            unregisterReceiver(scanRefreshReceiver);
        }
        super.onDestroy();
        // The RedBabyDeliveryUtil singleton is told to drop its references to this screen.
        RedBabyDeliveryUtil.getInstance().onDestroy();
        try {
            // Dialogs are dismissed and cleared only while showing; a dialog that is not showing
            // keeps its reference.
            if (maxQtyDialog != null && maxQtyDialog.isShowing()) {
                maxQtyDialog.dismiss();
                maxQtyDialog = null;
            }
            if (editCmmdtyDialog != null && editCmmdtyDialog.isShowing()) {
                editCmmdtyDialog.dismiss();
                editCmmdtyDialog = null;
            }
            if (commonDialog != null && commonDialog.isShowing()) {
                commonDialog.dismiss();
                commonDialog = null;
            }
            if (unionCmmdtyDialog != null && unionCmmdtyDialog.isShowing()) {
                unionCmmdtyDialog.dismiss();
                unionCmmdtyDialog = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against repeated callbacks. Permission is requested once per surface; a denial
        // only shows a toast and leaves the camera closed until the surface is recreated.
        if (!hasSurface) {
            hasSurface = true;
            new PermissionsController(this, new String[]{Manifest.permission.CAMERA}, true, new PermissionsController.RequestPermissionCallback() {
                @Override
                public void onPermission(boolean allow) {
                    if (allow) {
                        hasPermission = true;
                        initCamera(holder);
                    } else {
                        ToastUtils.showToast(ScanActivity.this, getString(R.string.allow_permission));
                    }
                }
            }).startApplyPermissions();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Forces the next resume to wait for surfaceCreated again.
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    /**
     * Requires hasPermission. An IOException from opening the camera returns silently. A
     * RuntimeException shows the camera-permission dialog, which is created once and reused and
     * whose positive button only dismisses it. A decode handler is created only if none exists.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (!hasPermission) {
            return;
        }
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            if (commonDialog == null) {
                commonDialog = new CommonDialog(this, getString(R.string.no_permission_camera), getString(R.string.go_setting_open), getString(R.string.i_konw));
            }
            commonDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.dismiss();
                }
            });
            commonDialog.show();
            return;
        }
        if (handler == null) {
            // The handler gets the current decode formats and character set, which initSurfaceView
            // sets to null.
            handler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Entry point for camera results: it resets the inactivity timer and beeps and vibrates before
     * dispatching. Typed input skips both by calling the string overload directly.
     */
    public void handleDecode(Result rawResult, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        handleDecode(rawResult.getText());
    }

    /**
     * Central dispatcher. It clears the input field, rejects empty text, then tries in order: the
     * coupon-return extra, merged-payment codes, actual-goods search, search return, store-home
     * search, cart adding, delivery cart, member verification, member codes, printer info, machine
     * number, printer pairing, scanIntentParam modes, pay page, coupon exchange, and finally
     * product-code parsing.
     */
    private void handleDecode(String rawResult) {
        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                new String[]{"ail7uaAAAa", "032csz4", "1"});
        if (mScanCodeView != null && !TextUtils.isEmpty(mScanCodeView.getText().toString())) {
            mScanCodeView.getText().clear();
        }
        if (TextUtils.isEmpty(rawResult)) {
            displayErrorToast(this.getString(R.string.qrcode_error_scan));
            reScan();
            return;
        }
        scanResult = rawResult;
        // The coupon flag is read from getIntent(), not scanIntent, so it reflects the launch
        // intent only.
        if (getIntent().hasExtra("pos_scan_coupon_extra")) {
            boolean scanCoupon = getIntent().getBooleanExtra("pos_scan_coupon_extra", false);

            if (scanCoupon) {
                Intent intent = new Intent();
                intent.putExtra("pos_scan_coupon_content", rawResult);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
        }
        // Tries the AES-decrypted JSON form first, then the ampersand-separated form; either may
        // yield a QrCodeInfo.
        QrCodeInfo qrCodeInfo = parseJsonParams(rawResult);
        if (qrCodeInfo == null) {
            qrCodeInfo = parseAppLetParams(rawResult);
        }
        // Source values 2 and 3 mark merged-payment codes.
        if (qrCodeInfo != null && (2 == qrCodeInfo.getFromSource() || 3 == qrCodeInfo.getFromSource())) {//合并支付
            int from = qrCodeInfo.getFromSource();
            // For source 3, a code that carries a store code different from the current store is
            // rejected; a code without a store code skips this check.
            if (3 == from) {// 商城支付码，码内门店与当前门店不一致时提示
                String codeStoreCode = qrCodeInfo.getStoreCode();
                String localStoreCode = ParamUtil.getStoreCode(this);
                if (!TextUtils.isEmpty(codeStoreCode) && !codeStoreCode.equals(localStoreCode)) {
                    showToast(getString(R.string.pos_not_same_store_hint));
                    reScan();
                    return;
                }
            }
            // With the merge-pay switch on, ScanUtil handles the payment; otherwise source 2 opens
            // the payment screen as a card QR code, and source 3 picks the screen by the FROM
            // value.
            if (CacheData.getMergePaySwitch(this)) {
                ScanUtil.getInstance().scanQrCodeToPay(this, qrCodeInfo, getPluginBeanJson());
            } else {
                if (2 == from) {
                    toPosPayActivity(qrCodeInfo, true);
                } else {
                    if (Common.FROM(getApplicationContext()) == 2) {// imclerk 端跳转支付结果页
                        toImclerkPayActivity(qrCodeInfo, false);
                    } else {
                        toPosPayActivity(qrCodeInfo, false);
                    }
                }
            }

            return;
        }

        /** 实物销售扫码 */
        if (!Common.scanProductInputMember && ScanUtil.getInstance().checkActualScan(mSearchType)) {
            /** 价签码解析出商品编码时按商品编码查询 */
            BarCodeContentBean contentBean = ScanUtil.getInstance().parsePriceTag2(this, rawResult);
            String searchCode = (contentBean != null && !TextUtils.isEmpty(contentBean.cmmdtyCode)) ? contentBean.cmmdtyCode : rawResult;
            ScanUtil.getInstance().searchActualInfo(this, searchCode, this);
            return;
        }
        /** 从搜索页扫码，返回扫码结果 */
        else if (ScanUtil.getInstance().fromSearchScan(scanIntent)) {
            Intent intent = new Intent();
            intent.putExtra("search_scan_to_search_result", rawResult);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        /** 从门店购物首页扫码到商品搜索界面*/
        else if (ScanUtil.getInstance().fromStoreHomeScanSearch(scanIntent)) {
            /** 从门店购物首页扫码到商品搜索界面,记录是否是从门店加货共享入口进来的*/
            boolean isShareInStore = StoreOfflinePriceShareUtil.isStoreAddCmmdtyShare(scanIntent);
            PluginIntent intent = new PluginIntent(ScanActivity.this, StoreShopSearchActivity.class.getName());
            intent.putExtra("scan_to_search", true);
            intent.putExtra("scan_result_to_search", rawResult);
            /** 将标志位存储到搜索界面*/
            intent.putExtra("store_add_cmmdty_share", isShareInStore);

            // From the cart, the cart's member is taken from the intent and forwarded, replacing
            // memberInfo here as well.
            if (ScanUtil.getInstance().fromShopCartScan(scanIntent)) {
                intent.putExtra("shop_cart_to_search", true);
                memberInfo = scanIntent.getParcelableExtra("shop_cart_to_scan_member_info");
                if (memberInfo != null) {
                    intent.putExtra("shop_cart_to_search_member_info", memberInfo);
                }
            }
            this.openActivity(intent);
            finish();
            return;
        } else if (isFromSale) {
            rawResult = handleScanResultCode(rawResult);
            int totalNum = getTotalGoodNum();
            // The cart limit is 99 items: from 99 upward the max-quantity dialog is shown and
            // nothing is added. A scan that arrives while the edit or supplier dialog is open only
            // restarts the preview.
            if (totalNum >= 99) {
                show99Dialog();
            } else {
                if (editCmmdtyDialog != null && editCmmdtyDialog.isShowing()) {
                    reScan();
                    return;
                }
                if (unionCmmdtyDialog != null && unionCmmdtyDialog.isShowing()) {
                    reScan();
                    return;
                }
                // Adds one unit of the scanned code; the reply arrives in mHandler.
                addGatherShopCart(rawResult, "1", "");
            }
            return;
        } else if (redBabyDeliveryScan) {
            // The delivery cart has the same 99-item limit, counted from its own cart result.
            int cmmdtyQty = RedBabyDeliveryUtil.getInstance().getShopCartTotal(redBayShopCartResult);
            if (cmmdtyQty >= 99) {
                show99Dialog();
                reScan();
                return;
            }
            RedBabyDeliveryUtil.getInstance().redBabyAddShopCart(rawResult, memberInfo, this);
            return;
        } else if (fromProofActivity() || fromPayScanVerify()) {
            /** 核销 && 支付页面校验 */
            memberScanVerify(rawResult);
            return;
        } else if (fromScanInputMember
                || ScanUtil.getInstance().fromStoreShopOnOrder(scanIntent)
                || judgeScan()
                || ScanUtil.getInstance().fromScanInputMember(scanIntent)) {
            // 是否是来自扫一扫输入会员号
            if (TextUtils.equals(pageSource, "page_source_lsy_native")) {
                checkLbs(rawResult);
            } else {
                getMemberNo(rawResult);
            }
        } else if (scanPrinterInfo) {
            Intent intent = new Intent();
            intent.putExtra("scan_printer_info_result", rawResult);
            setResult(RESULT_OK, intent);
            finish();
        } else if (fromScanMachineNumber) {
            Intent intent = new Intent();
            intent.putExtra(Common.SCAN_MACHINE_NUMBER_RESULT, rawResult);
            setResult(RESULT_OK, intent);
            finish();
        } else if (btOpenScanParam != null && btOpenScanParam.isBtOpenScan()) {
            try {
                QRPrinterInfo qrPrinterInfo;
                // A network printer serial number is used as the MAC with mode "L". Anything else
                // must be JSON whose MAC passes the Bluetooth address check, which requires
                // upper-case hex in the form "00:11:22:AA:BB:CC".
                if (NetPrinterUtil.isNetPrinterSN(rawResult)) {
                    qrPrinterInfo = new QRPrinterInfo();
                    qrPrinterInfo.setMac(rawResult);
                    qrPrinterInfo.setM("L");
                } else {
                    qrPrinterInfo = JsonUtil.deserialize(rawResult, QRPrinterInfo.class);
                    if (qrPrinterInfo == null) {
                        showToast(R.string.pos_bt_scan_error);
                        reScan();
                        return;
                    }
                    if (!BluetoothAdapter.checkBluetoothAddress(qrPrinterInfo.getMac())) {
                        showToast(R.string.pos_bt_scan_error);
                        reScan();
                        return;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("bt_scan_result", qrPrinterInfo);
                setResult(RESULT_OK, intent);
                finish();
            } catch (JsonSyntaxException e) {
                showToast(R.string.pos_bt_scan_error);
                reScan();
            }
        } else if (scanIntentParam != null && (scanIntentParam.isFromCarrefourCartUpdateMember() || scanIntentParam.isFromSearchOrder())) {
            // Cart member updates look the member up by code; order search returns the raw code
            // under "code".
            if (scanIntentParam.isFromCarrefourCartUpdateMember()) {
                getMemberNo(rawResult);
            } else if (scanIntentParam.isFromSearchOrder()) {
                Intent intent = new Intent().putExtra("code", rawResult);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (isfromPayActivity) {
            Intent intent = new Intent().putExtra("code", rawResult);
            setResult(RESULT_OK, intent);
            finish();
        } else if (isfromCoupon) {
            ScanUtil.getInstance().exchangeCoupon(this, rawResult, scanIntent, onErrorListener);
        } else {
            // 价签码解析出商品编码时返回商品编码
            BarCodeContentBean barCodeContentBean = ScanUtil.getInstance().parsePriceTag2(this, rawResult);
            if (barCodeContentBean != null && !TextUtils.isEmpty(barCodeContentBean.cmmdtyCode)) {
                Intent dfTag = new Intent(this, ProductSearchActivity.class);
                dfTag.putExtra("result", barCodeContentBean.cmmdtyCode);
                setResult(RESULT_OK, dfTag);
                finish();
                return;
            }
            // 若为短地址则解析url
            if (FunctionUtils.isQrShortUrl(rawResult, this)) {
                // The short URL is loaded in the hidden WebView; its redirect target reaches
                // handleShortUrl through mWebViewClient.
                mWebView.loadUrl(rawResult);
            } else if (rawResult.startsWith(Configs.mWapProductUrlPrefix)
                    || rawResult.startsWith(replace2Https(Configs.mWapProductUrlPrefix))
                    || rawResult.startsWith(Configs.mProductUrlPrefix)
                    || rawResult.startsWith(replace2Https(Configs.mProductUrlPrefix))) {// 商品链接
                dealSuningProduct(rawResult);
            } else if (ProductController.isCmmdtyCode(rawResult)) // 若是商品号
            {
                Intent it = new Intent(this, ProductSearchActivity.class);
                it.putExtra("result", rawResult);
                setResult(RESULT_OK, it);
                finish();
            } else {
                displayErrorToast(getString(R.string.scan_sngoods_code));
                reScan();
            }
        }
    }

    /**
     * 校验LBS
     *
     * @param codeNumber 会员码
     */
    private void checkLbs(String codeNumber) {
        displayLoading("");

        CheckLBS request = new CheckLBS();
        request.retailStoreCode = ParamUtil.getLsyStoreCode5(this);
        String latitude, longitude;
        if (codeNumber.contains(",")) {
            String[] arr = codeNumber.split(",");
            codeNumber = arr[0];
            if (arr.length >= 3) {
                longitude = arr[1];
                latitude = arr[2];
                request.longitude = longitude;
                request.latitude = latitude;
            }
        }
        final String finalCodeNumber = codeNumber;
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<CheckLbsResult>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                super.onError(call, response, e, msg);
                cancelLoading();
                displayErrorToast(msg);
                resetScan();
            }

            @Override
            public void onSuccess(BaseResultT<CheckLbsResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                cancelLoading();
                if (ResultUtil.isSuccess(result)) {
                    // Flag "0" means the location check passed, and the member result is handed to
                    // ScanUtil. Any other flag shows the server's errMsg and resumes decoding.
                    if (TextUtils.equals("0", result.data.flag)) {
                        QueryMemberData memberData = new QueryMemberData(finalCodeNumber);
                        ScanUtil.getInstance().autoScanMemberResult(ScanActivity.this, scanIntent, memberData, fromScanInputMember);
                    } else {
                        resetScan();
                        displayErrorToast(result.data.errMsg);
                    }
                } else {
                    resetScan();
                    displayErrorToast(ResultUtil.getErrorMsg(result, "系统异常"));
                }
            }
        });
    }

    private String handleScanResultCode(String orignResult) {
        String neoResult = orignResult;
        if (!orignResult.matches(".*[a-zA-z].*") && orignResult.length() != 8) {
            orignResult.length();
        }
        return neoResult;
    }

    /**
     * Restarts decoding two seconds later by sending restart_preview, creating the handler first
     * if needed. On the four GIF-hint models it does nothing.
     */
    private void reScan() {
        if (NetPrinterUtil.isUBXI900() || NetPrinterUtil.isLANDIA8S() || NetPrinterUtil.isP960orN700Device() || NetPrinterUtil.isNewLandN910S()) {
            return;
        }
        if (handler == null) {
            handler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
        handler.sendEmptyMessageDelayed(R.id.restart_preview, 2000L);
    }

    /**
     * Resumes decoding three seconds later. Unlike reScan, it never creates a handler, so nothing
     * happens if the camera session is gone by then.
     */
    private void resetScan() {
        if (NetPrinterUtil.isUBXI900() || NetPrinterUtil.isLANDIA8S() || NetPrinterUtil.isP960orN700Device() || NetPrinterUtil.isNewLandN910S()) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.restartPreviewAndDecode();
                }
            }
        }, 3000L);
    }

    /**
     * Looks up the member behind a scanned code with channel "03" and the current store; the reply
     * arrives in mHandler.
     */
    private void getMemberNo(String codeNumber) {
        displayLoading("");
        QueryMemberParams queryMemberParams = new QueryMemberParams();
        queryMemberParams.setCodeNumber(codeNumber);
        queryMemberParams.setChannel("03");
        queryMemberParams.setStoreCode(ParamUtil.getStoreCode(this));
        MemberController.getInstance().getMemberNo(mHandler, queryMemberParams);
    }

    /**
     * Builds the beep player once. If any step fails, including a null file from createSoundFile
     * that makes getAbsolutePath throw, the player is released and left null, so
     * playBeepSoundAndVibrate only vibrates.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = ShadowMediaPlayer.newMediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            InputStream in = null;
            try {
                in = this.getResources().openRawResource(R.raw.beep);
                File soundFile = createSoundFile(in);
                mediaPlayer.setDataSource(soundFile.getAbsolutePath());
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    /**
     * Returns the existing file if present; otherwise copies the stream into it in 1 KB chunks.
     * Returns null on an IOException.
     */
    private File createSoundFile(InputStream in) {
        File file = new File(SOUND_FILE);
        if (file.exists())
            return file;
        OutputStream os = null;
        try {
            FileUtil.createDirectory(AppUtil.getAppPackageName());
            os = new FileOutputStream(file);
            int len = -1;
            byte[] buffer = new byte[1024];
            while ((len = in.read(buffer, 0, buffer.length)) != -1) {
                os.write(buffer, 0, len);
            }
            in.close();
        } catch (IOException e) {
            return null;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (Exception e) {

                }
            }
        }
        return file;
    }

    @SuppressLint("HandlerLeak")
    @SuppressWarnings("unchecked")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressLint("SetTextI18n")
        public void handleMessage(Message msg) {

            cancelLoading();
            // 收到任一结果后都重新开始扫描
            backReScan();
            switch (msg.what) {
                case 256:
                    cancelLoading();
                    break;
                // 添加商品成功
                case 967: {
                    AddCmmdtyResult result = (AddCmmdtyResult) msg.obj;
                    if (result.isOK) {
                        clearCouPonDiamond();
                        addCmmdtyResultModel = result.getData();
                        int num = getTotalGoodNum();// 当前商品总数
                        if (num > 99) {
                            show99Dialog();
                        } else {
                            CmmdtyListBean cmmdtyListBean = ActualUtil.getInstance().getLastCmmdtyBean(addCmmdtyResultModel);
                            if (cmmdtyListBean != null) {
                                // Type Z002 always opens the edit dialog. Other items open it only
                                // when they are modifiable and the store is not an HK store; in
                                // every other case the cart bar is refreshed instead.
                                if ((ChineseChangeUtil.isHKStore(ScanActivity.this) || !cmmdtyListBean.isCanModify()) && !"Z002".equals(cmmdtyListBean.getCmmdtyType())) {
                                    refreshShopCart(num, cmmdtyListBean);
                                } else {
                                    // 可改价或Z002商品时弹出编辑框
                                    if (unionCmmdtyDialog != null && unionCmmdtyDialog.isShowing()) {
                                        unionCmmdtyDialog.dismiss();
                                    }
                                    setModitfyPriceAndMount(cmmdtyListBean);

                                }
                            }
                        }

                    } else {
                        // Error sale-0006 opens the supplier picker and returns without a toast.
                        // Other errors reveal the supplier view of an already open supplier dialog
                        // and show the message.
                        if (result.error != null && "sale-0006".equals(result.error.code)) {
                            setProviderDialog();
                            return;
                        } else {
                            if (unionCmmdtyDialog != null && unionCmmdtyDialog.isShowing()) {
                                unionCmmdtyDialog.getProvider().setVisibility(View.VISIBLE);
                            }
                        }
                        if (result.error != null)
                            displayErrorToast(result.error.message);
                    }
                }
                break;
                // 添加商品失败
                case 968: {
                    String result = (String) msg.obj;
                    // Add failure: the cart bar is shown, the item card is hidden, and the error
                    // text is displayed.
                    llShopCart.setVisibility(View.VISIBLE);
                    shopDescription.setVisibility(View.GONE);
                    displayErrorToast(result);
                }
                break;
                case 969:
                    ModifyCmmityPriceResult resultModifyPrice = (ModifyCmmityPriceResult) msg.obj;
                    // Price change accepted: the edit dialog closes, and the item card and cart
                    // bar are rebuilt from the returned cart.
                    if (resultModifyPrice.isOK) {
                        if (editCmmdtyDialog != null && editCmmdtyDialog.isShowing()) {
                            editCmmdtyDialog.dismiss();
                        }
                        addCmmdtyResultModel = resultModifyPrice.getData();
                        showGoodDescription(shopDescription);
                        setShopCartView();
                    } else {
                        if (resultModifyPrice.error != null)
                            displayErrorToast(resultModifyPrice.error.message);
                    }
                    break;
                case 970:
                    String resultModifyPriceFail = (String) msg.obj;
                    displayErrorToast(resultModifyPriceFail);
                    break;
                case 951:
                    ModifyQtyResult modifyQtyResult = (ModifyQtyResult) msg.obj;
                    // The edit dialog closes before the quantity result is checked, so it also
                    // closes when the change fails.
                    if (editCmmdtyDialog != null && editCmmdtyDialog.isShowing()) {
                        editCmmdtyDialog.dismiss();
                    }
                    if (modifyQtyResult.isOK) {
                        addCmmdtyResultModel = modifyQtyResult.getData();
                        setShopCartView();
                    } else {
                        if (modifyQtyResult.error != null) {
                            displayErrorToast(modifyQtyResult.error.message);
                        }
                    }
                    break;
                case 952:
                    String resultCommdtyQtyFail = (String) msg.obj;
                    displayErrorToast(resultCommdtyQtyFail);
                    break;
                case 949: {
                    cancelLoading();
                    // Quantity reply while editing: a successful reply only refreshes the open
                    // edit dialog with the last item and the new total.
                    ModifyQtyResult result = (ModifyQtyResult) msg.obj;
                    if (result.isOK) {
                        addCmmdtyResultModel = result.getData();
                        CmmdtyListBean cmmdtyListBean = ActualUtil.getInstance().getLastCmmdtyBean(addCmmdtyResultModel);
                        if (cmmdtyListBean != null && editCmmdtyDialog != null && editCmmdtyDialog.isShowing()) {
                            editCmmdtyDialog.setCmmdtyData(cmmdtyListBean, getTotalGoodNum());
                        }
                    } else {
                        if (result.error != null) {
                            displayErrorToast(result.error.message);
                        }
                    }
                }
                break;
                case 950:
                    String resultFail = (String) msg.obj;
                    displayErrorToast(resultFail);
                    break;
                case 971:
                    ModifyNameResult result2 = (ModifyNameResult) msg.obj;
                    // A successful name change shows nothing; only failures with an error are
                    // reported.
                    if (null == result2) {
                        break;
                    }
                    if (!result2.isOK && result2.error != null) {
                        displayErrorToast(result2.error.message);
                    }
                    break;
                case 972:
                    String resultCommdtyNameFail = (String) msg.obj;
                    displayErrorToast(resultCommdtyNameFail);
                    break;
                case 977:
                    setSwitchQueryMember(msg);
                    break;

                case 769: {
                    cancelLoading();
                    // Member query reply. Failures show the server message, and an empty list
                    // shows the not-found message. Otherwise the first member is used, either in
                    // store member input, in a cart member update or to enter the store cart.
                    QryMemberResult result1 = (QryMemberResult) msg.obj;
                    if (result1 == null || !result1.isOK) {
                        BaseResult.Error error = result1 == null ? null : result1.error;
                        if (error != null) {
                            displayErrorToast(error.message);
                        }
                        return;
                    }
                    QryMemberResult.Data data = result1.data;
                    if (data == null || CommUtil.isEmpty(data.memberInfoList)) {
                        displayErrorToast(getString(R.string.store_id_no));
                        return;
                    }

                    QryMemberResult.MemberInfo memberInfo = result1.data.memberInfoList.get(0);
                    // 如果是门店购物手动录入 去到门店购物支付页面
                    if (snStoreActualMemberInput != null
                            && snStoreActualMemberInput.isActualMemberInput()) {
                        // Puts the member into the intent and marks the result, so
                        // refreshScanShopCartData takes its has-result branch and the screen
                        // switches to cart-adding mode for this member.
                        scanIntent.putExtra(Common.INPUT2SCAN, memberInfo);
                        snStoreActualMemberInput.setScanMemberResult(true);
                        refreshScanShopCartData(scanIntent);
                    } else if (Common.fromShopCartUpdateMember) {//购物车里面获取到用户信息
                        ScanUtil.getInstance().sendUpdateMemberEvent(ScanActivity.this, memberInfo, Common.isTempMember);
                    } else {
                        ScanUtil.getInstance().enterStoreShopCart(ScanActivity.this, memberInfo);
                    }
                }
                break;
                //  实物
                case 975: {
                    // Actual-goods add reply: any edit dialog is dismissed, the cart is replaced,
                    // and both the item card and the cart bar are refreshed.
                    AddCmmdtyResult addResult = (AddCmmdtyResult) msg.obj;
                    if (addResult.isOK) {
                        if (editCmmdtyDialog != null) {
                            editCmmdtyDialog.dismiss();
                        }
                        addCmmdtyResultModel = addResult.getData();
                        int num = getTotalGoodNum();
                        CmmdtyListBean cmmdtyListBean = ActualUtil.getInstance().getLastCmmdtyBean(addCmmdtyResultModel);
                        if (cmmdtyListBean != null) {
                            refreshShopCart(num, cmmdtyListBean);
                        }
                        setShopCartView();
                    } else {
                        if (addResult.error != null) {
                            displayErrorToast(addResult.error.message);
                        }
                    }
                }
                break;

                case 976:
                    String errorMsg = (String) msg.obj;
                    displayErrorToast(errorMsg);
                    break;

                case 978:
                    displayErrorToast((String) msg.obj);
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errMsg"},
                            new String[]{"AiL8utAAaa", "04psya3", "1", (String) msg.obj});
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Handles the member-code lookup. On success it stores a CollectCode marked as an electronic
     * member code, with source type and terminal number, in the static PayUtils.collectCode for
     * later payment, then passes the member on. A ClassCastException is only logged.
     */
    private void setSwitchQueryMember(Message msg) {
        try {
            QueryMemberResult result = (QueryMemberResult) msg.obj;
            if (result.isOK) {
                QueryMemberData queryMemberData = result.getData();
                String sourceType = queryMemberData == null ? "" : StringUtil.nullToString(queryMemberData.getSoueceType());
                String terminalNumber = queryMemberData == null ? "" : StringUtil.nullToString(queryMemberData.getTerminalNumber());

                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "soueceType", "trmnl_num", "posmemberinfo"},
                        new String[]{"AiL8utAAaa", "04psya3", "1", sourceType, terminalNumber, scanResult});
                CollectCode collectCode = new CollectCode();
                collectCode.setElectricMemberCode(true);
                collectCode.setSourceType(sourceType);
                collectCode.setTerminalNumber(terminalNumber);
                PayUtils.collectCode = collectCode;

                // A reply without a member identifier shows the empty-result message, even though
                // the collect code has already been stored.
                if (queryMemberData == null || TextUtils.isEmpty(queryMemberData.getMemberIdentifier())) {
                    displayErrorToast(getString(R.string.search_result_empty));
                } else {
                    if (snStoreActualMemberInput != null && snStoreActualMemberInput.isActualMemberInput()) {
                        ScanUtil.getInstance().snStoreActual2InputMember(ScanActivity.this, true, queryMemberData);
                    } else {
                        ScanUtil.getInstance().autoScanMemberResult(ScanActivity.this, scanIntent, queryMemberData, fromScanInputMember);
                    }
                }
            } else {
                BaseResult.Error error = result.error;
                if (error != null) {
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid", "errCode", "errMsg"},
                            new String[]{"AiL8utAAaa", "04psya3", "1", error.code, error.message});
                    displayErrorToast(error.message);
                }
            }
        } catch (ClassCastException e) {
            LogUtil.je("setSwitchQueryMember", e);
        }
    }

    /**
     * Decrypts with AESUtil and parses the text as QrCodeInfo JSON. Only a JsonSyntaxException is
     * absorbed, in which case null is returned.
     */
    private QrCodeInfo parseJsonParams(String rawResult) {
        QrCodeInfo qrCodeInfo = null;
        try {
            rawResult = AESUtil.decrypt(rawResult);
            qrCodeInfo = JsonUtil.deserialize(rawResult, QrCodeInfo.class);
        } catch (JsonSyntaxException e) {
            // 无需处理
        }
        return qrCodeInfo;
    }

    /**
     * Parses "memInCardNo&posMergeId&fromSource[&storeCode]". For example, "C1&M2&3&S4" gives card
     * C1, merge id M2, source 3 and store S4. Text with fewer than three parts, or without "&",
     * gives null.
     */
    private QrCodeInfo parseAppLetParams(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return null;
        }
        String[] array = new String[]{};
        if (rawResult.contains("&")) {
            array = rawResult.split("&");
        }

        if (2 < array.length) {
            QrCodeInfo qrCodeInfo = new QrCodeInfo();
            qrCodeInfo.setMemInCardNo(array[0]);
            qrCodeInfo.setPosMergeId(array[1]);
            qrCodeInfo.setFromSource(StringUtil.toInt(array[2]));
            if (3 < array.length) {
                qrCodeInfo.setStoreCode(array[3]);
            }
            return qrCodeInfo;
        }
        return null;
    }

    public String replace2Https(String url) {
        return url.replaceFirst("http", "https");
    }

    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            handleShortUrl(url);
            return true;
        }
    };

    private void handleShortUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            displayErrorToast(getString(R.string.qrcode_error_scan));
            // Uses the existing handler only, so no preview restart happens if the camera session
            // is gone.
            if (handler != null) {
                handler.sendEmptyMessageDelayed(R.id.restart_preview, 2000L);
            }
            return;
        }
        if (url.startsWith(Configs.mWapProductUrlPrefix) || url.startsWith(replace2Https(Configs.mWapProductUrlPrefix))) {
            dealSuningProduct(url);
            return;
        }
        if (url.contains("qrcode/index")) {
            BarCodeContentBean analysisBarCode = ScanUtil.getInstance().analysisBarCode(url);
            if (analysisBarCode != null) {
                Intent productIntent = new Intent(this, ProductSearchActivity.class);
                productIntent.putExtra("result", analysisBarCode.cmmdtyCode);
                productIntent.putExtra("utm_source", analysisBarCode.utm_source);
                productIntent.putExtra("utm_medium", analysisBarCode.utm_medium);
                setResult(Activity.RESULT_OK, productIntent);
                finish();
                return;
            }
        } else {
            // 若url中含有general，则解析参数，prgCode：商品编码，orgCode：门店编码，adCode：广告号
            // 若url中为adId与store，则解析参数，adCode：广告号，orgCode：门店编码
            int startIndex = url.indexOf("general-") + 8;
            int endIndex = url.indexOf(".htm");
            if (startIndex > 8 && endIndex > startIndex) {// general模式
                String embed = url.substring(startIndex, endIndex);
                String params[] = embed.split("[-]");
                // Exactly three dash-separated parts are required; any other count falls through
                // to the format error.
                if (params != null && params.length == 3) {
                    String prgCode = "";
                    if (!TextUtils.isEmpty(params[0])) {
                        prgCode = params[0];
                    }

                    Intent productIntent = new Intent(this, ProductSearchActivity.class);
                    productIntent.putExtra("result", prgCode);
                    setResult(Activity.RESULT_OK, productIntent);
                    finish();
                    return;
                }
            } else {// adId与store模式
                // The same -1 offset rule applies: both "adId=" and "store=" must be present. A
                // fixed 9-character ad code is cut after "adId="; a URL too short for it throws,
                // the exception is swallowed, and the format error follows.
                startIndex = url.indexOf("adId=") + 5;
                endIndex = url.indexOf("store=") + 6;
                if (startIndex > 5 && endIndex > 6) {
                    try {
                        String prm[] = new String[2];
                        prm[0] = url.substring(startIndex, startIndex + 9);// 广告号
                        prm[1] = url.substring(endIndex, endIndex + 4);// 门店编码

                        String prgCode = "";
                        if (!TextUtils.isEmpty(prm[0])) {
                            prgCode = prm[0];
                        }
                        Intent productIntent = new Intent(this, ProductSearchActivity.class);
                        productIntent.putExtra("result", prgCode);
                        setResult(Activity.RESULT_OK, productIntent);
                        finish();
                        return;
                    } catch (Exception e) {
                    }
                }

            }
        }
        displayErrorToast(getString(R.string.qrcode_format_error));
        reScan();
    }

    /**
     * Decodes an image file in two passes: first bounds only, then with a sample size of the
     * height divided by 200, at least 1. For example, a 1000-pixel-tall image is sampled by 5 to
     * about 200 pixels before decoding.
     */
    private Result scanningImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap scanBitmap = BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        int sampleSize = (int) (options.outHeight / (float) 200);
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        options.inSampleSize = sampleSize;
        scanBitmap = BitmapFactory.decodeFile(path, options);
        if (scanBitmap != null) {
            return decode(scanBitmap);
        }
        return null;
    }

    /**
     * Runs ZXing over the bitmap with 1D, QR and Data Matrix formats allowed. Returns null when no
     * code is found.
     */
    private Result decode(Bitmap bitmap) {
        BitmapLuminanceSource source = new BitmapLuminanceSource(bitmap);
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        MultiFormatReader reader = new MultiFormatReader();
        Result result = null;
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
        Vector<BarcodeFormat> decodeFormats = new Vector<>();
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();
            decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        reader.setHints(hints);
        try {
            result = reader.decode(bitmap1);
        } catch (NotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Plays the beep only if the player was built, and vibrates for 200 ms on every camera result
     * while vibrate is set.
     */
    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds after each play so the next start() plays the beep from its beginning.
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * If every character fits ISO-8859-1, the bytes are reinterpreted as GB2312, which recovers
     * Chinese text that was wrongly read as Latin-1; other text is returned unchanged. On an
     * UnsupportedEncodingException the result is an empty string.
     */
    private String recode(String str) {

        String formart = "";

        try {

            boolean ISO = Charset.forName("ISO-8859-1").newEncoder()

                    .canEncode(str);

            if (ISO) {

                formart = new String(str.getBytes("ISO-8859-1"), "GB2312");

            } else {

                formart = str;

            }

        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();

        }

        return formart;

    }

    /**
     * Called from the supplier dialog; resends the last scanned code with the chosen supplier.
     */
    @Override
    public void addShopCart(String supplierCode) {
        // 按所选供应商重新加入购物车
        addGatherShopCart(cmmdtyCode, "", supplierCode);
    }

    /**
     * 加入购物车
     *
     * @param barcode
     * @param qty
     * @param supplierCode
     */
    @SuppressLint("SetTextI18n")
    private void addGatherShopCart(String barcode, String qty, String supplierCode) {
        this.cmmdtyCode = barcode;
        displayLoading("");
        List<CmmdthyListModel> cmmdtyList = new ArrayList<>();
        CmmdthyListModel model = new CmmdthyListModel();
        model.setCmmdtyCode(barcode);
        model.setCmmdtyQty(String.valueOf(1));
        model.setQty(1);
        model.setSupplierCode(supplierCode);
        cmmdtyList.add(model);
        AddShopCarParams params = new AddShopCarParams();
        params.setCmmdtyList(cmmdtyList);
        params.setLabelType(ParamUtil.getLabelType(memberInfo));

        params.setCardType(memberInfo == null ? "" : memberInfo.cardType);
        params.setCustomerName(memberInfo == null ? "" : memberInfo.partyName);
        params.setCustName(memberInfo == null ? "" : memberInfo.partyName);
        params.setCustomerCardNo(memberInfo == null ? "" : memberInfo.cardNo);
        params.setCardNo(memberInfo == null ? "" : memberInfo.cardNo);
        params.setCustomerNo(memberInfo == null ? "" : memberInfo.custNum);
        params.setCustNum(memberInfo == null ? "" : memberInfo.custNum);
        params.setAgg(true);
        if (memberInfo != null && memberInfo.partyName != null) {
            params.setInvoiceTitle(memberInfo.partyName);
        } else {
            // Without a member name, a fixed default invoice title is used.
            params.setInvoiceTitle("顾客");
        }
        params.setCashierId(ParamUtil.getCashierId(this));//收银员id
        params.setStoreCode(ParamUtil.getStoreCode(this));//门店id
        params.setSystemSource(ParamUtil.getSystemSource(this));//来源系统
        params.setPayOrderId(addCmmdtyResultModel != null ? addCmmdtyResultModel.getPayOrderId() : "");//订单号
        params.setLoginType(PayUtils.getLoginType());
        ShopCarController.getInstance().addShopCart(mHandler, params);
    }

    // 再扫码
    @Override
    public void backReScan() {
        reScan();
    }

    /**
     * 删除购物车商品
     *
     * @param cmmdtyListBean
     */
    @Override
    public void deleteShop(CmmdtyListBean cmmdtyListBean) {
        displayLoading("");
        editShopCart(cmmdtyListBean, true, 0);
    }

    /**
     * Sends name, price and quantity changes for one cart line. The stored name is sent only when
     * the item exists and is either not modifiable or belongs to a franchiser store, while the
     * stored price is always sent. The reply arrives in mHandler.
     */
    private void editShopCart(CmmdtyListBean cmmdtyListBean, boolean isDeleteCmmdty, int qty) {
        EditShopCartParam editShopCartParam = new EditShopCartParam();
        editShopCartParam.setCustomerNo(memberInfo == null ? "" : memberInfo.custNum);
        if (isDeleteCmmdty) {
            editShopCartParam.setDeleteFlag("Y"); // 删除标志位
        }
        if (cmmdtyListBean != null && (!cmmdtyListBean.isCanModify() || (cmmdtyListBean.isCanModify() && CacheData.isFranchiserStore(this)))) {
            editShopCartParam.setRequestName(modifyName);
        }
        editShopCartParam.setRequestPrice(modifyPrice);
        editShopCartParam.setNum(String.valueOf(qty));
        editShopCartParam.setQty(String.valueOf(qty));
        editShopCartParam.setCustNum(memberInfo == null ? "" : memberInfo.custNum);
        editShopCartParam.setPayOrderId(addCmmdtyResultModel == null ? "" : addCmmdtyResultModel.getPayOrderId());
        editShopCartParam.setPosOrderId(cmmdtyListBean != null ? cmmdtyListBean.getPosOrderId() : "");
        editShopCartParam.setStoreCode(ParamUtil.getStoreCode(this));//门店id
        editShopCartParam.setSystemSource(ParamUtil.getSystemSource(this));//来源系统
        editShopCartParam.setCashierId(ParamUtil.getCashierId(this));//收银员id

        ShopCarController.getInstance().editShopCart(mHandler, editShopCartParam);
    }

    /**
     * Clears both cart states and reconfigures the screen from the launch intent, ignoring
     * broadcasts after the screen has started finishing.
     */
    public class ScanRefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("BROADCAST_SCAN_REFRESH_ACTION".equals(action) && !isFinishing()) {
                if (addCmmdtyResultModel != null) {
                    addCmmdtyResultModel = null;
                }
                if (redBayShopCartResult != null) {
                    redBayShopCartResult = null;
                }
                scanIntent = getIntent();
                refreshScanShopCartData(scanIntent);
            }
        }
    }

    /**
     * Shows the item card for the given item and updates the cart bar. Weight attribute "01" shows
     * money per weight in grams and "02" shows money per piece count; other items show the plain
     * price. The bar animates only when num is above 0.
     */
    @SuppressLint("SetTextI18n")
    private void refreshShopCart(int num, CmmdtyListBean cmmdtyListBean) {
        if (cmmdtyListBean == null) {
            return;
        }
        shopDescription.setVisibility(View.VISIBLE);
        ProductController.getInstance().batchQryImage(this, cmmdtyListBean.getCmmdtyCode(), "", "1", cmmdtyIcon);
        cmmdtyDes.setText(cmmdtyListBean.getCmmdtyName());
        String weighAttr = cmmdtyListBean.getWeighAttr();
        if ("01".equals(weighAttr) || "02".equals(weighAttr)) {
            String description = "";
            String weightNum = StringUtil.nullToString(cmmdtyListBean.getWeightNum());
            if ("01".equals(weighAttr)) {
                description = String.format("%s(%sg)", StringUtil.getDecimalMoney(cmmdtyListBean.getWeightPrice(), this), weightNum);
            } else if ("02".equals(weighAttr)) {
                description = String.format("%s(%s件)", StringUtil.getDecimalMoney(cmmdtyListBean.getWeightPrice(), this), StringUtil.getInt(weightNum));
            }
            cmmdtyPrice.setText(description);
        } else {
            cmmdtyPrice.setText("" + StringUtil.nullToString(cmmdtyListBean.getPrice()));
        }
        cmmdtyNum.setText("" + cmmdtyListBean.getNum());
        if (num > 0) {
            shopCartNum.setVisibility(View.VISIBLE);
            shopCartNum.setText("" + num);
            // Reads the total from the cart model, which callers set before computing num from it.
            shopCartPayAmount.setText(ChineseChangeUtil.priceUnit(this) + " " + addCmmdtyResultModel.getTotalAmount());
            startShopCartAnim(shopDescription);
        } else {
            shopCartNum.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shrinks the card to zero and moves it 250 px down over 500 ms with an accelerating curve,
     * then hides it when the animation ends.
     */
    private void startShopCartAnim(final RelativeLayout view) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(view, "translationY", 0f, 250f);
        animatorSet.setInterpolator(new AccelerateInterpolator(2));
        animatorSet.setDuration(500);
        animatorSet.play(animator3).with(animator1).with(animator2);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Same card as refreshShopCart but built from the last cart item. Here the plain price is
     * prefixed with the currency unit, and the card animates every time.
     */
    @SuppressLint("SetTextI18n")
    private void showGoodDescription(RelativeLayout goodDescription) {
        goodDescription.setVisibility(View.VISIBLE);
        CmmdtyListBean mCmmdtyListBean = ActualUtil.getInstance().getLastCmmdtyBean(addCmmdtyResultModel);
        if (mCmmdtyListBean != null) {
            cmmdtyNum.setText("" + mCmmdtyListBean.getNum());
        }
        if (mCmmdtyListBean != null) {
            cmmdtyDes.setText(mCmmdtyListBean.getCmmdtyName());
        } else {
            cmmdtyDes.setText("");
        }
        if (mCmmdtyListBean != null) {
            String weighAttr = mCmmdtyListBean.getWeighAttr();
            if ("01".equals(weighAttr) || "02".equals(weighAttr)) {
                String description = "";
                String weightNum = StringUtil.nullToString(mCmmdtyListBean.getWeightNum());
                if ("01".equals(weighAttr)) {
                    description = String.format("%s(%sg)", StringUtil.getDecimalMoney(mCmmdtyListBean.getWeightPrice(), ScanActivity.this), weightNum);
                } else if ("02".equals(weighAttr)) {
                    description = String.format("%s(%s件)", StringUtil.getDecimalMoney(mCmmdtyListBean.getWeightPrice(), ScanActivity.this), StringUtil.getInt(weightNum));
                }
                cmmdtyPrice.setText(description);
            } else {
                cmmdtyPrice.setText(ChineseChangeUtil.priceUnit(ScanActivity.this) + " " + StringUtil.nullToString(mCmmdtyListBean.getPrice()));
            }
        }
        startShopCartAnim(goodDescription);

    }

    /**
     * Updates the badge count and, when a cart exists, the total with the currency unit.
     */
    @SuppressLint("SetTextI18n")
    private void setShopCartView() {
        int num = getTotalGoodNum();
        if (num > 0) {
            shopCartNum.setVisibility(View.VISIBLE);
            shopCartNum.setText("" + num);
        } else {
            shopCartNum.setVisibility(View.INVISIBLE);
        }
        // 底部付款金额
        if (addCmmdtyResultModel != null) {
            shopCartPayAmount.setText(ChineseChangeUtil.priceUnit(ScanActivity.this) + " " + addCmmdtyResultModel.getTotalAmount());
        }
    }

    /**
     * A positive count implies a non-null cart, because getTotalGoodNum returns 0 without one.
     * Zero shows the fixed zero-amount string.
     */
    private void setViewShow(final int num) {
        if (num > 0) {
            shopCartNum.setVisibility(View.VISIBLE);
            shopCartNum.setText(String.valueOf(num));
            shopCartPayAmount.setText(StringUtil.getDecimalMoney(addCmmdtyResultModel.getTotalAmount(), this));
        } else {
            shopCartPayAmount.setText(getString(R.string.zero_rmb));
            shopCartNum.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens the payment success page directly with the merge id and card number, then closes this
     * screen.
     */
    private void toImclerkPayActivity(QrCodeInfo info, boolean isPosQr) {
        PluginIntent intent = new PluginIntent(ScanActivity.this, "com.mivaro.payment.activity.PaySuccessActivity");
        intent.putExtra("posMergeId", info.getPosMergeId());
        intent.putExtra("memInCardNo", info.getMemInCardNo());
        intent.putExtra("businessType", "");
        intent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
        this.openActivity(intent);
        overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
        finish();
    }

    /**
     * Marks the member as temporary and queries it with the encrypted code. mHandler is registered
     * on MController here, so the reply arrives as message 769.
     */
    @Override
    public void backPublicMember(String memberCode) {
        if (TextUtils.isEmpty(memberCode)) {
            displayErrorToast(getString(R.string.member_null));
            return;
        }
        displayLoading("");
        Common.isTempMember = true;
        MController.getInstance().setHandler(mHandler);
        MController.getInstance().qryMemberInfo(Common.getEncryptStr(memberCode), "C", "N");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeUI(InputMemberFinishEvent event) {
        if (event != null) {
            finish();
        }
    }

    /**
     * The supplier dialog is created once, with this screen as its helper, and reused.
     */
    private void setProviderDialog() {
        if (unionCmmdtyDialog == null) {
            this.unionCmmdtyDialog = new UnionCmmdtyDialog(this);
            unionCmmdtyDialog.setUnionCmmdtyHelper(this);
        }
        unionCmmdtyDialog.show();
    }

    @Override
    public void showUnionMes(String mes) {
        showToast(mes);
    }

    /**
     * Opens the edit dialog for the item, passing the cart total minus one; for example, 5 items
     * pass 4.
     */
    private void setModitfyPriceAndMount(final CmmdtyListBean cmmdtyListBean) {
        if (editCmmdtyDialog == null) {
            editCmmdtyDialog = new EditCmmdtyDialog(this);
            editCmmdtyDialog.setShopCartHelper(this);
        }
        int num = getTotalGoodNum() - 1;
        editCmmdtyDialog.setCmmdtyData(cmmdtyListBean, num);
        editCmmdtyDialog.show();
    }

    /**
     * The limit dialog is created once and reused.
     */
    private void show99Dialog() {
        if (maxQtyDialog == null) {
            this.maxQtyDialog = new MaxQtyDialog(this);
        }
        maxQtyDialog.show();
    }

    @Override
    public void showMaxDialog() {
        show99Dialog();
    }

    @Override
    public void showMes(String mes) {
        showToast(mes);
    }

    @Override
    public void startAnimation() {
        startShopCartAnim(shopDescription);
    }

    /**
     * Stores the edited name and price for editShopCart, then sends the new quantity.
     */
    @Override
    public void addShopCart(String modifyName, String modifyPrice, CmmdtyListBean bean, int qty) {
        this.modifyName = modifyName;
        this.modifyPrice = modifyPrice;
        displayLoading("");
        editShopCart(bean, false, qty);
    }

    /**
     * Keeps the delivery cart result and lets RedBabyDeliveryUtil redraw the item card and cart
     * bar.
     */
    @Override
    public void addShopCartBack(RedBayShopCartResult redBayShopCartResult) {
        this.redBayShopCartResult = redBayShopCartResult;
        RedBabyDeliveryUtil.getInstance().refreshRedBabyShopCart(redBayShopCartResult, this,
                shopDescription, cmmdtyDes, cmmdtyPrice, shopCartNum, shopCartPayAmount, cmmdtyNum, cmmdtyIcon);
    }

    private boolean judgeFromSale() {
        return isFromSale /** 门店购物：扫商品入口 */
                || redBabyDeliveryScan;
    }

    private boolean judgeScan() {
        // Cart member update counts as member scanning only when the screen was not opened from
        // the payment page.
        return (Common.fromShopCartUpdateMember && !isfromPayActivity);
    }

    /**
     * Called after a successful add: it resets the cached coupon, diamond and point values and
     * turns the diamond switch off.
     */
    private void clearCouPonDiamond() {
        CacheData.setSaveCouPon(this, "");
        CacheData.setSaveDiamond(this, "");
        CacheData.setMayDiamond(this, 0);
        CacheData.setPointMoney(this, "0");
        mHelper.setBoolean(Common.DIAMOND_SWITCH, false);
    }
}
