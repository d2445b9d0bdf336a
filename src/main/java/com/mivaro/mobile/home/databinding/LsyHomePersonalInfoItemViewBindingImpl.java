/*
 * Keeps one title label and one editable content field in step with the three
 * ObservableField<String> values of a PersonalInfoItemView, and writes user edits back into its
 * content field. Setting the item, or a change to any of its fields, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose bits are set. Edits flow back through
 * inputContentTvandroidTextAttrChanged, which the text watcher installed on the first bind calls
 * whenever the content text changes.
 */
package com.mivaro.mobile.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.BR;

public class LsyHomePersonalInfoItemViewBindingImpl extends LsyHomePersonalInfoItemViewBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views found by
     * id alone, so mapBindings locates views by their binding tags only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayoutCompat, held here because the base class keeps only the title and content
     * views.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Inverse half of the two-way text binding: it reads the content view's text and stores it
     * into personalObj.personalContentObj, and does nothing when either the item or its field is
     * null. The set call notifies the field, which marks bit 0x4 and reruns the forward text
     * binding.
     */
    private androidx.databinding.InverseBindingListener inputContentTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of personalObj.personalContentObj.get()
            //         is personalObj.personalContentObj.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputContentTv);
            // personalObj.personalContentObj != null
            boolean personalObjPersonalContentObjJavaLangObjectNull = false;
            // personalObj.personalContentObj.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> personalObjPersonalContentObj = null;
            // personalObj
            com.mivaro.mobile.home.ui.widget.PersonalInfoItemView personalObj = mPersonalObj;
            // personalObj != null
            boolean personalObjJavaLangObjectNull = false;



            personalObjJavaLangObjectNull = (personalObj) != (null);
            if (personalObjJavaLangObjectNull) {


                personalObjPersonalContentObj = personalObj.personalContentObj;

                personalObjPersonalContentObjJavaLangObjectNull = (personalObjPersonalContentObj) != (null);
                if (personalObjPersonalContentObjJavaLangObjectNull) {




                    personalObjPersonalContentObj.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the 3 bound views of root and delegates; the private constructor treats index 0 as the
     * root, 1 as the title and 2 as the content view.
     */
    public LsyHomePersonalInfoItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LsyHomePersonalInfoItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the count of local observable fields, matching slots 0 to 2 in
        // onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 3
            , (com.mivaro.mobile.home.ui.widget.ClearableEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Binding tags are cleared once the views are mapped, setRootTag attaches this binding to
        // the root, and invalidateAll schedules the first full bind.
        this.inputContentTv.setTag(null);
        this.inputTitleTv.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10, the one bit no setter or field uses. Every mask in
                // executeBindings contains 0x10, so a full invalidation refreshes hint, title and
                // content and also installs the text watcher, which only this bit triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own dirty bits count; any nonzero value, including the all-ones
        // starting value, means a rebind is pending.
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
        if (BR.personalObj == variableId) {
            setPersonalObj((com.mivaro.mobile.home.ui.widget.PersonalInfoItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalObj(@Nullable com.mivaro.mobile.home.ui.widget.PersonalInfoItemView PersonalObj) {
        // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so replacing the item refreshes hint, title
        // and content together and moves the listeners to the new item's three fields.
        this.mPersonalObj = PersonalObj;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.personalObj);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for hint, 1 for title, 2 for
        // content. Returning true, which happens only when a dirty bit was marked, makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePersonalObjPersonalHintObj((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePersonalObjPersonalTitleObj((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePersonalObjPersonalContentObj((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonalObjPersonalHintObj(androidx.databinding.ObservableField<java.lang.String> PersonalObjPersonalHintObj, int fieldId) {
        // Only the whole-object change id BR._all, which ObservableField.set reports, marks the
        // hint bit 0x1; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalObjPersonalTitleObj(androidx.databinding.ObservableField<java.lang.String> PersonalObjPersonalTitleObj, int fieldId) {
        // Same pattern as the hint handler, marking the title bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalObjPersonalContentObj(androidx.databinding.ObservableField<java.lang.String> PersonalObjPersonalContentObj, int fieldId) {
        // Same pattern, marking the content bit 0x4; a user edit routed through the inverse
        // listener also comes back through here as a forward rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives while the views
        // are updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> personalObjPersonalHintObj = null;
        com.mivaro.mobile.home.ui.widget.PersonalInfoItemView personalObj = mPersonalObj;
        androidx.databinding.ObservableField<java.lang.String> personalObjPersonalTitleObj = null;
        java.lang.String personalObjPersonalContentObjGet = null;
        java.lang.String personalObjPersonalHintObjGet = null;
        androidx.databinding.ObservableField<java.lang.String> personalObjPersonalContentObj = null;
        java.lang.String personalObjPersonalTitleObjGet = null;

        // 0x1f is the union of every bit, so when none are set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: a hint change sets 0x1, which passes 0x19 but not 0x1a or 0x1c, so only
                // the hint is read here and only setHint runs below.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (personalObj != null) {
                            // read personalObj.personalHintObj
                            personalObjPersonalHintObj = personalObj.personalHintObj;
                        }
                        // Registering a null field, whether from a missing item or a missing hint,
                        // drops the listener from the field previously held in slot 0, so the old
                        // observable stops driving this view.
                        updateRegistration(0, personalObjPersonalHintObj);

                        if (personalObjPersonalHintObj != null) {
                            // read personalObj.personalHintObj.get()
                            personalObjPersonalHintObjGet = personalObjPersonalHintObj.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (personalObj != null) {
                            // read personalObj.personalTitleObj
                            personalObjPersonalTitleObj = personalObj.personalTitleObj;
                        }
                        updateRegistration(1, personalObjPersonalTitleObj);

                        if (personalObjPersonalTitleObj != null) {
                            // read personalObj.personalTitleObj.get()
                            personalObjPersonalTitleObjGet = personalObjPersonalTitleObj.get();
                        }
                }
                // Bit 0x4 also comes from the inverse listener's own write, so the edited text is
                // read back here; TextViewBindingAdapter.setText leaves the view alone when the
                // text is unchanged, which keeps the cursor in place and stops a loop.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (personalObj != null) {
                            // read personalObj.personalContentObj
                            personalObjPersonalContentObj = personalObj.personalContentObj;
                        }
                        updateRegistration(2, personalObjPersonalContentObj);

                        if (personalObjPersonalContentObj != null) {
                            // read personalObj.personalContentObj.get()
                            personalObjPersonalContentObjGet = personalObjPersonalContentObj.get();
                        }
                }
        }
        // A null item or field leaves the read value null, so the hint, title or content is
        // cleared rather than kept.
        if ((dirtyFlags & 0x19L) != 0) {

            this.inputContentTv.setHint(personalObjPersonalHintObjGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputContentTv, personalObjPersonalContentObjGet);
        }
        // Runs only on full invalidation, because the watcher stays on the view across later
        // rebinds.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputContentTv, null, null, null, inputContentTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTitleTv, personalObjPersonalTitleObjGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalObj.personalHintObj
        flag 1 (0x2L): personalObj.personalTitleObj
        flag 2 (0x4L): personalObj.personalContentObj
        flag 3 (0x8L): personalObj
        flag 4 (0x10L): null
    flag mapping end*/
}
