package com.mivaro.mobile.epa.facecheck;

/**
 * 人脸/身份证核验结果
 */
public enum FaceCheckResult {
    SUCCESS, FAILURE, CANCEL, NEEDLOGON
}
