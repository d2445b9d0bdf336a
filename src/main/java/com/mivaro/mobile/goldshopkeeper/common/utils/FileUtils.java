/*
 * Utility methods for files and local media. They cover taking a video thumbnail through
 * reflection on the platform media retriever, reading a file into bytes, summing file and
 * directory sizes, building a size-plus-SHA1 fingerprint of a file, checking existence, and
 * opening a local video in an external player. Every method is static and independent; only
 * getPpFeature builds on another method here (getPPFeature, which uses getFormattedText).
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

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

/**
 * 描述:        文件操作工具类
 */
public class FileUtils {

    /**
     * 通过反射调用MediaMetadataRetriever获取视频缩略图
     */
    public static Bitmap createVideoThumbnail(String filePath) {
        // Declared outside the try so the finally block can release the retriever whenever it was
        // created; retrieverClass is always set when retriever is non-null.
        Class<?> retrieverClass = null;
        Object retriever = null;
        try {
            retrieverClass = Class.forName("android.media.MediaMetadataRetriever");
            retriever = retrieverClass.newInstance();
            retrieverClass.getMethod("setDataSource", String.class).invoke(retriever, filePath);
            // At API level 9 and below the frame comes from captureFrame. Above it, an embedded
            // picture is preferred and getFrameAtTime is the fallback when there is none or it
            // fails to decode.
            if (Build.VERSION.SDK_INT <= 9){
                return (Bitmap) retrieverClass.getMethod("captureFrame").invoke(retriever);
            } else {
                byte[] data = (byte[]) retrieverClass.getMethod("getEmbeddedPicture").invoke(retriever);
                if (null != data) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    if (null != bitmap) {
                        return bitmap;
                    }
                }
                return (Bitmap) retrieverClass.getMethod("getFrameAtTime").invoke(retriever);
            }
        } catch (IllegalArgumentException ex) {
            // 无法获取缩略图，返回null
        } catch (RuntimeException ex) {
            // 无法获取缩略图，返回null
        } catch (InstantiationException | InvocationTargetException | ClassNotFoundException
                | NoSuchMethodException | IllegalAccessException ex) {
            // Reflection failures are logged; argument and runtime failures fall through silently,
            // and every failure path ends by returning null.
            Log.e("TAG", "createVideoThumbnail", ex);
        } finally {
            try {
                if (retriever != null) {
                    // Release runs on both success and failure paths, and any error from it is
                    // swallowed so it cannot replace the method's result.
                    retrieverClass.getMethod("release").invoke(retriever);
                }
            } catch (Exception ex) {

            }
        }
        return null;
    }

    /**
     * 删除指定文件
     */
    public static boolean deleteFile(File file) {
        // A null or missing file reports false without attempting a delete.
        if (file == null || !file.exists(  )) {
            return false;
        }
        return file.delete(  );
    }

    /**
     * Reads the whole file into memory in 1000-byte chunks. Returns null on any IOException,
     * including a missing file, so callers must null-check.
     */
    public static byte[] getBytesFromFile(String filePath) {
        byte[] ret = null;
        File f = new File(filePath);
        try {

            FileInputStream in = new FileInputStream(f);

            ByteArrayOutputStream out = new ByteArrayOutputStream(1000);
            byte[] b = new byte[1000];
            int n;
            try {
                while ((n = in.read(b)) != -1) {
                    out.write(b, 0, n);
                }
            } finally {
                // Closing in finally keeps the input stream from staying open when a read throws.
                in.close();
            }
            out.close();

            out.toString();

            ret = out.toByteArray();
        } catch (IOException e) {
        }
        return ret;
    }

    /**
     * For a plain file this is its length. For a directory it is the recursive total of its
     * entries. Each subdirectory contributes its own length() plus its contents, so directory
     * entry sizes are counted as well as file bytes.
     */
    public static long getFileSize(final File file) {
        if (file == null){
            return 0;
        }
        if (!file.isDirectory()){
            return file.length();
        }
        long size = 0;
        File[] subFiles = file.listFiles();
        for (File subFile : subFiles) {
            if (subFile.isFile()) {
                size += subFile.length();
            } else if (subFile.isDirectory()) {
                size += subFile.length();
                size += getFileSize(subFile);
            }
        }
        return size;
    }

    private static final char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Turns each byte into two lowercase hex characters, so a 20-byte SHA-1 digest becomes 40
     * characters.
     */
    private static String getFormattedText(byte[] bytes) {
        int len = bytes.length;
        StringBuilder buf = new StringBuilder(len * 2);
        for (int j = 0; j < len; j++) {
            // The mask removes sign extension: byte 0xAB is -85, and -85 >> 4 is -6, and -6 & 0x0f
            // is 10, giving 'a'; the low nibble 11 gives 'b', so the pair is "ab".
            buf.append(HEX_DIGITS[(bytes[j] >> 4) & 0x0f]);
            buf.append(HEX_DIGITS[bytes[j] & 0x0f]);
        }
        return buf.toString();
    }

    //通过SHA1获取文件feature码，格式为"文件大小_SHA1"
    public static String getPPFeature(String fPath) throws IOException,
            NoSuchAlgorithmException {
        String fSha1="";
        RandomAccessFile file=null;
        long fileSize;
        try{
            file = new RandomAccessFile(fPath, "r");
            fileSize = file.length();
            MessageDigest digestSHA1 = MessageDigest.getInstance("SHA1");

            // Below 65535 bytes the digest covers just the first byte read. On an empty file
            // readByte throws EOFException, which is an IOException and propagates.
            if (fileSize < 65535) {
                byte b = file.readByte();
                digestSHA1.update(b);
            } else {
                // Large files are sampled instead of fully hashed: five 12288-byte blocks at
                // offsets 0, size/5, 2*size/5, 3*size/5 and size-12288. For a size of 100000 these
                // are 0, 20000, 40000, 60000 and 87712.
                byte[] bytes = new byte[12288];

                long rangeStart,rangeEnd;
                //第一个块为文件头：0～12288byte
                file.read(bytes);
                digestSHA1.update(bytes);

                //第二个块为文件1/5处；
                rangeStart = fileSize / 5;
                file.seek(rangeStart);
                file.read(bytes);
                digestSHA1.update(bytes);


                //第三个块为文件2/5处；
                rangeStart = 2*fileSize/ 5;
                file.seek(rangeStart);
                file.read(bytes);
                digestSHA1.update(bytes);


                //第四个块为文件3/5处；
                rangeStart = 3*fileSize/ 5;
                file.seek(rangeStart);
                file.read(bytes);
                digestSHA1.update(bytes);


                //第五个块为文件尾：最后12288byte
                rangeEnd = fileSize;
                file.seek(rangeEnd-12288);
                file.read(bytes);
                digestSHA1.update(bytes);

            }

            byte[] sha1 = digestSHA1.digest();
            fSha1= getFormattedText(sha1);

        }catch(IOException  ioe){
            throw  ioe;
        }catch(NoSuchAlgorithmException nsae){
            throw  nsae;
        }finally {
            if(file!=null){
                file.close();
            }
        }
        // The result has the form "<size>_<40 hex chars>", for example "100000_" followed by the
        // digest.
        return String.format("%d_%s",fileSize,fSha1);
    }
    
    /**
     * Wraps getPPFeature so callers get null instead of checked exceptions; a null path also
     * yields null.
     */
    public static String getPpFeature(String path) {
        String feature = null;
        if (path != null) {
            try {
                feature = FileUtils.getPPFeature(path);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
    	return feature;
    }

    public static boolean isExist(String path) {
        // A null or empty path is treated as not existing.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (file != null) {
            return file.exists();
        }
        return false;
    }

    /**
     * 播放本地视频文件
     */
    public static void playLocalVideo(String videoPath, Context context) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("file://" + videoPath);
        intent.setDataAndType(uri, "video/*");
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            SuningToast.showMessage(context, "没有可用的播放器哦~");
            e.printStackTrace();
        }

    }
}
