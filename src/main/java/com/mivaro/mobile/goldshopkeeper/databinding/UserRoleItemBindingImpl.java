/*
 * Binds a UserRoleBean's role name into the button of the user role item layout. setBean stores
 * the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 to force a
 * refresh. executeBindings takes a copy of the flags and clears them under the lock. If either bit
 * is set, it reads getRoleName from the current bean and writes it with
 * TextViewBindingAdapter.setText. A null bean writes null text rather than skipping the update.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.UserRoleBean;

public class UserRoleItemBindingImpl extends UserRoleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table is needed here; the button still lands at index 1 of the array that
        // mapBindings returns, as the private constructor's cast expects.
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public UserRoleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private UserRoleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The button's tag is cleared as well as the root's.
        this.roleMerchantTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the refresh-everything bit; together with setBean's 0x1, the mask 0x3 in
            // executeBindings covers both.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the same id that setBean passes to notifyPropertyChanged; any other id returns
        // false and the value is left unused.
        if (18 == variableId) {
            setBean((UserRoleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable UserRoleBean Bean) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mBean = Bean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers are notified first and then executeBindings is scheduled, so the button's text
        // is not changed inside this call.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setBean that races with this run
            // sets a fresh bit and gets its own rebind, instead of its update being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String beanRoleName = null;
        // mBean is read once, so the role name comes from a single bean even if setBean runs at
        // the same time.
        UserRoleBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.roleName
                    beanRoleName = bean.getRoleName();
                }
        }
        // Example: after setBean(bean) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name is
        // read and set; on a later pass with no new set the flags are 0 and nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.roleMerchantTv, beanRoleName);
        }
    }
}
