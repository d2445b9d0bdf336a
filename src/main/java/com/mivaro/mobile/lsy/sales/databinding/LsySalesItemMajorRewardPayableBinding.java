/*
 * Holds the typed view references and the bindable listener and PayableVO for the payable item
 * layout. It also offers static factories that inflate or bind that layout through DataBindingUtil
 * and ViewDataBinding. The 21 view fields are filled once by the constructor, which a concrete
 * subclass calls with views it has already located. The setters are abstract, so storing a value
 * and scheduling a rebind is left to that subclass, while the getters here return whatever it last
 * stored.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Callers depend on this abstract type, and the inflate and bind factories return the concrete
 * implementation as this type.
 */
public abstract class LsySalesItemMajorRewardPayableBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group has no visual content of its own. Its visibility applies to the
     * views it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupMore;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView more;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nextQuarterConfirmed;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nextQuarterConfirmedTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nextQuarterToConfirm;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nextQuarterToConfirmTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView overdueNotGiven;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView overdueNotGivenTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView payableAmount;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView payableDetail;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView payableDetailTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout payableGroup;

    /**
     * payableTotal and quarterNotGive are container layouts, not text views. The subclass finds
     * them by id only and never writes text to them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout payableTotal;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView payableTotalTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quarterGiven;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quarterGivenTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout quarterNotGive;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quarterNotGiven;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quarterNotGivenTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView refundNotGiven;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView refundNotGivenTitle;

    /**
     * Written only by the subclass setters, which also set a dirty bit and request a rebind.
     * Assigning this field directly would change nothing on screen until some later rebind.
     */
    @Nullable
    @Bindable
    protected com.mivaro.mobile.lsy.sales.achievements.controller.OnMajorClickListener mListener;

    /**
     * May be null. The subclass treats null as "hide the whole item" rather than as an error.
     */
    @Nullable
    @Bindable
    protected com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult.PayableVO mPayable;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, which is 0 for the
     * payable implementation. The view arguments must arrive in exactly this order, since they are
     * assigned one-to-one below.
     */
    protected LsySalesItemMajorRewardPayableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group groupMore
        , androidx.appcompat.widget.AppCompatTextView more
        , androidx.appcompat.widget.AppCompatTextView nextQuarterConfirmed
        , androidx.appcompat.widget.AppCompatTextView nextQuarterConfirmedTitle
        , androidx.appcompat.widget.AppCompatTextView nextQuarterToConfirm
        , androidx.appcompat.widget.AppCompatTextView nextQuarterToConfirmTitle
        , androidx.appcompat.widget.AppCompatTextView overdueNotGiven
        , androidx.appcompat.widget.AppCompatTextView overdueNotGivenTitle
        , androidx.appcompat.widget.AppCompatTextView payableAmount
        , androidx.appcompat.widget.AppCompatTextView payableDetail
        , androidx.appcompat.widget.AppCompatTextView payableDetailTitle
        , androidx.constraintlayout.widget.ConstraintLayout payableGroup
        , androidx.constraintlayout.widget.ConstraintLayout payableTotal
        , androidx.appcompat.widget.AppCompatTextView payableTotalTitle
        , androidx.appcompat.widget.AppCompatTextView quarterGiven
        , androidx.appcompat.widget.AppCompatTextView quarterGivenTitle
        , androidx.constraintlayout.widget.ConstraintLayout quarterNotGive
        , androidx.appcompat.widget.AppCompatTextView quarterNotGiven
        , androidx.appcompat.widget.AppCompatTextView quarterNotGivenTitle
        , androidx.appcompat.widget.AppCompatTextView refundNotGiven
        , androidx.appcompat.widget.AppCompatTextView refundNotGivenTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupMore = groupMore;
        this.more = more;
        this.nextQuarterConfirmed = nextQuarterConfirmed;
        this.nextQuarterConfirmedTitle = nextQuarterConfirmedTitle;
        this.nextQuarterToConfirm = nextQuarterToConfirm;
        this.nextQuarterToConfirmTitle = nextQuarterToConfirmTitle;
        this.overdueNotGiven = overdueNotGiven;
        this.overdueNotGivenTitle = overdueNotGivenTitle;
        this.payableAmount = payableAmount;
        this.payableDetail = payableDetail;
        this.payableDetailTitle = payableDetailTitle;
        this.payableGroup = payableGroup;
        this.payableTotal = payableTotal;
        this.payableTotalTitle = payableTotalTitle;
        this.quarterGiven = quarterGiven;
        this.quarterGivenTitle = quarterGivenTitle;
        this.quarterNotGive = quarterNotGive;
        this.quarterNotGiven = quarterNotGiven;
        this.quarterNotGivenTitle = quarterNotGivenTitle;
        this.refundNotGiven = refundNotGiven;
        this.refundNotGivenTitle = refundNotGivenTitle;
    }

    /**
     * Implementations must store the listener and request a rebind. The click callbacks read the
     * stored value when a click happens.
     */
    public abstract void setListener(@Nullable com.mivaro.mobile.lsy.sales.achievements.controller.OnMajorClickListener Listener);

    /**
     * Returns the last value passed to setListener, or null if none has been set.
     */
    @Nullable
    public com.mivaro.mobile.lsy.sales.achievements.controller.OnMajorClickListener getListener() {
        return mListener;
    }

    /**
     * Implementations store the value and mark the payable amounts and visibility for refresh.
     */
    public abstract void setPayable(@Nullable com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult.PayableVO Payable);

    @Nullable
    public com.mivaro.mobile.lsy.sales.achievements.bean.MajorRewardResult.PayableVO getPayable() {
        return mPayable;
    }

    /**
     * Uses the process-wide default binding component. attachToRoot follows LayoutInflater: when
     * true, the inflated root is added to the given parent.
     */
    @NonNull
    public static LsySalesItemMajorRewardPayableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates this class's layout resource and returns the binding created for
     * it, cast to this type.
     */
    @Deprecated
    @NonNull
    public static LsySalesItemMajorRewardPayableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LsySalesItemMajorRewardPayableBinding>inflateInternal(inflater, com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_major_reward_payable, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the layout parameters of the XML root are
     * not resolved against any parent.
     */
    @NonNull
    public static LsySalesItemMajorRewardPayableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsySalesItemMajorRewardPayableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsySalesItemMajorRewardPayableBinding>inflateInternal(inflater, com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_major_reward_payable, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static LsySalesItemMajorRewardPayableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsySalesItemMajorRewardPayableBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsySalesItemMajorRewardPayableBinding)ViewDataBinding.bind(component, view, com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_major_reward_payable);
    }
}
