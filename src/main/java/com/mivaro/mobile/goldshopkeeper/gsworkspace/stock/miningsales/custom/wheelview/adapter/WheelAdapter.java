package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom.wheelview.adapter;

/**
 * The items of a wheel; the same contract as the picker's WheelAdapter.
 */
public interface WheelAdapter<T> extends com.mivaro.mobile.goldshopkeeper.common.pickerview.adapter.WheelAdapter<T> {
}
