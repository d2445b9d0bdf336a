package com.mivaro.mobile.pscassistant.order.installbill.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of creating, modifying or cancelling an install or dispatch service; callers read its code and message.
 */
public class HandleInstallServiceResult extends BaseRespBean {
}
