/*
 * Builds the binding for the rotation banner item layout. The static id table tells the library's
 * view mapper which array slot each tagged child fills, and the private constructor casts those
 * slots into the typed view fields of the parent class. One dirty-flag word, read and written
 * under the instance lock, records whether a rebind is pending. invalidateAll raises it, and
 * executeBindings only clears it because no variables or observed fields exist.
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

public class LsyHomeCardRotationBannerItemViewBindingImpl extends LsyHomeCardRotationBannerItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so these eight ids fill slots 1 to 8 and mapBindings is
        // sized 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_back_iv, 1);
        sViewsWithIds.put(R.id.image_iv, 2);
        sViewsWithIds.put(R.id.image_regional_label, 3);
        sViewsWithIds.put(R.id.full_minus_1_iv, 4);
        sViewsWithIds.put(R.id.full_minus_2_iv, 5);
        sViewsWithIds.put(R.id.banner_title_iv, 6);
        sViewsWithIds.put(R.id.great_promotion_tv, 7);
        sViewsWithIds.put(R.id.full_minus_num_tv, 8);
    }

    public LsyHomeCardRotationBannerItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LsyHomeCardRotationBannerItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 6 (banner_title_iv)
        // is the second view argument and is cast to ImageFilterView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageFilterView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (ImageFilterView) bindings[1]
            , (ImageFilterView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // The root is also the bannerItemContainer field, so its tag is cleared through that
        // field.
        this.bannerItemContainer.setTag(null);
        setRootTag(root);
        // Runs after every field is set, replacing the all-ones start value with 0x1 and
        // scheduling the first executeBindings.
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
        // No variable is stored, and every id is reported as accepted.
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
