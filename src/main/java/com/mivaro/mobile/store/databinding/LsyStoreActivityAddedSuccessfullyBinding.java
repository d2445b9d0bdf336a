/*
 * Typed view holder for the lsy_store_activity_added_successfully layout, exposing its image, two
 * text views and button as public final fields. The fields are set once, by the protected
 * constructor that a generated implementation calls with the views it found. The static bind and
 * inflate overloads without a component argument forward to the deprecated overloads with
 * DataBindingUtil's default component. Those overloads call the base class's bind or
 * inflateInternal with this layout's resource id.
 */
package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

public abstract class LsyStoreActivityAddedSuccessfullyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView addSuccess01Tv;
    @NonNull
    public final AppCompatTextView addSuccess02Tv;
    @NonNull
    public final AppCompatImageView addSuccessIv;
    @NonNull
    public final AppCompatButton nextTv;

    /**
     * Views are stored into the fields of the same name, so the caller must pass them in exactly
     * this order; _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected LsyStoreActivityAddedSuccessfullyBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, AppCompatTextView addSuccess01Tv,
                                                    AppCompatTextView addSuccess02Tv, AppCompatImageView addSuccessIv,
                                                    AppCompatButton nextTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSuccess01Tv = addSuccess01Tv;
        this.addSuccess02Tv = addSuccess02Tv;
        this.addSuccessIv = addSuccessIv;
        this.nextTv = nextTv;
    }

    /**
     * Wraps a view already inflated from this layout rather than creating a new one.
     */
    public static LsyStoreActivityAddedSuccessfullyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyStoreActivityAddedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root,
                                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyStoreActivityAddedSuccessfullyBinding bind(@NonNull View view,
                                                                   @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout.
        return (LsyStoreActivityAddedSuccessfullyBinding)bind(component, view, R.layout.lsy_store_activity_added_successfully);
    }

    @Deprecated
    @NonNull
    public static LsyStoreActivityAddedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root,
                                                                      boolean attachToRoot,
                                                                      @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller must add the
        // view to it.
        return inflateInternal(inflater, R.layout.lsy_store_activity_added_successfully, root, attachToRoot, component);
    }

    @NonNull
    public static LsyStoreActivityAddedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyStoreActivityAddedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root is not yet part of
        // any hierarchy.
        return inflateInternal(inflater, R.layout.lsy_store_activity_added_successfully, null, false, component);
    }
}
