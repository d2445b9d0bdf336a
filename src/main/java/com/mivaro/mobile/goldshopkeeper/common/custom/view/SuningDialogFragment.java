package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import androidx.fragment.app.DialogFragment;

/**
 * 改写DialogFragment
 */
public abstract class SuningDialogFragment extends DialogFragment {

    /**
     * 获取当前Dialog name
     */
    public abstract String getName();

}
