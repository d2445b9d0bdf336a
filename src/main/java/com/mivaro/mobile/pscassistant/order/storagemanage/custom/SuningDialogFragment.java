/*
 * Base dialog fragment that makes each subclass supply a name, which MSTEditInputCodeDialog uses
 * as its show tag.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.custom;

import androidx.fragment.app.DialogFragment;

public abstract class SuningDialogFragment extends DialogFragment {

    /**
     * @return dialogfragment name
     */
    public abstract String getName();

}
