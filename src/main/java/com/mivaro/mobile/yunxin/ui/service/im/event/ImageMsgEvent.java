package com.mivaro.mobile.yunxin.ui.service.im.event;

/**
 * Upload or download progress of a media message, in percent.
 */
public class ImageMsgEvent extends MessageEvent {

    private int progress;

    public ImageMsgEvent(MsgAction action, String msgId) {
        super(action, msgId);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
