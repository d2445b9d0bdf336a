/*
 * Dialog shown after an online configuration is submitted, displaying account, business name and
 * business number. The right button runs the caller's onSureClick and then dismisses, while the
 * left button only dismisses. show() runs first so onCreate has looked up the views before
 * showTheDialog writes to them.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 苏宁线上配置提交后，提示商户返回门店
 *
 */

public class GSCashConfigurationDialog extends Dialog implements View.OnClickListener {
    private Button rightButton;
    private Button leftButton;
    private TextView accountText;
    private TextView businessNameText;
    private TextView businessNoText;

    public GSCashConfigurationDialog(Context context) {
        super(context,R.style.customdialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_gs_apply_cash_configuration);
        rightButton = (Button) findViewById(R.id.btn_cdialog_right);
        leftButton = (Button) findViewById(R.id.btn_cdialog_left);
        accountText = (TextView) findViewById(R.id.tv_account);
        businessNameText = (TextView) findViewById(R.id.tv_bussiness_name);
        businessNoText = (TextView) findViewById(R.id.tv_bussiness_no);
        // Back cancels, but touches outside are ignored, so the dialog stays up until a button or
        // back is pressed.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     *
     * @param account 账号
     * @param businessName 商户名称
     * @param businessNo 商户号
     * @param callback 确认按钮点击回调
     */
    public void showTheDialog(String account,String businessName,String businessNo,
                              onSureClick callback){
        show();
        accountText.setText(account);
        businessNameText.setText(businessName);
        businessNoText.setText(businessNo);
        // The callback runs before dismiss; a null callback is not rejected here and would only
        // throw when the right button is pressed.
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onSureClick();
                dismiss();
            }
        });
        leftButton.setOnClickListener(this);
    }

    /**
     * 点击取消
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * Single-method callback, so callers can pass a lambda.
     */
    public interface onSureClick{
        void onSureClick();
    }
}
