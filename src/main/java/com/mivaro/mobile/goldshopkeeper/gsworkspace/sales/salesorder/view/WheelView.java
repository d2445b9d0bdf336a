package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Scrolling wheel of the sales order dialogs; its changing listeners are told this wheel and the
 * old and new index.
 */
public class WheelView extends com.mivaro.mobile.lsy.components.view.wheel.view.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addChangingListener(final OnWheelChangedListener listener) {
        super.addChangingListener((wheel, oldValue, newValue) -> listener.onChanged(WheelView.this, oldValue, newValue));
    }

    /** The selected (middle) item is shown by the picker's input field. */
    public void setSelectedTextColor(int color) {
        EditText input = inputText();
        if (input != null) {
            input.setTextColor(color);
        }
    }

    /** Sets the size (px) of the items around the selected one; the selected item keeps its size. */
    public void setUnSelectedTextSize(int size) {
        EditText input = inputText();
        float selectedSize = input != null ? input.getTextSize() : size;
        setTextSize(size);
        if (input != null) {
            input.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize);
        }
    }

    /** The platform wheel splits its height among its three visible items. */
    public void setItemHeight(int itemHeight) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = itemHeight * 3;
            setLayoutParams(lp);
        }
    }

    private EditText inputText() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                return (EditText) getChildAt(i);
            }
        }
        return null;
    }
}
