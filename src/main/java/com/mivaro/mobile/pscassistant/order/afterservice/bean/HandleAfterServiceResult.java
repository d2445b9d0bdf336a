package com.mivaro.mobile.pscassistant.order.afterservice.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of creating, modifying or cancelling an after-sales service; callers read its code and message.
 */
public class HandleAfterServiceResult extends BaseRespBean {
}
