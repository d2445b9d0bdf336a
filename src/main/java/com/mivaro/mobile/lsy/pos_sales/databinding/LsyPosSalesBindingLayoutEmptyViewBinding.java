package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * Binding of the empty-state include: its picture and text, which the screens set themselves.
 */
public abstract class LsyPosSalesBindingLayoutEmptyViewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmpty;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmpty;

    protected LsyPosSalesBindingLayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivEmpty, androidx.appcompat.widget.AppCompatTextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static LsyPosSalesBindingLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesBindingLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesBindingLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesBindingLayoutEmptyViewBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_binding_layout_empty_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesBindingLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesBindingLayoutEmptyViewBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_binding_layout_empty_view, null, false, component);
    }

    public static LsyPosSalesBindingLayoutEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesBindingLayoutEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyPosSalesBindingLayoutEmptyViewBinding) bind(component, view, R.layout.lsy_pos_sales_binding_layout_empty_view);
    }
}
