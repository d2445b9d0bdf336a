/*
 * Concrete binding for the actual-detail layout. The constructor locates the root, the order count
 * text and the list through a four-slot view table, then marks everything dirty so the first pass
 * fills the view. setData records a dirty bit and asks for a rebind. executeBindings later copies
 * the total count of the current data into the order count view through
 * ActualDetailFragment.setTotalCount. Dirty bits are written under the object's lock and consumed
 * in one step, and the included empty layout is invalidated, checked and executed together with
 * this one.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.sales.BR;

public class LsySalesFragmentActualDetailBindingImpl extends LsySalesFragmentActualDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 order count, 2 included empty layout, 3 list; the include sits
        // inside slot 0 and fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"lsy_sales_common_empty"},
            new int[] {2},
            new int[] {com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_common_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by its id rather than by a binding tag and lands in slot 3.
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.view_list, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LsySalesFragmentActualDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LsySalesFragmentActualDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field 0, which onFieldChange routes to the included empty
        // binding.
        super(bindingComponent, root, 1
            , (com.mivaro.mobile.lsy.sales.databinding.LsySalesCommonEmptyBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding markers left on the root and on the order count view once they have
        // been located.
        this.mboundView0.setTag(null);
        this.orderCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 alone stands for a full refresh and passes the
                // 0xa test in executeBindings, so the order count is rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included empty layout counts as pending here too, even when this
        // binding's own flags are zero.
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.mivaro.mobile.lsy.sales.achievements.bean.PromoteOrderListResp.DataBean) variable);
        }
        else if (BR.context == variableId) {
            setContext((com.mivaro.mobile.lsy.sales.achievements.ui.ActualDetailFragment) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mivaro.mobile.lsy.sales.achievements.bean.PromoteOrderListResp.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed in so that bits already pending survive until the next executeBindings consumes
            // them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((com.mivaro.mobile.lsy.sales.databinding.LsySalesCommonEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(com.mivaro.mobile.lsy.sales.databinding.LsySalesCommonEmptyBinding Empty, int fieldId) {
        // Only the catch-all id sets 0x1; returning true makes the base class schedule a rebind,
        // and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setContext(@Nullable com.mivaro.mobile.lsy.sales.achievements.ui.ActualDetailFragment Context) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mContext, so a new value does not alter the view.
        this.mContext = Context;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setData that arrives during this
            // pass sets a fresh bit for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivaro.mobile.lsy.sales.achievements.bean.PromoteOrderListResp.DataBean data = mData;
        java.lang.String dataTotalCount = null;
        // 0xa is data (0x2) or full refresh (0x8). For example, after setData the flags are 0x2,
        // 0x2 & 0xa is nonzero and the count is read. A change reported only by the empty layout
        // leaves 0x1, which fails the test, so the text is left as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            // With null data the count stays null, and that null is still handed to setTotalCount
            // below.
            if (data != null) {
                // read data.totalCount
                dataTotalCount = data.getTotalCount();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.mivaro.mobile.lsy.sales.achievements.ui.ActualDetailFragment.setTotalCount(this.orderCount, dataTotalCount);
        }
        // The included layout is bound on every pass, whichever bits were set here.
        executeBindingsOn(empty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): data
        flag 3 (0x8L): null
        flag mapping end*/
}
