package com.mivaro.mobile.lsy.order.custom.pickerview;

import android.content.Context;

import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;
import com.mivaro.mobile.lsy.order.custom.pickerview.listener.OnDismissListener;

/**
 * Options picker of the order pages (the components options picker) that also tells an
 * OnDismissListener when it closes.
 */
public class OptionsPickerView<T> extends com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView<T> {

    private OnDismissListener onDismissListener;

    protected OptionsPickerView(Builder<T> builder) {
        super(builder);
    }

    public OptionsPickerView<T> setOnDismissListener(OnDismissListener onDismissListener) {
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

    public static class Builder<T> extends com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView.Builder<T> {

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context, listener);
        }

        @Override
        public Builder<T> isDialog(boolean isDialog) {
            super.isDialog(isDialog);
            return this;
        }

        @Override
        public Builder<T> setLayoutRes(int layoutRes, CustomListener customListener) {
            super.setLayoutRes(layoutRes, customListener);
            return this;
        }

        @Override
        public OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
