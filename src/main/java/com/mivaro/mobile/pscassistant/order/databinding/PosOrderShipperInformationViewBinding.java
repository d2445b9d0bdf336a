/*
 * Holds typed references to the views of the pos_order_shipper_information_view layout, with
 * static factories that inflate that layout or bind an already inflated view. Three of the rows
 * are nested bindings of an included layout rather than plain views, so callers reach their inner
 * views through each nested binding. The overloads without a component pass DataBindingUtil's
 * default component on to the overloads that resolve the layout resource.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.R;

public abstract class PosOrderShipperInformationViewBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final PosOrderHorizontalTwoContentItemViewBinding consigneeView;
    @NonNull
    public final PosOrderHorizontalTwoContentItemViewBinding expectedTimeView;
    @NonNull
    public final AppCompatButton modifyDeliveryBtn;
    @NonNull
    public final PosOrderHorizontalTwoContentItemViewBinding shippingAddressView;
    @NonNull
    public final AppCompatButton viewModificationHistoryBtn;
    /**
     * Only a subclass calls this, passing the references it mapped from the view tree;
     * _localFieldCount tells the base class how many observed fields to track.
     */
    protected PosOrderShipperInformationViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, PosOrderHorizontalTwoContentItemViewBinding consigneeView, PosOrderHorizontalTwoContentItemViewBinding expectedTimeView, AppCompatButton modifyDeliveryBtn, PosOrderHorizontalTwoContentItemViewBinding shippingAddressView, AppCompatButton viewModificationHistoryBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.consigneeView = consigneeView;
        this.expectedTimeView = expectedTimeView;
        this.modifyDeliveryBtn = modifyDeliveryBtn;
        this.shippingAddressView = shippingAddressView;
        this.viewModificationHistoryBtn = viewModificationHistoryBtn;
    }

    /**
     * Attaches to a view already inflated from this layout, using the default component.
     */
    public static PosOrderShipperInformationViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PosOrderShipperInformationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PosOrderShipperInformationViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (PosOrderShipperInformationViewBinding)bind(component, view, R.layout.pos_order_shipper_information_view);
    }
    @Deprecated
    @NonNull
    public static PosOrderShipperInformationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PosOrderShipperInformationViewBinding)inflateInternal(inflater, R.layout.pos_order_shipper_information_view, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller has to place the returned root
     * in a hierarchy itself.
     */
    @NonNull
    public static PosOrderShipperInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PosOrderShipperInformationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PosOrderShipperInformationViewBinding)inflateInternal(inflater, R.layout.pos_order_shipper_information_view, null, false, component);
    }
}
