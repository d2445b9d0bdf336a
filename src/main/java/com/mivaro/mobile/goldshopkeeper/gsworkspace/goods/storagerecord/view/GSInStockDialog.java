/*
 * A confirmation dialog for putting goods into stock that shows a product's name, total, bar code
 * and quantity. The views are looked up in onCreate, which the first show() triggers, so
 * showTheDialog shows the dialog before filling them. The confirm button runs the caller's
 * listener, while cancel records a statistics event and dismisses the dialog.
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
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;

public class GSInStockDialog extends Dialog implements View.OnClickListener {

    private Button confirmButton;
    private Button cancelButton;
    private TextView productName;
    private TextView productTotalName;
    private TextView goodsBarCode;
    private TextView intoNum;

    public GSInStockDialog(Context context) {
        super(context, R.style.customdialog);
    }

    @Override
    public void onClick(View v) {
        // showTheDialog wires only the cancel button to this listener, so the event recorded here
        // is the cancel click.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_PURCHASE_IN_DETAIL_CANCEL_CLICK);
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_gs_in_stock);
        confirmButton = (Button) this.findViewById(R.id.btn_cdialog_right);
        cancelButton = (Button) this.findViewById(R.id.btn_cdialog_left);
        productName = (TextView) this.findViewById(R.id.tv_product_name);
        productTotalName = (TextView) this.findViewById(R.id.tv_product_total_name);
        goodsBarCode = (TextView) this.findViewById(R.id.tv_goods_bar_code);
        intoNum = (TextView) this.findViewById(R.id.tv_into_num);
        // A back press still cancels the dialog, but a tap outside it does not.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
    }

    //页面显示
    public void showTheDialog(String name,String totalPrice,String barCode,String num,View.OnClickListener listener){
        // show() must come first because it runs onCreate, which binds the fields set below.
        // Calling the setters before it would hit null views.
        show();
        productName.setText(name);
        productTotalName.setText(totalPrice);
        goodsBarCode.setText(barCode);
        intoNum.setText(num);
        confirmButton.setOnClickListener(listener);
        cancelButton.setOnClickListener(this);
    }

}
