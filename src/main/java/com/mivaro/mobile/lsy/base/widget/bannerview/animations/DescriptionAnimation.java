package com.mivaro.mobile.lsy.base.widget.bannerview.animations;

// SKELETON (lsybase helper, to be written)
public class DescriptionAnimation {
}
