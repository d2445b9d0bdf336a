/*
 * Binds a share-card layout to a ShareCutPriceActivity: it shows the activity's miniCode field in
 * the QR image view and its storeName field in the store-name text view. A bit mask, mDirtyFlags,
 * tracks which inputs changed. setEnv and the callbacks on the two observable fields only set bits
 * and ask for a rebind. executeBindings then takes and clears the mask under the lock,
 * re-registers listeners on the current fields and updates only the views whose bits are set.
 * Every read and write of mDirtyFlags is synchronized on this, so changes arriving from other
 * threads are not lost.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity;

public class LsyPosSalesShareStoreInfoFloorBindingImpl extends LsyPosSalesShareStoreInfoFloorBinding  {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only share_press_desc has no bound expression, so it is the one view looked up by id; it
        // lands in slot 3 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_press_desc, 3);
    }

    public LsyPosSalesShareStoreInfoFloorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 views, so the slot indexes used below
        // must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LsyPosSalesShareStoreInfoFloorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can listen to, matching local ids
        // 0 and 1 in onFieldChange. Slots map to the views in order: 3 press description, 2 QR
        // image, 0 root container, 1 store name.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so the tags no longer act as
        // binding markers.
        this.shareQrCode.setTag(null);
        this.shareStore.setTag(null);
        this.shareStoreName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the three mapped flags, yet every mask in executeBindings
                // includes it. For example, 0x10 & 0x15 = 0x10, so a full invalidate refreshes
                // both views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, so the caller can tell the variable was
     * not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.env == variableId) {
            setEnv((com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnv(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity Env) {
        this.mEnv = Env;
        synchronized(this) {
            // Both masks, 0x15 and 0x16, contain 0x4, so a new env reloads both the QR image and
            // the store name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.env);
        super.requestRebind();
    }
    /**
     * Only stores the listener; it sets no dirty bit and executeBindings never reads it.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids here are the ones passed to updateRegistration: 0 for miniCode and 1 for
        // storeName.
        switch (localFieldId) {
            case 0 :
                return onChangeEnvMiniCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEnvStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnvMiniCode(androidx.databinding.ObservableField<java.lang.String> EnvMiniCode, int fieldId) {
        // Reacts only to BR._all, which ObservableField reports when its value is set. Returning
        // true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnvStoreName(androidx.databinding.ObservableField<java.lang.String> EnvStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> envMiniCode = null;
        java.lang.String envMiniCodeGet = null;
        com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity env = mEnv;
        androidx.databinding.ObservableField<java.lang.String> envStoreName = null;
        java.lang.String envStoreNameGet = null;

        // 0x17 is the union of all four bits (0x1, 0x2, 0x4 and 0x10).
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (env != null) {
                        // read env.miniCode
                        envMiniCode = env.miniCode;
                    }
                    // Runs even when envMiniCode is null, which drops the listener on the old
                    // field. For example, after setEnv(b) the bits are 0x4; 0x4 & 0x15 is
                    // non-zero, so the listener moves to b.miniCode.
                    updateRegistration(0, envMiniCode);


                    if (envMiniCode != null) {
                        // read env.miniCode.get()
                        envMiniCodeGet = envMiniCode.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (env != null) {
                        // read env.storeName
                        envStoreName = env.storeName;
                    }
                    // Same re-registration for storeName under local id 1. A null env leaves
                    // envStoreNameGet null, and that null is still passed to bindStoreInfo.
                    updateRegistration(1, envStoreName);


                    if (envStoreName != null) {
                        // read env.storeName.get()
                        envStoreNameGet = envStoreName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Reached for miniCode changes, env changes or a full invalidate. A null env or field
            // passes null to bindPicUrl.
            com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity.bindPicUrl(this.shareQrCode, envMiniCodeGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity.bindStoreInfo(this.shareStoreName, envStoreNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): env.miniCode
        flag 1 (0x2L): env.storeName
        flag 2 (0x4L): env
    flag mapping end*/
}
