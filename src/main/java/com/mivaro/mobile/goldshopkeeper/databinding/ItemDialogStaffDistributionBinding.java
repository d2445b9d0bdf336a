/*
 * Holds typed references to the four views of the item_dialog_staff_distribution layout: a
 * selection icon, the RelativeLayout root and two text views. The static inflate overloads build
 * the layout through ViewDataBinding, and the bind overloads wrap an existing view. Both return
 * the concrete subclass, which assigns these final fields through the protected constructor.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

@SuppressWarnings("unused")
public abstract class ItemDialogStaffDistributionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivSelected;

    /**
     * rvRoot is the layout's root view itself (slot 0 in the subclass), so it is the same object
     * that getRoot() returns.
     */
    @NonNull
    public final RelativeLayout rvRoot;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPhone;

    protected ItemDialogStaffDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivSelected, RelativeLayout rvRoot, AppCompatTextView tvName,
            AppCompatTextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelected = ivSelected;
        this.rvRoot = rvRoot;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static ItemDialogStaffDistributionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the row takes the parent's layout parameters
        // without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDialogStaffDistributionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_staff_distribution, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDialogStaffDistributionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialogStaffDistributionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the XML root's layout parameters are not applied until the view
        // is added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_staff_distribution, null, false, component);
    }

    public static ItemDialogStaffDistributionBinding bind(
            @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogStaffDistributionBinding bind(
            @NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for view, and the result is
        // cast to this type.
        return (ItemDialogStaffDistributionBinding)bind(component, view, R.layout.item_dialog_staff_distribution);
    }

}
