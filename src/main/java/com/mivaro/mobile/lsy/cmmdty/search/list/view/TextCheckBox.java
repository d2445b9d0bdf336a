package com.mivaro.mobile.lsy.cmmdty.search.list.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles.UIDifferFactory;

/**
 * Sort option of the search lists: a text that shows the style's sort colour and selected state
 * while checked, with an optional arrow drawable on its right.
 */
public class TextCheckBox extends AppCompatTextView {

    private boolean checked;
    private ColorStateList normalColors;

    public TextCheckBox(Context context) {
        this(context, null);
    }

    public TextCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalColors = getTextColors();
    }

    public void setCheck(boolean check) {
        checked = check;
        setSelected(check);
        if (check) {
            setTextColor(new UIDifferFactory().getUIStyles().getSortTextColor(getContext()));
        } else {
            setTextColor(normalColors);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    /** Shows the drawable resource resId on the right of the text. */
    public void setCustomBackground(int resId) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }
}
