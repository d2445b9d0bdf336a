/*
 * Confirmation dialog that fills in an account name, merchant name and merchant number. It wires
 * the caller's listener to the right button. The left button records a cancel click and dismisses.
 * Views are looked up in onCreate, which Dialog runs during the first show(), so showTheDialog
 * calls show() before writing any text; writing first would hit null fields.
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
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

/**
 * 确认授权对话框
 *
 */

public class GSApplyDialog extends Dialog implements View.OnClickListener {
    private Button rightButton;
    private Button leftButton;
    private TextView applyNameText;
    private TextView companyAccountNameText;
    private TextView merNameText;
    private TextView merNumText;

    public GSApplyDialog(Context context) {
        // The customdialog style supplies the dialog's window appearance; requestWindowFeature in
        // onCreate additionally drops the title bar.
        super(context,R.style.customdialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_gs_apply);
        rightButton = (Button) findViewById(R.id.btn_cdialog_right);
        leftButton = (Button) findViewById(R.id.btn_cdialog_left);
        applyNameText = (TextView) findViewById(R.id.tv_apply_name);
        companyAccountNameText = (TextView) findViewById(R.id.tv_company_account_name_value);
        merNameText = (TextView) findViewById(R.id.tv_mer_name);
        merNumText = (TextView) findViewById(R.id.tv_mer_num);
        // Back cancels the dialog, but a touch outside it does not, so the merchant must pick a
        // button or press back.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 显示确认授权弹窗
     * @param companyAccountName 分行名称
     * @param merName 商户名称
     * @param merNum 商户号
     * @param clickListener 确认按钮点击回调
     */
    public void showTheDialog(String companyAccountName,String merName,String merNum,
                              View.OnClickListener clickListener){
        show();
        companyAccountNameText.setText(companyAccountName);
        merNameText.setText(merName);
        merNumText.setText(merNum);
        // The right button does not dismiss by itself; the caller's listener must dismiss if the
        // dialog should close.
        rightButton.setOnClickListener(clickListener);
        leftButton.setOnClickListener(this);
    }

    /**
     * 点击取消
     */
    @Override
    public void onClick(View v) {
        // The cancel is counted in statistics before the dialog closes.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_IN_DETAIL_CANCEL_CLICK);
        dismiss();
    }
}
