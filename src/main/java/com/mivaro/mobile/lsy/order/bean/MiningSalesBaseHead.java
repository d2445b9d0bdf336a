package com.mivaro.mobile.lsy.order.bean;

/**
 * Header shared by the order answers: code ("000000" is success) and message.
 */
public class MiningSalesBaseHead extends com.mivaro.mobile.lsy.base.bean.BaseRespBean {
}
