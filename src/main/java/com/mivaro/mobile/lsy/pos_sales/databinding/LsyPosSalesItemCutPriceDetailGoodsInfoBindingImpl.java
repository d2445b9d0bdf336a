/*
 * Binds one goods row of the cut-price detail screen. Six variables arrive through typed setters
 * or setVariable; each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads the goods fields, the detail's status
 * and goods list, the action flag, the index and the watcher, and updates only the views whose
 * inputs changed. Clicks on the title and on the goods name go through two numbered
 * OnClickListener callbacks into _internalCallbackOnClick, which reads the click listener when the
 * click happens. Every method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceDetailAdapter;
import com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so that both row click listeners lead into one switch on their
 * source id.
 */
public class LsyPosSalesItemCutPriceDetailGoodsInfoBindingImpl extends LsyPosSalesItemCutPriceDetailGoodsInfoBinding implements com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that no expression writes to are found by id and placed in slots 7 to 16 of the
        // bindings array; slot 0 is the root and slots 1 to 6 are the views that get bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_goods_barrier, 7);
        sViewsWithIds.put(R.id.item_key_goods_name, 8);
        sViewsWithIds.put(R.id.item_key_storage, 9);
        sViewsWithIds.put(R.id.item_value_storage_unit, 10);
        sViewsWithIds.put(R.id.item_key_origin_price, 11);
        sViewsWithIds.put(R.id.item_value_origin_price_unit, 12);
        sViewsWithIds.put(R.id.item_key_lowest_price, 13);
        sViewsWithIds.put(R.id.item_value_lowest_price_unit, 14);
        sViewsWithIds.put(R.id.item_key_person, 15);
        sViewsWithIds.put(R.id.item_value_person_unit, 16);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public LsyPosSalesItemCutPriceDetailGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 17 is the highest slot, 16, plus one; mapBindings fills the array from
        // the root, the layout's tagged views and the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LsyPosSalesItemCutPriceDetailGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the located views to the parent in its constructor's parameter order; the 0 means
        // no observable fields are tracked, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the lookup tags that mapBindings used to find these views; setRootTag then links
        // the root view to this binding.
        this.itemKeyGoodsTitle.setTag(null);
        this.itemV.setTag(null);
        this.itemValueGoodsName.setTag(null);
        this.itemValueLowestPrice.setTag(null);
        this.itemValueOriginPrice.setTag(null);
        this.itemValuePerson.setTag(null);
        this.itemValueStorage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings binds every view, including the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit and appears in every mask in executeBindings, so
                // overwriting any pending per-variable bits loses nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings, which resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a BR id to its typed setter; an unknown id returns false so the caller knows the
        // variable was not taken, and a value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceGoods) variable);
        }
        else if (BR.actionFlag == variableId) {
            setActionFlag((java.lang.String) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceDetail) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceGoods>) variable);
        }
        else if (BR.watcher == variableId) {
            setWatcher((com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText.OnWatchValueListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceGoods Item) {
        // Bit 0x1 marks the goods item, which feeds the five text fields; the field is written
        // before the bit is set under the lock.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setActionFlag(@Nullable java.lang.String ActionFlag) {
        // Bit 0x2: the action flag feeds the delete icon, the name drawable and all four watcher
        // bindings.
        this.mActionFlag = ActionFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionFlag);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceDetail Detail) {
        // Bit 0x4: the detail supplies the activity status and goods list used by the same adapter
        // calls as the action flag.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Bit 0x8 only redraws the title text; the click callbacks read mIndex at click time.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceGoods> Click) {
        // No mask in executeBindings tests bit 0x10, so a new click listener changes no view;
        // _internalCallbackOnClick reads mClick when the click happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setWatcher(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText.OnWatchValueListener Watcher) {
        // Bit 0x20 re-runs the four watcher bindings through mask 0x66.
        this.mWatcher = Watcher;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.watcher);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change notices never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // fresh bits and gets a rebind of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceGoods item = mItem;
        java.lang.String actionFlag = mActionFlag;
        com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceDetail detail = mDetail;
        java.lang.String detailActivityStatus = null;
        java.util.ArrayList<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceGoods> detailBargainActivityGoodsParamList = null;
        java.lang.String itemCmmdtyName = null;
        java.lang.String itemFloorPrice = null;
        java.lang.String itemHelpUserNum = null;
        java.lang.String itemOriginalPrice = null;
        java.lang.String itemActivityInventory = null;
        java.lang.Integer index = mIndex;
        java.lang.String goodsTitle = null;
        com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText.OnWatchValueListener watcher = mWatcher;

        // Mask 0x41 means the item changed or a full rebind is due; with a null item the five
        // strings stay null, and the text views below are set to null.
        if ((dirtyFlags & 0x41L) != 0 && item != null) {
            itemActivityInventory = item.getActivityInventory();
            itemCmmdtyName = item.getCmmdtyName();
            itemHelpUserNum = item.getHelpUserNum();
            itemFloorPrice = item.getFloorPrice();
            itemOriginalPrice = item.getOriginalPrice();
        }
        // Mask 0x66 covers action flag, detail and watcher, the inputs of the watcher bindings;
        // only the delete-icon binding needs the goods list, so it is read under the narrower mask
        // 0x46.
        if ((dirtyFlags & 0x66L) != 0) {
            detailActivityStatus = detail != null ? detail.getActivityStatus() : null;
            if ((dirtyFlags & 0x46L) != 0 && detail != null) {
                detailBargainActivityGoodsParamList = detail.getBargainActivityGoodsParamList();
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // title numbered from the item's index
            goodsTitle = "\u5546\u54c1" + (ViewDataBinding.safeUnbox(index) - 2);
        }

        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemKeyGoodsTitle, goodsTitle);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full rebind; each call replaces any listener already on the view.
            this.itemKeyGoodsTitle.setOnClickListener(mCallback1);
            this.itemValueGoodsName.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // Both adapter calls depend on the action flag and the activity status, and the title
            // also uses the goods list, so a change to the flag or the detail runs them again.
            CutPriceDetailAdapter.bindCutPriceDetailGoodsDeleteIcon(this.itemKeyGoodsTitle, actionFlag, detailActivityStatus, detailBargainActivityGoodsParamList);
            CutPriceDetailAdapter.bindCutPriceDetailDrawable(this.itemValueGoodsName, actionFlag, detailActivityStatus);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // These five text views take their values straight from the goods item; the lowest
            // price, original price, helper count and inventory views are WatcherEditText fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemValueGoodsName, itemCmmdtyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemValueLowestPrice, itemFloorPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemValueOriginPrice, itemOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemValuePerson, itemHelpUserNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemValueStorage, itemActivityInventory);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // The same watcher, action flag and status go to all four editable fields.
            com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceDetailAdapter.bindCutPriceDetailWatcher(this.itemValueLowestPrice, watcher, actionFlag, detailActivityStatus);
            com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceDetailAdapter.bindCutPriceDetailWatcher(this.itemValueOriginPrice, watcher, actionFlag, detailActivityStatus);
            com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceDetailAdapter.bindCutPriceDetailWatcher(this.itemValuePerson, watcher, actionFlag, detailActivityStatus);
            com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceDetailAdapter.bindCutPriceDetailWatcher(this.itemValueStorage, watcher, actionFlag, detailActivityStatus);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases pass the clicked view, the current item and the index to the same listener,
        // so only the view argument tells the title from the name; with a null listener the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceGoods item = mItem;
                java.lang.Integer index = mIndex;
                com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceGoods> click = mClick;
                if (click != null) {
                    click.onItemClick(callbackArg_0, item, index);
                }
                break;
            }
            case 2: {
                com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceGoods item = mItem;
                java.lang.Integer index = mIndex;
                com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener<com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceGoods> click = mClick;
                if (click != null) {
                    click.onItemClick(callbackArg_0, item, index);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
