/*
 * Declares the callbacks that a live camera screen implements. They cover playback state (play,
 * pause, stop, buffering, prepared, finished), the loading spinner, stream loading success or
 * failure, an empty stream for today, enabling screenshots, and screenshot results and commit
 * outcomes. The interface holds no state of its own.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface CameraLiveView extends PSCIMvpView {

    void showPlayView();

    void showPauseView();

    void showPlayStop();

    void showBuffering();

    void showBufferProgress(long percent);

    void showError(String message);

    void showPlayPrepared(int stopTime);

    void showStartPlay();

    void showPlayFinish();

    void showPlayLoadingView();

    void hidePlayLoadingView();

    void showTodayPlayStreamEmpty();

    void loadStreamDataError(BaseRespBean respBean);

    void loadStreamDataSuccess();

    void enableScreenShotAndRecord(boolean enable);

    void playFinish();

    void showScreenShotResult(String message);

    /**
     * 显示截图提交、成功
     */
    void showCommitScreenShotSuccess();

    /**
     * 显示截图提交、失败
     */
    void showCommitScreenShotFail();

}
