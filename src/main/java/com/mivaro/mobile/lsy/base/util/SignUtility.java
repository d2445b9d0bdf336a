/*
 * Extracts the SHA1-Digest-Manifest value from an APK's signature file. getSHA1Fingerprint checks
 * that PackageManager can parse the archive, copies its META-INF signature files into a working
 * folder beside the APK, finds the .SF file there and returns the text after the prefix on its
 * first matching line. The working folder is held in the static mUnZipDir, which only
 * getSHA1Fingerprint sets, so the public lookup methods rely on that call having run first.
 * Extraction first copies three fixed names; if any is missing, it falls back to streaming the
 * archive's leading META-INF entries.
 */
package com.mivaro.mobile.lsy.base.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * <p>Title:SignUtility</p>
 * <p>Description: SIGN帮助类</p>
 */
public class SignUtility {

    /**
     * Type codes for getSpecSuffixFilePath, choosing the .SF, .MF or .RSA suffix in that order.
     */
    public static final int META_INF_SUFFIX_SF_SIGN = 1000;

    public static final int META_INF_SUFFIX_MF_SIGN = 1001;

    public static final int META_INF_SUFFIX_RSA_SIGN = 1002;

    /**
     * Appended directly to the APK's parent path with no separator, so an APK in /sdcard/dl gives
     * the folder /sdcard/dlUNZIP_META_INF/.
     */
    private static final String UNZIP_META_INF_FILE = "UNZIP_META_INF";

    private static final String TAG = "SignUtility";

    /**
     * Ends with "/" so that file names can be appended by plain concatenation. Once set, it is
     * shared by all later calls.
     */
    private static String mUnZipDir;

    /**
     * True when PackageManager returns package info for the archive; a null result or any
     * exception gives false.
     */
    private static boolean checkApkLegal(Context context,String apkName){
        boolean result = false;
        PackageInfo info = null;
        try{
            PackageManager pm = context.getPackageManager();
            info = pm.getPackageArchiveInfo(apkName, PackageManager.GET_ACTIVITIES);
            if(info != null){
                result = true;
            }
        }catch(Exception e){
            result = false;
        }
        return result;
    }

    /**
     * <p>content: 取得CERT.SF文件路径</p>
     */
    public static String getMetaInfSFPath(String targetFilePath) {
        // The usual CERT.SF name is tried first; otherwise any file ending in .SF in the extracted
        // META-INF folder is accepted.
        String name = mUnZipDir + "META-INF/" + "CERT.SF";
        File file = new File(name);
        if (file.exists()) {
            return name;
        }
        return getSpecSuffixFilePath(targetFilePath, META_INF_SUFFIX_SF_SIGN);
    }

    public static String getSHA1Fingerprint(Context context,File apkFile) {
        String sha1 = null;
        if (apkFile == null || TextUtils.isEmpty(apkFile.getAbsolutePath())) {
            return sha1;
        }
        // Set only on the first call, so later APKs in other folders still extract into the first
        // APK's working folder.
        if (TextUtils.isEmpty(mUnZipDir)) {
            mUnZipDir = apkFile.getParentFile().getAbsolutePath()
                    + UNZIP_META_INF_FILE + "/";
        }
        boolean isAPKLegal = checkApkLegal(context,apkFile.getAbsolutePath());
        SuningLog.d("Alder", "-- getSHA1Fingerprint ---isAPKLegal-:" + isAPKLegal + " , mUnZipDir: " + mUnZipDir);
        // An archive that PackageManager cannot parse is never extracted and gives null.
        if (isAPKLegal) {
            sha1 = readSha1DigestManifest(apkFile.getAbsolutePath());
        }
        return sha1;
    }

