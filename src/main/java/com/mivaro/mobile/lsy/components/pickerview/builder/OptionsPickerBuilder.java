package com.mivaro.mobile.lsy.components.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.mivaro.mobile.lsy.components.pickerview.listener.OnOptionsSelectChangeListener;
import com.mivaro.mobile.lsy.components.pickerview.listener.OnOptionsSelectListener;
import com.mivaro.mobile.lsy.components.pickerview.view.OptionsPickerView;
import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;

/**
 * Settings of an options picker; build() makes the OptionsPickerView (see its doc for the
 * layouts).
 */
public class OptionsPickerBuilder {

    private final com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView.Builder<Object> options;

    public OptionsPickerBuilder(Context context, final OnOptionsSelectListener listener) {
        options = new com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView.Builder<>(context,
                (o1, o2, o3, v) -> {
                    if (listener != null) {
                        listener.onOptionsSelect(o1, o2, o3, v);
                    }
                });
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(final OnOptionsSelectChangeListener listener) {
        options.setOptionsSelectChangeListener(listener == null ? null : listener::onOptionsSelectChanged);
        return this;
    }

    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        options.setLayoutRes(layoutRes, customListener);
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) {
        options.isDialog(isDialog);
        return this;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        options.setDecorView(decorView);
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        options.setOutSideCancelable(cancelable);
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        options.setSubmitText(text);
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        options.setCancelText(text);
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        options.setTitleText(text);
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        options.setSubmitColor(color);
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        options.setCancelColor(color);
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        options.setTitleColor(color);
        return this;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        options.setBgColor(color);
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        options.setTitleBgColor(color);
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        options.setDividerColor(color);
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        options.setTextColorCenter(color);
        return this;
    }

    /** Item text size in sp. */
    public OptionsPickerBuilder setContentTextSize(int size) {
        options.setContentTextSize(size);
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        options.setCyclic(cyclic1, cyclic2, cyclic3);
        return this;
    }

    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        options.setLabels(label1, label2, label3);
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        options.setSelectOptions(option1, option2, option3);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>((com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView.Builder<T>) (Object) options);
    }
}
