/*
 * Holds the typed view references for the store selection layout (close button, title and list)
 * and the static bind and inflate entry points that create them. There are no bindable variables,
 * so callers only use the views directly. Each overload reaches the library bind or
 * inflateInternal with R.layout.employ_select_store_fragment. The shorter forms supply
 * DataBindingUtil's default component.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;

public abstract class EmploySelectStoreFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton employDialogCloseBtn;
    @NonNull
    public final AppCompatTextView employDialogTitleTv;
    @NonNull
    public final RecyclerView mRecyclerView;

    protected EmploySelectStoreFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageButton employDialogCloseBtn,
        AppCompatTextView employDialogTitleTv, RecyclerView mRecyclerView) {
        // The references are final and assigned once, from the views mapped by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.employDialogCloseBtn = employDialogCloseBtn;
        this.employDialogTitleTv = employDialogTitleTv;
        this.mRecyclerView = mRecyclerView;
    }

    public static EmploySelectStoreFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmploySelectStoreFragmentBinding bind(@NonNull View view, @Nullable Object o) {
        // The cast assumes the view was inflated from this layout.
        return (EmploySelectStoreFragmentBinding) bind(o, view, R.layout.employ_select_store_fragment);
    }

    @NonNull
    public static EmploySelectStoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static EmploySelectStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object o) {
        // Inflates with no parent and does not attach, so no parent layout params are applied.
        return (EmploySelectStoreFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.employ_select_store_fragment, null, false, o);
    }

    @NonNull
    public static EmploySelectStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean b) {
        return inflate(inflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmploySelectStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean b, @Nullable Object o) {
        // viewGroup is the parent, b is attachToRoot and o is the component; with b true the view
        // is added to viewGroup.
        return (EmploySelectStoreFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.employ_select_store_fragment, viewGroup, b, o);
    }
}
