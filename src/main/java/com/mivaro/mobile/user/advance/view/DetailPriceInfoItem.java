/*
 * A compound row view that inflates a layout holding a left text, a right text and a clickable
 * left view. It fills them from XML attributes (colors, pixel sizes, texts, left background) and
 * passes taps on the left view to an optional OnOtherClickListener. Both shorter constructors
 * chain into the three-argument one, which inflates the children first because the attributes are
 * written straight onto them.
 */
package com.mivaro.mobile.user.advance.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.user.R;

public class DetailPriceInfoItem extends RelativeLayout {
    /**
     * Optional; while it is null, taps on the left view do nothing.
     */
    private OnOtherClickListener listener;
    private TextView rightTextView;
    private TextView leftTextView;
    private View leftImageView;

    public DetailPriceInfoItem(Context context) {
        this(context, null);
    }

    public DetailPriceInfoItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with this as the root attaches the children to this RelativeLayout. Every setter
     * below dereferences those children, so this must run first.
     */
    private void initViews() {
        inflate(getContext(), R.layout.user_view_detail_price_info_item, this);
        rightTextView = (TextView) findViewById(R.id.right_view);
        leftTextView = (TextView) findViewById(R.id.left_view);
        leftImageView = findViewById(R.id.left_image);
        leftImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets taps that arrive before setmListener is called pass
                // silently.
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }

    public OnOtherClickListener getmListener() {
        return listener;
    }

    public void setLeftText(String leftText) {
        leftTextView.setText(leftText);
    }

    public void setLeftTextColor(int color) {
        leftTextView.setTextColor(color);
    }

    public void setRightText(String rightText) {
        rightTextView.setText(rightText);
    }

    public void setRightTextColor(int color) {
        rightTextView.setTextColor(color);
    }

    public void setmListener(OnOtherClickListener listener) {
        this.listener = listener;
    }

    public void setvLeftImageBackGround(int resourseId) {
        leftImageView.setBackgroundResource(resourseId);
    }

    public DetailPriceInfoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        // Attributes are resolved with the caller's defStyleAttr and no default style resource.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.user_DetailPriceInfoItem, defStyleAttr, 0);
        // A missing color attribute falls back to the pub_color_999999 resource.
        int rightTextColor = a.getColor(R.styleable.user_DetailPriceInfoItem_user_di_right_text_color, getResources().getColor(R.color.pub_color_999999));
        rightTextView.setTextColor(rightTextColor);
        int leftTextColor = a.getColor(R.styleable.user_DetailPriceInfoItem_user_di_left_text_color, getResources().getColor(R.color.pub_color_999999));
        leftTextView.setTextColor(leftTextColor);
        // getDimensionPixelSize has already converted to pixels, so the size is applied as PX. For
        // example, 12sp at a scaled density of 2 gives 24 px. The default 24 is raw pixels.
        int rightTextValue = a.getDimensionPixelSize(R.styleable.user_DetailPriceInfoItem_user_di_right_text_size, 24);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextValue);
        int leftTextValue = a.getDimensionPixelSize(R.styleable.user_DetailPriceInfoItem_user_di_left_text_size, 24);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextValue);
        // getString returns null when the attribute is absent, which leaves the text empty.
        String rightText = a.getString(R.styleable.user_DetailPriceInfoItem_user_di_right_text_value);
        rightTextView.setText(rightText);
        String leftText = a.getString(R.styleable.user_DetailPriceInfoItem_user_di_left_text_value);
        leftTextView.setText(leftText);
        // -1 marks the attribute as absent; in that case the background from the layout is kept.
        int leftImageBackGround = a.getResourceId(R.styleable.user_DetailPriceInfoItem_user_di_left_image_value, -1);
        if (leftImageBackGround != -1) {
            leftImageView.setBackgroundResource(leftImageBackGround);
        }
        // The TypedArray is recycled after the last read and must not be used past this point.
        a.recycle();
    }

    //*************************利用接口向外界传参数****************************
    public interface OnOtherClickListener {
        /**
         * Takes no arguments, so a listener shared by several items cannot tell from the call
         * alone which one was tapped.
         */
        public void onClick();
    }
}
