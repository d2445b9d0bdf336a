/*
 * Fills a store-cloud order item from a RejectOrder and routes clicks on four of its views to one
 * OnItemClickListener. mDirtyFlags records what has changed: 0x1 for the item, 0x2 for the
 * listener and 0x4 for a full invalidation. The setters and invalidateAll set bits and request a
 * rebind. executeBindings then snapshots and clears the bits under the lock before updating views.
 * Item-driven text, image and visibility are recomputed when bit 0x1 or 0x4 is set, while click
 * listeners are attached only on a full invalidation.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivaro.mobile.pscassistant.order.BR;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.PosOrderBindingAdapterKt;
import com.mivaro.mobile.pscassistant.order.generated.callback.OnClickListener;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.RejectStoreCloudAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult;
import com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.TimerTextView;

public class PosOrderItemStoreCloudBindingImpl extends PosOrderItemStoreCloudBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_title, 13);
        sViewsWithIds.put(R.id.item_goods, 14);
        sViewsWithIds.put(R.id.item_customer, 15);
        sViewsWithIds.put(R.id.item_action, 16);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 to mCallback4 wrap this binding with source ids 1 to 4. They are attached to
     * itemRejectDesc, itemCustomerInfo, itemAddBack and itemOrderDetail in that order, and
     * _internalCallbackOnClick uses the id only to pick a case.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public PosOrderItemStoreCloudBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all 17 views in a single tree walk; the private constructor then casts each
        // slot to the type the base constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PosOrderItemStoreCloudBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes itemRejectOrder. Slots 13 to 16 fill itemTitle,
        // itemGoods, itemCustomer and itemAction, which executeBindings never touches.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[16]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[8]
            , (ConstraintLayout) bindings[14]
            , (AppCompatTextView) bindings[7]
            , (ImageFilterView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[12]
            , (TimerTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[13]
            );
        // Clears the tags mapBindings used to find these thirteen views. setRootTag below then
        // links this binding to the root, so a later bind call on it returns this instance.
        this.itemAddBack.setTag(null);
        this.itemAddress.setTag(null);
        this.itemCustomerInfo.setTag(null);
        this.itemGoodsName.setTag(null);
        this.itemGoodsPhoto.setTag(null);
        this.itemGoodsPrice.setTag(null);
        this.itemGoodsQuantity.setTag(null);
        this.itemOrderDetail.setTag(null);
        this.itemRejectDesc.setTag(null);
        this.itemRejectOrder.setTag(null);
        this.itemRejectTime.setTag(null);
        this.itemStoreName.setTag(null);
        this.itemStoreTag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Comes after the callbacks are created because the resulting 0x4 pass is what attaches
        // them; calling it earlier would attach null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x5 item test and the 0x4 listener test in
                // executeBindings, so one pass refreshes every bound view.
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
        // Unknown ids leave variableSet false, so the caller learns the variable does not belong
        // to this layout. A value of the wrong type fails with ClassCastException in the cast.
        if (BR.item == variableId) {
            setItem((RejectOrderListResult.RejectOrder) variable);
        }
        else if (BR.click == variableId) {
            setClick((OnItemClickListener<RejectOrderListResult.RejectOrder>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RejectOrderListResult.RejectOrder Item) {
        // Bit 0x1 makes the next executeBindings reread every item field; notifyPropertyChanged
        // tells observers of this binding that BR.item changed.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable OnItemClickListener<RejectOrderListResult.RejectOrder> Click) {
        // Bit 0x2 matches neither the 0x5 nor the 0x4 test in executeBindings, so a new listener
        // updates no view; the callbacks pick up the new mClick on the next click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields (local field count 0), so there is never
        // a field change to handle.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // All four cases do the same thing: the clicked view and the current item, which may be
        // null, go to the listener. The listener can only tell the sources apart by the view it
        // receives. With no listener set, the click is dropped.
        switch(sourceId) {
            case 1: {
                RejectOrderListResult.RejectOrder Item = mItem;
                // localize variables for thread safety
                // click != null
                boolean clickNotNull = false;
                // click
                OnItemClickListener<RejectOrderListResult.RejectOrder> Click = mClick;

                clickNotNull = (Click) != (null);
                if (clickNotNull) {

                    Click.onItemClick(callbackArg_0, Item);
                }
                break;
            }
            case 2: {
                RejectOrderListResult.RejectOrder Item = mItem;
                // localize variables for thread safety
                // click != null
                boolean clickNotNull = false;
                // click
                OnItemClickListener<RejectOrderListResult.RejectOrder> Click = mClick;

                clickNotNull = (Click) != (null);
                if (clickNotNull) {

                    Click.onItemClick(callbackArg_0, Item);
                }
                break;
            }
            case 3: {
                RejectOrderListResult.RejectOrder Item = mItem;
                // localize variables for thread safety
                // click != null
                boolean clickNotNull = false;
                // click
                OnItemClickListener<RejectOrderListResult.RejectOrder> Click = mClick;

                clickNotNull = (Click) != (null);
                if (clickNotNull) {

                    Click.onItemClick(callbackArg_0, Item);
                }
                break;
            }
            case 4: {
                RejectOrderListResult.RejectOrder Item = mItem;
                // localize variables for thread safety
                // click != null
                boolean clickNotNull = false;
                // click
                OnItemClickListener<RejectOrderListResult.RejectOrder> Click = mClick;

                clickNotNull = (Click) != (null);
                if (clickNotNull) {

                    Click.onItemClick(callbackArg_0, Item);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RejectOrderListResult.RejectOrder Item = mItem;
        String provinceName = null;
        String cityName = null;
        String districtName = null;
        String townName = null;
        String detailAddress = null;
        String custName = null;
        String custPhone = null;
        String goodsName = null;
        String picture = null;
        String quantity = null;
        String orderPrice = null;
        String restOfTheTime = null;
        String rejectTime = null;
        String distributorName = null;
        String itemOrderTypeName = null;
        String quantityText = null;
        String priceText = null;
        int storeTagVisibility = 0;
        int goodsNameVisibility = 0;
        int priceVisibility = 0;
        int quantityVisibility = 0;

        // Runs for bit 0x1 or 0x4. With a null Item every string stays null, so all four checked
        // views are hidden and the adapters below receive nulls.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Item != null) {
                // read item
                cityName = Item.getCityName();
                rejectTime = Item.getRejectTime();
                itemOrderTypeName = Item.getOrderTypeName();
                districtName = Item.getDistrictName();
                picture = Item.getPicture();
                goodsName = Item.getGoodsName();
                provinceName = Item.getProvinceName();
                quantity = Item.getQuantity();
                detailAddress = Item.getAddress();
                distributorName = Item.getDistributorName();
                orderPrice = Item.getOrderPrice();
                restOfTheTime = Item.getRestOfTheTime();
                townName = Item.getTownName();
                custPhone = Item.getCustPhone();
                custName = Item.getCustName();
            }
            boolean itemOrderTypeIsEmpty = TextUtils.isEmpty(itemOrderTypeName);
            boolean goodsNameIsEmpty = TextUtils.isEmpty(goodsName);
            // Concatenation turns a null quantity into the text xnull, but quantityIsEmpty is then
            // true and the view is hidden; a quantity of 3 gives x3 and stays visible.
            quantityText = "x" + quantity;
            boolean quantityIsEmpty = TextUtils.isEmpty(quantity);
            // Same pattern for the price: orderPrice 12.5 becomes the currency sign followed by
            // 12.5, while a null or empty price hides the view.
            priceText = "\u00a5" + orderPrice;
            boolean priceIsEmpty = TextUtils.isEmpty(orderPrice);
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemOrderTypeIsEmpty ? 0x100L : 0x80L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= goodsNameIsEmpty ? 0x40L : 0x20L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= quantityIsEmpty ? 0x10L : 0x8L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= priceIsEmpty ? 0x400L : 0x200L;
            }

            // empty values hide their views
            storeTagVisibility = itemOrderTypeIsEmpty ? View.GONE : View.VISIBLE;
            quantityVisibility = quantityIsEmpty ? View.GONE : View.VISIBLE;
            priceVisibility = priceIsEmpty ? View.GONE : View.VISIBLE;
            goodsNameVisibility = goodsNameIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Reached only after construction or invalidateAll; setItem and setClick never set bit
        // 0x4, so the listeners are not reattached on each item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemAddBack.setOnClickListener(mCallback3);
            this.itemCustomerInfo.setOnClickListener(mCallback2);
            this.itemOrderDetail.setOnClickListener(mCallback4);
            this.itemRejectDesc.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Raw address and customer parts are handed to RejectStoreCloudAdapter, which decides
            // how they are combined; custPhone feeds both bindUserNamePhone and bindRejectDesc.
            RejectStoreCloudAdapter.bindRejectAddress(this.itemAddress, provinceName, cityName, districtName, townName, detailAddress);
            RejectStoreCloudAdapter.bindUserNamePhone(this.itemCustomerInfo, custName, custPhone);
            TextViewBindingAdapter.setText(this.itemGoodsName, goodsName);
            // Visibility is written in both directions on every item pass, so a reused item view
            // that hid a field for one order shows it again for the next.
            this.itemGoodsName.setVisibility(goodsNameVisibility);
            PosOrderBindingAdapterKt.bindGoodsImg(this.itemGoodsPhoto, picture);
            TextViewBindingAdapter.setText(this.itemGoodsPrice, priceText);
            this.itemGoodsPrice.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.itemGoodsQuantity, quantityText);
            this.itemGoodsQuantity.setVisibility(quantityVisibility);
            RejectStoreCloudAdapter.bindRejectDesc(this.itemRejectDesc, restOfTheTime, custPhone);
            RejectStoreCloudAdapter.bindRejectTime(this.itemRejectTime, rejectTime);
            TextViewBindingAdapter.setText(this.itemStoreName, distributorName);
            TextViewBindingAdapter.setText(this.itemStoreTag, itemOrderTypeName);
            this.itemStoreTag.setVisibility(storeTagVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
