package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 新门店交易线,登录用户请求以前先进行注册，注册成功返回event
 */

public class RegisterSuccessEvent extends SuningEvent {
}
