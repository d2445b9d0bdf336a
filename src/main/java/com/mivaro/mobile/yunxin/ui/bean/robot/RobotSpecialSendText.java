package com.mivaro.mobile.yunxin.ui.bean.robot;

import java.util.Map;

/**
 * Robot request shown as text, with its parameters for the robot (subMsgType 1: more goods, 2: more coupons).
 */
public class RobotSpecialSendText {
    private String text;
    private Map<String, String> sendText;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Map<String, String> getSendText() {
        return sendText;
    }

    public void setSendText(Map<String, String> sendText) {
        this.sendText = sendText;
    }
}
