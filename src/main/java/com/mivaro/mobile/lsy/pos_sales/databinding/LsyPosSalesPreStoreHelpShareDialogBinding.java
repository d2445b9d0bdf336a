package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * Binding of the pre-store share dialog: the poster (store address, cost, time, sun code) and the share actions.
 */
public abstract class LsyPosSalesPreStoreHelpShareDialogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView friendImage;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView helpFriendTv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView helpPosterTitleTv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView helpQcodeBtn;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView helpShareCancelBtn;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout helpShareLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView helpShareSavePicImg;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView helpShareShareSaveImageTv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView helpShareShareWxFriendTv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView helpShareShareWxMomentsTv;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView helpShareTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView helpShareWeichatFriendCircImg;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView helpShareWeichatFriendImg;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHead;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainerView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout posterLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout posterLayoutParent;

    @NonNull
    public final android.widget.TextView tvShopAddress;

    @Bindable
    protected com.mivaro.mobile.lsy.pos_sales.prestorage.widget.HelpShareDialog.ShareWeiChatClickLisntener mClick;

    @Bindable
    protected com.mivaro.mobile.lsy.pos_sales.prestorage.widget.HelpShareController mController;

    protected LsyPosSalesPreStoreHelpShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, androidx.appcompat.widget.AppCompatImageView friendImage, androidx.constraintlayout.widget.Guideline guideline1, androidx.constraintlayout.widget.Guideline guideline2, androidx.appcompat.widget.AppCompatTextView helpFriendTv, androidx.appcompat.widget.AppCompatTextView helpPosterTitleTv, androidx.appcompat.widget.AppCompatImageView helpQcodeBtn, androidx.appcompat.widget.AppCompatImageView helpShareCancelBtn, androidx.constraintlayout.widget.ConstraintLayout helpShareLayout, androidx.appcompat.widget.AppCompatImageView helpShareSavePicImg, androidx.appcompat.widget.AppCompatTextView helpShareShareSaveImageTv, androidx.appcompat.widget.AppCompatTextView helpShareShareWxFriendTv, androidx.appcompat.widget.AppCompatTextView helpShareShareWxMomentsTv, androidx.appcompat.widget.AppCompatTextView helpShareTitle, androidx.appcompat.widget.AppCompatImageView helpShareWeichatFriendCircImg, androidx.appcompat.widget.AppCompatImageView helpShareWeichatFriendImg, androidx.appcompat.widget.AppCompatImageView ivHead, androidx.constraintlayout.widget.ConstraintLayout mainContainerView, androidx.constraintlayout.widget.ConstraintLayout posterLayout, androidx.constraintlayout.widget.ConstraintLayout posterLayoutParent, android.widget.TextView tvShopAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout3 = constraintLayout3;
        this.friendImage = friendImage;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.helpFriendTv = helpFriendTv;
        this.helpPosterTitleTv = helpPosterTitleTv;
        this.helpQcodeBtn = helpQcodeBtn;
        this.helpShareCancelBtn = helpShareCancelBtn;
        this.helpShareLayout = helpShareLayout;
        this.helpShareSavePicImg = helpShareSavePicImg;
        this.helpShareShareSaveImageTv = helpShareShareSaveImageTv;
        this.helpShareShareWxFriendTv = helpShareShareWxFriendTv;
        this.helpShareShareWxMomentsTv = helpShareShareWxMomentsTv;
        this.helpShareTitle = helpShareTitle;
        this.helpShareWeichatFriendCircImg = helpShareWeichatFriendCircImg;
        this.helpShareWeichatFriendImg = helpShareWeichatFriendImg;
        this.ivHead = ivHead;
        this.mainContainerView = mainContainerView;
        this.posterLayout = posterLayout;
        this.posterLayoutParent = posterLayoutParent;
        this.tvShopAddress = tvShopAddress;
    }

    public abstract void setClick(@Nullable com.mivaro.mobile.lsy.pos_sales.prestorage.widget.HelpShareDialog.ShareWeiChatClickLisntener click);

    @Nullable
    public com.mivaro.mobile.lsy.pos_sales.prestorage.widget.HelpShareDialog.ShareWeiChatClickLisntener getClick() {
        return mClick;
    }

    public abstract void setController(@Nullable com.mivaro.mobile.lsy.pos_sales.prestorage.widget.HelpShareController controller);

    @Nullable
    public com.mivaro.mobile.lsy.pos_sales.prestorage.widget.HelpShareController getController() {
        return mController;
    }

    @NonNull
    public static LsyPosSalesPreStoreHelpShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesPreStoreHelpShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesPreStoreHelpShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesPreStoreHelpShareDialogBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_pre_store_help_share_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesPreStoreHelpShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesPreStoreHelpShareDialogBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_pre_store_help_share_dialog, null, false, component);
    }

    public static LsyPosSalesPreStoreHelpShareDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesPreStoreHelpShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyPosSalesPreStoreHelpShareDialogBinding) bind(component, view, R.layout.lsy_pos_sales_pre_store_help_share_dialog);
    }
}
