/*
 * Declares four row-kind codes and a method by which items report their kind.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.contract;

public interface ItemViewType {

    int ITEM_HEADER = 1;
    int ITEM_DEFAULT = 0;
    int ITEM_SECTION = -2;
    int ITEM_FOOTER = -1;

    int obtainItemViewType();
}
