/*
 * Runs the app upgrade flow. A version query goes to the server only when the gray update flag is
 * "0" or "1"; the local hotfix path is read on an io thread and the query is sent on the main
 * thread. The reply reaches onResult. In hotfix mode a patch jar is downloaded and applied;
 * otherwise the switch type decides whether an update dialog is shown. A dialog click stores the
 * URL and sign, checks storage permission, downloads the APK, verifies it and opens the system
 * installer. The object is its own listener for the network, download, file-check and permission
 * callbacks, so these steps run in sequence through shared fields.
 */
package com.mivaro.mobile.lsy.base.upgrade.logical;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.didiglobal.booster.instrument.ShadowThread;
import com.meituan.robust.PatchExecutor;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.upgrade.interfaces.CheckFileResult;
import com.mivaro.mobile.lsy.base.upgrade.interfaces.DownCallback;
import com.mivaro.mobile.lsy.base.upgrade.interfaces.PermissionCallback;
import com.mivaro.mobile.lsy.base.upgrade.model.AppUpdateInfo;
import com.mivaro.mobile.lsy.base.upgrade.robust.PatchManipulateImp;
import com.mivaro.mobile.lsy.base.upgrade.robust.RobustCallBackSample;
import com.mivaro.mobile.lsy.base.upgrade.task.CheckFileAsyncTask;
import com.mivaro.mobile.lsy.base.upgrade.task.DownLoadTask;
import com.mivaro.mobile.lsy.base.upgrade.task.HotfixDownLoadTask;
import com.mivaro.mobile.lsy.base.upgrade.task.UpdVersionTask;
import com.mivaro.mobile.lsy.base.upgrade.utils.ApkUtil;
import com.mivaro.mobile.lsy.base.upgrade.view.UpdVersionDialog;
import com.mivaro.mobile.lsy.base.util.AppPermissionDialog;
import com.mivaro.mobile.lsy.base.util.FileProviderUtils;
import com.mivaro.mobile.lsy.base.util.FileSystemManager;
import com.mivaro.mobile.lsy.base.util.FileUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 主版本升级
 * Description: 升级逻辑.
 */
public class UpdVerManager implements SuningNetTask.OnResultListener, DownCallback, CheckFileResult, PermissionCallback {
    /**
     * Used by every log call, including the static exec.
     */
    private static String TAG = UpdVerManager.class.getSimpleName();

    /**
     * Compared with the server's switch type; a value outside these three shows no dialog, yet
     * updateVersion still reports onUpdResult(true).
     */
    private static final String[] SWITCHTYPE = new String[]{"0", "1", "2"};//0-无版本更新 1-每次提示2-强制更新

    /**
     * 查询版本请求Id.
     */
    private static final int QUERY_SWITCH_VERSION_ID = 1;

    public static final int REQUEST_STORAGE_PERMISSION = 1000;
    /**
     * Null until a dialog click calls updDownloadParams; download reads it later from a callback.
     */
    private String mDownLoadUrl;
    /**
     * Expected sign passed to CheckFileAsyncTask in startCheckFile; it is set in the same step as
     * mDownLoadUrl.
     */
    private String mHopeSign;
    /**
     * Null until showUpdateDialog runs; isShowingDialog treats null as not showing.
     */
    private UpdVersionDialog updVersionDialog;
    /**
     * When false, switch type "0" shows the "already newest" toast; the two-argument constructor
     * leaves it true, so that path stays silent.
     */
    private boolean isAutoUpdate = true;
    /**
     * Set only by checkVersionUpdate(boolean) and kept for later calls to the no-argument
     * overload; onResult uses it to choose between hotfix and updateVersion.
     */
    private boolean mIsHoxfix = false;//是否热修复

    /**
     * 查询版本结果回调接口.
     */
    public interface UpdCallback {
        /**
         * 查询版本结果回调.
         *
         * @param isNecessary 是否获取到有效的版本信息
         */
        void onUpdResult(boolean isNecessary);

        /**
         * 取消版本更新.
         *
         * @param isNecessary 是否已是最新版本
         */
        void cancel(boolean isNecessary);
    }


    /**
     * The Activity that drives every step; once it is finishing, onResult drops the reply.
     */
    private Activity mContext;
    /**
     * Null when the two-argument constructor is used; callback and cancelBack check for null, so
     * no result is reported then.
     */
    private UpdCallback mUpdCallback;
    /**
     * If this is null and storage permission is missing, startDownload does nothing.
     */
    private AppPermissionDialog.AppPermission appPermission;


    /**
     * 版本更新
     *
     * @param context 上下文
     */
    public UpdVerManager(Activity context, AppPermissionDialog.AppPermission appPermission) {
        // No UpdCallback is set, so results are not reported.
        this.mContext = context;
        this.appPermission = appPermission;
    }

