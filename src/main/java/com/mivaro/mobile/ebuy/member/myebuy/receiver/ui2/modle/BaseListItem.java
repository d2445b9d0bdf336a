package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle;

import java.io.Serializable;

/**
 * A row of the address list. group is the section a header, empty or footer row belongs to: 2
 * delivery addresses, 1 self-pick stores.
 */
public class BaseListItem implements Serializable {
    private static final long serialVersionUID = 61222221L;
    public final int group;

    public BaseListItem(int group) {
        this.group = group;
    }
}
