/*
 * Presenter for the about screen that sends password changes through a repository and uploads log
 * files from the app's cache. The repository gets this presenter and reports back through
 * onNetResult(SuningJsonTask, ...), where task id 20 maps to changePsdSuccess or loadError. Log
 * uploads start one file task per file and share pendingUploadCount and uploadFailed with
 * onNetResult(SuningFileTask, ...), which counts down on each reply.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.about.presenter;

import android.os.Environment;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.about.task.UploadOnePlayerLogTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.about.ui.GSMyinfoAboutActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.model.GSMyinfoChangePsdRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.view.GSIMyinfoChangePsdView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

import java.io.File;
import java.util.Collections;

public class GSMyinfoAboutPresenter extends PSCBaseActivityPresenter<GSIMyinfoChangePsdView>{
    private GSMyinfoChangePsdRepository changePsdRepository;
    /**
     * Both fields are reset when a batch of uploads starts and updated by each file-task reply, so
     * they describe only the latest batch.
     */
    private int pendingUploadCount = 0;
    private boolean uploadFailed = false;
    public GSMyinfoAboutPresenter(SuningLsyBaseActivity baseActivity) {
        changePsdRepository = new GSMyinfoChangePsdRepository(this, baseActivity);
    }

    public void changePassword(String loginPlatform, String password,String passwordNew){
        changePsdRepository.changePassword(loginPlatform,password,passwordNew);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // A missing result or a detached view drops the reply, so neither view callback runs.
        if(result == null || mvpView == null){
            return;
        }
        switch (task.getId()) {
            case 20:
                if(result.isSuccess()){
                    mvpView.changePsdSuccess();
                }else{
                    mvpView.loadError(20);
                }
                break;

        }
    }

    /**
     * 上传onePlayer日志文件
     */
    public void uploadOnePlayerLogFiles(GSMyinfoAboutActivity activity) {
        //获取/Android/data/包名/cache目录
        String cachePath;
        if (activity.getExternalCacheDir() != null) {
            cachePath = activity.getExternalCacheDir().getPath();
        } else {
            // Without an external cache directory, the logs are looked for under the external
            // storage root instead.
            cachePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        //上传日志目录
        String onePlayerLogDir = new File(cachePath, "one_player_log").getAbsolutePath();
        File logDir = new File(onePlayerLogDir);
        // When the directory is missing, is not a directory or is empty, no task starts and both
        // fields keep their previous values.
        if (logDir.exists() && logDir.isDirectory() && logDir.listFiles() != null && logDir.listFiles().length != 0) {
            pendingUploadCount = logDir.listFiles().length;
            uploadFailed = false;
            for (File file : logDir.listFiles()) {
                // One task per file means the counter equals the number of replies still owed.
                SuningFileTask task = new UploadOnePlayerLogTask(Collections.singletonList(file));
                task.setLoadingType(1);
                executeNetTask(task);
            }
        }
    }

    @Override
    public void onNetResult(SuningFileTask task, SuningNetResult result) {
        // The base handling runs first. Only log uploads affect the counter, and they count down
        // whether each upload succeeded or failed. The finish message is shown only when every
        // upload succeeded.
        super.onNetResult(task, result);
        if (task instanceof UploadOnePlayerLogTask) {
            if (result == null || !result.isSuccess()) {
                uploadFailed = true;
            }
            // With three files where the second fails, the counter goes 2, 1, 0 but uploadFailed
            // stays true, so no finish message appears.
            pendingUploadCount--;
            if (pendingUploadCount == 0 && !uploadFailed) {
                mvpView.showUploadLogFinish();
            }
        }
    }
}
