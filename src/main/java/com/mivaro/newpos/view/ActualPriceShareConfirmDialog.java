/*
 * Confirmation dialog that shows a formatted price and a share count, with a cancel button that
 * closes it and an OK button whose behaviour the caller supplies. Construction inflates the
 * layout, fills both texts and wires both buttons to this dialog's own click handler;
 * setOnOkClickListener then replaces the handler on OK.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.StringUtil;

public class ActualPriceShareConfirmDialog extends Dialog implements View.OnClickListener {

    private View view;
    private Button okBtn;
    private Button cancelBtn;
    private TextView shareNumTextView;
    private TextView priceValueTextView;

    public ActualPriceShareConfirmDialog(Context context, String price, String shareNum) {
        super(context, R.style.Pos_Dialog);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_actual_share_confirm, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);

        priceValueTextView = view.findViewById(R.id.tv_dialog_price_value);
        // The price string is formatted as money by StringUtil, while the share count below is
        // shown exactly as given.
        priceValueTextView.setText(StringUtil.getDecimalMoney(price, context));

        shareNumTextView = view.findViewById(R.id.tv_dialog_sharenum);
        shareNumTextView.setText(shareNum);

        cancelBtn = view.findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(this);
        okBtn = view.findViewById(R.id.btn_ok);
        okBtn.setOnClickListener(this);
    }


    public Button getNegativeButton() {
        return cancelBtn;
    }

    public Button getPositiveButton() {
        return okBtn;
    }

    /**
     * Only cancel is acted on here. OK clicks reach this method until setOnOkClickListener swaps
     * the listener, and after that the dialog stays open unless the supplied listener dismisses
     * it.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        }
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public ActualPriceShareConfirmDialog setOnOkClickListener(View.OnClickListener actualListener) {
        this.getPositiveButton().setOnClickListener(actualListener);
        return this;
    }

}
