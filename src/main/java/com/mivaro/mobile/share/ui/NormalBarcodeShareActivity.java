/*
 * Shows a QR-code share dialog for the link in the "url" extra, with the layout chosen in onCreate
 * from the "shareFrom" extra. Product detail (101) gets barcode_share_dialog: product image,
 * subtitle, title and QR code. Its buttons snapshot share_root into a bitmap and send it to
 * WeChat, or save it as a JPEG and share it to QQ. Any other value gets bar_code_share_layout,
 * sized to 80% of the screen width. QQ results come back through onActivityResult to QQUiListener,
 * which posts to mQQHandler, and that handler closes the activity on success, cancel and error
 * alike.
 */
package com.mivaro.mobile.share.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.mivaro.mobile.SuningBaseActivity;
import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.permission.PermissionResultModel;
import com.mivaro.mobile.share.R;
import com.mivaro.mobile.share.util.SPMUtil;
import com.mivaro.mobile.share.util.ShareUtil;
import com.mivaro.mobile.share.util.ShareUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.List;

public class NormalBarcodeShareActivity extends SuningBaseActivity {

    public static final String BARCODE_SHARE_FROM = "shareFrom";
    public static final int BARCODE_SHARE_FROM_PRODUCT_DETAIL = 101; // 产品详情页面
    public static final int BARCODE_SHARE_FROM_OTHER = 102;          // 其他
    public static final int BARCODE_SHARE_FROM_NORMAL = 103;

    private TextView mProductName;
    private int shareFrom, mWidth;
    private String mProductNameDesc, mProductNameTitle;
    /**
     * The two message codes QQUiListener posts to mQQHandler; the handler treats both the same
     * way.
     */
    private static final int QQ_SHARE_SUCCESS = 0X10001;
    private static final int QQ_SHARE_FAIL = 0X10002;
    private Tencent mTencent;
    private int mQQShareRequestCode = 10000;
    private IWXAPI mWxApi;
    private byte[] picData;

    /**
     * Built while the activity is constructed, so it handles messages on the main thread. That is
     * why QQ callbacks go through it before finish() is called.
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


    /**
     * The intent argument is ignored. The order matters: initGoodsDetailShare sets the layout that
     * initPublicData then searches for its views.
     */
    private void getIntentData(Intent intent) {
        initGoodsDetailShare();
        initPublicData();
    }

