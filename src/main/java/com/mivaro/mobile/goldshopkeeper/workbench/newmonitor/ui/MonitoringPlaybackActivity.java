/*
 * Plays back a camera's recorded video for a day chosen from a strip of recent days, with a
 * portrait layout and a landscape full-screen layout. onCreate builds both view holders, wires
 * clicks, then hands the camera id and the player frame to the presenter and requests the last
 * listed day. The presenter answers through the IMonitoringPlaybackView callbacks below. Transient
 * UI such as loading, tips and animations goes to currentViewHolder, while total time, progress
 * and the screenshot and record switches go to both holders so the hidden layout stays in step.
 * Orientation is changed with setRequestedOrientation, and onConfigurationChanged swaps the
 * layouts and re-adds the watermark.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.config.NewStsCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean.MonitoringPlaybackDayBean;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.presenter.MonitoringPlaybackPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.view.FullScreenMonitoringPlaybackViewHolder;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.view.IMonitoringPlaybackView;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.view.MonitoringPlaybackViewHolder;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.view.NormalMonitoringPlaybackViewHolder;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;

import java.util.Calendar;
import java.util.List;

/**
 * 远程监控
 */
public class MonitoringPlaybackActivity extends SuningLsyBaseActivity<MonitoringPlaybackPresenter, IMonitoringPlaybackView> implements IMonitoringPlaybackView, View.OnClickListener {
    /**
     * Count of days asked of presenter.getDays for the day strip; the last of the returned days is
     * the one requested on open.
     */
    public static final int WEEK_NUM = 7;

    /**
     * Points at normalViewHolder or fullScreenViewHolder and is swapped only by showFullScreenView
     * and showNormalScreenView. It is null until initView runs, so initView must precede
     * initListener and initData.
     */
    private MonitoringPlaybackViewHolder currentViewHolder;
    private NormalMonitoringPlaybackViewHolder normalViewHolder;
    private FullScreenMonitoringPlaybackViewHolder fullScreenViewHolder;

    /**
     * Skipped entirely when there is no intent, in which case no stream is requested and no days
     * are shown. The camera id is set before presenter.init. At this point currentViewHolder is
     * still the normal holder, so its player frame is the one handed to the presenter.
     */
    private void initData() {
        if (getIntent() != null) {
            presenter.setCameraId(getIntent().getStringExtra("CAMERA_ID"));
            presenter.init(currentViewHolder.mPlayerFl);
            WaterMarkUtils.addBgWaterMarkOnView((FrameLayout) findViewById(R.id.water_marker_fl), BaseLoginManager.getAccount());

            initWeekDays();
        }
    }

    /**
     * Runs right after initView, so the currentViewHolder registrations here land on the normal
     * holder. Both holders' orientation icons are wired because either can be on screen.
     */
    private void initListener() {
        normalViewHolder.mPlayerFl.setOnClickListener(this);
        currentViewHolder.mVideoControlRl.setOnClickListener(this);
        currentViewHolder.mTitleBackIv.setOnClickListener(this);

        normalViewHolder.mVideoOrientationChangeIv.setOnClickListener(this);
        fullScreenViewHolder.mVideoOrientationChangeIv.setOnClickListener(this);

        fullScreenViewHolder.mFullScreenBackIv.setOnClickListener(this);
    }

    /**
     * Both holders are created up front so later callbacks can update both even while one is
     * hidden.
     */
    private void initView() {
        normalViewHolder = new NormalMonitoringPlaybackViewHolder(this);
        fullScreenViewHolder = new FullScreenMonitoringPlaybackViewHolder(this);
        currentViewHolder = normalViewHolder;
    }

    /**
     * Only builds the strip in the portrait layout. selectDay runs before showWeekDays so the
     * highlight check reads the presenter's selected day after the request is made. An empty list
     * from getDays would make get(size - 1) throw.
     */
    private void initWeekDays() {
        if (currentViewHolder instanceof NormalMonitoringPlaybackViewHolder) {
            List<MonitoringPlaybackDayBean> weekDays = presenter.getDays(WEEK_NUM);
            selectDay(weekDays.get(weekDays.size() - 1));
            showWeekDays(weekDays);
        }
    }

