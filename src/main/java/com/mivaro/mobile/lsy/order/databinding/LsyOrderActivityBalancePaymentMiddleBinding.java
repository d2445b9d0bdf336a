/*
 * Gives typed access to the views of the balance payment middle layout, and inflates or attaches
 * that layout through the data binding library. Each inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. The
 * default binding component is used unless the caller supplies one. The concrete subclass fills
 * the public final view fields once in the constructor, so a holder of the binding can read them
 * directly after inflation.
 */
package com.mivaro.mobile.lsy.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.order.R;

/**
 * Abstract because view lookup and the rebind logic live in the subclass; callers get instances
 * only through the static inflate and bind methods.
 */
public abstract class LsyOrderActivityBalancePaymentMiddleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton confirmPaymentTv;

    @NonNull
    public final AppCompatTextView discountCouponTv;

    @NonNull
    public final AppCompatTextView freightTv;

    @NonNull
    public final AppCompatTextView freightTvBar;

    @NonNull
    public final AppCompatTextView grossMerchandiseValueTv;

    @NonNull
    public final AppCompatTextView grossPriceTv;

    @NonNull
    public final View line0;

    @NonNull
    public final View line1;

    @NonNull
    public final AppCompatTextView maximumOfferUsedTv;

    @NonNull
    public final AppCompatImageView partingLineTv;

    @NonNull
    public final ConstraintLayout paymentLayout;

    /**
     * Typed as a plain View rather than a button, so only View methods such as setOnClickListener
     * are available without a cast; voucherDeductionBtn below is typed the same way.
     */
    @NonNull
    public final View paymentMethodBtn;

    @NonNull
    public final AppCompatTextView paymentMethodDescTv;

    @NonNull
    public final AppCompatTextView paymentMethodTv;

    @NonNull
    public final AppCompatTextView paymentMethodTvBar;

    @NonNull
    public final AppCompatTextView phase1Tv;

    @NonNull
    public final AppCompatTextView phase2Tv;

    @NonNull
    public final ConstraintLayout phaseLayout;

    @NonNull
    public final View voucherDeductionBtn;

    @NonNull
    public final AppCompatTextView voucherDeductionTvBar;

    /**
     * Takes every view already found and cast by the subclass. The argument order must match the
     * subclass call exactly, because many parameters share the AppCompatTextView type and a swap
     * would still compile.
     */
    protected LsyOrderActivityBalancePaymentMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton confirmPaymentTv, AppCompatTextView discountCouponTv, AppCompatTextView freightTv,
        AppCompatTextView freightTvBar, AppCompatTextView grossMerchandiseValueTv,
        AppCompatTextView grossPriceTv, View line0, View line1, AppCompatTextView maximumOfferUsedTv,
        AppCompatImageView partingLineTv, ConstraintLayout paymentLayout, View paymentMethodBtn,
        AppCompatTextView paymentMethodDescTv, AppCompatTextView paymentMethodTv,
        AppCompatTextView paymentMethodTvBar, AppCompatTextView phase1Tv, AppCompatTextView phase2Tv,
        ConstraintLayout phaseLayout, View voucherDeductionBtn, AppCompatTextView voucherDeductionTvBar) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass
        // passes 0 for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPaymentTv = confirmPaymentTv;
        this.discountCouponTv = discountCouponTv;
        this.freightTv = freightTv;
        this.freightTvBar = freightTvBar;
        this.grossMerchandiseValueTv = grossMerchandiseValueTv;
        this.grossPriceTv = grossPriceTv;
        this.line0 = line0;
        this.line1 = line1;
        this.maximumOfferUsedTv = maximumOfferUsedTv;
        this.partingLineTv = partingLineTv;
        this.paymentLayout = paymentLayout;
        this.paymentMethodBtn = paymentMethodBtn;
        this.paymentMethodDescTv = paymentMethodDescTv;
        this.paymentMethodTv = paymentMethodTv;
        this.paymentMethodTvBar = paymentMethodTvBar;
        this.phase1Tv = phase1Tv;
        this.phase2Tv = phase2Tv;
        this.phaseLayout = phaseLayout;
        this.voucherDeductionBtn = voucherDeductionBtn;
        this.voucherDeductionTvBar = voucherDeductionTvBar;
    }

    @NonNull
    public static LsyOrderActivityBalancePaymentMiddleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component here so that the four-argument overload is the single
        // inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LsyOrderActivityBalancePaymentMiddleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LsyOrderActivityBalancePaymentMiddleBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one; the cast in the component
        // overload only holds if the view comes from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LsyOrderActivityBalancePaymentMiddleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the inflated layout to root, while false
        // lets root only supply layout params.
        return ViewDataBinding.<LsyOrderActivityBalancePaymentMiddleBinding>inflateInternal(inflater, R.layout.lsy_order_activity_balance_payment_middle, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LsyOrderActivityBalancePaymentMiddleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the returned root view is detached and gets no parent layout params.
        return ViewDataBinding.<LsyOrderActivityBalancePaymentMiddleBinding>inflateInternal(inflater, R.layout.lsy_order_activity_balance_payment_middle, null, false, component);
    }
    @Deprecated
    public static LsyOrderActivityBalancePaymentMiddleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding class to build, and the cast assumes that
        // id maps to this class.
        return (LsyOrderActivityBalancePaymentMiddleBinding)bind(component, view, R.layout.lsy_order_activity_balance_payment_middle);
    }
}
