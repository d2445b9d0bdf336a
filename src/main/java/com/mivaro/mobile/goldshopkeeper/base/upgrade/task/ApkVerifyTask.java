package com.mivaro.mobile.goldshopkeeper.base.upgrade.task;

import android.content.Context;

import com.mivaro.mobile.goldshopkeeper.base.upgrade.listener.UpdateCheckListener;
import com.mivaro.mobile.lsy.base.upgrade.interfaces.CheckFileResult;
import com.mivaro.mobile.lsy.base.upgrade.task.CheckFileAsyncTask;

import java.io.File;

/**
 * Checks the downloaded package against the expected signature.
 */
public class ApkVerifyTask extends CheckFileAsyncTask {

    public ApkVerifyTask(Context context, File file, String hopeSign) {
        super(context, file, hopeSign);
    }

    public void setListener(final UpdateCheckListener listener) {
        setCheckFileResult(new CheckFileResult() {
            @Override
            public void checkResult(boolean result) {
                listener.onCheckResult(result);
            }
        });
    }
}
