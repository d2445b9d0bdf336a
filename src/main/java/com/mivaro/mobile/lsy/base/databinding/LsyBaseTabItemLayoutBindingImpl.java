/*
 * Binds the tab item layout to its views. The public constructor has mapBindings fill a three-slot
 * array: the root LinearLayout in slot 0, and the two id'd children in slots 1 and 2. The private
 * constructor hands the indicator and text views to the superclass and keeps the root. The layout
 * declares no variables, so there is nothing to bind. invalidateAll marks one dirty bit and
 * requests a rebind, and executeBindings only clears that bit, which is what hasPendingBindings
 * reports.
 */
package com.mivaro.mobile.lsy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.R;

public class LsyBaseTabItemLayoutBindingImpl extends LsyBaseTabItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills; the size 3 passed below is
        // one more than the highest slot, 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_item_text, 1);
        sViewsWithIds.put(R.id.tab_item_indicator, 2);
    }
    @NonNull
    private final LinearLayout tabItemRoot;

    public LsyBaseTabItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LsyBaseTabItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.tabItemRoot = (LinearLayout) bindings[0];
        // The root is the only view kept here, so its layout tag is cleared once mapping is done;
        // setRootTag then attaches this binding to root.
        this.tabItemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // There are no variables in this layout, so any id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after super() returns, so this all-ones value is overwritten with 1
     * by the invalidateAll call at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
