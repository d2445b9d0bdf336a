/*
 * Holds typed references to the views of the lsy_sales_item_self_pickup_inventory layout: a store
 * header, an address row, pickup-person and phone inputs, a date row with an arrow, five divider
 * lines and a RecyclerView. It declares no bound variable, so the binding only locates views, and
 * any content must be read or written through the public fields. Every static inflate and bind
 * overload ends in the Data Binding library, which builds the concrete subclass and fills the
 * final fields through the protected constructor.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.pickup.widget.ClearEditText;

/**
 * Abstract because the library instantiates the concrete subclass. With no variable declared, it
 * has no setter or getter for data.
 */
public abstract class LsySalesItemSelfPickupInventoryBinding extends ViewDataBinding {
    /**
     * The phone and pickup-person inputs are typed as the app's ClearEditText, so the subclass's
     * casts require those views to be that widget in the layout.
     */
    @NonNull
    public final ClearEditText cetPhone;
    @NonNull
    public final ClearEditText cetPickupPerson;
    @NonNull
    public final AppCompatImageView ivArrowRight;
    @NonNull
    public final AppCompatImageView ivStoreHeader;
    @NonNull
    public final LinearLayout llAddress;
    /**
     * This binding sets no adapter and no layout manager on the list; whoever inflates it has to
     * supply whatever the list needs to show items.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final AppCompatTextView tvAddress;
    @NonNull
    public final AppCompatTextView tvAddressTitle;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvDateTitle;
    @NonNull
    public final AppCompatTextView tvPhoneTitle;
    @NonNull
    public final AppCompatTextView tvPickupPersonTitle;
    @NonNull
    public final AppCompatTextView tvStoreName;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final View viewLine3;
    @NonNull
    public final View viewLine4;
    @NonNull
    public final View viewLine5;

    /**
     * Arguments are positional and must match the order in which the subclass casts its
     * bindings-array slots, or fields end up holding the wrong views.
     */
    protected LsySalesItemSelfPickupInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText cetPhone, ClearEditText cetPickupPerson, AppCompatImageView ivArrowRight, AppCompatImageView ivStoreHeader, LinearLayout llAddress, RecyclerView rv, AppCompatTextView tvAddress, AppCompatTextView tvAddressTitle, AppCompatTextView tvDate, AppCompatTextView tvDateTitle, AppCompatTextView tvPhoneTitle, AppCompatTextView tvPickupPersonTitle, AppCompatTextView tvStoreName, View viewLine1, View viewLine2, View viewLine3, View viewLine4, View viewLine5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cetPhone = cetPhone;
        this.cetPickupPerson = cetPickupPerson;
        this.ivArrowRight = ivArrowRight;
        this.ivStoreHeader = ivStoreHeader;
        this.llAddress = llAddress;
        this.rv = rv;
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvPickupPersonTitle = tvPickupPersonTitle;
        this.tvStoreName = tvStoreName;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
        this.viewLine5 = viewLine5;
    }

    /**
     * Usual entry point. Passing the parent as root with attachToRoot false gives the view the
     * parent's layout params without adding it to the parent.
     */
    @NonNull
    public static LsySalesItemSelfPickupInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
     */
    @NonNull
    public static LsySalesItemSelfPickupInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsySalesItemSelfPickupInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsySalesItemSelfPickupInventoryBinding>inflateInternal(inflater, R.layout.lsy_sales_item_self_pickup_inventory, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LsySalesItemSelfPickupInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LsySalesItemSelfPickupInventoryBinding>inflateInternal(inflater, R.layout.lsy_sales_item_self_pickup_inventory, root, attachToRoot, component);
    }

    /**
     * The view is expected to be the root of lsy_sales_item_self_pickup_inventory, because the
     * lookup is keyed by that layout id.
     */
    public static LsySalesItemSelfPickupInventoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsySalesItemSelfPickupInventoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning this class's concrete subclass for that layout
        // id.
        return (LsySalesItemSelfPickupInventoryBinding)bind(component, view, R.layout.lsy_sales_item_self_pickup_inventory);
    }
}
