package com.mivaro.mobile.lsy.base.immersionbar;

// SKELETON (lsybase helper, to be written)
public class ImmersionBar {
}
