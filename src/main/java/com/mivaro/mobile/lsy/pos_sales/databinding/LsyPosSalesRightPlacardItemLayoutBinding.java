/*
 * Declares the typed view fields for the placard item layout and the static entry points that
 * create or attach that binding. Each inflate or bind overload without a component argument fills
 * in DataBindingUtil's default component and forwards to its deprecated sibling, which does the
 * actual work against the one layout resource.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.widget.DrawableCenterTextView;
import com.mivaro.mobile.lsy.pos_sales.R;

public abstract class LsyPosSalesRightPlacardItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView goodsImgIv;
    @NonNull
    public final AppCompatTextView goodsTitleTv;
    @NonNull
    public final DrawableCenterTextView shareTitleTv;

    /**
     * Stores the three views found by the subclass; _localFieldCount tells the base class how many
     * observable slots to reserve.
     */
    protected LsyPosSalesRightPlacardItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView goodsImgIv, AppCompatTextView goodsTitleTv, DrawableCenterTextView shareTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImgIv = goodsImgIv;
        this.goodsTitleTv = goodsTitleTv;
        this.shareTitleTv = shareTitleTv;
    }

    @NonNull
    public static LsyPosSalesRightPlacardItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesRightPlacardItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource and returns its binding; attachToRoot decides whether the
        // new view is added to root or root only supplies layout parameters.
        return ViewDataBinding.<LsyPosSalesRightPlacardItemLayoutBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_right_placard_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static LsyPosSalesRightPlacardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesRightPlacardItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root view itself.
        return ViewDataBinding.<LsyPosSalesRightPlacardItemLayoutBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_right_placard_item_layout, null, false, component);
    }

    public static LsyPosSalesRightPlacardItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesRightPlacardItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that was inflated from this layout instead of inflating a new
        // one.
        return (LsyPosSalesRightPlacardItemLayoutBinding) bind(component, view, R.layout.lsy_pos_sales_right_placard_item_layout);
    }
}
