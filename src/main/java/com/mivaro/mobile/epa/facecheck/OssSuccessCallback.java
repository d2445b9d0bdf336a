/*
 * Runs after the face image upload: unless the activity is destroyed, it passes the "imageBest"
 * entry of the upload result, the original params and the path to
 * faceCheckPresenter.sendAuthRequest.
 */
package com.mivaro.mobile.epa.facecheck;

import com.mivaro.mobile.epa.kits.utils.ActivityLifeCycleUtil;
import com.mivaro.mobile.epa.oss.OSSUtils;

import java.util.Map;

class OssSuccessCallback implements OSSUtils.IOSSSuccess {
    final FaceVerifyCallback callback;

    OssSuccessCallback(FaceVerifyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void success(Map<String, String> resultMap) {
        if (ActivityLifeCycleUtil.isActivityDestory(callback.context)) {
            return;
        }
        // Only the "imageBest" value is forwarded; other entries in the result map are not used.
        callback.faceCheckUtil.faceCheckPresenter.sendAuthRequest(callback.context, resultMap.get("imageBest"), callback.params, callback.path);
    }
}
