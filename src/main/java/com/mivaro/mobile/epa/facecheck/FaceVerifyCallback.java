/*
 * Handles the face capture outcome. Cancel and fail both report CANCEL with an empty message.
 * Confirm shows a progress dialog and uploads the best image through faceCheckPresenter.toOss, and
 * the flow continues in OssSuccessCallback, which reads this object's context, params and path.
 */
package com.mivaro.mobile.epa.facecheck;

import android.app.Activity;
import android.content.Context;

import com.mivaro.mobile.epa.faceocrmanager.common.IFaceVerifyCallBack;
import com.mivaro.mobile.epa.kits.utils.ActivityLifeCycleUtil;
import com.mivaro.mobile.epa.kits.utils.LogUtils;
import com.mivaro.mobile.epa.kits.view.ProgressViewDialog;

import java.util.Map;

class FaceVerifyCallback implements IFaceVerifyCallBack {
    final FaceCheckUtil faceCheckUtil;
    final Context context;
    final Map params;
    final String path;
    final IFaceCheck check;

    FaceVerifyCallback(FaceCheckUtil faceCheckUtil, Context context, Map params, String path, IFaceCheck iLivenessCheck) {
        this.faceCheckUtil = faceCheckUtil;
        this.context = context;
        this.params = params;
        this.path = path;
        this.check = iLivenessCheck;
    }


    @Override
    public void cancel() {
        LogUtils.e("FaceCheckUtil", "toFaceAuth cancel");
        check.update(FaceCheckResult.CANCEL, "");
    }

    @Override
    public void confirm(byte[] imgBestData) {
        // If the activity is gone, nothing is reported and nothing is uploaded.
        if (ActivityLifeCycleUtil.isActivityDestory(context)) {
            return;
        }
        // The context is cast to Activity, so callers must pass an Activity.
        ProgressViewDialog.getInstance().showProgressDialog((Activity) context);
        faceCheckUtil.faceCheckPresenter.toOss(context, new OssSuccessCallback(this), imgBestData);
    }

    @Override
    public void fail(String errCode, String msg) {
        LogUtils.e("FaceCheckUtil", "toFaceAuth errCode:" + errCode + ", errMsg:" + msg);
        // The error code and message are only logged; the caller sees a plain CANCEL.
        check.update(FaceCheckResult.CANCEL, "");
    }
}
