package com.mivaro.mobile.lsy.pageguide.highlight.position;

// SKELETON (lsybase helper, to be written)
public class OnBottomPosCallback {
}
