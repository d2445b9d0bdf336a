/*
 * Shows one key/value row, optionally with a right arrow and a two-line value. The constructor
 * reads the key, the value and a multi-line flag from XML, inflates the row layout, sets a white
 * background and vertical padding, and applies the three settings. setKey and setValue later
 * update both the stored string and its view. Getters expose the inner views so callers can attach
 * handlers, such as on the arrow button.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.goldshopkeeper.R;

public class CommonKVItemView extends LinearLayout {

    private AppCompatTextView keyView;
    private AppCompatTextView valueView;
    private AppCompatImageButton arrowRightBtn;
    private String key;
    private String value;

    public CommonKVItemView(Context context) {
        this(context, null);
    }

    public AppCompatImageButton getArrowRightBtn() {
        return arrowRightBtn;
    }

    public String getKey() {
        return key;
    }

    public AppCompatTextView getKeyView() {
        return keyView;
    }

    public String getValue() {
        return value;
    }

    public AppCompatTextView getValueView() {
        return valueView;
    }

    /**
     * Keeps the field and the view in step, so getKey returns what is shown unless the view was
     * changed directly through getKeyView.
     */
    public CommonKVItemView setKey(String key) {
        this.key = key;
        keyView.setText(key);
        return this;
    }

    public CommonKVItemView setValue(String value) {
        this.value = value;
        valueView.setText(value);
        return this;
    }

    public CommonKVItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonKVItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonKVItemView);
        // Index 1 is the key, 2 the value and 0 the multi-line flag, which defaults to false.
        // Missing strings are null and show as empty text.
        key = typedArray.getString(1);
        value = typedArray.getString(2);
        boolean multiLine = typedArray.getBoolean(0, false);
        typedArray.recycle();

        LayoutInflater.from(context).inflate(R.layout.layout_common_kv, this, true);
        setOrientation(HORIZONTAL);
        setBackgroundColor(getResources().getColor(R.color.white));
        setPadding(0, (int) getResources().getDimension(R.dimen.public_space_25px), 0,
                (int) getResources().getDimension(R.dimen.public_space_23px));
        keyView = (AppCompatTextView) findViewById(R.id.tv_key);
        valueView = (AppCompatTextView) findViewById(R.id.tv_value);
        arrowRightBtn = (AppCompatImageButton) findViewById(R.id.arrow_right_btn);

        keyView.setText(key);
        valueView.setText(value);
        // The flag drives both the arrow and the value height: true shows the arrow with exactly
        // two lines, while false hides the arrow (GONE, so it takes no space) and fixes the value
        // to one line.
        arrowRightBtn.setVisibility(multiLine ? VISIBLE : GONE);
        valueView.setLines(multiLine ? 2 : 1);
        valueView.setMaxLines(multiLine ? 2 : 1);
    }
}
