package com.mivaro.mobile.user.shippingaddress.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of saving a shipping address: code and message only.
 */
public class ModifyShippingAddressResp extends BaseRespBean {
}
