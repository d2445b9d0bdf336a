package com.mivaro.mobile.lsy.thirdpartlogin.bean;

// SKELETON (lsybase helper, to be written)
public class AuthLoginParams {
}
