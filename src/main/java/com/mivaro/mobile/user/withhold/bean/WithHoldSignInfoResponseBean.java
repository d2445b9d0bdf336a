package com.mivaro.mobile.user.withhold.bean;

public class WithHoldSignInfoResponseBean {
}
