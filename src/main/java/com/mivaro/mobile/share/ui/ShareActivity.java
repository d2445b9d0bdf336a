/*
 * Runs a bottom-sheet share panel: it reads the share payload from the launching Intent, starts
 * any image loading, and then builds one or two rows of channel buttons, or a single gift row.
 * Each tapped button calls dealClickEvent, which dispatches to a share2… method for WeChat, QQ,
 * clipboard, barcode, long-image or in-app pages. Most of those methods finish the activity
 * themselves. WeChat shares are different: they are closed by the static WXShareListener callback,
 * or by onResume when the user returns without a callback. QQ shares report back through
 * QQUiListener, which arrives via onActivityResult. Fields such as webpageUrl, shareContent,
 * bitmap and curShareWay are shared mutable state, so getIntentData must run before the views are
 * built and before any click.
 */
package com.mivaro.mobile.share.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.event.EventBus;
import com.mivaro.mobile.SuningBaseActivity;
import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.components.utils.BitmapUtils;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.SuningHurlStack;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.goldshopkeeper.base.share.main.ShareItemView;
import com.mivaro.mobile.share.R;
import com.mivaro.mobile.share.ShareGiftType;
import com.mivaro.mobile.share.event.ChannelEvent;
import com.mivaro.mobile.share.model.ShareImageModel;
import com.mivaro.mobile.share.task.SugsTask;
import com.mivaro.mobile.share.util.DimenUtils;
import com.mivaro.mobile.share.util.FilesUtils;
import com.mivaro.mobile.share.util.FormatUtil;
import com.mivaro.mobile.share.util.HuaweiShareUtils;
import com.mivaro.mobile.share.util.ImageUtil;
import com.mivaro.mobile.share.util.JumpAppUtil;
import com.mivaro.mobile.util.JumpTo3rdAppUtil;
import com.mivaro.mobile.share.util.SPMUtil;
import com.mivaro.mobile.share.util.ShareUtil;
import com.mivaro.mobile.share.util.ShareUtils;
import com.mivaro.mobile.share.view.MiniProgramView;
import com.mivaro.mobile.share.view.ShareToWeiXinView;
import com.mivaro.mobile.util.SimpleSNPMUtil;
import com.mivaro.service.ebuy.service.user.LoginListener;
import com.tencent.connect.common.Constants;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享弹层.
 */
public class ShareActivity extends SuningBaseActivity {
    /**
     * 分享渠道.
     */
    public static final int WX_FRIEND = 1;
    public static final int WX_CIRCUS = 2;
    public static final int QQ_FRIEND = 3;
    public static final int QQ_ZONE = 4;
    public static final int SINA_WEIBO = 6;

    /**
     * 开关名称
     */
    public static final String SHARE_GROUP_SWITCH = "sharegroup";
    public static final String SHARE_RED_SWITCH = "shareLuckyMoney";
    public static final String SHARE_REPORT_SWITCH = "sharetipoff";
    public static final String SHARE_SWITCH = "Share2";
    public static final String SHARE_ZONE_SWITCH = "shareSNsquare";

    /**
     * Channel ids used by this class. Each id also indexes the share_texts_new and share_img_new
     * resource arrays at position id − 1, so id 8 takes the ninth... no, the eighth entry (index
     * 7) of each array.
     */
    private final int MESSAGE = 5;
    private final int BARCODE = 7;
    private final int COPY = 8;
    private final int CIRCLE = 10;
    private final int REPORT = 11;
    private final int RED_PACKAGE = 12;//红包
    private final int LONG_IMAGE = 13;//长图
    private final int GROUP_CHAT = 14;//分享至群
    private final int XINGHE_YUN = 15;//星合云
    public final static int HUAWEI_SHARE_SCREEN = 16;//华为畅连分享屏幕
    public final static int HUAWEI_SHARE_MSG = 17;//华为畅连分享消息
    private final int HUIYUAN_COPY = 18;//复制口令

    /**
     * Pseudo-channel reported through postClickChannelEvent when the panel is dismissed without
     * sharing, whether by the cancel button or a tap outside the panel.
     */
    private final int CANCEL = 100;

    /**
     * Thumbnail passed to most share calls. It comes from imgUrl on a background thread, from the
     * screenshot cache, from localUrl, or from fallback images, so it can still be null when a
     * share starts.
     */
    private Bitmap bitmap = null;
    private Bitmap bigImage;
    private Bitmap miniBitmap;
    /**
     * Link being shared. dealClickEvent rewrites it through the network URL filter, and the
     * SugsTask result can replace it; oldWebpageUrl keeps the unfiltered Intent value, which some
     * QQ paths use.
     */
    private String webpageUrl = "https://m.mivaro.com";
    private String oldWebpageUrl = "https://m.mivaro.com";
    private String barcodeUrl;

    private String shareTitleAndUrl;
    private String shareContentWithOutUrl;// 不带H5网址的文言
    private String specialTile4MsgAndSina;//短信分享和新浪分享的单独的文言。普通分享不需要后面的网址，所以带了专门文言
    private String shareContent;
    private String shareTitle = "";//分享的标题
    private String barcodeTitle;//二维码分享的标题
    private String logo_url;
    private String share_url;
    private String share_title;
    private String showType;
    private String tipTitle;
    private String tipContent;
    private String userName;//小程序原始id
    private String path;//小程序
    private String timeLineUrl;//朋友圈大图
    private String secretCode;//口令
    private String secretCodeUrl;//口令文本

    private ShareToWeiXinView shareToWeiXinView;//分享到朋友圈的图片视图
    private MiniProgramView miniProgramView;//小程序分享卡片视图
    private String shareGetGiftImgUrl = "";
    private boolean showShare2GetGift = false;
    /**
     * Set when the WeChat-friend channel is tapped. onResume uses it to close the panel when the
     * user comes back from WeChat and no result callback has arrived.
     */
    private boolean isWXFor;
    /**
     * Set by WXShareListener before it finishes the activity, so onResume does not also treat the
     * return as an abandoned share.
     */
    private boolean isWXCallBack;
    /**
     * Drawable resource id for the thumbnail. Zero means none was supplied.
     */
    private int localUrl = 0;

    private ArrayList<String> mFilePaths;
    private String posterUrl;
    private String posterBarcodeUrl;
    private String giftContent;

    public int shareType; //分享类型
    public String shopCode;
    public String productCode;
    public String productType;

    private String imgUrl;
    public String channal;

    /**
     * Read and reset by checkUseSecretCodeSwitch. When it is true, that check returns false
     * exactly once, which skips the secret-code dialog for a single share.
     */
    private boolean isForceShare = false;
    private boolean isMiniPrograma = false;
    private boolean isShareGift;
    private String channelType;//渠道类型
    private String shareWays;

    private int shareFrom;//请求分享的页面标识
    private TextView tvGift;
    private LinearLayout llGift;

    /**
     * Encoded image bytes sent by the caller for a mini-program card. When present and non-empty,
     * these bytes take priority over bitmap in share2WxFriend.
     */
    private byte[] miniByte = null;
    /**
     * Gates postClickChannelEvent: only when this is true are channel clicks forwarded to the
     * registered listener and posted on the EventBus.
     */
    private boolean isNeedChannelCallback = false;
    private ShareImageModel shareImageModel;

    JumpAppUtil jumpAppUtil;
    /**
     * Channel id of the button last tapped, stored before dealClickEvent runs.
     * checkUseSecretCodeSwitch and the secret-code dialog read it to decide whether the WeChat or
     * QQ rules apply.
     */
    private int curShareWay;// 当前分享渠道

    //小程序分享参数
    public final static String MINI_PROGRAM_SCREEN_SHOT_ON = "1";//小程序截屏开关
    private String mMiniProgramScreenshot;//手机APP小程序截屏开关
    private String mCommodityMiniSwitch;//商品分享小程序开关

    private String mBarcodeJson;
    private byte[] barcodeByte;

    /**
     * Mini-program type from the "miniType" extra, forwarded unchanged to
     * ShareUtil.shareMiniProgram.
     */
    private int MINI_TYPE = 0;

    //华为畅连口令
    private String tokenMessage = "";

    private Tencent mTencent;
    private IWXAPI iwxapi;

    private boolean isRank = false;
    private String mPage = "";
    private String mScene = "";

