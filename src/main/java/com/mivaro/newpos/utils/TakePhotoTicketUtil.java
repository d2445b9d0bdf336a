/*
 * Lets the user take a ticket photo with the camera or pick one from an album screen, and
 * compresses and uploads a chosen image. One shared instance holds the dialog, the camera file
 * path and Uri, and the cache directory path, so callers go through getInstance.
 * showTakePhotoTicket opens the dialog, and intentCamera asks for permissions and then starts the
 * camera. The host activity must forward its result to onActivityResult, which passes the camera
 * path and Uri to the listener. A caller then gives a path to uploadTicketPic, which on success
 * posts the image URL on the default EventBus and finishes the activity.
 */
package com.mivaro.newpos.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.permission.PermissionsController;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.AblumRecentActivity;
import com.mivaro.newpos.community.ImageUploadController;
import com.mivaro.newpos.entity.ActualSelectePosterEvent;
import com.mivaro.newpos.view.ReturnTicketView;
import com.mivaro.framework.ablum.ImageInfo;
import com.mivaro.newpos.view.ablumloader.TakePhotoDialog;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.utils.ShareUtil;
import com.mivaro.payment.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TakePhotoTicketUtil {

    /**
     * Each capture and each compressed copy use this one name in the cache directory, so a new
     * photo replaces the last one; File(parent, child) accepts the leading slash.
     */
    private static final String IMAGE_NAME = "/pos_take_photo.jpg";

    /**
     * Both request codes are matched in onActivityResult, so the host activity must forward
     * requestCode unchanged.
     */
    private static final int TO_ALBUM_ACTIVITY = 100; // 跳转到调用图库
    private static final int SELECT_CAMERA_REQUEST_CODE = 1;
    /**
     * Uri given to the camera app as its output target, and handed back to the listener after
     * capture.
     */
    private Uri photoUri;
    /**
     * Set just before the camera starts and read in onActivityResult, which must run on this same
     * instance.
     */
    private String mCameraImagePath; //相机路径
    /**
     * Built lazily and reused across calls; only onDestroy clears it.
     */
    private TakePhotoDialog takePhotoDialog;
    /**
     * Written by createImageFile and read by uploadTicketPic as the folder for the compressed
     * copy, which is then passed to SpFileUtil.deleteFile after the upload.
     */
    private String tempCachePath;

    private TakePhotoTicketUtil() { }

    /**
     * Uses the app's external pictures directory when external storage is mounted, and the
     * internal files directory otherwise. It adds a subfolder and creates it if it is missing,
     * then returns the fixed-name file inside it. The file itself is not created here; the camera
     * app writes it.
     */
    private File createImageFile(BaseActivity context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            tempCachePath = path.getAbsolutePath() + "/" + "suning";
        } else {
            File path = context.getFilesDir();
            tempCachePath = path.getAbsolutePath() + "/" + "suning";
        }
        File file = new File(tempCachePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, IMAGE_NAME);
    }

    private static TakePhotoTicketUtil takePhotoTicketUtil;
    /**
     * Lazily creates the single instance under the class lock, so every screen shares the path,
     * Uri and dialog fields above.
     */
    public static TakePhotoTicketUtil getInstance(){
        if(null == takePhotoTicketUtil){
            synchronized(TakePhotoTicketUtil.class){
                if(null == takePhotoTicketUtil){
                    takePhotoTicketUtil = new TakePhotoTicketUtil();
                }
            }
        }
        return takePhotoTicketUtil;
    }

    public void intentCamera(final BaseActivity baseActivity) {
        // Nothing is requested until startApplyPermissions is called below; the callback then runs
        // with the user's answer.
        PermissionsController requestPermission = new PermissionsController(baseActivity, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA}, true, new PermissionsController.RequestPermissionCallback() {
            @Override
            public void onPermission(boolean granted) {
                if (granted) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File imageFile = TakePhotoTicketUtil.getInstance().createImageFile(baseActivity);
                    if (imageFile != null) {
                        mCameraImagePath = imageFile.getAbsolutePath();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            photoUri = FileProvider.getUriForFile(baseActivity, baseActivity.getPackageName() + ".fileprovider", imageFile);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        } else {
                            photoUri = Uri.fromFile(imageFile);
                        }
                    }
                    // EXTRA_OUTPUT makes the camera write the full image to photoUri instead of
                    // returning a small bitmap in the result intent.
                    if (photoUri != null) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        baseActivity.startActivityForResult(intent, SELECT_CAMERA_REQUEST_CODE);
                    }
                } else {
                    ToastUtils.showToast(baseActivity, baseActivity.getString(R.string.allow_permission));
                }
            }
        });
        requestPermission.startApplyPermissions();
    }

    /**
     * 处理相机回调
     * @param listener
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(ReturnTicketView.ReturnTicketListener listener, int requestCode, int resultCode, Intent data){
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SELECT_CAMERA_REQUEST_CODE:
                //调用相机返回
                if (listener != null){
                    try {
                        // The result intent is not read, because the camera wrote to EXTRA_OUTPUT;
                        // the path and Uri from the last intentCamera call identify the photo, and
                        // any exception the listener throws is printed.
                        ImageInfo.SingleImageInfo singleImageInfo = new ImageInfo.SingleImageInfo();
                        singleImageInfo.ablum = mCameraImagePath;
                        singleImageInfo.uri = photoUri;
                        listener.onTakePhotoBack(singleImageInfo);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
            case TO_ALBUM_ACTIVITY:
                //调用图库选择
                ArrayList<ImageInfo.SingleImageInfo> checkedItems = data.getParcelableArrayListExtra("CheckedItems");
                if(!CommUtil.isEmpty(checkedItems)){
                    for(ImageInfo.SingleImageInfo imageInfo : checkedItems){
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Call from the host's onDestroy: the dialog was built with that activity, and clearing it
     * makes the next showTakePhotoTicket build a new one.
     */
    public void onDestroy(){
        if (takePhotoDialog != null) {
            takePhotoDialog.dismiss();
            takePhotoDialog = null;
        }
    }

    /**
     * 拍照
     */
    public void showTakePhotoTicket(final BaseActivity baseActivity){
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }
        // The dialog and its listener keep the activity passed on the call that built them, until
        // onDestroy clears the dialog.
        if (takePhotoDialog == null){
            takePhotoDialog = new TakePhotoDialog(baseActivity);
            takePhotoDialog.setCancelable(true, true);
            takePhotoDialog.setSelectListener(new TakePhotoDialog.SelectListener() {
                @Override
                public void doTakePhoto() {
                    if (takePhotoDialog != null){
                        takePhotoDialog.dismiss();
                    }
                   TakePhotoTicketUtil.getInstance().intentCamera(baseActivity);
                }

                @Override
                public void fromTakeAlbum() {
                    if (takePhotoDialog != null){
                        takePhotoDialog.dismiss();
                    }
                    // The pick comes back in onActivityResult under TO_ALBUM_ACTIVITY.
                    Intent intent =new PluginIntent(baseActivity, AblumRecentActivity.class);
                    intent.putExtra("single_tag", true);
                    baseActivity.startActivityForResult(intent, TO_ALBUM_ACTIVITY);
                }

                @Override
                public void onCancel() {
                    if (takePhotoDialog != null){
                        takePhotoDialog.dismiss();
                    }
                }
            });
        }
        takePhotoDialog.show();
    }

    /**
     * Precondition: tempCachePath must have been set by createImageFile. The compressed copy goes
     * there, and the upload reads that copy. If imagePath is the camera file, the compressed
     * copy overwrites it before upload.
     */
    public void uploadTicketPic(final BaseActivity baseActivity, String imagePath) {
        if (baseActivity == null || TextUtils.isEmpty(imagePath)){
            return;
        }
        // Every exit after this point, including both upload callbacks, cancels the loading
        // indicator.
        baseActivity.displayLoading("");
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);//选择的图片
        Bitmap bm = ShareUtil.compressImage(bitmap, 1024); //选择的图片进行压缩
        // A null compressed bitmap stops the upload with a compress-failure toast and saves
        // nothing.
        if(bm == null){
            baseActivity.cancelLoading();
            baseActivity.displayErrorToast(baseActivity.getString(R.string.pos_compress_pic_fail));
            return;
        }
        String pathName = tempCachePath;
        String fileName = IMAGE_NAME;
        boolean isSave = com.mivaro.payment.utils.PictureUtil.saveImageToGallery2(baseActivity, bm, pathName, fileName);
        if(!isSave){
            baseActivity.cancelLoading();
            baseActivity.displayErrorToast(baseActivity.getString(R.string.pos_save_pic_local_fail));
            return;
        }
        // The upload reads the saved compressed copy, not imagePath.
        ImageUploadController.getInstance().uploadImage(baseActivity, new File(pathName, fileName).getAbsolutePath(), "snsawp_common", "",
                new ImageUploadController.OnUploadResultListener() {
            @Override
            public void fail(String msg) {
                baseActivity.cancelLoading();
                baseActivity.displayErrorToast(TextUtils.isEmpty(msg)?baseActivity.getString(R.string.pos_upload_fail):msg);
                SpFileUtil.deleteFile(tempCachePath);
            }

            @Override
            public void success(String imageUrl) {
                baseActivity.cancelLoading();
                // An empty URL counts as failure, so the activity stays open and no event is
                // posted.
                if(TextUtils.isEmpty(imageUrl)) {
                    baseActivity.displayErrorToast(baseActivity.getString(R.string.pos_upload_fail));
                    return;
                }
                ActualSelectePosterEvent actualSelectePoster = new ActualSelectePosterEvent();
                actualSelectePoster.setImageUrl(imageUrl);
                // Subscribers on the default EventBus receive the URL before this activity
                // finishes.
                EventBus.getDefault().post(actualSelectePoster);
                SpFileUtil.deleteFile(tempCachePath);
                baseActivity.finish();
            }
        });
    }
}
