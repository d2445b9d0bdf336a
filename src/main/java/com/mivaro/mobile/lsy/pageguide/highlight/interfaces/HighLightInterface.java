package com.mivaro.mobile.lsy.pageguide.highlight.interfaces;

// SKELETON (lsybase helper, to be written)
public interface HighLightInterface {
}
