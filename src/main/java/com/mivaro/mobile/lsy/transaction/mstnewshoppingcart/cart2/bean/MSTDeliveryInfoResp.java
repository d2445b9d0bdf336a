package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 配送类返回实体类
 */

public class MSTDeliveryInfoResp extends BaseRespBean{
}
