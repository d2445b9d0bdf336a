/*
 * Builds the normal preferential item binding from a root ConstraintLayout. The public constructor
 * maps the tree once into a five-slot array: the root in slot 0 and the four ids of sViewsWithIds
 * in slots 1 to 4. The private constructor passes those views to the parent in its parameter
 * order. The layout has no variables or observed fields, so rebinding only sets, tests and clears
 * mDirtyFlags.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.goodsdetail.R;

public class PosdetailNormalPreferentialItemViewBindingImpl extends PosdetailNormalPreferentialItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_title_tv, 1);
        sViewsWithIds.put(R.id.item_promotional_label_tv, 2);
        sViewsWithIds.put(R.id.item_promotional_content_tv, 3);
        sViewsWithIds.put(R.id.item_three_point_iv, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public PosdetailNormalPreferentialItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PosdetailNormalPreferentialItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first as itemPromotionalContentTv and slot 1 goes last as itemTitleTv,
        // following the parent's parameters rather than the slot numbers.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit is enough to make hasPendingBindings return true; requestRebind
                // then schedules the pending binding pass, which runs executeBindings and sets the
                // flags back to 0.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
