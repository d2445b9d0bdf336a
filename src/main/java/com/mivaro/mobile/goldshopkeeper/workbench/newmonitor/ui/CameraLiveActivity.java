/*
 * Shows a live camera stream with a portrait layout and a full-screen landscape layout, each
 * wrapped in its own view holder. onCreate builds both holders, wires clicks, reads the camera
 * from the intent and hands the player container to the presenter. Each onResume sends a stream
 * request; onNetResult passes the returned stream fields to the presenter and starts playback or
 * shows an error. The presenter then calls back through the IMonitoringPlaybackView methods, which
 * update whichever holder currentViewHolder points at. Rotation and the size buttons swap that
 * pointer, onPause pauses playback and onStop stops it.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.StreamPlayByCameraResp;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.presenter.CameraLivePresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.task.StreamPlayByCameraTask;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.view.CameraLiveView;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.view.CameraPlayViewHolder;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.view.FullScreenCameraPlayViewHolder;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.view.IMonitoringPlaybackView;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.view.NormalCameraPlayViewHolder;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;

public class CameraLiveActivity extends SuningLsyBaseActivity<CameraLivePresenter, CameraLiveView> implements
        IMonitoringPlaybackView, View.OnClickListener {

    private NormalCameraPlayViewHolder normalPlayViewHolder;
    private FullScreenCameraPlayViewHolder fullScreenPlayViewHolder;
    /**
     * Points at the active holder; loading, failure and play/pause icon callbacks reach only this
     * one, so it must be swapped whenever the layout changes.
     */
    private CameraPlayViewHolder currentViewHolder;
    private String cameraId;
    private String storeCode;

    /**
     * Looked up at the end of onCreate and may be null, which is why every use checks it first.
     */
    View statusBarView = null;


    /**
     * Applies the flag to both holders so screenshot and record stay in the same state after a
     * layout switch.
     */
    private void setScreenShotRecordEnabled(boolean enable) {
        SuningLog.d("==setEnableScreenShotOrRecord:" + enable);
        normalPlayViewHolder.setEnableScreenShotOrRecord(enable);
        fullScreenPlayViewHolder.setEnableScreenShotOrRecord(enable);
    }


    /**
     * With no intent, cameraId stays null and the presenter is never given a player container; the
     * watermark is added either way, using the logged-in account.
     */
    private void initData() {
        if (getIntent() != null) {
            cameraId = getIntent().getStringExtra("CAMERA_ID");
            presenter.setCameraId(cameraId);
            normalPlayViewHolder.mTitleTv.setText(getIntent().getStringExtra("CAMERA_NAME"));
            presenter.init(currentViewHolder.mPlayerFl);
        }
        WaterMarkUtils.addBgWaterMarkOnView((FrameLayout) findViewById(R.id.water_marker_fl2), BaseLoginManager.getAccount());
    }

    /**
     * onClick dispatches by view id, so a view registered here only acts if its id appears in that
     * switch; others fall to the default case.
     */
    private void initListener() {
        normalPlayViewHolder.mPlayerFl.setOnClickListener(this);
        // currentViewHolder is still the normal holder here, so only its control area gets the
        // listener.
        currentViewHolder.mVideoControlRl.setOnClickListener(this);
        findViewById(R.id.operation_2_fl).setOnClickListener(this);
        findViewById(R.id.header_back).setOnClickListener(this);
        normalPlayViewHolder.mVideoOrientationChangeIv.setOnClickListener(this);
        fullScreenPlayViewHolder.mVideoOrientationChangeIv.setOnClickListener(this);
        fullScreenPlayViewHolder.mFullScreenBackIv.setOnClickListener(this);
    }


    private void initView() {
        normalPlayViewHolder = new NormalCameraPlayViewHolder(this);
        fullScreenPlayViewHolder = new FullScreenCameraPlayViewHolder(this);
        currentViewHolder = normalPlayViewHolder;
    }

    /**
     * Clears the system UI flags on API 12–18; on 19 and above it also sets a light status bar;
     * below 12 it does nothing.
     */
    private void showBottomUIMenu() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.VISIBLE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_VISIBLE;
            decorView.setSystemUiVisibility(uiOptions);
            StatusBarCompat.StatusBarLightMode(this, true);
        }
    }

    /**
     * Turns off changeMeasure on the current holder's frame before the swap, requests sensor
     * landscape, hides the portrait chrome and shows the full-screen controls.
     */
    private void showFullScreenView() {
        currentViewHolder.videoFrameLayout.setChangeMeasure(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        normalPlayViewHolder.mTitleContainerRl.setVisibility(View.GONE);
        normalPlayViewHolder.mVideoOperationLl.setVisibility(View.GONE);
        normalPlayViewHolder.mNormalControlFl.setVisibility(View.GONE);
        fullScreenPlayViewHolder.mFullScreenControlFl.setVisibility(View.VISIBLE);

        // The swap must come before the play/pause refresh below, since that refresh sets the icon
        // on currentViewHolder.
        currentViewHolder = fullScreenPlayViewHolder;
        // Hiding the navigation waits 250 ms on the control frame's message queue instead of
        // running at once.
        fullScreenPlayViewHolder.mFullScreenControlFl.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideBottomUIMenu();
            }
        }, 250);
        if (statusBarView != null && statusBarView.getVisibility() == View.VISIBLE) {
            statusBarView.setVisibility(View.GONE);
        }
        if (presenter.isPlaying()) {
            showPauseView();
        } else {
            showPlayView();
        }
    }

    /**
     * Mirror of showFullScreenView: restores the status bar placeholder, changeMeasure, portrait
     * orientation and system bars, then swaps back to the normal holder before refreshing the
     * play/pause icon.
     */
    private void showNormalScreenView() {
        if (statusBarView != null && statusBarView.getVisibility() == View.GONE) {
            statusBarView.setVisibility(View.VISIBLE);
        }
        currentViewHolder.videoFrameLayout.setChangeMeasure(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        showBottomUIMenu();
        normalPlayViewHolder.mTitleContainerRl.setVisibility(View.VISIBLE);
        normalPlayViewHolder.mVideoOperationLl.setVisibility(View.VISIBLE);
        normalPlayViewHolder.mNormalControlFl.setVisibility(View.VISIBLE);
        fullScreenPlayViewHolder.mFullScreenControlFl.setVisibility(View.GONE);
        currentViewHolder = normalPlayViewHolder;
        if (presenter.isPlaying()) {
            showPauseView();
        } else {
            showPlayView();
        }
    }


    @Override
    public void enableScreenShotAndRecord(boolean enable) {
        setScreenShotRecordEnabled(enable);
    }

    @Override
    public void hideVideoRecord() {

    }

    public CameraLivePresenter getPresenter() {
        return presenter;
    }

    /**
     * On API 12–18 it hides navigation and goes full screen; on 19 and above IMMERSIVE_STICKY is
     * added, so bars shown by a swipe hide again on their own.
     */
    protected void hideBottomUIMenu() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void hidePlayLoadingView() {
        currentViewHolder.hideLoadingView();
    }

    @Override
    public void loadError() {
        currentViewHolder.showLoadFail("");
    }

    /**
     * A null bean falls back to the generic retry message; otherwise the server's message is
     * shown.
     */
    @Override
    public void loadStreamDataError(BaseRespBean bean) {
        currentViewHolder.hideLoadingView();
        if (bean != null) {
            currentViewHolder.showLoadFail(bean.getMsg());
        } else {
            currentViewHolder.showLoadFail(getString(R.string.video_load_fail_try_again));
        }
    }

    @Override
    public void loadStreamDataSuccess() {

    }

    @Override
    public void noData() {

    }

    /**
     * The orientation icon and back icon in full-screen share one branch; both return to the
     * portrait layout.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.player_fl:
                currentViewHolder.hideOrShowControlView();
                break;
            case R.id.operation_2_fl:
                new SuningIntent(CameraLiveActivity.this).toMonitoringPlayBack(cameraId);
                break;
            case R.id.header_back:
                finish();
                break;
            case R.id.video_size_change_iv:
                showFullScreenView();
                break;
            case R.id.full_screen_change_orientation_iv:
            case R.id.full_screen_back_iv:
                showNormalScreenView();
                break;
            default:
                break;
        }
    }

    /**
     * The show methods set absolute visibilities, so calling them again for an orientation already
     * applied by a button leaves the same layout.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showFullScreenView();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            showNormalScreenView();
        }

    }


    /**
     * initView must run before initListener and initData because both dereference the holders;
     * storeCode is read first so streamPlayByCamera has it on the first onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_apptools_activity_camera_live, R.color.pub_color_F7F7F7);
        storeCode = BaseLoginManager.getStoreCode();
        initView();
        initListener();
        initData();
        statusBarView = findViewById(R.id.status_bar);
    }


    /**
     * Handles only task id 17, the id streamPlayByCamera sets; a null task or result is ignored
     * after the base class sees it.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task == null) {
            return;
        }
        if (result == null) {
            return;
        }
        if (task.getId() == 17) {
            // A failed result, null data or data of another type all lead to the generic error
            // view on the normal holder.
            if (result.isSuccess() && result.getData() != null && result.getData() instanceof StreamPlayByCameraResp) {
                StreamPlayByCameraResp resp = (StreamPlayByCameraResp) result.getData();
                SuningLog.d("==streamPlayByCameraResp:" + resp.toString());
                // Content id, net type and stream must reach the presenter before playStream. The
                // operation bar is shown only while the portrait layout is active.
                if (resp.getData() != null) {
                    presenter.setDevmpContentId(resp.getData().getDevmpContentId());
                    presenter.setNetType(resp.getData().getNetType());
                    presenter.setPlayStream(resp.getData().getPlayStream());
                    normalPlayViewHolder.errorView.setVisibility(View.GONE);
                    normalPlayViewHolder.videoFrameLayout.setVisibility(View.VISIBLE);
                    if (currentViewHolder == normalPlayViewHolder) {
                        normalPlayViewHolder.mVideoOperationLl.setVisibility(View.VISIBLE);
                    }
                    presenter.playStream();
                } else if ("000000".equals(resp.getCode())) {
                    hidePlayLoadingView();
                    currentViewHolder.showLoadFail(getString(R.string.video_load_fail_try_again));
                } else {
                    showErrorView(resp.getMsg());
                }
            } else {
                showErrorView("");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only pauses here; the stream itself is stopped in onStop.
        presenter.pausePlay();
    }

    /**
     * The stream is requested again on every resume. Full-screen mode is re-applied first, because
     * the system can restore the bars while the activity is in the background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (currentViewHolder != null && currentViewHolder instanceof FullScreenCameraPlayViewHolder) {
            hideBottomUIMenu();
        }
        streamPlayByCamera();

    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stopPlay();
    }

    @Override
    public void playFinish() {
        setScreenShotRecordEnabled(false);
    }

    @Override
    public void showBuffering() {
        currentViewHolder.showLoadingView(false);
        setScreenShotRecordEnabled(false);
    }

    @Override
    public void showBufferProgress(long progress) {

    }

    @Override
    public void showCommitScreenShotFail() {
        displayToast("截屏失败");
    }

    @Override
    public void showCommitScreenShotSuccess() {
        displayToast("图片已保存到视频相册");
    }

    @Override
    public void showCommitVideoRecordDataFail() {

    }

    @Override
    public void showCommitVideoRecordSuccess() {
        displayToast("视频已保存到视频相册");
    }

    @Override
    public void showCurrentTimeNoStream() {

    }

    /**
     * The message is only logged; the user sees the generic retry text on the current holder.
     */
    @Override
    public void showError(String msg) {
        SuningLog.d("==showError:" + msg);
        hidePlayLoadingView();
        setScreenShotRecordEnabled(false);
        currentViewHolder.showLoadFail(getString(R.string.video_load_fail_try_again));
    }

    /**
     * Acts on the normal holder only, whichever holder is current. It hides the video frame and
     * operation bar so the error view takes their place.
     */
    public void showErrorView(String msg) {
        normalPlayViewHolder.errorView.setStatus(2);
        normalPlayViewHolder.errorView.setErrorContent("网络连接异常");
        normalPlayViewHolder.errorView.hideButton();
        normalPlayViewHolder.errorView.setVisibility(View.VISIBLE);
        normalPlayViewHolder.videoFrameLayout.setVisibility(View.GONE);
        normalPlayViewHolder.mVideoOperationLl.setVisibility(View.GONE);
    }

    /**
     * Sets the pause icon on the current holder during playback and enables capture on both
     * holders; show*View picks this when presenter.isPlaying() is true.
     */
    @Override
    public void showPauseView() {
        currentViewHolder.mPlayPauseControlIv.setImageResource(R.drawable.monitoring_play_control_stop_icon);
        normalPlayViewHolder.setEnableScreenShotOrRecord(true);
        fullScreenPlayViewHolder.setEnableScreenShotOrRecord(true);
    }

    /**
     * Restarts live playback when the stream ends: stop, play again, then show loading through the
     * presenter.
     */
    @Override
    public void showPlayFinish() {
        presenter.stopPlay();
        presenter.playStream();
        presenter.showLoadingView(true);
    }


    /**
     * If full-screen controls are visible, the layout first returns to portrait, so the loading
     * view always lands on the normal holder.
     */
    @Override
    public void showPlayLoadingView() {
        if (fullScreenPlayViewHolder.mFullScreenControlFl.getVisibility() == View.VISIBLE) {
            showNormalScreenView();
        }
        setScreenShotRecordEnabled(false);
        currentViewHolder.showLoadingView();
    }

    @Override
    public void showPlayPrepared(int mVideoWidth) {

    }

    @Override
    public void showPlayStop() {
        setScreenShotRecordEnabled(false);
    }

    /**
     * Counterpart of showPauseView: play icon on the current holder and capture disabled on both
     * holders.
     */
    @Override
    public void showPlayView() {
        currentViewHolder.mPlayPauseControlIv.setImageResource(R.drawable.monitoring_play_control_play_icon);
        normalPlayViewHolder.setEnableScreenShotOrRecord(false);
        fullScreenPlayViewHolder.setEnableScreenShotOrRecord(false);
    }

    @Override
    public void showScreenShotResult(String path) {
        currentViewHolder.showScreenShotAni(path);
    }

    /**
     * Playback has started, so the spinner is removed and screenshot and record are enabled.
     */
    @Override
    public void showStartPlay() {
        currentViewHolder.hideLoadingView();
        setScreenShotRecordEnabled(true);
    }

    @Override
    public void showTodayPlayStreamEmpty() {
        currentViewHolder.showTip("今天无视频数据");
    }

    @Override
    public void showVideoRecordResult(String path) {

    }


    /**
     * Builds the request from the store code read at onCreate and the intent's cameraId, with an
     * empty third argument. Id 17 is what onNetResult matches to route the reply.
     */
    public void streamPlayByCamera() {
        StreamPlayByCameraTask task = new StreamPlayByCameraTask(storeCode, cameraId, "");
        task.setId(17);
        task.setLoadingType(1);
        executeNetTask(task);
    }

    @Override
    public void updateProgress(int progress) {
        //直播没有进度条
    }

    @Override
    public void updateRecordingVideoTime(long second) {

    }

    /**
     * The base activity uses this to build the presenter, passing this activity as the view it
     * calls back.
     */
    @Override
    public CameraLivePresenter createPresenter() {
        return new CameraLivePresenter(CameraLiveActivity.this);
    }
}
