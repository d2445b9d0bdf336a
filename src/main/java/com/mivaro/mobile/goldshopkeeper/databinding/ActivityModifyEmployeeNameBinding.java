/*
 * Declares the typed binding for the activity_modify_employee_name layout. It holds the name edit
 * field and the save button as final view references, set once in the constructor. Static inflate
 * and bind methods without a component pass DataBindingUtil's default component to their
 * deprecated overloads. Those overloads inflate the layout, or bind an existing view, and return
 * the result as this type.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 修改员工名称
 */
public abstract class ActivityModifyEmployeeNameBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText employEditUserNameEt;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton employSaveBtn;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the concrete subclass passes 0 because
     * it observes nothing.
     */
    protected ActivityModifyEmployeeNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText employEditUserNameEt
        , androidx.appcompat.widget.AppCompatButton employSaveBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.employEditUserNameEt = employEditUserNameEt;
        this.employSaveBtn = employSaveBtn;
    }
    /**
     * attachToRoot decides whether the inflated view is added to root, and root may be null.
     */
    @NonNull
    public static ActivityModifyEmployeeNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This form inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityModifyEmployeeNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static ActivityModifyEmployeeNameBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityModifyEmployeeNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflation goes through inflateInternal with the activity_modify_employee_name layout id,
        // so the layout is fixed by this class.
        return androidx.databinding.ViewDataBinding.<ActivityModifyEmployeeNameBinding>inflateInternal(inflater, com.mivaro.mobile.goldshopkeeper.R.layout.activity_modify_employee_name, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityModifyEmployeeNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent and false for attaching are passed, so the root view is left detached.
        return androidx.databinding.ViewDataBinding.<ActivityModifyEmployeeNameBinding>inflateInternal(inflater, com.mivaro.mobile.goldshopkeeper.R.layout.activity_modify_employee_name, null, false, component);
    }
    @Deprecated
    public static ActivityModifyEmployeeNameBinding bind(@NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The library's result is cast to this type before it is returned.
        return (ActivityModifyEmployeeNameBinding)bind(component, view, com.mivaro.mobile.goldshopkeeper.R.layout.activity_modify_employee_name);
    }
}
