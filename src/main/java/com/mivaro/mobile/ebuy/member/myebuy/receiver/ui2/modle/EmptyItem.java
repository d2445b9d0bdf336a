package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle;

/**
 * The row shown when a section has no entries.
 */
public class EmptyItem extends BaseListItem {

    public EmptyItem(int group) {
        super(group);
    }
}
