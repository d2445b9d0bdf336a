package com.mivaro.mobile.pscassistant.order.afterservice.custom;

import android.content.Context;
import android.view.Gravity;

import com.bigkoo.pickerview_new.listener.OnDismissListener;

/**
 * Base of the order pickers: a panel sliding up from the bottom over a dimmed layer; subclasses
 * inflate their layout into contentContainer in their constructor.
 */
public class BasePickerView extends com.mivaro.mobile.lsy.components.view.pickerview.view.BasePickerView {

    private OnDismissListener onDismissListener;

    public BasePickerView(Context context) {
        super(context);
        initViews(Gravity.BOTTOM);
        init();
        initEvents();
    }

    /** Whether a touch outside the panel closes the picker. */
    public BasePickerView setCancelable(boolean cancelable) {
        setOutSideCancelable(cancelable);
        return this;
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    @Override
    public void dismiss() {
        boolean wasShowing = isShowing();
        super.dismiss();
        if (wasShowing && onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }
}
