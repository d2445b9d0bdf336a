package com.mivaro.mobile.pscassistant.order.installbill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of the install-service list query; its callers read only the result code.
 */
public class InstallServiceListBean extends BaseRespBean {
}
