/*
 * Callback that reports a click by the position passed to onCallBack.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.interfaces;

public interface IClickCallback {
    void onCallBack(int position);
}
