package com.mivaro.mobile.lsy.components.banner.loader;

// SKELETON (lsybase helper, to be written)
public class ImageLoader {
}
