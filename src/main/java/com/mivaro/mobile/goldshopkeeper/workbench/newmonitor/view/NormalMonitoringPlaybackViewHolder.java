/*
 * Binds the normal playback screen's views from the activity into holder fields, most of them
 * inherited from the base holder, and wires the screenshot and record frames to the base
 * screenShot and videoRecord actions. The other overrides switch the two buttons between enabled
 * and disabled and swap the record button between its start and stop looks. init must have filled
 * mScreenShotFl and mVideoRecordFl before initListener runs, because initListener attaches click
 * listeners to those fields.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.ui.MonitoringPlaybackActivity;

/**
 * 说明	普通版视频监控回放的view持有者
 */
public class NormalMonitoringPlaybackViewHolder extends MonitoringPlaybackViewHolder {
    /* 选中周时底下视频列表布局 */
    public LinearLayout mWeeksLl;
    /* 普通版视频控制栏 */
    public FrameLayout mNormalControlFl;
    /* 截图操作布局 */
    public FrameLayout mScreenShotFl;
    /* 录像操作布局 */
    public FrameLayout mVideoRecordFl;
    /* 操作布局父容器 */
    public LinearLayout mVideoOperationLl;

    /**
     * Adds no setup of its own; all construction work is left to the base holder.
     */
    public NormalMonitoringPlaybackViewHolder(MonitoringPlaybackActivity activity) {
        super(activity);
    }

    @Override
    public void init(MonitoringPlaybackActivity activity) {
        // Each lookup searches the activity's current content view, and findViewById returns null
        // for an id that is absent, so a layout without one of these ids leaves that field null
        // and the first call on it throws.
        videoFrameLayout = activity.findViewById(R.id.video_frame_l);
        mModeRootV = activity.findViewById(R.id.mode_root_ll);
        mTitleContainerRl = activity.findViewById(R.id.fl_title_container);
        mTitleBackIv = activity.findViewById(R.id.header_back);
        mTitleTv = activity.findViewById(R.id.title_tv);
        mWeeksLl = activity.findViewById(R.id.weeks_ll);
        mVideoOperationLl = activity.findViewById(R.id.video_operation_ll);
        // The generic operation_1 ids are the screenshot button and the operation_2 ids are the
        // record button; swapping them would swap the actions.
        mScreenShotFl = activity.findViewById(R.id.operation_1_fl);
        mVideoRecordFl = activity.findViewById(R.id.operation_2_fl);
        mScreenShotTv = activity.findViewById(R.id.operation_1_tv);
        mVideoRecordTv = activity.findViewById(R.id.operation_2_tv);
        mPlayerFl = activity.findViewById(R.id.player_fl);
        mSeekbarDragLayerLl = activity.findViewById(R.id.seekbar_drag_layer_ll);
        mSeekbarDragProgressTv = activity.findViewById(R.id.seekbar_drag_progress_tv);
        mSeekbarDragProgressSb = activity.findViewById(R.id.seekbar_drag_progress_sb);
        mTodayNoVideoTv = activity.findViewById(R.id.today_no_video_tv);
        mVideoLoadingLl = activity.findViewById(R.id.video_loading_ll);
        mLoadingTxtTv = activity.findViewById(R.id.loading_txt_tv);
        mVideoLoadingIv = activity.findViewById(R.id.video_loading_iv);
        mVideoVolumeChangeLayerFl = activity.findViewById(R.id.video_volume_change_layer_fl);
        mVolumeChangeSb = activity.findViewById(R.id.volume_change_sb);
        mLoadFailLl = activity.findViewById(R.id.load_fail_ll);
        mLoadFailMsgTv = activity.findViewById(R.id.fail_msg_tv);
        mLoadVideoAgainTv = activity.findViewById(R.id.load_video_again_tv);
        mScreenShotRecordResultLayerFl = activity.findViewById(R.id.screen_shot_record_video_result_layer_fl);
        mVideoFrameIv = activity.findViewById(R.id.video_frame_iv);
        mVideoRecordFrameIconIv = activity.findViewById(R.id.video_record_frame_icon);
        mVideoRecordLayerFl = activity.findViewById(R.id.video_record_layer_fl);
        mCurrentRecordTimeLengthTv = activity.findViewById(R.id.current_record_time_length_tv);
        mVideoControlRl = activity.findViewById(R.id.video_control_rl);
        mPlayPauseControlIv = activity.findViewById(R.id.play_pause_control_iv);
        mChangeVolumeIv = activity.findViewById(R.id.change_volume_iv);
        mVideoOrientationChangeIv = activity.findViewById(R.id.video_size_change_iv);
        mVideoFtTv = activity.findViewById(R.id.video_articulation_tv);
        mVideoControlSb = activity.findViewById(R.id.video_control_sb);
        mCurrentPlayTimeTv = activity.findViewById(R.id.current_play_time_tv);
        mTotalTimeTv = activity.findViewById(R.id.total_time_tv);
        // This field is set only here, while the normal-edition fields declared in this class are
        // otherwise absent from the base holder.
        mNormalControlFl = activity.findViewById(R.id.normal_control_fl);
        mDefinitionLayerFl = activity.findViewById(R.id.definition_change_layer_fl);
        mHdTv = activity.findViewById(R.id.hd_tv);
        mSdTv = activity.findViewById(R.id.sd_tv);
    }

