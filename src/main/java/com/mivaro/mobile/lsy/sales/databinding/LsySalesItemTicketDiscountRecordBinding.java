/*
 * Declares the binding for one ticket discount record list row. It keeps final references to the
 * row's eight views, the item, index and click-listener variables for a record, and static helpers
 * that inflate the record layout or bind an existing view of it. Every overload ends in
 * inflateInternal or bind with the same layout resource, and those without a component argument
 * supply the default component. Getters return whatever a subclass setter last stored, and null
 * before any setter runs.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountRecordResp;

public abstract class LsySalesItemTicketDiscountRecordBinding extends ViewDataBinding {
    @NonNull
    public final CardView itemCard;
    @NonNull
    public final ConstraintLayout itemInfo;
    @NonNull
    public final AppCompatTextView itemOrderId;
    @NonNull
    public final AppCompatTextView itemRecordAmount;
    @NonNull
    public final AppCompatTextView itemRecordBalance;
    @NonNull
    public final AppCompatTextView itemRecordDate;
    @NonNull
    public final AppCompatTextView itemRecordRemark;
    @NonNull
    public final ConstraintLayout itemV;
    /**
     * Record bound to this row, held for the concrete binding to read and returned unchanged by
     * getItem.
     */
    @Bindable
    protected TicketDiscountRecordResp.TicketDiscountRecord mItem;
    /**
     * Row position as a nullable Integer, so an unset position is null rather than 0.
     */
    @Bindable
    protected Integer mIndex;
    /**
     * Listener typed to the record class, so a handler receives a TicketDiscountRecord rather than
     * an untyped object.
     */
    @Bindable
    protected OnItemClickListener<TicketDiscountRecordResp.TicketDiscountRecord> mClick;

    /**
     * Views are stored in the order the concrete binding passes them, and that order decides which
     * cast lands in which field, so the parameter list and the caller must change together.
     */
    protected LsySalesItemTicketDiscountRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView itemCard
        , ConstraintLayout itemInfo
        , AppCompatTextView itemOrderId
        , AppCompatTextView itemRecordAmount
        , AppCompatTextView itemRecordBalance
        , AppCompatTextView itemRecordDate
        , AppCompatTextView itemRecordRemark
        , ConstraintLayout itemV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCard = itemCard;
        this.itemInfo = itemInfo;
        this.itemOrderId = itemOrderId;
        this.itemRecordAmount = itemRecordAmount;
        this.itemRecordBalance = itemRecordBalance;
        this.itemRecordDate = itemRecordDate;
        this.itemRecordRemark = itemRecordRemark;
        this.itemV = itemV;
    }
    /**
     * Each setter is abstract, so the concrete binding decides how a new value marks itself dirty
     * and triggers a rebind.
     */
    public abstract void setItem(@Nullable TicketDiscountRecordResp.TicketDiscountRecord item);
    @Nullable
    public TicketDiscountRecordResp.TicketDiscountRecord getItem() {
        return mItem;
    }

    public abstract void setIndex(@Nullable Integer index);
    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    public abstract void setClick(@Nullable OnItemClickListener<TicketDiscountRecordResp.TicketDiscountRecord> click);
    @Nullable
    public OnItemClickListener<TicketDiscountRecordResp.TicketDiscountRecord> getClick() {
        return mClick;
    }

    @NonNull
    public static LsySalesItemTicketDiscountRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LsySalesItemTicketDiscountRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LsySalesItemTicketDiscountRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on the record layout resource producing a binding of this type.
        return (LsySalesItemTicketDiscountRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_sales_item_ticket_discount_record, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LsySalesItemTicketDiscountRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LsySalesItemTicketDiscountRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_sales_item_ticket_discount_record, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from the record layout, using the default component, instead
     * of inflating a new one.
     */
    public static LsySalesItemTicketDiscountRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LsySalesItemTicketDiscountRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsySalesItemTicketDiscountRecordBinding)bind(component, view, R.layout.lsy_sales_item_ticket_discount_record);
    }
}
