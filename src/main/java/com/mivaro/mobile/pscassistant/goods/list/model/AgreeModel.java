package com.mivaro.mobile.pscassistant.goods.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of the store agreement query; callers read its code and message.
 */
public class AgreeModel extends BaseRespBean {

}
