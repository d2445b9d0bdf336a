/*
 * Declares the binding for one ticket discount detail list row. It holds final references to the
 * row's eight views, the three bindable variables (item, index and click listener) that a
 * subclass's setters fill, and static factories that inflate the row layout or bind an existing
 * view of it. Each inflate and bind overload funnels into inflateInternal or bind with the same
 * layout resource, and overloads without a component argument supply the default binding
 * component. The concrete class decides how the variables reach the views; this type only exposes
 * getters that return the stored values, which are null until set.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountListResp;

public abstract class LsySalesItemTicketDiscountDetailBinding extends ViewDataBinding {
    @NonNull
    public final Barrier itemBarrier;
    @NonNull
    public final CardView itemCard;
    @NonNull
    public final AppCompatTextView itemCompanyName;
    @NonNull
    public final ConstraintLayout itemInfo;
    @NonNull
    public final AppCompatTextView itemInvoiceQuota;
    @NonNull
    public final AppCompatTextView itemTicketAmount;
    @NonNull
    public final AppCompatTextView itemToDetail;
    @NonNull
    public final ConstraintLayout itemV;
    /**
     * Row data read on each binding pass; null until setItem runs.
     */
    @Bindable
    protected TicketDiscountListResp.TicketDiscountDetailData mItem;
    /**
     * Row position, kept boxed so an unset index is null rather than 0; the concrete binding hands
     * it to the listener together with the item.
     */
    @Bindable
    protected Integer mIndex;
    /**
     * Listener typed to the detail record, so a handler receives the row's data object and not an
     * untyped value.
     */
    @Bindable
    protected OnItemClickListener<TicketDiscountListResp.TicketDiscountDetailData> mClick;

    /**
     * Views arrive in the order the concrete class casts them out of its mapped view array, so
     * reordering these parameters means changing that caller to match; _localFieldCount is the
     * number of observable fields the binding tracks.
     */
    protected LsySalesItemTicketDiscountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier itemBarrier
        , CardView itemCard
        , AppCompatTextView itemCompanyName
        , ConstraintLayout itemInfo
        , AppCompatTextView itemInvoiceQuota
        , AppCompatTextView itemTicketAmount
        , AppCompatTextView itemToDetail
        , ConstraintLayout itemV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBarrier = itemBarrier;
        this.itemCard = itemCard;
        this.itemCompanyName = itemCompanyName;
        this.itemInfo = itemInfo;
        this.itemInvoiceQuota = itemInvoiceQuota;
        this.itemTicketAmount = itemTicketAmount;
        this.itemToDetail = itemToDetail;
        this.itemV = itemV;
    }
    /**
     * Implementations store the value in mItem and schedule a rebind, so views change on the next
     * binding pass rather than at once.
     */
    public abstract void setItem(@Nullable TicketDiscountListResp.TicketDiscountDetailData item);
    @Nullable
    public TicketDiscountListResp.TicketDiscountDetailData getItem() {
        return mItem;
    }

    public abstract void setIndex(@Nullable Integer index);
    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    public abstract void setClick(@Nullable OnItemClickListener<TicketDiscountListResp.TicketDiscountDetailData> click);
    @Nullable
    public OnItemClickListener<TicketDiscountListResp.TicketDiscountDetailData> getClick() {
        return mClick;
    }

    @NonNull
    public static LsySalesItemTicketDiscountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LsySalesItemTicketDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LsySalesItemTicketDiscountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on the row layout resource producing a binding of this type.
        return (LsySalesItemTicketDiscountDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_sales_item_ticket_discount_detail, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LsySalesItemTicketDiscountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LsySalesItemTicketDiscountDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lsy_sales_item_ticket_discount_detail, root, attachToRoot, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one, using the
     * default component.
     */
    public static LsySalesItemTicketDiscountDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LsySalesItemTicketDiscountDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsySalesItemTicketDiscountDetailBinding)bind(component, view, R.layout.lsy_sales_item_ticket_discount_detail);
    }
}
