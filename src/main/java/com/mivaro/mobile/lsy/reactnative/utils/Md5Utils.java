/*
 * Computes a file's MD5 digest as a hex string by streaming the file through MessageDigest in 1 KB
 * chunks. It returns null when the path is not a regular file or when any read fails. The class
 * only holds static methods; its private constructor throws to block instantiation.
 */
package com.mivaro.mobile.lsy.reactnative.utils;

import com.mivaro.mobile.lsy.base.upgrade.utils.ApkUtil;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public final class Md5Utils {

    private Md5Utils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 获取文件md5
     *
     * @param file 文件
     * @return md5
     */
    public static String getFileMD5(File file) {
        MessageDigest digest = null;
        FileInputStream in = null;
        // Directories and missing paths return null before any stream is opened.
        if (!file.isFile()) {
            return null;
        }
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte buffer[] = new byte[1024];
            int len; // 循环获得字节流
            // read returns -1 at end of stream; the last chunk may be shorter than 1024, so only
            // len bytes are fed to the digest.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            com.mivaro.mobile.lsy.reactnative.utils.FileUtils.closeIOQuietly(in);
        } catch (Exception e) {
            e.printStackTrace();
            if (in != null) {
                com.mivaro.mobile.lsy.reactnative.utils.FileUtils.closeIOQuietly(in);
            }
            // Any exception, including a missing MD5 provider, yields null after the stream is
            // closed.
            return null;
        }

        // digest() finishes the hash, and ApkUtil.toHex turns the bytes into the returned string.
        byte[] md5Bytes = digest.digest();
        return ApkUtil.toHex(md5Bytes);
    }
}
