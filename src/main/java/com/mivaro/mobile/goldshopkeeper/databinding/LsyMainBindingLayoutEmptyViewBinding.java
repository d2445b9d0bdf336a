/*
 * Gives typed access to the empty state layout, an image view and a text view, with no binding
 * variables. The constructor stores the two views in final fields. inflate creates
 * lsy_main_binding_layout_empty_view and bind attaches to a view already inflated from it. Each
 * short form passes the default binding component on to the deprecated form that calls
 * ViewDataBinding.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public abstract class LsyMainBindingLayoutEmptyViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivEmpty;
    @NonNull
    public final AppCompatTextView tvEmpty;

    /**
     * The views arrive in the order the concrete binding takes them from its mapped array: the
     * image, then the text.
     */
    protected LsyMainBindingLayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivEmpty, AppCompatTextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static LsyMainBindingLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout, because the result of ViewDataBinding.bind is cast
     * to this type.
     */
    public static LsyMainBindingLayoutEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyMainBindingLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_main_binding_layout_empty_view, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the returned root view.
     */
    @NonNull
    public static LsyMainBindingLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyMainBindingLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LsyMainBindingLayoutEmptyViewBinding>inflateInternal(inflater, R.layout.lsy_main_binding_layout_empty_view, null, false, bindingComponent);
    }

    @Deprecated
    public static LsyMainBindingLayoutEmptyViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LsyMainBindingLayoutEmptyViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lsy_main_binding_layout_empty_view);
    }
}
