/*
 * Exposes the cut-price detail layout: a complete text view, a status bar, a pull-to-refresh list,
 * and two nested bindings for the included empty-state and header layouts. It also carries click
 * and env variables whose setters are abstract. The static bind and inflate methods fill in the
 * default component where none is given, then hand the fixed layout id to ViewDataBinding and cast
 * the result to this type. A subclass supplies the views through the protected constructor, and
 * callers then set the variables on the instance they get back.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.CutPriceDetailActivity;

public abstract class LsyPosSalesActivityCutPriceDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView complete;
    /**
     * This is a binding object, not a view; reach the empty-state views through its own fields.
     */
    @NonNull
    public final LsyPosSalesBindingLayoutEmptyViewBinding empty;
    /**
     * Nested binding for the included header layout; its views are reached through this object's
     * fields.
     */
    @NonNull
    public final LsyPosSalesBindingCommonHeaderTitleBarBinding header;
    @NonNull
    public final AppCompatTextView statusBar;
    /**
     * This list view is a pull-to-refresh widget from the shared components package.
     */
    @NonNull
    public final PullToRefreshRecyclerView viewList;
    /**
     * Listener meant for this layout's click handling; null until setClick runs.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * The owning activity instance, null until setEnv runs.
     */
    @Bindable
    protected CutPriceDetailActivity mEnv;

    /**
     * Only a subclass can call this. The nested bindings must already be bound to the included
     * layouts before they are passed in.
     */
    protected LsyPosSalesActivityCutPriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView complete, LsyPosSalesBindingLayoutEmptyViewBinding empty, LsyPosSalesBindingCommonHeaderTitleBarBinding header, AppCompatTextView statusBar, PullToRefreshRecyclerView viewList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.complete = complete;
        this.empty = empty;
        this.header = header;
        this.statusBar = statusBar;
        this.viewList = viewList;
    }

    public static LsyPosSalesActivityCutPriceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesActivityCutPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesActivityCutPriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyPosSalesActivityCutPriceDetailBinding)ViewDataBinding.bind(component, view, R.layout.lsy_pos_sales_activity_cut_price_detail);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesActivityCutPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every overload uses this one layout id, so all paths build the cut-price detail layout.
        return (LsyPosSalesActivityCutPriceDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_pos_sales_activity_cut_price_detail, root, attachToRoot, component);
    }

    @NonNull
    public static LsyPosSalesActivityCutPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesActivityCutPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the hierarchy with no parent and no attachment, so the caller must add the root
        // view to a container.
        return (LsyPosSalesActivityCutPriceDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_pos_sales_activity_cut_price_detail, null, false, component);
    }

    @Nullable
    public View.OnClickListener getClick() {
        return this.mClick;
    }

    /**
     * Subclasses define what happens after the value is stored, including any rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public CutPriceDetailActivity getEnv() {
        return this.mEnv;
    }

    /**
     * The getter above returns exactly what was last passed here.
     */
    public abstract void setEnv(@Nullable CutPriceDetailActivity env);
}
