/*
 * View binding for the item_veiled_layout layout, whose root view is itself a VeilLayout, so the
 * root and itemVeilLayoutMain fields hold the same object. Both inflate overloads end in bind,
 * which casts the root view to VeilLayout; a root of any other type raises ClassCastException
 * there. Callers keep the binding to reach the veil layout directly.
 */
package com.skydoves.androidveil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.skydoves.androidveil.R;
import com.skydoves.androidveil.VeilLayout;

public final class ItemVeiledLayoutBinding implements ViewBinding {
  @NonNull
  private final VeilLayout root;

  @NonNull
  public final VeilLayout itemVeilLayoutMain;

  private ItemVeiledLayoutBinding(@NonNull VeilLayout root,
      @NonNull VeilLayout itemVeilLayoutMain) {
    this.root = root;
    this.itemVeilLayoutMain = itemVeilLayoutMain;
  }

  @Override
  @NonNull
  public VeilLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVeiledLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVeiledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does the attaching, while passing parent still
    // lets the inflated root get layout params generated by that parent. When attachToParent is
    // true, parent has to be non-null.
    View root = inflater.inflate(R.layout.item_veiled_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVeiledLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the main veil layout.
    VeilLayout itemVeilLayoutMain = (VeilLayout) rootView;

    return new ItemVeiledLayoutBinding((VeilLayout) rootView, itemVeilLayoutMain
    );
  }

}
