/*
 * Binds the price-reduction notice layout's views and routes clicks on its close icon to a
 * presenter. The constructor resolves 13 view slots with mapBindings, hands all but the root to
 * the superclass, clears the mapping tags, creates one click callback and calls invalidateAll so
 * that the first executeBindings pass attaches the callback. setMPresenter stores the presenter
 * and schedules a pass. A click goes through _internalCallbackOnClick, which reads the presenter
 * field at click time. All reads and writes of dirtyFlags happen while synchronized on this
 * binding.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivaro.mobile.lsy.sales.BR;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.generated.callback.OnClickListener;
import com.mivaro.mobile.lsy.sales.purchaselist.presenter.PriceReductionNoticePresenter;
import com.mivaro.mobile.lsy.sales.purchaselist.view.EmptyOrErrorViewNewPurchase;

public class LsySalesFragmentPriceReductionNoticeBindingImpl extends LsySalesFragmentPriceReductionNoticeBinding implements com.mivaro.mobile.lsy.sales.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each entry maps a view id to its index in the bindings array; indices 0 and 1 are absent
        // here, so mapBindings fills them from the layout's binding tags instead.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.line0, 2);
        viewIdMap.put(R.id.price_reduction_tips_iv, 3);
        viewIdMap.put(R.id.price_reduction_tips_tv, 4);
        viewIdMap.put(R.id.line1, 5);
        viewIdMap.put(R.id.on_tips_visibility, 6);
        viewIdMap.put(R.id.smartRefreshLayout, 7);
        viewIdMap.put(R.id.mRecyclerView, 8);
        viewIdMap.put(R.id.lsy_sales_select_all, 9);
        viewIdMap.put(R.id.lsy_sales_tv_select_all, 10);
        viewIdMap.put(R.id.lsy_sales_tv_unsubscribe, 11);
        viewIdMap.put(R.id.v_error, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Listener
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;

    public LsySalesFragmentPriceReductionNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one more than the highest index 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private LsySalesFragmentPriceReductionNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type at that position of the superclass constructor, so a slot
        // holding another view type throws ClassCastException here.
        super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[5], (ConstraintLayout) bindings[9],
                (TextView) bindings[10], (TextView) bindings[11], (RecyclerView) bindings[8], (Group) bindings[6],
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4],
                (SmartRefreshLayout) bindings[7], (EmptyOrErrorViewNewPurchase) bindings[12]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find this view; the close icon's
        // tag is cleared below for the same reason.
        this.rootLayout.setTag(null);
        this.priceReductionCloseIv.setTag(null);
        // Registers this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // The callback carries source id 1 back into _internalCallbackOnClick, which handles it
        // the same way whatever the id is.
        closeClickListener = new OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings pass attaches closeClickListener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so a pending 0x1 is dropped; executeBindings only
            // acts on 0x2, so nothing is lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the mPresenter id is accepted; any other id returns false and stores nothing.
        if (BR.mPresenter == variableId) {
            setMPresenter((PriceReductionNoticePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMPresenter(@Nullable PriceReductionNoticePresenter MPresenter) {
        // The field is written before the flag; executeBindings never reads it, so bit 0x1 only
        // schedules a pass, and the new presenter takes effect on the next click.
        this.mMPresenter = MPresenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PriceReductionNoticePresenter mMPresenter = this.mMPresenter;
        // With no presenter set, a click does nothing.
        boolean mMPresenterJavaLangObjectNull = (mMPresenter) != (null);
        if (mMPresenterJavaLangObjectNull) {
            mMPresenter.onCloseTips();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset under the lock, so bits set while the pass runs stay set for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener; a presenter change alone (0x1) skips
        // this, as the listener already reads the presenter on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.priceReductionCloseIv.setOnClickListener(closeClickListener);
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPresenter
        flag 1 (0x2L): null
    flag mapping end*/
}
