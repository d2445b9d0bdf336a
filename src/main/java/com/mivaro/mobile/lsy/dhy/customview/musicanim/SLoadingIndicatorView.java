package com.mivaro.mobile.lsy.dhy.customview.musicanim;

// SKELETON (lsybase helper, to be written)
public class SLoadingIndicatorView {
}
