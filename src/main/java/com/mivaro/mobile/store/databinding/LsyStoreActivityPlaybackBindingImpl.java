/*
 * Concrete binding for the playback screen layout. A static table gives each of the 32 child view
 * ids a slot from 1 to 32, and mapBindings fills a 33-entry array with the root at slot 0. The
 * private constructor casts each slot and passes it to the base constructor in field-name order.
 * There are no variables or observed fields, so the only state is the dirty flag, which
 * invalidateAll raises and executeBindings clears.
 */
package com.mivaro.mobile.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.store.R;

public class LsyStoreActivityPlaybackBindingImpl extends LsyStoreActivityPlaybackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order in which ids are added here, not the base class parameter
        // order, and each must agree with the index cast in the private constructor. For example,
        // playback_video_layout at slot 1 becomes playbackVideoLayout, the twenty-third argument.
        sViewsWithIds.put(R.id.playback_video_layout, 1);
        sViewsWithIds.put(R.id.playback_video_viewHolder, 2);
        sViewsWithIds.put(R.id.playback_playerStatus_loading_tv, 3);
        sViewsWithIds.put(R.id.playback_playerStatus_retry_btn, 4);
        sViewsWithIds.put(R.id.playback_playerStatus_failTips_tv, 5);
        sViewsWithIds.put(R.id.playback_playerStatus_retry_layout, 6);
        sViewsWithIds.put(R.id.playback_no_card_view, 7);
        sViewsWithIds.put(R.id.playback_playerStatus_wakingTips_btn, 8);
        sViewsWithIds.put(R.id.playback_playerStatus_wakeUpRemainTime_tv, 9);
        sViewsWithIds.put(R.id.playback_playerStatus_wakeup_layout, 10);
        sViewsWithIds.put(R.id.playbck_screen_view, 11);
        sViewsWithIds.put(R.id.original_drawing_btn, 12);
        sViewsWithIds.put(R.id.speed_recyclerView, 13);
        sViewsWithIds.put(R.id.preview_snapshotRecord_src_iv, 14);
        sViewsWithIds.put(R.id.record_dots_iv, 15);
        sViewsWithIds.put(R.id.record_time_tv, 16);
        sViewsWithIds.put(R.id.record_show_view, 17);
        sViewsWithIds.put(R.id.preview_fishEye_osd_tv, 18);
        sViewsWithIds.put(R.id.playback_operation_layout, 19);
        sViewsWithIds.put(R.id.playback_snapshot_btn, 20);
        sViewsWithIds.put(R.id.playback_record_btn, 21);
        sViewsWithIds.put(R.id.playback_toggle_btn, 22);
        sViewsWithIds.put(R.id.playback_speed_btn, 23);
        sViewsWithIds.put(R.id.playback_setVolume_btn, 24);
        sViewsWithIds.put(R.id.guide1, 25);
        sViewsWithIds.put(R.id.playback_timestamp_tv, 26);
        sViewsWithIds.put(R.id.playback_time_axis_layout_container, 27);
        sViewsWithIds.put(R.id.playback_pick_date_left_tv, 28);
        sViewsWithIds.put(R.id.playback_pick_date_tv, 29);
        sViewsWithIds.put(R.id.playback_pick_date_right_tv, 30);
        sViewsWithIds.put(R.id.bottom_bar, 31);
        // 32 is the highest slot, which is why the constructor asks mapBindings for 33 entries.
        sViewsWithIds.put(R.id.preview_operation_detail_layout, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 (all bits set); the constructor's invalidateAll replaces it with 1, so bindings
     * are reported as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;


    public LsyStoreActivityPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An id that is missing from the inflated tree leaves its slot null, and that null is
        // passed on as the field value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private LsyStoreActivityPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[31] is bottom_bar, passed first as bottomBar, and bindings[13] is
        // speed_recyclerView, passed last as speedRecyclerView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Slot 0 is the root itself, and it is kept only in this private field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil can return it for that
        // view later, and invalidateAll then schedules the first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps mDirtyFlags consistent between the thread that invalidates and the one
        // that executes bindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
