/*
 * Shows a bottom sheet sized to its content with the count of normal products, the count of
 * prototype products and the amount to pay, with the amount in a price colour. After construction
 * the caller fills the texts through setData and connects buttons through setCloseListener, whose
 * GoBackListener receives close and normal-settle taps. The constructor sets the layout before
 * initViews looks up the views, and both setData and setCloseListener depend on those lookups.
 */
package com.mivaro.mobile.lsy.emtransaction.custom;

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
import com.mivaro.mobile.lsy.emtransaction.R;

/**
 * 样机商品弹框
 */
public class EMPrototypeProductDialog extends Dialog {
    private TextView closeButton;
    private TextView normalProductNum;
    private TextView normalSettleButton;
    private TextView prototypeProductNum;
    private TextView prototypeSettleButton;
    private TextView settleTotalPrice;
    private GoBackListener listener;
    /**
     * Kept for reading string and color resources in setData.
     */
    private Context context;

    public EMPrototypeProductDialog(Context context) {
        super(context, R.style.lsy_em_image_select_dialog);
        this.context = context;
        setContentView(R.layout.lsy_transaction_em_dialog_cart_normal_product_and_prototype);
        initViews();
        initWindow();
    }

    private void initWindow() {
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        setCanceledOnTouchOutside(false);
    }

    private void initViews() {
        normalProductNum = (TextView) findViewById(R.id.cart1_normal_product_num);
        settleTotalPrice = (TextView) findViewById(R.id.cart1_settle_total_price);
        normalSettleButton = (TextView) findViewById(R.id.cart1_normal_product_settle_button);
        prototypeProductNum = (TextView) findViewById(R.id.cart1_prototype_product_num);
        prototypeSettleButton = (TextView) findViewById(R.id.cart1_prototype_product_settle_button);
        closeButton = (TextView) findViewById(R.id.close);
    }

    /**
     * Null removes handlers from close and both settle buttons. Otherwise close calls close() and
     * the normal settle button calls normalProductSettle(), with the listener field read when
     * clicked.
     */
    public void setCloseListener(GoBackListener closeListener) {
        this.listener = closeListener;
        if (listener == null) {
            closeButton.setOnClickListener(null);
            normalSettleButton.setOnClickListener(null);
            prototypeSettleButton.setOnClickListener(null);
        } else {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.close();
                }
            });
            normalSettleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.normalProductSettle();
                }
            });
        }
    }

    /**
     * The counts arrive as strings and are placed into format resources. Only the text after the
     * label is coloured: start is the label's length and end the full length, so a 5-character
     * label, a 1-character flag and "12.50" give a span from 5 to 11. SPAN_EXCLUSIVE_EXCLUSIVE
     * keeps text inserted at either edge from taking the colour.
     */
    public void setData(String normalNum, String price, String prototypeNum) {
        normalProductNum.setText(context.getString(R.string.lsy_em_psc_cart1_normal_product_num, normalNum));
        StringBuffer sb = new StringBuffer(context.getString(R.string.lsy_em_cart1_should_pay_price));
        int start = sb.length();
        sb.append(context.getString(R.string.lsy_em_price_flag));
        sb.append(GeneralUtils.formatDoubleReservedTwo(price));
        int end = sb.length();
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(sb.toString());
        spanBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.cart2_price_num)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        settleTotalPrice.setText(spanBuilder);
        prototypeProductNum.setText(context.getString(R.string.lsy_em_psc_cart1_prototype_product_num, prototypeNum));
    }

    public interface GoBackListener {
        /**
         * 关闭
         */
        public void close();

        /**
         * 普通商品结算
         */
        public void normalProductSettle();
    }
}
