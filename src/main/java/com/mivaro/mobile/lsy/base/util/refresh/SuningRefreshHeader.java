package com.mivaro.mobile.lsy.base.util.refresh;

// SKELETON (lsybase helper, to be written)
public class SuningRefreshHeader {
}
