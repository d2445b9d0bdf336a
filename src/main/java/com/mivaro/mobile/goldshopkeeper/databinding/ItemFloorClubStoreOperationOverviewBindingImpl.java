/*
 * Binds one store-operation overview card. It copies six counts and amounts from a
 * StoreOperationOverviewData item into value text views, builds five caption strings whose prefix
 * depends on item.isPreviousMonth, and sends clicks on thirteen text views to one shared listener.
 * Setting the item or the listener marks bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and updates only the views
 * whose inputs are dirty. Click listeners are attached on the invalidate-all pass, and each
 * forwards through _internalCallbackOnClick to whatever mClick holds at click time.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each of the thirteen callback objects can call back
 * into _internalCallbackOnClick with its own fixed source id.
 */
public class ItemFloorClubStoreOperationOverviewBindingImpl extends ItemFloorClubStoreOperationOverviewBinding implements OnClickListener.Listener {

    /**
     * Null, so mapBindings gets no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 14–17 hold the four id-only views (card, info container and the two VIP images),
        // so slots 0–13 are left for the root and the thirteen text views that take expressions or
        // clicks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_card, 14);
        sViewsWithIds.put(R.id.item_info, 15);
        sViewsWithIds.put(R.id.item_club_vip_mark, 16);
        sViewsWithIds.put(R.id.item_club_vip_medal, 17);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry point: mapBindings walks the root view and fills an 18-slot array (indexes
     * 0–17), which the private constructor then unpacks.
     */
    public ItemFloorClubStoreOperationOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemFloorClubStoreOperationOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to handle. It
        // casts each slot to the view type the superclass field expects: slot 0 is the root
        // ConstraintLayout, and slots 14–17 come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag on each expression-bound view once mapBindings has located it, leaving
        // the tag free for other use.
        this.itemInfoRemark.setTag(null);
        this.itemMonthBuyerCount.setTag(null);
        this.itemMonthBuyerCountValue.setTag(null);
        this.itemMonthBuyerRevenue.setTag(null);
        this.itemMonthBuyerRevenueValue.setTag(null);
        this.itemMonthVipCount.setTag(null);
        this.itemMonthVipCountValue.setTag(null);
        this.itemTotalBuyerCount.setTag(null);
        this.itemTotalBuyerCountValue.setTag(null);
        this.itemTotalBuyerRevenue.setTag(null);
        this.itemTotalBuyerRevenueValue.setTag(null);
        this.itemTotalVipCount.setTag(null);
        this.itemTotalVipCountValue.setTag(null);
        this.itemV.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to this
        // instance.
        setRootTag(root);
        // listeners
        mCallback13 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 13);
        // Each callback carries a source id from 1 to 13, and _internalCallbackOnClick switches on
        // that id. Which view gets which id is decided in the listener block of executeBindings.
        mCallback9 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 9);
        mCallback4 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 10);
        mCallback7 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 11);
        mCallback6 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 12);
        mCallback8 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 8);
        mCallback5 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass, which fills every text and attaches the callbacks
        // created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // invalidate-all bit 0x4. That bit passes both the item mask 0x5 and the listener
                // mask 0x4 in executeBindings. Before this runs, mDirtyFlags starts as all ones.
                mDirtyFlags = 0x4L;
        }
        // Only schedules the pass; executeBindings runs later and reads the flags then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has set a bit that executeBindings has not
            // yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its numeric id: 66 goes to setItem and 22 to setClick. Any other id
        // returns false, which tells the caller this layout has no such variable. A value of the
        // wrong type for a known id fails at the cast with ClassCastException.
        if (66 == variableId) {
            setItem((com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.StoreOperationOverviewResp.StoreOperationOverviewData) variable);
        }
        else if (22 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.StoreOperationOverviewResp.StoreOperationOverviewData Item) {
        // The item is stored before bit 0x1 is set, so the pass that follows reads the new
        // reference. A null item is allowed and renders every value as "0".
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 66 changed.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x2, but executeBindings tests only 0x5 and 0x4, so this rebind updates no
            // view. The new listener still takes effect because _internalCallbackOnClick reads
            // mClick on every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding registered no observable fields to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A setter that runs during this pass then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when item is null: every string stays null and itemIsPreviousMonth stays
        // false. That later yields six "0" values and the caption prefix chosen for false.
        boolean itemIsPreviousMonth = false;
        // Read once into a local so the whole pass uses one item, even if setItem runs meanwhile.
        com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.StoreOperationOverviewResp.StoreOperationOverviewData item = mItem;
        java.lang.String itemNewMemberJavaLangObjectNullString0 = null;
        java.lang.String itemOldBuyer = null;
        java.lang.String monthStr = null;
        java.lang.String itemCumulativeMembersJavaLangObjectNullString0 = null;
        java.lang.String itemNewBuyerJavaLangObjectNullString0 = null;
        java.lang.String itemNewMember = null;
        java.lang.String itemNewBuyer = null;
        java.lang.String curStoreInfoNewMembers = null;
        java.lang.String common_monthBuyerCountMonthStr = null;
        boolean itemOldBuyerJavaLangObjectNull = false;
        java.lang.String common_totalSaleMonthStr = null;
        java.lang.String itemNewBuyerSalesAmount = null;
        boolean itemCumulativeMembersJavaLangObjectNull = false;
        java.lang.String itemNewBuyerSalesAmountJavaLangObjectNullString0 = null;
        boolean itemNewMemberJavaLangObjectNull = false;
        java.lang.String itemOldBuyerSalesAmount = null;
        boolean itemNewBuyerJavaLangObjectNull = false;
        java.lang.String itemOldBuyerSalesAmountJavaLangObjectNullString0 = null;
        java.lang.String itemOldBuyerJavaLangObjectNullString0 = null;
        java.lang.String common_totalBuyerCountMonthStr = null;
        boolean itemNewBuyerSalesAmountJavaLangObjectNull = false;
        boolean itemOldBuyerSalesAmountJavaLangObjectNull = false;
        java.lang.String itemCumulativeMembers = null;
        java.lang.String common_monthSaleMonthStr = null;

        // The mask 0x5 is the item bit 0x1 plus the invalidate-all bit 0x4. A click-only change
        // (0x2) skips this whole block.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item skips all seven getters, so every field takes the null branch below.
                if (item != null) {
                    // read item.newMember
                    itemNewMember = item.getNewMember();
                    // read item.newBuyer
                    itemNewBuyer = item.getNewBuyer();
                    // read item.newBuyerSalesAmount
                    itemNewBuyerSalesAmount = item.getNewBuyerSalesAmount();
                    // read item.isPreviousMonth
                    itemIsPreviousMonth = item.isPreviousMonth();
                    // read item.cumulativeMembers
                    itemCumulativeMembers = item.getCumulativeMembers();
                    // read item.oldBuyerSalesAmount
                    itemOldBuyerSalesAmount = item.getOldBuyerSalesAmount();
                    // read item.oldBuyer
                    itemOldBuyer = item.getOldBuyer();
                }
            // Records which isPreviousMonth branch was taken in the local copy only. mDirtyFlags
            // was already reset to 0, so these bits never carry into the next pass.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsPreviousMonth) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.newMember == null
                itemNewMemberJavaLangObjectNull = (itemNewMember) == (null);
                // read item.newBuyer == null
                itemNewBuyerJavaLangObjectNull = (itemNewBuyer) == (null);
                // read item.newBuyerSalesAmount == null
                itemNewBuyerSalesAmountJavaLangObjectNull = (itemNewBuyerSalesAmount) == (null);
                // read item.cumulativeMembers == null
                itemCumulativeMembersJavaLangObjectNull = (itemCumulativeMembers) == (null);
                // read item.oldBuyerSalesAmount == null
                itemOldBuyerSalesAmountJavaLangObjectNull = (itemOldBuyerSalesAmount) == (null);
                // read item.oldBuyer == null
                itemOldBuyerJavaLangObjectNull = (itemOldBuyer) == (null);


                // read item.isPreviousMonth ? "上" : "本"
                monthStr = ((itemIsPreviousMonth) ? ("\u4e0a") : ("\u672c"));
            // Like the block above, each of these six checks records a field's null or non-null
            // branch in the local flags, using the bit pairs listed in the flag mapping.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemNewMemberJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemNewBuyerJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemNewBuyerSalesAmountJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCumulativeMembersJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemOldBuyerSalesAmountJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemOldBuyerJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // monthStr + "月新买家销售(元)"
                common_monthSaleMonthStr = monthStr + "\u6708\u65b0\u4e70\u5bb6\u9500\u552e(\u5143)";
                // monthStr + "月新买家"
                common_monthBuyerCountMonthStr = monthStr + "\u6708\u65b0\u4e70\u5bb6";
                // monthStr + "月老买家销售(元)"
                common_totalSaleMonthStr = monthStr + "\u6708\u8001\u4e70\u5bb6\u9500\u552e(\u5143)";
                // monthStr + "月新会员"
                curStoreInfoNewMembers = monthStr + "\u6708\u65b0\u4f1a\u5458";
                // monthStr + "月老买家"
                common_totalBuyerCountMonthStr = monthStr + "\u6708\u8001\u4e70\u5bb6";
                // read item.oldBuyerSalesAmount == null ? "0" : item.oldBuyerSalesAmount
                itemOldBuyerSalesAmountJavaLangObjectNullString0 = ((itemOldBuyerSalesAmountJavaLangObjectNull) ? ("0") : (itemOldBuyerSalesAmount));
                // read item.newBuyer == null ? "0" : item.newBuyer
                itemNewBuyerJavaLangObjectNullString0 = ((itemNewBuyerJavaLangObjectNull) ? ("0") : (itemNewBuyer));
                // read item.newMember == null ? "0" : item.newMember
                itemNewMemberJavaLangObjectNullString0 = ((itemNewMemberJavaLangObjectNull) ? ("0") : (itemNewMember));
                // read item.oldBuyer == null ? "0" : item.oldBuyer
                itemOldBuyerJavaLangObjectNullString0 = ((itemOldBuyerJavaLangObjectNull) ? ("0") : (itemOldBuyer));
                // read item.cumulativeMembers == null ? "0" : item.cumulativeMembers
                itemCumulativeMembersJavaLangObjectNullString0 = ((itemCumulativeMembersJavaLangObjectNull) ? ("0") : (itemCumulativeMembers));
                // read item.newBuyerSalesAmount == null ? "0" : item.newBuyerSalesAmount
                itemNewBuyerSalesAmountJavaLangObjectNullString0 = ((itemNewBuyerSalesAmountJavaLangObjectNull) ? ("0") : (itemNewBuyerSalesAmount));
        }
        // Writes all six values and five captions together whenever the item or invalidate-all bit
        // is set. Example: an item with newBuyer "12" and oldBuyer null puts "12" in
        // itemMonthBuyerCountValue and "0" in itemTotalBuyerCountValue.
        if ((dirtyFlags & 0x5L) != 0) {
            // Values go through StoreOperationOverviewFloorAdapter.bindClubStoreOverviewValue
            // rather than plain setText, so that method decides how each value string is shown.
            com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter.StoreOperationOverviewFloorAdapter.bindClubStoreOverviewValue(this.itemMonthBuyerCountValue, itemNewBuyerJavaLangObjectNullString0);
            com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter.StoreOperationOverviewFloorAdapter.bindClubStoreOverviewValue(this.itemMonthBuyerRevenueValue, itemNewBuyerSalesAmountJavaLangObjectNullString0);
            com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter.StoreOperationOverviewFloorAdapter.bindClubStoreOverviewValue(this.itemMonthVipCountValue, itemNewMemberJavaLangObjectNullString0);
            com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter.StoreOperationOverviewFloorAdapter.bindClubStoreOverviewValue(this.itemTotalBuyerCountValue, itemOldBuyerJavaLangObjectNullString0);
            com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter.StoreOperationOverviewFloorAdapter.bindClubStoreOverviewValue(this.itemTotalBuyerRevenueValue, itemOldBuyerSalesAmountJavaLangObjectNullString0);
            com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter.StoreOperationOverviewFloorAdapter.bindClubStoreOverviewValue(this.itemTotalVipCountValue, itemCumulativeMembersJavaLangObjectNullString0);
            // Only five caption views get text here. itemInfoRemark gets a click listener in the
            // next block but no text from this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMonthBuyerRevenue, common_monthSaleMonthStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTotalBuyerRevenue, common_totalSaleMonthStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMonthVipCount, curStoreInfoNewMembers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMonthBuyerCount, common_monthBuyerCountMonthStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTotalBuyerCount, common_totalBuyerCountMonthStr);
        }
        // Listeners are attached only on a pass that carries the invalidate-all bit: the first
        // pass after construction, or any pass after an explicit invalidateAll. The callback
        // objects are final, so reattaching them changes nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            // Callback ids run row by row: 1 for itemInfoRemark, 2–4 for the three month captions,
            // 5–7 for their values, 8–10 for the total captions and 11–13 for their values. Within
            // each group the order is VIP count, buyer count, then revenue.
            this.itemInfoRemark.setOnClickListener(mCallback1);
            this.itemMonthBuyerCount.setOnClickListener(mCallback3);
            this.itemMonthBuyerCountValue.setOnClickListener(mCallback6);
            this.itemMonthBuyerRevenue.setOnClickListener(mCallback4);
            this.itemMonthBuyerRevenueValue.setOnClickListener(mCallback7);
            this.itemMonthVipCount.setOnClickListener(mCallback2);
            this.itemMonthVipCountValue.setOnClickListener(mCallback5);
            this.itemTotalBuyerCount.setOnClickListener(mCallback9);
            this.itemTotalBuyerCountValue.setOnClickListener(mCallback12);
            this.itemTotalBuyerRevenue.setOnClickListener(mCallback10);
            this.itemTotalBuyerRevenueValue.setOnClickListener(mCallback13);
            this.itemTotalVipCount.setOnClickListener(mCallback8);
            this.itemTotalVipCountValue.setOnClickListener(mCallback11);
        }
    }
    /**
     * Every source id from 1 to 13 does the same thing: it forwards the clicked view to mClick if
     * one is set. A null mClick makes the click do nothing, and an id outside 1–13 matches no
     * case. Reading mClick into a local first means a setClick on another thread cannot null it
     * between the check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Despite its name, this flag is true when click is non-null.
        boolean callbackArg_0JavaLangObjectNull = false;
        // click
        android.view.View.OnClickListener click = mClick;
        // click != null
        callbackArg_0JavaLangObjectNull = (click) != (null);
        // The listener receives the clicked view, not the source id, so a shared handler has to
        // tell the thirteen views apart by the view itself, for example by its id.
        switch(sourceId) {
            case 1: {
                if (callbackArg_0JavaLangObjectNull) {
                    // click
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (callbackArg_0JavaLangObjectNull) {
                    // click
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (callbackArg_0JavaLangObjectNull) {
                    // click
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (callbackArg_0JavaLangObjectNull) {
                    // click
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (callbackArg_0JavaLangObjectNull) {
                    // click
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (callbackArg_0JavaLangObjectNull) {
                    // click
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                if (callbackArg_0JavaLangObjectNull) {
                    // click
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                if (callbackArg_0JavaLangObjectNull) {
                    // click
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                if (callbackArg_0JavaLangObjectNull) {
                    // click
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                if (callbackArg_0JavaLangObjectNull) {
                    // click
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                if (callbackArg_0JavaLangObjectNull) {
                    // click
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                if (callbackArg_0JavaLangObjectNull) {
                    // click
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                if (callbackArg_0JavaLangObjectNull) {
                    // click
                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: click
        0x4L: null (invalidate all)
        0x8L / 0x10L: item.newBuyerSalesAmount set / null
        0x20L / 0x40L: item.isPreviousMonth false / true
        0x80L / 0x100L: item.oldBuyerSalesAmount set / null
        0x200L / 0x400L: item.newBuyer set / null
        0x800L / 0x1000L: item.oldBuyer set / null
        0x2000L / 0x4000L: item.newMember set / null
        0x8000L / 0x10000L: item.cumulativeMembers set / null
    flag mapping end*/
}
