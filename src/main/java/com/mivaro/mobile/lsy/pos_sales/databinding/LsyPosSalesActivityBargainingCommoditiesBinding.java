/*
 * Holds the views of the bargaining-commodities layout: the list, its refresh container, the share
 * button and the frame behind that button, each stored once in a final field. The static bind and
 * inflate entry points without a component argument take the default component from
 * DataBindingUtil. They pass it to the overloads that accept a component, which ask
 * ViewDataBinding to bind or inflate this one layout resource and cast the result back to this
 * type. A concrete subclass finds the views and passes them up through the protected constructor.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivaro.mobile.lsy.pos_sales.R;

public abstract class LsyPosSalesActivityBargainingCommoditiesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatButton shareActBtn;
    @NonNull
    public final FrameLayout shareBtnBack;

    /**
     * Only subclasses call this, and each view is stored as given, so the caller must pass views
     * taken from the same inflated hierarchy.
     */
    protected LsyPosSalesActivityBargainingCommoditiesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView, SmartRefreshLayout refreshLayout, AppCompatButton shareActBtn, FrameLayout shareBtnBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.refreshLayout = refreshLayout;
        this.shareActBtn = shareActBtn;
        this.shareBtnBack = shareBtnBack;
    }

    public static LsyPosSalesActivityBargainingCommoditiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesActivityBargainingCommoditiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesActivityBargainingCommoditiesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is fixed here, so every bind path targets the bargaining-commodities
        // layout whatever view is passed.
        return (LsyPosSalesActivityBargainingCommoditiesBinding)ViewDataBinding.bind(component, view, R.layout.lsy_pos_sales_activity_bargaining_commodities);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesActivityBargainingCommoditiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy is added to root; with false, root is only
        // used for layout parameters, as in LayoutInflater.
        return (LsyPosSalesActivityBargainingCommoditiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_pos_sales_activity_bargaining_commodities, root, attachToRoot, component);
    }

    @NonNull
    public static LsyPosSalesActivityBargainingCommoditiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesActivityBargainingCommoditiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned binding's
        // root view to a container itself.
        return (LsyPosSalesActivityBargainingCommoditiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_pos_sales_activity_bargaining_commodities, null, false, component);
    }
}
