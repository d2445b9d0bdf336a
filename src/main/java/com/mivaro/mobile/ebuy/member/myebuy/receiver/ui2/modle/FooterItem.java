package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle;

/**
 * The row that unfolds the delivery addresses beyond the first four.
 */
public class FooterItem extends BaseListItem {

    public FooterItem(int group) {
        super(group);
    }
}