    private void initGoodsDetailShare() {
        setContentView(R.layout.barcode_share_dialog);
        String imgUrl = getIntent().getStringExtra("productUrl");
        // The product image is loaded into share_img only when "productUrl" is non-empty;
        // otherwise the layout's default is kept.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageView shareImg = (ImageView) findViewById(R.id.share_img);
            Meteor.with(this).loadImage(imgUrl, shareImg);
        }
        mProductNameDesc = getIntent().getStringExtra("desc");
        if (!TextUtils.isEmpty(mProductNameDesc)) {
            TextView subTitleTv = (TextView) findViewById(R.id.product_sub_title);
            subTitleTv.setText(mProductNameDesc);
            subTitleTv.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.product_sub_title).setVisibility(View.GONE);
        }

        // 分享图到微信
        findViewById(R.id.barcode_weixin_shareBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The snapshot is taken at click time, so the shared bitmap shows share_root
                // exactly as it is rendered then.
                RelativeLayout root = (RelativeLayout) findViewById(R.id.share_root);
                saveImage(createViewBitmap(root), R.id.barcode_weixin_shareBtn);
            }
        });

        findViewById(R.id.barcode_weixin_friend_shareBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout root = (RelativeLayout) findViewById(R.id.share_root);
                saveImage(createViewBitmap(root), R.id.barcode_weixin_friend_shareBtn);
            }
        });

        // 分享图到QQ
        findViewById(R.id.barcode_qq_shareBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QQ share starts only when a QQ client is installed; otherwise a toast is
                // shown. The catch covers only the snapshot and the thread start, because the
                // share itself runs on saveImage's thread.
                if (ShareUtils.isInstallQQ(NormalBarcodeShareActivity.this)) {
                    try {
                        share2QQ();
                    } catch (Exception e) {
                        SuningLog.e(e.getMessage());
                    }
                } else {
                    displayToast(R.string.app_share_no_qq_client);
                }
            }
        });

    }

    private void initNormalShare() {

        setContentView(R.layout.bar_code_share_layout);
        // The window width is 80% of the display width; for example, 1080 px gives 864 px. The
        // height wraps its content.
        mWidth = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        getWindow().setLayout(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        mProductName = (TextView) findViewById(R.id.product_share_name);

        mProductNameDesc = getIntent().getStringExtra("desc");
        mProductName.setText(mProductNameDesc);
        final ImageView close_barcode = (ImageView) findViewById(R.id.share_close);
        final ImageView barcodeImg = (ImageView) findViewById(R.id.share_barcode);

        close_barcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The "url" extra goes through ShareUtil.shareWebUrl with argument 7 before it is encoded.
        // A null from createQRCode leaves the ImageView untouched.
        final Bitmap bitmap = createQRCode(ShareUtil.shareWebUrl(getIntent().getStringExtra("url"), 7));
        if (bitmap != null) {
            barcodeImg.setImageBitmap(bitmap);


            if (shareFrom == BARCODE_SHARE_FROM_OTHER) {
                // When opened from elsewhere (102), the QR image is made square at 80% of the
                // window width: 864 × 0.8 = 691.2, truncated to 691 px.
                barcodeImg.setLayoutParams(new LinearLayout.LayoutParams((int) (mWidth * 0.8), (int) (mWidth * 0.8)));
            }
            barcodeImg.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    private void initPublicData() {
        /** 产品详情界面 */

        mProductName = (TextView) findViewById(R.id.product_share_name);
        // The title row is shown only for a non-empty "title" extra and removed from the layout
        // otherwise.
        mProductNameTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(mProductNameTitle)) {
            mProductName.setText(mProductNameTitle);
            mProductName.setVisibility(View.VISIBLE);
        } else {
            mProductName.setVisibility(View.GONE);
        }

        final ImageView closeBarcode = (ImageView) findViewById(R.id.share_close);
        final ImageView barcodeImg = (ImageView) findViewById(R.id.share_barcode);
        closeBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        // Builds the QR code the same way as initNormalShare, here inside the product-detail
        // layout.
        final Bitmap bitmap = createQRCode(ShareUtil.shareWebUrl(getIntent().getStringExtra("url"), 7));
        if (bitmap != null) {
            barcodeImg.setImageBitmap(bitmap);

            if (shareFrom == BARCODE_SHARE_FROM_OTHER) {
                barcodeImg.setLayoutParams(new LinearLayout.LayoutParams((int) (mWidth * 0.8), (int) (mWidth * 0.8)));
            }
            barcodeImg.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    @SuppressWarnings("MissingPermission")
    public static boolean isAllGranted(final List<PermissionResultModel> responses) {
        if (responses == null || responses.isEmpty()) {
            return false;
        }

        boolean isGrant = true;
        final int size = responses.size();
        for (int i = 0; i < size; i++) {
            isGrant = isGrant && responses.get(i).isGrant();
        }
        return isGrant;
    }

    private Bitmap createViewBitmap(View v) {
        // The view must already be laid out: Bitmap.createBitmap throws if its width or height is
        // 0. ARGB_8888 takes 4 bytes per pixel, so a 900×1200 view needs about 4.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * 保存图片
     */
    private void saveImage(final Bitmap bitmap,final int id){
        // Runs on a new ShadowThread. The two WeChat branches share and then finish right away.
        // The QQ branch writes the bitmap to a file named from the current millis plus ".jpg" and
        // shares that path, leaving QQUiListener to close the activity.
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                if(id == R.id.barcode_weixin_shareBtn){
                    ShareUtil.sharePicToWX(NormalBarcodeShareActivity.this, bitmap, "1", mWxApi);
                    finish();
                }else if(id == R.id.barcode_weixin_friend_shareBtn){
                    ShareUtil.sharePicToWX(NormalBarcodeShareActivity.this, bitmap, "", mWxApi);
                    finish();
                }else if(id == R.id.barcode_qq_shareBtn){
                    String fileName = System.currentTimeMillis() + ".jpg";
                    String path = ShareUtil.saveBitmap(bitmap, fileName);
                    ShareUtil.sharePicToQQ(NormalBarcodeShareActivity.this, mTencent, path, new QQUiListener());
                }
            }
        }, "\u200bcom.suning.mobile.share.ui.NormalBarcodeShareActivity"),
                "\u200bcom.suning.mobile.share.ui.NormalBarcodeShareActivity").start();
    }

    /**
     * 分享到QQ
     */
    private void share2QQ() {
        RelativeLayout root = (RelativeLayout) findViewById(R.id.share_root);
        // Snapshots the same share_root that the WeChat buttons use, so all three channels send
        // the same image.
        saveImage(createViewBitmap(root), R.id.barcode_qq_shareBtn);
    }

    public Bitmap createQRCode(String content) {
        // Asks for a 500 px, UTF-8 QR code with level H for both the space setting and error
        // correction.
        HPSEncodeParams build = new HPSEncodeParams.Builder()
                .setContent(content)
                .setSize(500)
                .setCharacterSet("UTF-8")
                .setSpaceLevel(HPSSpaceLevel.H)
                .setErrorCorrectionLevel(HPSErrorCorrectionLevel.H)
                .build(false);
        HPSEncodeService hpsService = HPSServiceControl.getInstance().getService(HPSEncodeService.class);
        // The call is synchronous. A null response, or any code other than "0000", makes this
        // method return null, and callers then skip the image.
        HPSResponseBean<Bitmap> hpsResponseBean = hpsService.syncCreateQRCode(build);
        if (hpsResponseBean == null || !hpsResponseBean.getCode().equals("0000")) {
            return null;
        }
        return hpsResponseBean.getData();
    }

    @Override
    public void displayToast(final int id) {
        SuningToaster.showMessage(this, id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 10103 and 10104 are forwarded to Tencent.onActivityResultData, and
        // only once mTencent exists; a new QQUiListener receives the outcome.
        switch (requestCode) {
            case 10103:
            case 10104:
                if (mTencent != null) {
                    Tencent.onActivityResultData(requestCode, resultCode, data, new QQUiListener());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is requested only on API level 26 exactly; all other levels keep their declared
        // orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        final Intent intent = getIntent();
        // A missing extra defaults to 102, which leads to initNormalShare.
        shareFrom = intent.getIntExtra(BARCODE_SHARE_FROM, BARCODE_SHARE_FROM_OTHER);
        // The QQ and WeChat clients are created before any layout is built, so the button handlers
        // can use them.
        mTencent = Tencent.createInstance(ShareUtil.TECENT_APP_ID, this.getApplicationContext());
        mWxApi = WXAPIFactory.createWXAPI(getApplicationContext(), ShareUtil.weiXinAppKey);
        mWxApi.registerApp(ShareUtil.weiXinAppKey);
        if(shareFrom == BARCODE_SHARE_FROM_PRODUCT_DETAIL){
            getIntentData(intent);
        }else{
            initNormalShare();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static ShareUtil.api when this activity is destroyed.
        ShareUtil.api = null;
        if (mQQHandler != null) {
            // Drops queued result messages and releases the handler, so no pending finish() runs
            // after destroy.
            mQQHandler.removeMessages(QQ_SHARE_SUCCESS);
            mQQHandler.removeMessages(QQ_SHARE_FAIL);
            mQQHandler = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, including each return from WeChat or QQ.
        SPMUtil.exposureClickStatistic("aN3p7eaaaA", "share_qr", "二维码分享曝光");
    }

    /**
     * Maps QQ outcomes onto handler messages: completion posts QQ_SHARE_SUCCESS, while cancel and
     * error post QQ_SHARE_FAIL.
     */
    public class QQUiListener implements IUiListener {
        @Override
        public void onCancel() {
            mQQHandler.sendEmptyMessage(QQ_SHARE_FAIL);
        }

        @Override
        public void onComplete(Object arg0) {
            mQQHandler.sendEmptyMessage(QQ_SHARE_SUCCESS);
        }

        @Override
        public void onError(UiError arg0) {
            mQQHandler.sendEmptyMessage(QQ_SHARE_FAIL);
        }

    }

    @Override
    public String getStatisticsTitle() {
        return null;
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        return false;
    }


}
