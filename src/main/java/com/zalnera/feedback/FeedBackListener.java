package com.zalnera.feedback;

/** Result of a feedback upload: the server message id on success, or the error text. */
public interface FeedBackListener {
    void onSuccess(int msgId);

    void onFail(String errorMsg);
}
