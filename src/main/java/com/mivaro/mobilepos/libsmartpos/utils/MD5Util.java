/*
 * Computes MD5 digests of files and strings as lowercase 32-character hex text. A file that fails
 * gives null, and text falls back to a hashCode string.
 */
package com.mivaro.mobilepos.libsmartpos.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Description:MD5工具类
 */

public class MD5Util {

    private MD5Util(){
        throw new UnsupportedOperationException("Can not be created！");
    }

    /**
     * 转16进制字符串
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xFF turns the signed byte into 0..255, so -1 becomes 255 and prints
            // "ff". A value below 16, such as 10, prints "a" and is padded to "0a".
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                builder.append('0');
            }
            builder.append(hex);
        }
        return builder.toString();
    }

    /**
     * 对文件md5加密
     */
    public static String encodeFile(File file) {
        FileInputStream fis = null;
        String md5 = null;
        try {
            // The whole file is memory-mapped read-only and fed to the digest in a single update.
            // Any failure, including a missing file, is printed and leaves md5 null.
            fis = new FileInputStream(file);
            // 得到一个内存对应的字节缓冲区
            MappedByteBuffer byteBuffer = fis.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            // 构造用于生成md5摘要的对象该摘要接口中有一个update方法
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // 将md包装了一个MD_buff对象
            messageDigest.update(byteBuffer);
            // 转16进制字符串,保留前导0
            md5 = bytesToHex(messageDigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed on every path, and a failing close is only printed.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return md5;
    }

    /**
     * 对字符串md5加密
     */
    public static String encodeString(String msg) {
        String str;
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(msg.getBytes());
            return bytesToHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the result is the decimal String.hashCode instead of hex, for
            // example "97" for "a".
            str = String.valueOf(msg.hashCode());
        }
        return str;
    }
}
