/*
 * Abstract base exposing the push-commission header layout's views as seventeen final fields:
 * three ConstraintLayout containers and fourteen TextViews, each set once by the subclass
 * constructor. Because they are final and assigned in the constructor, callers can set texts and
 * visibility through them directly after creation. The bind and inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which cast the
 * binding ViewDataBinding returns for R.layout.lsy_sales_header_main_push_commission. Two of the
 * overloads pass a null root, so they suit a header view added to its parent later.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

@SuppressWarnings("unchecked")
public abstract class LsySalesHeaderMainPushCommissionBinding extends ViewDataBinding {

	/**
	 * The three ConstraintLayout fields are the containers; the TextView fields that follow are
	 * non-null because the constructor receives each view from the binding.
	 */
	@NonNull
	public final ConstraintLayout ctlLshmpcEstimatedIncome;

	@NonNull
	public final ConstraintLayout ctlLshmpcEstimatedRewardDetails;

	@NonNull
	public final ConstraintLayout ctlLshmpcLastQuarterCommissione;

	@NonNull
	public final TextView txtLshmpcEmpty;

	@NonNull
	public final TextView txtLshmpcEstimatedIncome;

	@NonNull
	public final TextView txtLshmpcEstimatedIncomeHint;

	@NonNull
	public final TextView txtLshmpcEstimatedIncomeMax;

	@NonNull
	public final TextView txtLshmpcEstimatedRewardDetails;

	@NonNull
	public final TextView txtLshmpcEstimatedRewardDetailsHint;

	@NonNull
	public final TextView txtLshmpcExpired;

	@NonNull
	public final TextView txtLshmpcExpiredHint;

	@NonNull
	public final TextView txtLshmpcIssued;

	@NonNull
	public final TextView txtLshmpcIssuedHint;

	@NonNull
	public final TextView txtLshmpcLastQuarterCommissioneHint;

	@NonNull
	public final TextView txtLshmpcLastQuarterCommissioneMore;

	@NonNull
	public final TextView txtLshmpcNotIssued;

	@NonNull
	public final TextView txtLshmpcNotIssuedHint;

	/**
	 * The subclass must pass the views in this exact parameter order: the three containers first,
	 * then the fourteen TextViews, grouped as each value with its hint.
	 */
	protected LsySalesHeaderMainPushCommissionBinding(Object _bindingComponent, View _root,
                                                       int _localFieldCount, ConstraintLayout ctlLshmpcEstimatedIncome, ConstraintLayout ctlLshmpcEstimatedRewardDetails,
                                                       ConstraintLayout ctlLshmpcLastQuarterCommissione, TextView txtLshmpcEmpty,
                                                       TextView txtLshmpcEstimatedIncome, TextView txtLshmpcEstimatedIncomeHint,
                                                       TextView txtLshmpcEstimatedIncomeMax, TextView txtLshmpcEstimatedRewardDetails,
                                                       TextView txtLshmpcEstimatedRewardDetailsHint, TextView txtLshmpcExpired,
                                                       TextView txtLshmpcExpiredHint, TextView txtLshmpcIssued, TextView txtLshmpcIssuedHint,
                                                       TextView txtLshmpcLastQuarterCommissioneHint, TextView txtLshmpcLastQuarterCommissioneMore,
                                                       TextView txtLshmpcNotIssued, TextView txtLshmpcNotIssuedHint) {
		// _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable
		// fields from it.
		super(_bindingComponent, _root, _localFieldCount);
		// Each assignment copies one argument into the same-named field; a view passed in the
		// wrong position would land in the wrong field without an error if the types match.
		this.ctlLshmpcEstimatedIncome = ctlLshmpcEstimatedIncome;
		this.ctlLshmpcEstimatedRewardDetails = ctlLshmpcEstimatedRewardDetails;
		this.ctlLshmpcLastQuarterCommissione = ctlLshmpcLastQuarterCommissione;
		this.txtLshmpcEmpty = txtLshmpcEmpty;
		this.txtLshmpcEstimatedIncome = txtLshmpcEstimatedIncome;
		this.txtLshmpcEstimatedIncomeHint = txtLshmpcEstimatedIncomeHint;
		this.txtLshmpcEstimatedIncomeMax = txtLshmpcEstimatedIncomeMax;
		this.txtLshmpcEstimatedRewardDetails = txtLshmpcEstimatedRewardDetails;
		this.txtLshmpcEstimatedRewardDetailsHint = txtLshmpcEstimatedRewardDetailsHint;
		this.txtLshmpcExpired = txtLshmpcExpired;
		this.txtLshmpcExpiredHint = txtLshmpcExpiredHint;
		this.txtLshmpcIssued = txtLshmpcIssued;
		this.txtLshmpcIssuedHint = txtLshmpcIssuedHint;
		this.txtLshmpcLastQuarterCommissioneHint = txtLshmpcLastQuarterCommissioneHint;
		this.txtLshmpcLastQuarterCommissioneMore = txtLshmpcLastQuarterCommissioneMore;
		this.txtLshmpcNotIssued = txtLshmpcNotIssued;
		this.txtLshmpcNotIssuedHint = txtLshmpcNotIssuedHint;
	}

	public static LsySalesHeaderMainPushCommissionBinding bind(@NonNull View view) {
		// Binds an existing view tree using the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LsySalesHeaderMainPushCommissionBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
		// root and attachToRoot behave as in LayoutInflater: with attachToRoot true, the header is
		// added to root as it is inflated.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LsySalesHeaderMainPushCommissionBinding bind(@NonNull View view,
                                                               @Nullable Object component) {
		// The cast holds only when view is the root of a tree inflated from this layout.
		return (LsySalesHeaderMainPushCommissionBinding)bind(component, view, R.layout.lsy_sales_header_main_push_commission);
	}

	@Deprecated
	@NonNull
	public static LsySalesHeaderMainPushCommissionBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates the header layout and builds its binding in one step.
		return (LsySalesHeaderMainPushCommissionBinding)inflateInternal(inflater, R.layout.lsy_sales_header_main_push_commission, root, attachToRoot, component);
	}

	@NonNull
	public static LsySalesHeaderMainPushCommissionBinding inflate(@NonNull LayoutInflater inflater) {
		// For a header built without a parent; delegates with a null root and no attaching.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LsySalesHeaderMainPushCommissionBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
		// With a null root, the layout params declared on the header's root are not applied until
		// the view is added to a parent, for example as a list header.
		return (LsySalesHeaderMainPushCommissionBinding)inflateInternal(inflater, R.layout.lsy_sales_header_main_push_commission, null, false, component);
	}
}
