/*
 * Process-wide singleton that holds the face-verification, bank-card and ID-card callbacks and the
 * last ID-card data. The managers in the tencent package read these callbacks when SDK login
 * fails. Callers set the callbacks before starting an SDK session. The fields are plain,
 * non-volatile and unsynchronized, and each setter replaces the previous value.
 */
package com.mivaro.mobile.epa.faceocrmanager.util;

import com.mivaro.mobile.epa.faceocrmanager.common.IBankCardCallBack;
import com.mivaro.mobile.epa.faceocrmanager.common.IFaceVerifyCallBack;
import com.mivaro.mobile.epa.faceocrmanager.common.IIdCardVerifyCallBack;
import com.mivaro.mobile.epa.faceocrmanager.model.IdCardVerifyCallBackBean;

/**
 * 持有刷脸、证件识别回调及身份证信息
 */
public class FaceOcrVerifyWrap {

    private volatile static FaceOcrVerifyWrap instance;

    /**
     * Null until set; readers check for null before calling any of the three callbacks.
     */
    private IFaceVerifyCallBack faceVerifyCallBack;
    private IBankCardCallBack bankCardCallBack;
    private IIdCardVerifyCallBack idCardVerifyCallBack;

    private IdCardVerifyCallBackBean idCardInfo;

    private FaceOcrVerifyWrap() {}

    public static FaceOcrVerifyWrap getInstance() {
        if (instance == null) {
            synchronized (FaceOcrVerifyWrap.class) {
                if (instance == null) {
                    instance = new FaceOcrVerifyWrap();
                }
            }
        }
        return instance;
    }

    public IBankCardCallBack getBankCardCallBack() {
        return bankCardCallBack;
    }

    public IFaceVerifyCallBack getFaceVerifyCallBack() {
        return faceVerifyCallBack;
    }

    /**
     * Never returns null. When no info is stored, it returns a new empty bean each time, and that
     * bean is not stored, so changes to it are not kept.
     */
    public IdCardVerifyCallBackBean getIdCardInfo() {
        if(this.idCardInfo == null){
            return new IdCardVerifyCallBackBean();
        }else {
            return this.idCardInfo;
        }
    }

    public IIdCardVerifyCallBack getIdCardVerifyCallBack() {
        return idCardVerifyCallBack;
    }

    public void setBankCardCallBack(IBankCardCallBack bankCardCallBack) {
        this.bankCardCallBack = bankCardCallBack;
    }

    public void setFaceVerifyCallBack(IFaceVerifyCallBack faceVerifyCallBack) {
        this.faceVerifyCallBack = faceVerifyCallBack;
    }

    public void setIdCardInfo(IdCardVerifyCallBackBean idCardInfo) {
        this.idCardInfo = idCardInfo;
    }

    public void setIdCardVerifyCallBack(IIdCardVerifyCallBack idCardVerifyCallBack) {
        this.idCardVerifyCallBack = idCardVerifyCallBack;
    }

}
