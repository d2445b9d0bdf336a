/*
 * Holds typed references to the views of the item_floor_club_banner_show layout: a SliderLayout
 * banner, its PagerIndicator and a ConstraintLayout. The static inflate overloads create the view
 * tree from that layout, and the bind overloads wrap an existing view. Both go through
 * ViewDataBinding, which returns a concrete subclass that sets the three final fields through the
 * protected constructor.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.widget.bannerview.SliderLayout;
import com.mivaro.mobile.lsy.base.widget.bannerview.indicators.PagerIndicator;

@SuppressWarnings("unused")
public abstract class ItemFloorClubBannerShowBinding extends ViewDataBinding {

    @NonNull
    public final SliderLayout itemClubMiddleBanner;

    @NonNull
    public final PagerIndicator itemClubMiddleBannerIndicator;

    @NonNull
    public final ConstraintLayout itemV;

    /**
     * The view arguments arrive already cast to their types, and the constructor only stores them.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemFloorClubBannerShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SliderLayout itemClubMiddleBanner, PagerIndicator itemClubMiddleBannerIndicator,
            ConstraintLayout itemV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemClubMiddleBanner = itemClubMiddleBanner;
        this.itemClubMiddleBannerIndicator = itemClubMiddleBannerIndicator;
        this.itemV = itemV;
    }

    @NonNull
    public static ItemFloorClubBannerShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters; with true the
        // inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFloorClubBannerShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_floor_club_banner_show, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFloorClubBannerShowBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFloorClubBannerShowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_floor_club_banner_show, null, false, component);
    }

    public static ItemFloorClubBannerShowBinding bind(
            @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFloorClubBannerShowBinding bind(
            @NonNull View view, @Nullable Object component) {
        // view must come from this layout; the layout id picks the binding class and the result is
        // cast to this type.
        return (ItemFloorClubBannerShowBinding)bind(component, view, R.layout.item_floor_club_banner_show);
    }

}