    /**
     * 版本更新
     *
     * @param context        上下文
     * @param isAutoUpdate   自动升级
     * @param updateCallback 回调对象
     */
    public UpdVerManager(Activity context, boolean isAutoUpdate, UpdCallback updateCallback, AppPermissionDialog.AppPermission appPermission) {
        this.mContext = context;
        this.isAutoUpdate = isAutoUpdate;
        this.mUpdCallback = updateCallback;
        this.appPermission = appPermission;
    }

    /**
     * <p>
     * 启动版本更新</p>
     *
     * @param isHoxfix 是否热修复
     */
    public void checkVersionUpdate(boolean isHoxfix) {
        // Stored before delegating, because onResult reads it later when the reply arrives.
        mIsHoxfix = isHoxfix;
        checkVersionUpdate();
    }

    /**
     * <p>
     * 启动版本更新</p>
     */
    @SuppressLint("CheckResult")
    public void checkVersionUpdate() {
        // Only "0" and "1" lead to a query. Any other value, including null, since equals is
        // called on the literal, reports false to both callbacks.
        String appUpdateType = BridgeFactory.getInstance().getServiceManager().getPSCSettingService().getGrayUpdateFlag();
        if ("1".equals(appUpdateType) || "0".equals(appUpdateType)) {
            // emitHotfixPath runs on the io thread; queryVersionUpdate runs on the main thread
            // with the path it emitted.
            Observable.create(this::emitHotfixPath)
                    .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                    .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                    .subscribe(this::queryVersionUpdate);
        } else {
            callback(false);
            cancelBack(false);
        }
    }


    /**
     * Emits one path and completes, so each check sends exactly one query.
     */
    private void emitHotfixPath(ObservableEmitter<String> e) throws Exception {
        e.onNext(FileSystemManager.getHoxFixPath(mContext));
        e.onComplete();
    }


    /**
     * The query carries version code, version name, OS version and the patch version read from the
     * hotfix directory; the reply comes back to onResult with id 1.
     */
    private void queryVersionUpdate(String hotfixPath) throws Exception {
        UpdVersionTask updVersionTask = new UpdVersionTask();
        updVersionTask.setParams(ApkUtil.getVersionCode(mContext),
                ApkUtil.getVersionName(mContext), BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getOsVersion(),
                FileUtil.getLocalPatchVersion(mContext, hotfixPath));
        updVersionTask.setId(QUERY_SWITCH_VERSION_ID);
        updVersionTask.setOnResultListener(this);
        updVersionTask.execute();
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Replies that arrive after the Activity is finishing are dropped without any callback.
        if (task == null || result == null || mContext.isFinishing()) {
            return;
        }
        if (QUERY_SWITCH_VERSION_ID == task.getId()) {
            if (result.isSuccess()) {
                AppUpdateInfo data = (AppUpdateInfo) result.getData();
                // In hotfix mode only cancel(false) is reported, and onUpdResult is never called.
                if (mIsHoxfix) {
                    hotfix(data);
                    cancelBack(false);
                } else {
                    updateVersion(data);
                }
            } else {
                // A failed request reports false to both callbacks.
                callback(false);
                cancelBack(false);
            }
        }
    }

    /**
     * 版本升级回调.
     *
     * @param mForce true或者false
     */
    private void callback(boolean mForce) {
        if (null != mUpdCallback) {
            mUpdCallback.onUpdResult(mForce);
        }
    }

    /**
     * 取消版本更新.
     */
    private void cancelBack(boolean mForce) {
        if (null != mUpdCallback) {
            mUpdCallback.cancel(mForce);
        }
    }


    /**
     * 升级下载链接和校验值
     */
    private void updDownloadParams(String mDownLoadUrl, String mHopeSign) {
        // The stored values let download and startCheckFile, which run later from callbacks, use
        // the URL and sign chosen at the dialog click.
        this.mDownLoadUrl = mDownLoadUrl;
        this.mHopeSign = mHopeSign;
    }

    /**
     * 开始下载.
     */
    private void download() {
        SuningLog.d(TAG, "startDownload() mDownLoadUrl " + mDownLoadUrl);
        // Writes to the same path that startCheckFile and install read through getFile.
        DownLoadTask downTask = new DownLoadTask(mContext, getFile(), mDownLoadUrl);
        downTask.setDownCallback(this);
        downTask.execute();
    }

