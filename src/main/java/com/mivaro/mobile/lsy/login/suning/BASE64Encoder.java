package com.mivaro.mobile.lsy.login.suning;

// SKELETON (lsybase helper, to be written)
public class BASE64Encoder {
}
