package com.mivaro.mobile.lsy.pos_sales.common.view;

/**
 * The module's dialog fragments; each names its dialog.
 */
public abstract class SuningDialogFragment extends com.mivaro.mobile.lsy.components.view.SuningDialogFragment {
}
