package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.media.ppvideo.SuningVideoView;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.CmmdtyDetailHeaderView;
import com.tencent.smtt.sdk.WebView;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Typed holder for R.layout.cydl_cmmdty_detail_info_layout.
 */
public abstract class CydlCmmdtyDetailInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attributeRecyclerView;

  @NonNull
  public final CmmdtyDetailHeaderView cmmdtyDetailHeader;

  @NonNull
  public final CardView detailCardContainerView;

  @NonNull
  public final FrameLayout detailContainerView;

  @NonNull
  public final LinearLayoutCompat detailVhContainerView;

  @NonNull
  public final RecyclerView rvChoiceCmmdty;

  @NonNull
  public final SuningVideoView videoDetail;

  @NonNull
  public final WebView webview;

  @NonNull
  public final HtmlTextView webviewParent;

  protected CydlCmmdtyDetailInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attributeRecyclerView,
      CmmdtyDetailHeaderView cmmdtyDetailHeader,
      CardView detailCardContainerView,
      FrameLayout detailContainerView,
      LinearLayoutCompat detailVhContainerView,
      RecyclerView rvChoiceCmmdty,
      SuningVideoView videoDetail,
      WebView webview,
      HtmlTextView webviewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeRecyclerView = attributeRecyclerView;
    this.cmmdtyDetailHeader = cmmdtyDetailHeader;
    this.detailCardContainerView = detailCardContainerView;
    this.detailContainerView = detailContainerView;
    this.detailVhContainerView = detailVhContainerView;
    this.rvChoiceCmmdty = rvChoiceCmmdty;
    this.videoDetail = videoDetail;
    this.webview = webview;
    this.webviewParent = webviewParent;
  }

  @NonNull
  public static CydlCmmdtyDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlCmmdtyDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CydlCmmdtyDetailInfoLayoutBinding>inflateInternal(inflater, R.layout.cydl_cmmdty_detail_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CydlCmmdtyDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CydlCmmdtyDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CydlCmmdtyDetailInfoLayoutBinding>inflateInternal(inflater, R.layout.cydl_cmmdty_detail_info_layout, null, false, component);
  }

  public static CydlCmmdtyDetailInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CydlCmmdtyDetailInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CydlCmmdtyDetailInfoLayoutBinding)bind(component, view, R.layout.cydl_cmmdty_detail_info_layout);
  }
}
