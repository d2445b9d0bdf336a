package com.mivaro.mobile.pscassistant.order.pay.bean.result.server;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class PayTypeResult extends BaseRespBean {
}
