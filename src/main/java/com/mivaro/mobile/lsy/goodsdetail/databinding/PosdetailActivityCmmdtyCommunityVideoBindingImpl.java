/*
 * Fills the community video binding from a view tree. mapBindings walks the root and returns
 * twelve slots: slot 0 is the root ConstraintLayout and slots 1 to 11 are the views listed in
 * sViewsWithIds, which the private constructor casts into the superclass fields. The layout has no
 * variables or observed fields, so the dirty flag only records whether a rebind was requested: all
 * ones before construction, one after invalidateAll, and zero once executeBindings runs.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.goodsdetail.R;

public class PosdetailActivityCmmdtyCommunityVideoBindingImpl extends PosdetailActivityCmmdtyCommunityVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers decide which array index each view lands in, so changing one means
        // changing the matching cast in the constructor too.
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.back_view, 3);
        sViewsWithIds.put(R.id.tvName1, 4);
        sViewsWithIds.put(R.id.tvStore1, 5);
        sViewsWithIds.put(R.id.ivPhoto1, 6);
        sViewsWithIds.put(R.id.tvContent1, 7);
        sViewsWithIds.put(R.id.tvProductName1, 8);
        sViewsWithIds.put(R.id.tvLike1, 9);
        sViewsWithIds.put(R.id.tvShare1, 10);
        sViewsWithIds.put(R.id.seekbar_videos_progress, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PosdetailActivityCmmdtyCommunityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PosdetailActivityCmmdtyCommunityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are taken out of sequence:
        // backView is slot 3 and ivBack slot 2. videoView, first in the table, is passed last as
        // slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.mivaro.mobile.commonview.shape.RoundImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (com.mivaro.mobile.lsy.goodsdetail.image.VideoFoldTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.mivaro.mobile.components.media.ppvideo.SuningVideoView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
