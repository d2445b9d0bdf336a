package com.mivaro.newpos.entity;

/**
 * One selectable staff entry; selected starts false until set.
 */
public class UrgingInfo {
    public boolean selected; // 是否选中。true 选中，false 非选中
    public String staffId;    // 会员号
    public String staffName;   //  导购姓名
}
