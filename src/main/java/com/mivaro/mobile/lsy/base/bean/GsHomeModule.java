/*
 * Describes one function tile of a home menu: its group, position, name, icons, URLs, role code
 * and description. It implements Serializable with a fixed serialVersionUID. It also implements
 * MultiItemEntity, whose getItemType here always returns the constant 2, so every instance reports
 * the same view type to a multi-type list. Fields start null or zero, except more, which starts
 * false, and operateUrl, which starts as an empty string.
 */
package com.mivaro.mobile.lsy.base.bean;

import com.mivaro.mobile.lsy.components.adapter.entity.MultiItemEntity;

import java.io.Serializable;

public class GsHomeModule implements Serializable, MultiItemEntity {
    /**
     * A declared id keeps the serialization stream id fixed when fields are added or removed, so
     * data written before such a change can still be read.
     */
    private static final long serialVersionUID = -3838489715404082132L;

    /**
     * groupId and funcIndex are ints, so an unset value reads as 0 rather than null.
     */
    private int groupId;
    private int funcIndex;
    private String functionName;
    private boolean more = false;
    private String isUser;
    private String groupName;
    /**
     * Starting as "" means getOperateUrl returns non-null until setOperateUrl is given null.
     */
    private String operateUrl = "";
    private String functionIcon;
    private String createTime;
    private String menuUrl;
    private String roleAuthorityCode;
    private String functionDesc;
    private String shortcutIcon;

    public String getCreateTime() {
        return createTime;
    }

    public int getFuncIndex() {
        return funcIndex;
    }

    public String getFunctionDesc() {
        return functionDesc;
    }

    public String getFunctionIcon() {
        return functionIcon;
    }

    public String getFunctionName() {
        return functionName;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIsUser() {
        return isUser;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public String getOperateUrl() {
        return operateUrl;
    }

    public String getRoleAuthorityCode() {
        return roleAuthorityCode;
    }

    public String getShortcutIcon() {
        return shortcutIcon;
    }

    public boolean isMore() {
        return more;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFuncIndex(int funcIndex) {
        this.funcIndex = funcIndex;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
    }

    public void setFunctionIcon(String functionIcon) {
        this.functionIcon = functionIcon;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIsUser(String isUser) {
        this.isUser = isUser;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setOperateUrl(String operateUrl) {
        this.operateUrl = operateUrl;
    }

    public void setRoleAuthorityCode(String roleAuthorityCode) {
        this.roleAuthorityCode = roleAuthorityCode;
    }

    public void setShortcutIcon(String shortcutIcon) {
        this.shortcutIcon = shortcutIcon;
    }

    /**
     * The result depends on no field; any other entity type sharing an adapter needs a different
     * value to be told apart.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
