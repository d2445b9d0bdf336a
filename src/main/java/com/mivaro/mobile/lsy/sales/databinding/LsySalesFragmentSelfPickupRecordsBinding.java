/*
 * Abstract base holding final references to the eight views of the self-pickup records layout,
 * each assigned once by the subclass constructor. The static bind and inflate overloads create
 * instances: those without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which cast what ViewDataBinding's bind or inflateInternal returns for
 * R.layout.lsy_sales_fragment_self_pickup_records. Callers then reach views through these fields
 * instead of looking them up by id.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mivaro.mobile.lsy.sales.R;

@SuppressWarnings("unchecked")
public abstract class LsySalesFragmentSelfPickupRecordsBinding extends ViewDataBinding {

	@NonNull
	public final View line1;

	@NonNull
	public final RecyclerView mRecyclerView;

	@NonNull
	public final AppCompatTextView recordScreenTv;

	@NonNull
	public final AppCompatTextView recordSearchResetTv;

	@NonNull
	public final AppCompatTextView recordSearchTv;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final FrameLayout searchView;

	@NonNull
	public final View viewBgSearch;

	/**
	 * _localFieldCount goes to ViewDataBinding and sets how many observable fields it tracks; the
	 * shown subclass passes 0. Each view argument is stored in the field of the same name.
	 */
	protected LsySalesFragmentSelfPickupRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount, View line1, RecyclerView mRecyclerView, AppCompatTextView recordScreenTv, AppCompatTextView recordSearchResetTv, AppCompatTextView recordSearchTv, SmartRefreshLayout refreshLayout, FrameLayout searchView, View viewBgSearch) {
		super(_bindingComponent, _root, _localFieldCount);
		this.line1 = line1;
		this.mRecyclerView = mRecyclerView;
		this.recordScreenTv = recordScreenTv;
		this.recordSearchResetTv = recordSearchResetTv;
		this.recordSearchTv = recordSearchTv;
		this.refreshLayout = refreshLayout;
		this.searchView = searchView;
		this.viewBgSearch = viewBgSearch;
	}

	public static LsySalesFragmentSelfPickupRecordsBinding bind(@NonNull View view) {
		// Uses the process-wide default component, which is null unless one has been set.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LsySalesFragmentSelfPickupRecordsBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
		// root and attachToRoot behave as in LayoutInflater: with attachToRoot true, the inflated
		// tree is added to root.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LsySalesFragmentSelfPickupRecordsBinding bind(@NonNull View view,
                                                                @Nullable Object component) {
		// The cast holds only when view is the root of a tree inflated from this layout.
		return (LsySalesFragmentSelfPickupRecordsBinding)bind(component, view, R.layout.lsy_sales_fragment_self_pickup_records);
	}

	@Deprecated
	@NonNull
	public static LsySalesFragmentSelfPickupRecordsBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates R.layout.lsy_sales_fragment_self_pickup_records and builds its binding in one
		// step.
		return (LsySalesFragmentSelfPickupRecordsBinding)inflateInternal(inflater, R.layout.lsy_sales_fragment_self_pickup_records, root, attachToRoot, component);
	}

	@NonNull
	public static LsySalesFragmentSelfPickupRecordsBinding inflate(@NonNull LayoutInflater inflater) {
		// For callers without a parent view; delegates with a null root and no attaching.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LsySalesFragmentSelfPickupRecordsBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
		// With a null root, the layout params declared on the layout's root view are not applied
		// until the caller adds it to a parent.
		return (LsySalesFragmentSelfPickupRecordsBinding)inflateInternal(inflater, R.layout.lsy_sales_fragment_self_pickup_records, null, false, component);
	}
}
