package com.mivaro.mobile.lsy.components.banner;

// SKELETON (lsybase helper, to be written)
public class Banner {
}
