package com.mivaro.mobile.lsy.dhy.view;

// SKELETON (lsybase helper, to be written)
public class LsyDhyGiftFloatLinearLayout {
}
