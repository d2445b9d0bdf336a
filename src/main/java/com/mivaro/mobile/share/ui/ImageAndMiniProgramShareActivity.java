/*
 * Shows a preview image and shares or saves a second image, both passed in the launch intent as
 * byte arrays. onCreate reads every extra into fields and registers mWxApi, then calls initView,
 * which decodes the bytes into bitmaps and wires the buttons, so initView depends on those fields
 * already being set. The two IWXAPI share buttons hand bitmapForShare to saveImage, which shares
 * on a background thread and then finishes the activity. The save button stores the same bitmap
 * through ShareMeteorCompat and reports the result with a toast. When "imageUrl" is given, a
 * separate thread downloads miniBitmap.
 */
package com.mivaro.mobile.share.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.permission.PermissionResultModel;
import com.mivaro.mobile.share.R;
import com.mivaro.mobile.share.util.ImageUtil;
import com.mivaro.mobile.share.util.JumpAppUtil;
import com.mivaro.mobile.share.util.ShareMeteorCompat;
import com.mivaro.mobile.share.util.ShareUtil;
import com.mivaro.mobile.util.TranslucentBarUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class ImageAndMiniProgramShareActivity extends SuningShareJumpThirdAppDialogBaseActivity
        implements View.OnClickListener {
    public static final String BARCODE_SHARE_FROM = "shareFrom";
    private static final int QQ_SHARE_SUCCESS = 65537;
    private static final int QQ_SHARE_FAIL = 65538;

    /**
     * Bytes from the "pic_data" extra, used only for the on-screen preview; null when the extra is
     * absent.
     */
    private byte[] picDataForShow;
    /**
     * Bytes from the "picDataEvaluate" extra, decoded into the bitmap that is shared and saved.
     */
    private byte[] picDataForShare;

    private Bitmap bitmapForShow;
    private Bitmap bitmapForShare;
    private int shareFrom;
    private IWXAPI mWxApi;
    /**
     * Filled from the download thread started in initView; it stays null until that download
     * returns, or for good if imageUrl is empty.
     */
    private Bitmap miniBitmap;
    private String path;
    private String title;
    private String userName;
    private String imageUrl;
    private int mQQShareRequestCode = 10000;

    private void initView() {
        ImageView shareImg = (ImageView) findViewById(R.id.share_img);
        // A null or empty array skips decoding and leaves the ImageView as laid out.
        // decodeByteArray returns null for bytes it cannot decode.
        if (picDataForShow != null && picDataForShow.length > 0) {
            bitmapForShow = BitmapFactory.decodeByteArray(picDataForShow, 0, picDataForShow.length);
            shareImg.setImageBitmap(bitmapForShow);
        }
        // When this is skipped, bitmapForShare stays null and every button passes null onward.
        if (picDataForShare != null && picDataForShare.length > 0) {
            bitmapForShare = BitmapFactory.decodeByteArray(picDataForShare, 0, picDataForShare.length);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            // The download runs on its own thread so the network call stays off the main thread.
            // setThreadName names the ShadowThread before start is called.
            ShadowThread.setThreadName(new ShadowThread(new Runnable() {
                @Override
                public void run() {
                    miniBitmap = ImageUtil.returnBitmap(imageUrl, false);
                }
            }, "\u200bcom.suning.mobile.share.ui.ImageAndMiniProgramShareActivity"),
                    "\u200bcom.suning.mobile.share.ui.ImageAndMiniProgramShareActivity").start();
        }

        ImageView shareClose = (ImageView) findViewById(R.id.share_close);
        shareClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        View wxShare = findViewById(R.id.barcode_weixin_shareBtn);
        View wxFriendShare = findViewById(R.id.barcode_weixin_circle_shareBtn);
        View downLoadShare = findViewById(R.id.barcode_save_shareBtn);
        wxShare.setOnClickListener(this);
        wxFriendShare.setOnClickListener(this);
        downLoadShare.setOnClickListener(this);
    }

    /**
     * Returns true only for a non-empty list whose entries all report isGrant. A null or empty
     * list gives false, and [true, false, true] also gives false. After the first false, the &&
     * short-circuits, so isGrant is no longer called.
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
     * Shares bitmapSave through ShareUtil.sharePicToWX on a new thread. btnId selects the third
     * argument: "1" for the first button and "" for the circle button. Any other id does nothing
     * and leaves the activity open.
     */
    private void saveImage(final Bitmap bitmapSave, final int btnId) {
        Thread thread = ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                if (btnId == R.id.barcode_weixin_shareBtn) {
                    ShareUtil.sharePicToWX(ImageAndMiniProgramShareActivity.this, bitmapSave, "1", mWxApi);
                    finish();

                } else if (btnId == R.id.barcode_weixin_circle_shareBtn) {
                    ShareUtil.sharePicToWX(ImageAndMiniProgramShareActivity.this, bitmapSave, "", mWxApi);
                    finish();
                }
            }
        }, "\u200bcom.suning.mobile.share.ui.ImageAndMiniProgramShareActivity"),
                "\u200bcom.suning.mobile.share.ui.ImageAndMiniProgramShareActivity");
        thread.start();
    }


    @Override
    public void onClick(View v) {
        // jumpAppUtil comes from the base activity. Its numeric argument (1 or 2) goes with the
        // button that was clicked.
        int id = v.getId();
        if (id == R.id.barcode_weixin_shareBtn) {
            // When isShowDialog(1) is true, the share starts at once. Otherwise showDialog is
            // shown and the share runs only from onSureClick.
            if (jumpAppUtil.isShowDialog(1)) {
                saveImage(bitmapForShare, R.id.barcode_weixin_shareBtn);
            } else {
                jumpAppUtil.showDialog(
                        1, new JumpAppUtil.DialogClickListener() {
                            @Override
                            public void onSureClick() {
                                saveImage(bitmapForShare, R.id.barcode_weixin_shareBtn);
                            }
                        }
                );
            }
        } else if (id == R.id.barcode_weixin_circle_shareBtn) {
            // Same gate as the first button, keyed by 2 and passing the circle button's id so
            // saveImage picks the "" argument.
            if (jumpAppUtil.isShowDialog(2)) {
                saveImage(bitmapForShare, R.id.barcode_weixin_circle_shareBtn);
            } else {
                jumpAppUtil.showDialog(
                        2, new JumpAppUtil.DialogClickListener() {
                            @Override
                            public void onSureClick() {
                                saveImage(bitmapForShare, R.id.barcode_weixin_circle_shareBtn);
                            }
                        }
                );
            }
        } else if (id == R.id.barcode_save_shareBtn) {
            // A toast appears on success and when saving throws. A failed save reported to the
            // listener ends silently.
            try {
                ShareMeteorCompat.saveImage(bitmapForShare, new ShareMeteorCompat.SaveImageListener() {
                    @Override
                    public void onSaveImageResult(boolean isSuccess, String pictureUrl, String picturePath) {
                        if (isSuccess) {
                            SuningToaster.showMessage(ImageAndMiniProgramShareActivity.this, R.string.share_save_success);
                        }
                    }
                });
            } catch (Exception e) {
                SuningToaster.showMessage(ImageAndMiniProgramShareActivity.this, R.string.save_fail);
            }

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mini_share_dialog_common);
        TranslucentBarUtil.setTranslucentBar(this, true);
        // mWxApi must be created and registered here because saveImage passes it to every share.
        mWxApi = WXAPIFactory.createWXAPI(getApplicationContext(), ShareUtil.weiXinAppKey);
        mWxApi.registerApp(ShareUtil.weiXinAppKey);
        Intent intent = getIntent();
        this.shareFrom = intent.getIntExtra(BARCODE_SHARE_FROM, 4371);
        this.picDataForShow = intent.getByteArrayExtra("pic_data");
        this.picDataForShare = intent.getByteArrayExtra("picDataEvaluate");
        this.path = intent.getStringExtra("path");
        this.title = intent.getStringExtra("title");
        this.userName = intent.getStringExtra("userName");
        this.imageUrl = intent.getStringExtra("imageUrl");
        // Runs last because it reads the picture bytes and imageUrl assigned just above.
        initView();
    }
}
