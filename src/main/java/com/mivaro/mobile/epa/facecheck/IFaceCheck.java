package com.mivaro.mobile.epa.facecheck;

/**
 * 核验结果回调
 */
public interface IFaceCheck {
    void update(FaceCheckResult result, String msg);
}
