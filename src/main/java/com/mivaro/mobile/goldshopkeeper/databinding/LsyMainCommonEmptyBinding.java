/*
 * Declares the typed handle for the lsy_main_common_empty layout, exposing its image and text
 * views as final fields, and offers the static ways to obtain one. The inflate overloads without a
 * component, and the one-argument bind, fill in DataBindingUtil's default component. They then
 * delegate to their deprecated counterparts, which pass the layout id to ViewDataBinding. A
 * concrete subclass supplies the two views through the protected constructor.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public abstract class LsyMainCommonEmptyBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageCard;

    @NonNull
    public final AppCompatTextView productsText;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. Both views must be
     * non-null to honour the NonNull fields.
     */
    protected LsyMainCommonEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatImageView imageCard, AppCompatTextView productsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCard = imageCard;
        this.productsText = productsText;
    }

    @NonNull
    public static LsyMainCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyMainCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root still supplies layout parameters, but the inflated view
        // is not added to it.
        return ViewDataBinding.<LsyMainCommonEmptyBinding>inflateInternal(inflater, R.layout.lsy_main_common_empty, root, attachToRoot, component);
    }

    @NonNull
    public static LsyMainCommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyMainCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Passes no parent and false, so the view stays detached and gets no layout parameters
        // from a container.
        return ViewDataBinding.<LsyMainCommonEmptyBinding>inflateInternal(inflater, R.layout.lsy_main_common_empty, null, false, component);
    }

    public static LsyMainCommonEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyMainCommonEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that already exists instead of inflating a new one. The cast narrows
        // the library's general result to this layout's type.
        return (LsyMainCommonEmptyBinding)bind(component, view, R.layout.lsy_main_common_empty);
    }
}