    /**
     * 开始下载.
     */
    private void startDownload() {
        boolean permitted = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (permitted) {
            download();
        } else if (appPermission!=null) {
            // Request code 32 with this as callback; permissionResult then continues with
            // download.
            appPermission.requestGetPermission(32, this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void downloadResult(boolean result) {
        SuningLog.d(TAG, "downloadResult() result " + result);
        if (result) {
            // A successful download goes on to verification before any install.
            startCheckFile();
        } else {
            ToastUtil.showMessage(mContext, R.string.lsy_base_download_fail);
            // On failure a toast is shown, then the module manager routes to another page with an
            // empty bundle.
            Bundle bundle = new Bundle();
            BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1074", bundle);
        }
    }

    /**
     * 开始对文件进行校验.
     */
    private void startCheckFile() {
        File file = getFile();
        if (null == file) {
            return;
        }
        SuningLog.d(TAG, "startCheckFile() mHopeSign " + mHopeSign + " file: " + file.getPath());
        CheckFileAsyncTask checkTask = new CheckFileAsyncTask(mContext, file, mHopeSign);
        checkTask.setCheckFileResult(this);
        checkTask.execute(10000);
    }

    @Override
    public void checkResult(boolean result) {
        SuningLog.d(TAG, "checkResult() result " + result);
        if (result) {
            // True opens the installer; false only shows an error toast and leaves the file in
            // place.
            install(mContext);
        } else {
            SuningToast.showMessage(mContext, R.string.lsy_base_act_update_download_error_apk);
        }
    }

    /**
     * 安装新版本.
     *
     * @param context 上下文
     */
    private void install(Context context) {
        File file = getFile();
        //更改文件权限
        exec(new String[]{"chmod", "604", file.getAbsolutePath()});

        Intent promptInstall = new Intent(Intent.ACTION_VIEW);
        // Sets the APK file and its package-archive MIME type on the intent, then starts the view
        // activity for it.
        FileProviderUtils.setIntentDataAndType(context, promptInstall, "application/vnd.android.package-archive", file);
        context.startActivity(promptInstall);
    }

    /**
     * Runs a command and returns its stderr, then a newline, then its stdout, as one string; any
     * exception is logged and an empty string is returned.
     */
    private static String exec(String[] commands) {
        String result = "";
        InputStream errorIs = null;
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        Process process = null;
        try {
            baos = new ByteArrayOutputStream();
            ProcessBuilder builder = new ProcessBuilder(commands);
            process = builder.start();
            errorIs = process.getErrorStream();
            int read;
            // Reads stderr to the end before stdout is touched, one byte at a time.
            while ((read = errorIs.read()) != -1) {
                baos.write(read);
            }
            baos.write('\n');
            is = process.getInputStream();
            while ((read = is.read()) != -1) {
                baos.write(read);
            }
            byte[] data = baos.toByteArray();
            // Decoded with the platform default charset.
            result = new String(data);
        } catch (IOException e) {
            SuningLog.d(TAG, e.toString());
        } catch (Exception e) {
            SuningLog.d(TAG, e.toString());
        } finally {
            try {
                if (errorIs != null) {
                    errorIs.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                SuningLog.d(TAG, e.toString());
            }
            // Destroyed in finally so the child process is released even after an exception.
            if (process != null) {
                process.destroy();
            }
        }
        SuningLog.d(TAG, result);
        return result;
    }

    /**
     * 获取升级文件对象.
     *
     * @return File
     */
    private File getFile() {
        // Update directory plus the configured APK name, so download, check and install all use
        // one file.
        return new File(FileSystemManager.getVersionUpdatePath(mContext) + new KeyFactory(KeyConfig.APPNAME).getSuningKey().getApkName());
    }

    /**
     * 显示升级提示窗
     */
    private void showUpdateDialog(final String downloadUrl, final String remark, final String switchType, final String hopeSign, String versionName) {
        // Only "2" forces the update; "1" or any other value leaves it optional. For example,
        // switchType "2" gives true and "1" gives false.
        boolean isForceUpdate = false;
        if (!SWITCHTYPE[1].equals(switchType)) {
            if (SWITCHTYPE[2].equals(switchType)) {//强制更新
                isForceUpdate = true;
            }
        }
        updVersionDialog = new UpdVersionDialog(mContext);
        updVersionDialog.showTheDialog(isForceUpdate, versionName, remark, new View.OnClickListener() {//弹窗
            @Override
            public void onClick(View v) {
                // Offline clicks keep the dialog open and only show a toast.
                if (!checkNetwork()) {//网络判断
                    SuningToast.showMessage(mContext, R.string.network_withoutnet);
                    return;
                }
                // Must run before startDownload, since download reads the stored URL and
                // startCheckFile reads the stored sign.
                updDownloadParams(downloadUrl, hopeSign);
                startDownload();//下载app

                // The dialog closes once the download has started or permission has been
                // requested.
                updVersionDialog.dismiss();
            }
        }, mUpdCallback);

    }

    // 进行网络判断
    protected boolean checkNetwork() {
        // Any active network info counts; its connected state is not checked.
        return getActiveNetwork(mContext) == null ? false : true;
    }

    // 获取网络状态
    protected NetworkInfo getActiveNetwork(Context context) {
        if (context != null) {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                return info;
            }
        }
        return null;
    }

    /**
     * 判断升级框是否正在显示
     */
    public boolean isShowingDialog() {
        return updVersionDialog == null ? false : updVersionDialog.isShowing();
    }

    /**
     * 处理版本更新信息
     */
    private void updateVersion(AppUpdateInfo info) {
        SuningLog.e(TAG, " " + info);
        // A reply without data reports false to both callbacks.
        if (null != info && null != info.getData()) {
            String downloadUrl = info.getData().getResourceaddrall();
            // Both a non-empty download address and code "1" are needed; otherwise false goes to
            // both callbacks.
            if (!TextUtils.isEmpty(downloadUrl) && "1".equals(info.getCode())) {
                //应用版本升级
                String switchType = info.getData().getSwitchtype();
                String remark = info.getData().getRemark();
                String hopeSign = info.getData().getSign();
                String versionName = info.getData().getPackversion();

                // For "0", cancel(true) is reported, and the method still reaches
                // onUpdResult(true) below.
                if (SWITCHTYPE[0].equals(switchType)) {// 不升级
                    if (!isAutoUpdate) {
                        ToastUtil.showMessage(mContext, R.string.lsy_base_act_update_aleady_newest);
                    }

                    cancelBack(true);
                } else if (SWITCHTYPE[1].equals(switchType) || SWITCHTYPE[2].equals(switchType)) {
                    showUpdateDialog(downloadUrl, remark, switchType, hopeSign, versionName);
                }
                // Reached for every switch type once the address and code are valid.
                callback(true);

            } else {
                callback(false);
                cancelBack(false);
            }
        } else {
            callback(false);
            cancelBack(false);
        }
    }

    private void hotfix(AppUpdateInfo info) {
        // Returns silently without callbacks when there is no patch address.
        if (info == null || info.getData() == null
                || info.getData().getHotfixData() == null
                || !GeneralUtils.isNotNullOrZeroLenght(info.getData().getHotfixData().getFileaddr())) {
            return;
        }
        // The hotfix directory is cleared first, so the patch version read after download comes
        // from the new file.
        FileUtil.delAllFile(FileSystemManager.getHoxFixPath(mContext));
        // Saved as patch_<version>.jar in the hotfix directory, with the version taken from the
        // file address.
        final HotfixDownLoadTask downTask = new HotfixDownLoadTask(mContext, getHoxfixFile(info.getData().getHotfixData().getFileaddr()), info.getData().getHotfixData().getFileaddr());
        downTask.setDownCallback(new DownCallback() {//下载完成回调(安装热更新)
            @Override
            public void downloadResult(boolean result) {
                if (!result) {
                    // A failed download clears whatever was written, so no partial patch is left.
                    FileUtil.delAllFile(FileSystemManager.getHoxFixPath(mContext));
                    return;
                }
                try {
                    String filePatch = FileSystemManager.getHoxFixPath(mContext);
                    int apkVersionCode = ApkUtil.getVersionCode(mContext);
                    String patchVersion = FileUtil.getLocalPatchVersion(mContext,filePatch);
                    // A non-numeric patch version throws NumberFormatException, which is caught
                    // below, so no patch is applied.
                    int patchVersionCode = Integer.parseInt(patchVersion);
                    // The patch is applied only when its version exceeds the app version code. For
                    // example, with app 120, patch "121" runs and "120" is skipped.
                    if (apkVersionCode < patchVersionCode) {
                        PatchExecutor patchExecutor = new PatchExecutor(mContext, new PatchManipulateImp(), new RobustCallBackSample());
                        // PatchExecutor runs on its own named thread, off the callback's thread.
                        ShadowThread.setThreadName(patchExecutor, "\u200bcom.suning.mobile.lsy.base.upgrade.logical.UpdVerManager$2").start();
                    }
                } catch (Exception e) {
                    // 补丁版本无效时忽略
                }

            }
        });
        downTask.execute();

    }

    private File getHoxfixFile(String fileName) {
        return new File(FileSystemManager.getHoxFixPath(mContext) + "patch_" + FileUtil.getPatchVersion(mContext, fileName) + ".jar");
    }

    @Override
    public void permissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Resumes the download that startDownload deferred while storage permission was requested.
        download();
    }
}
