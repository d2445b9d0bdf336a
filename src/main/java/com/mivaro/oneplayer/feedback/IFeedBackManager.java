package com.mivaro.oneplayer.feedback;

public interface IFeedBackManager {
    void uploadFeedBack(String tableKw, String account, String userName, boolean isVip, boolean hasAlert, String notVipErrorInfo, String error, String message, IFeedBackListener l);
}
