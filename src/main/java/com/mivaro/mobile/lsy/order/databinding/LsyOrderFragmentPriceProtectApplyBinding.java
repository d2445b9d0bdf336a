package com.mivaro.mobile.lsy.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.order.R;

/**
 * Binding of the price-protect apply tab: the goods list and the apply button.
 */
public abstract class LsyOrderFragmentPriceProtectApplyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnApply;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    protected LsyOrderFragmentPriceProtectApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnApply, androidx.recyclerview.widget.RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.rv = rv;
    }

    @NonNull
    public static LsyOrderFragmentPriceProtectApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyOrderFragmentPriceProtectApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyOrderFragmentPriceProtectApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyOrderFragmentPriceProtectApplyBinding>inflateInternal(inflater, R.layout.lsy_order_fragment_price_protect_apply, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyOrderFragmentPriceProtectApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyOrderFragmentPriceProtectApplyBinding>inflateInternal(inflater, R.layout.lsy_order_fragment_price_protect_apply, null, false, component);
    }

    public static LsyOrderFragmentPriceProtectApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyOrderFragmentPriceProtectApplyBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyOrderFragmentPriceProtectApplyBinding) bind(component, view, R.layout.lsy_order_fragment_price_protect_apply);
    }
}
