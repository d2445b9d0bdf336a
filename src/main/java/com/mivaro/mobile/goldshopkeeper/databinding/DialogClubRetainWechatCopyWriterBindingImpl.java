/*
 * Keeps the copy dialog's nick and click listener in step with its views. Setters record a value,
 * set a dirty bit and request a rebind, and executeBindings applies the pending work in one pass.
 * The nick only decides whether copyNick is shown: it is hidden with GONE when the nick is null or
 * empty, and its text is not set here. Both copy buttons forward taps through
 * _internalCallbackOnClick to the click listener read at tap time. invalidateAll at the end of
 * construction makes the first pass wire the listeners and compute visibility.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener;

public class DialogClubRetainWechatCopyWriterBindingImpl extends DialogClubRetainWechatCopyWriterBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 3 to 6, including the title, which therefore has no bound
        // expression. Slots 0 to 2 hold the views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.v_card, 4);
        sViewsWithIds.put(R.id.v_group, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogClubRetainWechatCopyWriterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover the indices 0 to 6 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogClubRetainWechatCopyWriterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.copyMobile.setTag(null);
        this.copyNick.setTag(null);
        this.vParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside the 0x5 mask, so a new binding also
                // computes copyNick's visibility.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false and leaves the state untouched.
        if (80 == variableId) {
            setNick((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNick(@Nullable java.lang.String Nick) {
        this.mNick = Nick;
        synchronized(this) {
            // Bit 0x1 triggers the visibility recomputation through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, because taps read mClick directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Nick = mNick;
        // The value is applied only when the 0x5 mask matches, and in that case it has just been
        // recomputed.
        int copyNickAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean androidTextTextUtilsIsEmptyNick = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // read TextUtils.isEmpty(Nick) ? View.GONE : View.VISIBLE
                androidTextTextUtilsIsEmptyNick = android.text.TextUtils.isEmpty(Nick);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidTextTextUtilsIsEmptyNick) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // Example: a null or "" nick gives GONE, while any non-empty nick, even " ", gives
                // VISIBLE.
                copyNickAndroidViewViewVISIBLEAndroidViewViewGONE = ((androidTextTextUtilsIsEmptyNick) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full invalidation attaches the wrappers.
        if ((dirtyFlags & 0x4L) != 0) {
            this.copyMobile.setOnClickListener(mCallback6);
            this.copyNick.setOnClickListener(mCallback7);
        }
        // Uses the same mask as the computation above, so the value written is always the freshly
        // computed one.
        if ((dirtyFlags & 0x5L) != 0) {
            this.copyNick.setVisibility(copyNickAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // A tap does nothing while mClick is null. The view argument lets one listener
                // tell copyMobile from copyNick.
                android.view.View.OnClickListener Click = mClick;

                boolean Click_androidViewViewOnClickListenerNull = false;


                Click_androidViewViewOnClickListenerNull = (Click) != (null);
                if (Click_androidViewViewOnClickListenerNull) {


                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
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
        flag 0 (0x1L): Nick
        flag 1 (0x2L): Click
        flag 2 (0x4L): null
        flag 3 (0x8L): !TextUtils.isEmpty(Nick)
        flag 4 (0x10L): TextUtils.isEmpty(Nick)
    flag mapping end*/
}
