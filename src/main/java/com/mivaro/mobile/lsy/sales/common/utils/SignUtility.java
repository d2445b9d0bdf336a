/*
 * Reads the SHA1-Digest-Manifest line from an APK's signature file. getSHA1Fingerprint first asks
 * PackageManager whether the archive parses as a package, then extracts META-INF files into the
 * static folder mUnZipDir. It first tries to copy CERT.RSA, CERT.SF and MANIFEST.MF by name and,
 * if that fails, streams the leading META-INF entries instead. It then takes CERT.SF, or any .SF
 * file in that folder, finds the first line starting with the key and strips the key. Every step
 * shares mUnZipDir, so the public helpers expect it to have been set by getSHA1Fingerprint.
 */
package com.mivaro.mobile.lsy.sales.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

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
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * 获取apk的SHA1指纹的工具类
 */
public class SignUtility {

    /**
     * Codes that getSpecSuffixFilePath maps to the .SF, .MF and .RSA suffixes.
     */
    public static final int META_INF_SUFFIX_SF_SIGN = 1000;
    public static final int META_INF_SUFFIX_MF_SIGN = 1001;
    public static final int META_INF_SUFFIX_RSA_SIGN = 1002;

    private static final String TAG = "SignUtility";
    /**
     * Extraction folder shared by all methods. It is set once, from the first APK passed to
     * getSHA1Fingerprint, and reused for later APKs in other folders.
     */
    private static String mUnZipDir;
    private static final String UNZIP_META_INF_FILE = "UNZIP_META_INF";

    /**
     * 功能:获取apk签名文件中的SHA1-Digest-Manifest值
     */
    public static String getSHA1Fingerprint(Context context ,File file) {

        // Returns null when the file is null, the archive does not parse, extraction fails or no
        // .SF file is found. Returns "" when the .SF file cannot be read or has no matching line.
        // Otherwise it returns the text after the key; for example, the line
        // "SHA1-Digest-Manifest: abc=" gives " abc=", keeping the leading space.
        String retval;
        if (file != null && !TextUtils.isEmpty(file.getAbsolutePath())) {
            if (TextUtils.isEmpty(mUnZipDir))
                mUnZipDir = file.getParentFile().getAbsolutePath() +
                        UNZIP_META_INF_FILE+"/";
            boolean isAPKLegal = checkApkLegal(context ,file.getAbsolutePath());
            SuningLog.d("Robin", "-- getSHA1Fingerprint ---isAPKLegal-:" + isAPKLegal + " , mUnZipDir: " +
                    mUnZipDir);
            if (isAPKLegal) {
                retval = readSha1DigestManifest(file.getAbsolutePath());
            }else{
                retval= null;
            }
        }else {
            retval= null;
        }
        return retval;
    }

    /**
     * True only when getPackageArchiveInfo returns package info; any exception counts as false.
     */
    private static boolean checkApkLegal(Context context ,String apkPath){
        boolean hasInstalled = false;
        try {
            if(context.getPackageManager().getPackageArchiveInfo(apkPath,PackageManager.GET_ACTIVITIES)!=null){
                hasInstalled =true;
            }else {
                //如果没有获取到应用的信息，则此apk为不完整apk
                hasInstalled =false;
            }
            return hasInstalled;
        }catch (Exception e){
            return hasInstalled;
        }

    }

    /**
     * Both lookups search mUnZipDir, not the APK itself; the file argument is only checked for
     * existence in the fallback.
     */
    public static String getMetaInfSFPath(String file) {
        String retval = null;
        //如果存在解压后的CERT.SF 则优先读取 否则在解压目录中按后缀查找
        String sfPath = mUnZipDir + "META-INF/CERT.SF";
        File sfFile = new File(sfPath);
        if (sfFile.exists()) {
            retval = sfPath;
        } else {
            retval = getSpecSuffixFilePath(file,
                    META_INF_SUFFIX_SF_SIGN);
        }
        return retval;
    }

