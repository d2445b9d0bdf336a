package com.mivaro.mobile.components.view.scaleround;

// SKELETON (lsybase helper, to be written)
public class RoundedImageView {
}
