package com.mivaro.mobile.lsy.dhy.utils;

// SKELETON (lsybase helper, to be written)
public class NumFormatUtils {
}
