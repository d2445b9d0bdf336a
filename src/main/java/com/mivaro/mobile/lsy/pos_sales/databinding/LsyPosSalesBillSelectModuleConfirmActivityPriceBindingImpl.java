/*
 * Concrete binding for the bill confirm price layout, whose root is a CardView. It maps fifteen
 * id-bearing views into slots of an array, casts each slot into the parent's final fields and
 * keeps a single dirty-flag word. invalidateAll sets that word and schedules a rebind.
 * executeBindings clears it and writes nothing to any view, and hasPendingBindings reports whether
 * it is still nonzero.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.pos_sales.R;

public class LsyPosSalesBillSelectModuleConfirmActivityPriceBindingImpl extends
    LsyPosSalesBillSelectModuleConfirmActivityPriceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 15 are assigned here. Slot 0 belongs to the CardView root, which is why
    // mapBindings is given an array length of 16.
    sViewsWithIds.put(R.id.tv_dialog_customize_title, 1);
    sViewsWithIds.put(R.id.tv_dialog_customize_content, 2);
    sViewsWithIds.put(R.id.layout1, 3);
    sViewsWithIds.put(R.id.tv_guapai_price, 4);
    sViewsWithIds.put(R.id.tv_chengben_price, 5);
    sViewsWithIds.put(R.id.layout2, 6);
    sViewsWithIds.put(R.id.tv_yigou_price, 7);
    sViewsWithIds.put(R.id.tv_yigou_daoshou_price, 8);
    sViewsWithIds.put(R.id.layout3, 9);
    sViewsWithIds.put(R.id.tv_mao_lilv, 10);
    sViewsWithIds.put(R.id.tv_maolie, 11);
    sViewsWithIds.put(R.id.view_line_horizontal, 12);
    sViewsWithIds.put(R.id.view_line_vertical, 13);
    sViewsWithIds.put(R.id.tv_dialog_customize_left, 14);
    sViewsWithIds.put(R.id.tv_dialog_customize_right, 15);
  }

  /**
   * Cast from slot 0, so the layout's root must be a CardView or construction fails with a
   * ClassCastException.
   */
  @NonNull
  private final CardView rootLayout;

  /**
   * Starts at -1 and becomes 1 when the constructor calls invalidateAll. Any nonzero value means a
   * rebind is pending.
   */
  private long dirtyFlags = -1;

  public LsyPosSalesBillSelectModuleConfirmActivityPriceBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private LsyPosSalesBillSelectModuleConfirmActivityPriceBindingImpl(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Slots are chosen by id to fit the parent's alphabetical parameters. For example,
    // tvDialogCustomizeLeft is the sixth argument and comes from slot 14, and
    // tvDialogCustomizeTitle is the eighth argument and comes from slot 1.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3],
        (LinearLayout) bindings[6], (LinearLayout) bindings[9],
        (TextView) bindings[5],
        (AppCompatEditText) bindings[2],
        (AppCompatTextView) bindings[14],
        (AppCompatTextView) bindings[15],
        (AppCompatTextView) bindings[1],
        (TextView) bindings[4], (TextView) bindings[10],
        (TextView) bindings[11], (TextView) bindings[8],
        (TextView) bindings[7],
        (View) bindings[12], (View) bindings[13]);
    rootLayout = (CardView) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    // Must come after the fields and root tag are set, because it schedules the first rebind. That
    // rebind only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This binding holds no variables: every id and value is ignored, and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
