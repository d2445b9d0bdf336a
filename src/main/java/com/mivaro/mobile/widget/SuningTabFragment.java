/*
 * Base fragment for tabs run by SuningTabHost, whose onShow and onHide hooks drive the
 * page-statistics resume and pause. The host calls these hooks when switching tabs, but it sends
 * no onShow to a fragment it has just added, so onResume fires onShow once, on the first resume.
 */
package com.mivaro.mobile.widget;

import com.mivaro.mobile.SuningBaseFragment;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class SuningTabFragment extends SuningBaseFragment {
    /**
     * Cleared after the first onResume, so later resumes do not call onShow.
     */
    private boolean firstResume = true;

    public boolean getIsFirstResume() {
        return firstResume;
    }

    /**
     * Empty default hooks for subclasses to override; the back-key hook returns false.
     */
    public void onTabRepeatClick() {
    }

    public boolean onActivityBackKeyPressed() {
        return false;
    }

    @Override
    public void onHide() {
        SuningLog.d(TAG, "onHide");
        if (isPagerStatisticsEnable()) {
            pagerStatisticsOnPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            onShow();
            firstResume = false;
        }
    }

    @Override
    public void onShow() {
        if (isPagerStatisticsEnable()) {
            pagerStatisticsOnResume();
        }
        SuningLog.i(TAG, "onShow");
    }
}
