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
 * Binding of the cut-price activity list: title bar, tab indicator with its pager and the add button.
 */
public abstract class LsyPosSalesActivityCutPriceListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addItem;

    @NonNull
    public final com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingCommonHeaderTitleBarBinding header;

    @NonNull
    public final com.mivaro.mobile.lsy.pos_sales.common.view.ScrollIndicatorView indicator;

    @NonNull
    public final com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager vp;

    @Bindable
    protected android.view.View.OnClickListener mClick;

    protected LsyPosSalesActivityCutPriceListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView addItem, com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingCommonHeaderTitleBarBinding header, com.mivaro.mobile.lsy.pos_sales.common.view.ScrollIndicatorView indicator, com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addItem = addItem;
        this.header = header;
        this.indicator = indicator;
        this.vp = vp;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static LsyPosSalesActivityCutPriceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesActivityCutPriceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesActivityCutPriceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesActivityCutPriceListBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_activity_cut_price_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesActivityCutPriceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesActivityCutPriceListBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_activity_cut_price_list, null, false, component);
    }

    public static LsyPosSalesActivityCutPriceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesActivityCutPriceListBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyPosSalesActivityCutPriceListBinding) bind(component, view, R.layout.lsy_pos_sales_activity_cut_price_list);
    }
}
