/*
 * Derives file names from a string by hashing it with SHA-256 into lowercase hex and appending the
 * extension found after the string's last dot. getMd5Name joins the two, md5 does the hashing and
 * getExtName the suffix lookup. For empty input, md5 and getExtName both return "".
 */
package com.mivaro.newpos.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileUtil {

    //获取文件后缀
    private static String getExtName(String srcStr){
        if (com.mivaro.mobilepos.libsmartpos.utils.StringUtil.isEmpty(srcStr)){
            return "";
        }
        // The suffix keeps its dot and starts at the last dot, so "a.tar.gz" gives ".gz" and
        // "photo" gives "".
        if (srcStr.contains(".")){
            return srcStr.substring(srcStr.lastIndexOf("."));
        }
        return "";
    }

    //对字符串进行SHA-256摘要并拼上文件后缀
    public static String getMd5Name(String srcStr) {
        return md5(srcStr) + getExtName(srcStr);
    }

    // 虽名为md5，实际使用SHA-256生成摘要
    public static String md5(String srcStr) {
        if (com.mivaro.mobilepos.libsmartpos.utils.StringUtil.isEmpty(srcStr))
            return "";
        try {
            // 参数为生成摘要的方式：MD5或者SHA-256
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // getBytes uses the platform's default charset, so the digest of non-ASCII text
            // depends on that setting.
            byte[] bs = digest.digest(srcStr.getBytes());
            String hexString = "";

            for (byte b : bs) {
                // byte转换为int的过程
                int temp = b & 0xff;
                String tempHex = Integer.toHexString(temp);
                // Single-digit values are padded, so 0x0a becomes "0a" and the 32 digest bytes
                // always give 64 hex characters.
                if (tempHex.length() == 1) {
                    hexString += ("0" + tempHex);
                } else {
                    hexString += tempHex;
                }
            }
            return hexString.toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
