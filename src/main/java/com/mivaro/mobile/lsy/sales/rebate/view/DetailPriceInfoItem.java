/*
 * Compound row with a left label, a left image and a right value, inflated from its own layout and
 * configured from XML attributes. Every constructor ends in the three-argument one. That
 * constructor inflates first, so the child fields exist, and then applies the colors, sizes, texts
 * and optional image from the styleable. Afterwards the setters change texts, colors and the
 * image, and a listener set with setmListener receives taps on the left image.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;

public class DetailPriceInfoItem extends RelativeLayout {

    private TextView rightTextView;
    private TextView leftTextView;
    private View leftImageView;
    private OnOtherClickListener listener;

    public DetailPriceInfoItem(Context context) {
        // Delegates with null attributes, so every attribute falls back to its default.
        this(context, null);
    }


    public DetailPriceInfoItem(Context context, AttributeSet attrs) {
        // A defStyleAttr of 0 means no default style is looked up from the theme.
        this(context, attrs, 0);
    }

    public DetailPriceInfoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must come before the attributes are read, because it assigns the child views that the
        // following calls write to.
        initViews();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.lsy_sales_DetailPriceInfoItem, defStyleAttr, 0);

        int rightTextColor = typedArray.getColor(R.styleable.lsy_sales_DetailPriceInfoItem_lsy_sales_right_text_color, getResources().getColor(R.color.pub_color_999999));
        rightTextView.setTextColor(rightTextColor);

        int leftTextColor = typedArray.getColor(R.styleable.lsy_sales_DetailPriceInfoItem_lsy_sales_left_text_color, getResources().getColor(R.color.pub_color_999999));
        leftTextView.setTextColor(leftTextColor);

        // The default is a raw 24 pixels, and it is applied with COMPLEX_UNIT_PX so the size is
        // not scaled again as it would be with sp.
        int rightTextSize = typedArray.getDimensionPixelSize(R.styleable.lsy_sales_DetailPriceInfoItem_lsy_sales_right_text_size, 24);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);

        int leftTextSize = typedArray.getDimensionPixelSize(R.styleable.lsy_sales_DetailPriceInfoItem_lsy_sales_left_text_size, 24);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);

        String rightValue = typedArray.getString(R.styleable.lsy_sales_DetailPriceInfoItem_lsy_sales_right_text_value);
        rightTextView.setText(rightValue);

        String leftValue = typedArray.getString(R.styleable.lsy_sales_DetailPriceInfoItem_lsy_sales_left_text_value);
        leftTextView.setText(leftValue);

        // A value of -1 marks an absent attribute; the image then keeps the background from its
        // layout.
        int draw = typedArray.getResourceId(R.styleable.lsy_sales_DetailPriceInfoItem_lsy_sales_left_image_value, -1);
        if (draw != -1) {
            leftImageView.setBackgroundResource(draw);
        }
        // Returns the TypedArray to the framework; it must not be read after this call.
        typedArray.recycle();
    }

    private void initViews() {
        // Attaches the inflated layout as children of this RelativeLayout itself.
        inflate(getContext(), R.layout.lsy_sales_view_detail_price_info_item,this);
        rightTextView = findViewById(R.id.right_view);
        leftTextView = findViewById(R.id.left_view);
        leftImageView = findViewById(R.id.left_image);
        leftImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set. The listener is read at tap time, so
                // setting it later still takes effect.
                if (null != listener){
                    listener.onClick();
                }
            }
        });
    }

    public OnOtherClickListener getmListener() {
        return listener;
    }

    public void setmListener(OnOtherClickListener listener) {
        this.listener = listener;
    }

    public void setLeftText(String text){
        leftTextView.setText(text);
    }

    public void setLeftTextColor(int color){
        leftTextView.setTextColor(color);
    }

    public void setRightText(String text){
        rightTextView.setText(text);
    }

    public void setRightTextColor(int color){
        rightTextView.setTextColor(color);
    }

    public void setvLeftImageBackGround (int id){
        leftImageView.setBackgroundResource(id);
    }

    public interface OnOtherClickListener{
        void onClick();
    }
}
