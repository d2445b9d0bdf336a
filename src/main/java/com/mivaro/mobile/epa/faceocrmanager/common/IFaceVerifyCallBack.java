/*
 * Gets Base64-decoded photo bytes on confirm, or a failure code and message.
 */
package com.mivaro.mobile.epa.faceocrmanager.common;

/**
 * 人脸核身结果返回
 */
public interface IFaceVerifyCallBack {
    void confirm(byte[] photoByte);

    void fail(String errorCode, String errorMsg);

    void cancel();
}
