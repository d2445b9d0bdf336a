/*
 * Starts a face-verification session with the Tencent cloud face SDK from the values in a
 * FaceOcrInitBean. It builds an InputData in GRADE mode and puts it with fixed UI and behaviour
 * options into a Bundle, which it passes to initAdvSdk. Errors are not returned to the caller. A
 * login failure goes to the IFaceVerifyCallBack held by FaceOcrVerifyWrap, so that callback must
 * be registered before this method is called. The class is a lazily created process-wide
 * singleton.
 */
package com.mivaro.mobile.epa.faceocrmanager.tencent;

import android.content.Context;
import android.os.Bundle;

import com.mivaro.mobile.epa.faceocrmanager.common.IFaceVerifyCallBack;
import com.mivaro.mobile.epa.faceocrmanager.common.IFinishListener;
import com.mivaro.mobile.epa.faceocrmanager.model.FaceOcrInitBean;
import com.mivaro.mobile.epa.faceocrmanager.util.FaceOcrVerifyWrap;
import com.mivaro.mobile.epa.kits.utils.LogUtils;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

public class WbCloudFaceVerifyManager {

    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully
     * constructed object to other threads.
     */
    private volatile static WbCloudFaceVerifyManager instance;

    private WbCloudFaceVerifyManager() {}

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static WbCloudFaceVerifyManager getInstance() {
        if (instance == null) {
            synchronized (WbCloudFaceVerifyManager.class) {
                if (instance == null) {
                    instance = new WbCloudFaceVerifyManager();
                }
            }
        }
        return instance;
    }

    /**
     * 刷脸 SDK 初始化
     */
    public void initWbCloudFaceVerifySdk(Context context,
                                         FaceOcrInitBean customerData,
                                         final IFinishListener finishListener) {
        LogUtils.d("WbCloudFaceVerifyManager","openCloudFaceService");
        // A null context or bean returns without calling initAdvSdk, and no callback reports this.
        if (context == null || customerData == null) {
            return;
        }
        final Bundle wbBundle = new Bundle();

        // GRADE is the mode handed to InputData together with the bean's identifiers, sign and
        // license.
        FaceVerifyStatus.Mode mode = FaceVerifyStatus.Mode.GRADE;
        WbCloudFaceVerifySdk.InputData data = new WbCloudFaceVerifySdk.InputData(
                customerData.getFaceId(),
                customerData.getOrderNo(),
                customerData.getAppId(),
                customerData.getVersion(),
                customerData.getNonce(),
                customerData.getUserId(),
                customerData.getSign(),
                mode,
                customerData.getLicense());

        // The SDK reads these options by their string keys, so the key spellings must stay exactly
        // as written.
        wbBundle.putSerializable("inputData", data);
        wbBundle.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");
        wbBundle.putString("colorMode", "white");
        wbBundle.putBoolean("videoUpload", true);
        wbBundle.putBoolean("playVoice",true);
        wbBundle.putString("compareType","none");

        LogUtils.d("WbCloudFaceVerifyManager","WbCloudFaceVerifySdk initAdvSdk");
        // The callback is read once, here, and captured by the listener. A callback registered
        // after this call is not seen by this login attempt.
        IFaceVerifyCallBack faceVerifyCallBack = FaceOcrVerifyWrap.getInstance().getFaceVerifyCallBack();
        WbCloudFaceVerifySdk.getInstance().initAdvSdk(context, wbBundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
            }
            @Override
            public void onLoginFailed(WbFaceError error) {
                // Any exception thrown while reporting, including one from the callback, is caught
                // and printed. It does not leave the SDK's listener.
                try {
                    LogUtils.d("WbCloudFaceVerifyManager","===onLoginFailed!===" + String.valueOf(error));
                    if (faceVerifyCallBack != null) {
                        String code = "";
                        String domain = "";
                        String desc = "";
                        // A null error still produces a failure report, with the fixed code "-99",
                        // so the caller is always notified.
                        if (error == null) {
                            code = "-99";
                            desc = "登录失败error null";
                            domain = "特殊处理";
                        } else {
                            code = error.getCode();
                            desc = error.getDesc();
                            domain = error.getDomain();
                        }
                        faceVerifyCallBack.fail(code,desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
