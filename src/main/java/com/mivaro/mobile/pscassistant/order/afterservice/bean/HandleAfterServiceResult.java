package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class HandleAfterServiceResult extends BaseRespBean {
}
