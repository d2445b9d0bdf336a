/*
 * Base for dispatchers: it supplies a version check and turns the single-view overloads into
 * one-element arrays for the varargs overloads that subclasses implement.
 */
package com.mivaro.mobile.lsy.pageguide.utils.dispatchguide;

import android.content.Context;
import android.view.View;

import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.utils.AbsNoviceGuideManager;

public abstract class BaselGuideDispatcher implements IGuideDispatcher {

    protected int[] version_0422 = new int[]{168};

    /**
     * True only if the installed version code set by init equals one of nums. An empty array gives
     * false, and before init the code is still 0.
     */
    protected boolean isNeedUpdate(int[] nums) {
        boolean isNeeded = false;
        int curVersion = AbsNoviceGuideManager.getVersionCode();
        for (int num : nums) {
            if (curVersion == num) {
                return true;
            }
        }
        return isNeeded;
    }

    @Override
    public void dispatchFunGuideDownload(Context context, int funVal, HighLight highLight, View item) {
        dispatchFunGuideDownload(context, funVal, highLight, new View[]{item});
    }

    @Override
    public void dispatchFunGuideUpdate(Context context, int funVal, HighLight highLight, View item) {
        dispatchFunGuideUpdate(context, funVal, highLight, new View[]{item});
    }
}
