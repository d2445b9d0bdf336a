/*
 * Pairs a role code and name with the CheckBox that shows whether the role is picked, plus an
 * index. The constructor leaves index at 0, so callers that need it must call setIndex. The
 * checkbox is held by reference, so reading it gives the live on-screen state.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean;

import android.widget.CheckBox;

/**
 * 类描述：员工角色bean
 */
public class PSCRoleInfo {
    private int index;  //角色索引
    private String code; //角色代码
    private String name; //角色名字
    private CheckBox checkBox; //角色选择状态

    public PSCRoleInfo(String code, String name, CheckBox checkBox) {
        this.code = code;
        this.name = name;
        this.checkBox = checkBox;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public String getCode() {
        return code;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public void setCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }
}
