/*
 * Concrete binding for posdetail_activity_energy_share. It finds the eight id'd views in one pass
 * at construction, hands them to the parent, and tracks pending work in a dirty-flag word guarded
 * by its own lock. The view model arrives either directly through setMViewModel or by id through
 * setVariable, and is only stored. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports a nonzero flag, and executeBindings only resets it to zero.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.goodsdetail.BR;
import com.mivaro.mobile.lsy.goodsdetail.R;

public class PosdetailActivityEnergyShareBindingImpl extends PosdetailActivityEnergyShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the ids fill slots 1 to 8. For example, R.id.shareRecyclerView is
     * slot 8 and becomes the parent's shareRecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_title, 1);
        sViewsWithIds.put(R.id.mShopRecyclerView, 2);
        sViewsWithIds.put(R.id.share_shop_title, 3);
        sViewsWithIds.put(R.id.share_goods_title, 4);
        sViewsWithIds.put(R.id.share_goods_price_name, 5);
        sViewsWithIds.put(R.id.share_goods_price, 6);
        sViewsWithIds.put(R.id.share_to_tv, 7);
        sViewsWithIds.put(R.id.shareRecyclerView, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The length 9 is the root's slot 0 plus the eight id slots.
     */
    public PosdetailActivityEnergyShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the parent's expected type in field-name order, so slot 2 comes first as
     * mShopRecyclerView. The 0 observable fields matches onFieldChange returning false.
     */
    private PosdetailActivityEnergyShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The layout's root element must be a ConstraintLayout or this cast throws.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapBindings has used it, and setRootTag then records
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x2, so a rebind is pending right after
        // construction.
        invalidateAll();
    }

    /**
     * Sets bit 0x2 rather than the 0x1 of the other two bindings in this package.
     * hasPendingBindings only tests for nonzero, so either bit marks the binding dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Returns true only for BR.mViewModel, after casting the value and passing it to
     * setMViewModel. A value of another type fails that cast with ClassCastException, and any
     * other id returns false with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mViewModel == variableId) {
            setMViewModel((com.mivaro.mobile.lsy.goodsdetail.share.prestener.EnergyShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference that getMViewModel returns.
     */
    @Override
    public void setMViewModel(@Nullable com.mivaro.mobile.lsy.goodsdetail.share.prestener.EnergyShareViewModel MViewModel) {
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0; no view is updated from the view model.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