    /**
     * <p>content: 取得META-INF 目录下的{suffix}文件路径</p>
     */
    public static String getSpecSuffixFilePath(String targetFilePath, int type) {
        File targetFile = new File(targetFilePath);
        // targetFilePath serves only as an existence check; the search itself always looks in
        // mUnZipDir.
        if (!targetFile.exists()) {
            return null;
        }
        // <1>生文件名
        String metaInfFilterStr = null;
        // type must be one of the three codes. Any other value leaves the filter null, and
        // endsWith(null) throws NullPointerException at the first listed file.
        switch (type) {
            case META_INF_SUFFIX_SF_SIGN:
                metaInfFilterStr = ".SF";
                break;
            case META_INF_SUFFIX_MF_SIGN:
                metaInfFilterStr = ".MF";
                break;
            case META_INF_SUFFIX_RSA_SIGN:
                metaInfFilterStr = ".RSA";
                break;
            default:
                break;
        }

        // <2>查找XXX.SF,XXX.MF,XXX.RSA文件
        String name = mUnZipDir + "META-INF";
        File file = new File(name);
        // Returns the first match in listFiles order, which is unspecified, so with several
        // matching files any one of them may come back.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                File tmpFile = files[i];
                if (null != tmpFile) {
                    String filePath = tmpFile.getAbsolutePath();
                    if (filePath.endsWith(metaInfFilterStr)) {
                        return filePath;
                    }
                }
            }
        }
        return null;
    }

    /**
     * <p>content: 取得{filePath}文件中{prefix}开头的行</p>
     */
    private static String parseSpecValue(String filePath, String prefix) {
        // An empty path returns null, but a missing or unreadable file returns the empty string,
        // as does a file without the prefix.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File certFile = new File(filePath);
        String sha1 = "";
        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader =null;
        BufferedReader bfBufferedReader = null;
        try {
            fileInputStream = new FileInputStream(certFile);
            inputStreamReader = new InputStreamReader(fileInputStream);
            bfBufferedReader = new BufferedReader(inputStreamReader);
            String temp = null;
            while ((temp = bfBufferedReader.readLine()) != null) {
                // The whole line is kept with its prefix; stripping the prefix is left to the
                // caller.
                if (temp.startsWith(prefix)) {
                    sha1 = temp;
                    break;
                }
            }
            SuningLog.d(sha1);
        } catch (FileNotFoundException e) {
            SuningLog.d("找不到指定文件");
        } catch (IOException e) {
            SuningLog.d("读取文件失败");
        }finally {
            try {
                // 关闭资源
                if (bfBufferedReader != null) {
                    bfBufferedReader.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                SuningLog.e(TAG,e);
            }
        }
        return sha1;
    }

    private static String readSha1DigestManifest(String filePath) {
        // The .SF file is read only after extraction succeeds; a failed extraction gives null.
        return unZipMetaFile(filePath) ? readSha1DigestManifestBySF(filePath)
                : null;
    }

    /**
     * <p>Description: 从SF文件中读取SHA1-Digest-Manifest的值</p>
     */
    private static String readSha1DigestManifestBySF(String filePath) {
        String sha1 = parseSpecValue(getMetaInfSFPath(filePath),
                "SHA1-Digest-Manifest:");
        // sha1 is non-null for any non-empty path, so an absent line comes back as the empty
        // string. Only the prefix is removed, not the space after it: "SHA1-Digest-Manifest: abc="
        // becomes " abc=".
        if (sha1 != null) {
            SuningLog.d("Alder-- content.replace-before-:" + sha1);
            sha1 = sha1.replace("SHA1-Digest-Manifest:", "");
            SuningLog.d("Alder-- content.replace--after-:" + sha1);
        }
        return sha1;
    }

    /**
     * <p>send: 解压META-INF目录</p>
     */
    private static boolean unZipMetaFile(String targetFilePath) {
        // Extraction below writes into mUnZipDir, so getSHA1Fingerprint must have set it first.
        if (!new File(targetFilePath).exists()) {
            return false;
        }
        // <1>解压META-iNF目录中指定类型文件
        boolean isSuccess = unZipMetaSpecFile(targetFilePath, mUnZipDir);
        SuningLog.d("---readSha1Fingerprints--" + isSuccess);

        // <2>没有找到指定目录，则解压META-iNF目录下所有文件
        if (!isSuccess) {
            SuningLog.d("---readSha1Fingerprints-unzipMetaInf-");
            isSuccess = unzipMetaInfAllFile(targetFilePath, mUnZipDir);
        }
        return isSuccess;
    }

    /**
     * <p>content: 解压apk文件中META_INF目录下CERT.SF,CERT.RSA,MANIFEST.MF</p>
     * param targetApk apk的绝对路径
     * param unZipDir 解压到指定目录
     * return 是否成功
     */
    private static boolean unZipMetaSpecFile(String targetApk, String unZipDir) {

        if (!new File(targetApk).exists()) {
            return false;
        }

        // <1>判断目标目录是否存在，存在：删除；否则：创建
        File file = new File(unZipDir);
        // An existing folder is passed to FileUtil.delFolder and is not re-created here; the
        // parent directories are made per file below.
        if (file.exists()) {
            FileUtil.delFolder(unZipDir);
        } else {
            file.mkdirs();
        }

        // <2>分别解压CERT.SF,CERT.RSA,MANIFEST.MF文件
        ArrayList<String> mSubsCriptionFileNameList = new ArrayList<String>();
        mSubsCriptionFileNameList.add("CERT.RSA");
        mSubsCriptionFileNameList.add("CERT.SF");
        mSubsCriptionFileNameList.add("MANIFEST.MF");
        Iterator<String> iterator = mSubsCriptionFileNameList.iterator();
        while (iterator.hasNext()) {
            String fileName = iterator.next();
            FileOutputStream outputStream = null;
            try {
                // upZip buffers the whole entry in memory, so only the output stream needs closing
                // on failure.
                InputStream wksIS = upZip(targetApk, "META-INF/" + fileName);
                // All three files are required; the first missing one returns false and leaves any
                // files already copied.
                if (wksIS == null) {
                    return false;
                }
                String temp = unZipDir + "META-INF/" + fileName;
                File targetFile = new File(temp);
                if (targetFile.exists()) {
                    targetFile.delete();
                }
                if (!targetFile.getParentFile().exists()) {
                    targetFile.getParentFile().mkdirs();
                }
                outputStream = new FileOutputStream(temp);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = wksIS.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
                wksIS.close();
                outputStream.close();
            } catch (Exception ex) {
                SuningLog.e(TAG,ex);
                closeQuietly(outputStream);
                return false;
            }
        }
        return true;
    }

    /**
     * <p>send: 解压META-iNF目录下的文件（最多3个）</p>
     * param targetApk apk的绝对路径
     * param unZipDir 解压到指定目录
     * return 是否成功
     */
    public static boolean unzipMetaInfAllFile(String targetApk, String unZipDir) {
        HashSet<String> mSubsCriptionFileNameList = new HashSet<String>();
        File file = new File(targetApk);
        if (!file.exists()) {
            return false;
        }

        // <1>判断目标目录是否存在，存在则删除，然后重新创建
        SuningLog.d("--unZipDir--:" + unZipDir);
        File unZipFile = new File(unZipDir);
        if (unZipFile.exists()) {
            FileUtil.delFolder(unZipDir);
        }
        // The folder is re-created every time, after any deletion.
        unZipFile.mkdirs();
        // <2>依次解压META-INF开头的文件，遇到目录或其他文件即停止
        ZipInputStream zipInputStream = null;
        BufferedOutputStream outputStream = null;
        try {
            zipInputStream = new ZipInputStream(
                    new FileInputStream(file));
            ZipEntry zipEntry;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                // Reading stops at the first directory or non-META-INF entry, so only META-INF
                // entries stored at the start of the archive are copied. If the first entry is
                // elsewhere, nothing is written and the method still returns true.
                if (zipEntry.isDirectory() || !zipEntry.getName().startsWith("META-INF")) {
                    break;
                }
                String name = zipEntry.getName();
                String temp = unZipDir;
                // An entry whose name resolves outside the working folder, such as one containing
                // "../", stops extraction instead of being written.
                File target = new File(temp, zipEntry.getName());
                // 条目路径不得超出解压目录
                if (!target.getCanonicalPath().startsWith(unZipFile.getCanonicalPath() + File.separator)) {
                    break;
                }
                // 父目录不存在时创建
                SuningLog.d("--target.getParentFile--:" + target.getParentFile().getAbsolutePath());
                if (!target.getParentFile().exists()) {
                    target.getParentFile().mkdirs();
                }
                outputStream = new BufferedOutputStream(
                        new FileOutputStream(target));
                byte[] buffer = new byte[10240];
                while (true) {
                    int read = zipInputStream.read(buffer, 0,
                            buffer.length);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
                outputStream.close();
                mSubsCriptionFileNameList.add(name);
                // The set of names makes extraction end after three distinct entries, matching the
                // three signature files.
                if (mSubsCriptionFileNameList.size() == 3) {
                    break;
                }
                zipInputStream.closeEntry();
            }
            zipInputStream.close();

        } catch (IOException ex) {
            // Only IOException is handled here: both streams are closed and false is returned.
            SuningLog.e(TAG,ex);
            closeQuietly(outputStream);
            closeQuietly(zipInputStream);
            return false;
        }
        return true;
    }

    /**
     * Closes a possibly null stream and discards any IOException from closing it.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Copies the named entry into a byte array so that the ZipFile can be closed in finally before
     * the stream is returned; closing the ZipFile also closes the entry stream. Returns null when
     * the entry is absent, while failing to open the archive throws to the caller.
     */
    private static InputStream upZip(String zipName, String entryName)
            throws Exception {
        ZipFile zipFile = new ZipFile(zipName);
        try {
            ZipEntry zipEntry = zipFile.getEntry(entryName);
            if (zipEntry != null) {
                InputStream zipIS = zipFile.getInputStream(zipEntry);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int read;
                while ((read = zipIS.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
                return new ByteArrayInputStream(bytes.toByteArray());
            }
        } finally {
            zipFile.close();
        }
        return null;
    }
}
