/*
 * Asks the user to confirm voiding or refunding a card payment, with a layout chosen by type. Type
 * 1 shows the masked card number and the amount in a smaller box. Type 2 shows only the amount,
 * placed in the card-number view. Any other type shows the card number, the first six trace
 * characters and a refund or void amount line. The amount is formatted once in the constructor and
 * later colored with the price color. Cancel dismisses the dialog; the OK button is returned by
 * getOKBtn so the caller can attach its own action.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.payment.R;
import com.mivaro.payment.utils.FunctionUtils;

/**
 * 弹框
 */
public class UnionCancelDialog extends Dialog {

    private Context context;
    private TextView titleTv;
    private TextView traceTv;
    private TextView cardIdTv;
    private TextView amtTv;
    private Button okBtn;
    private String traceNo;
    private String cardId;
    private String amount;
    private boolean isRefund = false;
    /**
     * 1 and 2 select the special layouts; any other value uses the default layout.
     */
    private int type = 0;

    public UnionCancelDialog(Context context, String traceNo, String cardId, String amount, boolean isRefund, int type) {
        super(context, R.style.Payment_Dialog);
        this.context = context;
        this.traceNo = traceNo;
        this.cardId = cardId;
        // Formatted once here, so init only needs to append it to a label.
        this.amount = FunctionUtils.formatPrice(amount);
        this.isRefund = isRefund;
        this.type = type;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_union_card_cancel, null);
        setContentView(view);
        titleTv = (TextView) view.findViewById(R.id.title);
        traceTv = (TextView) view.findViewById(R.id.tv_trace);
        cardIdTv = (TextView) view.findViewById(R.id.tv_card_id);
        amtTv = (TextView) view.findViewById(R.id.tv_cancel_amt);
        // Found through the dialog rather than the inflated view; both return the view once
        // setContentView has run.
        okBtn = (Button) findViewById(R.id.btn_ok);
        final RelativeLayout RLparent = (RelativeLayout) view.findViewById(R.id.parentRL);
        final Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnionCancelDialog.this.dismiss();
            }
        });

        String s;
        if (type == 1) {
            cardIdTv.setText(context.getString(R.string.card_num) + FunctionUtils.getHideCardId(cardId));
            titleTv.setText(context.getString(R.string.sn_card_return));
            s = context.getString(R.string.revoke_money) + amount;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) RLparent.getLayoutParams();
            // Converts dp to pixels using the screen density. At density 2.0, 160 dp becomes 320
            // px and 270 dp becomes 540 px.
            params.height = (int) (160 * context.getResources().getDisplayMetrics().density);
            params.width = (int) (270 * context.getResources().getDisplayMetrics().density);
            RLparent.setLayoutParams(params);
            traceTv.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardIdTv.getLayoutParams();
            layoutParams.topMargin = (int) (20 * context.getResources().getDisplayMetrics().density);
            cardIdTv.setLayoutParams(layoutParams);
        } else if (type == 2) {
            titleTv.setText(context.getString(R.string.union_return));
            s = context.getString(R.string.revoke_money) + amount;
            traceTv.setVisibility(View.GONE);
            amtTv.setVisibility(View.GONE);
            cardIdTv.setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleTv.getLayoutParams();
            params.topMargin = (int) (18 * context.getResources().getDisplayMetrics().density);
            titleTv.setLayoutParams(params);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardIdTv.getLayoutParams();
            layoutParams.topMargin = (int) (20 * context.getResources().getDisplayMetrics().density);
            cardIdTv.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) RLparent.getLayoutParams();
            params2.height = (int) (160 * context.getResources().getDisplayMetrics().density);
            params2.width = (int) (270 * context.getResources().getDisplayMetrics().density);
            RLparent.setLayoutParams(params2);
        } else {
            cardIdTv.setText(context.getString(R.string.card_num) + FunctionUtils.getHideCardId(cardId));
            // traceNo must be non-null and at least six characters long, or substring throws.
            traceTv.setText(context.getString(R.string.pay_water_num) + traceNo.substring(0, 6));
            if (isRefund) {
                titleTv.setText(context.getString(R.string.use_card_return));
                s = context.getString(R.string.return_money) + amount;
            } else {
                titleTv.setText(context.getString(R.string.revoke_title));
                s = context.getString(R.string.revoke_money) + amount;
            }
        }

        SpannableString spannableString = new SpannableString(s);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.price));
        // The first five characters keep the default color and everything after them takes the
        // price color. A string shorter than five characters makes setSpan throw.
        spannableString.setSpan(foregroundColorSpan, 5, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Type 2 puts the colored text in the card-number view because its amount view is hidden.
        if (this.type == 2) {
            cardIdTv.setText(spannableString);
        } else {
            amtTv.setText(spannableString);
        }
        // Replaces the title set in each branch, so every type ends up showing this same title.
        titleTv.setText(context.getString(R.string.cancel_pay_new));

    }

    public Button getOKBtn() {
        return okBtn;
    }

}
