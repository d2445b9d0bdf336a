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
 * Taps on the close button and on each share path (icon or text) go to the click listener of the moment.
 */
public class LsyPosSalesActivityCutPriceShareBindingImpl extends LsyPosSalesActivityCutPriceShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floor_recycler, 1);
        sViewsWithIds.put(R.id.share_card, 2);
        sViewsWithIds.put(R.id.share_close, 3);
        sViewsWithIds.put(R.id.share_path, 4);
        sViewsWithIds.put(R.id.share_path_friend, 5);
        sViewsWithIds.put(R.id.share_path_friend_desc, 6);
        sViewsWithIds.put(R.id.share_path_moment, 7);
        sViewsWithIds.put(R.id.share_path_moment_desc, 8);
        sViewsWithIds.put(R.id.share_path_save, 9);
        sViewsWithIds.put(R.id.share_path_save_desc, 10);
        sViewsWithIds.put(R.id.share_to, 11);
        sViewsWithIds.put(R.id.share_v, 12);
        sViewsWithIds.put(R.id.status_bar, 13);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private final View.OnClickListener mCallback0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    public LsyPosSalesActivityCutPriceShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LsyPosSalesActivityCutPriceShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        mCallback0 = v -> {
            forward(v);
        };
        mCallback1 = v -> {
            forward(v);
        };
        mCallback2 = v -> {
            forward(v);
        };
        mCallback3 = v -> {
            forward(v);
        };
        mCallback4 = v -> {
            forward(v);
        };
        mCallback5 = v -> {
            forward(v);
        };
        mCallback6 = v -> {
            forward(v);
        };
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
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (BR.env == variableId) {
            setEnv((com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity) variable);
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
    public void setEnv(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity env) {
        this.mEnv = env;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.env);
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
        if ((dirtyFlags & 0x4L) != 0) {
            this.shareClose.setOnClickListener(mCallback0);
            this.sharePathFriend.setOnClickListener(mCallback1);
            this.sharePathFriendDesc.setOnClickListener(mCallback2);
            this.sharePathMoment.setOnClickListener(mCallback3);
            this.sharePathMomentDesc.setOnClickListener(mCallback4);
            this.sharePathSave.setOnClickListener(mCallback5);
            this.sharePathSaveDesc.setOnClickListener(mCallback6);
        }
    }

    private void forward(View v) {
        View.OnClickListener click = mClick;
        if (click != null) {
            click.onClick(v);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