    @Override
    protected void initListener(final MonitoringPlaybackActivity activity) {
        // The base listeners are registered first, then the two operation frames; both frames must
        // already be found by init or setOnClickListener throws.
        super.initListener(activity);
        mScreenShotFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity captured from the parameter is passed on to the inherited handler.
                screenShot(activity);
            }
        });
        mVideoRecordFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoRecord(activity);
            }
        });
    }

    /**
     * 设置录像按钮是否可以点击
     *
     * @param enable
     */
    @Override
    public void setEnableRecord(boolean enable) {
        // Only the record pair is toggled; the screenshot button keeps whatever state it had. The
        // text view is toggled as well as the frame so that its color state list, set in
        // showRecordButton, shows the disabled color.
        mVideoRecordTv.setEnabled(enable);
        mVideoRecordFl.setEnabled(enable);
    }

    /**
     * 设置是否可以点击"录像"与"截图"
     *
     * @param enable
     */
    @Override
    public void setEnableScreenShotOrRecord(boolean enable) {
        // Unlike setEnableRecord, this changes both buttons together, each as a frame and text
        // pair.
        mScreenShotFl.setEnabled(enable);
        mScreenShotTv.setEnabled(enable);

        mVideoRecordTv.setEnabled(enable);
        mVideoRecordFl.setEnabled(enable);
    }

    /**
     * 显示开始录像按钮
     */
    @Override
    public void showRecordButton() {
        // Restores the selector text color and selector icon so the start button again follows its
        // enabled state.
        mVideoRecordTv.setText(R.string.record_video);
        mVideoRecordTv
                .setTextColor(activity.getResources().getColorStateList(R.color.monitoring_playback_screen_shot_txt_color_selector));
        mVideoRecordTv.setCompoundDrawablesWithIntrinsicBounds(
                activity.getResources().getDrawable(R.drawable.monitoring_playback_record_video_icon_selector), null, null, null);
    }

    /**
     * 显示结束录像按钮
     */
    @Override
    public void showStopRecordButton() {
        mVideoRecordTv.setText(R.string.finish_record_video);
        // A single fixed color replaces the selector, so while recording the text color no longer
        // changes with the enabled state.
        mVideoRecordTv.setTextColor(activity.getResources().getColor(R.color.pub_color_FF6431));
        mVideoRecordTv.setCompoundDrawablesWithIntrinsicBounds(
                activity.getResources().getDrawable(R.drawable.finish_video_record_icon), null, null, null);
    }
}
