package com.mivaro.oneplayer.feedback;

public interface IFeedBackListener {
    void onSuccess(int feedbackId);

    void onFail(String info);
}
