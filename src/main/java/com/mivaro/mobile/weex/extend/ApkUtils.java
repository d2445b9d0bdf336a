/*
 * Downloads an APK after a confirmation dialog and installs it, and also checks installed packages
 * by name. downloadApp asks the user first. Then, when external storage is mounted,
 * downloadWithProgress shows a progress dialog, and downloadToFile streams the file on a
 * background thread into DownloadUtil's software directory. On success that thread calls install
 * with the same file name, so the written path and the installed path match. On error it shows a
 * toast. Both callbacks run on the download thread.
 */
package com.mivaro.mobile.weex.extend;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.download.utils.DownloadUtil;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.util.ApkUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * apk工具类
 *
 */
public class ApkUtils {

    /**
     * Carries the outcome from the download thread back to downloadWithProgress, which maps it to
     * install or a failure toast.
     */
    private interface DownloadCallback {
        void onError();

        void finish();
    }

    /**
     * The user cannot dismiss this dialog; only the finally block of the download thread closes
     * it.
     */
    private static void downloadWithProgress(final Context context, final String url, final String fileName) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("loading");
        progressDialog.setCancelable(false);
        progressDialog.show();

        try {
            downloadToFile(context, url, progressDialog, fileName, new DownloadCallback() {
                @Override
                public void onError() {
                    SuningToaster.showMessage(context, "下载失败，请重试！");
                }

                @Override
                public void finish() {
                    install(context, fileName);
                }
            });
        } catch (Exception e) {
            SuningLog.e("ApkUtils", e.getMessage());
        }
    }

    private static void downloadToFile(final Context context, final String url, final ProgressDialog progressDialog,
                                       final String fileName,
                                       final DownloadCallback callback) throws Exception {
        Thread thread = new Thread("\u200bcom.suning.mobile.weex.extend.ApkUtils$4") {
            @Override
            public void run() {
                FileOutputStream fileOutputStream = null;
                BufferedInputStream bufferedInputStream = null;
                InputStream inputStream = null;
                HttpURLConnection huc = null;

                try {
                    URL downloadUrl = new URL(url);

                    huc = (HttpURLConnection) downloadUrl.openConnection();
                    huc.setInstanceFollowRedirects(true);
                    huc.setConnectTimeout(10000);
                    // The bar maximum is the length the server reports in bytes, or -1 when it
                    // reports none.
                    progressDialog.setMax(huc.getContentLength());

                    inputStream = huc.getInputStream();
                    if (inputStream != null) {
                        // The file goes under DownloadUtil's software path with the caller's name,
                        // the same location install reads from.
                        File file = new File(DownloadUtil.getSoftwareFilePath(context),
                                fileName);
                        fileOutputStream = new FileOutputStream(file);

                        bufferedInputStream = new BufferedInputStream(inputStream);
                        byte[] buf = new byte[1024];
                        int len = 0;
                        int have = 0;
                        // Copies in chunks of up to 1024 bytes and sets progress to the running
                        // total. E.g. with full reads, a 3000-byte file reports 1024, 2048, then
                        // 3000.
                        while ((len = bufferedInputStream.read(buf)) != -1) {
                            fileOutputStream.write(buf, 0, len);
                            have = have + len;
                            progressDialog.setProgress(have);
                        }
                        inputStream.close();
                        fileOutputStream.flush();
                    }

                    // Reached only when no exception was thrown. It starts the install on this
                    // background thread.
                    callback.finish();

                } catch (Exception e) {
                    SuningLog.e("ApkUtils", e.getMessage());
                    callback.onError();
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            SuningLog.e("ApkUtils", e.getMessage());
                        }
                    }
                    if (bufferedInputStream != null) {
                        try {
                            bufferedInputStream.close();
                        } catch (IOException e) {
                            SuningLog.e("ApkUtils", e.getMessage());
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            SuningLog.e("ApkUtils", e.getMessage());
                        }
                    }
                    if (huc != null) {
                        huc.disconnect();
                    }

                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            }
        };
        ShadowThread.setThreadName(thread, "\u200bcom.suning.mobile.weex.extend.ApkUtils").start();
    }


    /**
     * apk下载安装
     * @param context
     * @param message
     * @param url
     * @param fileName
     */
    public static void downloadApp(final Context context, String message, final String url, final String fileName) {
        // The positive button starts the download only when external storage is mounted; otherwise
        // it just shows a toast. The negative button only closes the dialog.
        new AlertDialog.Builder(context).setTitle("下载安装")
                .setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    // 下载并安装
                    downloadWithProgress(context, url, fileName);
                } else {
                    SuningToaster.showMessage(context, "已经存在");
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).create().show();
    }

	/**
	 *  安装apk
	 * @param context
	 * @param fileName
	 */
    public static void install(Context context, String fileName) {
        // Builds the path the same way downloadToFile wrote it, so both must be given the same
        // fileName.
        File file = new File(DownloadUtil.getSoftwareFilePath(context), fileName);
        ApkUtil.install(context, file);
    }


	/**
	 * Scans every installed package, fetched with flags 0, and compares package names exactly.
	 * Returns false when none matches or the list is empty.
	 */
	public static boolean isAppInstall(Context context, String pname) {
		List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
		int size = pinfo.size();
		for (int i = 0; i < size; i++) {
			if (pinfo.get(i).applicationInfo.packageName.equals(pname)) {
				return true;
			}
		}
		return false;
	}

}
