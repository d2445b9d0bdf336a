package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * Typed holder for R.layout.dialog_club_retain_contact_result.
 */
public abstract class DialogClubRetainContactResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView no;

  @NonNull
  public final AppCompatTextView statusBar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final CardView vCard;

  @NonNull
  public final ConstraintLayout vGroup;

  @NonNull
  public final ConstraintLayout vParent;

  @NonNull
  public final AppCompatTextView yes;

  @Bindable
  protected String mDescNo;

  @Bindable
  protected String mDescYes;

  @Bindable
  protected OnClickListener mClick;

  @Bindable
  protected String mDescTitle;

  protected DialogClubRetainContactResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView no,
      AppCompatTextView statusBar,
      AppCompatTextView title,
      CardView vCard,
      ConstraintLayout vGroup,
      ConstraintLayout vParent,
      AppCompatTextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.no = no;
    this.statusBar = statusBar;
    this.title = title;
    this.vCard = vCard;
    this.vGroup = vGroup;
    this.vParent = vParent;
    this.yes = yes;
  }

  public abstract void setDescNo(@Nullable String descNo);

  @Nullable
  public String getDescNo() {
    return mDescNo;
  }

  public abstract void setDescYes(@Nullable String descYes);

  @Nullable
  public String getDescYes() {
    return mDescYes;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  public abstract void setDescTitle(@Nullable String descTitle);

  @Nullable
  public String getDescTitle() {
    return mDescTitle;
  }

  @NonNull
  public static DialogClubRetainContactResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClubRetainContactResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClubRetainContactResultBinding>inflateInternal(inflater, R.layout.dialog_club_retain_contact_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClubRetainContactResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClubRetainContactResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogClubRetainContactResultBinding>inflateInternal(inflater, R.layout.dialog_club_retain_contact_result, null, false, component);
  }

  public static DialogClubRetainContactResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClubRetainContactResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogClubRetainContactResultBinding)bind(component, view, R.layout.dialog_club_retain_contact_result);
  }
}
