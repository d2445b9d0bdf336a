package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class ShippingAddressListResp extends BaseRespBean {
}
