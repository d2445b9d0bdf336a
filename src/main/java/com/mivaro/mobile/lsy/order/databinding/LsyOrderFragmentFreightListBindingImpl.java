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
 * Binds a freight order list tab: the included empty view follows the fragment's empty flag.
 */
public class LsyOrderFragmentFreightListBindingImpl extends LsyOrderFragmentFreightListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"lsy_base_binding_layout_empty_view"},
            new int[] {1},
            new int[] {R.layout.lsy_base_binding_layout_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mining_sales_go_search_layout, 2);
        sViewsWithIds.put(R.id.mining_sales_go_search, 3);
        sViewsWithIds.put(R.id.mining_clear_keyword, 4);
        sViewsWithIds.put(R.id.duration_pick, 5);
        sViewsWithIds.put(R.id.duration_year, 6);
        sViewsWithIds.put(R.id.mining_sales_order_list, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LsyOrderFragmentFreightListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LsyOrderFragmentFreightListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshListView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.empty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.context == variableId) {
            setContext((com.mivaro.mobile.lsy.order.ui.FreightFreeNewListFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setContext(@Nullable com.mivaro.mobile.lsy.order.ui.FreightFreeNewListFragment context) {
        this.mContext = context;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 1 is the fragment's empty flag; the includes are watched as a whole. Either change
        // rebinds this layout.
        if (localFieldId == 1 || fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        androidx.databinding.ObservableField<Boolean> contextEmpty = mContext != null ? mContext.empty : null;
        updateRegistration(1, contextEmpty);
        boolean showEmpty = contextEmpty != null && Boolean.TRUE.equals(contextEmpty.get());
        this.empty.getRoot().setVisibility(showEmpty ? View.VISIBLE : View.GONE);
        executeBindingsOn(empty);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
