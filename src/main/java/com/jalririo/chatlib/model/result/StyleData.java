/*
 * Payload of StyleResult: per-message-type MsgStyle mappings plus one super VIP icon reference.
 */
package com.jalririo.chatlib.model.result;

import com.jalririo.chatlib.model.bean.MsgStyle;

import java.util.List;

/**
 * @desc 消息风格数据Model
 *
 */
public class StyleData {
    /**
     * 消息风格
     */
    private List<MsgStyle> msgTypeList;
    /**
     * 超级VIP标识图标
     */
    private String superIcon;

    /**
     * Returns the stored list as is; it is null until setMsgTypeList is called.
     */
    public List<MsgStyle> getMsgTypeList() {
        return msgTypeList;
    }

    public String getSuperIcon() {
        return superIcon;
    }

    public void setMsgTypeList(List<MsgStyle> msgTypeList) {
        this.msgTypeList = msgTypeList;
    }

    public void setSuperIcon(String superIcon) {
        this.superIcon = superIcon;
    }
}
