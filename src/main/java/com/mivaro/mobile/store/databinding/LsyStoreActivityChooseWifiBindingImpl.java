/*
 * Builds the Wi-Fi choice binding by locating the root ConstraintLayout and twelve views through
 * their ids and passing them to the abstract parent. The layout has no variables or observed
 * fields, so its only state is one dirty flag. The constructor's invalidateAll sets that flag and
 * requests a rebind, executeBindings only clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package com.mivaro.mobile.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.view.ClearEditText;
import com.mivaro.mobile.store.R;

public class LsyStoreActivityChooseWifiBindingImpl extends LsyStoreActivityChooseWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.choose_wifi_tv, 1);
        sViewsWithIds.put(R.id.choose_wifi_desc_tv, 2);
        sViewsWithIds.put(R.id.net_tv, 3);
        sViewsWithIds.put(R.id.wifi_name_tv, 4);
        sViewsWithIds.put(R.id.select_point_iv, 5);
        sViewsWithIds.put(R.id.line0, 6);
        sViewsWithIds.put(R.id.wifi_5g_desc_tv, 7);
        sViewsWithIds.put(R.id.password_title_tv, 8);
        sViewsWithIds.put(R.id.password_input_tv, 9);
        sViewsWithIds.put(R.id.eye_switch_icon, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.next_tv, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LsyStoreActivityChooseWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 counts the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LsyStoreActivityChooseWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order; for example, slot 10
        // (eye_switch_icon) becomes eyeSwitchIcon. Slot 9 is cast to ClearEditText, which throws
        // ClassCastException if that view is of another class.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[10]
            , (View) bindings[6]
            , (View) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (AppCompatButton) bindings[12]
            , (ClearEditText) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag(null);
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
        // No variables exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag; 0x1L marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
