package com.mivaro.mobile.components.dialog;

import android.app.DialogFragment;

/**
 * Dialog fragment of the SDK screens (framework fragments); the name tags it in its fragment
 * manager.
 */
public abstract class SuningDialogFragment extends DialogFragment {

    public abstract String getName();
}
