/*
 * Connects the product-attribute item layout to its views. A static table gives fourteen view ids
 * their slots, 1 to 14, in a fifteen-slot array. mapBindings fills that array from the inflated
 * tree, with slot 0 holding the ConstraintLayout root, and the private constructor passes the
 * slots to the parent's view fields. The one variable, mDeliverGoods, can be set through
 * setVariable or its setter and is only stored. executeBindings writes nothing to the views, so a
 * binding pass just clears the dirty flags.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.BR;
import com.mivaro.mobile.lsy.cmmdty.detail.R;

public class CydlProductAttributeinforItemBindingImpl extends CydlProductAttributeinforItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index in the bindings array where the view with that id lands, and the
        // constructor's casts depend on it; for example, the title id is put at 1, so the title
        // view is read from bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attributeinfor_item_title, 1);
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.deliver_goods_show, 3);
        sViewsWithIds.put(R.id.attributeinfor_item_address_tv, 4);
        sViewsWithIds.put(R.id.attributeinfor_item_content1_tv, 5);
        sViewsWithIds.put(R.id.attributeinfor_tag_tfl, 6);
        sViewsWithIds.put(R.id.attributeinfor_item_content2_tv, 7);
        sViewsWithIds.put(R.id.line0, 8);
        sViewsWithIds.put(R.id.attributeinfor_item_service_tv, 9);
        sViewsWithIds.put(R.id.barrier01, 10);
        sViewsWithIds.put(R.id.attributeinfor_item_shipping_address_tv, 11);
        sViewsWithIds.put(R.id.attributeinfor_item_attribute_show, 12);
        sViewsWithIds.put(R.id.attributeinfor_item_attribute_tfl, 13);
        sViewsWithIds.put(R.id.attributeinfor_item_attribute_iv, 14);
    }

    /**
     * -1L sets every bit, so hasPendingBindings already reports true before the constructor's
     * invalidateAll narrows the flags to 0x2L.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    public CydlProductAttributeinforItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root in slot 0 plus the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CydlProductAttributeinforItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false. The arguments follow the parent constructor's parameter
        // order, not slot order, so slot 4 comes first and slot 8 comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.mivaro.mobile.lsy.base.widget.TagsFlowLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.mivaro.mobile.lsy.base.widget.TagsFlowLayout) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carries from the layout before setRootTag stores this binding on
        // the root view.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass as soon as the views are
        // wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single bit 0x2, which keeps hasPendingBindings true
                // until executeBindings runs.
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
        // Only the mDeliverGoods id is accepted; any other id returns false, telling the caller
        // the variable belongs to no layout variable here.
        if (BR.mDeliverGoods == variableId) {
            setMDeliverGoods((com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.DeliverGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMDeliverGoods(@Nullable com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.DeliverGoods MDeliverGoods) {
        // Only stores the value and sets no dirty bit, so calling this does not schedule a binding
        // pass.
        this.mMDeliverGoods = MDeliverGoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending bits without touching any view; after this, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
