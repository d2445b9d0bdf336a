/*
 * Binds the header of the employee edit screen to an EmployeeListViewModel, showing the employee's
 * name, an account line built from the mobile number, and the head image, all read from the view
 * model's employee LiveData. Setting the view model, or a change in that LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags under the
 * lock, reads the bean and writes its values into the three views. The LiveData is watched through
 * local field slot 0, which is registered again on every rebind so it follows the current view
 * model.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeBean;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.viewmodel.EmployeeListViewModel;

/**
 * 修改员工头部
 */
public class ActivityModifyEmployeeHeaderBindingImpl extends ActivityModifyEmployeeHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the tip text view is found by id, in slot 4; slots 1 to 3 hold the views that get
        // bound values, and mapBindings fills them without an entry here.
        sViewsWithIds.put(R.id.employ_edit_tip_tv, 4);
    }
    /**
     * The root layout is kept here rather than in the parent binding, and its tag is cleared in
     * the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityModifyEmployeeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the root ConstraintLayout and slots 1 to
        // 4 are the child views passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityModifyEmployeeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed LiveData at slot 0; the
        // array indices must keep the order of the parent constructor's view parameters.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags that located the bound views are cleared once the views are captured.
        this.employEditAccountTv.setTag(null);
        this.employEditImg.setTag(null);
        this.employEditUserNameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills the views even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits rather than adding to them, leaving only the
                // full-refresh flag 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 128 is the id this binding uses for the view model, the same id setViewModel notifies;
        // any other id returns false, so the caller knows the value was not applied.
        if (128 == variableId) {
            setViewModel((EmployeeListViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmployeeListViewModel ViewModel) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told the variable changed, then a rebind is requested.
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the employee LiveData registered in executeBindings, is observed; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onEmployeeBeanChanged((androidx.lifecycle.MutableLiveData<com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeBean>) object, fieldId);
        }
        return false;
    }
    private boolean onEmployeeBeanChanged(androidx.lifecycle.MutableLiveData<com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeBean> EmployeeBean, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the binding base class that the views need rebinding.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a change that arrives during
            // the rebind sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountText = null;
        LiveData<EmployeeBean> viewModelMEmployeeBean = null;
        com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeBean viewModelMEmployeeBeanAndroidValue = null;
        com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.viewmodel.EmployeeListViewModel viewModel = mViewModel;
        java.lang.String viewModelMEmployeeBeanEmployeeName = null;
        java.lang.String viewModelMEmployeeBeanMobile = null;
        java.lang.String viewModelMEmployeeBeanHeadUrl = null;

        // The mask 0x7 covers all three flags, so any one of them recomputes every value; for
        // example, setting only the view model leaves 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mEmployeeBean
                    viewModelMEmployeeBean = viewModel.getMEmployeeBean();
                }
                // Slot 0 is registered on each pass, with null when there is no view model, so the
                // observer moves with whatever LiveData the current view model holds.
                updateLiveDataRegistration(0, viewModelMEmployeeBean);


                if (viewModelMEmployeeBean != null) {
                    // read viewModel.mEmployeeBean.getValue()
                    viewModelMEmployeeBeanAndroidValue = viewModelMEmployeeBean.getValue();
                }


                // With no view model, no LiveData or no value yet, the three strings stay null;
                // the account text is still formatted, with null as its argument.
                if (viewModelMEmployeeBeanAndroidValue != null) {
                    // read viewModel.mEmployeeBean.getValue().getEmployeeName()
                    viewModelMEmployeeBeanEmployeeName = viewModelMEmployeeBeanAndroidValue.getEmployeeName();
                    // read viewModel.mEmployeeBean.getValue().getMobile()
                    viewModelMEmployeeBeanMobile = viewModelMEmployeeBeanAndroidValue.getMobile();
                    // read viewModel.mEmployeeBean.getValue().getHeadUrl()
                    viewModelMEmployeeBeanHeadUrl = viewModelMEmployeeBeanAndroidValue.getHeadUrl();
                }
                // read R.string.login_account formatted with viewModel.mEmployeeBean.getValue().getMobile()
                accountText = employEditAccountTv.getResources().getString(R.string.login_account, viewModelMEmployeeBeanMobile);
        }
        // The views are written only after every value has been read, under the same mask.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employEditAccountTv, accountText);
            com.mivaro.mobile.goldshopkeeper.ext.BindingAdapterKt.loadImage(this.employEditImg, viewModelMEmployeeBeanHeadUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employEditUserNameTv, viewModelMEmployeeBeanEmployeeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mEmployeeBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