    /**
     * Creates and registers the WeChat API handle. Every WeChat path calls
     * iwxapi.isWXAppInstalled(), so this must run before any click can be handled.
     */
    private void regToApp() {
        iwxapi = WXAPIFactory.createWXAPI(getApplicationContext(), ShareUtil.weiXinAppKey);
        iwxapi.registerApp(ShareUtil.weiXinAppKey);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //8.0 上不设置屏幕方向
        Intent intent = getIntent();
        // The requested orientation is applied before super.onCreate and is skipped on API 26. Any
        // value other than portrait, including landscape variants, ends up as plain landscape.
        if (intent != null && Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            try {
                // If reading the extra throws, for example on an unreadable Intent bundle,
                // orientation stays at portrait.
                orientation = intent.getIntExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } catch (Exception e) {
            }
            if (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT == orientation) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
        // From here on the order matters. initWidth supplies the screen size that getScreenBmp
        // needs inside getIntentData, and getIntentData fills isShareGift, shareWays and the texts
        // that the view builders read.
        super.onCreate(savedInstanceState);
        HuaweiShareUtils.init();
        jumpAppUtil = new JumpAppUtil(this);
        setContentView(R.layout.activity_share_new);
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        initWidth();
        getIntentData();
        String shareSwitch = SPMUtil.getSwtichValue(SHARE_SWITCH, "1");
        // The gift layout is built at once only when giftContent was non-empty and the "Share2"
        // switch reads "1". Every other case builds the normal two-row panel after a 300 ms delay
        // on the current thread's looper.
        if (isShareGift && "1".equals(shareSwitch)) {
            initGiftView();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initView();
                }
            }, 300);
        }

        // WeChat and QQ handles are created after the view decision. They are still ready before
        // the delayed initView can show any button.
        regToApp();

        mTencent = Tencent.createInstance(ShareUtil.TECENT_APP_ID, Module.getApplication());
    }

    /**
     * 读取截屏缓存生成缩略图
     */
    private void getScreenBmp() {
        // The screenshot thumbnail is decoded at half the screen size. On a 1080×2340 display that
        // is a 540×1170 target, which keeps the bitmap small enough to pass to share calls.
        File cacheDir = FilesUtils.getScreenShotCacheFile(this);
        if (cacheDir != null) {
            SuningLog.d(TAG, "cacheDir.length=" + cacheDir.length());
            bitmap = BitmapUtils.getImageThumbnail(cacheDir.getAbsolutePath(), mScreenShotImageWidth / 2, mScreenShotImageHeight / 2);
        } else {
            SuningLog.e(TAG, "cacheDir is null");
        }
    }

    /**
     * Screen size in pixels, filled by initWidth. Both stay 0 until it runs, so getScreenBmp would
     * otherwise request a 0×0 thumbnail.
     */
    private int mScreenShotImageWidth;
    private int mScreenShotImageHeight;

    /**
     * 记录屏幕宽高
     */
    private void initWidth() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        mScreenShotImageWidth = displayMetrics.widthPixels;
        mScreenShotImageHeight = displayMetrics.heightPixels;
        SuningLog.i(TAG, "mScreenShotImageHeight=" + mScreenShotImageHeight);
        SuningLog.i(TAG, "mScreenShotImageWidth=" + mScreenShotImageWidth);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Channel view models for the first and second rows. prepareShareWaysData fills them, and
     * setShareWays or setGiftWays turns them into ShareItemViews.
     */
    private List<ShareViewModel> mListOne = new ArrayList<>();
    private List<ShareViewModel> mListTwo = new ArrayList<>();
    private LinearLayout mLayoutOne;
    private LinearLayout mLayoutTwo;
    private HorizontalScrollView mHSVOne;
    private HorizontalScrollView mHSVTwo;

    private void initView() {
        // The content view is set again so the rows start empty, replacing the placeholder layout
        // set in onCreate.
        setContentView(R.layout.activity_share_new);
        LinearLayout mShareDataLay = findViewById(R.id.share_data_lay);
        mShareDataLay.setVisibility(View.VISIBLE);
        mHSVOne = findViewById(R.id.share_layout_one_hsv);
        mHSVTwo = findViewById(R.id.share_layout_two_hsv);
        mLayoutOne = findViewById(R.id.share_layout_one_ll);
        mLayoutTwo = findViewById(R.id.share_layout_two_ll);
        tipTitleTv = (TextView) findViewById(R.id.share_tip_title);
        tipContentTv = (TextView) findViewById(R.id.share_tip_content);
        shareTitleRL = (RelativeLayout) findViewById(R.id.share_title_ll);
        commissionTv = findViewById(R.id.tv_commission);
        commissionRL = findViewById(R.id.share_commission);
        // Cancelling reports CANCEL, then unregisters the WeChat listener held by ShareUtil before
        // closing, so no later callback targets this page.
        findViewById(R.id.cancel_share_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postClickChannelEvent(CANCEL);
                ShareUtil.setWXLisener(null);
                finish();
            }
        });
        // Only one header is shown, chosen by giftType. TIP_CONTENT shows the tip texts and
        // COMMISSION shows the formatted commission. Any other value leaves both header views at
        // their layout defaults.
        if (TextUtils.equals(giftType, ShareGiftType.TIP_CONTENT.name())) {
            if (!TextUtils.isEmpty(tipContent)) {
                shareTitleRL.setVisibility(View.VISIBLE);
                tipTitleTv.setText(tipTitle);
                tipContentTv.setText(tipContent);
            } else {
                shareTitleRL.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals(giftType, ShareGiftType.COMMISSION.name())) {
            if (!TextUtils.isEmpty(commission)) {
                commissionRL.setVisibility(View.VISIBLE);
                commissionTv.setText(getString(R.string.share_commission, commission));
            } else {
                commissionRL.setVisibility(View.GONE);
            }
        }

        // The long-image channel (13) is appended only when both poster URLs exist. For example,
        // "1,2,3" becomes "1,2,3,13"; a list that already contains "13" is left unchanged.
        if (!TextUtils.isEmpty(posterBarcodeUrl) && !TextUtils.isEmpty(posterUrl)) {
            if (!shareWays.contains(String.valueOf(LONG_IMAGE))) {
                shareWays += "," + LONG_IMAGE;
            }
        }
        // Rows are built first. dealShareContent then runs again here, after getIntentData's
        // defaults, so the content strings used by the click handlers are complete.
        setShareWays();
        dealShareContent();
    }

    /**
     * Builds the single-row gift variant of the panel. It falls back to channels 1, 2, 3, 4 and 6
     * when none were given and, unlike initView, never adds the long-image channel.
     */
    private void initGiftView() {
        setContentView(R.layout.activity_share_gift);
        tvGift = (TextView) findViewById(R.id.tv_gift);
        tvGift.setText(giftContent);
        llGift = (LinearLayout) findViewById(R.id.share_layout_one);

        findViewById(R.id.cancel_share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postClickChannelEvent(CANCEL);
                ShareUtil.setWXLisener(null);
                finish();
            }
        });
        if (TextUtils.isEmpty(shareWays)) {
            shareWays = "1,2,3,4,6";
        }
        setGiftWays();
        dealShareContent();
    }

    /**
     * Registers a WXShareListener with ShareUtil and keeps it in the static field. The WeChat
     * share methods check that field to decide whether they may finish immediately.
     */
    private void initWxListener() {
        //微信分享回调后关闭activity
        ShareUtil.setWXLisener(wxshareLisener = new WXShareListener(this));
    }

    /**
     * 微信分享结果回调
     */
    private static class WXShareListener implements ShareUtil.WXShareLisener {
        /**
         * The activity is held weakly, so a callback arriving after the activity is gone finds
         * null and does nothing.
         */
        private WeakReference<ShareActivity> weakReference;

        public WXShareListener(ShareActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onWXshareSuccess() {
            // Skipping an activity that is already finishing stops a late callback from
            // overwriting a result that has already been set.
            if (weakReference.get() == null || weakReference.get().isFinishing()) {
                return;
            }
            // Marked before finish so that the onResume triggered on return from WeChat does not
            // treat this as an abandoned share. The caller receives "wx_share_result" = "1" with
            // RESULT_OK.
            weakReference.get().isWXCallBack = true;
            Intent intent = new Intent();
            intent.putExtra("wx_share_result", "1");
            weakReference.get().setResult(RESULT_OK, intent);
            //关闭当前页面
            weakReference.get().finish();
        }


        @Override
        public void onWXShareFailed() {
            if (weakReference.get() == null || weakReference.get().isFinishing()) {
                return;
            }
            // A failure is still returned as RESULT_OK; the caller tells the outcome apart by the
            // "wx_share_result" value "0". SPMUtil.setSPM(2) records the failure code.
            SPMUtil.setSPM(2);
            weakReference.get().isWXCallBack = true;
            Intent intent = new Intent();
            intent.putExtra("wx_share_result", "0");
            weakReference.get().setResult(RESULT_OK, intent);
            //关闭当前页面
            weakReference.get().finish();
        }
    }

    /**
     * Static, so it outlives any single ShareActivity. After any instance has run initWxListener
     * it stays non-null, which keeps the WeChat share methods from finishing the page themselves.
     */
    private static WXShareListener wxshareLisener;

    /**
     * Copies every extra into fields, derives fallbacks, and starts thumbnail loading and the
     * optional link refresh. It finishes early when the Intent carries none of the core share
     * fields.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        try {
            // All reads share one try block. An exception, such as the JSON parse below, abandons
            // the extras that come after it, and those fields keep their previous values.
            shareFrom = intent.getIntExtra("shareFrom", 0);
            shareTitle = intent.getStringExtra("title");
            shareContent = intent.getStringExtra("content");
            webpageUrl = intent.getStringExtra("webpageUrl");
            oldWebpageUrl = intent.getStringExtra("webpageUrl");
            barcodeUrl = intent.getStringExtra("barcodeUrl");
            shareWays = intent.getStringExtra("shareWays");
            imgUrl = intent.getStringExtra("imgUrl");
            channelType = intent.getStringExtra("channelType");
            localUrl = intent.getIntExtra("localUrl", 0);
            barcodeTitle = intent.getStringExtra("barcodeTitle");
            specialTile4MsgAndSina = intent.getStringExtra("specialTitle");
            wxCircleTitleForWap = intent.getStringExtra("wxCircleTitleForWap");
            tipTitle = intent.getStringExtra("tipTitle");
            tipContent = intent.getStringExtra("tipContent");
            mFilePaths = intent.getStringArrayListExtra("filePath");

            shortUrl = intent.getStringExtra("shortUrl");

            //口令
            secretCode = intent.getStringExtra("secretCode");
            secretCodeUrl = intent.getStringExtra("secretCodeUrl");

            //小程序分享
            userName = intent.getStringExtra("userName");
            path = intent.getStringExtra("path");
            isMiniPrograma = intent.getBooleanExtra("userMini", false);

            miniByte = intent.getByteArrayExtra("miniByte");
            isNeedChannelCallback = intent.getBooleanExtra("isNeedChannelCallback", false);

            posterUrl = intent.getStringExtra("poster_image_url");
            posterBarcodeUrl = intent.getStringExtra("poster_barcode_url");
            giftContent = intent.getStringExtra("gift_content");
            mBarcodeJson = intent.getStringExtra("new_barcode");
            MINI_TYPE = intent.getIntExtra("miniType", 0);
            barcodeByte = intent.getByteArrayExtra("new_barcode_byte");

            giftType = intent.getStringExtra("giftType");
            commission = intent.getStringExtra("commission");

            shopCode = intent.getStringExtra("shopCode");
            productCode = intent.getStringExtra("productCode");
            productType = intent.getStringExtra("productType");
            shareType = intent.getIntExtra("shareType", 0);
            channal = intent.getStringExtra("channal");

            // "timeline_image_url" holds a JSON object, not a URL. A model is created even without
            // "sharePicWays", but its fields stay empty, so isShouldShareBigPic returns false for
            // it.
            timeLineUrl = intent.getStringExtra("timeline_image_url");
            if (!TextUtils.isEmpty(timeLineUrl)) {
                // Malformed JSON throws here and skips every later extra, including showType, the
                // logo and share URL extras, tokenMessage and the page and scene values.
                JSONObject jsonObject = new JSONObject(timeLineUrl);
                shareImageModel = new ShareImageModel();
                if (jsonObject.has("sharePicWays")) {
                    shareImageModel.shareWays = jsonObject.getString("sharePicWays");
                    shareImageModel.imageUrl = jsonObject.getString("picUrl");
                }
            }

            showType = intent.getStringExtra("showType");
            logo_url = intent.getStringExtra("logo_url");
            share_url = intent.getStringExtra("share_url");
            share_title = intent.getStringExtra("share_title");
            mMiniProgramScreenshot = intent.getStringExtra("miniProgramScreenshot");
            mCommodityMiniSwitch = intent.getStringExtra("commodityMiniSwitch");

            //华为畅连口令
            tokenMessage = intent.getStringExtra("tokenMessage");
            isRank = intent.getBooleanExtra("isRank", isRank);
            mPage = intent.getStringExtra("page");
            mScene = intent.getStringExtra("scene");
        } catch (Exception e) {
        }
        // With no share data at all there is nothing to show, so the page closes before the
        // listener is registered and before any image loading starts.
        if (shareFrom == 0 && TextUtils.isEmpty(shareTitle) && TextUtils.isEmpty(shareContent)
                && TextUtils.isEmpty(webpageUrl) && TextUtils.isEmpty(barcodeUrl)
                && TextUtils.isEmpty(shareWays) && TextUtils.isEmpty(imgUrl)
                && localUrl == 0 && TextUtils.isEmpty(barcodeTitle)
                && TextUtils.isEmpty(specialTile4MsgAndSina)
                && TextUtils.isEmpty(wxCircleTitleForWap)) {
            finish();
            return;
        }


        // Derived caption for the WeChat moments share when shareFrom is 1000. Title "A" with
        // content "B" gives "A,B"; with empty content it is just "A".
        if (TextUtils.isEmpty(wxCircleTitleForWap)) {
            if (!TextUtils.isEmpty(shareContent)) {
                wxCircleTitleForWap = shareTitle + "," + shareContent;
            } else {
                wxCircleTitleForWap = shareTitle;
            }
        }

        // For shareFrom 4354 and 4359 a short link, when supplied, replaces webpageUrl and the
        // content text is rebuilt at once. In these two cases empty URLs are not defaulted.
        if (shareFrom == 4354) {
            if (!TextUtils.isEmpty(shortUrl)) {
                webpageUrl = shortUrl;
            }
            dealShareContent();
        } else if (shareFrom == 4359) {
            if (!TextUtils.isEmpty(shortUrl)) {
                webpageUrl = shortUrl;
            }
            dealShareContent();
        } else {
            // Every other caller gets the default home URL for each empty link, so later string
            // building never sees null.
            if (TextUtils.isEmpty(webpageUrl)) {
                webpageUrl = "https://m.mivaro.com";
            }

            if (TextUtils.isEmpty(oldWebpageUrl)) {
                oldWebpageUrl = "https://m.mivaro.com";
            }
            if (TextUtils.isEmpty(barcodeUrl)) {
                barcodeUrl = "https://m.mivaro.com";
            }
        }
        // Default channel list when none is given: WeChat friend, WeChat moments, QQ friend, QQ
        // zone, Weibo and Copy.
        if (TextUtils.isEmpty(shareWays)) {
            shareWays = "1,2,3,4,6,8";
        }
        // The QR code share reuses the main title when no barcode title was given.
        if (TextUtils.isEmpty(barcodeTitle)) {
            barcodeTitle = shareTitle;
        }
        if (TextUtils.isEmpty(channelType)) {
            channelType = "";
        }
        // The WeChat result listener is registered only after the early-exit check above has
        // passed.
        initWxListener();

        SuningLog.i(TAG, "imgUrl=" + imgUrl);
        SuningLog.i(TAG, "mMiniProgramScreenshot=" + mMiniProgramScreenshot);
        // The thumbnail source is chosen in order: a network image loaded on a worker thread, then
        // the screenshot cache when the mini-program screenshot switch is "1", then the local
        // resource id, then ImageUtil.getBitmap, and finally the bundled default icon.
        if (!TextUtils.isEmpty(imgUrl)) {
            ShadowThread.setThreadName(new ShadowThread(new Runnable() {
                @Override
                public void run() {
                    bitmap = ImageUtil.returnBitmap(imgUrl, false);
                }
            }, "\u200bcom.suning.mobile.share.ui.ShareActivity"), "\u200bcom.suning.mobile.share.ui.ShareActivity").start();

        } else if (MINI_PROGRAM_SCREEN_SHOT_ON.equals(mMiniProgramScreenshot)) {
            getScreenBmp();
        } else {
            // This chain runs synchronously, so on this path bitmap is always set before any view
            // is built.
            if (localUrl != 0) {
                bitmap = BitmapFactory.decodeResource(getResources(), localUrl);
            }
            if (bitmap == null) {
                bitmap = ImageUtil.getBitmap(this);
            }
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.square_lion_icon);
            }
        }

        // The large picture for WeChat picture shares is loaded only when both its URL and its
        // channel list are present. bigImage stays null until that thread finishes.
        if (shareImageModel != null && !TextUtils.isEmpty(shareImageModel.imageUrl) && !TextUtils.isEmpty(shareImageModel.shareWays)) {
            ShadowThread.setThreadName(new ShadowThread(new Runnable() {
                @Override
                public void run() {
                    bigImage = ImageUtil.returnBitmap(shareImageModel.imageUrl, false);
                }
            }, "\u200bcom.suning.mobile.share.ui.ShareActivity"), "\u200bcom.suning.mobile.share.ui.ShareActivity").start();
        }

        mListOne = new ArrayList<>();
        mListTwo = new ArrayList<>();

        // isShareGift is derived here, and onCreate reads it right after getIntentData returns to
        // choose between the gift layout and the normal layout.
        if (!TextUtils.isEmpty(giftContent)) {
            isShareGift = true;
        } else {
            isShareGift = false;
        }

        // Only shareFrom 4354 prepares the two off-screen views. share2WxFriend and share2WxCircle
        // later render them to bitmaps with ImageUtil.createViewBitmap.
        if (shareFrom == 4354) {
            miniProgramView = new MiniProgramView(this);
            miniProgramView.initData(mBarcodeJson);
            shareToWeiXinView = new ShareToWeiXinView(this);
            shareToWeiXinView.initData(mBarcodeJson, path);
        }

        //开关打开时重新获取分享链接
        if (isLogin() && shareType == 16777217) {
            // The refresh runs only for logged-in users with shareType 16777217. The
            // "share_tui_ke" preference defaults to "1", and an empty stored value also counts as
            // "1".
            String slogan = SuningSP.getInstance().getPreferencesVal("share_tui_ke", "1");
            if (TextUtils.equals("1", TextUtils.isEmpty(slogan) ? "1" : slogan)) {
                SuningNetTask.OnResultListener listener = new SuningNetTask.OnResultListener() {
                    @Override
                    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                        if (null != result && result.isSuccess()) {
                            // The server returns the replacement link, and dealShareContent is run
                            // again so that the content text picks up the new URL.
                            webpageUrl = result.getData().toString();
                            // For channal "14104" or "14107", the mini-program path is also
                            // combined with the new link through FormatUtil.concatUnion.
                            if (TextUtils.equals("14104", channal) || TextUtils.equals("14107", channal)) {
                                path = FormatUtil.concatUnion(path, webpageUrl);
                            }
                            dealShareContent();
                        }
                    }
                };
                // The task is sent the current webpageUrl, which is either the Intent value or the
                // short link chosen above.
                SugsTask sugsTask = new SugsTask(shopCode, productCode, productType, channal, webpageUrl);
                sugsTask.setOnResultListener(listener);
                sugsTask.execute();
            }
        }
    }

    /**
     * Derives the text variants used by the channels. shareContentWithOutUrl is the content before
     * its first "http", and shareContent is made to end with the link.
     */
    private void dealShareContent() {
        if (!TextUtils.isEmpty(shareContent) && shareContent.contains("http")) {
            shareContentWithOutUrl = shareContent.substring(0, shareContent.indexOf("http"));
        } else {
            shareContentWithOutUrl = shareContent;
            // Content without "http" gets the link appended: "Hi" becomes "Hi <url>", and null
            // becomes just the url. A repeat call then takes the branch above whenever the url
            // contains "http", so the link is not appended twice.
            shareContent = (shareContent == null ? "" : shareContent + " ") + webpageUrl;
        }

        // The title falls back to ShareUtil's shared title, and the SMS/Weibo title falls back in
        // turn to that title.
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = ShareUtil.getShareTitle();
        }
        if (TextUtils.isEmpty(specialTile4MsgAndSina)) {
            specialTile4MsgAndSina = shareTitle;
        }
    }

    private String shortUrl;

    private String giftType;

    private TextView tipTitleTv;
    private TextView tipContentTv;
    private RelativeLayout shareTitleRL;

    private String commission;
    private TextView commissionTv;
    private FrameLayout commissionRL;

    /**
     * Turns the comma-separated shareWays string into view models, filling row one with up to five
     * channels and putting the rest in row two. Channels listed in the "shareSwitch" preference
     * and unsupported device-share entries are dropped.
     */
    private void prepareShareWaysData() {
        // 初始化分享渠道文字和图标
        SPMUtil.getSwtichValue(SHARE_GROUP_SWITCH, "1");
        SPMUtil.getSwtichValue(SHARE_ZONE_SWITCH, "1");
        SPMUtil.getSwtichValue(SHARE_REPORT_SWITCH, "1");
        SPMUtil.getSwtichValue(SHARE_RED_SWITCH, "1");
        // The text and icon arrays are indexed in parallel by channel id − 1, so both must stay in
        // the same order as the channel constants.
        String[] strings = getResources().getStringArray(R.array.share_texts_new);
        TypedArray typedArray = getResources().obtainTypedArray(R.array.share_img_new);

        int[] shareImgRes = new int[typedArray.length()];

        for (int i = 0; i < typedArray.length(); i++) {
            int id = typedArray.getResourceId(i, 0);
            shareImgRes[i] = id;
        }
        typedArray.recycle();

        // Fallback channel list used when this method runs with an empty shareWays.
        if (TextUtils.isEmpty(shareWays)) {
            shareWays = "1,2,3,4,6";
        } else {
            SuningLog.e("ShareActivity", "shareWays=" + shareWays);
        }

        String[] strWays = shareWays.split(",");

        int[] intWays = new int[strWays.length];
        String[] listNames = new String[strWays.length];
        int[] listImgs = new int[strWays.length];

        // Entries are trimmed before parsing, so " 3" counts as 3. An entry that fails to parse
        // stays 0 and is skipped below.
        for (int i = 0; i < intWays.length; i++) {
            try {
                intWays[i] = Integer.parseInt(strWays[i].trim());
            } catch (Exception e) {
                SuningLog.e("ShareActivity", e.getMessage());
            }
        }

        // Sorting fixes the display order regardless of input order: "8,1,3" is shown as 1, 3, 8.
        Arrays.sort(intWays);
        // The "shareSwitch" preference holds comma-separated channel ids that
        // ShareUtil.isInShareSwitch checks in order to hide channels.
        String swtichData = SuningSP.getInstance().getPreferencesVal("shareSwitch", "");
        List<String> channelsNot = new ArrayList<>();

        if (swtichData != null && !"".equals(swtichData)) {
            try {
                channelsNot.addAll(Arrays.asList(swtichData.split(",")));
            } catch (Exception e) {
            }
        }
        // Tracing "1,2,3,4,6,8" with no switches: 6 is skipped, and 1, 2, 3, 4 and 8 fill row one
        // to exactly five items, so row two stays empty. A seventh id such as 10 would go to row
        // two.
        for (int i = 0; i < intWays.length; i++) {
            if (intWays[i] <= 0) {
                continue;
            }
            listNames[i] = strings[intWays[i] - 1];
            listImgs[i] = shareImgRes[intWays[i] - 1];
            ShareViewModel shareViewModel = new ShareViewModel();
            shareViewModel.setTitle(listNames[i]);
            shareViewModel.setImgRes(listImgs[i]);
            shareViewModel.setShareWay(intWays[i]);

            // Ids 5 (SMS) and 6 (Weibo) are never placed in either row.
            if (intWays[i] == 5 || intWays[i] == 6) {
                //短信，微博特殊 无需处理
            } else if (mListOne.size() < 5) {
                if (!ShareUtil.isInShareSwitch(channelsNot, intWays[i])) {
                    if (!filterChanglianData(intWays[i], shareViewModel, mListOne)) {
                        mListOne.add(shareViewModel);
                    }
                }

            } else {
                if (!ShareUtil.isInShareSwitch(channelsNot, intWays[i])) {
                    if (!filterChanglianData(intWays[i], shareViewModel, mListTwo)) {
                        mListTwo.add(shareViewModel);
                    }
                }
            }
        }

    }

    /**
     * Handles the three conditional channels: screen share (16), message share (17) and token copy
     * (18). Each is added only when HuaweiShareUtils reports support or, for 18, when tokenMessage
     * is non-empty.
     */
    private boolean filterChanglianData(int intWay, ShareViewModel shareViewModel, List<ShareViewModel> list) {
        if (HUAWEI_SHARE_SCREEN == intWay) {
            if (HuaweiShareUtils.mIsSupportShareScreen) {
                SuningLog.d(TAG, "mIsSupportShareScreen is true===>>>");
                list.add(shareViewModel);
            } else {
                SuningLog.d(TAG, "mIsSupportShareScreen is false===>>>");
            }
            // Returning true means the channel was fully handled here, added or not, so the caller
            // must not add it a second time.
            return true;
        } else if (HUAWEI_SHARE_MSG == intWay) {
            if (HuaweiShareUtils.mIsSupportShareMsg) {
                list.add(shareViewModel);
                SuningLog.d(TAG, "mIsSupportShareMsg is true===>>>");
            } else {
                SuningLog.d(TAG, "mIsSupportShareMsg is false===>>>");
            }
            return true;
        } else if (HUIYUAN_COPY == intWay) {//口令
            if (!TextUtils.isEmpty(tokenMessage)) {
                list.add(shareViewModel);
            } else {
                SuningLog.d(TAG, "tokenMessage is null===>>>" + tokenMessage);
            }
            return true;
        }
        SuningLog.d(TAG, "isContinue=" + false);
        // False tells the caller to add the channel in the normal way.
        return false;
    }


    /**
     * 设置两行分享渠道
     */
    private void setShareWays() {
        // Builds ShareItemViews for both rows. Every click stores curShareWay before dispatching,
        // because later checks rely on that field.
        prepareShareWaysData();
        if (mListOne.size() > 0) {
            mHSVOne.setVisibility(View.VISIBLE);
            for (int i = 0; i < mListOne.size(); i++) {
                ShareItemView shareItemView = new ShareItemView(this);
                shareItemView.setData(mListOne.get(i));
                shareItemView.setOnClickListener(new ShareItemView.OnClickListener() {
                    @Override
                    public void onClickListener(int shareViewModel) {
                        curShareWay = shareViewModel;
                        dealClickEvent(shareViewModel);
                    }
                });
                mLayoutOne.addView(shareItemView);
            }
            //设置相应的布局参数
            LayoutParams layoutParams = new LayoutParams
                    (LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            int padding = (widthPixels - DimenUtils.dip2px(this, 70.0F) * 5) / 2;
            layoutParams.gravity = Gravity.TOP;
            mLayoutOne.setLayoutParams(layoutParams);
        } else {
            mHSVOne.setVisibility(View.GONE);
        }

        if (mListTwo.size() > 0) {
            mHSVTwo.setVisibility(View.VISIBLE);
            for (int i = 0; i < mListTwo.size(); i++) {
                ShareItemView shareItemView = new ShareItemView(this);
                shareItemView.setData(mListTwo.get(i));
                shareItemView.setOnClickListener(new ShareItemView.OnClickListener() {
                    @Override
                    public void onClickListener(int shareViewModel) {
                        curShareWay = shareViewModel;
                        dealClickEvent(shareViewModel);
                    }
                });
                mLayoutTwo.addView(shareItemView);
            }
            //设置相应的布局参数
            LayoutParams layoutParams = new LayoutParams
                    (LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            int padding = (widthPixels - DimenUtils.dip2px(this, 70.0F) * 5) / 2;
            // Row two gets a 25 dp top margin only when row one is also showing, so a lone second
            // row sits flush at the top.
            if (mListOne.size() > 0) {
                layoutParams.setMargins(0, DimenUtils.dip2px(this, 25.0F), 0, 0);
            }
            layoutParams.gravity = Gravity.TOP;
            mLayoutTwo.setLayoutParams(layoutParams);
        } else {
            mHSVTwo.setVisibility(View.GONE);
        }
    }

    /**
     * Gift variant: every channel in mListOne goes into the single gift row. Channels that
     * prepareShareWaysData put into mListTwo are not displayed here.
     */
    private void setGiftWays() {
        prepareShareWaysData();
        if (mListOne.size() > 0) {
            for (int i = 0; i < mListOne.size(); i++) {
                ShareItemView shareItemView = new ShareItemView(this);
                shareItemView.setData(mListOne.get(i));
                shareItemView.setOnClickListener(new ShareItemView.OnClickListener() {
                    @Override
                    public void onClickListener(int shareViewModel) {
                        curShareWay = shareViewModel;
                        dealClickEvent(shareViewModel);
                    }
                });
                llGift.addView(shareItemView);
            }
        }
    }

    /**
     * 点击分享item事件处理
     *
     * @param type 点击分享渠道的标识
     */
    private void dealClickEvent(int type) {
        // Before any channel runs, the network layer's URL filter rewrites the three links. A
        // malformed URL throws and leaves the remaining links unfiltered; oldWebpageUrl is never
        // filtered.
        SuningHurlStack.UrlFilter fileter = SuningCaller.getInstance().getTaskUrlFilter();
        if (fileter != null) {
            try {
                if (!TextUtils.isEmpty(webpageUrl)) {
                    webpageUrl = fileter.performFiltering(new URL(webpageUrl)).toString();
                }
                if (!TextUtils.isEmpty(barcodeUrl)) {
                    barcodeUrl = fileter.performFiltering(new URL(barcodeUrl)).toString();
                }
                if (!TextUtils.isEmpty(imgUrl)) {
                    imgUrl = fileter.performFiltering(new URL(imgUrl)).toString();
                }

            } catch (Exception e) {
            }
        }
        // Text copied by the Copy channel: the SMS/Weibo title, two tab characters, then the
        // filtered link.
        shareTitleAndUrl = specialTile4MsgAndSina + "\t\t" + webpageUrl;
        switch (type) {
            case WX_FRIEND:// 微信好友
                isWXFor = true;
                postClickChannelEvent(1);
                // When isShowDialog returns true the share runs at once. Otherwise JumpAppUtil
                // shows a prompt and the share runs only from onSureClick, so a dismissed prompt
                // shares nothing and leaves the panel open.
                if (jumpAppUtil.isShowDialog(1)) {
                    share2WxFriend();
                } else {
                    jumpAppUtil.showDialog(1, new JumpAppUtil.DialogClickListener() {
                        @Override
                        public void onSureClick() {
                            share2WxFriend();
                        }
                    });
                }
                break;

            case WX_CIRCUS:// 微信朋友圈
                postClickChannelEvent(2);
                if (jumpAppUtil.isShowDialog(2)) {
                    share2WxCircle();
                } else {
                    jumpAppUtil.showDialog(2, new JumpAppUtil.DialogClickListener() {
                        @Override
                        public void onSureClick() {
                            share2WxCircle();
                        }
                    });
                }
                break;

            case QQ_FRIEND:// QQ好友
                postClickChannelEvent(3);
                if (jumpAppUtil.isShowDialog(3)) {
                    share2QQFriend();
                } else {
                    jumpAppUtil.showDialog(3, new JumpAppUtil.DialogClickListener() {
                        @Override
                        public void onSureClick() {
                            share2QQFriend();
                        }
                    });
                }
                break;

            case QQ_ZONE:// QQ空间
                postClickChannelEvent(4);
                if (jumpAppUtil.isShowDialog(4)) {
                    share2QZone();
                } else {
                    jumpAppUtil.showDialog(4, new JumpAppUtil.DialogClickListener() {
                        @Override
                        public void onSureClick() {
                            share2QZone();
                        }
                    });
                }
                break;

            // SMS and Weibo only record a click and keep the panel open.
            case MESSAGE://短信
                SimpleSNPMUtil.setSNPMClick("aN3p7eaaaA", "0hzwuje", "11");
                break;

            case SINA_WEIBO://微博
                SuningLog.d(TAG, " weibo share has delete ");
                break;

            case BARCODE://二维码
                postClickChannelEvent(7);
                share2Barcode();
                break;

            case COPY://复制
                postClickChannelEvent(8);
                share2Copy();
                break;

            case CIRCLE://朋友圈
                postClickChannelEvent(10);
                share2Circle();
                break;

            case REPORT://举报
                postClickChannelEvent(11);
                SimpleSNPMUtil.setSNPMClick("aN3p7eaaaA", "0hzwuje", "8");
                finish();
                break;

            case RED_PACKAGE://红包
                ChannelEvent redEvent = new ChannelEvent();
                redEvent.channel = RED_PACKAGE;
                EventBus.getDefault().post(redEvent);
                SimpleSNPMUtil.setSNPMClick("aN3p7eaaaA", "0hzwuje", "9");
                finish();
                break;

            case LONG_IMAGE://长图
                postClickChannelEvent(13);
                share2LongImage();
                break;

            case XINGHE_YUN:

                SPMUtil.setSpmClick("aN3p7eaaaA", "0hzwuje", "13");
                // This channel only returns RESULT_OK with "qq_share_result" = "1" and closes; no
                // content is sent anywhere from here.
                Intent intentXinghe = new Intent();
                intentXinghe.putExtra("qq_share_result", "1");
                setResult(RESULT_OK, intentXinghe);
                finish();
                break;

            // Group sharing requires login. The router opens page 240007 with the barcode JSON,
            // and the panel closes only when login reports result 1.
            case GROUP_CHAT://分享到聊天群
                if (shareFrom == 4354) {
                    SPMUtil.setClickStatistic("share", "channel", "group", "1");
                }
                gotoLogin(new LoginListener() {
                    @Override
                    public void onLoginResult(int result) {
                        if (1 == result) {
                            Bundle bundle = new Bundle();
                            bundle.putString("keyword", mBarcodeJson);
                            Module.pageRouter(ShareActivity.this, 0, 240007, bundle);
                            finish();
                        }
                    }
                });
                break;

            case HUAWEI_SHARE_SCREEN://畅连分享屏幕
                SPMUtil.setSpmClick("aN3p7eaaaA", "0hzwuje", "14");
                if (jumpAppUtil.isShowDialog(16)) {
                    shareToChangLianScreen();
                } else {
                    jumpAppUtil.showDialog(16, new JumpAppUtil.DialogClickListener() {
                        @Override
                        public void onSureClick() {
                            shareToChangLianScreen();
                        }
                    });
                }
                break;
            case HUAWEI_SHARE_MSG://畅连分享
                SPMUtil.setSpmClick("aN3p7eaaaA", "0hzwuje", "15");
                if (jumpAppUtil.isShowDialog(17)) {
                    shareToChanglian();
                } else {
                    jumpAppUtil.showDialog(17, new JumpAppUtil.DialogClickListener() {
                        @Override
                        public void onSureClick() {
                            shareToChanglian();
                        }
                    });
                }
                break;
            case HUIYUAN_COPY://复制口令
                // The token is copied first, then WeChat is opened 500 ms later. If WeChat is
                // missing, or the page is already finishing, the panel stays as it is.
                copyData();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (iwxapi.isWXAppInstalled()) {
                            if (!isFinishing()) {
                                ShareUtil.shareToOpenWeChat(ShareActivity.this);
                                finish();
                            }
                        } else {
                            SuningLog.e(TAG, "未安装微信");
                        }
                    }
                }, 500);
                break;
            default:
                break;
        }

    }

    /**
     * 畅连复制数据到剪切板
     */
    private void copyData() {
        // Copies tokenMessage to the clipboard and confirms with a toast. Any clipboard exception
        // is caught, in which case no toast appears.
        SimpleSNPMUtil.setSNPMClick("aN3p7eaaaA", "0hzwuje", "16");
        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("sn", tokenMessage));
            displayToast(R.string.share_copy_token_message_success);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SuningLog.e("tokenMessage==>>", tokenMessage);
    }


    private void shareToChanglian() {
        // "0.0" is kept only when mBarcodeJson is null or invalid JSON. A valid object without
        // "barcodePrice" gives an empty string instead.
        String barcode = "0.0";
        try {
            JSONObject jsonObject = new JSONObject(mBarcodeJson);

            barcode = jsonObject.optString("barcodePrice");
        } catch (JSONException | NullPointerException e1) {
            e1.printStackTrace();
        }

        // Shares the title, the price string, the thumbnail and the filtered link through
        // HuaweiShareUtils, then closes without waiting for a result.
        HuaweiShareUtils.shareProductInfo(this, shareTitle, barcode, bitmap, webpageUrl);
        finish();
    }

    private void shareToChangLianScreen() {
        // Screen sharing starts only after the "changlian_privacy_agreement" preference equals 1.
        // Otherwise the authorization page opens without extras. The panel closes either way.
        if (isAgreeUseHuawei()) {
            HuaweiShareUtils.shareHuaweiScreen();
        } else {
            toHuaweiChangLianPrivacyPage(false);
        }
        finish();
    }

    /**
     * 分享给微信好友
     */
    private void share2WxFriend() {
        // Tracking runs first and always, even when WeChat turns out to be missing. The gift and
        // commission variants log under their own ids.
        postClickEvent("121405");
        if (isShareGift) {
            SPMUtil.setSpmClick("afptABdaab", "channel", "wxfriend");
        } else {
            SimpleSNPMUtil.setSNPMClick("aN3p7eaaaA", "0hzwuje", "1");
        }
        if (TextUtils.equals(giftType, ShareGiftType.COMMISSION.name())) {
            SPMUtil.setSpmClick("Apj4tQAAaA", "channel", "wxfriend");
        }
        if (shareFrom == 4360) {
            postClickEvent("1340301");
        } else if (shareFrom == 4361) {
            postClickEvent("1300722");
        }
        // When WeChat is missing, a toast is shown, code 3 is recorded and the panel stays open.
        if (iwxapi.isWXAppInstalled()) {

            // Mini-program shares return without calling finish. The page is closed later by the
            // WeChat callback or by onResume.
            if (isMiniPrograma) {//微信小程序分享

                // For shareFrom 4354, unless the commodity-mini switch is "1", the off-screen
                // MiniProgramView is rendered and shared. If rendering yields null, the code falls
                // through to the generic mini-program logic.
                if (shareFrom == 4354 && !MINI_PROGRAM_SCREEN_SHOT_ON.equals(mCommodityMiniSwitch)) {
                    miniBitmap = ImageUtil.createViewBitmap(miniProgramView);
                    if (miniBitmap != null) {
                        ShareUtil.shareMiniProgram(getApplicationContext(), userName, path, webpageUrl,
                                getString(R.string.share_mini_text_sijiye), shareContent, miniBitmap, iwxapi, MINI_TYPE);
                        return;
                    }
                }
                // Caller-supplied bytes win over the thumbnail. Otherwise, with no imgUrl and the
                // screenshot switch "1", a missing bitmap is loaded from the screenshot cache
                // first.
                if (miniByte != null && miniByte.length > 0) {
                    Bitmap bmp = BitmapFactory.decodeByteArray(miniByte, 0, miniByte.length);
                    ShareUtil.shareMiniProgram(getApplicationContext(), userName, path, webpageUrl, shareTitle, shareContent, bmp, iwxapi, MINI_TYPE);
                } else {
                    if (TextUtils.isEmpty(imgUrl)) {
                        if (MINI_PROGRAM_SCREEN_SHOT_ON.equals(mMiniProgramScreenshot)) {
                            if (bitmap == null) {
                                getScreenBmp();
                            }
                        }
                    }
                    ShareUtil.shareMiniProgram(getApplicationContext(), userName, path, webpageUrl, shareTitle, shareContent, bitmap, iwxapi, MINI_TYPE);
                }
                return;
            }

            // A big picture listed for channel "1" replaces the link card entirely and closes the
            // panel at once.
            if (isShouldShareBigPic("1")) {
                ShareUtil.sharePicToWX(this, bigImage, "1", iwxapi);
                finish();
                return;
            }
            // The branches are checked in this order: 4358 only unregisters the listener; 4354
            // with the code switch on shows the secret-code dialog; 4369 sends mFilePaths as
            // pictures; everything else sends a link card with the URL-free text.
            if (shareFrom == 4358) {
                ShareUtil.setWXLisener(null);
            } else if (shareFrom == 4354 && checkUseSecretCodeSwitch()) {
                createSecretCode();
            } else if (shareFrom == 4369) {
                ShareUtils.shareMutiPicsToWXFriend(this, mFilePaths);
                finish();
            } else {
                ShareUtil.shareToWeiXin(getApplicationContext(), shareTitle, shareContentWithOutUrl, bitmap, webpageUrl, "1", iwxapi);
                SuningLog.e("---sharewx---", "wx friend,title:" + shareTitle + ",content:" + shareContentWithOutUrl);
            }
            // 有分享回调或口令弹窗时不在此关闭页面
            if (wxshareLisener != null || checkUseSecretCodeSwitch()) {
            } else {
                finish();
            }
        } else {
            displayToast(R.string.app_share_no_weixin);
            SPMUtil.setSPM(3);
        }
    }

    /**
     * 微信朋友圈
     */
    private void share2WxCircle() {
        // Moments variant. The secret-code check comes before the big-picture check here, the
        // reverse of the friend share, and big pictures must list channel "2".
        postClickEvent("121406");
        if (isShareGift) {
            SPMUtil.setSpmClick("afptABdaab", "channel", "wxsquare");
        } else {
            SimpleSNPMUtil.setSNPMClick("aN3p7eaaaA", "0hzwuje", "2");
        }
        if (TextUtils.equals(giftType, ShareGiftType.COMMISSION.name())) {
            SPMUtil.setSpmClick("Apj4tQAAaA", "channel", "wxsquare");
        }
        if (shareFrom == 4360) {
            postClickEvent("1340302");
        } else if (shareFrom == 4361) {
            postClickEvent("1300723");
        }
        if (iwxapi.isWXAppInstalled()) {
            // Inside the installed branch the secret-code dialog for shareFrom 4354 is chosen
            // first; the remaining cases are matched by shareFrom in the order below.
            if (shareFrom == 4354 && this.checkUseSecretCodeSwitch()) {
                createSecretCode();
            } else if (isShouldShareBigPic("2")) {
                ShareUtil.sharePicToWX(this, bigImage, "0", iwxapi);
                finish();
            } else if (shareFrom == 4369) {
                ShareUtils.shareMutiPicsToWXCircle(this, "", mFilePaths);
                finish();
            } else if (shareFrom == 1000) {
                ShareUtil.shareToWeiXin(getApplicationContext(), shareTitle, wxCircleTitleForWap, bitmap, webpageUrl, "", iwxapi);
                SuningLog.e("---share2wx---", "wx friend,title:" + shareTitle + ",content:" + wxCircleTitleForWap);
            } else if (shareFrom == 4359) {
                ShareUtil.shareToWeiXin(this, shareTitle, shareContentWithOutUrl, bitmap, webpageUrl, "", iwxapi);
            } else if (shareFrom == 4354) {
                // For 4354 the prepared ShareToWeiXinView is rendered and posted as a picture
                // rather than as a link.
                ShareUtil.sharePicToWX(this, ImageUtil.createViewBitmap(shareToWeiXinView), "0", iwxapi);
                finish();
            } else {
                ShareUtil.shareToWeiXin(this, shareTitle, shareTitle, bitmap, webpageUrl, "", iwxapi);
            }

            // 有分享回调或口令弹窗时不在此关闭页面
            if (wxshareLisener != null || checkUseSecretCodeSwitch()) {
            } else {
                finish();
            }
        } else {
            displayToast(R.string.app_share_no_weixin);
            SPMUtil.setSPM(3);
        }
    }

    /**
     * 分享给QQ好友
     */
    private void share2QQFriend() {
        // QQ friend share. Results come back through onActivityResult into QQUiListener, which
        // sets the result and closes the panel.
        postClickEvent("2018071101");
        if (isShareGift) {
            SPMUtil.setSpmClick("afptABdaab", "channel", "qqfriend");
        } else {
            SimpleSNPMUtil.setSNPMClick("aN3p7eaaaA", "0hzwuje", "3");
        }
        if (TextUtils.equals(giftType, ShareGiftType.COMMISSION.name())) {
            SPMUtil.setSpmClick("Apj4tQAAaA", "channel", "qqfriend");
        }
        if (shareFrom == 4360) {
            postClickEvent("1340303");
        }
        // When QQ is missing, a toast is shown, code 3 is recorded and the panel stays open.
        if (ShareUtils.isInstallQQ(this)) {
            if (shareFrom == 4354 && this.checkUseSecretCodeSwitch()) {
                createSecretCode();
            } else if (shareFrom == 4359) {
                // shareFrom 4359 sends the original Intent link (oldWebpageUrl) instead of the
                // filtered one.
                ShareUtil.shareToQQfriends(this, mTencent, shareTitle, shareContentWithOutUrl, imgUrl, bitmap, oldWebpageUrl, new QQUiListener());
            } else if (shareFrom == 4369) {
                ShareUtils.shareMutiPicsToQQ(this, mFilePaths);
                finish();
            } else if (shareFrom == 4354) {
                // For 4354 the image URL is passed through ShareUtil.concatWebp before sending,
                // and the filtered link is used.
                ShareUtil.shareToQQfriends(this, mTencent, shareTitle, shareContentWithOutUrl, ShareUtil.concatWebp(imgUrl), bitmap, webpageUrl, new QQUiListener());
            } else {
                // An empty imgUrl falls back to the "share_icon_qq" preference. The assignment
                // changes the field, so later shares in this page reuse that value.
                if (TextUtils.isEmpty(imgUrl)) {
                    imgUrl = SuningSP.getInstance().getPreferencesVal("share_icon_qq", "");
                }
                ShareUtil.shareToQQfriends(this, mTencent, shareTitle, shareContentWithOutUrl, imgUrl, bitmap, webpageUrl, new QQUiListener());
            }

        } else {
            displayToast(R.string.app_share_no_qq_client);
            SPMUtil.setSPM(3);
        }
    }

    //QQ分享结果回调
    public class QQUiListener implements IUiListener {
        /**
         * Receives the QQ SDK outcome. Cancel, complete and error all close the panel with
         * RESULT_OK, and "qq_share_result" carries "1" only for complete.
         */
        @Override
        public void onCancel() {
            finishShareAct(false);
        }

        @Override
        public void onComplete(Object response) {
            finishShareAct(true);
        }

        @Override
        public void onError(UiError e) {
            SuningLog.i("share onError " + e.errorCode + "  " + e.errorMessage);
            finishShareAct(false);
            SPMUtil.setSPM(2);
        }

        /**
         * Builds the result Intent and closes. Only onComplete passes true; cancel and error both
         * report "0".
         */
        private void finishShareAct(boolean isSuccess) {
            Intent res = new Intent();
            if (isSuccess) {
                res.putExtra("qq_share_result", "1");
            } else {
                res.putExtra("qq_share_result", "0");
            }
            setResult(RESULT_OK, res);
            finish();
        }

    }

    /**
     * 分享到QZone
     */
    private void share2QZone() {
        // QZone differs from QQ friend in always sending oldWebpageUrl, the unfiltered Intent
        // link.
        postClickEvent("2018071102");
        if (isShareGift) {
            SPMUtil.setSpmClick("afptABdaab", "channel", "qzone");
        } else {
            SimpleSNPMUtil.setSNPMClick("aN3p7eaaaA", "0hzwuje", "4");
        }
        if (TextUtils.equals(giftType, ShareGiftType.COMMISSION.name())) {
            SPMUtil.setSpmClick("Apj4tQAAaA", "channel", "qzone");
        }
        if (shareFrom == 4360) {
            postClickEvent("1340304");
        }
        if (ShareUtils.isInstallQQ(this)) {
            if (shareFrom == 4354 && this.checkUseSecretCodeSwitch()) {
                createSecretCode();
            } else if (shareFrom == 4359) {
                ShareUtil.shareToQzone(this, mTencent, shareTitle, shareContentWithOutUrl, imgUrl, bitmap, oldWebpageUrl, new QQUiListener());
            } else {
                if (TextUtils.isEmpty(imgUrl)) {
                    imgUrl = SuningSP.getInstance().getPreferencesVal("share_icon_qq", "");
                }
                ShareUtil.shareToQzone(this, mTencent, shareTitle, shareContentWithOutUrl, imgUrl, bitmap, oldWebpageUrl, new QQUiListener());
            }
        } else {
            displayToast(R.string.app_share_no_qq_client);
            SPMUtil.setSPM(3);
        }

    }

    /**
     * 分享到圈子
     */
    private void share2Circle() {
        // Opens in-app page 220001 with a card built from the image, title, content and a
        // channel-10 link from ShareUtil.shareWebUrl, then closes.
        postClickEvent("2018071103");
        SimpleSNPMUtil.setSNPMClick("aN3p7eaaaA", "0hzwuje", "10");
        Bundle bundle = new Bundle();
        bundle.putString("cardImage", imgUrl);
        bundle.putString("cardTitle", shareTitle);
        bundle.putString("cardDesc", shareContent);
        bundle.putString("cardButton", ShareUtil.shareWebUrl(webpageUrl, 10));
        bundle.putString("channelType", channelType);
        Module.pageRouter(this, 0, 220001, bundle);
        SuningLog.e("circle_share", webpageUrl);
        finish();
    }

    /**
     * Copies the title-plus-link text after ShareUtil.shareWebUrl has processed it for channel 8.
     * Any clipboard failure is swallowed, and the panel closes either way.
     */
    private void share2Copy() {

        SimpleSNPMUtil.setSNPMClick("aN3p7eaaaA", "0hzwuje", "7");
        if (shareFrom == 4360) {
            postClickEvent("1340306");
        }

        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // shareTitleAndUrl was set in dealClickEvent, so this copy always reflects the
            // filtered link.
            cmb.setPrimaryClip(ClipData.newPlainText("sn", ShareUtil.shareWebUrl(shareTitleAndUrl, 8)));
            this.displayToast(R.string.act_shake_cloudbox_copy_toast);
        } catch (Throwable e) {
        }
        postClickEvent("121410");
        SuningLog.e("clipboard_content", shareTitleAndUrl);
        finish();
    }

    /**
     * 长图分享
     */
    private void share2LongImage() {
        // Starts one of two long-image pages and then closes the panel, so the target page opens
        // only once.
        SimpleSNPMUtil.setSNPMClick("aN3p7eaaaA", "0hzwuje", "12");
        //只跳转一次所以，finish 放这里
        if ("2".equals(showType)) {
            Intent intent1 = new Intent(this, ScreenShotShareActivity.class);
            intent1.putExtra("showType", showType);
            intent1.putExtra("logo_url", logo_url);
            intent1.putExtra("share_title", share_title);
            // With showType "2" and no share_url, the poster barcode URL is sent under "share_url"
            // in its place.
            if (TextUtils.isEmpty(share_url)) {
                intent1.putExtra("share_url", posterBarcodeUrl);
            } else {
                intent1.putExtra("share_url", share_url);
            }

            intent1.putExtra("isRank", isRank);
            intent1.putExtra("page", mPage);
            intent1.putExtra("scene", mScene);
            startActivity(intent1);
        } else {
            Intent intent = new Intent(ShareActivity.this, LongImageShareActivity.class);
            intent.putExtra("imageUrl", posterUrl);
            intent.putExtra("barcodeUrl", posterBarcodeUrl);
            startActivity(intent);
        }

        SuningLog.e("-----screenshot--------showType=" + showType + "----share_title=" + share_title + "----share_url=" + share_url + "----logo_url=" + logo_url);
        finish();
    }

    /**
     * 二维码
     */
    private void share2Barcode() {
        // Picks one of three barcode pages. A gallery image (barcodeByte or the picPath/picUrl
        // extras) goes to BarCodeShareActivity with shareFrom 102, shareFrom 4354 goes to the
        // multi-picture page (101), and everything else goes to the normal page (103).
        postClickEvent("121411"); //二维码分享渠道点击
        SimpleSNPMUtil.setSNPMClick("aN3p7eaaaA", "0hzwuje", "6");
        Intent intent = new Intent();
        intent.putExtra("url", barcodeUrl);
        intent.putExtra("title", barcodeTitle);
        intent.putExtra("desc", shareContent);

        intent.putExtra("new_barcode", mBarcodeJson);

        String picPath = getIntent().getStringExtra("picPath");
        String picUrl = getIntent().getStringExtra("picUrl");

        // picPath and picUrl are read from the launching Intent here; getIntentData does not store
        // them in fields.
        if (barcodeByte != null || !TextUtils.isEmpty(picPath) || !TextUtils.isEmpty(picUrl)) {
            //从相册选图分享
            intent.putExtra("pic_data", barcodeByte);
            intent.putExtra("picPath", picPath);
            intent.putExtra("picUrl", picUrl);
            intent.putExtra("shareFrom", 102);
            intent.setClass(this, BarCodeShareActivity.class);
        } else {
            if (shareFrom == 4354) {
                intent.putExtra("productUrl", imgUrl);
                intent.putExtra("path", path);
                intent.putExtra("shareFrom", 101);
                intent.setClass(this, MultiPicShareActivity.class);
                try {
                    // The multi-picture page needs a non-empty "picList". A missing key or invalid
                    // JSON throws JSONException, and an empty list is caught by the check; either
                    // way a toast is shown and the method returns without navigating or closing.
                    JSONObject jsonObject = new JSONObject(mBarcodeJson);
                    JSONArray jsonArray = jsonObject.getJSONArray("picList");
                    if (jsonArray == null || jsonArray.length() == 0) {
                        SuningToaster.showMessage(this, R.string.share_pic_no);
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SuningToaster.showMessage(this, R.string.share_pic_no);
                    return;
                }
            } else {
                intent.putExtra("shareFrom", 103);
                intent.setClass(this, NormalBarcodeShareActivity.class);
            }
        }
        startActivity(intent);
        SuningLog.e("barcode_share", barcodeUrl);
        finish();
    }

    /**
     * Answers whether the big-picture model lists the given channel code ("1" friend, "2"
     * moments). Matching is exact per comma entry, so in "1, 2" the entry " 2" does not match "2".
     */
    private boolean isShouldShareBigPic(String curShare) {
        // 判断是否是是需要设置大照片的分享（朋友圈，微信好友）
        boolean shouldShareBigPic = false;
        if (shareImageModel != null && !TextUtils.isEmpty(shareImageModel.shareWays) && !TextUtils.isEmpty(shareImageModel.imageUrl)) {
            String[] shareWays = shareImageModel.shareWays.split(",");
            if (shareWays.length > 0) {
                for (int i = 0; i < shareWays.length; i++) {
                    if (curShare.equals(shareWays[i])) {
                        shouldShareBigPic = true;
                        break;
                    }
                }
            }
        }
        return shouldShareBigPic;
    }

    /**
     * Shows the dialog for the code taken from the "secretCode" extra; nothing is generated here.
     */
    private void createSecretCode() {
        showSendSecretKeyDialog(secretCode);
    }

    private Dialog alertDialog;
    private String wxCircleTitleForWap;

    /**
     * Decides whether 4354 shares go through the secret-code dialog. The WeChat channels check
     * ShareUtil.BLOCKQQ, the QQ channels check ShareUtil.BLOCKWX, and every other channel gets
     * false.
     */
    private boolean checkUseSecretCodeSwitch() {
        // Reading isForceShare also clears it, so each call after it was set behaves normally
        // again.
        if (isForceShare) {
            isForceShare = false;
            return false;
        }

        switch (curShareWay) {
            case WX_FRIEND:
            case WX_CIRCUS:
                return "1".equals(ShareUtil.BLOCKQQ);
            case QQ_FRIEND:
            case QQ_ZONE:
                return "1".equals(ShareUtil.BLOCKWX);
            default:
                break;
        }
        return false;
    }

    /**
     * The dialog shows the code. The left button only dismisses it, leaving the panel open; the
     * right button copies the code, opens the target app and closes both dialog and panel.
     */
    private void showSendSecretKeyDialog(final String secretCode) {
        View promptSmsLay = View.inflate(this, R.layout.dialog_secret_code_created, null);

        TextView tv_cdialog_copy_content = (TextView) promptSmsLay.findViewById(R.id.tv_cdialog_content);
        tv_cdialog_copy_content.setText(secretCode);

        Button btn_cdialog_left = (Button) promptSmsLay.findViewById(R.id.btn_cdialog_left);
        Button btn_cdialog_right = (Button) promptSmsLay.findViewById(R.id.btn_cdialog_right);
        // alertDialog is assigned after these listeners are created but before the dialog is
        // shown, so it is set by the time a button can be pressed.
        btn_cdialog_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                alertDialog.dismiss();
            }
        });

        btn_cdialog_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                copy2Clipboard(secretCode);
                // QQ channels launch the QQ splash screen; every other channel launches the WeChat
                // launcher.
                if (curShareWay != QQ_FRIEND && curShareWay != QQ_ZONE) {
                    JumpTo3rdAppUtil.jumpTo3rdApp(getApplicationContext(), "com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                } else {
                    JumpTo3rdAppUtil.jumpTo3rdApp(getApplicationContext(), "com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity");
                }
                alertDialog.dismiss();
                finish();
            }
        });
        alertDialog = new Dialog(this, R.style.Activity_MyDialog);
        alertDialog.setContentView(promptSmsLay);
        alertDialog.show();
    }

    /**
     * Empty content or a missing clipboard service makes this a no-op.
     */
    private void copy2Clipboard(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clip == null) {
            return;
        }

        clip.setPrimaryClip(ClipData.newPlainText("sn", content));
    }

    /**
     * The QQ SDK delivers its result through this activity's result. Both QQ request codes are
     * forwarded with a fresh QQUiListener, which sets the result and closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == Constants.REQUEST_QQ_SHARE
                || requestCode == Constants.REQUEST_QZONE_SHARE)
                && mTencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new QQUiListener());
        }
    }

    /**
     * Forwards a channel click only when the caller asked for it. Both the registered listener and
     * the EventBus ChannelEvent depend on isNeedChannelCallback; RED_PACKAGE posts its own event
     * regardless.
     */
    public void postClickChannelEvent(int shareWay) {
        if (isNeedChannelCallback && ShareUtil.getClickChannelEventLisener() != null) {
            ShareUtil.getClickChannelEventLisener().onClickChannel(shareWay);
        }
        ChannelEvent event;
        if (isNeedChannelCallback) {
            event = new ChannelEvent();
            event.channel = shareWay;
            EventBus.getDefault().post(event);
            Log.e("channel", "ChannelEvent");
        }
    }

    /**
     * The privacy consent is stored as an int, and only the value 1 counts as agreed; the default
     * 0 means not agreed.
     */
    private boolean isAgreeUseHuawei() {
        SuningSP suningSP = SuningSP.getInstance();
        int isAgreed = suningSP.getPreferencesVal("changlian_privacy_agreement", 0);
        boolean isAgreeUseHuawei = (1 == isAgreed);
        SuningLog.e(TAG, "isAgreeUseHuawei is " + isAgreeUseHuawei);

        return isAgreeUseHuawei;
    }

    /**
     * With isOnActivityResult false only the flag is sent. With true, the thumbnail as PNG bytes,
     * the title, the price from the barcode JSON and the link are sent as well.
     */
    private void toHuaweiChangLianPrivacyPage(boolean isOnActivityResult) {
        Intent intent = new Intent(this, HuaweiChanglianAuthorizeActivity.class);
        intent.putExtra("isHasParam", isOnActivityResult);
        if (isOnActivityResult) {
            if (bitmap != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                byte[] byteArray = bos.toByteArray();
                intent.putExtra("bitmap", byteArray);
            } else {
                SuningLog.e(TAG, "bitmap is null ");
            }
            // An invalid JSON falls back to "0.0". A valid object without the key gives an empty
            // string, because optString is used.
            String barcode = null;
            try {
                JSONObject jsonObject = new JSONObject(mBarcodeJson);
                barcode = jsonObject.optString("barcodePrice");
            } catch (JSONException e1) {
                e1.printStackTrace();
                barcode = "0.0";
            }
            intent.putExtra("shareTitle", shareTitle);
            intent.putExtra("shareContent", barcode);
            intent.putExtra("webpageUrl", webpageUrl);
        }
        startActivity(intent);
    }


    /**
     * onResume also runs on return from WeChat. If the friend channel was used and no callback has
     * marked the share done, the panel closes here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isWXFor && !isWXCallBack) {
            finish();
        }
        // Exposure is logged on every resume: gift panels under one page id, normal panels under
        // another, and commission panels additionally under a third.
        if (!isShareGift) {
            SPMUtil.exposureClickStatistic("aN3p7eaaaA", "share_pop", "分享弹窗曝光");
        } else {
            SPMUtil.exposureClickStatistic("afptABdaab", "share_pop", "分享弹窗曝光");
        }
        if (TextUtils.equals(giftType, ShareGiftType.COMMISSION.name())) {
            SPMUtil.exposureClickStatistic("Apj4tQAAaA", "share_pop", "分享弹窗曝光");
        }
    }

    @Override
    protected void onDestroy() {

        // Tencent SDK resources are released before the base class tears down the activity.
        if (mTencent != null) {
            mTencent.releaseResource();
        }

        super.onDestroy();
    }

    /**
     * An ACTION_UP above the top edge of pop_layout counts as an outside tap. For example, with
     * the panel top at 1400 px, lifting a finger at y = 900 cancels and closes.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = ((LinearLayout) findViewById(R.id.pop_layout)).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                postClickChannelEvent(CANCEL);
                finish();
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Click ids reach the host only through ShareUtil's listener; when none is registered the id
     * is dropped.
     */
    public void postClickEvent(String eventId) {
        if (ShareUtil.getClickEventLisener() != null) {
            ShareUtil.getClickEventLisener().setClickEvent(eventId);
        }
    }

    /**
     * Fixed statistics title for this page, which reads "share popup".
     */
    @Override
    public String getStatisticsTitle() {
        return "分享弹窗";
    }

    /**
     * Page-level statistics are turned off, so only the explicit click and exposure events above
     * are recorded.
     */
    @Override
    public boolean isPagerStatisticsEnable() {
        return false;
    }

}
