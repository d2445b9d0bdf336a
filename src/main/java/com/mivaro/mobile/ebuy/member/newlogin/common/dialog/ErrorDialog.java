package com.mivaro.mobile.ebuy.member.newlogin.common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.BaseDialog;

/**
 * Dialog for a login refused because of the account's state (error E470N114), with a left and a
 * right button.
 */
public class ErrorDialog extends BaseDialog {

    private final View.OnClickListener leftListener;
    private final View.OnClickListener rightListener;

    public ErrorDialog(Context context, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        super(context);
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    /** A dialog whose buttons only close it. */
    public static ErrorDialog create(Context context) {
        return new ErrorDialog(context, null, null);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.login_error_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        bind(R.id.btn_left, leftListener);
        bind(R.id.btn_right, rightListener);
    }

    private void bind(int id, final View.OnClickListener listener) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}
