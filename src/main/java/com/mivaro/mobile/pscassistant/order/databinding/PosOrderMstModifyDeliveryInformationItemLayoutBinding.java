/*
 * Holds typed references to the five child views of the
 * pos_order_mst_modify_delivery_information_item_layout resource, plus static methods that inflate
 * that layout or attach to a view already inflated from it. Every entry point passes this layout's
 * id to ViewDataBinding's bind or inflateInternal and casts the result, so the object returned is
 * the binding implementation registered for that layout. The view fields are final and set once in
 * the constructor, so callers read them directly after they get the binding.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;

/**
 * Base abstract class for binding layout data in a layout file.
 */
public abstract class PosOrderMstModifyDeliveryInformationItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView orderNumTv;
    @NonNull
    public final AppCompatTextView orderPriceTv;
    @NonNull
    public final AppCompatTextView orderTitleTv;

    /**
     * Receives views that the subclass has already looked up and assigns each one to its field.
     * The argument order must match the parameter order, because swapping two same-typed text
     * views still compiles but points each field at the wrong view.
     */
    protected PosOrderMstModifyDeliveryInformationItemLayoutBinding(Object _bindingComponent, View _root,
                                                                    int _localFieldCount, Barrier barrier, AppCompatImageView imageView,
                                                                    AppCompatTextView orderNumTv, AppCompatTextView orderPriceTv,
                                                                    AppCompatTextView orderTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.imageView = imageView;
        this.orderNumTv = orderNumTv;
        this.orderPriceTv = orderPriceTv;
        this.orderTitleTv = orderTitleTv;
    }

    /**
     * Wraps a view that was inflated elsewhere from this same layout, using the process-wide
     * default binding component.
     */
    public static PosOrderMstModifyDeliveryInformationItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PosOrderMstModifyDeliveryInformationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates under parent, which gives the root its layout parameters; attachToParent
        // decides whether the root is also added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PosOrderMstModifyDeliveryInformationItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding is created, so the cast holds only when view was
        // inflated from this layout.
        return (PosOrderMstModifyDeliveryInformationItemLayoutBinding)bind(bindingComponent, view, R.layout.pos_order_mst_modify_delivery_information_item_layout);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static PosOrderMstModifyDeliveryInformationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (PosOrderMstModifyDeliveryInformationItemLayoutBinding)inflateInternal(inflater, R.layout.pos_order_mst_modify_delivery_information_item_layout, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static PosOrderMstModifyDeliveryInformationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static PosOrderMstModifyDeliveryInformationItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root's XML layout parameters are
        // not resolved against any container; the caller adds the root view itself.
        return (PosOrderMstModifyDeliveryInformationItemLayoutBinding)inflateInternal(inflater, R.layout.pos_order_mst_modify_delivery_information_item_layout, null, false, bindingComponent);
    }
}
