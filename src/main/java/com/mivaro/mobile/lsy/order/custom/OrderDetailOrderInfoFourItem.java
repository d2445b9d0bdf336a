/*
 * A label-and-value row like OrderDetailItemView, with a reduction icon toggled through the public
 * flag. It inflates its own layout but reads the same styleable as OrderDetailOrderInfoItem.
 * Unlike OrderDetailItemView it can also return the right-hand text through getRightText.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;

public class OrderDetailOrderInfoFourItem extends RelativeLayout {

    private TextView rightView;
    private TextView leftView;
    /**
     * Kept in step with the icon only by showRightIcon and hideRightIcon; it starts false.
     */
    public boolean flag = false;
    private ImageView reductionIcon;

    public OrderDetailOrderInfoFourItem(Context context) {
        this(context, null);
    }

    public OrderDetailOrderInfoFourItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews runs before the attributes are read, because the child TextViews must exist first.
     */
    public OrderDetailOrderInfoFourItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();

        // The styleable is shared with OrderDetailOrderInfoItem, so the same XML attribute names
        // configure both classes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.lsy_order_OrderDetailOrderInfoItem, defStyleAttr, 0);
        int right_textColor = typedArray.getColor(R.styleable.lsy_order_OrderDetailOrderInfoItem_lsy_order_right_text_color, getResources().getColor(R.color.pub_color_999999));
        rightView.setTextColor(right_textColor);
        int left_textColor = typedArray.getColor(R.styleable.lsy_order_OrderDetailOrderInfoItem_lsy_order_left_text_color, getResources().getColor(R.color.pub_color_999999));
        leftView.setTextColor(left_textColor);

        // The default of 24 is raw pixels, applied as COMPLEX_UNIT_PX with no density scaling.
        int right_textSize = typedArray.getDimensionPixelSize(R.styleable.lsy_order_OrderDetailOrderInfoItem_lsy_order_right_text_size, 24);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, right_textSize);
        int left_textSize = typedArray.getDimensionPixelSize(R.styleable.lsy_order_OrderDetailOrderInfoItem_lsy_order_left_text_size, 24);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, left_textSize);

        // An absent attribute yields null, and setText(null) leaves the view empty.
        String rightText = typedArray.getString(R.styleable.lsy_order_OrderDetailOrderInfoItem_lsy_order_right_text_value);
        rightView.setText(rightText);
        String leftText = typedArray.getString(R.styleable.lsy_order_OrderDetailOrderInfoItem_lsy_order_left_text_value);
        leftView.setText(leftText);
        typedArray.recycle();
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.lsy_order_view_orderdetail_order_info_four_item, this);
        this.rightView = (TextView) findViewById(R.id.right_view);
        this.leftView = (TextView) findViewById(R.id.left_view);
        this.reductionIcon = (ImageView) findViewById(R.id.iv_reduction);
    }

    public void hideRightIcon() {
        flag = false;
        reductionIcon.setVisibility(GONE);
    }

    public void setLeftText(String leftText) {
        leftView.setText(leftText);
    }

    /**
     * Returns what the view shows now, as a String; after setRightText(null) that is an empty
     * string, because TextView stores null text as empty.
     */
    public String getRightText() {
        return rightView.getText().toString();
    }

    public void setRightText(String rightText) {
        rightView.setText(rightText);
    }

    /**
     * Forces the right value onto one line, ending with an ellipsis when it is too long.
     */
    public void setvRightValueSinline() {
        rightView.setSingleLine(true);
        rightView.setMaxLines(1);
        rightView.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void showRightIcon() {
        flag = true;
        reductionIcon.setVisibility(VISIBLE);
    }
}
