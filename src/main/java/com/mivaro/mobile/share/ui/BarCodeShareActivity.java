/*
 * Shows an image and lets the user share it through the WeChat SDK from two buttons, or save it
 * from a third. onCreate reads the share source from the intent and creates and registers the
 * WeChat API object. It builds the screen through initPicShare only when the source is
 * BARCODE_SHARE_FROM_OTHER. Each share button reads the bitmap from the image view at click time.
 * The inherited jumpAppUtil decides whether a confirmation dialog comes first.
 */
package com.mivaro.mobile.share.ui;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.meteor.options.MeteorRequestOptions;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.permission.PermissionResultModel;
import com.mivaro.mobile.share.R;
import com.mivaro.mobile.share.util.JumpAppUtil;
import com.mivaro.mobile.share.util.SPMUtil;
import com.mivaro.mobile.share.util.ShareMeteorCompat;
import com.mivaro.mobile.share.util.ShareUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class BarCodeShareActivity extends SuningShareJumpThirdAppDialogBaseActivity {

    private IWXAPI mWxApi;

    /**
     * QQ分享返回的Request
     */
    private int mQQShareRequestCode = 10000;

    private byte[] picData;
    public static final String BARCODE_SHARE_FROM = "shareFrom";

    /**
     * 分享来自商品详情
     */
    public static final int BARCODE_SHARE_FROM_PRODUCT_DETAIL = 101;

    /**
     * 分享来自其他类型
     */
    public static final int BARCODE_SHARE_FROM_OTHER = 102;

    /**
     * 分享来自正常商品分享
     */
    public static final int BARCODE_SHARE_FROM_NORMAL = 103;

    /**
     * Falls back to BARCODE_SHARE_FROM_OTHER when the extra is missing, and that is the only value
     * that builds the image screen.
     */
    private int shareFrom;

    private void initPicShare() {
        setContentView(R.layout.barcode_share_dialog_common);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final ImageView pic = (ImageView) findViewById(R.id.share_img);
        picData = getIntent().getByteArrayExtra("pic_data");
        String picPath = getIntent().getStringExtra("picPath");
        String picUrl = getIntent().getStringExtra("picUrl");

        // Up to three sources are applied in order: bytes, then a file path, then a URL. Each
        // later source that is present replaces what the earlier one set on the image view.
        if (picData != null && picData.length > 0) {
            pic.setImageBitmap(BitmapFactory.decodeByteArray(picData, 0,
                    picData.length));
        }

        if (!TextUtils.isEmpty(picPath)) {
            pic.setImageBitmap(BitmapFactory.decodeFile(picPath));
        }
        if (!TextUtils.isEmpty(picUrl)) {
            // Integer.MIN_VALUE: load at original size
            Meteor.with(BarCodeShareActivity.this)
                    .loadImage(picUrl, pic, MeteorRequestOptions.of().override(Integer.MIN_VALUE));
        }

        findViewById(R.id.barcode_weixin_shareBtn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // When isShowDialog returns true, the bitmap is shared at once. Otherwise
                // showDialog gets the same type argument, and the share happens only in its
                // onSureClick callback.
                if (jumpAppUtil.isShowDialog(1)) {
                    // The drawable is read at click time, so the bitmap shared is whichever source
                    // loaded last. If the image view holds no bitmap yet, nothing is shared.
                    Bitmap bitmap = getPicBitmap(pic);
                    if (bitmap == null) return;
                    ShareUtil.sharePicToWX(BarCodeShareActivity.this, bitmap, "1", mWxApi);
                } else {
                    jumpAppUtil.showDialog(1, new JumpAppUtil.DialogClickListener() {
                        @Override
                        public void onSureClick() {
                            Bitmap bitmap = getPicBitmap(pic);
                            if (bitmap == null) return;
                            ShareUtil.sharePicToWX(BarCodeShareActivity.this, bitmap, "1", mWxApi);
                        }
                    });

                }
            }
        });

        // Uses the same flow as the button above, differing only in the type argument 2 and an
        // empty third argument to sharePicToWX.
        findViewById(R.id.barcode_weixin_friend_shareBtn)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (jumpAppUtil.isShowDialog(2)) {
                            Bitmap bitmap = getPicBitmap(pic);
                            if (bitmap == null) return;
                            ShareUtil.sharePicToWX(BarCodeShareActivity.this, bitmap, "", mWxApi);
                        } else {
                            jumpAppUtil.showDialog(2, new JumpAppUtil.DialogClickListener() {
                                @Override
                                public void onSureClick() {
                                    Bitmap bitmap = getPicBitmap(pic);
                                    if (bitmap == null) return;
                                    ShareUtil.sharePicToWX(BarCodeShareActivity.this, bitmap, "", mWxApi);
                                }
                            });

                        }
                    }
                });
        // This button saves the shown image through saveBmp instead of calling a share method.
        findViewById(R.id.barcode_qq_shareBtn).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveBmp(pic);
                    }
                });
    }

    /**
     * Returns true only for a non-null, non-empty list in which every entry reports isGrant. A
     * null or empty list gives false. The && short-circuits, so for [granted, denied, granted] the
     * third entry's isGrant is never called and the result is false.
     */
    public static boolean isAllGranted(List<PermissionResultModel> permissionResultModelList) {
        if (null != permissionResultModelList && !permissionResultModelList.isEmpty()) {
            int listSize = permissionResultModelList.size();
            boolean isGranted = true;

            for (int i = 0; i < listSize; i++) {
                isGranted = isGranted && permissionResultModelList.get(i).isGrant();
            }
            return isGranted;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The portrait lock applies only on exactly API level 26 (VERSION_CODES.O). Other levels
        // are left unchanged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        shareFrom = getIntent().getIntExtra(BARCODE_SHARE_FROM, BARCODE_SHARE_FROM_OTHER);

        // The WeChat API object is created and registered before initPicShare, so the click
        // handlers that pass mWxApi never see it null.
        mWxApi = WXAPIFactory.createWXAPI(getApplicationContext(), ShareUtil.weiXinAppKey);
        mWxApi.registerApp(ShareUtil.weiXinAppKey);
        if (shareFrom == BARCODE_SHARE_FROM_OTHER) {
            initPicShare();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static ShareUtil.api when this activity is destroyed, so code reading that
        // field afterwards gets null.
        ShareUtil.api = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends the exposure event on every resume, including each return to this screen from
        // another app.
        SPMUtil.exposureClickStatistic("aN3p7eaaaA", "share_qr", "二维码分享曝光");
    }

    public void displayToast(int msgId) {
        SuningToaster.showMessage(BarCodeShareActivity.this, msgId);
    }

    /**
     * Returns null when the view has no drawable or holds a non-bitmap drawable, since instanceof
     * is false for null. Callers then skip sharing.
     */
    private Bitmap getPicBitmap(ImageView pic) {
        Drawable drawable = pic.getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    void saveBmp(ImageView pic) {
        try {
            // The cast and getBitmap throw if the view holds no BitmapDrawable; the catch below
            // only logs the message. A toast appears only when the save reports success, and a
            // failed save shows nothing.
            BitmapDrawable bmpDraw = (BitmapDrawable) pic.getDrawable();
            Bitmap bitmap = bmpDraw.getBitmap();

            ShareMeteorCompat.saveImage(bitmap, new ShareMeteorCompat.SaveImageListener() {
                @Override
                public void onSaveImageResult(boolean isSuccess, String errorMsg, String savePath) {
                    if (isSuccess) {
                        SuningToaster.showMessage(BarCodeShareActivity.this, R.string.share_save_success);
                    }
                }
            });
        } catch (Exception e) {
            SuningLog.e(e.getMessage());
        }
    }
}
