/*
 * Lets a subclass get a photo from the camera or the gallery, optionally crop it, and receive the
 * result as a File through abstract callbacks. showSelectPictureDialog opens a picker whose
 * buttons check runtime permissions, asking for them when needed. onRequestPermissionsResult
 * resumes the same capture once the permission is granted. Camera shots go to a fixed file in a
 * cache directory, and gallery picks are resolved to file paths through MediaStore queries. Either
 * can be sent to a crop activity that writes a second fixed file. onActivityResult routes each
 * request code to its callback, and mCutImageFrom lets a canceled crop restart its source.
 */
package com.mivaro.mobile.user.payment.base;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.mivaro.mobile.components.camera.CropImageActivity;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.ucwv.view.SelectPictureDialog;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.payment.util.GetPhotoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class BaseGetPhotoActivity<V extends PSCBaseActivityPresenter, T extends PSCIMvpView> extends SuningLsyBaseActivity<V, T> {

    /**
     * Created lazily on the first showSelectPictureDialog call and reused afterwards; the
     * permission-denied handlers dismiss it if it is still showing.
     */
    protected SelectPictureDialog selectPictureDialog;
    /**
     * The three request codes must stay distinct because onActivityResult switches on them, and
     * only a canceled REQUEST_CODE_CUT result restarts a source.
     */
    protected static final int REQUEST_CODE_CUT = 241;
    protected static final int REQUEST_CODE_CAMERA = 242;
    protected static final int REQUEST_CODE_IMAGE = 243;
    /**
     * Set once in onCreate from dealKitkatOrNot. When true, gallery picks use ACTION_OPEN_DOCUMENT
     * and are resolved through document ids, and crop input is given as a content Uri with read
     * permission.
     */
    protected boolean dealKITKAT = false;
    /**
     * Both names are built in onCreate by appending ".jpg" to base names supplied by the subclass,
     * so every capture and every crop reuses the same two files in the cache directory.
     */
    protected String LSY_ORDER_PHOTO_CUT_NAME, LSY_ORDER_PHOTO_FILE_NAME;
    /**
     * FileProvider authority, made from the activity's package name plus ".fileprovider", used for
     * the content Uris handed to the crop step.
     */
    protected String AUTHORITY;
    /**
     * Records which source, REQUEST_CODE_CAMERA or REQUEST_CODE_IMAGE, was started last, so that a
     * canceled crop can relaunch it.
     */
    protected int mCutImageFrom;
    /**
     * Request codes passed to ActivityCompat.requestPermissions and matched in
     * onRequestPermissionsResult; the first one is used for the READ_EXTERNAL_STORAGE request.
     */
    public final static int PERMISSION_WRITE_EXTERNAL_STORAGE = 32;
    public final static int PERMISSION_CAMERA = 33;


    /**
     * Does nothing only when CAMERA is granted and the SDK is 23 or higher. In every other case it
     * requests CAMERA, and the answer arrives in onRequestPermissionsResult under
     * PERMISSION_CAMERA.
     */
    private void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(BaseGetPhotoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= 23) {
        } else {
            ActivityCompat.requestPermissions(BaseGetPhotoActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
        }
    }

    /**
     * Requests READ_EXTERNAL_STORAGE only if it is not already granted, using the
     * PERMISSION_WRITE_EXTERNAL_STORAGE request code.
     */
    private void checkPhotoPermission() {
        if (ContextCompat.checkSelfPermission(BaseGetPhotoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(BaseGetPhotoActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Continues the capture that asked for permission. A grant launches the gallery or the camera
     * directly. A denial, or an empty grantResults, shows a dialog whose right button calls
     * GetPhotoUtils.toNotification and closes the picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only grantResults[0] is checked because each request made here asks for a single
        // permission.
        if (PERMISSION_WRITE_EXTERNAL_STORAGE == requestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getBitmapFromImageStorage();
            } else {
                // The left button has a fixed literal label and a null listener, so only the right
                // button does anything.
                displayDialog(null, getString(R.string.user_allow_storage), "退出", null,
                        getString(R.string.user_message_notify_dialog_right), new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                GetPhotoUtils.toNotification(BaseGetPhotoActivity.this);
                                if (selectPictureDialog != null && selectPictureDialog.isShowing()) {
                                    selectPictureDialog.dismiss();
                                }
                            }
                        });
            }

        } else if (PERMISSION_CAMERA == requestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getBitmapFromCamera();
            } else {
                displayDialog(null, getString(R.string.user_allow_camera), "退出", null,
                        getString(R.string.user_message_notify_dialog_right), new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                GetPhotoUtils.toNotification(BaseGetPhotoActivity.this);
                                if (selectPictureDialog != null && selectPictureDialog.isShowing()) {
                                    selectPictureDialog.dismiss();
                                }
                            }
                        });
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dealKITKAT must be set before any picker opens, because getBitmapFromImageStorage and
        // onActivityResult read it. It depends only on the build, so computing it once here is
        // enough.
        dealKITKAT = dealKitkatOrNot();
        LSY_ORDER_PHOTO_FILE_NAME = getPictureStorageFileName() + ".jpg";
        LSY_ORDER_PHOTO_CUT_NAME = getPictureCutFileName() + ".jpg";
        AUTHORITY = this.getPackageName() + ".fileprovider";
    }


    /**
     * 弹出选择相机照片  dialog
     */
    protected void showSelectPictureDialog() {
        // The dialog's listener forwards every button click to clickSelectPictureDialog.
        if (selectPictureDialog == null) {
            selectPictureDialog = new SelectPictureDialog(this, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    clickSelectPictureDialog(v);
                }
            });
        }
        selectPictureDialog.show();

    }


    /**
     * 处理选择照片dialog  各种点击事件
     *
     * @param v
     */
    private void clickSelectPictureDialog(View v) {
        // Each button checks its permissions first. If all are granted, the capture starts at
        // once; otherwise a request is made, and onRequestPermissionsResult starts the capture on
        // a grant.
        if (v.getId() == R.id.btn_picture_selectfrom_camera) {
            List<String> cameraPer = new ArrayList<>(Arrays.asList(Manifest.permission.CAMERA));
            if (permissionIsOpen(cameraPer)) {
                getBitmapFromCamera();
            } else {
                checkCameraPermission();
            }

        } else if (v.getId() == R.id.btn_picture_selectfrom_storage) {
            // The gallery permission set comes from GetPhotoUtils.getPermissionList, but a missing
            // permission is requested through checkPhotoPermission, which asks only for
            // READ_EXTERNAL_STORAGE.
            List<String> photoPer = GetPhotoUtils.getPermissionList();
            if (permissionIsOpen(photoPer)) {
                getBitmapFromImageStorage();
            } else {
                checkPhotoPermission();
            }
        }

        // The picker is closed after any click, including ids other than the two buttons.
        // selectPictureDialog is non-null here because only its own listener calls this method.
        if (selectPictureDialog.isShowing()) {
            selectPictureDialog.dismiss();
        }
    }

    /**
     * 从相机中获取图片
     */
    private void getBitmapFromCamera() {
        // Has the camera app write the shot to LSY_ORDER_PHOTO_FILE_NAME in the cache directory
        // through a content Uri with read and write grants. onActivityResult finds the picture
        // again by rebuilding the same path.
        File file;
        // 通过Uri指定拍照存放路径
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {

            File filePath = getPhotoImageFilePath();
            // If the directory is not writable, the camera is not started and only a toast is
            // shown.
            if (filePath.canWrite()) {
                // Set before launching, so that a later canceled crop knows to reopen the camera.
                mCutImageFrom = REQUEST_CODE_CAMERA;
                file = new File(filePath, LSY_ORDER_PHOTO_FILE_NAME);
                // The authority here is built from the application context's package name plus
                // ".fileprovider", not read from AUTHORITY.
                Uri imgUri = FileProvider.getUriForFile(BaseGetPhotoActivity.this,
                        BridgeFactory.getInstance().getApplicationContext().getPackageName() + ".fileprovider", file);
                //添加权限
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            } else {
                displayToast(getString(R.string.user_sdcard_unabled));
            }

        } catch (Exception e) {
            // Any exception, such as FileProvider rejecting the path or no activity handling the
            // capture intent, ends in the camera-unavailable toast and a log entry.
            displayToast(getString(R.string.act_myebuy_camera_unabled));
            SuningLog.e(this, e);
        }


    }
    /**
     * Returns true when every permission in the list is granted. It checks them in order and stops
     * at the first one whose state is not 0, which is PackageManager.PERMISSION_GRANTED. An empty
     * list returns true; for example, [CAMERA] with CAMERA denied returns false after one check.
     */
    private boolean permissionIsOpen(List<String> permissions) {
        Iterator<String> iterator = permissions.iterator();
        String permission;
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            permission = iterator.next();
        } while(ContextCompat.checkSelfPermission(this, permission) == 0);

        return false;
    }
    /**
     * 从图库中获取图片 标准接口 结合onActivityResult使用
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void getBitmapFromImageStorage() {
        // 选择图片
        mCutImageFrom = REQUEST_CODE_IMAGE;
        Intent intent = new Intent();
        // With dealKITKAT, the picker uses ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE and returns
        // a document Uri, which onActivityResult resolves by document id; otherwise
        // ACTION_GET_CONTENT is used.
        if (dealKITKAT) {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        }
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_IMAGE);
    }


    /**
     * 根据当前系统版本、机型、品牌判断是否按Kitkat方式处理
     */
    protected boolean dealKitkatOrNot() {
        // Decides from the build values how gallery results are fetched and handled; the result is
        // stored in dealKITKAT.
        String model = android.os.Build.MODEL;    //P7-L09; 华为
        String device = android.os.Build.DEVICE;  //HWP7-L09
        String brand = android.os.Build.BRAND;      //HUAWEI; huawei
        SuningLog.i("Build.MODEL: " + model + " ;Build.device: " + device + " ;BRAND= " + brand);
        // Returns true in three cases: on SDK 19 or higher when the brand or model contains one of
        // several lowercase substrings or GetPhotoUtils.isEMUI() holds; at any SDK when the model
        // or brand matches a second group of substrings; or on SDK 22 or higher for one model
        // family except one excluded model. Otherwise only SDK 26 and above returns true, so an
        // unmatched device on SDK 25 gets false and on SDK 26 gets true.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (brand.toLowerCase(Locale.getDefault()).contains("xiaomi") || model.toLowerCase(Locale.getDefault()).contains("nexus") || model.toLowerCase(Locale.getDefault()).contains("huawei") || GetPhotoUtils.isEMUI()))//4.4
                || model.toLowerCase(Locale.getDefault()).contains("oppo r9")
                || model.toLowerCase(Locale.getDefault()).contains("oppo r11")
                || brand.toLowerCase(Locale.getDefault()).contains("meizu")
                || brand.toLowerCase(Locale.getDefault()).contains("360")
                || (Build.VERSION.SDK_INT >= 22 && model.toLowerCase(Locale.getDefault()).contains("oppo") && !model.toLowerCase(Locale.getDefault()).contains("oppo a33")))   //5.1 不处理OPPO A33 这款
            return true;
        else if (Build.VERSION.SDK_INT >= 26)
            return true;
        else return false;
    }

    /**
     * 获得相机上传图片的路径
     */
    protected File getPhotoImageFilePath() {
        // Both branches resolve the same "bitmap" cache directory through
        // GetPhotoUtils.getDiskCacheDir. The directory is created if it is absent, and every
        // capture and crop file path is built from it.
        File photoImageFilePath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            photoImageFilePath = GetPhotoUtils.getDiskCacheDir(BaseGetPhotoActivity.this, "bitmap");
        } else {
            photoImageFilePath = GetPhotoUtils.getDiskCacheDir(BaseGetPhotoActivity.this, "bitmap");
        }
        if (!photoImageFilePath.exists())
            photoImageFilePath.mkdirs();

        return photoImageFilePath;
    }


    /**
     * 裁剪图片方法实现
     *
     * @param imagUri
     */
    public void gotoPictureCutting(Uri imagUri, int outputX, int outputY) {
        // Chooses the crop activity by device. Listed model prefixes, device prefixes or exact
        // model and device names go to the in-app CropImageActivity, and every other device gets
        // the system crop intent.
        String model = android.os.Build.MODEL;    //P7-L09; 华为
        String device = android.os.Build.DEVICE;
        if (model.startsWith("HUAWEI P") || device.startsWith("hwp") ||
                Build.MODEL.equals("Nexus 4") || Build.DEVICE.equals("mako")) //处理huawei-P6/P7
        {
            Intent intent = new Intent(BaseGetPhotoActivity.this, CropImageActivity.class);
            intent.setData(imagUri);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);
            // The crop result is written through a file Uri to LSY_ORDER_PHOTO_CUT_NAME in the
            // cache directory, where onActivityResult reads it back under REQUEST_CODE_CUT.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getPhotoImageFilePath(), LSY_ORDER_PHOTO_CUT_NAME)));
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            startActivityForResult(intent, REQUEST_CODE_CUT);
        } else {
            Intent intent = new Intent("com.android.camera.action.CROP");
            // Read access is granted when the input may be a content Uri, that is, when dealKITKAT
            // is set or on SDK 24 and later, matching how the camera branch of onActivityResult
            // builds the Uri.
            if (dealKITKAT || Build.VERSION.SDK_INT >= 24)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(imagUri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);      //x方向上的比例
            intent.putExtra("aspectY", 1);      //y方向上的比例
            intent.putExtra("outputX", outputX);    //裁剪区的宽
            intent.putExtra("outputY", outputY);    //裁剪区的高
            // scale and scaleUpIfNeeded ask the crop activity to scale the selection to outputX by
            // outputY even when the source is smaller.
            intent.putExtra("scale", true);
            intent.putExtra("scaleUpIfNeeded", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getPhotoImageFilePath(), LSY_ORDER_PHOTO_CUT_NAME)));
            startActivityForResult(intent, REQUEST_CODE_CUT);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File tmpFile;
        // Only RESULT_OK results are processed here; a canceled result matters only for the crop
        // step, which is handled at the end.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode) {

                case REQUEST_CODE_CAMERA: {  //拍照
                    try {
                        // The camera wrote to this path through EXTRA_OUTPUT, so the file is
                        // rebuilt from the same directory and name instead of being read from
                        // data.
                        File pictureFile = new File(getPhotoImageFilePath(), LSY_ORDER_PHOTO_FILE_NAME);
                        if (shouldCut()) {
                            if (dealKITKAT || Build.VERSION.SDK_INT >= 24) {
                                Uri photoURI = FileProvider.getUriForFile(this, AUTHORITY, pictureFile);
                                // Crops to 200 by 200 pixels at a 1:1 aspect ratio. A content Uri
                                // is used when dealKITKAT is true or on API 24 and later, otherwise
                                // a file Uri.
                                gotoPictureCutting(photoURI, 200, 200);
                            } else {
                                gotoPictureCutting(Uri.fromFile(pictureFile), 200, 200);
                            }

                        } else {
                            getPictureFromCameraSuccess(pictureFile);
                        }

                    } catch (Exception e) {
                        displayToast(getString(R.string.user_device_error_no_pic));
                        SuningLog.e(this, e);
                    }

                    break;
                }
                case REQUEST_CODE_CUT: {  //裁剪完图片的处理
                    // The crop activity wrote to the EXTRA_OUTPUT file Uri set in
                    // gotoPictureCutting, so the result is read back from that fixed path instead
                    // of from data.
                    tmpFile = new File(getPhotoImageFilePath(), LSY_ORDER_PHOTO_CUT_NAME);
                    getPictureFromCutSuccess(tmpFile);  //图片裁剪成功之后的处理
                    break;
                }
                case REQUEST_CODE_IMAGE: {  //照片库取得照片的时候，直接裁剪的处理以及非裁剪的处理
                    // Resolves the returned Uri to a file path through the MediaStore DATA column,
                    // then either crops the file or reports it. A null data returns without any
                    // callback.
                    if (dealKITKAT) {
                        if (data == null) {
                            return;
                        }
                        Uri uri = data.getData();
                        SuningLog.e("个人资料----------------------" + uri.getPath());
                        Cursor cursor = null;
                        String path = null;
                        try {
                            // Below SDK 19 the Uri is queried directly. An empty cursor makes
                            // getString throw, which ends in the error toast.
                            if (Build.VERSION.SDK_INT < 19) { //小于4.4的版本获取照片的方式
                                SuningLog.e("个人资料----------------------小于4.4版本");
                                String[] columnProjection = {MediaStore.Images.Media.DATA};
                                cursor = getContentResolver().query(uri, columnProjection, null, null, null);
                                if (cursor != null) {
                                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                    cursor.moveToFirst();
                                    path = cursor.getString(columnIndex);
                                }
                            } else {  //大于4.4的
                                SuningLog.e("个人资料----------------------大于4.4版本");
                                // getDocumentId throws for a Uri that is not a document Uri, which
                                // also ends in the error toast.
                                String wholeId = DocumentsContract.getDocumentId(uri);
                                String[] columnProjection = {MediaStore.Images.Media.DATA};
                                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                                    // Media document ids look like "image:1234". The part after ':' ("1234")
                                    // is the MediaStore _ID. An id without ':' throws and ends in the
                                    // error toast.
                                    String id = wholeId.split(":")[1];
                                    String sel = MediaStore.Images.Media._ID + "=?";
                                    cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columnProjection, sel, new String[]{id}, null);
                                } else {
                                    // Document Uris from other providers are queried directly for
                                    // the same DATA column.
                                    cursor = getContentResolver().query(uri, columnProjection, null, null, null);
                                }
                                if (null != cursor) {
                                    int columnIndex = cursor.getColumnIndex(columnProjection[0]);
                                    // If the cursor is null or empty, or the column value is null,
                                    // path stays null and nothing is reported: there is no
                                    // callback and no toast.
                                    if (cursor.moveToFirst()) path = cursor.getString(columnIndex);
                                }
                            }
                            if (path != null) {
                                SuningLog.e("个人资料----------------------拿到图片");
                                File file = new File(path);
                                SuningLog.e("个人资料----------------------路径图片:"+path);
                                if (shouldCut()) {
                                    Uri imgUri;
                                    // Paths under the secondary storage mount are passed as file
                                    // Uris; all other paths are wrapped in a content Uri using
                                    // AUTHORITY.
                                    if(path.contains("/storage/sdcard1/")) imgUri = Uri.fromFile(file);  //外置存储卡路径直接使用文件Uri
                                    else{
                                        imgUri = FileProvider.getUriForFile(BaseGetPhotoActivity.this,
                                                AUTHORITY, file);
                                    }
                                    gotoPictureCutting(imgUri, 200, 200);
                                } else {
                                    getPictureFromPhotoSuccess(file);
                                }
                            }
                        } catch (Exception e) {
                            displayToast(getString(R.string.user_device_error_no_pic));
                            SuningLog.e(this, e);
                        } finally {
                            // The cursor is closed on every path, including after exceptions.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }

                    } else {
                        // Without dealKITKAT, a pick that needs no crop is resolved to a file
                        // path, while a pick that needs a crop hands the returned Uri straight to
                        // the crop activity without resolving it.
                        if (!shouldCut()) {
                            if (data == null) return;
                            Uri uri = data.getData();
                            Cursor cursor = null;
                            String path = null;
                            try {
                                // Non-document Uris, and any Uri below SDK 19, are queried
                                // directly for the DATA column; only document Uris on SDK 19 and
                                // above go through the id lookup.
                                if (Build.VERSION.SDK_INT < 19 || !DocumentsContract.isDocumentUri(this, uri)) { //小于4.4的版本获取照片的方式
                                    SuningLog.e("个人资料----------------------小于4.4版本");
                                String[] columnProjection = {MediaStore.Images.Media.DATA};
                                cursor = getContentResolver().query(uri, columnProjection, null, null, null);
                                if (cursor != null) {
                                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                        cursor.moveToFirst();
                                        path = cursor.getString(columnIndex);
                                    }
                                } else {  //大于4.4的
                                    SuningLog.e("个人资料----------------------大于4.4版本");
                                    String wholeId = DocumentsContract.getDocumentId(uri);
                                    // Unlike the dealKITKAT branch, every document Uri here is
                                    // looked up in EXTERNAL_CONTENT_URI by the part after ':',
                                    // whatever its authority. An id without ':' throws and ends in
                                    // the toast.
                                    String id = wholeId.split(":")[1];
                                    String[] columnProjection = {MediaStore.Images.Media.DATA};
                                    String sel = MediaStore.Images.Media._ID + "=?";
                                    cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columnProjection, sel, new String[]{id}, null);
                                    if (null != cursor) {
                                        int columnIndex = cursor.getColumnIndex(columnProjection[0]);
                                        if (cursor.moveToFirst()) path = cursor.getString(columnIndex);
                                    }
                                }
                                if (path != null) {
                                    SuningLog.e("个人资料----------------------拿到图片");
                                    File file = new File(path);
                                    SuningLog.e("个人资料----------------------路径图片:"+path);
                                    getPictureFromPhotoSuccess(file);
                                }
                            } catch (Exception e) {
                                displayToast(getString(R.string.user_device_error_no_pic));
                                SuningLog.e(this, e);
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        } else {
                            try {
                                // A null data makes this call throw, which is caught and shown as
                                // the error toast.
                                gotoPictureCutting(data.getData(), 200, 200);
                            } catch (Exception e) {
                                displayToast(getString(R.string.user_device_error_no_pic));
                                SuningLog.e(this, e);
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }else if(resultCode == Activity.RESULT_CANCELED){  //取消裁剪时重新获取图片
            // Only a canceled crop restarts a source, and mCutImageFrom chooses between the camera
            // and the gallery, whichever fed the crop. A canceled camera or gallery request does
            // nothing.
            if(requestCode == REQUEST_CODE_CUT){
                if(mCutImageFrom == REQUEST_CODE_CAMERA){
                    getBitmapFromCamera();
                }else{
                    getBitmapFromImageStorage();
                }
            }
        }
    }

    /**
     * 成功从相机获取图片的操作
     *
     */
    protected abstract void getPictureFromCameraSuccess(File pictureFile);

    /**
     * 成功从相册图片库中获取图片的操作
     *
     * @param pictureFile  图片文件
     */
    protected abstract void getPictureFromPhotoSuccess(File pictureFile);

    /**
     * 成功截取图片的操作
     *
     * @param pictureFile  裁剪后的图片文件
     */
    protected abstract void getPictureFromCutSuccess(File pictureFile);

    /**
     * 图片的存储名字
     */
    protected abstract String getPictureStorageFileName();

    /**
     * 是否需要裁剪
     */
    protected abstract boolean shouldCut();

    /**
     * 裁剪之后的文件名字
     */
    protected abstract String getPictureCutFileName();


}
