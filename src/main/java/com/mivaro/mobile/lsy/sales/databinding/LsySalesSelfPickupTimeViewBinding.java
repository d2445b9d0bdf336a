/*
 * Declares the binding type for the self-pickup time layout. It holds non-null references to a
 * title text view, start and end time edit fields, and a divider view, and offers static ways to
 * get an instance. The factories without a component pass DataBindingUtil's default component to
 * deprecated overloads. Those overloads either inflate R.layout.lsy_sales_self_pickup_time_view
 * through inflateInternal or bind an existing view of that layout, and the concrete subclass
 * supplies the views through the protected constructor.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

public abstract class LsySalesSelfPickupTimeViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText endTimeEt;
    @NonNull
    public final View line0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText startTimeEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleBar;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * watches, and the view arguments are stored unchanged as the public fields.
     */
    protected LsySalesSelfPickupTimeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                androidx.appcompat.widget.AppCompatEditText endTimeEt, View line0, androidx.appcompat.widget.AppCompatEditText startTimeEt,
                                                androidx.appcompat.widget.AppCompatTextView titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endTimeEt = endTimeEt;
        this.line0 = line0;
        this.startTimeEt = startTimeEt;
        this.titleBar = titleBar;
    }

    /**
     * Inflates relative to root. With attachToRoot true the new view is added to root; otherwise
     * root only supplies layout parameters.
     */
    @NonNull
    public static LsySalesSelfPickupTimeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsySalesSelfPickupTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static LsySalesSelfPickupTimeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LsySalesSelfPickupTimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LsySalesSelfPickupTimeViewBinding>inflateInternal(inflater,
                R.layout.lsy_sales_self_pickup_time_view, root, attachToRoot, component);
    }

    @Deprecated
    public static LsySalesSelfPickupTimeViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The static bind of ViewDataBinding returns the base type, so the cast narrows it. The
        // view must have come from this layout.
        return (LsySalesSelfPickupTimeViewBinding) bind(component, view,
                R.layout.lsy_sales_self_pickup_time_view);
    }

    @NonNull
    @Deprecated
    public static LsySalesSelfPickupTimeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<LsySalesSelfPickupTimeViewBinding>inflateInternal(inflater,
                R.layout.lsy_sales_self_pickup_time_view, null, false, component);
    }
}
