package com.mivaro.mobile.pscassistant.order.storeorder.bean.base;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Base of the store-order answers: the service envelope (code, msg).
 */
public class MSTBaseBean extends BaseRespBean {
}
