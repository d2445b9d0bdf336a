package com.mivaro.mobile.pscassistant.order.repair.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class CheckCreateBean extends BaseRespBean {
}
