package com.mivaro.mobile.paysdk.pay.password;

public class MobilePayPwdEnteryFragment {
}
