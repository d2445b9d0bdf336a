/*
 * Binds one ServiceListDetailsBean to the text views of an after-sales service details screen
 * whose root is a FrameLayout. The constructor collects the layout's 35 views into an array,
 * passes them to the parent's fields, clears their tags and marks every binding dirty through
 * invalidateAll. setItem, or setVariable with BR.item, stores the bean, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings later takes and clears mDirtyFlags under the object lock,
 * reads fourteen strings from the bean and writes them into fourteen text views. mDirtyFlags is
 * the only state shared between the setters and executeBindings.
 */
package com.mivaro.mobile.lsy.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.order.BR;
import com.mivaro.mobile.lsy.order.R;

public class LsyOrderActivityAfterSalesServiceDetailsBindingImpl extends LsyOrderActivityAfterSalesServiceDetailsBinding {

    /**
     * No included layouts, so mapBindings gets null here and looks for no include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array built by mapBindings. Only views with an id
     * and no bound expression are listed, in slots 15 to 34. The root (slot 0) and the bound text
     * views (slots 1 to 14) are found from their layout tags instead, and the constructor clears
     * those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 15 is the LinearLayoutCompat passed to the parent as the details container. Each
        // slot number here must match the index the private constructor reads for that view.
        sViewsWithIds.put(R.id.service_details_layout, 15);
        sViewsWithIds.put(R.id.service_order_num_view, 16);
        sViewsWithIds.put(R.id.copy_btn, 17);
        sViewsWithIds.put(R.id.service_status_view, 18);
        sViewsWithIds.put(R.id.creation_time_view, 19);
        sViewsWithIds.put(R.id.service_mode_view, 20);
        sViewsWithIds.put(R.id.contacts_view, 21);
        sViewsWithIds.put(R.id.service_address_view, 22);
        // The three barrier ids go to slots 23, 26 and 28, which are the first three views passed
        // to the parent constructor.
        sViewsWithIds.put(R.id.barrier, 23);
        sViewsWithIds.put(R.id.service_time_view, 24);
        sViewsWithIds.put(R.id.service_remarks_view, 25);
        sViewsWithIds.put(R.id.barrier01, 26);
        sViewsWithIds.put(R.id.service_network_view, 27);
        sViewsWithIds.put(R.id.barrier02, 28);
        sViewsWithIds.put(R.id.dot_coding_view, 29);
        sViewsWithIds.put(R.id.network_telephone_view, 30);
        sViewsWithIds.put(R.id.operator_view, 31);
        sViewsWithIds.put(R.id.personnel_telephone_view, 32);
        sViewsWithIds.put(R.id.mRecyclerView, 33);
        sViewsWithIds.put(R.id.loading_layout, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Sizes the bindings array at 35 because slots run from 0 to 34. For example, loading_layout
     * lands in slot 34 and is later cast to LsyLoadingErrorView.
     */
    public LsyOrderActivityAfterSalesServiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and passes them in the exact order of the parent
     * constructor's parameters, so moving a view in the layout means changing the slot here as
     * well. The local field count is 0 because no observable fields are watched, which is why
     * onFieldChange can always return false.
     */
    private LsyOrderActivityAfterSalesServiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.mivaro.mobile.lsy.base.widget.LsyLoadingErrorView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        // Slot 0 is the layout root; it is kept privately because the parent class exposes no
        // field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views, so those tags no longer
        // sit on the views once binding is set up.
        this.mboundView0.setTag(null);
        this.networkTelephoneTv.setTag(null);
        this.operatorTv.setTag(null);
        this.personnelTelephoneTv.setTag(null);
        this.serviceAddressTv.setTag(null);
        this.serviceModeTv.setTag(null);
        this.serviceNetworkTv.setTag(null);
        this.serviceOrderNumTv.setTag(null);
        this.serviceRemarksTv.setTag(null);
        this.serviceStatusTv.setTag(null);
        this.serviceTimeTv.setTag(null);
        this.contactsTv.setTag(null);
        this.creationTimeTv.setTag(null);
        this.dotCodingTv.setTag(null);
        this.itemTitleTv.setTag(null);
        // Tags the root with this binding so that a later bind or getBinding call on the same view
        // finds this instance instead of creating another.
        setRootTag(root);
        // Forces the first executeBindings pass to write every text view, even if setItem is never
        // called. In that case all of them get "", except operatorTv, which gets null.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing them in. Because the executeBindings tests
     * mask with 0x3, this alone triggers a full rewrite of all fourteen views.
     */
    @Override
    public void invalidateAll() {
        // Locked because setItem and executeBindings also change mDirtyFlags, and those calls may
        // come from different threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any flag bit is set. This includes bit 0x1 from setItem and bit 0x2
     * from invalidateAll, and it stays true until executeBindings clears the flags.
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
     * Accepts only BR.item. Any other id leaves the binding unchanged and returns false. A
     * non-null value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.mivaro.mobile.lsy.order.bean.ServiceListDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mivaro.mobile.lsy.order.bean.ServiceListDetailsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets any property-change listeners on this binding know that the item variable changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a field
     * change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the pending-rebind pass. It copies the flags to a local and zeroes them in one
     * locked step. A setItem that arrives during the pass therefore sets a fresh bit and causes
     * another pass, instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemJobSitNew = null;
        java.lang.String itemServiceTime = null;
        java.lang.String itemSrvBp1Fax = null;
        java.lang.String itemJobSitFaxNew = null;
        java.lang.String itemConsignee = null;
        // Reads mItem once into a local, so every getter in this pass reads from the same bean
        // even if setItem replaces it meanwhile.
        com.mivaro.mobile.lsy.order.bean.ServiceListDetailsBean item = mItem;
        java.lang.String itemJobSitNameNew = null;
        java.lang.String itemServiceName = null;
        java.lang.String itemAsomOrderItemId = null;
        java.lang.String itemServiceWay = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemServiceMemo = null;
        java.lang.String itemSrvBp1Num = null;
        java.lang.String itemServiceAddress = null;
        java.lang.String itemServiceStatus = null;
        boolean itemJobSitNewNull = false;
        boolean itemServiceTimeNull = false;
        boolean itemSrvBp1FaxNull = false;
        boolean itemJobSitFaxNewNull = false;
        boolean itemConsigneeNull = false;
        boolean itemJobSitNameNewNull = false;
        boolean itemServiceNameNull = false;
        boolean itemAsomOrderItemIdNull = false;
        boolean itemServiceWayNull = false;
        boolean itemCreateTimeNull = false;
        boolean itemServiceMemoNull = false;
        boolean itemServiceAddressNull = false;
        boolean itemServiceStatusNull = false;
        java.lang.String itemJobSitNameNewServiceNetworkTvAndroidStringEmpty = null;
        java.lang.String itemConsigneeContactsTvAndroidStringEmpty = null;
        java.lang.String itemServiceAddressServiceAddressTvAndroidStringEmpty = null;
        java.lang.String itemJobSitNewDotCodingTvAndroidStringEmpty = null;
        java.lang.String itemJobSitFaxNewNetworkTelephoneTvAndroidStringEmpty = null;
        java.lang.String itemSrvBp1FaxPersonnelTelephoneTvAndroidStringEmpty = null;
        java.lang.String itemServiceStatusServiceStatusTvAndroidStringEmpty = null;
        java.lang.String itemServiceTimeServiceTimeTvAndroidStringEmpty = null;
        java.lang.String itemAsomOrderItemIdServiceOrderNumTvAndroidStringEmpty = null;
        java.lang.String itemCreateTimeCreationTimeTvAndroidStringEmpty = null;
        java.lang.String itemServiceMemoServiceRemarksTvAndroidStringEmpty = null;
        java.lang.String itemServiceWayServiceModeTvAndroidStringEmpty = null;
        java.lang.String itemServiceNameItemTitleTvAndroidStringEmpty = null;

        // 0x3 covers bit 0x1 (item set) and bit 0x2 (invalidateAll). Either one means every value
        // is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null bean, all fourteen strings stay null and every null check below
                    // comes out true.
                    if (item != null) {
                        // read item.jobSitNew
                        itemJobSitNew = item.getJobSitNew();
                        // read item.serviceTime
                        itemServiceTime = item.getServiceTime();
                        // read item.srvBp1Fax
                        itemSrvBp1Fax = item.getSrvBp1Fax();
                        // read item.jobSitFaxNew
                        itemJobSitFaxNew = item.getJobSitFaxNew();
                        // read item.consignee
                        itemConsignee = item.getConsignee();
                        // read item.jobSitNameNew
                        itemJobSitNameNew = item.getJobSitNameNew();
                        // read item.serviceName
                        itemServiceName = item.getServiceName();
                        // read item.asomOrderItemId
                        itemAsomOrderItemId = item.getAsomOrderItemId();
                        // read item.serviceWay
                        itemServiceWay = item.getServiceWay();
                        // read item.createTime
                        itemCreateTime = item.getCreateTime();
                        // read item.serviceMemo
                        itemServiceMemo = item.getServiceMemo();
                        // read item.srvBp1Num
                        itemSrvBp1Num = item.getSrvBp1Num();
                        // read item.serviceAddress
                        itemServiceAddress = item.getServiceAddress();
                        // read item.serviceStatus
                        itemServiceStatus = item.getServiceStatus();
                    }

                    // Each null check is computed once here and reused both for the flag bits and
                    // for the "" fallback below.
                    itemJobSitNewNull = itemJobSitNew == null;
                    itemServiceTimeNull = itemServiceTime == null;
                    itemSrvBp1FaxNull = itemSrvBp1Fax == null;
                    itemJobSitFaxNewNull = itemJobSitFaxNew == null;
                    itemConsigneeNull = itemConsignee == null;
                    itemJobSitNameNewNull = itemJobSitNameNew == null;
                    itemServiceNameNull = itemServiceName == null;
                    itemAsomOrderItemIdNull = itemAsomOrderItemId == null;
                    itemServiceWayNull = itemServiceWay == null;
                    itemCreateTimeNull = itemCreateTime == null;
                    itemServiceMemoNull = itemServiceMemo == null;
                    itemServiceAddressNull = itemServiceAddress == null;
                    itemServiceStatusNull = itemServiceStatus == null;
                // Records the null or non-null outcome of each field in the local copy of the
                // flags, following the flag mapping at the bottom of the class. For example, a
                // null jobSitNew sets 0x20000, and a non-null one sets 0x10000.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemJobSitNewNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemServiceTimeNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemSrvBp1FaxNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemJobSitFaxNewNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Consignee uses bits 0x10 and 0x20. A null consignee, or a null bean, sets 0x20.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemConsigneeNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemJobSitNameNewNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemServiceNameNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemAsomOrderItemIdNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemServiceWayNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemCreateTimeNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemServiceMemoNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemServiceAddressNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemServiceStatusNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
        }

