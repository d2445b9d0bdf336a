package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.service.localtion.model.LocalAddress;

/**
 * Answer of the repay-area query: the area the repayment is delivered to.
 */
public class OrderRepayAreaRes extends BaseRespBean {

    public LocalAddress data;
}
