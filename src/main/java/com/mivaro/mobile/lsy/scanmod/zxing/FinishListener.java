/*
 * Finishes the given activity, whether a dialog button is clicked, the dialog is cancelled, or the
 * listener is posted as a Runnable.
 */
package com.mivaro.mobile.lsy.scanmod.zxing;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * 结束Activity的监听
 */
public final class FinishListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {

    private final Activity activity;

    public FinishListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Cancel and click both go through run(), so each path does the same thing.
        run();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        run();
    }

    @Override
    public void run() {
        activity.finish();
    }

}
