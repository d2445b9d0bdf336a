/*
 * Dialog that shows an account name plus merchant name and number so the user can confirm an
 * application. The layout and view lookups happen in onCreate, which Dialog runs on the first
 * show, so showConfirm calls show before it touches any text view. The caller supplies the confirm
 * button's listener, while the cancel button logs a click event and dismisses.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;

public class ConfirmApplyDialog extends Dialog implements View.OnClickListener{
   private TextView tvApplyName;
   private TextView tvCompanyAccountName;
   private TextView tvMerName;
   private TextView tvMerNum;
   private Button btnRight;
   private Button btnLeft;

    public ConfirmApplyDialog(Context context) {
        super(context, R.style.customdialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题区域
        setContentView(R.layout.dialog_gs_apply);

        btnRight = (Button) findViewById(R.id.btn_cdialog_right);
        btnLeft = (Button) findViewById(R.id.btn_cdialog_left);
        tvApplyName = (TextView) findViewById(R.id.tv_apply_name);
        tvCompanyAccountName = (TextView) findViewById(R.id.tv_company_account_name_value);
        tvMerName = (TextView) findViewById(R.id.tv_mer_name);
        tvMerNum = (TextView) findViewById(R.id.tv_mer_num);

        // The back key closes the dialog, but a touch outside it does not.
        setCancelable(true); // 是否取消
        setCanceledOnTouchOutside(false); // 点击外部不取消
    }

    public void showConfirm(String name, String cardName, String cardNumber, View.OnClickListener confirmListener){
        // Must come first: the text views are only looked up in onCreate, which the first show
        // triggers, so setting text before this would fail.
        show();
        tvCompanyAccountName.setText(name);
        tvMerName.setText(cardName);
        tvMerNum.setText(cardNumber);
        btnRight.setOnClickListener(confirmListener);
        // The left button always dismisses through onClick below, whatever listener the caller
        // passes for the right one.
        btnLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        StatisticsToolsUtil.setClickEvent("取消","15503001");
        dismiss();
    }
}
