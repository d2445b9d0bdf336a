package com.mivaro.mobile.ebuy.member.newlogin.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.components.dialog.SuningDialogFragment;
import com.mivaro.mobile.ebuy.member.R;

/**
 * Offered after repeated password failures: log in by SMS code instead (first listener) or reset
 * the password (second listener).
 */
public class LoginFailToDxDialog extends SuningDialogFragment {

    private View.OnClickListener smsLoginListener;
    private View.OnClickListener forgetPasswordListener;

    public void setOnClickListeners(View.OnClickListener smsLoginListener, View.OnClickListener forgetPasswordListener) {
        this.smsLoginListener = smsLoginListener;
        this.forgetPasswordListener = forgetPasswordListener;
    }

    @Override
    public String getName() {
        return "LoginFailToDxDialog";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.customdialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_fail_to_dx_dialog, container, false);
        bind(view.findViewById(R.id.btn_sms_login), smsLoginListener);
        bind(view.findViewById(R.id.btn_forget_password), forgetPasswordListener);
        bind(view.findViewById(R.id.iv_close), null);
        return view;
    }

    private void bind(View button, final View.OnClickListener listener) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}
