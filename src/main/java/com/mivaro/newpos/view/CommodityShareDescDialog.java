/*
 * Modal tip dialog whose confirm button only dismisses it. Touches outside it do not cancel it,
 * and the tip text is applied when the dialog is shown.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class CommodityShareDescDialog extends Dialog implements View.OnClickListener {


    private TextView tipContent;
    private String tip;

    public CommodityShareDescDialog(Context context) {
        super(context, R.style.Pos_Dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_commodity_share_desc, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);

        Button button = (Button) view.findViewById(R.id.btn_confirm);
        button.setOnClickListener(this);

        tipContent = (TextView) view.findViewById(R.id.tv_tip_content);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            dismiss();
        }
    }

    /**
     * Only stored here; the text reaches the view at the next show call.
     */
    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    public void show() {
        super.show();
        // An empty or null tip leaves whatever text the view already shows.
        if (tipContent != null && !TextUtils.isEmpty(tip)) {
            tipContent.setText(tip);
        }
    }

}
