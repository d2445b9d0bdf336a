package com.mivaro.mobile.lsy.base.util.exposure;

// SKELETON (lsybase helper, to be written)
public class HomePageExposeUtil {
}
