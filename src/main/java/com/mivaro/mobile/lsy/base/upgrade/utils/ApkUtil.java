/*
 * Static helpers around Android package handling. They read version, label and signature data from
 * installed apps or from APK files, start, install and uninstall apps through intents, and check
 * what is in the foreground. Two of the methods parse APK archives through reflection on the
 * hidden PackageParser and AssetManager classes. Signatures from both installed apps and archives
 * are reduced the same way: an MD5 digest of the first certificate, written out by toHex.
 * installApk first relaxes file permissions with execMethod and only then hands the file to the
 * system installer.
 */
package com.mivaro.mobile.lsy.base.upgrade.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.upgrade.model.ApkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * 安装包解析工具类
 * 
 */
public class ApkUtil {
	private static final String TAG = "ApkUtil";

	/**
	 * 该功能可以作为所有快速启动中应用打开的方法．
	 * 
	 * @param on
	 *            当前Activity
	 * @param strpackagename
	 *            　所要启动的目标包名
	 */
	public static void OpenSoftware(Activity on, String strpackagename) {
		PackageManager pm = on.getPackageManager();
		try {
			// getLaunchIntentForPackage yields null when the package has no launchable activity,
			// and in that case nothing is started. Any other failure is only logged.
			Intent resolveIntent = pm.getLaunchIntentForPackage(strpackagename);
			if (resolveIntent != null) {
				on.startActivity(resolveIntent);
			}
		} catch (Exception e) {
			SuningLog.e(TAG, e);
		}
	}

	/**
	 * 逐级修改应用私有目录下文件及其上级目录的权限
	 */
	public static void execMethod(Context context, String path) {
		// Only paths under /data/data/ are changed. The file gets mode 644, then each parent gets
		// 711 while its path still contains this app's package name. Example:
		// /data/data/com.x/files/a.apk sets 644 on a.apk, then 711 on files and on com.x, and
		// stops at /data/data.
		if (path.startsWith("/data/data/")) {
			String packageName = context.getPackageName();
			String[] cmd = { "chmod", "644", path };
			try {
				runAndWait(cmd);
				// The same argument array is reused: index 1 holds the mode and index 2 the path.
				cmd[1] = "711";
				File file = new File(path).getParentFile();
				while (file != null && file.getPath().contains(packageName)) {
					cmd[2] = file.getPath();
					runAndWait(cmd);
					file = file.getParentFile();
				}
			} catch (Throwable e) {
				SuningLog.e(TAG, e);
			}
		}
	}

	private static void runAndWait(String[] cmd) throws Exception {
		// Blocks until the chmod process exits, and destroys it even if the wait is interrupted.
		// The exit code is not checked, so only an exception ends the walk in execMethod early.
		Process process = Runtime.getRuntime().exec(cmd);
		try {
			process.waitFor();
		} finally {
			process.destroy();
		}
	}

