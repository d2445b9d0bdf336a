package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.wheelview.listener;

/**
 * Told the adapter position (from 0) a wheel stopped at.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
