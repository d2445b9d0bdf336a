/*
 * Typed view holder for R.layout.activity_club_retain_census_rule. It keeps final references to
 * seventeen views, fourteen text views plus a CardView and two ConstraintLayouts, and one bindable
 * click listener. Instances come from the static bind and inflate factories, which pass the layout
 * id to the ViewDataBinding base class. A subclass supplies setClick and decides how the listener
 * reaches the views.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public abstract class ActivityClubRetainCensusRuleBinding extends ViewDataBinding {
    /**
     * Every view field is assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final AppCompatTextView confirm;
    /**
     * Most text views come in pairs named X and XDesc, such as monthVipCount and
     * monthVipCountDesc.
     */
    @NonNull
    public final AppCompatTextView monthVipCount;
    @NonNull
    public final AppCompatTextView monthVipCountDesc;
    @NonNull
    public final AppCompatTextView newBuyerCount;
    @NonNull
    public final AppCompatTextView newBuyerCountDesc;
    @NonNull
    public final AppCompatTextView newBuyerRevenue;
    @NonNull
    public final AppCompatTextView newBuyerRevenueDesc;
    @NonNull
    public final AppCompatTextView oldBuyerCount;
    @NonNull
    public final AppCompatTextView oldBuyerCountDesc;
    @NonNull
    public final AppCompatTextView oldBuyerRevenue;
    @NonNull
    public final AppCompatTextView oldBuyerRevenueDesc;
    @NonNull
    public final AppCompatTextView statusBar;
    @NonNull
    public final AppCompatTextView totalVipCount;
    @NonNull
    public final AppCompatTextView totalVipCountDesc;
    @NonNull
    public final CardView vCard;
    @NonNull
    public final ConstraintLayout vGroup;
    @NonNull
    public final ConstraintLayout vParent;
    /**
     * getClick returns the listener the subclass last stored, or null before any has been set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Views arrive in the same order as the fields. Swapping two arguments of the same type would
     * still compile but bind the wrong view, so keep this order in step with the subclass call.
     */
    protected ActivityClubRetainCensusRuleBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatTextView confirm,
            AppCompatTextView monthVipCount,
            AppCompatTextView monthVipCountDesc,
            AppCompatTextView newBuyerCount,
            AppCompatTextView newBuyerCountDesc,
            AppCompatTextView newBuyerRevenue,
            AppCompatTextView newBuyerRevenueDesc,
            AppCompatTextView oldBuyerCount,
            AppCompatTextView oldBuyerCountDesc,
            AppCompatTextView oldBuyerRevenue,
            AppCompatTextView oldBuyerRevenueDesc,
            AppCompatTextView statusBar,
            AppCompatTextView totalVipCount,
            AppCompatTextView totalVipCountDesc,
            CardView vCard,
            ConstraintLayout vGroup,
            ConstraintLayout vParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.monthVipCount = monthVipCount;
        this.monthVipCountDesc = monthVipCountDesc;
        this.newBuyerCount = newBuyerCount;
        this.newBuyerCountDesc = newBuyerCountDesc;
        this.newBuyerRevenue = newBuyerRevenue;
        this.newBuyerRevenueDesc = newBuyerRevenueDesc;
        this.oldBuyerCount = oldBuyerCount;
        this.oldBuyerCountDesc = oldBuyerCountDesc;
        this.oldBuyerRevenue = oldBuyerRevenue;
        this.oldBuyerRevenueDesc = oldBuyerRevenueDesc;
        this.statusBar = statusBar;
        this.totalVipCount = totalVipCount;
        this.totalVipCountDesc = totalVipCountDesc;
        this.vCard = vCard;
        this.vGroup = vGroup;
        this.vParent = vParent;
    }

    /**
     * Binds an existing view inflated from this layout, using the default binding component.
     */
    public static ActivityClubRetainCensusRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClubRetainCensusRuleBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id lets the base class pick the binding class for this layout before the
        // cast.
        return (ActivityClubRetainCensusRuleBinding)bind(bindingComponent, view, R.layout.activity_club_retain_census_rule);
    }

    @NonNull
    public static ActivityClubRetainCensusRuleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the component overload, passing the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClubRetainCensusRuleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated hierarchy is added to root; root may be null.
        return (ActivityClubRetainCensusRuleBinding)inflateInternal
            (inflater, R.layout.activity_club_retain_census_rule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityClubRetainCensusRuleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClubRetainCensusRuleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller must place the returned root view.
        return (ActivityClubRetainCensusRuleBinding)inflateInternal
            (inflater, R.layout.activity_club_retain_census_rule, null, false, bindingComponent);
    }

    /**
     * Abstract: the concrete subclass stores the listener and decides whether a rebind follows.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
