package com.mivaro.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.home.R;

/**
 * Binding of lsy_home_promote_share_image_end_view: the poster foot: QR code, scan hint and dates.
 */
public abstract class LsyHomePromoteShareImageEndViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView promoteActDataTv;

  @NonNull
  public final TextView promoteScanDescTv;

  @NonNull
  public final ImageView promoteScanImageIv;

  @NonNull
  public final View promoteShareImageBottomBg;

  @NonNull
  public final View promoteShareImageFooterBg;

  protected LsyHomePromoteShareImageEndViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView promoteActDataTv,
      TextView promoteScanDescTv,
      ImageView promoteScanImageIv,
      View promoteShareImageBottomBg,
      View promoteShareImageFooterBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoteActDataTv = promoteActDataTv;
    this.promoteScanDescTv = promoteScanDescTv;
    this.promoteScanImageIv = promoteScanImageIv;
    this.promoteShareImageBottomBg = promoteShareImageBottomBg;
    this.promoteShareImageFooterBg = promoteShareImageFooterBg;
  }

  @NonNull
  public static LsyHomePromoteShareImageEndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LsyHomePromoteShareImageEndViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LsyHomePromoteShareImageEndViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyHomePromoteShareImageEndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LsyHomePromoteShareImageEndViewBinding>inflateInternal(inflater, R.layout.lsy_home_promote_share_image_end_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LsyHomePromoteShareImageEndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LsyHomePromoteShareImageEndViewBinding>inflateInternal(inflater, R.layout.lsy_home_promote_share_image_end_view, null, false, component);
  }

  @Deprecated
  public static LsyHomePromoteShareImageEndViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LsyHomePromoteShareImageEndViewBinding)bind(component, view, R.layout.lsy_home_promote_share_image_end_view);
  }
}
