package com.mivaro.mobile.lsy.login.custom;

// SKELETON (lsybase helper, to be written)
public class DelImgView {
}
