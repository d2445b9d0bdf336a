package com.mivaro.mobile.components.view.round;

// SKELETON (lsybase helper, to be written)
public class EbuyRoundImageView {
}
