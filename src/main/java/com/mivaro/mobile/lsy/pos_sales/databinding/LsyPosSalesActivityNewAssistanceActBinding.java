/*
 * Declares the typed view references and bindable variables for the new-assistance activity
 * layout, plus static factories that either inflate that layout or attach to an existing view
 * tree. Every factory ends in ViewDataBinding's inflateInternal or bind with this layout id, and
 * the default component is used when none is given. The variable setters are abstract, which
 * leaves change tracking and rebinding to a concrete subclass, while the getters just return the
 * last stored values.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean;
import com.mivaro.mobile.lsy.pos_sales.activities.ui.NewAssistanceActActivity;
import com.mivaro.mobile.lsy.pos_sales.activities.ui.controll.NewAssistanceActController;
import com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesHeaderTitleView;
import com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView;

public abstract class LsyPosSalesActivityNewAssistanceActBinding extends ViewDataBinding {
    @NonNull
    public final LsyPosSalesNewAssistanceActItemView applicableGoodsView;
    @NonNull
    public final AppCompatButton createActBtn;
    @NonNull
    public final FrameLayout createActLayout;
    @NonNull
    public final LsyPosSalesHeaderTitleView headerTitleView;
    @NonNull
    public final ConstraintLayout mainContainerView;
    @NonNull
    public final NestedScrollView scrollLayout;

    /**
     * The bindable fields hold the current values of the layout variables; they are protected so
     * that a subclass setter can assign them.
     */
    @Bindable
    protected NewAssistanceActController mController;

    @Bindable
    protected NewAssistanceActCreateBean mCreatePubObservable;

    @Bindable
    protected NewAssistanceActActivity mMContext;

    /**
     * The views arrive already located by the caller; _localFieldCount sizes the table of observed
     * fields kept by ViewDataBinding.
     */
    protected LsyPosSalesActivityNewAssistanceActBinding(Object _bindingComponent, View _root, int _localFieldCount, LsyPosSalesNewAssistanceActItemView applicableGoodsView, AppCompatButton createActBtn, FrameLayout createActLayout, LsyPosSalesHeaderTitleView headerTitleView, ConstraintLayout mainContainerView, NestedScrollView scrollLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applicableGoodsView = applicableGoodsView;
        this.createActBtn = createActBtn;
        this.createActLayout = createActLayout;
        this.headerTitleView = headerTitleView;
        this.mainContainerView = mainContainerView;
        this.scrollLayout = scrollLayout;
    }

    @NonNull
    public static LsyPosSalesActivityNewAssistanceActBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new view is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyPosSalesActivityNewAssistanceActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LsyPosSalesActivityNewAssistanceActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params and, when attachToRoot is true, becomes the parent of
        // the inflated view.
        return ViewDataBinding.<LsyPosSalesActivityNewAssistanceActBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_activity_new_assistance_act, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LsyPosSalesActivityNewAssistanceActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above with no parent and no attach, which is the path the one-argument inflate
        // ends in.
        return ViewDataBinding.<LsyPosSalesActivityNewAssistanceActBinding>inflateInternal(inflater, R.layout.lsy_pos_sales_activity_new_assistance_act, null, false, component);
    }

    public static LsyPosSalesActivityNewAssistanceActBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyPosSalesActivityNewAssistanceActBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the matching binding class, and the cast assumes the
        // view came from this layout.
        return (LsyPosSalesActivityNewAssistanceActBinding)bind(component, view, R.layout.lsy_pos_sales_activity_new_assistance_act);
    }

    @Nullable
    public NewAssistanceActController getController() {
        return mController;
    }

    @Nullable
    public NewAssistanceActCreateBean getCreatePubObservable() {
        return mCreatePubObservable;
    }

    @Nullable
    public NewAssistanceActActivity getMContext() {
        return mMContext;
    }

    /**
     * Abstract, leaving it to the concrete binding to store the value and decide what to rebind.
     */
    public abstract void setController(@Nullable NewAssistanceActController controller);

    public abstract void setCreatePubObservable(@Nullable NewAssistanceActCreateBean createPubObservable);

    public abstract void setMContext(@Nullable NewAssistanceActActivity mContext);
}
