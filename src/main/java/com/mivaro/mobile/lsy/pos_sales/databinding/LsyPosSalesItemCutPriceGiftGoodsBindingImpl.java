/*
 * Stores the row's variables and updates its views from them: each setter sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later reads and clears those bits to
 * choose which views to refresh. The item's gift name and code, together with the chosen id list,
 * drive the name text and the pick view's visibility, and the item's picture address drives the
 * photo. A click on the pick view comes back through _internalCallbackOnClick, which hands the
 * current item and index to the click listener. mDirtyFlags is shared between the setters and
 * executeBindings and is only touched while holding the lock on this.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.pos_sales.BR;

public class LsyPosSalesItemCutPriceGiftGoodsBindingImpl extends LsyPosSalesItemCutPriceGiftGoodsBinding implements com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 item, 0x2 index, 0x4 chosenId, 0x8 click, 0x10 full refresh. 0x20/0x40 and
     * 0x80/0x100 record branch results inside executeBindings. The constructor's invalidateAll
     * replaces this starting value with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * One listener with id 1 that sends clicks to _internalCallbackOnClick. It is created once so
     * every rebind reuses the same object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LsyPosSalesItemCutPriceGiftGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views mapBindings puts into the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    private LsyPosSalesItemCutPriceGiftGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are 0 root layout, 1 photo, 2 name and 3 pick. The superclass takes them in
        // name, photo, pick, root order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears each view's tag once the view has been located.
        this.itemGoodsName.setTag(null);
        this.itemGoodsPhoto.setTag(null);
        this.itemPick.setTag(null);
        this.itemV.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of both masks 0x15 and 0x11 and is also
                // tested alone, so this single bit makes every step of executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean.DataBean.DataListBean) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.chosenId == variableId) {
            setChosenId((java.util.ArrayList<java.lang.String>) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean.DataBean.DataListBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean.DataBean.DataListBean Item) {
        // Every setter follows the same steps: store the value, set its bit, notify, then request
        // a rebind. The index (0x2) and click (0x8) bits appear in no mask in executeBindings, so
        // changing them alone refreshes no view; the click callback reads their current values
        // when it fires.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setChosenId(@Nullable java.util.ArrayList<java.lang.String> ChosenId) {
        this.mChosenId = ChosenId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chosenId);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean.DataBean.DataListBean> Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 local fields, so there is never an observed field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock, so a setter that runs during
        // binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean.DataBean.DataListBean item = mItem;
        java.util.ArrayList<java.lang.String> chosenId = mChosenId;

        java.lang.String itemPicAddress = null;
        String itemGiftName = null;
        java.lang.String itemGiftCode = null;
        boolean chosenIdSizeJavaLangObjectNull = false;
        boolean itemGiftCodeChosenIdContains = false;
        boolean cancelVisible = false;
        int chosenIdSizeJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // Mask 0x15 means the item, the chosen list or a full refresh changed.
        if ((dirtyFlags & 0x15L) != 0) {



                if (item != null) {
                    // read item.giftName
                    itemGiftName = item.getGiftName();
                    // read item.giftCode
                    itemGiftCode = item.getGiftCode();
                }


                // read chosenId != null
                chosenIdSizeJavaLangObjectNull = (chosenId) != (null);
            // Records which way the null test went: 0x40 for a non-null list, 0x20 for null.
            if((dirtyFlags & 0x15L) != 0) {
                if(chosenIdSizeJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // contains is evaluated only when the list is non-null.
        if ((dirtyFlags & 0x40L) != 0) {

                if (chosenId != null) {
                    // read chosenId.contains(itemGiftCode)
                    itemGiftCodeChosenIdContains = chosenId.contains(itemGiftCode);
                }
        }
        // Mask 0x11: the photo depends only on the item or a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.picAddress
                    itemPicAddress = item.getPicAddress();
                }
        }
        // cancelVisible is true only when the list exists and holds the gift code. For example,
        // list ["A","B"] with code "B" hides the pick view (GONE), while a null list or code "C"
        // leaves it VISIBLE.
        if ((dirtyFlags & 0x15L) != 0) {

                // read (chosenId != null)?(chosenId.contains(itemGiftCode)):false
                cancelVisible = ((chosenIdSizeJavaLangObjectNull) ? (itemGiftCodeChosenIdContains) : (false));
            if((dirtyFlags & 0x15L) != 0) {
                if(cancelVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (chosenId != null)?(chosenId.contains(itemGiftCode)):false ? View.GONE : View.VISIBLE
                chosenIdSizeJavaLangObjectNullViewGONEViewVISIBLE = ((cancelVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The name helper receives the raw list, code and name, so it can decide how a chosen
            // gift is shown.
            com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.adapter.CouponGoodsCategoryListAdapter.bindCutPriceGiftName(this.itemGoodsName, chosenId, itemGiftCode, itemGiftName);
            this.itemPick.setVisibility(chosenIdSizeJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.adapter.CouponGoodsCategoryListAdapter.bindGoodsImg(this.itemGoodsPhoto, itemPicAddress);
        }
        // Only a full refresh attaches the listener. Since mCallback1 never changes, reattaching
        // on other passes would not change anything.
        if ((dirtyFlags & 0x10L) != 0) {

            this.itemPick.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean.DataBean.DataListBean item = mItem;
        // index
        java.lang.Integer index = mIndex;
        // click
        com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean.DataBean.DataListBean> click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // The sourceId is not checked because only one callback exists. With a null listener the
        // click is dropped, and item and index are passed through even if null.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onItemClick(callbackArg_0, item, index);
        }
    }
}
