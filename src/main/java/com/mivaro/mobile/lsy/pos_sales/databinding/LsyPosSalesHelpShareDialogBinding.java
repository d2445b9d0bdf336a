/*
 * Abstract base for the help share dialog binding. It holds non-null references to 18 layout
 * views, plus two bindable variables: a controller and a dialog-specific click listener. Static
 * inflate and bind factories tie the class to one layout resource and create instances through
 * ViewDataBinding, which supplies the concrete subclass. That subclass implements the two abstract
 * setters, and the getters return whatever it stored in the protected fields.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.ui.controll.HelpShareController;
import com.mivaro.mobile.lsy.pos_sales.activities.widget.HelpShareDialog;

public abstract class LsyPosSalesHelpShareDialogBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final AppCompatImageView helpQcodeBtn;
    @NonNull
    public final AppCompatTextView helpPosterTitleTv;
    @NonNull
    public final AppCompatTextView helpFriendTv;
    @NonNull
    public final AppCompatImageView helpShareCancelBtn;
    @NonNull
    public final AppCompatTextView helpShareTitle;
    @NonNull
    public final ConstraintLayout helpShareLayout;
    @NonNull
    public final AppCompatImageView helpShareWeichatFriendCircImg;
    @NonNull
    public final AppCompatImageView helpShareWeichatFriendImg;
    @NonNull
    public final AppCompatTextView helpShareShareWxFriendTv;
    @NonNull
    public final AppCompatImageView helpShareSavePicImg;
    @NonNull
    public final AppCompatTextView helpShareShareWxMomentsTv;
    @NonNull
    public final AppCompatTextView helpShareShareSaveImageTv;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final ConstraintLayout constraintLayout1;
    @NonNull
    public final ConstraintLayout posterLayout;
    @NonNull
    public final ConstraintLayout mainContainerView;
    /**
     * Bindable state, written only through the subclass's setController and read back by
     * getController.
     */
    @Bindable
    protected HelpShareController mController;
    /**
     * Typed as the dialog's own nested listener interface rather than View.OnClickListener.
     */
    @Bindable
    protected HelpShareDialog.ShareWeiChatClickLisntener mClick;

    /**
     * The subclass must pass the views in this parameter order, which is alphabetical by field
     * name. _localFieldCount sizes the observable slots used by the subclass.
     */
    protected LsyPosSalesHelpShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout3, Guideline guideline1, Guideline guideline2
            , AppCompatTextView helpFriendTv, AppCompatTextView helpPosterTitleTv
            , AppCompatImageView helpQcodeBtn, AppCompatImageView helpShareCancelBtn, ConstraintLayout helpShareLayout
            , AppCompatImageView helpShareSavePicImg, AppCompatTextView helpShareShareSaveImageTv
            , AppCompatTextView helpShareShareWxFriendTv, AppCompatTextView helpShareShareWxMomentsTv, AppCompatTextView helpShareTitle
            , AppCompatImageView helpShareWeichatFriendCircImg, AppCompatImageView helpShareWeichatFriendImg, ConstraintLayout mainContainerView, ConstraintLayout posterLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout3 = constraintLayout3;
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
        this.mainContainerView = mainContainerView;
        this.posterLayout = posterLayout;
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesHelpShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // Inflates this layout and creates the binding through the given component. With
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<LsyPosSalesHelpShareDialogBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_help_share_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesHelpShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root's own layout parameters are not resolved
        // against any container.
        return ViewDataBinding.<LsyPosSalesHelpShareDialogBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_help_share_dialog, null, false, component);
    }

    public static LsyPosSalesHelpShareDialogBinding bind(@NonNull View view) {
        // Uses the default binding component set on DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesHelpShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout so that the binding mapper can produce this
        // type, and the cast relies on that.
        return (LsyPosSalesHelpShareDialogBinding) bind(component, view, R.layout.lsy_pos_sales_help_share_dialog);
    }

    @NonNull
    public static LsyPosSalesHelpShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Both non-deprecated inflate overloads delegate to the deprecated ones, supplying the
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesHelpShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public HelpShareController getController() {
        return mController;
    }

    /**
     * Implemented by the generated subclass, and the value it stores in mController is what
     * getController returns.
     */
    public abstract void setController(@Nullable HelpShareController controller);

    @Nullable
    public HelpShareDialog.ShareWeiChatClickLisntener getClick() {
        return mClick;
    }

    /**
     * Implemented by the generated subclass, and the value it stores in mClick is what getClick
     * returns.
     */
    public abstract void setClick(@Nullable HelpShareDialog.ShareWeiChatClickLisntener click);
}
