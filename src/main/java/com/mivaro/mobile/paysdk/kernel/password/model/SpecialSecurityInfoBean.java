package com.mivaro.mobile.paysdk.kernel.password.model;

public class SpecialSecurityInfoBean {
}
