/*
 * Fills the work-order info row from a WorkOrderDetailData. setItem stores the item, marks it
 * dirty and requests a rebind, and executeBindings later reads the item's getters and writes six
 * text views, one of which shows a joined address. The dirty state lives in mDirtyFlags and is
 * shared, under the object's lock, by setItem, invalidateAll and executeBindings. Bit 0x1 means a
 * new item and bit 0x4 means a full invalidate. setIndex only stores the index: nothing here reads
 * it, and it neither sets a flag nor requests a rebind.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivaro.mobile.goldshopkeeper.R;

public class ItemGsWorkOrderInfoBindingImpl extends ItemGsWorkOrderInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.old_goods_name, 7);
        sViewsWithIds.put(R.id.item_barrier_bottom_1, 8);
        sViewsWithIds.put(R.id.old_user_name, 9);
        sViewsWithIds.put(R.id.old_user_tel, 10);
        sViewsWithIds.put(R.id.address_detail, 11);
        sViewsWithIds.put(R.id.item_barrier_bottom_2, 12);
        sViewsWithIds.put(R.id.recycle_order_id, 13);
        sViewsWithIds.put(R.id.work_order_id, 14);
        sViewsWithIds.put(R.id.item_barrier_right, 15);
    }

    public ItemGsWorkOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots: 0 for the root, 1 to 6 for the bound views and 7 to 15 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemGsWorkOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the matching parent constructor parameter, so the order must stay
        // aligned. For example, slot 11 becomes addressDetail and slot 4 becomes
        // addressDetailValue.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The bound views carry a tag that is used only to find them while mapping. Clearing it
        // here leaves the tag free for other uses.
        this.addressDetailValue.setTag(null);
        this.itemV.setTag(null);
        this.oldGoodsValue.setTag(null);
        this.oldUserNameValue.setTag(null);
        this.oldUserTelValue.setTag(null);
        this.recycleOrderIdValue.setTag(null);
        this.workOrderIdValue.setTag(null);
        setRootTag(root);
        // Queues a first pass so the views are bound even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing a bit into them. Bit 0x4 falls inside the
                // 0x5 mask that executeBindings tests, so a full pass follows.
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
        // Ids 66 and 62 are the only ones this binding accepts. Any other id returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (66 == variableId) {
            setItem((com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.WorkOrderDetailResp.WorkOrderDetailData) variable);
        }
        else if (62 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Stores the value only, without a dirty bit or a rebind, so changing just the index never
        // refreshes the views.
        this.mIndex = Index;
    }
    @Override
    public void setItem(@Nullable com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.WorkOrderDetailResp.WorkOrderDetailData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock. 0x1 is the item bit inside the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for id 66, then schedules the pass that writes the
        // views.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags, then clears them. A setItem that arrives during this
            // pass therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.WorkOrderDetailResp.WorkOrderDetailData item = mItem;

        java.lang.String itemGetProvinceName = null;
        java.lang.String itemUserName = null;
        java.lang.String itemUserPhone = null;
        java.lang.String itemAddressDetail = null;
        java.lang.String itemCityName = null;
        java.lang.String itemSerialNo = null;
        java.lang.String itemGoodsParam = null;
        java.lang.String itemAsomOrderId = null;
        java.lang.String itemDistrictName = null;
        java.lang.String itemTownName = null;
        java.lang.String concatItemProvinceItemCityItemDistrictItemTownItemAddressDetail = null;
        java.lang.String concatItemProvinceItemCityItemDistrictItemTownItemAddressDetailItemDistrictName = null;
        java.lang.String concatItemProvinceItemCityItemDistrictItemTownItemAddressDetailItemDistrictItemTownName = null;

        // Mask 0x5 is the item bit 0x1 plus the invalidate bit 0x4. The initial all-ones value
        // also passes this test.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all ten read values stay null, the five plain ones reach their
                // views as null text, and the address join below still runs.
                if (item != null) {
                    // read item.getProvinceName()
                    itemGetProvinceName = item.getProvinceName();
                    // read item.getUserName()
                    itemUserName = item.getUserName();
                    // read item.getUserPhone()
                    itemUserPhone = item.getUserPhone();
                    // read item.getAddressDetail()
                    itemAddressDetail = item.getAddressDetail();
                    // read item.getCityName()
                    itemCityName = item.getCityName();
                    // read item.getSerialNo()
                    itemSerialNo = item.getSerialNo();
                    // read item.getDistrictName()
                    itemDistrictName = item.getDistrictName();
                    // read item.getTownName()
                    itemTownName = item.getTownName();
                    // read item.getAsomOrderId()
                    itemAsomOrderId = item.getAsomOrderId();
                    // read item.getGoodsParam()
                    itemGoodsParam = item.getGoodsParam();
                }


                // read (item.getProvinceName()) + (item.getCityName())
                concatItemProvinceItemCityItemDistrictItemTownItemAddressDetail = (itemGetProvinceName) + (itemCityName);


                // read ((item.getProvinceName()) + (item.getCityName())) + (item.getDistrictName())
                concatItemProvinceItemCityItemDistrictItemTownItemAddressDetailItemDistrictName = ((concatItemProvinceItemCityItemDistrictItemTownItemAddressDetail) + (itemDistrictName));


                // read (((item.getProvinceName()) + (item.getCityName())) + (item.getDistrictName())) + (item.getTownName())
                concatItemProvinceItemCityItemDistrictItemTownItemAddressDetailItemDistrictItemTownName = ((concatItemProvinceItemCityItemDistrictItemTownItemAddressDetailItemDistrictName) + (itemTownName));


                // read ((((item.getProvinceName()) + (item.getCityName())) + (item.getDistrictName())) + (item.getTownName())) + (item.getAddressDetail())
                concatItemProvinceItemCityItemDistrictItemTownItemAddressDetail = ((concatItemProvinceItemCityItemDistrictItemTownItemAddressDetailItemDistrictItemTownName) + (itemAddressDetail));
        }
        // When neither bit is set, the views keep whatever text they already show.
        if ((dirtyFlags & 0x5L) != 0) {

            // The address is province, city, district, town and detail joined with no separator.
            // The first concat variable is reused: it first holds province plus city and finally
            // holds the full string shown here. Java appends a null part as the word null, so with
            // a null item this view reads nullnullnullnullnull.
            TextViewBindingAdapter.setText(this.addressDetailValue, concatItemProvinceItemCityItemDistrictItemTownItemAddressDetail);
            // Getter and view names do not line up here: goods param goes to oldGoodsValue, serial
            // number to recycleOrderIdValue and the Asom order id to workOrderIdValue. Keep this
            // mapping when changing the layout.
            TextViewBindingAdapter.setText(this.oldGoodsValue, itemGoodsParam);
            TextViewBindingAdapter.setText(this.oldUserNameValue, itemUserName);
            TextViewBindingAdapter.setText(this.oldUserTelValue, itemUserPhone);
            TextViewBindingAdapter.setText(this.recycleOrderIdValue, itemSerialNo);
            TextViewBindingAdapter.setText(this.workOrderIdValue, itemAsomOrderId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
