/*
 * Fills one image cell of a rejected order. It loads the image URL into itemRejectImg, and a tap
 * on that image reports the item and the cell's index to the click listener. The setters for item,
 * index, image URL and click each set one bit in mDirtyFlags and request a rebind. executeBindings
 * consumes those bits and reloads the image only when the URL changed or on a full pass. Item,
 * index and click are never pushed to views; they are read only when the image is tapped.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.pscassistant.order.BR;

/**
 * Implements the listener callback so mCallback7 can route taps back to _internalCallbackOnClick.
 */
public class PosOrderItemRejectOrderImageBindingImpl extends PosOrderItemRejectOrderImageBinding implements com.mivaro.mobile.pscassistant.order.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every mapped view is either the root or a bound view; no id-only views need
     * fixed slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps a two-slot array: slot 0 is the root CardView and slot 1 is the image.
     */
    public PosOrderItemRejectOrderImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PosOrderItemRejectOrderImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Once mapBindings has located the views, their layout tags are no longer needed, so both
        // are cleared.
        this.itemRejectImg.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.mivaro.mobile.pscassistant.order.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which attaches mCallback7 (callback number 1) and loads
        // the image.
        invalidateAll();
    }

    /**
     * The four variables take bits 0x1 to 0x8, so 0x10 serves as the full-pass bit. It replaces
     * the initial all-ones value.
     */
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

    /**
     * An id this layout does not declare changes nothing and returns false. A value of the wrong
     * type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.imgUrl == variableId) {
            setImgUrl((java.lang.String) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener<com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 appears in no mask tested in executeBindings, so no view is refreshed; the new item
     * is used at the next tap.
     */
    @Override
    public void setItem(@Nullable com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Like the item, bit 0x2 refreshes no view; the index is only read at tap time.
     */
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is inside mask 0x14, so a new URL makes the next pass reload the image.
     */
    @Override
    public void setImgUrl(@Nullable java.lang.String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imgUrl);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes no view; the tap handler reads mClick when the image is tapped.
     */
    @Override
    public void setClick(@Nullable com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener<com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder> Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter running during this pass sets fresh
     * bits and requests another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imgUrl = mImgUrl;

        // Mask 0x14 is URL (0x4) plus full pass (0x10). setImgUrl alone gives 0x4, and 0x4 & 0x14
        // is nonzero, so the image reloads. setIndex alone gives 0x2, which matches neither test
        // and changes no view.
        if ((dirtyFlags & 0x14L) != 0) {
            com.mivaro.mobile.pscassistant.order.config.PosOrderBindingAdapterKt.bindGoodsImg(this.itemRejectImg, imgUrl);
        }
        // The listener is a fixed object, so it is attached only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.itemRejectImg.setOnClickListener(mCallback7);
        }
    }

    /**
     * sourceId is not checked because this binding has a single callback. The index is unboxed
     * with intValue, so whenever a click listener is set, setIndex must have been given a non-null
     * value before the image can be tapped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder mItem = this.mItem;
        java.lang.Integer idx = this.mIndex;
        com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener<com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder> mClick = this.mClick;
        if (mClick != null) {
            mClick.onItemClick(callbackArg_0, mItem, idx.intValue());
        }
    }
}
