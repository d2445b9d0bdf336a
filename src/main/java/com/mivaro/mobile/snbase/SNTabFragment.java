package com.mivaro.mobile.snbase;

/**
 * Fragment shown as a tab of SNTabActivity/SNTabHost; page statistics follow the tab's visibility.
 */
public class SNTabFragment extends SNBaseFragment {

    public void onTabRepeatClick() {
    }

    @Override
    public void onShow() {
        if (isPagerStatisticsEnable()) {
            pagerStatisticsOnResume();
        }
    }

    @Override
    public void onHide() {
        if (isPagerStatisticsEnable()) {
            pagerStatisticsOnPause();
        }
    }
}
