/*
 * Holds the typed view references for the staff distribution dialog layout, and the static bind
 * and inflate entry points that produce them. There are no bindable variables, so the binding only
 * gives callers the root, list, close icon and title views. Every overload ends in either the
 * library bind or inflateInternal with R.layout.dialog_staff_distribution. The shorter forms
 * supply DataBindingUtil's default component.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;

public abstract class DialogStaffDistributionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout dialogRoot;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final AppCompatImageView tvClose;
    @NonNull
    public final AppCompatTextView tvTitle;

    protected DialogStaffDistributionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout dialogRoot, RecyclerView rv,
        AppCompatImageView tvClose, AppCompatTextView tvTitle) {
        // The references are final and assigned once, from the views the subclass maps.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogRoot = dialogRoot;
        this.rv = rv;
        this.tvClose = tvClose;
        this.tvTitle = tvTitle;
    }

    public static DialogStaffDistributionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogStaffDistributionBinding bind(@NonNull View view, @Nullable Object o) {
        // The cast assumes the view was inflated from this layout.
        return (DialogStaffDistributionBinding) bind(o, view, R.layout.dialog_staff_distribution);
    }

    @NonNull
    public static DialogStaffDistributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogStaffDistributionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object o) {
        // Inflates with no parent and does not attach, so no layout params from a parent apply.
        return (DialogStaffDistributionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_staff_distribution, null, false, o);
    }

    @NonNull
    public static DialogStaffDistributionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean b) {
        return inflate(inflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStaffDistributionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean b, @Nullable Object o) {
        // viewGroup is the parent, b is attachToRoot and o is the component. When b is true the
        // view is added to viewGroup, which then must not be null.
        return (DialogStaffDistributionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_staff_distribution, viewGroup, b, o);
    }
}
