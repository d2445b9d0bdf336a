/*
 * Abstract dialog fragment whose subclasses must supply a name through getName.
 */
package com.mivaro.mobile.lsy.components.view;

import androidx.fragment.app.DialogFragment;

public abstract class SuningDialogFragment extends DialogFragment {

    public abstract String getName();
}
