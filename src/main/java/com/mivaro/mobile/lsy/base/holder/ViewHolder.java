package com.mivaro.mobile.lsy.base.holder;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps the data binding of its row; the row view is the binding's root.
 */
public class ViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T binding;

    public ViewHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
