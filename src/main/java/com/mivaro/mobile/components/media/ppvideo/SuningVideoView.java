package com.mivaro.mobile.components.media.ppvideo;

// SKELETON (lsybase helper, to be written)
public class SuningVideoView {
}
