/*
 * Fills a ticket discount detail row from its bound item and forwards taps to a listener. Each
 * setter stores its value, ORs its own dirty bit (item 0x1, index 0x2, click 0x4) and requests a
 * rebind, while invalidateAll sets 0x8 for a full refresh. executeBindings snapshots and clears
 * the flags under the lock, writes company name and invoice quota only when the item or
 * full-refresh bit is set, and attaches the click callback only on a full refresh. A tap on the
 * info area reaches _internalCallbackOnClick, which reads the current item, index and listener and
 * calls the listener when one is set.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.BR;
import com.mivaro.mobile.lsy.sales.R;

public class LsySalesItemTicketDiscountDetailBindingImpl extends LsySalesItemTicketDiscountDetailBinding implements com.mivaro.mobile.lsy.sales.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views carry no binding expression; the root, info area, quota and company
        // name take slots 0 to 3, making the 8 slots passed to mapBindings.
        sViewsWithIds.put(R.id.item_card, 4);
        sViewsWithIds.put(R.id.item_ticket_amount, 5);
        sViewsWithIds.put(R.id.item_barrier, 6);
        sViewsWithIds.put(R.id.item_to_detail, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LsySalesItemTicketDiscountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LsySalesItemTicketDiscountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags on the four views that carry expressions, leaving the binding tag on the
        // root to setRootTag.
        this.itemCompanyName.setTag(null);
        this.itemInfo.setTag(null);
        this.itemInvoiceQuota.setTag(null);
        this.itemV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mivaro.mobile.lsy.sales.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh: in executeBindings it passes both the 0x9 text check
                // and the 0x8 listener check.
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
        // Each BR id routes to its typed setter; an unknown id returns false so the caller knows
        // the variable is not part of this layout, and a value of the wrong type fails the cast
        // with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountListResp.TicketDiscountDetailData) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener<com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountListResp.TicketDiscountDetailData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountListResp.TicketDiscountDetailData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that item changed, and
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // No view depends on the index, so bit 0x2 triggers no work in executeBindings; the
            // new index is only read when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener<com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountListResp.TicketDiscountDetailData> Click) {
        this.mClick = Click;
        synchronized(this) {
            // Like the index, bit 0x4 updates no view; the listener is read at tap time through
            // the shared callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass marks its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountListResp.TicketDiscountDetailData item = mItem;
        java.lang.String companyName = null;
        java.lang.String companyNameJavaLangStringItemCompanyName = null;
        java.lang.String invoiceQuota = null;
        boolean itemCompanyNameNull = false;

        // Mask 0x9 means item changed (0x1) or full refresh (0x8). After setItem alone the flags
        // are 0x1, so 0x1 & 0x9 is non-zero and the texts are rewritten, but 0x1 & 0x8 is 0, so
        // the listener is not attached again.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item both values stay null, so the company name shows as empty and
                // the quota binding receives null.
                if (item != null) {
                    // read item.companyName
                    companyName = item.getCompanyName();
                    // read item.invoiceQuota
                    invoiceQuota = item.getInvoiceQuota();
                }


                if (companyName == null) {
                    // is item.companyName null
                    itemCompanyNameNull = true;
                } if((dirtyFlags & 0x9L) != 0) {
                    if(itemCompanyNameNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // item.companyName == null ? "" : item.companyName
                companyNameJavaLangStringItemCompanyName = ((itemCompanyNameNull) ? ("") : (companyName));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCompanyName, companyNameJavaLangStringItemCompanyName);
            // The raw quota string goes to the list adapter's static binding method, which decides
            // how it appears in the view.
            com.mivaro.mobile.lsy.sales.invoice.main.adapter.TicketDiscountListAdapter.bindTicketDiscountInvoiceAmount(this.itemInvoiceQuota, invoiceQuota);
        }
        // Only a full refresh attaches the listener; because the same mCallback1 reads current
        // fields at tap time, later item or listener changes need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemInfo.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountListResp.TicketDiscountDetailData item = mItem;
        // view
        android.view.View view = callbackArg_0;
        // index
        java.lang.Integer index = mIndex;
        // click
        com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener<com.mivaro.mobile.lsy.sales.invoice.main.bean.TicketDiscountListResp.TicketDiscountDetailData> click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // With no listener set the tap does nothing; sourceId is not checked, since mCallback1
        // with id 1 is the only callback created.
        if (clickJavaLangObjectNull) {

            click.onItemClick(view, item, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
