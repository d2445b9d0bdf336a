package com.mivaro.mobile.components.utils;

// SKELETON (lsybase helper, to be written)
public class BitmapUtils {
}
