/*
 * Gives typed access to the work order list screen's views and its click listener variable, built
 * on the data binding library's ViewDataBinding. The constructor takes views that have already
 * been found and keeps them in final fields, so callers reach header, indicator, indicatorBg,
 * statusBar and vp without looking them up. The inflate methods create the layout
 * lsy_main_activity_work_order_list, and the bind methods attach to a view already inflated from
 * it. The short forms pass the default binding component on to the deprecated forms, which call
 * into ViewDataBinding.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

public abstract class LsyMainActivityWorkOrderListBinding extends ViewDataBinding {

    @NonNull
    public final LsyMainBindingCommonHeaderTitleBarBinding header;
    @NonNull
    public final ScrollIndicatorView indicator;
    @NonNull
    public final View indicatorBg;
    @NonNull
    public final AppCompatTextView statusBar;
    @NonNull
    public final SViewPager vp;

    @Bindable
    protected View.OnClickListener mClick;

    protected LsyMainActivityWorkOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, LsyMainBindingCommonHeaderTitleBarBinding header, ScrollIndicatorView indicator, View indicatorBg, AppCompatTextView statusBar, SViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.indicator = indicator;
        this.indicatorBg = indicatorBg;
        this.statusBar = statusBar;
        this.vp = vp;
    }

    /**
     * Abstract, so the concrete binding stores the listener and decides whether the change also
     * marks it for rebinding.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static LsyMainActivityWorkOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static LsyMainActivityWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout, because the result of ViewDataBinding.bind is cast
     * to this type.
     */
    public static LsyMainActivityWorkOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyMainActivityWorkOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by its resource id and returns the binding the
        // library creates for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_main_activity_work_order_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LsyMainActivityWorkOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LsyMainActivityWorkOrderListBinding>inflateInternal(inflater, R.layout.lsy_main_activity_work_order_list, null, false, bindingComponent);
    }

    @Deprecated
    public static LsyMainActivityWorkOrderListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LsyMainActivityWorkOrderListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lsy_main_activity_work_order_list);
    }
}
