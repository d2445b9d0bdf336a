/*
 * A BaseRespBean response that adds no fields of its own.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class MSTNewDeliveryInfoResp extends BaseRespBean {
}
