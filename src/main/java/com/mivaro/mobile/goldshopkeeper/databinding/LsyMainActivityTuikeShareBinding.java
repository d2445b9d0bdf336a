package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.ui.TuikeShareActivity;

/**
 * Typed holder for R.layout.lsy_main_activity_tuike_share.
 */
public abstract class LsyMainActivityTuikeShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shareClose;

  @NonNull
  public final ImageView sharePathFriend;

  @NonNull
  public final TextView sharePathFriendDesc;

  @NonNull
  public final ImageView sharePathMoment;

  @NonNull
  public final TextView sharePathMomentDesc;

  @NonNull
  public final ImageView sharePathSave;

  @NonNull
  public final TextView sharePathSaveDesc;

  @Bindable
  protected OnClickListener mClick;

  @Bindable
  protected TuikeShareActivity mEnv;

  protected LsyMainActivityTuikeShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shareClose,
      ImageView sharePathFriend,
      TextView sharePathFriendDesc,
      ImageView sharePathMoment,
      TextView sharePathMomentDesc,
      ImageView sharePathSave,
      TextView sharePathSaveDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareClose = shareClose;
    this.sharePathFriend = sharePathFriend;
    this.sharePathFriendDesc = sharePathFriendDesc;
    this.sharePathMoment = sharePathMoment;
    this.sharePathMomentDesc = sharePathMomentDesc;
    this.sharePathSave = sharePathSave;
    this.sharePathSaveDesc = sharePathSaveDesc;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  public abstract void setEnv(@Nullable TuikeShareActivity env);

  @Nullable
  public TuikeShareActivity getEnv() {
    return mEnv;
  }

  @NonNull
  public static LsyMainActivityTuikeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyMainActivityTuikeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyMainActivityTuikeShareBinding>inflateInternal(inflater, R.layout.lsy_main_activity_tuike_share, root, attachToRoot, component);
  }

  @NonNull
  public static LsyMainActivityTuikeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyMainActivityTuikeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyMainActivityTuikeShareBinding>inflateInternal(inflater, R.layout.lsy_main_activity_tuike_share, null, false, component);
  }

  public static LsyMainActivityTuikeShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyMainActivityTuikeShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyMainActivityTuikeShareBinding)bind(component, view, R.layout.lsy_main_activity_tuike_share);
  }
}
