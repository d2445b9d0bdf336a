package com.mivaro.mobile.user.withhold.bean;
// SKELETON (member helper, to be written)

public class WithHoldSignInfoResponseBean {
}
