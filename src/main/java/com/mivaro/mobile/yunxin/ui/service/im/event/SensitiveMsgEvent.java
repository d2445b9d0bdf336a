package com.mivaro.mobile.yunxin.ui.service.im.event;

/**
 * A sent message that the server flagged, with the tip to show in its place.
 */
public class SensitiveMsgEvent extends MessageEvent {

    private String tips;
    private int type;

    public SensitiveMsgEvent(MsgAction action, String msgId) {
        super(action, msgId);
    }

    public String getTips() {
        return tips;
    }

    public int getType() {
        return type;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(int type) {
        this.type = type;
    }
}
