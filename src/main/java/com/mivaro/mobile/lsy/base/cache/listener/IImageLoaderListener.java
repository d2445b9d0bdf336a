package com.mivaro.mobile.lsy.base.cache.listener;

// SKELETON (lsybase helper, to be written)
public class IImageLoaderListener {
}
