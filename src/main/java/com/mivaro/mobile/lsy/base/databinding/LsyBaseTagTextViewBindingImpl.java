/*
 * Concrete binding for the tag text layout, whose root is a CardView holding one label text view.
 * The public constructor has mapBindings fill a two-slot array, with the root in slot 0 and the
 * id'd label in slot 1, and passes both views up to the base class. There are no layout variables,
 * so rebinding only clears a single dirty bit. That bit is set by invalidateAll and reported by
 * hasPendingBindings.
 */
package com.mivaro.mobile.lsy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.base.R;

public class LsyBaseTagTextViewBindingImpl extends LsyBaseTagTextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the label needs an id entry; the root CardView always lands in slot 0 without one.
        sViewsWithIds.put(R.id.tag_lable, 1);
    }

    public LsyBaseTagTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers slot 0 for the root and slot 1 for the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LsyBaseTagTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        // The root is the CardView itself, so its layout tag is cleared through the superclass
        // field before setRootTag attaches this binding to it.
        this.tagContanier.setTag(null);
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
     * Starts fully set, but the constructor's invalidateAll runs later and leaves it at 1 until
     * the first executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
