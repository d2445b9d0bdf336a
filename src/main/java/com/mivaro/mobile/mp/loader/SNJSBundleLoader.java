/*
 * Fetches a JavaScript bundle for one app id on a background thread and reports the outcome
 * through a BundleLoadListener. execute hands this object to a new single-thread executor, whose
 * run enters checkAndLoadBundle. A URL matching the pre-release pattern is downloaded directly;
 * any other goes through loadBundle, which asks the server for bundle info and downloads only when
 * the version differs. downloadBundle saves the file, optionally checks its MD5, and mergeBundle
 * hands it to HotUpdate. Listener callbacks run on the executor thread, and several steps stop
 * without any callback when the activity is finishing or null.
 */
package com.mivaro.mobile.mp.loader;

import android.app.Activity;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.mivaro.mobile.mp.filesystem.SMPPath;
import com.mivaro.mobile.mp.http.OkhttpNetUtil;
import com.mivaro.mobile.mp.loader.model.SnmpInfoModel;
import com.mivaro.mobile.mp.loader.task.SnmpInfoNewTask;
import com.mivaro.mobile.mp.loader.util.SmpLoaderUtil;
import com.mivaro.mobile.mp.sloader.SMPVersion;
import com.mivaro.mobile.mp.sloader.hotupdate.HotUpdate;
import com.mivaro.mobile.mp.util.ModifyUrlUtil;
import com.mivaro.mobile.mp.util.SMPLog;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * 下载并且 merge bundle
 */

public class SNJSBundleLoader implements Runnable {

    private static final String TAG = "SNJSBundleLoader";
    private String version = "-1";
    private String mNewVersion;
    private String mSmpUrl;


    private Activity mActivity;
    private BundleLoadListener mBundleLoadListener;


    private String mAppId;


    public SNJSBundleLoader(Activity activity, String smpUrl, String appId) {
        this.mActivity = activity;
        this.mSmpUrl = smpUrl;
        this.mAppId = appId;
    }


    /**
     * 当前版本的bundle 检测
     */
    private void checkAndLoadBundle() {
        if (isFinishing()) {
            return;
        }

        // Pre-release URLs carry placeholders: currVersion is removed and clientVersion is filled
        // in. The download then gets an empty MD5 and icon and skips the MD5 check, since no info
        // query has supplied them.
        if (SmpLoaderUtil.isPreVersion(mSmpUrl)) {

            version = "-1";
            String bundleFullName = SNJSBundleLoader.this.mSmpUrl;
            bundleFullName = bundleFullName.replace("{currVersion}", "").replace("{clientVersion}", "android-3.0.0");

            this.downloadBundle(bundleFullName, "", "", true);

        } else {
            // 如果不是预发请求
            loadBundle();
        }
    }


    /**
     * 下载并且进行merge
     */
    private void downloadBundle(String downloadUrl, String md5Code, String iconUrl, boolean notCheckMd5) {
        boolean downloadSuccess = false;
        String downloadFilePath = SMPPath.getSMPDownloadPath(mActivity, mAppId);

        try {
            if (SMPLog.logEnabled) {
                SMPLog.d(TAG, "小程序下载url:" + downloadUrl);
            }
            // Any exception while downloading is logged and leaves downloadSuccess false, so it
            // reports ERROR_DOWNLOAD_BUNDLE just like a false return.
            downloadSuccess = OkhttpNetUtil.download(downloadUrl, downloadFilePath);
            if (SMPLog.logEnabled) {
                SMPLog.i(TAG, "下载小程序成功");
            }
        } catch (Exception e) {
            SMPLog.e(TAG, e.toString());
        }
        // Checked again because the download blocks this thread. If the activity finished in the
        // meantime, nothing is reported and the file is not merged.
        if (isFinishing()) {
            SMPLog.d(TAG, "小程序页面正在退出 - 下载完成时");
            return;
        }
        if (!downloadSuccess) {
            if (mBundleLoadListener != null) {
                mBundleLoadListener.bundleLoadFail(BundleLoadListener.ERROR_DOWNLOAD_BUNDLE);
            }
            return;
        }

        // verifyMd5Code returns false for an empty expected code, so a normal update that lacks
        // one fails with ERROR_MD5_VERIFY.
        if (!notCheckMd5) { // 校验 md5
            boolean md5Check = SmpLoaderUtil.verifyMd5Code(md5Code, downloadFilePath);
            if (!md5Check) {
                if (mBundleLoadListener != null) {
                    mBundleLoadListener.bundleLoadFail(BundleLoadListener.ERROR_MD5_VERIFY);
                }
                return;
            }
        }

        mergeBundle(iconUrl, downloadFilePath);

    }


    /**
     * 下载小程序Icon
     */
    private void downloadMPIcon(String iconUrl) {
        // Icon failures are only logged; the bundle load has already been reported as successful
        // by this point.
        if (!TextUtils.isEmpty(iconUrl)) {
            try {
                OkhttpNetUtil.download(ModifyUrlUtil.modifyImageUrl(iconUrl), SMPPath.getSMPIconPath(mActivity, mAppId));
            } catch (Exception e) {
                SMPLog.e(e.toString());
            }
        }
    }

