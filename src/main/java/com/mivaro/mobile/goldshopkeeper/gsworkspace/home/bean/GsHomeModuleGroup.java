/*
 * Describes one entry of the home function list as an expandable list item whose children are
 * GsHomeModule objects. The row type comes from getItemType(), which reads groupId, isUserFunction
 * and the inherited hasSubItem() result. getLevel() puts every entry at level 0. The other fields
 * hold names, an icon, an index and a role code, and each is only stored and returned.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean;

import com.mivaro.mobile.lsy.base.bean.GsHomeModule;
import com.mivaro.mobile.lsy.components.adapter.entity.AbstractExpandableItem;
import com.mivaro.mobile.lsy.components.adapter.entity.MultiItemEntity;

import java.util.List;

/**
 * 首页功能模块项
 */
public class GsHomeModuleGroup extends AbstractExpandableItem<GsHomeModule> implements MultiItemEntity {

    private static final long serialVersionUID = -715404082132L;

    /**
     * groupId等于0或2时，代表二级模块+多个叶子功能；
     * groupId等于1时，代表一级模块；
     * groupId不等于0、1、2时，代表直接展示的控件
     */
    private int groupId;

    /**
     * 用于显示在常用功能列表中
     */
    private int funcIndex;
    private String groupName;
    private String functionName;

    /**
     * "常用"模块 “Pp_”开头表示小程序，“H5_”开头表示H5
     */
    private String roleAuthorityCode;

    /**
     * 用于常用功能列表
     */
    private String functionIcon;

    /**
     * 功能模块是否为近期使用的功能
     */
    private boolean isUserFunction;
    /**
     * This list has its own getter and setter and is kept apart from the children that
     * AbstractExpandableItem manages. getItemType() does not read it.
     */
    private List<GsHomeModule> authorityList;

    public List<GsHomeModule> getAuthorityList() {
        return authorityList;
    }

    public int getFuncIndex() {
        return funcIndex;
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

    /**
     * Maps groupId to a row type: 0 or 2 gives 0, and 1 gives 3 when isUserFunction is set or 4
     * otherwise. Any other value gives 1 when hasSubItem() is true or 4 otherwise. Example:
     * groupId 5 with no sub items returns 4, the same type as a groupId 1 entry that is not a
     * recent function.
     */
    @Override
    public int getItemType() {
        // Values 0 and 2 skip this block and return 0 at once, before isUserFunction or sub items
        // are looked at.
        if(0 != groupId && 2 != groupId) {
            if (1 == groupId) {
                if (isUserFunction) {
                    return 3;
                } else {
                    return 4;
                }
            }
        }else {
            return 0;
        }
        // This point is reached only for groupId values other than 0, 1 and 2, since those values
        // return above.
        if (hasSubItem()) {
            return  1;
        } else {
            return 4;
        }
    }

    /**
     * Every entry reports level 0, so this type always sits at the top level of an expandable
     * list.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    public String getRoleAuthorityCode() {
        return roleAuthorityCode;
    }

    public boolean isUserFunction() {
        return isUserFunction;
    }

    public void setAuthorityList(List<GsHomeModule> authorityList) {
        this.authorityList = authorityList;
    }

    public void setFuncIndex(int funcIndex) {
        this.funcIndex = funcIndex;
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

    public void setRoleAuthorityCode(String roleAuthorityCode) {
        this.roleAuthorityCode = roleAuthorityCode;
    }

    public void setUserFunction(boolean userFunction) {
        isUserFunction = userFunction;
    }
}
