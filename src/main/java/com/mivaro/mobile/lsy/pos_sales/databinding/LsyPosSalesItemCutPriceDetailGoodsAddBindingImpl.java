/*
 * Concrete binding for the add-goods row. It resolves the two views, keeps one click callback, and
 * applies bindings in executeBindings according to a dirty-flag bitmask guarded by the object's
 * monitor. Construction ends with invalidateAll, which sets only bit 0x4 and requests a rebind.
 * That pass attaches mCallback1 to itemAddGoods and passes a fixed label to the adapter's drawable
 * helper. A click travels from mCallback1 to _internalCallbackOnClick, which forwards it to
 * whatever mClick holds at that moment.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.lsy.pos_sales.BR;

public class LsyPosSalesItemCutPriceDetailGoodsAddBindingImpl extends LsyPosSalesItemCutPriceDetailGoodsAddBinding implements com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds only the tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LsyPosSalesItemCutPriceDetailGoodsAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 makes mapBindings return the root at index 0 and the text view at index 1,
        // which matches the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LsyPosSalesItemCutPriceDetailGoodsAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.itemAddGoods.setTag(null);
        this.itemV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x4, the only bit that executeBindings
                // tests.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than item and click, so a caller can tell the variable is
        // not part of this layout.
        if (BR.item == variableId) {
            setItem((com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceDetail) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceDetail Item) {
        // Only stores the value. It sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads mItem.
        this.mItem = Item;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks click as changed, though executeBindings tests only 0x4. The new
            // listener still takes effect because the callback reads mClick at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock. A setter that runs during this pass
            // then sets fresh bits for the next pass instead of having them cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemAddGoods.setOnClickListener(mCallback1);
            com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceDetailAdapter.bindCutPriceDetailBtnDrawable(this.itemAddGoods, "添加商品");
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClick once into a local so the null check and the call use the same reference
        // even if setClick runs in between.
        android.view.View.OnClickListener click = mClick;
        // click != null
        boolean hasClick = false;



        hasClick = (click) != (null);
        if (hasClick) {


            click.onClick(callbackArg_0);
        }
    }
    // dirty flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
