package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * Binding of the assistance activity list screen: title, pull-to-refresh list, network-error include and the new-activity button.
 */
public abstract class LsyPosSalesActivityHelpActBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actButtonBtn;

    @NonNull
    public final android.widget.FrameLayout actButtonLayout;

    @NonNull
    public final com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingNetErrorBinding errerLayoutView;

    @NonNull
    public final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesHeaderTitleView headerTitleView;

    @NonNull
    public final com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView mRecyckerView;

    @Bindable
    protected com.mivaro.mobile.lsy.pos_sales.activities.ui.controll.HelpActController mController;

    @Bindable
    protected com.mivaro.mobile.lsy.pos_sales.activities.ui.HelpActActivity mMContext;

    protected LsyPosSalesActivityHelpActBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton actButtonBtn, android.widget.FrameLayout actButtonLayout, com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingNetErrorBinding errerLayoutView, com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesHeaderTitleView headerTitleView, com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView mRecyckerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actButtonBtn = actButtonBtn;
        this.actButtonLayout = actButtonLayout;
        this.errerLayoutView = errerLayoutView;
        this.headerTitleView = headerTitleView;
        this.mRecyckerView = mRecyckerView;
    }

    public abstract void setController(@Nullable com.mivaro.mobile.lsy.pos_sales.activities.ui.controll.HelpActController controller);

    @Nullable
    public com.mivaro.mobile.lsy.pos_sales.activities.ui.controll.HelpActController getController() {
        return mController;
    }

    public abstract void setMContext(@Nullable com.mivaro.mobile.lsy.pos_sales.activities.ui.HelpActActivity mContext);

    @Nullable
    public com.mivaro.mobile.lsy.pos_sales.activities.ui.HelpActActivity getMContext() {
        return mMContext;
    }

    @NonNull
    public static LsyPosSalesActivityHelpActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesActivityHelpActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesActivityHelpActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesActivityHelpActBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_activity_help_act, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesActivityHelpActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesActivityHelpActBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_activity_help_act, null, false, component);
    }

    public static LsyPosSalesActivityHelpActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesActivityHelpActBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyPosSalesActivityHelpActBinding) bind(component, view, R.layout.lsy_pos_sales_activity_help_act);
    }
}
