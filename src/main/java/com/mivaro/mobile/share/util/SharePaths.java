package com.mivaro.mobile.share.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where shared pictures are saved before Android 10: the same folder under Pictures that the
 * MediaStore path of later versions uses.
 */
public final class SharePaths {

    private SharePaths() {
    }

    public static String getSharePath(Context context) {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                + File.separator + "suning.ebuy" + File.separator + "image" + File.separator + "share";
    }
}
