/*
 * Plays one video page inside PicVideoBrowserActivity, with a play button, a play/pause toggle, a
 * seek bar, time labels and a spinning loading overlay. Playback logic sits in
 * VideoBrowserPresenter: the fragment passes it the path and content id from its arguments and the
 * video container, forwards clicks, seeks and lifecycle events to it, and implements
 * IVideoBrowserView so the presenter can update the controls. Views must be looked up before
 * listeners and data are set up, which onViewCreated does in that order. Playback is stopped when
 * the page stops being visible to the user.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.presenter.VideoBrowserPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.view.IVideoBrowserView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;

/**
 * 视频监控-》监控
 */

public class VideoBrowserFragment extends SuningLsyBaseFragment<VideoBrowserPresenter, IVideoBrowserView> implements IVideoBrowserView, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Target of the rotation animation started in showLoadingView.
     */
    public ImageView mVideoLoadingIv;
    /**
     * The single running spinner animation, or null when none runs; showLoadingView replaces it
     * and cancelLoadingAnimator clears it.
     */
    private ObjectAnimator mLoadingAnimator;
    private FrameLayout videoContainer;
    private ImageView playControlView;
    private ImageView playPauseControlView;
    private TextView currentTimeView;
    private TextView totalTimeView;
    private SeekBar progressSeekBar;
    private RelativeLayout controlToolsLayout;
    private LinearLayout loadingLayout;
    /**
     * Argument keys written by newInstance and read back in initData.
     */
    public static final String PATH_PARAM = "PATH_PARAM";
    public static final String CONTENT_ID_PARAM = "CONTENT_ID_PARAM";

    private void initData() {
        // Without arguments the presenter gets no path and init is not called, so the fragment
        // should be created through newInstance.
        if (getArguments() != null) {
            presenter.setmPath(getArguments().getString(PATH_PARAM));
            presenter.setmContentId(getArguments().getString(CONTENT_ID_PARAM));
            presenter.init(videoContainer);
        }
    }

    private void initListener() {
        playControlView.setOnClickListener(this);
        playPauseControlView.setOnClickListener(this);
        progressSeekBar.setOnSeekBarChangeListener(this);
        // Registering the loading overlay makes it clickable, so it absorbs taps while shown; its
        // id reaches the default branch of onClick and does nothing.
        loadingLayout.setOnClickListener(this);
    }

    private void initView(View view) {
        videoContainer = (FrameLayout) view.findViewById(R.id.video_player_vfl);
        playControlView = (ImageView) view.findViewById(R.id.play_control_iv);
        playPauseControlView = (ImageView) view.findViewById(R.id.play_pause_control_iv);
        currentTimeView = (TextView) view.findViewById(R.id.current_play_time_tv);
        totalTimeView = (TextView) view.findViewById(R.id.video_total_time_tv);
        progressSeekBar = (SeekBar) view.findViewById(R.id.play_sb);
        controlToolsLayout = (RelativeLayout) view.findViewById(R.id.control_tools_rl);
        loadingLayout = (LinearLayout) view.findViewById(R.id.video_loading_ll);
        mVideoLoadingIv = (ImageView) view.findViewById(R.id.video_loading_iv);
    }

    public static VideoBrowserFragment newInstance(String path, String contentId) {
        Bundle bundle = new Bundle();
        bundle.putString(PATH_PARAM, path);
        bundle.putString(CONTENT_ID_PARAM, contentId);
        VideoBrowserFragment videoBrowserFragment = new VideoBrowserFragment();
        videoBrowserFragment.setArguments(bundle);
        return videoBrowserFragment;
    }

    @Override
    public void hideControlView() {
        controlToolsLayout.setVisibility(View.GONE);
    }

    @Override
    public void hidePlayLoadingView() {
        loadingLayout.setVisibility(View.GONE);
        // Cancelling stops the infinite rotation; hiding the overlay alone would leave the
        // animator running.
        cancelLoadingAnimator();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play_control_iv:
                presenter.playVideo();
                break;
            case R.id.play_pause_control_iv:
                presenter.stopOrPlay();
                break;
            default:
                break;
        }
    }

    @Override
    public VideoBrowserPresenter createPresenter() {
        return new VideoBrowserPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.lsy_apptools_fragment_video_browser, container, false);
    }

    /**
     * Forwards destruction to the presenter and stops the spinner so its infinite animator does
     * not keep running after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        cancelLoadingAnimator();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    /**
     * Seeking happens only when the finger lifts, since onProgressChanged ignores drag updates;
     * the overlay stays up until hidePlayLoadingView is called.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        showLoadingView();
        presenter.seekTo(seekBar.getProgress());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();
        initData();
    }

    /**
     * When the hosting pager reports this fragment as no longer visible, for example after a swipe
     * to another page, this page's video is stopped. The null check covers calls that arrive
     * before the presenter field is set.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        System.out.println("isVisibleToUser = [" + isVisibleToUser + "]");
        if (!isVisibleToUser & presenter != null) {
            presenter.stopPlay();
        }

    }

    @Override
    public void showBuffering() {
        showLoadingView();
    }

    @Override
    public void showControlView() {
        controlToolsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCurrentTime(String currentTime) {
        currentTimeView.setText(currentTime);
    }

    /**
     * Any previous spinner is cancelled first, so repeated calls, such as buffering followed by a
     * seek, never stack two animators on the same view. The icon turns from 0 to 360 degrees every
     * 1000 ms at constant speed and repeats until cancelLoadingAnimator runs.
     */
    @Override
    public void showLoadingView() {

        loadingLayout.setVisibility(View.VISIBLE);
        cancelLoadingAnimator();
        ObjectAnimator animator = ObjectAnimator.ofFloat(mVideoLoadingIv, View.ROTATION, 0f, 360f);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
        mLoadingAnimator = animator;
    }

    private void cancelLoadingAnimator() {
        if (mLoadingAnimator != null) {
            mLoadingAnimator.cancel();
            mLoadingAnimator = null;
        }
    }

    /**
     * showPauseView and showPlayView swap the toggle's icon between the stop and play drawables;
     * the presenter decides which one applies.
     */
    @Override
    public void showPauseView() {
        playPauseControlView.setImageResource(R.drawable.monitoring_play_control_stop_icon);
    }

    /**
     * Both this and showStartPlay only hide the large play button.
     */
    @Override
    public void showPlayStop() {
        playControlView.setVisibility(View.GONE);

    }

    @Override
    public void showPlayView() {
        playPauseControlView.setImageResource(R.drawable.monitoring_play_control_play_icon);
    }

    @Override
    public void showStartPlay() {
        playControlView.setVisibility(View.GONE);
    }

    /**
     * Unlike the other view callbacks, this one posts to the UI thread, so it may be called from a
     * background thread; it is dropped when the fragment has no activity.
     */
    @Override
    public void showTotalTime(final String totalTime) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    totalTimeView.setText(totalTime);
                }
            });
        }

    }

    /**
     * Sets the seek bar position directly; onProgressChanged ignores it, so this never triggers a
     * seek.
     */
    @Override
    public void updateProgress(int progress) {
        progressSeekBar.setProgress(progress);
    }

    @Override
    public void showErrorView(String message) {

    }

    @Override
    public void hideTotalTime(int time) {

    }

    @Override
    public void hideCurrentTime(int time) {

    }

    @Override
    public void showBufferProgress(int progress) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void playFinish() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void initializeSeekBarData() {

    }
}
