/*
 * Builds the event calendar item binding from an inflated root. The static table gives each of
 * eight child ids a slot, mapBindings fills a nine-slot array with the matching views, and the
 * private constructor casts them into the parent's fields. The root ConstraintLayout stays in a
 * private field. A dirty-flag word under the instance lock drives the rebind cycle, but
 * executeBindings only resets it because nothing is bound.
 */
package com.mivaro.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;

public class LsyHomeEventCalendarItemViewBindingImpl extends LsyHomeEventCalendarItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the field order; for example, full_minus_2_01_iv
        // takes slot 8 while full_minus_num_tv takes slot 7.
        sViewsWithIds.put(R.id.image_back_01_iv, 1);
        sViewsWithIds.put(R.id.image_01_iv, 2);
        sViewsWithIds.put(R.id.image_regional_label, 3);
        sViewsWithIds.put(R.id.banner_title_01_iv, 4);
        sViewsWithIds.put(R.id.great_promotion_02_tv, 5);
        sViewsWithIds.put(R.id.full_minus_1_01_iv, 6);
        sViewsWithIds.put(R.id.full_minus_num_tv, 7);
        sViewsWithIds.put(R.id.full_minus_2_01_iv, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LsyHomeEventCalendarItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LsyHomeEventCalendarItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its parameter: slot 4 (banner_title_01_iv) comes first
        // as an ImageFilterView, and slot 8 goes third as an AppCompatImageView.
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (ImageFilterView) bindings[2]
            , (ImageFilterView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root tag is cleared once mapping is done, and setRootTag then stores this binding on
        // root.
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
        // Nothing is kept from variable, and true is returned for every id.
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
