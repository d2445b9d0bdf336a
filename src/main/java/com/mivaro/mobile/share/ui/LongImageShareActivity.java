/*
 * Builds a poster from an image loaded from the "imageUrl" extra and a QR code encoded from the
 * "barcodeUrl" extra, then shares a snapshot of the poster container. onCreate calls initShare to
 * find and size the views, then initData to fill them, then creates the Tencent and IWXAPI
 * instances the share paths use later. Each share button renders the container with
 * createViewBitmap and passes the bitmap to saveImage, which shares it on a background thread. QQ
 * results come back through QQUiListener, which posts to mQQHandler, and the handler finishes the
 * activity. onDestroy clears the handler so that late callbacks are dropped.
 */
package com.mivaro.mobile.share.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.hps.factory.HPSServiceControl;
import com.mivaro.hps.interfaces.HPSEncodeService;
import com.mivaro.hps.interfaces.HPSErrorCorrectionLevel;
import com.mivaro.hps.interfaces.HPSSpaceLevel;
import com.mivaro.hps.params.HPSEncodeParams;
import com.mivaro.hps.params.HPSResponseBean;
import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.permission.PermissionResultModel;
import com.mivaro.mobile.share.R;
import com.mivaro.mobile.share.util.DimenUtils;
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

import java.util.List;

public class LongImageShareActivity extends SuningShareJumpThirdAppDialogBaseActivity {

