/*
 * Base activity that lets a subclass get an image from the camera or from a picker, crop it if
 * wanted, and receive the result as a File through abstract callbacks. onCreate sets the device
 * flag dealKITKAT, the capture and crop file names and the FileProvider authority, so every later
 * step relies on it having run first. A tap in the selection dialog checks camera and storage
 * permissions through EasyPermissions and then launches the camera or a picker intent.
 * onActivityResult turns the returned image into a File and sends it to the crop screen when
 * shouldCut() is true, or else to getPictureFromCameraSuccess or getPictureFromPhotoSuccess; a
 * finished crop goes to getPictureFromCutSuccess. mCutImageFrom records which source started a
 * crop, so a cancelled crop can relaunch that source.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.Manifest;
import android.app.Dialog;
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
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.user.payment.util.GetPhotoUtils;
import com.mivaro.mobile.ucwv.view.SelectPictureDialog;

import java.io.File;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Generic over the presenter and view types of the base activity, and registered as the
 * EasyPermissions callback, so onPermissionsGranted and onPermissionsDenied receive the outcome of
 * the request made with code 1000.
 */
public abstract class BaseGetPhotoActivity<V extends PSCBaseActivityPresenter,T extends PSCIMvpView> extends SuningLsyBaseActivity<V,T> implements EasyPermissions.PermissionCallbacks {


    /**
     * Request code for the single CAMERA request in checkCameraPermission; a grant handled in
     * onRequestPermissionsResult opens the camera directly.
     */
    public static final int PERMISSION_CAMERA = 0x21;

    /**
     * Request code that checkPhotoPermission uses even though it asks only for
     * READ_EXTERNAL_STORAGE; a grant under this code leads to getBitmapFromImageStorage.
     */
    public static final int PERMISSION_WRITE_EXTERNAL_STORAGE = 0x20;

    /**
     * 请求裁剪
     */
    protected static final int REQUEST_CODE_CUT = 0xf1;
    /**
     * 请求相机
     */
    protected static final int REQUEST_CODE_CAMERA = 0xf2;

    /**
     * 请求访问相册
     */
    protected static final int REQUEST_CODE_IMAGE = 0xf3;


    /**
     * Capture file name, set in onCreate to getPictureStorageFileName() plus ".jpg", so "avatar"
     * becomes "avatar.jpg"; it is resolved inside getPhotoImageFilePath() both when launching the
     * camera and when reading its result, so both steps find the same file.
     */
    protected String LSY_ORDER_PHOTO_FILE_NAME;

    /**
     * Crop output file name, built the same way from getPictureCutFileName(); both crop intents
     * write to it and the REQUEST_CODE_CUT result reads it back.
     */
    protected String LSY_ORDER_PHOTO_CUT_NAME;

    /**
     * FileProvider authority, the package name plus ".fileprovider", used to build content URIs
     * for files handed to the crop step.
     */
    protected String AUTHORITY;

    /**
     * 判断是发起裁剪动作的动作来自于
     */
    protected int mCutImageFrom;

    //特殊机型标识
    protected boolean dealKITKAT = false;

    /**
     * 选择图片的弹窗
     */
    protected SelectPictureDialog selectPictureDialog;

