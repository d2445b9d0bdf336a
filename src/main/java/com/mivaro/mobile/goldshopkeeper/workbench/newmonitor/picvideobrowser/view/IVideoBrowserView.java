/*
 * Declares the calls a video-browser screen must accept beyond the base MVP view: loading,
 * buffering and error states, play, pause and stop controls, time labels and seek-bar progress.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.picvideobrowser.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IVideoBrowserView extends PSCIMvpView {

    void initializeSeekBarData();

    void hideControlView();

    void showPlayStop();

    void hidePlayLoadingView();

    void playFinish();

    void showLoadingView();

    void showBuffering();

    void showControlView();

    void showPlayView();

    void showTotalTime(String time);

    void showCurrentTime(String time);

    void showErrorView(String errorMsg);

    void showBufferProgress(int percent);

    void hideLoadingView();

    void showPauseView();

    void showStartPlay();

    /**
     * Takes an int, unlike showTotalTime(), which takes text.
     */
    void hideTotalTime(int totalTime);

    void hideCurrentTime(int totalTime);

    void updateProgress(int progress);

}