	/**
	 * 获取apk文件信息
	 * 
	 * @param context
	 * @param apkPath
	 *            apk文件的路径
	 * @return
	 * @throws Exception
	 */
	public static ApkInfo getApkFileInfo(Context context, String apkPath)
			throws Exception {
		File apkFile = new File(apkPath);
		// The extension check ignores case, so names such as APP.APK are accepted.
		if (!apkFile.exists() || !apkPath.toLowerCase().endsWith(".apk")) { // 文件不存在或不是apk文件
			return null;
		}
		try {
			// The reflective lookups throw if the running platform lacks these members. The
			// exception is logged in the catch below and rethrown to the caller.
			Class<?> packageParserClass = Class
					.forName("android.content.pm.PackageParser");
			Object packageParser = packageParserClass.getConstructor(
					new Class[] { String.class }).newInstance(apkPath);
			DisplayMetrics metrics = new DisplayMetrics();
			metrics.setToDefaults();
			final File sourceFile = new File(apkPath);
			Method method = packageParserClass.getDeclaredMethod(
					"parsePackage", new Class[] { File.class, String.class,
							DisplayMetrics.class, int.class });
			Object apk = method.invoke(packageParser, sourceFile, apkPath,
					metrics, 0);
			if (apk == null) {
				return null;
			}
			// applicationInfo is read from the parsed package object. When it is null, the method
			// returns null instead of building an ApkInfo.
			final Field packageInfoField = apk.getClass().getDeclaredField(
					"applicationInfo");
			if (packageInfoField.get(apk) == null) {
				return null;
			}
			final ApplicationInfo info = (ApplicationInfo) packageInfoField
					.get(apk);
			// An AssetManager pointed at the archive backs a Resources built with this app's
			// display metrics and configuration. This lets labelRes resolve against the APK's own
			// resources instead of this app's.
			final Class<?> assetMagCls = Class
					.forName("android.content.res.AssetManager");
			final Object assetMag = assetMagCls.newInstance();
			final Method assetMag_addAssetPathMtd = assetMagCls
					.getDeclaredMethod("addAssetPath", new Class[] { String.class });
			assetMag_addAssetPathMtd.invoke(assetMag,
					new Object[] { apkPath });
			final Resources res = context.getResources();
			final Resources apkRes = (Resources) (Resources.class
					.getConstructor(new Class[] { assetMag.getClass(),
							res.getDisplayMetrics().getClass(),
							res.getConfiguration().getClass() })).newInstance(
					new Object[] { assetMag, res.getDisplayMetrics(),
							res.getConfiguration() });

			// 设置APK文件的信息
			final ApkInfo apkInfo = new ApkInfo();
			final PackageManager pm = context.getPackageManager();
			final PackageInfo packageInfo = pm.getPackageArchiveInfo(apkPath,
					PackageManager.GET_ACTIVITIES);
			// If the archive cannot be read for package info, the version fields keep the defaults
			// of ApkInfo.
			if (packageInfo != null) {
				apkInfo.setVersionCode(packageInfo.versionCode);
				apkInfo.setVersionName(packageInfo.versionName);
			}
			if (info != null) {
				// A labelRes of 0 means the label is not a resource, so the package manager's
				// label for the ApplicationInfo is used instead.
				if (info.labelRes != 0) {
					apkInfo.setApkName(apkRes.getText(info.labelRes).toString());
				} else {
					apkInfo.setApkName(pm.getApplicationLabel(info).toString());
				}

				apkInfo.setFilePath(apkFile.getAbsolutePath());
				final String fileName = apkFile.getName();
				// Drops only the last extension, so "app-1.2.apk" becomes "app-1.2".
				if (fileName.contains(".")) {
					apkInfo.setFileName(fileName.substring(0,
							fileName.lastIndexOf(".")));
				} else {
					apkInfo.setFileName(fileName);
				}
				apkInfo.setPackageName(info.packageName);
			} else {
				return null;
			}
			return apkInfo;
		} catch (Exception e) {
			SuningLog.e(TAG, e);
			throw e;
		}
	}

	/**
	 * 获取fileName文件对应的包信息
	 * 
	 * @param context
	 * @param fileName
	 * @return
	 */
	public static PackageInfo getPackageInfo(Context context, String fileName) {
		PackageInfo packageInfo = null;
		try {
			PackageManager packageManager = context.getPackageManager();
			// The argument is looked up as an installed package name. null is returned when that
			// package is not installed.
			packageInfo = packageManager.getPackageInfo(fileName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			// 包名没找到
			SuningLog.e("APKUtils", e);
		}
		return packageInfo;
	}

	/**
	 * 功能描述：获取应用签名信息
	 * 
	 * @param context
	 *            当前应用上下文
	 * @param packname
	 *            要获取的应用的包名
	 * @return 签名字符串
	 */
	public static String getSignature(Context context, String packname) {
		String sign = "";
		// A null or empty name gives "" right away, as do an unknown package and a missing
		// signature.
		if (packname == null || "".equals(packname)) {
			return "";
		}
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(packname,
					PackageManager.GET_SIGNATURES);
			Signature[] signatures = packageInfo.signatures;
			if (signatures != null && signatures.length > 0) {
				// Only the first signature is hashed, and the 16-byte MD5 digest becomes 32
				// lowercase hex characters.
				byte[] cert = signatures[0].toByteArray();
				MessageDigest md = MessageDigest.getInstance("MD5");
				md.update(cert);
				sign = toHex(md.digest());
			}
		} catch (NameNotFoundException e) {
			SuningLog.e(TAG, e);
		} catch (NoSuchAlgorithmException e) {
			SuningLog.e(TAG, e);
		}
		return sign;
	}

