package com.mivaro.newpos.view.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.mivaro.newpos.R;

/**
 * Shows the explanation text pos_vat_description with an OK button.
 */
public class VATDescriptionDialog extends AlertDialog {

    public VATDescriptionDialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.pos_vat_description));
        setButton(BUTTON_POSITIVE, context.getString(R.string.confirm), (OnClickListener) null);
    }
}
