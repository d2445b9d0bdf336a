package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog for changing the approver of a red-packet request; the screen only dismisses it.
 */
public class ChangeApproveDialog extends Dialog {

    public ChangeApproveDialog(Context context) {
        super(context);
    }
}
