package com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion;

/**
 * Tab row of the newer indicator views (same contract as com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator).
 */
public interface Indicator extends com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator {
}
