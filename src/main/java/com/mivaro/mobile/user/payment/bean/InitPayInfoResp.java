package com.mivaro.mobile.user.payment.bean;
// SKELETON (member helper, to be written)

public class InitPayInfoResp {
}
