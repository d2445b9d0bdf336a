/*
 * Maps the promotion item layout onto its parent's four view fields. Three ids take slots 1 to 3,
 * and the root ConstraintLayout in slot 0 becomes containerView. The layout declares no variables,
 * so setVariable stores nothing. executeBindings only clears the single dirty bit.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

public class CydlPromotionItemViewBindingImpl extends CydlPromotionItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the bindings-array index the constructor reads; for example,
        // activity_tags_tv at 1 becomes activityTagsTv.
        sViewsWithIds.put(R.id.activity_tags_tv, 1);
        sViewsWithIds.put(R.id.activity_content_tv, 2);
        sViewsWithIds.put(R.id.promotion_right_iv, 3);
    }

    private long mDirtyFlags = -1L;

    public CydlPromotionItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CydlPromotionItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: bindings[2] fills the first view
        // parameter, activityContentTv.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Here the root itself is containerView, so its tag is cleared through that field rather
        // than a separate root field.
        this.containerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is all this binding uses, since it has no variables.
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
            // No variable id is matched, and no value is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags only, and no view is written.
            mDirtyFlags = 0;
        }
    }
}
