package com.mivaro.mobile.lsy.base.util;

// SKELETON (lsybase helper, to be written)
public class GlideRoundTransform {
}
