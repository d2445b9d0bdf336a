package com.mivaro.newpos.view;

import android.content.Context;

/**
 * The POS loading indicator; the same dialog as the payment plug-in's.
 */
public class LoadingDialog extends com.mivaro.payment.dialog.LoadingDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
