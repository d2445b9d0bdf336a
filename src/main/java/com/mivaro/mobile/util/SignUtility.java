/*
 * Reads a SHA-1 digest value out of an APK's signature file. getSHA1Fingerprint sets the static
 * extraction directory on its first call and checks that PackageManager can parse the archive.
 * ensureMetaInfExtracted then copies META-INF/CERT.RSA, CERT.SF and MANIFEST.MF into that
 * directory, or unzips every META-INF .SF entry if any of the three is missing. readSha1FromSf
 * finds the .SF copy, takes its "-Digest-Manifest" line and returns the text after the colon. All
 * calls share the one static directory, and each extraction empties it first.
 */
package com.mivaro.mobile.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.mivaro.mobile.download.utils.DownloadUtil;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class SignUtility {

    /**
     * Null until getSHA1Fingerprint sets it; every path is built by appending to it directly, so
     * it must end with "/".
     */
    private static String unzipMetaInfDir;

    /**
     * Type codes for getSpecSuffixFilePath, selecting the .SF, .MF or .RSA suffix.
     */
    public static final int META_INF_SUFFIX_SF_SIGN = 1000;
    public static final int META_INF_SUFFIX_MF_SIGN = 1001;
    public static final int META_INF_SUFFIX_RSA_SIGN = 1002;

    /**
     * True when PackageManager can read package info from the archive; a null result or any
     * exception gives false.
     */
    private static boolean isApkLegal(Context context, String apkDir) {
        boolean flag = false;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageArchiveInfo(apkDir,
                    PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                flag = true;
            }
        } catch (Exception e) {
        }
        return flag;
    }

    /**
     * Returns the first line containing "-Digest-Manifest" but not
     * "-Digest-Manifest-Main-Attributes", e.g. "SHA1-Digest-Manifest: abc="; gives "" when no line
     * matches or reading fails, and null only for an empty path.
     */
    private static String readManifestDigestLine(String filePath) {
        if (TextUtils.isEmpty(filePath)) {// 添加空判断
            return null;
        }
        String content = "";
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        FileInputStream fis = null;
        File signFile = new File(filePath);
        try {
            fis = new FileInputStream(signFile);
            inputStreamReader = new InputStreamReader(fis);
            bufferedReader = new BufferedReader(inputStreamReader);
            String str;
            while ((str = bufferedReader.readLine()) != null) {
                // 以下的是 Digest-Manifest:数字签名和SHA1信息
                // 以下的是 Digest-Manifest-Main-Attributes:apk应用的签名信息
                if (str.contains("-Digest-Manifest") && !str.contains("-Digest-Manifest-Main-Attributes")) {
                    content = str;
                    break;
                }
            }
            SuningLog.d(content);
            // Returning inside try still runs the finally block, so the readers are closed on
            // success too.
            return content;
        } catch (FileNotFoundException e) {
            SuningLog.d("找不到指定文件");
        } catch (IOException e) {
            SuningLog.d("读取文件失败");
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                SuningLog.e(SignUtility.class.getSimpleName(), e);
            }
        }
        // Reached only after a caught exception, with content still "".
        return content;
    }

    /**
     * 读取apk包签名文件(SF文件)中的sha1值
     */
    private static String readSha1FromSf(String sfFilePath) {
        // getMetaInfSFPath may return null when no .SF copy exists; readManifestDigestLine then
        // returns null, and that null is passed back unchanged.
        String content = readManifestDigestLine(getMetaInfSFPath(sfFilePath));
        if (content != null) {
            SuningLog.d("Dev-- content.replace-before-:" + content);

            // The "\\s*" pattern strips all whitespace: "SHA1-Digest-Manifest: abc=" becomes
            // "SHA1-Digest-Manifest:abc=", which splits into two parts and yields "abc=". With any
            // other part count, the whole stripped line is returned.
            content = content.trim().replaceAll("\\s*", "");

            //截取sha1之后的值
            if (!TextUtils.isEmpty(content)) {
                String[] contentArray = content.split(":");
                if (contentArray != null && contentArray.length == 2) {
                    content = contentArray[1];//sha1

                }
            }
            SuningLog.d("Dev-- content.replace--after-:" + content);
        }

        return content;
    }

    /**
     * Null when the APK is missing or neither extraction path succeeds.
     */
    private static String readSha1Fingerprint(String apkPath) {
        String sha1 = null;
        if (ensureMetaInfExtracted(apkPath)) {
            sha1 = readSha1FromSf(apkPath);
        }
        return sha1;
    }

    private static boolean ensureMetaInfExtracted(String apkPath) {
        boolean unZipSuccess = false;
        File apk = new File(apkPath);
        // apk 不存在直接返回
        if (!apk.exists()) {
            return false;
        }
        // The fixed three-name copy is tried first; the scan of all .SF entries covers APKs whose
        // signer files have other names.
        unZipSuccess = extractMetaInfFiles(apkPath, unzipMetaInfDir);
        SuningLog.d("---readSha1Fingerprints--" + unZipSuccess);
        if (!unZipSuccess) {
            SuningLog.d("---readSha1Fingerprints-unzipMetaInf-");
            unZipSuccess = unzipMetaInfAllFile(apkPath, unzipMetaInfDir);
        }
        return unZipSuccess;
    }

    /**
     * Copies the three fixed entries one by one and returns false at the first one that is absent
     * or fails to copy; files copied before that point remain on disk.
     */
    private static boolean extractMetaInfFiles(String apkPath, String unzippedPath) {
        InputStream is = null;
        FileOutputStream fos = null;
        boolean unZipSuccess = false;
        File apk = new File(apkPath);
        // apk 不存在直接返回
        if (!apk.exists()) {
            return false;
        }
        File destFile = new File(unzippedPath);
        if (destFile.exists()) {
            // An existing directory is cleared so stale signer files from an earlier APK cannot be
            // read. The parent check inside the loop recreates META-INF afterwards.
            FileUtil.delFolder(unzippedPath);
        } else {
            destFile.mkdirs();
        }
        ArrayList<String> fileNameList = new ArrayList<String>();
        fileNameList.add("CERT.RSA");
        fileNameList.add("CERT.SF");
        fileNameList.add("MANIFEST.MF");
        File dest = null;
        String filePath = "";
        for (String fileName : fileNameList) {
            try {
                is = getZipEntryStream(apkPath, "META-INF/" + fileName);
                // A null stream means the entry is missing, and getZipEntryStream has already
                // closed the ZipFile, so there is nothing to release here.
                if (is == null) {
                    return false;
                }
                filePath = unzippedPath + "META-INF/" + fileName;
                dest = new File(filePath);
                if (dest.exists()) {
                    dest.delete();
                }
                if (!dest.getParentFile().exists()) {
                    dest.getParentFile().mkdirs();
                }
                fos = new FileOutputStream(filePath);
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();
                // Closing this wrapper also closes the ZipFile that getZipEntryStream opened for
                // the entry.
                is.close();
                fos.close();
            } catch (Exception e) {
                SuningLog.e(SignUtility.class.getSimpleName(), e);
                closeQuietly(is);
                closeQuietly(fos);
                return false;
            }
        }
        unZipSuccess = true;
        return unZipSuccess;
    }

    /**
     * Opens a new ZipFile on every call. The returned stream owns it and closes it in close();
     * when the entry is absent, the file is closed at once and null is returned.
     */
    private static InputStream getZipEntryStream(String apkPath, String fileName) throws Exception {
        final ZipFile zipFile = new ZipFile(apkPath);
        ZipEntry ze = zipFile.getEntry(fileName);
        if (ze != null) {
            return new FilterInputStream(zipFile.getInputStream(ze)) {
                @Override
                public void close() throws IOException {
                    try {
                        super.close();
                    } finally {
                        zipFile.close();
                    }
                }
            };
        } else {
            zipFile.close();
            return null;
        }
    }

    /**
     * Prefers the fixed CERT.SF copy; otherwise it falls back to the first .SF file in the
     * extracted META-INF, as left by the all-.SF fallback.
     */
    public static String getMetaInfSFPath(String apkDir) {
        String sfDir = unzipMetaInfDir + "META-INF/CERT.SF";
        File sfFile = new File(sfDir);
        if (sfFile.exists()) {
            return sfDir;
        } else {
            return getSpecSuffixFilePath(apkDir, META_INF_SUFFIX_SF_SIGN);
        }
    }

    /**
     * 获取apk签名的SHA1值，首次调用时设置解压目录
     */
    public static String getSHA1Fingerprint(Context context, String apkDir) {
        if (TextUtils.isEmpty(apkDir)) {
            return null;
        }
        // Set only once, so the context passed on later calls does not change the directory.
        if (TextUtils.isEmpty(unzipMetaInfDir)) {
            unzipMetaInfDir = DownloadUtil.getSoftwareFilePath(context) + "UNZIP_META_INF/";
        }
        boolean isValid = isApkLegal(context, apkDir);
        SuningLog.d("Dev", "-- getSHA1Fingerprint ---isAPKLegal-:" + isValid);
        String sha1 = null;
        if (isValid) {
            sha1 = readSha1Fingerprint(apkDir);
        }
        return sha1;
    }

    // 获取指定后缀文件
    public static String getSpecSuffixFilePath(String apkDir, int type) {
        File sfFile = new File(apkDir);
        if (!sfFile.exists()) {
            return null;
        }
        String metainfSuffix = null;
        switch (type) {
            case META_INF_SUFFIX_SF_SIGN:
                metainfSuffix = ".SF";
                break;
            case META_INF_SUFFIX_MF_SIGN:
                metainfSuffix = ".MF";
                break;
            case META_INF_SUFFIX_RSA_SIGN:
                metainfSuffix = ".RSA";
                break;
            default:
                metainfSuffix = null;
                break;

        }
        String fileDirPath = unzipMetaInfDir + "META-INF";
        File file = new File(fileDirPath);
        if (file.isDirectory()) {
            File[] remoteFileArr = file.listFiles();
            for (File f : remoteFileArr) {
                if (f != null) {
                    if (metainfSuffix != null && f.getAbsolutePath().endsWith(metainfSuffix)) {
                        return f.getAbsolutePath();
                    }
                }
            }
        }
        return null;
    }

    // 解压以META-INF开头的所有SF文件
    public static boolean unzipMetaInfAllFile(String srcZip, String unZipDir) {
        File srcZipFile = new File(srcZip);
        if (!srcZipFile.exists()) {
            return false;
        }
        SuningLog.d("--unZipDir--:" + unZipDir);
        File unzipMetainfFile = new File(unZipDir);
        if (unzipMetainfFile.exists()) {
            FileUtil.delFolder(unZipDir);
        }

        unzipMetainfFile.mkdirs();
        ZipInputStream zipInputStream = null;
        BufferedOutputStream bos = null;
        final int buffer = 10 * 1024;
        try {
            zipInputStream = new ZipInputStream(new FileInputStream(srcZipFile));
            ZipEntry entry;

            while ((entry = zipInputStream.getNextEntry()) != null) {
                // Names containing "../" are skipped so that each written file stays under
                // unZipDir.
                if (entry.getName().contains("../")) {
                    continue;
                }

                // Only files such as META-INF/ANDROID.SF pass; directory entries and all other
                // names are skipped.
                if (entry.isDirectory() || !entry.getName().startsWith("META-INF") || !entry.getName().endsWith(".SF")) {
                    continue;
                }

                File target = new File(unZipDir, entry.getName());
                SuningLog.d("--target.getParentFile--:" + target.getParentFile().getAbsolutePath());
                if (!target.getParentFile().exists()) {
                    target.getParentFile().mkdirs();
                }

                bos = new BufferedOutputStream(new FileOutputStream(
                        target));
                byte[] buf = new byte[buffer];
                int len;

                while ((len = zipInputStream.read(buf, 0, buffer)) != -1) {
                    bos.write(buf, 0, len);
                }

                bos.flush();
                bos.close();
                zipInputStream.closeEntry();
            }
            zipInputStream.close();
            // True even when no .SF entry was found; readSha1FromSf then finds no .SF path and
            // returns null.
            return true;
        } catch (IOException e) {
            SuningLog.e(SignUtility.class.getSimpleName(), e);
            closeQuietly(bos);
            closeQuietly(zipInputStream);
            return false;
        }
    }

    /**
     * Close errors are ignored so that cleanup after a failure does not throw over the error
     * already being handled.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
