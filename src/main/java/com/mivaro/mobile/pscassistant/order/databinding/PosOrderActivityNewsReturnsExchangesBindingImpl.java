/*
 * Concrete binding for the returns-and-exchanges layout. It resolves each view by id into a slot
 * array, passes the slots to the parent constructor in field order, then marks itself dirty. The
 * layout has no variables or observed fields, so the dirty flag only tracks whether a rebind is
 * pending, and executeBindings just clears it.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.pscassistant.order.R;

public class PosOrderActivityNewsReturnsExchangesBindingImpl extends PosOrderActivityNewsReturnsExchangesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root,
        // which is why the array has 15 entries for 14 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips_tv, 1);
        sViewsWithIds.put(R.id.mRecyclerView, 2);
        sViewsWithIds.put(R.id.line2, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.line0, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.refund_amount_tv, 7);
        sViewsWithIds.put(R.id.refund_amount_price_tv, 8);
        sViewsWithIds.put(R.id.deductions_tv, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.back1, 11);
        sViewsWithIds.put(R.id.return_remarks_view, 12);
        sViewsWithIds.put(R.id.return_remarks_et, 13);
        sViewsWithIds.put(R.id.submit_btn, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PosOrderActivityNewsReturnsExchangesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and stores each view whose id appears in
        // sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PosOrderActivityNewsReturnsExchangesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields. The casts must match the slot numbers
        // above; for example, R.id.tips_tv maps to 1, so bindings[1] becomes tipsTv.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (View) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (LinearLayoutCompat) bindings[4]
            , (View) bindings[5]
            , (View) bindings[10]
            , (View) bindings[3]
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatEditText) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (AppCompatButton) bindings[14]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag drops the layout marker string that mapBindings read. setRootTag
        // then stores this binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set. This assignment replaces that with 0x1, the
                // only flag this class uses.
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
            // With nothing to bind, a rebind only clears the flag, after which hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
