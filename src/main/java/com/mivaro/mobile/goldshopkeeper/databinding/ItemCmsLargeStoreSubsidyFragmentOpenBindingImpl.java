/*
 * Concrete binding for the open layout, which nests three bindings of
 * item_adapter_cms_shop_achi_new inside its root ConstraintLayout. It maps six id-tagged views and
 * the three included layouts into one ten-slot array and registers the includes as three observed
 * local fields. It keeps one dirty bit per include plus one for a full invalidation. Invalidation,
 * the pending check, the lifecycle owner and rebinding are each passed on to the three includes,
 * so the nested rows refresh together with this binding.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

@SuppressWarnings("unused")
public class ItemCmsLargeStoreSubsidyFragmentOpenBindingImpl extends ItemCmsLargeStoreSubsidyFragmentOpenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the three includes at 1 to 3 and the six ids at 4 to 9. The
        // include entry is keyed on slot 0 because the three rows sit inside the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"item_adapter_cms_shop_achi_new", "item_adapter_cms_shop_achi_new", "item_adapter_cms_shop_achi_new"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_adapter_cms_shop_achi_new,
                R.layout.item_adapter_cms_shop_achi_new,
                R.layout.item_adapter_cms_shop_achi_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_check_detail, 6);
        sViewsWithIds.put(R.id.tv_check_detail, 7);
        sViewsWithIds.put(R.id.cv, 8);
        sViewsWithIds.put(R.id.view_bottom, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCmsLargeStoreSubsidyFragmentOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCmsLargeStoreSubsidyFragmentOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes inYear, slot 2 inReward and slot 3 inLargeStore. The 3 before them is the
        // local field count, one per include.
        super(bindingComponent, root, 3
            , (com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.WholeCircleView) bindings[8]
            , (com.mivaro.mobile.goldshopkeeper.databinding.ItemAdapterCmsShopAchiNewBinding) bindings[3]
            , (com.mivaro.mobile.goldshopkeeper.databinding.ItemAdapterCmsShopAchiNewBinding) bindings[2]
            , (com.mivaro.mobile.goldshopkeeper.databinding.ItemAdapterCmsShopAchiNewBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh. Bits 0x1, 0x2 and 0x4 are left for changes
                // reported by inLargeStore, inReward and inYear.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated as well, so its own bindings are redone on the same pass.
        inYear.invalidateAll();
        inReward.invalidateAll();
        inLargeStore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The root flags are checked first, then each include in turn; the first one with pending
        // work ends the search.
        if (inYear.hasPendingBindings()) {
            return true;
        }
        if (inReward.hasPendingBindings()) {
            return true;
        }
        if (inLargeStore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties any lifecycle-aware bindings inside the included rows to the
        // same owner as this one.
        inYear.setLifecycleOwner(lifecycleOwner);
        inReward.setLifecycleOwner(lifecycleOwner);
        inLargeStore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids run 0 inLargeStore, 1 inReward, 2 inYear, the reverse of the slot order
        // used in the constructor. Any other id counts as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInLargeStore((com.mivaro.mobile.goldshopkeeper.databinding.ItemAdapterCmsShopAchiNewBinding) object, fieldId);
            case 1 :
                return onChangeInReward((com.mivaro.mobile.goldshopkeeper.databinding.ItemAdapterCmsShopAchiNewBinding) object, fieldId);
            case 2 :
                return onChangeInYear((com.mivaro.mobile.goldshopkeeper.databinding.ItemAdapterCmsShopAchiNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInLargeStore(com.mivaro.mobile.goldshopkeeper.databinding.ItemAdapterCmsShopAchiNewBinding InLargeStore, int fieldId) {
        // Only fieldId 0 marks the include as changed; other field ids return false and leave the
        // flags alone. For example, a change on inReward followed by one on inYear leaves
        // mDirtyFlags at 0x2 | 0x4 = 0x6 until executeBindings clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInReward(com.mivaro.mobile.goldshopkeeper.databinding.ItemAdapterCmsShopAchiNewBinding InReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInYear(com.mivaro.mobile.goldshopkeeper.databinding.ItemAdapterCmsShopAchiNewBinding InYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Every bit, including 0x8, is cleared before the includes run, so a change flagged
            // while they run is kept for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings right away, in the order inYear,
        // inReward, inLargeStore.
        executeBindingsOn(inYear);
        executeBindingsOn(inReward);
        executeBindingsOn(inLargeStore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
