package com.sensetime.sample.common.idcard.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sensetime.sample.common.idcard.STIDCardActivity;
import com.sensetime.sample.common.idcard.activity.STIDPreCheckActivity;
import com.sensetime.sample.common.idcard.common.STIDStrConfig;
import com.sensetime.senseid.sdk.ocr.id.IdCardInfo;

/**
 * Process-wide holder that links the caller with the ID card scan screens: the callbacks, the
 * running scan screen and the last result.
 */
public class STIDCardProxy {

    /**
     * Intent extra with the STIDType to scan; STIDPreCheckActivity passes its extras on.
     */
    public static final String EXTRA_ID_TYPE = "extra_id_type";

    private static STIDCardProxy instance;

    private ISTIDCard callBack;

    private ISTIDCardCancel cancelCallBack;

    private IdCardInfo idCardInfo;

    private Activity activity;

    public static STIDCardProxy getInstance() {
        if (instance == null) {
            synchronized (STIDCardProxy.class) {
                if (instance == null) {
                    instance = new STIDCardProxy();
                }
            }
        }
        return instance;
    }

    public void toSTID(Context context, ISTIDCard callBack, ISTIDCardCancel cancelCallBack, STIDType type) {
        if (context == null || callBack == null) return;
        this.callBack = callBack;
        this.cancelCallBack = cancelCallBack;
        // A result of an earlier scan must not be taken for this one.
        idCardInfo = null;
        Intent intent = new Intent(context, STIDPreCheckActivity.class);
        intent.putExtra(EXTRA_ID_TYPE, type);
        context.startActivity(intent);
    }

    public ISTIDCard getCallBack() {
        return callBack;
    }

    public ISTIDCardCancel getCancelCallBack() {
        return cancelCallBack;
    }

    public IdCardInfo getIdCardInfo() {
        return idCardInfo;
    }

    public void setIdCardInfo(IdCardInfo idCardInfo) {
        this.idCardInfo = idCardInfo;
    }

    public void setSTIDActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Asks the scan screen to close; dropping it makes a later retry do nothing.
     */
    public void close(Context context) {
        Intent intent = new Intent(STIDStrConfig.RESULT_CLOSING);
        intent.setPackage(context.getPackageName());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        activity = null;
    }

    public void retry() {
        if (activity instanceof STIDCardActivity && !activity.isFinishing()) {
            ((STIDCardActivity) activity).retry();
        }
    }
}
