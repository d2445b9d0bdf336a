/*
 * Runs after the ID-card images upload: unless the activity is destroyed, it passes the upload
 * result map, the original params and the path to idCheckPresenter.sendAuthRequest.
 */
package com.mivaro.mobile.epa.facecheck;

import com.mivaro.mobile.epa.kits.utils.ActivityLifeCycleUtil;
import com.mivaro.mobile.epa.oss.OSSUtils;

import java.util.Map;

class IdCardOssCallback implements OSSUtils.IOSSSuccess {
    final IdCardVerifyCallback callback;

    IdCardOssCallback(IdCardVerifyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void success(Map<String, String> resultMap) {
        if (ActivityLifeCycleUtil.isActivityDestory(callback.context)) {
            return;
        }
        // idCheckPresenter is non-null here because IdCardVerifyCallback.confirm creates it before
        // starting the upload.
        callback.faceCheckUtil.idCheckPresenter.sendAuthRequest(callback.context, resultMap, callback.params, callback.path);
    }
}
