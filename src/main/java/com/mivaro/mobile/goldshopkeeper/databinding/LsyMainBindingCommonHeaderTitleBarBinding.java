/*
 * Gives typed access to the reusable header title bar: a centered title, a left action image and
 * right description text, plus a click listener variable. The constructor keeps the found views in
 * final fields. setClick is abstract, so the concrete binding can update its own state when the
 * listener changes, while getClick reads the shared mClick field. The inflate methods create
 * lsy_main_binding_common_header_title_bar and the bind methods attach to a view inflated from it.
 * The short forms delegate to the deprecated forms with the default binding component.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public abstract class LsyMainBindingCommonHeaderTitleBarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView centerTitle;
    @NonNull
    public final AppCompatImageView leftAction;
    @NonNull
    public final AppCompatTextView rightDesc;

    /**
     * Read by getClick and, in the concrete binding, at the moment the left action or the right
     * description is clicked.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The views arrive in the order the concrete binding takes them from its mapped array: title,
     * left action, then right description.
     */
    protected LsyMainBindingCommonHeaderTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView centerTitle, AppCompatImageView leftAction, AppCompatTextView rightDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerTitle = centerTitle;
        this.leftAction = leftAction;
        this.rightDesc = rightDesc;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static LsyMainBindingCommonHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the returned root view.
     */
    @NonNull
    public static LsyMainBindingCommonHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout, because the result of ViewDataBinding.bind is cast
     * to this type.
     */
    public static LsyMainBindingCommonHeaderTitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyMainBindingCommonHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_main_binding_common_header_title_bar, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LsyMainBindingCommonHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LsyMainBindingCommonHeaderTitleBarBinding>inflateInternal(inflater, R.layout.lsy_main_binding_common_header_title_bar, null, false, bindingComponent);
    }

    @Deprecated
    public static LsyMainBindingCommonHeaderTitleBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LsyMainBindingCommonHeaderTitleBarBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lsy_main_binding_common_header_title_bar);
    }
}
