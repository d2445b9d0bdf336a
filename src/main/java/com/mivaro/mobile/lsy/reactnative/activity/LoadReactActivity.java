package com.mivaro.mobile.lsy.reactnative.activity;

// SKELETON (lsybase helper, to be written)
public class LoadReactActivity {
}
