package com.mivaro.mobile.pscassistant.goods.supeiguidesearch.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of pushing a scanned goods to the customer's chat; callers read its code and message.
 */
public class PushYunXinResult extends BaseRespBean {

}
