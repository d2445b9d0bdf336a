/*
 * Keeps, in a lazily created singleton, the callbacks and the current activity of the interactive
 * liveness flow. toSTLive stores the callbacks, clears any progress dialog and starts the
 * pre-check activity with the goods type and step count as extras. The activity must register
 * itself through setSTSilentActivity for retry to reach it. close sends a package-scoped closing
 * broadcast and forgets the activity, and captured images come from STLivenessImageHolder.
 */
package com.sensetime.liveness.silent.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sensetime.liveness.activity.STLivePreCheckActivity;
import com.sensetime.liveness.motion.STLiveMotionLivenessActivity;
import com.sensetime.liveness.motion.STLivenessImageHolder;
import com.mivaro.mobile.epa.kits.view.ProgressViewDialog;

public class STInteractiveWrap {

    private static STInteractiveWrap instance;

    public static STInteractiveWrap getInstance() {
        if (instance == null) {
            synchronized (STInteractiveWrap.class) {
                if (instance == null) {
                    instance = new STInteractiveWrap();
                }
            }
        }
        return instance;
    }

    private ISTLive callBack;

    private ISTLiveCancel cancelCallBack;

    private Activity activity;

    /**
     * No-op when toSTLive was given no cancel callback or has not been called yet.
     */
    public void cancel() {
        if (cancelCallBack == null) return;
        cancelCallBack.cancel();
    }

    public void close(Context mContext) {
        Intent intent = new Intent("RESULT_CLOSING_SilentLivenessActivity");
        intent.setPackage(mContext.getPackageName());
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

        // Clearing the reference makes later retry calls do nothing until an activity registers
        // again.
        activity = null;
    }

    public ISTLive getCallBack() {
        return callBack;
    }

    public byte[] getImagesLive() {
        return STLivenessImageHolder.getImageData();
    }


    public Activity getSTSilentActivity() {
        return activity;
    }

    public void retry() {

        // Only a live, unfinished motion liveness activity is restarted; any other stored activity
        // or null is ignored.
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof STLiveMotionLivenessActivity)
                ((STLiveMotionLivenessActivity) activity).rebegin();
        }
    }

    public void setSTSilentActivity(Activity silentLivenessActivity) {
        this.activity = silentLivenessActivity;
    }

    public void toSTLive(Context mContext, ISTLive callBack, ISTLiveCancel cancelCallBack, int stepNum) {
        toSTLive(mContext, callBack, cancelCallBack, "", stepNum);
    }

    public void toSTLive(Context mContext, ISTLive callBack, ISTLiveCancel cancelCallBack, String goodsType, int num) {
        // Returns before storing anything, so callbacks from an earlier call stay in place.
        if (mContext == null || callBack == null) return;

        this.callBack = callBack;
        this.cancelCallBack = cancelCallBack;

        ProgressViewDialog.getInstance().dismissProgressDialog();
        Intent intent = new Intent(mContext, STLivePreCheckActivity.class);
        intent.putExtra("GOODS_TYPE", goodsType);
        intent.putExtra("STEP_NUM", num);
        mContext.startActivity(intent);
    }

}
