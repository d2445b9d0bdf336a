package com.mivaro.mobile.ebuy.member.myebuy.entrance.order.listener;

import com.mivaro.mobile.ebuy.member.myebuy.entrance.order.callback.DecodeHandler;

/**
 * The order floor's countdown callback, as the page names it.
 */
public interface OrderCallBackListener extends DecodeHandler {
}
