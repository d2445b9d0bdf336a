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
 * Binding of the network-error include; its refresh text asks the screen (mContext) to load again.
 */
public abstract class LsyPosSalesBindingNetErrorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvRefresh;

    @Bindable
    protected com.mivaro.mobile.lsy.pos_sales.activities.iview.IHelpActView mMContext;

    protected LsyPosSalesBindingNetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRefresh = tvRefresh;
    }

    public abstract void setMContext(@Nullable com.mivaro.mobile.lsy.pos_sales.activities.iview.IHelpActView mContext);

    @Nullable
    public com.mivaro.mobile.lsy.pos_sales.activities.iview.IHelpActView getMContext() {
        return mMContext;
    }

    @NonNull
    public static LsyPosSalesBindingNetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesBindingNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesBindingNetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesBindingNetErrorBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_binding_net_error, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesBindingNetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesBindingNetErrorBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_binding_net_error, null, false, component);
    }

    public static LsyPosSalesBindingNetErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesBindingNetErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyPosSalesBindingNetErrorBinding) bind(component, view, R.layout.lsy_pos_sales_binding_net_error);
    }
}
