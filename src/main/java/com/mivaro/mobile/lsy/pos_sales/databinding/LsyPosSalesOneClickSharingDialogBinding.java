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
 * Binding of the one-click sharing dialog: the poster picture, the share channels and the close button.
 */
public abstract class LsyPosSalesOneClickSharingDialogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCloseShare;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView placardImageIv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShare;

    protected LsyPosSalesOneClickSharingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivCloseShare, androidx.appcompat.widget.AppCompatImageView placardImageIv, androidx.recyclerview.widget.RecyclerView rvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseShare = ivCloseShare;
        this.placardImageIv = placardImageIv;
        this.rvShare = rvShare;
    }

    @NonNull
    public static LsyPosSalesOneClickSharingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesOneClickSharingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesOneClickSharingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesOneClickSharingDialogBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_one_click_sharing_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesOneClickSharingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesOneClickSharingDialogBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_one_click_sharing_dialog, null, false, component);
    }

    public static LsyPosSalesOneClickSharingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesOneClickSharingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyPosSalesOneClickSharingDialogBinding) bind(component, view, R.layout.lsy_pos_sales_one_click_sharing_dialog);
    }
}
