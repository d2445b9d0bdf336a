/*
 * Preview screen for a photo about to be uploaded, opened through either toPreViewActivity
 * overload with a type extra. For the re-upload type it shows the image at the given URL, and the
 * confirm button reopens the recent album screen; otherwise it shows the selected album image, and
 * the confirm button compresses the displayed bitmap, saves it locally as upload.jpg, uploads that
 * file and posts an ActualSelectePosterEvent with the returned URL and the selected image info
 * before closing. Compression, saving and the upload call start on a single background thread,
 * with a loading indicator shown until a success or failure callback.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.community.ImageUploadController;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.ActualSelectePosterEvent;
import com.mivaro.newpos.utils.CommodityShareUtil;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.framework.ablum.ImageInfo;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.utils.PictureUtil;
import com.mivaro.payment.utils.ShareUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class PicPreViewForUpLoadActivity extends BaseActivity implements View.OnClickListener {

    private ImageView posterImageView;
    private TextView cancelTextView;
    private TextView uploadTextView;

    private ImageInfo.SingleImageInfo selectedImageInfo;
    /**
     * Passed through to GlideUtil.loadSelectCache; the launcher's doc calls it whether the album
     * cache was cleared.
     */
    private boolean noneCache;
    /**
     * Any value other than RE_UPLOAD, including null, takes the first-upload path in loadData and
     * onClick.
     */
    private String type;
    public static final String TYPE = "type";
    public static final String RE_UPLOAD = "reUpload";
    public static final String FIRST_UPLOAD = "firstUpload";
    /**
     * Same name is used for the local save and for building the path that is uploaded and then
     * deleted.
     */
    private static final String FILE_NAME = "upload.jpg";

    /**
     * 跳转到预览照片去上传页面 (传imageInfo 参数)(首次上传确定，都是跳转此页面)
     *
     * @param baseActivity
     * @param noneCache    是否清过相册缓存
     * @param imageInfo
     */
    public static void toPreViewActivity(BaseActivity baseActivity, String type, boolean noneCache, ImageInfo.SingleImageInfo imageInfo) {
        // Only the selectedImage extra is set, so loadData finds imageUrl null; this fits the
        // first-upload path, which loads from the image info.
        Intent intent = new PluginIntent(baseActivity, PicPreViewForUpLoadActivity.class);
        intent.putExtra("selectedImage", imageInfo);
        intent.putExtra("noneCache", noneCache);
        intent.putExtra(TYPE, type);
        baseActivity.startActivity(intent);
    }


    /**
     * 跳转到拍照，预览照片去上传页面 (传照片地址参数)
     *
     * @param baseActivity
     * @param imageUrl     图片地址
     * @param noneCache    是否清过相册缓存
     */
    public static void toPreViewActivity(BaseActivity baseActivity, String type, String imageUrl, boolean noneCache) {
        // Only imageUrl is set, so selectedImageInfo stays null; only the RE_UPLOAD path loads
        // this URL into the preview.
        Intent intent = new PluginIntent(baseActivity, PicPreViewForUpLoadActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("noneCache", noneCache);
        intent.putExtra(TYPE, type);
        baseActivity.startActivity(intent);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {
        posterImageView = (ImageView) this.findViewById(R.id.imageview_large_poster);
        cancelTextView = (TextView) this.findViewById(R.id.textview_cancel);
        uploadTextView = (TextView) this.findViewById(R.id.textview_upload);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)posterImageView.getLayoutParams();
        // Changes the existing params object in place, making the preview as tall as the screen is
        // wide.
        layoutParams.height = Common.SCREEN_WIDTH;
    }

    @Override
    protected void setEventListener() {
        cancelTextView.setOnClickListener(this);
        uploadTextView.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        type = intent.getStringExtra(TYPE);
        selectedImageInfo = (ImageInfo.SingleImageInfo) intent.getParcelableExtra("selectedImage");
        imageUrl = intent.getStringExtra("imageUrl");
        noneCache = intent.getBooleanExtra("noneCache", false);
        //点击的上次上传照片（跳转预览页面的class标识）
        if (RE_UPLOAD.equals(type)) {
            uploadTextView.setText(R.string.re_load);
            GlideUtil.load(this, imageUrl, posterImageView);
        } else {//首次上传的，点击的选择照片进入预览页面
            if (selectedImageInfo != null) {
                GlideUtil.loadSelectCache(this, noneCache, selectedImageInfo.ablum, posterImageView);
            }
            uploadTextView.setText(R.string.confirm_load);
        }
    }

    private String imageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_picpreview;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.textview_cancel) {
            finish();

        } else if (v.getId() == R.id.textview_upload) {
            // Re-upload does no upload here: it opens the recent album screen with true and closes
            // this preview.
            if (RE_UPLOAD.equals(type)) {
                AblumRecentActivity.toAblumRecentActivity(this, true);
                finish();
            } else {//首次上传
                uploadPoster();
            }
        }
    }

    /**
     * 上传照片
     */
    private void uploadPoster() {
        // The upload works from whatever bitmap is on screen, so a missing drawable means no image
        // was loaded into the view.
        if (posterImageView == null || posterImageView.getDrawable() == null) {
            displayErrorToast("选中图片异常");
            return;
        }
        displayLoading("");
        ShadowExecutors.newOptimizedSingleThreadExecutor("\u200bcom.suning.newpos.activity.PicPreViewForUpLoadActivity").submit(new Runnable() {
            @Override
            public void run() {
                //压缩图片
                Bitmap bitmap = ShareUtil.compressImage(((BitmapDrawable) posterImageView.getDrawable()).getBitmap(), 1024);
                if (bitmap == null) {
                    cancelLoading();
                    displayErrorToast(getString(R.string.pos_compress_pic_fail));
                    return;
                }
                //保存到本地
                boolean isSaved = PictureUtil.saveImageToGallery(PicPreViewForUpLoadActivity.this, bitmap, FILE_NAME);
                if (!isSaved) {
                    cancelLoading();
                    displayErrorToast(getString(R.string.pos_save_pic_local_fail));
                    return;
                }
                // Path built from the external storage root, a fixed folder and FILE_NAME; the
                // upload and both deletions below use this same string.
                final String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "suning" + File.separator + FILE_NAME;
                // Both callbacks hide the loading indicator first; on failure the controller's
                // message is shown when non-empty, else the generic upload-failed text.
                ImageUploadController.getInstance().uploadImage2(PicPreViewForUpLoadActivity.this, storePath, "snsawp_common", "", new ImageUploadController.OnUploadResultListener() {
                    @Override
                    public void fail(String msg) {
                        cancelLoading();
                        displayErrorToast(TextUtils.isEmpty(msg) ? getString(R.string.pos_upload_fail) : msg);
                        CommodityShareUtil.deletePic(storePath);//删除路径下照片
                    }

                    @Override
                    public void success(String url) {
                        cancelLoading();
                        // An empty URL counts as failure and the screen stays open for another
                        // try.
                        if (TextUtils.isEmpty(url)) {
                            displayErrorToast(getString(R.string.pos_upload_fail));
                            return;
                        }
                        // Subscribers get both the uploaded URL and the album image info; the info
                        // is null when the screen was opened with a URL only.
                        ActualSelectePosterEvent event = new ActualSelectePosterEvent();
                        event.setImageUrl(url);
                        event.setInfo(selectedImageInfo);
                        EventBus.getDefault().post(event);
                        CommodityShareUtil.deletePic(storePath);//删除路径下照片
                        finish();
                    }
                });

            }
        });

    }
}
