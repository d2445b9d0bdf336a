/*
 * Declares the bindable state of a section header row: a reference to its title view and the
 * SectionGroup item, whose setter is left to a concrete subclass. Every inflate overload ends in
 * inflateInternal with the section group layout. Where arguments are omitted, the overloads fill
 * in the default component, a null root and attachToRoot false. bind wraps a view that was already
 * inflated from that layout.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SectionGroup;

public abstract class LsyPosSalesItemSectionGroupBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView sectionTitle;

    @Bindable
    protected SectionGroup mItem;

    protected LsyPosSalesItemSectionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView sectionTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionTitle = sectionTitle;
    }

    /**
     * An implementation must store the item and mark it dirty so that the title is refreshed on
     * the next binding pass.
     */
    public abstract void setItem(@Nullable SectionGroup Item);

    @Nullable
    public SectionGroup getItem() {
        return mItem;
    }

    @NonNull
    public static LsyPosSalesItemSectionGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LsyPosSalesItemSectionGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LsyPosSalesItemSectionGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LsyPosSalesItemSectionGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_pos_sales_item_section_group, root, attachToRoot, component);
    }

    public static LsyPosSalesItemSectionGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesItemSectionGroupBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The result is cast to this type, so the view must come from the section group layout.
        return (LsyPosSalesItemSectionGroupBinding)bind(component, view, R.layout.lsy_pos_sales_item_section_group);
    }
}
