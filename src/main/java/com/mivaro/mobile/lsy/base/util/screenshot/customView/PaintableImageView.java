package com.mivaro.mobile.lsy.base.util.screenshot.customView;

// SKELETON (lsybase helper, to be written)
public class PaintableImageView {
}
