/*
 * Binds one rejected-order row. It maps the row layout's views into fields and copies a
 * RejectOrder's texts, picture, address and reject time into them. It hides the goods name, price,
 * quantity, store tag and reject-reason views when their source text is empty, and sends taps on
 * six views to one item-click listener. The setters for item, timer and click each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views that depend on them. Each click listener carries a callback
 * number that _internalCallbackOnClick switches on, reading the current item and click listener at
 * tap time rather than at bind time.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.pscassistant.order.BR;
import com.mivaro.mobile.pscassistant.order.R;

/**
 * Implements the OnClickListener.Listener callback so the six listener objects built in the
 * constructor can call back into _internalCallbackOnClick with their own number.
 */
public class PosOrderItemRejectOrderBindingImpl extends PosOrderItemRejectOrderBinding implements com.mivaro.mobile.pscassistant.order.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to resolve through sIncludes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 17 to 22, after slots 0
        // to 16 used by the root and the bound views. The super call below picks them up by index;
        // for example, R.id.item_img_list lands in bindings[21] and is cast to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_title, 17);
        sViewsWithIds.put(R.id.item_goods, 18);
        sViewsWithIds.put(R.id.item_customer, 19);
        sViewsWithIds.put(R.id.item_img, 20);
        sViewsWithIds.put(R.id.item_img_list, 21);
        sViewsWithIds.put(R.id.item_action, 22);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * One final listener per clickable view, created once in the constructor. The digit in each
     * name is the number that listener passes to _internalCallbackOnClick; for example, mCallback5
     * matches REQUEST_DELIVERY_AGAIN.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated tree into a 23-slot array (indices 0 to 22) and hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public PosOrderItemRejectOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no observable fields are watched, which fits onFieldChange
     * always returning false.
     */
    private PosOrderItemRejectOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.mivaro.mobile.pscassistant.order.storeorder.custom.TimerTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Once mapBindings has located the bound views, their layout tags are no longer needed, so
        // each is cleared.
        this.itemAddress.setTag(null);
        this.itemCustomerInfo.setTag(null);
        this.itemDeliveryAgain.setTag(null);
        this.itemGoodsName.setTag(null);
        this.itemGoodsPhoto.setTag(null);
        this.itemGoodsPrice.setTag(null);
        this.itemGoodsQuantity.setTag(null);
        this.itemOrderDetail.setTag(null);
        this.itemRefund.setTag(null);
        this.itemRefuse.setTag(null);
        this.itemRefuseDesc.setTag(null);
        this.itemRejectDesc.setTag(null);
        this.itemRejectOrder.setTag(null);
        this.itemRejectTime.setTag(null);
        this.itemStoreName.setTag(null);
        this.itemStoreTag.setTag(null);
        this.itemTransfer.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.mivaro.mobile.pscassistant.order.generated.callback.OnClickListener(this, 5);
        // Each listener holds this binding and a fixed number. A tap calls
        // _internalCallbackOnClick with that number, which must match one of the REQUEST_
        // constants below.
        mCallback1 = new com.mivaro.mobile.pscassistant.order.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.mivaro.mobile.pscassistant.order.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.mivaro.mobile.pscassistant.order.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.mivaro.mobile.pscassistant.order.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.mivaro.mobile.pscassistant.order.generated.callback.OnClickListener(this, 2);
        // Schedules a first full pass, so texts, visibilities and listeners are all set on the
        // first executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the flags, including the initial all-ones value, with the full-pass bit 0x8 alone.
     * Every mask tested in executeBindings (0xb, 0x9, 0x8) contains 0x8, so this one bit refreshes
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed; executeBindings resets the flags to 0 when it
     * starts.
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
     * Routes the library's generic variable ids to the typed setters. An id this layout does not
     * declare changes nothing and returns false. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder) variable);
        }
        else if (BR.timer == variableId) {
            setTimer((com.mivaro.mobile.pscassistant.order.storeorder.custom.TimerTextView.CountDownListener) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener<com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x1 is set, so the pass that consumes the bit reads the new
     * item. Bit 0x1 is inside both masks 0x9 and 0xb, so every item-driven view is refreshed.
     */
    @Override
    public void setItem(@Nullable com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in mask 0xb but not 0x9. A timer change alone therefore only re-reads rest of
     * time and phone and reruns bindRejectDesc; the other texts are left untouched.
     */
    @Override
    public void setTimer(@Nullable com.mivaro.mobile.pscassistant.order.storeorder.custom.TimerTextView.CountDownListener Timer) {
        this.mTimer = Timer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timer);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in none of the masks tested in executeBindings, so no view is refreshed. The new
     * listener still takes effect, because the click callbacks read mClick at tap time.
     */
    @Override
    public void setClick(@Nullable com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener<com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder> Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock. A setter that runs during this pass then sets
     * fresh bits and requests another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or 0. With a null item every text stays null and every optional
        // view is hidden.
        java.lang.String goodsQuantityText = null;
        java.lang.String itemRestOfTheTime = null;
        java.lang.String itemGoodsQuantity = null;
        com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder item = mItem;
        java.lang.String itemCityName = null;
        com.mivaro.mobile.pscassistant.order.storeorder.custom.TimerTextView.CountDownListener timer = mTimer;
        java.lang.String itemDistrictName = null;
        java.lang.String goodsPriceText = null;
        java.lang.String itemCustName = null;
        int goodsQuantityVisibility = 0;
        java.lang.String itemProvinceName = null;
        java.lang.String itemRejectReason = null;
        java.lang.String itemOrderTypeName = null;
        java.lang.String itemRejectTime = null;
        java.lang.String itemGoodsPrice = null;
        java.lang.String itemTownName = null;
        java.lang.String itemGoodsName = null;
        int rejectReasonVisibility = 0;
        int goodsPriceVisibility = 0;
        java.lang.String itemCustPhone = null;
        int orderTypeNameVisibility = 0;
        int goodsNameVisibility = 0;
        java.lang.String itemAddress = null;
        java.lang.String itemPicture = null;
        java.lang.String itemDistributorName = null;

        // Mask 0xb is full (0x8), timer (0x2) and item (0x1). The inner mask 0x9 drops the timer
        // bit, so the item-only fields are not re-read when just the timer changes.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null item the getters are skipped. Each TextUtils.isEmpty test below then
                // returns true, and every optional view becomes GONE.
                if (item != null) {
                    // read item.cityName
                    itemCityName = item.getCityName();
                    // read item.rejectReason
                    itemRejectReason = item.getRejectReason();
                    // read item.rejectTime
                    itemRejectTime = item.getRejectTime();
                    // read item.orderTypeName
                    itemOrderTypeName = item.getOrderTypeName();
                    // read item.districtName
                    itemDistrictName = item.getDistrictName();
                    // read item.picture
                    itemPicture = item.getPicture();
                    // read item.goodsName
                    itemGoodsName = item.getGoodsName();
                    // read item.provinceName
                    itemProvinceName = item.getProvinceName();
                    // read item.quantity
                    itemGoodsQuantity = item.getQuantity();
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.distributorName
                    itemDistributorName = item.getDistributorName();
                    // read item.orderPrice
                    itemGoodsPrice = item.getOrderPrice();
                    // read item.townName
                    itemTownName = item.getTownName();
                    // read item.custName
                    itemCustName = item.getCustName();
                }

                // read TextUtils.isEmpty(item.rejectReason)
                boolean itemRejectReasonIsEmpty = android.text.TextUtils.isEmpty(itemRejectReason);
                // read TextUtils.isEmpty(item.orderTypeName)
                boolean itemOrderTypeNameIsEmpty = android.text.TextUtils.isEmpty(itemOrderTypeName);
                // read TextUtils.isEmpty(item.goodsName)
                boolean itemGoodsNameIsEmpty = android.text.TextUtils.isEmpty(itemGoodsName);
                // A quantity of "3" gives "x3". A null quantity gives the string "xnull", which
                // stays unseen because the same null makes goodsQuantityVisibility GONE.
                goodsQuantityText = "x" + itemGoodsQuantity;
                // read TextUtils.isEmpty(item.quantity)
                boolean itemGoodsQuantityIsEmpty = android.text.TextUtils.isEmpty(itemGoodsQuantity);
                // Prefixes the price with the sign U+00A5, so "12.50" becomes "¥12.50". As with
                // quantity, a null price yields "¥null" while the price view is hidden.
                goodsPriceText = "\u00a5" + itemGoodsPrice;
                // read TextUtils.isEmpty(item.orderPrice)
                boolean itemGoodsPriceIsEmpty = android.text.TextUtils.isEmpty(itemGoodsPrice);
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemRejectReasonIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemOrderTypeNameIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemGoodsNameIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemGoodsQuantityIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemGoodsPriceIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read TextUtils.isEmpty(item.rejectReason) ? View.GONE : View.VISIBLE
                rejectReasonVisibility = ((itemRejectReasonIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(item.orderTypeName) ? View.GONE : View.VISIBLE
                orderTypeNameVisibility = ((itemOrderTypeNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(item.orderPrice) ? View.GONE : View.VISIBLE
                goodsPriceVisibility = ((itemGoodsPriceIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(item.goodsName) ? View.GONE : View.VISIBLE
                goodsNameVisibility = ((itemGoodsNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(item.quantity) ? View.GONE : View.VISIBLE
                goodsQuantityVisibility = ((itemGoodsQuantityIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            // Read under 0xb rather than 0x9 because bindRejectDesc also needs these values when
            // only the timer changed. The custPhone read here is also the value bindUserNamePhone
            // uses in the 0x9 block below.
            if (item != null) {
                // read item.restOfTheTime
                itemRestOfTheTime = item.getRestOfTheTime();
                // read item.custPhone
                itemCustPhone = item.getCustPhone();
            }
        }
        // Runs on an item change or a full pass. The reason label and its description share
        // rejectReasonVisibility, so they appear or hide together.
        if ((dirtyFlags & 0x9L) != 0) {
            com.mivaro.mobile.pscassistant.order.storeorder.adapter.RejectStoreCloudAdapter.bindRejectAddress(this.itemAddress, itemProvinceName, itemCityName, itemDistrictName, itemTownName, itemAddress);
            com.mivaro.mobile.pscassistant.order.storeorder.adapter.RejectStoreCloudAdapter.bindUserNamePhone(this.itemCustomerInfo, itemCustName, itemCustPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodsName, itemGoodsName);
            this.itemGoodsName.setVisibility(goodsNameVisibility);
            com.mivaro.mobile.pscassistant.order.config.PosOrderBindingAdapterKt.bindGoodsImg(this.itemGoodsPhoto, itemPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodsPrice, goodsPriceText);
            this.itemGoodsPrice.setVisibility(goodsPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodsQuantity, goodsQuantityText);
            this.itemGoodsQuantity.setVisibility(goodsQuantityVisibility);
            this.itemRefuse.setVisibility(rejectReasonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRefuseDesc, itemRejectReason);
            this.itemRefuseDesc.setVisibility(rejectReasonVisibility);
            com.mivaro.mobile.pscassistant.order.storeorder.adapter.RejectStoreCloudAdapter.bindRejectTime(this.itemRejectTime, itemRejectTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStoreName, itemDistributorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStoreTag, itemOrderTypeName);
            this.itemStoreTag.setVisibility(orderTypeNameVisibility);
        }
        // Listeners are attached only on a full pass. They are fixed objects that look up mItem
        // and mClick at tap time, so a new item or click listener needs no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemCustomerInfo.setOnClickListener(mCallback2);
            this.itemDeliveryAgain.setOnClickListener(mCallback5);
            this.itemOrderDetail.setOnClickListener(mCallback6);
            this.itemRefund.setOnClickListener(mCallback3);
            this.itemRejectDesc.setOnClickListener(mCallback1);
            this.itemTransfer.setOnClickListener(mCallback4);
        }
        // The reject description depends on rest of time, phone and timer, so it reruns on an item
        // change, a timer change or a full pass.
        if ((dirtyFlags & 0xbL) != 0) {
            com.mivaro.mobile.pscassistant.order.config.PosOrderBindingAdapterKt.bindRejectDesc(this.itemRejectDesc, itemRestOfTheTime, itemCustPhone, timer);
        }
    }

    // callback numbers
    private static final int REQUEST_DELIVERY_AGAIN = 5;
    /**
     * These values must match the numbers given to the listeners in the constructor; for example,
     * 3 pairs with mCallback3 on itemRefund.
     */
    private static final int REQUEST_REJECT_DESC = 1;
    private static final int REQUEST_CUSTOMER_INFO = 2;
    private static final int REQUEST_TRANSFER = 4;
    private static final int REQUEST_REFUND = 3;
    private static final int REQUEST_ORDER_DETAIL = 6;

    /**
     * All six cases act the same way: they pass the tapped view and the current item to
     * onItemClick, and the listener tells the actions apart by that view. A null click listener
     * drops the tap, and a null item is passed on as null. An unknown number reaches default and
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case REQUEST_DELIVERY_AGAIN: {
                // localize variables for thread safety
                com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder item = this.mItem;
                com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener<com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder> mClick = this.mClick;
                if (mClick != null) {
                    mClick.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case REQUEST_REJECT_DESC: {
                // localize variables for thread safety
                com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder item = this.mItem;
                com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener<com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder> mClick = this.mClick;
                if (mClick != null) {
                    mClick.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case REQUEST_CUSTOMER_INFO: {
                // localize variables for thread safety
                com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder item = this.mItem;
                com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener<com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder> mClick = this.mClick;
                if (mClick != null) {
                    mClick.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case REQUEST_TRANSFER: {
                // localize variables for thread safety
                com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder item = this.mItem;
                com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener<com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder> mClick = this.mClick;
                if (mClick != null) {
                    mClick.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case REQUEST_REFUND: {
                // localize variables for thread safety
                com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder item = this.mItem;
                com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener<com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder> mClick = this.mClick;
                if (mClick != null) {
                    mClick.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case REQUEST_ORDER_DETAIL: {
                // localize variables for thread safety
                com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder item = this.mItem;
                com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener<com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder> mClick = this.mClick;
                if (mClick != null) {
                    mClick.onItemClick(callbackArg_0, item);
                }
                break;
            }
            default:
                break;
        }
    }
}
