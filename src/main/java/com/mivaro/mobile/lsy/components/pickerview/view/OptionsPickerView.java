package com.mivaro.mobile.lsy.components.pickerview.view;

/**
 * Options picker built by OptionsPickerBuilder: the lsy options picker (up to three linked
 * wheels, own layouts through setLayoutRes, returnData reports the positions).
 */
public class OptionsPickerView<T> extends com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView<T> {

    public OptionsPickerView(com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView.Builder<T> builder) {
        super(builder);
    }
}
