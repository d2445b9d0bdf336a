/*
 * Confirmation dialog for putting a product into stock. It shows the product name, total name, bar
 * code and quantity, passes the confirm button to a listener the caller supplies, and handles
 * cancel itself. The views are looked up in onCreate. showInStockConfirm calls show() before
 * filling them because Android runs onCreate on a dialog's first show, and the fields are null
 * until then. Confirm does not dismiss the dialog here, so the caller's listener must close it if
 * needed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;

public class InStockConfirmDialog extends Dialog implements View.OnClickListener {

    private Button btnConfirm;
    private Button btnCancel;
    private TextView tvProductName;
    private TextView tvProductTotalName;
    private TextView tvBarCode;
    private TextView tvIntoNum;

    public InStockConfirmDialog(Context context) {
        super(context, R.style.customdialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_gs_in_stock);

        btnConfirm = (Button) findViewById(R.id.btn_cdialog_right);
        btnCancel = (Button) findViewById(R.id.btn_cdialog_left);

        tvProductName = (TextView) findViewById(R.id.tv_product_name);
        tvProductTotalName = (TextView)findViewById(R.id.tv_product_total_name);
        tvBarCode = (TextView) findViewById(R.id.tv_goods_bar_code);
        tvIntoNum = (TextView) findViewById(R.id.tv_into_num);

        // Back press closes the dialog without going through onClick, so no cancel click event is
        // recorded for it.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public void showInStockConfirm(String productName, String productTotalName, String barCode, String intoNum , View.OnClickListener listener) {
        show();
        tvProductName.setText(productName);
        tvProductTotalName.setText(productTotalName);
        tvBarCode.setText(barCode);
        tvIntoNum.setText(intoNum);

        // Both listeners are set again on every call, so each showing uses the latest confirm
        // handler.
        btnConfirm.setOnClickListener(listener);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        StatisticsToolsUtil.setClickEvent("取消", "15503001");
        dismiss();
    }
}
