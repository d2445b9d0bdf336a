/*
 * Compound view that shows a divider line above an amount text and a description text, inflated
 * from a layout into a vertical LinearLayout. Each constructor binds the child views, reads the
 * styled attributes with their fallback values, and then applies colors, margins and text sizes to
 * the children. That order matters because the last step uses both the views and the attribute
 * fields. setAmountText and setAmountTypeface change the amount text after construction.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class LineAmountView extends LinearLayout {

    private View viewLine;
    private TextView tvAmount;
    private TextView tvAmountDes;

    private int lineColor;
    private float lineMarginEnd;
    private int amountColor;
    private float amountMarginTop;
    private float amountMarginStart;
    private float amountTextSize;
    private boolean showAmountDes;
    private float amountDesTextSize;
    private int amountDesColor;
    private float amountDesMarginTop;
    private float amountDesMarginStart;

    public LineAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
        initData();
    }

    public LineAmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
        initData();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // The fallback dimensions here are raw pixel values, since getDimension returns pixels and
        // the defaults are passed unchanged. With no amount_text_size attribute, for example, the
        // amount is drawn at 26 px, not 26 sp.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineAmountView);
        lineColor = typedArray.getColor(R.styleable.LineAmountView_line_color, 0xFFB7B7B7);
        lineMarginEnd = typedArray.getDimension(R.styleable.LineAmountView_line_margin_end, 0);
        amountColor = typedArray.getColor(R.styleable.LineAmountView_amount_color,
                Color.WHITE);
        amountMarginTop = typedArray.getDimension(R.styleable.LineAmountView_amount_margin_top,
                10);
        amountMarginStart = typedArray.getDimension(R.styleable.LineAmountView_amount_margin_start,
                0);
        amountTextSize = typedArray.getDimension(R.styleable.LineAmountView_amount_text_size,
                26);
        amountDesTextSize = typedArray.getDimension(R.styleable.LineAmountView_amount_des_text_size,
                20);
        showAmountDes = typedArray.getBoolean(R.styleable.LineAmountView_show_amount_des, true);
        amountDesColor = typedArray.getColor(R.styleable.LineAmountView_amount_des_color,
                0xFFA3A3A3);
        amountDesMarginTop = typedArray.getDimension(R.styleable.LineAmountView_amount_des_margin_top,
                0);
        amountDesMarginStart = typedArray.getDimension(R.styleable.LineAmountView_amount_des_margin_start,
                0);
        // Releases the TypedArray, so every attribute must be read before this line.
        typedArray.recycle();
    }

    private void initData() {
        //线
        ViewGroup.MarginLayoutParams viewLineLp = (MarginLayoutParams) viewLine.getLayoutParams();
        // Dimensions are cast to int, which drops the fractional pixel: a 10.75 px margin becomes
        // 10 px.
        viewLineLp.rightMargin = (int) lineMarginEnd;
        viewLine.setLayoutParams(viewLineLp);
        viewLine.setBackground(new ColorDrawable(lineColor));

        //金额
        tvAmount.setTextColor(amountColor);
        ViewGroup.MarginLayoutParams tvAmountLp = (MarginLayoutParams) tvAmount.getLayoutParams();
        tvAmountLp.topMargin = (int) amountMarginTop;
        tvAmountLp.leftMargin = (int) amountMarginStart;
        tvAmount.setLayoutParams(tvAmountLp);
        // The size is set on the Paint, so it is taken as pixels and no sp conversion applies.
        tvAmount.getPaint().setTextSize(amountTextSize);

        //金额描述
        if (!showAmountDes) {
            tvAmountDes.setVisibility(GONE);
        } else {
            tvAmountDes.setTextColor(amountDesColor);
            ViewGroup.MarginLayoutParams tvAmountDesLp = (MarginLayoutParams) tvAmountDes.getLayoutParams();
            tvAmountDesLp.topMargin = (int) amountDesMarginTop;
            tvAmountDesLp.leftMargin = (int) amountDesMarginStart;
            tvAmountDes.setLayoutParams(tvAmountDesLp);
            tvAmountDes.getPaint().setTextSize(amountDesTextSize);
        }
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.pos_line_amount_view, this);
        viewLine = findViewById(R.id.view_line);
        tvAmount = findViewById(R.id.tv_amount);
        tvAmountDes = findViewById(R.id.tv_amount_des);
    }

    /**
     * 设置金额和单位
     */
    public void setAmountText(String amount, String amountDes) {
        // Both strings go into the amount text: "12.50" and "$" show "12.50$". Java string
        // concatenation turns a null argument into "null".
        tvAmount.setText(amount + amountDes);
    }

    public void setAmountTypeface(Typeface typeface) {
        tvAmount.setTypeface(typeface);
    }
}
