/*
 * Fills one club member card from a member record and wires three click targets to a shared
 * listener. Each setter stores its value, sets a bit in mDirtyFlags (item 0x1, index 0x2, showCost
 * 0x4, click 0x8) and requests a rebind; invalidateAll uses 0x10. executeBindings then takes and
 * clears those bits under the lock, derives the texts and visibilities, and updates only the views
 * whose inputs changed. Index and click trigger no view work: the three callback objects read
 * mItem, mIndex and mClick when a click arrives, so new values apply without a rebind. Avatar,
 * tags, cost amount and revisit background go through static helpers on
 * ClubMemberInfoFloorAdapter.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter.ClubMemberInfoFloorAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.interfaces.OnItemClickListener;
import com.mivaro.mobile.pscassistant.common.utils.StringUtils;

/**
 * Implementing Listener lets each callback object send its clicks back into
 * _internalCallbackOnClick together with its source id.
 */
public class ItemFloorClubMemberInfoBindingImpl extends ItemFloorClubMemberInfoBinding implements com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 16 are views found by id alone. The lower slots are found through the
        // layout's tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.item_card, 12);
        sViewsWithIds.put(R.id.item_bottom_barrier, 13);
        sViewsWithIds.put(R.id.item_divider_line_h, 14);
        sViewsWithIds.put(R.id.item_divider_line_v, 15);
        sViewsWithIds.put(R.id.item_info_line_mark, 16);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each callback wraps a source id: mCallback4 carries 1 for itemInfo, mCallback6 carries 2 for
     * itemContactTel, and mCallback5 carries 3 for itemContactWechat. These ids select the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemFloorClubMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16, the highest being itemInfoLineMark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemFloorClubMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of arguments must match the superclass constructor, while the slot numbers are
        // fixed per view. For example, itemContactTel is slot 9 and itemMemberTel is slot 5, so
        // swapping two lines would cast the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.mivaro.mobile.lsy.base.util.watermark.EncryptionLineView) bindings[16]
            , (com.mivaro.mobile.lsy.base.widget.ClipPathRoundImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.itemContactTel.setTag(null);
        this.itemContactWechat.setTag(null);
        this.itemCostAmount.setTag(null);
        this.itemCostPrefix.setTag(null);
        this.itemInfo.setTag(null);
        this.itemMemberAvatar.setTag(null);
        this.itemMemberName.setTag(null);
        this.itemMemberNickname.setTag(null);
        this.itemMemberTags.setTag(null);
        this.itemMemberTel.setTag(null);
        this.itemRevisitStatus.setTag(null);
        this.itemV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 2);
        // Called last so the callbacks exist before the first pass attaches them; bit 0x10 then
        // makes that pass refresh every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the pending bits loses nothing, because 0x10 is in both view masks
                // (0x11 and 0x15) and is the only bit that attaches the listeners.
                mDirtyFlags = 0x10L;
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
        // Each id here matches the id its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false.
        if (66 == variableId) {
            setItem((com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp.ClubMember) variable);
        }
        else if (62 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (113 == variableId) {
            setShowCost((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setClick((com.mivaro.mobile.goldshopkeeper.gsworkspace.club.interfaces.OnItemClickListener<com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp.ClubMember>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp.ClubMember Item) {
        // The value is stored before the bit is set, so the next pass reads the new member.
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 appears in no mask inside executeBindings, so this pass updates no view; the
            // click callbacks read the new index later.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setShowCost(@Nullable java.lang.String ShowCost) {
        this.mShowCost = ShowCost;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.mivaro.mobile.goldshopkeeper.gsworkspace.club.interfaces.OnItemClickListener<com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp.ClubMember> Click) {
        this.mClick = Click;
        synchronized(this) {
            // As with the index, bit 0x8 drives no view update, because clicks read mClick at the
            // moment they arrive.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared together under the lock. A setter that runs during this
        // pass sets its bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once keeps the whole pass working with the same item and showCost
        // values.
        OwnClubMembersResp.ClubMember item = mItem;
        java.lang.String showCost = mShowCost;
        java.lang.String itemGetHeadPicUrl = null;
        java.lang.String itemGetRevisitDesc = null;
        java.lang.String phoneNumber = null;
        java.lang.String infoNickName = null;
        java.lang.String itemGetName = null;
        java.lang.String itemGetReturnVisitType = null;
        java.lang.String buyerSaleTotal = null;
        java.lang.String infoPhone = null;
        java.lang.String infoPhoneAppendCost = null;
        java.lang.String infoNickNameAppendName = null;
        java.lang.String memberNameText = null;
        java.lang.String memberNicknameText = null;
        boolean revisitDescIsEmpty = false;
        boolean phoneIsEmpty = false;
        boolean nickNameIsEmpty = false;
        boolean nameIsNull = false;
        boolean stringEqualsShowCost1 = false;
        boolean costAmountVisible = false;
        int revisitStatusVisibility = 0;
        int memberTelVisibility = 0;
        int costVisibility = 0;

        // Mask 0x15 means item, showCost or a full refresh, because cost visibility depends on
        // both the item and showCost.
        if ((dirtyFlags & 0x15L) != 0) {
            // Mask 0x11 means item or a full refresh; everything derived only from the member is
            // computed inside this block.
            if ((dirtyFlags & 0x11L) != 0) {

                // When item is null, every getter result stays null. TextUtils.isEmpty(null) is
                // true, so the name and nickname become "" and the phone and revisit views become
                // GONE.
                if (item != null) {
                    // read item.getHeadPicUrl()
                    itemGetHeadPicUrl = item.getHeadPicUrl();
                    // read item.obtainRevisitDesc()
                    itemGetRevisitDesc = item.obtainRevisitDesc();
                    // read item.getMobileNum()
                    phoneNumber = item.getMobileNum();
                    // read item.getNickName()
                    infoNickName = item.getNickName();
                    // read item.getName()
                    itemGetName = item.getName();
                    // read item.getReturnVisitType()
                    itemGetReturnVisitType = item.getReturnVisitType();
                }
                // read TextUtils.isEmpty(item.obtainRevisitDesc())
                revisitDescIsEmpty = TextUtils.isEmpty(itemGetRevisitDesc);
                // read StringUtils.phoneEncryption(item.getMobileNum())
                infoPhone = StringUtils.phoneEncryption(phoneNumber);
                // read TextUtils.isEmpty(item.getMobileNum())
                phoneIsEmpty = TextUtils.isEmpty(phoneNumber);
                // read TextUtils.isEmpty(item.getNickName())
                nickNameIsEmpty = TextUtils.isEmpty(infoNickName);
                // read item.getName() == null
                nameIsNull = (itemGetName) == (null);
                // Branch bits record which side of each test was taken. Later blocks in this pass
                // test 0x800 (nickname present) and 0x400 (showCost is "1").
                if(revisitDescIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // Phone emptiness decides two outputs. itemMemberTel is hidden, and the cost
                // prefix becomes the fixed label alone; when a number is present, the prefix is "
                // | " followed by the label.
                if(phoneIsEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                if(nickNameIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                if(nameIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // read TextUtils.isEmpty(item.obtainRevisitDesc()) ? View.GONE : View.VISIBLE
                revisitStatusVisibility = ((revisitDescIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(item.getMobileNum()) ? View.GONE : View.VISIBLE
                memberTelVisibility = ((phoneIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(item.getMobileNum()) ? "" : " | "
                infoPhoneAppendCost = (phoneIsEmpty) ? "" : " | ";
                // read (TextUtils.isEmpty(item.getMobileNum()) ? "" : " | ") + "本月累计消费"
                infoPhoneAppendCost = infoPhoneAppendCost + "本月累计消费";
            }
            // read TextUtils.equals("1", showCost)
            stringEqualsShowCost1 = TextUtils.equals("1", showCost);
            // Only "1" enables the cost views. For example, null or "0" takes the 0x200 branch, so
            // the 0x400 block below is skipped.
            if(stringEqualsShowCost1) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // A null name shows as ""; a non-null name, including an empty one, is shown as it is.
        if ((dirtyFlags & 0x11L) != 0) {
            // read item.getName() == null ? "" : item.getName()
            memberNameText = (nameIsNull) ? "" : itemGetName;
        }
        // Runs only when the nickname is non-empty in this pass. For example, nickname "abc"
        // yields "(abc)".
        if ((dirtyFlags & 0x800L) != 0) {
            // read "(" + item.getNickName()
            infoNickNameAppendName = "(" + infoNickName;
            // read ("(" + item.getNickName()) + ")"
            infoNickNameAppendName = infoNickNameAppendName + ")";
        }
        // The item is read directly here because this block also runs when only showCost changed
        // and the item block above was skipped.
        if ((dirtyFlags & 0x400L) != 0) {

                if (item != null) {
                    // read item.getBuyerSaleTotal()
                    buyerSaleTotal = item.getBuyerSaleTotal();
                }
                // read !TextUtils.isEmpty(item.getBuyerSaleTotal())
                costAmountVisible = !TextUtils.isEmpty(buyerSaleTotal);
        }
        // With showCost "1" and total "1200", the cost views become VISIBLE. With showCost "1" and
        // an empty total, they become GONE. With showCost null, they are GONE whatever the total.
        if ((dirtyFlags & 0x15L) != 0) {
                // read TextUtils.equals("1", showCost) ? !TextUtils.isEmpty(item.getBuyerSaleTotal()) : false
                costAmountVisible = (stringEqualsShowCost1) ? costAmountVisible : false;
            if(costAmountVisible) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
                costVisibility = (costAmountVisible) ? View.VISIBLE : View.GONE;
        }
        // An empty nickname shows as "" instead of "()".
        if ((dirtyFlags & 0x11L) != 0) {
            // read TextUtils.isEmpty(item.getNickName()) ? "" : ("(" + item.getNickName() + ")")
            memberNicknameText = (nickNameIsEmpty) ? "" : infoNickNameAppendName;
        }
        // Listeners are attached only on a full refresh, since the callbacks read the current
        // fields at click time and never need re-attaching.
        if ((dirtyFlags & 0x10L) != 0) {
            this.itemContactTel.setOnClickListener(mCallback6);
            this.itemContactWechat.setOnClickListener(mCallback5);
            this.itemInfo.setOnClickListener(mCallback4);
        }
        // Both cost views share one visibility. bindCostAmount receives the raw item and showCost
        // rather than a derived string.
        if ((dirtyFlags & 0x15L) != 0) {
            this.itemCostAmount.setVisibility(costVisibility);
            ClubMemberInfoFloorAdapter.bindCostAmount(this.itemCostAmount, item, showCost);
            this.itemCostPrefix.setVisibility(costVisibility);
        }
        // Every item-derived view is updated together, so the card never mixes two members' data.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.itemCostPrefix, infoPhoneAppendCost);
            ClubMemberInfoFloorAdapter.bindUserAvatar(this.itemMemberAvatar, itemGetHeadPicUrl);
            TextViewBindingAdapter.setText(this.itemMemberName, memberNameText);
            TextViewBindingAdapter.setText(this.itemMemberNickname, memberNicknameText);
            ClubMemberInfoFloorAdapter.bindMemberTags(this.itemMemberTags, item);
            TextViewBindingAdapter.setText(this.itemMemberTel, infoPhone);
            this.itemMemberTel.setVisibility(memberTelVisibility);
            ClubMemberInfoFloorAdapter.bindRevisitStatusBackground(this.itemRevisitStatus, itemGetReturnVisitType);
            TextViewBindingAdapter.setText(this.itemRevisitStatus, itemGetRevisitDesc);
            this.itemRevisitStatus.setVisibility(revisitStatusVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three ids do the same work. The listener tells the targets apart by the clicked view
        // passed as callbackArg_0.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                OwnClubMembersResp.ClubMember item = mItem;
                // Index
                java.lang.Integer index = mIndex;
                // Click
                OnItemClickListener<OwnClubMembersResp.ClubMember> click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // A null listener makes the click a no-op. The item and index may still be null
                // and are passed on unchanged.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onItemClick(callbackArg_0, item, index);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                OwnClubMembersResp.ClubMember item = mItem;
                // Index
                java.lang.Integer index = mIndex;
                // Click
                OnItemClickListener<OwnClubMembersResp.ClubMember> click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onItemClick(callbackArg_0, item, index);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                OwnClubMembersResp.ClubMember item = mItem;
                // Index
                java.lang.Integer index = mIndex;
                // Click
                OnItemClickListener<OwnClubMembersResp.ClubMember> click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onItemClick(callbackArg_0, item, index);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