    /**
     * 显示一周天数
     */
    private void showWeekDays(final List<MonitoringPlaybackDayBean> weekDays) {
        // The row is cleared first because every date click calls this method again to redraw the
        // highlight.
        normalViewHolder.mWeeksLl.removeAllViews();
        for (final MonitoringPlaybackDayBean day : weekDays) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_monitoring_playback_week_day, null, false);

            TextView weekTv = (TextView) view.findViewById(R.id.week_name_tv);
            TextView dateTv = (TextView) view.findViewById(R.id.date_month_tv);

            // Calendar.SUNDAY and Calendar.SATURDAY are 1 and 7, so weekend days get the accent
            // text colour and weekdays the grey pair.
            if (day.getWeekNum() == Calendar.SUNDAY || day.getWeekNum() == Calendar.SATURDAY) {
                weekTv.setTextColor(ContextCompat.getColor(this, R.color.pub_color_FF6431));
                dateTv.setTextColor(ContextCompat.getColor(this, R.color.pub_color_FF6431));
            } else {
                weekTv.setTextColor(ContextCompat.getColor(this, R.color.pub_color_666666));
                dateTv.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
            }

            view.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            // Days are matched by their date string. When a day matches, the white text on the
            // accent background overrides the weekend or weekday colours set above. The null check
            // covers the case where no day has been selected yet.
            if (presenter.getmCurrentSelectDay() != null && presenter.getmCurrentSelectDay().getDate().equals(day.getDate())) {
                view.setBackgroundColor(ContextCompat.getColor(this, R.color.pub_color_FF6431));
                weekTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                dateTv.setTextColor(ContextCompat.getColor(this, R.color.white));
            }

            weekTv.setText(day.getWeek());
            dateTv.setText(day.getDate());

