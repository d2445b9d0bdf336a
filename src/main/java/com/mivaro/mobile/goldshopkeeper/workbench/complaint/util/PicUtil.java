/*
 * Lets a complaint screen add a photo from the camera or from an album, and uploads a camera shot.
 * A caller first runs optPictures on the shared instance, which stores the activity, upload URL
 * and limit and then shows a picker dialog. Each dialog button checks permissions and starts an
 * activity for a result under REQCODE_FROM_CAMERA or REQCODE_FROM_IMGDATA. When the camera result
 * is back, the caller runs onResultFromCamera, which uploads the file at imagePath and reports
 * through the given Handler. All state lives on the one instance, so a later optPictures call
 * replaces it.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.util;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.ui.picture.GsPictureAlbumActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GsUploadUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.ucwv.view.SelectPictureDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 照片选择工具类
 *
 */
public class PicUtil {
    public static final int OPEN_CAMERA_PERMISSION = 49;
    /**
     * Request code passed to startActivityForResult; the host activity uses it and the album code
     * below to tell camera and album results apart.
     */
    public final static int REQCODE_FROM_CAMERA = 10002;
    public final static int REQCODE_FROM_IMGDATA = 10003;
    /**
     * Request code for the camera button's combined request for camera and read-storage
     * permission.
     */
    public final static int PERMISSION_CAMERA_AND_STORE = 1383;
    /**
     * Request code the album button uses when it asks for READ_EXTERNAL_STORAGE.
     */
    public final static int PERMISSION_WRITE_EXTERNAL_STORAGE = 32;
    /**
     * Path of the file the camera is told to write. openCamera sets it before launch and
     * onResultFromCamera reads it, so it holds the last capture's path until the next openCamera.
     */
    private String imagePath;
    private SuningLsyBaseActivity activity;
    private String serverUrl;
    /**
     * Replaced by maxNum on every optPictures call.
     */
    private int maxPicNum = 5;//默认五张照片，可在调用方法中改变上线
    private SelectPictureDialog pictureDialog;

    private static PicUtil instance;

    private PicUtil() {
    }

    /**
     * Builds the image folder path under the external storage root and creates any missing parent
     * folders. The path string is returned whether or not creation succeeded.
     */
    private String createImageDir() {
        String dir = Environment.getExternalStorageDirectory() + "/suning.store/image/imgApi";
        File file = new File(dir, "");
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    private void openCamera() {
        Intent intent;
        try {
            // A millisecond timestamp name such as <millis>.jpg gives each capture its own file in
            // that folder.
            imagePath = createImageDir() + "/" + System.currentTimeMillis() + ".jpg";
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("serverUrl", serverUrl);
            // The authority is the app package name plus ".fileprovider", which must match a
            // FileProvider the app declares; otherwise getUriForFile throws and the catch below
            // handles it.
            Uri imageUri = FileProvider.getUriForFile(activity, BridgeFactory.getInstance().getApplicationContext().getPackageName() + ".fileprovider", new File(imagePath));
            // The camera app needs write access to this content URI to save the photo at
            // imagePath.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            activity.startActivityForResult(intent, PicUtil.REQCODE_FROM_CAMERA);
        } catch (Exception e) {
            // Any failure while preparing or launching the camera ends in this toast, and no
            // activity is started.
            activity.displayToast(activity.getString(R.string.act_myebuy_camera_unabled));
        }
    }

    private void openAlbum(ArrayList<String> uploadedList) {
        SuningLog.d("PicUtil", "getBitmapFromImageStorage() ");
        // The album result comes back under REQCODE_FROM_IMGDATA; uploadImage in this class sends
        // only imagePath, not album picks.
        Intent intent = new Intent(activity, GsPictureAlbumActivity.class);
        intent.putExtra("serverUrl", serverUrl);
        intent.putStringArrayListExtra("uploaded_path_list", uploadedList);//当前已上传的图片路径
        intent.putExtra("pic_max_num_can_choose", maxPicNum);// 相册里最多可选择的图片张数
        activity.startActivityForResult(intent, PicUtil.REQCODE_FROM_IMGDATA);
    }

    private void uploadImage(Handler handler) {
        // Wraps the single camera path in a set because GsUploadUtils.uploadImage takes a set of
        // paths.
        GsUploadUtils uploadUtils = new GsUploadUtils();
        Set<String> set = new HashSet<>();
        set.add(imagePath);//待上传图片的本地路径
        uploadUtils.uploadImage(serverUrl, set, handler);//上传照片
    }


    /**
     * Creates the instance lazily under a class lock, so every caller shares one PicUtil and its
     * fields.
     */
    public static PicUtil getInstance() {
        synchronized (PicUtil.class) {
            if (instance == null) {
                instance = new PicUtil();
            }
        }
        return instance;
    }

    public void onResultFromCamera(Handler handler) {

        // An empty path means openCamera has not set one, so there is nothing to upload.
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        // activity is null until optPictures has run, but the upload still starts.
        if (activity != null)
            activity.showLoadingView();
        uploadImage(handler);//上传结果通过handler回调
    }

    /**
     * Stores the caller's activity, upload URL and limit on the shared instance, then shows a
     * dialog whose two buttons lead to the camera or the album.
     */
    public void optPictures(final SuningLsyBaseActivity activity, String serverUrl, final ArrayList<String> uploadedPaths, int maxNum) {
        this.maxPicNum = maxNum;
        this.activity = activity;
        this.serverUrl = serverUrl;
        //弹出选择照片dialog
        pictureDialog = new SelectPictureDialog(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_picture_selectfrom_camera) {
                    // Runtime permission checks run only on API 23 and later; below that the
                    // camera opens directly.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager
                                .PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(activity, Manifest.permission
                                .READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // Asks for both permissions at once even if only one is missing; the
                            // result goes to the activity under PERMISSION_CAMERA_AND_STORE.
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_CAMERA_AND_STORE);
                            // Returning here keeps the dialog open, so the user can tap again
                            // after granting permission.
                            return;
                        }
                    }
                    openCamera();
                } else if (v.getId() == R.id.btn_picture_selectfrom_storage) {
                    // The album branch has no API level check and needs only read access.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission
                                .READ_EXTERNAL_STORAGE}, PERMISSION_WRITE_EXTERNAL_STORAGE);
                        return;
                    }
                    openAlbum(uploadedPaths);
                }

                // Reached after a launch or for any other clicked id, and the dialog closes in
                // both cases.
                if (pictureDialog != null && pictureDialog.isShowing()) {
                    pictureDialog.dismiss();
                }
            }
        });
        pictureDialog.show();

    }


}
