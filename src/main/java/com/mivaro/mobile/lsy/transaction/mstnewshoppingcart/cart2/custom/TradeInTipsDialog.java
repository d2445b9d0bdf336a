package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks before an order with trade-in goods is submitted; confirm goes on with the submission.
 */
public class TradeInTipsDialog {

    private final Context context;
    private DialogClickListener dialogListener;

    public TradeInTipsDialog(Context context) {
        this.context = context;
    }

    public void setDialogListener(DialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setMessage("订单中含以旧换新商品，确认提交订单吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (dialogListener != null) {
                        dialogListener.onConfirm();
                    }
                })
                .show();
    }

    public interface DialogClickListener {
        void onConfirm();
    }
}
