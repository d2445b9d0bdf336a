package com.mivaro.mobile.lsy.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.order.R;

/**
 * Binding of a freight order list tab: search bar, month filter, the pull-to-refresh list and the included empty view, which shows while the fragment's empty flag is set.
 */
public abstract class LsyOrderFragmentFreightListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout durationPick;

    @NonNull
    public final android.widget.TextView durationYear;

    @NonNull
    public final com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding empty;

    @NonNull
    public final android.widget.ImageView miningClearKeyword;

    @NonNull
    public final android.widget.TextView miningSalesGoSearch;

    @NonNull
    public final android.widget.LinearLayout miningSalesGoSearchLayout;

    @NonNull
    public final com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView miningSalesOrderList;

    @Bindable
    protected com.mivaro.mobile.lsy.order.ui.FreightFreeNewListFragment mContext;

    protected LsyOrderFragmentFreightListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout durationPick, android.widget.TextView durationYear, com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding empty, android.widget.ImageView miningClearKeyword, android.widget.TextView miningSalesGoSearch, android.widget.LinearLayout miningSalesGoSearchLayout, com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView miningSalesOrderList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationPick = durationPick;
        this.durationYear = durationYear;
        this.empty = empty;
        this.miningClearKeyword = miningClearKeyword;
        this.miningSalesGoSearch = miningSalesGoSearch;
        this.miningSalesGoSearchLayout = miningSalesGoSearchLayout;
        this.miningSalesOrderList = miningSalesOrderList;
    }

    public abstract void setContext(@Nullable com.mivaro.mobile.lsy.order.ui.FreightFreeNewListFragment context);

    @Nullable
    public com.mivaro.mobile.lsy.order.ui.FreightFreeNewListFragment getContext() {
        return mContext;
    }

    @NonNull
    public static LsyOrderFragmentFreightListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyOrderFragmentFreightListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyOrderFragmentFreightListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyOrderFragmentFreightListBinding>inflateInternal(inflater, R.layout.lsy_order_fragment_freight_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyOrderFragmentFreightListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyOrderFragmentFreightListBinding>inflateInternal(inflater, R.layout.lsy_order_fragment_freight_list, null, false, component);
    }

    public static LsyOrderFragmentFreightListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyOrderFragmentFreightListBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyOrderFragmentFreightListBinding) bind(component, view, R.layout.lsy_order_fragment_freight_list);
    }
}
