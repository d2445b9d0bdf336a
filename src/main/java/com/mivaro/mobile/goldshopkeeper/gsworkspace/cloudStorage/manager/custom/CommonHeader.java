/*
 * Builds a title bar with a back button, a centre title and an optional right-side text button.
 * The title and right text come first from the CommonHeader XML attributes, which are read before
 * the layout is inflated and applied once the views are found; setCenterText and setRightText
 * change them later. Back clicks call Callback.onBack and right-text clicks call Callback.toNext,
 * each only when a callback is set at click time, so setCallback may come after the header is
 * built. Setters return the header so calls can be chained.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;

public class CommonHeader extends RelativeLayout {

    public interface Callback {
        void onBack();
        void toNext();
    }

    private TextView rightTv;
    private TextView centerTv;
    private String rightText;
    private String centerText;
    /**
     * Read on every click rather than captured, so clicks before setCallback do nothing.
     */
    private Callback callback;

    public CommonHeader(Context context) {
        this(context, null);
    }

    public Callback getCallback() {
        return callback;
    }

    public String getCenterText() {
        return centerText;
    }

    /**
     * Returns the view itself so callers can restyle it; text set on it directly is not stored in
     * centerText.
     */
    public TextView getCenterTv() {
        return centerTv;
    }

    public String getRightText() {
        return rightText;
    }

    public TextView getRightTv() {
        return rightTv;
    }

    public CommonHeader setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * A null title shows as empty text in the view.
     */
    public CommonHeader setCenterText(String centerText) {
        this.centerText = centerText;
        this.centerTv.setText(centerText);
        return this;
    }

    /**
     * Non-empty right text also gets the click handler that calls toNext, as in the constructor.
     */
    public CommonHeader setRightText(String rightText) {
        this.rightText = rightText;
        this.rightTv.setText(rightText);
        // Empty text does not remove a handler set earlier, so the right view stays clickable once
        // it has had non-empty text.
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

        // Attributes are read by index within the CommonHeader styleable: index 4 feeds the right
        // text and index 0 the title. Both are null when the attribute is absent or attrs is null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonHeader);
        this.rightText = typedArray.getString(4);
        this.centerText = typedArray.getString(0);
        // Recycled before inflating; only the two strings are kept.
        typedArray.recycle();

        LayoutInflater.from(context).inflate(R.layout.layout_custom_common_header, this, true);

        findViewById(R.id.iv_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onBack();
                }
            }
        });
        rightTv = (TextView) findViewById(R.id.tv_header_right_btn);
        // With no right text from XML, the right view keeps its layout text and gets its click
        // handler only from setRightText.
        if (!TextUtils.isEmpty(rightText)) {
            this.rightTv.setText(rightText);
            this.rightTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.toNext();
                    }
                }
            });
        }
        centerTv = (TextView) findViewById(R.id.tv_title);
        centerTv.setText(centerText);
    }
}
