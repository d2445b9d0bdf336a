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
 * Taps on leftAction and rightDesc go to the click listener of the moment (dropped while it is unset).
 */
public class LsyPosSalesBindingCommonHeaderTitleBarBindingImpl extends LsyPosSalesBindingCommonHeaderTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_title, 1);
        sViewsWithIds.put(R.id.left_action, 2);
        sViewsWithIds.put(R.id.right_desc, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback0;
    private final View.OnClickListener mCallback1;

    public LsyPosSalesBindingCommonHeaderTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LsyPosSalesBindingCommonHeaderTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        mCallback0 = v -> {
            View.OnClickListener click = mClick;
            if (click != null) {
                click.onClick(v);
            }
        };
        mCallback1 = v -> {
            View.OnClickListener click = mClick;
            if (click != null) {
                click.onClick(v);
            }
        };
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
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
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftAction.setOnClickListener(mCallback0);
            this.rightDesc.setOnClickListener(mCallback1);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
