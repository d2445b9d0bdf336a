/*
 * Gives typed access to the single text view of the left-hand directory item layout. It declares
 * no bindable variables, so nothing is bound into the view. Every inflate overload ends in
 * inflateInternal with that layout. Where arguments are omitted, the overloads supply the default
 * component, a null root and attachToRoot false. bind wraps a view already inflated from the same
 * layout.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;

public abstract class LsyPosSalesLeftHandDirectoryItemViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView leftTextTv;

    protected LsyPosSalesLeftHandDirectoryItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView leftTextTv
        ) {
        // The field count comes from the concrete subclass and is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftTextTv = leftTextTv;
    }
    @NonNull
    public static LsyPosSalesLeftHandDirectoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LsyPosSalesLeftHandDirectoryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LsyPosSalesLeftHandDirectoryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent and no attaching, so the caller must add the returned root to a view tree
        // itself.
        return inflate(inflater, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LsyPosSalesLeftHandDirectoryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_pos_sales_left_hand_directory_item_view, root, attachToRoot, component);
    }

    public static LsyPosSalesLeftHandDirectoryItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesLeftHandDirectoryItemViewBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The result is cast to this type, so the view must have been inflated from the directory
        // item layout.
        return (LsyPosSalesLeftHandDirectoryItemViewBinding)bind(component, view, R.layout.lsy_pos_sales_left_hand_directory_item_view);
    }
}
