/*
 * Declares no members, so it is a BaseRespBean under its own name.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MyOutStockInfo extends BaseRespBean {
}
