/*
 * Gives typed, final access to the eight views of the prepare-equipment layout and creates
 * instances from that layout. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component and forwards to its deprecated counterpart. That counterpart
 * hands R.layout.lsy_store_activity_prepare_equipment to ViewDataBinding, whose mapper builds the
 * concrete subclass. The subclass then passes the located views into the protected constructor.
 * The fields are assigned there once and are final afterwards.
 */
package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;

public abstract class LsyStoreActivityPrepareEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView flickerBackIv;

  @NonNull
  public final AppCompatImageView flickerIv;

  /**
   * Typed as AppCompatButton rather than a text view, so callers get the button type from this
   * field.
   */
  @NonNull
  public final AppCompatButton pilotLampTv;

  @NonNull
  public final AppCompatTextView pilotNoLampTv;

  @NonNull
  public final AppCompatTextView preparationBigTv;

  @NonNull
  public final AppCompatTextView preparationSmallTv;

  @NonNull
  public final AppCompatImageView testCameraIv;

  @NonNull
  public final AppCompatTextView wirelessNetCameraTv;

  /**
   * Subclasses must pass views in this parameter order, which is alphabetical by field name rather
   * than the order of the views in the layout. Swapping two arguments of the same type would still
   * compile but would wire the wrong view to the field.
   */
  protected LsyStoreActivityPrepareEquipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView flickerBackIv, AppCompatImageView flickerIv,
      AppCompatButton pilotLampTv, AppCompatTextView pilotNoLampTv,
      AppCompatTextView preparationBigTv, AppCompatTextView preparationSmallTv,
      AppCompatImageView testCameraIv, AppCompatTextView wirelessNetCameraTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flickerBackIv = flickerBackIv;
    this.flickerIv = flickerIv;
    this.pilotLampTv = pilotLampTv;
    this.pilotNoLampTv = pilotNoLampTv;
    this.preparationBigTv = preparationBigTv;
    this.preparationSmallTv = preparationSmallTv;
    this.testCameraIv = testCameraIv;
    this.wirelessNetCameraTv = wirelessNetCameraTv;
  }

  @NonNull
  public static LsyStoreActivityPrepareEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated tree is left detached. With no parent,
   * LayoutInflater does not apply the root element's XML layout parameters.
   */
  @Deprecated
  @NonNull
  public static LsyStoreActivityPrepareEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyStoreActivityPrepareEquipmentBinding>inflateInternal(inflater, R.layout.lsy_store_activity_prepare_equipment, null, false, component);
  }

  @NonNull
  public static LsyStoreActivityPrepareEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same path as the overload above, but a non-null root with attachToRoot true adds the inflated
   * tree to that parent.
   */
  @Deprecated
  @NonNull
  public static LsyStoreActivityPrepareEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyStoreActivityPrepareEquipmentBinding>inflateInternal(inflater, R.layout.lsy_store_activity_prepare_equipment, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from the prepare-equipment layout instead of inflating
   * a new one.
   */
  @NonNull
  public static LsyStoreActivityPrepareEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreActivityPrepareEquipmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding mapper returning this class's subclass for this layout id.
    return (LsyStoreActivityPrepareEquipmentBinding)bind(component, view, R.layout.lsy_store_activity_prepare_equipment);
  }
}
