/*
 * Fills the goods item's image and title from the PriceDetailsActivity held in the mActivity
 * variable. setMActivity, called directly or through setVariable with BR.mActivity, stores the
 * activity, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it reads
 * imageUrl and productName from the activity and pushes them to the image and title views. The
 * price symbol and price views are mapped by id but not written here.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.BR;
import com.mivaro.mobile.lsy.cmmdty.detail.R;

public class CydlActivityPriceDetailsGoodsItemBindingImpl extends CydlActivityPriceDetailsGoodsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are found by id. Slots 0 to 2 (root, image, title) are absent from this
        // table and are matched by tag, which is why only those three get setTag(null) below.
        sViewsWithIds.put(R.id.detail_item_price_sym_tv, 3);
        sViewsWithIds.put(R.id.detail_item_price_tv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CydlActivityPriceDetailsGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, image, title, price symbol and price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CydlActivityPriceDetailsGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.detailItemImageIv.setTag(null);
        this.detailItemTitleTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the activity unchanged and returns false, so the caller knows this
        // binding has no such variable.
        if (BR.mActivity == variableId) {
            setMActivity((com.mivaro.mobile.lsy.cmmdty.detail.ui.PriceDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMActivity(@Nullable com.mivaro.mobile.lsy.cmmdty.detail.ui.PriceDetailsActivity MActivity) {
        this.mMActivity = MActivity;
        synchronized(this) {
            // ORed rather than assigned, so a pending 0x2 from invalidateAll stays set alongside
            // the activity bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change arriving during the view
            // updates sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mActivityImageUrl = null;
        java.lang.String mActivityProductName = null;
        com.mivaro.mobile.lsy.cmmdty.detail.ui.PriceDetailsActivity mActivity = mMActivity;

        // 0x3 covers both the activity bit and the invalidate bit. For example, after setMActivity
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the activity is read again.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null activity both values stay null, and null is still written to the views
            // below.
            if (mActivity != null) {
                // read mActivity.imageUrl
                mActivityImageUrl = mActivity.getImageUrl();
                // read mActivity.productName
                mActivityProductName = mActivity.getProductName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever the activity changed or everything was invalidated, even when the
            // values equal the previous ones.
            com.mivaro.mobile.lsy.cmmdty.detail.ui.bindadapter.BindingAdapterUtilsKt.loadCydlRound12Image(this.detailItemImageIv, mActivityImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailItemTitleTv, mActivityProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
