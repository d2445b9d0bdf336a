/*
 * Callback carrying a clicked item's position and its text content.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.interfaces;

public interface GoodsClickItem {
    void clicked(int position,String content);
}
