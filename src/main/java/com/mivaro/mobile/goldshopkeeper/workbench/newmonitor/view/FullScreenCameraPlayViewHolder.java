/*
 * Fills the shared camera player holder with the full-screen layout's views and adds a screenshot
 * button. The base constructor calls init to look up each view by id, then initListener, which
 * sets the shared listeners before adding the screenshot tap. Only the screenshot button follows
 * the enable flag, since no record control is bound here.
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
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.ui.CameraLiveActivity;

public class FullScreenCameraPlayViewHolder extends CameraPlayViewHolder {

    /**
     * Bound in init. mFullScreenControlFl and mFullScreenBackIv get no listener in this class.
     */
    public FrameLayout mFullScreenControlFl;
    public ImageView mFullScreenScreenShotIv;
    public ImageView mFullScreenBackIv;

    public FullScreenCameraPlayViewHolder(CameraLiveActivity activity) {
        super(activity);
    }

    /**
     * Runs from the base constructor before this class's constructor body, so these fields must
     * carry no initializers. The title views are not bound here and stay null, but every view the
     * base listeners use is bound.
     */
    @Override
    public void init(CameraLiveActivity activity) {
        // mPlayerFl and videoFrameLayout use ids without the full_screen_ prefix, unlike the rest.
        mPlayerFl = (FrameLayout) activity.findViewById(R.id.player_fl);

        mFullScreenControlFl = (FrameLayout) activity.findViewById(R.id.full_screen_control_fl);
        mFullScreenScreenShotIv = (ImageView) activity.findViewById(R.id.full_screen_screen_shot_iv);


        mVideoControlRl = (RelativeLayout) activity.findViewById(R.id.full_screen_control_layer_rl);
        mFullScreenBackIv = (ImageView) activity.findViewById(R.id.full_screen_back_iv);

        videoFrameLayout = (VideoFrameLayout) activity.findViewById(R.id.video_view);
        mPlayPauseControlIv = (ImageView) activity.findViewById(R.id.full_screen_play_pause_iv);
        //音量调节
        mChangeVolumeIv = (ImageView) activity.findViewById(R.id.full_screen_volume_change_iv);
        //竖屏
        mVideoOrientationChangeIv = (ImageView) activity.findViewById(R.id.full_screen_change_orientation_iv);

        mVideoFtTv = (TextView) activity.findViewById(R.id.full_screen_ft_tv);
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

        mDefinitionLayerFl = (FrameLayout) activity.findViewById(R.id.full_screen_definition_change_layer_fl);
        mHdTv = (TextView) activity.findViewById(R.id.full_screen_hd_tv);
        mSdTv = (TextView) activity.findViewById(R.id.full_screen_sd_tv);
    }

    @Override
    protected void initListener(final CameraLiveActivity activity) {
        // super runs first, so the shared controls are wired before the screenshot button.
        super.initListener(activity);
        mFullScreenScreenShotIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenShot(activity);
            }
        });
    }


    @Override
    public void setEnableScreenShotOrRecord(boolean enable) {
        mFullScreenScreenShotIv.setEnabled(enable);
    }


    @Override
    public void setEnableRecord(boolean enable) {
    }

}
