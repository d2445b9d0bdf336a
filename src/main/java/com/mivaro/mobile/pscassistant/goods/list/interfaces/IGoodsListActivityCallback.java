/*
 * Callback with one method that receives an int code naming an action.
 */
package com.mivaro.mobile.pscassistant.goods.list.interfaces;

public interface IGoodsListActivityCallback {

    void onCallBack(int callbackType);
}
