/*
 * Concrete header binding that sends clicks on the left action and on the right description to one
 * replaceable listener. Two callback objects, tagged with source ids 1 and 2, are made once in the
 * constructor. They are attached in the first binding pass, which invalidateAll schedules by
 * setting flag 0x2L. Each click comes back through _internalCallbackOnClick, which reads mClick at
 * that moment, so setClick changes what a click does without reattaching anything. setClick also
 * sets flag 0x1L, notifies property 22 and asks for a rebind.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public class LsyMainBindingCommonHeaderTitleBarBindingImpl extends LsyMainBindingCommonHeaderTitleBarBinding implements com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the center title is found by id, into slot 3; the left action, the right
        // description and the root fill slots 1, 2 and 0.
        sViewsWithIds.put(R.id.center_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mLeftActionCallback;
    @Nullable
    private final android.view.View.OnClickListener mRightDescCallback;

    public LsyMainBindingCommonHeaderTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, left action 1, right description 2, center title 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LsyMainBindingCommonHeaderTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no fields, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags of the mapped views are cleared once the views have been taken from the array.
        this.leftAction.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightDesc.setTag(null);
        setRootTag(root);
        // listeners
        mLeftActionCallback = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 let _internalCallbackOnClick tell the two clicked views apart.
        mRightDescCallback = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit executeBindings checks before attaching the click callbacks.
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
        // 22 is the variable id routed to setClick; any other id returns false.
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
            // executeBindings does not test 0x1L, so the pass this triggers does not reattach the
            // callbacks; the new listener is read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 22 before the rebind is scheduled.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, then works from the copy, so changes
            // made during the pass are kept for the next one. For example, after invalidateAll the
            // copy is 0x2L and the callbacks are set; after only setClick it is 0x1L and nothing
            // is done.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftAction.setOnClickListener(mLeftActionCallback);
            this.rightDesc.setOnClickListener(mRightDescCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // source 1 is leftAction, source 2 is rightDesc; both forward to the click listener
        if (sourceId == 1 || sourceId == 2) {
            // localize variables for thread safety
            android.view.View.OnClickListener Click = mClick;
            boolean hasClick = (Click != null);
            // With no listener set, clicks on either view do nothing.
            if (hasClick) {
                Click.onClick(callbackArg);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
