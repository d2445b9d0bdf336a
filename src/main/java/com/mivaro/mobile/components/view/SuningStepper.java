package com.mivaro.mobile.components.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Number stepper: "-", the number (editable) and "+", kept between the minimum and maximum
 * (setMinMaxNum). Every change of the number (buttons or typing) is told to the
 * NumChangedListeners.
 */
public class SuningStepper extends LinearLayout {

    private final TextView minus;
    private final TextView plus;
    private final EditText input;
    private final List<NumChangedListener> listeners = new ArrayList<>();
    private int min = 0;
    private int max = Integer.MAX_VALUE;

    /** Told the number after each change (it may be outside the range while typing). */
    public interface NumChangedListener {
        void afterTextChanged(int number);
    }

    public SuningStepper(Context context) {
        this(context, null);
    }

    public SuningStepper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float d = getResources().getDisplayMetrics().density;
        GradientDrawable bg = new GradientDrawable();
        bg.setStroke((int) Math.max(1, d), Color.parseColor("#DDDDDD"));
        bg.setCornerRadius(2 * d);
        setBackground(bg);
        minus = button("\u2212");
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setGravity(Gravity.CENTER);
        input.setBackground(null);
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        input.setText(String.valueOf(min));
        plus = button("+");
        addView(minus, new LayoutParams((int) (32 * d), (int) (30 * d)));
        addView(input, new LayoutParams((int) (48 * d), (int) (30 * d)));
        addView(plus, new LayoutParams((int) (32 * d), (int) (30 * d)));
        minus.setOnClickListener(v -> setNum(getNum() - 1));
        plus.setOnClickListener(v -> setNum(getNum() + 1));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshButtons();
                int number = getNum();
                for (NumChangedListener l : new ArrayList<>(listeners)) {
                    l.afterTextChanged(number);
                }
            }
        });
        refreshButtons();
    }

    private TextView button(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return tv;
    }

    public void addOnNumChangedListener(NumChangedListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeOnNumChangedListener(NumChangedListener listener) {
        listeners.remove(listener);
    }

    public void setMinMaxNum(int min, int max) {
        this.min = Math.min(min, max);
        this.max = Math.max(min, max);
        int n = getNum();
        if (n < this.min || n > this.max) {
            setNum(Math.max(this.min, Math.min(this.max, n)));
        }
        refreshButtons();
    }

    /** The number shown (min when the field is empty or not a number). */
    public int getNum() {
        String text = input.getText() == null ? "" : input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return min;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return min;
        }
    }

    public void setNum(int num) {
        setNum(String.valueOf(Math.max(min, Math.min(max, num))));
    }

    public void setNum(String num) {
        input.setText(num);
        input.setSelection(input.getText().length());
    }

    private void refreshButtons() {
        int n = getNum();
        minus.setEnabled(n > min);
        plus.setEnabled(n < max);
        minus.setTextColor(n > min ? Color.parseColor("#333333") : Color.parseColor("#CCCCCC"));
        plus.setTextColor(n < max ? Color.parseColor("#333333") : Color.parseColor("#CCCCCC"));
    }
}
