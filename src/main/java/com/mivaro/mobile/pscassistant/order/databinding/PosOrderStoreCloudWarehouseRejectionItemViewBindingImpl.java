/*
 * Binds one self-operated rejection record to a list item layout. setBean stores the record, and
 * executeBindings later copies its distributor name, order type, picture, goods name, quantity and
 * price into the item's views. A 64-bit dirty mask records what must be redrawn; invalidateAll,
 * setBean, hasPendingBindings and executeBindings all touch it while synchronized on the binding,
 * and executeBindings takes and clears it before reading the record. Views with no bound value are
 * only located through the static id table and passed to the base class. The order type, goods
 * name and quantity views are hidden when their text is empty.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.BR;
import com.mivaro.mobile.pscassistant.order.R;

public class PosOrderStoreCloudWarehouseRejectionItemViewBindingImpl extends PosOrderStoreCloudWarehouseRejectionItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no bound expression to its slot in the bindings array, slots
        // 7 to 15; slots 0 to 6 hold the root and the six views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.defective_products_view, 7);
        sViewsWithIds.put(R.id.rejection_prompt_tv, 8);
        sViewsWithIds.put(R.id.line0, 9);
        sViewsWithIds.put(R.id.customer_view, 10);
        sViewsWithIds.put(R.id.rejection_time_view, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.view_sales_orders_btn, 14);
        sViewsWithIds.put(R.id.add_back_inventory_tv, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PosOrderStoreCloudWarehouseRejectionItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 16 must exceed the highest index used in the bindings array, which is
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PosOrderStoreCloudWarehouseRejectionItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, which fits onFieldChange never reacting
        // to one.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.mivaro.mobile.pscassistant.order.customer.widget.PosOrderRejectionItemView) bindings[10]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.mivaro.mobile.pscassistant.order.customer.widget.PosOrderRejectionItemView) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the tags on the bound views once mapBindings has used them to find those views.
        this.itemStoreName.setTag(null);
        this.itemStoreTag.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selfGoodsImg.setTag(null);
        this.selfGoodsName.setTag(null);
        this.selfNumsTv.setTag(null);
        this.selfPriceTv.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting mask to the invalidate bit and schedules the first bind,
        // so every view is filled even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means redraw everything; assigning drops other pending bits, which loses
                // nothing because executeBindings tests both bits through the same 0x3 mask.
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
        // Only the bean variable is known; any other id returns false so the caller can tell it
        // was not applied, and a value of the wrong type fails in the cast.
        if (BR.bean == variableId) {
            setBean((com.mivaro.mobile.pscassistant.order.customer.model.SelfOperatedRejection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.mivaro.mobile.pscassistant.order.customer.model.SelfOperatedRejection Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks a bean change; it is set under the lock executeBindings uses, so a
            // change made during a bind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so changes to its fields never trigger a rebind; only calling
        // setBean again refreshes the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the mask in one locked step, so flags raised by setBean while views are
        // being written start a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDistributorName = null;
        java.lang.String beanOrderPriceFmt2 = null;
        boolean beanQuantityIsEmpty = false;
        boolean beanOrderTypeNameIsEmpty = false;
        java.lang.String beanPrice = null;
        boolean beanGoodsNameIsEmpty = false;
        com.mivaro.mobile.pscassistant.order.customer.model.SelfOperatedRejection Bean = mBean;
        java.lang.String beanQuantityPrefix = null;
        java.lang.String beanOrderPrice = null;
        java.lang.String beanPicture = null;
        java.lang.String beanGoodsName = null;
        java.lang.String beanOrderTypeName = null;
        java.lang.String beanQuantity = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value stays null, the empty checks come out true, and the
                // tag, goods name and quantity views are hidden.
                if (Bean != null) {
                    // read bean.distributorName
                    beanDistributorName = Bean.getDistributorName();
                    // read bean.orderPrice
                    beanOrderPrice = Bean.getOrderPrice();
                    // read bean.quantity
                    beanQuantity = Bean.getQuantity();
                    // read bean.orderTypeName
                    beanOrderTypeName = Bean.getOrderTypeName();
                    // read bean.goodsName
                    beanGoodsName = Bean.getGoodsName();
                    // read bean.picture
                    beanPicture = Bean.getPicture();
                }


                // read GeneralUtils.showPriceFormat2(bean.orderPrice)
                beanOrderPriceFmt2 = GeneralUtils.showPriceFormat2(beanOrderPrice);
                // read ("x") + (bean.quantity)
                beanQuantityPrefix = ("x") + (beanQuantity);
                // read TextUtils.isEmpty(bean.quantity)
                beanQuantityIsEmpty = android.text.TextUtils.isEmpty(beanQuantity);
                // read TextUtils.isEmpty(bean.orderTypeName)
                beanOrderTypeNameIsEmpty = android.text.TextUtils.isEmpty(beanOrderTypeName);
                // read TextUtils.isEmpty(bean.goodsName)
                beanGoodsNameIsEmpty = android.text.TextUtils.isEmpty(beanGoodsName);
            // Bits 0x4 to 0x80 record which branch each empty check took; they are set only on the
            // local copy and nothing later in this method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanQuantityIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanOrderTypeNameIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanGoodsNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("¥") + (GeneralUtils.showPriceFormat2(bean.orderPrice))
                beanPrice = ("¥") + (beanOrderPriceFmt2);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStoreName, beanDistributorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStoreTag, beanOrderTypeName);
            this.itemStoreTag.setVisibility(beanOrderTypeNameIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            com.mivaro.mobile.pscassistant.order.config.PosOrderBindingAdapterKt.bindGoodsImg(this.selfGoodsImg, beanPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selfGoodsName, beanGoodsName);
            this.selfGoodsName.setVisibility(beanGoodsNameIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selfNumsTv, beanQuantityPrefix);
            // Quantity is prefixed with x, so 3 shows as x3; an empty quantity hides the view, so
            // the prefix is never shown on its own.
            this.selfNumsTv.setVisibility(beanQuantityIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            // The price view is never hidden and shows the yen sign before whatever
            // showPriceFormat2 returns for the order price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selfPriceTv, beanPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
