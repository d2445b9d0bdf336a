/*
 * Binds a dialog layout with a title and two text buttons to three strings and one click listener.
 * Each setter stores its value, ORs a bit into mDirtyFlags, notifies the property id and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and writes only the
 * texts whose bits are set. Both buttons send taps through _internalCallbackOnClick, which
 * forwards them to whatever listener is current, so a listener set after the first pass needs no
 * re-wiring. The constructor ends with invalidateAll so that the first pass installs the click
 * wrappers and writes every text.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener;

public class DialogClubRetainContactResultBindingImpl extends DialogClubRetainContactResultBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no bound expression are found by id and put at fixed slots 4 to 6. Slots 0 to
        // 3 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.v_card, 5);
        sViewsWithIds.put(R.id.v_group, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogClubRetainContactResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views, so the count must be larger than the highest slot
        // used, here 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogClubRetainContactResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, and hands
        // the mapped views to the parent in the order of its constructor.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags of the bound views so they keep no leftover tag after mapping.
        this.no.setTag(null);
        this.title.setTag(null);
        this.vParent.setTag(null);
        this.yes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first pass attaches the listeners and writes all three
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is a bit that no setter uses, and every text mask below includes it (0x11,
                // 0x18, 0x12), so this single value forces a full pass. Overwriting the flags
                // instead of ORing is enough because this bit already covers everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while a setter or invalidateAll has marked work that executeBindings has
            // not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Picks the setter by numeric variable id. An unknown id returns false and changes
        // nothing, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (43 == variableId) {
            setDescNo((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setDescYes((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (44 == variableId) {
            setDescTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescNo(@Nullable java.lang.String DescNo) {
        this.mDescNo = DescNo;
        synchronized(this) {
            // Bit 0x1 selects only the no-button text in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setDescYes(@Nullable java.lang.String DescYes) {
        this.mDescYes = DescYes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x4 is never tested in executeBindings, because the click wrappers read mClick at
        // tap time. A new listener therefore takes effect without a view update.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setDescTitle(@Nullable java.lang.String DescTitle) {
        this.mDescTitle = DescTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during a pass sets a fresh
        // bit and triggers another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DescNo = mDescNo;
        java.lang.String DescYes = mDescYes;
        java.lang.String DescTitle = mDescTitle;
        // Only a full invalidation attaches the wrappers; they are final, so setting them once is
        // enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.no.setOnClickListener(mCallback4);
            this.yes.setOnClickListener(mCallback5);
        }
        // Example: after only setDescNo, the flags are 0x1. The mask 0x11 matches while 0x18 and
        // 0x12 do not, so only the no text is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.no, DescNo);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, DescTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yes, DescYes);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mClick is read at tap time, so a tap does nothing while no listener is set.
                android.view.View.OnClickListener Click = mClick;

                boolean Click_androidViewViewOnClickListenerNull = false;


                Click_androidViewViewOnClickListenerNull = (Click) != (null);
                if (Click_androidViewViewOnClickListenerNull) {


                    Click.onClick(callbackArg_0);
                }
                break;
            }
            // The yes button is forwarded the same way. Both buttons share one listener, which
            // must tell them apart by the view it receives.
            case 2: {
                android.view.View.OnClickListener Click = mClick;

                boolean Click_androidViewViewOnClickListenerNull = false;


                Click_androidViewViewOnClickListenerNull = (Click) != (null);
                if (Click_androidViewViewOnClickListenerNull) {


                    Click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): DescNo
        flag 1 (0x2L): DescYes
        flag 2 (0x4L): Click
        flag 3 (0x8L): DescTitle
        flag 4 (0x10L): null
    flag mapping end*/
}
