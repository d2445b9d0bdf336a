/*
 * Reads the SHA1-Digest-Manifest value from an APK's signature file. getSHA1Fingerprint first
 * checks that PackageManager can parse the archive, then extracts META-INF files into an
 * UNZIP_META_INF folder beside the APK, trying CERT.RSA, CERT.SF and MANIFEST.MF by name and
 * falling back to streaming the leading META-INF entries. The .SF file is then scanned for the
 * first line starting with the key, which is stripped off. The extraction folder lives in the
 * static mUnZipDir, set on the first call and shared by every later step and call.
 */
package com.mivaro.mobile.study.common.utils;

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
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class SignUtility {
    //记录unzip的路径，一定要加"/"结尾
    private static String mUnZipDir;

    /**
     * Codes for getSpecSuffixFilePath choosing which suffix, .SF, .MF or .RSA, to search for in
     * the extracted META-INF folder.
     */
    public static final int META_INF_SUFFIX_SF_SIGN = 1000;
    public static final int META_INF_SUFFIX_MF_SIGN = 1001;
    public static final int META_INF_SUFFIX_RSA_SIGN = 1002;

    private static final String TAG = "SignUtility";

    /**
     * Name of the folder created next to the APK to hold extracted files.
     */
    private static final String UNZIP_META_INF_FILE = "UNZIP_META_INF";

    /**
     * 获得指定路径apk签名的SHA1-Digest-Manifest值
     *
     * @param apkPath apk全路径
     *                获得方式：keytool -list -printcert -jarfile XXX.apk
     */
    public static String getSHA1Fingerprint(Context context, File apkPath) {
        // Null is returned here for a null file, and later for an APK that PackageManager can't
        // parse or whose META-INF can't be extracted.
        if (apkPath == null || TextUtils.isEmpty(apkPath.getAbsolutePath())) {
            return null;
        }
        if (TextUtils.isEmpty(mUnZipDir)) {
            // Set only while empty, so the first APK's folder serves all later calls: /x/a.apk
            // gives /x/UNZIP_META_INF/, and the trailing slash lets later code append names
            // directly.
            mUnZipDir = apkPath.getParentFile().getAbsolutePath() + "/" + UNZIP_META_INF_FILE + "/";
        }
        String result = null;
        boolean isAPKLegal = checkApkLegal(context, apkPath.getAbsolutePath());
        SuningLog.d("Alex", "-- getSHA1Fingerprint ---isAPKLegal-:" + isAPKLegal + " , mUnZipDir: " + mUnZipDir);
        if (isAPKLegal) {
            result = readSha1DigestManifest(apkPath.getAbsolutePath());
        }
        return result;
    }

    private static boolean checkApkLegal(Context context, String apkPath) {
        //检查apk能否被解析
        PackageManager pm = context.getPackageManager();
        PackageInfo info = null;
        try {
            // getPackageArchiveInfo gives null for an archive it can't parse; a thrown exception
            // also leaves info null, so both count as not legal.
            info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {

        }
        return info != null;
    }

    private static String readSha1DigestManifest(String fullApkFilePath) {
        // Extraction has to succeed first because the .SF lookup reads from mUnZipDir, not from
        // the APK.
        if (unZipMetaFile(fullApkFilePath)) {
            return readSha1DigestManifestBySF(fullApkFilePath);
        } else {
            return null;
        }
    }


    //根据META-INF/sign-sf  读取sha-1信息
    private static String readSha1DigestManifestBySF(String path) {
        String sfPath = getMetaInfSFPath(path);
        String result = parseSpecValue(sfPath, "SHA1-Digest-Manifest:");
        // parseSpecValue yields an empty string when no line matches, which passes this check and
        // is returned as empty rather than null.
        if (result != null) {
            SuningLog.d("Alex-- content.replace-before-:" + result);
            // Only the key is removed, so a space after the colon stays: "SHA1-Digest-Manifest:
            // abc=" becomes " abc=".
            result = result.replace("SHA1-Digest-Manifest:", "");
            SuningLog.d("Alex-- content.replace--after-:" + result);
        }
        return result;
    }

    //获取META-INF下SF文件路径
    public static String getMetaInfSFPath(String path) {
        // The fixed name CERT.SF wins; otherwise the first file ending in .SF in the extracted
        // folder is used.
        String metaInfSFPath = mUnZipDir + "META-INF/CERT.SF";
        File file = new File(metaInfSFPath);
        if (file.exists()) {
            return metaInfSFPath;
        }

        return getSpecSuffixFilePath(path, META_INF_SUFFIX_SF_SIGN);
    }

    //获取指定后缀名字文件路径
    public static String getSpecSuffixFilePath(String apkPath, int code) {
        // Only the APK's existence is checked; the search itself runs over mUnZipDir/META-INF, not
        // the APK.
        if (!new File(apkPath).exists()) {
            return null;
        }

        String spcSuffix = null;

        switch (code) {
            case META_INF_SUFFIX_SF_SIGN:
                spcSuffix = ".SF";
                break;
            case META_INF_SUFFIX_MF_SIGN:
                spcSuffix = ".MF";
                break;
            case META_INF_SUFFIX_RSA_SIGN:
                spcSuffix = ".RSA";
                break;
        }
        String mfFileDir = mUnZipDir + "META-INF";

        File mfDirFile = new File(mfFileDir);
        if (mfDirFile.isDirectory()) {
            File[] files = mfDirFile.listFiles();
            // listFiles order isn't defined, so with several matching files any of them may be
            // returned; the suffix match is case-sensitive.
            for (File tempFile : files) {
                if (tempFile == null) {
                    continue;
                }

                String tempFileName = tempFile.getAbsolutePath();
                if (tempFileName.endsWith(spcSuffix)) {
                    return tempFile.getAbsolutePath();
                }
            }
        }

        return null;
    }

    private static String parseSpecValue(String metaInfSFPath, String spcSuffixKey) {
        if (TextUtils.isEmpty(metaInfSFPath)) {
            return null;
        }
        // Stays empty if no line matches or reading fails, so callers get "" rather than null in
        // those cases.
        String result = "";
        File file = new File(metaInfSFPath);
        FileInputStream fis = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            fis = new FileInputStream(file);
            // 从输入流中读取字符
            isr = new InputStreamReader(fis);
            String line = "";
            br = new BufferedReader(isr);
            while ((line = br.readLine()) != null) {
                // Stops at the first line that starts with the key; later matching lines are
                // ignored.
                if (line.startsWith(spcSuffixKey)) {
                    result = line;
                    break;
                }
            }
            SuningLog.d(result);
        } catch (FileNotFoundException e1) {
            SuningLog.d("找不到指定文件");
        } catch (IOException e1) {
            SuningLog.d("读取文件失败");
        } finally {
            try {
                // Closing br also closes isr and fis beneath it; the later closes find them
                // already closed.
                if (br != null) {
                    br.close();
                }
                if (isr != null) {
                    isr.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                SuningLog.e(TAG, e);
            }
        }

        return result;
    }

    private static boolean unZipMetaFile(String fullApkFilePath) {
        if (!new File(fullApkFilePath).exists()) {
            return false;
        }

        // Named extraction is tried first; if it fails, the folder is cleared and rebuilt by
        // streaming the archive from its start.
        boolean result = unZipMetaSpecFile(fullApkFilePath, mUnZipDir);
        SuningLog.d("---readSha1Fingerprints--" + result);
        if (!result) {
            SuningLog.d("---readSha1Fingerprints-unzipMetaInf-");
            result = unzipMetaInfAllFile(fullApkFilePath, mUnZipDir);
        }
        return result;
    }

    /**
     * 解压指定文件名字文件,
     *
     * @return 是否解压成功
     */
    private static boolean unZipMetaSpecFile(String fullApkFilePath, String toDir) {
        if (!new File(fullApkFilePath).exists()) {
            return false;
        }

        File dir = new File(toDir);
        // An existing folder is cleared of files from an earlier APK and not recreated here,
        // because each output file's parent is created before writing.
        if (dir.exists()) {
            //删除下,以防残留
            FileUtil.delFolder(toDir);
        } else {
            dir.mkdirs();
        }

        boolean result = false;

        ArrayList<String> metaInfFiles = new ArrayList<>();

        metaInfFiles.add("CERT.RSA");
        metaInfFiles.add("CERT.SF");
        metaInfFiles.add("MANIFEST.MF");

        for (String fileName : metaInfFiles) {
            FileOutputStream output = null;
            try {
                InputStream input = upZip(fullApkFilePath, "META-INF/" + fileName);
                // A missing entry ends the loop with false, so success needs all three named
                // files.
                if (input == null) {
                    result = false;
                    break;
                }
                String newFilePath = toDir + "META-INF/" + fileName;

                File file = new File(newFilePath);
                if (file.exists()) {
                    file.delete();
                }

                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                output = new FileOutputStream(newFilePath);
                byte buff[] = new byte[1024];
                int length;
                while ((length = input.read(buff)) != -1) {
                    output.write(buff, 0, length);
                }
                output.flush();
                input.close();
                output.close();
                result = true;
            } catch (Exception e) {
                SuningLog.e(TAG, e);
                closeQuietly(output);
                result = false;
                break;
            }
        }

        return result;
    }

    /**
     * 将文件中的信息读取成流的形式转出
     *
     * @return InputStream
     * @throws Exception
     */
    private static InputStream upZip(String filename, String spcPath) throws Exception {
        InputStream input = null;
        @SuppressWarnings("resource")
        ZipFile zipFile = new ZipFile(filename);
        try {
            ZipEntry zipEntry = zipFile.getEntry(spcPath);
            if (zipEntry != null) {
                // The entry is copied into memory before the ZipFile is closed, since an entry
                // stream can't be read once its ZipFile is closed; a missing entry yields null.
                input = new ByteArrayInputStream(readAllBytes(zipFile.getInputStream(zipEntry)));
            }
        } finally {
            zipFile.close();
        }
        return input;
    }

    private static byte[] readAllBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buff = new byte[1024];
        int length;
        try {
            // The whole entry is held in memory; in is closed even when a read fails.
            while ((length = in.read(buff)) != -1) {
                out.write(buff, 0, length);
            }
        } finally {
            in.close();
        }
        return out.toByteArray();
    }

    /**
     * Reads entries in archive order and stops at the first directory, at the first name outside
     * META-INF or after three files, so it only extracts META-INF entries that come before all
     * others.
     */
    public static boolean unzipMetaInfAllFile(String fullApkFilePath, String toDir) {
        boolean result = false;
        HashSet<String> set = new HashSet<>();
        if (!new File(fullApkFilePath).exists()) {
            return false;
        }
        SuningLog.d("--unZipDir--:" + toDir);

        File dir = new File(toDir);
        if (dir.exists()) {
            //删除下,以防残留
            FileUtil.delFolder(toDir);
        }
        dir.mkdirs();

        File zipFile = new File(fullApkFilePath);
        FileInputStream fis = null;
        BufferedOutputStream bos = null;
        try {
            fis = new FileInputStream(zipFile);

            ZipInputStream zis = new ZipInputStream(fis);
            ZipEntry zipEntry;

            // 依次读出压缩文件开头的META-INF文件
            while ((zipEntry = zis.getNextEntry()) != null) {
                //压缩文件中的文件是文件夹的时候
                if (zipEntry.isDirectory()) {
                    break;
                }
                // The prefix check has no slash, so it matches any name starting with META-INF.
                if (!zipEntry.getName().startsWith("META-INF")) {
                    break;
                }
                File file = new File(toDir, zipEntry.getName());
                // Canonical paths are compared so that a name with ../ resolving outside toDir
                // throws instead of writing there; the throw lands in the catch below and returns
                // false.
                if (!isInsideDir(dir, file)) {
                    throw new IOException("Invalid zip entry: " + zipEntry.getName());
                }
                SuningLog.d("--target.getParentFile--:" + file.getParentFile().getAbsolutePath());
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }

                bos = new BufferedOutputStream(new FileOutputStream(file));
                // 缓冲区大小设置为10K
                byte[] buffer = new byte[10240];
                int temp = 0;
                while ((temp = zis.read(buffer, 0, buffer.length)) != -1) {
                    // 将压缩文件中的文件逐一写入目标文件里
                    bos.write(buffer, 0, temp);
                }
                bos.flush();
                bos.close();
                set.add(zipEntry.getName());

                // Counts distinct names written; after three the loop ends even if more META-INF
                // entries follow.
                if (set.size() == 3) {
                    break;
                }

                zis.closeEntry();
            }

            zis.close();
            // Reaching the end counts as success even if fewer than three files, or none, were
            // written.
            result = true;
        } catch (IOException e) {
            SuningLog.e(TAG, e);
            closeQuietly(bos);
            closeQuietly(fis);
            result = false;
        }

        return result;
    }

    private static void closeQuietly(Closeable c) {
        // Close failures are logged, not thrown, so cleanup never replaces the error being
        // handled.
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                SuningLog.e(TAG, e);
            }
        }
    }

    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            // The added separator keeps a sibling such as /x/UNZIP_META_INF2 from matching the
            // prefix /x/UNZIP_META_INF.
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }
}
