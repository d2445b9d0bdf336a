/*
 * Callback interface whose single method receives an arbitrary object on dismissal.
 */
package com.mivaro.mobile.lsy.order.custom.wheelview.listener;

public interface OnDismissListener {
    void onDismiss(Object object);
}
