/*
 * Callback that receives the whole current list of selected values after each change.
 */
package com.mivaro.mobile.ebuy.member.myebuy.setting.listener;

import java.util.ArrayList;

@FunctionalInterface
public interface SelectionListener {
    /**
     * 选择回调
     * @param selections 已选中的项
     */
    void onSelectionChanged(ArrayList<String> selections);
}
