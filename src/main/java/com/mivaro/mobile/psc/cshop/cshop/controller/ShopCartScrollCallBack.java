/*
 * Single-method callback receiving a top-of-scroll flag plus x and y.
 */
package com.mivaro.mobile.psc.cshop.cshop.controller;

public interface ShopCartScrollCallBack {
    void onScrollTop(boolean isTop, int x, int y);
}
