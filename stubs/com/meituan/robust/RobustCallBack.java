// Stand-in for Robust's patch result callback (Meituan Robust hot-fix, not on Maven Central).
package com.meituan.robust;

public interface RobustCallBack {
    void onPatchApplied(boolean result, Patch patch);
}
