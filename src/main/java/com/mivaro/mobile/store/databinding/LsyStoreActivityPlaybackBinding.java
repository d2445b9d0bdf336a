/*
 * Declares the typed view holder for the playback screen layout, exposing 32 child views as final
 * fields that a subclass constructor supplies once. Callers get an instance from the inflate
 * overloads, which build the tree from R.layout.lsy_store_activity_playback, or from bind on a
 * view already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component and forward to the deprecated overloads, which call into
 * ViewDataBinding. No variables or listeners are declared here, so this class sets no values on
 * these views.
 */
package com.mivaro.mobile.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.store.R;

public abstract class LsyStoreActivityPlaybackBinding extends ViewDataBinding {
    /**
     * Group, like the other Group fields here, is a ConstraintLayout helper and not a container:
     * setting its visibility sets the visibility of every view it references.
     */
    @NonNull
    public final Group bottomBar;
    /**
     * Typed as plain View, so only View methods are available without a cast; playbackVideoLayout
     * is typed the same way.
     */
    @NonNull
    public final View guide1;
    @NonNull
    public final AppCompatTextView originalDrawingBtn;
    @NonNull
    public final AppCompatTextView playbackNoCardView;
    @NonNull
    public final ConstraintLayout playbackOperationLayout;
    @NonNull
    public final AppCompatImageView playbackPickDateLeftTv;
    @NonNull
    public final AppCompatImageView playbackPickDateRightTv;
    @NonNull
    public final AppCompatTextView playbackPickDateTv;
    @NonNull
    public final AppCompatTextView playbackPlayerStatusFailTipsTv;
    @NonNull
    public final AppCompatTextView playbackPlayerStatusLoadingTv;
    @NonNull
    public final AppCompatTextView playbackPlayerStatusRetryBtn;
    @NonNull
    public final Group playbackPlayerStatusRetryLayout;
    @NonNull
    public final AppCompatTextView playbackPlayerStatusWakeUpRemainTimeTv;
    @NonNull
    public final Group playbackPlayerStatusWakeupLayout;
    @NonNull
    public final AppCompatTextView playbackPlayerStatusWakingTipsBtn;
    @NonNull
    public final AppCompatImageView playbackRecordBtn;
    @NonNull
    public final AppCompatImageView playbackSetVolumeBtn;
    @NonNull
    public final AppCompatImageView playbackSnapshotBtn;
    @NonNull
    public final AppCompatTextView playbackSpeedBtn;
    /**
     * Typed as FrameLayout, so callers get the ViewGroup API on it, such as addView;
     * playbackVideoViewHolder and previewOperationDetailLayout have the same type.
     */
    @NonNull
    public final android.widget.FrameLayout playbackTimeAxisLayoutContainer;
    @NonNull
    public final AppCompatTextView playbackTimestampTv;
    @NonNull
    public final AppCompatImageView playbackToggleBtn;
    @NonNull
    public final View playbackVideoLayout;
    @NonNull
    public final android.widget.FrameLayout playbackVideoViewHolder;
    @NonNull
    public final ConstraintLayout playbckScreenView;
    @NonNull
    public final AppCompatTextView previewFishEyeOsdTv;
    @NonNull
    public final android.widget.FrameLayout previewOperationDetailLayout;
    @NonNull
    public final AppCompatImageView previewSnapshotRecordSrcIv;
    @NonNull
    public final AppCompatImageView recordDotsIv;
    /**
     * Because this is a Group, changing its visibility also overrides any visibility set directly
     * on the views it references.
     */
    @NonNull
    public final Group recordShowView;
    @NonNull
    public final AppCompatTextView recordTimeTv;
    /**
     * Only the RecyclerView instance is held here; this class sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView speedRecyclerView;

    /**
     * Parameters are positional and follow field-name order, not their order in the layout, and
     * many share a type. A subclass that passes two same-typed views in the wrong order still
     * compiles but wires the wrong views.
     */
    protected LsyStoreActivityPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              @NonNull Group bottomBar, @NonNull View guide1, @NonNull AppCompatTextView originalDrawingBtn,
                                              @NonNull AppCompatTextView playbackNoCardView,
                                              @NonNull ConstraintLayout playbackOperationLayout,
                                              @NonNull AppCompatImageView playbackPickDateLeftTv,
                                              @NonNull AppCompatImageView playbackPickDateRightTv, @NonNull AppCompatTextView playbackPickDateTv,
                                              @NonNull AppCompatTextView playbackPlayerStatusFailTipsTv,
                                              @NonNull AppCompatTextView playbackPlayerStatusLoadingTv,
                                              @NonNull AppCompatTextView playbackPlayerStatusRetryBtn,
                                              @NonNull Group playbackPlayerStatusRetryLayout,
                                              @NonNull AppCompatTextView playbackPlayerStatusWakeUpRemainTimeTv,
                                              @NonNull Group playbackPlayerStatusWakeupLayout,
                                              @NonNull AppCompatTextView playbackPlayerStatusWakingTipsBtn,
                                              @NonNull AppCompatImageView playbackRecordBtn, @NonNull AppCompatImageView playbackSetVolumeBtn,
                                              @NonNull AppCompatImageView playbackSnapshotBtn, @NonNull AppCompatTextView playbackSpeedBtn,
                                              @NonNull android.widget.FrameLayout playbackTimeAxisLayoutContainer,
                                              @NonNull AppCompatTextView playbackTimestampTv, @NonNull AppCompatImageView playbackToggleBtn,
                                              @NonNull View playbackVideoLayout, @NonNull android.widget.FrameLayout playbackVideoViewHolder,
                                              @NonNull ConstraintLayout playbckScreenView, @NonNull AppCompatTextView previewFishEyeOsdTv,
                                              @NonNull android.widget.FrameLayout previewOperationDetailLayout,
                                              @NonNull AppCompatImageView previewSnapshotRecordSrcIv,
                                              @NonNull AppCompatImageView recordDotsIv, @NonNull Group recordShowView,
                                              @NonNull AppCompatTextView recordTimeTv, @NonNull RecyclerView speedRecyclerView) {
        // _localFieldCount tells ViewDataBinding how many observable slots to track; the subclass
        // in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.guide1 = guide1;
        this.originalDrawingBtn = originalDrawingBtn;
        this.playbackNoCardView = playbackNoCardView;
        this.playbackOperationLayout = playbackOperationLayout;
        this.playbackPickDateLeftTv = playbackPickDateLeftTv;
        this.playbackPickDateRightTv = playbackPickDateRightTv;
        this.playbackPickDateTv = playbackPickDateTv;
        this.playbackPlayerStatusFailTipsTv = playbackPlayerStatusFailTipsTv;
        this.playbackPlayerStatusLoadingTv = playbackPlayerStatusLoadingTv;
        this.playbackPlayerStatusRetryBtn = playbackPlayerStatusRetryBtn;
        this.playbackPlayerStatusRetryLayout = playbackPlayerStatusRetryLayout;
        this.playbackPlayerStatusWakeUpRemainTimeTv = playbackPlayerStatusWakeUpRemainTimeTv;
        this.playbackPlayerStatusWakeupLayout = playbackPlayerStatusWakeupLayout;
        this.playbackPlayerStatusWakingTipsBtn = playbackPlayerStatusWakingTipsBtn;
        this.playbackRecordBtn = playbackRecordBtn;
        this.playbackSetVolumeBtn = playbackSetVolumeBtn;
        this.playbackSnapshotBtn = playbackSnapshotBtn;
        this.playbackSpeedBtn = playbackSpeedBtn;
        this.playbackTimeAxisLayoutContainer = playbackTimeAxisLayoutContainer;
        this.playbackTimestampTv = playbackTimestampTv;
        this.playbackToggleBtn = playbackToggleBtn;
        this.playbackVideoLayout = playbackVideoLayout;
        this.playbackVideoViewHolder = playbackVideoViewHolder;
        this.playbckScreenView = playbckScreenView;
        this.previewFishEyeOsdTv = previewFishEyeOsdTv;
        this.previewOperationDetailLayout = previewOperationDetailLayout;
        this.previewSnapshotRecordSrcIv = previewSnapshotRecordSrcIv;
        this.recordDotsIv = recordDotsIv;
        this.recordShowView = recordShowView;
        this.recordTimeTv = recordTimeTv;
        // All fields are final, so a binding always refers to the same views, and inflating again
        // yields a new binding.
        this.speedRecyclerView = speedRecyclerView;
    }

    @NonNull
    public static LsyStoreActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes are not turned into
        // LayoutParams until the root is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LsyStoreActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lets the root view's layout attributes resolve against that parent even
        // when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyStoreActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here: inflateInternal inflates
        // R.layout.lsy_store_activity_playback and returns the binding that the library creates
        // for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lsy_store_activity_playback, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LsyStoreActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<LsyStoreActivityPlaybackBinding>inflateInternal(inflater, R.layout.lsy_store_activity_playback, null, false, component);
    }

    public static LsyStoreActivityPlaybackBinding bind(@NonNull View view) {
        // view is expected to be the root of a tree inflated from lsy_store_activity_playback.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyStoreActivityPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
        return (LsyStoreActivityPlaybackBinding)bind(component, view, R.layout.lsy_store_activity_playback);
    }
}