    /**
     * 从META-INF目录下获取指定后缀的路径
     *
     * @return 如果没找到，或者file不存在，则返回null
     */
    public static String getSpecSuffixFilePath(String file, int specSuffix) {
        File retval = null;
        if (new File(file).exists()) {
            String suffix = null;
            switch (specSuffix) {
                case META_INF_SUFFIX_SF_SIGN:
                    suffix = ".SF";
                    break;
                case META_INF_SUFFIX_MF_SIGN:
                    suffix = ".MF";
                    break;
                case META_INF_SUFFIX_RSA_SIGN:
                    suffix = ".RSA";
                    break;
            }
            String metafileName = mUnZipDir + "META-INF";
            File metaInfFile = new File(metafileName);
            if (metaInfFile.isDirectory()) {
                File[] files = metaInfFile.listFiles();
                // Returns the first match in listFiles order, which File does not define, so with
                // several matching files the choice is not fixed.
                for (File f : files) {
                    if (f != null) {
                        if (f.getAbsolutePath().endsWith(suffix)) {
                            retval = f;
                            break;
                        }
                    }
                }
            }
        }
        return retval != null ? retval.getAbsolutePath() : null;
    }

    /**
     * Returns null for an empty path. Returns "" when the file is missing or unreadable or has no
     * line starting with key. Otherwise returns the whole first matching line. Closing in finally
     * releases the file on every path.
     */
    private static String parseSpecValue(String filePath, String key) {
        File file = null;
        if (!TextUtils.isEmpty(filePath)) {
            file = new File(filePath);
        } else {
            return null;
        }
        FileInputStream in = null;
        BufferedReader reader = null;
        InputStreamReader inputReader = null;
        String retValue = "";
        try {
            in = new FileInputStream(file);
            inputReader = new InputStreamReader(in);
            reader = new BufferedReader(inputReader);
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith(key)) {
                    retValue = line;
                    break;
                }
            }
            SuningLog.d(retValue);
        } catch (FileNotFoundException e) {
            SuningLog.d("找不到指定文件");
        } catch (IOException e) {
            SuningLog.d("读取文件失败");
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (inputReader != null) {
                    inputReader.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                SuningLog.e(TAG, e);
            }
        }
        return retValue;

    }

    private static String readSha1DigestManifest(String file) {
        String retval = null;
        // Parsing runs only when extraction reports success; otherwise null is returned.
        if (unZipMetaFile(file)) {
            retval = readSha1DigestManifestBySF(file);
        }
        return retval;
    }

    private static String readSha1DigestManifestBySF(String file) {
        String retValue = "";
        String metaInfSFPath = getMetaInfSFPath(file);
        retValue = parseSpecValue(metaInfSFPath, "SHA1-Digest-Manifest:");
        // retValue is null only when no .SF path was found.
        if (null != retValue) {
            SuningLog.d("Robin-- content.replace-before-:" + retValue);
            retValue = retValue.replace("SHA1-Digest-Manifest:", "");//过滤冒号前的内容
            SuningLog.d("Robin-- content.replace--after-:" + retValue);
        }
        return retValue;
    }

    private static boolean unZipMetaFile(String file) {
        boolean retval = false;
        if (new File(file).exists()) {
            //首先解压单个META-INF文件的控制文件
            boolean isZipMetaFile = unZipMetaSpecFile(file, mUnZipDir);
            SuningLog.d("---readSha1Fingerprints--"+isZipMetaFile);
            //如果解压单个META-INF控制文件失败，则全量解压META-INF文件夹下内容文件
            if (!isZipMetaFile) {
                SuningLog.d("---readSha1Fingerprints-unzipMetaInf-");
                isZipMetaFile = unzipMetaInfAllFile(file, mUnZipDir);
            }
            retval = isZipMetaFile;
        }
        return retval;
    }

    /**
     * Returns false as soon as one of the three entries is missing or a copy throws, leaving
     * earlier copies on disk. Also returns false when the APK does not exist.
     */
    private static boolean unZipMetaSpecFile(String file, String unZipDir) {
        boolean hasUnInstalled = false;
        if (new File(file).exists()) {
            File unZipFile = new File(unZipDir);
            if (unZipFile.exists()) {
                //删除已经存在的目录
                FileUtil.delFolder(unZipDir);
            } else {
                unZipFile.mkdirs();
            }

            List<String> metaInfFileNames = new ArrayList<String>();
            metaInfFileNames.add("CERT.RSA");
            metaInfFileNames.add("CERT.SF");
            metaInfFileNames.add("MANIFEST.MF");
            for (String zipFileName : metaInfFileNames) {
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    is = upZip(file, "META-INF/" + zipFileName);
                    if (is == null)
                        return false;
                    String outFilePath = unZipDir + "META-INF/" + zipFileName;
                    File outFile = new File(outFilePath);
                    if (outFile.exists()) {
                        outFile.delete();
                    }
                    // When the folder was just passed to FileUtil.delFolder, the META-INF
                    // subfolder is created here for each file.
                    if (!outFile.getParentFile().exists()) {
                        outFile.getParentFile().mkdirs();
                    }

                    fos = new FileOutputStream(outFilePath);
                    int len = -1;
                    byte[] b = new byte[1024];
                    while ((len = is.read(b)) != -1) {
                        fos.write(b, 0, len);
                    }
                    fos.flush();
                    // Closing this stream goes through upZip's wrapper, which also closes the
                    // ZipFile.
                    is.close();
                    fos.close();
                } catch (Exception e) {
                    SuningLog.e(TAG, e);
                    closeQuietly(fos);
                    closeQuietly(is);
                    return false;
                }
            }
            hasUnInstalled = true;
        }
        return hasUnInstalled;
    }

    /**
     * Reads entries in archive order and stops at the first directory or non-META-INF entry, so
     * signature files are found only when they come before everything else. Returns true whenever
     * the file exists and no IOException occurs, even if nothing was extracted.
     */
    public static boolean unzipMetaInfAllFile(String file, String unZipDir) {
        // 全量解压META-INF中文件
        HashSet<String> set = new HashSet<>();
        boolean hasUnInstalled = false;
        File rawFile = new File(file);
        if (rawFile.exists()) {
            SuningLog.d("--unZipDir--:" + unZipDir);
            File unZipFile = new File(unZipDir);
            if (unZipFile.exists()) {
                //删除已经存在的目录
                FileUtil.delFolder(unZipDir);
            }
            unZipFile.mkdirs();
            ZipInputStream in = null;
            BufferedOutputStream bos = null;
            try {
                in = new ZipInputStream(new FileInputStream(rawFile));
                ZipEntry entry = null;
                byte[] tempbuf = new byte[10240];
                while ((entry = in.getNextEntry()) != null) {
                    // 遇到目录或非META-INF条目即停止读取
                    if (entry.isDirectory() || !entry.getName().startsWith("META-INF")) {
                        break;
                    }
                    File target = new File(unZipDir, entry.getName());
                    // Entries whose resolved path leaves unZipFile, such as one named
                    // "META-INF/../../x", are skipped.
                    if (!isInsideDir(unZipFile, target)) {
                        in.closeEntry();
                        continue;
                    }
                    SuningLog.d("--target.getParentFile--:" + target.getParentFile().getAbsolutePath());
                    if (!target.getParentFile().exists()) {
                        target.getParentFile().mkdirs();
                    }
                    bos = new BufferedOutputStream(new FileOutputStream(target));
                    int read = 0;
                    while ((read = in.read(tempbuf, 0, tempbuf.length)) != -1) {
                        bos.write(tempbuf, 0, read);
                    }
                    bos.flush();
                    //取到三个文件后直接退出当前循环体
                    set.add(entry.getName());
                    // Stops after three distinct entry names; for example, an archive that begins
                    // with MANIFEST.MF, CERT.SF and CERT.RSA ends here after the third.
                    if (set.size() == 3) {
                        bos.close();
                        break;
                    }
                    bos.close();
                    in.closeEntry();
                }
                in.close();
            } catch (IOException e) {
                SuningLog.e(TAG, e);
                closeQuietly(bos);
                closeQuietly(in);
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * The separator is appended so that a sibling such as /a/dirX does not count as inside /a/dir.
     * Canonical paths resolve "..". An IOException here is treated by unzipMetaInfAllFile as a
     * failure.
     */
    private static boolean isInsideDir(File dir, File target) throws IOException {
        String dirPath = dir.getCanonicalPath() + File.separator;
        return target.getCanonicalPath().startsWith(dirPath);
    }

    /**
     * Close failures are logged, not thrown, so cleanup inside a catch block cannot replace the
     * first error.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                SuningLog.e(TAG, e);
            }
        }
    }

    @SuppressWarnings("resource")
    private static InputStream upZip(String zipPath, String zipFileName)
            throws Exception {

        // The ZipFile stays open while the returned stream is in use, and closing the stream
        // closes the archive too. When the entry is absent, the archive is closed at once and null
        // is returned.
        final ZipFile zipFile = new ZipFile(zipPath);
        ZipEntry zipEntry = zipFile.getEntry(zipFileName);
        if (zipEntry != null) {
            InputStream zipInStream = zipFile.getInputStream(zipEntry);
            return new FilterInputStream(zipInStream) {
                @Override
                public void close() throws IOException {
                    try {
                        super.close();
                    } finally {
                        zipFile.close();
                    }
                }
            };
        }
        zipFile.close();
        return null;
    }

}
