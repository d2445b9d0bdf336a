package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.customview.wheelview.listener;

/**
 * Told the adapter position (from 0) a wheel stopped at.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
