/*
 * Runs the in-app upgrade flow. startUpdateCheck sends a request task tagged with id 1, and
 * onResult hands a successful payload to handleUpdateInfo, which either reports that there is no
 * update or shows an UpdateDialog chosen by the switch type. Accepting the dialog stores the
 * download URL and expected sign in fields, then startDownload2 runs ApkDownloadTask. Its callback
 * onDownloadResult starts ApkVerifyTask on the same file, and onCheckResult installs the verified
 * APK. Because downloadUrl and hopeSign are shared fields, setDownloadParams must run before the
 * download and verify steps, and progress goes to the optional UpdateListener through
 * notifyUpdateState and notifyDownloadState.
 */
package com.mivaro.mobile.goldshopkeeper.base.upgrade.manager;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.base.upgrade.listener.DownloadListener;
import com.mivaro.mobile.goldshopkeeper.base.upgrade.listener.UpdateCheckListener;
import com.mivaro.mobile.goldshopkeeper.base.upgrade.task.ApkDownloadTask;
import com.mivaro.mobile.goldshopkeeper.base.upgrade.task.ApkVerifyTask;
import com.mivaro.mobile.goldshopkeeper.base.upgrade.task.UpdateRequestTask;
import com.mivaro.mobile.lsy.base.upgrade.model.AppUpdateInfo;
import com.mivaro.mobile.goldshopkeeper.base.upgrade.util.AppInfoUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.FileSystemManager;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.UpdateDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * App version check feature entry
 *
 */
public class UpdateManager implements SuningNetTask.OnResultListener, UpdateCheckListener, DownloadListener {

    private static String logTag = UpdateManager.class.getSimpleName();
    /**
     * Switch type codes as handled below: "0" reports that the app is already newest, "1" offers
     * an optional update with confirm and cancel, and "2" forces the update, where cancelling
     * exits the app.
     */
    private static final String[] switchTypes = new String[]{"0", "1", "2"};
    private SuningActivity activity;
    private UpdateListener listener;
    private String downloadUrl;
    private String hopeSign;
    /**
     * The "already newest" toast for switch type "0" is shown only when this flag is false.
     */
    private boolean showNewestToast = true;

    public UpdateManager(SuningActivity activity, boolean showNewestToast, UpdateListener listener) {
        this.activity = activity;
        this.showNewestToast = showNewestToast;
        this.listener = listener;
    }

    /**
     * An update is accepted only when the code is "1" and the full download URL is non-empty. For
     * example, code "1" with switch type "2" reports download state false, opens a forced dialog
     * and then reports the check as loaded. A switch type outside "0" to "2" still reports loaded
     * true but sends no download state and shows no dialog.
     */
    private void handleUpdateInfo(AppUpdateInfo updata) {
        SuningLog.e(logTag, " " + updata);
        if (updata != null && updata.getData() != null) {
            String dowdnloadUrl = updata.getData().getResourceaddrall();
            // Rejected payloads report a failed check plus a finished download, and the finished
            // flag also fires onNoUpdate.
            if (TextUtils.isEmpty(dowdnloadUrl) || !"1".equals(updata.getCode())) {
                notifyUpdateState(false);
                notifyDownloadState(true);
                return;
            } else {
                String switchType = updata.getData().getSwitchtype();
                String desc = updata.getData().getRemark();
                String sign = updata.getData().getSign();
                String version = updata.getData().getPackversion();
                if (switchTypes[0].equals(switchType)) {
                    notifyDownloadState(true);
                    if (!showNewestToast) {
                        ToastUtil.showMessage(activity, R.string.act_update_aleady_newest);
                    }
                } else if (switchTypes[1].equals(switchType) || switchTypes[2].equals(switchType)) {
                    notifyDownloadState(false);
                    showUpdateDialog(dowdnloadUrl, desc, switchType, sign, version);
                }
                // Reached for every switch type once the code and URL test passes.
                notifyUpdateState(true);
                return;
            }
        }
        // Reached when the payload or its data is null.
        notifyUpdateState(false);
        notifyDownloadState(true);
    }

    /**
     * Sends the same flag to both onUpdateChecked and the listener's own onCheckResult. The
     * listener's onCheckResult is unrelated to this class's verify callback of the same name.
     */
    private void notifyUpdateState(boolean loaded) {
        if (listener != null) {
            listener.onUpdateChecked(loaded);
            listener.onCheckResult(loaded);
        }
    }

