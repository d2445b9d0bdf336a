package com.mivaro.mobile.lsy.base.cache.okhttp;

// SKELETON (lsybase helper, to be written)
public class OnProgressListener {
}