	/**
	 * 从安装包中解析签名
	 * 
	 * @param context
	 * @param apkPath
	 * @return
	 */
	public static String getSignatureByApk(Context context, String apkPath) {
		String sign = "";
		try {
			Class<?> packageParserClass = Class
					.forName("android.content.pm.PackageParser");
			Object packageParser = packageParserClass.getConstructor(
					new Class[] { String.class }).newInstance(apkPath);
			DisplayMetrics metrics = new DisplayMetrics();
			metrics.setToDefaults();
			Method method = packageParserClass.getDeclaredMethod(
					"parsePackage", new Class[] { File.class, String.class,
							DisplayMetrics.class, int.class });
			Object apk = method.invoke(packageParser, new File(apkPath),
					apkPath, metrics, 0);
			// 获取到apk对象的信息，下面将获取签名
			Class<?>[] typeArgs = new Class[2];
			// getClasses returns public member classes, and the one named Package supplies the
			// parameter type for both collectCertificates and generatePackageInfo.
			Class<?>[] classes = packageParserClass.getClasses();
			Class<?> packageParser$Package = null;
			for (Class<?> clazz : classes) {
				if (clazz.getSimpleName().equals("Package")) {
					packageParser$Package = clazz;
				}
			}
			typeArgs[0] = packageParser$Package;
			typeArgs[1] = int.class;
			Method collectCertificatesMtd = packageParserClass
					.getDeclaredMethod("collectCertificates", typeArgs);
			// Certificates must be collected on the parsed package before generatePackageInfo can
			// report its signatures.
			collectCertificatesMtd.invoke(packageParser, apk, 0);
			Method generatePackageInfo = packageParserClass
					.getDeclaredMethod("generatePackageInfo", new Class<?>[] {
							packageParser$Package, int[].class, int.class,
							long.class, long.class });
			// Called with no gids, the GET_SIGNATURES flag and zero for both time values. Any
			// failure anywhere in this chain leaves sign as "".
			PackageInfo pi = (PackageInfo) generatePackageInfo.invoke(
					packageParser, apk, null,
					PackageManager.GET_SIGNATURES, 0, 0);

			Signature[] signatures = pi.signatures;
			if (signatures != null && signatures.length > 0) {
				byte[] cert = signatures[0].toByteArray();
				MessageDigest md = MessageDigest.getInstance("MD5");
				md.update(cert);
				sign = toHex(md.digest());
			}
		} catch (Exception e) {
			SuningLog.e(TAG, e);
		}
		return sign;
	}

	/**
	 * 本应用的versionCode;
	 * 
	 * @param context
	 * @return
	 */
	public static int getVersionCode(Context context) {
		// Delegates to the package-name overload, using this app's own package, so an uninstalled
		// state cannot occur here.
		return getVersionCode(context, context.getPackageName());
	}

	public static String getVersionName(Context context) {
		return getVersionName(context, context.getPackageName());
	}

