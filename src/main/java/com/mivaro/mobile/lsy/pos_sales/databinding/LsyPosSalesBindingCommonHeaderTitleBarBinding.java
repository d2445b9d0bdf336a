package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * Binding of the title bar include: back action, centre title and right text; one click listener serves the back action and the right text.
 */
public abstract class LsyPosSalesBindingCommonHeaderTitleBarBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView centerTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftAction;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rightDesc;

    @Bindable
    protected android.view.View.OnClickListener mClick;

    protected LsyPosSalesBindingCommonHeaderTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView centerTitle, androidx.appcompat.widget.AppCompatImageView leftAction, androidx.appcompat.widget.AppCompatTextView rightDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerTitle = centerTitle;
        this.leftAction = leftAction;
        this.rightDesc = rightDesc;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static LsyPosSalesBindingCommonHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesBindingCommonHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesBindingCommonHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesBindingCommonHeaderTitleBarBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_binding_common_header_title_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesBindingCommonHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesBindingCommonHeaderTitleBarBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_binding_common_header_title_bar, null, false, component);
    }

    public static LsyPosSalesBindingCommonHeaderTitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesBindingCommonHeaderTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyPosSalesBindingCommonHeaderTitleBarBinding) bind(component, view, R.layout.lsy_pos_sales_binding_common_header_title_bar);
    }
}
