/*
 * Holds typed references to the row views of the item_staff_distribution_adapter layout, from a
 * check box and a head image to several text views, a tag container and an EncryptionLineView,
 * together with the DataListBean member item for the row. Instances come from inflate, which
 * inflates the layout, or from bind, which wraps an existing view. The shorter overloads supply
 * the default binding component and delegate to the longer ones. Each view field is public and
 * final and is assigned once by the constructor, and the subclass implementing setItem decides
 * what happens to the item.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.WaitAllocatedMembersBean;
import com.mivaro.mobile.lsy.base.util.watermark.EncryptionLineView;
import com.mivaro.mobile.lsy.base.widget.ClipPathRoundImageView;

public abstract class ItemStaffDistributionAdapterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EncryptionLineView itemInfoLineMark;

  @NonNull
  public final LinearLayoutCompat itemMemberTags;

  @NonNull
  public final ClipPathRoundImageView ivHead;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Null until setItem runs; getItem returns whatever was last stored.
   */
  @Bindable
  protected WaitAllocatedMembersBean.DataBean.DataListBean mItem;

  protected ItemStaffDistributionAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, ConstraintLayout cl, EncryptionLineView itemInfoLineMark,
      LinearLayoutCompat itemMemberTags, ClipPathRoundImageView ivHead, AppCompatTextView tvLabel,
      AppCompatTextView tvName, AppCompatTextView tvNickName, AppCompatTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.cl = cl;
    this.itemInfoLineMark = itemInfoLineMark;
    this.itemMemberTags = itemMemberTags;
    this.ivHead = ivHead;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
  }

  @Nullable
  public WaitAllocatedMembersBean.DataBean.DataListBean getItem() {
    return mItem;
  }

  /**
   * Accepts null; the implementation decides whether storing an item affects the views.
   */
  public abstract void setItem(
      @Nullable WaitAllocatedMembersBean.DataBean.DataListBean item);

  @NonNull
  public static ItemStaffDistributionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStaffDistributionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStaffDistributionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemStaffDistributionAdapterBinding>inflateInternal(inflater, R.layout.item_staff_distribution_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStaffDistributionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view because no parent is passed.
    return ViewDataBinding.<ItemStaffDistributionAdapterBinding>inflateInternal(inflater, R.layout.item_staff_distribution_adapter, null, false, component);
  }

  public static ItemStaffDistributionAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStaffDistributionAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding that the base bind returns for this layout id.
    return (ItemStaffDistributionAdapterBinding)bind(component, view, R.layout.item_staff_distribution_adapter);
  }
}
