/*
 * Gives typed access to the views of the reject-list layout and to one bindable fragment variable,
 * and offers static factories that either bind a view already inflated from that layout or inflate
 * it. Each factory without a component argument fills in DataBindingUtil's default component and
 * calls the overload that takes one. That overload passes this layout's resource to the base class
 * and narrows the result to this type. The generated subclass implements setContext, and the
 * fragment it stores is what executeBindings reads to drive the empty and error views.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.RejectStoreCloudFragment;

public abstract class PosOrderFragmentRejectListStoreCloudBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout majorRewardScrollContent;
    @NonNull
    public final PosOrderDatabindingLayoutEmptyViewBinding productEmpty;
    @NonNull
    public final LsyBaseDatabindingPscNetErrorBinding productErrorView;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final PullToRefreshRecyclerView viewList;
    /**
     * Fragment whose empty and error fields decide the visibility of the two included views; while
     * it is null, a binding pass hides both of them.
     */
    @Bindable
    protected RejectStoreCloudFragment mContext;

    /**
     * The local field count tells the base class how many observable slots to track; the generated
     * subclass passes 4, matching the cases its onFieldChange handles.
     */
    protected PosOrderFragmentRejectListStoreCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                          ConstraintLayout majorRewardScrollContent, PosOrderDatabindingLayoutEmptyViewBinding productEmpty, LsyBaseDatabindingPscNetErrorBinding productErrorView, ScrollView scroll,
                                                          PullToRefreshRecyclerView viewList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.majorRewardScrollContent = majorRewardScrollContent;
        this.productEmpty = productEmpty;
        this.productErrorView = productErrorView;
        this.scroll = scroll;
        this.viewList = viewList;
    }

    public static PosOrderFragmentRejectListStoreCloudBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PosOrderFragmentRejectListStoreCloudBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class builds the binding for this layout resource; the cast only narrows the
        // returned type.
        return (PosOrderFragmentRejectListStoreCloudBinding) bind(component, view, R.layout.pos_order_fragment_reject_list_store_cloud);
    }

    @NonNull
    public static PosOrderFragmentRejectListStoreCloudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PosOrderFragmentRejectListStoreCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PosOrderFragmentRejectListStoreCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PosOrderFragmentRejectListStoreCloudBinding) inflateInternal(inflater, R.layout.pos_order_fragment_reject_list_store_cloud, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PosOrderFragmentRejectListStoreCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root is returned detached, so the
        // caller must add it to a container itself.
        return (PosOrderFragmentRejectListStoreCloudBinding) inflateInternal(inflater, R.layout.pos_order_fragment_reject_list_store_cloud, null, false, component);
    }

    public abstract void setContext(@Nullable RejectStoreCloudFragment context);

    @Nullable
    public RejectStoreCloudFragment getContext() {
        return this.mContext;
    }
}
