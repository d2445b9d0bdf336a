/*
 * Binds the employee-edit screen's layout, whose app bar holds an included header layout with its
 * own binding. The constructor maps the tree, keeps the CoordinatorLayout root and the
 * AppBarLayout, and passes the located views plus the header binding to the parent. Invalidation,
 * pending checks, lifecycle owner and binding execution are each forwarded to the header binding,
 * so the two act as one unit. A whole-object change reported by the header is recorded as dirty
 * bit 0x1.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.viewmodel.EmployeeListViewModel;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.widget.UserRoleView;

public class ActivityModifyEmployeeBindingImpl extends ActivityModifyEmployeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; setIncludes says the view in slot 1, the AppBarLayout, contains one include
        // of activity_modify_employee_header whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"activity_modify_employee_header"},
            new int[] {2},
            new int[] {R.layout.activity_modify_employee_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.role_select_view, 3);
        sViewsWithIds.put(R.id.role_desc_tv, 4);
        sViewsWithIds.put(R.id.mRecyclerView, 5);
        sViewsWithIds.put(R.id.employ_save_btn, 6);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final AppBarLayout mboundView1;

    public ActivityModifyEmployeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityModifyEmployeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, matching the single case 0 handled in onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[6]
            , (ActivityModifyEmployeeHeaderBinding) bindings[2]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (UserRoleView) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 differs from the 0x1 bit set by header changes; the header is invalidated as
                // well so its own bindings are rerun in the next pass.
                mDirtyFlags = 0x4L;
        }
        employeeHeaderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock; the header is queried outside it, so pending
        // work in either one reports true.
        if (employeeHeaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 128 is the variable id of viewModel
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
        // Only stores the reference; getViewModel in the parent returns it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included header observe LiveData with the same lifecycle
        // as this screen.
        employeeHeaderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmployeeHeaderChanged((ActivityModifyEmployeeHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the library's id for a change to the whole object; any other id is ignored and
     * returns false.
     */
    private boolean onEmployeeHeaderChanged(ActivityModifyEmployeeHeaderBinding EmployeeHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears own flags first, then runs the header's pending bindings immediately within this
        // same pass.
        executeBindingsOn(employeeHeaderView);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
