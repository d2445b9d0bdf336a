/*
 * Reports an ID card OCR outcome: confirm with a result bean, fail with a code and message, or
 * cancel.
 */
package com.mivaro.mobile.epa.faceocrmanager.common;

import com.mivaro.mobile.epa.faceocrmanager.model.IdCardVerifyCallBackBean;

/**
 * 身份证OCR详情
 */
public interface IIdCardVerifyCallBack {
    void confirm(IdCardVerifyCallBackBean faceBean);

    void fail(String errorCode, String errorMsg);

    void cancel();
}