    /**
     * A null activity counts as finishing, so a loader built without one stops at the first check.
     */
    private boolean isFinishing() {
        return mActivity == null || mActivity.isFinishing();
    }

    private void loadBundle() {
        if (isFinishing()) {
            return;
        }
        try {
            String queryVersion = SMPVersion.getMPVersion(mActivity, mAppId);
            String baseBundleVersion = SMPVersion.getMPBaseVersion(mActivity, mAppId);
            File bundleFile = new File(SMPPath.getSMPBundlePath(mActivity, mAppId));

            // The cached bundle is trusted only if it exists, is non-empty, matches the length
            // recorded for the last bundle, and the stored base version is 3.0.0. Otherwise the
            // query version is cleared, which makes needUpdate true and forces a download. For
            // example, a recorded length of 52000 against a file of 48000 forces a download.
            if (bundleFile.exists() && bundleFile.length() != 0
                    && bundleFile.length() == SMPVersion.getLastBundleFileLength(mActivity, mAppId)
                    ) {
                if (!"3.0.0".equals(baseBundleVersion)) {
                    if (SMPLog.logEnabled) {
                        SMPLog.d(TAG, "本地基础包版本：" + baseBundleVersion + " 当前基础包版本:3.0.0");
                    }
                    queryVersion = "";
                }
            } else {
                if (SMPLog.logEnabled) {
                    SMPLog.d(TAG, "本地没有小程序包或本地bundle丢失或不完整，版本重置下需要重新加载");
                }
                queryVersion = "";
            }

            // The info request returns its model directly, so it blocks this background thread; a
            // null result becomes ERROR_QUERY_INFO.
            SnmpInfoModel snmpInfoModel = SnmpInfoNewTask.getSnmpInfo(mAppId, queryVersion, "android-3.0.0");

            if (isFinishing()) {
                SMPLog.d(TAG, "小程序页面正在退出 - 获取小程序信息完成时");
                return;
            }

            if (snmpInfoModel == null) {
                if (mBundleLoadListener != null) {
                    mBundleLoadListener.bundleLoadFail(BundleLoadListener.ERROR_QUERY_INFO);
                }
                return;
            }

            String downloadUrl = snmpInfoModel.getOssUrl();
            String snmpVersion = snmpInfoModel.getVersion();
            String md5Code = snmpInfoModel.getMd5code();
            String iconUrl = snmpInfoModel.getIconUrl();

            mNewVersion = snmpVersion;

            // Any difference between the local and server version strings triggers a download, not
            // only a newer server version.
            boolean needUpdate = SmpLoaderUtil.needUpdate(queryVersion, snmpVersion);
            if (needUpdate) {// 下载并合并 bundle
                this.downloadBundle(downloadUrl, md5Code, iconUrl, false);
            } else {
                if (SMPLog.logEnabled) {
                    SMPLog.d(TAG, " 不需要更新，使用缓存 ");
                }
                if (mBundleLoadListener != null) {
                    mBundleLoadListener.bundleLoadSuccess();
                }
            }

        } catch (Exception e) {
            // Exceptions thrown here or further down the download and merge chain are reported as
            // ERROR_OTHER.
            SMPLog.e(TAG, e.toString());
            if (mBundleLoadListener != null) {
                mBundleLoadListener.bundleLoadFail(BundleLoadListener.ERROR_OTHER);
            }

        }
    }


    /**
     * merge bundle
     */
    private void mergeBundle(String iconUrl, String downloadFilePath) {
        boolean mergeSuccess = HotUpdate.mergeBundle(mActivity, downloadFilePath, mAppId);
        if (mergeSuccess) { // 合并成功

            if (mBundleLoadListener != null) {
                mBundleLoadListener.bundleLoadSuccess();
            }
            // Success is reported first, so the listener does not wait for the icon download.
            downloadMPIcon(iconUrl);

        } else {
            if (mBundleLoadListener != null) {
                mBundleLoadListener.bundleLoadFail(BundleLoadListener.ERROR_UNZIP_MERGE);
            }
        }
    }


    public void setBundleLoadListener(BundleLoadListener bundleLoadListener) {
        this.mBundleLoadListener = bundleLoadListener;
    }


    public void execute() {
        // Each call creates a new single-thread executor, so calling execute twice runs two
        // independent loads at the same time.
        Executor executor = ShadowExecutors.newOptimizedSingleThreadExecutor("\u200bcom.suning.mobile.mp.loader.SNJSBundleLoader");
        executor.execute(this);
    }

    @Override
    public void run() {
        checkAndLoadBundle();
    }


    public interface BundleLoadListener {
        /**
         * Failure codes passed to bundleLoadFail: 0 for the info query, 1 for the download, 2 for
         * the MD5 check, 3 for the merge, and -1 for an exception caught in loadBundle.
         */
        int ERROR_QUERY_INFO = 0;
        int ERROR_DOWNLOAD_BUNDLE = 1;
        int ERROR_MD5_VERIFY = 2;
        int ERROR_UNZIP_MERGE = 3;
        int ERROR_OTHER = -1;

        void bundleLoadSuccess();

        void bundleLoadFail(int error);

    }
}
