package com.mivaro.mobile.lsy.dhy.view.subscaleview;

// SKELETON (lsybase helper, to be written)
public class SubsamplingScaleImageView {
}
