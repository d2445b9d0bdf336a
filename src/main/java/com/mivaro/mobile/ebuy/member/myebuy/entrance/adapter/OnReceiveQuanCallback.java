/*
 * Listener that is handed the coupon info of a row being received.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.QuanInfo;

public interface OnReceiveQuanCallback {
    void onReceiveQuan(QuanInfo quanInfo);
}
