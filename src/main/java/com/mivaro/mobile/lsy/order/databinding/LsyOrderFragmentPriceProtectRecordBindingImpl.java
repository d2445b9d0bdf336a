package com.mivaro.mobile.lsy.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.order.BR;
import com.mivaro.mobile.lsy.order.R;

/**
 * Binds the record tab and its included empty view.
 */
public class LsyOrderFragmentPriceProtectRecordBindingImpl extends LsyOrderFragmentPriceProtectRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"lsy_order_item_price_protect_empty_view"},
            new int[] {1},
            new int[] {R.layout.lsy_order_item_price_protect_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv, 2);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LsyOrderFragmentPriceProtectRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LsyOrderFragmentPriceProtectRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.mivaro.mobile.lsy.order.databinding.LsyOrderItemPriceProtectEmptyViewBinding) bindings[1]
            , (com.mivaro.mobile.lsy.order.custom.pulltorefresh.PullToRefreshRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.emptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The includes are watched as a whole; any change of theirs rebinds this layout.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