	public static void install(Context context, File apkFile) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// addFlags keeps any existing flags. NEW_TASK allows starting the installer from a context
		// that is not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(apkFile),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	/**
	 * 安装app应用
	 * 
	 * @param context
	 * @param apkFile
	 */
	public static void installApk(Context context, File apkFile) {
		execMethod(context, apkFile.getAbsolutePath());
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// setFlags replaces all flags with NEW_TASK alone, unlike addFlags in install.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(apkFile),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	public static boolean isActivityOnForeground(Activity a) {

		ActivityManager m = (ActivityManager) a
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the top task is examined. The result is true when its top activity is this activity
		// or the activity's parent, which covers activities hosted inside another.
		List<RunningTaskInfo> list = m.getRunningTasks(1);
		if (list.size() > 0) {
			String curName = list.get(0).topActivity.getClassName();
			SuningLog.i(a, "top Activity name = " + curName);
			Activity parent = a.getParent();
			if (a.getClass().getName().equals(curName)
					|| (parent != null && parent.getClass().getName()
							.equals(curName))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 判断包名为packageName的app是否已经安装
	 * 
	 * @param context
	 *            非空Context
	 * @return true ：已经安装；false：未安装
	 */
	public static boolean isAppInstall(Context context, String packageName) {
		// Linear scan of all installed packages, comparing each package name exactly. A null
		// packageName never matches.
		List<PackageInfo> pInfo = context.getPackageManager()
				.getInstalledPackages(0);
		int pIsize = pInfo.size();
		for (int i = 0; i < pIsize; i++) {
			if (pInfo.get(i).applicationInfo.packageName.equals(packageName))
				return true;

		}
		return false;
	}

	public static boolean isAppOnForeground(Context context) {
		ActivityManager m = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Compares only the package of the top task's top activity with this app's package, so any
		// of this app's activities counts.
		List<RunningTaskInfo> list = m.getRunningTasks(1);
		if (list.size() > 0) {
			SuningLog.i(context, "top Activity package = "
					+ list.get(0).topActivity.getPackageName());
			if (context
					.getPackageName()
					.equals((list.get(0).topActivity.getPackageName())))
				return true;
		}
		return false;
	}

	public static boolean isExistAction(Context ctx, String strIntentAction) {
		Intent intent = new Intent(strIntentAction);
		PackageManager m = ctx.getPackageManager();
		// MATCH_DEFAULT_ONLY counts only activities whose filters include the default category,
		// which is what an implicit startActivity would resolve.
		List<ResolveInfo> result = m.queryIntentActivities(intent,
				PackageManager.MATCH_DEFAULT_ONLY);
		if (result.size() > 0) {
			// found
			return true;
		} else {
			// not found
			return false;
		}
	}

	public static boolean isExistActivity(Context context, String pack,
			String className) {
		Intent intent = new Intent();
		// An explicit component lookup gives false when the package or the class cannot be
		// resolved.
		intent.setClassName(pack, className);
		if (context.getPackageManager().resolveActivity(intent, 0) == null) {
			return false;
		}
		return true;
	}

	public static boolean isExistPackageName(Context context, String packname) {
		if (packname == null || "".equals(packname)) {
			return false;
		}
		try {
			context.getPackageManager()
					.getApplicationInfo(packname,
							PackageManager.GET_UNINSTALLED_PACKAGES);
		} catch (NameNotFoundException e) {
			return false;
		}
		return true;
	}

	public static String toHex(byte[] digest) {
		StringBuffer result = new StringBuffer(digest.length * 2);
		for (int i = 0; i < digest.length; i++) {
			// Masking before the shift avoids sign extension. For example, the byte 0xA3 (-93)
			// gives high nibble 10 ('a') and low nibble 3, producing "a3".
			result.append(Character
					.forDigit((digest[i] & 0xf0) >> 4, 16));
			result.append(Character.forDigit(digest[i] & 0xf, 16));
		}
		return result.toString();
	}

	/**
	 * 卸载app
	 * 
	 * @param packageName
	 */
	public static void uninstallAPK(Context appContext, String packageName) {
		// Opens the system uninstall prompt for the package. Unlike install, no NEW_TASK flag is
		// added, so the context must be able to start an activity without it.
		Uri uri = Uri.parse("package:" + packageName);
		Intent intent = new Intent(Intent.ACTION_DELETE, uri);
		appContext.startActivity(intent);
	}

	/**
	 * 功能描述：获取具体某个应用版本号
	 * 
	 * @param context
	 *            当前App上下文对象
	 * @param packname
	 *            要获取的版本对应的包名
	 * @return 包名对应的应用版本号
	 */
	public static int getVersionCode(Context context, String packname) {
		// -1 signals a blank name or a package that is not installed.
		int version = -1;
		if (packname == null || "".equals(packname)) {
			return version;
		}
		PackageInfo packageInfo = getPackageInfo(context, packname);
		if (packageInfo != null) {
			return packageInfo.versionCode;
		}
		return version;
	}

	/***
	 * 获取指定包名应用的版本名称
	 * 
	 * @param context
	 * @param packname
	 * @return
	 */
	public static String getVersionName(Context context, String packname) {
		// The string "-1" signals a blank name or a package that is not installed, mirroring the
		// int overload.
		String version = "-1";
		if (packname == null || "".equals(packname)) {
			return version;
		}
		PackageInfo packageInfo = getPackageInfo(context, packname);
		if (packageInfo != null) {
			return packageInfo.versionName;
		}
		return version;
	}

}
