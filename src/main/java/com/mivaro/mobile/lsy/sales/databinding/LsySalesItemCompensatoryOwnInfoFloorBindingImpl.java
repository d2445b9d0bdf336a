/*
 * Binds a CompensatoryOwn item, a countdown listener, a position index and a click listener onto
 * one card row, turning each item field into text, colour and visibility on its own view. Each
 * setter stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, then writes only the groups of views whose inputs changed. A
 * tap on the repay view reaches _internalCallbackOnClick through mCallback1, which passes the
 * view, the current item and the index to the click listener.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.widget.CountdownTimerTextView;
import com.mivaro.mobile.lsy.sales.BR;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryOwn;

public class LsySalesItemCompensatoryOwnInfoFloorBindingImpl extends LsySalesItemCompensatoryOwnInfoFloorBinding implements com.mivaro.mobile.lsy.sales.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry an id but no binding expression get slots 21 to 25 of the bindings
        // array, after the bound views in slots 0 to 20, so the constructor can still hand them to
        // the superclass.
        sViewsWithIds.put(R.id.item_card, 21);
        sViewsWithIds.put(R.id.item_info, 22);
        sViewsWithIds.put(R.id.item_status_line_mark, 23);
        sViewsWithIds.put(R.id.item_barrier, 24);
        sViewsWithIds.put(R.id.item_info_line_mark, 25);
    }
    /**
     * Pending-work bits: 0x1 countdown listener, 0x2 item, 0x4 index, 0x8 click, 0x10 full
     * refresh. Starting at -1 marks every bit dirty until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LsySalesItemCompensatoryOwnInfoFloorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count for indices 0 through 25: the 21 bound views plus the 5 id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LsySalesItemCompensatoryOwnInfoFloorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.mivaro.mobile.lsy.base.util.watermark.EncryptionLineView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.mivaro.mobile.lsy.base.widget.CountdownTimerTextView) bindings[2]
            , (com.mivaro.mobile.lsy.base.util.watermark.EncryptionLineView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clearing the tags removes the markers from the layout that mapBindings used to find each
        // bound view.
        this.itemCompensatoryTime.setTag(null);
        this.itemCompensatoryWho.setTag(null);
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
        this.itemOmsOrderId.setTag(null);
        this.itemOrderId.setTag(null);
        this.itemRepay.setTag(null);
        this.itemStatus.setTag(null);
        this.itemStatusDesc.setTag(null);
        this.itemStockFeeAmount.setTag(null);
        this.itemStockFeeAmountPrefix.setTag(null);
        this.itemV.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback1 = new com.mivaro.mobile.lsy.sales.generated.callback.OnClickListener(this, 1);
        // Sets only the full-refresh bit, but the masks in executeBindings (0x10, 0x12, 0x13) all
        // include 0x10. So the first pass writes every view, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x10 alone already selects every branch
                // of executeBindings and the variable bits would add nothing.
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
        boolean variableSet = true;
        // Each id is cast to its setter's parameter type, so a value of the wrong type throws
        // ClassCastException. Ids this layout does not declare return false, which tells the
        // caller the variable was ignored.
        if (BR.countdownListener == variableId) {
            setCountdownListener((com.mivaro.mobile.lsy.base.widget.CountdownTimerTextView.OnCountdownListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryOwn) variable);
        }
        else if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountdownListener(@Nullable com.mivaro.mobile.lsy.base.widget.CountdownTimerTextView.OnCountdownListener CountdownListener) {
        this.mCountdownListener = CountdownListener;
        synchronized(this) {
            // Bit 0x1 falls only inside mask 0x13, so a new listener rebinds just the status
            // description view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countdownListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryOwn Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside both 0x12 and 0x13, so a new item recomputes and rewrites every
            // item-dependent view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bits 0x4 and 0x8 fall in no mask of executeBindings. A new index or click listener
            // triggers a pass that writes nothing; the new values are only read when the repay
            // view is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable OnItemClickListener<CompensatoryOwn> Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryOwn item = mItem;
        // index
        Integer index = mIndex;
        // click
        OnItemClickListener<CompensatoryOwn> click = mClick;


        // click != null
        boolean clickJavaLangObjectNull = false;
        // index
        Integer index1 = null;
        // click
        OnItemClickListener<CompensatoryOwn> click1 = null;
        // item
        com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryOwn item1 = null;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click1 = click;
            index1 = index;
            item1 = item;

            click1.onItemClick(callbackArg_0, item1, index1);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the pending bits under the same lock the setters use. A setter running
        // during this pass therefore queues a new pass instead of being lost. The bits from 0x20
        // upward that are ORed into the local copy later only record which branch was taken; they
        // never reach mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CountdownTimerTextView.OnCountdownListener countdownListener = mCountdownListener;
        CompensatoryOwn item = mItem;
        String status = null;
        String countDownTime = null;
        String tips = null;
        int statusDescColor = 0;
        int statusColor = 0;
        String dcPrice = null;
        String interestAmount = null;
        String imgUrl = null;
        String repayDesc = null;
        String cmmdtyName = null;
        String loanAmount = null;
        String unitPrice = null;
        String statusName = null;
        String stockFeeAmount = null;
        String quantityText = null;
        String orderIdText = null;
        String interestAmountText = null;
        String compensatoryTimeText = null;
        String omsOrderIdText = null;
        String loanAmountText = null;
        String stockFeeAmountText = null;
        String interestPrefixText = null;
        boolean dcPriceEmpty = false;
        boolean interestAmountEmpty = false;
        boolean loanAmountEmpty = false;
        boolean stockFeeAmountEmpty = false;
        int repayVisibility = 0;
        int orderIdVisibility = 0;
        int interestAmountVisibility = 0;
        int compensatoryTimeVisibility = 0;
        int goodsCountVisibility = 0;
        int loanAmountVisibility = 0;
        int stockFeeAmountVisibility = 0;
        int omsOrderIdVisibility = 0;

        if ((dirtyFlags & 0x13L) != 0) {
            // With a null item, status, countDownTime and tips stay null and are still passed on
            // to the status description binding.
            if (item != null) {
                status = item.getStatus();
                countDownTime = item.getCountDownTime();
                tips = item.getTips();
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // Status "4" gives both status texts one colour resource; any other status,
                // including null, gives the other.
                boolean statusEquals4 = TextUtils.equals("4", status);
                dirtyFlags |= statusEquals4 ? (0x400L | 0x10000L) : (0x200L | 0x8000L);
                statusDescColor = getColorFromResource(this.itemStatusDesc,
                        statusEquals4 ? R.color.pub_color_222222 : R.color.pub_color_FF3300);
                statusColor = getColorFromResource(this.itemStatus,
                        statusEquals4 ? R.color.pub_color_222222 : R.color.pub_color_FF3300);

                boolean showRepay = false;
                String quantity = null;
                String dcOrderNo = null;
                String createTime = null;
                String omsOrderItemNo = null;
                if (item != null) {
                    showRepay = item.showRepay();
                    dcPrice = item.getDcPrice();
                    quantity = item.getQuantity();
                    dcOrderNo = item.getDcOrderNo();
                    interestAmount = item.getInterestAmount();
                    createTime = item.getCreateTime();
                    imgUrl = item.getImgUrl();
                    repayDesc = item.repayDesc();
                    cmmdtyName = item.getCmmdtyName();
                    omsOrderItemNo = item.getOmsOrderItemNo();
                    loanAmount = item.getLoanAmount();
                    unitPrice = item.getUnitPrice();
                    statusName = item.getStatusName();
                    stockFeeAmount = item.getStockFeeAmount();
                }
                dirtyFlags |= showRepay ? 0x1000L : 0x800L;
                repayVisibility = showRepay ? View.VISIBLE : View.GONE;
                // Each label below is a fixed prefix joined with the raw value, so a null value
                // becomes the text "null". Every view built this way is set to GONE when its value
                // is empty, so that text is not shown.
                dcPriceEmpty = TextUtils.isEmpty(dcPrice);
                quantityText = "\u00d7" + quantity;
                boolean quantityEmpty = TextUtils.isEmpty(quantity);
                orderIdText = "\u4ee3\u507f\u5355\u53f7\uff1a" + dcOrderNo;
                boolean dcOrderNoEmpty = TextUtils.isEmpty(dcOrderNo);
                interestAmountText = "\u00a5" + interestAmount;
                interestAmountEmpty = TextUtils.isEmpty(interestAmount);
                boolean createTimeEmpty = TextUtils.isEmpty(createTime);
                compensatoryTimeText = "\u4ee3\u507f\u65f6\u95f4\uff1a" + createTime;
                boolean omsOrderItemNoEmpty = TextUtils.isEmpty(omsOrderItemNo);
                omsOrderIdText = "\u5173\u8054\u7684oms\u5355\u53f7\uff1a" + omsOrderItemNo;
                loanAmountEmpty = TextUtils.isEmpty(loanAmount);
                loanAmountText = "\u00a5" + loanAmount;
                stockFeeAmountText = "\u00a5" + stockFeeAmount;
                stockFeeAmountEmpty = TextUtils.isEmpty(stockFeeAmount);
                dirtyFlags |= dcPriceEmpty ? 0x1000000L : 0x800000L;
                dirtyFlags |= quantityEmpty ? 0x40L : 0x20L;
                dirtyFlags |= dcOrderNoEmpty ? 0x400000L : 0x200000L;
                dirtyFlags |= interestAmountEmpty ? 0x100000L : 0x80000L;
                dirtyFlags |= createTimeEmpty ? 0x4000000L : 0x2000000L;
                dirtyFlags |= omsOrderItemNoEmpty ? 0x40000L : 0x20000L;
                dirtyFlags |= loanAmountEmpty ? (0x100L | 0x400000000L | 0x4000000000L)
                        : (0x80L | 0x200000000L | 0x2000000000L);
                dirtyFlags |= stockFeeAmountEmpty ? 0x4000L : 0x2000L;
                // Each optional line hides independently. For example, dcOrderNo null with
                // createTime "2" gives orderIdVisibility GONE and compensatoryTimeVisibility
                // VISIBLE.
                orderIdVisibility = dcOrderNoEmpty ? View.GONE : View.VISIBLE;
                interestAmountVisibility = interestAmountEmpty ? View.GONE : View.VISIBLE;
                compensatoryTimeVisibility = createTimeEmpty ? View.GONE : View.VISIBLE;
                goodsCountVisibility = quantityEmpty ? View.GONE : View.VISIBLE;
                loanAmountVisibility = loanAmountEmpty ? View.GONE : View.VISIBLE;
                // The interest prefix uses its variant with a leading " | " only when a loan
                // amount is shown before it. With loanAmount "100" the separator form is used;
                // with loanAmount "" the bare form is used.
                interestPrefixText = loanAmountEmpty ? "\u5229\u606f" : " | \u5229\u606f";
                stockFeeAmountVisibility = stockFeeAmountEmpty ? View.GONE : View.VISIBLE;
                omsOrderIdVisibility = omsOrderItemNoEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // the compensatory price is only shown when it is set and the status is "1"
        boolean statusNotEquals1 = (dirtyFlags & 0x800000L) != 0 && !TextUtils.equals("1", status);
        String stockFeePrefixText = null;
        boolean loanAndInterestEmpty = false;
        if ((dirtyFlags & 0x12L) != 0) {
            // The stock-fee prefix likewise drops its separator only when neither loan nor
            // interest is shown in front of it.
            loanAndInterestEmpty = loanAmountEmpty && interestAmountEmpty;
            dirtyFlags |= loanAndInterestEmpty ? (0x10000000L | 0x40000000L) : (0x8000000L | 0x20000000L);
            stockFeePrefixText = loanAndInterestEmpty ? "\u4ed3\u50a8\u8d39" : " | \u4ed3\u50a8\u8d39";
        }
        int compensatoryPriceVisibility = 0;
        if ((dirtyFlags & 0x12L) != 0) {
            // Bit 0x800000 is set only when dcPrice is non-empty, so the two terms cover all
            // cases. dcPrice "9.9" with status "1" shows the price; with status "4" it is hidden;
            // a null or empty dcPrice is hidden whatever the status.
            boolean hideCompensatoryPrice = dcPriceEmpty || statusNotEquals1;
            dirtyFlags |= hideCompensatoryPrice ? 0x1000000000L : 0x800000000L;
            compensatoryPriceVisibility = hideCompensatoryPrice ? View.GONE : View.VISIBLE;
        }
        int loanInfoVisibility = 0;
        if ((dirtyFlags & 0x12L) != 0) {
            // The whole loan info row goes GONE only when loan, interest and stock fee are all
            // empty; one non-empty amount keeps it visible.
            boolean loanInfoEmpty = loanAndInterestEmpty && stockFeeAmountEmpty;
            dirtyFlags |= loanInfoEmpty ? 0x100000000L : 0x80000000L;
            loanInfoVisibility = loanInfoEmpty ? View.GONE : View.VISIBLE;
        }
            // Must use the same 0x12 mask as the block that computes these values. Otherwise views
            // would be written with the zero and null defaults declared above.
            if((dirtyFlags & 0x12L) != 0) {


                    // api target 1

                    this.itemCompensatoryTime.setVisibility(compensatoryTimeVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCompensatoryTime, compensatoryTimeText);
                    this.itemGoodsCompensatoryPrice.setVisibility(compensatoryPriceVisibility);
                    // The same dcPrice value goes to both the cover-layer binding and the price
                    // formatting, which is given an empty third argument.
                    com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryPoolActivity.bindPriceCoverLayer(this.itemGoodsCompensatoryPrice, dcPrice);
                    com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryPoolActivity.bindCompensatoryPrice(this.itemGoodsCompensatoryPrice, dcPrice, "");
                    this.itemGoodsCompensatoryPricePrefix.setVisibility(compensatoryPriceVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodsCount, quantityText);
                    this.itemGoodsCount.setVisibility(goodsCountVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodsName, cmmdtyName);
                    com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryPoolActivity.bindPriceCoverLayer(this.itemGoodsOriginalPrice, unitPrice);
                    com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryPoolActivity.bindCompensatoryPrice(this.itemGoodsOriginalPrice, unitPrice, "");
                    com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryPoolActivity.bindItemImg(this.itemGoodsPhoto, imgUrl);
                    this.itemInterestAmount.setVisibility(interestAmountVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemInterestAmount, interestAmountText);
                    com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryPoolActivity.bindPriceCoverLayer(this.itemInterestAmount, interestAmount);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemInterestAmountPrefix, interestPrefixText);
                    this.itemInterestAmountPrefix.setVisibility(interestAmountVisibility);
                    this.itemLoanAmount.setVisibility(loanAmountVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLoanAmount, loanAmountText);
                    com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryPoolActivity.bindPriceCoverLayer(this.itemLoanAmount, loanAmount);
                    this.itemLoanAmountPrefix.setVisibility(loanAmountVisibility);
                    this.itemLoanInfo.setVisibility(loanInfoVisibility);
                    this.itemOmsOrderId.setVisibility(omsOrderIdVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOmsOrderId, omsOrderIdText);
                    this.itemOrderId.setVisibility(orderIdVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderId, orderIdText);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRepay, repayDesc);
                    this.itemRepay.setVisibility(repayVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStatus, statusName);
                    // Status and status description always share the colour chosen by the status
                    // "4" test.
                    this.itemStatus.setTextColor(statusColor);
                    this.itemStatusDesc.setTextColor(statusDescColor);
                    this.itemStockFeeAmount.setVisibility(stockFeeAmountVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStockFeeAmount, stockFeeAmountText);
                    com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryPoolActivity.bindPriceCoverLayer(this.itemStockFeeAmount, stockFeeAmount);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStockFeeAmountPrefix, stockFeePrefixText);
                    this.itemStockFeeAmountPrefix.setVisibility(stockFeeAmountVisibility);
            }
            // Only a full refresh writes the role label and attaches the repay listener, since
            // neither depends on a variable. The role name is read from the bridge services once
            // per full refresh, so it is not re-read until invalidateAll runs again.
            if((dirtyFlags & 0x10L) != 0) {


                    // api target 1

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCompensatoryWho, "\u4ee3\u507f\u4eba\uff1a"
                            + BridgeFactory.getInstance().getServiceManager().getPSCUserService().getRoleName());
                    // The listener is attached once; the click, item and index it uses are read
                    // when the tap happens, not now.
                    this.itemRepay.setOnClickListener(mCallback1);
            }
            // Mask 0x13 rewrites the status description when either the item or the countdown
            // listener changes, because the listener is passed together with the status, countdown
            // time and tips.
            if((dirtyFlags & 0x13L) != 0) {


                    // api target 1

                    com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryPoolActivity.bindCompensatoryStatusDesc(this.itemStatusDesc, status, countDownTime, tips, countdownListener);
            }
    }
}
