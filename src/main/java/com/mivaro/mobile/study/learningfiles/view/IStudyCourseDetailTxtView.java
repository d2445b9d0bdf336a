/*
 * Display callbacks for a text course detail page: collect, praise and tread flags as strings,
 * praise and tread counts as ints, comment and related-item counts as strings, the course name and
 * toasts.
 */
package com.mivaro.mobile.study.learningfiles.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IStudyCourseDetailTxtView extends PSCIMvpView{

    void showCollectFlag(String collectFlag);

    void showCommentNum(String commentNum);

    void showCourseName(String courseName);

    void showPraiseFlag(String praiseFlag);

    void showPraiseNum(int praiseNum);

    void showRelevanceCmmdtyNum(String relevanceCmmdtyNum);

    void showToast(String msg);

    void showTreadFlag(String treadFlag);

    void showTreadNum(int treadNum);
}
