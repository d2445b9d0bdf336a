/*
 * Wraps a generated data binding in a RecyclerView holder so the bound views are reached through
 * one typed field.
 */
package com.mivaro.mobile.lsy.sales.achievements.adapter.holder;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public T binding; //根据子类的不同而不同
    public ViewHolder(@NonNull T viewBinding) {
        // The binding's root view becomes the holder's itemView, so the binding must already be
        // inflated when passed in.
        super(viewBinding.getRoot());
        binding = viewBinding;
    }
}
