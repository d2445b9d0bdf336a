package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.app.Dialog;
import android.os.Bundle;

/**
 * Common interface used to access dialog information within Dialog fragments
 */
public interface IDialogAccessor {
    Dialog create();

    void prepare(Dialog dialog);

    void updateDialogInfos();

    /**
     * State passes through a Bundle keyed by requestCode, the same as in saveState.
     */
    void restoreState(Bundle savedInstanceState, int requestCode);

    void saveState(Bundle outState, int requestCode);

    Bundle getBundle();
}