            // Width 0 with weight 1 splits the row evenly, so with WEEK_NUM = 7 each day takes one
            // seventh.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, (int) (getResources().getDimension(R.dimen.public_space_100px)), 1);
            view.setLayoutParams(layoutParams);
            // Every item except the first gets a 1px left margin, which shows as a thin divider
            // between days. The margin is changed after setLayoutParams but on the same params
            // object, so it still takes effect.
            if (!day.getDate().equals(weekDays.get(0).getDate())) {
                layoutParams.leftMargin = (int) (getResources().getDimension(R.dimen.public_space_1px));
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click on the day that is already selected does nothing. Otherwise the new
                    // day's stream is requested, the strip is rebuilt and the click is logged.
                    if (!day.getDate().equals(presenter.getmCurrentSelectDay().getDate())) {
                        selectDay(day);
                        showWeekDays(weekDays);
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MONITOR_PLAYBACK_CLICK_DATE);
                    }
                }
            });
            ((NormalMonitoringPlaybackViewHolder) currentViewHolder).mWeeksLl.addView(view);
        }
    }

    /**
     * Clears the current holder's overlays and shows loading, which also disables screenshot and
     * record, then asks the presenter for that day's stream. The outcome comes back through
     * callbacks such as showStartPlay or loadStreamDataError.
     */
    private void selectDay(MonitoringPlaybackDayBean day) {
        currentViewHolder.hideAllLayer();
        showPlayLoadingView();
        presenter.requestVideoStream(day);
    }

    /**
     * Used when returning to portrait. On API 12 to 18 it clears all flags. On 19 and later it
     * sets only FULLSCREEN, which drops HIDE_NAVIGATION and IMMERSIVE_STICKY so the navigation bar
     * returns, and then switches the status bar to light mode.
     */
    private void showBottomUIMenu() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            /*
             * 当系统的Android版本大于Android 4.4(API19)的时候。
             */
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

            StatusBarCompat.StatusBarLightMode(this, true);

        }
    }

    /**
     * 显示全屏
     */
    private void showFullScreenView() {
        currentViewHolder.videoFrameLayout.setChangeMeasure(false);//全屏不需要改变video宽高

        // currentViewHolder is reassigned only at the end, so the measure flag above is set on the
        // normal holder's video frame.
        hideBottomUIMenu();
        normalViewHolder.mWeeksLl.setVisibility(View.GONE);
        normalViewHolder.mTitleContainerRl.setVisibility(View.GONE);
        normalViewHolder.mVideoOperationLl.setVisibility(View.GONE);
        normalViewHolder.mNormalControlFl.setVisibility(View.GONE);
        findViewById(R.id.status_bar).setVisibility(View.GONE);
        fullScreenViewHolder.mFullScreenControlFl.setVisibility(View.VISIBLE);
        // Called on the full-screen holder directly, since currentViewHolder still points at the
        // normal one here.
        fullScreenViewHolder.hideOrShowControlView();

        currentViewHolder = fullScreenViewHolder;
    }

    /**
     * 显示普通屏
     */
    private void showNormalScreenView() {
        // currentViewHolder is still the full-screen holder at this point, so the flag is reset on
        // its video frame before the switch below.
        currentViewHolder.videoFrameLayout.setChangeMeasure(true);//还原改变video宽高标志

        showBottomUIMenu();
        normalViewHolder.mWeeksLl.setVisibility(View.VISIBLE);
        normalViewHolder.mTitleContainerRl.setVisibility(View.VISIBLE);
        normalViewHolder.mVideoOperationLl.setVisibility(View.VISIBLE);
        normalViewHolder.mNormalControlFl.setVisibility(View.VISIBLE);
        findViewById(R.id.status_bar).setVisibility(View.VISIBLE);
        fullScreenViewHolder.mFullScreenControlFl.setVisibility(View.GONE);

        currentViewHolder = normalViewHolder;
    }

    /**
     * Both holders are updated so the layout shown after a rotation reflects the same state.
     */
    private void setScreenShotAndRecordEnabled(boolean enable) {
        normalViewHolder.setEnableScreenShotOrRecord(enable);
        fullScreenViewHolder.setEnableScreenShotOrRecord(enable);
    }

    @Override
    public void enableScreenShotAndRecord(boolean enable) {
        setScreenShotAndRecordEnabled(enable);
    }

    public MonitoringPlaybackPresenter getPresenter() {
        return presenter;
    }

    @Override
    public MonitoringPlaybackPresenter createPresenter() {
        return new MonitoringPlaybackPresenter(this);
    }

    /**
     * On API 19 and later IMMERSIVE_STICKY lets a swipe reveal the bars briefly before they hide
     * again. On API 11 and below no flags are set.
     */
    protected void hideBottomUIMenu() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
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
    public void hideVideoRecord() {
        normalViewHolder.hideVideoRecordLayer();
        fullScreenViewHolder.hideVideoRecordLayer();
    }

    @Override
    public void loadError() {
        // Passes an empty message, leaving the failure text to the holder.
        currentViewHolder.showLoadFail("");
    }

    @Override
    public void loadStreamDataError(BaseRespBean respBean) {
        // Loading is hidden first, then the server message is shown, or a local retry message when
        // no response object arrived.
        currentViewHolder.hideLoadingView();
        if (respBean != null) {
            currentViewHolder.showLoadFail(respBean.getMsg());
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

    @Override
    public void onBackPressed() {
        // In full screen, Back asks for portrait instead of leaving. The layout itself switches
        // later, in onConfigurationChanged.
        if (currentViewHolder instanceof FullScreenMonitoringPlaybackViewHolder) {//退出全屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MONITOR_PLAYBACK_CLICK_PORTRAIT);
        } else {
            super.onBackPressed();
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MONITOR_PLAYBACK_CLICK_BACK);
        }
    }

    @Override
    public void onClick(View v) {
        // The two full-screen buttons share one branch. video_size_change_iv requests landscape,
        // player_fl toggles the overlay controls, and header_back closes the screen.
        switch (v.getId()) {
            case R.id.full_screen_back_iv:
            case R.id.full_screen_change_orientation_iv:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MONITOR_PLAYBACK_CLICK_PORTRAIT);
                break;
            case R.id.video_size_change_iv:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MONITOR_PLAYBACK_CLICK_LANDSCAPE);
                break;
            case R.id.player_fl:
                currentViewHolder.hideOrShowControlView();
                break;
            case R.id.header_back:
                finish();
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MONITOR_PLAYBACK_CLICK_BACK);
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only landscape and portrait are handled; any other orientation value leaves the current
        // layout unchanged.
        int orientation = newConfig.orientation;
        /*
         * 横屏
         */
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showFullScreenView();

        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            /*
             * 竖屏
             */
            showNormalScreenView();
        }

        // 屏幕旋转情况下，需要重新添加水印
        WaterMarkUtils.addBgWaterMarkOnView((FrameLayout) findViewById(R.id.water_marker_fl), BaseLoginManager.getAccount());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initView, because the holders are built from this
        // activity.
        setContentView(R.layout.lsy_apptools_activity_monitoring_playback, R.color.pub_color_F7F7F7);
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reapplies the immersive flags when returning to full screen, so the bars stay hidden.
        if (currentViewHolder != null && currentViewHolder instanceof FullScreenMonitoringPlaybackViewHolder) {
            hideBottomUIMenu();
        }
    }

    @Override
    public void playFinish() {
        // Once playback finishes, screenshot and record are disabled in both layouts until
        // showStartPlay turns them back on.
        setScreenShotAndRecordEnabled(false);
    }

    @Override
    public void showBuffering() {
        // The false argument selects a variant of the holder's loading view that differs from
        // showPlayLoadingView's no-argument call.
        currentViewHolder.showLoadingView(false);
    }

    @Override
    public void showBufferProgress(long bufferTime) {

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
        displayToast("视频提交失败");
    }

    @Override
    public void showCommitVideoRecordSuccess() {
        displayToast("视频已保存到视频相册");
    }

    @Override
    public void showCurrentTimeNoStream() {
        setScreenShotAndRecordEnabled(false);
        // Disables capture before showing the tip, since there is no frame to shoot or record.
        currentViewHolder.showTip("当前时间点无视频数据");
    }

    @Override
    public void showError(String errorMsg) {
        displayToast(errorMsg);
    }

    @Override
    public void showPauseView() {
        // The icon changes only on the visible holder, while recording is enabled on both.
        currentViewHolder.mPlayPauseControlIv.setImageResource(R.drawable.monitoring_play_control_stop_icon);

        normalViewHolder.setEnableRecord(true);
        fullScreenViewHolder.setEnableRecord(true);
    }

    @Override
    public void showPlayFinish() {
        displayToast(getString(R.string.monitor_play_finish));
    }

    @Override
    public void showPlayLoadingView() {
        // Capture stays disabled from the start of loading until showStartPlay.
        setScreenShotAndRecordEnabled(false);
        currentViewHolder.showLoadingView();
    }

    @Override
    public void showPlayPrepared(int totalDuartion) {
        // The duration sets the limit on both seek bars of both holders, so updateProgress values
        // share its units.
        normalViewHolder.showTotalTime(totalDuartion);
        fullScreenViewHolder.showTotalTime(totalDuartion);

        normalViewHolder.mVideoControlSb.setMax(totalDuartion);
        normalViewHolder.mSeekbarDragProgressSb.setMax(totalDuartion);

        fullScreenViewHolder.mVideoControlSb.setMax(totalDuartion);
        fullScreenViewHolder.mSeekbarDragProgressSb.setMax(totalDuartion);
    }

    @Override
    public void showPlayStop() {
        setScreenShotAndRecordEnabled(false);
    }

    @Override
    public void showPlayView() {
        // Mirrors showPauseView: the icon changes on the visible holder and recording is disabled
        // on both.
        currentViewHolder.mPlayPauseControlIv.setImageResource(R.drawable.monitoring_play_control_play_icon);

        normalViewHolder.setEnableRecord(false);
        fullScreenViewHolder.setEnableRecord(false);
    }

    @Override
    public void showScreenShotResult(String filePath) {
        currentViewHolder.showScreenShotAni(filePath);
    }

    @Override
    public void showStartPlay() {
        currentViewHolder.hideLoadingView();
        // Loading is hidden before capture is enabled, marking the end of the loading phase
        // started in showPlayLoadingView.
        setScreenShotAndRecordEnabled(true);
    }

    @Override
    public void showTodayPlayStreamEmpty() {
        // Shown as a tip on the visible holder; capture is not disabled here, unlike in
        // showCurrentTimeNoStream.
        currentViewHolder.showTip("今天无视频数据");
    }

    @Override
    public void showVideoRecordResult(String filePath) {
        currentViewHolder.showVideoRecordAni(filePath);
    }

    @Override
    public void updateProgress(int currentTime) {
        // Both holders are advanced so a rotation shows the current position without waiting for
        // the next tick.
        normalViewHolder.updateVideoProgress(currentTime);
        fullScreenViewHolder.updateVideoProgress(currentTime);
    }

    @Override
    public void updateRecordingVideoTime(long recoredingVideoTime) {
        // The cast to int keeps only the low 32 bits, so values outside the int range would wrap.
        currentViewHolder.updateVideoRecordTime((int) recoredingVideoTime);
    }
}
