/*
 * Shows a full-width dialog at the bottom of the screen that offers separate settle actions for
 * normal and prototype products. The constructor sets the content view, finds the views and sizes
 * the window. setData fills the two counts and a colored total, and setCloseListener forwards the
 * close tap and both settle taps to a GoBackListener. The tap handlers only call the listener and
 * do not dismiss the dialog themselves.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;

public class PSCPrototypeProductDialog extends Dialog {
    private TextView tvNormalProductNum;
    private TextView tvTotalPrice;
    private TextView normalSettleButton;

    private TextView tvPrototypeProductNum;
    private TextView prototypeSettleButton;

    private TextView closeView;

    private GoBackListener goBackListener;

    private Context context;

    public PSCPrototypeProductDialog(Context context) {
        super(context, R.style.lsy_transaction_image_select_dialog);
        this.context = context;
        // The layout must be set before initViews, because its findViewById calls search this
        // content.
        setContentView(R.layout.lsy_transaction_psc_dialog_cart1_normal_product_and_prototype);
        initViews();
        initWindow();
    }

    public interface GoBackListener {
        void normalProductSettle();

        void prototypeProductSettle();

        void close();
    }

    private void initWindow() {
        // MATCH_PARENT width with BOTTOM gravity spans the screen edge to edge at its foot, and
        // touches outside the window do not cancel it.
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().setWindowAnimations(R.style.lsy_transaction_dialog_style);
        setCanceledOnTouchOutside(false);
    }

    private void initViews() {
        tvNormalProductNum = (TextView) findViewById(R.id.cart1_normal_product_num);
        tvTotalPrice = (TextView) findViewById(R.id.cart1_settle_total_price);
        normalSettleButton = (TextView) findViewById(R.id.cart1_normal_product_settle_button); // 普通商品支付按钮

        tvPrototypeProductNum = (TextView) findViewById(R.id.cart1_prototype_product_num); // 原型商品数量
        prototypeSettleButton = (TextView) findViewById(R.id.cart1_prototype_product_settle_button); // 原型商品支付按钮

        closeView = (TextView) findViewById(R.id.close);
    }

    /**
     * Null removes all three click handlers; otherwise close, normal settle and prototype settle
     * each call the matching listener method.
     */
    public void setCloseListener(GoBackListener goBackListener) {
        this.goBackListener = goBackListener;
        if (this.goBackListener == null) {
            closeView.setOnClickListener(null);
            normalSettleButton.setOnClickListener(null);
            prototypeSettleButton.setOnClickListener(null);
            return;
        }
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PSCPrototypeProductDialog.this.goBackListener.close();
            }
        });
        normalSettleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PSCPrototypeProductDialog.this.goBackListener.normalProductSettle();
            }
        });
        prototypeSettleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PSCPrototypeProductDialog.this.goBackListener.prototypeProductSettle();
            }
        });
    }

    /**
     * The counts arrive as strings and are inserted into format resources; totalPrice is a string
     * that is formatted to two decimals.
     */
    public void setData(String normalProductNum,String totalPrice,String prototypeProductNum) {
        tvNormalProductNum.setText(context.getString(R.string.lsy_transaction_psc_cart1_normal_product_num, normalProductNum));
        int start;
        int end;
        StringBuffer totalPriceSB = new StringBuffer(context.getString(R.string.lsy_transaction_cart1_should_pay_price));
        // start marks the end of the should-pay prefix and end marks the end of the price, so only
        // the price flag and the amount are colored. For example, a 4-character prefix and a
        // 6-character price give a span from 4 to 10.
        start = totalPriceSB.length();
        totalPriceSB.append(context.getString(R.string.lsy_transaction_price_flag));
        totalPriceSB.append(GeneralUtils.formatDoubleReservedTwo(totalPrice));
        end = totalPriceSB.length();
        SpannableStringBuilder totalPriceBuilder = new SpannableStringBuilder(totalPriceSB.toString());
        ForegroundColorSpan priceColor = new ForegroundColorSpan(context.getResources().getColor(R.color.cart2_price_num));
        // EXCLUSIVE_EXCLUSIVE leaves uncolored any text inserted later at either edge of the span.
        totalPriceBuilder.setSpan(priceColor, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTotalPrice.setText(totalPriceBuilder);
        tvPrototypeProductNum.setText(context.getString(R.string.lsy_transaction_psc_cart1_prototype_product_num, prototypeProductNum));
    }
}
