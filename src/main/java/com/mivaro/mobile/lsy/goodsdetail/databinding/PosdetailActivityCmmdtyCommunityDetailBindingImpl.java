/*
 * Concrete binding for posdetail_activity_cmmdty_community_detail. A static table numbers the
 * sixteen view ids as slots 1 to 16, and mapBindings gathers the root's views into a 17-slot array
 * with the ConstraintLayout root in slot 0. The private constructor casts each slot into the
 * superclass fields. The layout has no variables or observed fields, so the binding lifecycle
 * methods only set, clear or test mDirtyFlags.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.widget.DrawableCenterTextView;
import com.mivaro.mobile.lsy.base.widget.TagsFlowLayout;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.image.CmmdtyCommunityListPicView;

public class PosdetailActivityCmmdtyCommunityDetailBindingImpl extends PosdetailActivityCmmdtyCommunityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of this list, while the constructor passes views in field order.
        // For example, back_view01 is slot 12 yet becomes the second argument, backView01, so any
        // change here must be mirrored in the constructor.
        sViewsWithIds.put(R.id.back_view, 1);
        sViewsWithIds.put(R.id.iv_goods_img, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.line0, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.ivPhoto, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvStore, 8);
        sViewsWithIds.put(R.id.labelView, 9);
        sViewsWithIds.put(R.id.tvContent, 10);
        sViewsWithIds.put(R.id.picView, 11);
        sViewsWithIds.put(R.id.back_view01, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.tvShare, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.tvLike, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PosdetailActivityCmmdtyCommunityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PosdetailActivityCmmdtyCommunityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class; for example, bindings[9] is the labelView
        // slot and is cast to TagsFlowLayout.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[12]
            , (AppCompatImageView) bindings[2]
            , (ImageFilterView) bindings[6]
            , (TagsFlowLayout) bindings[9]
            , (View) bindings[4]
            , (View) bindings[15]
            , (View) bindings[13]
            , (CmmdtyCommunityListPicView) bindings[11]
            , (NestedScrollView) bindings[5]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (DrawableCenterTextView) bindings[16]
            , (AppCompatTextView) bindings[7]
            , (DrawableCenterTextView) bindings[14]
            , (AppCompatTextView) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view so it can
        // be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means a rebind is pending; requestRebind schedules it.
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
        // No variables exist, so any id is accepted and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; clearing the flag is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
