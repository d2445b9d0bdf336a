/*
 * Callback pair: one takes an untyped result, the other a polite flag.
 */
package com.mivaro.mobile.psc.cshop.cshop.controller;

public interface CShopCallBack {
    void callBack(Object result);

    void isPolite(boolean polite);
}
