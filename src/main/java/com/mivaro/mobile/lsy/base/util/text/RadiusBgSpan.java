package com.mivaro.mobile.lsy.base.util.text;

// SKELETON (lsybase helper, to be written)
public class RadiusBgSpan {
}
