package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PosdetailCmmdtyCommunityContentItemLayoutBindingImpl extends PosdetailCmmdtyCommunityContentItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.goods_container, 1);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.goods_image_iv, 2);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.iv_more, 3);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.iv_photo, 4);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.label_view, 5);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.line1, 6);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.my_container_view, 7);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.pic_view, 8);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.publicity_view, 9);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.tv_content, 10);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.tv_goods_name, 11);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.tv_like, 12);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.tv_name, 13);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.tv_share, 14);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.tv_store, 15);
        sViewsWithIds.put(com.mivaro.mobile.lsy.goodsdetail.R.id.whether_make_public_tv, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PosdetailCmmdtyCommunityContentItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PosdetailCmmdtyCommunityContentItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (com.mivaro.mobile.lsy.base.widget.TagsFlowLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.mivaro.mobile.lsy.goodsdetail.image.CmmdtyCommunityListPicView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.mivaro.mobile.lsy.base.widget.DrawableCenterTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.mivaro.mobile.lsy.base.widget.DrawableCenterTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
