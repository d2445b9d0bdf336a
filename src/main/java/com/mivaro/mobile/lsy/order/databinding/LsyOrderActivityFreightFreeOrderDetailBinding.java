/*
 * Gives typed access to the views of the freight free order detail layout: a pull-to-refresh
 * scroll area, a bottom button row, two operator tip texts, a bottom tag view and an empty view.
 * The static inflate and bind methods resolve a binding component, default or supplied, and pass
 * this layout resource to the data binding library. The concrete subclass looks up the views and
 * fixes them in the final fields once, in the constructor.
 */
package com.mivaro.mobile.lsy.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.custom.CustomsEmptyView;
import com.mivaro.mobile.lsy.order.custom.FreightOrderBottomTagView;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshScrollView;

/**
 * Abstract; the subclass decides how views are found and rebinds run.
 */
public abstract class LsyOrderActivityFreightFreeOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final FreightOrderBottomTagView bottomTagView;

    @NonNull
    public final CustomsEmptyView emptyView;

    @NonNull
    public final LinearLayout llBottomButton;

    /**
     * Comes from a separate package, so this binding depends on that module's view class being
     * present at inflation.
     */
    @NonNull
    public final PullToRefreshScrollView refreshRoot;

    @NonNull
    public final AppCompatTextView tvBShopOrderOperatorTips;

    @NonNull
    public final AppCompatTextView tvCShopOrderOperatorTips;

    /**
     * Several parameters share a type (the two tip texts, for instance), so the caller's order
     * alone decides which view lands in which field.
     */
    protected LsyOrderActivityFreightFreeOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FreightOrderBottomTagView bottomTagView, CustomsEmptyView emptyView,
        LinearLayout llBottomButton, PullToRefreshScrollView refreshRoot,
        AppCompatTextView tvBShopOrderOperatorTips, AppCompatTextView tvCShopOrderOperatorTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTagView = bottomTagView;
        this.emptyView = emptyView;
        this.llBottomButton = llBottomButton;
        this.refreshRoot = refreshRoot;
        this.tvBShopOrderOperatorTips = tvBShopOrderOperatorTips;
        this.tvCShopOrderOperatorTips = tvCShopOrderOperatorTips;
    }

    @NonNull
    public static LsyOrderActivityFreightFreeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component so that all inflation runs through the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LsyOrderActivityFreightFreeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates detached from any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LsyOrderActivityFreightFreeOrderDetailBinding bind(@NonNull View view) {
        // Attaches to an existing view tree rather than inflating; the view must come from this
        // layout for the cast in the component overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LsyOrderActivityFreightFreeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the layout to root; with false, root only supplies layout params.
        return ViewDataBinding.<LsyOrderActivityFreightFreeOrderDetailBinding>inflateInternal(inflater, R.layout.lsy_order_activity_freight_free_order_detail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LsyOrderActivityFreightFreeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false returns a root view with no parent and no parent layout params.
        return ViewDataBinding.<LsyOrderActivityFreightFreeOrderDetailBinding>inflateInternal(inflater, R.layout.lsy_order_activity_freight_free_order_detail, null, false, component);
    }
    @Deprecated
    public static LsyOrderActivityFreightFreeOrderDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library picks the binding class from the layout id, and the cast assumes that id
        // maps to this class.
        return (LsyOrderActivityFreightFreeOrderDetailBinding)bind(component, view, R.layout.lsy_order_activity_freight_free_order_detail);
    }
}
