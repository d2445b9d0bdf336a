/*
 * Gets the parsed authorization bean on success, or a failure code and message, with an empty code
 * for network errors.
 */
package com.mivaro.mobile.epa.faceocrmanager.common;

import com.mivaro.mobile.epa.faceocrmanager.model.FaceOcrInitBean;

/**
 * faceocr鉴权
 */
public interface IFaceOcrInitCallBack {
    void success(FaceOcrInitBean faceOcrBean);

    void fail(String errorCode, String errorMsg);
}
