/*
 * Copies the signature files out of an APK's META-INF folder into a scratch directory and reads
 * the SHA1-Digest-Manifest value from the .SF file. getSHA1Fingerprint is the entry point. It
 * fixes the shared static mUnZipDir and checks that PackageManager can parse the archive.
 * readSha1DigestManifest then extracts the files and readSha1DigestManifestBySF parses them.
 * Extraction first copies three named entries through ZipFile and, if that fails, streams through
 * the archive instead. The path lookups read from mUnZipDir, so they find files only after an
 * extraction has run.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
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
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class SignUtility {

	private static final String TAG = "SignUtility";

	private static final String UNZIP_META_INF_FILE = "UNZIP_META_INF";

	/**
	 * Set once by getSHA1Fingerprint and reused for every later APK, wherever that APK lives. The
	 * path methods rely on it ending in "/".
	 */
	private static String mUnZipDir;

	/**
	 * Flags for getSpecSuffixFilePath, mapped to the suffixes .SF, .MF and .RSA.
	 */
	public static final int META_INF_SUFFIX_SF_SIGN = 1000;

	public static final int META_INF_SUFFIX_MF_SIGN = 1001;

	public static final int META_INF_SUFFIX_RSA_SIGN = 1002;

	private static boolean checkApkLegal(Context context, String apkFilePath) {
		try {
			// A null PackageInfo means the archive could not be parsed as a package; any exception
			// is treated the same way.
			PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
			return info != null;
		} catch (Exception e) {
			return false;
		}
	}

	public static String getMetaInfSFPath(String apkFilePath) {
		// The CERT.SF name is tried first; otherwise any extracted file ending in .SF is used.
		String metaInfSF = mUnZipDir + "META-INF/CERT.SF";
		if (new File(metaInfSF).exists()) {
			return metaInfSF;
		}
		return getSpecSuffixFilePath(apkFilePath, META_INF_SUFFIX_SF_SIGN);
	}

	public static String getSHA1Fingerprint(Context context, File apkFile) {
		if (null == apkFile || TextUtils.isEmpty(apkFile.getAbsolutePath())) {
			return null;
		}
		if (TextUtils.isEmpty(mUnZipDir)) {
			// The parent path is joined without a separator. An APK in /sdcard/dl gives
			// /sdcard/dlUNZIP_META_INF/, which is a sibling of that folder, not a child.
			mUnZipDir = apkFile.getParentFile().getAbsolutePath() + UNZIP_META_INF_FILE + "/";
		}
		boolean isAPKLegal = checkApkLegal(context, apkFile.getAbsolutePath());
		SuningLog.d("Robin", "-- getSHA1Fingerprint ---isAPKLegal-:" + isAPKLegal + " , mUnZipDir: " + mUnZipDir);
		if (isAPKLegal) {
			return readSha1DigestManifest(apkFile.getAbsolutePath());
		} else {
			return null;
		}
	}

	public static String getSpecSuffixFilePath(String apkFilePath, int flag) {
		if (!new File(apkFilePath).exists()) {
			return null;
		}
		String suffix = null;
		switch (flag) {
		case META_INF_SUFFIX_SF_SIGN:
			suffix = ".SF";
			break;
		case META_INF_SUFFIX_MF_SIGN:
			suffix = ".MF";
			break;
		case META_INF_SUFFIX_RSA_SIGN:
			suffix = ".RSA";
			break;
		default:
			break;
		}
		String unZipMETA_INFDir = mUnZipDir + "META-INF";
		File file = new File(unZipMETA_INFDir);
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			// Returns the first match in listFiles order, which File does not define, so with
			// several .SF files the chosen one can vary.
			for (File f : files) {
				if (null != f && f.getAbsolutePath().endsWith(suffix)) {
					return f.getAbsolutePath();
				}
			}
		}
		return null;
	}

	/**
	 * Returns the first whole line that starts with prefix. It returns "" when no line matches or
	 * the file cannot be read, and null only for an empty path.
	 */
	private static String parseSpecValue(String certSFFilePath, String prefix) {
		if (TextUtils.isEmpty(certSFFilePath)) {
			return null;
		}
		File file = new File(certSFFilePath);
		InputStream inputStream = null;
		InputStreamReader inputStreamReader = null;
		BufferedReader reader = null;
		String content = "";
		try {
			inputStream = new FileInputStream(file);
			inputStreamReader = new InputStreamReader(inputStream);
			reader = new BufferedReader(inputStreamReader);

			String line = "";
			while ((line = reader.readLine()) != null) {
				if (line.startsWith(prefix)) {

					content = line;
					break;
				}

			}

			SuningLog.d(content);
		} catch (FileNotFoundException e) {
			SuningLog.d("找不到指定文件");
		} catch (IOException e) {
			SuningLog.d("读取文件失败");
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
				if (inputStreamReader != null) {
					inputStreamReader.close();
				}
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (IOException e) {
				SuningLog.e(TAG, e);
			}
		}
		return content;
	}

	private static String readSha1DigestManifest(String apkPath) {
		boolean isReadSuccess = unZipMetaFile(apkPath);
		if (isReadSuccess) {
			return readSha1DigestManifestBySF(apkPath);
		} else {
			return null;
		}
	}

	private static String readSha1DigestManifestBySF(String apkPath) {
		String sfFilePathNew = SignUtility.getMetaInfSFPath(apkPath);
		String str = parseSpecValue(sfFilePathNew, "SHA1-Digest-Manifest:");

		String num = "SHA1-Digest-Manifest:";
		if (str != null) {
			SuningLog.d("Robin" + "-- content.replace-before-:" + str);
			// Only the prefix is removed, so "SHA1-Digest-Manifest: abc=" becomes " abc=" and
			// keeps its leading space.
			str = str.replace(num, "");
			SuningLog.d("Robin" + "-- content.replace--after-:" + str);

		}
		return str;
	}

	private static boolean unZipMetaFile(String apkPath) {
		if (!new File(apkPath).exists()) {
			return false;
		}
		// The named-file copy runs first; the stream scan runs only when that copy reports
		// failure.
		boolean readSuccess = unZipMetaSpecFile(apkPath, mUnZipDir);
		SuningLog.d("---readSha1Fingerprints--" + readSuccess); // success
		if (!readSuccess) {
			SuningLog.d("---readSha1Fingerprints-unzipMetaInf-");
			readSuccess = unzipMetaInfAllFile(apkPath, mUnZipDir);
		}
		return readSuccess;
	}

	/**
	 * 解压CERT.SF CERT.RSA MANIFEST.MF文件
	 *
	 * @param apkFilePath
	 */
	private static boolean unZipMetaSpecFile(String apkFilePath, String unzipFileDir) {
		if (!new File(apkFilePath).exists()) {
			return false;
		}
		File unZipFileDirFile = new File(unzipFileDir);
		if (unZipFileDirFile.exists()) {
			// An existing directory is handed to FileUtil.delFolder before extraction; a missing
			// one is created.
			FileUtil.delFolder(unzipFileDir);
		} else {
			unZipFileDirFile.mkdirs();
		}
		ArrayList<String> metaInfNames = new ArrayList<String>();
		metaInfNames.add("CERT.RSA");
		metaInfNames.add("CERT.SF");
		metaInfNames.add("MANIFEST.MF");

		for (String fileName : metaInfNames) {
			InputStream input = null;
			FileOutputStream out = null;
			try {
				input = upZip(apkFilePath, "META-INF/" + fileName);
				// A missing entry ends the method with false at once, leaving the files already
				// copied in place. That false sends unZipMetaFile to the fallback scan.
				if (input == null) {
					return false;
				}
				String unzipName = unzipFileDir + "META-INF/" + fileName;
				File f = new File(unzipName);
				if (f.exists()) {
					f.delete();
				}
				if (!f.getParentFile().exists()) {
					f.getParentFile().mkdirs();
				}
				out = new FileOutputStream(unzipName);
				byte[] buffer = new byte[1024];
				int len = 0;
				while ((len = input.read(buffer)) != -1) {
					out.write(buffer, 0, len);
				}
				out.flush();
				// Closing the stream returned by upZip also closes its ZipFile.
				input.close();
				out.close();
			} catch (Exception e) {
				SuningLog.e(TAG, e);
				return false;
			} finally {
				closeQuietly(input);
				closeQuietly(out);
			}
		}
		return true;
	}

	public static boolean unzipMetaInfAllFile(String apkFilePath, String unZipDirFile) {
		HashSet metaInfNames = new HashSet();
		File apkFile = new File(apkFilePath);
		if (!apkFile.exists()) {
			return false;
		}
		SuningLog.d("--unZipDir--:" + unZipDirFile);
		int BUFF_SIZE = 10240;
		File unZipDir = new File(unZipDirFile);
		if (unZipDir.exists()) {
			FileUtil.delFolder(unZipDirFile);
		}
		unZipDir.mkdirs();
		ZipInputStream zis = null;
		BufferedOutputStream bos = null;
		ZipEntry entry = null;
		try {
			zis = new ZipInputStream(new FileInputStream(apkFile));
			// The loop stops at the first directory entry, at the first entry outside META-INF, or
			// once three META-INF files are written. It therefore relies on META-INF entries
			// coming first in the archive, and it returns true even when nothing was extracted.
			while ((entry = zis.getNextEntry()) != null && !entry.isDirectory()) {
				if (!entry.getName().startsWith("META-INF")) {
					break;
				}
				File target = new File(unZipDirFile, entry.getName());
				// Canonical paths reject entry names such as ../x that resolve outside the target
				// directory. The IOException makes the method return false.
				if (!target.getCanonicalPath().startsWith(unZipDir.getCanonicalPath() + File.separator)) {
					throw new IOException("Entry outside target directory: " + entry.getName());
				}
				SuningLog.d("--target.getParentFile--:" + target.getParentFile().getAbsolutePath());
				if (!target.getParentFile().exists()) {
					target.getParentFile().mkdirs();
				}
				bos = new BufferedOutputStream(new FileOutputStream(target));
				byte[] buffer = new byte[BUFF_SIZE];

				int readLen = 0;
				while ((readLen = zis.read(buffer, 0, BUFF_SIZE)) != -1) {
					bos.write(buffer, 0, readLen);
				}
				bos.flush();
				bos.close();
				metaInfNames.add(entry.getName());
				if (metaInfNames.size() == 3)
					break;
				zis.closeEntry();
			}
			zis.close();
			return true;
		} catch (IOException e) {
			SuningLog.e(TAG, e);
		} finally {
			closeQuietly(bos);
			closeQuietly(zis);
		}
		return false;

	}

	private static InputStream upZip(String apkFilePath, String zipName) throws Exception {
		final ZipFile zipFile = new ZipFile(apkFilePath);
		ZipEntry zipEntry = zipFile.getEntry(zipName);
		if (zipEntry != null) {
			// The wrapper's close also closes the ZipFile, so one close call releases both. When
			// the entry is absent, the ZipFile is closed here and null is returned.
			return new FilterInputStream(zipFile.getInputStream(zipEntry)) {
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

	/**
	 * Null is ignored and a failing close is only logged, so cleanup in finally blocks does not
	 * throw IOException.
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
}
