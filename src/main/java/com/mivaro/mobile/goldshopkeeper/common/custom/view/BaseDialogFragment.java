package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.app.DialogFragment;

/**
 * Base of the app's dialogs shown through the activity's fragment manager; the tag names the
 * dialog in that manager.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract String getDialogTag();
}
