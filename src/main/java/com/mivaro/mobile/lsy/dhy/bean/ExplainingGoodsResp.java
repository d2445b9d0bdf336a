/*
 * Response type that adds no fields to BaseRespBean.
 */
package com.mivaro.mobile.lsy.dhy.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class ExplainingGoodsResp extends BaseRespBean {
}
