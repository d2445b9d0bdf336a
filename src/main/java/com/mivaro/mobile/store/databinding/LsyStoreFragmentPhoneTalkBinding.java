/*
 * Exposes the views of the lsy_store_fragment_phone_talk layout as typed, non-null public fields
 * and offers static factories that either inflate that layout or bind to an already inflated root.
 * Every factory ends in one of two ViewDataBinding helpers, bind or inflateInternal, with the same
 * layout resource id, and casts the result to this type. The concrete subclass finds each view and
 * hands it to the protected constructor, so the fields are fixed once construction finishes.
 */
package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.R;
import com.jaltatia.smbcloudbizcommon.base.TouchButton;
import com.jaltatia.smbcloudbizcommon.dialog.VolumeSeekBar;

public abstract class LsyStoreFragmentPhoneTalkBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView deviceControlMicrophonePercentTv;

  @NonNull
  public final AppCompatTextView deviceControlMicrophoneTv;

  @NonNull
  public final VolumeSeekBar deviceControlMicrophoneVolumeSeekbar;

  @NonNull
  public final AppCompatTextView deviceControlSpeakerPercentTv;

  @NonNull
  public final AppCompatTextView deviceControlSpeakerTv;

  @NonNull
  public final VolumeSeekBar deviceControlSpeakerVolumeSeekbar;

  @NonNull
  public final View guide1;

  @NonNull
  public final View guide2;

  @NonNull
  public final View guide3;

  @NonNull
  public final View guide7;

  @NonNull
  public final ProgressBar talkAudioProgressBar;

  @NonNull
  public final TouchButton talkBtn;

  @NonNull
  public final AppCompatTextView talkTipTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ConstraintLayout volumeContainerView;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references at
   * once; the speaker group below works the same way.
   */
  @NonNull
  public final Group volumeMicrophoneView;

  @NonNull
  public final Group volumeSpeakerView;

  @NonNull
  public final AppCompatTextView volumeSwitchView;

  /**
   * Stores each view the subclass has already resolved. The argument order must match the order
   * the subclass passes them in, because several parameters share a type and a swap would compile
   * but bind the wrong view.
   */
  protected LsyStoreFragmentPhoneTalkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeBtn,
      AppCompatTextView deviceControlMicrophonePercentTv,
      AppCompatTextView deviceControlMicrophoneTv,
      VolumeSeekBar deviceControlMicrophoneVolumeSeekbar,
      AppCompatTextView deviceControlSpeakerPercentTv, AppCompatTextView deviceControlSpeakerTv,
      VolumeSeekBar deviceControlSpeakerVolumeSeekbar, View guide1, View guide2, View guide3,
      View guide7, ProgressBar talkAudioProgressBar, TouchButton talkBtn,
      AppCompatTextView talkTipTv, AppCompatTextView titleTv,
      ConstraintLayout volumeContainerView, Group volumeMicrophoneView, Group volumeSpeakerView,
      AppCompatTextView volumeSwitchView) {
    // The base class sizes its tracking of observable fields from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.deviceControlMicrophonePercentTv = deviceControlMicrophonePercentTv;
    this.deviceControlMicrophoneTv = deviceControlMicrophoneTv;
    this.deviceControlMicrophoneVolumeSeekbar = deviceControlMicrophoneVolumeSeekbar;
    this.deviceControlSpeakerPercentTv = deviceControlSpeakerPercentTv;
    this.deviceControlSpeakerTv = deviceControlSpeakerTv;
    this.deviceControlSpeakerVolumeSeekbar = deviceControlSpeakerVolumeSeekbar;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guide7 = guide7;
    this.talkAudioProgressBar = talkAudioProgressBar;
    this.talkBtn = talkBtn;
    this.talkTipTv = talkTipTv;
    this.titleTv = titleTv;
    this.volumeContainerView = volumeContainerView;
    this.volumeMicrophoneView = volumeMicrophoneView;
    this.volumeSpeakerView = volumeSpeakerView;
    this.volumeSwitchView = volumeSwitchView;
  }

  /**
   * Binds to a view already inflated from this layout, using the default binding component.
   */
  public static LsyStoreFragmentPhoneTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under the given parent. With attachToRoot true the new root is added to
   * that parent; with false the parent only supplies layout parameters.
   */
  @NonNull
  public static LsyStoreFragmentPhoneTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LsyStoreFragmentPhoneTalkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LsyStoreFragmentPhoneTalkBinding)bind(component, view, R.layout.lsy_store_fragment_phone_talk);
  }

  /**
   * Passes the layout id to inflateInternal and narrows the returned base binding to this type.
   */
  @Deprecated
  @NonNull
  public static LsyStoreFragmentPhoneTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LsyStoreFragmentPhoneTalkBinding)inflateInternal(inflater, R.layout.lsy_store_fragment_phone_talk, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_* attributes have nothing to
   * resolve against and the caller must add the returned root view to a container.
   */
  @NonNull
  public static LsyStoreFragmentPhoneTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LsyStoreFragmentPhoneTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LsyStoreFragmentPhoneTalkBinding)inflateInternal(inflater, R.layout.lsy_store_fragment_phone_talk, null, false, component);
  }
}
