package com.mivaro.mobile.ebuy.member.newlogin.unionLogin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.BaseDialog;

/**
 * Confirmation shown while binding a phone to a third-party login; the listeners decide what the
 * cancel and confirm buttons do, including dismissing.
 */
public class UnionBindDialog extends BaseDialog {

    private final View.OnClickListener cancelListener;
    private final View.OnClickListener confirmListener;

    public UnionBindDialog(Context context, View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        super(context);
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.login_union_bind_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        findViewById(R.id.btn_cancel).setOnClickListener(cancelListener);
        findViewById(R.id.btn_confirm).setOnClickListener(confirmListener);
    }
}
