/*
 * Shows a screenshot as a share poster with a QR code, then sends a capture of it to WeChat or QQ.
 * onResume keeps posting initData until the cached screenshot decodes; initData sizes the poster
 * around the image, fades it in and fills the QR code. Without rank mode the QR is encoded locally
 * from the share_url extra. In rank mode a short-url request feeds a mini-code request, falling
 * back to the local QR on failure, and a second QR strip is merged under the capture. Share
 * buttons render the container on the main thread and hand the bitmap to a background thread; QQ
 * results reach mQQHandler through QQUiListener, which closes the activity.
 */
package com.mivaro.mobile.share.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.hps.factory.HPSServiceControl;
import com.mivaro.hps.interfaces.HPSEncodeService;
import com.mivaro.hps.interfaces.HPSErrorCorrectionLevel;
import com.mivaro.hps.interfaces.HPSSpaceLevel;
import com.mivaro.hps.params.HPSEncodeParams;
import com.mivaro.hps.params.HPSResponseBean;
import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.permission.PermissionResultModel;
import com.mivaro.mobile.share.R;
import com.mivaro.mobile.share.task.LongToShortTask;
import com.mivaro.mobile.share.task.MiniCodeTask;
import com.mivaro.mobile.share.util.DimenUtils;
import com.mivaro.mobile.share.util.FilesUtils;
import com.mivaro.mobile.share.util.JumpAppUtil;
import com.mivaro.mobile.share.util.SPMUtil;
import com.mivaro.mobile.share.util.ShareUtil;
import com.mivaro.mobile.share.util.ShareUtils;
import com.mivaro.mobile.util.SimpleSNPMUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class ScreenShotShareActivity extends SuningShareJumpThirdAppDialogBaseActivity {
    private static final String TAG = "ScreenShotShareActivity";

    /**
     * Returns false for a null or empty list, otherwise true only when every model reports
     * isGrant; for example [true, false, true] gives false, and the && skips isGrant calls after
     * the first false.
     */
    public static boolean isAllGranted(List<PermissionResultModel> permissionResultModels) {
        if (permissionResultModels == null || permissionResultModels.isEmpty()) {
            return false;
        }
        boolean isAllGrant = true;
        int size = permissionResultModels.size();
        for (int i = 0; i < size; i++) {
            PermissionResultModel permissionModel = permissionResultModels.get(i);
            isAllGrant = isAllGrant && permissionModel.isGrant();
        }
        return isAllGrant;
    }

    private int mQQShareRequestCode = 10000;
    private ImageView mIvAdv;
    private ImageView mIvBarcode;
    private LinearLayout shareRoot;
    private TextView tv_desc;
    /**
     * 用于分享到QQ
     */
    private Tencent mTencent;
    /**
     * 用于分享到微信
     */
    private IWXAPI mWxApi;
    /**
     * Message codes that QQUiListener posts to mQQHandler; both end in finish().
     */
    private static final int QQ_SHARE_SUCCESS = 0x10001;
    private static final int QQ_SHARE_FAIL = 0x10002;

    /**
     * Created with the no-argument constructor while the activity is built, so it uses the main
     * looper and finish() runs there even when the QQ callback arrives elsewhere.
     */
    private Handler mQQHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case QQ_SHARE_SUCCESS:
                    finish();
                    break;
                case QQ_SHARE_FAIL:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    //海报
    private View shareRoot2;

    private ImageView mIvAdv2;
    /**
     * The "2" views are bound only in initView2 when mIsRank is true and stay null otherwise, so
     * each use of them sits behind an mIsRank check.
     */
    private ImageView mIvBarcode2;
    private ImageView iv_logo;
    private ImageView iv_logo2;
    /**
     * bottom_qr is assigned in initData, not initShare, so the methods that resize around it
     * depend on initData having run.
     */
    private View bottom_qr;
    private View bottom_qr2;
    private TextView tv_desc2;

    /**
     * Read from the "isRank" extra in initShare; selects the network mini-code path and the extra
     * bottom QR strip instead of the local QR only.
     */
    private boolean mIsRank = false;

    //个性分享页面参数
    private String mPage;
    private String mScene;
    /**
     * Becomes true only after the screenshot decodes, which stops onResume from scheduling
     * initData again.
     */
    private boolean hasInit = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initShare must run before initView2 because it reads mIsRank, which initView2 checks.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_shot_share_dialog);
        setLightMode();
        initShare();
        initView2();
        mTencent = Tencent.createInstance(ShareUtil.TECENT_APP_ID, getApplicationContext());
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        mWxApi = WXAPIFactory.createWXAPI(getApplicationContext(), ShareUtil.weiXinAppKey);
        // 将应用的appId注册到微信
        mWxApi.registerApp(ShareUtil.weiXinAppKey);
    }

    /**
     * Binds the second QR strip and makes it visible, only in rank mode.
     */
    private void initView2() {
        if (mIsRank) {
            mIvBarcode2 = findViewById(R.id.share_barcode_2);
            tv_desc2 = findViewById(R.id.tv_desc_2);
            iv_logo2 = findViewById(R.id.iv_logo_2);
            bottom_qr2 = findViewById(R.id.bottom_qr_2);
            bottom_qr2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * First step of the rank QR chain: a null or failed result stops the chain; on success the
     * data string replaces mScene and initQrcode runs with it.
     */
    public void createShortUrl(String url) {
        SuningNetTask.OnResultListener listener = new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result == null || !result.isSuccess()) {
                    return;
                }
                mScene=result.getData().toString();
                initQrcode();
            }
        };
        SuningNetTask<JSONObject> task = new LongToShortTask(url);
        task.setOnResultListener(listener);
        task.execute();
    }

    /**
     * Requests a mini-code for mPage and mScene and treats the success data as an image URL loaded
     * into the barcode views; a null or failed result falls back to the locally encoded QR from
     * share_url.
     */
    public void initQrcode() {
        SuningNetTask.OnResultListener listener = new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result != null && result.isSuccess()) {
                    String image = result.getData().toString();
                    Meteor.with(ScreenShotShareActivity.this).loadImage(image, mIvBarcode);
                    if (mIsRank) {
                        Meteor.with(ScreenShotShareActivity.this).loadImage(image, mIvBarcode2);
                        // mergeBitmap2 sizes its output to the container capture's width, so the
                        // strip is given the ad image's width, which initData also gives the
                        // container, to line up beneath it.
                        bottom_qr2.getLayoutParams().width = mIvAdv.getLayoutParams().width;
                        bottom_qr2.requestLayout();
                    }
                }else {
                    showQRCode();
                }
            }
        };
        SuningNetTask<JSONObject> task = new MiniCodeTask(mPage,mScene);
        task.setOnResultListener(listener);
        task.execute();
    }

    /**
     * Reads the rank flag first, binds the main poster views and wires the three share buttons;
     * the two WeChat buttons render immediately when jumpAppUtil.isShowDialog returns true,
     * otherwise only after onSureClick of the dialog it shows.
     */
    private void initShare() {
        mIsRank = getIntent().getBooleanExtra("isRank", mIsRank);
        shareRoot = findViewById(R.id.barcode_share_pic_container);
        mIvAdv = findViewById(R.id.share_img);
        mIvBarcode = findViewById(R.id.share_barcode);
        tv_desc = findViewById(R.id.tv_desc);
        iv_logo = findViewById(R.id.iv_logo);
        // Button id 1 here reaches the timeline branch of saveImage.
        findViewById(R.id.barcode_weixin_shareBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (jumpAppUtil.isShowDialog(1)) {
                    createBitmapToShare(v, R.id.barcode_weixin_shareBtn);
                } else {
                    jumpAppUtil.showDialog(1, new JumpAppUtil.DialogClickListener() {
                        @Override
                        public void onSureClick() {
                            createBitmapToShare(v, R.id.barcode_weixin_shareBtn);
                        }
                    });
                }
            }
        });
        // Button id 2 here reaches the send-to-friend branch of saveImage.
        findViewById(R.id.barcode_weixin_friend_shareBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (jumpAppUtil.isShowDialog(2)) {
                    createBitmapToShare(v, R.id.barcode_weixin_friend_shareBtn);
                } else {
                    jumpAppUtil.showDialog(2, new JumpAppUtil.DialogClickListener() {
                        @Override
                        public void onSureClick() {
                            createBitmapToShare(v, R.id.barcode_weixin_friend_shareBtn);
                        }
                    });
                }
            }
        });
        findViewById(R.id.barcode_qq_shareBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Click statistic with label "3", alongside "1" and "2" recorded in saveImage for
                // the WeChat targets.
                SimpleSNPMUtil.setSNPMClick("aN3p7eaaaA", "1vkm43l","3");
                // Without the QQ client only a toast is shown; nothing is rendered or shared.
                if (!ShareUtils.isInstallQQ(ScreenShotShareActivity.this)) {
                    displayToast(com.mivaro.mobile.share.R.string.app_share_no_qq_client);
                    return;
                }
                try {
                    // In rank mode the local QR replaces the barcode and the container grows to
                    // include bottom_qr before the capture, which runs in share2QQ.
                    if (mIsRank) {
                        showQRCode();
                    }
                    showBarImageView();
                    if (jumpAppUtil.isShowDialog(3)) {
                        share2QQ();
                    } else {
                        jumpAppUtil.showDialog(3, new JumpAppUtil.DialogClickListener() {
                            @Override
                            public void onSureClick() {
                                share2QQ();
                            }
                        });
                    }
                } catch (Exception e) {
                    SuningLog.e(e.getMessage());
                }
            }
        });


    }

    /**
     * Rank mode only: container height becomes ad height plus bottom_qr's current height, e.g. 800
     * + 120 = 920.
     */
    private void showBarImageView() {
        if (mIsRank) {
            shareRoot.getLayoutParams().height = mIvAdv.getLayoutParams().height + bottom_qr.getHeight();
            shareRoot.requestLayout();
            bottom_qr.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shrinks the container back to the ad height and removes bottom_qr from layout; initData
     * calls it in rank mode before the network chain starts.
     */
    private void hideBarImageView() {
        shareRoot.getLayoutParams().height = mIvAdv.getLayoutParams().height;
        shareRoot.requestLayout();
        bottom_qr.setVisibility(View.GONE);
    }

    /**
     * Encodes synchronously on the calling thread, which is the main thread for both callers; a
     * bitmap is returned only when the response is non-null with code "0000", otherwise null,
     * which callers handle by leaving the barcode unchanged.
     */
    public Bitmap createQRCode(String content) {
        int screenDpi = getResources().getDisplayMetrics().widthPixels;
        int width = screenDpi * 500 / 960;
        HPSEncodeParams hpsEncodeParams = new HPSEncodeParams.Builder()
                .setContent(content)
                .setSize(500)
                .setCharacterSet("UTF-8")
                .setSpaceLevel(HPSSpaceLevel.H)
                .setErrorCorrectionLevel(HPSErrorCorrectionLevel.H)
                .build(false);
        HPSResponseBean<Bitmap> hpsBitmap = HPSServiceControl.getInstance().getService(HPSEncodeService.class).syncCreateQRCode(hpsEncodeParams);
        if (hpsBitmap != null && hpsBitmap.getCode().equals("0000")) {
            return hpsBitmap.getData();
        }else {
            return null;
        }
    }

    /**
     * A null or empty share_url leaves the barcode untouched; FIT_XY stretches the generated code
     * to the view's bounds.
     */
    private void showQRCode() {
        String url = getIntent().getStringExtra("share_url");
        if (!TextUtils.isEmpty(url)) {
            Bitmap qrcode = createQRCode(ShareUtil.shareWebUrl(url, 7));
            if (qrcode != null) {
                mIvBarcode.setImageBitmap(qrcode);
                mIvBarcode.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }
    }

    /**
     * Runs posted from onResume and reposts itself every 300 ms while the screenshot fails to
     * decode; once decoded it sizes and shows the poster, then fills the QR code for the current
     * mode.
     */
    private void initData() {
        ImageView shareClose = findViewById(R.id.share_close);
        bottom_qr = findViewById(R.id.bottom_qr);
        shareClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getIntent().getStringExtra("showType");
        String logoUrl = getIntent().getStringExtra("logo_url");
        String shareTitle = getIntent().getStringExtra("share_title");
        if (!TextUtils.isEmpty(shareTitle)) {
            // Titles over 10 characters keep the first 10 plus "...", so a 12-character title
            // becomes 13 characters; exactly 10 stays unchanged.
            if (shareTitle.length()>10){
                int endIndex = 10;
                String temp = shareTitle.substring(0, endIndex) + "...";
                shareTitle = temp;
            }
            tv_desc.setText(shareTitle);
            if (mIsRank) {
                tv_desc2.setText(shareTitle);
            }
        }
        if (!TextUtils.isEmpty(logoUrl)) {
            Meteor.with(this).loadImage(logoUrl, iv_logo);
            if (mIsRank) {
                Meteor.with(this).loadImage(logoUrl, iv_logo2);
            }
        }

        File cacheFile = FilesUtils.getScreenShotCacheFile(this);
        // Uses the view's current laid-out height, which is why initData is posted rather than
        // called from onCreate.
        final int heightThreshold = mIvAdv.getHeight();
        // With no cache file the image setup is skipped, hasInit stays false and only the QR step
        // below runs.
        if (cacheFile != null) {
            //加载图片
            String filePath = cacheFile.getAbsolutePath();
            Bitmap adBitmap = BitmapFactory.decodeFile(filePath);

            // When decoding yields null the method returns early without setting hasInit and tries
            // again in 300 ms.
            if (adBitmap == null) {
                mIvAdv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 300);
                return;
            }
            hasInit = true;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) shareRoot.getLayoutParams();
            ViewGroup.LayoutParams mIvAdvParams = mIvAdv.getLayoutParams();
            ViewGroup.LayoutParams shareCloseParams = shareClose.getLayoutParams();

            // Tall image fitted to the view height: a 1080x2400 bitmap with a 1200 px view gives
            // width 1080*1200/2400 = 540 and height 2400*540/1080 = 1200, and the container
            // becomes 540 wide and 1200 plus bottom_qr tall.
            if (adBitmap.getHeight() >= heightThreshold) {//广告图高度大于控件最大限制高度时,显示成原图比例
                int viewWidth = adBitmap.getWidth() * mIvAdv.getHeight() / adBitmap.getHeight();
                mIvAdvParams.width = viewWidth;
                mIvAdvParams.height = adBitmap.getHeight() * viewWidth / adBitmap.getWidth();
                //最外层LinearLayout宽度设置为图片宽度
                layoutParams.width = viewWidth;
                layoutParams.height = heightThreshold + bottom_qr.getHeight();
            } else {
                //宽度不超过屏幕宽度减去关闭按钮宽度的2.5倍
                int maxWidth = (int) (getResources().getDisplayMetrics().widthPixels - shareCloseParams.width * 2.5F);
                int width = adBitmap.getWidth();
                int realWidth = Math.min(width, maxWidth);
                int height = adBitmap.getHeight();
                int realHeight = realWidth * height / width;

                mIvAdvParams.width = realWidth;
                mIvAdvParams.height = realHeight;

                //最外层LinearLayout宽度设置为图片宽度
                layoutParams.width = realWidth;
                layoutParams.height = realHeight + bottom_qr.getHeight();
                // Rank mode drops the container's top margin and sets a 100 dp bottom margin.
                if (mIsRank) {
                    layoutParams.topMargin = 0;
                    layoutParams.bottomMargin = DimenUtils.dip2px(this,100);
                }
            }
            mIvAdv.setLayoutParams(mIvAdvParams);
            shareRoot.setLayoutParams(layoutParams);
            mIvAdv.setImageBitmap(adBitmap);

            // The poster starts nearly transparent and its alpha then follows the animated
            // fraction from 0 to 1 linearly over 300 ms.
            shareRoot.setAlpha(0.1F);
            ValueAnimator valueAnimator;//声明一个要在函数中使用的变量
            valueAnimator = ValueAnimator.ofFloat(0, 1);//创建，表示从数字0变化到1
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.setDuration(300);//动画执行时间是300毫秒
            //动态设置一个这个变化的数据
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animatedFraction = animation.getAnimatedFraction();
                    shareRoot.setAlpha(animatedFraction);
                }
            });
            valueAnimator.start();//开始执行属性变化的动画
        }
        SuningLog.d(TAG, "isIn LongImageShareActivity mIsRank=" + mIsRank);
        // Rank mode passes the "scene" extra, a local value, into processPath while mPage is read
        // into the field; otherwise the QR is encoded locally right away.
        if (mIsRank) {

            mPage = getIntent().getStringExtra("page");
            String mScene = getIntent().getStringExtra("scene");
            hideBarImageView();
            processPath(mScene);
        } else {
            showQRCode();
        }
    }

    /**
     * With an empty page or scene no network request is made and the QR code is not filled by this
     * path.
     */
    private void processPath(String scene) {
        SuningLog.e(TAG, "mPage=" + mPage);
        SuningLog.e(TAG, "mScene=" + mScene);
        if (TextUtils.isEmpty(mPage) || TextUtils.isEmpty(scene)) {
            SuningLog.e(TAG, "mPage or mScene is null");
            return;
        }
        createShortUrl(scene);
    }

    private void share2QQ() {
        // Posted so the capture happens after the click handler, and the resize it requested, have
        // returned.
        shareRoot.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup mShareRoot = findViewById(R.id.barcode_share_pic_container);
                saveImage(createViewBitmap(mShareRoot), R.id.barcode_qq_shareBtn);
            }
        });
    }

    /**
     * 调用QQ分享,添加回调处理
     */
    public class QQUiListener implements IUiListener {
        @Override
        public void onCancel() {
            mQQHandler.sendEmptyMessage(QQ_SHARE_FAIL);
        }

        @Override
        public void onComplete(Object response) {
            mQQHandler.sendEmptyMessage(QQ_SHARE_SUCCESS);
        }

        @Override
        public void onError(UiError e) {
            mQQHandler.sendEmptyMessage(QQ_SHARE_FAIL);
        }
    }

    /**
     * 在后台线程中分享图片
     */
    private void saveImage(final Bitmap bmp, final int btnId) {
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {

                if (btnId == R.id.barcode_weixin_shareBtn) {
                    // 微信分享到朋友圈
                    SimpleSNPMUtil.setSNPMClick("aN3p7eaaaA","1vkm43l","1");
                    ShareUtil.sharePicToWX(ScreenShotShareActivity.this, bmp, "1", mWxApi);
                    finish();
                } else if (btnId == R.id.barcode_weixin_friend_shareBtn) {
                    // 微信分享给好友
                    ShareUtil.sharePicToWX(ScreenShotShareActivity.this, bmp, "", mWxApi);
                    SimpleSNPMUtil.setSNPMClick("aN3p7eaaaA","1vkm43l","2");
                    finish();
                } else if (btnId == R.id.barcode_qq_shareBtn) {
                    // 分享到QQ
                    String pictureName = System.currentTimeMillis() + ".jpg";
                    String path = ShareUtil.saveBitmap(bmp, pictureName);
                    ShareUtil.sharePicToQQ(ScreenShotShareActivity.this, mTencent, path, new QQUiListener());
                }
            }
        }, "\u200bcom.suning.mobile.share.ui.ScreenShotShareActivity"),
                "\u200bcom.suning.mobile.share.ui.ScreenShotShareActivity").start();


    }

    /**
     * Output is top's width by the summed heights, e.g. 540x1320 over 540x200 gives 540x1520, in
     * RGB_565 so it has no alpha channel; both inputs are recycled after drawing and must not be
     * used afterwards.
     */
    private Bitmap mergeBitmap2(Bitmap top, Bitmap bottom) {

        Bitmap bitmap = Bitmap.createBitmap(top.getWidth(), top.getHeight() + bottom.getHeight(), Bitmap.Config.RGB_565);

        Canvas cv = new Canvas(bitmap);
        cv.drawBitmap(top, 0, 0, null);
        cv.drawBitmap(bottom, 0, top.getHeight(), null);
        cv.save();
        cv.restore();

        top.recycle();
        bottom.recycle();
        return bitmap;
    }

    private Bitmap createViewBitmap(View mShareRoot) {
        // Measures with UNSPECIFIED specs and builds the drawing cache; the returned bitmap is the
        // view's own drawing cache rather than a separate copy.
        mShareRoot.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        mShareRoot.buildDrawingCache();
        return mShareRoot.getDrawingCache();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static WeChat API reference held in ShareUtil and drops any pending QQ result
        // messages before releasing the handler.
        ShareUtil.api = null;
        if (mQQHandler != null) {
            mQQHandler.removeMessages(QQ_SHARE_SUCCESS);
            mQQHandler.removeMessages(QQ_SHARE_FAIL);
            mQQHandler = null;
        }
    }

    /**
     * Posted to the clicked view; in rank mode the container capture is stacked over the
     * bottom_qr2 capture, otherwise the container is captured alone, and the button id decides the
     * target in saveImage.
     */
    private void createBitmapToShare(final View v, final int viewId) {
        final ViewGroup mShareRoot = findViewById(R.id.barcode_share_pic_container);
        if (mIsRank) {
            v.post(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = createViewBitmap(mShareRoot);
                    Bitmap bitmap2 = createViewBitmap(bottom_qr2);
                    Bitmap bitmap3 = mergeBitmap2(bitmap, bitmap2);
                    saveImage(bitmap3, viewId);
                }
            });
        } else {
            v.post(new Runnable() {
                @Override
                public void run() {
                    saveImage(createViewBitmap(mShareRoot), viewId);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two request codes are forwarded to the QQ SDK, with a fresh QQUiListener so
        // its result still closes the activity.
        if ((requestCode == 10103 || requestCode == 10104) && mTencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new QQUiListener());
        }
    }

    public void displayDialog(CharSequence title, CharSequence msg, CharSequence okBtnName, View.OnClickListener okClickListener, CharSequence cancelBtnName, View.OnClickListener cancelClickListener) {
        // Non-cancelable variant; the OK action goes on the left button and cancel on the right.
        displayDialog(title, msg, false, okBtnName, okClickListener, cancelBtnName, cancelClickListener);
    }

    public void displayDialog(CharSequence title, CharSequence msg, boolean cancelable, CharSequence okBtnName, View.OnClickListener okClickListener, CharSequence cancelBtnName, View.OnClickListener cancelClickListener) {
        ShareCustomDialog dialog = new ShareCustomDialog.Builder().setTitle(title)
                .setMessage(msg)
                .setLeftButton(okBtnName, okClickListener)
                .setRightButton(cancelBtnName, cancelClickListener)
                .setCancelable(cancelable)
                .create();
        dialog.show(getFragmentManager(), dialog.getName());
    }

    /**
     * toast提示
     *
     * @param messageId
     */
    public void displayToast(int messageId) {
        SuningToaster.showMessage(this, messageId);
    }

    /**
     * 设置状态栏黑色字体图标，
     * android 6.0以上可用
     *
     */
    private void setLightMode() {
        // Below API 23 nothing changes; setSystemUiVisibility replaces every visibility flag with
        // only the light status bar flag.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 23) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.WHITE);

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The exposure statistic is recorded on every resume, not only the first.
        SPMUtil.exposureClickStatistic("share", "share_poster", "海报分享曝光");
        // Each resume before the image has loaded schedules another initData 150 ms later, in
        // addition to any 300 ms retry already pending.
        if (!hasInit) {
            //加载图片
            shareRoot.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }, 150);
        }
    }
}
