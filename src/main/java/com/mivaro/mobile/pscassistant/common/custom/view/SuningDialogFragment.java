/*
 * Abstract DialogFragment whose show runs twice: after the normal show it removes itself and shows
 * again, printing any exception from that second attempt instead of throwing it.
 */
package com.mivaro.mobile.pscassistant.common.custom.view;

import android.os.Build;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 封装过的DialogFragment，解决show方法偶尔回抛异常导致崩溃的问题
 */
public abstract class SuningDialogFragment extends DialogFragment {

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // FragmentManager.isDestroyed exists only from API 17, hence the version check; a
        // destroyed manager skips the second attempt.
        if (Build.VERSION.SDK_INT > 16 && manager.isDestroyed()) {
            return;
        }
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract String getName();
}
