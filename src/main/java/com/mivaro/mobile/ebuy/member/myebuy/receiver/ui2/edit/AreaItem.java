package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit;

/**
 * An entry of the area and self-pick lists: its level or row type, label, code and whether it is
 * chosen.
 */
public interface AreaItem {
    int getViewType();

    String getLabel();

    String getSubtitle();

    boolean isSelected();

    String getCode();
}
