/*
 * Starts an OCR session with the Tencent cloud OCR SDK for one kind of card. It builds InputData
 * from a FaceOcrInitBean and picks an SDK recognition mode and an ocr_flag from the
 * FaceWBOcrSdkType. It sets global WbCloudOcrConfig options and then calls init. On both login
 * success and login failure it calls the optional finishListener. On failure it then sends the
 * error to the bank-card or the ID-card callback held by FaceOcrVerifyWrap, chosen by the mode
 * stored in the singleton's ocrMode field.
 */
package com.mivaro.mobile.epa.faceocrmanager.tencent;

import android.content.Context;
import android.os.Bundle;

import com.mivaro.mobile.epa.faceocrmanager.common.FaceWBOcrSdkType;
import com.mivaro.mobile.epa.faceocrmanager.common.IFinishListener;
import com.mivaro.mobile.epa.faceocrmanager.model.FaceOcrInitBean;
import com.mivaro.mobile.epa.faceocrmanager.util.FaceOcrVerifyWrap;
import com.mivaro.mobile.epa.kits.utils.LogUtils;
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK;
import com.tencent.cloud.huiyansdkocr.tools.WbCloudOcrConfig;

public class WbCloudOcrVerifyManager {

    private volatile static WbCloudOcrVerifyManager instance;

    /**
     * Written by each initWbCloudOcrSdk call and read later by the failure listener. Because the
     * manager is a singleton, a second init that starts before the first login finishes replaces
     * this value, and the first failure is then routed by the newer mode.
     */
    private WbCloudOcrSDK.WBOCRTYPEMODE ocrMode = null;

    private WbCloudOcrVerifyManager() {}

    public static WbCloudOcrVerifyManager getInstance() {
        if (instance == null) {
            synchronized (WbCloudOcrVerifyManager.class) {
                if (instance == null) {
                    instance = new WbCloudOcrVerifyManager();
                }
            }
        }
        return instance;
    }

    /**
     * OCR SDK 初始化
     */
    public void initWbCloudOcrSdk(Context context,
                                         FaceWBOcrSdkType ocrType,
                                         FaceOcrInitBean customerData,
                                         final IFinishListener finishListener) {
        final Bundle wbBundle = new Bundle();
        WbCloudOcrSDK.InputData data = new WbCloudOcrSDK.InputData(
                customerData.getOrderNo(),
                customerData.getAppId(),
                customerData.getVersion(),
                customerData.getNonce(),
                customerData.getUserId(),
                customerData.getSign());
        wbBundle.putSerializable("inputData", data);
        wbBundle.putString("title_bar_color", "#ffffff");
        wbBundle.putString("title_bar_content", "身份证识别");
        // 20*1000 evaluates to 20000 and is stored as a long.
        wbBundle.putLong("scan_time",20*1000);
        // The three card sides keep "1" with their matching SDK mode. Any other type becomes "2"
        // with WBOCRSDKTypeNormal; for example, a non-card type gives mode Normal and flag "2".
        String ocrFlag = "1";
        switch(ocrType){
            case WBOCRSDKTypeFrontSide:
                this.ocrMode = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide;
                ocrFlag = "1";
                break;
            case WBOCRSDKTypeBackSide:
                this.ocrMode = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide;
                ocrFlag = "1";
                break;
            case WBOCRSDKTypeBankSide:
                this.ocrMode = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBankSide;
                ocrFlag = "1";
                break;
            default:
                ocrFlag = "2";
                this.ocrMode = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal;
                break;
        }
        wbBundle.putString("ocr_flag", ocrFlag);
        // These settings go to the shared WbCloudOcrConfig instance and must be set before init
        // for this session to use them. SDK logging follows LogUtils.DEBUG.
        WbCloudOcrConfig.getInstance().setSitEnv(false);
        WbCloudOcrConfig.getInstance().setEnableLog(LogUtils.DEBUG);
        WbCloudOcrConfig.getInstance().setCheckWarnings(false);
        WbCloudOcrConfig.getInstance().setRetCrop(true);
        WbCloudOcrSDK.getInstance().init(context, this.ocrMode, wbBundle, new WbCloudOcrSDK.OcrLoginListener() {

            @Override
            public void onLoginSuccess() {
                // Success only signals finishListener. No result callback is called here.
                try {
                    LogUtils.d("WbCloudOcrVerifyManager","onLoginSuccess!");
                    if (finishListener != null) {
                        finishListener.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoginFailed(String errorCode, String errorMsg) {
                try {
                    LogUtils.d("WbCloudOcrVerifyManager","===onLoginFailed!===" + errorCode + " " + errorMsg);
                    // finishListener is called before the error callback, so listeners see the end
                    // of the login before they see the failure.
                    if (finishListener != null) {
                        finishListener.finish();
                    }
                    // Only the bank-card mode sends the failure to the bank-card callback. The
                    // front, back and normal modes all go to the ID-card callback. A null target
                    // callback means the failure is only logged.
                    if (ocrMode == WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBankSide) {
                        if (FaceOcrVerifyWrap.getInstance().getBankCardCallBack() != null) {
                            FaceOcrVerifyWrap.getInstance().getBankCardCallBack().fail(errorCode, errorMsg);
                        }
                    } else if (FaceOcrVerifyWrap.getInstance().getIdCardVerifyCallBack() != null) {
                        FaceOcrVerifyWrap.getInstance().getIdCardVerifyCallBack().fail(errorCode, errorMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
