package com.mivaro.snlive.chat.parse;

/**
 * Receives the parsed messages. Messages that a registered parse method turned into data come to
 * {@link #getMsg}; the others come to {@link #getRawMsg}, which by default passes them to getMsg
 * too. Messages without a body (signals and passthrough messages) come to {@link #getOtherMsg}.
 */
public abstract class MsgCallBack {

    public abstract void getMsg(Result result);

    public void getRawMsg(Result result) {
        getMsg(result);
    }

    public void getOtherMsg(String msg) {
    }
}
