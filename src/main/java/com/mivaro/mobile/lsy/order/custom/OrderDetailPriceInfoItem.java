/*
 * A two-sided price row that inflates a fixed layout holding a left label, a right label and a
 * clickable left image, styles both labels from XML attributes at construction and lets callers
 * change text and colour later. Taps on the image are passed to an optional OnOtherClickListener.
 * All three constructors meet in the three-argument one, which inflates the children before
 * reading any attribute.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;

public class OrderDetailPriceInfoItem extends RelativeLayout {
    private TextView rightTextView;
    /**
     * Read on every tap rather than captured once, so it may be set, replaced or cleared at any
     * time; while it is null, taps do nothing.
     */
    private OnOtherClickListener clickListener;
    private TextView leftTextView;
    /**
     * Kept as a plain View because the code only sets its background and click handling.
     */
    private View leftImageView;

    public TextView getRightTextView() {
        return rightTextView;
    }


    public OnOtherClickListener getmListener() {
        return clickListener;
    }

    public void setLeftText(String s){
        leftTextView.setText(s);
    }
    public void setLeftTextColor(int color){
        leftTextView.setTextColor(color);
    }

    public void setRightText(String s){
        rightTextView.setText(s);
    }
    public void setRightTextColor(int color){
        rightTextView.setTextColor(color);
    }

    public void setmListener(OnOtherClickListener listener) {
        this.clickListener = listener;
    }
    /**
     * Replaces the image's background with the given drawable resource.
     */
    public void setvLeftImageBackGround(int resId){
        leftImageView.setBackgroundResource(resId);
    }



    public OrderDetailPriceInfoItem(Context context) {
        this(context,null);
    }

    /**
     * Inflates the row layout into this view itself and caches the three children; the setters and
     * attribute styling dereference these fields, so this must run first.
     */
    private void initView(){
        View.inflate(getContext(), R.layout.lsy_order_view_orderdetail_price_info_item,this);
        rightTextView = (TextView) findViewById(R.id.right_view);
        leftTextView = (TextView) findViewById(R.id.left_view);
        leftImageView = findViewById(R.id.left_image);
        leftImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    clickListener.onClick();
                }
            }
        });
    }
    /**
     * Passing a default style of 0 means only the XML attributes and the defaults below apply.
     */
    public OrderDetailPriceInfoItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailPriceInfoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        // When attrs is null, as from the one-argument constructor, every lookup below falls back
        // to its default.
        TypedArray typedArrary = context.obtainStyledAttributes(attrs, R.styleable
                .lsy_order_OrderDetailPriceInfoItem, defStyleAttr, 0);
        int rightTextColor = typedArrary.getColor(R.styleable.lsy_order_OrderDetailPriceInfoItem_lsy_order_right_text_color, getResources().getColor(R.color.pub_color_999999));
        rightTextView.setTextColor(rightTextColor);
        int leftTextColor = typedArrary.getColor(R.styleable.lsy_order_OrderDetailPriceInfoItem_lsy_order_left_text_color, getResources().getColor(R.color.pub_color_999999));
        leftTextView.setTextColor(leftTextColor);
        // The default of 24 is already in pixels, and the size is applied in pixels so a dp or sp
        // attribute isn't scaled twice: 12dp at density 2 resolves to 24 px and is shown at 24 px.
        int rightTextSize = typedArrary.getDimensionPixelSize(R.styleable.lsy_order_OrderDetailPriceInfoItem_lsy_order_right_text_size, 24);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,rightTextSize);
        int leftTextSize = typedArrary.getDimensionPixelSize(R.styleable.lsy_order_OrderDetailPriceInfoItem_lsy_order_left_text_size, 24);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,leftTextSize);
        // An absent attribute yields null here, which leaves the label empty.
        String rightTextValue = typedArrary.getString(R.styleable.lsy_order_OrderDetailPriceInfoItem_lsy_order_right_text_value);
        rightTextView.setText(rightTextValue);
        String leftTextValue = typedArrary.getString(R.styleable.lsy_order_OrderDetailPriceInfoItem_lsy_order_left_text_value);
        leftTextView.setText(leftTextValue);
        // Returns the array to the framework's pool; it must not be read after this.
        typedArrary.recycle();
    }
  public interface  OnOtherClickListener{
      void onClick();
  }

}
