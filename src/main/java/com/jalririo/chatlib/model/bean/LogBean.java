/*
 * BaseBean holding a user's customer number, nickname, super flag, VIP level and a message for
 * logging, with plain getters and setters.
 */
package com.jalririo.chatlib.model.bean;

import com.mivaro.player.commonlib.model.BaseBean;

/**
 *@desc 打印日志用户名，方便用户检查日志
 */
public class LogBean extends BaseBean {
    private String custNo;
    private String nickName;
    private String superFlag;
    private String vipLevel;
    private String message;
    /**
     * Every instance starts with this constant library tag, and no setter here changes it.
     */
    private String tag = "SNChatLib";


    public String getCustNo() {
        return custNo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSuperFlag() {
        return superFlag;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getMessage() {
        return message;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSuperFlag(String superFlag) {
        this.superFlag = superFlag;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
