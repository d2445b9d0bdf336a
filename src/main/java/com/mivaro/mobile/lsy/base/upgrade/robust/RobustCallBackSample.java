package com.mivaro.mobile.lsy.base.upgrade.robust;

import com.meituan.robust.Patch;
import com.meituan.robust.RobustCallBack;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

/**
 * Logs the outcome of applying a hot-fix patch.
 */
public class RobustCallBackSample implements RobustCallBack {

    @Override
    public void onPatchApplied(boolean result, Patch patch) {
        SuningLog.i("RobustCallBack", "patch applied: " + result);
    }
}
