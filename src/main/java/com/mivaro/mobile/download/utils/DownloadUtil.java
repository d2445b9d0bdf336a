package com.mivaro.mobile.download.utils;

import android.content.Context;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Paths, ids and names of downloads.
 */
public final class DownloadUtil {

    /** Ids of one category of downloads lie in [category * ID_RANGE, (category + 1) * ID_RANGE). */
    private static final int ID_RANGE = 100000;

    private DownloadUtil() {
    }

    /** Directory (ending in "/") for downloaded apps. */
    public static String getSoftwareFilePath(Context context) {
        return dir(context, "software");
    }

    /** Directory (ending in "/") for other downloaded files. */
    public static String getCommonFilePath(Context context) {
        return dir(context, "common");
    }

    private static String dir(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, "download/" + name);
        mkSpecifiedDirs(dir.getAbsolutePath());
        return dir.getAbsolutePath() + "/";
    }

    /** Creates the directory if needed; true when it exists afterwards. */
    public static boolean mkSpecifiedDirs(String dir) {
        File file = new File(dir);
        return file.isDirectory() || file.mkdirs();
    }

    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }

    /** The download id of file fileId of a category. */
    public static int computePrivateFileId(int fileId, int category) {
        return category * ID_RANGE + fileId;
    }

    /** The file id within its category of a download id (inverse of computePrivateFileId). */
    public static int getFileId(int privateFileId, int category) {
        return privateFileId - category * ID_RANGE;
    }

    /** Percent-encodes the non-ASCII characters of a URL (as UTF-8), keeping the rest. */
    public static String toUtf8String(String url) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < url.length(); i += Character.charCount(url.codePointAt(i))) {
            char c = url.charAt(i);
            if (c <= 0x7f) {
                sb.append(c);
            } else {
                try {
                    sb.append(URLEncoder.encode(new String(Character.toChars(url.codePointAt(i))), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    sb.append(c);
                }
            }
        }
        return sb.toString();
    }
}
