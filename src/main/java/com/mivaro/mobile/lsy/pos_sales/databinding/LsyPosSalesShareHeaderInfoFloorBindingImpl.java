/*
 * Concrete binding for the share header floor. It shows env's backUrl as the photo, activityTime
 * as the time text and shareTitle as the title, and hides the time view when that string is empty.
 * Each value is an ObservableField on env. executeBindings registers a listener on each through
 * updateRegistration, and a later set on that field reaches onFieldChange, which sets only that
 * field's dirty bit. The bits are 0x1 backUrl, 0x2 activityTime, 0x4 shareTitle, 0x8 env and 0x20
 * everything. Listeners follow a new env only after the next executeBindings pass.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;

public class LsyPosSalesShareHeaderInfoFloorBindingImpl extends LsyPosSalesShareHeaderInfoFloorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // share_step has an id but no expression, so it takes slot 4 after the tagged views in
        // slots 0 to 3.
        sViewsWithIds.put(R.id.share_step, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the mask with 0x20.
     */
    private long mDirtyFlags = -1L;

    public LsyPosSalesShareHeaderInfoFloorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LsyPosSalesShareHeaderInfoFloorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the slot order, 0 is the root, 1 the photo, 2 the title, 3 the time and 4 the step.
        // The 3 passed here is the count of tracked observable fields, which onFieldChange
        // addresses as ids 0 to 2.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tags that mapBindings read. shareStep was found by id, so it has no
        // tag to clear.
        this.mboundView0.setTag(null);
        this.sharePhoto.setTag(null);
        this.shareTime.setTag(null);
        this.shareTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every mask tested in executeBindings, so it forces all three groups
            // to re-read and re-register.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.env == variableId) {
            setEnv((com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity) variable);
        } else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEnv(@Nullable com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity Env) {
        this.mEnv = Env;
        synchronized (this) {
            // 0x8 is in masks 0x29, 0x2a and 0x2c, so a new env re-reads all three fields and
            // moves the listeners onto its ObservableFields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.env);
        super.requestRebind();
    }

    /**
     * The value is only stored; executeBindings never reads mClick, so no rebind is scheduled.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument passed to updateRegistration: 0 is backUrl, 1
        // activityTime and 2 shareTitle.
        switch (localFieldId) {
            case 0:
                return onBackUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onActivityTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onShareTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onBackUrlChanged(androidx.databinding.ObservableField<java.lang.String> EnvBackUrl, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new value marks 0x1. Returning true
        // makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onActivityTimeChanged(androidx.databinding.ObservableField<java.lang.String> EnvActivityTime, int fieldId) {
        // For example, setting activityTime marks 0x2. On the next pass 0x2 & 0x2a is nonzero
        // while 0x2 & 0x29 and 0x2 & 0x2c are zero, so only the time text and its visibility are
        // redone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onShareTitleChanged(androidx.databinding.ObservableField<java.lang.String> EnvShareTitle, int fieldId) {
        // Marks 0x4, which only the title mask 0x2c contains.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a listener that fires during the
            // pass sets a bit for a later pass rather than having it wiped here.
            mDirtyFlags = 0;
        }
        java.lang.String envActivityTimeJavaLangObjectNullEnvActivityTimeGet = null;
        com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity env = mEnv;
        java.lang.String envShareTitleJavaLangObjectNullEnvShareTitleGet = null;
        java.lang.String envBackUrlJavaLangObjectNullEnvBackUrlGet = null;
        int envTimeVisibleInt8Int0 = 0;

        // 0x2f is the union of the three group masks below, so no field is read when only other
        // bits are set.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> envBackUrlObservableField = null;
                if (env != null) {
                    // read env.backUrl
                    envBackUrlObservableField = env.backUrl;
                }
                // This runs even when env is null. Registering null drops the listener on the
                // previously watched field, and registering a new field moves the listener, so an
                // old env's fields stop triggering rebinds.
                updateRegistration(0, envBackUrlObservableField);

                if (envBackUrlObservableField != null) {
                    // read env.backUrl.get()
                    envBackUrlJavaLangObjectNullEnvBackUrlGet = envBackUrlObservableField.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                androidx.databinding.ObservableField<java.lang.String> envActivityTimeObservableField = null;
                if (env != null) {
                    // read env.activityTime
                    envActivityTimeObservableField = env.activityTime;
                }
                updateRegistration(1, envActivityTimeObservableField);

                if (envActivityTimeObservableField != null) {
                    // read env.activityTime.get()
                    envActivityTimeJavaLangObjectNullEnvActivityTimeGet = envActivityTimeObservableField.get();
                }


                // read TextUtils.isEmpty(env.activityTime.get())
                boolean envActivityTimeEmpty = TextUtils.isEmpty(envActivityTimeJavaLangObjectNullEnvActivityTimeGet);
                // 0x80 marks the empty branch and 0x40 the non-empty one. They are set on the
                // local copy for this pass only, so mDirtyFlags is not changed.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(envActivityTimeEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // hide the time view when there is no activity time
                envTimeVisibleInt8Int0 = ((envActivityTimeEmpty) ? (8) : (0));
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                androidx.databinding.ObservableField<java.lang.String> envShareTitleObservableField = null;
                if (env != null) {
                    // read env.shareTitle
                    envShareTitleObservableField = env.shareTitle;
                }
                updateRegistration(2, envShareTitleObservableField);

                if (envShareTitleObservableField != null) {
                    // read env.shareTitle.get()
                    envShareTitleJavaLangObjectNullEnvShareTitleGet = envShareTitleObservableField.get();
                }
            }
        }
        // With env or backUrl null, bindPicUrl still receives a null URL.
        if ((dirtyFlags & 0x29L) != 0) {

            com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity.bindPicUrl(this.sharePhoto, envBackUrlJavaLangObjectNullEnvBackUrlGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareTime, envActivityTimeJavaLangObjectNullEnvActivityTimeGet);
            // 8 is View.GONE and 0 is View.VISIBLE. A null or empty activityTime removes the time
            // view from layout; for example, null gives 8, while any non-empty text gives 0.
            this.shareTime.setVisibility(envTimeVisibleInt8Int0);
        }
        // The title string may be null when env or shareTitle is null, and it is passed to setText
        // as is.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareTitle, envShareTitleJavaLangObjectNullEnvShareTitleGet);
        }
    }

}
