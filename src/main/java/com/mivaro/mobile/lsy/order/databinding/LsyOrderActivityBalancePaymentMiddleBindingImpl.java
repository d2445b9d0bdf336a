/*
 * Concrete binding for the balance payment middle layout. It locates every identified view in the
 * inflated tree, hands them to the abstract parent in its field order, and keeps a dirty flag for
 * the library's rebind cycle. The layout declares no variables or observed fields, so setVariable
 * stores nothing, onFieldChange never asks for work, and executeBindings only clears the flag. The
 * constructor runs invalidateAll once, which sets the flag and schedules a rebind; after that
 * rebind, hasPendingBindings reports false.
 */
package com.mivaro.mobile.lsy.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.order.R;

public class LsyOrderActivityBalancePaymentMiddleBindingImpl extends LsyOrderActivityBalancePaymentMiddleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the array built by mapBindings; slot 0 is kept
        // for the root layout, so the mapped ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gross_merchandise_value_tv, 1);
        sViewsWithIds.put(R.id.gross_price_tv, 2);
        sViewsWithIds.put(R.id.payment_method_desc_tv, 3);
        sViewsWithIds.put(R.id.phase_layout, 4);
        sViewsWithIds.put(R.id.parting_line_tv, 5);
        sViewsWithIds.put(R.id.phase_1_tv, 6);
        sViewsWithIds.put(R.id.phase_2_tv, 7);
        sViewsWithIds.put(R.id.payment_layout, 8);
        sViewsWithIds.put(R.id.freight_tv_bar, 9);
        sViewsWithIds.put(R.id.freight_tv, 10);
        sViewsWithIds.put(R.id.line0, 11);
        sViewsWithIds.put(R.id.voucher_deduction_tv_bar, 12);
        sViewsWithIds.put(R.id.maximum_offer_used_tv, 13);
        sViewsWithIds.put(R.id.discount_coupon_tv, 14);
        sViewsWithIds.put(R.id.voucher_deduction_btn, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.payment_method_tv_bar, 17);
        sViewsWithIds.put(R.id.payment_method_tv, 18);
        sViewsWithIds.put(R.id.payment_method_btn, 19);
        sViewsWithIds.put(R.id.confirm_payment_tv, 20);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LsyOrderActivityBalancePaymentMiddleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots hold the root at index 0 plus the twenty mapped ids at 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LsyOrderActivityBalancePaymentMiddleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example,
        // confirm_payment_tv maps to slot 20, and bindings[20] is passed first as
        // confirmPaymentTv; the leading 0 is the observable field count.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root, and setRootTag then stores this binding on the root
        // view so that later bind calls on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock so that a set here and the clear
        // in executeBindings cannot interleave.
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
        // Returns true for any variableId without storing a value, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views; resetting the flag to 0 is what makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
