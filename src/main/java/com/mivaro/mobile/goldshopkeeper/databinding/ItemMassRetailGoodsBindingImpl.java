/*
 * Fills the four text views of a mass-retail goods row from a ValidAllotGoods item. setItem stores
 * the item, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits under the object lock. When either bit is set,
 * it builds the code, quantity and freight strings and writes them, along with the name, to the
 * views. mDirtyFlags is the state these methods share, and it is only read or written inside
 * synchronized(this).
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMassRetailGoodsBindingImpl extends ItemMassRetailGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMassRetailGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, the root at index 0 and the four text views; with no id table, the views are
        // located through tags carried in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMassRetailGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots do not follow argument order: the name is slot 1, quantity 2, code 3,
        // freight 4 and the root ConstraintLayout 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The layout tags are no longer needed once the bindings array is filled, so they are
        // cleared; setRootTag then records this binding on the root view.
        this.itemGoodsCode.setTag(null);
        this.itemGoodsFreight.setTag(null);
        this.itemGoodsName.setTag(null);
        this.itemGoodsQuantity.setTag(null);
        this.itemV.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setItem is never called; with no item the name is empty, the
        // quantity shows only × and the freight shows only its label.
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
        // 66 is the one variable id this row accepts, and any other id returns false so the caller
        // knows it was not taken. A value of another type under 66 fails the cast with
        // ClassCastException.
        if (66 == variableId) {
            setItem((com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailResp.ValidAllotGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailResp.ValidAllotGoods Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 66 before the rebind request.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setItem arriving after this point sets its bit
            // again and gets its own pass instead of being swallowed by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemSnCmmdtyCode = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemTostringCleanGoodsCode = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemAllotNum = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemEstimateFreight = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemCmmdtyName = null;
        com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.MassRetailResp.ValidAllotGoods item = mItem;
        boolean itemText2IsEmptyJavaLangObjectNull = false;
        boolean itemText4IsEmptyJavaLangObjectNull1 = false;
        java.lang.String itemText2 = null;
        java.lang.String itemText1 = null;
        java.lang.String itemText2CombineItemText3 = null;
        java.lang.String itemText3CombineItemText4 = null;

        // 0x3 covers both the item bit and the invalidate-all bit, so either path recomputes all
        // four texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four source strings null; the clipGoodsCode call and the
                // label strings below are still evaluated.
                if (item != null) {
                    // read item.snCmmdtyCode
                    androidxDatabindingViewDataBindingSafeUnboxItemSnCmmdtyCode = item.getSnCmmdtyCode();
                    // read item.cmmdtyName
                    androidxDatabindingViewDataBindingSafeUnboxItemCmmdtyName = item.getCmmdtyName();
                    // read item.allotNum
                    androidxDatabindingViewDataBindingSafeUnboxItemAllotNum = item.getAllotNum();
                    // read item.estimateFreight
                    androidxDatabindingViewDataBindingSafeUnboxItemEstimateFreight = item.getEstimateFreight();
                }


                // read clipGoodsCode(item.snCmmdtyCode)
                androidxDatabindingViewDataBindingSafeUnboxItemTostringCleanGoodsCode = com.mivaro.mobile.lsy.base.util.CommonUtils.clipGoodsCode(androidxDatabindingViewDataBindingSafeUnboxItemSnCmmdtyCode);
                // read (item.allotNum) == (null)
                itemText2IsEmptyJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxItemAllotNum) == (null);
                // read (item.estimateFreight) == (null)
                itemText4IsEmptyJavaLangObjectNull1 = (androidxDatabindingViewDataBindingSafeUnboxItemEstimateFreight) == (null);
            // Records in the local flag copy which branch the allotNum null test took: 0x8 for
            // null, 0x4 otherwise.
            if((dirtyFlags& 0x3L) != 0) {
                if(itemText2IsEmptyJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Same for estimateFreight, 0x20 for null and 0x10 otherwise. The strings built next
            // turn null into an empty string: allotNum "3" gives "×3" and null gives "×".
            // estimateFreight "12.5" gives the freight label followed by 12.5, and null gives the
            // label alone. The code text is its label plus clipGoodsCode's result, and Java
            // concatenation appends the word null if that result is null.
            if((dirtyFlags& 0x3L) != 0) {
                if(itemText4IsEmptyJavaLangObjectNull1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ("商品编码：") + (androidxDatabindingViewDataBindingSafeUnboxItemTostringCleanGoodsCode)
                itemText1 = ("商品编码：") + (androidxDatabindingViewDataBindingSafeUnboxItemTostringCleanGoodsCode);


                // read itemText2IsEmptyJavaLangObjectNull ? "" : androidxDatabindingViewDataBindingSafeUnboxItemAllotNum
                itemText2 = itemText2IsEmptyJavaLangObjectNull ? "" : androidxDatabindingViewDataBindingSafeUnboxItemAllotNum;
                // read ("×") + (itemText2IsEmptyJavaLangObjectNull ? "" : androidxDatabindingViewDataBindingSafeUnboxItemAllotNum)
                itemText2CombineItemText3 = ("×") + (itemText2);
                // read ("预估运费：¥") + (itemText4IsEmptyJavaLangObjectNull1 ? "" : androidxDatabindingViewDataBindingSafeUnboxItemEstimateFreight)
                itemText3CombineItemText4 = ("预估运费：¥") + (itemText4IsEmptyJavaLangObjectNull1 ? "" : androidxDatabindingViewDataBindingSafeUnboxItemEstimateFreight);
        }
        // Views are written only when a bit in 0x3 was set, so a pass with nothing pending leaves
        // the texts as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodsCode, itemText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodsFreight, itemText3CombineItemText4);
            // The name goes to its view as read, with no label and no null substitution.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodsName, androidxDatabindingViewDataBindingSafeUnboxItemCmmdtyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodsQuantity, itemText2CombineItemText3);
        }
    }
}
