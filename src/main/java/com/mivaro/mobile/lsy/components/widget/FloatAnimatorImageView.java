package com.mivaro.mobile.lsy.components.widget;

// SKELETON (lsybase helper, to be written)
public class FloatAnimatorImageView {
}
