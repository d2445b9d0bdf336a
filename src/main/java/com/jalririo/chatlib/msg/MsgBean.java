/*
 * Serializable message bean with a type and a nested MsgData holding sender fields, text, source
 * and remark.
 */
package com.jalririo.chatlib.msg;

import java.io.Serializable;

public class MsgBean implements Serializable {

    private String msgType;


    public static class MsgData implements Serializable{

        private String superFlag;
        private String vipLevel;
        private String nickName;
        private String custNo;
        private String text;
        private String source;
        private String remark;
    }
}