    /**
     * Passing true doubles as "nothing to install": it also calls onNoUpdate, so every failure
     * path that reports finished triggers it too.
     */
    private void notifyDownloadState(boolean finished) {
        if (listener != null) {
            listener.onDownloadFinished(finished);
            if (finished) {
                listener.onNoUpdate();
            }
        }
    }

    private void showUpdateDialog(final String downloadUrl, String desc, String switchType, final String sign, String version) {
        boolean isForceUpdate = false;
        String updateLabel = "";
        String cancelLabel = "";

        View.OnClickListener updateClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasNetwork()) {
                    SuningToast.showMessage(activity, R.string.network_withoutnet);
                    return;
                }
                setDownloadParams(downloadUrl, sign);
                startDownload2();
            }
        };

        View.OnClickListener exitClick = null;
        // Type "1" leaves exitClick null, which later lets a cancel continue into the app.
        if (switchTypes[1].equals(switchType)) {
            updateLabel = activity.getString(R.string.app_dialog_confirm);
            cancelLabel = activity.getString(R.string.app_dialog_cancel);
        } else if (switchTypes[2].equals(switchType)) {
            updateLabel = activity.getString(R.string.app_update);
            cancelLabel = activity.getString(R.string.setting_logon_out_app);
            exitClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuningApplication.getInstance().exit();
                }
            };
            // Passed to the dialog so it can present the forced form.
            isForceUpdate = true;
        }


        // Copied to a final local so the anonymous cancel listener can capture it; null means the
        // update is optional.
        final View.OnClickListener forcedExit = exitClick;
        final UpdateDialog dialog = new UpdateDialog(activity);
        dialog.showUpdate(isForceUpdate, version, desc, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the network before dismissing, so the dialog stays open while the device
                // is offline.
                if (!hasNetwork()) {
                    SuningToast.showMessage(activity, R.string.network_withoutnet);
                    return;
                }
                // Stores the URL and sign before starting, because the download and verify steps
                // read them from the fields.
                dialog.dismiss();
                setDownloadParams(downloadUrl, sign);
                startDownload2();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onUpdateCancelled();
                // canEnter is true for an optional update and false for a forced one, and in the
                // forced case the app then exits through forcedExit.
                listener.onUpdateSkipped(forcedExit == null);
                if (forcedExit != null) {
                    forcedExit.onClick(v);
                }
            }
        });
    }

    private void setDownloadParams(String downloadUrl, String hopeSign) {
        this.downloadUrl = downloadUrl;
        this.hopeSign = hopeSign;
    }

    public void checkUpdate() {
        startUpdateCheck();
    }

    public void startUpdateCheck() {
        UpdateRequestTask task = new UpdateRequestTask();
        // Sends the app name, the current version code and the device id.
        task.setParams(AppInfoUtils.getAppName(activity), AppInfoUtils.getVersionCode(activity), SuningApplication.getInstance().getGSDeviceInfoService().getDeviceId());
        // Id 1 is how onResult recognises this response; results with any other id are ignored.
        task.setId(1);
        task.setOnResultListener(this);
        task.execute();
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Results that arrive after the activity is finishing, or with a null task or result, only
        // report the download as finished; they never open a dialog.
        if (task != null && result != null && !activity.isFinishing()) {
            if (1 == task.getId()) {
                if (result.isSuccess()) {
                    handleUpdateInfo((AppUpdateInfo) result.getData());
                } else {
                    notifyUpdateState(false);
                    notifyDownloadState(true);
                }
            }
        } else {
            notifyDownloadState(true);
        }
    }

    private File getApkFile() {
        // One fixed path is shared by download, verify and install, so all three must build it the
        // same way.
        File file = new File(FileSystemManager.getVersionUpdatePath(activity) + "goldshopkeeper.apk");
        return file;
    }

    /**
     * Opens the system installer through a view intent with the package-archive MIME type on a
     * file URI. NEW_TASK is set because the intent is started from the given context, and the app
     * exits right after handing over.
     */
    private void installApk(Context c) {
        File apkFile = getApkFile();
        String cmd[] = {};
        String res = runCommand(cmd);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(apkFile);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
        SuningApplication.getInstance().exit();
    }

    /**
     * Reads the whole error stream, then a newline, then the whole output stream, and decodes the
     * bytes with the platform default charset. If an exception occurs, it returns whatever was
     * built by then, starting from "". The finally block always closes both streams and destroys
     * the process.
     */
    private static String runCommand(String[] cmd) {
        Process process = null;
        InputStream errIs = null;
        InputStream inIs = null;
        String result = "";
        int read = -1;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ProcessBuilder builder = new ProcessBuilder(cmd);
            process = builder.start();
            errIs = process.getErrorStream();
            while ((read = errIs.read()) != -1) {
                baos.write(read);
            }
            baos.write('\n');
            inIs = process.getInputStream();
            while ((read = inIs.read()) != -1) {
                baos.write(read);
            }
            byte[] data = baos.toByteArray();
            result = new String(data);
        } catch (IOException e) {
            SuningLog.d(logTag, e.toString());
        } catch (Exception e) {
            SuningLog.d(logTag, e.toString());
        } finally {
            try {
                if (errIs != null) {
                    errIs.close();
                }
                if (inIs != null) {
                    inIs.close();
                }
            } catch (IOException e) {
                SuningLog.d(logTag, e.toString());
            }
            if (process != null) {
                process.destroy();
            }
        }
        SuningLog.d(logTag, result);
        return result;
    }

    /**
     * 是否有网络
     *
     * @return
     */
    protected boolean hasNetwork() {
        // Returns true whenever the system reports an active network.
        return getActiveNetwork(activity) != null;
    }

    /**
     * Get the current activity network
     *
     * @param context
     * @return
     */
    protected NetworkInfo getActiveNetwork(Context context) {
        // A null context or a missing ConnectivityManager yields null, which hasNetwork treats as
        // offline.
        if (context != null) {
            ConnectivityManager _connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (_connectivity != null) {
                return _connectivity.getActiveNetworkInfo();
            }
        }
        return null;
    }

    /**
     * Relies on downloadUrl having been set by setDownloadParams; the task writes to the shared
     * APK path and reports back to onDownloadResult.
     */
    private void startDownload2() {
        SuningLog.d(logTag, "startDownload() mDownLoadUrl " + downloadUrl);
        ApkDownloadTask task = new ApkDownloadTask(activity, getApkFile(), downloadUrl);
        task.setListener(UpdateManager.this);
        task.execute();
    }

    @Override
    public void onDownloadResult(boolean result) {
        SuningLog.d(logTag, "downloadResult() result " + result);
        // A failed download shows a toast and exits the whole app, while success moves on to
        // signature verification.
        if (result) {
            checkDownloadedFile();
        } else {
            ToastUtil.showMessage(activity, R.string.download_fail);
            SuningApplication.getInstance().exit();
        }
    }

    private void checkDownloadedFile() {
        File file = getApkFile();
        if (file != null) {
            SuningLog.d(logTag, "startCheckFile() mHopeSign " + hopeSign + " file: " + file.getPath());
            // Compares the file against the hopeSign stored when the user accepted the dialog; the
            // result comes back through onCheckResult.
            ApkVerifyTask task = new ApkVerifyTask(activity, file, hopeSign);
            task.setListener(UpdateManager.this);
            task.execute(10000);
        }
    }

    @Override
    public void onCheckResult(boolean result) {
        SuningLog.d(logTag, "checkResult() result " + result);
        // Success installs the APK, which also exits the app, while failure only shows a toast and
        // leaves the app running.
        if (result) {
            installApk(activity);
        } else {
            SuningToast.showMessage(activity, R.string.act_update_download_error_apk);
        }
    }

    /**
     * Each screen overrides the callbacks it needs.
     */
    public interface UpdateListener {
        /**
         * Every method has an empty default, so implementers override only the ones they need;
         * this one receives the same flag as onCheckResult.
         */
        default void onUpdateChecked(boolean loaded) {
        }

        default void onDownloadFinished(boolean finish) {
        }

        default void onUpdateCancelled() {
        }

        default void onCheckResult(boolean result) {
        }

        /**
         * Called whenever the download state is reported as finished, including failed or rejected
         * checks.
         */
        default void onNoUpdate() {
        }

        /**
         * The dialog was closed without updating; canEnter is false for a forced update.
         */
        default void onUpdateSkipped(boolean canEnter) {
        }
    }

}
