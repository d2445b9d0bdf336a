/*
 * Turns a CompensatoryPool record into the text and visibility of one row's views, and routes taps
 * on the repay view to the row's click listener. Each setter stores its value, sets a bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later swaps the bits
 * out and, when the item bit or the full-refresh bit is set, reads every item field once and
 * pushes the results to the views. Index and click never reach the views, because the single click
 * callback reads mItem, mIndex and mClick at tap time. Empty or null strings hide their views, and
 * the separators between the loan, interest and storage fee parts depend on which of those parts
 * are shown.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.sales.BR;
import com.mivaro.mobile.lsy.sales.R;

/**
 * Implements the callback listener interface so the one OnClickListener built in the constructor
 * can call back into _internalCallbackOnClick.
 */
public class LsySalesItemCompensatoryPoolInfoFloorBindingImpl extends LsySalesItemCompensatoryPoolInfoFloorBinding implements com.mivaro.mobile.lsy.sales.generated.callback.OnClickListener.Listener {

    /**
     * With no included child layouts, mapBindings builds no nested bindings and hasPendingBindings
     * only checks this binding's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views that have ids but no binding expressions to slots 18 to 21 of the bindings
     * array, after the expression views in slots 0 to 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_card, 18);
        sViewsWithIds.put(R.id.item_info, 19);
        sViewsWithIds.put(R.id.item_barrier, 20);
        sViewsWithIds.put(R.id.item_info_line_mark, 21);
    }
    /**
     * One shared listener for the repay view. Its id 1 comes back as sourceId, and it is attached
     * only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * 22 is the size of the bindings array, one slot for each view this binding keeps.
     */
    public LsySalesItemCompensatoryPoolInfoFloorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects at that position; for example,
     * slot 0 is the root ConstraintLayout itemV and slot 1 the photo view. Reordering either list
     * would put views in the wrong fields, and a type that does not match the layout throws
     * ClassCastException.
     */
    private LsySalesItemCompensatoryPoolInfoFloorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this layout watches no observable objects, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.mivaro.mobile.lsy.base.util.watermark.EncryptionLineView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // mapBindings found these views through their tags, and each tag is cleared once its view
        // has been captured. The four id-only views are not touched here.
        this.itemDeadLine.setTag(null);
        this.itemGoodsCompensatoryPrice.setTag(null);
        this.itemGoodsCompensatoryPricePrefix.setTag(null);
        this.itemGoodsCount.setTag(null);
        this.itemGoodsName.setTag(null);
        this.itemGoodsOriginalPrice.setTag(null);
        this.itemGoodsPhoto.setTag(null);
        this.itemInterestAmount.setTag(null);
        this.itemInterestAmountPrefix.setTag(null);
        this.itemLoanAmount.setTag(null);
        this.itemLoanAmountPrefix.setTag(null);
        this.itemLoanInfo.setTag(null);
        this.itemOmsNumber.setTag(null);
        this.itemRepay.setTag(null);
        this.itemStockFeeAmount.setTag(null);
        this.itemStockFeeAmountPrefix.setTag(null);
        this.itemStorageAddress.setTag(null);
        this.itemV.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds this
        // instance instead of creating another.
        setRootTag(root);
        // Built before invalidateAll schedules the first executeBindings, because that pass
        // attaches this listener to the repay view.
        mCallback1 = new com.mivaro.mobile.lsy.sales.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the single full-refresh bit, so the first pass
        // fills every view and attaches the repay listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Bit 0x8 alone already covers every item-driven view and the
     * listener, so any pending item, index or click bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including index or click bits that executeBindings clears without
     * touching a view.
     */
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
     * Dispatches by BR id. A known id with a value of the wrong type throws ClassCastException at
     * the cast, and an unknown id returns false so the caller can tell the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryPool) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener<com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryPool>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener before marking bit 0x4. A pass caused only by this bit redraws nothing,
     * since the click callback reads mClick when tapped.
     */
    @Override
    public void setClick(@Nullable com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener<com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryPool> Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x2. Like click, index only reaches the listener at tap time, so a rebind caused by this
     * setter alone changes no view.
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
     * Bit 0x1 together with 0x8 forms the 0x9 mask that redraws every text and visibility from the
     * new item.
     */
    @Override
    public void setItem(@Nullable com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryPool Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so no change notification can
     * mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a setter that runs during this pass sets a
     * fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setItem during this pass cannot mix two records in one row.
        com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryPool item = mItem;
        java.lang.String imgUrl = null;
        java.lang.String cmmdtyName = null;
        java.lang.String omsOrderItemNo = null;
        java.lang.String loanAmount = null;
        java.lang.String endTime = null;
        java.lang.String dcPrice = null;
        java.lang.String quantity = null;
        java.lang.String stockAddress = null;
        java.lang.String interestAmount = null;
        java.lang.String unitPrice = null;
        java.lang.String stockFeeAmount = null;
        java.lang.String omsNumberText = null;
        java.lang.String loanAmountText = null;
        java.lang.String deadLineText = null;
        java.lang.String goodsCountText = null;
        java.lang.String storageAddressText = null;
        java.lang.String interestAmountText = null;
        java.lang.String stockFeeAmountText = null;
        java.lang.String interestAmountPrefixText = null;
        java.lang.String stockFeeAmountPrefixText = null;
        boolean loanAmountIsEmpty = false;
        boolean interestAmountIsEmpty = false;
        boolean stockFeeAmountIsEmpty = false;
        boolean loanAndInterestAreEmpty = false;
        int omsNumberVisibility = 0;
        int loanAmountVisibility = 0;
        int deadLineVisibility = 0;
        int dcPriceVisibility = 0;
        int goodsCountVisibility = 0;
        int storageAddressVisibility = 0;
        int interestAmountVisibility = 0;
        int stockFeeAmountVisibility = 0;
        int loanInfoVisibility = 0;

        // 0x9 means either the item changed or a full refresh was requested. A pass triggered only
        // by index or click skips all of the work below.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every raw value stays null, and TextUtils.isEmpty treats null
                // as empty. Every view with a visibility rule therefore becomes GONE (8), while
                // its text is still built as the label followed by "null".
                if (item != null) {
                    // read item.imgUrl
                    imgUrl = item.getImgUrl();
                    // read item.cmmdtyName
                    cmmdtyName = item.getCmmdtyName();
                    // read item.omsOrderItemNo
                    omsOrderItemNo = item.getOmsOrderItemNo();
                    // read item.loanAmount
                    loanAmount = item.getLoanAmount();
                    // read item.endTime
                    endTime = item.getEndTime();
                    // read item.dcPrice
                    dcPrice = item.getDcPrice();
                    // read item.quantity
                    quantity = item.getQuantity();
                    // read item.stockAddress
                    stockAddress = item.getStockAddress();
                    // read item.interestAmount
                    interestAmount = item.getInterestAmount();
                    // read item.unitPrice
                    unitPrice = item.getUnitPrice();
                    // read item.stockFeeAmount
                    stockFeeAmount = item.getStockFeeAmount();
                }


                // read TextUtils.isEmpty(item.omsOrderItemNo)
                boolean omsOrderItemNoIsEmpty = android.text.TextUtils.isEmpty(omsOrderItemNo);
                // read ("oms行号：") + (item.omsOrderItemNo)
                omsNumberText = ("oms行号：") + (omsOrderItemNo);
                // read TextUtils.isEmpty(item.loanAmount)
                loanAmountIsEmpty = android.text.TextUtils.isEmpty(loanAmount);
                // read ("¥") + (item.loanAmount)
                loanAmountText = ("¥") + (loanAmount);
                // read TextUtils.isEmpty(item.endTime)
                boolean endTimeIsEmpty = android.text.TextUtils.isEmpty(endTime);
                // read ("截止日期：") + (item.endTime)
                deadLineText = ("截止日期：") + (endTime);
                // read TextUtils.isEmpty(item.dcPrice)
                boolean dcPriceIsEmpty = android.text.TextUtils.isEmpty(dcPrice);
                // read ("×") + (item.quantity)
                goodsCountText = ("×") + (quantity);
                // read TextUtils.isEmpty(item.quantity)
                boolean quantityIsEmpty = android.text.TextUtils.isEmpty(quantity);
                // read ("所在仓库：") + (item.stockAddress)
                storageAddressText = ("所在仓库：") + (stockAddress);
                // read TextUtils.isEmpty(item.stockAddress)
                boolean stockAddressIsEmpty = android.text.TextUtils.isEmpty(stockAddress);
                // read ("¥") + (item.interestAmount)
                interestAmountText = ("¥") + (interestAmount);
                // read TextUtils.isEmpty(item.interestAmount)
                interestAmountIsEmpty = android.text.TextUtils.isEmpty(interestAmount);
                // read ("¥") + (item.stockFeeAmount)
                stockFeeAmountText = ("¥") + (stockFeeAmount);
                // read TextUtils.isEmpty(item.stockFeeAmount)
                stockFeeAmountIsEmpty = android.text.TextUtils.isEmpty(stockFeeAmount);
            if((dirtyFlags & 0x9L) != 0) {
                if(omsOrderItemNoIsEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // This one emptiness test drives three results below: the loan amount's visibility,
            // its prefix's visibility, and whether the interest prefix carries a leading " | "
            // separator.
            if((dirtyFlags & 0x9L) != 0) {
                if(loanAmountIsEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(endTimeIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(dcPriceIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(quantityIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(stockAddressIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(interestAmountIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(stockFeeAmountIsEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                // read TextUtils.isEmpty(item.omsOrderItemNo) ? GONE : VISIBLE
                omsNumberVisibility = (omsOrderItemNoIsEmpty) ? (8) : (0);
                // read TextUtils.isEmpty(item.loanAmount) ? GONE : VISIBLE
                loanAmountVisibility = (loanAmountIsEmpty) ? (8) : (0);
                // read TextUtils.isEmpty(item.loanAmount) ? "利息" : " | 利息"
                interestAmountPrefixText = (loanAmountIsEmpty) ? ("利息") : (" | 利息");
                // read TextUtils.isEmpty(item.endTime) ? GONE : VISIBLE
                deadLineVisibility = (endTimeIsEmpty) ? (8) : (0);
                // read TextUtils.isEmpty(item.interestAmount) ? GONE : VISIBLE
                interestAmountVisibility = (interestAmountIsEmpty) ? (8) : (0);
                // read TextUtils.isEmpty(item.stockAddress) ? GONE : VISIBLE
                storageAddressVisibility = (stockAddressIsEmpty) ? (8) : (0);
                // read TextUtils.isEmpty(item.stockFeeAmount) ? GONE : VISIBLE
                stockFeeAmountVisibility = (stockFeeAmountIsEmpty) ? (8) : (0);
                // read TextUtils.isEmpty(item.quantity) ? GONE : VISIBLE
                goodsCountVisibility = (quantityIsEmpty) ? (8) : (0);
                // read TextUtils.isEmpty(item.dcPrice) ? GONE : VISIBLE
                dcPriceVisibility = (dcPriceIsEmpty) ? (8) : (0);
        }

        // Example: loan "100", interest empty and storage fee "5" give false here. The storage fee
        // prefix keeps its separator, and the interest views are GONE even though their prefix
        // text also has one.
        if ((dirtyFlags & 0x9L) != 0) {

                // the storage fee prefix drops its separator only when neither loan nor interest is shown
                loanAndInterestAreEmpty = loanAmountIsEmpty && interestAmountIsEmpty;
            if((dirtyFlags & 0x9L) != 0) {
                if(loanAndInterestAreEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }
                // The visibility of this prefix follows only stockFeeAmountVisibility, so the text
                // chosen here shows only when a storage fee exists.
                stockFeeAmountPrefixText = (loanAndInterestAreEmpty) ? ("仓储费") : (" | 仓储费");
        }
        // Example: loan, interest and storage fee all empty make itemLoanInfo GONE, while any one
        // present, say interest "3", keeps the whole block VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

                // the loan block is hidden only when loan, interest and storage fee are all empty
                boolean loanInfoIsEmpty = loanAndInterestAreEmpty && stockFeeAmountIsEmpty;
            if((dirtyFlags & 0x9L) != 0) {
                if(loanInfoIsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                loanInfoVisibility = (loanInfoIsEmpty) ? (8) : (0);
        }
        // Views are written only in this pass, so between item changes they keep the last values
        // drawn.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDeadLine, deadLineText);
            this.itemDeadLine.setVisibility(deadLineVisibility);
            // The compensatory price and its prefix share one visibility taken from dcPrice. The
            // two CompensatoryPoolActivity helpers receive the raw dcPrice, not a ¥-prefixed
            // string.
            this.itemGoodsCompensatoryPrice.setVisibility(dcPriceVisibility);
            com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryPoolActivity.bindPriceCoverLayer(this.itemGoodsCompensatoryPrice, dcPrice);
            com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryPoolActivity.bindCompensatoryPrice(this.itemGoodsCompensatoryPrice, dcPrice, "");
            this.itemGoodsCompensatoryPricePrefix.setVisibility(dcPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodsCount, goodsCountText);
            this.itemGoodsCount.setVisibility(goodsCountVisibility);
            // The goods name has no visibility rule, so a null name leaves the view visible with
            // no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodsName, cmmdtyName);
            // The original price has no visibility rule either, and only the helpers receive
            // unitPrice.
            com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryPoolActivity.bindPriceCoverLayer(this.itemGoodsOriginalPrice, unitPrice);
            com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryPoolActivity.bindCompensatoryPrice(this.itemGoodsOriginalPrice, unitPrice, "");
            com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryPoolActivity.bindItemImg(this.itemGoodsPhoto, imgUrl);
            this.itemInterestAmount.setVisibility(interestAmountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemInterestAmount, interestAmountText);
            // The text gets the ¥ form, while bindPriceCoverLayer receives the raw interestAmount.
            com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryPoolActivity.bindPriceCoverLayer(this.itemInterestAmount, interestAmount);
            // This prefix takes its text from the loan test but its visibility from the interest
            // test, so both must come from the same item snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemInterestAmountPrefix, interestAmountPrefixText);
            this.itemInterestAmountPrefix.setVisibility(interestAmountVisibility);
            this.itemLoanAmount.setVisibility(loanAmountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLoanAmount, loanAmountText);
            com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryPoolActivity.bindPriceCoverLayer(this.itemLoanAmount, loanAmount);
            this.itemLoanAmountPrefix.setVisibility(loanAmountVisibility);
            this.itemLoanInfo.setVisibility(loanInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOmsNumber, omsNumberText);
            this.itemOmsNumber.setVisibility(omsNumberVisibility);
            this.itemStockFeeAmount.setVisibility(stockFeeAmountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStockFeeAmount, stockFeeAmountText);
            com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryPoolActivity.bindPriceCoverLayer(this.itemStockFeeAmount, stockFeeAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStockFeeAmountPrefix, stockFeeAmountPrefixText);
            this.itemStockFeeAmountPrefix.setVisibility(stockFeeAmountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStorageAddress, storageAddressText);
            this.itemStorageAddress.setVisibility(storageAddressVisibility);
        }
        // Only a full refresh attaches the listener. Setting it once is enough because the
        // listener is fixed and reads the current variables when tapped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemRepay.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked because the repay view is the only source. The three fields are
     * copied into locals first, so the null check and the call use the same listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // item
        com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryPool item = mItem;
        // index
        java.lang.Integer index = mIndex;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener<com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryPool> click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        // A null click makes the tap do nothing. Item and index are passed on even when null, so
        // the listener receives whatever values are set at that moment.
        if (clickJavaLangObjectNull) {




            click.onItemClick(view, item, index);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x8 before
     * the first pass. The bits are 0x1 item, 0x2 index, 0x4 click and 0x8 full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
