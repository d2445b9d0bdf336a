/*
 * Drives the registration dialog from a PersonalInfoController: the send button's enabled state,
 * text color and background track the controller's isEnableSubmitObj, and the three
 * PersonalInfoItemView rows receive fixed titles, hints and select flags. setController and
 * changes to the observed boolean OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and updates only what they cover. The fixed row texts depend only on
 * bit 0x4, which invalidateAll sets, so they are applied on the first bind and after any full
 * invalidation.
 */
package com.mivaro.mobile.home.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mivaro.mobile.home.BR;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.ui.controller.PersonalInfoController;
import com.mivaro.mobile.home.ui.widget.PersonalInfoItemView;

public class LsyHomePersonalInformationRegistrationDialogBindingImpl extends LsyHomePersonalInformationRegistrationDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views found by id alone are listed, at slots 5 to 7; slots 1 to 4 (name, ids and
        // region rows and the send button) are located through binding tags, which is why the
        // constructor clears their tags.
        sViewsWithIds.put(R.id.info_title_tv, 5);
        sViewsWithIds.put(R.id.personal_info_close, 6);
        sViewsWithIds.put(R.id.personal_desc_tv, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LsyHomePersonalInformationRegistrationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the four tagged views at 1 to 4 and the three id-only views at 5
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LsyHomePersonalInformationRegistrationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0, the controller's isEnableSubmitObj, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.mivaro.mobile.home.ui.widget.PersonalInfoItemView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.mivaro.mobile.home.ui.widget.PersonalInfoItemView) bindings[1]
            , (com.mivaro.mobile.home.ui.widget.PersonalInfoItemView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.personalIdsTv.setTag(null);
        this.personalNameTv.setTag(null);
        this.personalRegionTv.setTag(null);
        this.personalSendTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x4, which lies in both the 0x4 and
                // 0x7 masks, so the first bind sets the row texts and the button state.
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
        // Accepts only BR.controller; any other id returns false.
        if (BR.controller == variableId) {
            setController((com.mivaro.mobile.home.ui.controller.PersonalInfoController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.mivaro.mobile.home.ui.controller.PersonalInfoController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x7, so a new controller has its isEnableSubmitObj re-read,
            // the listener moved to it and the button restyled, while the row texts stay
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Called when the observed boolean notifies; returning true, which happens only
                // when a bit was marked, makes the base class schedule a rebind.
                return onChangeControllerIsEnableSubmitObj((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllerIsEnableSubmitObj(androidx.databinding.ObservableField<java.lang.Boolean> ControllerIsEnableSubmitObj, int fieldId) {
        // ObservableField.set reports BR._all, so a set marks 0x1; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a change that arrives mid-update set
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalInfoController controller = mController;
        ObservableField<Boolean> controllerIsEnableSubmitObj = null;
        boolean controllerIsEnableSubmitObjGet = false;
        int personalSendTvTextColor = 0;
        Drawable personalSendTvBackground = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (controller != null) {
                    // read controller.isEnableSubmitObj
                    controllerIsEnableSubmitObj = controller.isEnableSubmitObj;
                }
                // Registering null (no controller or no field) detaches the listener from any
                // previously observed field in slot 0; safeUnbox then turns the missing Boolean
                // into false, so the button ends up disabled.
                updateRegistration(0, controllerIsEnableSubmitObj);

                // read controller.isEnableSubmitObj.get()
                controllerIsEnableSubmitObjGet = ViewDataBinding.safeUnbox(controllerIsEnableSubmitObj != null ? controllerIsEnableSubmitObj.get() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(controllerIsEnableSubmitObjGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: setting isEnableSubmitObj to true marks 0x1, and 0x1 & 0x7 is nonzero,
                // so the pub_color_FFFFFF color and the 3377ff drawable are chosen here and the
                // button is enabled below; false picks pub_color_CCCCCC and the eeeeee drawable
                // and disables it.
                personalSendTvTextColor = ViewDataBinding.getColorFromResource(this.personalSendTv, controllerIsEnableSubmitObjGet ? R.color.pub_color_FFFFFF : R.color.pub_color_CCCCCC);
                personalSendTvBackground = ViewDataBinding.getDrawableFromResource(this.personalSendTv, controllerIsEnableSubmitObjGet ? R.drawable.lsy_home_bg_radius_24px_3377ff : R.drawable.lsy_home_bg_radius_24px_eeeeee);
        }
        // Only bit 0x4 opens this block, so controller changes never re-apply these literals.
        if ((dirtyFlags & 0x4L) != 0) {

            // The region row alone is passed true for personalIsSelect; the ids and name rows get
            // false.
            PersonalInfoItemView.personalIsSelect(this.personalIdsTv, false);
            PersonalInfoItemView.personalViewHintContent(this.personalIdsTv, "请输入您的工号");
            PersonalInfoItemView.personalViewTitle(this.personalIdsTv, "工号");
            PersonalInfoItemView.personalIsSelect(this.personalNameTv, false);
            PersonalInfoItemView.personalViewHintContent(this.personalNameTv, "请输入您的姓名");
            PersonalInfoItemView.personalViewTitle(this.personalNameTv, "姓名");
            PersonalInfoItemView.personalIsSelect(this.personalRegionTv, true);
            PersonalInfoItemView.personalViewHintContent(this.personalRegionTv, "请选择您所在区域");
            PersonalInfoItemView.personalViewTitle(this.personalRegionTv, "区域");
        }
        // Background, enabled state and text color are applied together from the same boolean, so
        // they always agree after any bind touching bits 0 to 2.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.personalSendTv, personalSendTvBackground);
            this.personalSendTv.setEnabled(controllerIsEnableSubmitObjGet);
            this.personalSendTv.setTextColor(personalSendTvTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller.isEnableSubmitObj
        flag 1 (0x2L): controller
        flag 2 (0x4L): null
        flag 3 (0x8L): controller.isEnableSubmitObj.get() ? @color/pub_color_FFFFFF : @color/pub_color_CCCCCC
        flag 4 (0x10L): controller.isEnableSubmitObj.get() ? @color/pub_color_FFFFFF : @color/pub_color_CCCCCC
        flag 5 (0x20L): controller.isEnableSubmitObj.get() ? @drawable/lsy_home_bg_radius_24px_3377ff : @drawable/lsy_home_bg_radius_24px_eeeeee
        flag 6 (0x40L): controller.isEnableSubmitObj.get() ? @drawable/lsy_home_bg_radius_24px_3377ff : @drawable/lsy_home_bg_radius_24px_eeeeee
    flag mapping end*/
}
