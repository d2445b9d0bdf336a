/*
 * Concrete binding for the phone talk layout: it walks the inflated view tree once, puts each view
 * id listed in a static table into an array slot, and passes those views to the parent
 * constructor. No variables or observable fields are declared, so the cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears one bit and writes nothing to the views.
 */
package com.mivaro.mobile.store.databinding;

import android.view.View;

import com.mivaro.mobile.store.R;

public class LsyStoreFragmentPhoneTalkBindingImpl extends LsyStoreFragmentPhoneTalkBinding {

  @androidx.annotation.Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so the
   * ids fill slots 1 to 19; for example, close_btn goes to slot 3, which the constructor casts and
   * passes as closeBtn.
   */
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guide1, 1);
    sViewsWithIds.put(R.id.title_tv, 2);
    sViewsWithIds.put(R.id.close_btn, 3);
    sViewsWithIds.put(R.id.guide2, 4);
    sViewsWithIds.put(R.id.talk_btn, 5);
    sViewsWithIds.put(R.id.talk_audio__progress_bar, 6);
    sViewsWithIds.put(R.id.talk_tip_tv, 7);
    sViewsWithIds.put(R.id.guide3, 8);
    sViewsWithIds.put(R.id.volume_container_view, 9);
    sViewsWithIds.put(R.id.volume_switch_view, 10);
    sViewsWithIds.put(R.id.guide7, 11);
    sViewsWithIds.put(R.id.device_control_microphone_tv, 12);
    sViewsWithIds.put(R.id.device_control_microphone_percent_tv, 13);
    sViewsWithIds.put(R.id.device_control_microphone_volume_seekbar, 14);
    sViewsWithIds.put(R.id.device_control_speaker_tv, 15);
    sViewsWithIds.put(R.id.device_control_speaker_percent_tv, 16);
    sViewsWithIds.put(R.id.device_control_speaker_volume_seekbar, 17);
    sViewsWithIds.put(R.id.volume_microphone_view, 18);
    sViewsWithIds.put(R.id.volume_speaker_view, 19);
  }

  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts at -1 with all bits set, so hasPendingBindings reports true even before the
   * constructor's invalidateAll narrows the value to 1.
   */
  private long mDirtyFlags = -1L;

  public LsyStoreFragmentPhoneTalkBindingImpl(
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Asks for 20 slots, one for the root plus the 19 mapped ids, so any slot index added to the
    // table must stay below this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private LsyStoreFragmentPhoneTalkBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget class in the layout at that slot; a mismatch throws
    // ClassCastException during construction.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (com.jaltatia.smbcloudbizcommon.dialog.VolumeSeekBar) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (com.jaltatia.smbcloudbizcommon.dialog.VolumeSeekBar) bindings[17], (android.view.View) bindings[1], (android.view.View) bindings[4], (android.view.View) bindings[8], (android.view.View) bindings[11], (android.widget.ProgressBar) bindings[6], (com.jaltatia.smbcloudbizcommon.base.TouchButton) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.constraintlayout.widget.Group) bindings[18], (androidx.constraintlayout.widget.Group) bindings[19], (androidx.appcompat.widget.AppCompatTextView) bindings[10]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // There are no variables, so every id is accepted and true is returned without anything being
    // stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the dirty flags, since there are no expressions to apply. After it runs,
   * hasPendingBindings returns false until invalidateAll is called again.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
