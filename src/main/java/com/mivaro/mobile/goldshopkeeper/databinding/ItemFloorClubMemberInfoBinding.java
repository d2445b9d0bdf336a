/*
 * Declares the view handles and bindable state for one club member card, plus the static entry
 * points that inflate or bind the member-info layout. The final view fields are filled once by the
 * constructor from the views the concrete subclass resolves. The four protected fields hold a
 * member record, its position, a cost-display flag string and a click listener. Subclasses must
 * implement setters that store these values and schedule a rebind, while the getters here only
 * return what was last stored. Every inflate and bind convenience overload ends in one of the
 * deprecated versions, which hand the layout resource to ViewDataBinding.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.interfaces.OnItemClickListener;

public abstract class ItemFloorClubMemberInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier itemBottomBarrier;
    @NonNull
    public final androidx.cardview.widget.CardView itemCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemContactTel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemContactWechat;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemCostAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemCostPrefix;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemDividerLineH;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemDividerLineV;
    /**
     * The clickable info block; the implementation routes its clicks to mClick.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemInfo;
    @NonNull
    public final com.mivaro.mobile.lsy.base.util.watermark.EncryptionLineView itemInfoLineMark;
    @NonNull
    public final com.mivaro.mobile.lsy.base.widget.ClipPathRoundImageView itemMemberAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemMemberName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemMemberNickname;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemMemberTags;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemMemberTel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemRevisitStatus;
    /**
     * The root layout, which the implementation takes from slot 0 of the binding array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemV;
    /**
     * Member whose fields fill the name, nickname, phone, avatar, tags, cost and revisit views.
     * When it is null, the implementation leaves the name and nickname empty and hides the phone
     * and revisit views.
     */
    @Bindable
    protected com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp.ClubMember mItem;
    /**
     * Shown in no view; the implementation passes it as the third argument to the click listener.
     */
    @Bindable
    protected java.lang.Integer mIndex;
    /**
     * Only the exact string "1" lets the cost views appear; null or any other value keeps them
     * GONE.
     */
    @Bindable
    protected java.lang.String mShowCost;
    /**
     * Receives clicks from itemInfo, itemContactTel and itemContactWechat. A null listener turns
     * those clicks into no-ops.
     */
    @Bindable
    protected com.mivaro.mobile.goldshopkeeper.gsworkspace.club.interfaces.OnItemClickListener<com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp.ClubMember> mClick;

    /**
     * Stores each handle once. _localFieldCount is passed to ViewDataBinding, and the
     * implementation passes 0 because it observes no fields.
     */
    protected ItemFloorClubMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier itemBottomBarrier
        , androidx.cardview.widget.CardView itemCard
        , androidx.appcompat.widget.AppCompatTextView itemContactTel
        , androidx.appcompat.widget.AppCompatTextView itemContactWechat
        , androidx.appcompat.widget.AppCompatTextView itemCostAmount
        , androidx.appcompat.widget.AppCompatTextView itemCostPrefix
        , androidx.appcompat.widget.AppCompatTextView itemDividerLineH
        , androidx.appcompat.widget.AppCompatTextView itemDividerLineV
        , androidx.constraintlayout.widget.ConstraintLayout itemInfo
        , com.mivaro.mobile.lsy.base.util.watermark.EncryptionLineView itemInfoLineMark
        , com.mivaro.mobile.lsy.base.widget.ClipPathRoundImageView itemMemberAvatar
        , androidx.appcompat.widget.AppCompatTextView itemMemberName
        , androidx.appcompat.widget.AppCompatTextView itemMemberNickname
        , androidx.appcompat.widget.LinearLayoutCompat itemMemberTags
        , androidx.appcompat.widget.AppCompatTextView itemMemberTel
        , androidx.appcompat.widget.AppCompatTextView itemRevisitStatus
        , androidx.constraintlayout.widget.ConstraintLayout itemV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBottomBarrier = itemBottomBarrier;
        this.itemCard = itemCard;
        this.itemContactTel = itemContactTel;
        this.itemContactWechat = itemContactWechat;
        this.itemCostAmount = itemCostAmount;
        this.itemCostPrefix = itemCostPrefix;
        this.itemDividerLineH = itemDividerLineH;
        this.itemDividerLineV = itemDividerLineV;
        this.itemInfo = itemInfo;
        this.itemInfoLineMark = itemInfoLineMark;
        this.itemMemberAvatar = itemMemberAvatar;
        this.itemMemberName = itemMemberName;
        this.itemMemberNickname = itemMemberNickname;
        this.itemMemberTags = itemMemberTags;
        this.itemMemberTel = itemMemberTel;
        this.itemRevisitStatus = itemRevisitStatus;
        this.itemV = itemV;
    }
    /**
     * Implementations must store the value and request a rebind; otherwise the card keeps showing
     * the previous member.
     */
    public abstract void setItem(@Nullable com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp.ClubMember mItem);
    @Nullable
    public com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp.ClubMember getItem() {
        return mItem;
    }
    public abstract void setIndex(@Nullable java.lang.Integer mIndex);
    @Nullable
    public java.lang.Integer getIndex() {
        return mIndex;
    }
    public abstract void setShowCost(@Nullable java.lang.String mShowCost);
    @Nullable
    public java.lang.String getShowCost() {
        return mShowCost;
    }
    public abstract void setClick(@Nullable com.mivaro.mobile.goldshopkeeper.gsworkspace.club.interfaces.OnItemClickListener<com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp.ClubMember> mClick);
    @Nullable
    public OnItemClickListener<OwnClubMembersResp.ClubMember> getClick() {
        return mClick;
    }
    /**
     * Uses the default binding component. root supplies layout params even when attachToRoot is
     * false.
     */
    @NonNull
    public static ItemFloorClubMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a parent itself.
     */
    @NonNull
    public static ItemFloorClubMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must already come from the member-info layout, because the result is cast to this
     * type.
     */
    public static ItemFloorClubMemberInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFloorClubMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All the three-argument inflate calls arrive here, naming the member-info layout
        // explicitly.
        return ViewDataBinding.<ItemFloorClubMemberInfoBinding>inflateInternal(inflater, R.layout.item_floor_club_member_info, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemFloorClubMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout params declared on the layout's root element are not
        // applied.
        return ViewDataBinding.<ItemFloorClubMemberInfoBinding>inflateInternal(inflater, R.layout.item_floor_club_member_info, null, false, component);
    }
    @Deprecated
    public static ItemFloorClubMemberInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is only valid when the view was inflated from the member-info layout.
        return (ItemFloorClubMemberInfoBinding)bind(component, view, R.layout.item_floor_club_member_info);
    }
}
