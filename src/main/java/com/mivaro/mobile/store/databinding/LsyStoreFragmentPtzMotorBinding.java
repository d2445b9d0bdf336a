/*
 * Holds the title, close button, joystick, reset button and bottom guide of the
 * lsy_store_fragment_ptz_motor layout, and supplies factories that inflate that layout or bind an
 * existing root. Both inflation and binding end in ViewDataBinding helpers called with that one
 * layout id, and the result is cast to this type.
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
import com.jaltatia.smbcloudsdk.widget.PTZMotorJoyStick;

public abstract class LsyStoreFragmentPtzMotorBinding extends ViewDataBinding {

  @NonNull
  public final View bottomGuide;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatButton deviceInfoPtzMotorResetTv;

  @NonNull
  public final PTZMotorJoyStick deviceInfoPtzMotorStick;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * The parameter order must follow the subclass's call; bottomGuide comes first here even though
   * it is the last view in the subclass's id table.
   */
  protected LsyStoreFragmentPtzMotorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomGuide, AppCompatImageView closeBtn,
      AppCompatButton deviceInfoPtzMotorResetTv, PTZMotorJoyStick deviceInfoPtzMotorStick,
      AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuide = bottomGuide;
    this.closeBtn = closeBtn;
    this.deviceInfoPtzMotorResetTv = deviceInfoPtzMotorResetTv;
    this.deviceInfoPtzMotorStick = deviceInfoPtzMotorStick;
    this.titleTv = titleTv;
  }

  public static LsyStoreFragmentPtzMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root; attachToRoot decides whether the new view is also added to it.
   */
  @NonNull
  public static LsyStoreFragmentPtzMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the supplied component, or the default
   * one when called through the single-argument overload.
   */
  @Deprecated
  public static LsyStoreFragmentPtzMotorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyStoreFragmentPtzMotorBinding)bind(component, view, R.layout.lsy_store_fragment_ptz_motor);
  }

  @Deprecated
  @NonNull
  public static LsyStoreFragmentPtzMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreFragmentPtzMotorBinding)inflateInternal(inflater, R.layout.lsy_store_fragment_ptz_motor, root, attachToRoot, component);
  }

  @NonNull
  public static LsyStoreFragmentPtzMotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachment to inflateInternal, so the returned root stands
   * alone until the caller adds it to a container.
   */
  @Deprecated
  @NonNull
  public static LsyStoreFragmentPtzMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreFragmentPtzMotorBinding)inflateInternal(inflater, R.layout.lsy_store_fragment_ptz_motor, null, false, component);
  }
}
