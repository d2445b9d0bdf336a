/*
 * Declares the public side of the club member census screen's binding: final references to its
 * views and included layouts, the two bindable variables, and static factories that inflate or
 * bind the layout R.layout.lsy_main_activity_club_member_census. The implementing subclass
 * supplies setContext and setClick, which store the variable and schedule a rebind, while the
 * getters return whatever was last stored.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.ui.ClubMemberCensusActivity;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutErrorViewBinding;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;

public abstract class LsyMainActivityClubMemberCensusBinding extends ViewDataBinding {
  @NonNull
  public final LsyBaseBindingLayoutEmptyViewBinding empty;

  @NonNull
  public final LsyBaseBindingLayoutErrorViewBinding error;

  @NonNull
  public final AppCompatTextView statusBar;

  @NonNull
  public final AppCompatImageView vBack;

  @NonNull
  public final ItemFloorClubSearchFilterStickyBinding vSearch;

  @NonNull
  public final AppCompatTextView vTitle;

  @NonNull
  public final PullToRefreshRecyclerView viewList;

  @Bindable
  protected ClubMemberCensusActivity mContext;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Takes views already resolved by the caller plus the count of observable slots, which goes
   * straight to ViewDataBinding so it can track that many observed objects.
   */
  protected LsyMainActivityClubMemberCensusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LsyBaseBindingLayoutEmptyViewBinding empty,
      LsyBaseBindingLayoutErrorViewBinding error, AppCompatTextView statusBar,
      AppCompatImageView vBack, ItemFloorClubSearchFilterStickyBinding vSearch,
      AppCompatTextView vTitle, PullToRefreshRecyclerView viewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.error = error;
    this.statusBar = statusBar;
    this.vBack = vBack;
    this.vSearch = vSearch;
    this.vTitle = vTitle;
    this.viewList = viewList;
  }

  /**
   * The implementation stores the activity and marks the binding dirty so both visibilities are
   * recomputed.
   */
  public abstract void setContext(@Nullable ClubMemberCensusActivity context);

  @Nullable
  public ClubMemberCensusActivity getContext() {
    return mContext;
  }

  /**
   * The implementation stores the listener, which the back view's callback reads at tap time.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the new view is not added to it.
   */
  @NonNull
  public static LsyMainActivityClubMemberCensusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyMainActivityClubMemberCensusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LsyMainActivityClubMemberCensusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyMainActivityClubMemberCensusBinding>inflateInternal(inflater, R.layout.lsy_main_activity_club_member_census, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LsyMainActivityClubMemberCensusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyMainActivityClubMemberCensusBinding>inflateInternal(inflater, R.layout.lsy_main_activity_club_member_census, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout using the default component; the view must come
   * from this layout for the lookup and cast to succeed.
   */
  public static LsyMainActivityClubMemberCensusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyMainActivityClubMemberCensusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyMainActivityClubMemberCensusBinding)bind(component, view, R.layout.lsy_main_activity_club_member_census);
  }
}
