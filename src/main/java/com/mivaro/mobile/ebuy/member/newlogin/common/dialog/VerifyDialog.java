package com.mivaro.mobile.ebuy.member.newlogin.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.BaseDialog;

/**
 * Asks the user to confirm an SMS login for a number that is not registered yet; the close button
 * goes to the listener, the confirm button to the confirm listener.
 */
public class VerifyDialog extends BaseDialog {

    private final String source;
    private View.OnClickListener onConfirmClickListener;
    private VerifyDialogListener verifyDialogListener;

    public VerifyDialog(Context context, String source) {
        super(context);
        this.source = source;
    }

    public void setOnConfirmClickListener(View.OnClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public void setVerifyDialogListener(VerifyDialogListener verifyDialogListener) {
        this.verifyDialogListener = verifyDialogListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.login_verify_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        View confirm = findViewById(R.id.btn_confirm);
        confirm.setTag(source);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onClick(v);
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (verifyDialogListener != null) {
                    verifyDialogListener.onClose();
                } else {
                    dismiss();
                }
            }
        });
    }

    public interface VerifyDialogListener {
        void onClose();
    }
}
