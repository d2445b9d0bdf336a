/*
 * Fills one coupon goods row from a DouyinCouponCmmdty: a name text, a photo loaded through a
 * static adapter helper, and a price prefixed with ¥. Setters store a variable, mark a bit in
 * mDirtyFlags and request a rebind. executeBindings then applies only the item-driven views, while
 * the single click callback on the row reads the current item, index and listener when the row is
 * tapped. Nothing observable is registered, so a change inside an item shows only after setItem or
 * invalidateAll.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.pos_sales.BR;

public class LsyPosSalesItemCouponGoodsBindingImpl extends LsyPosSalesItemCouponGoodsBinding implements com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 item, 0x2 index, 0x8 click, 0x10 full rebind. The all-ones starting value is
     * replaced by 0x10 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created once with source id 1, and attached to itemV on the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // No view is located by id alone; all four slots are filled from the layout's binding
        // tags.
        sViewsWithIds = null;
    }

    public LsyPosSalesItemCouponGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 4 slots: 0 is itemV (the root), 1 the photo, 2 the name, 3 the price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LsyPosSalesItemCouponGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.itemGoodsName.setTag(null);
        this.itemGoodsPhoto.setTag(null);
        this.itemPrice.setTag(null);
        this.itemV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener(this, 1);
        // Sets 0x10 so the first executeBindings attaches the row listener and fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponCmmdtyListResp.DouyinCouponCmmdty) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.chosenId == variableId) {
            setChosenId((java.util.ArrayList<java.lang.String>) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChosenId(@Nullable java.util.ArrayList<java.lang.String> ChosenId) {
        // Sets no dirty bit and requests no rebind, and executeBindings does not read this value.
        this.mChosenId = ChosenId;
    }
    @Override
    public void setClick(@Nullable com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponCmmdtyListResp.DouyinCouponCmmdty> Click) {
        // Bit 0x8 lies outside both masks in executeBindings, so the rebind changes no view. The
        // new listener is used from the next tap onward.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Bit 0x2 likewise touches no view; the index only matters when a tap reads mIndex.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponCmmdtyListResp.DouyinCouponCmmdty Item) {
        // Bit 0x1 falls in mask 0x11, so the name, photo and price are all refreshed.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPrice = null;
        java.lang.String stringValueOfItemPrice = null;
        com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponCmmdtyListResp.DouyinCouponCmmdty item = mItem;
        java.lang.String itemCmmdtyName = null;
        java.lang.String itemImgUrl = null;

        // Runs on an item change or a full rebind. With a null item, all three values stay null
        // and the price becomes ¥null, since Java string concatenation writes null as "null". A
        // price of 12.50 gives ¥12.50.
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.cmmdtyName
                    itemCmmdtyName = item.getCmmdtyName();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                }


                // read ("¥") + (item.price)
                stringValueOfItemPrice = ("¥") + (itemPrice);
        }
        // Attaches the row listener only on a full rebind. It then stays in place, because it
        // reads the current variables on each tap.
        if ((dirtyFlags & 0x10L) != 0) {

            this.itemV.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodsName, itemCmmdtyName);
            // Image loading goes through the static bindGoodsImg helper, which receives null when
            // there is no item.
            com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.adapter.CouponGoodsCategoryListAdapter.bindGoodsImg(this.itemGoodsPhoto, itemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPrice, stringValueOfItemPrice);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // index
        java.lang.Integer index = mIndex;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // item
        com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponCmmdtyListResp.DouyinCouponCmmdty item = mItem;
        // click
        com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponCmmdtyListResp.DouyinCouponCmmdty> click = mClick;


        // if (click != null)
        clickJavaLangObjectNull = (click) != (null);
        // The source id is not checked, since this binding has only one callback. With no listener
        // the tap is dropped; otherwise the listener receives the tapped view, the item and the
        // index, and either of the last two may be null.
        if (clickJavaLangObjectNull) {




            click.onItemClick(callbackArg_0, item, index);
        }
    }
}
