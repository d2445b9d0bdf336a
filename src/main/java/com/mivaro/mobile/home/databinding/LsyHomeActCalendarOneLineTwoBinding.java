/*
 * Exposes the calendar row layout's two EventCalendarItemView children and its MotionLayout as
 * final fields, and offers static inflate and bind entry points for that layout. Each short
 * overload fills in DataBindingUtil's default component and calls a deprecated overload, which
 * passes the fixed layout resource to ViewDataBinding. The concrete binding sets the fields once,
 * through the protected constructor.
 */
package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.ui.widget.EventCalendarItemView;

public abstract class LsyHomeActCalendarOneLineTwoBinding extends ViewDataBinding {
  @NonNull
  public final EventCalendarItemView calendarLeftView;

  @NonNull
  public final EventCalendarItemView calendarRightView;

  @NonNull
  public final MotionLayout motionLayout;

  /**
   * Left and right share a type, so swapping those two arguments would still compile but would
   * expose each calendar item under the other's name.
   */
  protected LsyHomeActCalendarOneLineTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EventCalendarItemView calendarLeftView,
      EventCalendarItemView calendarRightView, MotionLayout motionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLeftView = calendarLeftView;
    this.calendarRightView = calendarRightView;
    this.motionLayout = motionLayout;
  }

  /**
   * The inflated row is attached to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static LsyHomeActCalendarOneLineTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomeActCalendarOneLineTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomeActCalendarOneLineTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeActCalendarOneLineTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyHomeActCalendarOneLineTwoBinding>inflateInternal(inflater, R.layout.lsy_home_act_calendar_one_line_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomeActCalendarOneLineTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyHomeActCalendarOneLineTwoBinding>inflateInternal(inflater, R.layout.lsy_home_act_calendar_one_line_two, null, false, component);
  }

  /**
   * Casts the result of ViewDataBinding.bind for the given view and this layout's resource id to
   * this type.
   */
  @Deprecated
  public static LsyHomeActCalendarOneLineTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyHomeActCalendarOneLineTwoBinding)bind(component, view, R.layout.lsy_home_act_calendar_one_line_two);
  }
}
