package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LsySalesItemTicketDiscountRecordBindingImpl extends LsySalesItemTicketDiscountRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.item_info, 1);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.item_order_id, 2);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.item_record_amount, 3);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.item_record_balance, 4);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.item_record_date, 5);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.item_record_remark, 6);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.item_v, 7);
    }
    private long mDirtyFlags = -1L;

    public LsySalesItemTicketDiscountRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LsySalesItemTicketDiscountRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.itemCard.setTag(null);
        this.itemOrderId.setTag(null);
        this.itemRecordBalance.setTag(null);
        this.itemRecordDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.mivaro.mobile.lsy.sales.BR.item == variableId) {
            setItem((com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountRecordResp.TicketDiscountRecord) variable);
        }
        else if (com.mivaro.mobile.lsy.sales.BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (com.mivaro.mobile.lsy.sales.BR.click == variableId) {
            setClick((com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener<com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountRecordResp.TicketDiscountRecord>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountRecordResp.TicketDiscountRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.mivaro.mobile.lsy.sales.BR.item);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.mivaro.mobile.lsy.sales.BR.index);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener<com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountRecordResp.TicketDiscountRecord> Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.mivaro.mobile.lsy.sales.BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemOrderNo = null;
        com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountRecordResp.TicketDiscountRecord item = mItem;
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                itemOrderNo = item.getOrderNo();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderId, itemOrderNo);
        }
        String itemOpDate = null;
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                itemOpDate = item.getOpDate();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRecordDate, itemOpDate);
        }
        String itemBalance = null;
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                itemBalance = item.getBalance();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRecordBalance, itemBalance);
        }
        if (mItem != null) {
            com.mivaro.mobile.lsy.sales.invoice.main.adapter.TicketDiscountRecordAdapter.bindRecordAmount(this.itemRecordAmount, mItem.getChangeAmount(), mItem.getShowColor());
            com.mivaro.mobile.lsy.sales.invoice.main.adapter.TicketDiscountRecordAdapter.bindRecordRemark(this.itemRecordRemark, mItem.getOpType(), mItem.getChangeAmount(), mItem.getShowColor());
        }
        final com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountRecordResp.TicketDiscountRecord record = mItem;
        final com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener<com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountRecordResp.TicketDiscountRecord> click = mClick;
        final int index = mIndex == null ? 0 : mIndex;
        this.itemCard.setOnClickListener(v -> {
            if (click != null) {
                click.onItemClick(v, record, index);
            }
        });
    }
}
