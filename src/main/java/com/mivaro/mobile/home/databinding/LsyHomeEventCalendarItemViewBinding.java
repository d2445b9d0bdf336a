/*
 * Declares the public view fields of the event calendar item layout binding: three
 * ImageFilterViews, two AppCompatImageViews and three AppCompatTextViews. Each field is assigned
 * once by the protected constructor, which the concrete subclass calls with views it has cast from
 * the mapped array. The inflate overloads without a component fetch DataBindingUtil's default
 * component and defer to the deprecated overloads. Those inflate the layout resource through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists.
 */
package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;

public abstract class LsyHomeEventCalendarItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView bannerTitle01Iv;

  @NonNull
  public final AppCompatImageView fullMinus101Iv;

  @NonNull
  public final AppCompatImageView fullMinus201Iv;

  @NonNull
  public final AppCompatTextView fullMinusNumTv;

  @NonNull
  public final AppCompatTextView greatPromotion02Tv;

  @NonNull
  public final ImageFilterView image01Iv;

  @NonNull
  public final ImageFilterView imageBack01Iv;

  @NonNull
  public final AppCompatTextView imageRegionalLabel;

  /**
   * Parameters are in alphabetical field order, not the layout's id order, so a subclass must
   * match each view to its parameter by name and type.
   */
  protected LsyHomeEventCalendarItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView bannerTitle01Iv, AppCompatImageView fullMinus101Iv,
      AppCompatImageView fullMinus201Iv, AppCompatTextView fullMinusNumTv,
      AppCompatTextView greatPromotion02Tv, ImageFilterView image01Iv, ImageFilterView imageBack01Iv,
      AppCompatTextView imageRegionalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTitle01Iv = bannerTitle01Iv;
    this.fullMinus101Iv = fullMinus101Iv;
    this.fullMinus201Iv = fullMinus201Iv;
    this.fullMinusNumTv = fullMinusNumTv;
    this.greatPromotion02Tv = greatPromotion02Tv;
    this.image01Iv = image01Iv;
    this.imageBack01Iv = imageBack01Iv;
    this.imageRegionalLabel = imageRegionalLabel;
  }

  @NonNull
  public static LsyHomeEventCalendarItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeEventCalendarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false means the view is returned detached.
    return ViewDataBinding.<LsyHomeEventCalendarItemViewBinding>inflateInternal(inflater, R.layout.lsy_home_event_calendar_item_view, null, false, component);
  }

  @NonNull
  public static LsyHomeEventCalendarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomeEventCalendarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root before the binding is
    // returned.
    return ViewDataBinding.<LsyHomeEventCalendarItemViewBinding>inflateInternal(inflater, R.layout.lsy_home_event_calendar_item_view, root, attachToRoot, component);
  }

  public static LsyHomeEventCalendarItemViewBinding bind(@NonNull View view) {
    // view must be the root of this layout, since the result is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyHomeEventCalendarItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyHomeEventCalendarItemViewBinding)bind(component, view, R.layout.lsy_home_event_calendar_item_view);
  }
}
