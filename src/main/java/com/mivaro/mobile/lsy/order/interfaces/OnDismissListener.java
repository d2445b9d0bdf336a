/*
 * Dismiss callback passing an untyped Object, which receivers must cast themselves.
 */
package com.mivaro.mobile.lsy.order.interfaces;

public interface OnDismissListener {

    void onDismiss(Object o) ;}
