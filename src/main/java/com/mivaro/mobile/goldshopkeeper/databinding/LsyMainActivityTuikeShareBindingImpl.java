package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LsyMainActivityTuikeShareBindingImpl extends LsyMainActivityTuikeShareBinding  implements com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.share_close, 1);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.share_path_friend, 2);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.share_path_friend_desc, 3);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.share_path_moment, 4);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.share_path_moment_desc, 5);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.share_path_save, 6);
        sViewsWithIds.put(com.mivaro.mobile.goldshopkeeper.R.id.share_path_save_desc, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    private long mDirtyFlags = -1L;

    public LsyMainActivityTuikeShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LsyMainActivityTuikeShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareClose.setTag(null);
        this.sharePathFriend.setTag(null);
        this.sharePathFriendDesc.setTag(null);
        this.sharePathMoment.setTag(null);
        this.sharePathMomentDesc.setTag(null);
        this.sharePathSave.setTag(null);
        this.sharePathSaveDesc.setTag(null);
        setRootTag(root);
        mCallback1 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (22 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setEnv((com.mivaro.mobile.goldshopkeeper.common.ui.TuikeShareActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setEnv(@Nullable com.mivaro.mobile.goldshopkeeper.common.ui.TuikeShareActivity Env) {
        this.mEnv = Env;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.shareClose.setOnClickListener(mCallback1);
            this.sharePathFriend.setOnClickListener(mCallback2);
            this.sharePathFriendDesc.setOnClickListener(mCallback3);
            this.sharePathMoment.setOnClickListener(mCallback4);
            this.sharePathMomentDesc.setOnClickListener(mCallback5);
            this.sharePathSave.setOnClickListener(mCallback6);
            this.sharePathSaveDesc.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        android.view.View.OnClickListener mClick = this.mClick;
        if (mClick != null) {
            mClick.onClick(callbackArg_0);
        }
    }
}
