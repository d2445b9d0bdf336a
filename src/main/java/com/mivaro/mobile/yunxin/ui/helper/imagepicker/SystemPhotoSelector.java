/*
 * Launches the camera into a fixed app folder and turns activity results from the camera or the
 * gallery into a File for a callback. selectFromCamera stores the temporary file name in a static
 * field, and handlePhotoSelect rebuilds the path from that field when the camera result comes
 * back, so the launch must precede the result on that shared state. Gallery results go through
 * getRealPathNew, which picks one of two resolvers by URI prefix and falls back to a direct media
 * store query. The singleton's constructor creates the image folder and resets the temp name.
 */
package com.mivaro.mobile.yunxin.ui.helper.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.depend.impl.YunXinConfig;
import com.mivaro.mobile.yunxin.ui.base.YXBaseChatFragment;
import com.mivaro.mobile.yunxin.ui.utils.common.FilesUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.PictureUtils;

import java.io.File;

public class SystemPhotoSelector {
    private static final String TAG = "SystemPhotoSelector";
    /**
     * These request codes go to startActivityForResult and come back in handlePhotoSelect, which
     * branches on them.
     */
    public static final int PHOTO_ZOOM = 3020; // 缩放
    public static final int SELECTED_FROM_SD = 3021; // 从SD选择
    public static final int SELECT_FROM_CAMERA = 3023; // 拍照
    /**
     * Computed once when the class loads; it ends with a slash, so file names are appended
     * directly.
     */
    public static final String directory = FilesUtils.getSavePath() + "img/";
    /**
     * Static and shared by all callers; handlePhotoSelect reads whatever the last successful
     * camera launch stored.
     */
    private static String cameraTempFileName;
    private static SystemPhotoSelector instance;

    private SystemPhotoSelector() {
        // Resets the name to temp.jpg, which happens once, on the first getInstance call.
        cameraTempFileName = "temp.jpg";
        File file = new File(directory);
        if (!file.exists()) {
            try {
                // 按照指定的路径创建文件夹
                file.mkdirs();
            } catch (Exception e) {
                SuningLog.e(TAG, "_fun#SystemPhotoSelector:" + e);
                SuningLog.e(TAG, e.getMessage());
            }
        }
    }

    public static String getAbsoluteImagePath(Uri uri, Activity activity) {
        String imagePath = "";
        // managedQuery ties the cursor to the activity's lifecycle. The method returns "" when the
        // cursor is null or has no rows.
        Cursor cursor = activity.managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                imagePath = cursor.getString(column_index);
            }
        }
        return imagePath;
    }

    /**
     * 单例方面
     */
    public static SystemPhotoSelector getInstance() {
        if (instance == null) {
            instance = new SystemPhotoSelector();
        }
        return instance;
    }

    public static String getTempJPGName(String fileNameSuffix) {
        // 指定后缀
        String var = fileNameSuffix;
        // Example: "jpg" becomes ".jpg", giving the current milliseconds followed by ".jpg";
        // ".png" is kept as is. A dot anywhere counts, so "a.b" is appended unchanged.
        if (!fileNameSuffix.contains(".")) {
            // 不包含点的加入点
            var = "." + fileNameSuffix;
        }
        StringBuffer buffer = new StringBuffer();
        long createTime;
        createTime = System.currentTimeMillis();
        buffer.append(createTime);
        buffer.append(var);
        return buffer.toString();
    }

    /**
     * 判断是否存在sdcard
     * @return true:存在， false:未挂载
     */
    public static boolean isSdcardExist() {
        // Only MEDIA_MOUNTED counts; a read-only mount returns false.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * 根据Uri获取文件的真实路径
     */
    public String getRealPathNew(Activity context, Uri originUri) {
        String originUriStr = originUri.toString();
        String realPath = "";
        if (!originUriStr.startsWith("content://media/")) {
            realPath = PictureUtils.getAbsoluteImagePathAPIabove19(originUri, context);
        } else {
            realPath = FilesUtils.getAbsolutePathFromNoStandardUri(originUri);
        }

        // An empty result from either resolver falls back to the media store DATA column, which
        // can itself give "".
        if (TextUtils.isEmpty(realPath)) {
            // 仍然为空时尝试另一种方案
            realPath = getAbsoluteImagePath(originUri, context);
        }

        return realPath;
    }

    /**
     * 处理回调过程
     */
    public void handlePhotoSelect(Activity context, int requestCode, int resultCode, Intent data, PhotoSelectCallback handleResultInterface) {
        // Any result other than RESULT_OK, such as a cancel, does nothing and calls no callback.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FROM_CAMERA || requestCode == YXBaseChatFragment.REQUEST_CODE_INSTALL_MAINTAIN_CAMERA) {
                // The path is rebuilt from the name stored by the last selectFromCamera call, and
                // the file is handed over without checking that it exists. The request code from
                // YXBaseChatFragment takes the same branch.
                String tempImagePath = SystemPhotoSelector.directory + SystemPhotoSelector.cameraTempFileName;
                File tempPath = new File(tempImagePath);
                handleResultInterface.handleResult(tempPath);
                return;
            } else if (requestCode == SELECTED_FROM_SD) { // 相册
                // A gallery result without data is dropped, and so is one whose path cannot be
                // resolved; the callback is not called in either case.
                if (data == null) {
                    return;
                }
                Uri originUri = data.getData();
                String originPath = getRealPathNew(context, originUri);
                if (!TextUtils.isEmpty(originPath)) {
                    File originFile = new File(originPath);
                    handleResultInterface.handleResult(originFile);
                }


            } else if (requestCode == PHOTO_ZOOM) {
                // For PHOTO_ZOOM the callback is never called; only a missing temp file is
                // reported, with a short toast.
                File tempPath = new File(SystemPhotoSelector.directory + SystemPhotoSelector.cameraTempFileName);
                if (!tempPath.exists()) {
                    Toast.makeText(context, "error", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 打开相机，设置照片保存在指定文件夹下面
     */
    public void selectFromCamera(String tempFileName, Activity context, int requestCode) {
        // Without mounted external storage, a toast is shown and no camera starts.
        if (!FilesUtils.isSDCardMounted()) {
            Toast.makeText(context, "SD卡不存在!", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 7.0 以上要使用content provider的方式提供uri
                Uri contentUri = FileProvider.getUriForFile(context, YunXinConfig.getInstance().getAppFileProvider(),
                        new File(directory + tempFileName));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                // 7.0 以下
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(directory + tempFileName)));
            }
            context.startActivityForResult(intent, requestCode);
            // Stored only after the launch returns without throwing, so a failed launch keeps the
            // previous name.
            cameraTempFileName = tempFileName;
        } catch (Exception e) {
            // Any exception while building the intent or launching it, such as a missing camera
            // app or a denied permission, ends here with a long toast and a log line.
            Toast.makeText(context, "启动照相机失败，请检查设备并开放权限", Toast.LENGTH_LONG).show();
            SuningLog.e(TAG, "_fun#selectFromCamera:" + e);
        }
    }

    public void selectFromCamera(String tempFileName, Activity context) {
        // Uses SELECT_FROM_CAMERA as the request code, which the camera branch of
        // handlePhotoSelect handles.
        selectFromCamera(tempFileName, context, SELECT_FROM_CAMERA);
    }

    /**
     * 选择照片回调
     */
    public interface PhotoSelectCallback {
        public void handleResult(File photoFile);
    }
}
