/*
 * Concrete binding for the goods-info floor. The constructor maps the inflated tree into an
 * eight-slot array, hands the views to the abstract parent and calls invalidateAll so the first
 * pass fills every view. State lives in the mDirtyFlags bit mask: 0x2 means item changed and 0x8
 * means refresh everything. setItem and invalidateAll set bits and call requestRebind. Later,
 * executeBindings takes and clears the mask under the lock and copies the item's name, prices and
 * image URL into the four bound views.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;

public class LsyPosSalesShareGoodsInfoFloorBindingImpl extends LsyPosSalesShareGoodsInfoFloorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots after the tagged ones: the
        // card takes 5, item_goods takes 6 and the price mark takes 7. Slots 0 to 4 come from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_goods_card, 5);
        sViewsWithIds.put(R.id.item_goods, 6);
        sViewsWithIds.put(R.id.item_goods_price_mark, 7);
    }

    /**
     * Every bit starts set, so nothing counts as clean until the constructor's invalidateAll
     * narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;

    public LsyPosSalesShareGoodsInfoFloorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LsyPosSalesShareGoodsInfoFloorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is registered. In the slot order,
        // 0 is the root, 1 the photo, 2 the name, 3 the original price and 4 the sale price.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these views, so they no longer
        // carry them.
        this.itemGoodsName.setTag(null);
        this.itemGoodsOriginalPrice.setTag(null);
        this.itemGoodsPhoto.setTag(null);
        this.itemGoodsSalePrice.setTag(null);
        this.itemGoodsV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 alone already selects every expression in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids this layout does not declare, so callers that set variables
        // generically can tell the id was ignored.
        boolean variableSet = true;
        if (BR.env == variableId) {
            setEnv((com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceGoods) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnv(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity Env) {
        this.mEnv = Env;
    }
    /**
     * This is the only setter that marks a dirty bit and requests a rebind, because item is the
     * only variable executeBindings reads.
     */
    public void setItem(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceGoods Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask in one locked step means a setter that runs during the
            // pass sets a fresh bit for another pass, and its change is not wiped.
            mDirtyFlags = 0;
        }
        com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp.CutPriceGoods item = mItem;
        java.lang.String itemCmmdtyName = null;
        java.lang.String itemOriginalPrice = null;
        java.lang.String itemImageUrl = null;
        java.lang.String itemFloorPrice = null;

        // 0xa is 0x2 | 0x8, so either setItem or invalidateAll re-reads the item. With item null,
        // all four strings stay null and are still passed to the setters below.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.cmmdtyName
                    itemCmmdtyName = item.getCmmdtyName();
                    // read item.originalPrice
                    itemOriginalPrice = item.getOriginalPrice();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.floorPrice
                    itemFloorPrice = item.getFloorPrice();
                }
        }
        // This uses the same mask as the read step, so the views are written exactly when their
        // values were re-read.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodsName, itemCmmdtyName);
            com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity.bindOriginalPrice(this.itemGoodsOriginalPrice, itemOriginalPrice);
            com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.adapter.CouponGoodsCategoryListAdapter.bindGoodsImg(this.itemGoodsPhoto, itemImageUrl);
            com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity.bindSalePrice(this.itemGoodsSalePrice, itemFloorPrice);
        }
    }
}
