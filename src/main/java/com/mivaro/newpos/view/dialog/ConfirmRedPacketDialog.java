/*
 * A non-cancellable confirmation for a red-packet offer on a commodity. setConfirmData shows the
 * common and limited red-packet lines only when their amounts are positive, and always shows the
 * sellable quantity. OK dismisses the dialog and hands the stored price result to the registered
 * listener; cancel only dismisses.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.CommodityPriceResult;
import com.mivaro.newpos.utils.StringUtil;

public class ConfirmRedPacketDialog extends Dialog implements View.OnClickListener {

    private TextView limitRedPacket;
    private TextView sellQty;
    private TextView commonRedPacket;
    private ConfirmRedPacketListener confirmRedPacketListener;
    private CommodityPriceResult result;

    public ConfirmRedPacketDialog(@NonNull Context context) {
        super(context, R.style.Pos_Dialog);
        initView(context);
    }

    private void initView(Context context) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.pos_dialog_confirm_red_packet, null);
        setContentView(view);
        commonRedPacket = (TextView) view.findViewById(R.id.common_red_packet);
        limitRedPacket = (TextView) view.findViewById(R.id.limit_red_packet);
        sellQty = (TextView) view.findViewById(R.id.sell_qty);

        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_cancel) {
            dismiss();

        } else if (i == R.id.btn_ok) {
            // The listener runs after dismissal and receives whatever result setConfirmData last
            // stored. Nothing happens if no listener is set.
            dismiss();
            if (confirmRedPacketListener != null) {
                confirmRedPacketListener.confirmRedPacket(result);
            }
        }
    }

    public void setConfirmData(Context context, String commonAmount, String limitAmount, String deductAmount, int canSellQty, CommodityPriceResult result) {
        // The result is stored before the null-context return, so OK still passes it even when no
        // text was filled in.
        this.result = result;
        if (context == null) return;
        String amountUnit = context.getString(R.string.goods_num_unit);
        // An empty amount is treated as "0.00", so its line is hidden. An amount such as "5" shows
        // the line with the formatted money and a per-unit suffix. Non-numeric text throws
        // NumberFormatException from parseDouble.
        if (Double.parseDouble(TextUtils.isEmpty(commonAmount) ? "0.00" : commonAmount) <= 0) {
            commonRedPacket.setVisibility(View.GONE);
        } else {
            commonRedPacket.setVisibility(View.VISIBLE);
            String redPacket = String.format(context.getString(R.string.pos_comon_red_packet), StringUtil.getDecimalMoney(commonAmount, context));
            commonRedPacket.setText(redPacket + "/" + amountUnit);

        }
        if (Double.parseDouble(TextUtils.isEmpty(limitAmount) ? "0.00" : limitAmount) <= 0) {
            limitRedPacket.setVisibility(View.GONE);
        } else {
            limitRedPacket.setVisibility(View.VISIBLE);
            // Unlike the common line, the unit suffix is placed inside the format argument here,
            // and the money is formatted without a space.
            limitRedPacket.setText(String.format(context.getString(R.string.pos_limit_red_packet), StringUtil.getDecimalMoneyWithoutSpace(limitAmount, context) + "/" + amountUnit));
        }
        String mCanSellNum = context.getString(R.string.pos_can_sell_num);
        // The quantity is shown as the label, the number, then the unit; for example, canSellQty 2
        // shows the label, then 2, then the unit text.
        sellQty.setText(mCanSellNum + canSellQty + amountUnit);
    }

    public void setConfirmRedPacketListener(ConfirmRedPacketListener confirmRedPacketListener) {
        this.confirmRedPacketListener = confirmRedPacketListener;
    }

    public interface ConfirmRedPacketListener {
        void confirmRedPacket(CommodityPriceResult result);
    }
}
