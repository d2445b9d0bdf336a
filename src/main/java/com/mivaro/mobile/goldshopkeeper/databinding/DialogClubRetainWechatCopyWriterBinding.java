/*
 * Declares the view references and bindable state for the copy dialog layout, plus static entry
 * points that either bind an existing view or inflate the layout. Every bind and inflate overload
 * ends in one of two library calls tied to R.layout.dialog_club_retain_wechat_copy_writer. The
 * overloads without a component pass DataBindingUtil's default component. The setters for the
 * click listener and the nick are abstract, so a subclass owns the dirty tracking and rebinding,
 * while the getters read the protected fields that subclass writes.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public abstract class DialogClubRetainWechatCopyWriterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView copyMobile;
    @NonNull
    public final AppCompatTextView copyNick;
    @NonNull
    public final AppCompatTextView statusBar;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final CardView vCard;
    @NonNull
    public final ConstraintLayout vGroup;
    @NonNull
    public final ConstraintLayout vParent;
    /**
     * Written by the subclass's setClick; getClick returns it as it is, which may be null.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Written by the subclass's setNick; in the subclass it decides whether copyNick is shown.
     */
    @Bindable
    protected String mNick;

    protected DialogClubRetainWechatCopyWriterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView copyMobile, AppCompatTextView copyNick, AppCompatTextView statusBar
        , AppCompatTextView title, CardView vCard, ConstraintLayout vGroup
        , ConstraintLayout vParent) {
        // The local field count tells the base class how many observable fields to track. The view
        // references are final, so they stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.copyMobile = copyMobile;
        this.copyNick = copyNick;
        this.statusBar = statusBar;
        this.title = title;
        this.vCard = vCard;
        this.vGroup = vGroup;
        this.vParent = vParent;
    }

    public static DialogClubRetainWechatCopyWriterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogClubRetainWechatCopyWriterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (DialogClubRetainWechatCopyWriterBinding)bind(component, view, R.layout.dialog_club_retain_wechat_copy_writer);
    }

    @NonNull
    public static DialogClubRetainWechatCopyWriterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogClubRetainWechatCopyWriterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so no layout params from a parent are
        // applied.
        return (DialogClubRetainWechatCopyWriterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_club_retain_wechat_copy_writer, null, false, component);
    }

    @NonNull
    public static DialogClubRetainWechatCopyWriterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogClubRetainWechatCopyWriterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, which then must not be null.
        return (DialogClubRetainWechatCopyWriterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_club_retain_wechat_copy_writer, root, attachToRoot, component);
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setNick(@Nullable java.lang.String Nick);

    @Nullable
    public java.lang.String getNick() {
        return mNick;
    }
}
