package com.mivaro.mobile.login.common.model;

// SKELETON (lsybase helper, to be written)
public class LoginPhoneHistory {
}
