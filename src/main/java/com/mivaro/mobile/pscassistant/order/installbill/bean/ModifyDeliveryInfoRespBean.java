package com.mivaro.mobile.pscassistant.order.installbill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class ModifyDeliveryInfoRespBean extends BaseRespBean {
}
