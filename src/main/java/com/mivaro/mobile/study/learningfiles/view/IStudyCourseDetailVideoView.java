/*
 * Display callbacks for a video course detail page: the same flag, count, name and toast methods
 * as the text page, plus video loading, the control bar, play status, progress, total time, the
 * praise animation, the bottom operation view and play completion. Progress, total time and status
 * are passed as ints.
 */
package com.mivaro.mobile.study.learningfiles.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IStudyCourseDetailVideoView extends PSCIMvpView{

    void hideLoadingVideoView();

    void playCompleted();

    void showBottomOperationView();

    void showCollectFlag(String collectFlag);

    void showCommentNum(String commentNum);

    void showCourseName(String courseName);

    void showPlayControlIvStatus(int status);

    void showPraiseAni();

    void showPraiseFlag(String praiseFlag);

    void showPraiseNum(int praiseNum);

    void showRelevanceCmmdtyNum(String relevanceCmmdtyNum);

    void showToast(String msg);

    void showTreadFlag(String treadFlag);

    void showTreadNum(int treadNum);

    void showVideoControlBarView();

    void showVideoLoading();

    void showVideoProgress(int progress);

    void showVideoTotalTime(int totalTime);
}
