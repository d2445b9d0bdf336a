package com.mivaro.mobile.yunxin.ui.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.SystemPhotoSelector;

/**
 * Opens the system album on old Android versions and hands the picked picture to the listener.
 */
public class OpenCameraUtils {
    private static final String TAG = "OpenCameraUtils";
    /**
     * Request code of the album; callers forward results under it to onPictureResultForActivityResult.
     */
    public static final int REQUEST_CODE_SYSTEM_ALBUM = 10014;
    private static final int MAX_SIDE = 1280;

    private final Activity mActivity;
    private IPictureResultContract.PictureResultListener mListener;

    public OpenCameraUtils(Activity activity) {
        mActivity = activity;
    }

    public void setPictureResultListener(IPictureResultContract.PictureResultListener listener) {
        mListener = listener;
    }

    public void openSystemPhotoAlbumforLowVersion() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            mActivity.startActivityForResult(intent, REQUEST_CODE_SYSTEM_ALBUM);
        } catch (ActivityNotFoundException e) {
            SuningLog.e(TAG, "_fun#openSystemPhotoAlbumforLowVersion:" + e);
            if (mListener != null) {
                mListener.onPictureFail();
            }
        }
    }

    /**
     * A cancelled pick is ignored; a result without a readable picture is reported as a failure.
     */
    public void onPictureResultForActivityResult(int requestCode, int resultCode, Intent data) {
        if (mListener == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        String path = uri == null ? "" : SystemPhotoSelector.getAbsoluteImagePath(uri, mActivity);
        Bitmap bitmap = TextUtils.isEmpty(path) ? null : decode(path);
        if (bitmap == null) {
            mListener.onPictureFail();
        } else {
            mListener.showPicture(bitmap, path);
        }
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
