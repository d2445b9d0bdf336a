/*
 * Binds the full-screen playback layout's views into the fields of MonitoringPlaybackViewHolder
 * and adds record and screenshot buttons. Besides the controls the camera holder uses, it looks up
 * the progress seek bar, the current and total time labels, the seek-drag overlay, the
 * no-video-today label and the recording layer with its timer. Both record buttons route to the
 * inherited videoRecord, and the screenshot button routes to screenShot. Two setters switch which
 * of these buttons accept taps.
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
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.view.VideoFrameLayout;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.ui.MonitoringPlaybackActivity;

public class FullScreenMonitoringPlaybackViewHolder extends MonitoringPlaybackViewHolder {

    /**
     * Bound in init. mFullScreenControlFl and mFullScreenBackIv get no listener in this class.
     */
    public FrameLayout mFullScreenControlFl;
    public ImageView mFullScreenScreenShotIv;
    public ImageView mFullScreenBackIv;
    public ImageView mFullScreenVideoRecordIv;
    public ImageView mFullScreenFinishVideoRecordIv;



    public FullScreenMonitoringPlaybackViewHolder(MonitoringPlaybackActivity activity) {
        super(activity);
    }

    /**
     * Fills parent fields such as mVideoControlSb, mTotalTimeTv and the drag-layer views from the
     * full-screen layout. videoFrameLayout, mPlayerFl and mSeekbarDragProgressSb use ids without
     * the full_screen_ prefix, unlike the rest.
     */
    @Override
    public void init(MonitoringPlaybackActivity activity) {
        videoFrameLayout = (VideoFrameLayout) activity.findViewById(R.id.video_frame_l);

        mPlayerFl = (FrameLayout) activity.findViewById(R.id.player_fl);
        mVideoControlSb = (SeekBar) activity.findViewById(R.id.full_screen_video_control_sb);

        mFullScreenControlFl = (FrameLayout) activity.findViewById(R.id.full_screen_control_fl);
        mFullScreenScreenShotIv = (ImageView) activity.findViewById(R.id.full_screen_screen_shot_iv);


        mVideoControlRl = (RelativeLayout) activity.findViewById(R.id.full_screen_control_layer_rl);
        mFullScreenBackIv = (ImageView) activity.findViewById(R.id.full_screen_back_iv);
        mFullScreenVideoRecordIv = (ImageView) activity.findViewById(R.id.full_screen_video_record_iv);

        mPlayPauseControlIv = (ImageView) activity.findViewById(R.id.full_screen_play_pause_iv);
        //音量调节
        mChangeVolumeIv = (ImageView) activity.findViewById(R.id.full_screen_volume_change_iv);
        //当前播放时间
        mCurrentPlayTimeTv = (TextView) activity.findViewById(R.id.full_screen_play_time_tv);
        //竖屏
        mVideoOrientationChangeIv = (ImageView) activity.findViewById(R.id.full_screen_change_orientation_iv);

        mVideoFtTv = (TextView) activity.findViewById(R.id.full_screen_ft_tv);

        //视频时间总长
        mTotalTimeTv = (TextView) activity.findViewById(R.id.full_screen_total_time_tv);

        mSeekbarDragLayerLl = (LinearLayout) activity.findViewById(R.id.full_screen_seekbar_drag_layer_ll);
        mSeekbarDragProgressTv = (TextView) activity.findViewById(R.id.full_screen_seekbar_drag_progress_tv);
        mSeekbarDragProgressSb = (SeekBar) activity.findViewById(R.id.seekbar_drag_progress_sb);

        mTodayNoVideoTv = (TextView) activity.findViewById(R.id.full_screen_today_no_video_tv);

        //视频加载
        mVideoLoadingIv = (ImageView) activity.findViewById(R.id.full_screen_video_loading_iv);
        mVideoLoadingLl = (LinearLayout) activity.findViewById(R.id.full_screen_video_loading_ll);
        mLoadingTxtTv = (TextView) activity.findViewById(R.id.full_screen_loading_txt_tv);

        mVideoVolumeChangeLayerFl = (FrameLayout) activity.findViewById(R.id.full_screen_video_volume_change_layer_fl);
        mVolumeChangeSb = (SeekBar) activity.findViewById(R.id.full_screen_volume_change_sb);


        //加载失败页面
        mLoadFailLl = (LinearLayout) activity.findViewById(R.id.full_screen_load_fail_ll);
        mLoadVideoAgainTv = (TextView) activity.findViewById(R.id.full_screen_load_video_again_tv);
        mLoadFailMsgTv = (TextView) activity.findViewById(R.id.full_screen_fail_msg_tv);

        mScreenShotRecordResultLayerFl = (FrameLayout) activity.findViewById(R.id.full_screen_screen_shot_record_video_result_layer_fl);
        mVideoFrameIv = (ImageView) activity.findViewById(R.id.full_screen_video_frame_iv);

        mVideoRecordFrameIconIv = (ImageView) activity.findViewById(R.id.full_screen_video_record_frame_icon);


        mVideoRecordLayerFl = (FrameLayout) activity.findViewById(R.id.full_screen_video_record_layer_fl);
        mCurrentRecordTimeLengthTv = (TextView) activity.findViewById(R.id.full_screen_current_record_time_length_tv);

        mDefinitionLayerFl = (FrameLayout) activity.findViewById(R.id.full_screen_definition_change_layer_fl);
        mHdTv = (TextView) activity.findViewById(R.id.full_screen_hd_tv);
        mSdTv = (TextView) activity.findViewById(R.id.full_screen_sd_tv);


        mFullScreenFinishVideoRecordIv = (ImageView) activity.findViewById(R.id.full_screen_finish_video_record_iv);
    }

    @Override
    protected void initListener(final MonitoringPlaybackActivity activity) {
        // super runs first, so the parent's listeners are set before the record and screenshot
        // buttons are wired.
        super.initListener(activity);

        // One listener serves both the record and the finish-record button, so either tap makes
        // the same videoRecord(activity) call. What a tap does cannot differ between the two
        // buttons here.
        View.OnClickListener videoRecord = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoRecord(activity);
            }
        };

        mFullScreenFinishVideoRecordIv.setOnClickListener(videoRecord);
        mFullScreenVideoRecordIv.setOnClickListener(videoRecord);

        mFullScreenScreenShotIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenShot(activity);
            }
        });
    }

    @Override
    public void setEnableRecord(boolean enable) {
        mFullScreenVideoRecordIv.setEnabled(enable);
    }


    @Override
    public void setEnableScreenShotOrRecord(boolean enable) {
        mFullScreenScreenShotIv.setEnabled(enable);
        mFullScreenVideoRecordIv.setEnabled(enable);
    }

}
