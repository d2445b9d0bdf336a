/*
 * Serializable payload for an ordinary chat message: text, sender nickname, face picture, customer
 * number, super flag, VIP level and source, plus a flag for messages built on the device.
 * SendPresenter.fillLocalMsg fills one from its request parameters and stores it as a
 * ChatMsgItem's data.
 */
package com.jalririo.chatlib.model.bean;

import java.io.Serializable;

/**
 * @desc 普通消息
 */
public class NormalMsg implements Serializable {
    private String text;
    private String superFlag;
    private String nickName;
    private String facePic;
    private String custNo;
    /**
     * SendPresenter stores "1" or "2" here, the same value it posts as the request's source.
     */
    private String source;
    private String vipLevel;
    /**
     * Defaults to false; in this code only SendPresenter.fillLocalMsg sets it to true.
     */
    private boolean isLocalMsg = false;

    public String getText() {
        return text;
    }

    public String getSuperFlag() {
        return superFlag;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFacePic() {
        return facePic;
    }

    public String getCustNo() {
        return custNo;
    }

    public String getSource() {
        return source;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public boolean isLocalMsg() {
        return isLocalMsg;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSuperFlag(String superFlag) {
        this.superFlag = superFlag;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setFacePic(String facePic) {
        this.facePic = facePic;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * The setter name drops the "is" prefix, while the getter is isLocalMsg().
     */
    public void setLocalMsg(boolean localMsg) {
        isLocalMsg = localMsg;
    }
}
