/*
 * Concrete binding for the preview-monitoring-details layout. It collects the root
 * ConstraintLayout and eleven id-bearing views in a single tree walk and hands them to the
 * abstract parent. The layout binds no variables or observable fields. Its only state is a
 * dirty-flag word, changed under the instance lock: it starts at all ones, construction sets it to
 * 1 and requests a rebind, and executeBindings sets it to 0.
 */
package com.mivaro.mobile.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

public class LsyStoreActivityPreviewMonitoringDetailsBindingImpl extends LsyStoreActivityPreviewMonitoringDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Each id gets a slot from 1 to 11, because slot 0 is taken by the root. That gives the
        // array length of 12 passed to mapBindings below. A new id needs the next slot and a
        // length one larger.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.monitoring_pages_tv, 2);
        sViewsWithIds.put(R.id.screen_bottom_bar, 3);
        sViewsWithIds.put(R.id.play_switch_btn, 4);
        sViewsWithIds.put(R.id.definition_switch_btn, 5);
        sViewsWithIds.put(R.id.voice_switch_btn, 6);
        sViewsWithIds.put(R.id.multi_screen_switch_btn, 7);
        sViewsWithIds.put(R.id.full_screen_switch_btn, 8);
        sViewsWithIds.put(R.id.mRecyclerView, 9);
        sViewsWithIds.put(R.id.preview_snapshotRecord_src_iv, 10);
        sViewsWithIds.put(R.id.preview_operation_detail_layout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LsyStoreActivityPreviewMonitoringDetailsBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }
    private LsyStoreActivityPreviewMonitoringDetailsBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast in the parent's parameter order rather than slot order. For example,
        // bindings[5] from definition_switch_btn goes first, and bindings[1] from view_pager goes
        // tenth. A cast fails at construction if the layout's view type at that id changes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's existing tag so that setRootTag can store this binding on it for
        // later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending bit, so hasPendingBindings reports true until the scheduled
                // rebind runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
            // never sees a half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and its value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no change ever triggers a
        // rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing to 0 is the whole rebind, since nothing in the layout takes bound values.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
