package com.mivaro.mobile.lsy.scanmod.utils;

// SKELETON (lsybase helper, to be written)
public class UrlUtil {
}
