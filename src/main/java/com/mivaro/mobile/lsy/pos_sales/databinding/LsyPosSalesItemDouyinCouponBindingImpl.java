/*
 * Binds one coupon row. Four variables are stored by setters: the countdown listener, the coupon
 * item, the row index and the click listener. Each setter ORs its own bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, then refreshes only the
 * views whose inputs changed, turning item fields into texts, GONE/VISIBLE choices and calls into
 * the list adapter's static helpers. Bit 0x10 stands for a full refresh and is the only bit that
 * also attaches the three click listeners. Those listeners all forward the clicked view, the
 * current item and the current index to the click listener.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivaro.mobile.lsy.base.widget.CountdownTextView;
import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.adapter.DouyinCouponListAdapter;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponListResp;

/**
 * Implements the callback listener interface so that the three OnClickListener instances made in
 * the constructor can route back into _internalCallbackOnClick, each carrying its own numeric id.
 */
public class LsyPosSalesItemDouyinCouponBindingImpl extends LsyPosSalesItemDouyinCouponBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This view has an id but no binding expression, so mapBindings places it in slot 14 by id
        // and the constructor passes it as the second view. Unlike the tagged views, its tag is
        // not cleared below.
        sViewsWithIds.put(R.id.item_buy_time_name, 14);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 (above) is attached to itemV, this one to itemToDetail and mCallback3 to
     * itemRegisterStatus. The ids 1, 2 and 3 given in the constructor select the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // last bound coupon type, passed to the adapter as the old value
    private String mOldItemCouponType;

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array. Slots 0 to 13 come from each
     * tagged view's index and slot 14 from the id mapping above, so the count must cover the
     * highest index.
     */
    public LsyPosSalesItemDouyinCouponBindingImpl(@Nullable DataBindingComponent bindingComponent,
             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LsyPosSalesItemDouyinCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has nothing to handle. The casts must line up with the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[14]
            , (CountdownTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (ConstraintLayout) bindings[0]
            );
        this.itemBuyPeriod.setTag(null);
        this.itemCountDownTimer.setTag(null);
        this.itemCouponType.setTag(null);
        this.itemDenomination.setTag(null);
        this.itemDividerV.setTag(null);
        this.itemEventName.setTag(null);
        this.itemRealPay.setTag(null);
        this.itemRebate.setTag(null);
        this.itemRegisterStatus.setTag(null);
        this.itemStoreCost.setTag(null);
        this.itemTime.setTag(null);
        this.itemToDetail.setTag(null);
        this.itemUseRule.setTag(null);
        this.itemV.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup on that view finds
        // this instance instead of creating a new one.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Marks everything dirty so that the first executeBindings runs every block, including the
        // one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced. Nothing is
                // lost, because 0x10 is included in every mask executeBindings tests (0x12, 0x13
                // and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction or invalidateAll, since 0x10 stays set until the
            // next executeBindings clears the whole word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that this layout does not declare, so the caller can tell the
        // variable was not taken. A value of the wrong type fails at the cast instead.
        boolean variableSet = true;
        if (BR.countdownListener == variableId) {
            setCountdownListener((CountdownTextView.OnCountdownListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((DouyinCouponListResp.DouyinCoupon) variable);
        }
        else if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountdownListener(@Nullable CountdownTextView.OnCountdownListener CountdownListener) {
        this.mCountdownListener = CountdownListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countdownListener);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable DouyinCouponListResp.DouyinCoupon Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Index (0x4) and click (0x8) have no block in executeBindings. They are read only when a
     * click arrives, so changing either redraws nothing and only affects the next click's
     * arguments.
     */
    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable OnItemClickListener<DouyinCouponListResp.DouyinCoupon> Click) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use. A setter that
            // runs while this pass is binding sets its bit again for a later pass instead of
            // having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountdownTextView.OnCountdownListener countdownListener = mCountdownListener;
        DouyinCouponListResp.DouyinCoupon item = mItem;
        String activityTimeText = null;
        String couponTypeDesc = null;
        String couponType = null;
        String activityTitle = null;
        String activityLabel = null;
        String activityRegisterStatus = null;
        String activityRegisterStatusText = null;
        String endTime = null;
        String countdownTypeStr = null;
        String couponValueText = null;
        String realPayText = null;
        String rebateText = null;
        String storeCostText = null;
        String couponLimitDateText = null;
        String couponLimitValueText = null;
        boolean discountAmountEmpty = false;
        boolean storeResponsibilityEmpty = false;
        int countDownTimerVisibility = 0;
        int couponTypeVisibility = 0;
        int denominationVisibility = 0;
        int realPayVisibility = 0;
        int rebateVisibility = 0;
        int registerStatusVisibility = 0;
        int storeCostVisibility = 0;
        int dividerVisibility = 0;

        // 0x13 covers a listener, item or full-refresh change. The inner 0x12 test leaves out a
        // listener-only change: with flags 0x1, all item text work is skipped and only the
        // countdown view is rebound.
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                String payAmount = null;
                String discountAmount = null;
                String couponLimitValueMsg = null;
                String couponLimitDateMsg = null;
                String countdownSeconds = null;
                String storeResponsibility = null;
                String couponValue = null;

                // With a null item every string stays null, so each TextUtils.isEmpty check below
                // is true and every view whose visibility depends on one becomes GONE.
                if (item != null) {
                    // read item.payAmount
                    payAmount = item.getPayAmount();
                    // read item.discountAmount
                    discountAmount = item.getDiscountAmount();
                    // read item.activityRegisterStatus
                    activityRegisterStatus = item.getActivityRegisterStatus();
                    // read item.activityRegisterStatusText
                    activityRegisterStatusText = item.getActivityRegisterStatusText();
                    // read item.couponTypeDesc
                    couponTypeDesc = item.getCouponTypeDesc();
                    // read item.activityLabel
                    activityLabel = item.getActivityLabel();
                    // read item.couponLimitValueMsg
                    couponLimitValueMsg = item.getCouponLimitValueMsg();
                    // read item.couponLimitDateMsg
                    couponLimitDateMsg = item.getCouponLimitDateMsg();
                    // read item.activityTimeText
                    activityTimeText = item.getActivityTimeText();
                    // read item.activityTitle
                    activityTitle = item.getActivityTitle();
                    // read item.countdownSeconds
                    countdownSeconds = item.getCountdownSeconds();
                    // read item.storeResponsibility
                    storeResponsibility = item.getStoreResponsibility();
                    // read item.couponValue
                    couponValue = item.getCouponValue();
                    // read item.couponType
                    couponType = item.getCouponType();
                }

                boolean payAmountEmpty = TextUtils.isEmpty(payAmount);
                discountAmountEmpty = TextUtils.isEmpty(discountAmount);
                boolean registerStatusTextEmpty = TextUtils.isEmpty(activityRegisterStatusText);
                boolean couponTypeDescEmpty = TextUtils.isEmpty(couponTypeDesc);
                // These two texts have no visibility toggle and no emptiness check. Java string
                // concatenation turns a null message into the word null after the fixed prefix.
                couponLimitValueText = "\u5238\u4f7f\u7528\u6761\u4ef6\uff1a" + couponLimitValueMsg;
                couponLimitDateText = "\u5238\u6709\u6548\u671f\uff1a" + couponLimitDateMsg;
                boolean countdownSecondsEmpty = TextUtils.isEmpty(countdownSeconds);
                storeResponsibilityEmpty = TextUtils.isEmpty(storeResponsibility);
                boolean couponValueEmpty = TextUtils.isEmpty(couponValue);

                if((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= payAmountEmpty ? 0x400000L : 0x200000L;
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(discountAmountEmpty) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= registerStatusTextEmpty ? 0x400L : 0x200L;
                }
                if((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= couponTypeDescEmpty ? 0x40000L : 0x20000L;
                }
                if((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= countdownSecondsEmpty ? 0x40L : 0x20L;
                }
                if((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= storeResponsibilityEmpty ? 0x100000L : 0x80000L;
                }
                if((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= couponValueEmpty ? 0x100L : 0x80L;
                }

                realPayText = "\u987e\u5ba2\u5b9e\u9645\u652f\u4ed8\uff1a" + payAmount + "\u5143";
                // 8 is View.GONE and 0 is View.VISIBLE. For example, payAmount "12.5" gives the
                // prefix, 12.5 and the fixed suffix on a visible view, while payAmount "" still
                // builds the text but hides itemRealPay.
                realPayVisibility = payAmountEmpty ? 8 : 0;
                rebateText = "\u8fd4\u5229/\u76f4\u964d\uff1a" + discountAmount + "\u5143";
                rebateVisibility = discountAmountEmpty ? 8 : 0;
                registerStatusVisibility = registerStatusTextEmpty ? 8 : 0;
                couponTypeVisibility = couponTypeDescEmpty ? 8 : 0;
                countDownTimerVisibility = countdownSecondsEmpty ? 8 : 0;
                storeCostText = "\u95e8\u5e97\u627f\u62c5\uff1a" + storeResponsibility + "\u5143";
                storeCostVisibility = storeResponsibilityEmpty ? 8 : 0;
                denominationVisibility = couponValueEmpty ? 8 : 0;
                couponValueText = "\u4f18\u60e0\u5238\u9762\u989d\uff1a" + couponValue + "\u5143";
            }

            // These two values are read under the wider 0x13 guard because the countdown binding
            // also depends on the listener. A listener-only change therefore still re-reads them
            // from the current item.
            if (item != null) {
                // read item.endTime
                endTime = item.getEndTime();
                // read item.countdownTypeStr
                countdownTypeStr = item.getCountdownTypeStr();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // the divider is hidden only when both the rebate and the store cost are empty
            boolean rebateAndStoreCostEmpty = discountAmountEmpty && storeResponsibilityEmpty;
            if((dirtyFlags & 0x12L) != 0) {
                // For example, discountAmount "" with storeResponsibility "3" gives false, so the
                // divider stays VISIBLE between the remaining store-cost line and the other
                // fields.
                dirtyFlags |= rebateAndStoreCostEmpty ? 0x10000L : 0x8000L;
            }
            dividerVisibility = rebateAndStoreCostEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.itemBuyPeriod, activityTimeText);
            this.itemCountDownTimer.setVisibility(countDownTimerVisibility);
            TextViewBindingAdapter.setText(this.itemCouponType, couponTypeDesc);
            this.itemCouponType.setVisibility(couponTypeVisibility);
            // The helper receives the type from the previous pass (null on the first bind)
            // together with the new one, so it can compare them. mOldItemCouponType is updated
            // only at the end of this method.
            DouyinCouponListAdapter.bindCouponDescTag(this.itemCouponType, mOldItemCouponType, couponType);
            DouyinCouponListAdapter.bindCouponAttribute(this.itemDenomination, couponValueText);
            this.itemDenomination.setVisibility(denominationVisibility);
            this.itemDividerV.setVisibility(dividerVisibility);
            DouyinCouponListAdapter.bindCouponPrefixTag(this.itemEventName, activityTitle, couponType, activityLabel);
            DouyinCouponListAdapter.bindCouponAttribute(this.itemRealPay, realPayText);
            this.itemRealPay.setVisibility(realPayVisibility);
            DouyinCouponListAdapter.bindCouponAttribute(this.itemRebate, rebateText);
            this.itemRebate.setVisibility(rebateVisibility);
            this.itemRegisterStatus.setVisibility(registerStatusVisibility);
            DouyinCouponListAdapter.bindCouponStatus(this.itemRegisterStatus, activityRegisterStatus, activityRegisterStatusText);
            DouyinCouponListAdapter.bindCouponAttribute(this.itemStoreCost, storeCostText);
            this.itemStoreCost.setVisibility(storeCostVisibility);
            TextViewBindingAdapter.setText(this.itemTime, couponLimitDateText);
            DouyinCouponListAdapter.bindCouponAttribute(this.itemUseRule, couponLimitValueText);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // This call also runs when only the listener changes, so a newly set countdown
            // listener reaches the timer view even when the item is unchanged.
            DouyinCouponListAdapter.bindCouponCountdownDesc(this.itemCountDownTimer, endTime, countdownTypeStr, countdownListener);
        }
        // Setters never set 0x10, so the listeners are attached on the first pass and again only
        // after invalidateAll. Later item or click changes do not need them reattached, because
        // the callbacks read the fields at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.itemRegisterStatus.setOnClickListener(mCallback3);
            this.itemToDetail.setOnClickListener(mCallback2);
            this.itemV.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // This is updated after every helper call has used the previous value, so the next
            // pass passes this type to the adapter as the old value.
            mOldItemCouponType = couponType;
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // item
        DouyinCouponListResp.DouyinCoupon item = mItem;
        // index
        Integer index = mIndex;
        // click
        OnItemClickListener<DouyinCouponListResp.DouyinCoupon> click = mClick;



        // All three ids take the same path, and the listener tells them apart only by the View
        // argument. Item and index are taken from the fields at click time, not at the last bind.
        // A null click listener makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, item, index);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, item, index);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, item, index);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countdownListener
        flag 1 (0x2L): item
        flag 2 (0x4L): index
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
