package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle;

/**
 * The title row of a section.
 */
public class HeaderItem extends BaseListItem {

    public HeaderItem(int group) {
        super(group);
    }
}
