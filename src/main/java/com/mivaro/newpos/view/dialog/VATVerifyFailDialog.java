/*
 * Shows the VAT verification failure layout and routes its three text buttons through one onClick
 * handler; the close button dismisses the dialog.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;

/**
 * 增值税验证失败dialog
 */
public class VATVerifyFailDialog extends Dialog implements View.OnClickListener{

    private TextView mTvCommit;
    private TextView mTvModifyVat;
    private TextView mTvClose;

    /**
     * Uses the default dialog theme rather than a custom style; views can only be found after
     * setContentView, which is why initView follows it.
     */
    public VATVerifyFailDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_pos_vat_verify_fail);
        initView();
        initListener();
    }

    private void initListener() {
        mTvCommit.setOnClickListener(this);
        mTvModifyVat.setOnClickListener(this);
        mTvClose.setOnClickListener(this);
    }

    private void initView() {
        mTvCommit = (TextView) findViewById(R.id.tv_commit);
        mTvModifyVat = (TextView) findViewById(R.id.tv_modify_vat);
        mTvClose = (TextView) findViewById(R.id.tv_close);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_commit){

        }else if (view.getId() == R.id.tv_modify_vat){

        }else if (view.getId() == R.id.tv_close){
            dismiss();
        }
    }
}
