/*
 * Adds nothing to BaseRespBean and carries only the inherited response fields.
 */
package com.mivaro.mobile.lsy.dhy.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class NewestGoodsResp extends BaseRespBean {
}
