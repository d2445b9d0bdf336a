/*
 * Gives typed access to the views of the self-operated rejection layout, a refresh container, a
 * list and two included bindings, plus one bindable controller variable. Static factories either
 * bind an already inflated view or inflate the layout. Those without a component argument use
 * DataBindingUtil's default component and delegate to the overload that takes one, which passes
 * this layout's resource to the base class and narrows the result. The generated subclass
 * implements setController and reads the controller's LiveData during binding.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.customer.controller.CustomerDeliveryExceptReminderController;

public abstract class PosOrderFragmentSelfOperatedRejectionBinding extends ViewDataBinding {
    @NonNull
    public final PosOrderDatabindingLayoutEmptyViewBinding productEmpty;
    @NonNull
    public final LsyBaseDatabindingPscNetErrorBinding productErrorView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Controller whose error and page-count LiveData decide which of the list, empty view and
     * error view show; while it is null, a binding pass hides the list and the error view and
     * shows the empty view.
     */
    @Bindable
    protected CustomerDeliveryExceptReminderController mController;

    /**
     * The local field count sizes the base class's observer slots; the generated subclass passes
     * 4.
     */
    protected PosOrderFragmentSelfOperatedRejectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                           PosOrderDatabindingLayoutEmptyViewBinding productEmpty, LsyBaseDatabindingPscNetErrorBinding productErrorView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productEmpty = productEmpty;
        this.productErrorView = productErrorView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static PosOrderFragmentSelfOperatedRejectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PosOrderFragmentSelfOperatedRejectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class builds the binding for this layout resource; the cast only narrows its
        // type.
        return (PosOrderFragmentSelfOperatedRejectionBinding) bind(component, view, R.layout.pos_order_fragment_self_operated_rejection);
    }

    @NonNull
    public static PosOrderFragmentSelfOperatedRejectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PosOrderFragmentSelfOperatedRejectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PosOrderFragmentSelfOperatedRejectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PosOrderFragmentSelfOperatedRejectionBinding) inflateInternal(inflater, R.layout.pos_order_fragment_self_operated_rejection, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PosOrderFragmentSelfOperatedRejectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the returned root.
        return (PosOrderFragmentSelfOperatedRejectionBinding) inflateInternal(inflater, R.layout.pos_order_fragment_self_operated_rejection, null, false, component);
    }

    /**
     * Setting the controller schedules a rebind that re-reads its LiveData.
     */
    public abstract void setController(@Nullable CustomerDeliveryExceptReminderController controller);

    @Nullable
    public CustomerDeliveryExceptReminderController getController() {
        return this.mController;
    }
}
