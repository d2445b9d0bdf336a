package com.mivaro.mobile.goldshopkeeper.common.pickerview.listener;

/**
 * Told the index a wheel stopped at.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
