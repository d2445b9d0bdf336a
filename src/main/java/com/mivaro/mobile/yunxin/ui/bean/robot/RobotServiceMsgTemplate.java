package com.mivaro.mobile.yunxin.ui.bean.robot;

/**
 * Reply of the robot service: success flag, the template as a JSON string (and parsed), and the user's picture.
 */
public class RobotServiceMsgTemplate {
    private boolean success;
    private String template;
    private RobotMsgTemplate templateObj;
    private String userPic;

    public boolean isSuccess() {
        return success;
    }

    public String getTemplate() {
        return template;
    }

    public RobotMsgTemplate getTemplateObj() {
        return templateObj;
    }

    public void setTemplateObj(RobotMsgTemplate templateObj) {
        this.templateObj = templateObj;
    }

    public String getUserPic() {
        return userPic;
    }
}
