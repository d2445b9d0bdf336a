package com.mivaro.mobile.lsy.base.webview.utils;

// SKELETON (lsybase helper, to be written)
public class DrawDuringWindowsAnimatingUtils {
}
