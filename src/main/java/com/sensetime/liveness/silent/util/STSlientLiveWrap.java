package com.sensetime.liveness.silent.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sensetime.liveness.config.StrsConfig;
import com.mivaro.mobile.epa.kits.view.ProgressViewDialog;

/**
 * Holder for the silent liveness flow. This app ships no silent liveness screen, so a launch ends
 * in the caller's cancel callback, no screen is held to retry and no image is captured.
 */
public class STSlientLiveWrap {

    private static STSlientLiveWrap instance;

    private ISTLiveCancel cancelCallBack;

    public static STSlientLiveWrap getInstance() {
        if (instance == null) {
            synchronized (STSlientLiveWrap.class) {
                if (instance == null) {
                    instance = new STSlientLiveWrap();
                }
            }
        }
        return instance;
    }

    public void cancel() {
        if (cancelCallBack == null) return;
        cancelCallBack.cancel();
    }

    public void close(Context mContext) {
        Intent intent = new Intent(StrsConfig.CANCEL);
        intent.setPackage(mContext.getPackageName());
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public byte[] getImagesLive() {
        return null;
    }

    public Activity getSTSilentActivity() {
        return null;
    }

    public void retry() {
    }

    public void toSTLive(Context mContext, ISTLive callBack, ISTLiveCancel cancelCallBack, String goodsType) {
        if (mContext == null || callBack == null) return;
        this.cancelCallBack = cancelCallBack;
        ProgressViewDialog.getInstance().dismissProgressDialog();
        cancel();
    }
}
