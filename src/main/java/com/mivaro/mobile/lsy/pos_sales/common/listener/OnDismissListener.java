/*
 * Callback that receives an arbitrary object when something is dismissed.
 */
package com.mivaro.mobile.lsy.pos_sales.common.listener;

public interface OnDismissListener {

    void onDismiss(Object o);

}
