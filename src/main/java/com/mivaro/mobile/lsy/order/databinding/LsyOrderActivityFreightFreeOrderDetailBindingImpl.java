/*
 * Concrete binding for the freight free order detail layout. It maps six identified views plus the
 * root RelativeLayout into a seven-slot array and passes them to the parent in field order. No
 * variables or observed fields exist, so the rebind cycle only sets and clears a dirty flag.
 */
package com.mivaro.mobile.lsy.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.order.R;

public class LsyOrderActivityFreightFreeOrderDetailBindingImpl extends LsyOrderActivityFreightFreeOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings reserves slot 0 for the root view.
        sViewsWithIds.put(R.id.refresh_root, 1);
        sViewsWithIds.put(R.id.ll_bottom_button, 2);
        sViewsWithIds.put(R.id.tv_cShopOrderOperatorTips, 3);
        sViewsWithIds.put(R.id.tv_bShopOrderOperatorTips, 4);
        sViewsWithIds.put(R.id.bottom_tag_view, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LsyOrderActivityFreightFreeOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots hold the root at index 0 plus the six mapped ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LsyOrderActivityFreightFreeOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order: refresh_root sits in slot 1 but is passed
        // fourth, as refreshRoot.
        super(bindingComponent, root, 0
            , (com.mivaro.mobile.lsy.order.custom.FreightOrderBottomTagView) bindings[5]
            , (com.mivaro.mobile.lsy.order.custom.CustomsEmptyView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root, and setRootTag then records this binding on the root
        // view for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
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
        // Accepts any variableId and stores nothing, because the layout declares no variables.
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
            // Clearing the flag is the rebind's only effect, and it lets hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
}
