/*
 * Fills the expiration warning item's views from a StoreCloudWarehouseExpirationWarningBean. The
 * constructor maps the layout's views into an array, passes them to the abstract parent and then
 * calls invalidateAll. Both setItem and invalidateAll set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later takes and clears those bits; when either is
 * set, it copies the bean's code, name, image URL and overdue count into four views.
 * hasPendingBindings reports whether any bit is still waiting for that pass.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public class LsyMainStoreCloudWarehouseExpirationWarningItemLayoutBindingImpl extends LsyMainStoreCloudWarehouseExpirationWarningItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to slots 5 to 7 of the bindings array. Slot 0 is the root, and slots 1
     * to 4 hold the four views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commodity_code_desc, 5);
        sViewsWithIds.put(R.id.copy_btn, 6);
        sViewsWithIds.put(R.id.quantity_desc, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LsyMainStoreCloudWarehouseExpirationWarningItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root at slot 0 plus seven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LsyMainStoreCloudWarehouseExpirationWarningItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot becomes which field. For example, slot 5 (commodity_code_desc)
        // becomes commodityCodeDesc and slot 4 becomes quantityTv. Changing the id map without
        // this list misassigns views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags on the four views that executeBindings writes to, and on the root below.
        this.commodityCodeTv.setTag(null);
        this.goodsImageIv.setTag(null);
        this.goodsNameTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quantityTv.setTag(null);
        // Links the root view to this binding so later lookups on that view find this instance.
        setRootTag(root);
        // Marks the whole binding dirty, so the first pass runs even if setItem is never called
        // and writes null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests it together with the item
                // bit through the mask 0x3.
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
        // 66 is the id that setItem announces through notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (66 == variableId) {
            setItem((com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.StoreCloudWarehouseExpirationWarningBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.StoreCloudWarehouseExpirationWarningBean Item) {
        // Stores the bean before setting the flag, so a pass triggered by that flag reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            // The lock guards mDirtyFlags against a concurrent executeBindings that is taking and
            // clearing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (local field count 0), so every change report
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setItem arriving during this pass
            // then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOverdueNum = null;
        java.lang.String itemImgUrl = null;
        com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.StoreCloudWarehouseExpirationWarningBean item = mItem;
        java.lang.String itemCmmdtyCode = null;
        java.lang.String itemCmmdtyName = null;

        // After setItem the flags are 0x1, and 0x1 & 0x3 = 1, so the getters run. After
        // invalidateAll alone, 0x2 & 0x3 = 2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null. The three text views are then emptied
                // rather than keeping a previous bean's values, and headGoodsImageLoad receives
                // null.
                if (item != null) {
                    // read item.overdueNum
                    itemOverdueNum = item.getOverdueNum();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.cmmdtyCode
                    itemCmmdtyCode = item.getCmmdtyCode();
                    // read item.cmmdtyName
                    itemCmmdtyName = item.getCmmdtyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commodityCodeTv, itemCmmdtyCode);
            // Image loading is delegated to headGoodsImageLoad in
            // StoreCloudWarehouseExpirationWarningAdapterKt, which decides how a null URL is
            // handled.
            com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter.StoreCloudWarehouseExpirationWarningAdapterKt.headGoodsImageLoad(this.goodsImageIv, itemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameTv, itemCmmdtyName);
            // The overdue number is shown exactly as the bean returns it; no formatting happens
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityTv, itemOverdueNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
