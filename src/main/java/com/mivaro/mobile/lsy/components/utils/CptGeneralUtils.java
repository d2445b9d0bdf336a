package com.mivaro.mobile.lsy.components.utils;

// SKELETON (lsybase helper, to be written)
public class CptGeneralUtils {
}
