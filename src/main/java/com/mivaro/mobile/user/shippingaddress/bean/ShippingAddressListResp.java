package com.mivaro.mobile.user.shippingaddress.bean;
// SKELETON (member helper, to be written)

public class ShippingAddressListResp {
}
