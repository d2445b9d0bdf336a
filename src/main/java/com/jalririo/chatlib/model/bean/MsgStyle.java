/*
 * Serializable style mapping for one message type. It pairs the msgType and source code with
 * VIP-flag display settings, icons, a position, a display level and a list of templates; StyleData
 * carries a list of these.
 */
package com.jalririo.chatlib.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 消息风格映射实体
 */
public class MsgStyle implements Serializable {

    /**
     * 互动消息类型
     */
    public String msgType;

    /**
     * 0: SYSTEM 1: CUST 2:HOST
     */
    public String belong;

    /**
     * 超级VIP标识是否展示（1：展示，0：不展示）
     */
    public String superFlagShow;

    /**
     * 消息提示符
     */
    public String msgIcon;

    /**
     * 超级VIP标识图标
     */
    public String superIcon;


    /**
     * 消息类型：0 房间消息
     * 1 用户、主播消息
     */
    public String position;

    /**
     * 消息展示层级
     * 主播LEVEL 0
     * 会员LEVEL 1
     * 普通用户LEVEL 2
     */
    public int level;



    /**
     * Each Template names a styleType and lists its key/value StyleDetail entries.
     */
    public List<Template> templates;

    /**
     * 样式模板集合
     */
    public static class Template implements Serializable{
        public String styleType;
        public List<StyleDetail> styleDetail;
    }

    /**
     * 样式定义
     */
    public static class StyleDetail implements Serializable {
        public String key;
        public String value;
    }
}
