package com.mivaro.mobile.lsy.pageguide.highlight;

// SKELETON (lsybase helper, to be written)
public class HighLight {
}
