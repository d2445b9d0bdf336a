/*
 * Shows a loading indicator dialog with a fixed layout and a no-background loading style; show
 * adds nothing to the base Dialog.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;

import com.mivaro.payment.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.Payment_Dialog_Loading_Nobg);
        initView();
    }

    private void initView() {
        this.setContentView(R.layout.payment_comm_loading_layout);
    }
    @Override
    public void show() {
        super.show();
    }
}
