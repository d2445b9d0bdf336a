package com.mivaro.mobile.lsy.order.custom.pickerview.listener;

/**
 * Told when a picker closes; the argument is the picker.
 */
public interface OnDismissListener {
    void onDismiss(Object object);
}
