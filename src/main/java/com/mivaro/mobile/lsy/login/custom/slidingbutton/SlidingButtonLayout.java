package com.mivaro.mobile.lsy.login.custom.slidingbutton;

// SKELETON (lsybase helper, to be written)
public class SlidingButtonLayout {
}