    /**
     * Returns true when all three permissions are already held or the device runs below API 23.
     * Otherwise it starts an EasyPermissions request with code 1000 and returns false, so the
     * caller launches nothing on this tap and the user must tap again after granting.
     */
    private boolean requestCameraAndStoragePermissions() {
        if (!EasyPermissions.hasPermissions(BaseGetPhotoActivity.this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            EasyPermissions.requestPermissions(BaseGetPhotoActivity.this, "拍照需要相机和设备存储权限", 1000, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
            return false;
        }
        return true;

    }

    /**
     * 检测Android6.0以上是否打开相机权限
     */
    protected void checkCameraPermission() {
        // The outcome arrives in onRequestPermissionsResult under PERMISSION_CAMERA: a grant opens
        // the camera there, and a refusal shows a dialog with a go-to-settings button.
        if (ContextCompat.checkSelfPermission(BaseGetPhotoActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
        }
    }

    /**
     * 检测Android6.0以上是否打开访问相册权限， 权限为读权限
     */
    protected void checkPhotoPermission() {
        /*ContextCompat.checkSelfPermission 判断是否已经获得权限*/
        int i = ContextCompat.checkSelfPermission(BaseGetPhotoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Only READ_EXTERNAL_STORAGE is checked; the request is sent with
        // PERMISSION_WRITE_EXTERNAL_STORAGE as its code, so the result lands in the storage branch
        // of onRequestPermissionsResult.
        if (i != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 选择图片弹窗里的onClick点击事件监听
     *
     * @param v 被点击的按钮
     */
    protected void clickSelectPictureDialog(View v) {
        // Both buttons go through the same combined check, so picking from storage also needs
        // CAMERA; when the check has to start a request, nothing is launched on this tap.
        if (v.getId() == R.id.btn_picture_selectfrom_camera) {// 拍照
            if (requestCameraAndStoragePermissions())
            {
                getBitmapFromCamera();
            }
        } else if (v.getId() == R.id.btn_picture_selectfrom_storage) {// 文件中选取
            if (requestCameraAndStoragePermissions())
            {
                getBitmapFromImageStorage();
            }
        }
        // The dialog is dismissed after every click, whether or not an intent was started; this
        // needs selectPictureDialog to be non-null, as it is when the click comes from the
        // listener set in showSelectPictureDialog.
        if (selectPictureDialog.isShowing()) {
            selectPictureDialog.dismiss();
        }
    }


    /**
     * 1: 判断是否为需要特殊处理的机型或系统版本
     */
    protected boolean dealKitkatOrNot() {
        String model = Build.MODEL;
        String device = Build.DEVICE;
        String brand = Build.BRAND;
        SuningLog.i("Build.MODEL: " + model + " ;Build.device: " + device + " ;BRAND= " + brand);
        // True on API 19 and higher for a fixed set of brand and model substrings or when
        // GetPhotoUtils.isEMUI() reports true, and on any API level for a further set of model and
        // brand substrings; matching lowercases the strings with the default locale.
        boolean dealKitkat = (Build.VERSION.SDK_INT >= 19 && (brand.toLowerCase(Locale.getDefault()).contains("xiaomi")||model.toLowerCase(Locale.getDefault()).contains("nexus")||model.toLowerCase(Locale.getDefault()).contains("huawei")||GetPhotoUtils.isEMUI())) ||
                model.toLowerCase(Locale.getDefault()).contains("oppo r9") ||
                model.toLowerCase(Locale.getDefault()).contains("oppo r11") ||
                brand.toLowerCase(Locale.getDefault()).contains("meizu") ||
                brand.toLowerCase(Locale.getDefault()).contains("360");
        // The later checks can only switch the flag on, never off: API 22 and higher with one
        // vendor substring in the model, except one excluded model.
        if (Build.VERSION.SDK_INT >= 22 && model.toLowerCase(Locale.getDefault()).contains("oppo")
                && !model.toLowerCase(Locale.getDefault()).contains("oppo a33")) {
            dealKitkat = true;
        }
        // From API 26 every device takes the flagged path, so on those versions the brand and
        // model tests above do not change the result.
        if (Build.VERSION.SDK_INT >= 26) {
            dealKitkat = true;
        }
        return dealKitkat;
    }

    /*---start---获取图片相关---*/

    /**
     * 2: 从相机获取图片
     */
    protected void getBitmapFromCamera() {
        // Any exception, for example FileProvider refusing a file outside its configured paths,
        // shows the camera-unavailable toast instead of crashing.
        try {
            File outFile = getPhotoImageFilePath();
            // canWrite() on the cache directory decides between launching the camera and showing
            // the storage-unavailable toast; mCutImageFrom is set only when the camera is actually
            // launched.
            if (outFile.canWrite()) {
                mCutImageFrom = REQUEST_CODE_CAMERA;
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File file = new File(outFile, LSY_ORDER_PHOTO_FILE_NAME);
                // The camera app gets a content URI for the capture file, and
                // FLAG_GRANT_WRITE_URI_PERMISSION lets it write the photo through that URI.
                Uri imageUri = FileProvider.getUriForFile(this, BridgeFactory.getInstance().getApplicationContext().getPackageName()+".fileprovider", file);
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // onActivityResult does not read the photo from the result Intent; it rebuilds the
                // same File from getPhotoImageFilePath() and LSY_ORDER_PHOTO_FILE_NAME.
                startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA);
            } else {
                displayToast(getString(R.string.lsy_order_sdcard_unabled));
            }
        } catch (Exception e) {
            displayToast(getString(R.string.act_myebuy_camera_unabled));
            SuningLog.e(this, e);
        }
    }

    /**
     * 3: 从文件中获取图片
     */
    protected void getBitmapFromImageStorage() {
        // Recorded before launching, so a cancelled crop of a picked image reopens the picker.
        mCutImageFrom = REQUEST_CODE_IMAGE;
        Intent intentFromGallery = new Intent();
        // Flagged devices use ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE, whose document URIs
        // onActivityResult resolves through MediaStore; other devices use ACTION_GET_CONTENT.
        if (dealKITKAT) {
            intentFromGallery.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intentFromGallery.addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);
        }
        intentFromGallery.setType("image/*"); // 设置文件类型
        startActivityForResult(intentFromGallery, REQUEST_CODE_IMAGE);
    }


    /**
     * 4: 获取图片存储的路径
     */
    protected File getPhotoImageFilePath() {
        File filePath;
        if (Build.VERSION.SDK_INT >= 9) {
            filePath = GetPhotoUtils.getDiskCacheDir(BaseGetPhotoActivity.this, "bitmap");
        } else {
            filePath = GetPhotoUtils.getDiskCacheDir(BaseGetPhotoActivity.this, "bitmap");
        }
        // Creates the directory on demand so callers get a directory path; if creation fails,
        // getBitmapFromCamera sees canWrite() as false and shows the storage toast.
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        return filePath;
    }

    /**
     * 获取图片存储的名字
     */
    protected abstract String getPictureStorageFileName();

    /**
     * 获取图片切割后存储的名字
     */
    protected abstract String getPictureCutFileName();


    /*---end---获取图片相关---*/


    /*----------------------------------start---拍照裁剪-------------------------------------*/

    /**
     * 5: 拍照裁减
     *
     * @param uri 图片URI
     */
    public void gotoPictureCutting(Uri uri, int outputX, int outputY) {
        String deviceModel = Build.MODEL;
        String device = Build.DEVICE;
        // When none of the four model and device tests match, the system crop action is built here
        // and the method returns early; matching devices fall through to the in-app
        // CropImageActivity.
        if (!deviceModel.startsWith("HUAWEI P") && !device.startsWith("hwp") && !deviceModel.equals("Nexus 4") && !device.equals("mako")) {
            Intent intent = new Intent("com.android.camera.action.CROP");
            if (dealKITKAT) {
                // On flagged devices callers usually pass FileProvider content URIs, so read
                // access to the source is granted to the crop app.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);  // aspectX와 aspectY는 크롭 박스 비율
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", outputX); //Crop后的图片宽和高
            intent.putExtra("outputY", outputY);
            intent.putExtra("scale", true);
            intent.putExtra("scaleUpIfNeeded", true);
            // Output goes to a plain file URI for the crop file in the cache directory; the
            // REQUEST_CODE_CUT result later reads that same path.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getPhotoImageFilePath(), LSY_ORDER_PHOTO_CUT_NAME)));
            startActivityForResult(intent, REQUEST_CODE_CUT);
            return;
        }
        // 上述机型使用自带的裁剪页面
        Intent intent = new Intent(this, CropImageActivity.class);
        // The in-app cropper gets the same square aspect, output size and output file as the
        // system crop.
        intent.setData(uri);
        intent.putExtra("aspectX", 1); // 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX); // 输出图片大小
        intent.putExtra("outputY", outputY);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getPhotoImageFilePath(), LSY_ORDER_PHOTO_CUT_NAME)));
        // Only the in-app cropper is told the output format, given as the name of the JPEG enum
        // constant.
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, REQUEST_CODE_CUT);
    }


    /**
     * 判断是否裁剪
     */
    protected abstract boolean shouldCut();


    /*----------------------------------end---拍照裁剪-------------------------------------*/


    /*---start---各个圈子处理result差异化处理---*/
    //获得裁剪后的图片
    protected abstract void getPictureFromCutSuccess(File file);

    //获取拍照后的图片
    protected abstract void getPictureFromCameraSuccess(File file);

    //获取相册的图片
    protected abstract void getPictureFromPhotoSuccess(File file);
    /*---end---各个圈子处理result差异化处理---*/


    /**
     * 裁剪和拍照
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are processed; of the other result codes, only a cancelled crop
        // is acted on.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            File file;
            Cursor cursor = null;
            switch (requestCode) {
                case REQUEST_CODE_CAMERA:// 调用系统相机返回
                    try {
                        // The photo is read from the capture file passed as EXTRA_OUTPUT, because
                        // the result Intent may be null in that case.
                        file = new File(getPhotoImageFilePath(), LSY_ORDER_PHOTO_FILE_NAME);
                        if (shouldCut()) {
                            // Flagged devices send a FileProvider content URI to the crop step and
                            // others a file URI for the same file; both crop to 200 by 200.
                            if (dealKITKAT) {
                                Uri uri = FileProvider.getUriForFile(this,AUTHORITY,file);
                                gotoPictureCutting(uri, 200, 200);
                            } else {
                                gotoPictureCutting(Uri.fromFile(file), 200, 200);
                            }
                        } else {
                            //>>>>>>>>>>>各个具体处理，不裁剪直接压缩情况<<<<<<<<<<<<<<
                            getPictureFromCameraSuccess(file);
                        }
                    } catch (Exception e) {
                        displayToast(getString(R.string.lsy_order_device_error_no_pic));
                        SuningLog.e(this, e);
                    }
                    break;

                // Picked images take two paths: flagged devices always resolve the URI to a file
                // path first, while other devices send the URI straight to cropping and resolve a
                // path only when no crop is wanted.
                case REQUEST_CODE_IMAGE:

                    if (dealKITKAT) {//特殊机型的处理
                        // A missing result Intent ends handling silently, with no toast.
                        if (data == null) {
                            return;
                        }

                        String outFilePath;
                        Uri originalUri = data.getData();
                        SuningLog.e("个人资料----------------------" + originalUri.getPath());
                        try {
                            // Below API 19 the DATA column is read directly from the returned URI;
                            // on an empty cursor getString throws, and the catch below turns that
                            // into the no-picture toast.
                            if (Build.VERSION.SDK_INT < 19) {
                                SuningLog.e("个人资料----------------------小于4.4版本");
                                String[] proj = {MediaStore.Images.Media.DATA};
                                Cursor actualimagecursor = this.getContentResolver().query(originalUri, proj, null, null, null);
                                cursor = actualimagecursor;
                                if (actualimagecursor != null) {
                                    // 获取索引
                                    int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                    actualimagecursor.moveToFirst();
                                    outFilePath = actualimagecursor.getString(actual_image_column_index);
                                } else {
                                    outFilePath = null;
                                }
                            } else {
                                SuningLog.e("个人资料----------------------大于4.4版本");
                                String[] column = {MediaStore.Images.Media.DATA};
                                Cursor actualimagecursor;
                                // Media-provider document URIs carry an id such as "image:42", and
                                // the part after the colon, "42", is matched against _ID in the
                                // external images table; an id without a colon makes the index
                                // throw and shows the error toast. URIs from other authorities are
                                // queried directly for DATA.
                                if ("com.android.providers.media.documents".equals(originalUri.getAuthority())) {
                                    // Will return "image:x*"
                                    String wholeID = DocumentsContract.getDocumentId(originalUri);
                                    // Split at colon, use second item in the array
                                    String id = wholeID.split(":")[1];
                                    // where id is equal to
                                    String sel = MediaStore.Images.Media._ID + "=?";
                                    actualimagecursor = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, sel, new String[]{id}, null);
                                } else {
                                    actualimagecursor = this.getContentResolver().query(originalUri, column, null, null, null);
                                }
                                // Kept in the outer variable so the finally block closes it.
                                cursor = actualimagecursor;
                                String filePath = null;
                                if (actualimagecursor != null) {
                                    int columnIndex = actualimagecursor.getColumnIndex(column[0]);
                                    // Here an empty cursor leaves filePath null instead of
                                    // throwing.
                                    if (actualimagecursor.moveToFirst()) {
                                        filePath = actualimagecursor.getString(columnIndex);
                                    }
                                }
                                outFilePath = filePath;
                            }

                            // A null path, from a null cursor or a missing row, ends the case
                            // without any callback or toast.
                            if (outFilePath!=null) {
                                SuningLog.e("个人资料----------------------拿到图片");
                                file = new File(outFilePath);
                                SuningLog.e("个人资料----------------------路径图片:" + outFilePath);
                                if (shouldCut()) {
                                    // Paths containing /storage/sdcard1/ are passed as file URIs,
                                    // and every other path as a FileProvider content URI built
                                    // with AUTHORITY.
                                    Uri image2Uri = outFilePath.contains("/storage/sdcard1/") ? Uri.fromFile(file) : FileProvider.getUriForFile(this, AUTHORITY, file);
                                    gotoPictureCutting(image2Uri, 200, 200);
                                } else {
                                    //>>>>>>>各个独立圈子要写自己图片的处理方法<<<<<<<
                                    getPictureFromPhotoSuccess(file);
                                }
                            }
                        } catch (Exception e) {
                            displayToast(getString(R.string.lsy_order_device_error_no_pic));
                            SuningLog.e(this, e);
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }

                    } else {
                        // Without the flag and with cropping on, the picker's URI goes to the crop
                        // step unchanged; if data is null, data.getData() throws and the error
                        // toast is shown.
                        if (shouldCut()) {
                            try {
                                Uri uri = data.getData();
                                gotoPictureCutting(uri, 200, 200);
                            } catch (Exception e) {
                                displayToast(getString(R.string.lsy_order_device_error_no_pic));
                                SuningLog.e(this, e);
                            }
                        } else {

                            if (data == null) {
                                return;
                            }

                            Cursor actualimagecursor = null;
                            String outFilePath;
                            Uri originalUri = data.getData();
                            try {
                                // Below API 19, and for any URI that is not a document URI, DATA
                                // is queried directly; every document URI is looked up by the id
                                // after its colon in the external images table, whatever its
                                // authority.
                                if (Build.VERSION.SDK_INT < 19 || !DocumentsContract.isDocumentUri(this, originalUri)) {
                                    SuningLog.e("个人资料----------------------小于4.4版本");
                                    String[] proj = {MediaStore.Images.Media.DATA};
                                    actualimagecursor = this.getContentResolver().query(originalUri, proj, null, null, null);
                                    if (actualimagecursor != null) {
                                        // 获取索引
                                        int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                        actualimagecursor.moveToFirst();
                                        outFilePath = actualimagecursor.getString(actual_image_column_index);
                                    } else {
                                        outFilePath = null;
                                    }
                                } else {
                                    SuningLog.e("个人资料----------------------大于4.4版本");
                                    // Will return "image:x*"
                                    String wholeID = DocumentsContract.getDocumentId(originalUri);
                                    // Split at colon, use second item in the array
                                    String id = wholeID.split(":")[1];
                                    String[] column = {MediaStore.Images.Media.DATA};
                                    // where id is equal to
                                    String sel = MediaStore.Images.Media._ID + "=?";
                                    actualimagecursor = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, sel, new String[]{id}, null);
                                    String filePath = null;
                                    if (actualimagecursor != null) {
                                        int columnIndex = actualimagecursor.getColumnIndex(column[0]);
                                        if (actualimagecursor.moveToFirst()) {
                                            filePath = actualimagecursor.getString(columnIndex);
                                        }
                                    }
                                    outFilePath = filePath;
                                }

                                // Without a resolved path, handling ends silently, as in the
                                // flagged branch.
                                if (outFilePath!=null) {
                                    SuningLog.e("个人资料----------------------拿到图片");
                                    file = new File(outFilePath);
                                    SuningLog.e("个人资料----------------------路径图片:" + outFilePath);
                                    //>>>>>>>各个独立圈子要写自己图片的处理方法<<<<<<<
                                    getPictureFromPhotoSuccess(file);
                                }
                            } catch (Exception e) {
                                displayToast(getString(R.string.lsy_order_device_error_no_pic));
                                SuningLog.e(this, e);
                            } finally {
                                if (actualimagecursor != null) {
                                    actualimagecursor.close();
                                }
                            }
                        }
                    }
                    break;
                case REQUEST_CODE_CUT:// 调用系统剪裁返回
                    // The cropped image is always read from the crop file path; the result
                    // Intent's data is not used.
                    file = new File(getPhotoImageFilePath(), LSY_ORDER_PHOTO_CUT_NAME);
                    //>>>>>>>各个独立圈子要写自己图片的处理方法<<<<<<<
                    getPictureFromCutSuccess(file);
                    break;
                default:
                    break;
            }

        } else if (resultCode == RESULT_CANCELED && requestCode == REQUEST_CODE_CUT) {
            // A cancelled crop relaunches the source recorded in mCutImageFrom: the camera when it
            // equals REQUEST_CODE_CAMERA, and the image picker in every other case, including the
            // initial value 0.
            if (mCutImageFrom == REQUEST_CODE_CAMERA) {
                getBitmapFromCamera();
            } else {
                getBitmapFromImageStorage();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The device check runs once per activity instance, and every later intent choice reads
        // the cached flag; the names and authority below must also be set before any dialog click
        // or activity result arrives.
        dealKITKAT = dealKitkatOrNot();
        LSY_ORDER_PHOTO_FILE_NAME = getPictureStorageFileName() + ".jpg";
        LSY_ORDER_PHOTO_CUT_NAME = getPictureCutFileName() + ".jpg";
        AUTHORITY = getPackageName()+".fileprovider";
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Code 1000 is the combined request from requestCameraAndStoragePermissions; this callback
        // can fire after a partial grant, so all three permissions are checked again and a toast
        // is shown if any is still missing.
        if (requestCode == 1000) {
            boolean flag = EasyPermissions.hasPermissions(BaseGetPhotoActivity.this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (!flag){
                ToastUtil.showMessage("您还未打开相机权限哦");
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Runs for any request code and shows a toast only if at least one of the three
        // permissions is still not held.
        boolean flag = EasyPermissions.hasPermissions(BaseGetPhotoActivity.this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!flag){
            ToastUtil.showMessage("相机权限被拒绝,拍照失败！");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 1000 is forwarded to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied; the other two codes are handled directly below.
        if (requestCode == 1000) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,
                    this);
        }
        if (PERMISSION_WRITE_EXTERNAL_STORAGE == requestCode) {
            // Only the first grant result is checked, matching the single permission asked for
            // with this code; an empty array, as after an interrupted request, counts as a refusal
            // and shows the settings dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getBitmapFromImageStorage();
            } else {
                displayDialog(null, getString(R.string.lsy_order_allow_storage), null, null, getString(R.string.lsy_order_go_to_setting), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog button calls GetPhotoUtils.toNotification and closes the
                        // selection dialog if it is still showing.
                        GetPhotoUtils.toNotification(BaseGetPhotoActivity.this);
                        Dialog dialog = selectPictureDialog;
                        if (dialog != null && dialog.isShowing()) {
                            selectPictureDialog.dismiss();
                        }
                    }
                });
            }
        } else if (PERMISSION_CAMERA == requestCode) {
            // A grant of the camera request opens the camera at once; a refusal shows the same
            // kind of dialog as the storage branch.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getBitmapFromCamera();
            } else {
                displayDialog(null, getString(R.string.lsy_order_allow_camera), null, null, getString(R.string.lsy_order_go_to_setting), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GetPhotoUtils.toNotification(BaseGetPhotoActivity.this);
                        Dialog dialog = selectPictureDialog;
                        if (dialog != null && dialog.isShowing()) {
                            selectPictureDialog.dismiss();
                        }
                    }
                });
            }
        }
    }


    /**
     * 权限是否打开
     */
    protected boolean permissionIsOpen(List<String> permissions) {
        // Returns false at the first permission that is not granted and true when all are granted;
        // an empty list gives true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(BaseGetPhotoActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /*---------------------------------start---弹出选择照片框相关-----------------------------------------*/

    /**
     * 展示选择图片弹窗
     */
    protected void showSelectPictureDialog() {
        // The dialog is created once and reused, and its listener forwards every click to
        // clickSelectPictureDialog, which also dismisses it.
        if (selectPictureDialog == null) {
            selectPictureDialog = new SelectPictureDialog(this, new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickSelectPictureDialog(v);
                }
            });
        }
        selectPictureDialog.show();
    }
    /*---------------------------------end---弹出选择照片框相关-----------------------------------------*/
}
