/*
 * Callback run when a dialog is dismissed, receiving an untyped result object.
 */
package com.mivaro.mobile.lsy.sales.common.interfaces;

/**
 * Class Note:
 * 关闭Dialog后的回调
 */
public interface OnDismissListener {

    void onDismiss(Object result);
}
