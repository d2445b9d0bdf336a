package com.mivaro.mobile.ebuy.member.myebuy.entrance.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.components.dialog.SuningDialogFragment;
import com.mivaro.mobile.ebuy.member.R;

/**
 * Asks whether to take over a third-party account already associated with another member account:
 * cancel or continue, each closing the dialog after its listener.
 */
public class AccountBindDialog extends SuningDialogFragment {
    private CharSequence content;
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    @Override
    public String getName() {
        return "AccountBindDialog";
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setOnClickListener(View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.customdialog);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.myebuy_dialog_account_bind, container, false);
        ((TextView) view.findViewById(R.id.tv_bind_dialog_content)).setText(content);
        view.findViewById(R.id.tv_bind_dialog_cancel).setOnClickListener(wrap(cancelListener));
        view.findViewById(R.id.tv_bind_dialog_confirm).setOnClickListener(wrap(confirmListener));
        return view;
    }

    private View.OnClickListener wrap(final View.OnClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismissAllowingStateLoss();
            }
        };
    }
}
