package com.mivaro.mobile.lsy.base.webview.customview.ptr.extras;

// SKELETON (lsybase helper, to be written)
public class LoadingLayout {
}
