/*
 * Concrete binding for the club member filter layout. A single callback with id 1 is attached to
 * the drawer during the first executeBindings and forwards each click to the current mClick.
 * setClick only records the listener and a dirty bit, because the callback reads mClick at click
 * time.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;

public class ActivityClubMemberFilterBindingImpl extends ActivityClubMemberFilterBinding  implements com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps receptacle to slot 1. Slot 0 is the tagged root drawer, which gives the 2 slots
        // allocated below.
        sViewsWithIds.put(R.id.receptacle, 1);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Pending-update mask: 0x1 after setClick, 0x2 for a full refresh. The starting value -1 marks
     * everything until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityClubMemberFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityClubMemberFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        // Only the drawer's binding tag is cleared, because receptacle was found by id.
        this.drawer.setTag(null);
        setRootTag(root);
        mCallback1 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 22 is the only variable id this layout accepts. Other ids change nothing and return
        // false.
        if (22 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false.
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
        // Only 0x2 is tested, so after setClick alone (0x1) the pass touches no view, and the
        // listener already attached picks up the new value.
        if ((dirtyFlags & 0x2L) != 0) {

            this.drawer.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Click != null
        boolean clickJavaLangObjectNull = false;
        // Click
        android.view.View.OnClickListener mClick = this.mClick;



        // Example: after setClick(null), a drawer click does nothing. After setClick(l), l.onClick
        // receives the drawer view.
        clickJavaLangObjectNull = (mClick) != (null);
        if (clickJavaLangObjectNull) {


            mClick.onClick(callbackArg_0);
        }
    }
}
