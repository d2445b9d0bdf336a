/*
 * Mutable holder for account header data: an int message type, a message count kept as a string,
 * and a member data object from MemberInfoModel. TitleInfoItem carries one of these.
 */
package com.mivaro.mobile.user.homepage.bean;

import com.mivaro.mobile.user.personcenter.model.MemberInfoModel;

public class AccountHeaderBean {
    private int messageType;
    /**
     * Held as text rather than as a number, and null until setMessageNum is called.
     */
    private String messageNum;
    private MemberInfoModel.DataBean dataBean;


    public MemberInfoModel.DataBean getDataBean() {
        return dataBean;
    }

    public String getMessageNum() {

        return messageNum;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setDataBean(MemberInfoModel.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setMessageNum(String messageNum) {
        this.messageNum = messageNum;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
