/*
 * Argument-free click callback; implementers keep any needed state themselves.
 */
package com.mivaro.mobile.lsy.order.interfaces;

public interface OrderDetailClickListener {
    void onClicked();
}
