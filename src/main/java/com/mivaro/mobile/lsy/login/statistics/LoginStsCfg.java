package com.mivaro.mobile.lsy.login.statistics;

// SKELETON (lsybase helper, to be written)
public class LoginStsCfg {
}
