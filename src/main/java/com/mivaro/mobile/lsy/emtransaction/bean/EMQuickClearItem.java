/*
 * Groups quick-clear entries under one group name. A list of these groups forms the
 * quickCleanItems of EMQuickClearListData, so each group carries its own entries.
 */
package com.mivaro.mobile.lsy.emtransaction.bean;

import java.util.List;

/**
 * 描述：一键清业务对象
 */

public class EMQuickClearItem {

    //分组名
    private String groupName;
    //商品属性
    private List<EMQuickClearBean> groupItems;

    /**
     * Returns the stored list itself, so changes made through it affect this group; it is null
     * until set.
     */
    public List<EMQuickClearBean> getGroupItems() {
        return groupItems;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupItems(List<EMQuickClearBean> groupItems) {
        this.groupItems = groupItems;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
