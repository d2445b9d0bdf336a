/*
 * Holds typed references to the views of the lsy_apptools_item_smr_product_info layout, so callers
 * can reach them without looking each one up. Every view reference is final and set once in the
 * constructor, which a concrete subclass calls after it has located the views. The static inflate
 * overloads build a new view tree from the layout and return its binding. The bind overloads wrap
 * a tree that already exists. All of them end in the ViewDataBinding helpers with this layout's
 * resource id.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.view.LabelFlowLayout;

/**
 * Callers get instances only through inflate or bind, because the constructor is protected.
 */
public abstract class LsyApptoolsItemSmrProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAddGoods;

  @NonNull
  public final AppCompatTextView btnAddToRecommend;

  @NonNull
  public final AppCompatTextView btnChange;

  @NonNull
  public final AppCompatTextView btnChangeRecommend;

  @NonNull
  public final AppCompatTextView btnCheckInfo;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnModify;

  @NonNull
  public final AppCompatTextView code;

  @NonNull
  public final AppCompatTextView costPrice;

  /**
   * This is the only field of the custom LabelFlowLayout type. The other references are AppCompat
   * widgets, a plain TextView (title) and a plain View (topGraySpace).
   */
  @NonNull
  public final LabelFlowLayout flLabel;

  @NonNull
  public final AppCompatTextView guaPrice;

  @NonNull
  public final AppCompatTextView guaPriceTitle;

  /**
   * The four image views iv1 to iv4 are separate from pic and are passed to the constructor in
   * that order, so passing them out of order would swap which view each field names.
   */
  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView pic;

  @NonNull
  public final AppCompatTextView storage;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topGraySpace;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView yiPrice;

  /**
   * Parameters match the fields one to one and are stored without checks. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected LsyApptoolsItemSmrProductInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnAddGoods, AppCompatTextView btnAddToRecommend,
      AppCompatTextView btnChange, AppCompatTextView btnChangeRecommend,
      AppCompatTextView btnCheckInfo, AppCompatTextView btnDelete, AppCompatTextView btnModify,
      AppCompatTextView code, AppCompatTextView costPrice, LabelFlowLayout flLabel,
      AppCompatTextView guaPrice, AppCompatTextView guaPriceTitle, AppCompatImageView iv1,
      AppCompatImageView iv2, AppCompatImageView iv3, AppCompatImageView iv4, AppCompatImageView pic,
      AppCompatTextView storage, TextView title, View topGraySpace, AppCompatTextView tvMsg,
      AppCompatTextView yiPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddGoods = btnAddGoods;
    this.btnAddToRecommend = btnAddToRecommend;
    this.btnChange = btnChange;
    this.btnChangeRecommend = btnChangeRecommend;
    this.btnCheckInfo = btnCheckInfo;
    this.btnDelete = btnDelete;
    this.btnModify = btnModify;
    this.code = code;
    this.costPrice = costPrice;
    this.flLabel = flLabel;
    this.guaPrice = guaPrice;
    this.guaPriceTitle = guaPriceTitle;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.pic = pic;
    this.storage = storage;
    this.title = title;
    this.topGraySpace = topGraySpace;
    this.tvMsg = tvMsg;
    this.yiPrice = yiPrice;
  }

  @NonNull
  public static LsyApptoolsItemSmrProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. When attachToRoot is true, the new
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyApptoolsItemSmrProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout_* attributes on the XML root
    // are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyApptoolsItemSmrProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands this layout's id to inflateInternal, which inflates the layout and returns the binding
    // created for it as this type.
    return ViewDataBinding.<LsyApptoolsItemSmrProductInfoBinding>inflateInternal(inflater, R.layout.lsy_apptools_item_smr_product_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyApptoolsItemSmrProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<LsyApptoolsItemSmrProductInfoBinding>inflateInternal(inflater, R.layout.lsy_apptools_item_smr_product_info, null, false, component);
  }

  public static LsyApptoolsItemSmrProductInfoBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component. The view should be
    // the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyApptoolsItemSmrProductInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the binding created for the view is of this type, so the view
    // must come from lsy_apptools_item_smr_product_info.
    return (LsyApptoolsItemSmrProductInfoBinding)bind(component, view, R.layout.lsy_apptools_item_smr_product_info);
  }
}
