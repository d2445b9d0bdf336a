/*
 * Enumerates four OCR recognition types as plain constants with no fields or behavior.
 */
package com.mivaro.mobile.epa.faceocrmanager.common;

/**
 * OCR识别类型
 */
public enum FaceWBOcrSdkType {
    WBOCRSDKTypeNormal,
    WBOCRSDKTypeFrontSide,
    WBOCRSDKTypeBackSide,
    WBOCRSDKTypeBankSide;
}
