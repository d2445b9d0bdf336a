/*
 * Declares the views of the Wi-Fi choice layout as public final fields, along with the static
 * factories that build a binding for R.layout.lsy_store_activity_choose_wifi. Every inflate
 * overload goes through ViewDataBinding.inflateInternal, and those without a component argument
 * supply DataBindingUtil's default. The bind overloads wrap a view that was already inflated from
 * this layout. No variables are declared here, so the twelve view fields are the binding's only
 * content.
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

import com.mivaro.mobile.home.view.ClearEditText;
import com.mivaro.mobile.store.R;

public abstract class LsyStoreActivityChooseWifiBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView chooseWifiDescTv;
    @NonNull
    public final AppCompatTextView chooseWifiTv;
    @NonNull
    public final AppCompatImageView eyeSwitchIcon;
    /**
     * line0 and line1 are held as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View line0;
    @NonNull
    public final View line1;
    @NonNull
    public final AppCompatTextView netTv;
    @NonNull
    public final AppCompatButton nextTv;
    /**
     * Typed as ClearEditText, so the view carrying this id in the layout must be of that class for
     * the subclass's cast to succeed.
     */
    @NonNull
    public final ClearEditText passwordInputTv;
    @NonNull
    public final AppCompatTextView passwordTitleTv;
    @NonNull
    public final AppCompatImageView selectPointIv;
    @NonNull
    public final AppCompatTextView wifi5gDescTv;
    @NonNull
    public final AppCompatTextView wifiNameTv;

    /**
     * Parameters arrive in the same order as the fields and are stored unchanged. _localFieldCount
     * goes to the superclass to size its table of observed fields.
     */
    protected LsyStoreActivityChooseWifiBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView chooseWifiDescTv,
        AppCompatTextView chooseWifiTv,
        AppCompatImageView eyeSwitchIcon, View line0,
        View line1, AppCompatTextView netTv,
        AppCompatButton nextTv,
        ClearEditText passwordInputTv,
        AppCompatTextView passwordTitleTv,
        AppCompatImageView selectPointIv,
        AppCompatTextView wifi5gDescTv,
        AppCompatTextView wifiNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseWifiDescTv = chooseWifiDescTv;
        this.chooseWifiTv = chooseWifiTv;
        this.eyeSwitchIcon = eyeSwitchIcon;
        this.line0 = line0;
        this.line1 = line1;
        this.netTv = netTv;
        this.nextTv = nextTv;
        this.passwordInputTv = passwordInputTv;
        this.passwordTitleTv = passwordTitleTv;
        this.selectPointIv = selectPointIv;
        this.wifi5gDescTv = wifi5gDescTv;
        this.wifiNameTv = wifiNameTv;
    }

    /**
     * root may be null. When attachToRoot is true, the inflated view is added to it.
     */
    @NonNull
    public static LsyStoreActivityChooseWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LsyStoreActivityChooseWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object component) {
        return ViewDataBinding.<LsyStoreActivityChooseWifiBinding>inflateInternal(inflater, R.layout.lsy_store_activity_choose_wifi, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LsyStoreActivityChooseWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back unattached and without layout parameters from
        // a container.
        return ViewDataBinding.<LsyStoreActivityChooseWifiBinding>inflateInternal(inflater, R.layout.lsy_store_activity_choose_wifi, null, false, component);
    }
    @NonNull
    public static LsyStoreActivityChooseWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses DataBindingUtil's default component. The overload below casts the result, so the view
     * must come from this layout.
     */
    public static LsyStoreActivityChooseWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LsyStoreActivityChooseWifiBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyStoreActivityChooseWifiBinding)bind(component, view, R.layout.lsy_store_activity_choose_wifi);
    }
}
