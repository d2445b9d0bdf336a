package com.mivaro.mobile.lsy.base;

// SKELETON (lsybase helper, to be written)
public class MSTPayBaseActivity<T> {
}
