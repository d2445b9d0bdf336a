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
 * Binding of the participation dialog: the in-progress, success and failed counts of an assistance activity and the "I know" button.
 */
public abstract class LsyPosSalesParticipationDialogBinding extends ViewDataBinding {

    @NonNull
    public final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesParticipationItemView participationItemHaveView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView participationItemIKnowView;

    @Bindable
    protected com.mivaro.mobile.lsy.pos_sales.activities.bean.ActivityJoinInfoBean.ActivityJoinInfoVO mDetail;

    @Bindable
    protected com.mivaro.mobile.lsy.pos_sales.activities.widget.ParticipationDialog mDialog;

    protected LsyPosSalesParticipationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesParticipationItemView participationItemHaveView, androidx.appcompat.widget.AppCompatTextView participationItemIKnowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.participationItemHaveView = participationItemHaveView;
        this.participationItemIKnowView = participationItemIKnowView;
    }

    public abstract void setDetail(@Nullable com.mivaro.mobile.lsy.pos_sales.activities.bean.ActivityJoinInfoBean.ActivityJoinInfoVO detail);

    @Nullable
    public com.mivaro.mobile.lsy.pos_sales.activities.bean.ActivityJoinInfoBean.ActivityJoinInfoVO getDetail() {
        return mDetail;
    }

    public abstract void setDialog(@Nullable com.mivaro.mobile.lsy.pos_sales.activities.widget.ParticipationDialog dialog);

    @Nullable
    public com.mivaro.mobile.lsy.pos_sales.activities.widget.ParticipationDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static LsyPosSalesParticipationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesParticipationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesParticipationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesParticipationDialogBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_participation_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyPosSalesParticipationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsyPosSalesParticipationDialogBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_participation_dialog, null, false, component);
    }

    public static LsyPosSalesParticipationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesParticipationDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyPosSalesParticipationDialogBinding) bind(component, view, R.layout.lsy_pos_sales_participation_dialog);
    }
}
