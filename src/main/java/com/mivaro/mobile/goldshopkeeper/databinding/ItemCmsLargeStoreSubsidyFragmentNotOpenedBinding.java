/*
 * Holds typed references to the views of the item_cms_large_store_subsidy_fragment_not_opened
 * layout and supplies the static entry points that build them. The inflate overloads create the
 * view tree from that layout, and the bind overloads wrap a view that is already inflated. All of
 * them go through ViewDataBinding, which returns the concrete subclass that fills the fields
 * through the protected constructor. Callers then read the fields directly instead of looking
 * views up by id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;

@SuppressWarnings("unused")
public abstract class ItemCmsLargeStoreSubsidyFragmentNotOpenedBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so a binding keeps pointing
     * at the same view instances for its whole life.
     */
    @NonNull
    public final AppCompatImageView ivCheckDetail;

    @NonNull
    public final AppCompatImageView ivState;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final AppCompatTextView tvCheckDetail;

    @NonNull
    public final AppCompatTextView tvTips;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewBottom;

    /**
     * The subclass passes the view arguments already cast to their types. _localFieldCount goes to
     * ViewDataBinding unchanged and sizes its table of observed fields.
     */
    protected ItemCmsLargeStoreSubsidyFragmentNotOpenedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivCheckDetail, AppCompatImageView ivState, RecyclerView rv,
            AppCompatTextView tvCheckDetail, AppCompatTextView tvTips, AppCompatTextView tvTitle,
            View viewBg, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckDetail = ivCheckDetail;
        this.ivState = ivState;
        this.rv = rv;
        this.tvCheckDetail = tvCheckDetail;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
        this.viewBottom = viewBottom;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and the view comes back unattached.
     */
    @NonNull
    public static ItemCmsLargeStoreSubsidyFragmentNotOpenedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCmsLargeStoreSubsidyFragmentNotOpenedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_cms_large_store_subsidy_fragment_not_opened, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCmsLargeStoreSubsidyFragmentNotOpenedBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCmsLargeStoreSubsidyFragmentNotOpenedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and carries no
        // layout parameters from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_cms_large_store_subsidy_fragment_not_opened, null, false, component);
    }

    public static ItemCmsLargeStoreSubsidyFragmentNotOpenedBinding bind(
            @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCmsLargeStoreSubsidyFragmentNotOpenedBinding bind(
            @NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for the view, and the
        // result is cast to this type.
        return (ItemCmsLargeStoreSubsidyFragmentNotOpenedBinding)bind(component, view, R.layout.item_cms_large_store_subsidy_fragment_not_opened);
    }

}
