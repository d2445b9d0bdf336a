/*
 * Typed view holder for the lsy_store_activity_camera_cannot_access_net layout. It exposes eight
 * text views and one retry button as public final fields, set once by the protected constructor
 * from the views a generated implementation finds in the layout. The static bind and inflate
 * overloads without a component argument forward to the deprecated overloads, supplying
 * DataBindingUtil's default component. Those overloads then call the base class's bind or
 * inflateInternal with this layout's resource id, so each entry point returns a binding tied to
 * this one layout.
 */
package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

public abstract class LsyStoreActivityCameraCannotAccessNetBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView connectContent1Tv;
    @NonNull
    public final AppCompatTextView connectContent2Tv;
    @NonNull
    public final AppCompatTextView connectContent3Tv;
    @NonNull
    public final AppCompatTextView connectDescTv;
    /**
     * The three tag views pair by number with the three content views above.
     */
    @NonNull
    public final AppCompatTextView connectTag1Tv;
    @NonNull
    public final AppCompatTextView connectTag2Tv;
    @NonNull
    public final AppCompatTextView connectTag3Tv;
    @NonNull
    public final AppCompatTextView connectWifiTv;
    /**
     * The only button in the layout; its click behavior is attached by whoever holds the binding,
     * since this class registers no listeners.
     */
    @NonNull
    public final AppCompatButton retryTv;

    /**
     * Each view argument is stored into the field of the same name, so callers must keep this
     * exact parameter order; swapping two text views would compile but bind the wrong views.
     * _localFieldCount passes straight through to ViewDataBinding.
     */
    protected LsyStoreActivityCameraCannotAccessNetBinding(Object _bindingComponent, View _root,
                                                           int _localFieldCount, AppCompatTextView connectContent1Tv,
                                                           AppCompatTextView connectContent2Tv,
                                                           AppCompatTextView connectContent3Tv,
                                                           AppCompatTextView connectDescTv,
                                                           AppCompatTextView connectTag1Tv,
                                                           AppCompatTextView connectTag2Tv,
                                                           AppCompatTextView connectTag3Tv,
                                                           AppCompatTextView connectWifiTv,
                                                           AppCompatButton retryTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectContent1Tv = connectContent1Tv;
        this.connectContent2Tv = connectContent2Tv;
        this.connectContent3Tv = connectContent3Tv;
        this.connectDescTv = connectDescTv;
        this.connectTag1Tv = connectTag1Tv;
        this.connectTag2Tv = connectTag2Tv;
        this.connectTag3Tv = connectTag3Tv;
        this.connectWifiTv = connectWifiTv;
        this.retryTv = retryTv;
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static LsyStoreActivityCameraCannotAccessNetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyStoreActivityCameraCannotAccessNetBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root,
                                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyStoreActivityCameraCannotAccessNetBinding bind(@NonNull View view,
                                                                    @Nullable Object component) {
        // The base bind returns a generic ViewDataBinding, and the cast is valid only for views
        // inflated from this layout.
        return (LsyStoreActivityCameraCannotAccessNetBinding)bind(component, view, R.layout.lsy_store_activity_camera_cannot_access_net);
    }

    @Deprecated
    @NonNull
    public static LsyStoreActivityCameraCannotAccessNetBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root,
                                                                       boolean attachToRoot,
                                                                       @Nullable Object component) {
        // Passing root with attachToRoot false lets the parent supply layout params without adding
        // the view to it.
        return inflateInternal(inflater, R.layout.lsy_store_activity_camera_cannot_access_net, root, attachToRoot, component);
    }

    @NonNull
    public static LsyStoreActivityCameraCannotAccessNetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyStoreActivityCameraCannotAccessNetBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view must be added to a
        // hierarchy by the caller.
        return inflateInternal(inflater, R.layout.lsy_store_activity_camera_cannot_access_net, null, false, component);
    }
}
