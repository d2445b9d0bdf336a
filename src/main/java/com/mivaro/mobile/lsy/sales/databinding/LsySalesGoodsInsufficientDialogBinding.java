/*
 * Abstract base exposing three views of the goods-insufficient dialog layout (a close image, a
 * RecyclerView and a title text) as final fields, each set once by the subclass constructor. The
 * bind and inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads cast what ViewDataBinding returns for
 * R.layout.lsy_sales_goods_insufficient_dialog.
 */
package com.mivaro.mobile.lsy.sales.databinding;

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

import com.mivaro.mobile.lsy.sales.R;

@SuppressWarnings("unchecked")
public abstract class LsySalesGoodsInsufficientDialogBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView ivClose;

	@NonNull
	public final RecyclerView rv;

	@NonNull
	public final AppCompatTextView tvTitle;

	/**
	 * Stores each view argument in its same-named field; _localFieldCount is handed to
	 * ViewDataBinding unchanged.
	 */
	protected LsySalesGoodsInsufficientDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, RecyclerView rv, AppCompatTextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivClose = ivClose;
		this.rv = rv;
		this.tvTitle = tvTitle;
	}

	public static LsySalesGoodsInsufficientDialogBinding bind(@NonNull View view) {
		// Binds an existing view tree; the cast in the overload below fails unless view came from
		// this layout.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LsySalesGoodsInsufficientDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot true adds the inflated dialog content to root, as LayoutInflater does.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LsySalesGoodsInsufficientDialogBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
		return (LsySalesGoodsInsufficientDialogBinding)bind(component, view, R.layout.lsy_sales_goods_insufficient_dialog);
	}

	@Deprecated
	@NonNull
	public static LsySalesGoodsInsufficientDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates the dialog layout and creates its binding in one call.
		return (LsySalesGoodsInsufficientDialogBinding)inflateInternal(inflater, R.layout.lsy_sales_goods_insufficient_dialog, root, attachToRoot, component);
	}

	@NonNull
	public static LsySalesGoodsInsufficientDialogBinding inflate(@NonNull LayoutInflater inflater) {
		// For callers with no parent, such as building dialog content; delegates with a null root.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static LsySalesGoodsInsufficientDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
		// A null root means the layout's own root layout params are not applied at inflation.
		return (LsySalesGoodsInsufficientDialogBinding)inflateInternal(inflater, R.layout.lsy_sales_goods_insufficient_dialog, null, false, component);
	}
}
