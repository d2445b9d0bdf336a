/*
 * Holds typed references to the RecyclerView and two text views of the
 * item_gs_recovery_info_up_img layout. Static factories either inflate that layout or wrap a view
 * already inflated from it. The overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal
 * or bind with the layout id.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Abstract: a concrete subclass locates the views and hands them to the constructor below.
 */
public abstract class ItemGsRecoveryInfoUpImgBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final AppCompatTextView tvSymbolNecessary;
    @NonNull
    public final AppCompatTextView tvTips;

    /**
     * Stores the views that the subclass has already found; _localFieldCount goes to the base
     * class unchanged.
     */
    protected ItemGsRecoveryInfoUpImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rv, AppCompatTextView tvSymbolNecessary, AppCompatTextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvSymbolNecessary = tvSymbolNecessary;
        this.tvTips = tvTips;
    }

    @NonNull
    public static ItemGsRecoveryInfoUpImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated item is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGsRecoveryInfoUpImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemGsRecoveryInfoUpImgBinding) ViewDataBinding.<ItemGsRecoveryInfoUpImgBinding>inflateInternal(inflater, R.layout.item_gs_recovery_info_up_img, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGsRecoveryInfoUpImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGsRecoveryInfoUpImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the item gets no layout params from a
        // container.
        return (ItemGsRecoveryInfoUpImgBinding) ViewDataBinding.<ItemGsRecoveryInfoUpImgBinding>inflateInternal(inflater, R.layout.item_gs_recovery_info_up_img, null, false, bindingComponent);
    }

    public static ItemGsRecoveryInfoUpImgBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGsRecoveryInfoUpImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_gs_recovery_info_up_img.
        return (ItemGsRecoveryInfoUpImgBinding)bind(bindingComponent, view, R.layout.item_gs_recovery_info_up_img);
    }
}
