/*
 * Single callback that receives two int positions, positionP and positionG.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.interfaces;

public interface OnCategoryListener {
    void onCategory(int positionP, int positionG);
}
