/*
 * Static helpers for local media and files: a video thumbnail taken through reflective calls to
 * the platform media retriever, whole-file reads, recursive size totals, deletion and existence
 * checks, a sampled SHA-1 fingerprint of a file, and launching an external player for a local
 * video. The methods hold no shared state and are independent of each other. The one exception is
 * getPpFeature, the non-throwing wrapper around getPPFeature, which turns its digest into text
 * through toHexString.
 */
package com.mivaro.mobile.pscassistant.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileUtils {
    /**
     * Lookup table indexed by a nibble value from 0 to 15 in toHexString.
     */
    private static final char[] HEX_DIGITS = {};

    /**
     * Returns null when the retriever cannot be created, the source cannot be set or no picture or
     * frame is produced; the caught failures are logged or ignored rather than thrown.
     */
    public static Bitmap createVideoThumbnail(String uri) {
        Bitmap bitmap = null;
        // Typed as Object because the class is reached only through reflection, and declared
        // outside the try so the finally block can release it.
        Object retriever = null;
        try {
            Class<?> clazz = Class.forName("android.media.MediaMetadataRetriever");
            retriever = clazz.newInstance();
            clazz.getMethod("setDataSource", String.class).invoke(retriever, uri);
            // 获取视频的缩略图
            if (Build.VERSION.SDK_INT > 9) {
                // Prefers the picture embedded in the file and falls back to getFrameAtTime when
                // there is none or its bytes fail to decode into a bitmap.
                byte[] embedPic = (byte[]) clazz
                        .getMethod("getEmbeddedPicture")
                        .invoke(retriever);
                if (embedPic != null) {
                    bitmap = BitmapFactory.decodeByteArray(embedPic, 0, embedPic.length);
                }
                if (bitmap == null) {
                    bitmap = (Bitmap) clazz.getMethod("getFrameAtTime")
                            .invoke(retriever);
                }
            } else {
                // 低版本使用 captureFrame 获取帧
                bitmap = (Bitmap) clazz.getMethod("captureFrame")
                        .invoke(retriever);
            }

        } catch (IllegalArgumentException ex) {
            // 忽略
        } catch (RuntimeException ex) {
            // 忽略
        } catch (InstantiationException e) {
            // Reflection failures are logged under the tag TAG and leave bitmap null.
            Log.e("TAG", "createVideoThumbnail", e);
        } catch (InvocationTargetException e) {
            Log.e("TAG", "createVideoThumbnail", e);
        } catch (ClassNotFoundException e) {
            Log.e("TAG", "createVideoThumbnail", e);
        } catch (NoSuchMethodException e) {
            Log.e("TAG", "createVideoThumbnail", e);
        } catch (IllegalAccessException e) {
            Log.e("TAG", "createVideoThumbnail", e);
        } finally {
            // Release runs whether or not a bitmap was obtained; its own failures are ignored so
            // they cannot replace the result.
            try {
                if (retriever != null) {
                    retriever.getClass().getMethod("release").invoke(retriever);
                }
            } catch (Exception ex) {

            }
        }

        return bitmap;
    }


    //删除文件
    public static boolean deleteFile(File file) {
        // Returns false for null or a missing file, otherwise the result of File.delete, which is
        // false for a non-empty directory.
        if (file != null && file.exists()) {
            return file.delete();
        }
        return false;
    }

    //读取文件内容为字节数组
    public static byte[] getBytesFromFile(String filePath) {
        // Returns null when the file cannot be opened or read, since FileNotFoundException is also
        // an IOException.
        byte[] b = null;
        try {
            File f = new File(filePath);
            FileInputStream in = new FileInputStream(f);
            // Copies in 1000-byte chunks into a growing buffer, so the whole file ends up in
            // memory.
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
            byte[] temp = new byte[1000];
            int size = 0;
            try {
                while ((size = in.read(temp)) != -1) {
                    bos.write(temp, 0, size);
                }
            } finally {
                // Closing in finally releases the file even when a read throws; that IOException
                // still reaches the outer catch.
                in.close();
            }
            bos.close();
            String info = bos.toString();
            b = bos.toByteArray();
        } catch (IOException e) {
            return null;
        }
        return b;
    }

    /**
     * Sums lengths recursively; a null file gives 0 and a plain file gives its own length.
     */
    public static long getFileSize(File f) {
        if (f == null) {
            return 0;
        }
        long size = 0;
        if (!f.isDirectory()) {
            size += f.length();
            return size;
        }
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            // For a subdirectory both its contents and the directory entry's own length() are
            // added. Example: a folder holding a 100-byte file and a subfolder of length 4096 that
            // contains a 50-byte file totals 100 + 50 + 4096 = 4246.
            if (flist[i].isDirectory()) {
                size = size + getFileSize(flist[i]);
                size = size + flist[i].length();
            } else if (flist[i].isFile()) {
                size = size + flist[i].length();
            }
        }
        return size;
    }

    /**
     * Fingerprints a file from its length plus a SHA-1 digest of sampled bytes instead of hashing
     * the whole file, so the cost stays bounded for large files.
     */
    public static String getPPFeature(String filePath)
            throws IOException, NoSuchAlgorithmException {
        // 每段采样 12K
        final int FEA_FIX_LENGTH = 12 * 1024;
        String fea = "";
        long fileLength = 0l;
        RandomAccessFile input = null;
        try {
            input = new RandomAccessFile(filePath, "");
            fileLength = input.length();
            MessageDigest md5 = MessageDigest.getInstance("SHA1");
            if (fileLength < 65535) {
                md5.update(input.readByte());
            } else {
                // Files of 65535 bytes or more are sampled as five 12 KB blocks at offsets 0, L/5,
                // 2L/5, 3L/5 and L minus 12 KB. Example: L = 100000 gives offsets 0, 20000, 40000,
                // 60000 and 87712.
                byte[] buf = new byte[FEA_FIX_LENGTH];
                input.read(buf);
                md5.update(buf);
                input.seek(fileLength / 5);
                input.read(buf);
                md5.update(buf);
                input.seek(2 * fileLength / 5);
                input.read(buf);
                md5.update(buf);
                input.seek(3 * fileLength / 5);
                input.read(buf);
                md5.update(buf);
                // The last sample ends exactly at end of file; with L at least 65535, each of the
                // five blocks lies fully inside the file.
                input.seek(fileLength - FEA_FIX_LENGTH);
                input.read(buf);
                md5.update(buf);
            }
            byte[] digest = md5.digest();
            fea = toHexString(digest);

        } finally {
            // Closes the file even when reading or hashing throws; the exception still propagates
            // to the caller.
            if (input != null) {
                input.close();
            }
        }
        return String.format("", fileLength, fea);
    }

    /**
     * Writes two characters per byte, high nibble first. The & 0x0f masks keep the indexes in 0 to
     * 15 even for negative bytes. For byte -93 (0xA3), -93 >> 4 is -6, which masks to 10, and -93
     * & 0x0f is 3.
     */
    private static String toHexString(byte[] b) {
        int len = b.length;
        StringBuilder sb = new StringBuilder(len * 2);
        for (int i = 0; i < len; i++) {
            sb.append(HEX_DIGITS[(b[i] >> 4) & 0x0f]);
            sb.append(HEX_DIGITS[b[i] & 0x0f]);
        }
        return sb.toString();
    }

    /**
     * Description : get PP Feature.</p>
     *
     * @param filePath The path of file.
     * @return string
     */
    public static String getPpFeature(String filePath) {
        // A null path, an IOException or a missing digest algorithm all lead to null, with the
        // stack trace printed for the two exceptions.
        String fea = null;
        try {
            if (filePath != null) {
                fea = getPPFeature(filePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return fea;
    }
    /**
     * 根据文件路径，判断文件是否存在
     *
     * @param file 文件路径
     * @return 存在则返回true  否者，返回false
     */
    public static boolean isExist(String file) {
        // A null or empty path counts as absent without touching the file system.
        if (TextUtils.isEmpty(file)) {
            return false;
        }
        File file1 = new File(file);
        if (file1 != null && file1.exists()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 传入路径视频，播放本地视频
     *
     * @param path 视频路径
     */
    public static void playLocalVideo(String path,Context context) {
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        Uri uri = Uri.parse("file://" + path);
        intent.setDataAndType(uri, "video/*");
        try {
            // When no activity can handle the intent, startActivity throws and the user sees a
            // toast instead of a crash.
            context.startActivity(intent);
        } catch (Exception ex) {
            SuningToast.showMessage(context, "没有可用的播放器哦~");
            ex.printStackTrace();
        }
    }
}
