package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * Binding of the poster list title bar: back button and the category tabs.
 */
public abstract class LsyPosSalesNewShareBillListTitleBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headIvBack;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    protected LsyPosSalesNewShareBillListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView headIvBack, com.google.android.material.tabs.TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headIvBack = headIvBack;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static LsyPosSalesNewShareBillListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesNewShareBillListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesNewShareBillListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesNewShareBillListTitleBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_new_share_bill_list_title, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesNewShareBillListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesNewShareBillListTitleBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_new_share_bill_list_title, null, false, component);
    }

    public static LsyPosSalesNewShareBillListTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesNewShareBillListTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyPosSalesNewShareBillListTitleBinding) bind(component, view, R.layout.lsy_pos_sales_new_share_bill_list_title);
    }
}
