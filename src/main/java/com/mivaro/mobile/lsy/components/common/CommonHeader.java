/*
 * Builds a title bar from a layout inflated into this RelativeLayout. The constructor reads text,
 * color, size and bold attributes from XML, applies them to a centre title and a right-hand text,
 * and wires the back icon and the right text to a Callback. The text setters return this for
 * chaining and rely on the view references found in the constructor. The callback is read when a
 * click happens, so it can be set or replaced at any time, and clicks do nothing while it is null.
 */
package com.mivaro.mobile.lsy.components.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.components.R;

public class CommonHeader extends RelativeLayout {

    /**
     * Copies of the last text applied, returned by the getters; either may be null when neither an
     * XML attribute nor a setter supplied it.
     */
    private String rightText, centerText;
    private TextView centerTv, rightTv;

    private Callback callback;

    /**
     * Receiver for the two header actions: toNext fires on a right-text click, onBack on the back
     * icon.
     */
    public interface Callback {
        void toNext();

        void onBack();
    }

    /**
     * Passes through the two-argument constructor to the three-argument one, with null attributes
     * and a zero default style.
     */
    public CommonHeader(Context context) {
        this(context, null);
    }

    public Callback getCallback() {
        return callback;
    }

    public String getCenterText() {
        return centerText;
    }

    public String getRightText() {
        return rightText;
    }

    public CommonHeader setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public CommonHeader setCenterText(String centerText) {
        this.centerText = centerText;
        this.centerTv.setText(centerText);
        return this;
    }

    /**
     * An empty or null value clears the text but does not remove a listener attached earlier, so a
     * tap on the right text can still reach toNext.
     */
    public CommonHeader setRightText(String rightText) {
        this.rightText = rightText;
        this.rightTv.setText(rightText);
        if (!TextUtils.isEmpty(rightText)) {
            this.rightTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.toNext();
                    }
                }
            });
        }
        return this;
    }

    public CommonHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonHeader);
        rightText = typedArray.getString(R.styleable.CommonHeader_rightText);
        centerText = typedArray.getString(R.styleable.CommonHeader_centerText);
        boolean rightTextBold = typedArray.getBoolean(R.styleable.CommonHeader_rightTextBold, false);
        boolean centerTextBold = typedArray.getBoolean(R.styleable.CommonHeader_centerTextBold, false);
        // Without these attributes the title falls back to #333333 and the right text to the
        // lighter #666666.
        int centerTextColor = typedArray.getColor(R.styleable.CommonHeader_centerTextColor, Color.parseColor("#333333"));
        int rightTexColor = typedArray.getColor(R.styleable.CommonHeader_rightTextColor, Color.parseColor("#666666"));
        // The sizes come back as pixel values, with dimension resources as fallbacks, which is why
        // setTextSize below uses COMPLEX_UNIT_PX rather than sp.
        float centerTextSize = typedArray.getDimension(R.styleable.CommonHeader_centerTextSize, context.getResources().getDimension(R.dimen.public_text_size_34px));
        float rightTextSize = typedArray.getDimension(R.styleable.CommonHeader_rightTextSize, context.getResources().getDimension(R.dimen.public_text_size_28px));
        typedArray.recycle();
        // attachToRoot is true, so the inflated views become children of this header and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_common_header, this, true);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onBack();
                }
            }
        });
        rightTv = findViewById(R.id.tv_header_right_btn);
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        rightTv.setTextColor(rightTexColor);
        rightTv.setTypeface(Typeface.defaultFromStyle(rightTextBold ? Typeface.BOLD : Typeface.NORMAL));
        // The right-side click listener is attached when rightText is non-empty, here from XML or
        // later through setRightText.
        if (!TextUtils.isEmpty(rightText)) {
            rightTv.setText(rightText);
            rightTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.toNext();
                    }
                }
            });
        }
        centerTv = findViewById(R.id.tv_title);
        centerTv.setText(centerText);
        centerTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize);
        centerTv.setTextColor(centerTextColor);
        centerTv.setTypeface(Typeface.defaultFromStyle(centerTextBold ? Typeface.BOLD : Typeface.NORMAL));
    }
}
