package com.mivaro.mobile.user.shippingaddress.bean;

public class ShippingAddressListResp {
}
