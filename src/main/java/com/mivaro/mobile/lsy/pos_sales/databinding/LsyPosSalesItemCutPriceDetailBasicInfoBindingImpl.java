/*
 * Turns the item, actionFlag and watcher variables into view state for the cut-price basic-info
 * row, and sends four view clicks to one shared listener. Each setter stores its value, ORs in its
 * dirty bit and asks for a rebind. executeBindings later takes the bits and clears them under the
 * lock, then reruns only the blocks whose mask contains a changed bit; bit 0x20, set by
 * invalidateAll, runs them all. Within that pass, extra branch bits make sure only the needed side
 * of each area and remark conditional is computed. Clicks come back through
 * _internalCallbackOnClick, keyed by the id given to each callback.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceDetailAdapter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText;
import com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener;

/**
 * Each OnClickListener wrapper created in the constructor calls _internalCallbackOnClick with its
 * own id.
 */
public class LsyPosSalesItemCutPriceDetailBasicInfoBindingImpl extends LsyPosSalesItemCutPriceDetailBasicInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts views found by id into slots 9 to 19 of the bindings array. Slots 0 to 8 hold the root
     * and the eight value views this class writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_barrier, 9);
        sViewsWithIds.put(R.id.item_key_event_name, 10);
        sViewsWithIds.put(R.id.item_key_start_time, 11);
        sViewsWithIds.put(R.id.item_key_end_time, 12);
        sViewsWithIds.put(R.id.item_key_time_limit, 13);
        sViewsWithIds.put(R.id.item_value_time_limit_unit, 14);
        sViewsWithIds.put(R.id.item_key_count_limit, 15);
        sViewsWithIds.put(R.id.item_value_count_limit_unit, 16);
        sViewsWithIds.put(R.id.item_key_cut_amount, 17);
        sViewsWithIds.put(R.id.item_key_area, 18);
        sViewsWithIds.put(R.id.item_key_remark, 19);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mStartTimeCallback;
    @Nullable
    private final View.OnClickListener mCutAmountCallback;
    @Nullable
    private final View.OnClickListener mEndTimeCallback;
    @Nullable
    private final View.OnClickListener mAreaCallback;

    /**
     * 20 is the size of the bindings array: slots 0 to 19 as laid out above.
     */
    public LsyPosSalesItemCutPriceDetailBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass parameter order, not slot order. For example,
     * bindings[18] is the area label and bindings[7] the area value.
     */
    private LsyPosSalesItemCutPriceDetailBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText) bindings[1]
            , (com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the tags on the views in slots 0 to 8 after lookup; setRootTag then stores this
        // binding on the root so bind can find it later.
        this.itemV.setTag(null);
        this.itemValueArea.setTag(null);
        this.itemValueCountLimit.setTag(null);
        this.itemValueCutAmount.setTag(null);
        this.itemValueEndTime.setTag(null);
        this.itemValueEventName.setTag(null);
        this.itemValueRemark.setTag(null);
        this.itemValueStartTime.setTag(null);
        this.itemValueTimeLimit.setTag(null);
        setRootTag(root);
        // listeners
        this.mStartTimeCallback = new OnClickListener(this, 1);
        this.mCutAmountCallback = new OnClickListener(this, 3);
        this.mEndTimeCallback = new OnClickListener(this, 2);
        this.mAreaCallback = new OnClickListener(this, 4);
        // Without this first full pass, the click listeners would never be attached, since they
        // are set only under bit 0x20.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x20 alone is enough because every mask tested in executeBindings
     * includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is pending; there are no child bindings to consult.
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
     * Returns false for ids this layout does not declare, so the caller can tell the variable was
     * not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceDetail) variable);
        }
        else if (BR.actionFlag == variableId) {
            setActionFlag((java.lang.String) variable);
        }
        else if (BR.env == variableId) {
            setEnv((com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceDetailAdapter) variable);
        }
        else if (BR.watcher == variableId) {
            setWatcher((com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText.OnWatchValueListener) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls inside the masks 0x21, 0x23 and 0x2b, so plain texts, area, remark, drawables
     * and watchers are all refreshed.
     */
    public void setItem(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside 0x23 and 0x2b but not 0x21, so the plain item texts are not rewritten.
     */
    public void setActionFlag(@Nullable java.lang.String ActionFlag) {
        this.mActionFlag = ActionFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionFlag);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches only 0x2b, which reruns the watcher helper on the four WatcherEditText
     * fields.
     */
    public void setWatcher(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText.OnWatchValueListener Watcher) {
        this.mWatcher = Watcher;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.watcher);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests 0x10; the new listener takes effect on the next click
     * because the callback reads mClick then.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Stores only: no dirty bit, no notification and no rebind.
     */
    public void setEnv(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceDetailAdapter Env) {
        this.mEnv = Env;
    }

    /**
     * No observable fields are registered, so no id matches and this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 item, 0x2 actionFlag, 0x8 watcher, 0x10 click, 0x20 full rebind;
        // higher bits record which branch of a conditional expression is needed.
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during the pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CutPriceDetailResp.CutPriceDetail item = mItem;
        String actionFlag = mActionFlag;
        WatcherEditText.OnWatchValueListener watcher = mWatcher;
        String itemBargainSuccessTimes = null;
        String itemStartTime = null;
        String itemBargainLimitTime = null;
        String itemEndTime = null;
        String itemActivityTitle = null;
        String itemActivityStatus = null;
        String itemActivityRadius = null;
        String itemActivityReplenish = null;
        boolean radiusEmpty = false;
        boolean replenishEmpty = false;

        // 0x2b is item, actionFlag, watcher or full rebind. The status read here feeds both the
        // drawable and the watcher calls below.
        if ((dirtyFlags & 0x2bL) != 0) {
            // The plain texts depend only on the item, so they are read only for 0x1 or 0x20.
            if ((dirtyFlags & 0x21L) != 0) {
                if (item != null) {
                    itemBargainSuccessTimes = item.getBargainSuccessTimes();
                    itemStartTime = item.getStartTime();
                    itemBargainLimitTime = item.getBargainLimitTime();
                    itemEndTime = item.getEndTime();
                    itemActivityTitle = item.getActivityTitle();
                }
            }
            if (item != null) {
                itemActivityStatus = item.getActivityStatus();
            }
            // 0x23 adds actionFlag, because the area and remark placeholders depend on it.
            if ((dirtyFlags & 0x23L) != 0) {
                if (item != null) {
                    itemActivityRadius = item.getActivityRadius();
                    itemActivityReplenish = item.getActivityReplenish();
                }
                radiusEmpty = TextUtils.isEmpty(itemActivityRadius);
                replenishEmpty = TextUtils.isEmpty(itemActivityReplenish);
                // Branch bits: 0x2000 or 0x1000 record radius empty or not, 0x8000 or 0x4000 the
                // same for the replenish text. Only a non-empty value goes on to the "null" text
                // test.
                if ((dirtyFlags & 0x23L) != 0) {
                    if (radiusEmpty) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (replenishEmpty) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
        }

        // Example: radius "null" is not empty, so 0x1000 is set, this comparison gives true, and
        // radiusMissing becomes true.
        boolean radiusNullText = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            radiusNullText = TextUtils.equals("null", itemActivityRadius);
        }
        boolean replenishNullText = false;
        if ((dirtyFlags & 0x4000L) != 0) {
            replenishNullText = TextUtils.equals("null", itemActivityReplenish);
        }
        // a missing value is either empty or the literal text "null"
        boolean radiusMissing = false;
        boolean replenishMissing = false;
        if ((dirtyFlags & 0x23L) != 0) {
            radiusMissing = radiusEmpty ? true : radiusNullText;
            replenishMissing = replenishEmpty ? true : replenishNullText;
            // 0x800 or 0x400 record radius missing or present; 0x80 or 0x40 the same for the
            // replenish text.
            if ((dirtyFlags & 0x23L) != 0) {
                if (radiusMissing) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (replenishMissing) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        // Computed only when the remark is missing (0x80). Example: replenish "" with actionFlag
        // "0" gives "未填写"; any other flag, null included, gives "".
        String remarkPlaceholder = null;
        if ((dirtyFlags & 0x80L) != 0) {
            boolean actionFlagZero = TextUtils.equals("0", actionFlag);
            if ((dirtyFlags & 0x80000L) != 0) {
                if (actionFlagZero) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (actionFlagZero) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            remarkPlaceholder = actionFlagZero ? "未填写" : "";
        }

        // Parsed only when the radius is present (0x400); a parsed value of zero or less also
        // counts as not set.
        boolean radiusNotPositive = false;
        if ((dirtyFlags & 0x400L) != 0) {
            radiusNotPositive = GeneralUtils.parseInt(itemActivityRadius) <= 0;
        }
        String remarkText = null;
        boolean areaNotSet = false;
        // Example: radius "" makes radiusMissing true, so areaNotSet is true and 0x80000 selects
        // the not-set text; a present radius that parses above zero sets 0x40000.
        if ((dirtyFlags & 0x23L) != 0) {
            remarkText = replenishMissing ? remarkPlaceholder : itemActivityReplenish;
            areaNotSet = radiusMissing ? true : radiusNotPositive;
            if ((dirtyFlags & 0x23L) != 0) {
                if (areaNotSet) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }

        // Example: radius "500", if GeneralUtils.parseInt gives a value above zero, is shown
        // through this format with 500 in place of %1$s.
        String areaRadiusText = null;
        if ((dirtyFlags & 0x40000L) != 0) {
            areaRadiusText = String.format("已设置门店半径%1$s米", itemActivityRadius);
        }
        // Computed only when the area is not set: actionFlag "0" gives "未设置", otherwise the text
        // is empty.
        String areaNotSetText = null;
        if ((dirtyFlags & 0x80000L) != 0) {
            boolean actionFlagZero = TextUtils.equals("0", actionFlag);
            if ((dirtyFlags & 0x80000L) != 0) {
                if (actionFlagZero) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (actionFlagZero) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            areaNotSetText = actionFlagZero ? "未设置" : "";
        }
        String areaText = null;
        if ((dirtyFlags & 0x23L) != 0) {
            areaText = areaNotSet ? areaNotSetText : areaRadiusText;
        }

        // The area, end time and start time views get their drawable from actionFlag and status,
        // so these rerun whenever the item or actionFlag changes.
        if ((dirtyFlags & 0x23L) != 0) {
                TextViewBindingAdapter.setText(this.itemValueArea, areaText);
                CutPriceDetailAdapter.bindCutPriceDetailDrawable(this.itemValueArea, actionFlag, itemActivityStatus);
                CutPriceDetailAdapter.bindCutPriceDetailDrawable(this.itemValueEndTime, actionFlag, itemActivityStatus);
                TextViewBindingAdapter.setText(this.itemValueRemark, remarkText);
                CutPriceDetailAdapter.bindCutPriceDetailDrawable(this.itemValueStartTime, actionFlag, itemActivityStatus);
        }
        // The four callbacks are final and never change, so they need attaching only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {
                this.itemValueArea.setOnClickListener(mAreaCallback);
                this.itemValueCutAmount.setOnClickListener(mCutAmountCallback);
                this.itemValueEndTime.setOnClickListener(mEndTimeCallback);
                this.itemValueStartTime.setOnClickListener(mStartTimeCallback);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                TextViewBindingAdapter.setText(this.itemValueCountLimit, itemBargainSuccessTimes);
                TextViewBindingAdapter.setText(this.itemValueEndTime, itemEndTime);
                TextViewBindingAdapter.setText(this.itemValueEventName, itemActivityTitle);
                TextViewBindingAdapter.setText(this.itemValueStartTime, itemStartTime);
                TextViewBindingAdapter.setText(this.itemValueTimeLimit, itemBargainLimitTime);
        }
        // The watcher helper also takes actionFlag and status, so a change to the item, flag or
        // watcher reruns it on all four fields.
        if ((dirtyFlags & 0x2bL) != 0) {
                CutPriceDetailAdapter.bindCutPriceDetailWatcher(this.itemValueCountLimit, watcher, actionFlag, itemActivityStatus);
                CutPriceDetailAdapter.bindCutPriceDetailWatcher(this.itemValueEventName, watcher, actionFlag, itemActivityStatus);
                CutPriceDetailAdapter.bindCutPriceDetailWatcher(this.itemValueRemark, watcher, actionFlag, itemActivityStatus);
                CutPriceDetailAdapter.bindCutPriceDetailWatcher(this.itemValueTimeLimit, watcher, actionFlag, itemActivityStatus);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        android.view.View.OnClickListener clickListener = mClick;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



            // All four ids forward the clicked view to the same mClick, so the listener tells the
            // source apart by the view. An unknown id, or a null listener, does nothing.
            switch(sourceId) {
                case 1: {
                    clickListenerJavaLangObjectNull = (clickListener) != (null);
                    if (clickListenerJavaLangObjectNull) {


                        if (clickListener != null) {
                            clickListener.onClick(callbackArg_0);
                        }
                    }
                    break;
                }
                case 2: {
                    clickListenerJavaLangObjectNull = (clickListener) != (null);
                    if (clickListenerJavaLangObjectNull) {


                        if (clickListener != null) {
                            clickListener.onClick(callbackArg_0);
                        }
                    }
                    break;
                }
                case 3: {
                    clickListenerJavaLangObjectNull = (clickListener) != (null);
                    if (clickListenerJavaLangObjectNull) {


                        if (clickListener != null) {
                            clickListener.onClick(callbackArg_0);
                        }
                    }
                    break;
                }
                case 4: {
                    clickListenerJavaLangObjectNull = (clickListener) != (null);
                    if (clickListenerJavaLangObjectNull) {


                        if (clickListener != null) {
                            clickListener.onClick(callbackArg_0);
                        }
                    }
                    break;
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
