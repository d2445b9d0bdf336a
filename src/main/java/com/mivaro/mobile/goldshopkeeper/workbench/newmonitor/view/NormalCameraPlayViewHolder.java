/*
 * Live camera view holder: init binds the shared player, loading, failure, volume, control bar and
 * definition views from the live activity's layout, along with an error view and an operation row
 * whose first slot is the screenshot button. initListener keeps the superclass listeners and adds
 * a tap on that slot, which goes through screenShot(activity). Enabling screenshots toggles both
 * the slot and its label, while setEnableRecord makes no change on this screen.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.monitor.view.ErrorView;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.view.VideoFrameLayout;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.ui.CameraLiveActivity;

/**
 * 实时监控
 */
public class NormalCameraPlayViewHolder extends CameraPlayViewHolder {

    public ErrorView errorView;

    /**
     * 功能按钮
     */
    public LinearLayout mVideoOperationLl;
    public FrameLayout mScreenShotFl, mNormalControlFl;
    /**
     * Label inside the first operation slot, toggled together with mScreenShotFl by
     * setEnableScreenShotOrRecord.
     */
    public TextView mScreenShotTv;

    public NormalCameraPlayViewHolder(CameraLiveActivity activity) {
        super(activity);
    }

    /**
     * Each id looked up here must exist in the live layout, since the listener setup dereferences
     * mScreenShotFl and the shared fields without null checks.
     */
    @Override
    public void init(CameraLiveActivity activity) {
        mModeRootV = activity.findViewById(R.id.mode_root_ll);

        mTitleContainerRl =(LinearLayout) activity.findViewById(R.id.fl_title_container);
        mTitleBackIv = (ImageView) activity.findViewById(R.id.header_back);
        mTitleTv = (TextView) activity.findViewById(R.id.title_tv);

        videoFrameLayout = (VideoFrameLayout) activity.findViewById(R.id.video_view);
        errorView = (ErrorView) activity.findViewById(R.id.error_view);

        mVideoOperationLl = (LinearLayout) activity.findViewById(R.id.video_operation_ll);
        mScreenShotFl = (FrameLayout) activity.findViewById(R.id.operation_1_fl);
        mScreenShotTv = (TextView) activity.findViewById(R.id.operation_1_tv);
        mPlayPauseControlIv = (ImageView) activity.findViewById(R.id.play_pause_control_iv);

        mPlayerFl = (FrameLayout) activity.findViewById(R.id.player_fl);
        mVideoLoadingLl = (LinearLayout) activity.findViewById(R.id.video_loading_ll);
        mLoadingTxtTv = (TextView) activity.findViewById(R.id.loading_txt_tv);
        mVideoLoadingIv = (ImageView) activity.findViewById(R.id.video_loading_iv);
        mVideoVolumeChangeLayerFl = (FrameLayout) activity.findViewById(R.id.video_volume_change_layer_fl);
        mVolumeChangeSb = (SeekBar) activity.findViewById(R.id.volume_change_sb);
        mLoadFailLl = (LinearLayout) activity.findViewById(R.id.load_fail_ll);
        mLoadFailMsgTv = (TextView) activity.findViewById(R.id.fail_msg_tv);
        mLoadVideoAgainTv = (TextView) activity.findViewById(R.id.load_video_again_tv);
        mScreenShotRecordResultLayerFl = (FrameLayout) activity.findViewById(R.id.screen_shot_record_video_result_layer_fl);
        mVideoFrameIv = (ImageView) activity.findViewById(R.id.video_frame_iv);
        mVideoControlRl =(RelativeLayout) activity.findViewById(R.id.video_control_rl);
        this.mChangeVolumeIv = (ImageView) activity.findViewById(R.id.change_volume_iv);
        this.mVideoOrientationChangeIv = (ImageView) activity.findViewById(R.id.video_size_change_iv);
        this.mVideoFtTv = (TextView) activity.findViewById(R.id.video_articulation_tv);
        this.mNormalControlFl = (FrameLayout) activity.findViewById(R.id.normal_control_fl);
        mDefinitionLayerFl = (FrameLayout) activity.findViewById(R.id.definition_change_layer_fl);
        mHdTv = (TextView) activity.findViewById(R.id.hd_tv);
        mSdTv = (TextView) activity.findViewById(R.id.sd_tv);
    }


    @Override
    protected void initListener(final CameraLiveActivity activity) {
        super.initListener(activity);
        mScreenShotFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenShot(activity);
            }
        });
    }

    @Override
    public void setEnableScreenShotOrRecord(boolean enable) {
        mScreenShotFl.setEnabled(enable);
        mScreenShotTv.setEnabled(enable);
    }

    /**
     * Only screenshot is exposed on this screen, through mScreenShotFl, so there is no record
     * control to toggle.
     */
    @Override
    public void setEnableRecord(boolean enable) {
        // ignore
    }
}
