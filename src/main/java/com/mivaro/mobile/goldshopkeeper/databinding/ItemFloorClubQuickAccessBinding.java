/*
 * Holds the view handles for the club quick-access floor item (a RecyclerView, a ConstraintLayout
 * with a plain View, a ConstraintLayout Group and the root layout) and the static entry points
 * that inflate or bind the quick-access layout. It declares no bindable variables, so it only
 * exposes views, which the constructor sets once from whatever the concrete subclass resolves.
 * Every convenience overload delegates to a deprecated one that takes an explicit binding
 * component and passes the layout resource to ViewDataBinding.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public abstract class ItemFloorClubQuickAccessBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemClubIconIndicator;
    @NonNull
    public final android.view.View itemClubIconIndicatorBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemClubIconList;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so one call can
     * hide or show them all.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group itemGroupIcons;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemV;

    /**
     * The fields are final, so these handles stay fixed for the lifetime of the binding.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemFloorClubQuickAccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemClubIconIndicator
        , android.view.View itemClubIconIndicatorBar
        , androidx.recyclerview.widget.RecyclerView itemClubIconList
        , androidx.constraintlayout.widget.Group itemGroupIcons
        , androidx.constraintlayout.widget.ConstraintLayout itemV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemClubIconIndicator = itemClubIconIndicator;
        this.itemClubIconIndicatorBar = itemClubIconIndicatorBar;
        this.itemClubIconList = itemClubIconList;
        this.itemGroupIcons = itemGroupIcons;
        this.itemV = itemV;
    }
    /**
     * Uses the default binding component. root supplies layout params even when attachToRoot is
     * false.
     */
    @NonNull
    public static ItemFloorClubQuickAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the caller must attach the returned root itself.
     */
    @NonNull
    public static ItemFloorClubQuickAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from the quick-access layout for the later cast to hold.
     */
    public static ItemFloorClubQuickAccessBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFloorClubQuickAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All the three-argument inflate calls end here, with the layout named explicitly.
        return ViewDataBinding.<ItemFloorClubQuickAccessBinding>inflateInternal(inflater, R.layout.item_floor_club_quick_access, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemFloorClubQuickAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout params declared on the layout's root element are not
        // applied.
        return ViewDataBinding.<ItemFloorClubQuickAccessBinding>inflateInternal(inflater, R.layout.item_floor_club_quick_access, null, false, component);
    }
    @Deprecated
    public static ItemFloorClubQuickAccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is only valid when the view was inflated from the quick-access layout.
        return (ItemFloorClubQuickAccessBinding)bind(component, view, R.layout.item_floor_club_quick_access);
    }
}
