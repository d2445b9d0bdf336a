/*
 * Takes no arguments, so implementers must read the current selection themselves.
 */
package com.mivaro.mobile.lsy.order.interfaces;

/**
 * Description:选中监听
 */
public interface OrderListPayChecked {

    void checkChange();
}
