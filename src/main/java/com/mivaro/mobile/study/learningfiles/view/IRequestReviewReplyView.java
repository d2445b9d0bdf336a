/*
 * Success and failure callbacks for course comment lists, the user's reply list and deletion; each
 * failure passes an error code and message, and list successes pass the nested DataBean.
 */
package com.mivaro.mobile.study.learningfiles.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.learningfiles.bean.CourseCommentsBean;
import com.mivaro.mobile.study.learningfiles.bean.MyReplyBean;

public interface IRequestReviewReplyView extends PSCIMvpView {
    void getCourseCommentsListSuccess(CourseCommentsBean.DataBean dataBean);
    void getCourseCommentsListFail(String errorCode, String errorMsg);
    void getMyReplyListSuccess(MyReplyBean.DataBean dataBean);
    void getMyReplyListFail(String errorCode, String errorMsg);
    void doDeleteSuccess();
    void doDeleteFail(String errorCode, String errorMsg);
}
