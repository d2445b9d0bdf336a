/*
 * Item of type code 9 that bundles an AccountHeaderBean with a list of MyInfoItem entries for the
 * head grid, for example GridSettingItem cells.
 */
package com.mivaro.mobile.user.homepage.bean;

import java.util.List;

public class TitleInfoItem extends MyInfoItem {
    /**
     * Typed as MyInfoItem, so it can hold any subclass. Both fields are null until set.
     */
    private List<MyInfoItem> gridSettingInHead;

    public AccountHeaderBean getAccountHeaderBean() {
        return accountHeaderBean;
    }

    private AccountHeaderBean accountHeaderBean;

    public List<MyInfoItem> getGridSettingInHead() {
        return gridSettingInHead;
    }

    public void setAccountHeaderBean(AccountHeaderBean accountHeaderBean) {
        this.accountHeaderBean = accountHeaderBean;
    }

    public void setGridSettingInHead(List<MyInfoItem> gridSettingInHead) {
        this.gridSettingInHead = gridSettingInHead;
    }

    public TitleInfoItem() {
        setType(9);
    }

}
