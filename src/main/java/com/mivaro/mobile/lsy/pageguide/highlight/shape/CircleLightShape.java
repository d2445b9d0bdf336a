package com.mivaro.mobile.lsy.pageguide.highlight.shape;

// SKELETON (lsybase helper, to be written)
public class CircleLightShape {
}
