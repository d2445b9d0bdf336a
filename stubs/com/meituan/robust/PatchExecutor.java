// Stand-in for Robust's patch runner (Meituan Robust hot-fix, not on Maven Central). This build has
// no Robust instrumentation, so no patch can be loaded: each fetched patch is reported as not applied.
package com.meituan.robust;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.List;

public class PatchExecutor extends Thread {
    private final Context context;
    private final PatchManipulate patchManipulate;
    private final RobustCallBack robustCallBack;

    public PatchExecutor(Context context, PatchManipulate patchManipulate, RobustCallBack robustCallBack) {
        this.context = context.getApplicationContext();
        this.patchManipulate = patchManipulate;
        this.robustCallBack = robustCallBack;
    }

    @Override
    public void run() {
        List<Patch> patches;
        try {
            patches = patchManipulate.fetchPatchList(context);
        } catch (Throwable t) {
            Log.e("PatchExecutor", "fetchPatchList failed", t);
            patches = Collections.emptyList();
        }
        if (patches == null || robustCallBack == null) {
            return;
        }
        for (Patch patch : patches) {
            robustCallBack.onPatchApplied(false, patch);
        }
    }
}
