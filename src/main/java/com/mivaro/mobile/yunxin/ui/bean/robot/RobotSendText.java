package com.mivaro.mobile.yunxin.ui.bean.robot;

/**
 * Robot text message: text is shown in the chat, sendText is what the robot receives (or the state of the text's link, e.g. click / clicked).
 */
public class RobotSendText {
    private String text;
    private String sendText;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSendText() {
        return sendText;
    }

    public void setSendText(String sendText) {
        this.sendText = sendText;
    }
}
