package com.mivaro.mobile.yunxin.ui.utils;

import android.graphics.Bitmap;

/**
 * Result of picking a picture from the system album.
 */
public interface IPictureResultContract {

    interface PictureResultListener {
        /**
         * @param bitmap the picked picture
         * @param path   its file path
         */
        void showPicture(Bitmap bitmap, String path);

        void onPictureFail();
    }
}
