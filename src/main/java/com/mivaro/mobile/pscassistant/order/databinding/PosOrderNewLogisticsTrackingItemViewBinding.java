/*
 * Exposes typed references to the seven child views of pos_order_new_logistics_tracking_item_view,
 * among them a RecyclerView, a RelativeLayout and a DrawableCenterTextView. Static bind and
 * inflate methods pass this layout's id to ViewDataBinding and cast the result to this type. The
 * implementation registered for the layout resolves the views and hands them to the protected
 * constructor, which stores each one in a public final field.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.widget.DrawableCenterTextView;
import com.mivaro.mobile.pscassistant.order.R;

/**
 * Base abstract class for binding layout data in a layout file.
 */
public abstract class PosOrderNewLogisticsTrackingItemViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView forwardLogisticTrackTv;
    @NonNull
    public final RelativeLayout losLogisticTrackLl;
    @NonNull
    public final AppCompatTextView losLogisticTrackTv;
    @NonNull
    public final AppCompatTextView losNoCopy;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final AppCompatTextView mTipsTv;
    @NonNull
    public final DrawableCenterTextView viewAllBtn;

    /**
     * Arguments arrive in alphabetical order of field name. Four of them are AppCompatTextView, so
     * only the implementation's argument order keeps each text field on its own view.
     */
    protected PosOrderNewLogisticsTrackingItemViewBinding(Object _bindingComponent, View _root,
                                                          int _localFieldCount, AppCompatTextView forwardLogisticTrackTv,
                                                          RelativeLayout losLogisticTrackLl,
                                                          AppCompatTextView losLogisticTrackTv, AppCompatTextView losNoCopy,
                                                          RecyclerView mRecyclerView, AppCompatTextView mTipsTv,
                                                          DrawableCenterTextView viewAllBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forwardLogisticTrackTv = forwardLogisticTrackTv;
        this.losLogisticTrackLl = losLogisticTrackLl;
        this.losLogisticTrackTv = losLogisticTrackTv;
        this.losNoCopy = losNoCopy;
        this.mRecyclerView = mRecyclerView;
        this.mTipsTv = mTipsTv;
        this.viewAllBtn = viewAllBtn;
    }

    /**
     * Attaches to a view already inflated from this layout, using the default binding component.
     */
    public static PosOrderNewLogisticsTrackingItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PosOrderNewLogisticsTrackingItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates under parent so the root receives layout parameters from it; attachToParent
        // decides whether the root is also added.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PosOrderNewLogisticsTrackingItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding is created, so the cast fails if view came from a
        // different layout.
        return (PosOrderNewLogisticsTrackingItemViewBinding)bind(bindingComponent, view, R.layout.pos_order_new_logistics_tracking_item_view);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static PosOrderNewLogisticsTrackingItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The four-argument form is what every parent-aware inflate call ends in; the layout id
        // here must stay in step with the one in bind.
        return (PosOrderNewLogisticsTrackingItemViewBinding)inflateInternal(inflater, R.layout.pos_order_new_logistics_tracking_item_view, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static PosOrderNewLogisticsTrackingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static PosOrderNewLogisticsTrackingItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, which leaves the root's XML layout parameters
        // unresolved until the caller adds it to a container.
        return (PosOrderNewLogisticsTrackingItemViewBinding)inflateInternal(inflater, R.layout.pos_order_new_logistics_tracking_item_view, null, false, bindingComponent);
    }
}
