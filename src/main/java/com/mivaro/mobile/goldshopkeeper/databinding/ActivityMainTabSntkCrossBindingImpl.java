/*
 * Implements the binding for the tab cross layout. Construction maps six views out of the inflated
 * tree, clears their binding tags, creates two click callbacks and marks the binding dirty.
 * executeBindings then attaches those callbacks to the back and guide images. Each tap goes
 * through _internalCallbackOnClick, which forwards it to whatever listener setClick last stored.
 * mDirtyFlags, always read and written under synchronized(this), is the state shared by the
 * setter, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public class ActivityMainTabSntkCrossBindingImpl extends ActivityMainTabSntkCrossBinding implements com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id, and each value is their slot in the
        // bindings array (3, 4, 5); slots 0 to 2 hold the root and the two tagged images.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.header_title, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMainTabSntkCrossBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a six-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order follows the super constructor's parameters: 4 header, 1 back image, 5 title, 2
     * guide image, 3 status bar; a local field count of 0 means nothing observable is watched.
     */
    private ActivityMainTabSntkCrossBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags used during mapping are cleared so these views keep no binding markers.
        this.headerBack.setTag(null);
        this.imgGuide.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 identify which image was tapped when the callback reaches
        // _internalCallbackOnClick.
        mCallback2 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, the one bit executeBindings tests, so the next pass attaches
                // both click callbacks.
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
        // 22 is the property id for click; any other id returns false, telling the caller the
        // variable does not belong to this layout.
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
            // Sets flag 0x1, which executeBindings does not test, yet a new listener still takes
            // effect because the callbacks read mClick at tap time. For example, after
            // construction the flags are 0x2 and the first pass attaches both callbacks. A later
            // setClick leaves the flags at 0x1, so the next pass changes no view, but the next tap
            // still calls the new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // leaves its bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.headerBack.setOnClickListener(mCallback1);
            this.imgGuide.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the header back button (1) and the guide image (2) forward clicks
        if (sourceId == 1 || sourceId == 2) {
            // localize variables for thread safety
            android.view.View.OnClickListener Click = mClick;
            boolean ClickJavaLangObjectNull = false;

            // When no listener is stored, the tap is dropped without error.
            ClickJavaLangObjectNull = (Click) != (null);
            if (ClickJavaLangObjectNull) {
                Click.onClick(callbackArg_0);
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
