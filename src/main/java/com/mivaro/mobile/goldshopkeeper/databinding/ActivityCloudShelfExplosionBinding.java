/*
 * Typed view holder for R.layout.activity_cloud_shelf_explosion. It keeps final references to
 * seven views of that layout and two bindable variables, a CloudShelfExplosionActivity and a
 * CloudShelfExplosionPresenter. Callers get an instance from one of the static bind or inflate
 * factories, which pass the layout id to the ViewDataBinding base class, and then supply the
 * variables through the abstract setters. ActivityCloudShelfExplosionBindingImpl implements those
 * setters, and its executeBindings decides how the variables drive the views' listeners and
 * visibility.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.presenter.CloudShelfExplosionPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.ui.CloudShelfExplosionActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.EmptyOrErrorViewNewPurchase;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;

public abstract class ActivityCloudShelfExplosionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView addRecPro;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final ImageView ivItemToolBarBack;
    @NonNull
    public final PullToRefreshRecyclerView mRecyclerView;
    @NonNull
    public final ConstraintLayout rlTitle;
    @NonNull
    public final AppCompatTextView tvItemToolBarTitle;
    @NonNull
    public final EmptyOrErrorViewNewPurchase vError;
    /**
     * The subclass reads isFaildView from this variable and calls it from all three click
     * callbacks. When it is null, the views show the non-error state and clicks do nothing.
     */
    @Bindable
    protected CloudShelfExplosionActivity mMContext;
    @Bindable
    protected CloudShelfExplosionPresenter mPresenter;

    /**
     * The subclass passes in views it has already located in the inflated layout. _localFieldCount
     * is the number of observable objects the subclass can subscribe to, which is 1 here.
     */
    protected ActivityCloudShelfExplosionBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatTextView addRecPro,
            ImageView ivInfo,
            ImageView ivItemToolBarBack,
            PullToRefreshRecyclerView mRecyclerView,
            ConstraintLayout rlTitle,
            AppCompatTextView tvItemToolBarTitle,
            EmptyOrErrorViewNewPurchase vError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRecPro = addRecPro;
        this.ivInfo = ivInfo;
        this.ivItemToolBarBack = ivItemToolBarBack;
        this.mRecyclerView = mRecyclerView;
        this.rlTitle = rlTitle;
        this.tvItemToolBarTitle = tvItemToolBarTitle;
        this.vError = vError;
    }

    /**
     * Binds a view hierarchy that was already inflated from this layout, using the process-wide
     * default binding component.
     */
    public static ActivityCloudShelfExplosionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCloudShelfExplosionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id lets the base class pick the binding class that matches this layout before
        // the cast.
        return (ActivityCloudShelfExplosionBinding)bind(bindingComponent, view, R.layout.activity_cloud_shelf_explosion);
    }

    @NonNull
    public static ActivityCloudShelfExplosionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCloudShelfExplosionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and binds it in one step. attachToRoot decides whether the new
        // hierarchy is added to root.
        return (ActivityCloudShelfExplosionBinding)inflateInternal
            (inflater, R.layout.activity_cloud_shelf_explosion, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCloudShelfExplosionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCloudShelfExplosionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the hierarchy is inflated standalone, so the caller must
        // attach the returned root view itself.
        return (ActivityCloudShelfExplosionBinding)inflateInternal
            (inflater, R.layout.activity_cloud_shelf_explosion, null, false, bindingComponent);
    }

    /**
     * The subclass implements this by marking the variable dirty and scheduling a rebind.
     */
    public abstract void setMContext(@Nullable CloudShelfExplosionActivity mContext);

    @Nullable
    public CloudShelfExplosionActivity getMContext() {
        return mMContext;
    }

    public abstract void setPresenter(@Nullable CloudShelfExplosionPresenter presenter);

    @Nullable
    public CloudShelfExplosionPresenter getPresenter() {
        return mPresenter;
    }
}
