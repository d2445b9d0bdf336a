/*
 * Disk helpers: hex encoding of bytes, recursive deletion, MD5 hashing of a file and extraction of
 * a zip archive into a directory. getFileMD5 feeds the file in 1024-byte blocks to a MessageDigest
 * and hex-encodes the digest with bytesToHexString. unZipFolder streams each entry to disk and
 * passes every output path through resolveEntry, which throws for a path that resolves outside the
 * target directory. Failures are logged when logging is on and are returned as null or false
 * rather than thrown.
 */
package com.mivaro.mobile.vfast.util;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtil {

    /**
     * 将字节数组转换为十六进制
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder result = new StringBuilder("");
        // Null or empty input gives null, not an empty string.
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps a negative byte to 0..255; without it, byte -1 would print as
            // ffffffff.
            int v = bytes[i] & 0xFF;
            String hv = Integer.toHexString(v);
            // Values below 16 get a leading 0, so byte 10 becomes 0a and every byte takes exactly
            // two characters.
            if (hv.length() < 2) {
                result.append(0);
            }
            result.append(hv);
        }
        return result.toString();
    }

    /**
     * 删除文件夹或者文件
     */
    public static void deleteDirOrFile(File file) {
        // Children are removed first, because File.delete removes a directory only once it is
        // empty.
        if (file.isDirectory()) {
            // listFiles returns null when the directory cannot be listed, which the check below
            // handles.
            File files[] = file.listFiles();
            if (files != null) {
                for (File deleteFile : files) {
                    deleteDirOrFile(deleteFile);
                }
            }
        }
        file.delete();
    }

    /*
     * 获取文件的MD5值
   */
    public static String getFileMD5(File file) {

        long startTime = System.currentTimeMillis();
        // Directories and missing paths return null without hashing.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest;
        FileInputStream in;
        byte[] buffer = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // The loop ends when read returns -1. Only len bytes go to the digest, since the last
            // block may be partial.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            if (SuningLog.logEnabled) {
                SuningLog.e("GET FILE MD5 FAIL", e);
            }
            // Any read or digest failure also returns null, the same value as for a non-file.
            return null;
        }
        // MD5 gives 16 bytes, so the result is a 32-character lowercase hex string.
        String bytesToHexString = bytesToHexString(digest.digest());
        long totalTime = System.currentTimeMillis() - startTime;
        if (SuningLog.logEnabled) {
            // totalTime is in milliseconds; dividing by 1000.0f logs seconds, for example 1250 ms
            // as 1.25s.
            SuningLog.i("total get md5 time:", totalTime / 1000.0f + "s by" + file.getAbsolutePath());
        }
        return bytesToHexString;
    }

    /**
     * 解压文件夹
     */
    public static boolean unZipFolder(String srcFile, String destDir) {
        long startTime = System.currentTimeMillis();
        // Null or empty paths return false before anything on disk is touched.
        if (TextUtils.isEmpty(srcFile) || TextUtils.isEmpty(destDir)) {
            return false;
        }
        // Set to true only after every entry is written. An IOException leaves it false, and
        // entries already extracted stay on disk.
        boolean flag = false;
        ZipInputStream inZip = null;
        FileInputStream fileIn = null;
        FileOutputStream fileOut = null;
        try {
            File dirFile = new File(destDir);
            // 如果目录不存在
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            fileIn = new FileInputStream(srcFile);
            // 实例化ZipInputStream
            inZip = new ZipInputStream(fileIn);
            ZipEntry zipEntry;
            String szName;
            // getNextEntry positions the stream at this entry's data, so the read loop below
            // consumes only the current entry's bytes.
            while ((zipEntry = inZip.getNextEntry()) != null) {
                szName = zipEntry.getName();
                // 这里可能有文件夹
                if (zipEntry.isDirectory()) {
                    // Directory entry names end with a slash, so res/img/ becomes res/img before
                    // the path is built.
                    szName = szName.substring(0, szName.length() - 1);

                    // resolveEntry throws for names such as ../x. That ends the whole extraction
                    // through the IOException catch, and the method returns false.
                    File folder = resolveEntry(dirFile, destDir + File.separator + szName, zipEntry.getName());
                    folder.mkdirs();

                } else {


                    // Missing parent folders are created here, since archives may omit directory
                    // entries.
                    File file = resolveEntry(dirFile, destDir + File.separator + szName, zipEntry.getName());
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }

                    // If the file already exists, createNewFile returns false and the
                    // FileOutputStream below truncates it, so an existing file is overwritten.
                    file.createNewFile();
                    // 写文件
                    fileOut = new FileOutputStream(file);
                    int i;
                    byte[] buffer = new byte[1024];
                    // read returns -1 at the end of the current entry, not at the end of the whole
                    // archive.
                    while ((i = inZip.read(buffer)) != -1) {

                        fileOut.write(buffer, 0, i);
                        fileOut.flush();
                    }
                    fileOut.close();
                    // Nulled so the finally block skips it; if a write throws first, finally
                    // closes the stream that is still open.
                    fileOut = null;
                }
            }
            flag = true;

        } catch (FileNotFoundException e) {
            if (SuningLog.logEnabled) {
                SuningLog.e("UNZIP FILE FAIL", e);
            }
        } catch (IOException e) {
            if (SuningLog.logEnabled) {
                SuningLog.e("UNZIP FILE FAIL", e);
            }
        } finally {
            try {
                if (null != fileIn)
                    fileIn.close();
                if (null != inZip)
                    inZip.close();
                if (null != fileOut)
                    fileOut.close();
            } catch (IOException e) {
                if (SuningLog.logEnabled) {
                    SuningLog.e("UNZIP FILE FAIL", e);
                }
            }
        }

        long totalTime = System.currentTimeMillis() - startTime;
        if (SuningLog.logEnabled) {
            SuningLog.i("total unzip time:", totalTime / 1000.0f + "s by" + srcFile);
        }
        return flag;

    }

    /**
     * 解析压缩条目的输出路径，并确认其位于目标目录之内
     */
    private static File resolveEntry(File dirFile, String path, String entryName) throws IOException {
        File file = new File(path);
        // Canonical paths resolve .. segments, so res/../../x is compared by where it really
        // lands.
        String dirPath = dirFile.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // Appending the separator keeps a sibling such as /data/out2 from passing as inside
        // /data/out under a plain prefix test.
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        // The target directory itself is accepted, which covers an entry that resolves to the
        // root.
        if (!filePath.equals(dirPath) && !filePath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target directory: " + entryName);
        }
        return file;
    }

}
