/*
 * Callbacks for a course comment list view: showing comments as cached or loaded-more pages,
 * results of posting comments and replies, zan and delete outcomes, and the total comment count.
 * showSendCommentReplySuccess receives both the parent comment bean and the new reply bean.
 */
package com.mivaro.mobile.study.learningfiles.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.learningfiles.bean.MainCommentsListBean;

import java.util.List;

public interface ICourseCommentView extends PSCIMvpView {

    void requestCommentListFail(String errorMsg);

    void showComments(List<MainCommentsListBean> list, boolean misCache, boolean isLoadMore);

    void showCommentSuccess(MainCommentsListBean data);

    void showSendCommentReplySuccess(MainCommentsListBean bean,MainCommentsListBean replyBean);

    void showCommentFail(String errorMsg);

    void zanCommentSuccess();

    void showZanCommentFail(String errorMsg);

    void showCommentNum(int totalElements);

    void delCommentSuccess(MainCommentsListBean data);

    void delCommentFail(String errorMsg);

}
