package com.mivaro.mobile.lsy.dhy.utils;

/**
 * Player callback whose methods do nothing (override what you need): the study live one.
 */
public class SamplePlayingCallback extends com.mivaro.mobile.study.live.utils.SamplePlayingCallback {
}
