package com.mivaro.mobile.ebuy.member.newlogin.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.components.dialog.SuningDialogFragment;
import com.mivaro.mobile.ebuy.member.R;

/**
 * Offers the associated quick login (the button shows its name) instead of the SMS code; the
 * listener gets the name of the chosen login.
 */
public class OtherLoginDialog extends SuningDialogFragment {

    private String buttonText;
    private OtherLoginDialogListener otherLoginListener;

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setOtherLoginListener(OtherLoginDialogListener otherLoginListener) {
        this.otherLoginListener = otherLoginListener;
    }

    @Override
    public String getName() {
        return "OtherLoginDialog";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.customdialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_other_login_dialog, container, false);
        TextView button = view.findViewById(R.id.btn_other_login);
        button.setText(buttonText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (otherLoginListener != null) {
                    otherLoginListener.onOtherLoginClick(buttonText);
                }
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    public interface OtherLoginDialogListener {
        void onOtherLoginClick(String code);
    }
}
