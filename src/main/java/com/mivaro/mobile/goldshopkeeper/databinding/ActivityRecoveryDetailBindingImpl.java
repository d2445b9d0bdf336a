/*
 * Concrete binding for the recovery detail layout, which finds 39 child views by id and hands them
 * to the parent's constructor. mapBindings fills a 40-slot array: slot 0 is the root
 * RelativeLayout, and slots 1 to 39 follow the sViewsWithIds table. The private constructor casts
 * each slot to the parent's parameter type, in the parent's order. No variables or observed fields
 * exist, so a rebind only clears the single dirty flag.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public class ActivityRecoveryDetailBindingImpl extends ActivityRecoveryDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each entry maps a view id to its slot in the bindings array. The slots run from 1 to 39 with
    // no gaps or repeats, which the array size in the public constructor depends on. Adding a view
    // means a new slot here, a larger size there and a new cast in the private constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_item_tool_bar_back, 1);
    sViewsWithIds.put(R.id.tv_item_tool_bar_title, 2);
    sViewsWithIds.put(R.id.view_bottom, 3);
    sViewsWithIds.put(R.id.tv_order_record, 4);
    sViewsWithIds.put(R.id.tv_recycle, 5);
    sViewsWithIds.put(R.id.tv_order_change, 6);
    sViewsWithIds.put(R.id.tv_order_cancel, 7);
    sViewsWithIds.put(R.id.view_state, 8);
    sViewsWithIds.put(R.id.tv_state, 9);
    sViewsWithIds.put(R.id.tv_state_desc, 10);
    sViewsWithIds.put(R.id.iv_right_go, 11);
    sViewsWithIds.put(R.id.group_state, 12);
    sViewsWithIds.put(R.id.below_state_desc, 13);
    sViewsWithIds.put(R.id.view_bg_1, 14);
    sViewsWithIds.put(R.id.iri_goods_name, 15);
    sViewsWithIds.put(R.id.iri_phone, 16);
    sViewsWithIds.put(R.id.iri_user_name, 17);
    sViewsWithIds.put(R.id.view_bg_2, 18);
    sViewsWithIds.put(R.id.iri_address, 19);
    sViewsWithIds.put(R.id.iri_recovery_way, 20);
    sViewsWithIds.put(R.id.iri_time, 21);
    sViewsWithIds.put(R.id.iri_amount, 22);
    sViewsWithIds.put(R.id.iri_pay_way, 23);
    sViewsWithIds.put(R.id.tv_pic_title, 24);
    sViewsWithIds.put(R.id.rv, 25);
    sViewsWithIds.put(R.id.view_placeholder_2, 26);
    sViewsWithIds.put(R.id.group_old_machine_pic, 27);
    sViewsWithIds.put(R.id.view_bg_3, 28);
    sViewsWithIds.put(R.id.tv_order_no_title, 29);
    sViewsWithIds.put(R.id.tv_order_no, 30);
    sViewsWithIds.put(R.id.tv_order_title, 31);
    sViewsWithIds.put(R.id.tv_order, 32);
    sViewsWithIds.put(R.id.tv_helper_order_no_title, 33);
    sViewsWithIds.put(R.id.tv_helper_order_no, 34);
    sViewsWithIds.put(R.id.group_helper_order_no, 35);
    sViewsWithIds.put(R.id.tv_helper_order_time_title, 36);
    sViewsWithIds.put(R.id.tv_helper_order_time, 37);
    sViewsWithIds.put(R.id.group_helper_order_time, 38);
    sViewsWithIds.put(R.id.view_placeholder_3, 39);
  }
  /**
   * The root is kept here rather than in the parent binding, and its tag is cleared in the
   * constructor.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityRecoveryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 40 is the highest slot, 39, plus one for the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  private ActivityRecoveryDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent's alphabetical parameter order, not slot order: the first
    // argument, belowStateDesc, comes from slot 13, and ivItemToolBarBack from slot 1. A cast that
    // does not match the real view type in the layout throws ClassCastException during
    // construction.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[13]
        , (androidx.constraintlayout.widget.Group) bindings[35]
        , (androidx.constraintlayout.widget.Group) bindings[38]
        , (androidx.constraintlayout.widget.Group) bindings[27]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ItemRecoveryInfoView) bindings[19]
        , (com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ItemRecoveryInfoView) bindings[22]
        , (com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ItemRecoveryInfoInputView) bindings[15]
        , (com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ItemRecoveryInfoView) bindings[23]
        , (com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ItemRecoveryInfoView) bindings[16]
        , (com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ItemRecoveryInfoInputView) bindings[20]
        , (com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ItemRecoveryInfoView) bindings[21]
        , (com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ItemRecoveryInfoInputView) bindings[17]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[39]
        , (android.view.View) bindings[8]
    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag ties the root view to this binding, then invalidateAll schedules the first
    // rebind, which writes nothing into the views.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The only flag is 0x1, marking a pending rebind; it replaces the all-ones start value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This stays true until executeBindings runs once after construction or after invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing; the class has no variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed slots, so every change reports false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written into the views; resetting the flags under the lock is the whole rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
