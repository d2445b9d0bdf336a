/*
 * Builds the member entry dialog binding from a root CardView. The public constructor maps the
 * tree once into a nine-slot array: the root in slot 0 and the eight ids of sViewsWithIds in slots
 * 1 to 8. The private constructor casts each slot and passes it to the parent in the parent's
 * parameter order. The layout has no variables or observed fields, so the rebind cycle only moves
 * mDirtyFlags from all bits set to 1 and then to 0.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.view.ClearEditText;
import com.mivaro.mobile.lsy.goodsdetail.R;

public class PosdetailMemberEntryDialogBindingImpl extends PosdetailMemberEntryDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_title_tv, 1);
        sViewsWithIds.put(R.id.member_subtitle_tv, 2);
        sViewsWithIds.put(R.id.member_phone_cv, 3);
        sViewsWithIds.put(R.id.member_phone_tv, 4);
        sViewsWithIds.put(R.id.line0, 5);
        sViewsWithIds.put(R.id.member_cancel_btn, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.member_share_btn, 8);
    }
    @NonNull
    private final CardView mboundView0;

    public PosdetailMemberEntryDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the root plus the eight mapped ids; this count must grow with any id added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PosdetailMemberEntryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parent's parameters: slot 5 becomes line0, slot 7
        // becomes line1 and slot 6 becomes memberCancelBtn, matching the ids put into
        // sViewsWithIds above.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (View) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (CardView) bindings[3]
            , (ClearEditText) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // The root here is the CardView in slot 0, kept private and not exposed as a field;
        // memberPhoneCv is a separate CardView taken from slot 3.
        this.mboundView0 = (CardView) bindings[0];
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
    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
