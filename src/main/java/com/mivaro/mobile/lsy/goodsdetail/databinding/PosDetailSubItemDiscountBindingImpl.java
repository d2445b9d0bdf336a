/*
 * Concrete binding for pos_detail_sub_item_discount. It locates the three id'd views in one pass
 * at construction, passes them to the parent, and keeps a dirty-flag word under its own lock.
 * invalidateAll sets the flag and requests a rebind, and hasPendingBindings reports a nonzero
 * flag. executeBindings binds nothing and only clears the flag, since the class holds no variables
 * or observable fields.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.goodsdetail.R;

public class PosDetailSubItemDiscountBindingImpl extends PosDetailSubItemDiscountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the ids fill slots 1 to 3. For example, item_three_point_iv is slot 2
     * and becomes itemThreePointIv.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_promotional_content_tv, 1);
        sViewsWithIds.put(R.id.item_three_point_iv, 2);
        sViewsWithIds.put(R.id.item_not_activities_tv, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The length 4 is the root's slot 0 plus the three id slots.
     */
    public PosDetailSubItemDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The parent takes its views in field-name order, so slot 3 goes first as itemNotActivitiesTv,
     * followed by slot 1 and slot 2.
     */
    private PosDetailSubItemDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // The layout's root element must be a ConstraintLayout or this cast throws.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is cleared after mapBindings has used it, and setRootTag then stores this
        // binding on the root so it can be found from the view.
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1, so a rebind is pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only resets the flag to 0; no view is updated.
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
