package com.mivaro.oneplayer.commonutils.download;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

class DownloadUtils {

    /** Makes the parent folders of the file path. */
    static void createDir(String filePath) {
        File parent = new File(filePath).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
    }

    /** The file at the path, created empty (with its folders) if it is not there. */
    static File createFile(String filePath) throws IOException {
        createDir(filePath);
        File file = new File(filePath);
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    /** Last path segment of the url, without its query. */
    static String getFileName(String url) {
        String name = url == null ? null : Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(name) ? String.valueOf(url == null ? 0 : url.hashCode()) : name;
    }
}
