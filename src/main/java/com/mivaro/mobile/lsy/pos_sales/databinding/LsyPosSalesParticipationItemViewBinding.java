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
 * Binding of one row of the participation dialog: its name and its count.
 */
public abstract class LsyPosSalesParticipationItemViewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView participationItemContent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView participationItemName;

    protected LsyPosSalesParticipationItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView participationItemContent, androidx.appcompat.widget.AppCompatTextView participationItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.participationItemContent = participationItemContent;
        this.participationItemName = participationItemName;
    }

    @NonNull
    public static LsyPosSalesParticipationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesParticipationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesParticipationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesParticipationItemViewBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_participation_item_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesParticipationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesParticipationItemViewBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_participation_item_view, null, false, component);
    }

    public static LsyPosSalesParticipationItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesParticipationItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyPosSalesParticipationItemViewBinding) bind(component, view, R.layout.lsy_pos_sales_participation_item_view);
    }
}
