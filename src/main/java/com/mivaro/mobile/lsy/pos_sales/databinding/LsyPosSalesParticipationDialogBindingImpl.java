package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * Shows detail.processing, detail.success and detail.fail in the three rows.
 */
public class LsyPosSalesParticipationDialogBindingImpl extends LsyPosSalesParticipationDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.participation_item_have_view, 1);
        sViewsWithIds.put(R.id.participation_item_i_know_view, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesParticipationItemView mboundView3;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesParticipationItemView mboundView4;

    public LsyPosSalesParticipationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LsyPosSalesParticipationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesParticipationItemView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesParticipationItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesParticipationItemView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.detail == variableId) {
            setDetail((com.mivaro.mobile.lsy.pos_sales.activities.bean.ActivityJoinInfoBean.ActivityJoinInfoVO) variable);
        } else if (BR.dialog == variableId) {
            setDialog((com.mivaro.mobile.lsy.pos_sales.activities.widget.ParticipationDialog) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDetail(@Nullable com.mivaro.mobile.lsy.pos_sales.activities.bean.ActivityJoinInfoBean.ActivityJoinInfoVO detail) {
        this.mDetail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public void setDialog(@Nullable com.mivaro.mobile.lsy.pos_sales.activities.widget.ParticipationDialog dialog) {
        this.mDialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.mivaro.mobile.lsy.pos_sales.activities.bean.ActivityJoinInfoBean.ActivityJoinInfoVO detail = mDetail;
            String processing = detail == null ? null : detail.getProcessing();
            String success = detail == null ? null : detail.getSuccess();
            String fail = detail == null ? null : detail.getFail();
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesParticipationItemView.setContent(this.participationItemHaveView, processing);
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesParticipationItemView.setContent(this.mboundView3, success);
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesParticipationItemView.setContent(this.mboundView4, fail);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
