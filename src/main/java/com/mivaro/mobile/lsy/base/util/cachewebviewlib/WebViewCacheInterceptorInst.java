package com.mivaro.mobile.lsy.base.util.cachewebviewlib;

// SKELETON (lsybase helper, to be written)
public class WebViewCacheInterceptorInst {
}
