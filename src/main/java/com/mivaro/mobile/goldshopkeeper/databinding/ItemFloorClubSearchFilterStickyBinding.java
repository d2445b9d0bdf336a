/*
 * Declares the binding for the sticky search and filter header. It holds nine views as public
 * final fields, three count strings and a member click listener as bindable values, and static
 * factories. Getters return the stored fields, while the setters are abstract, so a subclass
 * decides how a new value marks itself dirty and triggers a rebind. The inflate overloads build
 * the view tree from item_floor_club_search_filter_sticky through ViewDataBinding.inflateInternal,
 * and bind wraps a view already inflated from that layout. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.interfaces.OnItemClickListener;

public abstract class ItemFloorClubSearchFilterStickyBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The counts are kept as strings, so any number formatting happens before they are set; each may
   * be null.
   */
  @Bindable
  protected String mTotalCount;
  @Bindable
  protected String mWaitAllocatedNum;
  @Bindable
  protected String mWaitReturnVisitNum;
  /**
   * The subclass calls this one listener from two different views, passing the clicked view, so
   * the listener tells the sources apart by that view.
   */
  @Bindable
  protected OnItemClickListener<OwnClubMembersResp.ClubMember> mClick;

  /**
   * Every view is final and set once by the constructor, so a binding keeps the same view objects
   * for its whole life.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemClubFilter;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemMemberTitle;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemToAllocateCount;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemToRevisitCount;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemV;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout search;
  /**
   * The search box, keyword and cancel views get no bound values from the subclass; callers read
   * and update them directly.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText searchBox;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView searchCancel;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView searchKeyword;

  /**
   * The subclass maps slots of its bindings array onto these parameters in this fixed order;
   * _localFieldCount is the number of observable fields it watches.
   */
  protected ItemFloorClubSearchFilterStickyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView itemClubFilter,
      androidx.appcompat.widget.AppCompatTextView itemMemberTitle,
      androidx.appcompat.widget.AppCompatTextView itemToAllocateCount,
      androidx.appcompat.widget.AppCompatTextView itemToRevisitCount,
      androidx.constraintlayout.widget.ConstraintLayout itemV,
      androidx.constraintlayout.widget.ConstraintLayout search,
      androidx.appcompat.widget.AppCompatEditText searchBox,
      androidx.appcompat.widget.AppCompatTextView searchCancel,
      androidx.appcompat.widget.AppCompatTextView searchKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClubFilter = itemClubFilter;
    this.itemMemberTitle = itemMemberTitle;
    this.itemToAllocateCount = itemToAllocateCount;
    this.itemToRevisitCount = itemToRevisitCount;
    this.itemV = itemV;
    this.search = search;
    this.searchBox = searchBox;
    this.searchCancel = searchCancel;
    this.searchKeyword = searchKeyword;
  }

  /**
   * Change tracking is left to the subclass; the getter below returns whatever was last stored, or
   * null before the first set.
   */
  public abstract void setTotalCount(@Nullable String TotalCount);

  @Nullable
  public String getTotalCount() {
    return mTotalCount;
  }
  public abstract void setWaitAllocatedNum(@Nullable String WaitAllocatedNum);

  @Nullable
  public String getWaitAllocatedNum() {
    return mWaitAllocatedNum;
  }
  public abstract void setWaitReturnVisitNum(@Nullable String WaitReturnVisitNum);

  @Nullable
  public String getWaitReturnVisitNum() {
    return mWaitReturnVisitNum;
  }
  /**
   * Replacing the listener takes effect for the next click, since the subclass reads the field
   * when a click happens.
   */
  public abstract void setClick(@Nullable OnItemClickListener<OwnClubMembersResp.ClubMember> Click);

  @Nullable
  public OnItemClickListener<OwnClubMembersResp.ClubMember> getClick() {
    return mClick;
  }

  /**
   * Supplies the default binding component; with attachToRoot true the new views are added to root
   * as well as returned.
   */
  @NonNull
  public static ItemFloorClubSearchFilterStickyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Takes an explicit component and lets inflateInternal return the result typed by its generic
   * argument.
   */
  @Deprecated
  @NonNull
  public static ItemFloorClubSearchFilterStickyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFloorClubSearchFilterStickyBinding>inflateInternal(inflater, R.layout.item_floor_club_search_filter_sticky, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so the root's layout parameters only take effect once the caller adds
   * it to a parent.
   */
  @NonNull
  public static ItemFloorClubSearchFilterStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemFloorClubSearchFilterStickyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFloorClubSearchFilterStickyBinding>inflateInternal(inflater, R.layout.item_floor_club_search_filter_sticky, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ItemFloorClubSearchFilterStickyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast assumes the binding returned for this layout id is of this type.
   */
  @Deprecated
  public static ItemFloorClubSearchFilterStickyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemFloorClubSearchFilterStickyBinding)bind(bindingComponent, view, R.layout.item_floor_club_search_filter_sticky);
  }
}
