/*
 * Gives typed access to the club call phone dialog layout: tvTitle, tvContent, dividerLine,
 * tvCancel and tvSure, plus a click listener variable. The constructor stores the views in final
 * fields, getClick reads mClick, and setClick is abstract so the concrete binding decides how to
 * apply a new listener. inflate creates lsy_main_club_call_phone_dialog and bind attaches to a
 * view inflated from it. The short forms hand the default binding component to the deprecated
 * forms, which call ViewDataBinding.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public abstract class LsyMainClubCallPhoneDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView dividerLine;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;

    /**
     * Backing field for getClick, written through the abstract setClick.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * All five views share the type TextView, so the compiler cannot catch a swap between two of
     * them; only the parameter order decides which view each field holds.
     */
    protected LsyMainClubCallPhoneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dividerLine, TextView tvCancel, TextView tvContent, TextView tvSure, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static LsyMainClubCallPhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the returned root view.
     */
    @NonNull
    public static LsyMainClubCallPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout, because the result of ViewDataBinding.bind is cast
     * to this type.
     */
    public static LsyMainClubCallPhoneDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyMainClubCallPhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_main_club_call_phone_dialog, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LsyMainClubCallPhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LsyMainClubCallPhoneDialogBinding>inflateInternal(inflater, R.layout.lsy_main_club_call_phone_dialog, null, false, bindingComponent);
    }

    @Deprecated
    public static LsyMainClubCallPhoneDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LsyMainClubCallPhoneDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lsy_main_club_call_phone_dialog);
    }
}
