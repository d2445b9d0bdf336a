package com.mivaro.mobile.yunxin.ui.service.im.event;

/**
 * The result of recalling a sent message.
 */
public class MsgCancelEvent extends MessageEvent {

    private String cancelMsgId;
    private boolean success;
    private String error;

    public MsgCancelEvent(MsgAction action, String msgId) {
        super(action, msgId);
    }

    public String getCancelMsgId() {
        return cancelMsgId;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public void setCancelMsgId(String cancelMsgId) {
        this.cancelMsgId = cancelMsgId;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setError(String error) {
        this.error = error;
    }
}