        // Turns each null string into "", so a field that is missing from the bean clears its view
        // instead of keeping old text. For example, if serviceMemo is null, serviceRemarksTv gets
        // "". A non-null value passes through unchanged. srvBp1Num has no such fallback.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.jobSitNameNew == null ? "" : item.jobSitNameNew
                itemJobSitNameNewServiceNetworkTvAndroidStringEmpty = itemJobSitNameNewNull ? "" : itemJobSitNameNew;
                // read item.consignee == null ? "" : item.consignee
                itemConsigneeContactsTvAndroidStringEmpty = itemConsigneeNull ? "" : itemConsignee;
                // read item.serviceAddress == null ? "" : item.serviceAddress
                itemServiceAddressServiceAddressTvAndroidStringEmpty = itemServiceAddressNull ? "" : itemServiceAddress;
                // read item.jobSitNew == null ? "" : item.jobSitNew
                itemJobSitNewDotCodingTvAndroidStringEmpty = itemJobSitNewNull ? "" : itemJobSitNew;
                // read item.jobSitFaxNew == null ? "" : item.jobSitFaxNew
                itemJobSitFaxNewNetworkTelephoneTvAndroidStringEmpty = itemJobSitFaxNewNull ? "" : itemJobSitFaxNew;
                // read item.srvBp1Fax == null ? "" : item.srvBp1Fax
                itemSrvBp1FaxPersonnelTelephoneTvAndroidStringEmpty = itemSrvBp1FaxNull ? "" : itemSrvBp1Fax;
                // read item.serviceStatus == null ? "" : item.serviceStatus
                itemServiceStatusServiceStatusTvAndroidStringEmpty = itemServiceStatusNull ? "" : itemServiceStatus;
                // read item.serviceTime == null ? "" : item.serviceTime
                itemServiceTimeServiceTimeTvAndroidStringEmpty = itemServiceTimeNull ? "" : itemServiceTime;
                // read item.asomOrderItemId == null ? "" : item.asomOrderItemId
                itemAsomOrderItemIdServiceOrderNumTvAndroidStringEmpty = itemAsomOrderItemIdNull ? "" : itemAsomOrderItemId;
                // read item.createTime == null ? "" : item.createTime
                itemCreateTimeCreationTimeTvAndroidStringEmpty = itemCreateTimeNull ? "" : itemCreateTime;
                // read item.serviceMemo == null ? "" : item.serviceMemo
                itemServiceMemoServiceRemarksTvAndroidStringEmpty = itemServiceMemoNull ? "" : itemServiceMemo;
                // read item.serviceWay == null ? "" : item.serviceWay
                itemServiceWayServiceModeTvAndroidStringEmpty = itemServiceWayNull ? "" : itemServiceWay;
                // read item.serviceName == null ? "" : item.serviceName
                itemServiceNameItemTitleTvAndroidStringEmpty = itemServiceNameNull ? "" : itemServiceName;
        }
        // Writes all fourteen views together. TextViewBindingAdapter.setText skips the write when
        // the new text equals what the view already shows, so a repeated rebind with the same bean
        // leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkTelephoneTv, itemJobSitFaxNewNetworkTelephoneTvAndroidStringEmpty);
            // operatorTv receives srvBp1Num exactly as read, so a null number is passed to setText
            // as null instead of "".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operatorTv, itemSrvBp1Num);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personnelTelephoneTv, itemSrvBp1FaxPersonnelTelephoneTvAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceAddressTv, itemServiceAddressServiceAddressTvAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceModeTv, itemServiceWayServiceModeTvAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceNetworkTv, itemJobSitNameNewServiceNetworkTvAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceOrderNumTv, itemAsomOrderItemIdServiceOrderNumTvAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceRemarksTv, itemServiceMemoServiceRemarksTvAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceStatusTv, itemServiceStatusServiceStatusTvAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTimeTv, itemServiceTimeServiceTimeTvAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactsTv, itemConsigneeContactsTvAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creationTimeTv, itemCreateTimeCreationTimeTvAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dotCodingTv, itemJobSitNewDotCodingTvAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitleTv, itemServiceNameItemTitleTvAndroidStringEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: invalidateAll
        0x4L / 0x8L: item.jobSitNameNew != null / == null
        0x10L / 0x20L: item.consignee != null / == null
        0x40L / 0x80L: item.serviceName != null / == null
        0x100L / 0x200L: item.serviceWay != null / == null
        0x400L / 0x800L: item.asomOrderItemId != null / == null
        0x1000L / 0x2000L: item.serviceAddress != null / == null
        0x4000L / 0x8000L: item.createTime != null / == null
        0x10000L / 0x20000L: item.jobSitNew != null / == null
        0x40000L / 0x80000L: item.jobSitFaxNew != null / == null
        0x100000L / 0x200000L: item.serviceTime != null / == null
        0x400000L / 0x800000L: item.serviceStatus != null / == null
        0x1000000L / 0x2000000L: item.serviceMemo != null / == null
        0x4000000L / 0x8000000L: item.srvBp1Fax != null / == null
    flag mapping end
    */
}
