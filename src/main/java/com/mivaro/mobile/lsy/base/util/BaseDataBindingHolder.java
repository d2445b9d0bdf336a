package com.mivaro.mobile.lsy.base.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;

/**
 * BaseQuickAdapter row holder that keeps the data binding of its row.
 */
public class BaseDataBindingHolder<B extends ViewDataBinding> extends BaseViewHolder {

    private final B dataBinding;

    public BaseDataBindingHolder(@NonNull View view) {
        super(view);
        dataBinding = DataBindingUtil.bind(view);
    }

    /**
     * Null when the row layout is not a data-binding layout.
     */
    @Nullable
    public B getDataBinding() {
        return dataBinding;
    }
}
