/*
 * Holds typed references to the views of the item_cms_large_store_subsidy_fragment_open layout,
 * including three nested bindings for included rows. Static inflate and bind overloads create or
 * wrap the view tree through ViewDataBinding. That call returns the concrete subclass, which fills
 * these fields by way of the protected constructor. Unlike the not-opened variant, this layout has
 * no RecyclerView or tips text; instead it adds a WholeCircleView and the three row bindings.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.WholeCircleView;

@SuppressWarnings("unused")
public abstract class ItemCmsLargeStoreSubsidyFragmentOpenBinding extends ViewDataBinding {

    @NonNull
    public final WholeCircleView cv;

    /**
     * The three in* fields are whole bindings of the item_adapter_cms_shop_achi_new layout, not
     * views. A row's views are reached through the field, for example inYear.getRoot() for its
     * root view.
     */
    @NonNull
    public final ItemAdapterCmsShopAchiNewBinding inLargeStore;

    @NonNull
    public final ItemAdapterCmsShopAchiNewBinding inReward;

    @NonNull
    public final ItemAdapterCmsShopAchiNewBinding inYear;

    @NonNull
    public final AppCompatImageView ivCheckDetail;

    @NonNull
    public final AppCompatTextView tvCheckDetail;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewBottom;

    /**
     * The subclass passes 3 as _localFieldCount, one observed slot per included binding.
     */
    protected ItemCmsLargeStoreSubsidyFragmentOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WholeCircleView cv, ItemAdapterCmsShopAchiNewBinding inLargeStore,
            ItemAdapterCmsShopAchiNewBinding inReward, ItemAdapterCmsShopAchiNewBinding inYear,
            AppCompatImageView ivCheckDetail, AppCompatTextView tvCheckDetail, AppCompatTextView tvTitle,
            View viewBg, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cv = cv;
        this.inLargeStore = inLargeStore;
        this.inReward = inReward;
        this.inYear = inYear;
        this.ivCheckDetail = ivCheckDetail;
        this.tvCheckDetail = tvCheckDetail;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
        this.viewBottom = viewBottom;
    }

    /**
     * root may be null; attachToRoot then has no effect and the view comes back unattached.
     */
    @NonNull
    public static ItemCmsLargeStoreSubsidyFragmentOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCmsLargeStoreSubsidyFragmentOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_cms_large_store_subsidy_fragment_open, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCmsLargeStoreSubsidyFragmentOpenBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCmsLargeStoreSubsidyFragmentOpenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned view to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_cms_large_store_subsidy_fragment_open, null, false, component);
    }

    public static ItemCmsLargeStoreSubsidyFragmentOpenBinding bind(
            @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCmsLargeStoreSubsidyFragmentOpenBinding bind(
            @NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the layout id selects the binding class
        // and the result is cast to this type.
        return (ItemCmsLargeStoreSubsidyFragmentOpenBinding)bind(component, view, R.layout.item_cms_large_store_subsidy_fragment_open);
    }

}
