/*
 * Holds one named group of quick-clear entries: a group name paired with its list of
 * PSCQuickClearBean objects, behind plain getters and setters that do no checks.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean;

import java.util.List;

public class PSCQuickClearItem {
    private List<PSCQuickClearBean> groupItems;
    private String groupName;

    public List<PSCQuickClearBean> getGroupItems() {
        return groupItems;
    }

    public void setGroupItems(List<PSCQuickClearBean> groupItems) {
        this.groupItems = groupItems;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
