/*
 * Concrete binding for posdetail_activity_cmmdty_community. A static table gives each view id a
 * slot, and mapBindings gathers the root's views into a 9-slot array. The private constructor
 * casts slot 0 to the ConstraintLayout root and passes slots 1 to 8 to the superclass fields. The
 * layout has no variables or observed fields, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test mDirtyFlags.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mivaro.mobile.lsy.base.widget.EnhanceTabLayout;
import com.mivaro.mobile.lsy.goodsdetail.R;

public class PosdetailActivityCmmdtyCommunityBindingImpl extends PosdetailActivityCmmdtyCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indices read in the constructor; for example, R.id.tab is
        // slot 5 and is read as bindings[5] for the tab field. The array size 9 covers slot 0 plus
        // these eight.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods_img, 1);
        sViewsWithIds.put(R.id.tv_goods_name, 2);
        sViewsWithIds.put(R.id.line0, 3);
        sViewsWithIds.put(R.id.tab_container, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.ivUpload, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PosdetailActivityCmmdtyCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PosdetailActivityCmmdtyCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (View) bindings[3]
            , (View) bindings[6]
            , (EnhanceTabLayout) bindings[5]
            , (FrameLayout) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (ViewPager2) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view so it can
        // be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 0x1 is the only bit set here.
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
        // No variables exist, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the pending state, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
