package com.mivaro.mobile.lsy.sales.achievements.controller;

import androidx.databinding.Observable;

/**
 * 年季度变化回调
 */
public interface OnYearQuarterChangedListener {

    /**
     * 更新
     */
    void onYearQuarterChanged(Observable observable, int propertyId);
}
