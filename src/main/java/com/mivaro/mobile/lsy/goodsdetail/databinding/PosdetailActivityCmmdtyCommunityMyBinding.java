/*
 * Declares the view references for the posdetail_activity_cmmdty_community_my layout, namely a tab
 * strip, its FrameLayout container and a ViewPager2, along with static factories that create the
 * binding. The overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and delegate to deprecated ones. Those call ViewDataBinding's bind or inflateInternal with this
 * layout id and cast the result to this type.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mivaro.mobile.lsy.base.widget.EnhanceTabLayout;
import com.mivaro.mobile.lsy.goodsdetail.R;

public abstract class PosdetailActivityCmmdtyCommunityMyBinding extends ViewDataBinding {
  @NonNull
  public final EnhanceTabLayout tab;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each of the three views is set once into a final field by the subclass constructor.
   */
  protected PosdetailActivityCmmdtyCommunityMyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EnhanceTabLayout tab, FrameLayout tabContainer, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.tabContainer = tabContainer;
    this.viewPager = viewPager;
  }

  /**
   * For a view that already has this layout inflated.
   */
  public static PosdetailActivityCmmdtyCommunityMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PosdetailActivityCmmdtyCommunityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // With attachToRoot false, viewGroup only supplies layout params and the caller adds the root.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PosdetailActivityCmmdtyCommunityMyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PosdetailActivityCmmdtyCommunityMyBinding)bind(component, view, R.layout.posdetail_activity_cmmdty_community_my);
  }

  @Deprecated
  @NonNull
  public static PosdetailActivityCmmdtyCommunityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return (PosdetailActivityCmmdtyCommunityMyBinding)inflateInternal(inflater, R.layout.posdetail_activity_cmmdty_community_my, viewGroup, attachToRoot, component);
  }

  @NonNull
  public static PosdetailActivityCmmdtyCommunityMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PosdetailActivityCmmdtyCommunityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PosdetailActivityCmmdtyCommunityMyBinding)inflateInternal(inflater, R.layout.posdetail_activity_cmmdty_community_my, null, false, component);
  }
}