    private static final int QQ_SHARE_SUCCESS = 65537;
    private static final int QQ_SHARE_FAIL = 65538;
    private ImageView mIvAdv;
    private ImageView mIvBarcode;
    private Tencent mTencent;
    private int mQQShareRequestCode = 10000;
    private IWXAPI mWxApi;
    /**
     * Both outcomes finish the activity. Posting a message makes finish run on the looper of the
     * thread that built this handler, whichever thread the listener callback arrives on.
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
            }
        }
    };

    /**
     * Only on API 23 and up: it swaps the translucent status bar for an opaque white one with dark
     * icons. Older versions keep the window's default.
     */
    private void setLightMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.long_image_share_dialog);
        setLightMode();
        // Must run before initData, because initData writes into mIvAdv and mIvBarcode, which
        // initShare assigns. Swapping the two calls would dereference null views.
        initShare();
        initData();
        // Created after the views are filled. Clicks only arrive once onCreate has returned, so
        // mTencent and mWxApi are set before any share needs them.
        mTencent = Tencent.createInstance(ShareUtil.TECENT_APP_ID, getApplicationContext());
        mWxApi = WXAPIFactory.createWXAPI(getApplicationContext(), ShareUtil.weiXinAppKey);
        mWxApi.registerApp(ShareUtil.weiXinAppKey);
    }

    private void initData() {
        ImageView ivClose = (ImageView) findViewById(R.id.share_close);
        ivClose.setOnClickListener(v -> finish());

        String imgUrl = getIntent().getStringExtra("imageUrl");
        if (!TextUtils.isEmpty(imgUrl)) {
            // Meteor loads the image asynchronously, so mIvAdv may still be empty when a share
            // snapshot is taken.
            Meteor.with(this)
                    .loadImage(imgUrl, mIvAdv);
        }

        String barcodeStr = getIntent().getStringExtra("barcodeUrl");
        if (!TextUtils.isEmpty(barcodeStr)) {
            // The URL is passed through ShareUtil.shareWebUrl with 7 before encoding. If encoding
            // fails, createQRCode returns null and the barcode view keeps its layout content.
            barcodeStr = ShareUtil.shareWebUrl(barcodeStr, 7);
            Bitmap barcodeBitmap = createQRCode(barcodeStr);
            if (null != barcodeBitmap) {
                mIvBarcode.setImageBitmap(barcodeBitmap);
                mIvBarcode.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }
    }

    /**
     * Encodes synchronously on the calling thread, which is the main thread when called from
     * initData. It returns the bitmap only when a response exists and its code equals "0000", and
     * null otherwise.
     */
    public Bitmap createQRCode(String qrCodeContent) {
        int qrCodeDisplaySize = 500;
        qrCodeDisplaySize = qrCodeDisplaySize * getResources().getDisplayMetrics().widthPixels / 960;
        HPSEncodeParams params = new HPSEncodeParams.Builder()
                .setContent(qrCodeContent)
                .setSize(500)
                .setCharacterSet("UTF-8")
                .setSpaceLevel(HPSSpaceLevel.H)
                .setErrorCorrectionLevel(HPSErrorCorrectionLevel.H).build(false);
        HPSResponseBean<Bitmap> response = HPSServiceControl.getInstance().getService(HPSEncodeService.class).syncCreateQRCode(params);
        if (null != response && response.getCode().equals("0000")) {
            return response.getData();
        }
        return null;
    }

    private void initShare() {
        mIvAdv = (ImageView) findViewById(R.id.share_img);
        DimenUtils.init720pDimens(this, mIvAdv, 720, 1104);
        mIvBarcode = (ImageView) findViewById(R.id.share_barcode);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIvBarcode.getLayoutParams();
        // The top margin is 30% of the screen height, cast down to int. For example, a 2400 px
        // tall screen gives 720 px.
        params.topMargin = (int) (getResources().getDisplayMetrics().heightPixels * 0.3);
        mIvBarcode.setLayoutParams(params);

        View mWeiXinShare = findViewById(R.id.barcode_weixin_shareBtn);
        mWeiXinShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The snapshot is taken when the click happens or when the dialog is confirmed, so
                // it captures whatever images have loaded by then.
                if (jumpAppUtil.isShowDialog(1)) {
                    ViewGroup vg = (ViewGroup) findViewById(R.id.barcode_share_pic_container);
                    saveImage(createViewBitmap(vg), R.id.barcode_weixin_shareBtn);
                } else {
                    jumpAppUtil.showDialog(1, new JumpAppUtil.DialogClickListener() {
                        @Override
                        public void onSureClick() {
                            ViewGroup vg = (ViewGroup) findViewById(R.id.barcode_share_pic_container);
                            saveImage(createViewBitmap(vg), R.id.barcode_weixin_shareBtn);
                        }
                    });
                }
            }
        });

        View mWeiXinFriendShare = findViewById(R.id.barcode_weixin_friend_shareBtn);
        mWeiXinFriendShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same confirm gate as the first button, keyed by 2, with the friend button's id
                // selecting the "" share argument.
                if (jumpAppUtil.isShowDialog(2)) {
                    ViewGroup vg = (ViewGroup) findViewById(R.id.barcode_share_pic_container);
                    saveImage(createViewBitmap(vg), R.id.barcode_weixin_friend_shareBtn);

                } else {
                    jumpAppUtil.showDialog(2, new JumpAppUtil.DialogClickListener() {
                        @Override
                        public void onSureClick() {
                            ViewGroup vg = (ViewGroup) findViewById(R.id.barcode_share_pic_container);
                            saveImage(createViewBitmap(vg), R.id.barcode_weixin_friend_shareBtn);
                        }
                    });
                }
            }
        });

        View mQQShare = findViewById(R.id.barcode_qq_shareBtn);
        mQQShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The click statistic is recorded before the install check, so taps without a QQ
                // client are counted too.
                SimpleSNPMUtil.setSNPMClick("aN3p7eaaaA","2dtvvqt","3");
                if (ShareUtils.isInstallQQ(LongImageShareActivity.this)) {
                    // The try covers only the dialog and share2QQ dispatch on this thread. The
                    // share itself runs on saveImage's thread and is outside this catch. Caught
                    // exceptions are logged, not shown to the user.
                    try {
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
                } else {
                    displayToast(R.string.app_share_no_qq_client);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including when the user comes back from a share target, so
        // exposure can be counted more than once.
        SPMUtil.exposureClickStatistic("share", "share_poster", "海报分享曝光");
    }

    /**
     * Returns true only when the list is non-empty and every entry's isGrant is true. A null or
     * empty list returns false.
     */
    public static boolean isAllGranted(List<PermissionResultModel> permissionResultModels) {//false 权限被拒绝
        if (permissionResultModels == null || permissionResultModels.isEmpty()) {
            return false;
        }
        int size = permissionResultModels.size();
        boolean allGranted = true;
        for (int i = 0; i < size; i++) {
            allGranted = allGranted && permissionResultModels.get(i).isGrant();
        }
        return allGranted;
    }

    /**
     * Each branch records a click statistic, then shares. The two IWXAPI branches finish right
     * away. The QQ branch writes the bitmap to a file named from System.currentTimeMillis() plus
     * ".jpg" and passes the resulting path to sharePicToQQ. Finishing on that path is left to
     * QQUiListener.
     */
    private void saveImage(final Bitmap bitmapSave, final int btnId) {
        Thread thread = ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                if (btnId == R.id.barcode_weixin_shareBtn) {
                    SimpleSNPMUtil.setSNPMClick("aN3p7eaaaA","2dtvvqt","1");
                    ShareUtil.sharePicToWX(LongImageShareActivity.this, bitmapSave, "1", mWxApi);
                    finish();

                } else if (btnId == R.id.barcode_weixin_friend_shareBtn) {
                    SimpleSNPMUtil.setSNPMClick("aN3p7eaaaA","2dtvvqt","2");
                    ShareUtil.sharePicToWX(LongImageShareActivity.this, bitmapSave, "", mWxApi);
                    finish();

                } else if (btnId == R.id.barcode_qq_shareBtn) {
                    String pictureName = System.currentTimeMillis() + ".jpg";
                    String dirPath = ShareUtil.saveBitmap(bitmapSave, pictureName);
                    ShareUtil.sharePicToQQ(LongImageShareActivity.this, mTencent, dirPath, new QQUiListener());
                }
            }
        }, "\u200bcom.suning.mobile.share.ui.LongImageShareActivity"),
                "\u200bcom.suning.mobile.share.ui.LongImageShareActivity");
        thread.start();
    }


    /**
     * Renders the poster container and sends it down saveImage's QQ branch.
     */
    private void share2QQ() {
        //分享到qq图片
        ViewGroup vg = (ViewGroup) findViewById(R.id.barcode_share_pic_container);
        saveImage(createViewBitmap(vg), R.id.barcode_qq_shareBtn);
    }

    /**
     * Measuring with UNSPECIFIED specs lets the view take its unconstrained size. The result is
     * the bitmap returned by getDrawingCache right after buildDrawingCache.
     */
    private Bitmap createViewBitmap(View v) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(widthSpec, heightSpec);
        v.buildDrawingCache();
        return v.getDrawingCache();
    }

    public void displayToast(int resId) {
        SuningToaster.showMessage(this, resId);
    }

    /**
     * Delegates with cancelable set to false.
     */
    public void displayDialog(CharSequence title, CharSequence message, CharSequence leftBtnText
            , View.OnClickListener leftListener, CharSequence rightBtnText, View.OnClickListener rightListener) {
        displayDialog(title, message, false, leftBtnText, leftListener, rightBtnText, rightListener);
    }

    public void displayDialog(CharSequence title, CharSequence message, boolean cancelable, CharSequence leftBtnText
            , View.OnClickListener leftListener, CharSequence rightBtnText, View.OnClickListener rightListener) {
        // The dialog is shown through the framework fragment manager under the tag returned by
        // dialog.getName().
        ShareCustomDialog dialog = new ShareCustomDialog.Builder().setTitle(title).setMessage(message)
                .setLeftButton(leftBtnText, leftListener).setRightButton(rightBtnText, rightListener).
                        setCancelable(cancelable).create();
        dialog.show(getFragmentManager(), dialog.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 10103 and 10104 are forwarded, and only once mTencent exists. The
        // result is reported through a new QQUiListener, so it reaches mQQHandler the same way as
        // a direct callback.
        if ((requestCode == 10103 || requestCode == 10104) && mTencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new QQUiListener());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static ShareUtil.api when this activity goes away.
        ShareUtil.api = null;
        // Removing both pending messages and then nulling the field means listener calls that
        // arrive later find null and send nothing.
        if (mQQHandler != null) {
            mQQHandler.removeMessages(QQ_SHARE_SUCCESS);
            mQQHandler.removeMessages(QQ_SHARE_FAIL);
            mQQHandler = null;
        }
    }

    /**
     * Each callback reads mQQHandler into a local variable, so the null check and the send use the
     * same reference even if onDestroy nulls the field in between.
     */
    public class QQUiListener implements IUiListener {

        @Override
        public void onCancel() {
            Handler handler = mQQHandler;
            if (handler != null) handler.sendEmptyMessage(QQ_SHARE_FAIL);
        }

        @Override
        public void onComplete(Object arg0) {
            Handler handler = mQQHandler;
            if (handler != null) handler.sendEmptyMessage(QQ_SHARE_SUCCESS);
        }

        @Override
        public void onError(UiError arg0) {
            Handler handler = mQQHandler;
            if (handler != null) handler.sendEmptyMessage(QQ_SHARE_FAIL);
        }

    }
}
