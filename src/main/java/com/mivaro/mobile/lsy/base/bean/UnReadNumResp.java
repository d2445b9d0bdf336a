package com.mivaro.mobile.lsy.base.bean;

// SKELETON (lsybase helper, to be written)
public class UnReadNumResp {
}
