package com.mivaro.mobile.epa.faceocrmanager.common;

/**
 * 通用常量定义
 */
public interface FaceConstantSet {
    /**
     * OCR SDK类型
     */
    String OcrSdkType = "OcrSdkType";
    /**
     * 订单号
     */
    String AuthSourceNo = "AuthSourceNo";
    /**
     * 扣费类型
     */
    String GoodsType = "GoodsType";

    /**
     * 人脸支付订单
     */
    String OPEN_FACE_PAY = "05";
    /**
     * 接口返回状态码
     */
    String COMM_SUCCESS_CODE = "0000";
}
