/*
 * Handles the ID-card OCR outcome. Cancel reports CANCEL to the caller. Confirm shows a progress
 * dialog, makes sure the shared idCheckPresenter exists and uploads the result, and the flow
 * continues in IdCardOssCallback. Fail only logs, and the caller's callback receives nothing from
 * that path.
 */
package com.mivaro.mobile.epa.facecheck;

import android.app.Activity;
import android.content.Context;

import com.mivaro.mobile.epa.facecheck.presenter.IDCheckPresenter;
import com.mivaro.mobile.epa.faceocrmanager.common.IIdCardVerifyCallBack;
import com.mivaro.mobile.epa.faceocrmanager.model.IdCardVerifyCallBackBean;
import com.mivaro.mobile.epa.kits.utils.ActivityLifeCycleUtil;
import com.mivaro.mobile.epa.kits.utils.LogUtils;
import com.mivaro.mobile.epa.kits.view.ProgressViewDialog;

import java.util.Map;

class IdCardVerifyCallback implements IIdCardVerifyCallBack {
    final FaceCheckUtil faceCheckUtil;
    final Context context;
    final Map params;
    final String path;
    final IFaceCheck check;

    IdCardVerifyCallback(FaceCheckUtil faceCheckUtil, Context context, Map params, String path, IFaceCheck iLivenessCheck) {
        this.faceCheckUtil = faceCheckUtil;
        this.context = context;
        this.params = params;
        this.path = path;
        this.check = iLivenessCheck;
    }

    @Override
    public void cancel() {
        LogUtils.e("FaceCheckUtil", "toOcrVerify cancel");
        check.update(FaceCheckResult.CANCEL, "");
    }

    @Override
    public void confirm(IdCardVerifyCallBackBean result) {
        // If the activity is gone, nothing is reported and nothing is uploaded.
        if (ActivityLifeCycleUtil.isActivityDestory(context)) {
            return;
        }
        // The context is cast to Activity, so callers must pass an Activity.
        ProgressViewDialog.getInstance().showProgressDialog((Activity) context);
        // The presenter is stored on the singleton, so later checks reuse the one created here.
        if (faceCheckUtil.idCheckPresenter == null) {
            faceCheckUtil.idCheckPresenter = new IDCheckPresenter();
        }
        faceCheckUtil.idCheckPresenter.toOss(context, new IdCardOssCallback(this), result);
    }

    @Override
    public void fail(String errCode, String msg) {
        LogUtils.e("FaceCheckUtil", "toOcrVerify errCode:" + errCode + ", errMsg:" + msg);
    }
}
