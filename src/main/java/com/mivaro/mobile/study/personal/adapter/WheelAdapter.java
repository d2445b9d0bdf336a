package com.mivaro.mobile.study.personal.adapter;

/**
 * Items of a wheel: the components module's wheel adapter.
 */
public interface WheelAdapter extends com.mivaro.mobile.lsy.components.view.wheel.adapter.WheelAdapter {
}
