/*
 * Binds a SelfOperatedRejection bean and a countdown listener onto one rejection list item. Each
 * setter stores its value, raises a dirty bit and requests a rebind. executeBindings later copies
 * the bean's fields into texts, images and visibilities. The bits decide how much is redone: the
 * bean bit 0x4 and the full-refresh bit 0x8 refresh every bound view, while the timer bit 0x2
 * refreshes only the rejection prompt. The dirty mask is read and written under the instance lock,
 * and the views are updated outside it.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.pscassistant.order.R;

public class PosOrderSelfOperatedRejectionItemBindingImpl extends PosOrderSelfOperatedRejectionItemBinding  {

    /**
     * Null because this item includes no other layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids get slots 11 to 19 of the bindings array; no expression touches these views,
        // so they are found only by their id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line0, 11);
        sViewsWithIds.put(R.id.customer_view, 12);
        sViewsWithIds.put(R.id.rejection_image_tv, 13);
        sViewsWithIds.put(R.id.imageRecyclerView, 14);
        sViewsWithIds.put(R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.view_sales_orders_btn, 16);
        sViewsWithIds.put(R.id.redelivery_btn, 17);
        sViewsWithIds.put(R.id.go_store_btn, 18);
        sViewsWithIds.put(R.id.return_goods_tv, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PosOrderSelfOperatedRejectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills a 20-slot array: slot 0 is the root layout, slots
        // 1 to 10 are the views that executeBindings updates, and slots 11 to 19 are the id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PosOrderSelfOperatedRejectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means this binding observes nothing, so onFieldChange never has a
        // field to dispatch. Each cast must match the view type found in that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.mivaro.mobile.pscassistant.order.customer.widget.PosOrderRejectionItemView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.mivaro.mobile.pscassistant.order.customer.widget.PosOrderRejectionItemView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.mivaro.mobile.pscassistant.order.storeorder.custom.TimerTextView) bindings[3]
            , (com.mivaro.mobile.pscassistant.order.customer.widget.PosOrderRejectionItemView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Resets the tags of the root and the ten bound views after mapping has located them.
        this.itemStoreName.setTag(null);
        this.itemStoreTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonRejectionView.setTag(null);
        this.rejectPicView.setTag(null);
        this.rejectionPromptTv.setTag(null);
        this.rejectionTimeView.setTag(null);
        this.selfGoodsImg.setTag(null);
        this.selfGoodsName.setTag(null);
        this.selfNumsTv.setTag(null);
        this.selfPriceTv.setTag(null);
        // Attaches this binding to the root view, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 on its own passes both the 0xc and 0xe tests in
                // executeBindings, so every bound view is refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidation until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR variable id to its typed setter, and a value of the wrong type fails the
        // cast. Returns false for any id this layout does not declare, so callers can tell the
        // value was not applied.
        boolean variableSet = true;
        if (com.mivaro.mobile.pscassistant.order.BR.mController == variableId) {
            setMController((com.mivaro.mobile.pscassistant.order.customer.controller.CustomerDeliveryExceptReminderController) variable);
        }
        else if (com.mivaro.mobile.pscassistant.order.BR.timer == variableId) {
            setTimer((com.mivaro.mobile.pscassistant.order.storeorder.custom.TimerTextView.CountDownListener) variable);
        }
        else if (com.mivaro.mobile.pscassistant.order.BR.bean == variableId) {
            setBean((com.mivaro.mobile.pscassistant.order.customer.model.SelfOperatedRejection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMController(@Nullable com.mivaro.mobile.pscassistant.order.customer.controller.CustomerDeliveryExceptReminderController MController) {
        // Only stores the controller. No dirty bit is set and no rebind is requested, so this call
        // changes no view.
        this.mMController = MController;
    }
    @Override
    public void setTimer(@Nullable com.mivaro.mobile.pscassistant.order.storeorder.custom.TimerTextView.CountDownListener Timer) {
        this.mTimer = Timer;
        synchronized(this) {
            // 0x2 is inside the 0xe mask but outside the 0xc mask, so a new listener rebinds only
            // the rejection prompt and leaves the item's other views untouched.
            mDirtyFlags |= 0x2L;
        }
        // Observers are told first, then executeBindings is scheduled. Bits raised by several
        // setter calls before that pass are all handled by the same pass.
        notifyPropertyChanged(com.mivaro.mobile.pscassistant.order.BR.timer);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.mivaro.mobile.pscassistant.order.customer.model.SelfOperatedRejection Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x4 lies in both the 0xc and 0xe masks, so a new bean refreshes every bound view,
            // including the prompt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.mivaro.mobile.pscassistant.order.BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no case to handle, and every change event returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies the mask and zeroes it under the lock, so a setter that runs during this pass raises
     * fresh bits and schedules another pass rather than being lost. Trace for setBean: the mask is
     * 0x4, 0x4 & 0xe and 0x4 & 0xc are both nonzero, so all three blocks run. Trace for setTimer:
     * the mask is 0x2, 0x2 & 0xc is 0, so only the final prompt block runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCustPhone = null;
        int viewVisibleGone = 0;
        java.lang.String beanOrderPriceInt = null;
        java.lang.String beanDistributorName = null;
        int viewVisibleGone1 = 0;
        java.util.List<java.lang.String> beanImgs = null;
        int viewVisibleGone2 = 0;
        java.lang.String beanPicture = null;
        java.lang.String beanGoodsName = null;
        java.lang.String beanRestOfTheTime = null;
        // The bean and the listener are each read once into locals, and the rest of the pass works
        // from these copies.
        com.mivaro.mobile.pscassistant.order.customer.model.SelfOperatedRejection bean = mBean;
        java.lang.String beanQuantityComment = null;
        java.lang.String beanQuantity = null;
        java.lang.String beanRejectTime = null;
        boolean beanRejectTimeIsEmptyJavaLangStringViewGONEViewVISIBLE = false;
        java.lang.String beanOrderPrice = null;
        boolean viewVisibleGone3 = false;
        boolean beanRejectReasonIsEmptyJavaLangStringViewGONEViewVISIBLE = false;
        boolean beanQuantityIsEmptyJavaLangStringViewGONEViewVISIBLE = false;
        java.lang.String beanRejectReason = null;
        int viewVisibleGone4 = 0;
        boolean beanGoodsNameIsEmptyJavaLangStringViewGONEViewVISIBLE = false;
        int viewVisibleGone6 = 0;
        java.lang.String beanOrderTypeName = null;
        int viewGONEViewVISIBLE = 0;
        boolean beanOrderTypeNameIsEmptyJavaLangStringViewGONEViewVISIBLE = false;
        com.mivaro.mobile.pscassistant.order.storeorder.custom.TimerTextView.CountDownListener mTimer = this.mTimer;
        java.lang.String beanOrderPriceToPriceStringMICROPRICESYMBOL = null;

        if ((dirtyFlags & 0xeL) != 0) {



                // With a null bean both strings stay null and reach the prompt adapter as null.
                if (bean != null) {
                    // read bean.custPhone
                    beanCustPhone = bean.getCustPhone();
                    // read bean.restOfTheTime
                    beanRestOfTheTime = bean.getRestOfTheTime();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null bean every field stays null, the isEmpty tests below count each text
                // as empty, and those views are hidden. The quantity label is "x" followed by the
                // value, so quantity "3" gives "x3". For an empty or null quantity the label is
                // still set, but its view is hidden.
                if (bean != null) {
                    // read bean.rejectTime
                    beanRejectTime = bean.getRejectTime();
                    // read bean.distributorName
                    beanDistributorName = bean.getDistributorName();
                    // read bean.orderPrice
                    beanOrderPrice = bean.getOrderPrice();
                    // read bean.quantity
                    beanQuantity = bean.getQuantity();
                    // read bean.goodsName
                    beanGoodsName = bean.getGoodsName();
                    // read bean.rejectReason
                    beanRejectReason = bean.getRejectReason();
                    // read bean.imgs
                    beanImgs = bean.getImgs();
                    // read bean.orderTypeName
                    beanOrderTypeName = bean.getOrderTypeName();
                    // read bean.picture
                    beanPicture = bean.getPicture();
                }


                // read TextUtils.isEmpty(bean.rejectTime)
                beanRejectTimeIsEmptyJavaLangStringViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(beanRejectTime);
                // read GeneralUtils.showPriceFormat2(bean.orderPrice)
                beanOrderPriceInt = com.mivaro.mobile.lsy.base.util.GeneralUtils.showPriceFormat2(beanOrderPrice);
                // read ("x") + (bean.quantity)
                beanQuantityComment = ("x") + (beanQuantity);
                // read TextUtils.isEmpty(bean.quantity)
                beanQuantityIsEmptyJavaLangStringViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(beanQuantity);
                // read TextUtils.isEmpty(bean.goodsName)
                beanGoodsNameIsEmptyJavaLangStringViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(beanGoodsName);
                // read TextUtils.isEmpty(bean.rejectReason)
                beanRejectReasonIsEmptyJavaLangStringViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(beanRejectReason);
                // read ObjectUtils.isNotEmpty(bean.imgs)
                viewVisibleGone3 = com.blankj.utilcode.util.ObjectUtils.isNotEmpty(beanImgs);
                // read TextUtils.isEmpty(bean.orderTypeName)
                beanOrderTypeNameIsEmptyJavaLangStringViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(beanOrderTypeName);
            if((dirtyFlags & 0xcL) != 0) {
                if(beanRejectTimeIsEmptyJavaLangStringViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanQuantityIsEmptyJavaLangStringViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanGoodsNameIsEmptyJavaLangStringViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanRejectReasonIsEmptyJavaLangStringViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewVisibleGone3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanOrderTypeNameIsEmptyJavaLangStringViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read TextUtils.isEmpty(bean.rejectTime) ? View.GONE : View.VISIBLE
                viewVisibleGone = beanRejectTimeIsEmptyJavaLangStringViewGONEViewVISIBLE ? android.view.View.GONE : android.view.View.VISIBLE;
                // read price symbol + GeneralUtils.showPriceFormat2(bean.orderPrice)
                beanOrderPriceToPriceStringMICROPRICESYMBOL = "\u00a5" + (beanOrderPriceInt);
                // read TextUtils.isEmpty(bean.quantity) ? View.GONE : View.VISIBLE
                viewVisibleGone1 = beanQuantityIsEmptyJavaLangStringViewGONEViewVISIBLE ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(bean.goodsName) ? View.GONE : View.VISIBLE
                viewVisibleGone2 = beanGoodsNameIsEmptyJavaLangStringViewGONEViewVISIBLE ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(bean.rejectReason) ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE = beanRejectReasonIsEmptyJavaLangStringViewGONEViewVISIBLE ? android.view.View.GONE : android.view.View.VISIBLE;
                // read ObjectUtils.isNotEmpty(bean.imgs) ? View.VISIBLE : View.GONE
                viewVisibleGone4 = viewVisibleGone3 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read TextUtils.isEmpty(bean.orderTypeName) ? View.GONE : View.VISIBLE
                viewVisibleGone6 = beanOrderTypeNameIsEmptyJavaLangStringViewGONEViewVISIBLE ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Each text and the visibility bound to its view are applied in the same pass.
        // rejectPicView is shown only when the image list is non-empty. Every other view with a
        // bound visibility is hidden when its own string is null or empty; for example, an empty
        // rejectReason hides reasonRejectionView. The price text is a fixed currency sign followed
        // by the result of GeneralUtils.showPriceFormat2 on the order price.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStoreName, beanDistributorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStoreTag, beanOrderTypeName);
            this.itemStoreTag.setVisibility(viewVisibleGone6);
            this.reasonRejectionView.setVisibility(viewGONEViewVISIBLE);
            this.rejectPicView.setVisibility(viewVisibleGone4);
            this.rejectionTimeView.setVisibility(viewVisibleGone);
            // The picture value goes unchanged to the module's bindGoodsImg adapter, which handles
            // loading it into the image view.
            com.mivaro.mobile.pscassistant.order.config.PosOrderBindingAdapterKt.bindGoodsImg(this.selfGoodsImg, beanPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selfGoodsName, beanGoodsName);
            this.selfGoodsName.setVisibility(viewVisibleGone2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selfNumsTv, beanQuantityComment);
            this.selfNumsTv.setVisibility(viewVisibleGone1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selfPriceTv, beanOrderPriceToPriceStringMICROPRICESYMBOL);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs on the bean bit, the timer bit or a full refresh, because the prompt depends on
            // the remaining time, the customer phone and the listener together. When no bean is
            // set, the adapter receives null for both strings.
            com.mivaro.mobile.pscassistant.order.config.PosOrderBindingAdapterKt.bindRejectDesc(this.rejectionPromptTv, beanRestOfTheTime, beanCustPhone, mTimer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: timer
        0x4L: bean
        0x8L: all
    */
}
