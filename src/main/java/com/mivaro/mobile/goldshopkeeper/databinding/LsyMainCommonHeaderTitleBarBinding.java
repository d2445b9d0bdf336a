/*
 * Declares the typed handle for the lsy_main_common_header_title_bar layout, with a centre title
 * text, a left image button and a right text as final fields. Callers get one by inflating the
 * layout, with or without a parent, or by binding a view that is already inflated. The
 * non-deprecated overloads only add DataBindingUtil's default component before delegating. A
 * concrete subclass hands in views it has already found through the protected constructor.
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

public abstract class LsyMainCommonHeaderTitleBarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView centerTitleTv;

    @NonNull
    public final AppCompatImageView leftBtn;

    @NonNull
    public final AppCompatTextView rightText;

    /**
     * The parameter order is centre title, left button, right text. Subclasses must pass views in
     * this order, whatever their slot numbers are.
     */
    protected LsyMainCommonHeaderTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 AppCompatTextView centerTitleTv, AppCompatImageView leftBtn, AppCompatTextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerTitleTv = centerTitleTv;
        this.leftBtn = leftBtn;
        this.rightText = rightText;
    }

    @NonNull
    public static LsyMainCommonHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as calling the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyMainCommonHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with this id and returns its binding, attached to
        // root only when attachToRoot is true.
        return ViewDataBinding.<LsyMainCommonHeaderTitleBarBinding>inflateInternal(inflater, R.layout.lsy_main_common_header_title_bar, root, attachToRoot, component);
    }

    @NonNull
    public static LsyMainCommonHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyMainCommonHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container and
        // stays detached.
        return ViewDataBinding.<LsyMainCommonHeaderTitleBarBinding>inflateInternal(inflater, R.layout.lsy_main_common_header_title_bar, null, false, component);
    }

    public static LsyMainCommonHeaderTitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyMainCommonHeaderTitleBarBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        // Wraps a view tree that already exists instead of inflating a new one. The cast narrows
        // the library's general binding type.
        return (LsyMainCommonHeaderTitleBarBinding) bind(component, view, R.layout.lsy_main_common_header_title_bar);
    }
}
