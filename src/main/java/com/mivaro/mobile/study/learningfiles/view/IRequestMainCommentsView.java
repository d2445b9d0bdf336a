/*
 * Paired success and failure callbacks for main-comment requests, the course detail fetch, likes
 * on the course and on comments, unlike, delete and collect. Most failures carry only an error
 * code; replyCommentFail, getCommentListFail and getCourseDetailFail also pass a message, and
 * replyCommentSuccess receives the ReplyItemListResp itself.
 */
package com.mivaro.mobile.study.learningfiles.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.learningfiles.bean.CourseDetailBean;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListResult;
import com.mivaro.mobile.study.learningfiles.bean.ReplyItemListResp;

public interface IRequestMainCommentsView extends PSCIMvpView {

    void replyCommentFail(String errorCode, String errorMsg);

    void replyCommentSuccess(ReplyItemListResp replyResp);

    void getCommentListSuccess(MainCommentsListResult mainCommentsListResult);

    void getCommentListFail(String errorCode, String errorMsg);

    void getCourseDetailFail(String errorCode, String errorMsg);

    void getCourseDetailSuccess(CourseDetailBean courseDetailBean);

    void likeSuccess();

    void likeFail(String errorCode);

    void likeCommentsSuccess();

    void likeCommentsFail(String errorCode);

    void unlikeSuccess();

    void unLikeFail(String errorCode);

    void deleteSuccess();

    void deleteFail(String errorCode);

    void collectCourseSuccess();

    void collectCourseFail(String errorCode);
}
