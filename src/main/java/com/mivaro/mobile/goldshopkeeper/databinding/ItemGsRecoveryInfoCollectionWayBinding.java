/*
 * Holds typed references to the four views of the item_gs_recovery_info_collection_way layout: the
 * outer LinearLayout, the pay-way and tips text views, and a bottom view. Static factories either
 * inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Abstract: the Impl subclass locates the views and passes them to the constructor below.
 */
public abstract class ItemGsRecoveryInfoCollectionWayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final AppCompatTextView tvPayWay;
    @NonNull
    public final AppCompatTextView tvTips;
    @NonNull
    public final View viewBottom;

    /**
     * Receives views the subclass has already found; _localFieldCount is the number of observable
     * fields the base class tracks.
     */
    protected ItemGsRecoveryInfoCollectionWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout ll, AppCompatTextView tvPayWay, AppCompatTextView tvTips, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.tvPayWay = tvPayWay;
        this.tvTips = tvTips;
        this.viewBottom = viewBottom;
    }

    @NonNull
    public static ItemGsRecoveryInfoCollectionWayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGsRecoveryInfoCollectionWayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemGsRecoveryInfoCollectionWayBinding) ViewDataBinding.<ItemGsRecoveryInfoCollectionWayBinding>inflateInternal(inflater, R.layout.item_gs_recovery_info_collection_way, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGsRecoveryInfoCollectionWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGsRecoveryInfoCollectionWayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the item's root gets no layout params
        // from a container.
        return (ItemGsRecoveryInfoCollectionWayBinding) ViewDataBinding.<ItemGsRecoveryInfoCollectionWayBinding>inflateInternal(inflater, R.layout.item_gs_recovery_info_collection_way, null, false, bindingComponent);
    }

    public static ItemGsRecoveryInfoCollectionWayBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGsRecoveryInfoCollectionWayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_gs_recovery_info_collection_way.
        return (ItemGsRecoveryInfoCollectionWayBinding)bind(bindingComponent, view, R.layout.item_gs_recovery_info_collection_way);
    }
}
